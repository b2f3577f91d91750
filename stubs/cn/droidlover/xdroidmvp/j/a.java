package cn.droidlover.xdroidmvp.j;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

/**
 * Replaces XDroidMvp's Router under the code's obfuscated name: opens a screen with extras.
 * c(from) starts a route, g(..) names the screen, f/d/e put String/int/Serializable extras, and
 * b() starts it.
 */
public class a {
    private final Context from;
    private Class<?> to;
    private final Bundle extras = new Bundle();

    protected a(Context from) {
        this.from = from;
    }

    /** newIntent: a route from this context (usually an activity). */
    public static a c(Context from) {
        return new a(from);
    }

    /** to: the activity class to open. */
    public a g(Class<?> to) {
        this.to = to;
        return this;
    }

    /** putString */
    public a f(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    /** putInt */
    public a d(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    /** putSerializable */
    public a e(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    /** launch: starts the screen with the extras (a new task when started outside an activity). */
    public void b() {
        Intent intent = new Intent(from, to);
        intent.putExtras(extras);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }
}
