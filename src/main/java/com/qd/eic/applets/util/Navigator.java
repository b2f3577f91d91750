/*
 * One lazily created instance serves every caller, and each alias method just delegates to
 * startActivity. startActivity builds an explicit intent for the given class.
 */
package com.qd.eic.applets.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts a screen by its class. The callers use several names for the same step; each starts
 * the activity from the given context.
 */
public class Navigator {
    private static Navigator instance;

    public static synchronized Navigator getInstance() {
        if (instance == null) {
            instance = new Navigator();
        }
        return instance;
    }

    public void startActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // Android rejects an activity start from a context that is not an activity, such as the
        // application context, unless the start opens a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void open(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public void openActivity(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public void navigate(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public void start(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public void navigateTo(Context context, Class<?> cls) {
        startActivity(context, cls);
    }
}
