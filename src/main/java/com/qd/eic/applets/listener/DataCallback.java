/*
 * Callback that hands a single untyped result object to its receiver.
 */
package com.qd.eic.applets.listener;

public interface DataCallback {
    void onData(Object data);
}
