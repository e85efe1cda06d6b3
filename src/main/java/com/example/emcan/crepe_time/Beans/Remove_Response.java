/*
 * Holds a success code and a list of Removes entries, each with an id, a name and an int check
 * value.
 */
package com.example.emcan.crepe_time.Beans;

import java.util.ArrayList;

public class Remove_Response

{
    int success;

    ArrayList<Removes> product;

    /**
     * Non-static, so it needs an enclosing Remove_Response to be constructed.
     */
    public class Removes{

        String id, name;
        /**
         * Starts at 0 on every new instance, unlike the String fields, which start null; only
         * setCheck changes it.
         */
        int check = 0;

        public int getCheck() {
            return check;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public ArrayList<Removes> getProduct() {
        return product;
    }

    public int getSuccess() {
        return success;
    }

    public void setProduct(ArrayList<Removes> product) {
        this.product = product;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
