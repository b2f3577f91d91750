package cn.droidlover.xdroidmvp.router;

import android.content.Context;

import cn.droidlover.xdroidmvp.j.a;

/**
 * Replaces XDroidMvp's Router under its real name and members; the same route as j.a.
 */
public class Router extends a {

    protected Router(Context from) {
        super(from);
    }

    public static Router newIntent(Context from) {
        return new Router(from);
    }

    public Router to(Class<?> to) {
        g(to);
        return this;
    }

    public Router putString(String key, String value) {
        f(key, value);
        return this;
    }

    public Router putInt(String key, int value) {
        d(key, value);
        return this;
    }

    public void launch() {
        b();
    }
}
