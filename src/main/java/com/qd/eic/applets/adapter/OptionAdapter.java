/*
 * Lists the answer options of one question and tracks which are chosen. In mode 1 the choice is a
 * single id held in selectedId. In mode 2 each option carries its own selected flag, so the choice
 * lives in the data list itself. A click updates that state and calls notifyDataSetChanged so
 * every visible row rebinds with the new state. It then passes the position, option, mode and
 * holder to getRecItemClick()'s callback, if one is set.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.ProjectDetailsBean;

import java.util.concurrent.TimeUnit;

public class OptionAdapter extends b<ProjectDetailsBean.QuestionListBean.OptionListBean, OptionAdapter.ViewHolder> {
    int mode; //1:单选 2：多选
    /**
     * Id of the chosen option in mode 1, compared ignoring case. The two-argument constructor
     * leaves it null, so no row starts selected, because equalsIgnoreCase(null) is false.
     */
    String selectedId;

    public OptionAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    public OptionAdapter(Context context, int mode, String selectedId) {
        super(context);
        this.mode = mode;
        this.selectedId = selectedId;
    }

    @Override
    public int c(int viewType) {
        // Modes 1 and 2 each have their own layout; any other mode falls back to a third one.
        if (mode == 1)
            return 2131558796;
        else if (mode == 2)
            return 2131558797;
        else
            return 2131558798;
    }

    @Override
    public ViewHolder d(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int _position) {
        ProjectDetailsBean.QuestionListBean.OptionListBean bean = data.get(_position);

        // Icon, title and container always share one selected state. For a mode other than 1 or 2,
        // none of them is touched.
        if (mode == 1) {
            holder.iv_icon.setSelected(bean.id.equalsIgnoreCase(selectedId));
            holder.tv_title.setSelected(bean.id.equalsIgnoreCase(selectedId));
            holder.ll_view.setSelected(bean.id.equalsIgnoreCase(selectedId));
        }
        if (mode == 2) {
            holder.iv_icon.setSelected(bean.selected);
            holder.tv_title.setSelected(bean.selected);
            holder.ll_view.setSelected(bean.selected);
        }
        holder.tv_title.setText(bean.title);
        // 防止快速点击。
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> {
            if (mode == 1) {
                // Clicking the option that is already chosen skips the refresh, but the callback
                // below still runs.
                if (!bean.id.equalsIgnoreCase(selectedId)) {
                    selectedId = bean.id;
                    notifyDataSetChanged();
                }
            }
            if (mode == 2) {
                // Toggling the flag on the bean itself means whoever holds the data list sees the
                // change directly.
                bean.selected = !bean.selected;
                notifyDataSetChanged();
            }
            if (getRecItemClick() != null)
                getRecItemClick().a(_position, bean, mode, holder);
        });


    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;

        @BindView
        ImageView iv_icon;

        @BindView
        LinearLayout ll_view;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
