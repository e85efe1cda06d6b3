/*
 * Gson fills success and the list of Branch entries from the get_branches reply. Add_Order lists
 * branch_name and forwards the chosen branch's id and name to Confirm_Order.
 */
package com.example.emcan.crepe_time.Beans;

import java.util.ArrayList;

/**
 * The shop's branches, for pick-up orders.
 */
public class Branch_Model {
    int success;
    ArrayList<Branch> product;

    public class Branch {
        String branch_id, branch_name;

        public String getBranch_id() {
            return branch_id;
        }

        public String getBranch_name() {
            return branch_name;
        }
    }

    public int getSuccess() {
        return success;
    }

    public ArrayList<Branch> getProduct() {
        return product;
    }
}
