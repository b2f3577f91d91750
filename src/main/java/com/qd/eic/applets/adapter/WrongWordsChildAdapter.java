/*
 * Binds each wrong-word bean into a row with a title, a paraphrase, an optional progress bar, a
 * select toggle and a divider. A row click opens WordDetailsActivity for the word. A tap on
 * rl_select flips the bean's select flag and redraws the list, so selection lives in the beans and
 * not in the views. The progress bar compares bean.times with the wrongTimes value stored in
 * SharedPref.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.WordsBean;
import com.qd.eic.applets.ui.activity.tools.backword.WordDetailsActivity;
import com.qd.eic.applets.widget.CustomizeProgressBarView;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * Lists wrongly answered words. Each row can show the word's right answers so far against the stored
 * "wrongTimes" total, and can be toggled as selected.
 */
public class WrongWordsChildAdapter extends c_2<WordsBean.CBean, WrongWordsChildAdapter.ViewHolder> {
    /**
     * Fixed at construction. When false, onBindViewHolder never sets the progress bar's
     * visibility, so the bar keeps whatever the row layout gives it.
     */
    boolean showProgress;

    public WrongWordsChildAdapter(Context context, boolean showProgress) {
        super(context);
        this.showProgress = showProgress;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WordsBean.CBean bean = data.get(position);
        if (showProgress) {
            holder.progress.setVisibility(View.VISIBLE);
            // A stored total of 0, or no stored value, hides the bar, which also keeps the
            // division below from dividing by zero.
            int times = SharedPref.getInstance(context).getInt("wrongTimes", 0);
            if (times == 0) {
                holder.progress.setVisibility(View.GONE);
            } else {
                // Integer percent. For example, 3 right answers of 7 gives 300 / 7 = 42.
                int pro = (bean.times * 100) / times;
                // Clamped to 1..100, so a word never answered right still shows a sliver and a count
                // above the total cannot overfill the bar.
                pro = pro == 0 ? 1 : pro;
                pro = pro > 100 ? 100 : pro;
                holder.progress.setProgress(pro);
                holder.progress.setProgressTitle(bean.times + "/" + times);
            }
        }
        holder.tv_title.setText(bean.name);
        holder.tv_name.setText(bean.paraphrase);

        // The check icon and the default marker show one at a time, chosen by the bean's select
        // flag.
        holder.iv_icon.setVisibility(bean.select ? View.VISIBLE : View.GONE);
        holder.tv_default.setVisibility(bean.select ? View.GONE : View.VISIBLE);

        // The last row hides its divider and every other row shows it again, since a recycled
        // holder may come from a former last row.
        if (position == data.size() - 1) {
            holder.tv_line.setVisibility(View.GONE);
        } else {
            holder.tv_line.setVisibility(View.VISIBLE);
        }
        // Only the first click per second passes throttleFirst, so a fast double tap opens the
        // details screen once.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(x -> {
            openDetails(bean, x);
        });
        RxView.clicks(holder.rl_select).throttleFirst(1, TimeUnit.SECONDS).subscribe(x -> {
            toggleSelect(bean, x);
        });
    }

    private void openDetails(WordsBean.CBean bean, Unit x) {
        // The context handed to the constructor must be an Activity, or this cast throws
        // ClassCastException.
        Router r = Router.newIntent((Activity) context);
        r.to(WordDetailsActivity.class);
        r.putInt("unitId", bean.unitId);
        r.putInt("vocabularyId", bean.vocabularyId);
        r.launch();
    }

    /**
     * Changes the bean itself, so the choice survives scrolling. notifyDataSetChanged then rebinds
     * every row, which redraws the icon and the default marker from the new flag.
     */
    private void toggleSelect(WordsBean.CBean bean, Unit x) {
        bean.select = !bean.select;
        WrongWordsChildAdapter.this.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wrong_words_child;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_line)
        TextView tv_line;
        @BindView(R.id.tv_default)
        TextView tv_default;
        @BindView(R.id.progress)
        CustomizeProgressBarView progress;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.rl_select)
        RelativeLayout rl_select;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
