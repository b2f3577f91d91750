package com.qd.eic.applets.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.qd.eic.applets.AppRunner;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the shop tests do as a user: open a screen, wait for a text, tap the view that shows it. */
final class Shop {
    private Shop() {
    }

    /** The screen started with this intent as its caller starts it, created and resumed. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(ApplicationProvider.getApplicationContext(), screen))
                .setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** The texts shown in the window (or the dialog) over the activity. */
    static List<String> texts(View root) {
        return AppRunner.texts(root);
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Waits until the window shows the text; true when it does. */
    static boolean shows(View root, String text) {
        return AppRunner.idleUntil(() -> texts(root).contains(text), 10000);
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /**
     * Taps what shows the text: the view when it takes taps, else the list row that holds it, else
     * the nearest parent that takes taps.
     */
    static void tap(View root, String text) {
        if (!shows(root, text)) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && text.contentEquals(((android.widget.TextView) view).getText())) {
                target(view).performClick();
                AppRunner.idleUntil(() -> false, 300);
                return;
            }
        }
        throw new AssertionError("\"" + text + "\" is not shown alone in " + texts(root));
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    private static View target(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (View v = view; ; ) {
            ViewParent parent = v.getParent();
            if (parent instanceof RecyclerView) {
                return v;
            }
            if (!(parent instanceof View)) {
                break;
            }
            v = (View) parent;
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                return v;
            }
        }
        return view;
    }

    /** Taps the text in the list row that shows the other text. */
    static void tapInRow(View root, String row, String text) {
        if (!shows(root, row)) {
            throw new AssertionError("no \"" + row + "\" in " + texts(root));
        }
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, row, View.FIND_VIEWS_WITH_TEXT);
        for (View v = found.get(0); v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView) {
                tap(v, text);
                return;
            }
        }
        throw new AssertionError("\"" + row + "\" is in no list row");
    }

    /** Taps the view, once its own click stream has let the last tap pass. */
    static void tap(View view) {
        view.performClick();
        AppRunner.idleUntil(() -> false, 300);
    }

    /** The dialog showing now, or null. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The screen this one started last, created and resumed; waits for the start. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        AppRunner.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 10000);
        Intent intent = shadowOf(from).peekNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("started " + intent + ", not " + screen.getSimpleName());
        }
        return (T) AppRunner.follow(from);
    }
}
