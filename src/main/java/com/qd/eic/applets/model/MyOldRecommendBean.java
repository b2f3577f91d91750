package com.qd.eic.applets.model;

import e.d.b.v.c_2;

public class MyOldRecommendBean {

    /**
     * Fields come in New and Old pairs for the same attribute, plus one counselorUserId. User ids
     * are strings and the signed flags are booleans.
     */
    @c_2("NewUserId")
    public String newUserId;
    @c_2("OldUserId")
    public String oldUserId;
    @c_2("NewNickName")
    public String newNickName;
    @c_2("OldNickName")
    public String oldNickName;
    @c_2("NewHeadImage")
    public String newHeadImage;
    @c_2("OldHeadImage")
    public String oldHeadImage;
    @c_2("NewAddTime")
    public String newAddTime;
    @c_2("OldAddTime")
    public String oldAddTime;
    @c_2("NewIsSigned")
    public boolean newIsSigned;
    @c_2("OldIsSigned")
    public boolean oldIsSigned;
    @c_2("CounselorUserId")
    public String counselorUserId;
}
