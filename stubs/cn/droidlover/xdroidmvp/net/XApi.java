package cn.droidlover.xdroidmvp.net;

import cn.droidlover.xdroidmvp.i.c_2;
import cn.droidlover.xdroidmvp.i.h_2;

import io.reactivex.FlowableTransformer;

/**
 * Replaces XDroidMvp's XApi under its real name; the same transformers as i.h_2.
 */
public class XApi {

    /** Checks the model; see h_2.b(). */
    public static <T extends c_2> FlowableTransformer<T, T> getApiTransformer() {
        return h_2.b();
    }

    /** Subscribes on the io threads and delivers on the main thread; see h_2.h(). */
    public static <T> FlowableTransformer<T, T> getScheduler() {
        return h_2.h();
    }
}
