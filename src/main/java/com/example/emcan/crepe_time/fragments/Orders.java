/*
 * Inflates fragment_orders without attaching it to the container. Nothing else runs, so the screen
 * is only what that layout declares.
 */
package com.example.emcan.crepe_time.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.emcan.crepe_time.R;

public class Orders extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_orders, container, false);
    }
}
