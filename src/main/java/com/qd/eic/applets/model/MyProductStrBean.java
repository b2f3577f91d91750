/*
 * Holds a head image and a list of key, value and selectMove string triples.
 */
package com.qd.eic.applets.model;

import java.util.List;

public class MyProductStrBean {


    public String headImg;

    public List<MyProductStrChild> list;

    public static class MyProductStrChild{
        public String key;
        public String val;
        public String selectMove;
    }
}
