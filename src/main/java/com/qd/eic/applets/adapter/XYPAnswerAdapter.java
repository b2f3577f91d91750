/*
 * Shows a list of answers. Each row has the author's name and avatar, the time the answer was
 * added, like and view counts and the answer text. A click, throttled to one per second, opens
 * AnswerDetailsActivity with the answer's id. It then tells the registered item-click callback, if
 * there is one, which row was tapped.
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
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.XYPAnswerBean;
import com.qd.eic.applets.ui.activity.details.AnswerDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class XYPAnswerAdapter extends c_2<XYPAnswerBean, XYPAnswerAdapter.ViewHolder> {

    public XYPAnswerAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        XYPAnswerBean bean = data.get(position);
        holder.tv_name.setText(bean.nickName);
        b.a().a(bean.headUrl, holder.iv_icon, null);
        holder.tv_time.setText(cn.droidlover.xdroidmvp.f.b.f(cn.droidlover.xdroidmvp.f.b.a(bean.addTime).getTime()));
        // Appending "" makes the count a String, so setText shows the number. An int passed
        // straight to setText would be read as a string resource id.
        holder.tv_love.setText(bean.likeCount + "");
        holder.tv_look.setText(bean.pageView + "");
        holder.tv_content.setText(bean.contentText);
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(x -> {
            openDetails(bean, position, holder, x);
        });
    }

    private void openDetails(XYPAnswerBean bean, int position, ViewHolder holder, Unit x) {
        // The constructor's context must be an Activity, or this cast throws ClassCastException.
        Router r = Router.newIntent((Activity) context);
        r.to(AnswerDetailsActivity.class);
        r.putString("id", bean.id);
        r.launch();
        // The callback is optional. When present, it receives the position, the bean, 0 and the
        // holder, after the details screen has been launched.
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, bean, 0, holder);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_recycle_xyp_answer;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_love)
        TextView tv_love;
        @BindView(R.id.tv_title_more)
        TextView tv_title_more;
        @BindView(R.id.tv_look)
        TextView tv_look;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
