/*
 * Opens the main screen as the staff account and switches the Mine tab to the staff version. It
 * follows that tab's invited-users and old-customer-referral entries and checks that each list
 * shows its title, names and times. It then opens the prizes screen directly and checks the prize,
 * the draw and the serial number.
 */
package com.qd.eic.applets.shop;

import static org.junit.Assert.assertTrue;

import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.MainActivity;
import com.qd.eic.applets.ui.activity.user.MyOldCReActivity;
import com.qd.eic.applets.ui.activity.user.MyPrizeActivity;
import com.qd.eic.applets.ui.activity.user.SharedListActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/**
 * The staff's invited users and old-customer referrals, from the staff Mine tab's entries
 * 已邀请的用户 and 老客户推荐, and the prizes screen (nothing opens it; started as its lack of
 * extras implies).
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {
    /**
     * Created in start and stopped in stop, one per test.
     */
    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
        AppRunner.login(server, "13800138002");
    }

    @After
    public void stop() {
        AppRunner.stopServer(server);
    }

    @Test
    public void referralsInvitationsAndPrizesAreListed() throws Exception {
        MainActivity main = AppRunner.open(MainActivity.class);
        main.findViewById(R.id.tab_mine).performClick();
        // The staff entries tapped below show only after this switch.
        AppRunner.tap(main, "切换员工版");
        AppRunner.tap(main, "已邀请的用户");
        SharedListActivity invited = AppRunner.next(main, SharedListActivity.class);
        AppRunner.await(invited, "我邀请的用户");
        // The title shows at once, so waiting for a listed user makes sure the list has loaded.
        AppRunner.await(invited, "张伟");
        assertTrue(AppRunner.texts(invited).contains("2025-03-10"));

        // The main screen stays behind the invited list, so its entries can still be tapped.
        AppRunner.tap(main, "老客户推荐");
        MyOldCReActivity referrals = AppRunner.next(main, MyOldCReActivity.class);
        AppRunner.await(referrals, "周婷");
        List<String> shown = AppRunner.texts(referrals);
        // The message lists all texts, so a failure shows what was on screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("我的老客户推荐", "李明", "推荐", "2025-06-12")));

        MyPrizeActivity prizes = AppRunner.open(MyPrizeActivity.class);
        AppRunner.await(prizes, "序列号：LX20250618001");
        assertTrue(AppRunner.texts(prizes).containsAll(List.of("我的奖品", "2025夏季积分抽奖", "定制笔记本", "2025.06.18")));
    }
}
