/*
 * Holds a delivery option list as success, message and product, where each Delivery_Model entry
 * has deliver_id, name and display Strings. The accessors only read and assign fields.
 */
package com.example.emcan.crepe_time.Beans;

import java.util.ArrayList;

public class Delivery_Response {
    int success;
    String message;
    /**
     * Stays null until set, and getProduct returns this same list, not a copy.
     */
    ArrayList<Delivery_Model> product;

    /**
     * Because this is a non-static inner class, code that creates one needs an enclosing
     * Delivery_Response, written as response.new Delivery_Model().
     */
    public class Delivery_Model {
        String deliver_id,name,display;

        public String getDeliver_id() {
            return deliver_id;
        }

        public String getDisplay() {
            return display;
        }

        public String getName() {
            return name;
        }

        public void setDeliver_id(String deliver_id) {
            this.deliver_id = deliver_id;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Delivery_Model> getProduct() {
        return product;
    }

    public int getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProduct(ArrayList<Delivery_Model> product) {
        this.product = product;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
