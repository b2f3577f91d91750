package com.qd.eic.applets.model;

import com.google.gson.JsonObject;

public class VocabularyListBean {

    public BookListBean bookList;
    public UnitListBean unitList;
    public int count;
    /**
     * list has type JsonObject rather than a typed List. count is a separate field and is not derived from
     * it.
     */
    public JsonObject list;

    public static class BookListBean {

        public int id;
        public int type;
        public int sort;
        public String name;
        public int activityId;
        public String coverPhoto;
    }

    public static class UnitListBean {

        public int id;
        public String name;
    }
}
