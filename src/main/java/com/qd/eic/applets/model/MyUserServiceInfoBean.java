/*
 * Holds a Name, a Title and an integer nodeTypeId.
 */
package com.qd.eic.applets.model;

public class MyUserServiceInfoBean {

    public String Name;
    public String Title;
    public int nodeTypeId;
}
