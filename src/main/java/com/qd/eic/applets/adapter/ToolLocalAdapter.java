/*
 * Lists EnumBean entries as tool tiles, each with a name, a type label and an icon loaded from a
 * fixed image path followed by Remark. A throttled tap runs openTool. openTool launches one of
 * four activities when Name exactly equals one of four fixed strings. It then reports the tap to
 * the row listener if one is set.
 */
package com.qd.eic.applets.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.ui.activity.tools.MajorActivity;
import com.qd.eic.applets.ui.activity.tools.RankingActivity;
import com.qd.eic.applets.ui.activity.tools.SchoolActivity;
import com.qd.eic.applets.ui.activity.tools.TestMarketActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class ToolLocalAdapter extends c_2<EnumBean, ToolLocalAdapter.ViewHolder> {
    public ToolLocalAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tool;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * The lint suppression covers ignoring the Disposable returned by subscribe.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final EnumBean enumBean = data.get(position);
        holder.tv_title.setText(enumBean.Name);
        holder.tv_type.setText( enumBean.type);
        // Remark is appended to the fixed prefix as is, with no separator added.
        b.a().c(holder.iv_icon, "https://cdn.example/img/" + enumBean.Remark, null);

        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(obj -> openTool(enumBean, position, holder, obj));
    }

    private void openTool(EnumBean item, int position, ViewHolder holder, Unit obj) {
        // Name is compared with equals, so case must match exactly. A name matching none of the
        // four strings starts no activity, but the listener is still called. Each match casts
        // context to Activity for Router.
        if (item.Name.equals("大学排名")) {
            Router router = Router.newIntent((Activity) context);
            router.to(RankingActivity.class);
            router.launch();
        } else if (item.Name.equals("院校库")) {
            Router router = Router.newIntent((Activity) context);
            router.to(SchoolActivity.class);
            router.launch();
        } else if (item.Name.equals("专业库")) {
            Router router = Router.newIntent((Activity) context);
            router.to(MajorActivity.class);
            router.launch();
        } else if (item.Name.equals("探考点")) {
            Router router = Router.newIntent((Activity) context);
            router.to(TestMarketActivity.class);
            router.launch();
        }

        if (getRecItemClick() != null)
            getRecItemClick().a(position, item, 0, holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_type;
        @BindView
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }


}
