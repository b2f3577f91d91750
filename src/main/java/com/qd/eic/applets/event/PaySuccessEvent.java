package com.qd.eic.applets.event;

/**
 * Posted on the bus when a paid remark has been submitted.
 */
public class PaySuccessEvent {
}
