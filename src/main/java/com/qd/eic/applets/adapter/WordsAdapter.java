/*
 * Shows groups of words, each as an optional title over a vertical nested list that
 * WordsChildAdapter fills from the group's child list. Every bind builds a new child adapter and
 * layout manager for the row's nested list. Clicks on the whole row are throttled and forwarded to
 * the click listener when one is set.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.WordsBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 单词分组列表
 */
public class WordsAdapter extends c_2<WordsBean, WordsAdapter.ViewHolder> {

    /**
     * Reassigned on each bind, so it refers only to the child adapter of the row bound most
     * recently.
     */
    WordsChildAdapter childAdapter;

    public WordsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558905;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final WordsBean item = data.get(position);

        // A null or empty name hides the title. The else branch must make it visible again,
        // because a reused row may have had it hidden.
        if (TextUtils.isEmpty(item.name))
            holder.tv_title.setVisibility(View.GONE);
        else {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(item.name);
        }

        childAdapter = new WordsChildAdapter(context);
        holder.recycler_view.setLayoutManager(new LinearLayoutManager(context));
        holder.recycler_view.setAdapter(childAdapter);
        childAdapter.setData(item.child);

        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(r -> onItemClick(position, item, holder, r));
    }

    private void onItemClick(int position, WordsBean item, ViewHolder holder, Unit r) {
        if (getRecItemClick() != null)
            getRecItemClick().a(position, item, 0, holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title) TextView tv_title;
        @BindView(R.id.recycler_view) RecyclerView recycler_view;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
