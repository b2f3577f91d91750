/*
 * Decodes one content block: a content string, a C_ZhuTitle, four numbered groups of C_ZhuTitle,
 * C_FuTitle and C_SamllImageUrl keys, and one big image url.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class JsonText1 {
    /**
     * Each annotation string is the exact JSON key, spelling included. Renaming the Java field
     * leaves the binding unchanged, while editing the string changes which key is read.
     */
    @SerializedName("C_ZiLiaoContent")
    public String c_ZiLiaoContent;
    @SerializedName("C_ZhuTitle")
    public String c_ZhuTitle;
    @SerializedName("C_ZhuTitle1")
    public String c_ZhuTitle1;
    @SerializedName("C_FuTitle1")
    public String c_FuTitle1;
    @SerializedName("C_SamllImageUrl1")
    public String c_SamllImageUrl1;
    @SerializedName("C_ZhuTitle2")
    public String c_ZhuTitle2;
    @SerializedName("C_FuTitle2")
    public String c_FuTitle2;
    @SerializedName("C_SamllImageUrl2")
    public String c_SamllImageUrl2;
    @SerializedName("C_ZhuTitle3")
    public String c_ZhuTitle3;
    @SerializedName("C_FuTitle3")
    public String c_FuTitle3;
    @SerializedName("C_SamllImageUrl3")
    public String c_SamllImageUrl3;
    @SerializedName("C_ZhuTitle4")
    public String c_ZhuTitle4;
    @SerializedName("C_FuTitle4")
    public String c_FuTitle4;
    @SerializedName("C_SamllImageUrl4")
    public String c_SamllImageUrl4;
    @SerializedName("C_BigImageUrl")
    public String c_BigImageUrl;
}
