package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.d_2;

import com.qd.eic.applets.R;
import com.qd.eic.applets.model.CatalogueCategoryBean;

import java.util.concurrent.TimeUnit;

/**
 * 易品牌目录第二级条目：标题和页码。A row tap only reports to the item-click callback; EicBrandAdapter
 * hands it on with the item's page number (customSortNum).
 */
public class EicBrandChildAdapter extends c_2<CatalogueCategoryBean.CatalogueItem, EicBrandChildAdapter.ViewHolder> {

    public EicBrandChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_eic_brand_child;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CatalogueCategoryBean.CatalogueItem item = data.get(position);
        holder.tv_title.setText(item.getTitle());
        // A null page number shows nothing.
        holder.tv_num.setText(item.getCustomSortNum() == null ? "" : "" + item.getCustomSortNum());
        e.e.a.b.a.a(holder.itemView).e(1, TimeUnit.SECONDS).b(event -> {
            if (getRecItemClick() != null) {
                getRecItemClick().a(position, item, 0, holder);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_num;

        public ViewHolder(View itemView) {
            super(itemView);
            d_2.b(this, itemView);
        }
    }
}
