/*
 * Shows a fixed rules page for the points: initData fills a heading and six question-and-answer
 * pairs with HTML-formatted strings, and setListener makes the heading open the staff mall screen.
 * setHtmlText converts each string with Html.fromHtml, so font, u and br tags render as colored or
 * underlined spans and line breaks.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.Navigator;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 员工积分规则说明
 */
public class StaffIconRuleIntegralActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 2131558579;
    }


    @BindView
    TextView tv_title,
            tv_q1_title, tv_q2_title, tv_q3_title, tv_q4_title, tv_q5_title, tv_q6_title;

    @BindView
    TextView tv_q1_content, tv_q2_content, tv_q3_content, tv_q4_content, tv_q5_content, tv_q6_content;

    /**
     * Opens StaffIconActivity through Navigator rather than closing this screen; the Unit argument
     * is the click signal from RxView and is ignored.
     */
    private void onBackClicked(Unit clickEvent) {
        Navigator.getInstance().open(context, StaffIconActivity.class);
    }

    public void setHtmlText(TextView tv_view, String html) {
        tv_view.setText(Html.fromHtml(html));
    }

    @Override
    public void initData() {
        title = "星海豆规则";
        // The underlined blue span only looks like a link, because the tap is handled for the
        // whole tv_title view in setListener.
        tv_title.setText(Html.fromHtml("星海豆可以用来消费，兑换实物礼品或购物卡，兑换操作可在<u><font color=\"#0066ff\">员工商城</font></u>进行。"));
        // Each question title shows its Q number in blue and the rest in the view's default color.
        setHtmlText(tv_q1_title, "<font color=\"#0032DC\">Q1：</font>我已经入职了星海，为什么无法拿到星海豆？");
        setHtmlText(tv_q2_title, "<font color=\"#0032DC\">Q2：</font>我有进行转发/分享的动作，为什么无法拿到对应的星海豆？");
        setHtmlText(tv_q3_title, "<font color=\"#0032DC\">Q3：</font>我有老客户推荐了新客户，新客户也成功签约，为什么我没有拿到对应的星海豆？");
        setHtmlText(tv_q4_title, "<font color=\"#0032DC\">Q4：</font>我发布了一篇成功案例，为什么没有拿到对应的星海豆?");
        setHtmlText(tv_q5_title, "<font color=\"#0032DC\">Q5：</font>我有让学生参加调研，为什么没有拿到对应的星海豆?");
        setHtmlText(tv_q6_title, "<font color=\"#0032DC\">Q6：</font>小程序问题反馈是指什么样的问题？");

        // The numbered points are split by br tags; the string concatenation itself adds no line
        // breaks.
        setHtmlText(tv_q1_content, "①小程序平台根据注册用户手机号与公司E-HR自动匹配识别员工身份，请您使用公司<font color=\"#0032DC\">入职登记的手机号</font>并准确填写星海<font color=\"#0032DC\">内部邮箱</font>注册i星海小程序，否则将无法享有星海豆权益。" +
                "<br>②刚入职的同事可能由于入职流程未走完而暂时无法获得星海员工身份。" +
                "<br>③所有匹配成功的同事，在<font color=\"#0032DC\">“我的”</font>界面，可以看到个人昵称右侧有蓝色的“星海员工”标识。<br>同理，当同事离职后，不再拥有星海员工身份，也不再享有星海豆权益。");

        setHtmlText(tv_q2_content, "转发/分享根据链接或海报太阳码自动识别发出人身份并给予星海豆，请您在自己的小程序平台<font color=\"#0032DC\">直接转发</font>链接或生成海报发出，不要转发他人在朋友圈发送的海报或他人私信/群发的链接，二次转发不会被记录，星海豆只会给到原始转发/分享人。");

        setHtmlText(tv_q3_content, "因老客户推荐产生的星海豆奖励只针对签约顾问发放，其他非签约顾问（包括但不限于策划顾问、服务顾问）无法获得老客户推荐的星海豆。如果老客户签约双拼或者多拼产品，当其有老带新成功签约时间，星海豆只发放给到老客户的主签顾问。");

        setHtmlText(tv_q4_content, "①此处的成功案例发布仅指i星海小程序的<font color=\"#0032DC\">案例库平台</font>，不包括顾问博客、微信公众号等其他公司内外的平台，您需要把案例提供给所在分公司负责小程序案例库录入的市场同事，TA会协助您上线小程序案例库内容。<br>②每一篇案例内容需要达到一定的<font color=\"#0032DC\">字数标准</font>，只写几个词或者只有一句话的案例将不会被审核通过，也就无法拿到星海豆。<br>③该项权益仅限签约顾问，其他非签约顾问（包括但不限于策划顾问、服务顾问）无法获得发布案例的星海豆。");

        setHtmlText(tv_q5_content, "参与调研的星海豆节点在用户成功提交，对于尚未提交的调研问卷不计数。");

        setHtmlText(tv_q6_content, "小程序问题反馈包括一切小程序平台的问题，包括内容错误、功能失灵、系统报错、功能优化等所有方面，问题反馈入口在<font color=\"#0032DC\">“我的”→“个人中心”→“意见反馈”</font>，反馈问题需要提供问题截图（至多3张）或录屏（至多3个，单个视频3分钟以内），以便集团市场部做问题回溯，确认问题是否真实存在，对应给予星海豆以及做问题修复。");
    }

    @Override
    public void setListener() {
        super.setListener();
        // 点击说明文字跳转员工商城，一秒内只响应一次
        RxView.clicks(tv_title).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onBackClicked);
    }
}
