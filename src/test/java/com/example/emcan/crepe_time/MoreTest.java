package com.example.emcan.crepe_time;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.example.emcan.crepe_time.activities.Login_Activity;
import com.example.emcan.crepe_time.activities.MainActivity;
import com.example.emcan.crepe_time.fragments.Contact_us;
import com.example.emcan.crepe_time.fragments.Meat_Chicken;
import com.example.emcan.crepe_time.fragments.Messages;
import com.example.emcan.crepe_time.fragments.More;
import com.example.emcan.crepe_time.fragments.My_Account;
import com.example.emcan.crepe_time.fragments.My_Favourites;
import com.example.emcan.crepe_time.fragments.MyCart;
import com.example.emcan.crepe_time.fragments.Notification;
import com.example.emcan.crepe_time.fragments.Orders;
import com.example.emcan.crepe_time.fragments.PrivacyPolicy;
import com.example.emcan.crepe_time.fragments.Suggestions;
import com.example.emcan.crepe_time.fragments.Technical_Support;
import com.example.emcan.crepe_time.fragments.Terms_Conditions;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MoreTest extends AppTestBase {

    @Test
    public void startShowsMoreWithToolbarAndGuestMenu() {
        MainActivity activity = start();
        assertTrue(shown(activity) instanceof More);
        View root = activity.getWindow().getDecorView();
        assertEquals("More", text(root, R.id.toolbar_title));
        // For a guest with no cart count, back and the empty-cart icon show and the account card
        // is hidden.
        assertTrue(visible(root, R.id.back));
        assertTrue(visible(root, R.id.no_cart));
        assertFalse(visible(root, R.id.yes_cart));
        assertFalse(visible(root, R.id.login));
        // A guest menu has 10 rows.
        assertEquals(10, ((ListView) root.findViewById(R.id.list1)).getCount());
        // The bar's More tab, already selected, does not stack another More.
        root.findViewById(R.id.navigation_more).performClick();
        idle();
        // The back stack stays empty.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void cartBadgeShowsCountAndOpensCart() {
        // Set before start so the badge reads it when the screen is created.
        SharedPrefManager.getInstance(app()).set_Cart(3);
        MainActivity activity = start();
        View root = activity.getWindow().getDecorView();
        assertTrue(visible(root, R.id.yes_cart));
        assertFalse(visible(root, R.id.no_cart));
        // The badge number is the stored count.
        assertEquals("3", text(root, R.id.num));
        click(root, R.id.cart);
        assertTrue(shown(activity) instanceof MyCart);
    }

    @Test
    public void loggedInShowsAccountCardAndFourteenRows() {
        logIn();
        MainActivity activity = start();
        View root = activity.getWindow().getDecorView();
        // Logged in, the login view is the account card; tapping it opens My_Account.
        assertTrue(visible(root, R.id.login));
        assertEquals("Ahmed Ali", text(root, R.id.name));
        assertEquals("33445566", text(root, R.id.email));
        // A logged-in menu has 14 rows.
        assertEquals(14, ((ListView) root.findViewById(R.id.list1)).getCount());
        click(root, R.id.login);
        assertTrue(shown(activity) instanceof My_Account);
    }

    @Test
    public void settingsFillCopyrightAndItsLink() {
        // Without a store version, only the settings write the version.
        server.data().addProperty("store_version", "");
        MainActivity activity = start();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.emcan).equals("Crepe Time"));
        // Settings write the bare version, while the version check writes it prefixed, as "V 1.0"
        // in the later tests.
        assertEquals("1.0", text(root, R.id.version));
        click(root, R.id.emcan);
        Intent link = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/crepe-time", link.getDataString());
    }

    @Test
    public void settingsFailureAndOfflineShowToasts() {
        // Without settings, that request fails and the network error toast follows.
        server.data().remove("settings");
        MainActivity activity = start();
        waitFor(() -> activity.getString(R.string.networkerror).equals(ShadowToast.getTextOfLatestToast()));

        ShadowToast.reset();
        // With no active network the toast appears during start, without waiting for any reply.
        shadowOf((ConnectivityManager) app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start();
        // Compares against a literal Arabic string rather than the resource.
        assertEquals("خطأ في الاتصال بشبكة الانترنت", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerStoreVersionOffersUpdate() {
        // Store version 1.5 is above the installed 1.0, so the update button appears.
        server.data().addProperty("store_version", "1.5");
        server.data().remove("settings");
        MainActivity activity = start();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> visible(root, R.id.update));
        waitFor(() -> text(root, R.id.version).equals("V 1.0"));
        click(root, R.id.update);
        // The update target is store_url followed by the package name.
        assertEquals(Config.store_url + "com.example.emcan.crepe_time", nextStarted(activity).getDataString());
    }

    @Test
    public void dottedVersionsCompareByTheirParts() {
        server.data().remove("settings");
        // Versions compare part by part: 10 beats 9, so 1.10 is newer than 1.9 even though 1.10 is
        // the smaller decimal.
        server.data().addProperty("store_version", "1.10");
        // Changes the versionName the app reads as installed.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = "1.9";
        View root = start().getWindow().getDecorView();
        waitFor(() -> visible(root, R.id.update));

        // Here the third part decides: 3 is above 2.
        server.data().addProperty("store_version", "1.0.3");
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = "1.0.2";
        View again = start().getWindow().getDecorView();
        waitFor(() -> visible(again, R.id.update));
        // The version text shows the installed version, not the store's.
        assertEquals("V 1.0.2", text(again, R.id.version));
    }

    @Test
    public void sameStoreVersionLeavesUpdateHidden() {
        // Without settings, only the version check writes the version.
        server.data().remove("settings");
        MainActivity activity = start();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.version).equals("V 1.0"));
        // The stub's default store version equals the installed 1.0, so no update is offered.
        assertFalse(visible(root, R.id.update));
    }

    @Test
    public void homeRowOpensFirstCategory() {
        MainActivity activity = start();
        // Row 0 requests categories and opens Meat_Chicken with the first category.
        clickRow(activity.findViewById(R.id.list1), 0);
        waitFor(() -> shown(activity) instanceof Meat_Chicken);
        // An extra idle lets the fragment finish its posted work before its text is read.
        idle();
        assertEquals("Sweet Crepes", text(shown(activity).getView(), R.id.category_txt));
    }

    @Test
    public void homeReplyAfterLeavingOpensCategoryOnReturn() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The stub answers only once the lock is let go: the user taps Home, then leaves the app.
        synchronized (server.data()) {
            clickRow(activity.findViewById(R.id.list1), 0);
            controller.pause().stop();
        }
        // The reply arrives while the activity is stopped, and the fragment switch still takes
        // place.
        waitFor(() -> shown(activity) instanceof Meat_Chicken);
        // After resuming, the category view must be filled in.
        controller.start().resume();
        idle();
        assertEquals("Sweet Crepes", text(shown(activity).getView(), R.id.category_txt));
    }

    @Test
    public void rowsOpenTheirScreens() {
        logIn();
        // Index 0 is null because Home is not checked by assertRowsOpen; every other index matches
        // its menu row.
        List<Class<?>> loggedIn = Arrays.asList(null, MyCart.class, Orders.class, My_Favourites.class, My_Account.class,
                Contact_us.class, Notification.class, Messages.class, Suggestions.class, Terms_Conditions.class,
                PrivacyPolicy.class, Technical_Support.class);
        assertRowsOpen(start(), loggedIn);
        // Logging out before the next start switches to the guest menu.
        SharedPrefManager.getInstance(app()).logout();
        List<Class<?>> guest = Arrays.asList(null, Contact_us.class, Notification.class, Messages.class, Suggestions.class,
                Terms_Conditions.class, PrivacyPolicy.class, Technical_Support.class);
        MainActivity activity = start();
        assertRowsOpen(activity, guest);
        // For a guest, row 8 launches Login_Activity instead of a fragment.
        clickRow(activity.findViewById(R.id.list1), 8);
        assertEquals(Login_Activity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    private void assertRowsOpen(MainActivity activity, List<Class<?>> screens) {
        for (int row = 1; row < screens.size(); row++) {
            clickRow(activity.findViewById(R.id.list1), row);
            Fragment screen = shown(activity);
            // The fragment class must match exactly, not merely be a subclass.
            assertEquals(screens.get(row), screen.getClass());
            assertTrue(screen.getView() != null);
            // Pops back to More so the next row is tapped from the menu.
            activity.getSupportFragmentManager().popBackStackImmediate();
            idle();
        }
    }

    @Test
    public void logoutClearsClientAndRestartsWithGuestMenu() {
        logIn();
        SharedPrefManager.getInstance(app()).set_Cart(2);
        SharedPrefManager.getInstance(app()).setLang("ar");
        MainActivity activity = start();
        // Row 12 logs out a client.
        clickRow(activity.findViewById(R.id.list1), 12);
        Intent restart = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // CLEAR_TASK makes the restart replace the existing task.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        SharedPrefManager prefs = SharedPrefManager.getInstance(app());
        assertFalse(prefs.isLoggedIn());
        // Logout clears the client and the cart count but keeps the chosen language.
        assertNull(prefs.getUser().getClient_id());
        assertEquals(0, prefs.get_Cart());
        assertEquals("ar", prefs.getLang());
        MainActivity guest = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // The restarted activity shows the 10-row guest menu.
        assertEquals(10, ((ListView) guest.findViewById(R.id.list1)).getCount());
    }

    @Test
    public void languagePopupSwitchesToArabicAndBack() {
        MainActivity activity = start();
        // Row 9 opens the language popup.
        clickRow(activity.findViewById(R.id.list1), 9);
        click(popup(), R.id.arabic);
        assertEquals("ar", SharedPrefManager.getInstance(app()).getLang());
        Intent restart = nextStarted(activity);
        // Choosing a language finishes this activity and launches a new one.
        assertTrue(activity.isFinishing());
        MainActivity arabic = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("المزيد", text(arabic.getWindow().getDecorView(), R.id.toolbar_title));

        // In Arabic, row 9 still opens the language popup.
        clickRow(arabic.findViewById(R.id.list1), 9);
        click(popup(), R.id.english);
        assertEquals("en", SharedPrefManager.getInstance(app()).getLang());
        MainActivity english = Robolectric.buildActivity(MainActivity.class, nextStarted(arabic)).setup().get();
        // Choosing English switches the toolbar title back to "More".
        assertEquals("More", text(english.getWindow().getDecorView(), R.id.toolbar_title));
    }
}
