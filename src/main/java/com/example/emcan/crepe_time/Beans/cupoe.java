package com.example.emcan.crepe_time.Beans;

/**
 * Reply of the coupon check: the new grand total and the server's message.
 */
public class cupoe {
    float success;
    String total_amount_after_disc, code_message;

    public float getSuccess() {
        return success;
    }

    public String getTotal_amount_after_disc() {
        return total_amount_after_disc;
    }

    public String getCode_message() {
        return code_message;
    }
}
