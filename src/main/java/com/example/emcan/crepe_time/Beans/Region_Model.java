/*
 * Carries a success code and a list of Region_class entries whose fields match the keys in the
 * sample object shown inside the inner class. Every region value, numeric ones included, is kept
 * as a String.
 */
package com.example.emcan.crepe_time.Beans;

import java.util.ArrayList;

public class Region_Model {
    int success;
    ArrayList<Region_class> product;

    /**
     * Non-static inner class, so direct construction needs an enclosing Region_Model instance.
     */
    public class Region_class{

        //{"region_id":"1",
        // "city_id":"3",
        // "region_name":"18-09",
        // "charge":"2",
        // "min_order":"5"}

        String region_id, city_id, region_name, charge, min_order;

        public String getCharge() {
            return charge;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getMin_order() {
            return min_order;
        }

        public String getRegion_id() {
            return region_id;
        }

        public String getRegion_name() {
            return region_name;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public void setMin_order(String min_order) {
            this.min_order = min_order;
        }

        public void setRegion_id(String region_id) {
            this.region_id = region_id;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }
    }

    public ArrayList<Region_class> getProduct() {
        return product;
    }

    public int getSuccess() {
        return success;
    }

    public void setProduct(ArrayList<Region_class> product) {
        this.product = product;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
