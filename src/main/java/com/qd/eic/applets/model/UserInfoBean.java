package com.qd.eic.applets.model;

/**
 * User record with no SerializedName annotations, so under Gson's default naming the JSON keys
 * must match these field names exactly, snake_case included.
 */
public class UserInfoBean {

    public int id;
    public int gender;
    public String nickname;
    public String head;
    public String updated_at;
    public String mobile;
    public String iss;
    public Object unionid;
    public Object openid;
    public String sid;
    public Object createTime;
    public Object token;
    public int bookId;
    public int activityId;
    public int bookType;
    /**
     * isSigned is an int here, while UserInfo has a boolean field of the same name.
     */
    public int isSigned;
    public int bookId1;
    public int activityId1;
    public int wrongTimes;
    public int consolidateTimes;
    public String created_at;
}
