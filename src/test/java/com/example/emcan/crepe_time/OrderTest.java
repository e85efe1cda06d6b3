/*
 * Drives the order flow end to end under Robolectric against the in-memory stub server. Each test
 * logs in and walks from the cart to the confirm screen through confirm(), then picks a payment
 * and checks the screen, the orders and cart in server.data(), and any activity the screen starts.
 * The expected money values follow from the stub's totals(): 5.500 of items, 10% VAT and, for the
 * first address, a 1.000 charge. Tests that break an order rule change the stub data only after
 * the confirm screen has loaded, so only the order step sees the change.
 */
package com.example.emcan.crepe_time;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.example.emcan.crepe_time.Beans.Current_order_model;
import com.example.emcan.crepe_time.activities.MainActivity;
import com.example.emcan.crepe_time.activities.Payment;
import com.example.emcan.crepe_time.activities.Payment2;
import com.example.emcan.crepe_time.fragments.Confirm_Order;
import com.example.emcan.crepe_time.fragments.Terms_Conditions;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OrderTest extends AppTestBase {

    /**
     * Kept in a field because waitForStarted() reads it after confirm() has set it.
     */
    private MainActivity activity;

    /**
     * Logged in as client 1: cart, Continue, a delivery way, then an address or a branch, as a
     * user picks them; waits for the confirm screen's totals and payment rows.
     */
    private View confirm(int way, int choice) {
        logIn();
        activity = start();
        click(activity.getWindow().getDecorView(), R.id.cart1);
        View cart = shown(activity).getView();
        waitFor(() -> visible(cart, R.id.continu));
        click(cart, R.id.continu);
        ListView list = shown(activity).getView().findViewById(R.id.list1);
        // The same list is filled first with the delivery ways and then with the chosen way's
        // choices; waiting on each count keeps clickRow from hitting a row of the old contents.
        waitFor(() -> list.getCount() == 3);
        clickRow(list, way);
        waitFor(() -> list.getCount() == 2);
        clickRow(list, choice);
        assertTrue(shown(activity) instanceof Confirm_Order);
        View screen = shown(activity).getView();
        // Returns only once the total is filled and the payment choices show, because every caller
        // reads totals or clicks a payment button next.
        waitFor(() -> text(screen, R.id.total_).length() > 0 && visible(screen, R.id.payment_rel));
        return screen;
    }

    /**
     * Picks a payment and then presses Continue; noPaymentChosenAsksForOne presses Continue alone
     * to skip the pick.
     */
    private void order(View screen, int payment) {
        click(screen, payment);
        click(screen, R.id.continu);
    }

    /**
     * The message must match the popup text exactly, so a popup with other wording keeps the wait
     * going.
     */
    private void waitForPopup(String message) {
        waitFor(() -> popup() != null && message.equals(text(popup(), R.id.text)));
    }

    /**
     * Reads the live stub record, so cart and address changes made through the server show up
     * here.
     */
    private JsonObject client() {
        return server.data().getAsJsonArray("clients").get(0).getAsJsonObject();
    }

    /**
     * A field rather than a local because the lambda below assigns it, and Java lambdas cannot
     * assign local variables.
     */
    private Intent started;

    /** Waits until the screen starts another activity, and returns its intent. */
    private Intent waitForStarted() {
        waitFor(() -> (started = nextStarted(activity)) != null);
        return started;
    }

    @Test
    public void homeDeliveryCashOrderWithCoupon() {
        View screen = confirm(0, 0);
        assertTrue(visible(screen, R.id.address));
        assertEquals("Manama", text(screen, R.id.region));
        assertEquals("3", text(screen, R.id.flat));
        assertEquals("Ring twice", text(screen, R.id.note));
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.recycler_cart)).getAdapter().getItemCount());
        assertEquals("BD 5.500", text(screen, R.id.total_txt));
        assertEquals(activity.getString(R.string.vat) + "(10%) :", text(screen, R.id.txtt3));
        assertEquals("BD 0.550", text(screen, R.id.vat));
        assertTrue(visible(screen, R.id.rel6));
        assertEquals("BD 1.000", text(screen, R.id.charge));
        // 5.500 + 0.550 VAT + 1.000 delivery charge = 7.050, with no shop discount.
        assertEquals("BD 7.050", text(screen, R.id.total_));

        ((EditText) screen.findViewById(R.id.cupone_et)).setText("SAVE10");
        click(screen, R.id.cupone_btn);
        waitForPopup("Coupon applied");
        // A 10% coupon gives 5.500 × 0.9 = 4.950, plus 10% VAT 0.495, plus the 1.000 charge =
        // 6.445; after a coupon the total shows without the "BD" prefix.
        assertEquals("6.445", text(screen, R.id.total_));
        click(popup(), R.id.ok);

        order(screen, R.id.cash);
        waitForPopup("Your order has been placed");
        JsonArray orders = server.data().getAsJsonArray("orders");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        // Both items of the cart, joined with a comma, as confirm_order2 stores cart_id.
        assertEquals("5,7", order.get("cart_id").getAsString());
        assertEquals("cash", order.get("payment").getAsString());
        assertEquals("11", order.get("address_id").getAsString());
        assertEquals("6.445", order.get("total").getAsString());
        // Only a cash order makes the stub drop the ordered items, so the cart is empty both on
        // the server and in the local count.
        assertEquals(0, client().getAsJsonArray("cart").size());
        assertEquals(0, SharedPrefManager.getInstance(app()).get_Cart());
        click(popup(), R.id.ok);
        Intent restart = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("order", restart.getStringExtra("type"));
    }

    @Test
    public void branchOrderByCreditReachesPayment2() {
        View screen = confirm(1, 0);
        // A branch pickup shows no address and no delivery charge row.
        assertFalse(visible(screen, R.id.address));
        assertFalse(visible(screen, R.id.rel6));
        order(screen, R.id.credit);
        waitFor(() -> popup() != null && popup().findViewById(R.id.total_price) != null);
        // 5.500 + 0.550 VAT with no charge.
        assertEquals("6.050", text(popup(), R.id.total_price));
        click(popup(), R.id.confirm);
        // The order is stored only after the popup's confirm, and the payment screen starts
        // afterwards.
        waitFor(() -> server.data().getAsJsonArray("orders").size() == 1);
        Intent payment = waitForStarted();
        assertEquals(Payment2.class.getName(), payment.getComponent().getClassName());
        assertEquals("5,7", payment.getStringExtra("cart_id"));
        assertEquals("", payment.getStringExtra("address_id"));
        assertEquals("2", payment.getStringExtra("deliver_id"));
        // The stub's counter starts at zero and is pre-incremented, so the first order it records
        // gets id 1.
        assertEquals("1", payment.getStringExtra("order_id"));
        assertEquals("6.050", payment.getStringExtra("total"));
        assertEquals("Manama Branch", payment.getStringExtra("branch_name"));
        assertEquals("1", payment.getStringExtra("branch_id"));
        // A credit order leaves the cart untouched, since the stub clears items only for cash.
        assertEquals(2, client().getAsJsonArray("cart").size());
        // Opens the gateway with the captured intent to check that it shows the total it was sent.
        Payment2 gateway = Robolectric.buildActivity(Payment2.class, payment).setup().get();
        assertEquals("6.050", text(gateway.getWindow().getDecorView(), R.id.total));
    }

    @Test
    public void debitOrderReachesPaymentAndTermsLinkOpensTerms() {
        // A shop without a discount sends an empty percentage.
        server.data().getAsJsonObject("shop").addProperty("discount_percentage", "");
        // The second address carries no delivery charge, and the empty discount is read as zero,
        // so the total below is 5.500 + 0.550 = 6.050.
        View screen = confirm(0, 1);
        order(screen, R.id.debit);
        waitFor(() -> popup() != null && popup().findViewById(R.id.txt1) != null);
        assertEquals("6.050", text(popup(), R.id.total_price));
        click(popup(), R.id.txt1);
        assertTrue(shown(activity) instanceof Terms_Conditions);
        assertEquals("1", shown(activity).getArguments().getString("type"));
        // Closing the terms returns to the confirm screen, and idle() lets it redraw before it is
        // read again.
        activity.getSupportFragmentManager().popBackStackImmediate();
        idle();
        View again = shown(activity).getView();
        // Only Continue is pressed here, so this step expects the restored screen to keep the
        // debit choice.
        click(again, R.id.continu);
        waitFor(() -> popup() != null && popup().findViewById(R.id.confirm) != null);
        click(popup(), R.id.confirm);
        Intent payment = waitForStarted();
        assertEquals(Payment.class.getName(), payment.getComponent().getClassName());
        assertEquals("12", payment.getStringExtra("address_id"));
        assertEquals("6.050", payment.getStringExtra("total"));
    }

    @Test
    public void noPaymentChosenAsksForOne() {
        View screen = confirm(0, 0);
        click(screen, R.id.continu);
        waitForPopup(activity.getString(R.string.pleasechoosepayment));
        assertEquals(0, server.data().getAsJsonArray("orders").size());
    }

    @Test
    public void unknownCouponKeepsTotal() {
        View screen = confirm(0, 0);
        ((EditText) screen.findViewById(R.id.cupone_et)).setText("NOPE");
        click(screen, R.id.cupone_btn);
        waitForPopup("Invalid coupon");
        assertEquals("BD 7.050", text(screen, R.id.total_));
    }

    @Test
    public void closedShopStopsTheOrder() {
        View screen = confirm(0, 0);
        // Set after the confirm screen has loaded, so only the availability check at order time
        // sees the shop as closed.
        server.data().getAsJsonObject("shop").addProperty("accept_orders", "0");
        order(screen, R.id.cash);
        waitForPopup("We are closed now");
        assertEquals(0, server.data().getAsJsonArray("orders").size());
    }

    @Test
    public void existingOrderStopsTheOrder() {
        View screen = confirm(0, 0);
        JsonObject earlier = new JsonObject();
        earlier.addProperty("order_id", "9");
        earlier.addProperty("cart_id", "7");
        // The earlier order shares cart id 7 with the current cart "5,7", and one shared id is
        // enough for the stub to report it as existing.
        server.data().getAsJsonArray("orders").add(earlier);
        order(screen, R.id.cash);
        waitForPopup("This order already exists");
        // The count stays at the one order added by hand, so no new order was stored.
        assertEquals(1, server.data().getAsJsonArray("orders").size());
    }

    @Test
    public void addressFailingTheCheckStopsTheOrder() {
        View screen = confirm(0, 0);
        // With the chosen address gone from the client's record, the stub's address check finds
        // nothing and rejects the order.
        client().getAsJsonArray("addresses").remove(0);
        order(screen, R.id.cash);
        waitForPopup("This address can't be delivered to");
        assertEquals(0, server.data().getAsJsonArray("orders").size());
    }

    @Test
    public void clientGoneLogsOutAndRestarts() {
        View screen = confirm(0, 0);
        // Removing the client makes the stub's client check report it as missing, which leads the
        // app to log out rather than place an order.
        server.data().getAsJsonArray("clients").remove(0);
        order(screen, R.id.cash);
        waitFor(() -> !SharedPrefManager.getInstance(app()).isLoggedIn());
        Intent restart = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(0, server.data().getAsJsonArray("orders").size());
    }

    @Test
    public void orderTravelsInABundle() {
        Current_order_model.Current_order order = new Gson().fromJson(
                "{\"order_id\":\"4\",\"total_price\":\"6.050\",\"items\":[{\"cart_id\":\"5\"}]}",
                Current_order_model.Current_order.class);
        Bundle out = new Bundle();
        out.putParcelable("order", order);
        Parcel parcel = Parcel.obtain();
        // The bundle is written to the parcel, the read position is rewound to 0, and the bundle
        // is read back with the app's class loader so that the parcelable inside can be rebuilt.
        out.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle in = parcel.readBundle(Current_order_model.class.getClassLoader());
        Current_order_model.Current_order back = in.getParcelable("order");
        assertEquals("4", back.getOrder_id());
        assertEquals("6.050", back.getTotal_price());
        assertEquals("5", back.getItems().get(0).getCart_id());
    }
}
