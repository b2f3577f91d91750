/*
 * Shows a list of string titles as single-choice tabs, where the row whose text matches
 * selectedTitle (ignoring case) is drawn selected and bold. Tapping a row makes its title the
 * selection, redraws every row and then reports the row to the listener from getRecItemClick.
 * setSelectedTitle changes the selection from outside in the same way. Row clicks are throttled,
 * so only the first tap in each second counts.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.graphics.Typeface;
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

public class MySelectTabPopChildAdapter extends c_2<String, MySelectTabPopChildAdapter.ViewHolder> {
    /**
     * Compared with each title ignoring case; a value that matches no title in data leaves no row
     * selected.
     */
    private String selectedTitle = "全部";
    private int layoutId = 0;

    public MySelectTabPopChildAdapter(Context context) {
        super(context);
    }

    public MySelectTabPopChildAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    public MySelectTabPopChildAdapter.ViewHolder newViewHolder(View view) {
        return new MySelectTabPopChildAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MySelectTabPopChildAdapter.ViewHolder holder, final int position) {
        final String title = data.get(position);

        holder.tv_title.setText(title);
        // Selected state and bold typeface use the same test, so the two always agree for a row.
        holder.tv_title.setSelected(selectedTitle.equalsIgnoreCase(title));
        holder.tv_title.setTypeface(Typeface.defaultFromStyle(selectedTitle.equalsIgnoreCase(title) ? Typeface.BOLD : Typeface.NORMAL));
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    onItemSelected(title, position, holder, o);
                });
    }

    private void onItemSelected(String title, int position, ViewHolder holder, Unit o) {
        selectedTitle = title;
        // Redraws all rows so the old selection loses its highlight before the listener runs; the
        // listener therefore already sees the new selection.
        notifyDataSetChanged();
        if (getRecItemClick() != null)
            getRecItemClick().a(position, title, 0, holder);
    }

    @Override
    public int getLayoutId() {
        // 0 means no custom layout was given, so the default item layout is used
        return layoutId == 0 ? 2131558742 : layoutId;
    }

    public void setSelectedTitle(String selectedTitle) {
        this.selectedTitle = selectedTitle;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
