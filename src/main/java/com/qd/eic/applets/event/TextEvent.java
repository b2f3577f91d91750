package com.qd.eic.applets.event;

/**
 * A bus event that carries a text, such as the name of the screen that sent it.
 */
public class TextEvent {
    public String text;

    public TextEvent(String text) {
        this.text = text;
    }
}
