/*
 * Walks the settings screen for a logged-in customer. Each list and about entry must open its own
 * activity; clearing the cache after a confirm dialog must show a zero size; logging out must
 * finish settings, clear UserManager's login and return the Mine tab to its logged-out header.
 */
package com.qd.eic.applets.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.AboutUsActivity;
import com.qd.eic.applets.ui.activity.InfoThirdActivity;
import com.qd.eic.applets.ui.activity.InfoUsActivity;
import com.qd.eic.applets.ui.activity.MainActivity;
import com.qd.eic.applets.ui.activity.SettingActivity;
import com.qd.eic.applets.util.UserManager;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** Settings from the Mine tab: the lists, about us, clearing the cache and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void stop() {
        AppRunner.stopServer(server);
    }

    @Test
    public void settingsClearTheCacheOpenTheAboutPagesAndLogOutClearingTheMineHeader() throws Exception {
        // The login happens inside the test because the final checks depend on the header changing
        // from a user's to the login entry.
        AppRunner.login(server, "13800138001");
        MainActivity main = Screens.mineTab();
        AppRunner.await(main, 8000, "李明");
        main.findViewById(R.id.iv_setting).performClick();
        SettingActivity settings = AppRunner.next(main, SettingActivity.class);

        AppRunner.tap(settings, "个人信息收集清单");
        AppRunner.next(settings, InfoUsActivity.class);
        AppRunner.tap(settings, "第三方信息共享清单");
        AppRunner.next(settings, InfoThirdActivity.class);
        AppRunner.tap(settings, "关于我们");
        // Each tap starts its page on top of settings, and the following taps still go to the
        // settings activity.
        AppRunner.next(settings, AboutUsActivity.class);

        // A 4096-byte file in the cache directory gives the clear something to remove, so the zero
        // size afterwards comes from the clear itself.
        try (FileOutputStream out = new FileOutputStream(new File(settings.getCacheDir(), "picture.jpg"))) {
            out.write(new byte[4096]);
        }
        AppRunner.tap(settings, "清除缓存");
        // Clearing asks first; the confirm button is tapped in the newest dialog that contains it.
        AppRunner.tap(AppRunner.dialog("确定"), "确定");
        assertEquals("0.0B", ((TextView) settings.findViewById(R.id.tv_size)).getText().toString());

        AppRunner.tap(settings, "退出登录");
        // Logging out finishes settings straight away, with no confirm step.
        assertTrue(settings.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
        // The Mine tab swaps back to its login entry, and both the nickname and the points label
        // are gone.
        AppRunner.await(main, 8000, "登录/注册");
        assertFalse(AppRunner.shows(main, "李明"));
        assertFalse(AppRunner.shows(main, "我的积分"));
    }
}
