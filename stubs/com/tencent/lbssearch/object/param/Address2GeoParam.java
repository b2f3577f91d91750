package com.tencent.lbssearch.object.param;

/**
 * Stand-in for the Tencent LBS search's Address2GeoParam (no LBS service here): an address to
 * look up.
 */
public class Address2GeoParam {
    public final String address;

    public Address2GeoParam(String address) {
        this.address = address;
    }
}
