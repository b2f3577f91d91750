/*
 * Answer record that Gson reads from two JSON shapes, filling several fields either from their
 * PascalCase key or from an alternate key.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class XYPAnswerBean {

    /**
     * On reading, either NickName or PutQuestionsUser fills this field, and if both appear the
     * last one read wins. On writing, only NickName is emitted.
     */
    @SerializedName(value = "NickName", alternate = {"PutQuestionsUser"})
    public String nickName;
    @SerializedName(value = "GraduateSchool", alternate = {"SchoolName"})
    public String graduateSchool;
    @SerializedName(value = "AddTime", alternate = {"AnswerTime"})
    public String addTime;
    @SerializedName(value = "HeadUrl", alternate = {"AnswerUserHeadUrl"})
    public String headUrl;
    @SerializedName(value = "Content")
    public String content;
    @SerializedName(value = "ContentText")
    public String contentText;
    @SerializedName(value = "LikeCount")
    public int likeCount;
    @SerializedName(value = "UserId")
    public String userId;
    @SerializedName(value = "QuestionId")
    public String questionId;
    @SerializedName(value = "QuestionTitle", alternate = {"Title"})
    public String questionTitle;
    @SerializedName(value = "Id")
    public String id;
    @SerializedName(value = "PageView")
    public int pageView;
    /**
     * AnswerUser goes into nickName2, kept apart from nickName, whose alternate key is
     * PutQuestionsUser.
     */
    @SerializedName(value = "AnswerUser")
    public String nickName2;

}
