/*
 * Shows courses as a ranked list. Each row has a TOP badge whose background depends on rank, the
 * name, the abstract, a cover thumbnail and a horizontal row of tags. A row tap, throttled to once
 * per second, first calls a(...) on whatever non-null value j() returns, then opens
 * ClassDetailsActivity with the course id. The layoutManager and tagAdapter fields are replaced on
 * every bind, so they refer only to the last bound row's objects.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.qd.eic.applets.model.CourseBean;
import com.qd.eic.applets.ui.activity.details.ClassDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class HotVideoAdapter extends c_2<CourseBean, HotVideoAdapter.ViewHolder> {
    LinearLayoutManager layoutManager;
    TagAdapter tagAdapter;

    public HotVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public int n() {
        return 2131558697;
    }

    @Override
    public ViewHolder o(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CourseBean bean = b_3.get(position);

        // Rank badge background: distinct for the first three, shared for the rest
        if (position == 0) {
            holder.tv_num.setBackground(h(2131231144));
        } else if (position == 1) {
            holder.tv_num.setBackground(h(2131231147));
        } else if (position == 2) {
            holder.tv_num.setBackground(h(2131231148));
        } else {
            holder.tv_num.setBackground(h(2131231149));
        }

        // Position is zero-based, so position 0 reads "TOP1" and position 9 reads "TOP10".
        holder.tv_num.setText("TOP" + (position + 1));

        holder.tv_title.setText(bean.name);

        holder.tv_info.setText(bean.abstractX);

        // Appends a thumbnail query asking for width 310 to the cover URL.
        b.a().b(bean.coverPhoto+ "?imageMogr2/thumbnail/310x/interlace/0",
                holder.iv_icon, 10, null);

        // Each bind needs a new layout manager, because a RecyclerView layout manager can be
        // attached to only one RecyclerView at a time.
        layoutManager=new LinearLayoutManager(a_4);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        holder.rv_tag.setLayoutManager(layoutManager);

        tagAdapter = new TagAdapter(a_4);
        holder.rv_tag.setAdapter(tagAdapter);

        // Tags arrive comma-separated, so "a,b" gives two tag entries. Null tags give none.
        if (bean.tags != null) {
            // String.split keeps inner empty entries but drops trailing ones, so "a,,b" gives
            // three tags and "a,b," gives two.
            tagAdapter.l(bean.tags.split(","));
        }

        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(disposable -> openClassDetails(position,bean,holder,disposable));
    }

    private void openClassDetails(int position, CourseBean bean, ViewHolder holder, Unit disposable) {

        if (j() != null) {
            // The third argument is 0 for a row tap. The navigation below runs whether or not j()
            // returned anything.
            j().a(position, bean, 0, holder);
        }

        Router router = Router.newIntent((Activity) a_4);
        router.to(ClassDetailsActivity.class);
        // Joining with "" turns the id into the String that putString takes.
        router.putString("id", bean.id + "");
        router.launch();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_info;
        @BindView
        TextView tv_num;
        @BindView
        ImageView iv_icon;
        @BindView
        RecyclerView rv_tag;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);

        }
    }
}
