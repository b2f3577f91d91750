/*
 * Builds RxJava transformers that put the shared LoadingDialog up while a Flowable of IModel
 * results runs and take it down in doFinally. doFinally fires on completion, error or
 * cancellation. withLoading is the same with an empty message, which keeps the layout's default
 * text.
 */
package com.qd.eic.applets.util;

import android.app.Activity;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.net.IModel;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Action;

import org.reactivestreams.Publisher;

import java.lang.ref.WeakReference;

public class LoadingTransformer {

    public static <T extends IModel> FlowableTransformer<T, T> withLoading(final Activity activity) {
        return withLoadingMessage(activity, "");
    }

    public static <T extends IModel> FlowableTransformer<T, T> withLoadingMessage(final Activity activity, @Nullable String message) {
        // Only a weak reference is kept, so the returned transformer does not keep the activity
        // alive.
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);
        // The dialog appears as soon as this method is called, not when the stream is subscribed.
        LoadingDialog.getInstance().show(activity, message);
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.doFinally(new Action() {
                    @Override
                    public void run() {
                        Activity activity = activityRef.get();
                        // If the activity is gone, the dialog is left alone; a finishing one still has it dismissed.
                        if (activity == null) {
                            return;
                        }
                        LoadingDialog.getInstance().dismiss();
                    }
                });
            }
        };
    }
}
