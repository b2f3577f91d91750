/*
 * Shows ResultBean.ItemsBean entries as rows with a title, at most two comma-separated labels in a
 * horizontal tag list, and a start time. newViewHolder creates a ViewHolder whose fields are
 * filled through its generated binding. onBindViewHolder fills a row from the item at the given
 * position and subscribes a throttled click stream. That stream calls openDetails, which opens
 * ActivityDetailsActivity with the item's guid and then notifies any registered item-click
 * listener.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.ui.activity.details.ActivityDetailsActivity;

import kotlin.Unit;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ClassLiveListNewAdapter extends c_2<ResultBean.ItemsBean, ClassLiveListNewAdapter.ViewHolder> {

    public ClassLiveListNewAdapter(Context context) {
        super(context);
    }


    /**
     * Holds only the TagAdapter made for the most recently bound row that has labels, since each
     * such bind replaces it.
     */
    TagAdapter tagAdapter;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;
        @BindView
        TextView tv_time_1;
        @BindView
        TextView tv_time_2;
        @BindView
        TextView tv_book;
        @BindView
        RecyclerView rv_tag;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

    /**
     * The context must be an Activity or the cast throws. The details screen is launched first,
     * and only afterwards is the listener, if one is set, given the position, the item, 0 and the
     * holder.
     */
    private void openDetails(ResultBean.ItemsBean data, int position, ViewHolder vh, Unit event) {
        Router router = Router.newIntent((Activity) context);
        router.to(ActivityDetailsActivity.class);
        router.putString("id", "" + data.guid);
        router.launch();
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, data, 0, vh);
        }
    }


    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        ResultBean.ItemsBean data = this.data.get(i);
        viewHolder.tv_title.setText(data.title);
        //标签
        Log.e("tag", String.valueOf(data.label));
        // TextUtils.isEmpty is true for null or "", so a row with no label hides its tag list
        // instead of showing labels left over from a recycled row.
        if (TextUtils.isEmpty(data.label)) {
            viewHolder.rv_tag.setVisibility(View.GONE);
        } else {
            viewHolder.rv_tag.setVisibility(View.VISIBLE);
            // A new LayoutManager is made on each bind because one LayoutManager can be attached
            // to only one RecyclerView at a time.
            viewHolder.rv_tag.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            tagAdapter = new TagAdapter(context, 2131559094);
            viewHolder.rv_tag.setAdapter(tagAdapter);
            String[] tags = data.label.split(",");
            // Only the first two labels are passed on: "a,b,c" splits into three and gives
            // {"a","b"}, while "a" or "a,b" go through unchanged.
            if (tags.length > 2) {
                tagAdapter.setData(new String[]{tags[0], tags[1]});
            } else {
                tagAdapter.setData(tags);
            }
        }

        Date date = b.a(data.beginTime);
        viewHolder.tv_time_1.setText(b.c(date.getTime()));

        // throttleFirst passes the first click and drops any others for one second, so a quick
        // double tap opens the details screen once.
        RxView
                .clicks(viewHolder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> openDetails(data, i, viewHolder, event));
    }

    @Override
    public int getLayoutId() {
        return 2131558657;
    }

}
