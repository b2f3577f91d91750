/*
 * Article or guide entry mapped by Gson from capitalised keys, holding author, school, stage and
 * product-line ids beside their display names.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class StrategyBean {

    @SerializedName("Id")
    public String id;
    @SerializedName("Title")
    public String title;
    /**
     * SchoolId is an int, so a missing value reads as 0, whereas the string ids such as StageId
     * read as null.
     */
    @SerializedName("SchoolId")
    public int schoolId;
    @SerializedName("StageId")
    public String stageId;
    @SerializedName("StageName")
    public String stageName;
    @SerializedName("SchoolName")
    public String schoolName;
    @SerializedName("Author")
    public String author;
    @SerializedName("ReleaseTime")
    public String releaseTime;
    /**
     * Click and praise counts default to 0 when absent.
     */
    @SerializedName("ClickCount")
    public int clickCount;
    @SerializedName("PraiseCount")
    public int praiseCount;
    @SerializedName("ImageUrl")
    public String imageUrl;
    @SerializedName("Content")
    public String content;
    @SerializedName("Sort")
    public int sort;
    @SerializedName("ProductLineId")
    public int productLineId;
    @SerializedName("TypeName")
    public String typeName;
    @SerializedName("AuthorType")
    public int authorType;
    @SerializedName("AuthorId")
    public String authorId;
    /**
     * Object, so any JSON type parses; Gson yields a String, Double, List or Map depending on the
     * value.
     */
    @SerializedName("ReferenceLink")
    public Object referenceLink;
    @SerializedName("CityName")
    public String cityName;
    @SerializedName("CountryName")
    public String countryName;
    @SerializedName("ProductLineName")
    public String productLineName;
    @SerializedName("AuthorHeadUrl")
    public String authorHeadUrl;
    @SerializedName("AuthorSchoolName")
    public String authorSchoolName;
}
