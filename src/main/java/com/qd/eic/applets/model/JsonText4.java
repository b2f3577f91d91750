/*
 * Carries an integer live id and a head image url.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class JsonText4 {
    @SerializedName("C_LiveId")
    public int c_LiveId;
    @SerializedName("C_HeadImg")
    public String c_HeadImg;
}
