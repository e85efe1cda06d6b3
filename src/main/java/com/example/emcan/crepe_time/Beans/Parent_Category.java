/*
 * Carries a category's id, name and image through a Parcel so a list of them can go into a Bundle,
 * as Meat_Chicken reads it back. writeToParcel and the Parcel constructor must agree on field
 * order, and CREATOR lets Android rebuild single items and arrays.
 */
package com.example.emcan.crepe_time.Beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A menu category. Parcelable, so the home list can travel in a Bundle.
 */
public class Parent_Category implements Parcelable {
    String category_id, category_name, category_image;

    public static final Creator<Parent_Category> CREATOR = new Creator<Parent_Category>() {
        @Override
        public Parent_Category createFromParcel(Parcel in) {
            return new Parent_Category(in);
        }

        @Override
        public Parent_Category[] newArray(int size) {
            return new Parent_Category[size];
        }
    };

    /**
     * Reads id, name, image in the same order writeToParcel writes them; changing one order
     * without the other swaps the fields.
     */
    protected Parent_Category(Parcel in) {
        category_id = in.readString();
        category_name = in.readString();
        category_image = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because the object holds only strings, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(category_id);
        parcel.writeString(category_name);
        parcel.writeString(category_image);
    }

    public String getCategory_name() {
        return category_name;
    }
}
