/*
 * Book record with its metadata, counters, related content and a chapter tree. Chapter entries
 * nest through their child lists. Stage names may arrive in any JSON shape and are read back as
 * text through getStageName.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BookBean {

    public String Id;
    public String Title;
    public String ImageUrl;
    public String ReadBookDictId;
    public String ReporTypetName;
    public String ProductLineName;
    public String CountryNames;
    public String Describe;
    /**
     * Boxed Integer fields stay null when no value is set, unlike int, so callers must check them
     * before unboxing.
     */
    public Integer ProductLineId;
    public Integer TopType;
    public Integer SubType;
    public Integer Sort;
    public Integer ReadCount;
    public Integer BeReadCount;
    public String ReleaseTime;
    public Object OnlineTime;
    public String Labels;
    public String StageIds;
    public Object StageNames;//可能不是字符串，读取时用getStageName
    public Integer TotalChapters;
    public Integer ReadChapterIndex;
    public String CountryIds;
    public String WordCount;
    public List<RelevantContentList> RelevantContentList;
    public List<BookDictListBean> BookDictList;
    /**
     * type is a primitive int initialised to 0 for every new instance.
     */
    public int type = 0;

    /**
     * Returns StageNames only when it holds a String; null or any other shape, such as a JSON
     * array, gives an empty string, so callers never receive null.
     */
    public String getStageName() {
        if (StageNames instanceof String) {
            return (String) StageNames;
        }
        return "";
    }

    /**
     * One chapter node; nesting child lists builds the chapter tree.
     */
    public static class BookDictListBean {

        @SerializedName("BookId")
        public String bookId;
        @SerializedName("Title")
        public String title;
        @SerializedName("Type")
        public int type;
        @SerializedName("Sort")
        public int sort;
        /**
         * isClose carries no SerializedName, so a name-based mapper only fills it from a key
         * spelled isClose.
         */
        public boolean isClose;//是否是收起状态
        @SerializedName("IsReadContent")
        public boolean isReadContent;//是否是历史阅读
        @SerializedName("Id")
        public String id;
        /**
         * Initialised to an empty list, so nested entries can be added without a null check; a
         * child key in the JSON replaces it.
         */
        public List<BookDictListBean> child = new ArrayList<>();
    }

    /**
     * Related content item; most fields are Object, so any JSON value type loads into them.
     */
    public static class RelevantContentList {

        public String Id;
        public String Title;
        public String SubTitle;
        public String ImageArrays;
        public Object ReleaseTime;
        public Integer NewsType;
        public Object NewsTypeName;
        public Integer Source;
        public Object SourceName;
        public Integer ProductLineId;
        public Object ProductLineName;
        public Object CountryIds;
        public Object CountryNames;
        public Integer Sort;
        public Integer ClickCount;
        public Object Labels;
        public Object Describe;
        public Object StageNames;
    }
}
