package com.example.emcan.crepe_time.Beans;

/**
 * Plain reply with success and message.
 */
public class Sub_Cat_Images_Model {
    int success;
    String message;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
