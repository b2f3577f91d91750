package cn.droidlover.xdroidmvp.event;

import com.blankj.rxbus.RxBus;

/**
 * Replaces XDroidMvp's BusProvider under its real name: hands out the app's event bus.
 */
public class BusProvider {

    public static RxBus getBus() {
        return RxBus.getDefault();
    }
}
