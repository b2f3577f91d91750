package com.qd.eic.applets.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.qd.eic.applets.R;

/**
 * 第三方信息共享清单: the outside SDKs this app hands data to, and what each is for.
 */
public class InfoThirdActivity extends BaseActivity {
    @BindView
    TextView tv_content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_third;
    }

    @Override
    public void initView() {
        title = "第三方信息共享清单";
        tv_content.setText("· 微信开放平台 SDK：微信登录、分享到微信和打开小程序，共享微信授权信息与分享内容。\n"
                + "· 腾讯地图 SDK 与腾讯位置服务：考场地图与周边检索，共享考场地址。\n"
                + "· 移动安全联盟 OAID SDK：取得设备标识，用于统计推广渠道，共享设备标识。");
    }
}
