/*
 * Checks one logged-in user's coupon list against the ContentServer's data. Each of the three tabs
 * must show only its own coupons. 立即使用 on a coupon limited to one good opens that good's page,
 * with the coupon id passed along, while a coupon for all goods opens the mall. Each test gets a
 * fresh server in start, which stop shuts down, so no state carries from one test to the next.
 */
package com.qd.eic.applets.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.ui.activity.mall.ShopDetailsActivity;
import com.qd.eic.applets.ui.activity.mall.ShoppingActivity;
import com.qd.eic.applets.ui.activity.user.MyCoupon1Activity;
import com.qd.eic.applets.ui.activity.user.MyCouponActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.ContentServer;

/** Coupons sorted into unused, used and expired tabs; using one opens its good or the mall. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    /**
     * Created in start and stopped in stop, one per test, so each test reads the server's data
     * unchanged.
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
    public void couponsAreShownByTabAndOpenWhatTheyAreFor() throws Exception {
        MyCouponActivity coupons = AppRunner.open(MyCouponActivity.class);
        // The list loads asynchronously, so the texts read below are complete only once this
        // coupon has appeared.
        AppRunner.await(coupons, "全场9折券");
        assertTrue(AppRunner.texts(coupons).containsAll(List.of("满200减30", "笔记本专享8折", "通用", "仅限于限定物品",
                "2025.01.01 - 2026.12.31")));
        // A used coupon must not show in the unused tab, which opens first.
        assertFalse(AppRunner.texts(coupons).contains("满100减10"));
        AppRunner.tap(coupons, "已使用");
        AppRunner.await(coupons, "满100减10");
        assertFalse(AppRunner.texts(coupons).contains("全场9折券"));
        AppRunner.tap(coupons, "已过期");
        AppRunner.await(coupons, "保温杯立减50");
        assertTrue(AppRunner.texts(coupons).contains("新人9折券"));

        // Back to the unused tab, since tapInRow searches only the rows currently on screen.
        AppRunner.tap(coupons, "未使用");
        Shop.tapInRow(coupons.getWindow().getDecorView(), "笔记本专享8折", "立即使用");
        ShopDetailsActivity good = AppRunner.next(coupons, ShopDetailsActivity.class);
        // The extra defaults to 0 when absent, so 1 proves the coupon's id reached the good's
        // screen.
        assertEquals(1, good.getIntent().getIntExtra("coupon", 0));
        AppRunner.await(good, "定制笔记本");
        // The coupons screen still lives under the good's screen, so its rows can be tapped again.
        Shop.tapInRow(coupons.getWindow().getDecorView(), "全场9折券", "立即使用");
        AppRunner.next(coupons, ShoppingActivity.class);
    }

    @Test
    public void theStaffsBeanCouponsAreShownByTab() {
        // Logs in again as a second account, over the one from start, whose bean coupons live on
        // another screen.
        AppRunner.login(server, "13800138002");
        MyCoupon1Activity coupons = AppRunner.open(MyCoupon1Activity.class);
        AppRunner.await(coupons, "员工福利8折券");
        assertTrue(AppRunner.texts(coupons).contains("行李箱专享9折"));
        AppRunner.tap(coupons, "已过期");
        AppRunner.await(coupons, "员工生日7折券");
    }
}
