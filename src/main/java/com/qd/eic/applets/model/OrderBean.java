package com.qd.eic.applets.model;

import e.d.b.v.c_2;

/**
 * 订单
 */
public class OrderBean {
    @c_2(value = "Id", alternate = "id")
    public int id;
    @c_2(value = "OrderNumber", alternate = "orderNumber")
    public String orderNumber;
    @c_2(value = "Title", alternate = "title")
    public String title;
    @c_2(value = "Desc", alternate = "desc")
    public String desc;

    /**
     * User and confirmer ids are strings, while id and goodId are ints.
     */
    @c_2("UserId")
    public String userId;
    @c_2("GoodId")
    public int goodId;
    @c_2("GoodType")
    public int goodType;
    @c_2(value = "GoodTitle", alternate = "goodTitle")
    public String goodTitle;
    @c_2(value = "GoodsSpec", alternate = "goodsSpec")
    public String goodsSpec;
    @c_2(value = "GoodImage", alternate = "goodImage")
    public String goodImage;
    @c_2("GoodDesc")
    public String goodDesc;
    @c_2("SendoutUserId")
    public String sendoutUserId;
    @c_2(value = "Count", alternate = "count")
    public int count;
    /**
     * Prices are ints, so these fields hold whole numbers only.
     */
    @c_2("UnitPrice")
    public int unitPrice;
    @c_2("PayingUnit")
    public String payingUnit;


    @c_2(value = "TotalPrice", alternate = "totalPrice")
    public int totalPrice;

    @c_2("ExpressCompany")
    public String expressCompany;
    @c_2("ExpressNumber")
    public String expressNumber;

    /**
     * state, like goodType and payType, is a raw int; no named values are defined here.
     */
    @c_2(value = "State", alternate = "state")
    public int state;

    @c_2("AgencyCity")
    public String agencyCity;
    @c_2("ConfirmUserId")
    public String confirmUserId;
    @c_2("ConfirmLoginId")
    public String confirmLoginId;
    @c_2("ConfirmTime")
    public String confirmTime;
    @c_2("ShippingName")
    public String shippingName;
    @c_2("ShippingPhone")
    public String shippingPhone;
    @c_2("ShippingAddress")
    public String shippingAddress;
    @c_2("GrantTicketId")
    public String grantTicketId;
    @c_2(value = "CreateTime", alternate = "createTime")
    public String createTime;
    @c_2(value = "AddTime", alternate = "addTime")
    public String addTime;
    @c_2("GoodPrice")
    public int goodPrice;
    @c_2("ExpressInfo")
    public String expressInfo;
    @c_2("PayType")
    public int payType;
    @c_2("SendoutTiem")
    public String sendoutTiem;
    @c_2("SendoutLoginId")
    public String sendoutLoginId;

    /**
     * Unlike the fields above, isFree and getType have no annotation; getType is a plain field,
     * not an accessor.
     */
    @c_2("IsCheck")
    public boolean isCheck;
    public boolean isFree;
    public int getType;
}
