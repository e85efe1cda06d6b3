/*
 * Needs arguments holding a Parcelable list "cat" and an index "pos". It shows only the name of
 * the category at that index.
 */
package com.example.emcan.crepe_time.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.emcan.crepe_time.Beans.Parent_Category;
import com.example.emcan.crepe_time.R;

/**
 * A category's screen: shows the name of the category at "pos" of the list "cat".
 */
public class Meat_Chicken extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meat__chicken, container, false);
        // A missing Bundle, a missing "cat" list or an out-of-range "pos" throws here; for
        // example, pos 2 with three categories picks the third one.
        Parent_Category category = getArguments().<Parent_Category>getParcelableArrayList("cat").get(getArguments().getInt("pos"));
        ((TextView) view.findViewById(R.id.category_txt)).setText(category.getCategory_name());
        return view;
    }
}
