/*
 * Carries the detail record of one school in the same Gson shape as the list response, but rows is
 * a single object rather than a list and adds location, website, summary, ranking and degree
 * fields. Unlike SchoolBean it does not implement IModel, so none of the network layer's IModel
 * checks apply to it. errorMsg is typed Object, so any JSON value there is accepted: Gson turns
 * objects into maps, arrays into lists and numbers into Double.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SchoolDetailsBean implements Serializable {

    public int total;
    public Object errorMsg;
    /**
     * Null if the server omits rows; a JSON array here makes Gson fail, since one object is
     * expected.
     */
    public RowsBean rows;

    public static class RowsBean {

        @SerializedName("Total")
        public int total;
        @SerializedName("ID")
        public int iD;
        @SerializedName("Popularity")
        public int popularity;
        @SerializedName("CName")
        public String cName;
        @SerializedName("EName")
        public String eName;
        @SerializedName("CoreSchool")
        public String coreSchool;
        @SerializedName("Time_of_Foundation")
        public String time_of_Foundation;
        @SerializedName("Enroll_Percent")
        public int enroll_Percent;
        @SerializedName("Application_Deadline")
        public String application_Deadline;
        @SerializedName("Application_Provision")
        public String application_Provision;
        @SerializedName("Admission_rate")
        public int admission_rate;
        /**
         * Doubles, so a requirement like 3.5 is kept exactly, where the int fields in SchoolBean
         * would reject it.
         */
        @SerializedName("GPA_Requriement_UG")
        public double gPA_Requriement_UG;
        @SerializedName("GPA_Requriement_PG")
        public double gPA_Requriement_PG;
        @SerializedName("Country")
        public int country;
        @SerializedName("CountryName")
        public String countryName;
        @SerializedName("CountryCode")
        public String countryCode;
        @SerializedName("Province")
        public int province;
        @SerializedName("ProvinceName")
        public String provinceName;
        @SerializedName("City")
        public int city;
        @SerializedName("CityName")
        public String cityName;
        @SerializedName("Consultant_Comments")
        public String consultant_Comments;
        @SerializedName("School_Logo_100")
        public String school_Logo_100;
        /**
         * Both default to 0.0 when absent, which is itself a valid coordinate, so a missing
         * location can't be detected from these two fields alone.
         */
        @SerializedName("Longitude")
        public double longitude;
        @SerializedName("Latitude")
        public double latitude;
        @SerializedName("WebSite")
        public String webSite;
        @SerializedName("UsNews_Sort")
        public int usNews_Sort;
        @SerializedName("Qs_Sort")
        public int qs_Sort;
        @SerializedName("The_Sort")
        public int the_Sort;
        @SerializedName("Jiao_Yu_Bu")
        public boolean jiao_Yu_Bu;
        /**
         * Object for the same reason as errorMsg: any JSON type parses, so callers need an
         * instanceof check before treating it as a string.
         */
        @SerializedName("AppDetailsLogo")
        public Object appDetailsLogo;
        @SerializedName("SchoolType")
        public int schoolType;
        @SerializedName("SchoolTypeName")
        public String schoolTypeName;
        @SerializedName("If_Scholarship")
        public boolean if_Scholarship;
        @SerializedName("Student_Size")
        public int student_Size;
        @SerializedName("SEOKeyword")
        public String sEOKeyword;
        @SerializedName("Practice_Chance")
        public String practice_Chance;
        @SerializedName("Proportion_of_International_Students")
        public String proportion_of_International_Students;
        @SerializedName("School_Ranking")
        public int school_Ranking;
        @SerializedName("Nature_of_the_School")
        public String nature_of_the_School;
        @SerializedName("Summary_150")
        public String summary_150;
        @SerializedName("School_Summary_CN")
        public String school_Summary_CN;
        @SerializedName("Student_Life_CN")
        public String student_Life_CN;
        /**
         * Rank, RankId, RankName and RankYear arrive flat beside School_Ranking and the three
         * *_Sort fields; each is its own key and nothing here reconciles them.
         */
        @SerializedName("Rank")
        public int rank;
        @SerializedName("SchoolNature")
        public int schoolNature;
        @SerializedName("Degree")
        public String degree;
        @SerializedName("RankId")
        public int rankId;
        @SerializedName("RankName")
        public String rankName;
        @SerializedName("RankYear")
        public int rankYear;
        @SerializedName("CountryAreaCN")
        public String countryAreaCN;
        @SerializedName("CountryAreaEN")
        public String countryAreaEN;
    }
}
