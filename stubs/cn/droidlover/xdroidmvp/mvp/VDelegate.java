package cn.droidlover.xdroidmvp.mvp;

import android.content.Context;
import android.widget.Toast;

/**
 * Replaces XDroidMvp's VDelegate: the messages an activity or
 * fragment shows its user, as toasts. BaseActivity's other message helpers hand out this object
 * too, so it also answers to their names (showToast, show, showMessage).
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

    /** toastShort under the name BaseActivity's getToaster() and getViewDelegate() callers use. */
    public void showToast(String msg) {
        toastShort(msg);
    }

    /** toastShort under the name getToaster() callers also use. */
    public void show(String msg) {
        toastShort(msg);
    }

    /** toastShort under the name BaseActivity's toast() and getDialogHelper() callers use. */
    public void showMessage(String msg) {
        toastShort(msg);
    }
}
