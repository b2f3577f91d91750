/*
 * Shows CaseSuccessBean.ChildrenBean items as numbered rows with a title and a word text. The
 * adapter keeps no selection state. A click only passes the position, the item, tag 0 and the
 * holder to the object from getRecItemClick when one is set.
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
import com.qd.eic.applets.model.CaseSuccessBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class CaseSuccessListAdapter extends c_2<CaseSuccessBean.ChildrenBean, CaseSuccessListAdapter.ViewHolder> {

    public CaseSuccessListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558650;
    }

    /**
     * Does nothing when getRecItemClick returns null, so the list also works without a click
     * receiver.
     */
    private void notifyItemClick(int position, CaseSuccessBean.ChildrenBean item, ViewHolder holder, Unit event) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, holder);
        }
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Numbers follow the adapter position, so they start again at 01 for each data set; past
        // 99 they simply grow, so position 99 shows "100".
        final CaseSuccessBean.ChildrenBean childrenBean = data.get(position);

        holder.tv_title.setText(childrenBean.title);

        holder.tv_word.setText(childrenBean.word);

        // Numbering is 1-based and padded to two digits, so position 0 shows "01" and position
        // 9 shows "10".
        holder.tv_number.setText((position + 1 < 10 ? "0" : "") + (position + 1));

        // Only the first click in each one-second window passes, and the position sent on is the
        // one captured when the row was bound.
        RxView
                .clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> notifyItemClick(position, childrenBean, holder, event));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        //数字
        @BindView(R.id.tv_number)
        TextView tv_number;

        //标题
        @BindView(R.id.tv_title)
        TextView tv_title;

        //内容
        @BindView(R.id.tv_word)
        TextView tv_word;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
