package com.qd.eic.applets.content;

import com.qd.eic.applets.AppRunner;

/** What only the content tests need: a tall screen, and time for a tap throttle to pass. */
final class Screens {
    /** A phone screen tall enough to show a page of list rows at once. */
    static final String TALL = "w360dp-h2400dp";

    private Screens() {
    }

    /** Lets a second's tap throttle pass, before the same view is tapped again. */
    static void pause() {
        AppRunner.idleUntil(() -> false, 1100);
    }
}
