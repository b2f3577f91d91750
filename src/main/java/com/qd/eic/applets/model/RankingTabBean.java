package com.qd.eic.applets.model;

import e.d.b.v.c_2;

//排行榜
public class RankingTabBean {

    @c_2("NameCn")
    public String nameCn;
    @c_2("NameEn")
    public String nameEn;
    @c_2("CountryId")
    public int countryId;
    @c_2("Id")
    public int id;
    /**
     * rankYears is Object; check its runtime type before casting.
     */
    @c_2("RankYears")
    public Object rankYears;

    @c_2("CountryName")
    public String countryName;
    @c_2("Sort")
    public int sort;

}
