package cn.droidlover.xdroidmvp.h;

import android.content.Context;
import android.widget.Toast;

/**
 * Replaces XDroidMvp's VDelegate (the code never names its type): the messages an activity or
 * fragment shows its user, as toasts.
 */
public class VDelegate {
    private final Context context;

    public VDelegate(Context context) {
        this.context = context;
    }

    /** toastShort under the code's obfuscated name. */
    public void c(String msg) {
        toastShort(msg);
    }

    /** toastLong under the code's obfuscated name. */
    public void b(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public void toastShort(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
