/*
 * Declares the Retrofit endpoints that the screens call.
 * Config.getClient().create(Api_Service.class) turns the interface into a working client, as
 * Login_Activity and Add_Order do. Each method yields a Call that the caller enqueues, and the
 * Gson converter fills the named Beans type from the reply. Each path is relative to Config's base
 * URL, and each @Field name becomes a form key. Several endpoints share a reply type, so one bean
 * can describe different calls.
 */
package com.example.emcan.crepe_time;

import com.example.emcan.crepe_time.Beans.Address_Model;
import com.example.emcan.crepe_time.Beans.Avaliable_Model;
import com.example.emcan.crepe_time.Beans.Branch_Model;
import com.example.emcan.crepe_time.Beans.Cart_Response2;
import com.example.emcan.crepe_time.Beans.Check_client;
import com.example.emcan.crepe_time.Beans.Client_Model;
import com.example.emcan.crepe_time.Beans.CountryCodeResponse;
import com.example.emcan.crepe_time.Beans.Delivery_Response;
import com.example.emcan.crepe_time.Beans.Home_Response;
import com.example.emcan.crepe_time.Beans.Order_respose;
import com.example.emcan.crepe_time.Beans.Settings_response;
import com.example.emcan.crepe_time.Beans.Sub_Cat_Images_Model;
import com.example.emcan.crepe_time.Beans.cupoe;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's server API. Every call but confirm_order2 posts form fields; confirm_order2 posts the
 * order as a JSON body.
 */
public interface Api_Service {

    @FormUrlEncoded
    @POST("get_settings")
    Call<Settings_response> get_settings(@Field("lang") String lang);

    @FormUrlEncoded
    @POST("get_home")
    Call<Home_Response> get_home(@Field("lang") String lang, @Field("client_id") String client_id);

    @FormUrlEncoded
    @POST("check_discount")
    Call<cupoe> check_discount(@Field("lang") String lang, @Field("client_id") String client_id,
                               @Field("cart_id") String cart_id, @Field("discount_code") String discount_code);

    /**
     * Shares Sub_Cat_Images_Model with deleteCart, so only success and message come back.
     */
    @FormUrlEncoded
    @POST("check_order")
    Call<Sub_Cat_Images_Model> check_order(@Field("client_id") String client_id, @Field("address_id") String address_id,
                                           @Field("cart_id") String cart_id, @Field("lang") String lang);

    @FormUrlEncoded
    @POST("check_client")
    Call<Check_client> check_client(@Field("client_id") String client_id);

    @FormUrlEncoded
    @POST("aval")
    Call<Avaliable_Model> aval(@Field("lang") String lang);

    @FormUrlEncoded
    @POST("check_order_exist2")
    Call<Avaliable_Model> check_order_exist2(@Field("cart_id") String cart_id, @Field("lang") String lang);

    @POST("confirm_order2")
    Call<Order_respose> confirm_order2(@Body JsonObject order);

    @FormUrlEncoded
    @POST("get_cart")
    Call<Cart_Response2> getCart(@Field("client_id") String client_id, @Field("lang") String lang,
                                 @Field("address_id") String address_id);

    @FormUrlEncoded
    @POST("get_payment")
    Call<Delivery_Response> get_payment(@Field("lang") String lang);

    @FormUrlEncoded
    @POST("delete_cart")
    Call<Sub_Cat_Images_Model> deleteCart(@Field("client_id") String client_id, @Field("cart_id") String cart_id);

    /**
     * Login_Activity sends the text of its country code view, plus the phone and password exactly
     * as typed.
     */
    @FormUrlEncoded
    @POST("login")
    Call<Client_Model> login(@Field("country_code") String country_code, @Field("phone") String phone,
                             @Field("password") String password);

    @FormUrlEncoded
    @POST("countries")
    Call<CountryCodeResponse> countries(@Field("lang") String lang);

    /**
     * Shares Delivery_Response with get_payment; Add_Order reads this reply to offer the delivery
     * ways.
     */
    @FormUrlEncoded
    @POST("get_delivery")
    Call<Delivery_Response> get_delivery(@Field("lang") String lang);

    @FormUrlEncoded
    @POST("get_addresses")
    Call<Address_Model> get_addresses(@Field("client_id") String client_id, @Field("lang") String lang);

    @FormUrlEncoded
    @POST("get_branches")
    Call<Branch_Model> get_branches(@Field("lang") String lang);
}
