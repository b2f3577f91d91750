/*
 * Shows browse-history entries in a RecyclerView list, with each row's content stored as JSON text
 * in a BrowseLogsBean. onBindViewHolder parses that JSON into a HistoryBean, fills the title, tag
 * and time, and picks the icon and tag colours from moduleType. It then subscribes a throttled
 * click on the row that hands the parsed bean to openHistoryDetail. That method matches the bean's
 * page path to a details screen and launches it through Router with the bean's id, casting the
 * adapter's context to Activity each time.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.BrowseLogsBean;
import com.qd.eic.applets.model.HistoryBean;
import com.qd.eic.applets.ui.activity.details.AnswerDetailsActivity;
import com.qd.eic.applets.ui.activity.details.AnswerListActivity;
import com.qd.eic.applets.ui.activity.details.CaseDetailsActivity;
import com.qd.eic.applets.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.applets.ui.activity.details.CommonDetailsActivity;
import com.qd.eic.applets.ui.activity.details.LXVideoDetailsActivity;
import com.qd.eic.applets.ui.activity.details.LiveDetailsActivity;
import com.qd.eic.applets.ui.activity.details.MajorListActivity;
import com.qd.eic.applets.ui.activity.details.ProductDetailsActivity;
import com.qd.eic.applets.ui.activity.details.ReportListActivity;
import com.qd.eic.applets.ui.activity.details.SchoolDetailsActivity;
import com.qd.eic.applets.ui.activity.details.StrategyDetailsActivity;
import com.qd.eic.applets.ui.activity.details.TopicDetailsActivity;
import com.qd.eic.applets.ui.activity.mall.ShopDetailsActivity;

import com.google.gson.Gson;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * Items are BrowseLogsBean entries read by position from the inherited data list, and each row is
 * shown through HistoryAdapter.ViewHolder.
 */
public class HistoryAdapter extends c_2<BrowseLogsBean, HistoryAdapter.ViewHolder> {

    public HistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558702;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        // The holder binds its own annotated fields in its constructor, so they are set before
        // onBindViewHolder writes to them.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Gson parses the row again on every bind; if jsonStr is not valid JSON, Gson throws here
        // before any view is touched.
        String json = data.get(position).jsonStr;
        HistoryBean bean = new Gson().fromJson(json, HistoryBean.class);
        holder.tv_title.setText(bean.title);
        // The tag text comes from bean.type, while the tag's colours below come from
        // bean.moduleType, which is a separate field.
        holder.tv_tag.setText(bean.type);
        // The time is taken from the log entry's addTime, not from the parsed JSON: addTime goes
        // to b.a, and the getTime() value of the result goes to b.i.
        holder.tv_time.setText(b.i(b.a(data.get(position).addTime).getTime()));
        // Every branch sets the icon, the tag background and the tag text colour, so a recycled
        // holder never keeps the previous row's styling. Values 1 to 4 each have their own set,
        // and any other value, such as 0 or 5, takes the default branch. For example, moduleType 3
        // loads the third icon URL and colours the tag text #ffa000.
        switch (bean.moduleType) {
            case 1: {
                cn.droidlover.xdroidmvp.e.b.a().c(holder.iv_icon, "https://images.example/img/c2663fa3cf994c948fa60bdca3d78a7e", null);
                holder.tv_tag.setBackground(getDrawable(2131231023));
                holder.tv_tag.setTextColor(Color.parseColor("#f15544"));
                break;
            }
            case 2: {
                cn.droidlover.xdroidmvp.e.b.a().c(holder.iv_icon, "https://images.example/img/094d50a4a28440aeab1c5252e107b1aa", null);
                holder.tv_tag.setBackground(getDrawable(2131231024));
                holder.tv_tag.setTextColor(Color.parseColor("#0032dc"));
                break;
            }
            case 3: {
                cn.droidlover.xdroidmvp.e.b.a().c(holder.iv_icon, "https://images.example/img/b4b9e3b6c3c34279989669837c1cfcbc", null);
                holder.tv_tag.setBackground(getDrawable(2131231025));
                holder.tv_tag.setTextColor(Color.parseColor("#ffa000"));
                break;
            }
            case 4: {
                cn.droidlover.xdroidmvp.e.b.a().c(holder.iv_icon, "https://images.example/img/6f43069c46144c06950f9760192a8340", null);
                holder.tv_tag.setBackground(getDrawable(2131231026));
                holder.tv_tag.setTextColor(Color.parseColor("#00c48c"));
                break;
            }
            default: {
                cn.droidlover.xdroidmvp.e.b.a().c(holder.iv_icon, "https://images.example/img/49934e356d4544b49eac1a188d29c9d7", null);
                holder.tv_tag.setBackground(getDrawable(2131231027));
                holder.tv_tag.setTextColor(Color.parseColor("#7b57ff"));
                break;
            }
        }
        // Only the first row shows tv_line; the else branch is needed because a holder recycled
        // from position 0 would otherwise keep the line visible lower in the list.
        if (position == 0) {
            holder.tv_line.setVisibility(View.VISIBLE);
        } else {
            holder.tv_line.setVisibility(View.GONE);
        }
        // throttleFirst lets the first click through and drops later clicks on this row within one
        // second, so a quick double tap launches once. The lambda keeps the bean parsed in this
        // bind.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> {
            openHistoryDetail(bean, event);
        });
    }

    /**
     * Maps the page path in bean.url to a details screen and passes bean.id as "id". A bean.url
     * without '?' is matched whole. For example, "/pages/class/class-detail?x=1" is matched as
     * "/pages/class/class-detail".
     */
    private void openHistoryDetail(HistoryBean bean, Unit event) {
        // strip the query part before matching the page path
        int queryStart = bean.url.indexOf("?");
        // bean.url must not be null, or the indexOf call above throws NullPointerException. Only
        // the text before the first '?' is kept, so "/pages/index/live-detail?a=1?b=2" becomes
        // "/pages/index/live-detail".
        String substring = queryStart < 0 ? bean.url : bean.url.substring(0, queryStart);
        // Paths are compared ignoring case, so "/Pages/Class/Class-Detail" also opens
        // ClassDetailsActivity. A path without the leading '/' matches no branch, and the branches
        // are tried in order with the first match winning.
        if (substring.equalsIgnoreCase("/pages/class/class-detail")) {
            // The adapter's context must be an Activity, because this cast, repeated in every
            // branch, throws ClassCastException otherwise. Each branch builds a new Router, sets
            // the target screen, adds the id as a string extra and launches.
            Router router = Router.newIntent((Activity) context);
            router.to(ClassDetailsActivity.class);
            router.putString("id", bean.id);
            router.launch();
        } else if (substring.equalsIgnoreCase("/pages/index/live-detail")) {
            Router router = Router.newIntent((Activity) context);
            router.to(LiveDetailsActivity.class);
            router.putString("id", bean.id);
            router.launch();
        } else if (substring.equalsIgnoreCase("/pages/look/childPage/common-details/common-details")) {
            Router router = Router.newIntent((Activity) context);
            router.to(CommonDetailsActivity.class);
            router.putString("id", bean.id);
            router.launch();
        } else if (substring.equalsIgnoreCase("/pages/look/childPage/report-list/report-list")) {
            Router router = Router.newIntent((Activity) context);
            router.to(ReportListActivity.class);
            router.putString("id", bean.id);
            router.launch();
        } else if (substring.equalsIgnoreCase("/pages/serve/childPage/product-details/product-details")) {
            Router router = Router.newIntent((Activity) context);
            router.to(ProductDetailsActivity.class);
            router.putString("id", bean.id);
            router.launch();
        } else if (substring.equalsIgnoreCase("/pages/strategy/childPage/answer-list/answer-list")) {
            Router router = Router.newIntent((Activity) context);
            router.to(AnswerListActivity.class);
            router.putString("id", bean.id);
            router.launch();
        } else if (substring.equalsIgnoreCase("/pages/strategy/childPage/strategy-details/strategy-details")) {
            Router router = Router.newIntent((Activity) context);
            router.to(StrategyDetailsActivity.class);
            router.putString("id", bean.id);
            router.launch();
        } else if (substring.equalsIgnoreCase("/pagesB/shop/childPage/shop-details/shop-details")) {
            Router router = Router.newIntent((Activity) context);
            router.to(ShopDetailsActivity.class);
            router.putString("id", bean.id);
            // Only the shop screen gets an extra besides id: an int payType of 1.
            router.putInt("payType", 1);
            router.launch();
        } else if (substring.equalsIgnoreCase("/pagesB/tools/childPage/case-details/case-details")) {
            Router router = Router.newIntent((Activity) context);
            router.to(CaseDetailsActivity.class);
            router.putString("id", bean.id);
            router.launch();
        } else if (substring.equalsIgnoreCase("/pagesB/tools/childPage/major-list/major-list")) {
            Router router = Router.newIntent((Activity) context);
            router.to(MajorListActivity.class);
            router.putString("id", bean.id);
            router.launch();
        } else if (substring.equalsIgnoreCase("/pagesB/tools/childPage/school-details/school-details")) {
            Router router = Router.newIntent((Activity) context);
            router.to(SchoolDetailsActivity.class);
            router.putString("id", bean.id);
            router.launch();
        } else if (substring.equalsIgnoreCase("/pagesC/answer/childPage/answer-details/answer-details")) {
            Router router = Router.newIntent((Activity) context);
            router.to(AnswerDetailsActivity.class);
            router.putString("id", bean.id);
            router.launch();
        } else if (substring.equalsIgnoreCase("/pagesC/answer/childPage/lxvideo-details/lxvideo-details")) {
            Router router = Router.newIntent((Activity) context);
            router.to(LXVideoDetailsActivity.class);
            router.putString("id", bean.id);
            router.launch();
        } else if (substring.equalsIgnoreCase("/pagesC/answer/childPage/topic-details/topic-details")) {
            Router router = Router.newIntent((Activity) context);
            router.to(TopicDetailsActivity.class);
            router.putString("id", bean.id);
            router.launch();
        } else if (substring.equalsIgnoreCase("/pagesC/answer/childPage/strategy-details/strategy-details")) {
            Router router = Router.newIntent((Activity) context);
            router.to(StrategyDetailsActivity.class);
            router.putString("id", bean.id);
            router.launch();
        }
    }

    /**
     * Holds the five row views that onBindViewHolder writes. The constructor passes itself and its
     * view to KnifeKit.bind after super(view), and HistoryAdapter$ViewHolder_ViewBinding assigns
     * and clears the same five fields by their ids.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_tag)
        TextView tv_tag;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_line)
        TextView tv_line;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
