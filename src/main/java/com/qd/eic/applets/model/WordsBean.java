package com.qd.eic.applets.model;

import java.util.List;

/**
 * A named group of CBean items with its own selection, timing and display state.
 */
public class WordsBean {

    public int id;
    public int second;
    public boolean select;
    public int times;
    public String name;
    public List<CBean> child;
    public int type;
    public boolean isShow;

    public WordsBean() {
    }

    /**
     * Leaves type at 0 and isShow at false; the four-argument constructor sets both.
     */
    public WordsBean(String name, List<CBean> child) {
        this.name = name;
        // Keeps the caller's list itself rather than a copy, so later edits to it show here.
        this.child = child;
    }

    public WordsBean(String name, List<CBean> child, int type, boolean isShow) {
        this.name = name;
        this.child = child;
        this.type = type;
        this.isShow = isShow;
    }

    public static class CBean {
        public int id;
        public String name;
        public String initials;
        public String paraphrase;
        public String audio;
        public int bookId;
        public int unitId;
        public int times;
        public int vocabularyId;
        /**
         * Each item carries its own select flag, separate from the group's select field.
         */
        public boolean select;

    }
}
