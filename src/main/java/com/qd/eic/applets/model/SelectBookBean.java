/*
 * A titled group of BookListCBean entries.
 */
package com.qd.eic.applets.model;

import java.util.List;

public class SelectBookBean {
    
    public String title;
    public List<BookListCBean> list;
}
