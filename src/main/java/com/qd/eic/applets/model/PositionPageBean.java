/*
 * One position entry with name, nature, location, creation time, type and id.
 */
package com.qd.eic.applets.model;

public class PositionPageBean {

    public String name;
    public String nature;
    public String location;
    public String createTime;
    public String type;
    public long id;
}
