package com.qd.eic.applets.model;

import e.d.b.v.c_2;

public class JsonText1 {
    @c_2("C_ZiLiaoContent")
    public String c_ZiLiaoContent;
    /**
     * Titles and images come in numbered sets 1 to 4, plus an unnumbered C_ZhuTitle.
     */
    @c_2("C_ZhuTitle")
    public String c_ZhuTitle;
    @c_2("C_ZhuTitle1")
    public String c_ZhuTitle1;
    @c_2("C_FuTitle1")
    public String c_FuTitle1;
    /**
     * "Samll" appears in both the annotation string and the field name; changing one alone makes
     * them differ.
     */
    @c_2("C_SamllImageUrl1")
    public String c_SamllImageUrl1;
    @c_2("C_ZhuTitle2")
    public String c_ZhuTitle2;
    @c_2("C_FuTitle2")
    public String c_FuTitle2;
    @c_2("C_SamllImageUrl2")
    public String c_SamllImageUrl2;
    @c_2("C_ZhuTitle3")
    public String c_ZhuTitle3;
    @c_2("C_FuTitle3")
    public String c_FuTitle3;
    @c_2("C_SamllImageUrl3")
    public String c_SamllImageUrl3;
    @c_2("C_ZhuTitle4")
    public String c_ZhuTitle4;
    @c_2("C_FuTitle4")
    public String c_FuTitle4;
    @c_2("C_SamllImageUrl4")
    public String c_SamllImageUrl4;
    @c_2("C_BigImageUrl")
    public String c_BigImageUrl;
}
