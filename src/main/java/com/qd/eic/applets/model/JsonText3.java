/*
 * Holds three title-and-content pairs: the first is unnumbered and the others are suffixed 1 and
 * 2. Each is read from its exact C_-prefixed key.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class JsonText3 {
    @SerializedName("C_SmallTitle")
    public String c_SmallTitle;
    @SerializedName("C_Content")
    public String c_Content;
    @SerializedName("C_SmallTitle1")
    public String c_SmallTitle1;
    @SerializedName("C_Content1")
    public String c_Content1;
    @SerializedName("C_SmallTitle2")
    public String c_SmallTitle2;
    @SerializedName("C_Content2")
    public String c_Content2;
}
