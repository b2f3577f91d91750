/*
 * Generic enumeration entry used as a picker item, read from JSON with either capitalized or
 * lower-case keys, and also built directly through its constructors. It can nest child entries in
 * childs and attach page info or product package lists.
 */
package com.qd.eic.applets.model;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnumBean implements IPickerViewData {


    /**
     * Id : 57348
     * Name : 1星级
     * Value : 1
     * Remark :
     * Sort : 0
     * PId : 57347
     * Code : 0
     * ImageUrl :
     * pageInfoBeans : []
     */

    @SerializedName(alternate = "id", value = "Id")
    public int Id;
    @SerializedName(alternate = "name", value = "Name")
    public String Name;
    @SerializedName(alternate = "value", value = "Value")
    public String Value;
    @SerializedName(alternate = "remark", value = "Remark")
    public String Remark;
    /**
     * Sort is a boxed Integer, so it stays null rather than 0 when no sort key is present.
     */
    @SerializedName(alternate = "sort", value = "Sort")
    public Integer Sort;
    /**
     * PId accepts three spellings, PId, pid and pId; any of them fills the same field, and
     * serialization writes PId.
     */
    @SerializedName(alternate = {"pid", "pId"}, value = "PId")
    public int PId;
    @SerializedName(alternate = "code", value = "Code")
    public String Code;
    /**
     * The fields from here down have no annotation and match JSON keys only by their exact names.
     */
    public String ImageUrl;
    public String type;
    public String proportion;
    public List<PageInfoBean> pageInfoBeans;
    public List<ProductPackageBean> productPackageBeans;
    public List<EnumBean> childs;
    public Integer pageInfoTypeId;

    @Override
    public String getPickerViewText() {
        return Name;
    }

    public EnumBean() {
    }

    public EnumBean(int id, String name, String type) {
        this.Id = id;
        this.Name = name;
        this.type = type;
    }
    public EnumBean(int id, String name,List<ProductPackageBean> productPackageBeans) {
        this.Id = id;
        this.Name = name;
        this.productPackageBeans = productPackageBeans;
    }

    public EnumBean(int id, String name, String type, String remark) {
        this.Id = id;
        this.Name = name;
        this.type = type;
        this.Remark = remark;
    }
}
