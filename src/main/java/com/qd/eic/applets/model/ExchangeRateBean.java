/*
 * One country's exchange-rate row keyed by capitalized JSON names; usd and usdRate are Strings, so
 * numeric JSON values arrive as text and must be parsed before arithmetic.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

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

    @SerializedName("Id")
    public int id;
    @SerializedName("Name")
    public String name;
    @SerializedName("Currency")
    public String currency;
    @SerializedName("Usd")
    public String usd;
    @SerializedName("UsdRate")
    public String usdRate;
    @SerializedName("UsdName")
    public String usdName;
    @SerializedName("Updatetime")
    public String updatetime;
}
