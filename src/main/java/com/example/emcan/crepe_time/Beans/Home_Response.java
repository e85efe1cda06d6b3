/*
 * Holds a success code and five lists for one response: one list of Parent_Category items and four
 * of Sub_Category items. Each field is read and replaced only through its own getter and setter,
 * and nothing is copied, so callers share the same list instances.
 */
package com.example.emcan.crepe_time.Beans;

import java.util.ArrayList;

public class Home_Response {
    int success;

    /**
     * Stays null until setCategories is called, as do the other lists until their setters run, so
     * readers must check before iterating.
     */
    ArrayList<Parent_Category> categories;
    ArrayList<Sub_Category> latest;
    /**
     * latest, slider, most_selling and offers all hold Sub_Category, so only the field a list sits
     * in tells the four apart.
     */
    ArrayList<Sub_Category> slider;
    ArrayList<Sub_Category> most_selling;
    ArrayList<Sub_Category> offers;

    public ArrayList<Parent_Category> getCategories() {
        return categories;
    }

    public ArrayList<Sub_Category> getLatest() {
        return latest;
    }

    public ArrayList<Sub_Category> getMost_selling() {
        return most_selling;
    }

    public ArrayList<Sub_Category> getOffers() {
        return offers;
    }

    public ArrayList<Sub_Category> getSlider() {
        return slider;
    }

    public int getSuccess() {
        return success;
    }

    public void setCategories(ArrayList<Parent_Category> categories) {
        this.categories = categories;
    }

    public void setLatest(ArrayList<Sub_Category> latest) {
        this.latest = latest;
    }

    public void setMost_selling(ArrayList<Sub_Category> most_selling) {
        this.most_selling = most_selling;
    }

    public void setOffers(ArrayList<Sub_Category> offers) {
        this.offers = offers;
    }

    public void setSlider(ArrayList<Sub_Category> slider) {
        this.slider = slider;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
