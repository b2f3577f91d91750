package cn.droidlover.xdroidmvp.event;

import com.blankj.rxbus.RxBus;

/**
 * Replaces the code's RxBusManager (a variant of BusProvider): hands out the app's event bus.
 */
public class RxBusManager {

    public static RxBus getInstance() {
        return RxBus.getDefault();
    }
}
