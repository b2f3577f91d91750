/*
 * Describes one partner school as delivered in JSON whose keys begin with T_, mapping each key
 * through @SerializedName onto a lower-case-initial field, plus a nested list of school news
 * items. Fields left out of the JSON keep Java defaults, null for objects and 0 or false for
 * primitives. Several values that look numeric or boolean are typed String and are kept as text by
 * Gson.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CooperationSchoolBean {
    /**
     * T_Title : school1n
     * T_School_logo : /Upload/WjwebInfo/20/20201021120804430932_b8b87887-867f-40f9-928a-be352d385f58.png
     * T_CoreSchool : false
     * T_School_Id : 724bc88f-543d-e811-bae9-c4346b627f70
     * T_SchoolName_CN : CentennialCollege
     * T_SchoolName_EN : 圣路加大学
     * T_CityId : 97855
     * T_IsCooperation : 0
     * T_FormerName : dj
     * T_School_the_of_nature : 州立
     * T_SchoolTypeId : 97959
     * T_UpdateName : 超级管理员
     * T_OperatorId : 1
     * T_IsMajor : true
     * T_UpdateTime : 2020-12-10T09:32:08.85
     * T_CountryId : 97774
     * T_ProvinceId : 97779
     * T_Application_deadline : 2021.1 （以研修院为准）
     * T_QS_Sort : 1900
     * T_USNews_Sort : 19
     * T_THE_Sort : 190
     * T_UpdateId : 1
     * T_Seo_Keywords : 829
     * RemarkTemp : 23
     * T_Student_life_CN : 高雅
     * T_GPA_requriement_pg : 3.0，3.5（不同专业略有差异，建筑4.5以上）
     * T_JsonNews : ggsdfsdf
     * T_Popularity : 35
     * T_AddTime : 2020-06-15 16:18:56
     * T_RecommendedSchool : 10001,10003,10004,10005,10016
     * T_RecommendedOrdering : 3
     * T_AppDetailsLogo : null
     * T_StudentNum : 12
     * T_InternationalStudentRatio : 24
     * T_GPA_requriement_ug : 2.0，2.5（不同专业略有差异）
     * T_Summary :
     * T_Description :
     * T_SchoolwebSite : dd
     * T_PracticeChance : 考试后续解析
     * T_CountryAreaCN : 中部地区
     * T_CountryAreaEN : 中部地区
     * T_ApplicationProvision : 坎坎坷坷慧慧回复
     * T_ConsultantComment :
     * T_SchoolAuthentication : firsrtyxy
     * T_FoundingYear : 1965
     * SchoolNewsList : []
     */

    @SerializedName("T_Title")
    public String t_Title;
    @SerializedName("T_School_logo")
    public String t_School_logo;
    /**
     * T_CoreSchool is a String, so a JSON boolean false is stored as the text "false" and must be
     * compared as a string.
     */
    @SerializedName("T_CoreSchool")
    public String t_CoreSchool;
    @SerializedName("T_School_Id")
    public String t_School_Id;
    @SerializedName("T_SchoolName_CN")
    public String t_SchoolName_CN;
    @SerializedName("T_SchoolName_EN")
    public String t_SchoolName_EN;
    /**
     * City, school type, operator, country and province ids are ints and read as 0 when their keys
     * are missing.
     */
    @SerializedName("T_CityId")
    public int t_CityId;
    /**
     * T_IsCooperation is an int flag, not a boolean, so code testing it compares numbers.
     */
    @SerializedName("T_IsCooperation")
    public int t_IsCooperation;
    @SerializedName("T_FormerName")
    public String t_FormerName;
    @SerializedName("T_School_the_of_nature")
    public String t_School_the_of_nature;
    @SerializedName("T_SchoolTypeId")
    public int t_SchoolTypeId;
    @SerializedName("T_UpdateName")
    public String t_UpdateName;
    @SerializedName("T_OperatorId")
    public int t_OperatorId;
    @SerializedName("T_OperatorName")
    public String t_OperatorName;
    @SerializedName("T_IsMajor")
    public boolean t_IsMajor;
    @SerializedName("T_UpdateTime")
    public String t_UpdateTime;
    @SerializedName("T_CountryId")
    public int t_CountryId;
    @SerializedName("T_ProvinceId")
    public int t_ProvinceId;
    @SerializedName("T_Application_deadline")
    public String t_Application_deadline;
    /**
     * T_AcceptanceRate, like T_OperatorName above and T_Status, T_IsDel and T_ShowRank below, is
     * mapped even though the sample JSON above does not carry it.
     */
    @SerializedName("T_AcceptanceRate")
    public String t_AcceptanceRate;
    /**
     * The three ranking sort values are ints, so a ranking absent from the JSON reads as 0 rather
     * than null.
     */
    @SerializedName("T_QS_Sort")
    public int t_QS_Sort;
    @SerializedName("T_USNews_Sort")
    public int t_USNews_Sort;
    @SerializedName("T_THE_Sort")
    public int t_THE_Sort;
    @SerializedName("T_UpdateId")
    public int t_UpdateId;
    @SerializedName("T_Status")
    public int t_Status;
    @SerializedName("T_Seo_Keywords")
    public String t_Seo_Keywords;
    @SerializedName("T_IsDel")
    public int t_IsDel;
    /**
     * RemarkTemp has no annotation, so Gson matches it to the JSON key RemarkTemp by its exact
     * field name.
     */
    public String RemarkTemp;
    @SerializedName("T_Student_life_CN")
    public String t_Student_life_CN;
    @SerializedName("T_GPA_requriement_pg")
    public String t_GPA_requriement_pg;
    @SerializedName("T_JsonNews")
    public String t_JsonNews;
    @SerializedName("T_Popularity")
    public int t_Popularity;
    @SerializedName("T_AddTime")
    public String t_AddTime;
    /**
     * The recommended schools arrive as one comma-separated string of ids, and this class does not
     * split it.
     */
    @SerializedName("T_RecommendedSchool")
    public String t_RecommendedSchool;
    @SerializedName("T_RecommendedOrdering")
    public int t_RecommendedOrdering;
    /**
     * Untyped Object, so it holds null, a String or another Gson-built value depending on the
     * JSON.
     */
    @SerializedName("T_AppDetailsLogo")
    public Object t_AppDetailsLogo;
    @SerializedName("T_StudentNum")
    public int t_StudentNum;
    /**
     * Typed String so a numeric ratio is kept as text, such as 24 becoming "24".
     */
    @SerializedName("T_InternationalStudentRatio")
    public String t_InternationalStudentRatio;
    @SerializedName("T_GPA_requriement_ug")
    public String t_GPA_requriement_ug;
    @SerializedName("T_Summary")
    public String t_Summary;
    @SerializedName("T_Description")
    public String t_Description;
    @SerializedName("T_SchoolwebSite")
    public String t_SchoolwebSite;
    @SerializedName("T_PracticeChance")
    public String t_PracticeChance;
    @SerializedName("T_CountryAreaCN")
    public String t_CountryAreaCN;
    @SerializedName("T_CountryAreaEN")
    public String t_CountryAreaEN;
    @SerializedName("T_ApplicationProvision")
    public String t_ApplicationProvision;
    @SerializedName("T_ConsultantComment")
    public String t_ConsultantComment;
    @SerializedName("T_SchoolAuthentication")
    public String t_SchoolAuthentication;
    /**
     * The founding year is kept as text, not as an int.
     */
    @SerializedName("T_FoundingYear")
    public String t_FoundingYear;
    @SerializedName("T_ShowRank")
    public int t_ShowRank;
    /**
     * Null when SchoolNewsList is absent, and an empty list when the JSON sends [].
     */
    @SerializedName("SchoolNewsList")
    public List<SchoolNewsListBean> schoolNewsList;

    /**
     * One news link for the school: its id as text, its title and an int sort value.
     */
    public static class SchoolNewsListBean {
        /**
         * T_NewsId : 100211
         * T_NewsTitle : 财务主管
         * T_Sort : 22
         */

        @SerializedName("T_NewsId")
        public String t_NewsId;
        @SerializedName("T_NewsTitle")
        public String t_NewsTitle;
        @SerializedName("T_Sort")
        public int t_Sort;
    }
}
