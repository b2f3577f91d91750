/*
 * Describes one coin-giving choice. As an IPickerViewData item, the picker wheel shows its title
 * through getPickerViewText.
 */
package com.qd.eic.applets.model;

import com.contrarywind.interfaces.IPickerViewData;

public class GiveCoinBean implements IPickerViewData {

    public String title;
    public String remark;
    public int count;
    public String defaultValue;
    public int value;

    @Override
    public String getPickerViewText() {
        return title;
    }
}
