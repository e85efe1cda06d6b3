/*
 * Pairs a success code with a list of Payment entries, each holding a single PaymentID string.
 */
package com.example.emcan.crepe_time.Beans;

import java.util.ArrayList;

public class Payment_Response {
    int success;
    ArrayList<Payment> product;

    /**
     * Static nested class, so a Payment can be created without a Payment_Response instance.
     */
    public static class Payment{
        String PaymentID;

        public String getPaymentID() {
            return PaymentID;
        }

        public void setPaymentID(String paymentID) {
            PaymentID = paymentID;
        }
    }

    public ArrayList<Payment> getProduct() {
        return product;
    }

    public void setProduct(ArrayList<Payment> product) {
        this.product = product;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
