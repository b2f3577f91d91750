package com.qd.eic.applets.learning;

import com.qd.eic.applets.AppRunner;

/** What only the learning tests do: let a screen's first requests answer. */
final class Screens {
    private Screens() {
    }

    /** Lets the requests a screen makes as it opens answer (some make the same one twice). */
    static void settle() {
        AppRunner.idleUntil(() -> false, 1500);
    }
}
