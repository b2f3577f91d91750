/*
 * Wraps a list of EnumBean items under the field list.
 */
package com.qd.eic.applets.model;

import java.util.List;

public class LabelsBean {


    public List<EnumBean> list;

}
