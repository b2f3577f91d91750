/*
 * Shows product entries as rows, each with a title and an icon, and turns a tap on a row into
 * navigation. The holder's constructor calls KnifeKit.bind. onBindViewHolder fills the row from
 * the CountryProductBean at its position and attaches a new click listener. The listener compares
 * the item's text2 with three fixed labels, each of which opens its own screen; any other value
 * opens ProductListActivity with extras. a_4 is cast to Activity when a row is tapped, so it must
 * hold an Activity at that point.
 */
package com.qd.eic.applets.adapter;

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

import com.qd.eic.applets.R;
import com.qd.eic.applets.model.CountryProductBean;
import com.qd.eic.applets.ui.activity.ProductListActivity;
import com.qd.eic.applets.ui.activity.tools.ALevelServeActivity;
import com.qd.eic.applets.ui.activity.tools.ExamTrainingCenterActivity;
import com.qd.eic.applets.ui.activity.tools.MinorityLanguageActivity;

/**
 * 工具栏产品列表
 */
public class ToolsProductAdapter extends c_2<CountryProductBean, ToolsProductAdapter.ViewHolder> {

    public ToolsProductAdapter(Context context) {
        super(context);
    }

    @Override
    public ToolsProductAdapter.ViewHolder o(View itemView) {
        return new ToolsProductAdapter.ViewHolder(itemView);
    }


    @Override
    public int n() {
        return 2131558691;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CountryProductBean item = b_3.get(position);
        holder.tv_title.setText(item.text);
        b.a().c(holder.iv_icon, item.img, null);
        // A new listener replaces the old one on every bind, so a recycled row always routes by
        // the item it is showing now; item is captured from this bind call.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The labels are checked in order and case is ignored. The first match opens its
                // screen with no extras. Example: text2 "ALEVEL" fails the first check, matches
                // the second and opens ALevelServeActivity.
                if (item.text2.equalsIgnoreCase("考试培训")) {
                    Router router = Router.newIntent((Activity) a_4);
                    router.to(ExamTrainingCenterActivity.class);
                    router.launch();
                } else if (item.text2.equalsIgnoreCase("Alevel")) {
                    Router router = Router.newIntent((Activity) a_4);
                    router.to(ALevelServeActivity.class);
                    router.launch();
                } else if (item.text2.equalsIgnoreCase("小语种")) {
                    Router router = Router.newIntent((Activity) a_4);
                    router.to(MinorityLanguageActivity.class);
                    router.launch();
                } else {
                    // Any label that does not match, including one that differs only by spacing,
                    // goes to the generic list screen. That screen receives text2 under "name" and
                    // the item's type under "type".
                    Router router = Router.newIntent((Activity) a_4);
                    router.to(ProductListActivity.class);
                    router.putString("name", item.text2);
                    router.putInt("type", item.type);
                    router.launch();
                }

            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        /**
         * The ViewBinding class assigns tv_title and iv_icon from these same ids.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);

        }
    }

}
