/*
 * Single-select tab strip over PageInfoTypeBean names. The row whose name matches selectedName,
 * ignoring case, shows a selected title and a visible line view, and every other row hides the
 * line. A tap stores the tapped name, rebinds every row and then notifies the item click listener.
 * setSelectedName presets the choice.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.PageInfoTypeBean;

import io.reactivex.Observable;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class CountryTabAdapter extends c_2<PageInfoTypeBean, CountryTabAdapter.ViewHolder> {
    public CountryTabAdapter(Context context) {
        super(context);
    }

    /**
     * Starts empty, so no tab is selected until a tap or setSelectedName. It must stay non-null,
     * because bind calls equalsIgnoreCase on it.
     */
    private String selectedName = "";

    @Override
    public int getLayoutId() {
        return R.layout.item_country_tab;
    }

    @Override
    public CountryTabAdapter.ViewHolder newViewHolder(View view) {
        return new CountryTabAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CountryTabAdapter.ViewHolder holder, int position) {
        PageInfoTypeBean model = data.get(position);
        holder.tv_title.setText(model.name);

        // The comparison ignores case, so "uk" matches "UK", and two tabs with the same name both
        // show as selected.
        if (selectedName.equalsIgnoreCase(model.name)) {
            holder.tv_title.setSelected(true);
            holder.tv_line.setVisibility(View.VISIBLE);
        } else {
            holder.tv_title.setSelected(false);
            // GONE rather than INVISIBLE, so the line takes no space on unselected tabs.
            holder.tv_line.setVisibility(View.GONE);
        }
        Observable<Unit> click = RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS);
        click.subscribe((Unit event) -> onTabClicked(model, position, holder, event));
    }

    private void onTabClicked(PageInfoTypeBean model, int position, CountryTabAdapter.ViewHolder holder, Unit event) {
        selectedName = model.name;
        // Rebinding all rows moves the highlight from the old tab to the new one.
        notifyDataSetChanged();

        if (getRecItemClick() != null)
            getRecItemClick().a(position, model, 0, holder);
    }

    /**
     * Only stores the name, and the highlight changes on the next bind. Call it before the list is
     * shown, or refresh the list afterwards.
     */
    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_line;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
