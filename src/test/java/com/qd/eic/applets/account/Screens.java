package com.qd.eic.applets.account;

import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.MainActivity;

/** What only the account tests do: open the Mine tab as a user does. */
final class Screens {
    private Screens() {
    }

    /** MainActivity from its launch intent, on the Mine tab. */
    static MainActivity mineTab() {
        MainActivity main = AppRunner.open(MainActivity.class);
        main.findViewById(R.id.tab_mine).performClick();
        AppRunner.idleUntil(() -> AppRunner.shows(main, "关于我们"), 5000);
        return main;
    }
}
