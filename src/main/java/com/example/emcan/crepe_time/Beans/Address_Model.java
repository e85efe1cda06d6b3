/*
 * Gson fills success and the product list by field name from the get_addresses reply, and the
 * getters only read the values back. Add_Order shows each entry as one list row and forwards the
 * chosen entry to Confirm_Order.
 */
package com.example.emcan.crepe_time.Beans;

import java.util.ArrayList;

/**
 * The client's saved delivery addresses.
 */
public class Address_Model {
    int success;
    ArrayList<Address> product;

    public class Address {
        /**
         * Add_Order joins region, block, road and building for the row text and passes all eight
         * strings, charge included, as Bundle arguments.
         */
        String address_id, region, block, road, building, flat, note, charge;

        public String getAddress_id() {
            return address_id;
        }

        public String getRegion() {
            return region;
        }

        public String getBlock() {
            return block;
        }

        public String getRoad() {
            return road;
        }

        public String getBuilding() {
            return building;
        }

        public String getFlat() {
            return flat;
        }

        public String getNote() {
            return note;
        }

        public String getCharge() {
            return charge;
        }
    }

    public int getSuccess() {
        return success;
    }

    public ArrayList<Address> getProduct() {
        return product;
    }
}
