/*
 * Holds a consolidateId, a unit row and two proportion values kept as strings.
 */
package com.qd.eic.applets.model;

public class PushUserVBean {

    public int consolidateId;
    public GetBookInfoBean unitRow;
    public String proportion;
    public String upperProportion;
}
