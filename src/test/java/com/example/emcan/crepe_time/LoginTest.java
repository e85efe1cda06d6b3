/*
 * Tests login through the real Login_Activity against the StubServer, plus CountriesAdapter on its
 * own. login starts MainActivity, taps guest menu row 8 and builds Login_Activity from the
 * recorded intent. It then opens the country list, taps the first of the top three rows whose code
 * text ends with the given country name, fills in phone and password, and taps login. Success is
 * read from SharedPrefManager and the restart intent, failure from the toast. The adapter test
 * covers single selection, row colours and the text each mode shows.
 */
package com.example.emcan.crepe_time;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.emcan.crepe_time.Beans.CountriesItem;
import com.example.emcan.crepe_time.activities.Login_Activity;
import com.example.emcan.crepe_time.activities.MainActivity;
import com.example.emcan.crepe_time.adapters.CountriesAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTestBase {

    private Login_Activity login(String code, String phone, String password) {
        MainActivity main = start();
        clickRow(main.findViewById(R.id.list1), 8);
        Login_Activity activity = Robolectric.buildActivity(Login_Activity.class, nextStarted(main)).setup().get();
        click(activity.getWindow().getDecorView(), R.id.code_rel);
        RecyclerView countries = activity.findViewById(R.id.countriesRecycler);
        // Countries load asynchronously, so the test waits until the list is visible and row 2 is
        // bound.
        waitFor(() -> countries.getVisibility() == View.VISIBLE && countries.findViewHolderForAdapterPosition(2) != null);
        for (int i = 0; i < 3; i++) {
            View row = countries.findViewHolderForAdapterPosition(i).itemView;
            // In this list the code view ends with the country name, so the match is made on that
            // ending. If none of the three rows matches, nothing is tapped.
            if (text(row, R.id.code).endsWith(code)) {
                row.performClick();
                idle();
                break;
            }
        }
        // Picking a row must close the list.
        assertFalse(countries.getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.phone_login)).setText(phone);
        ((EditText) activity.findViewById(R.id.password_login)).setText(password);
        click(activity.getWindow().getDecorView(), R.id.login);
        return activity;
    }

    @Test
    public void loginWithCountryCodeShowsClientInMore() {
        Login_Activity activity = login("Bahrain", "33445566", "secret");
        // Picking Bahrain fills the code field with its dialling code.
        assertEquals("+973", text(activity.getWindow().getDecorView(), R.id.code));
        // The login reply is asynchronous; success is seen once the client is stored.
        waitFor(() -> SharedPrefManager.getInstance(app()).isLoggedIn());
        // After login the activity launches MainActivity, which is rebuilt from that intent to
        // check the account card.
        Intent restart = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        View root = main.getWindow().getDecorView();
        assertEquals("Ahmed Ali", text(root, R.id.name));
        assertEquals("33445566", text(root, R.id.email));
        assertEquals("1", SharedPrefManager.getInstance(app()).getUser().getClient_id());
    }

    @Test
    public void wrongDetailsShowServerMessage() {
        // Only the country differs from the successful case, so the stub rejects the login and its
        // message comes back as a toast.
        login("Saudi Arabia", "33445566", "secret");
        waitFor(() -> "Wrong phone or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SharedPrefManager.getInstance(app()).isLoggedIn());
    }

    @Test
    public void selectionModeKeepsOneRowCheckedAndCallsListener() {
        ArrayList<CountriesItem> countries = new ArrayList<>();
        for (String code : new String[]{"+973", "+966", "+971"}) {
            CountriesItem item = new CountriesItem();
            item.setCode(code);
            item.setCountryName("Country " + code);
            countries.add(item);
        }
        List<CountriesItem> tapped = new ArrayList<>();
        MainActivity activity = start();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // In "select" mode each tap is passed to tapped::add.
        list.setAdapter(new CountriesAdapter(activity, countries, "select", tapped::add));
        ((FrameLayout) activity.findViewById(R.id.container)).addView(list);
        idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        // Tapping row 2 clears row 0's check, leaving a single checked row.
        assertEquals(0, countries.get(0).getCheck());
        assertEquals(1, countries.get(2).getCheck());
        // The listener saw both taps in order, the second being row 2's item.
        assertEquals(countries.get(2), tapped.get(1));
        View checked = list.findViewHolderForAdapterPosition(2).itemView;
        // The checked row is light grey and unchecked rows are white.
        assertEquals(0xffededed, ((ColorDrawable) checked.getBackground()).getColor());
        assertEquals(0xffffffff, ((ColorDrawable) list.findViewHolderForAdapterPosition(0).itemView.getBackground()).getColor());
        // In select mode the code view shows the country name instead of the code.
        assertEquals("Country +971", text(checked, R.id.code));

        // With a null mode the same view shows the code itself.
        list.setAdapter(new CountriesAdapter(activity, countries, null, tapped::add));
        idle();
        assertEquals("+971", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.code));
        // Rebinding does not call the listener, so tapped still holds only the two earlier taps.
        assertTrue(tapped.size() == 2);
    }
}
