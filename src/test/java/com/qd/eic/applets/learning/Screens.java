package com.qd.eic.applets.learning;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.qd.eic.applets.AppRunner;
import java.util.List;
import org.robolectric.Robolectric;

/** Opens the learning screens as their callers do and acts on them as a user, for the tests beside it. */
final class Screens {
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

    /** Waits until the screen shows the text, and fails if it never does. */
    static List<String> shows(Activity screen, String text) {
        AppRunner.idleUntil(() -> texts(screen).contains(text), 10000);
        List<String> texts = texts(screen);
        assertTrue(text + " in " + texts, texts.contains(text));
        return texts;
    }

    /** Lets the requests a screen makes as it opens answer (some make the same one twice). */
    static void settle() {
        AppRunner.idleUntil(() -> false, 1500);
    }

    static List<String> texts(Activity screen) {
        return AppRunner.texts(screen.getWindow().getDecorView());
    }

    /** Taps the row of the list that shows the text. */
    static void tapRow(RecyclerView list, String text) {
        AppRunner.idleUntil(() -> row(list, text) != null, 10000);
        View row = row(list, text);
        assertTrue(text + " in " + AppRunner.texts(list), row != null);
        row.performClick();
        AppRunner.idleUntil(() -> false, 300);
    }

    /** The innermost row showing the text: a section's row rather than its chapter's. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppRunner.texts(row).contains(text)) {
                View inner = inner(row, text);
                return inner != null ? inner : row;
            }
        }
        return null;
    }

    private static View inner(View view, String text) {
        if (view instanceof RecyclerView) {
            return row((RecyclerView) view, text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = inner(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen the given one started last, of the expected class, created and resumed. */
    static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        AppRunner.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
        Intent next = shadowOf(from).peekNextStartedActivity();
        assertTrue("started " + next, next != null && screen.getName().equals(next.getComponent().getClassName()));
        return screen.cast(AppRunner.follow(from));
    }
}
