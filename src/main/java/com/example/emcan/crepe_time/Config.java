package com.example.emcan.crepe_time;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Where the app's server and the store page are. Both are settings: tests and the start command
 * point them at the local stand-in server.
 */
public class Config {

    /** Base URL of the app's API; by default the server on this machine. */
    public static String api_url = "http://127.0.0.1:8080/api/";

    /** Store page that More's version check reads, followed by the package name. */
    public static String store_url = "https://play.google.com/store/apps/details?id=";

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(api_url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
