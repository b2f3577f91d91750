/*
 * Shows a list of EnumBean rows, each with its name and an icon whose URL is built from bean.type,
 * and keeps track of one selected name. onBindViewHolder draws rows whose name matches
 * selectedName, ignoring case, in full colour and all other rows in greyscale. A click or
 * setSelectedName replaces the name and redraws every row, so the highlight follows the latest
 * choice.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.EnumBean;

import java.util.concurrent.TimeUnit;

public class MapValueAdapter extends c_2<EnumBean, MapValueAdapter.ViewHolder> {

    /**
     * Starts empty, so no row is highlighted until a click or setSelectedName. It must not be
     * null, because onBindViewHolder calls equalsIgnoreCase on it.
     */
    private String selectedName="";

    public MapValueAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558730;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View view) {
            super(view);

            KnifeKit.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EnumBean bean = data.get(position);
        holder.tv_title.setText(bean.Name);
        b.a().c(holder.iv_icon, "https://images.example/img/" + bean.type,null);
        if (selectedName.equalsIgnoreCase(bean.Name)) {
            holder.tv_title.setSelected(true);
            // A new ColorMatrix is the identity, so this filter leaves the icon's colours
            // unchanged and replaces any greyscale filter left over from a recycled row.
            holder.iv_icon.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix()));
        } else {
            holder.tv_title.setSelected(false);
            //设置灰度级别
            ColorMatrix cMatrix = new ColorMatrix();
            cMatrix.setSaturation(0);
            //设置灰度
            ColorMatrixColorFilter cf = new ColorMatrixColorFilter(cMatrix);
            holder.iv_icon.setColorFilter(cf);
        }
        // throttleFirst passes the first click and drops any further ones within one second. The
        // lambda captures this bind's position and bean.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
            selectedName = (bean.Name);
            // Redraws all rows, because the row that was highlighted before is not tracked
            // separately.
            notifyDataSetChanged();
            if (getRecItemClick() != null) {
                getRecItemClick().a(position, bean, 0, holder);
            }
        });
    }


    /**
     * Any two rows whose names are equal ignoring case are highlighted together.
     */
    public void setSelectedName(String name) {
        selectedName = name;
        notifyDataSetChanged();
    }
}
