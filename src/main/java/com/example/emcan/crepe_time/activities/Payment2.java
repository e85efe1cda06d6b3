package com.example.emcan.crepe_time.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.emcan.crepe_time.R;

/**
 * Stand-in for the credit card payment gateway, which can't be had here: it shows the total that
 * it is handed and never marks an order paid.
 */
public class Payment2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment2);
        ((TextView) findViewById(R.id.total)).setText(getIntent().getStringExtra("total"));
    }
}
