/*
 * Groups a list of courses under one title.
 */
package com.qd.eic.applets.model;

import java.util.List;

public class AppointCourseBean {
    public List<CourseBean> courseBeans;
    public String title;
}
