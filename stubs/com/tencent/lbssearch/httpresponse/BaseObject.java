package com.tencent.lbssearch.httpresponse;

/**
 * Stand-in for the Tencent LBS search's BaseObject (no LBS service here): the base of every
 * result.
 */
public class BaseObject {
}
