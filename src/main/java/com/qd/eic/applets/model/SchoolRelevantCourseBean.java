/*
 * Groups the CourseBean items of one course category under its id and name.
 */
package com.qd.eic.applets.model;

import java.util.List;

public class SchoolRelevantCourseBean {

    public int categoryId;
    public String categoryName;
    public List<CourseBean> list;

}
