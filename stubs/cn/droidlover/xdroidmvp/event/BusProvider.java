package cn.droidlover.xdroidmvp.event;

import com.blankj.rxbus.RxBus;

/**
 * Replaces XDroidMvp's BusProvider: hands out the app's event bus (blankj RxBus: post, subscribe).
 */
public class BusProvider {

    public static RxBus getBus() {
        return RxBus.getDefault();
    }
}
