/*
 * One page of product packages with the same paging counters as ResultBean.
 */
package com.qd.eic.applets.model;

import java.io.Serializable;
import java.util.List;

public class ResultPackageBean implements Serializable {

    public boolean hasNextPage;
    public boolean hasPrevPage;
    public int totalPages;
    public int total;
    public int page;
    public int pageSize;
    public List<ProductPackageBean> items;


}
