/*
 * Shows the tag strings of one option group and marks as selected the tag that equals that group's
 * selectName, ignoring case. It holds the whole GoodSelectBean list and the group's index, both
 * given at construction, and reads selectName on each bind and click rather than keeping a copy. A
 * click is throttled to one per second and is reported to the object from getRecItemClick with
 * code 1 if the tag is already the choice, and 2 otherwise.
 */
package com.qd.eic.applets.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.GoodBean;
import com.qd.eic.applets.model.GoodSelectBean;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoodSelectTagAdapter extends c_2<String, GoodSelectTagAdapter.ViewHolder> {

    /**
     * Shared with GoodSelectAdapter, which changes selectName in place.
     */
    List<GoodSelectBean> selectList;
    /**
     * The group's index in selectList, distinct from the tag positions used by the bind and click
     * methods.
     */
    int position;

    public GoodSelectTagAdapter(Context context, int position, List<GoodSelectBean> mGoodBean, List<GoodBean.SpecListBean> specList) {
        super(context);
        selectList = mGoodBean;
        this.position = position;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String bean = data.get(position);

        holder.tv_title.setText(bean);

        // A null selectName makes equalsIgnoreCase return false, so no tag is marked as selected.
        holder.tv_title.setSelected(bean.equalsIgnoreCase(selectList.get(this.position).selectName));

        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(it -> dispatchTagClick(bean, position, holder, it));

    }

    // tag 1: the currently selected tag was clicked, tag 2: another tag was clicked
    private void dispatchTagClick(String title, int position, ViewHolder holder, Unit it) {

        // selectName is read at click time, so a choice made after this bind is still taken into
        // account.
        if (title.equalsIgnoreCase(selectList.get(this.position).selectName)) {
            if (getRecItemClick() != null) {
                getRecItemClick().a(position, title, 1, holder);
            }
        } else {
            if (getRecItemClick() != null) {
                getRecItemClick().a(position, title, 2, holder);
            }
        }
    }


    @Override
    public int getLayoutId() {
        return 2131558801;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
