/*
 * Receives onStart, onPause2 and onStop notifications from an owning component.
 */
package com.qd.eic.applets.listener;

/**
 * 生命周期监听
 */
public interface LifecycleListener {
    void onStart();
    void onPause2();
    void onStop();
}
