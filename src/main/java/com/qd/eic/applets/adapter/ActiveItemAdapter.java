/*
 * Shows ResultBean.ItemsBean entries as cards with a title, up to two tags, a cover picture, a
 * place and a begin-to-end time line, and opens a detail screen on click. onBindViewHolder fills
 * each card from data and subscribes to throttled item clicks. handleItemClick launches
 * ActivityDetailsActivity with the entry's guid under key "id", then notifies any listener. The
 * adapter's context must be an Activity, because the click handler casts it for the router.
 */
package com.qd.eic.applets.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.ui.activity.details.ActivityDetailsActivity;

import kotlin.Unit;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActiveItemAdapter extends c_2<ResultBean.ItemsBean, ActiveItemAdapter.ViewHolder> {

    public ActiveItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558614;
    }

    private void handleItemClick(ResultBean.ItemsBean datum, int position, ViewHolder holder, Unit event) {
        // Casting context to Activity throws ClassCastException if the adapter was built with any
        // other Context.
        Router router = Router.newIntent((Activity) context);
        router.to(ActivityDetailsActivity.class);
        router.putString("id", datum.guid);
        router.launch();

        // Navigation happens even without a listener. A listener, if set, hears of the click only
        // afterwards, with tag 0.
        if (getRecItemClick() == null) return;
        getRecItemClick().a(position, datum, 0, holder);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResultBean.ItemsBean bean = data.get(position);
        holder.tv_title.setText(bean.title);
        // TextUtils.isEmpty covers both null and empty labels. The else branch removes any tag
        // adapter that a reused holder may still carry from an earlier entry.
        if (!TextUtils.isEmpty(bean.label)) {
            // At most two tags are shown
            cn.droidlover.xdroidmvp.b.a<String, TagAdapter.ViewHolder> adapter = new TagAdapter(context, 2131559094);
            List<String> tts = Arrays.asList(bean.label.split(","));
            // Only the first two comma-separated labels are kept: "a,b,c" gives [a, b], while "a"
            // gives [a].
            adapter.setData(tts.subList(0, Math.min(tts.size(), 2)));
            holder.rv_tag.setAdapter(adapter);
            holder.rv_tag.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        } else {
            holder.rv_tag.setAdapter(null);
        }

        // Cover image rotates through three fixed pictures by position
        String url;
        // For example, position 4 gives 4 % 3 = 1 and so the second picture, while positions 0, 3
        // and 6 share the first.
        switch (position % 3) {
            case 0:
                url = "8b7e210109244d1b873a7483ce298009";
                break;
            case 1:
                url = "edd7705d3ed04e498aee718ccc71a900";
                break;
            default:
                url = "8429885e07e94da6aad331dfb19359b3";
                break;
        }
        b.a().b("https://images.example/img/" + url, holder.iv_icon, 20, null);

        holder.tv_address.setText(bean.place);
        Date date = cn.droidlover.xdroidmvp.f.b.a(bean.beginTime);
        Date date1 = cn.droidlover.xdroidmvp.f.b.a(bean.endTime);
        // The time text has the form P/Q R-S. P, Q and R come from the begin time in milliseconds,
        // and S comes from the end time through the same helper as R.
        holder.tv_time.setText(cn.droidlover.xdroidmvp.f.b.d(date.getTime()) + "/"
                + cn.droidlover.xdroidmvp.f.b.e(date.getTime()) + " "
                + cn.droidlover.xdroidmvp.f.b.b(date.getTime()) + "-"
                + cn.droidlover.xdroidmvp.f.b.b(date1.getTime()));

        // The returned subscription is not kept, which is why CheckResult is suppressed on this
        // method.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> handleItemClick(bean, position, holder, e));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.rv_tag)
        RecyclerView rv_tag;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
