/*
 * Two-level city data for a picker: each top entry carries its title and a childList of cities,
 * and both levels return their title as the picker label.
 */
package com.qd.eic.applets.model;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityModelBean implements IPickerViewData {

    /**
     * Id : 0
     * Title : 北京
     * ChildList : [{"Id":97055,"Title":"北京市"}]
     */

    @SerializedName("Id")
    public int id;
    @SerializedName("Title")
    public String title;
    /**
     * Stays null when the ChildList key is missing, leaving that entry with no second level.
     */
    @SerializedName("ChildList")
    public List<ChildListBean> childList;

    @Override
    public String getPickerViewText() {
        return title;
    }

    public  static class ChildListBean implements IPickerViewData{
        /**
         * Id : 97055
         * Title : 北京市
         */

        @SerializedName("Id")
        public int id;
        @SerializedName("Title")
        public String title;

        @Override
        public String getPickerViewText() {
            return title;
        }
    }
}
