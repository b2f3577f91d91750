/*
 * Lets a component turn any item into display text and report its selection.
 */
package com.qd.eic.applets.listener;

public interface ItemCallback {
    String toText(Object item);

    void onSelected(Object item);
}
