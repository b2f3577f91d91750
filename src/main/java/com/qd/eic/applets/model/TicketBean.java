/*
 * Gson-mapped ticket record: each field is written under its PascalCase key, and on reading it
 * also accepts the listed lower-case alternate, so one class can take either JSON shape. If both
 * spellings appear, the later one in the JSON wins.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

public class TicketBean {

    @SerializedName(value = "Id", alternate = {"id"})
    public int id;
    @SerializedName(value = "Discount", alternate = {"discount"})
    public int discount;
    @SerializedName(value = "Name", alternate = {"title"})
    public String name;
    @SerializedName(value = "TicketType", alternate = {"type"})
    public int ticketType;
    @SerializedName(value = "ContentId", alternate = {"goodId"})
    public String contentId;
    /**
     * This count and the next have no alternate, so a payload that uses only lower-case keys
     * leaves both at 0.
     */
    @SerializedName(value = "FullReductionCount")
    public int fullReductionCount;
    @SerializedName(value = "FullReductionGoodCount")
    public int fullReductionGoodCount;
    @SerializedName(value = "StartTime", alternate = {"startTime"})
    public String startTime;
    @SerializedName(value = "EndTime", alternate = {"endTime"})
    public String endTime;
    @SerializedName(value = "State", alternate = {"state"})
    public int state;
}
