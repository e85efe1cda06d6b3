/*
 * Holds orders as plain data, and lets each Current_order and its Order_item entries be flattened
 * into an Android Parcel. Current_order writes its eleven String fields and then its items list;
 * Order_item writes seventeen Strings, and the matching protected constructors read them back in
 * the same order. The read and write sequences must change together, because a Parcel carries no
 * field names and one shifted read puts every later value in the wrong field. Outside the parcel
 * code, members only read or assign fields.
 */
package com.example.emcan.crepe_time.Beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Response for orders: success, message and the orders under "product". Current_order and
 * Order_item are static nested classes, so each can be rebuilt from a Parcel on its own.
 */
public class Current_order_model {
    /**
     * These outer fields are never parcelled because only the nested types implement Parcelable,
     * so moving a whole Current_order_model through a Parcel means handing over its product
     * entries one by one.
     */
    int success;
    String message;
    ArrayList<Current_order> product;
    public static class Current_order implements Parcelable {
        /**
         * Parcelled as the last value, after all eleven Strings. writeTypedList accepts null and
         * createTypedArrayList returns null in that case, so a null list stays null across a round
         * trip.
         */
        ArrayList<Order_item> items;
        String client_id,order_date,order_status,order_follow,total_price,deliver_id;

        /**
         * Android finds this public static field by the name CREATOR when rebuilding objects from
         * a Parcel, so renaming it or making it non-static breaks unparcelling.
         */
        public static final Parcelable.Creator<Current_order> CREATOR = new Parcelable.Creator<Current_order>() {
            @Override
            public Current_order createFromParcel(Parcel in) {
                return new Current_order(in);
            }

            @Override
            public Current_order[] newArray(int size) {
                // Every slot in the returned array is null until the framework fills it while
                // reading an array of orders.
                return new Current_order[size];
            }
        };
        /**
         * Reads in the exact order writeToParcel writes: client_id, order_date, order_status,
         * order_follow, deliver_id, then order_id, total_price, discount_percentage, charge_cost,
         * total_price_without_charge and net_price. For example, swapping the deliver_id and
         * order_id reads would silently put each value in the other's field.
         */
        protected Current_order(Parcel in) {
            client_id = in.readString();
            order_date = in.readString();
            order_status = in.readString();
            order_follow = in.readString();
            deliver_id = in.readString();
            order_id = in.readString();
            total_price = in.readString();
            discount_percentage = in.readString();
            charge_cost = in.readString();
            total_price_without_charge = in.readString();
            net_price = in.readString();
            // Items come last to mirror writeTypedList. Each element is rebuilt by
            // Order_item.CREATOR, so Order_item's own read and write order must also agree.
            items = in.createTypedArrayList(Order_item.CREATOR);
        }

        /**
         * A return of 0 declares that no file descriptors are among the contents, which holds
         * because only Strings and a typed list are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The flags argument is not used here. Values go out in the same sequence the Parcel
         * constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(client_id);
            parcel.writeString(order_date);
            parcel.writeString(order_status);
            parcel.writeString(order_follow);
            parcel.writeString(deliver_id);
            parcel.writeString(order_id);
            parcel.writeString(total_price);
            parcel.writeString(discount_percentage);
            parcel.writeString(charge_cost);
            parcel.writeString(total_price_without_charge);
            parcel.writeString(net_price);
            // Each element goes through its own writeToParcel, so every item's Strings are nested
            // inside this order's parcel data.
            parcel.writeTypedList(items);
        }

        /**
         * These five Strings are declared after the parcel code, but they are part of both
         * sequences, just like the six declared above.
         */
        String order_id,total_price_without_charge;
        String charge_cost;
        String net_price,discount_percentage;
        public String getCharge_cost() {
            return charge_cost;
        }

        public String getClient_id() {
            return client_id;
        }

        public String getDeliver_id() {
            return deliver_id;
        }

        public String getDiscount_percentage() {
            return discount_percentage;
        }

        /**
         * Returns the stored list, not a copy, so changes made through it alter this order and
         * what a later writeToParcel sends.
         */
        public ArrayList<Order_item> getItems() {
            return items;
        }

        public String getNet_price() {
            return net_price;
        }

        public String getOrder_date() {
            return order_date;
        }

        public String getOrder_follow() {
            return order_follow;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getTotal_price_without_charge() {
            return total_price_without_charge;
        }

        public void setCharge_cost(String charge_cost) {
            this.charge_cost = charge_cost;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public void setDeliver_id(String deliver_id) {
            this.deliver_id = deliver_id;
        }

        public void setDiscount_percentage(String discount_percentage) {
            this.discount_percentage = discount_percentage;
        }

        public void setItems(ArrayList<Order_item> items) {
            this.items = items;
        }

        public void setNet_price(String net_price) {
            this.net_price = net_price;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

        public void setOrder_follow(String order_follow) {
            this.order_follow = order_follow;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public void setTotal_price_without_charge(String total_price_without_charge) {
            this.total_price_without_charge = total_price_without_charge;
        }
    }


    public static class Order_item implements Parcelable {

        String cart_id,sub_category_name,sub_category_desc,sub_category_image,deliver_id;
        String size_name,size_price,addition_name,addition_price,quantity,price;

        String sub_category_id,cutting_method,packing_method,type,drinks_name,potatos_name;
        /**
         * Element types come from CartResponse and Remove_Response. These two lists sit outside
         * the seventeen Strings the parcel methods handle.
         */
        ArrayList<CartResponse.Addition_Model> addition;
        ArrayList<Remove_Response.Removes> remove;

        /**
         * Current_order's createTypedArrayList uses this creator for every item, and any direct
         * unparcelling of a single item uses it too.
         */
        public static final Parcelable.Creator<Order_item> CREATOR = new Parcelable.Creator<Order_item>() {
            @Override
            public Order_item createFromParcel(Parcel in) {
                return new Order_item(in);
            }

            @Override
            public Order_item[] newArray(int size) {
                return new Order_item[size];
            }
        };

        /**
         * Reads seventeen Strings in writeToParcel's order. drinks_name and potatos_name come just
         * before type in both places, so a new field must go at the same position in both.
         */
        protected Order_item(Parcel in) {
            cart_id = in.readString();
            sub_category_name = in.readString();
            sub_category_desc = in.readString();
            sub_category_image = in.readString();
            deliver_id = in.readString();
            size_name = in.readString();
            size_price = in.readString();
            addition_name = in.readString();
            addition_price = in.readString();
            quantity = in.readString();
            price = in.readString();
            sub_category_id = in.readString();
            cutting_method = in.readString();
            packing_method = in.readString();
            drinks_name  =  in.readString();
            potatos_name  = in.readString();
            type = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes cart_id through price first, then sub_category_id, cutting_method,
         * packing_method, drinks_name, potatos_name and type; the flags argument goes unused.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(cart_id);
            parcel.writeString(sub_category_name);
            parcel.writeString(sub_category_desc);
            parcel.writeString(sub_category_image);
            parcel.writeString(deliver_id);
            parcel.writeString(size_name);
            parcel.writeString(size_price);
            parcel.writeString(addition_name);
            parcel.writeString(addition_price);
            parcel.writeString(quantity);
            parcel.writeString(price);
            parcel.writeString(sub_category_id);
            parcel.writeString(cutting_method);
            parcel.writeString(packing_method);
            parcel.writeString(drinks_name);
            parcel.writeString(potatos_name);
            parcel.writeString(type);
        }

        /**
         * Returns the stored list, which is null until setAddition or a mapper assigns it.
         */
        public ArrayList<CartResponse.Addition_Model> getAddition() {
            return addition;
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

        public String getCutting_method() {
            return cutting_method;
        }

        public String getDeliver_id() {
            return deliver_id;
        }

        public String getDrinks_name() {
            return drinks_name;
        }

        public String getPacking_method() {
            return packing_method;
        }

        public String getPotatos_name() {
            return potatos_name;
        }

        public String getPrice() {
            return price;
        }

        public String getQuantity() {
            return quantity;
        }

        public ArrayList<Remove_Response.Removes> getRemove() {
            return remove;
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

        public String getType() {
            return type;
        }

        public void setAddition(ArrayList<CartResponse.Addition_Model> addition) {
            this.addition = addition;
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

        public void setCutting_method(String cutting_method) {
            this.cutting_method = cutting_method;
        }

        public void setDeliver_id(String deliver_id) {
            this.deliver_id = deliver_id;
        }

        public void setDrinks_name(String drinks_name) {
            this.drinks_name = drinks_name;
        }

        public void setPacking_method(String packing_method) {
            this.packing_method = packing_method;
        }

        public void setPotatos_name(String potatos_name) {
            this.potatos_name = potatos_name;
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

        public void setType(String type) {
            this.type = type;
        }
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list, which is null when never assigned because the field has no
     * initializer.
     */
    public ArrayList<Current_order> getProduct() {
        return product;
    }

    /**
     * Reads 0 when unset, the default for an int field.
     */
    public int getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list are seen through getProduct.
     */
    public void setProduct(ArrayList<Current_order> product) {
        this.product = product;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
