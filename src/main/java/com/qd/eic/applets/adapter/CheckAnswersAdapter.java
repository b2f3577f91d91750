/*
 * Lists VocabularyBean words from the base list. Each bind shows the name and the paraphrase and
 * picks the mark icon from isStop. A tap changes the bean itself, so the marks stay in the list's
 * beans, and the redraw after a tap runs this bind again, which subscribes to the row's taps anew.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.VocabularyBean;

import java.util.concurrent.TimeUnit;

/**
 * The words of a brushing round, each with its meaning and a mark. A row tap flips the word's
 * isStop between 1 (unmarked) and 2 (marked), redraws the row and then reports to the item-click
 * callback, which counts the marks.
 */
public class CheckAnswersAdapter extends c_2<VocabularyBean, CheckAnswersAdapter.ViewHolder> {

    public CheckAnswersAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_check_answers;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VocabularyBean bean = data.get(position);
        holder.tv_title.setText(bean.name);
        holder.tv_content.setText(bean.paraphrase);
        // Only isStop equal to 2 shows the selected icon; 1, 0 or any other value shows the
        // unselected one.
        holder.iv_select.setImageDrawable(bean.isStop == 2 ? getDrawable(R.mipmap.ic_large_round_select) : getDrawable(R.drawable.ic_large_round_un_select));
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> {
            // Toggle: 2 becomes 1 and every other value becomes 2, so a bean whose isStop is 0 is
            // marked on its first tap.
            bean.isStop = bean.isStop == 2 ? 1 : 2;
            // The bean changes before the redraw, so the rebind reads the new isStop, and the
            // callback then receives the already flipped bean.
            notifyItemChanged(position);
            if (getRecItemClick() != null) {
                getRecItemClick().a(position, bean, 0, holder);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_content;
        @BindView
        ImageView iv_select;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
