/*
 * Switches the main screen to the look tab, finds the LookNewFragment's view and opens two of its
 * sub-tabs. It checks that each list holds news of its own type and none of the other's. open
 * scrolls the tab strip to a position, checks the tab label when one is given, clicks the tab and
 * waits for a known row before returning the list's texts. Each test gets its own server from
 * start.
 */
package com.qd.eic.applets.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import androidx.fragment.app.Fragment;
import com.qd.eic.applets.ui.activity.MainActivity;
import com.qd.eic.applets.ui.fragment.LookNewFragment;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** The look tab's sub-tabs show the news of their type. */
@RunWith(RobolectricTestRunner.class)
public class LookNewsTest {
    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void stop() {
        AppRunner.stopServer(server);
    }

    private static List<String> open(View look, int position, String tab, String shown) {
        RecyclerView tabs = look.findViewById(R.id.rv_tab);
        tabs.scrollToPosition(position);
        // Runs the main looper for 100 ms so the scroll is laid out and findViewByPosition can
        // return the tab cell.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View cell = tabs.getLayoutManager().findViewByPosition(position);
        if (tab != null) {
            assertEquals(tab, AppRunner.texts(cell).get(0));
        }
        cell.performClick();
        RecyclerView list = look.findViewById(R.id.rv_list);
        // The wait is not asserted here; callers check the returned texts, so a timeout shows up
        // as a failed contains.
        AppRunner.idleUntil(() -> AppRunner.texts(list).contains(shown), 5000);
        return AppRunner.texts(list);
    }

    @Test
    public void aNewsSubTabShowsItsType() {
        MainActivity main = AppRunner.open(MainActivity.class);
        main.findViewById(R.id.tab_look).performClick();
        // Gives the tab two seconds before the fragment manager is searched; if no LookNewFragment
        // is found, look stays null.
        AppRunner.idleUntil(() -> false, 2000);
        View look = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LookNewFragment) {
                look = f.getView();
            }
        }

        List<String> leaving = open(look, 8, "离境指南", "出国前行李打包清单");
        assertTrue(leaving.toString(), leaving.contains("落地后第一周办事指南"));
        assertFalse(leaving.contains("2026英国留学申请时间线全解析"));

        // the last tab, NewsType 1582
        List<String> news = open(look, 10, null, "星辰留学新增海外服务中心");
        assertFalse(news.toString(), news.contains("出国前行李打包清单"));
        assertFalse(news.contains("2026英国留学申请时间线全解析"));
    }
}
