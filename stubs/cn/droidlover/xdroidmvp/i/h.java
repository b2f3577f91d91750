package cn.droidlover.xdroidmvp.i;

import io.reactivex.FlowableTransformer;

/**
 * Replaces XDroidMvp's XApi under the other build's obfuscated name; the same transformers as h_2.
 */
public class h {

    /** getApiTransformer(): see h_2.b(). */
    public static <T extends c_2> FlowableTransformer<T, T> b() {
        return h_2.b();
    }

    /** getScheduler(): see h_2.h(). */
    public static <T> FlowableTransformer<T, T> h() {
        return h_2.h();
    }
}
