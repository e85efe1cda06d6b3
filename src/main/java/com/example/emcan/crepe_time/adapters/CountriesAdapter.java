/*
 * Shows countries in cells, each with a flag image and either the country name or its code. The
 * first constructor sets type and a listener, which turns on single selection. A click clears
 * every checked item, checks the clicked one, and rebinds the changed rows, which tints the
 * checked row light grey. The click then hands the clicked item to onItemCheck. The second
 * constructor sets only the context and the list.
 */
package com.example.emcan.crepe_time.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.emcan.crepe_time.Beans.CountriesItem;
import com.example.emcan.crepe_time.R;
import com.example.emcan.crepe_time.SharedPrefManager;

import java.util.ArrayList;

public class CountriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private ArrayList<CountriesItem> countries;
    public ListAllListeners listAllListeners;
    /**
     * type is only tested for null; any non-null value switches rows to the country name and
     * selection highlighting.
     */
    String type,lang;

Typeface typeface;


    public CountriesAdapter(Context mContext, ArrayList<CountriesItem> countries, String type, ListAllListeners listener) {
        this.countries = countries;
        this.listAllListeners = listener;
        this.mContext = mContext;
        this.type = type;
        lang = SharedPrefManager.getInstance(this.mContext).getLang();

        // English loads the regular weight and Arabic the medium weight; other languages leave
        // typeface null.
        if(lang.equals("en"))
            typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/DMSans-Regular.ttf");

        if(lang.equals("ar"))
            typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/DMSans-Medium.ttf");

    }

    public CountriesAdapter(Context mContext, ArrayList<CountriesItem> countries
    ) {
        this.countries = countries;
        this.mContext = mContext;
        lang = SharedPrefManager.getInstance(this.mContext).getLang();

        if(lang.equals("en"))
            typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/DMSans-Regular.ttf");

        if(lang.equals("ar"))
            typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/DMSans-Medium.ttf");

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.country_cell, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountriesItem model = countries.get(position);
        // With type set, every bind paints the background, grey when checked and white otherwise,
        // so recycled rows never keep a stale highlight.
        if (type != null) {
            ((MyViewHolder) holder).code.setText(model.getCountryName());
            if (model.getCheck() == 1)
                ((MyViewHolder) holder).itemView.setBackgroundColor(Color.parseColor("#ededed"));
            else
                ((MyViewHolder) holder).itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            ((MyViewHolder) holder).code.setText(model.getCode());

        }

        // The flag image is loaded only for a non-empty URL. Otherwise the recycled icon is
        // cleared, so it does not keep another country's flag.
        if (model.getFlag() != null && model.getFlag().length() > 0) {
            Glide.with(mContext).load(model.getFlag()).into(((MyViewHolder) holder).icon);
        } else {
            Glide.with(mContext).clear(((MyViewHolder) holder).icon);
        }

    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView code;


        public MyViewHolder(View view) {
            super(view);

            code = view.findViewById(R.id.code);

            icon = view.findViewById(R.id.icon);


            // The position is read when the click happens, not at bind time, so it follows the row
            // if items shift.
            view.setOnClickListener(view1 -> {

                if (type != null) {
                    // All checked items are cleared, not just the first one found, so at most one
                    // item stays checked. For example, with item 2 checked, clicking item 5
                    // unchecks 2, checks 5, and rebinds rows 2 and 5.
                    for (int i = 0; i < countries.size(); i++) {
                        if (countries.get(i).getCheck() == 1) {
                            countries.get(i).setCheck(0);
                            notifyItemChanged(i);
                        }
                    }
                    countries.get(getLayoutPosition()).setCheck(1);
                    notifyItemChanged(getLayoutPosition());
                }

                listAllListeners.onItemCheck(countries.get(getLayoutPosition()));
            });


        }
    }


    /**
     * Receives the clicked item after its check state has been updated, when selection is on.
     */
    public interface ListAllListeners {
        void onItemCheck(CountriesItem countriesItem);
    }
}
