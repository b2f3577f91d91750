package com.qd.eic.applets.model;

import e.d.b.v.c_2;

public class JsonText3 {
    /**
     * Three title and content pairs: unnumbered, 1 and 2.
     */
    @c_2("C_SmallTitle")
    public String c_SmallTitle;
    @c_2("C_Content")
    public String c_Content;
    @c_2("C_SmallTitle1")
    public String c_SmallTitle1;
    @c_2("C_Content1")
    public String c_Content1;
    @c_2("C_SmallTitle2")
    public String c_SmallTitle2;
    @c_2("C_Content2")
    public String c_Content2;
}
