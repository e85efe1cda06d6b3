package com.example.emcan.crepe_time.Beans;

/**
 * A dish as listed on the home screen.
 */
public class Sub_Category {
    String sub_category_id, sub_category_name, sub_category_image;
}
