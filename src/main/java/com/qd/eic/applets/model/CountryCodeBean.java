/*
 * Phone area code entry for a picker; the wheel label is Name, and AreaCode holds the code as
 * text.
 */
package com.qd.eic.applets.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 手机区号
 */
public class CountryCodeBean implements IPickerViewData {

    /**
     * AreaCode : 93
     * Name : 阿富汗
     */

    public String AreaCode;
    public String Name;

    @Override
    public String getPickerViewText() {
        return Name;
    }
}
