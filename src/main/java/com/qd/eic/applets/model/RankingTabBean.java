/*
 * One ranking tab with nameCn, nameEn, country, id and sort, plus rankYears as an Object so any
 * JSON shape parses.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

//排行榜
public class RankingTabBean {

    @SerializedName("NameCn")
    public String nameCn;
    @SerializedName("NameEn")
    public String nameEn;
    @SerializedName("CountryId")
    public int countryId;
    @SerializedName("Id")
    public int id;
    @SerializedName("RankYears")
    public Object rankYears;

    @SerializedName("CountryName")
    public String countryName;
    @SerializedName("Sort")
    public int sort;

}
