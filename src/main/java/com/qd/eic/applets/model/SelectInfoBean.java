/*
 * Selectable option parsed from either lower-case or capitalised keys through @SerializedName
 * alternates, and shown in picker wheels through getPickerViewText.
 */
package com.qd.eic.applets.model;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelectInfoBean implements Serializable, IPickerViewData {

    @SerializedName(value = "id", alternate = {"Id"})
    public long id;
    /**
     * Gson accepts name, T_Name or Name; if more than one is present, the last one read wins.
     */
    @SerializedName(value = "name", alternate = {"T_Name", "Name"})
    public String name;
    @SerializedName(value = "code", alternate = {"Code"})
    public String code;
    @SerializedName(value = "sort", alternate = {"Sort"})
    public int sort;

    /**
     * Unannotated, so these match only their exact field names and otherwise keep their defaults
     * of 0 and false.
     */
    public long pId;
    public boolean isSelect;
    public int type;
    
    public SelectInfoBean(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
