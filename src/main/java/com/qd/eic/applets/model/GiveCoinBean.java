package com.qd.eic.applets.model;

import e.a.b.a;

public class GiveCoinBean implements a {

    public String title;
    public String remark;
    public int count;
    public String defaultValue;
    public int value;

    /**
     * Returns title as is, so a null title gives null text.
     */
    @Override
    public String getPickerViewText() {
        return title;
    }
}
