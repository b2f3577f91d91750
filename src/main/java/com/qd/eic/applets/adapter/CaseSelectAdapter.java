/*
 * Lists CaseSelectBean groups, each with a title and a four-column grid of string options taken
 * from its list array. A group with more than eight options shows only the first eight until its
 * more row is tapped, which flips isDown and rebinds every row. Picks in the child grid are
 * written to the bean's def2, and the highlighted option is read back from def2 or def. The bean
 * therefore holds all state that must survive rebinds.
 */
package com.qd.eic.applets.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.b;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.CaseSelectBean;

import kotlin.Unit;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class CaseSelectAdapter extends c_2<CaseSelectBean, CaseSelectAdapter.ViewHolder> {

    public CaseSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558646;
    }

    /**
     * 展开或收缩子 RecyclerView
     */
    private void toggleExpand(CaseSelectBean caseSelectBean, Unit event) {
        // isDown is kept on the bean rather than the holder, so the expanded state stays with the
        // group when rows are recycled; notifyDataSetChanged then rebinds all rows to show it.
        caseSelectBean.isDown = !caseSelectBean.isDown;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint({"CheckResult", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final CaseSelectBean caseSelectBean = data.get(position);

        // The more row appears only above eight options, which matches the cut-off used for
        // showList below.
        holder.ll_more.setVisibility(caseSelectBean.list.length > 8 ? View.VISIBLE : View.GONE);

        holder.tv_title.setText(caseSelectBean.name);

        holder.rv_list.setLayoutManager(new GridLayoutManager(context, 4));
        // A new child adapter is made on each bind, so its selectedValue starts as "" and must be
        // set again from the bean further down.
        CaseSelectChildAdapter caseSelectChildAdapter = new CaseSelectChildAdapter(context);
        holder.rv_list.setAdapter(caseSelectChildAdapter);
        caseSelectChildAdapter.setRecItemClick(new b<String, CaseSelectChildAdapter.ViewHolder>() {
            @Override
            public void a(int position, String itemsBean, int tag, CaseSelectChildAdapter.ViewHolder holder) {

                // The comparison ignores case; picking "全部" empties def2, so on the next bind the
                // highlight falls back to def.
                if ("全部".equalsIgnoreCase(itemsBean)) {
                    caseSelectBean.def2 = "";
                } else {
                    caseSelectBean.def2 = itemsBean;
                }
            }
        });

        if (caseSelectBean.list.length <= 8) {
            caseSelectBean.showList = Arrays.asList(caseSelectBean.list);
        } else {
            // For example, 11 options give the first 8 when collapsed and all 11 when expanded;
            // subList returns a view over the array-backed list.
            caseSelectBean.showList = Arrays.asList(caseSelectBean.list).subList(0, caseSelectBean.isDown ? caseSelectBean.list.length : 8);
        }

        if (!caseSelectBean.isDown) {
            holder.tv_more_down.setText("点击展开");
            // The selected state of the label follows isDown: false when collapsed, true when
            // expanded.
            holder.tv_more_down.setSelected(false);
            holder.iv_more_down.setImageResource(2131689539);
        } else {
            holder.tv_more_down.setText("点击收起");
            holder.tv_more_down.setSelected(true);
            holder.iv_more_down.setImageResource(2131689541);
        }

        caseSelectChildAdapter.setData(caseSelectBean.showList);
        // The highlight comes from def2, the pick not yet submitted, or from def while def2 is
        // empty.
        caseSelectChildAdapter.selectedValue = TextUtils.isEmpty(caseSelectBean.def2) ? caseSelectBean.def : caseSelectBean.def2;

        // Each bind subscribes to ll_more clicks again, and throttleFirst allows at most one
        // toggle per second.
        RxView
                .clicks(holder.ll_more)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> toggleExpand(caseSelectBean, event));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        //布局
        @BindView(R.id.ll_more)
        LinearLayout ll_more;

        //上下图标
        @BindView(R.id.iv_more_down)
        ImageView iv_more_down;

        //标题
        @BindView(R.id.tv_title)
        TextView tv_title;

        //上下字体标签
        @BindView(R.id.tv_more_down)
        TextView tv_more_down;

        //标签列表
        @BindView(R.id.rv_list)
        RecyclerView rv_list;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
