/*
 * Book with its name, introduction, cover, label, counts and category levels, plus the list of
 * units it contains.
 */
package com.qd.eic.applets.model;

import java.util.List;

public class BookListCBean {
    public String  name;
    public String  briefIntroduction;
    public String coverPhoto;
    public String  labelName;
    public int id;
    public int totalCount;
    public int count;
    public int activityId;
    public int type;
    public int secondary;
    public int threeLevel;
    public List<UnitListBean> unitList;

    /**
     * A unit refers back to its book by bookId and carries two int status values.
     */
    public static class UnitListBean {
        public int id;
        public String name;
        public int bookId;
        public int  toDayClockIn;
        public int  isPractice;
    }
}
