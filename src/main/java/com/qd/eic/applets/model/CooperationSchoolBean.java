package com.qd.eic.applets.model;

import e.d.b.v.c_2;

import java.util.List;

/**
 * T_OperatorName, T_AcceptanceRate, T_Status, T_IsDel and T_ShowRank are not in the sample. When
 * not sent, they read 0 or null.
 */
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

    @c_2("T_Title")
    public String t_Title;
    @c_2("T_School_logo")
    public String t_School_logo;
    /**
     * This is text, not boolean, so compare it with the string form of the sample value, false.
     */
    @c_2("T_CoreSchool")
    public String t_CoreSchool;
    @c_2("T_School_Id")
    public String t_School_Id;
    @c_2("T_SchoolName_CN")
    public String t_SchoolName_CN;
    @c_2("T_SchoolName_EN")
    public String t_SchoolName_EN;
    @c_2("T_CityId")
    public int t_CityId;
    @c_2("T_IsCooperation")
    public int t_IsCooperation;
    @c_2("T_FormerName")
    public String t_FormerName;
    @c_2("T_School_the_of_nature")
    public String t_School_the_of_nature;
    @c_2("T_SchoolTypeId")
    public int t_SchoolTypeId;
    @c_2("T_UpdateName")
    public String t_UpdateName;
    @c_2("T_OperatorId")
    public int t_OperatorId;
    @c_2("T_OperatorName")
    public String t_OperatorName;
    /**
     * Unlike T_CoreSchool, this is a real boolean and defaults to false.
     */
    @c_2("T_IsMajor")
    public boolean t_IsMajor;
    @c_2("T_UpdateTime")
    public String t_UpdateTime;
    @c_2("T_CountryId")
    public int t_CountryId;
    @c_2("T_ProvinceId")
    public int t_ProvinceId;
    /**
     * Free text with notes, not a parsable date.
     */
    @c_2("T_Application_deadline")
    public String t_Application_deadline;
    @c_2("T_AcceptanceRate")
    public String t_AcceptanceRate;
    /**
     * These are rank numbers; the sample has QS 1900, USNews 19 and THE 190. A value of 0 means
     * absent.
     */
    @c_2("T_QS_Sort")
    public int t_QS_Sort;
    @c_2("T_USNews_Sort")
    public int t_USNews_Sort;
    @c_2("T_THE_Sort")
    public int t_THE_Sort;
    @c_2("T_UpdateId")
    public int t_UpdateId;
    @c_2("T_Status")
    public int t_Status;
    @c_2("T_Seo_Keywords")
    public String t_Seo_Keywords;
    @c_2("T_IsDel")
    public int t_IsDel;
    /**
     * This field has no key annotation, and its capitalised name stands as is.
     */
    public String RemarkTemp;
    @c_2("T_Student_life_CN")
    public String t_Student_life_CN;
    /**
     * Free text holding several values and notes, so do not parse it as one number. The same holds
     * for the ug field.
     */
    @c_2("T_GPA_requriement_pg")
    public String t_GPA_requriement_pg;
    @c_2("T_JsonNews")
    public String t_JsonNews;
    @c_2("T_Popularity")
    public int t_Popularity;
    @c_2("T_AddTime")
    public String t_AddTime;
    /**
     * Comma-separated ids. The sample value splits into five ids.
     */
    @c_2("T_RecommendedSchool")
    public String t_RecommendedSchool;
    @c_2("T_RecommendedOrdering")
    public int t_RecommendedOrdering;
    /**
     * Object because the sample value is null. Cast it before use.
     */
    @c_2("T_AppDetailsLogo")
    public Object t_AppDetailsLogo;
    @c_2("T_StudentNum")
    public int t_StudentNum;
    /**
     * Text, although the sample value 24 is numeric.
     */
    @c_2("T_InternationalStudentRatio")
    public String t_InternationalStudentRatio;
    @c_2("T_GPA_requriement_ug")
    public String t_GPA_requriement_ug;
    @c_2("T_Summary")
    public String t_Summary;
    @c_2("T_Description")
    public String t_Description;
    @c_2("T_SchoolwebSite")
    public String t_SchoolwebSite;
    @c_2("T_PracticeChance")
    public String t_PracticeChance;
    @c_2("T_CountryAreaCN")
    public String t_CountryAreaCN;
    @c_2("T_CountryAreaEN")
    public String t_CountryAreaEN;
    @c_2("T_ApplicationProvision")
    public String t_ApplicationProvision;
    @c_2("T_ConsultantComment")
    public String t_ConsultantComment;
    @c_2("T_SchoolAuthentication")
    public String t_SchoolAuthentication;
    /**
     * Text, so parse it before comparing years.
     */
    @c_2("T_FoundingYear")
    public String t_FoundingYear;
    @c_2("T_ShowRank")
    public int t_ShowRank;
    /**
     * This is an empty list in the sample, so callers must allow zero entries.
     */
    @c_2("SchoolNewsList")
    public List<SchoolNewsListBean> schoolNewsList;

    /**
     * A news entry. Its id is text, while its sort key is an int.
     */
    public static class SchoolNewsListBean {
        /**
         * T_NewsId : 100211
         * T_NewsTitle : 财务主管
         * T_Sort : 22
         */

        @c_2("T_NewsId")
        public String t_NewsId;
        @c_2("T_NewsTitle")
        public String t_NewsTitle;
        @c_2("T_Sort")
        public int t_Sort;
    }
}
