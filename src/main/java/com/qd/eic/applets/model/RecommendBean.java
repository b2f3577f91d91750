/*
 * Holds RelationName, T_EName, T_CName, ProductLineName and T_HeadImage, each read only from that
 * exact JSON key.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class RecommendBean {

    @SerializedName("RelationName")
    public String relationName;
    @SerializedName("T_EName")
    public String t_EName;
    @SerializedName("T_CName")
    public String t_CName;
    @SerializedName("ProductLineName")
    public String productLineName;
    @SerializedName("T_HeadImage")
    public String t_HeadImage;
}
