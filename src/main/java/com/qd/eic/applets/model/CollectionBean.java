package com.qd.eic.applets.model;

import e.d.b.v.c_2;

public class CollectionBean {

    /**
     * Id : 0
     * ContentId : 0
     * Type : 0
     * Sort : 0
     */

    @c_2("Id")
    public int id;
    /**
     * This is text, while id, type and sort are int and default to 0.
     */
    @c_2("ContentId")
    public String contentId;
    @c_2("Type")
    public int type;
    @c_2("Sort")
    public int sort;
}
