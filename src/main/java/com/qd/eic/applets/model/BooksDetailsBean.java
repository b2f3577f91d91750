/*
 * Study summary for one book and one unit: the book and unit identity plus counters for today's,
 * wrong, collected, consolidated and memorized items and the cumulative totals.
 */
package com.qd.eic.applets.model;

public class BooksDetailsBean {

    public BookInfoBean bookInfo;
    public UnitInfoBean unitInfo;
    public int memorizeNumber;
    public int times;
    public int todayCount;
    public int wrongCount;
    public int collectCount;
    public int consolidateCount;
    public int memorizeCount;
    public int todayCountThis;
    public int theCumulativeCount;
    public int theCumulativeDay;
    public int bookCount;

    /**
     * Minimal book identity: id, name, activity, type and cover.
     */
    public static class BookInfoBean {

        public int id;
        public String name;
        public int activityId;
        public int type;
        public String coverPhoto;
    }

    /**
     * Unit identity: only id and name.
     */
    public static class UnitInfoBean {

        public int id;
        public String name;
    }
}
