/*
 * Carries a status reply as plain fields: success and exist are ints that read 0 until assigned,
 * next to message and client_id Strings, and the accessors only read or assign them.
 */
package com.example.emcan.crepe_time.Beans;

public class Check_Model {
    int success;
    String message;
    int exist;
    String client_id;

    public String getClient_id() {
        return client_id;
    }

    public int getExist() {
        return exist;
    }

    public String getMessage() {
        return message;
    }

    public int getSuccess() {
        return success;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setExist(int exist) {
        this.exist = exist;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
