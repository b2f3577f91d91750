package com.qd.eic.applets.model;

//订单物流信息
public class OrderExpressBean {

    public String expressInfo;
    /**
     * Carries the whole OrderBean alongside the express text.
     */
    public OrderBean orderInfo;


}
