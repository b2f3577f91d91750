package com.qd.eic.applets.model;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Extends LocalMedia with a type tag set at construction. url stays null until it is assigned.
 */
public class SuggestSelectBean extends LocalMedia {
    
    public int type;
    public String url;
    
    public SuggestSelectBean(int type) {
        this.type = type;
    }
    
}
