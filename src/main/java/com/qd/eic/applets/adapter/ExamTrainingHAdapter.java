/*
 * Fills each card from a PageInfoBean on every bind and leaves the choice of the screen a tap
 * opens to PageRouter, which gets this adapter's context. ExamTrainingTAdapter reuses all of this
 * unchanged.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.PageInfoBean;
import com.qd.eic.applets.util.PageRouter;

import java.util.concurrent.TimeUnit;

/**
 * The cards of a horizontal section of the online-course screen: each page entry's image
 * (ImageArrays) and title. A card tap hands the entry's ContentType and JumpUrl to PageRouter.
 */
public class ExamTrainingHAdapter extends c_2<PageInfoBean, ExamTrainingHAdapter.ViewHolder> {

    public ExamTrainingHAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_exam_training_h;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PageInfoBean bean = data.get(position);
        // Unlike ExamTrainingAdapter, the image goes through b.a().b, with ImageArrays first, then
        // the view, the value 10 and null.
        b.a().b(bean.ImageArrays, holder.iv_icon, 10, null);
        holder.tv_title.setText(bean.Title);
        // The subscription captures this bind's bean; a rebind subscribes again and replaces the
        // row's listener, so a tap then routes the bean now at that position.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> PageRouter.getInstance().routeByType(context, bean.ContentType, bean.JumpUrl));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        ImageView iv_icon;
        @BindView
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
