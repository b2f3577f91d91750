/*
 * Stores the app's settings in one private SharedPreferences file, written with apply(). put picks
 * the typed setter by the value's class, removes the key on null and saves other objects as Gson
 * JSON.
 */
package cn.droidlover.xdroidmvp.cache;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;

/**
 * Replaces XDroidMvp's SharedPref: the app's key-value settings,
 * kept in one Android SharedPreferences file.
 */
public class SharedPref {
    private static final String FILE = "xdroidmvp_config";

    private final SharedPreferences prefs;

    private SharedPref(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The settings of the context's application. */
    public static SharedPref getInstance(Context context) {
        return new SharedPref(context);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * A String, Integer, Long, Float or Boolean under its own type, null removes
     * the key, anything else as its JSON (Gson).
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, new Gson().toJson(value));
        }
        editor.apply();
    }
}
