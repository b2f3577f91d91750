/*
 * Follows one order of the logged-in user from the order list into its details. It checks the
 * good, spec, payment, remark, receiver and time shown there, then copies the order number to the
 * clipboard. It then cancels the order through a confirm dialog. The cancel opens a result screen
 * that names the good returned, and the details screen finishes.
 */
package com.qd.eic.applets.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.ui.activity.mall.CreateResult1Activity;
import com.qd.eic.applets.ui.activity.mall.OrderDetailsActivity;
import com.qd.eic.applets.ui.activity.mall.OrderListActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** An order opened from my orders shows its details; its number is copied and it is cancelled. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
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
    public void anOrdersDetailsAreShownItsNumberCopiedAndTheOrderCancelled() throws Exception {
        OrderListActivity orders = AppRunner.open(OrderListActivity.class);
        // A status text from the loaded list; tapping a row before the list arrives would find
        // nothing.
        AppRunner.await(orders, "订单已取消");
        // The row is found by its label and number together, as the list prints them.
        AppRunner.tap(orders, "订单号：202501041030001");
        OrderDetailsActivity order = AppRunner.next(orders, OrderDetailsActivity.class);
        AppRunner.await(order, "202501041030001");
        assertTrue(AppRunner.texts(order).containsAll(List.of("定制笔记本", "蓝色·A5", "积分兑换", "120积分", "请工作日送达",
                "李明", "北京 北京 朝阳区 北京市中心路11号", "2025-01-04 10:30")));

        AppRunner.tap(order, "复制");
        ClipboardManager clipboard = (ClipboardManager) order.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the bare number, without the 订单号： label that the list shows.
        assertEquals("202501041030001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        AppRunner.tap(order, "取消订单");
        View ask = AppRunner.dialog("确定");
        assertTrue(AppRunner.texts(ask).contains("确定要取消该订单吗？"));
        AppRunner.tap(ask, "确定");
        // next returns the activity that the details screen started, here the cancel result.
        CreateResult1Activity result = AppRunner.next(order, CreateResult1Activity.class);
        AppRunner.await(result, "恭喜您成功退回：定制笔记本 x1");
        // The details screen is finishing once the result screen has started.
        assertTrue(order.isFinishing());
    }
}
