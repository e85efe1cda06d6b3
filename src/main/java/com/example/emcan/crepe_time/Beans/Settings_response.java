package com.example.emcan.crepe_time.Beans;

import java.util.ArrayList;

public class Settings_response {
    int success;

    ArrayList<Settings_Model> product;



    /**
     * Non-static inner class, so instances are built through an enclosing Settings_response
     * object.
     */
    public class Settings_Model{
        /**
         * Versions are plain strings, so comparing them as text can misorder values such as 1.10
         * and 1.9.
         */
        String android_version, ios_version, copyright_link, copyright_name;

        public String getAndroid_version() {
            return android_version;
        }

        public String getCopyright_link() {
            return copyright_link;
        }

        public String getCopyright_name() {
            return copyright_name;
        }

        public String getIos_version() {
            return ios_version;
        }

        public void setAndroid_version(String android_version) {
            this.android_version = android_version;
        }

        public void setCopyright_link(String copyright_link) {
            this.copyright_link = copyright_link;
        }

        public void setCopyright_name(String copyright_name) {
            this.copyright_name = copyright_name;
        }

        public void setIos_version(String ios_version) {
            this.ios_version = ios_version;
        }
    }

    public int getSuccess() {
        return success;
    }

    public ArrayList<Settings_Model> getProduct() {
        return product;
    }

    public void setProduct(ArrayList<Settings_Model> product) {
        this.product = product;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
