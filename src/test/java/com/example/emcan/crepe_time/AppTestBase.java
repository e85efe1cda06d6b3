/*
 * Base class for Robolectric tests that drive real activities. Each test runs its own StubServer
 * and copies its API and store URLs into Config's static fields before any activity exists, then
 * stops the server afterwards. The UI helpers act synchronously: clicks and row taps idle the
 * paused main looper so queued work runs before assertions, while waitFor covers replies that
 * arrive from other threads. popup and nextStarted read what Robolectric recorded about popup
 * windows and launched intents.
 */
package com.example.emcan.crepe_time;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.emcan.crepe_time.Beans.Client_Model;
import com.example.emcan.crepe_time.activities.MainActivity;
import com.example.emcan.crepe_time.stubs.AppStart;
import com.example.emcan.crepe_time.stubs.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in server for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
        // Set before start() so that the activity's first requests already go to this test's
        // server.
        Config.api_url = server.apiUrl();
        Config.store_url = server.storeUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Client 1 of the stub's data, stored as Login_Activity stores it. */
    protected static void logIn() {
        SharedPrefManager.getInstance(app()).userLogin(new Client_Model.Client("1", "Ahmed Ali", "33445566"));
    }

    protected static MainActivity start() {
        // setup() runs create, start and resume and makes the window visible, so the views exist
        // when it returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected static void waitFor(BooleanSupplier condition) {
        // Gives up after 5000 ms and fails with "timed out".
        assertTrue("timed out", AppStart.waitFor(condition, 5000));
    }

    protected static void idle() {
        // Robolectric's paused looper runs nothing until it is idled. This runs every task already
        // queued, including callbacks posted from other threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Fragment shown(AppCompatActivity activity) {
        // Returns null when R.id.container holds no fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    protected static void clickRow(ListView list, int position) {
        // performItemClick needs a row view, so one is built from the adapter; the position
        // doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static boolean visible(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The content of the popup window shown last, or null while none is showing. */
    protected static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window != null && window.isShowing() ? window.getContentView() : null;
    }

    protected static Intent nextStarted(Activity activity) {
        // Robolectric removes the intent it returns, so each call yields the next launch, or null
        // when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
