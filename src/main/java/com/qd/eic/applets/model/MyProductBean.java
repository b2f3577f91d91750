package com.qd.eic.applets.model;

import e.d.b.v.c_2;

public class MyProductBean {

    @c_2("Id")
    public int id;
    @c_2("ProductId")
    public String productId;
    @c_2("Type")
    public int type;
    /**
     * strJson is kept as a raw string beside the typed product field.
     */
    @c_2("StrJson")
    public String strJson;
    @c_2("Product")
    public ProductPackageBean product;
}
