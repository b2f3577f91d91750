package com.qd.eic.applets.study;

import android.view.View;
import android.widget.NumberPicker;
import com.qd.eic.applets.AppRunner;
import standin.ContentServer;

/** What only the study tests do: read the records the stand-in kept, and turn a picker's wheel. */
final class Screens {
    private Screens() {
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
        View picker = AppRunner.dialog("完成");
        AppRunner.find(picker, NumberPicker.class).setValue(item);
        AppRunner.tap(picker, "完成");
    }
}
