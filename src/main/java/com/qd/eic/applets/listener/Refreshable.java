/*
 * Single-method contract for anything that can reload its content on request.
 */
package com.qd.eic.applets.listener;

public interface Refreshable {
    //刷新
    void refresh();
}
