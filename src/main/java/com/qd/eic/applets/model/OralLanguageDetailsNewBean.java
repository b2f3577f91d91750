/*
 * Pairs one speaking item with its counters and list of past records.
 */
package com.qd.eic.applets.model;

import java.util.List;

public class OralLanguageDetailsNewBean {

    public int proportionCount;
    public int number;
    public OralLanguageItemBean list;
    public List<RecordListBean> recordList;


}
