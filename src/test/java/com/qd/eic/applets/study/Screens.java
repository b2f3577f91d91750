package com.qd.eic.applets.study;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.qd.eic.applets.AppRunner;
import java.util.ArrayList;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import standin.ContentServer;

/** What the study tests do as a user: open a screen with its caller's extras, find and tap words. */
final class Screens {
    private Screens() {
    }

    /** The screen started with the extras its caller puts, created and resumed. */
    static <T extends Activity> T open(Class<T> screen, Intent extras) {
        return Robolectric.buildActivity(screen, extras.setClass(ApplicationProvider.getApplicationContext(), screen)).setup().get();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The content of the dialog last shown that is still showing, or null. */
    static View dialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i).getWindow().getDecorView();
        }
        return null;
    }

    /** Waits until a shown text reads exactly so. */
    static boolean shows(View root, String text) {
        return AppRunner.idleUntil(() -> find(root, text) != null, 10000);
    }

    /** The shown text that reads exactly so, or null. */
    static TextView find(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : out) {
            if (v.isShown() && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        }
        return null;
    }

    /** Taps the text, or the row or container around it that takes the tap, and lets it answer. */
    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no " + text + " in " + AppRunner.texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppRunner.idleUntil(() -> false, 300);
    }

    /** The records the stand-in keeps under the resource (host/path), as JSON text. */
    static String kept(ContentServer server, String resource) {
        try {
            java.lang.reflect.Field field = ContentServer.class.getDeclaredField("store");
            field.setAccessible(true);
            Object store = field.get(server);
            java.lang.reflect.Method get = store.getClass().getDeclaredMethod("get", String.class);
            get.setAccessible(true);
            return String.valueOf(get.invoke(store, resource));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** In the shown picker, turns the first wheel to the item and presses 完成. */
    static void pick(int item) {
        View picker = dialog();
        ((NumberPicker) first(picker, NumberPicker.class)).setValue(item);
        tap(picker, "完成");
    }

    private static View first(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
