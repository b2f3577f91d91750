package com.qd.eic.applets.event;

/**
 * Posted on the bus when the user logs in or out; screens reload what depends on the login.
 */
public class LoginEvent {
}
