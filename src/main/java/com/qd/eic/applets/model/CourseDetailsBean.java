/*
 * Course detail response combining the DetailBean, its teachers and related courses, each course
 * reduced to an id and name.
 */
package com.qd.eic.applets.model;

import java.util.List;

public class CourseDetailsBean {
    public DetailBean detail;
    public List<TeachersBean> teachers;
    public List<CoursesBean> courses;

    public static class CoursesBean {
        /**
         * id : 2
         * name : 留学服务
         */

        public int id;
        public String name;
    }

}
