/*
 * Browses the two malls against a local content server while logged in. In the points mall it
 * checks which goods the full list holds and that the 卡券权益 category narrows the list. It then
 * checks that a good opens a details screen with its price, original price, points label and a
 * 规格参数 tab. The staff mall must show its bean goods and the text 李明, and under 员工福利 the notebook
 * must drop out while the bean goods stay.
 */
package com.qd.eic.applets.shop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.ui.activity.mall.ShopDetailsActivity;
import com.qd.eic.applets.ui.activity.mall.ShoppingActivity;
import com.qd.eic.applets.ui.activity.mall.StaffIconActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** The points mall lists goods by category, and a good opens with its details and specs. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private ContentServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
        AppRunner.login(server, "13800138001");
    }

    @After
    public void stop() {
        AppRunner.stopServer(server);
    }

    @Test
    public void goodsAreListedByCategoryAndAGoodOpensWithItsDetails() throws Exception {
        ShoppingActivity mall = AppRunner.open(ShoppingActivity.class);
        AppRunner.await(mall, "定制笔记本");
        // The texts are taken once the list has loaded, so each check below sees the same full
        // list.
        List<String> all = AppRunner.texts(mall);
        // points (10) and coin (11) goods; the staff's bean goods (164) are not in this mall
        assertTrue(all.toString(), all.contains("视频会员月卡") && all.contains("星点币"));
        assertFalse(all.contains("蓝牙耳机"));

        AppRunner.tap(mall, "卡券权益");
        AppRunner.await(mall, "视频会员月卡");
        // The notebook leaving shows the category replaced the list rather than adding to it.
        assertTrue(AppRunner.idleUntil(() -> !AppRunner.texts(mall).contains("定制笔记本"), 5000));

        // Switches back to all goods so the notebook is in the list to tap.
        AppRunner.tap(mall, "全部商品");
        AppRunner.tap(mall, "定制笔记本");
        ShopDetailsActivity details = AppRunner.next(mall, ShopDetailsActivity.class);
        // Waiting for the exchanged count lets the good's details arrive before the price texts
        // are read.
        AppRunner.await(details, "已兑换: 36");
        List<String> shown = AppRunner.texts(details);
        // 120 is the price asked and 150 the original price shown beside it.
        assertTrue(shown.toString(), shown.contains("120") && shown.contains("原价150") && shown.contains("积分"));
        // the second tab lists the good's parameters (its JsonParam)
        AppRunner.tap(details, "规格参数");
        AppRunner.await(details, "示例文创");
    }

    @Test
    public void theStaffMallListsTheBeanGoodsOfItsCategories() {
        StaffIconActivity mall = AppRunner.open(StaffIconActivity.class);
        AppRunner.await(mall, "蓝牙耳机");
        AppRunner.await(mall, "李明");
        AppRunner.tap(mall, "员工福利");
        // Under 员工福利 the notebook must drop out within 5 s, while the three bean goods stay.
        assertTrue(AppRunner.idleUntil(() -> !AppRunner.texts(mall).contains("定制笔记本"), 5000));
        assertTrue(AppRunner.texts(mall).containsAll(List.of("蓝牙耳机", "留学行李箱", "星点豆")));
    }
}
