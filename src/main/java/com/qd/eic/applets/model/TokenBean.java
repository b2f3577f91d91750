/*
 * Holds a parsed access token together with the user's profile, under the keys "Authorization" and
 * "UserInfo".
 */
package com.qd.eic.applets.model;

public class TokenBean {

    public TokenBean.Authorization Authorization;
    public UserInfo UserInfo;

    public static class Authorization {

        public String access_token;
    }


}
