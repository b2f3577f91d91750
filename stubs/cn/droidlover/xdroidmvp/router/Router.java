package cn.droidlover.xdroidmvp.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

/**
 * Replaces XDroidMvp's Router: opens a screen with extras. newIntent(from) starts a route,
 * to(..) names the screen, putString/putInt/putSerializable put String/int/Serializable extras,
 * and launch() starts it.
 */
public class Router {
    private final Context from;
    private Class<?> to;
    private final Bundle extras = new Bundle();

    protected Router(Context from) {
        this.from = from;
    }

    /** A route from this context (usually an activity). */
    public static Router newIntent(Context from) {
        return new Router(from);
    }

    /** The activity class to open. */
    public Router to(Class<?> to) {
        this.to = to;
        return this;
    }

    public Router putString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Router putInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Router putSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    /** Starts the screen with the extras (a new task when started outside an activity). */
    public void launch() {
        Intent intent = new Intent(from, to);
        intent.putExtras(extras);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }
}
