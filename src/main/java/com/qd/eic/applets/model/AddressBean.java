/*
 * Postal address record that Gson fills from capitalized JSON keys such as Id and DetailedAddress.
 * It implements Serializable, so standard Java serialization can write it whole.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressBean implements Serializable {

    @SerializedName("Id")
    public int id;
    @SerializedName("Name")
    public String name;
    @SerializedName("Phone")
    public String phone;
    @SerializedName("Province")
    public String province;
    @SerializedName("City")
    public String city;
    @SerializedName("County")
    public String county;
    @SerializedName("DetailedAddress")
    public String detailedAddress;
    @SerializedName("Note")
    public String note;
    /**
     * A primitive boolean, so an address whose JSON lacks IsDefault reads as false.
     */
    @SerializedName("IsDefault")
    public boolean isDefault;


}
