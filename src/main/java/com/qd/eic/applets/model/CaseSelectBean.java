/*
 * Describes one filter selector: a name, its option array, a default choice and UI state.
 */
package com.qd.eic.applets.model;

import java.util.List;

public class CaseSelectBean{
      public String name;
      public String[] list;
      public List<String> showList;
      public String def;
      public String def2;
      public boolean isDown;
    public CaseSelectBean(String name, String[] list, String def) {
        this.name = name;
        // A null array is replaced by an empty one, so list is never null after construction.
        if (list==null)
        this.list = new String[0];
        else
            this.list = list;
        this.def = def;
    }
}
