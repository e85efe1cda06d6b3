/*
 * Wraps one private SharedPreferences file named crepe_time. The file holds the language, the
 * logged-in client's id, name and phone, and an integer cart count. Every getInstance call returns
 * a fresh wrapper over that same file, so all callers see one shared state. Login status is
 * derived from whether client_id is stored. logout clears the client and the cart but keeps the
 * language.
 */
package com.example.emcan.crepe_time;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.example.emcan.crepe_time.Beans.Client_Model;

/**
 * The app's stored state: the chosen language, the logged-in client and the local cart count.
 */
public class SharedPrefManager {

    private static final String PREFS = "crepe_time";
    private final Context context;
    private final SharedPreferences prefs;

    private SharedPrefManager(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Uses the application context, so the wrapper holds no Activity; a new object comes back each
     * call.
     */
    public static SharedPrefManager getInstance(Context context) {
        return new SharedPrefManager(context.getApplicationContext());
    }

    /** "en" until a language is chosen. */
    public String getLang() {
        return prefs.getString("lang", "en");
    }

    public void setLang(String lang) {
        // apply writes to disk in the background, but the new value is visible to later reads at
        // once.
        prefs.edit().putString("lang", lang).apply();
    }

    public int get_Cart() {
        return prefs.getInt("cart", 0);
    }

    public void set_Cart(int count) {
        prefs.edit().putInt("cart", count).apply();
    }

    public void reset_Cart() {
        set_Cart(0);
    }

    /**
     * Has no floor: from 0 it stores -1.
     */
    public void delete_Cart() {
        set_Cart(get_Cart() - 1);
    }

    public void userLogin(Client_Model.Client client) {
        prefs.edit().putString("client_id", client.getClient_id())
                .putString("client_name", client.getClient_name())
                .putString("client_phone", client.getClient_phone()).apply();
    }

    /**
     * Only client_id decides this; name and phone aren't checked.
     */
    public boolean isLoggedIn() {
        return prefs.getString("client_id", null) != null;
    }

    /** The stored client; its fields are null when nobody is logged in. */
    public Client_Model.Client getUser() {
        return new Client_Model.Client(prefs.getString("client_id", null),
                prefs.getString("client_name", null), prefs.getString("client_phone", null));
    }

    /** Forgets the client and the cart count; the language stays. */
    public void logout() {
        prefs.edit().remove("client_id").remove("client_name").remove("client_phone").remove("cart").apply();
    }

    /**
     * Returns the installed versionName, or "" when the package lookup fails.
     */
    public String getMobileVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
