/*
 * Shows EnumBean tags by Name and marks as selected each row whose Id matches selectedId. A
 * throttled tap stores the bean's Id, rebinds every row so the highlight moves, and then passes
 * the bean, its position and 0 to the object from getRecItemClick(), if set.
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
import com.qd.eic.applets.model.EnumBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class Tag9Adapter extends c_2<EnumBean, Tag9Adapter.ViewHolder> {
    /**
     * Public and initially 0; writing it from outside does not refresh the rows, so a caller must
     * call notifyDataSetChanged itself for the change to show.
     */
    public int selectedId;

    public Tag9Adapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558879;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        EnumBean bean = data.get(i);

        holder.tv_title.setText(bean.Name);
        holder.tv_title.setSelected(selectedId == bean.Id);
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> selectItem(bean, i, holder, event));
    }

    private void selectItem(EnumBean bean, int position, ViewHolder holder, Unit event) {
        selectedId = bean.Id;
        // Refreshes before notifying the listener, so the highlight has already moved when the
        // callback runs.
        notifyDataSetChanged();

        if (getRecItemClick() != null) {
            getRecItemClick().a(position, bean, 0, holder);
        }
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
