package cn.droidlover.xdroidmvp.j;

import android.content.Context;

/**
 * Replaces XDroidMvp's Router under the other build's name (Router in the obfuscated package);
 * the same route as a.
 */
public class Router extends a {

    protected Router(Context from) {
        super(from);
    }

    /** newIntent */
    public static Router c(Context from) {
        return new Router(from);
    }
}
