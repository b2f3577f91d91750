/*
 * A generic page of items with the same paging counters, usable for any item type.
 */
package com.qd.eic.applets.model;

import java.io.Serializable;
import java.util.List;

public class ResultTBean<T> implements Serializable {

    public int totalPages;
    public boolean hasPrevPage;
    public boolean hasNextPage;
    public int total;
    public int page;
    public int pageSize;
    public List<T> items;

}
