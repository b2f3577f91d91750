/*
 * Checks the balance screens against the ContentServer's data for two accounts. The first test
 * covers the user's points, with their tasks, records tab and rules screen, and then coins with
 * their records and rules. The second covers the staff's beans, with tasks, monthly records and
 * rules. start logs no one in, so each test logs in the account it needs.
 */
package com.qd.eic.applets.shop;

import static org.junit.Assert.assertTrue;

import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.ui.activity.mall.MyCoinActivity;
import com.qd.eic.applets.ui.activity.mall.MyIntegralActivity;
import com.qd.eic.applets.ui.activity.mall.RuleCoinActivity;
import com.qd.eic.applets.ui.activity.mall.RuleIntegralActivity;
import com.qd.eic.applets.ui.activity.mall.StaffIconRuleIntegralActivity;
import com.qd.eic.applets.ui.activity.mall.StaffIconRuleRecodeActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** Points with their tasks and records, coins, the staff's beans, and each one's rules. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    /**
     * Created in start and stopped in stop, so both tests read the same data.
     */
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
    public void pointsAndCoinsShowTheirBalanceTasksRecordsAndRules() throws Exception {
        AppRunner.login(server, "13800138001");
        MyIntegralActivity points = AppRunner.open(MyIntegralActivity.class);
        // Waits for a task's claim button, so the balance and task list are both loaded before
        // texts are read.
        AppRunner.await(points, "点击领取");
        List<String> tasks = AppRunner.texts(points);
        // The message is the whole text list, so a failure shows what the screen did hold.
        assertTrue(tasks.toString(), tasks.containsAll(List.of("1300", "每日签到", "+10积分", "已领取", "分享获取", "未完成",
                "完成次数：2")));
        // The records tab loads on its own, so the await below waits for an entry of it.
        AppRunner.tap(points, "积分明细");
        AppRunner.await(points, "兑换定制笔记本");
        assertTrue(AppRunner.texts(points).containsAll(List.of("-120", "2025-06-05", "+100")));
        AppRunner.tap(points, "积分规则");
        RuleIntegralActivity pointRules = AppRunner.next(points, RuleIntegralActivity.class);
        AppRunner.await(pointRules, "Q1：积分可以赠予他人吗？");

        // Opened directly while the points screen is still there; each open gets its own activity.
        MyCoinActivity coins = AppRunner.open(MyCoinActivity.class);
        AppRunner.await(coins, "推荐好友签约奖励");
        // The balance, an income and an expense from the coin records.
        assertTrue(AppRunner.texts(coins).containsAll(List.of("99", "+100", "-80")));
        AppRunner.tap(coins, "币规则");
        RuleCoinActivity coinRules = AppRunner.next(coins, RuleCoinActivity.class);
        AppRunner.await(coinRules, "示例币规则");
    }

    @Test
    public void theStaffsBeansShowTheirTasksMonthlyRecordsAndRules() throws Exception {
        AppRunner.login(server, "13800138002");
        StaffIconRuleRecodeActivity beans = AppRunner.open(StaffIconRuleRecodeActivity.class);
        AppRunner.await(beans, "任务一：转发分享");
        // The bean screen's records tab, then an expense within it.
        AppRunner.tap(beans, "收支明细");
        AppRunner.await(beans, "兑换蓝牙耳机");
        assertTrue(AppRunner.texts(beans).contains("-300"));
        AppRunner.tap(beans, "星桥豆规则");
        StaffIconRuleIntegralActivity rules = AppRunner.next(beans, StaffIconRuleIntegralActivity.class);
        AppRunner.await(rules, "星海豆规则");
    }
}
