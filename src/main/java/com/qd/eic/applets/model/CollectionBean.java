/*
 * Maps one collection record from capitalized JSON keys; ContentId is kept as text, while Id, Type
 * and Sort are ints defaulting to 0.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class CollectionBean {

    /**
     * Id : 0
     * ContentId : 0
     * Type : 0
     * Sort : 0
     */

    @SerializedName("Id")
    public int id;
    @SerializedName("ContentId")
    public String contentId;
    @SerializedName("Type")
    public int type;
    @SerializedName("Sort")
    public int sort;
}
