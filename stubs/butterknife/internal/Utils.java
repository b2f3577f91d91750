/*
 * Looks up and casts bound views; unlike ButterKnife, a missing required view's message gives no
 * @Nullable or @Optional hint.
 */
package butterknife.internal;

import android.view.View;

/**
 * Replaces ButterKnife's internal Utils, under its real member names and the obfuscated twins
 * the bindings also call (d = required, b = optional).
 */
public class Utils {
    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        View view = source.findViewById(id);
        if (view == null) {
            String name = source.getResources().getResourceEntryName(id);
            throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who
                    + " was not found.");
        }
        return castView(view, id, who, cls);
    }

    public static <T> T findOptionalViewAsType(View source, int id, String who, Class<T> cls) {
        View view = source.findViewById(id);
        return view == null ? null : castView(view, id, who, cls);
    }

    public static <T> T d(View source, int id, String who, Class<T> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return findOptionalViewAsType(source, id, who, cls);
    }

    static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View '" + view.getResources().getResourceEntryName(id) + "' with ID "
                    + id + " for " + who + " was of the wrong type.", e);
        }
    }
}
