package com.qd.eic.applets.model;

import e.d.b.v.c_2;

public class JsonText2 {
    /**
     * Two URL slots and two image slots: unnumbered and 1.
     */
    @c_2("C_Url")
    public String c_Url;
    @c_2("C_Url1")
    public String c_Url1;
    @c_2("C_ImageUrl")
    public String c_ImageUrl;
    @c_2("C_ImageUrl1")
    public String c_ImageUrl1;
}
