package cn.droidlover.xdroidmvp.i;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import io.reactivex.subscribers.ResourceSubscriber;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

/**
 * Replaces XDroidMvp's ApiSubscriber under the code's obfuscated name: takes a request's answer in
 * onNext and its failure as a NetError in d(..). Subclasses override d(e_2) or d(e) (the other
 * build's name); d(e_2) hands on to d(e).
 */
public abstract class a<T> extends ResourceSubscriber<T> {

    /** Wraps the failure into a NetError of its type and hands it to d(e_2). */
    @Override
    public void onError(Throwable t) {
        e_2 error;
        if (t instanceof e_2) {
            error = (e_2) t;
        } else if (t instanceof e) {
            error = new e_2(t.getMessage(), t, ((e) t).a());
        } else if (t instanceof UnknownHostException || t instanceof ConnectException) {
            error = new e_2(t, 1);
        } else if (t instanceof JsonParseException || t instanceof MalformedJsonException
                || t instanceof JSONException || t instanceof ParseException) {
            error = new e_2(t, 0);
        } else {
            error = new e_2(t, 5);
        }
        d(error);
    }

    @Override
    public void onComplete() {
    }

    /** onFail(NetError): hands on to d(e). */
    protected void d(e_2 error) {
        d((e) error);
    }

    /** onFail(NetError) under the other build's type; does nothing unless overridden. */
    protected void d(e error) {
    }
}
