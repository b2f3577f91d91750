package cn.droidlover.xdroidmvp.net;

import cn.droidlover.xdroidmvp.i.e_2;

/**
 * Replaces XDroidMvp's ApiSubscriber under its real name: the same subscriber as i.a, reporting a
 * failure to onFail(NetError).
 */
public abstract class ApiSubscriber<T> extends cn.droidlover.xdroidmvp.i.a<T> {

    @Override
    protected void d(e_2 error) {
        onFail(error instanceof NetError ? (NetError) error : new NetError(error));
    }

    /** The request failed. */
    protected abstract void onFail(NetError error);
}
