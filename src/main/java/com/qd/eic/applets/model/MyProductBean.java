/*
 * Holds one owned product: id, product id, type, a raw StrJson string and the nested
 * ProductPackageBean, each from its capitalised key.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class MyProductBean {

    @SerializedName("Id")
    public int id;
    @SerializedName("ProductId")
    public String productId;
    @SerializedName("Type")
    public int type;
    @SerializedName("StrJson")
    public String strJson;
    @SerializedName("Product")
    public ProductPackageBean product;
}
