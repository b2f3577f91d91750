package cn.droidlover.xdroidmvp.c;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;

/**
 * Replaces XDroidMvp's SharedPref under the code's obfuscated name: the app's key-value settings,
 * kept in one Android SharedPreferences file.
 */
public class a {
    private static final String FILE = "xdroidmvp_config";

    private final SharedPreferences prefs;

    private a(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** getInstance: the settings of the context's application. */
    public static a c(Context context) {
        return new a(context);
    }

    /** putString */
    public void j(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** getString */
    public String f(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /** putInt */
    public void h(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** getInt */
    public int d(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    /** putBoolean */
    public void g(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** getBoolean */
    public boolean b(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * put(key, Object): a String, Integer, Long, Float or Boolean under its own type, null removes
     * the key, anything else as its JSON (Gson).
     */
    public void i(String key, Object value) {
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
