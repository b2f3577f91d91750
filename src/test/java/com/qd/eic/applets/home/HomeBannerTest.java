/*
 * Opens the home screen and waits up to 5 seconds until both banners hold records. It checks that
 * each banner holds only records of its own group, then clicks the top banner's shown page and
 * checks that the news detail page opens. assertGroup compares the pId of every real item, so a
 * record placed in the wrong banner fails the test. Each test gets its own server from start.
 */
package com.qd.eic.applets.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.PageInfoTypeBean;
import com.qd.eic.applets.ui.activity.MainActivity;
import com.qd.eic.applets.ui.activity.details.NewsDetailsActivity;
import com.youth.banner.Banner;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** The home tab's banners hold their own groups, and a banner tap opens its record. */
@RunWith(RobolectricTestRunner.class)
public class HomeBannerTest {
    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void stop() {
        AppRunner.stopServer(server);
    }

    private static void assertGroup(Banner<?, ?> banner, long group) {
        // Walks real indexes 0 to getRealCount() - 1 through getRealData, reading the banner's own
        // data rather than its page positions.
        for (int i = 0; i < banner.getRealCount(); i++) {
            assertEquals(group, ((PageInfoTypeBean) banner.getAdapter().getRealData(i)).pId);
        }
    }

    @Test
    public void aBannerTapOpensItsRecord() throws Exception {
        MainActivity main = AppRunner.open(MainActivity.class);
        Banner<?, ?> top = main.findViewById(R.id.banner);
        Banner<?, ?> bottom = main.findViewById(R.id.banner_bottom);
        assertTrue(AppRunner.idleUntil(() -> top.getRealCount() > 0 && bottom.getRealCount() > 0, 5000));
        // each banner holds the records of its own group
        assertGroup(top, 22136532672326L);
        assertGroup(bottom, 23616942454854L);

        // The ViewPager2's first child is its inner RecyclerView. The view at the current item is
        // the page on screen, so clicking it acts like a user tap on the shown banner.
        RecyclerView pages = (RecyclerView) top.getViewPager2().getChildAt(0);
        View shown = pages.getLayoutManager().findViewByPosition(top.getViewPager2().getCurrentItem());
        shown.performClick();
        NewsDetailsActivity details = AppRunner.next(main, NewsDetailsActivity.class);
        AppRunner.await(details, 5000, "2026英国留学申请时间线全解析");
    }
}
