/*
 * Models a location lookup response for the xdroidmvp layer. Status and message wrap a result that
 * holds coordinates, address parts from province to street number, an adcode, match scores and a
 * title.
 */
package com.qd.eic.applets.model;

import cn.droidlover.xdroidmvp.net.IModel;

public class MapsBean implements IModel {

    public int status;
    public String message;
    public ResultBean result;

    /**
     * All four IModel checks return constants, so the framework sees every response as non-empty
     * and error-free whatever status holds.
     */
    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    public static class ResultBean {

        public LocationBean location;

        public AddressComponentsBean address_components;

        public AdInfoBean ad_info;
        public double similarity;
        public int deviation;
        public int reliability;
        public int level;
        public String title;

        /**
         * lng and lat are doubles. A missing location object leaves the field null rather than
         * 0,0.
         */
        public static class LocationBean {
            public double lng;
            public double lat;
        }

        public static class AddressComponentsBean {
            public String province;
            public String city;
            public String district;
            public String street;
            public String street_number;
        }

        public static class AdInfoBean {
            public String adcode;
        }
    }
}
