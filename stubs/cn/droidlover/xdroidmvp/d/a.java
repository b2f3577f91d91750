package cn.droidlover.xdroidmvp.d;

import com.blankj.rxbus.RxBus;

/**
 * Replaces XDroidMvp's BusProvider under the code's obfuscated name: the app's event bus, handing
 * on to RxBus.
 */
public class a {
    private static final a BUS = new a();

    /** getBus */
    public static a a() {
        return BUS;
    }

    /** post: sends the event to the callbacks subscribed for its class. */
    public void b(Object event) {
        RxBus.getDefault().post(event);
    }

    /** subscribe: delivers later events of the callback's type until subscriber unregisters. */
    public <T> void d(Object subscriber, RxBus.Callback<T> callback) {
        RxBus.getDefault().subscribe(subscriber, callback);
    }
}
