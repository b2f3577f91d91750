package com.qd.eic.applets.util;

import android.app.Activity;

import com.bun.miitmdid.interfaces.IPermissionCallbackListener;

import java.util.ArrayList;

/**
 * Asks the device's MSA service (the OAID SDK) for its anonymous device id, the OAID. No OAID SDK
 * is bundled with this build, so every device reports no support: a permission request is denied
 * at once, and no id comes back, so the callback is never called.
 */
public class OaidHelper {
    private final OaidCallback callback;
    /** The SDK's native library, which a bundled SDK would load. */
    private final String libName;

    public interface OaidCallback {
        void onIdsReceived(String oaid);
    }

    public OaidHelper(OaidCallback callback, String libName) {
        this.callback = callback;
        this.libName = libName;
    }

    public boolean isSupported() {
        return false;
    }

    /** Whether the user has limited tracking, so that reading the OAID needs permission. */
    public boolean isLimited() {
        return false;
    }

    public boolean isPermissionRequestSupported() {
        return false;
    }

    public void requestOaidPermission(Activity activity, IPermissionCallbackListener listener) {
        listener.onDenied(new ArrayList<>());
    }

    public void fetchIds(Activity activity) {
        getDeviceIds(activity, true, false, false);
    }

    /**
     * Asks for the OAID (and the VAID and AAID when flagged); the answer would go to the
     * callback. Unsupported devices give none.
     */
    public void getDeviceIds(Activity activity, boolean oaid, boolean vaid, boolean aaid) {
        if (isSupported() && oaid) {
            callback.onIdsReceived("");
        }
    }
}
