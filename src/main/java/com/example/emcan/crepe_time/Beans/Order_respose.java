/*
 * Gson fills success, message and the product list from the confirm_order2 reply. The getters only
 * read the values back; the order id sits in the first Order entry.
 */
package com.example.emcan.crepe_time.Beans;

import java.util.ArrayList;

/**
 * Reply of confirm_order2, with the new order's id.
 */
public class Order_respose {
    int success;
    String message;
    ArrayList<Order> product;

    public class Order {
        String order_id;

        public String getOrder_id() {
            return order_id;
        }
    }

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Order> getProduct() {
        return product;
    }
}
