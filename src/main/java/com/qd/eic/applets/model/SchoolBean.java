/*
 * Holds a school search response parsed by Gson from a JSON body with total, errorMsg and rows,
 * where each row maps the server's capitalised keys onto Java fields through @SerializedName. The
 * four IModel methods are what the xdroidmvp network layer calls to check a response, and here
 * each returns a fixed value. So every parsed SchoolBean counts as present and free of business or
 * auth errors, whatever the body contains.
 */
package com.qd.eic.applets.model;

import cn.droidlover.xdroidmvp.net.IModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SchoolBean implements Serializable, IModel {

    /**
     * Read as sent from the JSON key total; it is not computed from rows.
     */
    public int total;
    public String errorMsg;
    /**
     * Null when the body has no rows key, so callers must check before iterating.
     */
    public List<RowsBean> rows;

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    /**
     * One school per entry; absent keys leave ints at 0, booleans false and strings null, so a 0
     * in a ranking field cannot be told apart from a missing one.
     */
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
        @SerializedName("Admission_rate")
        public int admission_rate;
        /**
         * Both GPA requirements are ints here, so a fractional value such as 3.5 in the JSON makes
         * Gson throw rather than round; SchoolDetailsBean holds the same keys as doubles.
         */
        @SerializedName("GPA_Requriement_UG")
        public int gPA_Requriement_UG;
        @SerializedName("GPA_Requriement_PG")
        public int gPA_Requriement_PG;
        @SerializedName("CountryName")
        public String countryName;
        @SerializedName("City")
        public int city;
        @SerializedName("CityName")
        public String cityName;
        @SerializedName("School_Logo_100")
        public String school_Logo_100;
        @SerializedName("UsNews_Sort")
        public int usNews_Sort;
        @SerializedName("Qs_Sort")
        public int qs_Sort;
        @SerializedName("The_Sort")
        public int the_Sort;
        @SerializedName("Jiao_Yu_Bu")
        public boolean jiao_Yu_Bu;
        @SerializedName("AppDetailsLogo")
        public String appDetailsLogo;
        @SerializedName("SchoolType")
        public int schoolType;
        @SerializedName("SchoolTypeName")
        public String schoolTypeName;
        @SerializedName("School_Ranking")
        public int school_Ranking;
        @SerializedName("CountryAreaCN")
        public String countryAreaCN;
        @SerializedName("CountryAreaEN")
        public String countryAreaEN;
    }
}
