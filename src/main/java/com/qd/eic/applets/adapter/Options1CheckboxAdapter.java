/*
 * Shows options as a multi-choice list whose selection is a list of option ids supplied by the
 * caller. Binding marks an icon selected when its option's id is in that list. A click on the icon
 * toggles the id in the list, rebinds all rows, and then notifies getRecItemClick()'s callback
 * with mode 1.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.ProjectDetailsBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class Options1CheckboxAdapter extends c_2<ProjectDetailsBean.QuestionListBean.OptionListBean, Options1CheckboxAdapter.ViewHolder> {

    /**
     * The caller's own list, edited in place: it must allow add and remove, and the caller sees
     * every change. A null list makes the first bind throw at contains.
     */
    List<String> selectedIds;

    public Options1CheckboxAdapter(Context context, List<String> selectedIds) {
        super(context);
        this.selectedIds = selectedIds;
    }

    @Override
    public int getLayoutId() {
            return 2131558792;
    }

    @Override
    public Options1CheckboxAdapter.ViewHolder newViewHolder(View view) {
        return new Options1CheckboxAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(Options1CheckboxAdapter.ViewHolder holder, int _position) {
        ProjectDetailsBean.QuestionListBean.OptionListBean bean = data.get(_position);
        holder.iv_icon.setSelected(selectedIds.contains(bean.id));
        // 防止快速点击。
        RxView.clicks(holder.iv_icon).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> {
            if (selectedIds.contains(bean.id)) {
                // remove(Object) drops the first matching id, and ids are compared with equals, so
                // case matters here.
                selectedIds.remove(bean.id);
            }
            else {
                selectedIds.add(bean.id);
            }
            notifyDataSetChanged();

            if (getRecItemClick() != null)
                getRecItemClick().a(_position, bean, 1, holder);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        ImageView iv_icon;
        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
