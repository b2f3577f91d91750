/*
 * Shows ToolBean items as editable rows: a title, a remote icon and an optional action button.
 * onBindViewHolder sets how the button looks and whether it is visible, then subscribes two
 * throttled click streams. The button reports to the item-click listener with iconStyle as the
 * tag, and a tap on the row goes through handleItemClick, which checks login and then routes by
 * url. btnMode is public and is read again on every bind and every click, so changing it needs a
 * rebind before the button's visibility follows.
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
import com.qd.eic.applets.ui.activity.tools.BookMainActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class ToolsEditAdapter extends c_2<ToolBean, ToolsEditAdapter.ViewHolder> {

    public int btnMode;//0 隐藏按钮；1 显示按钮，点击条目不跳转

    private int iconStyle;//按钮图标样式，同时作为点击回调的 tag


    public ToolsEditAdapter(Context context) {
        super(context);
    }

    /**
     * With the one-argument constructor iconStyle stays 0, which picks the second image resource
     * and the tag 0.
     */
    public ToolsEditAdapter(Context context, int iconStyle) {
        super(context);
        this.iconStyle = iconStyle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_toos_edit;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ToolBean bean = data.get(position);
        // Any btnMode other than 0 shows the button, but only 1 blocks row navigation, so with 2
        // the button is visible and rows still navigate.
        holder.iv_btn.setVisibility(btnMode == 0 ? View.GONE : View.VISIBLE);
        // iconStyle 1 selects the first resource id, any other value the second.
        holder.iv_btn.setImageResource(iconStyle == 1 ? 2131689972 : 2131689973);
        holder.tv_title.setText(bean.text);
        b.a().c(holder.iv_icon, "https://img.example/img/" + bean.img, null);

        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // sends one callback.
        RxView.clicks(holder.iv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> handleButtonClick(position, bean, holder, clickEvent));


        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> handleItemClick(bean, clickEvent));

    }

    private void handleButtonClick(int position, ToolBean bean, ViewHolder holder, Unit clickEvent) {
        if (getRecItemClick() != null)
            getRecItemClick().a(position, bean, iconStyle, holder);
    }

    private void handleItemClick(ToolBean bean, Unit clickEvent) throws ClassNotFoundException {
        // In button mode a tap on the row does nothing, and the button stream stays the only
        // action.
        if (btnMode == 1)
            return;

        if (!UserManager.getInstance().isLogin() && bean.needLogin) {
            Navigator.getInstance().startActivity(context, LoginActivity.class);
            return;
        }
        // This stops null or empty urls, so every later bean.url call has a non-null string.
        if (TextUtils.isEmpty(bean.url)) {
            ToastUtils.s(context, "暂未开发");
            return;
        }
        // Resolves to "com.qd.eic.applets" plus the url. There is no return, so the later checks
        // still run.
        if (bean.url.startsWith(".ui.activity")) {
            Intent intent = new Intent(context, Class.forName("com.qd.eic.applets" + bean.url));
            context.startActivity(intent);
        }
        // The match ignores case, so "KSZL" also opens the book screen with type 1.
        if (bean.url.equalsIgnoreCase("kszl")) {
            Intent intent = new Intent(context, BookMainActivity.class);
            intent.putExtra("type", 1);
            context.startActivity(intent);
        }
        if (bean.url.equalsIgnoreCase("test")) {

            final UserInfo info = UserManager.getInstance().getUserInfo();

            // Needs user info and targetCountry to be non-null. This builds the same assessment
            // link as ToolsAdapter: encoded email, name and country, and a seconds timestamp.
            String purposeCountry = info.targetCountry.replace("中国", "");
            String url = "https://assess.example/assess/transfers?fromSystem=2&mobilePhone=" + info.mobile +
                    "&counselorEmail=" + Uri.encode(info.email) +
                    "&fromAppUserId=" + info.id +
                    "&inviteId=&name=" + Uri.encode(!TextUtils.isEmpty(info.realName) ? info.realName : info.nickName) +
                    "&purposeCountry=" + Uri.encode(purposeCountry) +
                    "&userType=" + (info.isEicEmpe ? "2" : "1") +
                    "&channelCode=lx_app_seo&unionId=" + info.unionId + "&timestamp=" + System.currentTimeMillis() / 1000;
            final Router router = Router.newIntent((Activity) context);
            router.to(WebViewActivity.class);
            router.putString("id", url);
            router.launch();

        }

        if (bean.url.startsWith("http")) {
            String token = UserManager.getInstance().getToken();
            // Every "%@" is replaced by the token, or removed when the token is null.
            String webUrl = bean.url.replace("%@", token == null ? "" : token);
            if (bean.url.contains("eic_lijing_h5")) {
                final Router router = Router.newIntent((Activity) context);
                router.to(WebViewLijingActivity.class);
                router.putString("id", "https://m.example/Special/h5/");
                router.launch();
            } else {
                final Router router = Router.newIntent((Activity) context);
                router.to(WebViewActivity.class);
                router.putString("id", webUrl);
                router.launch();
            }
            // Web urls stop here, so the comma check below never sees them.
            return;

        }
        // The full url is passed to MainActivity as "id".
        if (bean.url.contains(",")) {
            final Router router = Router.newIntent((Activity) context);
            router.to(MainActivity.class);
            router.putString("id", bean.url);
            router.launch();
        }
        if (TextUtils.isEmpty(bean.url))
            ToastUtils.s(context, "暂未开发");
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_btn)
        ImageView iv_btn;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            // KnifeKit binds all three views before the first bind uses them.
            cn.droidlover.xdroidmvp.kit.KnifeKit.bind(this, view);
        }
    }
}
