/*
 * Runs the talent assessment entry screen: q sets the header, and k ties three throttled buttons
 * to going back, opening the assessment and opening MyIntegralActivity. Opening the assessment is
 * gated on UserManager.checkLogin. When that returns true, the stored UserInfo is turned into one
 * URL with encoded query parameters, which is handed to WebViewActivity under the extra key "id".
 */
package com.qd.eic.applets.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.UserInfo;
import com.qd.eic.applets.ui.activity.mall.MyIntegralActivity;
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class TalentEvaluationActivity extends XActivity {

    @BindView
    ImageView iv_back, iv_icon;
    @BindView
    TextView tv_header_title, tv_btn_serve, tv_btn_integral;

    @Override
    public int d() {
        return R.layout.activity_talent_evaluation;
    }


    @Override
    public void k() {
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(s -> goBack(s));
        RxView.clicks(tv_btn_serve).throttleFirst(1, TimeUnit.SECONDS).subscribe(s -> openEvaluation(s));
        RxView.clicks(tv_btn_integral).throttleFirst(1, TimeUnit.SECONDS).subscribe(s -> openIntegral(s));
    }

    @Override
    public void q(Bundle savedInstanceState) {
        tv_header_title.setText("参与人才能力测评");
    }

    ///////////////////////////////////////////////////////////////////////////
    // Click
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 打开测评链接
     *
     * @param s
     */
    private void openEvaluation(Unit s) {
        // Nothing happens when checkLogin returns false; the user fields below are read only after
        // it returns true.
        if (UserManager.getInstance().checkLogin(g)) {
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            // Every occurrence of the literal is removed, so a value "中国X" becomes "X" before it
            // is encoded as purposeCountry.
            String purposeCountry = userInfo.targetCountry.replace("中国","");
            String strParams = "https://portal.example/assess/transfers?fromSystem=2";
            strParams += "&mobilePhone=" + Uri.encode(userInfo.mobile);
            strParams += "&counselorEmail=" + Uri.encode(userInfo.email);
            strParams += "&fromAppUserId=" + userInfo.id;
            strParams += "&inviteId=";
            // Falls back to nickName when realName is null or empty, since TextUtils.isEmpty
            // treats both cases the same way.
            strParams += "&name=" + Uri.encode(TextUtils.isEmpty(userInfo.realName) ? userInfo.nickName : userInfo.realName);
            strParams += "&purposeCountry=" + Uri.encode(purposeCountry);
            // true maps to userType 2 and false to userType 1.
            strParams += "&userType=" + (userInfo.isEicEmpe ? "2" : "1");
            strParams += "&channelCode=lx_app_seo";
            strParams += "&unionId=" + Uri.encode(userInfo.unionId);
            // Integer division turns milliseconds into whole seconds; for example 1700000000999 ms
            // gives 1700000000.
            strParams += "&timestamp=" + System.currentTimeMillis() / 1000;
            Router instance = Router.newIntent(g);
            instance.to(WebViewActivity.class);
            instance.putString("id", strParams);
            instance.launch();
        }
    }

    /**
     * 打开商城积分界面
     *
     * @param s
     */
    private void openIntegral(Unit s) {
        Router instance = Router.newIntent(g);
        instance.to(MyIntegralActivity.class);
        instance.launch();
    }

    @Override
    public Object h() {
        return null;
    }

    private void goBack(Unit s) {
        finish();
    }
}
