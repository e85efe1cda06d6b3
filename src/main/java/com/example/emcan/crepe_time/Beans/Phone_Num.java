/*
 * Holds one phone number as a string, with no success code or list.
 */
package com.example.emcan.crepe_time.Beans;

public class Phone_Num {
    String phone_number;

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }
}
