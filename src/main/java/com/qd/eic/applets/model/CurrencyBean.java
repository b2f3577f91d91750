package com.qd.eic.applets.model;

import e.a.b.a;
import e.d.b.v.c_2;

/**
 * 币种
 */
public class CurrencyBean implements a {

    /**
     * Currency : RMB
     * ImagrUrl :
     * Name : 人民币
     */

    @c_2("Currency")
    public String currency;
    /**
     * The key keeps its original spelling, ImagrUrl, and the field name follows it.
     */
    @c_2("ImagrUrl")
    public String imagrUrl;
    @c_2("Name")
    public String name;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
