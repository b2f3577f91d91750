package com.qd.eic.applets.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.qd.eic.applets.AppRunner;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.GoodBean;
import com.qd.eic.applets.ui.activity.mall.CreateOrderActivity;
import com.qd.eic.applets.ui.activity.mall.CreateResultActivity;
import com.qd.eic.applets.ui.activity.mall.OrderDetailsActivity;
import com.qd.eic.applets.ui.activity.mall.ShopDetailsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import standin.ContentServer;

/**
 * The rules an order rests on: which goods may be ordered and how they are handed over,
 * and what a coupon takes off the price.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class BuyRulesTest {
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
    public void aGoodIsOrderedOnlyWithEnoughCoinsAndHandedOverAsItsPickUpTypeSays() throws Exception {
        // 150 coins asked, 99 held
        ShopDetailsActivity speaker = details("1402", 11);
        AppRunner.tap(speaker, "立即兑换");
        assertEquals("星河币不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(speaker).peekNextStartedActivity());

        // a coin good sent by post asks for an address
        ShopDetailsActivity bag = details("4", 11);
        AppRunner.tap(bag, "立即兑换");
        CreateOrderActivity post = AppRunner.next(bag, CreateOrderActivity.class);
        assertEquals(View.VISIBLE, post.findViewById(R.id.ll_online).getVisibility());

        // a good the user may take either way: the chooser's first option is picking it up
        ShopDetailsActivity book = details("3", 10);
        AppRunner.tap(book, "立即兑换");
        View spec = AppRunner.dialog("确定");
        AppRunner.tap(spec, "学术类");
        AppRunner.tap(spec, "确定");
        AppRunner.tap(AppRunner.dialog("线下提货"), "线下提货");
        CreateOrderActivity pickUp = AppRunner.next(book, CreateOrderActivity.class);
        assertEquals(1, pickUp.getIntent().getIntExtra("online", 0));
        assertEquals(View.VISIBLE, pickUp.findViewById(R.id.ll_offline).getVisibility());
    }

    @Test
    public void aCouponForTheGoodTakesItsAmountOffThePrice() throws Exception {
        ShopDetailsActivity cup = details("2", 10);
        AppRunner.tap(cup, "立即兑换");
        CreateOrderActivity order = AppRunner.next(cup, CreateOrderActivity.class);
        // the notebook's coupon is not for the cup; 满200减30 needs 200 and the cup costs 200
        AppRunner.await(order, "2张可用");
        AppRunner.tap(order, "2张可用");
        View coupons = AppRunner.dialog("满200减30");
        Shop.tapInRow(coupons, "满200减30", "立即使用");
        AppRunner.await(order, "170.0积分");
        // picked up at a branch; the result reports the amount the coupon left
        CreateResultActivity result = submitPickedUpAtABranch(order);
        AppRunner.await(result, "170.0");
    }

    @Test
    public void theCouponSwitchedToIsTheOneTheOrderIsChargedWith() throws Exception {
        ShopDetailsActivity cup = details("2", 10);
        AppRunner.tap(cup, "立即兑换");
        CreateOrderActivity order = AppRunner.next(cup, CreateOrderActivity.class);
        AppRunner.tap(order, "2张可用");
        Shop.tapInRow(AppRunner.dialog("全场9折券"), "全场9折券", "立即使用");
        AppRunner.await(order, "180.0积分");
        // the picked coupon's name opens the choice again
        AppRunner.tap(order, "全场9折券");
        Shop.tapInRow(AppRunner.dialog("满200减30"), "满200减30", "立即使用");
        AppRunner.await(order, "170.0积分");
        // the order is charged with the coupon shown
        CreateResultActivity result = submitPickedUpAtABranch(order);
        AppRunner.tap(result, "查看订单");
        OrderDetailsActivity details = AppRunner.next(result, OrderDetailsActivity.class);
        AppRunner.await(details, "170积分");
    }

    @Test
    public void aGoodWithoutSpecsIsOrderedUnderItsTitleAlone() throws Exception {
        // a virtual good: no spec to pick, nothing to hand over
        ShopDetailsActivity card = details("1401", 11);
        AppRunner.tap(card, "立即兑换");
        CreateOrderActivity order = AppRunner.next(card, CreateOrderActivity.class);
        AppRunner.tap(order, "提交订单");
        CreateResultActivity result = AppRunner.next(order, CreateResultActivity.class);
        AppRunner.await(result, "恭喜您成功兑换：视频会员月卡 x1");
    }

    @Test
    public void aCardGoodThatIsNoShoppingCardStillAsksForThePhoneItsCodeGoesTo() {
        GoodBean card = new GoodBean();
        card.id = "2502";
        card.title = "话费充值卡50元";
        card.type = 1289;
        card.payType = 10;
        card.conversionPrice = 500;
        CreateOrderActivity order = AppRunner.open(CreateOrderActivity.class, new Intent().putExtra("details", card));
        assertTrue(order.findViewById(R.id.et_phone).isShown());
        assertFalse(order.findViewById(R.id.et_card).isShown());
    }

    /** Picks up at the first branch the picker offers, submits, and returns the result screen. */
    private static CreateResultActivity submitPickedUpAtABranch(CreateOrderActivity order)
            throws ClassNotFoundException {
        AppRunner.tap(order.findViewById(R.id.ll_offline));
        AppRunner.tap(AppRunner.dialog("完成"), "完成");
        AppRunner.tap(order, "提交订单");
        return AppRunner.next(order, CreateResultActivity.class);
    }

    private static ShopDetailsActivity details(String id, int payType) {
        ShopDetailsActivity good = AppRunner.open(ShopDetailsActivity.class,
                new Intent().putExtra("id", id).putExtra("payType", payType));
        AppRunner.await(good, "立即兑换");
        AppRunner.idleUntil(() -> AppRunner.texts(good).stream().anyMatch(t -> t.startsWith("已兑换")), 10000);
        return good;
    }
}
