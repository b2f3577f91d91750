/*
 * Shows each CaseItemBean as a title and value pair. The value is rendered from HTML and coloured
 * by whether the item has a url. A throttled tap on the row goes to openDetail, which may open a
 * detail screen chosen by type and then notifies the row listener. When the holder has a tv_copy
 * view, tapping it copies the value through copyName.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.CaseItemBean;
import com.qd.eic.applets.ui.activity.details.MajorListActivity;
import com.qd.eic.applets.ui.activity.details.SchoolDetailsActivity;
import com.qd.eic.applets.common.AppUtils;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class TextItemAdapter extends c_2<CaseItemBean, TextItemAdapter.ViewHolder> {

    /**
     * 0, the value left by the one-argument constructor, means the default item_title_text layout.
     * Any other value is used directly as the layout resource id.
     */
    int layoutType;

    public TextItemAdapter(Context context) {
        super(context);
    }

    public TextItemAdapter(Context context, int layoutId) {
        super(context);
        layoutType = layoutId;
    }

    @Override
    public int getLayoutId() {
        return layoutType == 0 ? R.layout.item_title_text : layoutType;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CaseItemBean classifyBean = data.get(position);
        holder.tv_title.setText( classifyBean.title);
        holder.tv_name.setText(  Html.fromHtml(classifyBean.name));
        // Items with a url get the colour "#0032dc"; an empty or null url gives "#1a1a1a".
        holder.tv_name.setTextColor(Color.parseColor(TextUtils.isEmpty(classifyBean.url)?"#1a1a1a":"#0032dc"));

        // tv_copy is checked for null before use. The copy button is shown only when the title
        // equals "课程链接", compared ignoring case.
        if (holder.tv_copy != null) {
            holder.tv_copy.setVisibility(classifyBean.title.equalsIgnoreCase("课程链接") ? View.VISIBLE : View.GONE);
            RxView.clicks(holder.tv_copy)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(obj -> copyName(classifyBean, obj));
        }
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(obj -> openDetail(classifyBean, position, holder, obj));
    }

    private void copyName(CaseItemBean item, Unit obj) {
        // Copies the raw name string, not the HTML-rendered text shown in tv_name.
        AppUtils.copyText(context, item.name);
    }

    private void openDetail(CaseItemBean item, int position, TextItemAdapter.ViewHolder holder, Unit obj) {
        // Navigation needs a non-empty url, which is passed as the "id" extra. Type 1 opens
        // SchoolDetailsActivity, type 2 opens MajorListActivity, and any other type opens nothing.
        // The listener below is called in every case.
        if (!TextUtils.isEmpty(item.url)){
            if (item.type==1){
                Router router = Router.newIntent((Activity) context);
                router.to(SchoolDetailsActivity.class);
                router.putString("id", item.url);
                router.launch();
            }
            if (item.type==2){
                Router router = Router.newIntent((Activity) context);
                router.to(MajorListActivity.class);
                router.putString("id", item.url);
                router.launch();
            }
        }

        if (getRecItemClick() != null)
            getRecItemClick().a(position, item, 0, holder);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_name;
        @BindView
        TextView tv_copy;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }


}
