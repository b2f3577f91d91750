/*
 * Records one history entry: id, title and type come from capitalised keys, while moduleType and
 * url are plain fields.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class HistoryBean {

    @SerializedName("Id")
    public String id;
    @SerializedName("Title")
    public String title;
    @SerializedName("Type")
    public String type;
    public int moduleType;
    public String url;
}
