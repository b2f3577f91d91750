/*
 * Walks a points-mall exchange from start to finish. A good's page opens the spec dialog, and the
 * chosen colour and size carry into the order form. On the address screen another address replaces
 * the default one, then a remark is typed and the order submitted. The result screen carries the
 * new order's number, and the test finds that number in the order details and in the order list,
 * where the good and spec follow it. @Config fixes every screen at 360 by 720 dp.
 */
package com.qd.eic.applets.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.mall.CreateOrderActivity;
import com.qd.eic.applets.ui.activity.mall.CreateResultActivity;
import com.qd.eic.applets.ui.activity.mall.OrderDetailsActivity;
import com.qd.eic.applets.ui.activity.mall.OrderListActivity;
import com.qd.eic.applets.ui.activity.mall.ShopDetailsActivity;
import com.qd.eic.applets.ui.activity.user.AddressActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.ContentServer;

/** A good ordered with its spec, a picked address and a remark, then found in my orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class OrderTest {
    /**
     * Created in start and stopped in stop, one per test.
     */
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
    public void anOrderWithSpecAddressAndRemarkIsCreatedAndListed() throws Exception {
        // as GoodsAdapter opens a good of the points mall
        ShopDetailsActivity good = AppRunner.open(ShopDetailsActivity.class,
                new Intent().putExtra("id", "1").putExtra("payType", 10));
        // The page has loaded the good once its exchanged count shows.
        AppRunner.await(good, "已兑换: 36");
        AppRunner.tap(good, "立即兑换");
        // The spec picker is a dialog, and each option and its 确定 are tapped inside it.
        View spec = AppRunner.dialog("确定");
        AppRunner.tap(spec, "蓝色");
        AppRunner.tap(spec, "A5");
        AppRunner.tap(spec, "确定");

        // a good sent by post: the order asks for an address, and shows the default one first
        CreateOrderActivity order = AppRunner.next(good, CreateOrderActivity.class);
        // The chosen specs reach the order form in the form name: value; for each one.
        AppRunner.await(order, "颜色: 蓝色; 尺寸: A5;");
        AppRunner.await(order, "李明");
        // The address area opens the address screen, and tapping an entry there returns to the
        // form with that address.
        AppRunner.tap(order.findViewById(R.id.ll_online));
        AddressActivity addresses = AppRunner.next(order, AddressActivity.class);
        AppRunner.tap(addresses, "王芳，");
        // The picked address replaces the default one shown before.
        AppRunner.await(order, "上海 上海 浦东新区 上海市中心路22号");
        ((EditText) order.findViewById(R.id.et_remark)).setText("周末送达");
        AppRunner.tap(order, "提交订单");

        CreateResultActivity result = AppRunner.next(order, CreateResultActivity.class);
        AppRunner.await(result, "恭喜您成功兑换：定制笔记本蓝色·A5 x1");
        // The result screen gets the new order's number as its order extra, and the rest of the
        // test keys on it.
        String number = result.getIntent().getStringExtra("order");
        assertNotNull("the new order's number", number);

        // the result's 查看订单 finds the new order by its number
        AppRunner.tap(result, "查看订单");
        OrderDetailsActivity details = AppRunner.next(result, OrderDetailsActivity.class);
        AppRunner.await(details, number);
        assertTrue(AppRunner.texts(details).containsAll(java.util.List.of("周末送达", "蓝色·A5")));

        OrderListActivity orders = AppRunner.open(OrderListActivity.class);
        AppRunner.await(orders, "订单号：" + number);
        // Position of the new order's number label among all texts on the list screen.
        int row = AppRunner.texts(orders).indexOf("订单号：" + number);
        // The two texts right after the number are the good's name and spec; with the label at
        // index 3, subList takes indexes 4 and 5.
        assertEquals(List.of("定制笔记本", "蓝色·A5"), AppRunner.texts(orders).subList(row + 1, row + 3));
    }
}
