/*
 * Holds a success code, a message string and a list of Review entries, laid out like the sample
 * JSON in the class comment.
 */
package com.example.emcan.crepe_time.Beans;

import java.util.ArrayList;

public class Reviews_Model {
        //{"success":"1",
        // "message":"done",
        // "product":
        // [
        // {"username":"...","email":"...","review_id":"3","review":"nice meeeeeel","rating":" 3.5"}
        // ]
        // }
    int success;
    String message;
    /**
     * Corresponds to the sample's product array and stays null until setProduct runs.
     */
    ArrayList<Review> product;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public ArrayList<Review> getProduct() {
        return product;
    }

    public void setProduct(ArrayList<Review> product) {
        this.product = product;
    }
}
