/*
 * Record of a labelled entry tied to a year, a product line and countries, read by Gson from
 * capitalized JSON keys.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class AirTicketBean {

    @SerializedName("Id")
    public String id;
    @SerializedName("Year")
    public int year;
    @SerializedName("ProductLineId")
    public int productLineId;
    @SerializedName("Label")
    public String label;
    /**
     * Country ids and names are kept as single strings, not parsed into lists.
     */
    @SerializedName("CountryIds")
    public String countryIds;
    /**
     * Typed Object, so Gson accepts any JSON value here: a string, a number, an object, an array
     * or null.
     */
    @SerializedName("Remark")
    public Object remark;
    @SerializedName("Levels")
    public int levels;
    @SerializedName("Sort")
    public int sort;
    @SerializedName("AddTime")
    public String addTime;
    @SerializedName("CountryNames")
    public String countryNames;
    @SerializedName("ProductLineName")
    public String productLineName;
    @SerializedName("ImageUrl")
    public String imageUrl;
}
