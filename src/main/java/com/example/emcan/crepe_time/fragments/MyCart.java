/*
 * Loads the logged-in client's cart from the API and renders it. onCreateView binds the views into
 * fields, sets Continue to push Add_Order onto the back stack, and then calls get_Cart. get_Cart
 * checks connectivity and enqueues an asynchronous Retrofit call, and a successful reply is passed
 * to show. show treats the last list entry as the totals row, saves the item count through
 * SharedPrefManager, and switches between the list views and the empty-state message and image.
 */
package com.example.emcan.crepe_time.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.emcan.crepe_time.Api_Service;
import com.example.emcan.crepe_time.Beans.Cart_Response2;
import com.example.emcan.crepe_time.Config;
import com.example.emcan.crepe_time.ConnectionDetection;
import com.example.emcan.crepe_time.R;
import com.example.emcan.crepe_time.SharedPrefManager;
import com.example.emcan.crepe_time.adapters.Cart_Adapter;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The client's cart: its items, the totals from the server's last entry, and Continue to the
 * delivery step.
 */
public class MyCart extends Fragment {

    View view;
    AppCompatActivity activity;
    String lang;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    RelativeLayout rel1, rel2, rel3, sep;
    TextView total_txt, discount, total_, message;
    ImageView image;
    Button continu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_cart, container, false);
        // The cast is needed for getSupportFragmentManager; a host that is not an
        // AppCompatActivity makes it throw ClassCastException.
        activity = (AppCompatActivity) getActivity();
        lang = SharedPrefManager.getInstance(activity).getLang();
        ((TextView) activity.findViewById(R.id.toolbar_title)).setText(R.string.cart);
        recyclerView = view.findViewById(R.id.recycler_cart);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        progressBar = view.findViewById(R.id.progressBar);
        rel1 = view.findViewById(R.id.rel1);
        rel2 = view.findViewById(R.id.rel2);
        rel3 = view.findViewById(R.id.rel3);
        sep = view.findViewById(R.id.sep);
        total_txt = view.findViewById(R.id.total_txt);
        discount = view.findViewById(R.id.discount);
        total_ = view.findViewById(R.id.total_);
        message = view.findViewById(R.id.message);
        image = view.findViewById(R.id.image);
        continu = view.findViewById(R.id.continu);
        // Each tap replaces whatever R.id.container holds with a new Add_Order and records the
        // transaction, so Back returns to this cart.
        continu.setOnClickListener(v -> activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new Add_Order()).addToBackStack(null).commit());
        // Runs last because the callback and show read the fields set above.
        get_Cart();
        return view;
    }

    /**
     * Loads the cart. The server lists the items and then one totals entry; the local cart count
     * follows the number of items.
     */
    public void get_Cart() {
        // When offline it returns before the progress bar appears, so no request is made and the
        // views keep their layout defaults.
        if (!new ConnectionDetection(activity).isConnected()) {
            Toast.makeText(activity, activity.getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // The request carries the stored client id, the saved language and null as its third
        // argument. Retrofit runs it in the background and calls back on the main thread.
        Config.getClient().create(Api_Service.class)
                .getCart(SharedPrefManager.getInstance(activity).getUser().getClient_id(), lang, null)
                .enqueue(new Callback<Cart_Response2>() {
                    @Override
                    public void onResponse(Call<Cart_Response2> call, Response<Cart_Response2> response) {
                        progressBar.setVisibility(View.INVISIBLE);
                        Cart_Response2 body = response.body();
                        // Retrofit gives a null body for non-2xx replies. That, or any success
                        // value other than 1, leaves the screen as it was and shows no message.
                        if (body != null && body.getSuccess() == 1) {
                            show(body.getProduct());
                        }
                    }

                    @Override
                    public void onFailure(Call<Cart_Response2> call, Throwable t) {
                        progressBar.setVisibility(View.INVISIBLE);
                        Toast.makeText(activity, activity.getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void show(ArrayList<Cart_Response2.CartModel2> items) {
        // The last entry holds totals, not an item, so the count is size minus one, floored at
        // zero. Three entries give 2, while a lone totals entry, an empty list or null give 0.
        int count = items == null ? 0 : Math.max(items.size() - 1, 0);
        // Saved even when zero, so an emptied cart also resets the stored count.
        SharedPrefManager.getInstance(activity).set_Cart(count);
        int list = count > 0 ? View.VISIBLE : View.GONE;
        int empty = count > 0 ? View.GONE : View.VISIBLE;
        // The list widgets and the empty-state message and image always take opposite
        // visibilities.
        for (View v : new View[]{recyclerView, rel1, rel3, sep, continu}) {
            v.setVisibility(list);
        }
        message.setVisibility(empty);
        image.setVisibility(empty);
        // Hidden on every load and shown again below only when a discount applies, so a discount
        // row from an earlier load never lingers.
        rel2.setVisibility(View.GONE);
        // An empty cart gets no new adapter, and its total texts are left untouched.
        if (count == 0) {
            return;
        }
        // The adapter receives the whole list, totals entry included, together with the root view
        // and this fragment.
        recyclerView.setAdapter(new Cart_Adapter(activity, items, view, null, this));
        Cart_Response2.CartModel2 totals = items.get(items.size() - 1);
        String coin = activity.getString(R.string.coin) + " ";
        // Locale.ENGLISH keeps a dot as the separator and %.3f pads to three places, so a total of
        // "5.5" shows as the coin text, a space, then 5.500. A missing or non-numeric total makes
        // parseFloat throw.
        total_txt.setText(coin + String.format(Locale.ENGLISH, "%.3f", Float.parseFloat(totals.getTotal_amount())));
        // The short-circuit order matters: null and empty values are ruled out before parsing, 0
        // keeps the discount row hidden, and a non-numeric value throws.
        if (totals.getDiscount_percentage() != null && !totals.getDiscount_percentage().equals("")
                && Float.parseFloat(totals.getDiscount_percentage()) > 0) {
            rel2.setVisibility(View.VISIBLE);
            discount.setText(coin + String.format(Locale.ENGLISH, "%.3f", Float.parseFloat(totals.getTotal_amount_after_disc())));
        }
        // The summary is shown whether or not a discount applied.
        total_.setText(coin + String.format(Locale.ENGLISH, "%.3f", Float.parseFloat(totals.getSummary())));
    }
}
