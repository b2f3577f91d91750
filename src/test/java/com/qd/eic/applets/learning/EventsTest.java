/*
 * Checks the event list of the ActiveActivity tool against a local content server, with no login.
 * It narrows the list first by type and then by city through the filter tabs' popups, and opens
 * one remaining event. Each filter step waits for an event that should drop out to vanish and for
 * one that should stay to appear, so the checks see the refreshed list. The details screen is then
 * checked for its id, time text, online label and visible share bar.
 */
package com.qd.eic.applets.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.details.ActivityDetailsActivity;
import com.qd.eic.applets.ui.activity.tools.ActiveActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** The events of the tool 精彩活动, filtered by type and city, and one event's details. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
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
    public void anOnlineEventOfACityIsFilteredAndItsDetailsShown() throws Exception {
        ActiveActivity events = AppRunner.open(ActiveActivity.class);
        AppRunner.await(events, "美国本科申请规划讲座");
        // Waits 1.5 s so the requests the screen makes as it opens have answered before any filter
        // is changed.
        Screens.settle();
        // 活动类型 → 线上, then 活动城市 (the branch cities) → 上海: the online events of 上海 stay
        choose(events, "活动类型", "线上");
        // The in-person lecture leaving the list shows that the 线上 filter has been applied.
        AppRunner.idleUntil(() -> !AppRunner.texts(events).contains("美国本科申请规划讲座"), 10000);
        AppRunner.await(events, "英国名校招生官线上说明会");
        choose(events, "活动城市", "上海");
        AppRunner.idleUntil(() -> !AppRunner.texts(events).contains("英国名校招生官线上说明会"), 10000);
        List<String> shanghai = AppRunner.await(events, "澳洲留学政策解读直播");
        // Both filters hold together, so this 上海 event, which does not pass the type filter, stays
        // out.
        assertFalse(shanghai.contains("加拿大留学展（上海站）"));

        RecyclerView list = events.findViewById(R.id.recycler_view);
        AppRunner.tap(list, "澳洲留学政策解读直播");
        ActivityDetailsActivity details = AppRunner.next(events, ActivityDetailsActivity.class, 5000);
        // The tapped row carries ua1203 as its id, which the details screen keeps in contentId.
        assertEquals("ua1203", details.contentId);
        List<String> texts = AppRunner.await(details, "澳洲留学政策解读直播");
        assertTrue(texts.toString(), texts.contains("04月02日/周四 19:30-20:30"));
        assertTrue(texts.contains("线上直播"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_share).getVisibility());
    }

    /** Picks the entry in the filter tab's popup. */
    private static void choose(ActiveActivity events, String tab, String entry) {
        // Tapping a tab of the filter bar opens a popup. The entry must be listed there before it
        // is tapped in the popup's own list, so a missing entry fails here and reports the popup's
        // texts.
        AppRunner.tap(events.findViewById(R.id.rv), tab);
        View popup = AppRunner.popup();
        assertTrue(AppRunner.texts(popup).toString(), AppRunner.texts(popup).contains(entry));
        AppRunner.tap(popup.findViewById(R.id.rv), entry);
    }
}
