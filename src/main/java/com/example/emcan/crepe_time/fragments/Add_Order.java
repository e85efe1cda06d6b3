/*
 * Walks the user through up to two choices in one ListView before moving on to Confirm_Order.
 * get_Delivery fetches the delivery ways. Picking id "1" leads to get_Addresses; any other id
 * leads to get_Branches with that id. Each step calls show, which swaps the rows and the click
 * handler in place. confirm packs the chosen values into a Bundle and replaces the container with
 * Confirm_Order on the back stack. Every request shares Reply's failure toast.
 */
package com.example.emcan.crepe_time.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.emcan.crepe_time.Api_Service;
import com.example.emcan.crepe_time.Beans.Address_Model;
import com.example.emcan.crepe_time.Beans.Branch_Model;
import com.example.emcan.crepe_time.Beans.Delivery_Response;
import com.example.emcan.crepe_time.Config;
import com.example.emcan.crepe_time.R;
import com.example.emcan.crepe_time.SharedPrefManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The delivery step between the cart and Confirm_Order: a delivery way, then a saved address
 * (home delivery, "1") or a branch (the other ways).
 */
public class Add_Order extends Fragment {

    AppCompatActivity activity;
    Api_Service api;
    String lang;
    TextView title;
    ListView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_order, container, false);
        // Kept as a field because the callbacks and confirm need the Activity's fragment manager
        // and strings.
        activity = (AppCompatActivity) getActivity();
        api = Config.getClient().create(Api_Service.class);
        lang = SharedPrefManager.getInstance(activity).getLang();
        title = view.findViewById(R.id.title);
        list = view.findViewById(R.id.list1);
        // Runs on every view creation, so coming back from Confirm_Order restarts at the delivery
        // step.
        get_Delivery();
        return view;
    }

    private void get_Delivery() {
        title.setText(R.string.choosedeliveryway);
        api.get_delivery(lang).enqueue(new Reply<Delivery_Response>() {
            @Override
            public void onResponse(Call<Delivery_Response> call, Response<Delivery_Response> response) {
                if (response.body() == null || response.body().getProduct() == null) {
                    return;
                }
                ArrayList<Delivery_Response.Delivery_Model> ways = new ArrayList<>();
                ArrayList<String> names = new ArrayList<>();
                for (Delivery_Response.Delivery_Model way : response.body().getProduct()) {
                    // Only ways whose display is "1" are listed; ways and names are filled
                    // together so a row position maps back to its way.
                    if ("1".equals(way.getDisplay())) {
                        ways.add(way);
                        names.add(way.getName());
                    }
                }
                show(names, position -> {
                    String type = ways.get(position).getDeliver_id();
                    // Home delivery is id "1"; for example, id "2" shows the branch list and
                    // carries "2" on as deliver_type.
                    if (type.equals("1")) {
                        get_Addresses();
                    } else {
                        get_Branches(type);
                    }
                });
            }
        });
    }

    private void get_Addresses() {
        title.setText(R.string.chooseaddress);
        // The client id comes from preferences, so this step needs a logged-in client.
        api.get_addresses(SharedPrefManager.getInstance(activity).getUser().getClient_id(), lang).enqueue(new Reply<Address_Model>() {
            @Override
            public void onResponse(Call<Address_Model> call, Response<Address_Model> response) {
                if (response.body() == null || response.body().getProduct() == null) {
                    return;
                }
                ArrayList<Address_Model.Address> addresses = response.body().getProduct();
                ArrayList<String> names = new ArrayList<>();
                for (Address_Model.Address a : addresses) {
                    // Row text for region "A", block "2", road "3", building "4" is "A, 2, 3, 4";
                    // a null part prints as "null".
                    names.add(a.getRegion() + ", " + a.getBlock() + ", " + a.getRoad() + ", " + a.getBuilding());
                }
                show(names, position -> {
                    Address_Model.Address a = addresses.get(position);
                    // deliver_type is fixed at "1" here, next to every field of the chosen
                    // address.
                    Bundle args = new Bundle();
                    args.putString("deliver_type", "1");
                    args.putString("address_id", a.getAddress_id());
                    args.putString("region", a.getRegion());
                    args.putString("block", a.getBlock());
                    args.putString("road", a.getRoad());
                    args.putString("building", a.getBuilding());
                    args.putString("flat", a.getFlat());
                    args.putString("note", a.getNote());
                    args.putString("charge", a.getCharge());
                    confirm(args);
                });
            }
        });
    }

    private void get_Branches(String type) {
        title.setText(R.string.select_branch);
        api.get_branches(lang).enqueue(new Reply<Branch_Model>() {
            @Override
            public void onResponse(Call<Branch_Model> call, Response<Branch_Model> response) {
                if (response.body() == null || response.body().getProduct() == null) {
                    return;
                }
                ArrayList<Branch_Model.Branch> branches = response.body().getProduct();
                ArrayList<String> names = new ArrayList<>();
                for (Branch_Model.Branch b : branches) {
                    names.add(b.getBranch_name());
                }
                show(names, position -> {
                    Bundle args = new Bundle();
                    // Passes through the way id that led here, so Confirm_Order gets the chosen
                    // pick-up way.
                    args.putString("deliver_type", type);
                    args.putString("branch_name", branches.get(position).getBranch_name());
                    args.putString("branch_id", branches.get(position).getBranch_id());
                    confirm(args);
                });
            }
        });
    }

    /**
     * Replaces both the adapter and the click listener, so a tap always goes to the current step's
     * handler.
     */
    private void show(ArrayList<String> names, Choice choice) {
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, v, position, id) -> choice.chosen(position));
    }

    private void confirm(Bundle args) {
        Confirm_Order fragment = new Confirm_Order();
        fragment.setArguments(args);
        // On the back stack, so Back from Confirm_Order recreates this view and starts again at
        // the delivery ways.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }

    private interface Choice {
        void chosen(int position);
    }

    /**
     * Supplies the shared network-failure toast; each request supplies its own onResponse.
     */
    private abstract class Reply<T> implements Callback<T> {
        @Override
        public void onFailure(Call<T> call, Throwable t) {
            Toast.makeText(activity, activity.getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
        }
    }
}
