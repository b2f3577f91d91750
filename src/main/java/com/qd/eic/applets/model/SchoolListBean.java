/*
 * Flat school summary whose camelCase field names are the JSON keys a Gson parse matches, since
 * none carries @SerializedName. crmSchoolId is a String while every other id is an int.
 */
package com.qd.eic.applets.model;

public class SchoolListBean {

    public int id;
    public int schoolNature;
    public int qsSort;
    public int theSort;
    public int usNewsSort;
    public String provinceName;
    public String schoolTypeName;
    public String schoolNameCn;
    public String schoolNameEn;
    public String schoolSynopsis;
    public String schoolLogo;
    public int cityId;
    public String crmSchoolId;
    public String countryAreaCn;
    public int countryId;
    public int provinceId;
}
