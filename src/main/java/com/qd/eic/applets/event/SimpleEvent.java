package com.qd.eic.applets.event;

/**
 * Posted on the bus when a case has been saved, so the case list reloads.
 */
public class SimpleEvent {
}
