package com.qd.eic.applets.model;

/**
 * Field names are the JSON keys exactly; the trailing comments give each key's type.
 */
public class BookListBean {
    public String  coverPhoto;// 	string
    public String  name;
    public String rule;
    public String startTime;
    public String endTime;
    public int status;
    public int id;
    public int  sort;
    public int count;// 	number
    public int times;// 	number
    public int allow;// 	number
    public int initialNumber;// 	number
    public int punchNumber;// 	number
    public int activityId;// 	number
    public ActivityInfoBean activityInfo;
    public int totalCount;


    /**
     * Ints with a 0/1 meaning read as 0 when absent, which matches "not clocked in", "no camp"
     * and, for isExit, a normal exit.
     */
    public static class ActivityInfoBean {
        public int id;// 	number  id
        public int userId;// 	number  用户id
        public int aiSubjectId;// 	number  老ai专项Id
        public int aiSubjectId1;// 	number  新ai专项Id
        public int activityId;// 	number  关联的活动
        public String activityEndTime;
        public int relationId;// 	number  关联的Id，根据类型关联不同的，比如训练营的关联
        public int isCamp;// 	number  是否加入训练营，0无 1有
        public String participateTime;// 	string
        public String nextPunchDate;// 	string
        public String punchDate;// 	string
        public int continuousClockTimes;// 	number  连续打卡次数
        public int times;// 	number  当前打卡次数
        public int clockTimes;// 	number  打卡状态，0未打卡 1已打卡
        public String exitTime;// 	string
        public int isExit;// 	number  是否正常退出; 0:正常退出; 1:强制退出
        public String campTime;// 	string
        /**
         * Typed Object, so any JSON shape is accepted here.
         */
        public Object byCampTime;// 	ByCampTimeModel
        public int type;// 	number  本身活动类型字典 24词集英语 31智训英语班
        public String sid;// 	string
        /**
         * Held as an int; a fractional value in the payload would not fit this field.
         */
        public int count;// 	number  正确率
        public int correct;// 	number  正确次数
        public int error;// 	number  错误次数
        public int score;// 	number  得分
    }

}
