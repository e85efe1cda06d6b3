package com.example.emcan.crepe_time.Beans;

/**
 * One review of a dish, as listed in Reviews_Model.
 */
public class Review {
    String username, email, review_id, review, rating;
}
