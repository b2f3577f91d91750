/*
 * Paged wrapper around SchoolListBean items; the counts and the next/previous flags are taken as
 * sent, not computed from page and pageSize.
 */
package com.qd.eic.applets.model;

import java.io.Serializable;
import java.util.List;

public class SchoolResultBean implements Serializable {

    public int total;
    public boolean hasNextPage;
    public int totalPages;
    public int page;
    public int pageSize;
    public boolean hasPrevPage;
    public List<SchoolListBean> items;
    
}
