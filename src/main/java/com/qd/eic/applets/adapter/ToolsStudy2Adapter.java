/*
 * Shows ToolBean items as study-tool rows using the item_toos_study2 layout, with a title and a
 * remote icon. A tap is throttled to one per second and then routed by url. The url can open an
 * activity by relative class name, a web view with the token put in, or a mini program page
 * through the app's WX API. After the login gate none of the branches returns, so every prefix
 * check runs on the same url.
 */
package com.qd.eic.applets.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.App;
import com.qd.eic.applets.R;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.model.ToolBean;
import com.qd.eic.applets.ui.activity.LoginActivity;
import com.qd.eic.applets.ui.activity.WebViewActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class ToolsStudy2Adapter extends c_2<ToolBean, ToolsStudy2Adapter.ViewHolder> {


    public ToolsStudy2Adapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_toos_study2;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * The lint suppression covers the Disposable returned by subscribe, which is not kept.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ToolBean bean = data.get(position);
        holder.tv_title.setText(bean.text);
        // Icon address is the fixed prefix plus bean.img.
        b.a().c(holder.iv_icon, "https://img.example/img/" + bean.img, null);


        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> handleItemClick(bean, clickEvent));
    }

    private void handleItemClick(ToolBean bean, Unit clickEvent) throws ClassNotFoundException {
        // Beans flagged needLogin send a logged-out user to login and go no further.
        if (!UserManager.getInstance().isLogin() && bean.needLogin) {
            Navigator.getInstance().startActivity(context, LoginActivity.class);
            return;

        }
        // bean.url is used directly, so every item that reaches here needs a non-null url.
        if (bean.url.startsWith(".ui.activity")) {
            Intent intent = new Intent(context, Class.forName("com.qd.eic.applets" + bean.url));
            context.startActivity(intent);
        }
        if (bean.url.startsWith("http")) {
            String token = UserManager.getInstance().getToken();
            // "%@" is replaced by the token, or by "" when there is none.
            String webUrl = bean.url.replace("%@", token == null ? "" : token);
            final Router router = Router.newIntent((Activity) context);
            router.to(WebViewActivity.class);
            router.putString("id", webUrl);
            router.launch();
        }

        if (bean.url.startsWith("toWX")) {
            // replace removes every "toWX", e.g. "toWXpages/home" gives the path "pages/home".
            String path = bean.url.replace("toWX", "");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_USERNAME"; // 填小程序原始id
            // The request asks for the preview build of the mini program.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
            req.path = path;  //拉起小程序页面的路径
            App.getWxApi().sendReq(req);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            // KnifeKit fills the views in the constructor, so they are ready on the first bind.
            cn.droidlover.xdroidmvp.kit.KnifeKit.bind(this, view);
        }
    }
}
