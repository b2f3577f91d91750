package com.qd.eic.applets.model;

import e.d.b.v.c_2;

public class JsonText4 {
    /**
     * An unset c_LiveId stays 0, Java's int default.
     */
    @c_2("C_LiveId")
    public int c_LiveId;
    @c_2("C_HeadImg")
    public String c_HeadImg;
}
