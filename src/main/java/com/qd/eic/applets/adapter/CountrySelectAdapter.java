/*
 * Multi-select list of SelectInfoBean rows, where each bean's isSelect flag drives the selected
 * state, the marker background and a bold title. A tap flips that flag on the bean itself and
 * rebinds the whole list. It then notifies the item click listener, so the caller sees the new
 * value.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.SelectInfoBean;

import io.reactivex.Observable;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class CountrySelectAdapter extends c_2<SelectInfoBean, CountrySelectAdapter.ViewHolder> {
    public CountrySelectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_country_select;
    }

    @Override
    public CountrySelectAdapter.ViewHolder newViewHolder(View view) {
        return new CountrySelectAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CountrySelectAdapter.ViewHolder holder, int position) {
        SelectInfoBean model = data.get(position);
        holder.tv_title.setText(model.name);
        holder.tv_title.setSelected(model.isSelect);

        // Selected rows use the mipmap select image, and unselected rows use the drawable
        // un-select image.
        Drawable background = model.isSelect ? getDrawable(R.mipmap.ic_large_round_select) : getDrawable(R.drawable.ic_large_round_un_select);
        holder.tv_select.setBackground(background);
        holder.ll_1.setSelected(model.isSelect);
        // The title is bold when selected and normal otherwise, matching the selected state set on
        // the title and ll_1.
        holder.tv_title.setTypeface(Typeface.defaultFromStyle(model.isSelect ? Typeface.BOLD : Typeface.NORMAL));


        Observable<Unit> click = RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS);
        click.subscribe((Unit event) -> toggleSelect(model, position, holder, event));
    }

    private void toggleSelect(SelectInfoBean model, int position, ViewHolder holder, Unit event) {
        // Rows toggle independently, and selecting one never clears another, so several can be
        // selected at once.
        model.isSelect = !model.isSelect;

        // Rebinding all rows is what repaints the flipped row; without it the old look stays until
        // that row is rebound.
        notifyDataSetChanged();

        // The listener receives the bean after the flip, so a row that was unselected arrives with
        // isSelect true.
        if (getRecItemClick() != null)
            getRecItemClick().a(position, model, 0, holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_select;
        @BindView
        LinearLayout ll_1;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
