/*
 * Gson fills success, message and the product list from the login reply. Login_Activity stores
 * product's first Client through SharedPrefManager.userLogin, and SharedPrefManager.getUser later
 * rebuilds a Client from the stored strings.
 */
package com.example.emcan.crepe_time.Beans;

import java.util.ArrayList;

/**
 * Reply of login: the client under "product", or success 0 and a message.
 */
public class Client_Model {
    int success;
    String message;
    ArrayList<Client> product;

    /**
     * Static, so SharedPrefManager can build one with new Client_Model.Client without an enclosing
     * reply.
     */
    public static class Client {
        String client_id, client_name, client_phone;

        /**
         * Used by getUser, which may pass nulls for all three fields when nobody is logged in.
         */
        public Client(String client_id, String client_name, String client_phone) {
            this.client_id = client_id;
            this.client_name = client_name;
            this.client_phone = client_phone;
        }

        public String getClient_id() {
            return client_id;
        }

        public String getClient_name() {
            return client_name;
        }

        public String getClient_phone() {
            return client_phone;
        }
    }

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Client> getProduct() {
        return product;
    }
}
