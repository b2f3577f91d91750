/*
 * Runs the store consultation screen: q sets the header title, and k connects four throttled
 * buttons to going back, showing a SaveImageDialog, placing a phone call and opening
 * MyIntegralActivity through Router. The call path first shows an explanation through
 * PermissionDialogHelper when CALL_PHONE is not yet granted, then requests the permission.
 * dialPhone then dismisses that explanation before either dialing or reporting the refusal.
 */
package com.qd.eic.applets.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.mall.MyIntegralActivity;
import com.qd.eic.applets.util.PermissionDialogHelper;
import com.qd.eic.applets.dialog.SaveImageDialog;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class StoreActivity extends XActivity {

    @BindView
    ImageView iv_back;
    @BindView
    TextView tv_header_title, tv_btn_1, tv_btn_2, tv_btn_3;

    @Override
    public int d() {
        return R.layout.activity_store;
    }


    @Override
    public void k() {
        // Each button ignores repeat taps for one second after the first one is handled.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(s -> goBack(s));
        RxView.clicks(tv_btn_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(s -> showServiceDialog(s));
        RxView.clicks(tv_btn_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(s -> callService(s));
        RxView.clicks(tv_btn_3).throttleFirst(1, TimeUnit.SECONDS).subscribe(s -> openIntegral(s));
    }

    @Override
    public void q(Bundle savedInstanceState) {
        tv_header_title.setText("参与门店咨询领取积分");
    }

    ///////////////////////////////////////////////////////////////////////////
    // Click
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 显示SaveImageDialog
     *
     * @param s
     */
    private void showServiceDialog(Unit s) {
        SaveImageDialog saveImageDialog = new SaveImageDialog(g);
        saveImageDialog.show();
    }

    /**
     * 联系客服进行质询
     *
     * @param event
     */
    private void callService(Unit event) {
        final com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(g);
        // The explanation is shown only when the permission is missing, but the request below runs
        // in both cases; when the permission is already granted it yields true and dialPhone goes
        // straight to the call.
        if (!rxPermissions.isGranted(Manifest.permission.CALL_PHONE)) {
            PermissionDialogHelper.getInstance().show(g, tv_btn_2,
                    "电话权限使用说明：", "用于客户电话咨询操作");
        }
        rxPermissions
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(aBoolean -> dialPhone(aBoolean));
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

    private void dialPhone(Boolean permission) {
        // Dismissed on both outcomes, because the explanation from callService may still be on
        // screen whichever way the user answered.
        PermissionDialogHelper.getInstance().dismiss();
        if (permission) {
            // ACTION_CALL places the call at once instead of opening the dialer, which is why
            // CALL_PHONE has to be granted first.
            Intent phoneIntent = new Intent("android.intent.action.CALL");
            phoneIntent.setData(Uri.parse("tel:" + "4000000000"));
            startActivity(phoneIntent);
        } else {
            w().c("向客服拨打电话需要使用您的电话权限.");
        }
    }

    @Override
    public Object h() {
        return null;
    }

    private void goBack(Unit s) {
        finish();
    }
}
