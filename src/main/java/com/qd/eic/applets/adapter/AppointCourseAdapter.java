/*
 * Lists AppointCourseBean groups, each row showing a title above a nested vertical list of its
 * CourseBean entries, displayed through ClassLiveStatusAdapter. Clicks on the row, throttled to
 * the first per second, go to the listener from getRecItemClick with code 0.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.AppointCourseBean;
import com.qd.eic.applets.model.CourseBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class AppointCourseAdapter extends c_2<AppointCourseBean, AppointCourseAdapter.ViewHolder> {
    public AppointCourseAdapter(Context context) {
        super(context);
    }


    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AppointCourseBean item = data.get(position);
        holder.tv_title.setText(item.title);

        // Every bind gives the nested list a new LinearLayoutManager and a new
        // ClassLiveStatusAdapter. A reused holder therefore drops the courses of the row it showed
        // before and shows only this group's item.courseBeans.
        holder.recycler_view.setLayoutManager(new LinearLayoutManager(context));
        cn.droidlover.xdroidmvp.b.a<CourseBean, ClassLiveStatusAdapter.ViewHolder> adapter = new ClassLiveStatusAdapter(context);
        holder.recycler_view.setAdapter(adapter);
        adapter.setData(item.courseBeans);

        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(((clickEvent) -> dispatchItemClick(position, item, holder, clickEvent)));
    }

    private void dispatchItemClick(int position, AppointCourseBean item, ViewHolder holder, Unit clickEvent) {
        // Without a listener, the click does nothing.
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, holder);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558623;
    }

    //自定义布局
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
