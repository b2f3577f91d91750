/*
 * Renders each BookBean as either a reading-progress card or a description card, chosen by
 * item.type. When the item has stage names, it also shows up to three stage tags. Each bind builds
 * a fresh tag adapter for the nested horizontal list. A row click, throttled to one per second,
 * opens ReportListActivity with the book's Id. This needs the adapter's context to be an Activity.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.BookBean;
import com.qd.eic.applets.ui.activity.details.ReportListActivity;

import kotlin.Unit;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class BookMainAdapter extends c_2<BookBean, BookMainAdapter.ViewHolder> {


    public BookMainAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BookBean item = data.get(position);
        holder.tv_title.setText(item.Title);
        if (!TextUtils.isEmpty(item.getStageName())) {
            TagAdapter adapter = new TagAdapter(context, 2131559094);
            // Stage names arrive comma-separated. For example, "A,B,C,D" splits into four tags, of
            // which only A, B and C are set.
            String[] str = item.getStageName().split(",");
            if (str.length > 3) {
                adapter.setData(Arrays.stream(str).limit(3L).toArray(String[]::new));
            } else {
                adapter.setData(str);
            }
            holder.rv_tag.setAdapter(adapter);
            holder.rv_tag.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
            // The cover URL, with its width-150 resize query appended, is only passed on in this
            // branch.
            b.a().b( item.ImageUrl+"?x-oss-process=image/auto-orient,1/resize,m_lfit,w_150", holder.iv_icon, 10, null);

        } else {
            // Clearing both views keeps a recycled holder from showing the previous book's tags
            // and cover.
            holder.rv_tag.setAdapter(null);
            holder.iv_icon.setImageDrawable(null);
        }

        // Type 1 hides the description and shows the progress bar with its 已读 label. Any other
        // type shows Describe.
        if (item.type==1){
            holder.ll_content.setVisibility(View.GONE);
            holder.ll_progress.setVisibility(View.VISIBLE);
            int percent = computeReadPercent(item);
            holder.seek_bar.setProgress(percent);
            holder.tv_progress.setText("已读"+percent+"%");
        }else {
            holder.ll_content.setVisibility(View.VISIBLE);
            holder.ll_progress.setVisibility(View.GONE);
            holder.tv_content.setText(item.Describe);
        }
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> openReport(item, clickEvent));
    }

    /**
     * Adds one to ReadChapterIndex, then divides in double arithmetic and truncates. Index 4 of 12
     * chapters gives 5*100.0/12 = 41.67, so 41. Results above 100 are capped. With TotalChapters 0
     * and a positive numerator, the division gives infinity; the cast turns that into
     * Integer.MAX_VALUE and the cap into 100.
     */
    private int computeReadPercent(BookBean item) {
        int readTotalNum = item.ReadChapterIndex + 1;
        int percent = (int) (((readTotalNum * 100.0) / item.TotalChapters));
        return percent > 100 ? 100 : percent;
    }

    private void openReport(BookBean libraryItem, Unit clickEvent) {
        Router
                router= Router.newIntent((Activity) context);
        router.to(ReportListActivity.class);
        router.putString("id",libraryItem.Id);
        router.launch();
    }

    @Override
    public int getLayoutId() {
        return 2131558631;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_content;
        @BindView
        RecyclerView rv_tag;
        @BindView
        ImageView iv_icon;

        @BindView
        LinearLayout ll_content;
        @BindView
        LinearLayout ll_progress;
        @BindView
        ProgressBar seek_bar;
        @BindView
        TextView tv_progress;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }


}
