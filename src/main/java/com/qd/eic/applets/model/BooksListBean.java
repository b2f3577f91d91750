/*
 * List response for a book unit: a row naming the current activity, book and unit, an untyped list
 * and the same study counters used by the detail view.
 */
package com.qd.eic.applets.model;

import com.google.gson.JsonObject;

public class BooksListBean {

    public RowBean row;
    /**
     * Kept as a raw Gson JsonObject, so its contents stay an untyped JSON tree.
     */
    public JsonObject list;
    public int todayCount;
    public int wrongCount;
    public int collectCount;
    public int consolidateCount;
    public int memorizeCount;
    public int theCumulativeCount;
    public int theCumulativeDay;

    public static class RowBean {

        public int activityId;
        public int bookId;
        public String unitName;
        public int unitId;
        public String bookName;
    }
}
