/*
 * Groups a detail object with lists of teachers and lives.
 */
package com.qd.eic.applets.model;

import java.util.List;

public class LiveDetailsBean {

    public DetailBean detail;

    public List<TeachersBean> teachers;

    public List<LivesBean> lives;

}
