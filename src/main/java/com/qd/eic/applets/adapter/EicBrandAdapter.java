/*
 * Shows CatalogueCategoryBean rows, each a numbered title over a nested list of its CatalogueItem
 * entries. Binding a row builds a fresh EicBrandChildAdapter for that row's items and listens on
 * it. A click on a child entry is reported upward as a click on the parent row, with the parent
 * bean and holder, and with the child's custom sort number as the third argument.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.applets.model.CatalogueCategoryBean;

/**
 * 易品牌目录第一级类别，第一级列表
 */
public class EicBrandAdapter extends c_2<CatalogueCategoryBean, EicBrandAdapter.ViewHolder> {

    public EicBrandAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131559026;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CatalogueCategoryBean mCatalogueItemModel = data.get(position);
        // The number is position + 1 padded to two digits: position 0 gives "01", and position 9
        // gives "10".
        holder.tv_title.setText((position + 1 < 10 ? "0" : "") + (position + 1) + "  " + mCatalogueItemModel.getTitle());
        // A new child adapter is made on every bind, so a reused holder does not keep the items or
        // listener of the row it showed before.
        cn.droidlover.xdroidmvp.b.a<CatalogueCategoryBean.CatalogueItem, EicBrandChildAdapter.ViewHolder> mCatalogueItemChildAdapter = new EicBrandChildAdapter(context);
        // Each child list gets its own LinearLayoutManager, which lays entries out vertically by
        // default.
        holder.rv_eic_brand_child.setLayoutManager(new LinearLayoutManager(context));
        holder.rv_eic_brand_child.setAdapter(mCatalogueItemChildAdapter);
        mCatalogueItemChildAdapter.setData(mCatalogueItemModel.getItems());
        // Taken before the anonymous class so it can be read there: tapping any child entry in the
        // row at position 2 reports 2.
        final int rowPosition = position;
        mCatalogueItemChildAdapter.setRecItemClick(new b<CatalogueCategoryBean.CatalogueItem, EicBrandChildAdapter.ViewHolder>() {
            // position here is the child row's index, because this parameter hides the outer
            // position; the outer listener gets the row's own index.
            @Override
            public void a(int position, CatalogueCategoryBean.CatalogueItem mCatalogueItemChildModel, int adapterPosition, EicBrandChildAdapter.ViewHolder viewHolder) {
                // The inherited a method of b runs first; the click is passed up only after it
                // returns.
                super.a(position, mCatalogueItemChildModel, adapterPosition, viewHolder);
                if (getRecItemClick() != null) {
                    // 回传第一级的数据和第一级的 holder，第二级条目的排序号作为第三个参数
                    getRecItemClick().a(rowPosition, mCatalogueItemModel, mCatalogueItemChildModel.getCustomSortNum(), holder);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;
        @BindView
        RecyclerView rv_eic_brand_child;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
