/*
 * Lists PageInfoBean entries as rows showing a title, a resized image, a read count and an
 * optional horizontal row of tags. The count and tags come from JSON in MoreFieldsValue, which is
 * parsed again on each bind. Row taps are throttled to one per second and forwarded, with type 0,
 * to the registered item click listener.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.PageInfoBean;
import com.qd.eic.applets.model.RankListValueBean;

import com.google.gson.Gson;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class RankListAdapter extends c_2<PageInfoBean, RankListAdapter.ViewHolder> {
    public RankListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return 2131558823;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PageInfoBean bean = data.get(position);
        holder.tv_title.setText(bean.Title);
        // A query asking for an auto-oriented image fitted within 262 by 166 is appended to
        // ImageArrays before the image is loaded into iv_icon.
        b.a()
                .b(bean.ImageArrays + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_262,h_166", holder.iv_icon,
                        20, null);
        // Gson returns null for a null or empty MoreFieldsValue, and the next line then throws
        // NullPointerException.
        RankListValueBean labelBean = new Gson().fromJson(bean.MoreFieldsValue,
                RankListValueBean.class);
        holder.tv_size.setText(labelBean.readcount+"人阅读");
        // Tags are split on commas, so "a,b" shows two tags. With no label the adapter is set to
        // null, so a recycled row does not keep the previous item's tags.
        if (!TextUtils.isEmpty(labelBean.label)){
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            holder.rv_tag.setLayoutManager(layoutManager);
            cn.droidlover.xdroidmvp.b.a<String, TagAdapter.ViewHolder> tagAdapter = new TagAdapter(context,2131559095);
            holder.rv_tag.setAdapter(tagAdapter);
            tagAdapter.setData(labelBean.label.split(","));
        } else {
            holder.rv_tag.setAdapter(null);
        }
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> onItemClick(position, bean, holder, clickEvent));
    }


    private void onItemClick(int position, PageInfoBean bean, ViewHolder holder, Unit clickEvent) {
        if (getRecItemClick() != null)
            getRecItemClick().a(position, bean, 0, holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.rv_tag)
        RecyclerView rv_tag;
        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }

    }

}
