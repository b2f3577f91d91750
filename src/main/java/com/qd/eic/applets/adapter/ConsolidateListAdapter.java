/*
 * Lists word entries that the user selects by tapping. Each row shows its name, either a selected
 * icon or a default marker, and, when enabled, a progress bar. The progress compares the item's
 * second count with a total read from shared preferences under "consolidateTimes". A tap flips the
 * entry's select flag in the shared data and redraws the whole list.
 */
package com.qd.eic.applets.adapter;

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

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.WordsBean;
import com.qd.eic.applets.widget.CustomizeProgressBarView;

import java.util.concurrent.TimeUnit;

public class ConsolidateListAdapter extends c_2<WordsBean, ConsolidateListAdapter.ViewHolder> {

    /**
     * Read on each bind; when false, the progress bar's visibility is not touched here.
     */
    public boolean showProgress;

    public ConsolidateListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558672;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final WordsBean bean = data.get(position);
        if (showProgress) {
            holder.progress.setVisibility(View.VISIBLE);
            int totalNumber = SharedPref.getInstance(context).getInt("consolidateTimes", 0);
            // A total of 0 hides the bar, which also keeps the division below from dividing by
            // zero.
            if (totalNumber == 0) {
                holder.progress.setVisibility(View.GONE);
            } else {
                // Percentage clamped to 1..100.
                int proportion = (bean.second * 100) / totalNumber;
                if (proportion == 0) proportion = 1;
                if (proportion > 100) proportion = 100;
                holder.progress.setProgress(proportion);
                holder.progress.setProgressTitle(bean.second + "/" + totalNumber);
            }
        }
        holder.tv_title.setText(bean.name);
        holder.iv_icon.setVisibility(bean.select ? View.VISIBLE : View.GONE);
        holder.tv_default.setVisibility(bean.select ? View.GONE : View.VISIBLE);
        // The divider is hidden only on the last row.
        holder.tv_line.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
        RxView.clicks(holder.rl_select)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> {
                    // The flag is flipped on the bean stored in data, and notifyDataSetChanged
                    // rebinds every row so the icon and the default marker swap.
                    bean.select = !bean.select;
                    notifyDataSetChanged();
                });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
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
