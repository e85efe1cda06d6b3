/*
 * Holds a cart listing as plain data: a success code, a message and a list of CartModel2 entries
 * under product, each entry one cart line with its price, size, preparation choices and extras.
 * Every value besides success and the nested lists is kept as a String, so any arithmetic on
 * prices, VAT or quantity needs the caller to parse first. Getters and setters only read and
 * assign fields, with no checks or defaults. Nested lists are shared by reference rather than
 * copied.
 */
package com.example.emcan.crepe_time.Beans;

import java.util.ArrayList;

public class Cart_Response2 {
    /**
     * Unlike the values inside CartModel2, the status is an int, and it reads 0 when nothing has
     * assigned it, since that is Java's default for an int field.
     */
    int success;
    String message;
    /**
     * Stays null until setProduct or a mapper assigns it, so a caller looping over getProduct()
     * must check for null first; a missing list and an empty list are different states.
     */
    ArrayList<CartModel2> product;
    /**
     * Because the class is static nested, an entry can be created without a Cart_Response2
     * instance and passed around on its own.
     */
    public static class CartModel2{

      /**
       * The element type comes from CartResponse, so a change to Addition_Model also changes what
       * this list holds.
       */
      ArrayList<CartResponse.Addition_Model> addition;
      /**
       * Money and count values such as price, vat, total_amount and discount_percentage are
       * Strings; parse them before use, for example Double.parseDouble("12.50") gives 12.5, and
       * expect NumberFormatException on text that is not a number.
       */
      String cart_id,client_id,price,type,charge,summary,total_amount,vat,discount_percentage,check_discount;
      /**
       * Each of these defaults to null when not set, so text built by concatenation, such as
       * size_name + " " + note, shows the word null unless checked first.
       */
      String sub_category_id,sub_category_name,lang,sub_category_desc,sub_category_image,size_id,size_name,packing_method,
              cutting_method,size_price,remove_id,total_amount_after_disc,quantity,note;

      /**
       * These single addition values sit next to the addition list, but no method here derives one
       * from the other, so setting one leaves the other unchanged.
       */
      String addition_id,addition_name,addition_price;

      /**
       * The element type is shared with Remove_Response; remove_id is a separate String that no
       * method ties to this list.
       */
      ArrayList<Remove_Response.Removes> remove;

        /**
         * Returns the stored list itself, so adding to it or clearing it alters this entry.
         */
        public ArrayList<CartResponse.Addition_Model> getAddition() {
            return addition;
        }

        public String getAddition_id() {
            return addition_id;
        }

        public String getAddition_name() {
            return addition_name;
        }

        public String getAddition_price() {
            return addition_price;
        }

        public String getCart_id() {
            return cart_id;
        }

        public String getCharge() {
            return charge;
        }

        public String getCheck_discount() {
            return check_discount;
        }

        public String getClient_id() {
            return client_id;
        }

        public String getCutting_method() {
            return cutting_method;
        }

        public String getDiscount_percentage() {
            return discount_percentage;
        }

        public String getLang() {
            return lang;
        }

        public String getNote() {
            return note;
        }

        public String getPacking_method() {
            return packing_method;
        }

        public String getPrice() {
            return price;
        }

        public String getQuantity() {
            return quantity;
        }

        /**
         * Like getAddition, this hands back the stored list, which is null when never set.
         */
        public ArrayList<Remove_Response.Removes> getRemove() {
            return remove;
        }

        public String getRemove_id() {
            return remove_id;
        }

        public String getSize_id() {
            return size_id;
        }

        public String getSize_name() {
            return size_name;
        }

        public String getSize_price() {
            return size_price;
        }

        public String getSub_category_desc() {
            return sub_category_desc;
        }

        public String getSub_category_id() {
            return sub_category_id;
        }

        public String getSub_category_image() {
            return sub_category_image;
        }

        public String getSub_category_name() {
            return sub_category_name;
        }

        public String getSummary() {
            return summary;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getTotal_amount_after_disc() {
            return total_amount_after_disc;
        }

        public String getType() {
            return type;
        }

        public String getVat() {
            return vat;
        }

        /**
         * Stores the reference it is given, so later changes the caller makes to that list show up
         * here too.
         */
        public void setAddition(ArrayList<CartResponse.Addition_Model> addition) {
            this.addition = addition;
        }

        public void setAddition_id(String addition_id) {
            this.addition_id = addition_id;
        }

        public void setAddition_name(String addition_name) {
            this.addition_name = addition_name;
        }

        public void setAddition_price(String addition_price) {
            this.addition_price = addition_price;
        }

        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public void setCheck_discount(String check_discount) {
            this.check_discount = check_discount;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public void setCutting_method(String cutting_method) {
            this.cutting_method = cutting_method;
        }

        public void setDiscount_percentage(String discount_percentage) {
            this.discount_percentage = discount_percentage;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setPacking_method(String packing_method) {
            this.packing_method = packing_method;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setRemove(ArrayList<Remove_Response.Removes> remove) {
            this.remove = remove;
        }

        public void setRemove_id(String remove_id) {
            this.remove_id = remove_id;
        }

        public void setSize_id(String size_id) {
            this.size_id = size_id;
        }

        public void setSize_name(String size_name) {
            this.size_name = size_name;
        }

        public void setSize_price(String size_price) {
            this.size_price = size_price;
        }

        public void setSub_category_desc(String sub_category_desc) {
            this.sub_category_desc = sub_category_desc;
        }

        public void setSub_category_id(String sub_category_id) {
            this.sub_category_id = sub_category_id;
        }

        public void setSub_category_image(String sub_category_image) {
            this.sub_category_image = sub_category_image;
        }

        public void setSub_category_name(String sub_category_name) {
            this.sub_category_name = sub_category_name;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public void setTotal_amount_after_disc(String total_amount_after_disc) {
            this.total_amount_after_disc = total_amount_after_disc;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVat(String vat) {
            this.vat = vat;
        }
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the live list, so sorting entries or removing them through it changes this response.
     */
    public ArrayList<CartModel2> getProduct() {
        return product;
    }

    public int getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Replaces the whole list with the caller's list, with no merging with earlier entries.
     */
    public void setProduct(ArrayList<CartModel2> product) {
        this.product = product;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
