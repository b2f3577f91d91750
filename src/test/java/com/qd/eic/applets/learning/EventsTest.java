package com.qd.eic.applets.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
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
import org.robolectric.RuntimeEnvironment;
import standin.ContentServer;

/** J15: the events of the tool 精彩活动, filtered by type and city, and one event's details. */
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
        ActiveActivity events = Screens.open(ActiveActivity.class);
        Screens.shows(events, "美国本科申请规划讲座");
        Screens.settle();
        // 活动类型 → 线上, then 活动城市 (the branch cities) → 上海: the online events of 上海 stay
        choose(events, "活动类型", "线上");
        AppRunner.idleUntil(() -> !Screens.texts(events).contains("美国本科申请规划讲座"), 10000);
        Screens.shows(events, "英国名校招生官线上说明会");
        choose(events, "活动城市", "上海");
        AppRunner.idleUntil(() -> !Screens.texts(events).contains("英国名校招生官线上说明会"), 10000);
        List<String> shanghai = Screens.shows(events, "澳洲留学政策解读直播");
        assertFalse(shanghai.contains("加拿大留学展（上海站）"));

        RecyclerView list = events.findViewById(R.id.recycler_view);
        Screens.tapRow(list, "澳洲留学政策解读直播");
        ActivityDetailsActivity details = Screens.next(events, ActivityDetailsActivity.class);
        assertEquals("ua1203", details.contentId);
        List<String> texts = Screens.shows(details, "澳洲留学政策解读直播");
        assertTrue(texts.toString(), texts.contains("04月02日/周四 19:30-20:30"));
        assertTrue(texts.contains("线上直播"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_share).getVisibility());
    }

    /** Picks the entry in the filter tab's popup. */
    private static void choose(ActiveActivity events, String tab, String entry) {
        Screens.tapRow(events.findViewById(R.id.rv), tab);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(AppRunner.texts(popup.getContentView()).toString(), AppRunner.texts(popup.getContentView()).contains(entry));
        Screens.tapRow(popup.getContentView().findViewById(R.id.rv), entry);
    }
}
