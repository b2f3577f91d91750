/*
 * Lists CaseSuccessBean entries by name with a single selection. A click stores the entry's name
 * in selectedName and rebinds every row, so rows whose name matches it, ignoring case, show as
 * selected. The entry is then passed to the object from getRecItemClick when one is set.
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
import com.qd.eic.applets.model.CaseSuccessBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class CaseSuccessAdapter extends c_2<CaseSuccessBean, CaseSuccessAdapter.ViewHolder> {

    public String selectedName = "";

    public CaseSuccessAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558649;
    }

    private void selectItem(CaseSuccessBean item, int position, ViewHolder holder, Unit event) {
        // A null name is stored as "", which keeps selectedName non-null for the equalsIgnoreCase
        // call in onBindViewHolder.
        selectedName = item.name != null ? item.name : "";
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
        final CaseSuccessBean tv_item = data.get(position);

        holder.tv_title.setText(tv_item.name);
        // Before any click selectedName is "", so only rows whose name is exactly empty show as
        // selected; a null name never matches.
        holder.tv_title.setSelected(selectedName.equalsIgnoreCase(tv_item.name));

        // Clicks are throttled to the first one in each one-second window.
        RxView
                .clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> selectItem(tv_item, position, holder, event));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        //标题
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
