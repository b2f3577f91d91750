/*
 * Question entry with its asker's name, avatar, id and type, plus click and answer counts and an
 * optional school, read by Gson from capitalized JSON keys.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class AnswerBean {

    @SerializedName("Title")
    public String title;
    @SerializedName("CountryName")
    public String countryName;
    @SerializedName("NickName")
    public String nickName;
    /**
     * Counts, sort and type are ints, so a key missing from the JSON leaves them at 0.
     */
    @SerializedName("PutQuestionsClickCount")
    public int putQuestionsClickCount;
    @SerializedName("PutQuestionsDesc")
    public String putQuestionsDesc;
    @SerializedName("PutQuestionsId")
    public String putQuestionsId;
    @SerializedName("PutQuestionsSort")
    public int putQuestionsSort;
    @SerializedName("PutQuestionsTime")
    public String putQuestionsTime;
    @SerializedName("PutQuestionsUser")
    public String putQuestionsUser;
    @SerializedName("PutQuestionsUserHeadUrl")
    public String putQuestionsUserHeadUrl;
    @SerializedName("PutQuestionsUserId")
    public String putQuestionsUserId;
    @SerializedName("PutQuestionsUserType")
    public int putQuestionsUserType;
    @SerializedName("AnswerCount")
    public int answerCount;
    @SerializedName("SchoolId")
    public int schoolId;
    @SerializedName("SchoolName")
    public String schoolName;
    /**
     * Typed Object rather than String, so any JSON value type loads; a JSON string arrives as a
     * String.
     */
    @SerializedName("ProductLineName")
    public Object productLineName;
}
