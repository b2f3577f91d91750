/*
 * Checks the message list opened from the Mine tab's message icon by a logged-in customer. The
 * first visit loads six messages and drops the profile's unread count to zero; a second visit must
 * list the same six, not twelve. Opening one row shows its full text and time.
 */
package com.qd.eic.applets.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.MainActivity;
import com.qd.eic.applets.ui.activity.user.MessageActivity;
import com.qd.eic.applets.ui.activity.user.MessageListActivity;
import com.qd.eic.applets.util.UserManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** The messages from the Mine tab, read once and kept, and one message opened. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
        // Every test here starts logged in with this number.
        AppRunner.login(server, "13800138001");
    }

    @After
    public void stop() {
        AppRunner.stopServer(server);
    }

    @Test
    public void theMessagesAreMarkedReadAndNotDoubledOnASecondVisit() throws Exception {
        MainActivity main = Screens.mineTab();
        main.findViewById(R.id.iv_message).performClick();
        MessageListActivity first = AppRunner.next(main, MessageListActivity.class);
        RecyclerView list = first.findViewById(R.id.recycler_view);
        // The adapter's count is polled because the messages arrive from the server after the
        // activity starts.
        assertTrue(AppRunner.idleUntil(() -> list.getAdapter().getItemCount() == 6, 8000));
        // Viewing the list marks the messages read, which shows as the stored profile's unread
        // count reaching zero.
        assertTrue(AppRunner.idleUntil(() -> UserManager.getInstance().getUserInfo().noReadMessageCount == 0, 5000));
        first.finish();

        AppRunner.idleUntil(() -> false, 1100); // the icon takes one tap a second
        main.findViewById(R.id.iv_message).performClick();
        MessageListActivity second = AppRunner.next(main, MessageListActivity.class);
        AppRunner.await(second, 8000, "讲座预约成功");
        // A further second of idling gives any late or repeated load time to append rows, so the
        // count below would catch doubled items.
        AppRunner.idleUntil(() -> false, 1000);
        assertEquals(6, ((RecyclerView) second.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        AppRunner.tap(second, "讲座预约成功");
        MessageActivity message = AppRunner.next(second, MessageActivity.class);
        assertTrue(AppRunner.shows(message, "讲座预约成功：要点与经验整理，帮助同学们提前规划。"));
        // The detail page shows both the full body and the message's send time.
        assertTrue(AppRunner.shows(message, "2025-02-07 11:30:00"));
    }
}
