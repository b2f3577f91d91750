/*
 * Shows groups of wrong words, one WordsBean per row, each with a title, a word count, a selection
 * marker and a nested list built by a new WrongWordsChildAdapter over bean.child. Selection is
 * held in the beans themselves. Tapping rl_select flips the group's select flag, copies it onto
 * every child and rebinds all rows, so the markers and child lists are redrawn from the updated
 * flags.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.WordsBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class WrongWordsAdapter extends c_2<WordsBean, WrongWordsAdapter.ViewHolder> {

    WrongWordsChildAdapter childAdapter;

    public WrongWordsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558912;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WordsBean bean = data.get(position);
        holder.tv_title.setText(bean.name);
        // Rows with type 1 show no count, so tv_size is cleared for them.
        if (bean.type != 1) {
            // A group with three children reads "3个"; an empty child list shows "0个".
            holder.tv_size.setText(bean.child.size() + "个");
        } else {
            holder.tv_size.setText("");
        }
        // The icon and the default label are mutually exclusive: a selected group shows only the
        // icon, and an unselected one shows only tv_default.
        holder.iv_icon.setVisibility(bean.select ? View.VISIBLE : View.GONE);
        holder.tv_default.setVisibility(bean.select ? View.GONE : View.VISIBLE);

        //子项
        childAdapter = new WrongWordsChildAdapter(context, bean.isShow);
        holder.recycler_view.setLayoutManager(new LinearLayoutManager(context));
        holder.recycler_view.setAdapter(childAdapter);
        childAdapter.setData(bean.child);

        RxView.clicks(holder.rl_select)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> toggleSelect(bean, v));
    }

    private void toggleSelect(WordsBean bean, Unit v) {
        bean.select = !bean.select;
        // Every child ends up matching the group, whatever its previous individual state.
        for (int i = 0; i < bean.child.size(); i++) {
            bean.child.get(i).select = bean.select;
        }
        // A full refresh is needed because each row's child adapter is recreated on bind;
        // rebinding is how the new child flags reach the nested lists.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        //标题
        @BindView
        TextView tv_title;
        //数量
        @BindView
        TextView tv_size;
        //选不选
        @BindView
        TextView tv_default;
        //选中图标
        @BindView
        ImageView iv_icon;
        //子项
        @BindView
        RecyclerView recycler_view;
        //选中容器
        @BindView
        RelativeLayout rl_select;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
