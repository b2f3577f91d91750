/*
 * Shows the points rules. refresh sets the title, renders an HTML intro with an underlined,
 * coloured shop name, and prefixes three question headings with a coloured Q label. A tap on the
 * intro, throttled to one per second, navigates to ShoppingActivity.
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
 * 积分规则
 */

public class RuleIntegralActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_q1_title)
    TextView tv_q1_title;
    @BindView(R.id.tv_q2_title)
    TextView tv_q2_title;
    @BindView(R.id.tv_q3_title)
    TextView tv_q3_title;

    @Override
    public void refresh() {
        title = "积分规则";
        tv_title.setText(Html.fromHtml("积分可在商城消费，用于兑换实物礼品（签字笔、马克杯等）或虚拟礼品（新人大礼包等），兑换操作可在<u><font color=\"#0066ff\">示例商城</font></u>进行。"));
        // Only the Q label sits inside the font tag, so only that prefix is recoloured and the
        // question text keeps the view's own colour.
        tv_q1_title.setText(Html.fromHtml("<font color=\"#0032DC\">Q1：</font>积分可以赠予他人吗？"));
        tv_q2_title.setText(Html.fromHtml("<font color=\"#0032DC\">Q2：</font>积分的使用有时效性吗？是否会清零？"));
        tv_q3_title.setText(Html.fromHtml("<font color=\"#0032DC\">Q3：</font>除了兑换礼品和代金券，积分是否可以用来减免留学服务费？"));
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        // Only tv_title gets a click handler, so the question headings are not clickable; repeat
        // taps within one second of a passed tap are dropped.
        RxView.clicks(tv_title).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> {
            onBackClicked(event);
        });
    }

    private void onBackClicked(Unit event) {
        Navigator.getInstance().navigate(context, ShoppingActivity.class);
    }

    @Override
    public int getLayoutId() {
        return 2131558561;
    }
}
