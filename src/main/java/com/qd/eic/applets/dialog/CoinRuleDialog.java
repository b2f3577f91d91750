/*
 * Shows a centered, non-cancelable card that explains referral rewards in fixed HTML text and
 * offers three throttled actions: close, open the rules screen, or open the poster share dialog.
 * The constructor runs initView first, which inflates the layout and requests the no-title feature
 * before installing the content, and only then sizes the window. Back presses and outside touches
 * are ignored, so within the dialog only the close and share actions dismiss it.
 */
package com.qd.eic.applets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.mall.RuleCoinActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 推荐奖励规则说明弹窗
 */
public class CoinRuleDialog extends Dialog {
    private View dialogView;
    /**
     * Kept because onRuleClick casts it to Activity to build the route, so the dialog must be
     * created with an Activity context for that link to open.
     */
    private Context context;

    public CoinRuleDialog(Context context) {
        super(context, R.style.base_dialog);
        this.context = context;
        initView();
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The width is 85% of the display width, so a 1080 px wide display gives 918 px.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        this.setCanceledOnTouchOutside(false);//点击屏幕外不消失
        this.setCancelable(false);//返回键不关闭
    }

    private void onCloseClick(Unit unused) {
        this.dismiss();
    }

    private void onRuleClick(Unit unused) {
        Router router = Router.newIntent((Activity) context);
        router.to(RuleCoinActivity.class);
        router.launch();
    }

    private void onShareClick(Unit unused) {
        PosterShareDialog dialog = new PosterShareDialog(context);
        // The poster is configured with fixed arguments, and this dialog dismisses right after the
        // share dialog is shown so that only the poster stays on screen.
        dialog.loadImage("/pagesB/share/shared", "", 13);
        dialog.show();
        this.dismiss();
    }

    private void initView() {
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_coin_rule, null);
        TextView close = dialogView.findViewById(R.id.tv_close);
        TextView rule = dialogView.findViewById(R.id.tv_rule);
        TextView share = dialogView.findViewById(R.id.tv_share);
        // Html.fromHtml renders the font-color, line-break and underline tags, so the reward
        // figures and the trailing link text are highlighted inside one TextView.
        rule.setText(Html.fromHtml("您可以通过【生成推荐海报】的海报图片请好友注册i明远，您推荐的好友注册后，明远留学会有专人与其联系，核实留学意向，如您推荐的客户确认有留学意向，您可以在积分页面领取<font color=\"#ffa000\"> 50积分</font>奖励，如果您的好友成功办理明远留学服务，您还可以获取<font color=\"#ffa000\"> 100积分</font>奖励。<br/><br/>温馨提示：<br/>您现在还不是明远留学签约用户，<font color=\"#ffa000\"> 如果是签约用户还可以获得额外的明远币奖励哦。</font><u><font color=\"#0066ff\">查看详情></font></u>"));
        // throttleFirst passes the first click of each one-second window and drops the rest, so a
        // fast double tap cannot fire an action twice.
        RxView.clicks(close).throttleFirst(1L, TimeUnit.SECONDS).subscribe(m -> onCloseClick(m));
        RxView.clicks(rule).throttleFirst(1L, TimeUnit.SECONDS).subscribe(m -> onRuleClick(m));
        RxView.clicks(share).throttleFirst(1L, TimeUnit.SECONDS).subscribe(m -> onShareClick(m));

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示title
        super.setContentView(dialogView);//添加视图
    }
}
