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

/** J15: the events of the tool 精彩活动, filtered, and one event's details. */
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
    public void anOnlineEventIsFilteredAndItsDetailsShown() throws Exception {
        ActiveActivity events = Screens.open(ActiveActivity.class);
        Screens.shows(events, "美国本科申请规划讲座");
        Screens.settle();
        // 活动类型 → 线上: only online events stay
        Screens.tapRow(events.findViewById(R.id.rv), "活动类型");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.tapRow(popup.getContentView().findViewById(R.id.rv), "线上");
        AppRunner.idleUntil(() -> !Screens.texts(events).contains("美国本科申请规划讲座"), 10000);
        List<String> online = Screens.shows(events, "英国名校招生官线上说明会");
        assertFalse(online.contains("美国本科申请规划讲座"));
        assertTrue(online.contains("线上"));

        RecyclerView list = events.findViewById(R.id.recycler_view);
        Screens.tapRow(list, "英国名校招生官线上说明会");
        ActivityDetailsActivity details = Screens.next(events, ActivityDetailsActivity.class);
        assertEquals("ua1201", details.contentId);
        List<String> texts = Screens.shows(details, "英国名校招生官线上说明会");
        assertTrue(texts.toString(), texts.contains("03月14日/周六 19:00-20:30"));
        assertTrue(texts.contains("线上直播"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_share).getVisibility());
    }
}
