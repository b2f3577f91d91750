package com.qd.eic.applets.model;

import e.d.b.v.c_2;

public class XYPAnswerBean {

    /**
     * nickName lists PutQuestionsUser as its alternate, while AnswerUser is listed on nickName2.
     * Keep the two fields separate.
     */
    @c_2(value = "NickName", alternate = {"PutQuestionsUser"})
    public String nickName;
    @c_2(value = "GraduateSchool", alternate = {"SchoolName"})
    public String graduateSchool;
    @c_2(value = "AddTime", alternate = {"AnswerTime"})
    public String addTime;
    @c_2(value = "HeadUrl", alternate = {"AnswerUserHeadUrl"})
    public String headUrl;
    @c_2(value = "Content")
    public String content;
    @c_2(value = "ContentText")
    public String contentText;
    @c_2(value = "LikeCount")
    public int likeCount;
    @c_2(value = "UserId")
    public String userId;
    @c_2(value = "QuestionId")
    public String questionId;
    /**
     * Both QuestionTitle and Title are listed for this one field.
     */
    @c_2(value = "QuestionTitle", alternate = {"Title"})
    public String questionTitle;
    @c_2(value = "Id")
    public String id;
    @c_2(value = "PageView")
    public int pageView;
    @c_2(value = "AnswerUser")
    public String nickName2;

}
