/*
 * Version record that Gson fills from PascalCase keys. version is an int, so two versions compare
 * numerically, and a missing key gives 0.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class VersionBean {

    @SerializedName(value = "Id")
    public int id;
    @SerializedName(value = "Type")
    public int type;
    @SerializedName(value = "Version")
    public int version;
    @SerializedName(value = "Title")
    public String title;
    @SerializedName(value = "Content")
    public String content;
    @SerializedName(value = "DownloadUrl")
    public String downloadUrl;
    @SerializedName(value = "IsAudit")
    public boolean isAudit;
    @SerializedName(value = "Clients")
    public int clients;


}
