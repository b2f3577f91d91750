package cn.droidlover.xdroidmvp.net;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import io.reactivex.subscribers.ResourceSubscriber;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

/**
 * Replaces XDroidMvp's ApiSubscriber: takes a request's answer in onNext and its failure as a
 * NetError in onFail(NetError).
 */
public abstract class ApiSubscriber<T> extends ResourceSubscriber<T> {

    /** Wraps the failure into a NetError of its type and hands it to onFail(NetError). */
    @Override
    public void onError(Throwable t) {
        NetError error;
        if (t instanceof NetError) {
            error = (NetError) t;
        } else if (t instanceof UnknownHostException || t instanceof ConnectException) {
            error = new NetError(t, 1);
        } else if (t instanceof JsonParseException || t instanceof MalformedJsonException
                || t instanceof JSONException || t instanceof ParseException) {
            error = new NetError(t, 0);
        } else {
            error = new NetError(t, 5);
        }
        onFail(error);
    }

    @Override
    public void onComplete() {
    }

    /** The request failed. */
    protected abstract void onFail(NetError error);
}
