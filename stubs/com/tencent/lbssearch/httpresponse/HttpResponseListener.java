package com.tencent.lbssearch.httpresponse;

/**
 * Stand-in for the Tencent LBS search's HttpResponseListener (no LBS service here).
 */
public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String message, Throwable error);
}
