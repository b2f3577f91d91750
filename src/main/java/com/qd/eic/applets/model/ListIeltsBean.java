/*
 * Models one page of results: paging counters plus a list of entries. Each entry has two exam time
 * strings, a title, a type, and four is_ integer flags, each beside a matching content string.
 */
package com.qd.eic.applets.model;

import java.io.Serializable;
import java.util.List;

public class ListIeltsBean implements Serializable {

    public int current_page;
    public List<DataBean> data;
    public int last_page;
    public int per_page;
    public int total;

    /**
     * Implements Serializable like the outer class, so a page together with its entries can be
     * written out as one object.
     */
    public static class DataBean implements Serializable {
        public String examination_time;
        public String examination_time_one;
        public String hearing_content;
        public int id;
        public int is_hearing;
        public int is_oral_language;
        public int is_read;
        public int is_write;
        public String oral_language_content;
        public String read_content;
        public String title;
        public int type;
        public String write_content;
    }
}
