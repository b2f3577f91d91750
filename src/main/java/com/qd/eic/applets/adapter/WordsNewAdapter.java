/*
 * Shows grouped word lists. Each WordsBean row gets an optional title and a nested vertical list,
 * driven by a new WordsChildNewAdapter over bean.child. Edit mode is held here and passed down:
 * toggleEditMode flips the flag and rebinds every row, and each rebind copies the flag into the
 * new child adapter before its data is set. Row taps are throttled and passed to the item-click
 * listener if one is registered.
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
import com.qd.eic.applets.model.WordsBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class WordsNewAdapter extends c_2<WordsBean, WordsNewAdapter.ViewHolder> {

    WordsChildNewAdapter childAdapter;
    public boolean editMode = false;

    public WordsNewAdapter(Context context) {
        super(context);
    }

    public void toggleEditMode() {
        // notifyDataSetChanged is what makes the new flag take effect, because children read
        // editMode only when a row is rebound and a new child adapter is built.
        editMode = !editMode;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return 2131558909;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final WordsBean bean = data.get(position);
        // TextUtils.isEmpty treats both null and empty names as missing, and GONE removes the
        // title's space entirely.
        if (TextUtils.isEmpty(bean.name)) {
            holder.tv_title.setVisibility(View.GONE);
        } else {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(bean.name);
        }

        //子项
        childAdapter = new WordsChildNewAdapter(context);
        // Copied before setData so that the child's first bind already uses the current mode.
        childAdapter.editMode = editMode;
        holder.recycler_view.setLayoutManager(new LinearLayoutManager(context));
        holder.recycler_view.setAdapter(childAdapter);
        childAdapter.setData(bean.child);

        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> notifyItemClick(position, bean, holder, v));
    }

    private void notifyItemClick(int position, WordsBean bean, ViewHolder holder, Unit v) {
        // Without a listener the click is dropped; otherwise the listener receives the row
        // position, the bean, 0 and the holder.
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, bean, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        RecyclerView recycler_view;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
