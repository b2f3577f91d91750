/*
 * Mutable carrier for a URL, title, integer identity and inviting user id.
 */
package com.qd.eic.applets.model;

public class CodePostMessage {
    public String url;
    public String title;
    public int identity;
    public String InviteUserId;
}
