/*
 * Currency choice for a picker: the wheel label is name, currency holds the code, and the image
 * key is matched exactly as ImagrUrl.
 */
package com.qd.eic.applets.model;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

/**
 * 币种
 */
public class CurrencyBean implements IPickerViewData {

    /**
     * Currency : RMB
     * ImagrUrl :
     * Name : 人民币
     */

    @SerializedName("Currency")
    public String currency;
    @SerializedName("ImagrUrl")
    public String imagrUrl;
    @SerializedName("Name")
    public String name;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
