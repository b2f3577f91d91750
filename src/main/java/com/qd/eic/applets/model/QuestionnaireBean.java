/*
 * One questionnaire with begin and end times, system id, id, integer status and title; each field
 * reads only its PascalCase key.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class QuestionnaireBean {

    @SerializedName("BeginTime")
    public String beginTime;
    @SerializedName("EndTime")
    public String endTime;
    @SerializedName("EQSystemId")
    public String eQSystemId;
    @SerializedName("Id")
    public String id;
    @SerializedName("Status")
    public int status;
    @SerializedName("Title")
    public String title;
}
