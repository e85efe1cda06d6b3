/*
 * Shows the fragment_terms__conditions layout. newInstance stores the given type under the "type"
 * key of the fragment arguments, which the framework restores when it recreates the fragment.
 * onCreateView only inflates the layout and never reads that argument, so every type renders the
 * same screen.
 */
package com.example.emcan.crepe_time.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.emcan.crepe_time.R;

public class Terms_Conditions extends Fragment {

    /** type "1" for debit and "2" for credit terms; kept in the arguments. */
    public static Terms_Conditions newInstance(String type) {
        Terms_Conditions fragment = new Terms_Conditions();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_terms__conditions, container, false);
    }
}
