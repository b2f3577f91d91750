package com.qd.eic.applets.model;

import e.d.b.v.c_2;

/**
 * Name pairs with "title" and ContentId with "goodId", not with a lowercase copy of the field
 * name. The two FullReduction fields list no alternate.
 */
public class TicketBean {

    @c_2(value = "Id", alternate = {"id"})
    public int id;
    @c_2(value = "Discount", alternate = {"discount"})
    public int discount;
    @c_2(value = "Name", alternate = {"title"})
    public String name;
    @c_2(value = "TicketType", alternate = {"type"})
    public int ticketType;
    @c_2(value = "ContentId", alternate = {"goodId"})
    public String contentId;
    @c_2(value = "FullReductionCount")
    public int fullReductionCount;
    @c_2(value = "FullReductionGoodCount")
    public int fullReductionGoodCount;
    @c_2(value = "StartTime", alternate = {"startTime"})
    public String startTime;
    @c_2(value = "EndTime", alternate = {"endTime"})
    public String endTime;
    @c_2(value = "State", alternate = {"state"})
    public int state;
}
