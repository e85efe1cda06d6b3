/*
 * Runs the order confirmation screen. It shows the cart with VAT, discount, delivery charge and
 * grand total, lets the user choose cash, debit or credit, optionally checks a coupon, and then
 * submits the order. onCreateView reads the delivery arguments and, when online, loads the cart
 * through get_Cart and the payment methods on offer through get_paymet. Pressing confirm starts a
 * chain of asynchronous server calls, each started from the previous one's success callback,
 * ending in place_order. Cash orders end with a popup and a return to MainActivity; debit and
 * credit orders go on through order_online and do_payment to a payment activity, with fields such
 * as payment_type, deliver_id, address_id, id_cart and totalAmount carrying state between the
 * steps.
 */
package com.example.emcan.crepe_time.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.emcan.crepe_time.Api_Service;
import com.example.emcan.crepe_time.Beans.Avaliable_Model;
import com.example.emcan.crepe_time.Beans.Cart_Response2;
import com.example.emcan.crepe_time.Beans.Check_client;
import com.example.emcan.crepe_time.Beans.Delivery_Response;
import com.example.emcan.crepe_time.Beans.Order_respose;
import com.example.emcan.crepe_time.Beans.Sub_Cat_Images_Model;
import com.example.emcan.crepe_time.Beans.cupoe;
import com.example.emcan.crepe_time.Config;
import com.example.emcan.crepe_time.ConnectionDetection;
import com.example.emcan.crepe_time.R;
import com.example.emcan.crepe_time.SharedPrefManager;
import com.example.emcan.crepe_time.activities.MainActivity;
import com.example.emcan.crepe_time.activities.Payment;
import com.example.emcan.crepe_time.activities.Payment2;
import com.example.emcan.crepe_time.adapters.Cart_Adapter;
import com.example.emcan.crepe_time.databinding.FragmentConfirmOrderBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the checkout state in fields that the click listeners and network callbacks read and
 * update, so each later step sees whatever values the earlier steps left behind.
 */
public class Confirm_Order extends Fragment {

    /**
     * Root of the inflated binding. It is the anchor every popup here is shown against and the
     * view used to post the offline message.
     */
    View view;
  public    RecyclerView recyclerView;
   public TextView total1;
   /**
    * Comma-separated cart ids built in get_Cart, for example "7,9,12". It is sent to
    * check_order_exist2, check_address, place_order and the payment activity, and stays null until
    * a cart with at least two entries has loaded.
    */
   public String id_cart;
    AppCompatActivity activity;
    ImageButton back;
    Toolbar toolbar;
    TextView title;
    Typeface typeface;
    public String lang;
    ImageView cart, search;
    /**
     * Cart entries from the server. The last entry is the one read for charge, VAT, discount and
     * totals, and it is left out when id_cart is built.
     */
    public ArrayList<Cart_Response2.CartModel2> cart1;
    FragmentConfirmOrderBinding binding;
    BottomNavigationView navigationView;
    RelativeLayout rel1, rel2, rel3, rel4, rel6, address, rel5;
    /**
     * Static, so one value is shared by all instances and outlives this fragment. It is written on
     * each successful place_order, before the payment activity is started.
     */
    public static String order_id_online;
    public ProgressBar progressBar;
    Button confirm_order;
    Context context;
    /**
     * deliver_id is the "deliver_type" argument, and "1" selects the home-delivery path. It must
     * be set before confirm is pressed, because check_order_exist2, order_online and do_payment
     * call equals on it. address_id is the chosen address for type "1" and "" for types "2" and
     * "3".
     */
    String deliver_id, address_id;
    /**
     * Holds only the most recently built popup. The dismiss listeners read this field rather than
     * a local, so a click closes whichever popup was created last.
     */
    PopupWindow popupWindow;
    RelativeLayout background;
    LinearLayout payment_rel;
    RadioButton debit, cash, credit;
    ConnectionDetection connectionDetection;
    RelativeLayout credit_rel;
    RelativeLayout cash_rel;
    RelativeLayout debit_rel;
    TextView total_, region, block, road, building, flat, note, charge_, txt1, txt2, txt5, txt6, txt3, txt4, txtt, txtt1, txtt2, txtt3, txtt4, vat, discount_txt;
    TextView total_txt, charge_txt, total_after_disc;
    /**
     * Empty until a payment radio button is tapped, then "cash", "debit" or "credit". It is sent
     * as "payment" by place_order and decides which branch each step of the chain takes.
     */
    String payment_type = "";
    /**
     * Grand total as text with three decimals. It is first set from the cart summary and replaced
     * by a successful coupon check. order_online parses it with Double.parseDouble, so it
     * must hold a plain number there.
     */
    String charge, totalAmount = "";
    /**
     * Discount percentage from the availability check. It is written only when the server value is
     * above zero.
     */
    double discount;
    /**
     * Set only for delivery types "2" and "3". branch_id goes into the place_order body, and both
     * values go to the payment activity.
     */
    String branch_name, branch_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. The fragment manager attaches the returned
        // root itself.
        binding = FragmentConfirmOrderBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        activity = (AppCompatActivity) getActivity();
        // The toolbar belongs to the activity, not to this layout. Setting it as the support
        // action bar again lets this screen restyle it in setToolbar.
        toolbar = getActivity().findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        back = this.toolbar.findViewById(R.id.back);
        // The typeface must be chosen before setToolbar and init run, because both apply it to
        // text views.
        lang = SharedPrefManager.getInstance(activity).getLang();
        if (lang.equals("en")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/DMSans-Regular.ttf");
        }
        if (lang.equals("ar")) {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/DMSans-Regular.ttf");
        }
        // Activity-level overlay that send_Message shows behind its popup and hides again on
        // dismiss.
        background = activity.findViewById(R.id.background);
        setToolbar();
        // init must run before the argument block below. It binds region, block, flat, note and
        // the other views that block fills, and it creates connectionDetection, which is used just
        // after.
        init();
        navigationView = activity.findViewById(R.id.bottom_navigation);
        navigationView.setVisibility(View.VISIBLE);
        // Type "1" fills the address card from the arguments, while "2" and "3" take the branch
        // values and hide the card. Any other type sets deliver_id but leaves address_id and the
        // branch fields null.
        if (getArguments() != null && getArguments().get("deliver_type") != null) {
            deliver_id = getArguments().getString("deliver_type");
            if (getArguments().getString("deliver_type").equals("1")) {

                binding.address.setVisibility(View.VISIBLE);
                region.setText(getArguments().getString("region"));
                block.setText(getArguments().getString("block"));
                road.setText(getArguments().getString("road"));
                building.setText(getArguments().getString("building"));
                address_id = getArguments().getString("address_id");
                // The charge passed in here is replaced by the charge on the last cart entry once
                // get_Cart succeeds.
                charge = getArguments().getString("charge");
                // The flat and note rows and their labels are made visible only when the argument
                // is non-empty. Otherwise they keep their visibility from the layout.
                if (getArguments().getString("flat") != null && !getArguments().getString("flat").equals("")) {
                    flat.setVisibility(View.VISIBLE);
                    txt5.setVisibility(View.VISIBLE);
                    flat.setText(getArguments().getString("flat"));
                }
                if (getArguments().getString("note") != null && !getArguments().getString("note").equals("")) {
                    note.setVisibility(View.VISIBLE);
                    txt6.setVisibility(View.VISIBLE);
                    note.setText(getArguments().getString("note"));
                }

            }
            if (getArguments().getString("deliver_type").equals("2")) {
                branch_name = getArguments().getString("branch_name");
                branch_id = getArguments().getString("branch_id");
                // An empty address id rather than null, so getCart and the place_order body
                // receive "" for pickup orders.
                address_id = "";
                address.setVisibility(View.GONE);
            }
            if (getArguments().getString("deliver_type").equals("3")) {
                branch_name = getArguments().getString("branch_name");
                branch_id = getArguments().getString("branch_id");
                address_id = "";
                address.setVisibility(View.GONE);

            }

        }
        // Checks the typed coupon at once. place_order separately sends the same field text as
        // discount_code, whether or not this check succeeded.
        binding.cuponeBtn.setOnClickListener(v -> check_discount());
        // Cart and payment options are loaded only when online. Otherwise the spinner is hidden
        // and an error popup is shown once the screen is attached to its window.
        if (connectionDetection.isConnected()) {
            // Runs after the argument block so that address_id, which getCart sends, is already
            // set.
            get_Cart();
            get_paymet();
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            view.post(() -> send_Message(context.getResources().getString(R.string.networkerror)));
        }


        // Start of the order chain: check_user, then check_avaliability, then check_order_exist2,
        // then check_address (home delivery only), then place_order, then the payment activity for
        // card payments.
        confirm_order.setOnClickListener(v -> {
            // Blocks the whole chain until a payment method has been tapped, because payment_type
            // starts as "".
            if (!payment_type.equals("")) {
                check_user();

            } else {
                send_Message(context.getResources().getString(R.string.pleasechoosepayment));
            }

        });
        // Each listener unchecks the other two buttons by hand so only one stays checked. The
        // choice that counts is payment_type, not the buttons' checked state.
        cash.setOnClickListener(v -> {
            payment_type = "cash";
            debit.setChecked(false);
            credit.setChecked(false);
        });
        debit.setOnClickListener(v -> {
            payment_type = "debit";
            cash.setChecked(false);
            credit.setChecked(false);
        });
        credit.setOnClickListener(v -> {
            payment_type = "credit";
            debit.setChecked(false);
            cash.setChecked(false);
        });


        return view;
    }


    /**
     * Opens Payment for debit and Payment2 for every other type, which in this file means credit.
     * Both receive the cart ids, address id, delivery id, order id and the total, which
     * order_online has already formatted to three decimals.
     */
    private void do_payment(String total, String payment_type, String order_id) {
        Intent intent;
        if (payment_type.equals("debit")) {
            intent = new Intent(context, Payment.class);
        } else {
            intent = new Intent(context, Payment2.class);
        }

        intent.putExtra("cart_id", id_cart);
        intent.putExtra("address_id", address_id);
        intent.putExtra("deliver_id", deliver_id);
        intent.putExtra("order_id", order_id);
        Log.e("TAG", "do_payment: " + total);

        // "total" is sent on both paths. Only the branch extras depend on the delivery type, and
        // home delivery gets no branch values.
        if (deliver_id.equals("1")) {
            intent.putExtra("total", total);
        } else {
            intent.putExtra("branch_name", branch_name);
            intent.putExtra("branch_id", branch_id);
            intent.putExtra("total", total);
        }
        startActivity(intent);
    }


    /**
     * Sends the client id and the coupon text to the server. On success, totalAmount is replaced
     * by the server's after-discount total, so the terms popups and order_online use the
     * discounted amount. Both success and failure show the server's code_message in a popup. A
     * null body does nothing, and a network failure only shows a toast.
     */
    private void check_discount() {


        Api_Service service = Config.getClient().create(Api_Service.class);
        Call<cupoe> call = service.check_discount(lang, SharedPrefManager.getInstance(getContext()).getUser().getClient_id(), ""
                , binding.cuponeEt.getText().toString());
        call.enqueue(new Callback<cupoe>() {
            @Override
            public void onResponse(Call<cupoe> call, Response<cupoe> response) {
                cupoe response1 = response.body();
                if (response1 != null) {
                    // The success flag is compared as a float here, unlike the int comparisons in
                    // the other callbacks.
                    if (response1.getSuccess() == 1.0f) {
                        totalAmount = response1.getTotal_amount_after_disc();
                        // total_ shows the raw server value, without the coin prefix and
                        // three-decimal format that get_Cart uses for the same view.
                        total_.setText(totalAmount);
                        Log.e("TAG", "onResponse: " + totalAmount);
                        LayoutInflater inflater = (LayoutInflater)
                                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        //Inflate the view from a predefined XML layout
                        View layout = inflater.inflate(R.layout.message_popup, null);
                        // Created focusable, so the full-screen popup takes touches and the back
                        // key until it is dismissed.
                        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                        Button okbtn = layout.findViewById(R.id.ok);
                        TextView text = layout.findViewById(R.id.text);
                        //close the popup window on button click
                        okbtn.setOnClickListener(v -> {

                            popupWindow.dismiss();
                        });
                        text.setText(response1.getCode_message());
                        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    } else {
                        LayoutInflater inflater = (LayoutInflater)
                                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        //Inflate the view from a predefined XML layout
                        View layout = inflater.inflate(R.layout.message_popup, null);
                        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                        Button okbtn = layout.findViewById(R.id.ok);
                        TextView text = layout.findViewById(R.id.text);
                        //close the popup window on button click
                        okbtn.setOnClickListener(v -> {

                            popupWindow.dismiss();
                        });
                        text.setText(response1.getCode_message());

                        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }
                }

            }

            @Override
            public void onFailure(Call<cupoe> call, Throwable t) {
                // Only a toast is shown. The totals are untouched, so the order can still go ahead
                // at the undiscounted amount.
                Toast.makeText(context, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Server check of the cart against the delivery address, used only for home delivery. On
     * success, cash orders go straight to place_order. Other payment types first see a terms popup
     * showing totalAmount.
     */
    private void check_address() {
        // Sends the client id, address_id and id_cart, so it needs both get_Cart and the
        // home-delivery arguments to have filled those fields.
        Api_Service service = Config.getClient().create(Api_Service.class);

        Call<Sub_Cat_Images_Model> call = service.check_order(SharedPrefManager.getInstance(getContext()).getUser().getClient_id(),
                address_id, id_cart, lang);
        call.enqueue(new Callback<Sub_Cat_Images_Model>() {
            @Override
            public void onResponse(Call<Sub_Cat_Images_Model> call, Response<Sub_Cat_Images_Model> response) {
                Sub_Cat_Images_Model response1 = response.body();
                if (response1 != null) {
                    if (response1.getSuccess() == 1) {
                        // Makes the confirm button visible again after a successful address check.
                        confirm_order.setVisibility(View.VISIBLE);
                        // Cash orders skip the terms popup and are placed at once. Debit and
                        // credit first go through the popup below.
                        if (payment_type.equals("cash")) {
                            place_order();
                        } else {
                            LayoutInflater inflater = (LayoutInflater)
                                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            //Inflate the view from a predefined XML layout
                            View layout;
                            // The terms layout follows the app language: the Arabic layout for
                            // "ar" and the English one for anything else.
                            if (lang.equals("ar"))
                                layout = inflater.inflate(R.layout.terms_conditions_layout, null);
                            else {
                                layout = inflater.inflate(R.layout.terms_conditions_english, null);

                            }
                            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                            Button confirm = layout.findViewById(R.id.confirm);
                            Button cancel = layout.findViewById(R.id.cancel);
                            TextView txt = layout.findViewById(R.id.txt);
                            TextView txt1 = layout.findViewById(R.id.txt1);
                            TextView total_price = layout.findViewById(R.id.total_price);
                            Log.e("TAG", "onResponse: " + totalAmount);
                            // Both branches show the same amount. An empty percentage means no discount.
                            String percentage = cart1.get(cart1.size() - 1).getDiscount_percentage();
                            if (percentage != null && !percentage.equals("") && Float.parseFloat(percentage) > 0) {

                                total_price.setText(totalAmount);
                            } else {
                                total_price.setText(totalAmount);

                            }
                            // The terms link closes the popup and opens Terms_Conditions, with "2"
                            // for credit and "1" otherwise. The transaction is added to the back
                            // stack so back returns here. No order is placed, so the user has to
                            // press confirm again, which restarts the chain from check_user.
                            txt1.setOnClickListener(v -> {
                                popupWindow.dismiss();

                                if (payment_type.equals("credit")) {
                                    Fragment fragment = Terms_Conditions.newInstance("2");
                                    activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
                                } else {
                                    Fragment fragment = Terms_Conditions.newInstance("1");
                                    activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
                                }

                            });
                            confirm.setOnClickListener(v -> {

                                // Reads back the text that was just set from totalAmount, so the
                                // value only changes if the popup's text differs from it.
                                totalAmount = total_price.getText().toString();
                                Log.e("TAG", "onClick: " + totalAmount);
                                // Both card types place the order the same way. The payment screen
                                // opens only after place_order gets the order id back.
                                if (payment_type.equals("credit")) {
                                    popupWindow.dismiss();
                                    place_order();
                                } else {
                                    popupWindow.dismiss();
                                    place_order();
                                }

                            });
                            // Cancel only closes the popup. Nothing is placed, and the chain can
                            // be restarted from the confirm button.
                            cancel.setOnClickListener(v -> {
                                popupWindow.dismiss();

                            });

                            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

                        }
                    } else {
                        // A failed address check shows the server's message and ends the chain
                        // there.
                        LayoutInflater inflater = (LayoutInflater)
                                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        //Inflate the view from a predefined XML layout
                        View layout = inflater.inflate(R.layout.message_popup, null);
                        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                        Button okbtn = layout.findViewById(R.id.ok);
                        TextView text = layout.findViewById(R.id.text);
                        //close the popup window on button click
                        okbtn.setOnClickListener(v -> {

                            popupWindow.dismiss();
                        });
                        text.setText(response1.getMessage());

                        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

                    }
                }
            }

            @Override
            public void onFailure(Call<Sub_Cat_Images_Model> call, Throwable t) {
                // A network failure ends the chain with a toast only.
                Toast.makeText(context, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Formats totalAmount to three decimals with Locale.ENGLISH, so the decimal separator is a dot
     * whatever the device locale. For example, "11.25" becomes "11.250" and "12.500" is unchanged.
     * The result and the order id are then handed to do_payment.
     */
    private void order_online(String payment_type, String order_id) {
        String total;
        if (deliver_id.equals("1")) {
            Log.e("TAG", "order_online: " + totalAmount);
            total = String.format(Locale.ENGLISH, "%.3f", Double.parseDouble(totalAmount));
        } else {
            total = String.format(Locale.ENGLISH, "%.3f", Double.parseDouble(totalAmount));
        }

        do_payment(total, payment_type, order_id);
    }


    /**
     * Restyles the shared toolbar for this screen. It shows the no-cart layout, hides the cart and
     * search icons, and shows the back button and the localised title in the chosen typeface.
     */
    private void setToolbar() {
        RelativeLayout no_cart = toolbar.findViewById(R.id.no_cart);
        RelativeLayout yes_cart = toolbar.findViewById(R.id.yes_cart);
        title = toolbar.getRootView().findViewById(R.id.toolbar_title);
        cart = toolbar.getRootView().findViewById(R.id.cart1);

        yes_cart.setVisibility(View.INVISIBLE);
        no_cart.setVisibility(View.VISIBLE);
        search = toolbar.findViewById(R.id.search);
        search.setVisibility(View.GONE);
        cart.setVisibility(View.INVISIBLE);
        title.setTypeface(typeface);
        title.setText(activity.getResources().getString(R.string.confirmorder));
        title.setVisibility(View.VISIBLE);
        back.setVisibility(View.VISIBLE);
    }

    /**
     * Binds every view used by this fragment and applies the typeface. context is set first
     * because the lines below, and every later callback, depend on it.
     */
    private void init() {
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        progressBar = view.findViewById(R.id.progressBar);
        // SRC_IN tints the spinner's indeterminate drawable with colorAccent while keeping the
        // drawable's shape.
        progressBar.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        recyclerView = view.findViewById(R.id.recycler_cart);
        confirm_order = view.findViewById(R.id.continu);
        total1 = view.findViewById(R.id.total_price);
        debit = view.findViewById(R.id.debit);
        cash = view.findViewById(R.id.cash);
        credit = view.findViewById(R.id.credit);
        total_after_disc = view.findViewById(R.id.total_after_disc);
        txt5 = view.findViewById(R.id.txt5);
        txt6 = view.findViewById(R.id.txt6);

        address = view.findViewById(R.id.address);
        charge_ = view.findViewById(R.id.charge);
        charge_txt = view.findViewById(R.id.charge_txt);
        charge_txt.setTypeface(typeface);
        charge_.setTypeface(typeface);
        region = view.findViewById(R.id.region);
        block = view.findViewById(R.id.block);
        road = view.findViewById(R.id.road);
        building = view.findViewById(R.id.building);
        flat = view.findViewById(R.id.flat);
        note = view.findViewById(R.id.note);
        txt1 = view.findViewById(R.id.txt1);
        txt2 = view.findViewById(R.id.txt2);
        txt3 = view.findViewById(R.id.txt3);
        txt4 = view.findViewById(R.id.txt4);
        txtt = view.findViewById(R.id.txtt);
        txtt1 = view.findViewById(R.id.txtt1);
        txtt2 = view.findViewById(R.id.txtt2);
        txtt3 = view.findViewById(R.id.txtt3);
        txtt4 = view.findViewById(R.id.txtt4);
        rel1 = view.findViewById(R.id.rel1);
        rel2 = view.findViewById(R.id.rel2);
        rel3 = view.findViewById(R.id.rel3);
        rel6 = view.findViewById(R.id.rel6);
        payment_rel = view.findViewById(R.id.payment_rel);
        cash_rel = view.findViewById(R.id.cash_rel);
        debit_rel = view.findViewById(R.id.debit_rel);
        credit_rel = view.findViewById(R.id.credit_rel);
        total_txt = view.findViewById(R.id.total_txt);
        total_txt.setTypeface(typeface);
        total_ = view.findViewById(R.id.total_);
        total_.setTypeface(typeface);
        discount_txt = view.findViewById(R.id.discount);
        discount_txt.setTypeface(typeface);
        vat = view.findViewById(R.id.vat);
        vat.setTypeface(typeface);
        rel4 = view.findViewById(R.id.rel4);
        rel5 = view.findViewById(R.id.rel5);
        txtt.setTypeface(typeface);
        txtt1.setTypeface(typeface);
        txtt2.setTypeface(typeface);
        txtt3.setTypeface(typeface);
        txtt4.setTypeface(typeface);
        txt5.setTypeface(typeface);
        txt6.setTypeface(typeface);
        region.setTypeface(typeface);
        block.setTypeface(typeface);
        road.setTypeface(typeface);
        building.setTypeface(typeface);
        flat.setTypeface(typeface);
        note.setTypeface(typeface);
        txt1.setTypeface(typeface);
        txt2.setTypeface(typeface);
        txt3.setTypeface(typeface);
        txt4.setTypeface(typeface);

    }

    /**
     * First link of the order chain. It shows the spinner and asks the server whether the stored
     * client still exists. If it does not, the user is logged out and sent to a fresh
     * MainActivity; otherwise check_avaliability runs. The spinner is hidden on every outcome,
     * including failure.
     */
    private void check_user() {

        progressBar.setVisibility(View.VISIBLE);
        Api_Service service = Config.getClient().create(Api_Service.class);

        Call<Check_client> call = service.check_client(SharedPrefManager.getInstance(context).getUser().getClient_id());
        call.enqueue(new Callback<Check_client>() {
            @Override
            public void onResponse(Call<Check_client> call, Response<Check_client> response) {
                Check_client response1 = response.body();
                progressBar.setVisibility(View.INVISIBLE);
                // A null body or a non-1 success ends the chain with an error toast, with the
                // spinner already hidden.
                if (response1 != null && response1.getSuccess() == 1) {
                    // Only the first product entry is read. An exist value of 0 means the account
                    // is gone on the server side.
                    if (response1.getProduct().get(0).getExist() == 0) {
                        SharedPrefManager.getInstance(context).logout();
                        Intent intent = new Intent(context, MainActivity.class);
                        // NEW_TASK together with CLEAR_TASK drops the current task, so back cannot
                        // return to this checkout after logout.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                        activity.startActivity(intent);
                    } else {
                        check_avaliability();
                    }

                } else {
                    Toast.makeText(context, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<Check_client> call, Throwable t) {
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(context, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Asks the server whether orders are accepted right now. An accept_orders value of "1"
     * continues to check_order_exist2; any other value shows the server's message through
     * send_Message. A null body or a success value other than 1 ends the chain with no message,
     * and offline or failed calls show a toast.
     */
    private void check_avaliability() {
        if (connectionDetection.isConnected()) {
            Api_Service service = Config.getClient().create(Api_Service.class);
            Call<Avaliable_Model> call = service.aval(lang);

            call.enqueue(new Callback<Avaliable_Model>() {
                @Override
                public void onResponse(Call<Avaliable_Model> call, Response<Avaliable_Model> response) {
                    Avaliable_Model response1 = response.body();
                    if (response1 != null) {
                        if (response1.getSuccess() == 1) {
                            if (response1.getProduct().get(0).getAccept_orders().equals("1")) {
                                // The discount is stored only when the value is above 0, so
                                // otherwise, or when it is empty, the previous value is kept.
                                String percentage = response1.getProduct().get(0).getDiscount_percentage();
                                if (percentage != null && !percentage.equals("") && Float.parseFloat(percentage) > 0) {
                                    discount = Double.parseDouble(response1.getProduct().get(0).getDiscount_percentage());
                                }
                                check_order_exist2();
                            } else {
                                send_Message(response1.getMessage());
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<Avaliable_Model> call, Throwable t) {
                    Toast.makeText(context, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Checks the current id_cart on the server. A not_exist value of "0" continues the chain; any
     * other value shows the server's message and stops. From here, cash orders for delivery types
     * other than "1" go straight to place_order, while debit and credit orders first see the terms
     * popup.
     */
    private void check_order_exist2() {
        if (connectionDetection.isConnected()) {
            Api_Service service = Config.getClient().create(Api_Service.class);
            Call<Avaliable_Model> call = service.check_order_exist2(id_cart, lang);

            call.enqueue(new Callback<Avaliable_Model>() {
                @Override
                public void onResponse(Call<Avaliable_Model> call, Response<Avaliable_Model> response) {
                    Avaliable_Model response1 = response.body();
                    if (response1 != null) {
                        if (response1.getNot_exist().equals("0")) {
                            // Home delivery needs the extra address check in
                            // check_address(). Other delivery types skip it.
                            if (deliver_id.equals("1")) {
                                check_address();
                            } else if (payment_type.equals("cash")) {
                                place_order();

                            } else {
                                LayoutInflater inflater = (LayoutInflater)
                                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                //Inflate the view from a predefined XML layout
                                View layout;
                                if (lang.equals("ar"))
                                    layout = inflater.inflate(R.layout.terms_conditions_layout, null);
                                else {
                                    layout = inflater.inflate(R.layout.terms_conditions_english, null);

                                }
                                popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                Button confirm = layout.findViewById(R.id.confirm);
                                Button cancel = layout.findViewById(R.id.cancel);
                                TextView txt = layout.findViewById(R.id.txt);
                                TextView total_price = layout.findViewById(R.id.total_price);
                                // Shows totalAmount as it stands, which is either get_Cart's
                                // formatted summary or a coupon's after-discount total.
                                total_price.setText(totalAmount);
                                TextView txt1 = layout.findViewById(R.id.txt1);
                                txt1.setOnClickListener(v -> {
                                    popupWindow.dismiss();

                                    if (payment_type.equals("credit")) {
                                        Fragment fragment = Terms_Conditions.newInstance("2");
                                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
                                    } else {
                                        Fragment fragment = Terms_Conditions.newInstance("1");
                                        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
                                    }

                                });
                                // Unlike the popup in check_address, this one does not read the
                                // total back into totalAmount. Either payment type closes the
                                // popup and places the order, and the payment screen follows from
                                // place_order's callback.
                                confirm.setOnClickListener(v -> {
                                    if (payment_type.equals("credit")) {
                                        popupWindow.dismiss();
                                        place_order();
                                    } else {
                                        popupWindow.dismiss();
                                        place_order();
                                    }

                                });
                                cancel.setOnClickListener(v -> {
                                    popupWindow.dismiss();

                                });

                                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                            }

                        } else {
                            // Any not_exist value other than "0" shows the server's message and
                            // ends the chain.
                            LayoutInflater inflater = (LayoutInflater)
                                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            //Inflate the view from a predefined XML layout
                            View layout = inflater.inflate(R.layout.message_popup, null);
                            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                            Button okbtn = layout.findViewById(R.id.ok);
                            TextView text = layout.findViewById(R.id.text);
                            //close the popup window on button click
                            okbtn.setOnClickListener(v -> {

                                popupWindow.dismiss();
                            });
                            text.setText(response1.getMessage());

                            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

                        }
                    }
                }

                @Override
                public void onFailure(Call<Avaliable_Model> call, Throwable t) {
                    Toast.makeText(context, activity.getResources().getString(R.string.errortryagain), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Last server step of the chain. It builds the order body from the state collected so far and
     * sends it through confirm_order2. On success it records the order id; debit and credit then
     * go on to order_online, while cash resets the stored cart and returns to MainActivity once
     * the popup closes. A rejected order shows the server message, and a network failure shows the
     * throwable's message.
     */
    private void place_order() {
        if (connectionDetection.isConnected()) {
            Api_Service service = Config.getClient().create(Api_Service.class);
            JsonObject object = new JsonObject();

            object.addProperty("client_id", SharedPrefManager.getInstance(getContext()).getUser().getClient_id());
            object.addProperty("lang", lang);
            // branch_id is null for home delivery, client_address_id is "" for pickup, and
            // discount_code is the raw coupon field text, even if it was never checked or was
            // rejected.
            object.addProperty("cart_id", id_cart);
            object.addProperty("branch_id", branch_id);
            object.addProperty("mobile_type", "android");
            object.addProperty("mobile_version", SharedPrefManager.getInstance(context).getMobileVersion());
            object.addProperty("payment", payment_type);
            object.addProperty("deliver_id", deliver_id);
            object.addProperty("client_address_id", address_id);
            object.addProperty("discount_code", binding.cuponeEt.getText().toString());
            Call<Order_respose> call = service.confirm_order2(object);
            call.enqueue(new Callback<Order_respose>() {
                @Override
                public void onResponse(Call<Order_respose> call, Response<Order_respose> response) {
                    Order_respose response1 = response.body();
                    if (response1 != null) {
                        if (response1.getSuccess() == 1) {
                            // Stored before the payment activity is started, so the static field
                            // already holds this order's id by the time that activity runs.
                            order_id_online = response1.getProduct().get(0).getOrder_id();
                            if (payment_type.equals("credit")) {
                                order_online("credit", response1.getProduct().get(0).getOrder_id());
                            } else if (payment_type.equals("debit")) {
                                order_online("debit", response1.getProduct().get(0).getOrder_id());

                            } else {
                                // Only the cash branch resets the stored cart here. The card
                                // branches leave it to the payment flow.
                                SharedPrefManager.getInstance(getContext()).reset_Cart();
                                LayoutInflater inflater = (LayoutInflater)
                                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                //Inflate the view from a predefined XML layout
                                View layout = inflater.inflate(R.layout.message_popup, null);
                                popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                RelativeLayout out = layout.findViewById(R.id.out);
                                // Both the outer area and OK dismiss the popup, and either way the
                                // dismiss listener below runs.
                                out.setOnClickListener(v -> {

                                    popupWindow.dismiss();

                                });
                                Button okbtn = layout.findViewById(R.id.ok);
                                TextView text = layout.findViewById(R.id.text);
                                //close the popup window on button click
                                okbtn.setOnClickListener(v -> {

                                    popupWindow.dismiss();
                                });
                                text.setText(response1.getMessage());
                                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                                // Attached after showAtLocation. Every dismissal restarts
                                // MainActivity with "type" set to "order" in a cleared task, so
                                // the user cannot go back to the checkout.
                                popupWindow.setOnDismissListener(() -> {
                                    Intent intent = new Intent(context, MainActivity.class);
                                    intent.putExtra("type", "order");
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                                    startActivity(intent);
                                });


                            }
                        } else {
                            // A success value other than 1 shows the server's message and leaves
                            // the user on this screen with nothing placed.
                            LayoutInflater inflater = (LayoutInflater)
                                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            //Inflate the view from a predefined XML layout
                            View layout = inflater.inflate(R.layout.message_popup, null);
                            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                            RelativeLayout out = layout.findViewById(R.id.out);
                            out.setOnClickListener(v -> {

                                popupWindow.dismiss();

                            });
                            Button okbtn = layout.findViewById(R.id.ok);
                            TextView text = layout.findViewById(R.id.text);
                            //close the popup window on button click
                            okbtn.setOnClickListener(v -> {

                                popupWindow.dismiss();
                            });
                            text.setText(response1.getMessage());
                            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Order_respose> call, Throwable t) {
                    Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, activity.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Runs only for a logged-in user. It fetches the cart for the client, language and address_id
     * and fills the list, cart ids, charge, VAT, discount and totals. An empty cart leaves the
     * confirm button and the summary rows at their layout defaults, and a failure only hides the
     * spinner.
     */
    public void get_Cart() {
        if (SharedPrefManager.getInstance(getContext()).isLoggedIn()) {
            if (connectionDetection.isConnected()) {
                Api_Service apiService = Config.getClient().create(Api_Service.class);
                progressBar.setVisibility(View.VISIBLE);

                Call<Cart_Response2> call = apiService.getCart(SharedPrefManager.getInstance(context).getUser().getClient_id()
                        , lang, address_id);
                call.enqueue(new Callback<Cart_Response2>() {
                    @Override
                    public void onResponse(Call<Cart_Response2> call, Response<Cart_Response2> response) {
                        progressBar.setVisibility(View.INVISIBLE);
                        Cart_Response2 body = response.body();
                        if (body != null) {
                            if (body.getSuccess() == 1) {
                                cart1 = body.getProduct();
                                if (cart1.size() > 0) {
                                    confirm_order.setVisibility(View.VISIBLE);
                                    // Replaces any charge passed in the arguments with the value
                                    // from the last cart entry.
                                    charge = cart1.get(cart1.size() - 1).getCharge();
                                    Cart_Adapter adapter = new Cart_Adapter(context, cart1, view, null, null);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

                                    recyclerView.setLayoutManager(layoutManager);
                                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                                    recyclerView.setAdapter(adapter);
                                    if (cart1.size() > 0) {
                                        // Stops before the last entry, which holds the totals. For
                                        // example, four entries with cart ids 7, 9 and 12 followed
                                        // by the totals entry give "7,9,12". With a single entry
                                        // the loop does not run and id_cart keeps its earlier
                                        // value.
                                        for (int i = 0; i < cart1.size() - 1; i++) {
                                            // The first entry starts a new string rather than
                                            // appending, so reloading the cart does not duplicate
                                            // ids.
                                            if (i == 0) {
                                                id_cart = cart1.get(0).getCart_id();
                                            } else {
                                                id_cart += "," + cart1.get(i).getCart_id();
                                            }
                                        }
                                    }
                                    rel1.setVisibility(View.VISIBLE);
                                    rel3.setVisibility(View.VISIBLE);
                                    rel4.setVisibility(View.VISIBLE);
                                    // The charge row is shown only when the charge is above 0;
                                    // an empty or missing charge hides it.
                                    if (charge != null && !charge.equals("") && Float.parseFloat(charge) > 0) {
                                        rel6.setVisibility(View.VISIBLE);
                                    } else {
                                        rel6.setVisibility(View.GONE);

                                    }
                                    // The VAT label is the vat string followed by the percentage
                                    // in parentheses and a colon, for example "(5%) :" after it
                                    // for a VAT of "5".
                                    txtt3.setText(context.getResources()
                                            .getString(R.string.vat) + "("
                                            + cart1.get(cart1.size() - 1).getVat() + "%) :");
                                    // A discount above zero switches the summary to the discounted
                                    // view. It sets the discount label with its percentage, shows
                                    // the after-discount total, computes VAT on that total, shows
                                    // rel2 and hides rel5. For example, a VAT of "10" on an
                                    // after-discount total of "4.5" gives 10 × 4.5 / 100 = 0.45,
                                    // shown as "0.450".
                                    if (cart1.get(cart1.size() - 1).getDiscount_percentage() != null && !cart1.get(cart1.size() - 1).getDiscount_percentage().equals("")) {
                                        if (Float.parseFloat(cart1.get(cart1.size() - 1).getDiscount_percentage()) > 0) {
                                            txtt1.setText(context.getResources().getString(R.string.discount) + "("
                                                    + cart1.get(cart1.size() - 1).getDiscount_percentage() + "%) :");
                                            discount_txt.setText(context.getResources().getString(R.string.coin) + " " + String.format(Locale.ENGLISH, "%.3f", Float.parseFloat(cart1.get(cart1.size() - 1).getTotal_amount_after_disc())));
                                            vat.setText(context.getResources().getString(R.string.coin) + " " + String.format(Locale.ENGLISH, "%.3f", (Float.parseFloat(cart1.get(cart1.size() - 1).getVat()) * Float.parseFloat(cart1.get(cart1.size() - 1).getTotal_amount_after_disc())) / 100));
                                            rel2.setVisibility(View.VISIBLE);
                                            rel5.setVisibility(View.GONE);
                                            total_after_disc.setText(context.getResources().getString(R.string.coin) + " " + cart1.get(cart1.size() - 1).getTotal_amount_after_disc());
                                        } else {
                                            // A discount of zero or less computes VAT on
                                            // total_amount and leaves the discount rows as they
                                            // were.
                                            vat.setText(context.getResources().getString(R.string.coin) + " " + String.format(Locale.ENGLISH, "%.3f", (Float.parseFloat(cart1.get(cart1.size() - 1).getVat()) * Float.parseFloat(cart1.get(cart1.size() - 1).getTotal_amount())) / 100));

                                        }
                                    } else {
                                        vat.setText(context.getResources().getString(R.string.coin) + " " + String.format(Locale.ENGLISH, "%.3f", (Float.parseFloat(cart1.get(cart1.size() - 1).getVat()) * Float.parseFloat(cart1.get(cart1.size() - 1).getTotal_amount())) / 100));

                                    }
                                    // Fills the charge amount only when it is above zero,
                                    // formatted to three decimals with the coin prefix.
                                    if (cart1.get(cart1.size() - 1).getCharge() != null && !cart1.get(cart1.size() - 1).getCharge().equals("")) {
                                        if (Float.parseFloat(cart1.get(cart1.size() - 1).getCharge()) > 0) {
                                            rel6.setVisibility(View.VISIBLE);
                                            charge_.setText(context.getResources().getString(R.string.coin) + " " + String.format(Locale.ENGLISH, "%.3f", Float.parseFloat(cart1.get(cart1.size() - 1).getCharge())));

                                        }
                                    }
                                    // total_txt shows total_amount before any discount, while
                                    // total_ shows the summary as the grand total. Both use the
                                    // coin prefix.
                                    total_txt.setText(context.getResources().getString(R.string.coin) + " " + String.format(Locale.ENGLISH, "%.3f", Float.parseFloat(cart1.get(cart1.size() - 1).getTotal_amount())));
                                    total_.setText(context.getResources().getString(R.string.coin) + " " + String.format(Locale.ENGLISH, "%.3f", Float.parseFloat(cart1.get(cart1.size() - 1).getSummary())));
                                    // For example, a summary of "7.2" becomes "7.200", so later
                                    // code can parse it as a number.
                                    totalAmount = String.format(Locale.ENGLISH, "%.3f", Float.parseFloat(cart1.get(cart1.size() - 1).getSummary()));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Cart_Response2> call, Throwable t) {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                });
            } else {
                Toast.makeText(getContext(), context.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the payment methods the server enables. Positions 0, 1 and 2 of the list control the
     * cash, debit and credit rows, and each row is shown only when its display value is "1". A
     * list shorter than three leaves the remaining rows at their layout visibility. Offline
     * nothing happens, and a failed call is only logged.
     */
    public void get_paymet() {
        Api_Service service = Config.getClient().create(Api_Service.class);

        if (connectionDetection.isConnected()) {

            Call<Delivery_Response> call = service.get_payment(lang);
            call.enqueue(new Callback<Delivery_Response>() {
                @Override
                public void onResponse(Call<Delivery_Response> call, Response<Delivery_Response> response) {

                    Delivery_Response body = response.body();
                    if (body != null) {
                        if (body.getSuccess() == 1) {
                            // The payment section is shown on any successful response, even when
                            // the list is empty or null.
                            payment_rel.setVisibility(View.VISIBLE);
                            if (body.getProduct() != null && body.getProduct().size() > 0) {
                                if (body.getProduct().get(0).getDisplay().equals("1")) {
                                    cash_rel.setVisibility(View.VISIBLE);
                                } else {
                                    cash_rel.setVisibility(View.GONE);

                                }
                            }
                            if (body.getProduct() != null && body.getProduct().size() > 1) {
                                if (body.getProduct().get(1).getDisplay().equals("1")) {
                                    debit_rel.setVisibility(View.VISIBLE);
                                } else {
                                    debit_rel.setVisibility(View.GONE);
                                }
                            }
                            if (body.getProduct() != null && body.getProduct().size() > 2) {
                                if (body.getProduct().get(2).getDisplay().equals("1")) {
                                    credit_rel.setVisibility(View.VISIBLE);
                                } else {
                                    credit_rel.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<Delivery_Response> call, Throwable t) {
                    Log.d("respooooonse", t.toString());
                }
            });
        }
    }


    /**
     * Shows a message popup over the activity's dimmed background. Either OK or a tap on the outer
     * area closes it, and the dismiss listener hides the background again.
     */
    public void send_Message(String message) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //Inflate the view from a predefined XML layout
        View layout = inflater.inflate(R.layout.message_popup, null);
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // The overlay is shown before the popup and hidden only in the dismiss listener, so it
        // stays visible exactly as long as this popup.
        background.setVisibility(View.VISIBLE);
        RelativeLayout out = layout.findViewById(R.id.out);
        out.setOnClickListener(v -> {

            popupWindow.dismiss();

        });
        Button okbtn = layout.findViewById(R.id.ok);
        TextView text = layout.findViewById(R.id.text);
        //close the popup window on button click
        okbtn.setOnClickListener(v -> {

            popupWindow.dismiss();
        });
        text.setText(message);
        // Set before showAtLocation so the animation applies to this showing.
        popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(() -> background.setVisibility(View.GONE));
    }
}
