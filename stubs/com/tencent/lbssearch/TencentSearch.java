package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.SearchParam;

/**
 * Stand-in for the Tencent LBS search's TencentSearch: there is no LBS service here, so every
 * request answers onFailure on the main thread.
 */
public class TencentSearch {
    private static final String NO_SERVICE = "no LBS service here";
    private final Handler main = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void address2geo(Address2GeoParam param, HttpResponseListener<BaseObject> listener) {
        fail(listener);
    }

    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        fail(listener);
    }

    private void fail(HttpResponseListener<BaseObject> listener) {
        main.post(() -> listener.onFailure(-1, NO_SERVICE, null));
    }
}
