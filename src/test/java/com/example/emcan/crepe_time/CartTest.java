/*
 * Drives MyCart against client 1's cart as served by the StubServer. openCart logs in, taps the
 * toolbar cart and waits until the adapter reports the expected row count. row scrolls to a
 * position and idles before reading its holder, because RecyclerView binds only laid-out rows.
 * stubCart returns the server's live JSON array, so tests can empty it before loading or check
 * deletions on it afterwards.
 */
package com.example.emcan.crepe_time;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.emcan.crepe_time.activities.MainActivity;
import com.example.emcan.crepe_time.fragments.More;
import com.example.emcan.crepe_time.fragments.MyCart;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CartTest extends AppTestBase {

    private MainActivity activity;

    /** Logged in as client 1, opens the cart from More's toolbar and waits for its rows. */
    private View openCart(int rows) {
        logIn();
        activity = start();
        click(activity.getWindow().getDecorView(), R.id.cart1);
        View cart = shown(activity).getView();
        RecyclerView list = cart.findViewById(R.id.recycler_cart);
        // The reply arrives asynchronously, so both the adapter's existence and its count are
        // polled.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return cart;
    }

    private static View row(View cart, int position) {
        RecyclerView list = cart.findViewById(R.id.recycler_cart);
        // Without the scroll and idle, an off-screen position has no holder and the next call
        // returns null.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private JsonArray stubCart() {
        return server.data().getAsJsonArray("clients").get(0).getAsJsonObject().getAsJsonArray("cart");
    }

    @Test
    public void cartListsItemsWithTotals() {
        // In the stub's data the summary comes out 10% above the total: 5.500 gives 6.050 here,
        // and 4.000 gives 4.400 after a delete. The first row's price is its 2.000 unit times
        // quantity 2.
        View cart = openCart(2);
        View first = row(cart, 0);
        assertEquals("Nutella Crepe", text(first, R.id.dish_name));
        assertEquals("BD 4.000", text(first, R.id.price));
        assertEquals("BD 2.000", text(first, R.id.unit));
        assertEquals("2", text(first, R.id.quantity));
        assertEquals("Box", text(first, R.id.addition1));
        assertEquals("Sliced", text(first, R.id.without1));
        assertTrue(visible(first, R.id.delete) && visible(first, R.id.plus));
        View second = row(cart, 1);
        assertFalse(visible(second, R.id.addition_rel));
        assertFalse(visible(second, R.id.without_rel));
        assertEquals("BD 5.500", text(cart, R.id.total_txt));
        assertEquals("BD 6.050", text(cart, R.id.total_));
        // No positive discount percentage in the data, so the discount row stays hidden.
        assertFalse(visible(cart, R.id.rel2));
        assertFalse(visible(cart, R.id.message));
        // Two items were listed, so the stored count is 2.
        assertEquals(2, SharedPrefManager.getInstance(app()).get_Cart());
    }

    @Test
    public void emptyCartShowsMessage() {
        // Empties the live array so the server lists no items for this client.
        while (stubCart().size() > 0) {
            stubCart().remove(0);
        }
        logIn();
        // The preset count of 2 must be overwritten with 0 once the reply is shown.
        SharedPrefManager.getInstance(app()).set_Cart(2);
        activity = start();
        click(activity.getWindow().getDecorView(), R.id.cart);
        View cart = shown(activity).getView();
        waitFor(() -> visible(cart, R.id.message));
        assertTrue(visible(cart, R.id.image));
        assertFalse(visible(cart, R.id.recycler_cart));
        assertFalse(visible(cart, R.id.continu));
        assertEquals(0, SharedPrefManager.getInstance(app()).get_Cart());
    }

    @Test
    public void plusAndMinusChangeQuantityNotBelowOne() {
        // Only the displayed quantity is checked here; the stub's cart data is not read.
        View second = row(openCart(2), 1);
        click(second, R.id.minus);
        assertEquals("1", text(second, R.id.quantity));
        click(second, R.id.plus);
        click(second, R.id.plus);
        assertEquals("3", text(second, R.id.quantity));
        click(second, R.id.minus);
        assertEquals("2", text(second, R.id.quantity));
    }

    @Test
    public void deleteRemovesRowHereAndOnServer() {
        View cart = openCart(2);
        click(row(cart, 1), R.id.delete);
        // Delete first asks for confirmation in a popup.
        assertEquals(activity.getString(R.string.surecartdelete), text(popup(), R.id.text));
        click(popup(), R.id.yes);
        // The server delete and the list update both finish asynchronously, so the test waits for
        // both.
        waitFor(() -> stubCart().size() == 1 && ((RecyclerView) cart.findViewById(R.id.recycler_cart)).getAdapter().getItemCount() == 1);
        // The remaining cart_id shows that the second row, not the first, was removed.
        assertEquals("5", stubCart().get(0).getAsJsonObject().get("cart_id").getAsString());
        assertEquals(activity.getString(R.string.deletedfromcart), ShadowToast.getTextOfLatestToast());
        // The totals reload after the delete, which brings the 4.000 total to 4.400.
        waitFor(() -> text(cart, R.id.total_).equals("BD 4.400"));
        assertEquals(1, SharedPrefManager.getInstance(app()).get_Cart());
        // The toolbar badge in the activity follows the new stored count.
        assertEquals("1", text(activity.getWindow().getDecorView(), R.id.num));
    }

    @Test
    public void deleteCancelledOrOfflineKeepsRow() {
        View cart = openCart(2);
        click(row(cart, 0), R.id.delete);
        click(popup(), R.id.no);
        assertNull(popup());
        click(row(cart, 0), R.id.delete);
        // The out control also closes the popup without deleting.
        click(popup(), R.id.out);
        assertNull(popup());

        // The server can't be reached: the row stays and the error shows.
        server.stop();
        click(row(cart, 0), R.id.delete);
        click(popup(), R.id.yes);
        waitFor(() -> activity.getString(R.string.networkerror).equals(ShadowToast.getTextOfLatestToast()));
        // A failed request keeps both rows and shows only the network error.
        assertEquals(2, ((RecyclerView) cart.findViewById(R.id.recycler_cart)).getAdapter().getItemCount());
        // Cleared so the next check cannot pick up this toast.
        ShadowToast.reset();

        // With no active network, the connectivity check fails before any popup opens.
        shadowOf((ConnectivityManager) app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(row(cart, 0), R.id.delete);
        assertNull(popup());
        assertEquals(activity.getString(R.string.networkerror), ShadowToast.getTextOfLatestToast());
        // The server still holds both entries, so nothing was sent.
        assertEquals(2, stubCart().size());
        assertEquals(2, ((RecyclerView) cart.findViewById(R.id.recycler_cart)).getAdapter().getItemCount());
        assertTrue(shown(activity) instanceof MyCart);
    }

    @Test
    public void leavingCartBeforeItsReplyKeepsMoreRunning() {
        logIn();
        activity = start();
        // Opens the cart from More's menu and goes back before the main looper has run the reply.
        ListView menu = activity.findViewById(R.id.list1);
        // For a logged-in client, menu row 1 opens MyCart.
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        // Commits the replace synchronously without idling the looper, so the getCart reply is
        // still pending.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(shown(activity) instanceof MyCart);
        // Returns to More while MyCart's request is still outstanding.
        activity.onBackPressed();
        assertTrue(shown(activity) instanceof More);
        // The late reply still updates the stored count to 2, and More must stay on screen
        // afterwards.
        waitFor(() -> SharedPrefManager.getInstance(app()).get_Cart() == 2);
        assertTrue(shown(activity) instanceof More);
    }
}
