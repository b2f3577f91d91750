/*
 * Search hit mapped by Gson from capitalised keys. Every field except moduleType is a String, so
 * ids, times and image lists arrive as raw text for callers to parse.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class SearchBean {

    @SerializedName("Id")
    public String id;
    @SerializedName("ProductLine")
    public String productLine;
    @SerializedName("ProjectType")
    public String projectType;
    @SerializedName("Stage")
    public String stage;
    @SerializedName("ContentType")
    public String contentType;
    @SerializedName("ContentTwoType")
    public String contentTwoType;
    @SerializedName("Title")
    public String title;
    @SerializedName("Introduction")
    public String introduction;
    @SerializedName("Label")
    public String label;
    @SerializedName("ReleaseTime")
    public String releaseTime;
    @SerializedName("State")
    public String state;
    @SerializedName("BusinessUnit")
    public String businessUnit;
    @SerializedName("Country")
    public String country;
    @SerializedName("City")
    public String city;
    /**
     * One String despite the plural key; splitting it into separate URLs is up to callers.
     */
    @SerializedName("ImageUrls")
    public String imageUrls;
    @SerializedName("BeginTime")
    public String beginTime;
    @SerializedName("EndTime")
    public String endTime;
    /**
     * The only int field; a value that is not a number fails the whole parse.
     */
    @SerializedName("ModuleType")
    public int moduleType;
    /**
     * R1 to R8 map one-to-one to keys of the same names and are all plain strings.
     */
    @SerializedName("R1")
    public String r1;
    @SerializedName("R2")
    public String r2;
    @SerializedName("R3")
    public String r3;
    @SerializedName("R4")
    public String r4;
    @SerializedName("R5")
    public String r5;
    @SerializedName("R6")
    public String r6;
    @SerializedName("R7")
    public String r7;
    @SerializedName("R8")
    public String r8;
}
