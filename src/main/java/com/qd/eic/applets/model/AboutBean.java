/*
 * Plain data holder for an about section: an image, a title, a name, text and a list of child
 * entries.
 */
package com.qd.eic.applets.model;

import java.util.List;

public class AboutBean {
    public String img;
    public String info;
    public String title;
    public String name;
    public List<Child> child;

    public static class Child {
        /**
         * Sets all four fields in one call; Child declares no other constructor.
         */
        public Child(String name, String address, String phone, String phone2) {
            this.name = name;
            this.address = address;
            this.phone = phone;
            this.phone2 = phone2;
        }

        public String name;
        public String address;
        public String phone;
        public String phone2;

    }
}
