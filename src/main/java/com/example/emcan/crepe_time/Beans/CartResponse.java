package com.example.emcan.crepe_time.Beans;

/**
 * Holds the addition type that cart and order items list.
 */
public class CartResponse {

    public static class Addition_Model {
        String addition_id, addition_name, addition_price;
    }
}
