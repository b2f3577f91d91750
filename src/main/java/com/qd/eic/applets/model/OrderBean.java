/*
 * Holds one order: buyer, goods and spec, quantity and prices, express and shipping details,
 * confirmation and send-out records, and state. Many fields name a PascalCase JSON key with a
 * lower-case alternate, so Gson accepts either casing. Fields given a single name match only that
 * key. The last two fields have no annotation, so Gson matches them by field name.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

/**
 * 订单
 */
public class OrderBean {
    @SerializedName(value = "Id", alternate = "id")
    public int id;
    @SerializedName(value = "OrderNumber", alternate = "orderNumber")
    public String orderNumber;
    @SerializedName(value = "Title", alternate = "title")
    public String title;
    @SerializedName(value = "Desc", alternate = "desc")
    public String desc;

    @SerializedName("UserId")
    public String userId;
    @SerializedName("GoodId")
    public int goodId;
    @SerializedName("GoodType")
    public int goodType;
    @SerializedName(value = "GoodTitle", alternate = "goodTitle")
    public String goodTitle;
    @SerializedName(value = "GoodsSpec", alternate = "goodsSpec")
    public String goodsSpec;
    @SerializedName(value = "GoodImage", alternate = "goodImage")
    public String goodImage;
    @SerializedName("GoodDesc")
    public String goodDesc;
    @SerializedName("SendoutUserId")
    public String sendoutUserId;
    @SerializedName(value = "Count", alternate = "count")
    public int count;
    /**
     * Prices are ints, so Gson rejects a fractional JSON number such as 12.5 here rather than
     * rounding it.
     */
    @SerializedName("UnitPrice")
    public int unitPrice;
    @SerializedName("PayingUnit")
    public String payingUnit;


    /**
     * TotalPrice is read as sent; nothing here multiplies UnitPrice by Count.
     */
    @SerializedName(value = "TotalPrice", alternate = "totalPrice")
    public int totalPrice;

    @SerializedName("ExpressCompany")
    public String expressCompany;
    @SerializedName("ExpressNumber")
    public String expressNumber;

    @SerializedName(value = "State", alternate = "state")
    public int state;

    @SerializedName("AgencyCity")
    public String agencyCity;
    @SerializedName("ConfirmUserId")
    public String confirmUserId;
    @SerializedName("ConfirmLoginId")
    public String confirmLoginId;
    @SerializedName("ConfirmTime")
    public String confirmTime;
    @SerializedName("ShippingName")
    public String shippingName;
    @SerializedName("ShippingPhone")
    public String shippingPhone;
    @SerializedName("ShippingAddress")
    public String shippingAddress;
    @SerializedName("GrantTicketId")
    public String grantTicketId;
    @SerializedName(value = "CreateTime", alternate = "createTime")
    public String createTime;
    @SerializedName(value = "AddTime", alternate = "addTime")
    public String addTime;
    @SerializedName("GoodPrice")
    public int goodPrice;
    @SerializedName("ExpressInfo")
    public String expressInfo;
    @SerializedName("PayType")
    public int payType;
    /**
     * The key SendoutTiem is matched exactly as spelled, so the JSON must use that spelling.
     */
    @SerializedName("SendoutTiem")
    public String sendoutTiem;
    @SerializedName("SendoutLoginId")
    public String sendoutLoginId;

    /**
     * IsCheck has no lower-case alternate, so a key isCheck is not matched.
     */
    @SerializedName("IsCheck")
    public boolean isCheck;
    /**
     * isFree and getType have no annotation, so Gson reads them only from keys isFree and getType.
     */
    public boolean isFree;
    public int getType;
}
