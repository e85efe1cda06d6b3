/*
 * Lets the user pick a country code from a server list, then posts the code, phone and password to
 * the login endpoint. get_Countries fills a RecyclerView with CountriesAdapter, whose pick comes
 * back through onItemCheck; that sets the code text that login later sends. A successful reply
 * stores the client via SharedPrefManager and restarts into MainActivity with a cleared task.
 * Network failures show the networkerror toast.
 */
package com.example.emcan.crepe_time.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.emcan.crepe_time.Api_Service;
import com.example.emcan.crepe_time.Beans.Client_Model;
import com.example.emcan.crepe_time.Beans.CountriesItem;
import com.example.emcan.crepe_time.Beans.CountryCodeResponse;
import com.example.emcan.crepe_time.Config;
import com.example.emcan.crepe_time.R;
import com.example.emcan.crepe_time.SharedPrefManager;
import com.example.emcan.crepe_time.adapters.CountriesAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs a client in with a country code, a phone number and a password.
 */
public class Login_Activity extends AppCompatActivity implements CountriesAdapter.ListAllListeners {

    TextView code;
    ImageView flag;
    RecyclerView countriesRecycler;
    EditText phone, password;
    Api_Service api;
    String lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Read once; a language change made elsewhere applies only when the screen is created
        // again.
        lang = SharedPrefManager.getInstance(this).getLang();
        api = Config.getClient().create(Api_Service.class);
        code = findViewById(R.id.code);
        flag = findViewById(R.id.flag_icon);
        countriesRecycler = findViewById(R.id.countriesRecycler);
        countriesRecycler.setLayoutManager(new LinearLayoutManager(this));
        phone = findViewById(R.id.phone_login);
        password = findViewById(R.id.password_login);
        // Each tap fetches the country list again and replaces the adapter.
        findViewById(R.id.code_rel).setOnClickListener(v -> get_Countries());
        findViewById(R.id.login).setOnClickListener(v -> login());
    }

    /**
     * A null body or a missing country list leaves the list hidden, with no message.
     */
    private void get_Countries() {
        api.countries(lang).enqueue(new Callback<CountryCodeResponse>() {
            @Override
            public void onResponse(Call<CountryCodeResponse> call, Response<CountryCodeResponse> response) {
                CountryCodeResponse body = response.body();
                if (body != null && body.getCountries() != null) {
                    countriesRecycler.setAdapter(new CountriesAdapter(Login_Activity.this, body.getCountries(), "select", Login_Activity.this));
                    countriesRecycler.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<CountryCodeResponse> call, Throwable t) {
                Toast.makeText(Login_Activity.this, getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Called by CountriesAdapter when a country is picked; the code text set here is what login
     * sends as country_code.
     */
    @Override
    public void onItemCheck(CountriesItem countriesItem) {
        code.setText(countriesItem.getCode());
        // A null or empty flag keeps the previously shown flag image.
        if (countriesItem.getFlag() != null && countriesItem.getFlag().length() > 0) {
            Glide.with(this).load(countriesItem.getFlag()).into(flag);
        }
        countriesRecycler.setVisibility(View.GONE);
    }

    /**
     * Sends the three texts exactly as typed; the server's reply alone decides the outcome.
     */
    private void login() {
        api.login(code.getText().toString(), phone.getText().toString(), password.getText().toString())
                .enqueue(new Callback<Client_Model>() {
                    @Override
                    public void onResponse(Call<Client_Model> call, Response<Client_Model> response) {
                        Client_Model body = response.body();
                        // Only success 1 logs in, and the first product entry is the client that
                        // gets stored.
                        if (body != null && body.getSuccess() == 1) {
                            SharedPrefManager.getInstance(Login_Activity.this).userLogin(body.getProduct().get(0));
                            Intent intent = new Intent(Login_Activity.this, MainActivity.class);
                            // Clearing the task means Back from MainActivity exits instead of
                            // returning here.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else if (body != null) {
                            Toast.makeText(Login_Activity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<Client_Model> call, Throwable t) {
                        Toast.makeText(Login_Activity.this, getString(R.string.networkerror), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
