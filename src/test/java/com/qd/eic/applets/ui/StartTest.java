/*
 * Starts the app from its launcher against a ContentServer, with no login, and follows
 * WelcomeActivity to MainActivity. There it checks the home tab's news and banner. A second test
 * opens MainActivity directly with an id extra and checks that the tab and sub-tab it names are
 * selected and that the preference carrying it is cleared. Content checks read the visible texts
 * of the decor view.
 */
package com.qd.eic.applets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.ui.activity.MainActivity;
import com.qd.eic.applets.ui.activity.WelcomeActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** The app from its launcher, against the stand-in, lands on the tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ContentServer server;

    @Before
    public void start() throws Exception {
        // No login is made here, so the launcher path is run as a fresh start.
        server = AppRunner.startServer();
    }

    @After
    public void stop() {
        AppRunner.stopServer(server);
    }

    @Test
    public void theLauncherReachesTheHomeTabWithItsContent() throws Exception {
        Activity welcome = AppRunner.launch();
        assertTrue(welcome instanceof WelcomeActivity);
        // Peeking leaves the started Intent queued, so follow can still take it. The wait allows
        // up to fifteen seconds for WelcomeActivity to move on.
        assertTrue(AppRunner.idleUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null, 15000));
        MainActivity main = (MainActivity) AppRunner.follow(welcome);
        // The wait's result is not asserted; the text checks below fail if the news never arrives.
        AppRunner.idleUntil(() -> AppRunner.texts(main.getWindow().getDecorView()).contains("美国研究生申请文书写作要点"), 10000);
        List<String> texts = AppRunner.texts(main.getWindow().getDecorView());
        // current 0 is the home tab.
        assertEquals(0, main.current);
        // the news of the first news tab (院校快讯), from the stand-in
        assertTrue(texts.toString(), texts.contains("2026英国留学申请时间线全解析"));
        assertTrue(texts.contains("美国研究生申请文书写作要点"));
        // the top banner holds the stand-in's page-info records
        com.youth.banner.Banner<?, ?> banner = main.findViewById(com.qd.eic.applets.R.id.banner);
        assertTrue(banner.getRealCount() > 0);
    }

    @Test
    public void aTabAndSubTabCanBeOpenedByTheIdExtra() {
        // The extra joins a tab key and a sub-tab title with a comma.
        MainActivity main = AppRunner.open(MainActivity.class, "id", "look,留学政策");
        // Here the whole three seconds are idled, since the condition never holds.
        AppRunner.idleUntil(() -> false, 3000);
        assertEquals(1, main.current);
        // the look tab shows its sub-tab 留学政策 selected, and the pref that carried it is used up
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, "留学政策", View.FIND_VIEWS_WITH_TEXT);
        // The first view with that text must be both visible and selected.
        assertTrue(found.toString(), found.size() > 0 && found.get(0).isShown() && found.get(0).isSelected());
        assertEquals("", cn.droidlover.xdroidmvp.cache.SharedPref.getInstance(main).getString("look", ""));
    }
}
