package com.qd.eic.applets.content;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.qd.eic.applets.AppRunner;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the content tests do as a user: open a screen, wait for a text, tap a word. */
final class Screens {
    /** A phone screen tall enough to show a page of list rows at once. */
    static final String TALL = "w360dp-h2400dp";

    private Screens() {
    }

    /** The screen started with the extras its caller puts (name, value, ...), created and resumed. */
    static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Waits until the view shows every text; fails with what it shows otherwise. */
    static void await(View view, String... texts) {
        boolean shown = AppRunner.idleUntil(() -> shows(view, texts), 10000);
        assertTrue(AppRunner.texts(view).toString(), shown);
    }

    static boolean shows(View view, String... texts) {
        List<String> seen = AppRunner.texts(view);
        for (String text : texts) {
            if (!seen.contains(text)) return false;
        }
        return true;
    }

    /** Taps the shown view whose text is this word, or the nearest ancestor that takes the tap. */
    static void tap(View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (!view.isShown() || !(view instanceof TextView) || !word.equals(((TextView) view).getText().toString().trim())) {
                continue;
            }
            View target = view;
            while (!target.hasOnClickListeners()) {
                ViewParent parent = target.getParent();
                if (!(parent instanceof View)) break;
                target = (View) parent;
            }
            target.performClick();
            AppRunner.idleUntil(() -> false, 300);
            return;
        }
        throw new AssertionError("no " + word + " in " + AppRunner.texts(root));
    }

    /** Lets a second's tap throttle pass, before the same view is tapped again. */
    static void pause() {
        AppRunner.idleUntil(() -> false, 1100);
    }

    /** The content of the popup window shown last (MySelectBox, the filter popups). */
    static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }

    /** The window of the showing dialog that shows the word (loading dialogs come and go beside it). */
    static View dialog(String word) {
        AppRunner.idleUntil(() -> false, 300);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.getWindow().getDecorView();
            if (dialog.isShowing() && AppRunner.texts(view).contains(word)) return view;
        }
        throw new AssertionError("no dialog shows " + word);
    }
}
