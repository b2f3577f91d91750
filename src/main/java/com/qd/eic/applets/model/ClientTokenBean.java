/*
 * Carries a token and its refresh data; exp and refreshExp are Strings, so a numeric JSON value is
 * kept as text, and refreshToken is an untyped Object.
 */
package com.qd.eic.applets.model;

public class ClientTokenBean {

    /**
     * expiresIn : 43199
     * tokenHead : Bearer
     * refreshExpiresIn : 172799
     * refreshToken : null
     * exp : 1611357118000
     * refreshExp : 1611491017000
     */

    public int expiresIn;
    public String token;
    public String tokenHead;
    public int refreshExpiresIn;
    public Object refreshToken;
    public String exp;
    public String refreshExp;
}
