package com.qd.eic.applets.model;

import e.d.b.v.c_2;

//排行榜
public class RankingBean {

    /**
     * countryId is Object here but int in RankingTabBean, so check its runtime type before use.
     */
    @c_2("CountryId")
    public Object countryId;
    @c_2("CountryName")
    public String countryName;
    @c_2("Id")
    public int id;
    @c_2("Rank")
    public int rank;
    @c_2("RankData")
    public String rankData;
    @c_2("RankTypeId")
    public int rankTypeId;
    @c_2("RankTypeName")
    public String rankTypeName;
    @c_2("SchoolId")
    public String schoolId;
    @c_2("SchoolLogoUrl")
    public String schoolLogoUrl;
    @c_2("SchoolNameCn")
    public String schoolNameCn;
    @c_2("SchoolNameEn")
    public String schoolNameEn;
    @c_2("SchoolNature")
    public int schoolNature;
    @c_2("SchoolTypeId")
    public int schoolTypeId;
    @c_2("SchoolTypeName")
    public String schoolTypeName;

    /**
     * provinceName has no annotation, unlike the fields above.
     */
    public String provinceName;
}
