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

/** J29: points with their tasks and records, coins, the staff's beans, and each one's rules. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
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
        MyIntegralActivity points = Shop.open(MyIntegralActivity.class);
        assertTrue(Shop.shows(points, "点击领取"));
        List<String> tasks = Shop.texts(points);
        assertTrue(tasks.toString(), tasks.containsAll(List.of("13", "每日签到", "+10积分", "已领取", "分享获取", "未完成",
                "完成次数：2")));
        Shop.tap(points, "积分明细");
        assertTrue(Shop.shows(points, "兑换定制笔记本"));
        assertTrue(Shop.texts(points).containsAll(List.of("-120", "2025-06-05", "+100")));
        Shop.tap(points, "积分规则");
        RuleIntegralActivity pointRules = Shop.next(points, RuleIntegralActivity.class);
        assertTrue(Shop.shows(pointRules, "Q1：积分可以赠予他人吗？"));

        MyCoinActivity coins = Shop.open(MyCoinActivity.class);
        assertTrue(Shop.shows(coins, "推荐好友签约奖励"));
        assertTrue(Shop.texts(coins).containsAll(List.of("99", "+100", "-80")));
        Shop.tap(coins, "币规则");
        RuleCoinActivity coinRules = Shop.next(coins, RuleCoinActivity.class);
        assertTrue(Shop.shows(coinRules, "示例币规则"));
    }

    @Test
    public void theStaffsBeansShowTheirTasksMonthlyRecordsAndRules() throws Exception {
        AppRunner.login(server, "13800138002");
        StaffIconRuleRecodeActivity beans = Shop.open(StaffIconRuleRecodeActivity.class);
        assertTrue(Shop.shows(beans, "任务一：转发分享"));
        Shop.tap(beans, "收支明细");
        assertTrue(Shop.shows(beans, "兑换蓝牙耳机"));
        assertTrue(Shop.texts(beans).contains("-300"));
        Shop.tap(beans, "星桥豆规则");
        StaffIconRuleIntegralActivity rules = Shop.next(beans, StaffIconRuleIntegralActivity.class);
        assertTrue(Shop.shows(rules, "星海豆规则"));
    }
}
