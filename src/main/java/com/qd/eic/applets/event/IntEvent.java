package com.qd.eic.applets.event;

/**
 * A bus event that carries a number, such as the id of the address picked.
 */
public class IntEvent {
    private final int value;

    public IntEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
