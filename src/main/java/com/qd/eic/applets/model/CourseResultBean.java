/*
 * One page of courses with its paging counters and flags; items holds CourseBean entries, which
 * are also Serializable, so the whole page can be serialized.
 */
package com.qd.eic.applets.model;

import java.io.Serializable;
import java.util.List;

public class CourseResultBean implements Serializable {

    /**
     * items : [{"id":0,"coverPhoto":"string","name":"string","mode":0,"status":0,"viewTimes":0,"liveTime":0,"endTime":0,"introduction":"string"}]
     * total : 0
     * page : 0
     * pageSize : 0
     * hasPrevPage : true
     * hasNextPage : true
     * totalPages : 0
     */

    public int total;
    public int page;
    public int pageSize;
    public boolean hasPrevPage;
    public boolean hasNextPage;
    public int totalPages;
    public List<CourseBean> items;
}
