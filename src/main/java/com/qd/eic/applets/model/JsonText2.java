/*
 * Carries two url keys and two image url keys, each bound by its exact capitalised name.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class JsonText2 {
    @SerializedName("C_Url")
    public String c_Url;
    @SerializedName("C_Url1")
    public String c_Url1;
    @SerializedName("C_ImageUrl")
    public String c_ImageUrl;
    @SerializedName("C_ImageUrl1")
    public String c_ImageUrl1;
}
