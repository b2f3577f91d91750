/*
 * Shows a list of names for the user to pick one. The selected name is held as a string. Each bind
 * marks a title selected when its name matches, ignoring case. A click stores the name, rebinds
 * every row, and then notifies getRecItemClick()'s callback with mode 0.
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
import com.qd.eic.applets.model.SelectInfoBean;

import java.util.concurrent.TimeUnit;

public class PopupCountryAdapter extends c_2<SelectInfoBean, PopupCountryAdapter.ViewHolder> {
    /**
     * Public so callers can preset or read the choice. It is matched by name, so two entries with
     * names differing only in case are both shown selected.
     */
    public String selectedName = "";
    public PopupCountryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
            return 2131558801;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int _position) {
        SelectInfoBean bean = data.get(_position);
        holder.tv_title.setText(bean.name);
        holder.tv_title.setSelected(selectedName.equalsIgnoreCase(bean.name));

        // 防止快速点击。
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> {


            // Unlike Options1Adapter, a repeat click still refreshes and still fires the callback.
            selectedName = bean.name;
            notifyDataSetChanged();
            if (getRecItemClick() != null )
                getRecItemClick().a(_position, bean, 0, holder);

        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
