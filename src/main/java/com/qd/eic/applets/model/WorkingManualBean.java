/*
 * A titled content entry with a type and an add time, filled by Gson from PascalCase keys; addTime
 * is kept as the raw string.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class WorkingManualBean {

    @SerializedName(value = "Id")
    public int id;
    @SerializedName(value = "Content")
    public String content;
    @SerializedName(value = "Title")
    public String title;
    @SerializedName(value = "Type")
    public int type;
    @SerializedName(value = "AddTime")
    public String addTime;

}
