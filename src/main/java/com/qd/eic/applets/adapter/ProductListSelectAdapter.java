/*
 * Shows product packages with cover, title, target group and country tags, in one of two modes
 * chosen at construction. In selectable mode a tap flips the package's isSelected flag and redraws
 * the list. Otherwise a tap opens ProductDetailsActivity for the package. Either way the listener
 * from getRecItemClick then gets the position, the item, type 0 when the package is now selected
 * or 1 when not, and the holder.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.ProductPackageBean;
import com.qd.eic.applets.ui.activity.details.ProductDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class ProductListSelectAdapter extends c_2<ProductPackageBean, ProductListSelectAdapter.ViewHolder> {
    /**
     * True unless a constructor passes false; it decides the tap behaviour, whether the selection
     * mark shows and which background is used.
     */
    boolean selectable = true;
    /**
     * Zero means no custom layout, so getLayoutId falls back to the built-in one.
     */
    int layoutId = 0;
    public ProductListSelectAdapter(Context context, boolean selectable) {
        super(context);
        this.selectable = selectable;
    }

    /**
     * Keeps both defaults: selectable, and the built-in layout.
     */
    public ProductListSelectAdapter(Context context) {
        super(context);
    }

    public ProductListSelectAdapter(Context context, int resId, boolean selectable) {
        super(context);
        this.selectable = selectable;
        this.layoutId = resId;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        LinearLayout ll_bg;
        @BindView
        TextView tv_country;
        @BindView
        TextView tv_grade;
        @BindView
        TextView tv_size;
        @BindView
        ImageView iv_icon;
        @BindView
        ImageView iv_select;
        @BindView
        RecyclerView rv_tag;
        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return layoutId == 0 ? 2131558806 : layoutId;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final ProductPackageBean item = data.get(position);
        viewHolder.tv_title.setText(item.title);
        b.a().b(item.coverImg + "?x-oss-process=image/auto-orient,1/resize,m_fixed,w_88" +
                ",h_93", viewHolder.iv_icon, 20, null);
        // An empty or null suitedCrowdName shows a fixed fallback word after the label instead of
        // nothing.
        viewHolder.tv_country.setText("适用人群：" + (!TextUtils.isEmpty(item.suitedCrowdName) ? item.suitedCrowdName : "无"));
        // Mark image and visibility are both set on every bind so a reused holder shows this
        // item's state.
        viewHolder.iv_select.setImageResource(item.isSelected ? 2131689479 : 2131689478);
        viewHolder.iv_select.setVisibility(selectable ? View.VISIBLE : View.GONE);
        viewHolder.ll_bg.setBackground(getDrawable(selectable ? 2131231410 :
                2131231434));
        if (!TextUtils.isEmpty(item.suitedCountry)) {
            TagAdapter adapter = new TagAdapter(context, 2131559094);
            String[] tags = item.suitedCountry.split("、");
            adapter.setData(tags);
            viewHolder.rv_tag.setAdapter(adapter);
            viewHolder.rv_tag.setLayoutManager(new LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false));
        } else {
            viewHolder.rv_tag.setAdapter(null);
        }
        RxView.clicks(viewHolder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent ->
        {
            onItemClick(item, position, viewHolder, clickEvent);
        });
    }

    private void onItemClick(ProductPackageBean item, int position, ViewHolder viewHolder, Unit clickEvent) {
        if (!selectable) {
            // Needs an Activity context; otherwise the cast throws ClassCastException.
            Router router = Router.newIntent((Activity) context);
            router.to(ProductDetailsActivity.class);
            router.putString("id", item.id + "");
            router.launch();
        } else {
            // Changes the bean held in the adapter's data, so the choice survives scrolling;
            // notifyDataSetChanged then redraws every row, not only this one.
            item.isSelected = ! item.isSelected;
            notifyDataSetChanged();
        }
        if (getRecItemClick() != null) {
            // Example: an unselected package tapped once reports 0, and tapped again reports 1. In
            // non-selectable mode the flag is unchanged, so the type only reflects its current
            // value.
            getRecItemClick().a(position, item, item.isSelected ? 0 : 1, viewHolder);
        }
    }
}
