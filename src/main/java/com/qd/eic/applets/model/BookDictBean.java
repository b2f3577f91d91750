/*
 * Single chapter of a book with its id, title, type, sort order, read-before flag and text, read
 * by Gson from capitalized keys.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class BookDictBean {

    @SerializedName("BookId")
    public String bookId;
    @SerializedName("Title")
    public String title;
    @SerializedName("Type")
    public int type;
    @SerializedName("Sort")
    public int sort;
    @SerializedName("IsReadContent")
    public boolean isReadContent;
    @SerializedName("Id")
    public String id;
    /**
     * Contents holds the chapter body, which the tree entries in BookBean do not carry.
     */
    @SerializedName("Contents")
    public String contents;
}
