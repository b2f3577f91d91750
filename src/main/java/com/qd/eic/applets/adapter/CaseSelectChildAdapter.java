/*
 * Shows string options as tags with one selection at a time. A click stores the option's text in
 * selectedValue and rebinds every row, so only rows whose text matches it, ignoring case, are
 * marked selected. The click is then passed to the object from getRecItemClick when one is set.
 */
package com.qd.eic.applets.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class CaseSelectChildAdapter extends c_2<String, CaseSelectChildAdapter.ViewHolder> {

    /**
     * Starts empty, so no row is marked until a click happens or the owning adapter sets a value.
     */
    public String selectedValue = "";

    public CaseSelectChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558647;
    }

    private void selectItem(String item, int position, ViewHolder holder, Unit event) {
        selectedValue = item;
        // All rows must rebind so that the previously selected row loses its mark.
        notifyDataSetChanged();

        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, holder);
        }
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint({"CheckResult", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final String tv_item = data.get(position);

        holder.tv_title.setText(tv_item);
        // selectedValue must be non-null here because it receives the equalsIgnoreCase call.
        // Options that differ only in case are marked together.
        holder.tv_title.setSelected(selectedValue.equalsIgnoreCase(tv_item));

        RxView
                .clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> selectItem(tv_item, position, holder, event));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        //标题
        @BindView(R.id.tv_title)
        @SuppressLint("NonConstantResourceId")
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
