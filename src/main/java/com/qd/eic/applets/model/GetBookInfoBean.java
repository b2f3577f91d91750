package com.qd.eic.applets.model;

public class GetBookInfoBean {

    /**
     * name : 云北辰图书1
     * coverPhoto : 这里是图片
     * consolidationMode : 1
     * number : 1
     * allow : 0
     * updateUser : 1
     * updateUserName : 超级管理员
     * updated_at : 2019-09-06 11:34:13
     * id : 35
     * createUser : 1
     * createUserName : 超级管理员
     * created_at : 2019-09-06 11:34:13
     * sort : 0
     * activityId：活动id
     */

    public String name;
    public String coverPhoto;
    /**
     * Text, although the sample value is 1.
     */
    public String consolidationMode;
    /**
     * Object, so it needs a cast before use, though the sample value is 1.
     */
    public Object number;
    public int allow;
    public int updateUser;
    public String updateUserName;
    public String updated_at;
    public int id;
    public int createUser;
    public String createUserName;
    public String created_at;
    public int sort;
    /**
     * type and activityId are ints and read 0 when absent.
     */
    public int type;
    public int activityId;
}
