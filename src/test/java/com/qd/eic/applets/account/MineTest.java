/*
 * Checks what the Mine tab shows for two seeded users logged in through AppRunner. The customer
 * sees nickname, points, coins and the usual entries but no staff switch; the staff member can
 * switch to the staff view, which then offers the way back to the customer view.
 */
package com.qd.eic.applets.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.ui.activity.MainActivity;
import com.qd.eic.applets.ui.activity.user.MessageListActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** The Mine tab, for a customer and, switched, for a staff member. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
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
    public void aCustomerSeesTheirHeaderAndEntriesButNoStaffSwitch() throws Exception {
        // This number is seeded as a customer, so the staff switch must be absent.
        AppRunner.login(server, "13800138001");
        MainActivity main = Screens.mineTab();
        List<String> texts = AppRunner.texts(main);
        // The list of all texts is the failure message, so a miss shows what the tab did hold.
        assertTrue(texts.toString(), texts.contains("李明"));
        // Each figure is checked along with its label; the values come from the seeded profile.
        assertTrue(texts.contains("1300") && texts.contains("我的积分") && texts.contains("99") && texts.contains("我的星河币"));
        assertTrue(texts.contains("我的收藏") && texts.contains("意见反馈") && texts.contains("关于我们"));
        assertFalse(texts.contains("切换员工版"));
        // The message icon must still open the message list for a customer.
        main.findViewById(com.qd.eic.applets.R.id.iv_message).performClick();
        AppRunner.next(main, MessageListActivity.class);
    }

    @Test
    public void aStaffMemberSwitchesToTheStaffView() throws Exception {
        AppRunner.login(server, "13800138002");
        MainActivity main = Screens.mineTab();
        // The staff member's nickname arrives after the tab opens, so it is awaited before the
        // switch is tapped.
        AppRunner.await(main, 8000, "王芳");
        AppRunner.tap(main, "切换员工版");
        // The staff view is ready once its invited-users section appears; its beans count and case
        // entry are checked next, and the button now offers the customer view.
        AppRunner.await(main, 8000, "已邀请的用户");
        List<String> texts = AppRunner.texts(main);
        assertTrue(texts.toString(), texts.contains("我的星桥豆") && texts.contains("26") && texts.contains("完善案例"));
        assertTrue(texts.contains("切换客户版"));
    }
}
