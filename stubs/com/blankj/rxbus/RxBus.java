package com.blankj.rxbus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Replaces blankj's RxBus: events posted from any thread reach, on the main thread, the callbacks
 * subscribed for their class (or a superclass of it), until their subscriber unregisters.
 */
public final class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();
    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    /** Sends the event to the callbacks subscribed for its class. */
    public void post(Object event) {
        bus.onNext(event);
    }

    /** Delivers to callback each later event of its type, until subscriber unregisters. */
    public <T> void subscribe(Object subscriber, Callback<T> callback) {
        Class<T> type = callback.eventType();
        CompositeDisposable owned;
        synchronized (subscriptions) {
            owned = subscriptions.get(subscriber);
            if (owned == null) {
                owned = new CompositeDisposable();
                subscriptions.put(subscriber, owned);
            }
        }
        owned.add(bus.ofType(type)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onEvent));
    }

    /** Ends every subscription made for subscriber. */
    public void unregister(Object subscriber) {
        CompositeDisposable owned;
        synchronized (subscriptions) {
            owned = subscriptions.remove(subscriber);
        }
        if (owned != null) {
            owned.dispose();
        }
    }

    /** What a subscriber does with an event of type T. */
    public abstract static class Callback<T> {
        public abstract void onEvent(T t);

        /** T as the subclass names it (new Callback<LoginEvent>() { .. }); Object if unnamed. */
        @SuppressWarnings("unchecked")
        Class<T> eventType() {
            for (Class<?> c = getClass(); c != null && c != Callback.class; c = c.getSuperclass()) {
                Type sup = c.getGenericSuperclass();
                if (sup instanceof ParameterizedType
                        && ((ParameterizedType) sup).getRawType() == Callback.class) {
                    Type arg = ((ParameterizedType) sup).getActualTypeArguments()[0];
                    if (arg instanceof ParameterizedType) {
                        arg = ((ParameterizedType) arg).getRawType();
                    }
                    if (arg instanceof Class) {
                        return (Class<T>) arg;
                    }
                }
            }
            return (Class<T>) Object.class;
        }
    }
}
