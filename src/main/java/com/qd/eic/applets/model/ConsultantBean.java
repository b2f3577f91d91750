/*
 * Profile of one consultant as read from JSON, including contact details, work statistics, awards
 * and a list of related result items. Most fields match their JSON keys by name; the country names
 * field uses an annotation that accepts two keys, and a getter and setter expose that field under
 * the name countryName.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConsultantBean {
    /**
     * blogId : 11260
     * isPlanner : null
     * id : 110
     * filialeId : 10004
     * deptId : 0
     * cName : test
     * eName : test2
     * headImage : 没有头像
     * introduction : 有些
     * updateTime : 2020-05-07T14:47:32.697Z
     * createTime : 2020-04-30T11:12:25.883Z
     * workYear : 10
     * clickNum : 2
     * workNotes : null
     * sex : 2
     * awards : []
     * productLineId : 2
     * plannerSort : 2
     * deptName :
     * filialeName : 华北公司
     * productLineName :
     * createUserName : 1
     * updateUserName : 1
     */

    public String blogId;
    /**
     * isPlanner and workNotes are untyped Object, so they may hold null, a String, a Double or
     * another Gson-built value.
     */
    public Object isPlanner;
    public int id;
    public int filialeId;
    public int deptId;
    public String cName;
    public String eName;
    public String headImage;
    public String introduction;
    public String mobile;
    public String email;
    public String updateTime;
    public String createTime;
    public int workYear;
    /**
     * Gson reads either countryName or countryNames into this field and writes it back as
     * countryName.
     */
    @SerializedName(value = "countryName",alternate = "countryNames")
    public String countryNames;
    public int clickNum;
    public Object workNotes;
    public int sex;
    public String tel;
    public int productLineId;
    public int plannerSort;
    public String deptName;
    public String filialeName;
    public String productLineName;
    public String createUserName;
    public String updateUserName;
    public int caseCount;
    public int articleCount;
    public List<String> awards;
    public List<ResultBean.ItemsBean> list;
    public String  evaluation;
    public String awardsImg;

    public String getCountryName() {
        return countryNames;
    }

    public void setCountryName(String countryName) {
        this.countryNames = countryName;
    }
}
