/*
 * Holds one entry read from capitalised keys: an id, a tool name, description and image, a filiale
 * description and address, a title and a head image. Fields missing from the JSON stay null or 0.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class MiscBean {

    @SerializedName("Id")
    public int id;
    @SerializedName("ToolName")
    public String toolName;
    @SerializedName("ToolDesc")
    public String toolDesc;
    @SerializedName("FilialeDesc")
    public String filialeDesc;
    @SerializedName("FilialeAddress")
    public String filialeAddress;
    @SerializedName("Title")
    public String title;
    @SerializedName("ToolImage")
    public String toolImage;
    @SerializedName("HeadImage")
    public String headImage;
}
