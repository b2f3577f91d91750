/*
 * One school's entry in a ranking: rank and rank data, ranking type, country, school names, logo,
 * nature and type. Each annotated field reads only its PascalCase key. provinceName has no
 * annotation, so it reads the key provinceName.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

//排行榜
public class RankingBean {

    /**
     * CountryId is Object, so a number, a string or null all parse.
     */
    @SerializedName("CountryId")
    public Object countryId;
    @SerializedName("CountryName")
    public String countryName;
    @SerializedName("Id")
    public int id;
    @SerializedName("Rank")
    public int rank;
    @SerializedName("RankData")
    public String rankData;
    @SerializedName("RankTypeId")
    public int rankTypeId;
    @SerializedName("RankTypeName")
    public String rankTypeName;
    @SerializedName("SchoolId")
    public String schoolId;
    @SerializedName("SchoolLogoUrl")
    public String schoolLogoUrl;
    @SerializedName("SchoolNameCn")
    public String schoolNameCn;
    @SerializedName("SchoolNameEn")
    public String schoolNameEn;
    @SerializedName("SchoolNature")
    public int schoolNature;
    @SerializedName("SchoolTypeId")
    public int schoolTypeId;
    @SerializedName("SchoolTypeName")
    public String schoolTypeName;

    public String provinceName;
}
