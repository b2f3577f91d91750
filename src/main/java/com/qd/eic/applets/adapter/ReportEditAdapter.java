/*
 * Lists BookBean books with a title, a word count and a cover image, and opens ReportListActivity
 * for a tapped book. onBindViewHolder fills the row and subscribes to its clicks, and openDetails
 * builds the navigation through Router with the book's Id. The adapter's context must be an
 * Activity, since openDetails casts it.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

import java.util.concurrent.TimeUnit;

public class ReportEditAdapter extends c_2<BookBean, ReportEditAdapter.ViewHolder> {
    public ReportEditAdapter(Context context) {
        super(context);
    }


    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BookBean item = data.get(position);
        holder.tv_title.setText(item.Title);
        holder.tv_size.setText(item.WordCount);
        // Image-processing parameters are appended to the cover URL, asking the image host to
        // auto-orient the picture and resize it to fit within a width of 150.
        b.a().b(item.ImageUrl + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_150", holder.iv_icon, 10, null);
        // throttleFirst passes the first click and drops any more within the next second, so a
        // quick double tap opens the screen once. A new subscription is made each time the row is
        // bound.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(c -> openDetails(item, c));
    }

    @Override
    public int getLayoutId() {
        return 2131558631;
    }

    /**
     * The Unit argument only matches the click stream's item type and is not read.
     */
    private void openDetails(BookBean data, Unit v) {
        // If the adapter was built with a context that is not an Activity, this cast throws
        // ClassCastException.
        Router router = Router.newIntent((Activity) context);
        router.to(ReportListActivity.class);
        // The next screen receives the book's Id under the "id" key.
        router.putString("id", data.Id);
        router.launch();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;

        @BindView
        TextView tv_size;

        @BindView
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

}
