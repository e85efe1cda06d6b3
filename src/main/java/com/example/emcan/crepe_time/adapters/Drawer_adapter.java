/*
 * Backs a list with two parallel arrays: the row at position n shows icons[n] and titles[n]. The
 * row count comes from titles alone.
 */
package com.example.emcan.crepe_time.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.emcan.crepe_time.R;

/**
 * Menu rows for More's list: one icon and one title a row, in the order given.
 */
public class Drawer_adapter extends BaseAdapter {

    Activity activity;
    String[] titles;
    int[] icons;

    public Drawer_adapter(Activity activity, String[] titles, int[] icons) {
        this.activity = activity;
        this.titles = titles;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        // icons must be at least as long as titles, or getView throws for the extra rows.
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is given; a reused row gets its icon and title
        // overwritten.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.drawer_list_item, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.icon)).setImageResource(icons[position]);
        ((TextView) convertView.findViewById(R.id.title)).setText(titles[position]);
        return convertView;
    }
}
