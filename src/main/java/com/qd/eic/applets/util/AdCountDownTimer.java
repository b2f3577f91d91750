package com.qd.eic.applets.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A countdown on the main thread for a screen: start(total, interval, listener) calls onStart,
 * then onTick every interval seconds, and onStop once total seconds have passed. It ends with its
 * screen. The flags are set before start:
 * stopOnPause holds the ticks while the screen is paused, and restoreOnResume then goes on from
 * where they stopped (without it a paused countdown ends on resume); single cancels any other
 * countdown still running; saveTimer keeps the end time for the screen, so that a countdown
 * started again on it before that time only runs for what is left.
 */
public class AdCountDownTimer {
    private static AdCountDownTimer running;

    public boolean stopOnPause;
    public boolean restoreOnResume;
    public boolean single;
    public boolean saveTimer;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTickDue;
    private CountDownListener listener;
    private long intervalMillis;
    private int ticksLeft;
    private boolean counting;
    private boolean paused;

    public interface CountDownListener {
        void onStart();

        void onTick();

        void onStop();
    }

    public AdCountDownTimer(Activity activity) {
        this.activity = activity;
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    onPause();
                } else if (event == Lifecycle.Event.ON_RESUME) {
                    onResume();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    cancel();
                }
            });
        }
    }

    /** Total and interval are in seconds. */
    public void start(long total, long interval, CountDownListener listener) {
        if (single && running != null && running != this) {
            running.cancel();
        }
        cancel();
        this.listener = listener;
        intervalMillis = interval * 1000;
        long seconds = total;
        if (saveTimer) {
            long left = (saved().getLong(saveKey(), 0L) - System.currentTimeMillis()) / 1000;
            if (left > 0 && left < total) {
                seconds = left;
            } else {
                saved().edit().putLong(saveKey(), System.currentTimeMillis() + total * 1000).apply();
            }
        }
        ticksLeft = (int) (seconds / Math.max(interval, 1));
        counting = true;
        paused = false;
        running = this;
        listener.onStart();
        handler.postDelayed(tick, intervalMillis);
    }

    /** Stops the ticks without calling onStop. */
    public void cancel() {
        handler.removeCallbacks(tick);
        counting = false;
        paused = false;
        if (running == this) {
            running = null;
        }
    }

    private void onTickDue() {
        ticksLeft--;
        if (ticksLeft > 0) {
            listener.onTick();
            handler.postDelayed(tick, intervalMillis);
        } else {
            cancel();
            if (saveTimer) {
                saved().edit().remove(saveKey()).apply();
            }
            listener.onStop();
        }
    }

    private void onPause() {
        if (counting && stopOnPause) {
            handler.removeCallbacks(tick);
            paused = true;
        }
    }

    private void onResume() {
        if (!paused) {
            return;
        }
        paused = false;
        if (restoreOnResume) {
            handler.postDelayed(tick, intervalMillis);
        } else {
            cancel();
            listener.onStop();
        }
    }

    private SharedPreferences saved() {
        return activity.getSharedPreferences("countdown", Context.MODE_PRIVATE);
    }

    private String saveKey() {
        return "countdown_" + activity.getClass().getName();
    }
}
