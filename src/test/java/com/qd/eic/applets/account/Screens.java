package com.qd.eic.applets.account;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/** What the account tests share: the Mine tab as a user opens it, and taps on what a person sees. */
final class Screens {
    private Screens() {
    }

    /** MainActivity from its launch intent, on the Mine tab. */
    static MainActivity mineTab() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        AppRunner.idleUntil(() -> shows(main, "关于我们"), 5000);
        return main;
    }

    /** Whether the window shows the text. */
    static boolean shows(Activity activity, String text) {
        return AppRunner.texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** Waits until the window shows the text. */
    static boolean waitFor(Activity activity, String text) {
        return AppRunner.idleUntil(() -> shows(activity, text), 8000);
    }

    /**
     * Taps the shown view with the text as a person would: the view itself when it takes taps,
     * else the row or container around it that does.
     */
    static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (!view.isShown() || !text.equals(((TextView) view).getText().toString())) {
                continue;
            }
            for (View tapped = view; ; tapped = (View) tapped.getParent()) {
                if (tapped.hasOnClickListeners() || tapped.getParent() instanceof RecyclerView) {
                    tapped.performClick();
                    AppRunner.idleUntil(() -> false, 300);
                    return;
                }
                if (tapped == root || !(tapped.getParent() instanceof View)) {
                    break;
                }
            }
        }
        fail("nothing to tap shows " + text);
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The screen the activity opened last, created and shown. */
    static Activity next(Activity from) throws ClassNotFoundException {
        return AppRunner.follow(from);
    }

    static List<String> texts(Activity activity) {
        return AppRunner.texts(activity.getWindow().getDecorView());
    }
}
