/*
 * Lists the words of one group, showing each word's name and paraphrase, and opens
 * WordDetailsActivity for a word when its row is tapped. Clicks are throttled to the first in each
 * second and go straight to openDetails. No item click listener is notified.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.WordsBean;
import com.qd.eic.applets.ui.activity.tools.backword.WordDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 单词子项，点击进入单词详情
 */
public class WordsChildAdapter extends c_2<WordsBean.CBean, WordsChildAdapter.ViewHolder> {

    public WordsChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558907;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final WordsBean.CBean item = data.get(position);
        holder.tv_title.setText(item.name);
        holder.tv_name.setText(item.paraphrase);

        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(r -> openDetails(item, r));
    }

    /**
     * The context given to the constructor must be an Activity, or this cast throws
     * ClassCastException. The detail screen identifies the word by three int extras, bookId,
     * unitId and vocabularyId, which are always sent together.
     */
    private void openDetails(WordsBean.CBean item, Unit r) {
        Router $ = Router.newIntent((Activity) context);
        $.to(WordDetailsActivity.class);
        $.putInt("bookId", item.bookId);
        $.putInt("unitId", item.unitId);
        $.putInt("vocabularyId", item.vocabularyId);
        $.launch();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title) TextView tv_title;
        @BindView(R.id.tv_name) TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
