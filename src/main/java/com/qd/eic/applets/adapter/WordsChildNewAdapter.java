/*
 * Binds one word row per WordsBean.CBean, showing its name and paraphrase, and wires two throttled
 * click paths. A tap on the row opens WordDetailsActivity for that word. A tap on ll_1 opens a
 * UrlTypeDialog, and the choice made there launches the brushword IndexActivity starting at that
 * word. The public editMode flag decides whether ll_1 is shown, so it must be set before rows are
 * bound; WordsNewAdapter sets it before handing over the child list.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.WordsBean;
import com.qd.eic.applets.ui.activity.tools.backword.WordDetailsActivity;
import com.qd.eic.applets.ui.activity.tools.backword.brushword.IndexActivity;
import com.qd.eic.applets.dialog.UrlTypeDialog;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class WordsChildNewAdapter extends c_2<WordsBean.CBean, WordsChildNewAdapter.ViewHolder> {

    /**
     * Read on every bind, so changing it alone does not refresh rows that are already on screen.
     */
    public boolean editMode;

    public WordsChildNewAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558908;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WordsBean.CBean bean = data.get(position);
        // INVISIBLE rather than GONE keeps ll_1's space in the layout, so the row's text does not
        // shift when edit mode is switched.
        holder.ll_1.setVisibility(editMode ? View.VISIBLE : View.INVISIBLE);
        holder.tv_title.setText(bean.name);
        holder.tv_name.setText(bean.paraphrase);

        // throttleFirst lets through only the first click in each one-second window, so a quick
        // double tap launches the screen once.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> openWordDetails(bean, v));
        RxView.clicks(holder.ll_1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> showUrlTypeDialog(bean, v));
    }

    private void openWordDetails(WordsBean.CBean bean, Unit v) {
        // The cast requires the adapter to have been created with an Activity context; any other
        // Context throws ClassCastException here.
        Router router = Router.newIntent((Activity) context);
        router.to(WordDetailsActivity.class);
        router.putInt("bookId", bean.bookId);
        router.putInt("unitId", bean.unitId);
        router.putInt("vocabularyId", bean.vocabularyId);
        router.launch();
    }

    private void showUrlTypeDialog(WordsBean.CBean bean, Unit v) {
        UrlTypeDialog dialog = new UrlTypeDialog(context);
        dialog.setOnUrlTypeSelectedListener(new UrlTypeDialog.OnUrlTypeSelectedListener() {
            @Override
            public void onUrlTypeSelected(int position) {
                Router router = Router.newIntent((Activity) context);
                router.to(IndexActivity.class);
                // Dialog positions start at 0 while urlType starts at 1, so picking the first
                // entry (position 0) sends urlType 1.
                router.putInt("urlType", position + 1);
                router.putInt("startVocabularyId", bean.vocabularyId);
                router.launch();
            }
        });
        dialog.show();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_name;
        @BindView
        LinearLayout ll_1;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
