/*
 * Wraps a country list for Gson: the countries key fills a list of CountriesItem, and the success
 * key fills an int that stays 0 when the key is absent.
 */
package com.example.emcan.crepe_time.Beans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CountryCodeResponse {

	@SerializedName("countries")
	private ArrayList<CountriesItem> countries;

	@SerializedName("success")
	private int success;

	public ArrayList<CountriesItem> getCountries() {
		return countries;
	}

	public int getSuccess() {
		return success;
	}

	public void setCountries(ArrayList<CountriesItem> countries) {
		this.countries = countries;
	}

	public void setSuccess(int success) {
		this.success = success;
	}
}
