/*
 * Shows options as a single-choice list in which only the chosen row's title is visible.
 * selectedId is the only selection state. A click on a different row moves the selection, rebinds
 * every row so the previous choice hides, and only then reports to getRecItemClick()'s callback
 * with mode fixed at 1.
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
import com.qd.eic.applets.model.ProjectDetailsBean;

import java.util.concurrent.TimeUnit;

public class Options1Adapter extends c_2<ProjectDetailsBean.QuestionListBean.OptionListBean, Options1Adapter.ViewHolder> {

    String selectedId;
    /**
     * Zero, the default left by the two-argument constructor, selects the built-in layout. Any
     * other value is used as the layout resource as given.
     */
    int layoutId; // 布局样式

    public Options1Adapter(Context context, String selectedId) {
        super(context);
        this.selectedId = selectedId;
    }

    public Options1Adapter(Context context, String selectedId, int layoutId) {
        super(context);
        this.selectedId = selectedId;
        this.layoutId = layoutId;
    }

    @Override
    public int getLayoutId() {
        if (layoutId == 0)
            return 2131558790;
        else
            return layoutId;
    }

    @Override
    public Options1Adapter.ViewHolder newViewHolder(View view) {
        return new Options1Adapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(Options1Adapter.ViewHolder holder, int _position) {
        ProjectDetailsBean.QuestionListBean.OptionListBean bean = data.get(_position);

        // INVISIBLE rather than GONE keeps unchosen rows the same size as the chosen one.
        holder.tv_title.setVisibility(bean.id.equalsIgnoreCase(selectedId) ? View.VISIBLE : View.INVISIBLE);
        // 防止快速点击。
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> {
            // The callback sits inside this check, so it fires only when the selection actually
            // changes. A repeat click on the chosen row does nothing.
            if (!bean.id.equalsIgnoreCase(selectedId)) {
                selectedId = bean.id;
                notifyDataSetChanged();
                if (getRecItemClick() != null)
                    getRecItemClick().a(_position, bean, 1, holder);
            }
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
