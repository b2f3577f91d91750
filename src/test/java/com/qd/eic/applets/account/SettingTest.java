package com.qd.eic.applets.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.AboutUsActivity;
import com.qd.eic.applets.ui.activity.InfoThirdActivity;
import com.qd.eic.applets.ui.activity.InfoUsActivity;
import com.qd.eic.applets.ui.activity.MainActivity;
import com.qd.eic.applets.util.UserManager;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.ContentServer;

/** J42: settings from the Mine tab: the lists, about us, clearing the cache and logging out. */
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
        AppRunner.login(server, "13800138001");
        MainActivity main = Screens.mineTab();
        assertTrue(Screens.waitFor(main, "李明"));
        main.findViewById(R.id.iv_setting).performClick();
        Activity settings = Screens.next(main);

        Screens.tap(settings, "个人信息收集清单");
        assertTrue(Screens.next(settings) instanceof InfoUsActivity);
        Screens.tap(settings, "第三方信息共享清单");
        assertTrue(Screens.next(settings) instanceof InfoThirdActivity);
        Screens.tap(settings, "关于我们");
        assertTrue(Screens.next(settings) instanceof AboutUsActivity);

        try (FileOutputStream out = new FileOutputStream(new File(settings.getCacheDir(), "picture.jpg"))) {
            out.write(new byte[4096]);
        }
        Screens.tap(settings, "清除缓存");
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("0.0B", ((TextView) settings.findViewById(R.id.tv_size)).getText().toString());

        Screens.tap(settings, "退出登录");
        assertTrue(settings.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(Screens.waitFor(main, "登录/注册"));
        assertFalse(Screens.shows(main, "李明"));
        assertFalse(Screens.shows(main, "我的积分"));
    }
}
