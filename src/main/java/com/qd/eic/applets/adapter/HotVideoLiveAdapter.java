/*
 * Lists live courses with a title, a start-to-end range, the start time and a booking button whose
 * selected state and label come from isSelect. Each bind subscribes two throttled click streams.
 * The row opens LiveDetailsActivity with the course id, and the button reports to whatever j()
 * returns. The button never changes its own state here; it changes only when the row is bound
 * again with a new isSelect.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.CourseBean;
import com.qd.eic.applets.ui.activity.details.LiveDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class HotVideoLiveAdapter extends c_2<CourseBean, HotVideoLiveAdapter.ViewHolder> {
    public HotVideoLiveAdapter(Context context) {
        super(context);
    }

    @Override
    public int n() {
        return 2131558580;
    }

    @Override
    public ViewHolder o(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        CourseBean bean = b_3.get(position);
        holder.tv_title.setText(bean.name);

        // Multiplying by the long 1000L makes the product long, so 1700000000 becomes
        // 1700000000000 without int overflow.
        holder.tv_data_time.setText(b.b(bean.liveTime*1000L) +
                "-" + b.b(bean.endTime*1000L));

        holder.tv_time.setText(b.c(bean.liveTime*1000L));

        // Only isSelect 0 gives the unselected "立即预约" state. Any other value, such as 1 or 2,
        // gives the selected state with "取消预约".
        holder.tv_btn.setSelected(bean.isSelect == 0 ? false : true);
        holder.tv_btn.setText(bean.isSelect == 0 ? "立即预约" : "取消预约");

        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(disposable -> openLiveDetails(bean, disposable));

        RxView.clicks(holder.tv_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(disposable -> onButtonClick(position,bean,holder,disposable));
    }

    private void onButtonClick(int position, CourseBean bean, ViewHolder holder, Unit disposable) {

        if (j( ) != null) {
            // Reads the button's state at tap time: selected sends 1 and unselected sends 2.
            j( ).a(position, bean, holder.tv_btn.isSelected() ? 1 : 2, holder);
        }
    }

    private void openLiveDetails(CourseBean bean, Unit disposable) {

        Router router = Router.newIntent((Activity) a_4);
        router.to(LiveDetailsActivity.class);
        router.putString("id", bean.id + "");
        router.launch();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_time;
        @BindView
        TextView tv_data_time;
        @BindView
        TextView tv_btn;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);

        }
    }
}
