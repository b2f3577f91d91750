/*
 * Shows the answer options of a word question and marks the result once an answer is chosen.
 * onBindViewHolder compares each option's name, ignoring case, with selectedAnswer and with
 * correctAnswer to decide the status marker. A throttled click records the first chosen answer,
 * refreshes every row, and reports it to the click listener when one is set.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.WordsAnswerBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 单词答题选项
 */
public class WordsAnswerAdapter extends c_2<WordsAnswerBean, WordsAnswerAdapter.ViewHolder> {

    /**
     * Null or empty means no answer yet. While it stays that way, no row shows a status and a
     * click is accepted.
     */
    public String selectedAnswer;

    /**
     * While this is null no row matches it, so only the chosen row is marked, and it is marked in
     * the wrong-answer style.
     */
    private String correctAnswer;

    public WordsAnswerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558906;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final WordsAnswerBean item = data.get(position);
        holder.tv_title.setText(item.name);

        // Example with correctAnswer "Apple" and selectedAnswer "banana": row "apple" shows the
        // status unselected with iv_icon, row "Banana" shows it selected with iv_icon_right, and
        // row "cherry" hides it. If the chosen answer is correct, only that one row is marked.
        // item.name must not be null, because equalsIgnoreCase is called on it.
        if (!TextUtils.isEmpty(selectedAnswer)) {
            if (item.name.equalsIgnoreCase(selectedAnswer) || item.name.equalsIgnoreCase(correctAnswer)) {
                holder.rl_status.setVisibility(View.VISIBLE);
                if (item.name.equalsIgnoreCase(correctAnswer)) {
                    holder.rl_status.setSelected(false);
                    holder.iv_icon.setVisibility(View.VISIBLE);
                    holder.iv_icon_right.setVisibility(View.GONE);
                } else {
                    holder.rl_status.setSelected(true);
                    holder.iv_icon.setVisibility(View.GONE);
                    holder.iv_icon_right.setVisibility(View.VISIBLE);
                }
            } else {
                holder.rl_status.setVisibility(View.GONE);
            }
        } else {
            holder.rl_status.setVisibility(View.GONE);
        }

        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(r -> onItemClick(item, position, holder, r));
    }

    private void onItemClick(WordsAnswerBean item, int position, ViewHolder holder, Unit r) {
        // 只接受第一次作答
        if (TextUtils.isEmpty(selectedAnswer)) {
            selectedAnswer = item.name;
            notifyDataSetChanged();
            if (getRecItemClick() != null)
                getRecItemClick().a(position, item, 0, holder);
        }
    }

    /**
     * Only stores the value. Passing null or an empty string lets the next click be accepted
     * again, and rows change only when they are next bound.
     */
    public void setSelectedAnswer(String selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title) TextView tv_title;
        @BindView(R.id.rl_status) RelativeLayout rl_status;
        @BindView(R.id.iv_icon) ImageView iv_icon;
        @BindView(R.id.iv_icon_right) ImageView iv_icon_right;


        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
