package com.qd.eic.applets.model;

import e.d.b.v.c_2;

/**
 * Every field is text or Object, so numeric-looking values such as DeviceOsType need parsing
 * first.
 */
public class ChannelBean {

    /**
     * Id : d12e553b-eb28-445e-b449-249678616b72
     * Channel : tanya2
     * ClickId : 109054764402889686-1-db-889
     * DeviceOsType : 1
     * Oaid :
     * Callback :
     * CallbackParam :
     * HashOaid : null
     * Muid : null
     * AccountId :  1
     * ClickTime : 2022-03-26 02:46:22
     * AddTime : 2022-03-26 02:46:32
     */

    @c_2("Id")
    public String id;
    @c_2("Channel")
    public String channel;
    @c_2("ClickId")
    public String clickId;
    @c_2("DeviceOsType")
    public String deviceOsType;
    @c_2("Oaid")
    public String oaid;
    @c_2("Callback")
    public String callback;
    @c_2("CallbackParam")
    public String callbackParam;
    /**
     * Object because the sample value is null. HashOaid and Muid need a cast before use.
     */
    @c_2("HashOaid")
    public Object hashOaid;
    @c_2("Muid")
    public Object muid;
    @c_2("AccountId")
    public String accountId;
    @c_2("ClickTime")
    public String clickTime;
    @c_2("AddTime")
    public String addTime;
}
