package com.qd.eic.applets.model;

import e.d.b.v.c_2;

public class ExchangeRateBean {

    /**
     * Id : 58
     * Name : 美国
     * Currency : USD
     * Usd : 1
     * UsdRate : 1
     * UsdName : 美元
     * Updatetime : 2022-10-28 11:10:00
     */

    @c_2("Id")
    public int id;
    @c_2("Name")
    public String name;
    @c_2("Currency")
    public String currency;
    /**
     * Usd and UsdRate are text although the sample values are numbers, so parse them before
     * calculating.
     */
    @c_2("Usd")
    public String usd;
    @c_2("UsdRate")
    public String usdRate;
    @c_2("UsdName")
    public String usdName;
    @c_2("Updatetime")
    public String updatetime;
}
