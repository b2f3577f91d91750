/*
 * Callback that delivers three untyped results together in one call.
 */
package com.qd.eic.applets.listener;

public interface TripleCallback {
    void onResult(Object data1, Object data2, Object data3);
}
