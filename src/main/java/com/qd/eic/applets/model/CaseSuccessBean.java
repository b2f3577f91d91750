/*
 * Groups title and text pairs under a named heading; both classes offer an empty constructor and
 * one that sets every field.
 */
package com.qd.eic.applets.model;

import java.util.List;

public class CaseSuccessBean {
    public String name;
    public List<ChildrenBean> children;
    public CaseSuccessBean() {
    }

    /**
     * children is stored as given, not copied, so later changes to that list show here.
     */
    public CaseSuccessBean(String name, List<ChildrenBean> children) {
        this.name = name;
        this.children = children;

    }

    public static class ChildrenBean {
        public String title;
        public String word;

        public ChildrenBean() {
        }

        public ChildrenBean(String title, String word) {
            this.title = title;
            this.word = word;
        }
    }
}
