/*
 * Shows courses with the name, the abstract, a cover thumbnail and a horizontal tag list, and
 * hides the numeric badge view. A row tap, throttled to once per second, only calls a(...) on
 * whatever j() returns, passing 0 as the third argument; it opens no screen itself. The
 * layoutManager and tagAdapter fields are reassigned on each bind, so they refer only to the last
 * bound row's objects.
 */
package com.qd.eic.applets.adapter;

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

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.CourseBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class PowerEnhancedAdapter extends c_2<CourseBean, PowerEnhancedAdapter.ViewHolder> {
    LinearLayoutManager layoutManager;
    TagAdapter tagAdapter;

    public PowerEnhancedAdapter(Context context) {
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

        holder.tv_title.setText(bean.name);

        // GONE rather than INVISIBLE, so the hidden badge takes no space in the row.
        holder.tv_num.setVisibility(View.GONE);

        holder.tv_info.setText(bean.abstractX);

        // Appends a thumbnail query asking for width 310 to the cover URL.
        b.a().b(bean.coverPhoto+ "?imageMogr2/thumbnail/310x/interlace/0",
                holder.iv_icon, 10, null);

        // Each row needs its own layout manager, because one layout manager can be attached to
        // only one RecyclerView at a time.
        layoutManager=new LinearLayoutManager(a_4);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        holder.rv_tag.setLayoutManager(layoutManager);

        tagAdapter = new TagAdapter(a_4);
        holder.rv_tag.setAdapter(tagAdapter);

        // Tags are comma-separated, so "a,b" gives two entries. Null tags give none.
        if (bean.tags != null) {
            tagAdapter.l(bean.tags.split(","));
        }

        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(disposable -> notifyItemClick(position,bean,holder,disposable));
    }

    private void notifyItemClick(int position, CourseBean bean, ViewHolder holder, Unit disposable) {

        // When j() returns null, the tap does nothing at all.
        if (j() != null) {
            j().a(position, bean, 0, holder);
        }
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
