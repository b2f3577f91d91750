/*
 * Shows ToolBean items as rows with a title and a remote icon, and turns a tap on a row into
 * navigation chosen from the bean's url string. onBindViewHolder fills the holder and subscribes a
 * throttled click stream, and each click goes to handleItemClick. That method first notifies any
 * registered listener, then applies a login gate, then tests url prefixes and substrings in a
 * fixed order to open an activity, a web view, a toast or the main screen. getUuid keeps a
 * per-install id in SharedPref, which one of the built links sends as openid.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.tools.ToastUtils;
import com.qd.eic.applets.R;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.model.ToolBean;
import com.qd.eic.applets.model.UserInfo;
import com.qd.eic.applets.ui.activity.LoginActivity;
import com.qd.eic.applets.ui.activity.MainActivity;
import com.qd.eic.applets.ui.activity.WebViewActivity;
import com.qd.eic.applets.ui.activity.WebViewLijingActivity;
import com.qd.eic.applets.ui.activity.details.ReportListActivity;

import kotlin.Unit;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The data list, context and getRecItemClick used below come from the superclass.
 */
public class ToolsAdapter extends c_2<ToolBean, ToolsAdapter.ViewHolder> {

    public ToolsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_toos;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ToolBean bean = data.get(position);
        holder.tv_title.setText(bean.text);
        // The icon address is a fixed prefix plus bean.img, e.g. img "a.png" gives
        // ".../img/a.png".
        b.a().c(holder.iv_icon, "https://img.example/img/" + bean.img, null);

        // 点击防抖：1 秒内只响应一次
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> handleItemClick(position, bean, holder, clickEvent));

    }

    /**
     * Class.forName throws ClassNotFoundException when a ".ui.activity" url names a class that
     * does not exist.
     */
    private void handleItemClick(final int position, ToolBean bean, ViewHolder holder, Unit clickEvent) throws ClassNotFoundException {
        // The listener gets tag 0 before any gate runs, so it is told about the tap even when the
        // user is then sent to login.
        if (getRecItemClick() != null)
            getRecItemClick().a(position, bean, 0, holder);

        // Only beans flagged needLogin are redirected, and only while no user is logged in.
        if (!UserManager.getInstance().isLogin() && bean.needLogin) {
            Navigator.getInstance().startActivity(context, LoginActivity.class);
            return;

        }
        // This stops null or empty urls here, so every later bean.url call has a non-null string.
        if (TextUtils.isEmpty(bean.url)) {
            ToastUtils.s(context, "暂未开发");
            return;
        }
        // Builds a full class name, e.g. ".ui.activity.FooActivity" becomes
        // "com.qd.eic.applets.ui.activity.FooActivity". There is no return, so the later checks
        // still test the same url.
        if (bean.url.startsWith(".ui.activity")) {
            Intent intent = new Intent(context, Class.forName("com.qd.eic.applets" + bean.url));
            context.startActivity(intent);
        }
        if (bean.url.startsWith("http")) {
            String webUrl;
            {
                String token = UserManager.getInstance().getToken();
                webUrl = bean.url.replace("%@", token == null ? "" : token);
            }
            if(bean.url.contains("eic_lijing_h5")){
                // The cast requires the adapter to be built with an Activity context, otherwise it
                // throws ClassCastException.
                final Router router = Router.newIntent((Activity) context);
                router.to(WebViewLijingActivity.class);
                router.putString("id", "https://m.example/Special/h5/");
                router.launch();
            }else {
                final Router router = Router.newIntent((Activity) context);
                router.to(WebViewActivity.class);
                router.putString("id", webUrl);
                router.launch();
            }
            // Web urls end here, so they never reach the substring checks below.
            return;

        }
        if (bean.url.contains("channel")) {
            ToastUtils.s(context, "小程序查询");
            return;
        }

        // Needs a non-null user info with a non-null targetCountry, because replace is called on
        // it. Email, name and country go through Uri.encode, the other values are appended as they
        // are. The name falls back to nickName when realName is empty, and userType is "2" for
        // isEicEmpe, otherwise "1".
        if (bean.url.equalsIgnoreCase("test")) {
            final UserInfo info =  UserManager.getInstance().getUserInfo();

            String purposeCountry = info.targetCountry.replace("中国", "");
            String url = "https://assess.example/assess/transfers?fromSystem=2&mobilePhone="+info.mobile+
            "&counselorEmail="+Uri.encode(info.email)+
            "&fromAppUserId="+info.id+
            "&inviteId=&name="+Uri.encode(!TextUtils.isEmpty(info.realName)?info.realName:info.nickName)+
                    "&purposeCountry="+Uri.encode(purposeCountry)+
                    "&userType="+(info.isEicEmpe?"2":"1")+
            "&channelCode=lx_app_seo&unionId="+info.unionId+"&timestamp="+System.currentTimeMillis()/1000;
            final Router router = Router.newIntent((Activity) context);
            router.to(WebViewActivity.class);
            router.putString("id", url);
            router.launch();

        }

        if (bean.url.contains("国际教育手册")) {
            final Router router = Router.newIntent((Activity) context);
            router.to(ReportListActivity.class);
            // The report list always opens with this fixed id.
            router.putString("id", "b4f8a0b469e442559f875fd87a49283f");
            router.launch();
            return;
        } else if (bean.url.contains(",")) {
            final Router router = Router.newIntent((Activity) context);
            router.to(MainActivity.class);
            router.putString("id", bean.url);
            router.launch();
        }


       if(bean.url.contains("competition")){

           // Fetches user info three times and appends isEicEmpe, city, token and mobile without
           // encoding. The timestamp is in seconds.
           String url = "https://signup.example/mspecial/gjjsy_xcx/sign-list.html?isEicEmpe="+ UserManager.getInstance().getUserInfo().isEicEmpe+
                   "&filialeName="+UserManager.getInstance().getUserInfo().agencyCity+
                   "&envVersion=pro&timestamp="+System.currentTimeMillis()/1000+
                   "&openid="+getUuid() +
                   "&accountId="+UserManager.getInstance().getUserInfo().eicPassId+
                   "&miniProgramID=YOUR_MINI_PROGRAM_APP_ID&channel=1&token="+ UserManager.getInstance().getToken()+
                   "&xcxMobile="+UserManager.getInstance().getUserInfo().mobile;
           final Router router = Router.newIntent((Activity) context);
           router.to(WebViewActivity.class);
           router.putString("id", url);
           router.launch();
       }
        if (TextUtils.isEmpty(bean.url))
            ToastUtils.s(context, "暂未开发");
    }

    // 本地保存的设备标识，首次使用时生成
    public String getUuid() {

        // On the first call the stored value is empty, so a random UUID is made and saved under
        // "UUID". Later calls return that same string.
        String uuid = SharedPref.getInstance(context).getString("UUID", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SharedPref.getInstance(context).putString("UUID", uuid);
        }
        return uuid;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            // KnifeKit fills iv_icon and tv_title here, before onBindViewHolder reads them.
            cn.droidlover.xdroidmvp.kit.KnifeKit.bind(this, view);
        }
    }

}
