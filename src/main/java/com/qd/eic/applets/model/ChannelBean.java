/*
 * Records one channel click entry read from JSON whose keys are capitalized, each mapped by
 * @SerializedName.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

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

    @SerializedName("Id")
    public String id;
    @SerializedName("Channel")
    public String channel;
    @SerializedName("ClickId")
    public String clickId;
    /**
     * DeviceOsType and AccountId are typed String, so Gson keeps a numeric JSON value as its text,
     * such as 1 becoming "1".
     */
    @SerializedName("DeviceOsType")
    public String deviceOsType;
    @SerializedName("Oaid")
    public String oaid;
    @SerializedName("Callback")
    public String callback;
    @SerializedName("CallbackParam")
    public String callbackParam;
    /**
     * HashOaid and Muid are plain Object, so they hold null, a String or whatever other value Gson
     * builds from the JSON.
     */
    @SerializedName("HashOaid")
    public Object hashOaid;
    @SerializedName("Muid")
    public Object muid;
    @SerializedName("AccountId")
    public String accountId;
    @SerializedName("ClickTime")
    public String clickTime;
    @SerializedName("AddTime")
    public String addTime;
}
