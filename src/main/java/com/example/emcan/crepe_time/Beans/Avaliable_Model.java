/*
 * Gson fills these fields by name from the replies of aval and check_order_exist2, and the getters
 * only read them back. Besides success and message, product carries accept_orders and
 * discount_percentage as strings, unparsed.
 */
package com.example.emcan.crepe_time.Beans;

import java.util.ArrayList;

/**
 * Reply of the availability and order-exists checks.
 */
public class Avaliable_Model {
    int success;
    String message, not_exist;
    ArrayList<Avaliable> product;

    public class Avaliable {
        String accept_orders, discount_percentage;

        public String getAccept_orders() {
            return accept_orders;
        }

        public String getDiscount_percentage() {
            return discount_percentage;
        }
    }

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getNot_exist() {
        return not_exist;
    }

    public ArrayList<Avaliable> getProduct() {
        return product;
    }
}
