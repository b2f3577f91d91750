/*
 * Speaker profile with a type, avatar, name, summary and jump flag.
 */
package com.qd.eic.applets.model;

import com.google.gson.annotations.SerializedName;

/**
 * 老师
 */
public class TeachersBean {
    
    public int id;
    public int speakerType;
    public String head;
    public String name;
    @SerializedName("abstract")
    public String abstractX;
    public int isJump;

}
