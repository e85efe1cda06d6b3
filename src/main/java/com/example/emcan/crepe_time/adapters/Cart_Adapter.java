/*
 * Binds each cart item to a row that shows its image, name, price, unit price, optional packing
 * and cutting texts, and quantity, and lets the user delete the item after confirming. The plus
 * and minus buttons change only the number shown in the row. Delete is a chain of steps: a
 * connection check, then a full-screen confirmation popup, then an update of the stored cart count
 * and the toolbar, and then a deleteCart request. When the server reports success, the row is
 * removed and the owning MyCart reloads. onBindViewHolder sets connectionDetection, and delete
 * reads it, so a row must be bound before its delete button can work.
 */
package com.example.emcan.crepe_time.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.emcan.crepe_time.Api_Service;
import com.example.emcan.crepe_time.Beans.Cart_Response2;
import com.example.emcan.crepe_time.Beans.Sub_Cat_Images_Model;
import com.example.emcan.crepe_time.Config;
import com.example.emcan.crepe_time.ConnectionDetection;
import com.example.emcan.crepe_time.R;
import com.example.emcan.crepe_time.SharedPrefManager;
import com.example.emcan.crepe_time.fragments.MyCart;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapter for cart rows. The quantity, title, cart and popupWindow fields are shared by all rows,
 * not kept per row; plus and minus read the quantity back from their own row first.
 */
public class Cart_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The same list the success callback of delete removes items from, so the caller's list
     * shrinks too.
     */
    ArrayList<Cart_Response2.CartModel2> dishes;
    Context mContext;
    /**
     * Anchor for the confirmation popup, and the view searched for the continu and message widgets
     * after a confirmed delete.
     */
    View view;
    /**
     * A null value hides plus, minus and delete on every row; otherwise get_Cart() is called on it
     * after a successful server delete.
     */
    MyCart myCart;
    /**
     * Assigned anew on every bind and read by delete to decide whether the popup may be shown.
     */
    ConnectionDetection connectionDetection;
    int quantity;
    TextView title;
    ImageView cart;
    PopupWindow popupWindow;
    /**
     * flag is only tested for null, and any non-null value hides the delete button; lang is read
     * once in the constructor.
     */
    String flag, lang;
Typeface typeface;


    /**
     * The stored language is read once here: "en" and "ar" each load a font asset, and any other
     * value leaves typeface null for every row.
     */
    public Cart_Adapter(Context mContext, ArrayList<Cart_Response2.CartModel2> dishes, View view1, String flag, MyCart myCart) {
        this.dishes = dishes;
        this.mContext = mContext;
        this.view = view1;
        this.myCart = myCart;
        this.flag = flag;
        lang = SharedPrefManager.getInstance(this.mContext).getLang();
        if (lang.equals("en"))
            typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/DMSans-Regular.ttf");

        if (lang.equals("ar"))
            typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/DMSans-Regular.ttf");


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the inflater from attaching the row, since RecyclerView adds it
        // itself, while the parent still supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_recyler_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Delete clicks run the check held here, so at least one bind must come before them.
        connectionDetection = new ConnectionDetection(mContext);
        Cart_Response2.CartModel2 model = dishes.get(position);

        // The quantity is parsed only when it is present and non-empty, and a non-numeric string
        // throws NumberFormatException. For example, "3" sets the shared field to 3 and shows "3".
        if (model.getQuantity() != null && !model.getQuantity().equals("")) {
            quantity = Integer.parseInt(model.getQuantity());
            ((MyViewHolder) holder).quantity.setText(String.valueOf(quantity));
        }

        // Locale.ENGLISH keeps Latin digits and a dot separator even under Arabic, and %.3f pads
        // to three decimals, so "2.5" shows as the coin string, a space, and "2.500".
        if (model.getPrice() != null) {
            ((MyViewHolder) holder).price.setText(mContext.getResources().getString(R.string.coin)+" "+ String.format(Locale.ENGLISH,"%.3f",Float.parseFloat(model.getPrice())));
        }
        if (model.getSize_price() != null) {
            ((MyViewHolder) holder).unit.setText(mContext.getResources().getString(R.string.coin)+" "+ String.format(Locale.ENGLISH,"%.3f",Float.parseFloat(model.getSize_price())));

        }
        // The packing row is hidden when there is no packing text, so a recycled row does not show
        // the previous item's option.
        if (model.getPacking_method() != null && !model.getPacking_method().equals("")) {
            ((MyViewHolder) holder).addition_rel.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).addition1.setText(model.getPacking_method());

        } else {
            ((MyViewHolder) holder).addition_rel.setVisibility(View.GONE);
        }

        if (model.getCutting_method() != null && !model.getCutting_method().equals("")) {
            ((MyViewHolder) holder).without_rel.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).without1.setText(model.getCutting_method());


        } else {
            ((MyViewHolder) holder).without_rel.setVisibility(View.GONE);
        }
        if (model.getSub_category_name() != null)
            ((MyViewHolder) holder).dish_name.setText(model.getSub_category_name());


        ((MyViewHolder) holder).dish_name.setTypeface(typeface);
        ((MyViewHolder) holder).addition.setTypeface(typeface);
        ((MyViewHolder) holder).addition1.setTypeface(typeface);
        ((MyViewHolder) holder).without.setTypeface(typeface);
        ((MyViewHolder) holder).without1.setTypeface(typeface);

        // The count view gets the raw string, while the quantity view gets the parsed number, so
        // "03" shows as "03" here but as "3" there.
        if (model.getQuantity() != null)
            ((MyViewHolder) holder).count.setText(model.getQuantity());

        if (model.getSub_category_image() != null) {
            // Centre-cropped load; the logo drawable is shown if the image fails to load.
            Glide.with(mContext).load(model.getSub_category_image()).apply(new RequestOptions()
                    .centerCrop()
                    .error(mContext.getResources().getDrawable(R.drawable.logo)).centerCrop())
                    .into(((MyViewHolder) holder).dish_image);

        }
        ((MyViewHolder) holder).delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when this row was bound.
                delete(position);
            }
        });

        // Any non-null flag hides delete even when myCart is set.
        if (flag != null) {
            ((MyViewHolder) holder).delete.setVisibility(View.GONE);
        }

        ((MyViewHolder) holder).plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This changes only the on-screen counter and the shared quantity field, which is
                // first read back from this row. Nothing is sent to the server or stored.
                quantity = Integer.parseInt(((MyViewHolder) holder).quantity.getText().toString());
                // The value goes up with no upper limit; 4 becomes 5.
                quantity++;
                ((MyViewHolder) holder).quantity.setText(String.valueOf(quantity));
            }
        });
        ((MyViewHolder) holder).minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quantity = Integer.parseInt(((MyViewHolder) holder).quantity.getText().toString());
                // One is the lower bound: at 1 the click does nothing, and at 2 it shows 1.
                if (quantity > 1) {
                    quantity--;
                    ((MyViewHolder) holder).quantity.setText(String.valueOf(quantity));

                }
            }

        });

        // Listeners are still attached above, but the views are gone, so they cannot be clicked.
        if (myCart == null) {
            ((MyViewHolder) holder).minus.setVisibility(View.GONE);
            ((MyViewHolder) holder).plus.setVisibility(View.GONE);
            ((MyViewHolder) holder).delete.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dishes.size()-1;
    }


    /**
     * Looks up every child view once and applies the adapter's typeface, which the constructor has
     * already set before any holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public View view;

        /**
         * quantity is the counter changed by plus and minus; count shows the stored quantity
         * string.
         */
        private final TextView quan_txt, price_txt, addition, addition1, unit_txt, without, without1, count, dish_name, price, unit, quantity;
        private final ImageView dish_image, plus, minus, delete;
        private final LinearLayout addition_rel, without_rel;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;


            dish_name = view.findViewById(R.id.dish_name);
            dish_name.setTypeface(typeface);

            price = this.view.findViewById(R.id.price);
            price.setTypeface(typeface);

            count = this.view.findViewById(R.id.count);
            count.setTypeface(typeface);

            delete = this.view.findViewById(R.id.delete);
            dish_image = this.view.findViewById(R.id.dish_image);
            unit = this.view.findViewById(R.id.unit);
            unit.setTypeface(typeface);

            quan_txt = this.view.findViewById(R.id.quan_txt);
            quan_txt.setTypeface(typeface);

            price_txt = this.view.findViewById(R.id.price_txt);
            price_txt.setTypeface(typeface);

            unit_txt = this.view.findViewById(R.id.unit_txt);
            unit_txt.setTypeface(typeface);

            addition_rel = this.view.findViewById(R.id.addition_rel);
            without_rel = this.view.findViewById(R.id.without_rel);

            without = this.view.findViewById(R.id.without);
            without.setTypeface(typeface);

            without1 = this.view.findViewById(R.id.without1);
            without1.setTypeface(typeface);

            addition = this.view.findViewById(R.id.additions);
            addition.setTypeface(typeface);

            addition1 = this.view.findViewById(R.id.addition1);
            addition1.setTypeface(typeface);

            quantity = this.view.findViewById(R.id.quantity);
            quantity.setTypeface(typeface);

            plus = this.view.findViewById(R.id.plus);
            minus = this.view.findViewById(R.id.minus);

        }

    }



    /**
     * When offline, only a network-error toast appears and nothing changes. Otherwise a popup is
     * built, and the request is sent only after "yes" is pressed.
     */
    private void delete(int pos) {

        if (connectionDetection.isConnected()) {
            LayoutInflater inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = inflater.inflate(R.layout.dialoge_alert
                    , null);
            // Full-screen and focusable, so it takes input until it is dismissed.
            popupWindow = new PopupWindow(
                    customView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    true
            );
            // Tapping the surrounding area closes the popup the same way "no" does.
            RelativeLayout out = customView.findViewById(R.id.out);
            out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            Button no = customView.findViewById(R.id.no);
            Button yes = customView.findViewById(R.id.yes);
            TextView text = customView.findViewById(R.id.text);
            text.setText(mContext.getResources().getString(R.string.surecartdelete));
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    popupWindow.dismiss();
                    // The stored cart count is changed before the request is sent, so the toolbar
                    // below reflects it whatever the server answers.
                    SharedPrefManager.getInstance(mContext).delete_Cart();
                    // The adapter must be built with an AppCompatActivity context, or this cast
                    // throws ClassCastException.
                    AppCompatActivity activity = (AppCompatActivity) mContext;

                    Toolbar toolbar = activity.findViewById(R.id.toolbar);
                    activity.setSupportActionBar(toolbar);
                    RelativeLayout noCart = toolbar.findViewById(R.id.no_cart);
                    RelativeLayout yesCart = toolbar.findViewById(R.id.yes_cart);
                    TextView num = toolbar.getRootView().findViewById(R.id.num);
                    title = toolbar.getRootView().findViewById(R.id.toolbar_title);
                    // A positive stored count shows yes_cart with the number and wires the cart
                    // icon; zero or less shows no_cart and wires cart1 instead.
                    if (SharedPrefManager.getInstance(mContext).get_Cart() > 0) {
                        cart = toolbar.getRootView().findViewById(R.id.cart);
                        noCart.setVisibility(View.INVISIBLE);
                        yesCart.setVisibility(View.VISIBLE);
                        num.setText(String.valueOf(SharedPrefManager.getInstance(mContext).get_Cart()));
                    } else {

                        cart = toolbar.getRootView().findViewById(R.id.cart1);
                        yesCart.setVisibility(View.INVISIBLE);
                        noCart.setVisibility(View.VISIBLE);
                    }
                    title.setText(mContext.getResources().getString(R.string.cart));


                    cart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A new MyCart instance, separate from the adapter's field.
                            MyCart myCart = new MyCart();


                            FragmentManager manager = activity.getSupportFragmentManager();
                            FragmentTransaction transaction = manager.beginTransaction();
                            // Replaces the container and adds the step to the back stack, so Back
                            // returns to the previous screen.
                            transaction.replace(R.id.container, myCart).addToBackStack("xyz").commit();
                        }
                    });
                    // The item is read with dishes.get(pos) when the request is built, before
                    // the success callback removes it.
                    Config.getClient().create(Api_Service.class).deleteCart(SharedPrefManager.getInstance(mContext).getUser().getClient_id(), dishes.get(pos).getCart_id())
                            .enqueue(new Callback<Sub_Cat_Images_Model>() {
                                @Override
                                public void onResponse(Call<Sub_Cat_Images_Model> call, Response<Sub_Cat_Images_Model> response) {
                                    Sub_Cat_Images_Model model = response.body();
                                    // Only a deletion that the server made removes the row and
                                    // reloads the cart.
                                    if (model != null && model.getSuccess() == 1) {
                                        Toast.makeText(mContext, mContext.getResources().getString(R.string.deletedfromcart), Toast.LENGTH_SHORT).show();
                                        // The item is removed before the whole list is rebound,
                                        // and then the field myCart reloads the cart. That field
                                        // is non-null here, because the delete button is hidden
                                        // when it is null.
                                        dishes.remove(pos);
                                        notifyDataSetChanged();
                                        myCart.get_Cart();
                                    }
                                }

                                @Override
                                public void onFailure(Call<Sub_Cat_Images_Model> call, Throwable t) {
                                    // On a network failure only the toast appears, and the list
                                    // keeps the item.
                                    Toast.makeText(mContext, mContext.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                                }
                            });
                    // These lookups search the anchor view passed to the constructor, not the
                    // popup.
                    Button continu = view.findViewById(R.id.continu);
                    continu.setTypeface(typeface);
                    TextView message = view.findViewById(R.id.message);
                    message.setTypeface(typeface);
                }
            });

            // Shown centred over the anchor view.
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.networkerror), Toast.LENGTH_SHORT).show();

        }

    }

}
