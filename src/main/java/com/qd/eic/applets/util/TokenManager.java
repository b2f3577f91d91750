/*
 * Returns the token from the "tokenSami" shared preference. It is read lazily through the
 * application context and cached once non-empty; while empty, it is re-read on every call.
 */
package com.qd.eic.applets.util;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.qd.eic.applets.App;

public class TokenManager {
    private static TokenManager instance;
    private String token;

    public static TokenManager getInstance() {
        if (instance == null) {
            instance = new TokenManager();
        }
        return instance;
    }

    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = SharedPref.getInstance(App.getAppContext()).getString("tokenSami", "");
        }
        return token;
    }
}
