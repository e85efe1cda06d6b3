/*
 * Describes one country entry for Gson, with each private field bound to a JSON key by
 * @SerializedName so the Java names can differ from the payload keys, for example currancy_code_ar
 * maps to currancyCodeAr. All values are Strings except length and check, so numeric text such as
 * decimals or digits needs parsing by the caller. check carries no annotation and starts at 0.
 */
package com.example.emcan.crepe_time.Beans;

import com.google.gson.annotations.SerializedName;

public class CountriesItem {

	/**
	 * The key strings must match the payload exactly, spelling included. Renaming the Java field
	 * leaves the mapping intact, but editing the annotation text does not.
	 */
	@SerializedName("accept_orders")
	private String acceptOrders;

	@SerializedName("code")
	private String code;

	@SerializedName("country_name")
	private String countryName;

	@SerializedName("currancy_code_ar")
	private String currancyCodeAr;

	@SerializedName("currancy_code_en")
	private String currancyCodeEn;

	@SerializedName("currancy_value")
	private String currancyValue;

	@SerializedName("currency_symbol")
	private String currencySymbol;

	@SerializedName("date_added")
	private String dateAdded;

	@SerializedName("decimals")
	private String decimals;

	@SerializedName("digits")
	private String digits;

	@SerializedName("display")
	private String display;

	@SerializedName("flag")
	private String flag;

	@SerializedName("id")
	private String id;

	/**
	 * Because this field is an int, Gson must be able to read its JSON value as a whole number, or
	 * the parse of the surrounding response fails.
	 */
	@SerializedName("length")
	private int length;
	int check=0;

	public String getAcceptOrders() {
		return acceptOrders;
	}

	public int getCheck() {
		return check;
	}

	public String getCode() {
		return code;
	}

	public String getCountryName() {
		return countryName;
	}

	public String getCurrancyCodeAr() {
		return currancyCodeAr;
	}

	public String getCurrancyCodeEn() {
		return currancyCodeEn;
	}

	public String getCurrancyValue() {
		return currancyValue;
	}

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public String getDateAdded() {
		return dateAdded;
	}

	public String getDecimals() {
		return decimals;
	}

	public String getDigits() {
		return digits;
	}

	public String getDisplay() {
		return display;
	}

	public String getFlag() {
		return flag;
	}

	public String getId() {
		return id;
	}

	public int getLength() {
		return length;
	}

	public void setAcceptOrders(String acceptOrders) {
		this.acceptOrders = acceptOrders;
	}

	public void setCheck(int check) {
		this.check = check;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public void setCurrancyCodeAr(String currancyCodeAr) {
		this.currancyCodeAr = currancyCodeAr;
	}

	public void setCurrancyCodeEn(String currancyCodeEn) {
		this.currancyCodeEn = currancyCodeEn;
	}

	public void setCurrancyValue(String currancyValue) {
		this.currancyValue = currancyValue;
	}

	public void setCurrencySymbol(String currencySymbol) {
		this.currencySymbol = currencySymbol;
	}

	public void setDateAdded(String dateAdded) {
		this.dateAdded = dateAdded;
	}

	public void setDecimals(String decimals) {
		this.decimals = decimals;
	}

	public void setDigits(String digits) {
		this.digits = digits;
	}

	public void setDisplay(String display) {
		this.display = display;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLength(int length) {
		this.length = length;
	}
}
