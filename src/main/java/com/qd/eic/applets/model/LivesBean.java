/*
 * Describes one live item: a name plus integer id, back-video, status and time values.
 */
package com.qd.eic.applets.model;

public class LivesBean {

    public String name;

    public int id;

    public int backVideo;

    public int status;

    public int liveTime;

    public int endTime;

}
