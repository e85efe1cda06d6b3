/*
 * Wraps a success code and a list of Menu_Images, each of which carries one image string.
 */
package com.example.emcan.crepe_time.Beans;

import java.util.ArrayList;

public class Menu_Response {
    int success;
    ArrayList<Menu_Images> product;

    /**
     * Non-static inner class, so building one directly needs an enclosing Menu_Response instance,
     * as in response.new Menu_Images().
     */
    public class Menu_Images{
        String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    public ArrayList<Menu_Images> getProduct() {
        return product;
    }

    public int getSuccess() {
        return success;
    }

    public void setProduct(ArrayList<Menu_Images> product) {
        this.product = product;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
