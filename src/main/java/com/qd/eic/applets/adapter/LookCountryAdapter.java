/*
 * Lists CountryBean entries with a title and a logo, marking the entry whose Id equals selectedId.
 * The selected row gets a selected container, white text and the LogoUrl image, and the other rows
 * get black text and the LogoSelUrl image. Both images are requested with a query that resizes
 * them to 45 pixels wide. A throttled click stores the item's Id, redraws all rows, then notifies
 * the item listener if one is set.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.CountryBean;

import java.util.concurrent.TimeUnit;

public class LookCountryAdapter extends c_2<CountryBean, LookCountryAdapter.ViewHolder> {

    /**
     * Starts at 0, so an item whose Id is 0 shows as selected until a click or setSelectedId
     * changes it.
     */
    private int selectedId;//当前选中的id


    public LookCountryAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return 2131558719;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CountryBean item = data.get(position);

        holder.tv_title.setText(item.Title);
        if(selectedId==item.Id){
            holder.rl_look_country.setSelected(true);
            holder.tv_title.setTextColor(Color.parseColor("#ffffff"));
            // Both branches append the same query suffix, so only the base URL differs between
            // selected and unselected rows.
            b.a().c(holder.iv_icon, item.LogoUrl +"?x-oss-process=image/auto-orient,1/resize,m_lfit,w_45", null);

        }
        else{
            holder.rl_look_country.setSelected(false);
            holder.tv_title.setTextColor(Color.parseColor("#000000"));

            b.a().c(holder.iv_icon, item.LogoSelUrl +"?x-oss-process=image/auto-orient,1/resize,m_lfit,w_45", null);
        }

        // The click calls notifyDataSetChanged, so every visible row runs this method again and
        // picks up the new selectedId.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> {
            selectedId = item.Id;
            notifyDataSetChanged();
            if (getRecItemClick() != null) {
                getRecItemClick().a(position, item, 0, holder);
            }
        });
    }

    public void setSelectedId(int selectedId){
        this.selectedId = selectedId;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView
        TextView tv_title;
        @BindView
        RelativeLayout rl_look_country;
        @BindView
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }


}
