package com.example.emcan.crepe_time.activities;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.example.emcan.crepe_time.R;
import com.example.emcan.crepe_time.SharedPrefManager;
import com.example.emcan.crepe_time.fragments.More;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Locale;

/**
 * The app's only host screen: toolbar, the fragment container and the bottom bar. More opens
 * first.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The stored language decides the strings of every screen.
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(SharedPrefManager.getInstance(this).getLang()));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        BottomNavigationView navigationView = findViewById(R.id.bottom_navigation);
        // More selects its own tab when it opens; that must not open another More.
        navigationView.setOnNavigationItemSelectedListener(item -> {
            openMore();
            return true;
        });
        navigationView.setOnNavigationItemReselectedListener(item -> openMore());
        if (savedInstanceState == null) {
            openMore();
        }
    }

    private void openMore() {
        if (!(getSupportFragmentManager().findFragmentById(R.id.container) instanceof More)) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new More()).commit();
        }
    }
}
