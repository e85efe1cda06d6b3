package com.example.emcan.crepe_time.Beans;

import java.util.ArrayList;

/**
 * Reply of the client check: exist is 0 once the client is gone.
 */
public class Check_client {
    int success;
    ArrayList<Client> product;

    public class Client {
        int exist;

        public int getExist() {
            return exist;
        }
    }

    public int getSuccess() {
        return success;
    }

    public ArrayList<Client> getProduct() {
        return product;
    }
}
