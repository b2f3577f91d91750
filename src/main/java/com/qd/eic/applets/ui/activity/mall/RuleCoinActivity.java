/*
 * Shows the coin usage rules and opens ShoppingActivity when the rules text is tapped. refresh
 * sets the title and renders the HTML text, and bindListeners subscribes to clicks on the same
 * view.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.Navigator;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 虚拟币使用规则
 */

public class RuleCoinActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public void refresh() {
        title = "示例币规则";
        // Html.fromHtml turns the u and font tags into spans, but the whole TextView is clickable,
        // not only the underlined words.
        tv_title.setText(Html.fromHtml("示例币可以用来兑换高价值的实物礼品以及一定金额的购物卡，详细请见<u><font color=\"#0066ff\">示例商城</font></u>"));
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        // throttleFirst passes one click and drops further clicks for one second, so taps at 0,
        // 300 and 1200 ms open the shop twice.
        RxView.clicks(tv_title).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> {
            onBackClicked(event);
        });
    }

    private void onBackClicked(Unit event) {
        Navigator.getInstance().navigate(context, ShoppingActivity.class);
    }

    @Override
    public int getLayoutId() {
        return 2131558560;
    }
}
