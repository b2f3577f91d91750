/*
 * Lists working-manual entries in a RecyclerView and opens each one in PdfActivity when its row is
 * tapped. The superclass provides data, the context and the layout chosen through getLayoutId.
 * onBindViewHolder turns the entry's type into a heading and shows the title stripped of its
 * bracketed audience tag. Each row's throttled click hands the entry to openPdf, which passes the
 * content as the "url" extra and the title as "title".
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.WorkingManualBean;
import com.qd.eic.applets.ui.activity.PdfActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class GuideListAdapter extends c_2<WorkingManualBean, GuideListAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_title)
        TextView tv_title;


        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }

    public GuideListAdapter(Context context) {
        super(context);
    }

    /**
     * No login check is made here; the cast requires the adapter's context to be an Activity.
     */
    private void openPdf(WorkingManualBean workingManualBean, Unit clickEvent) {
        Router activityRouter = Router.newIntent((Activity) context);
        activityRouter.to(PdfActivity.class);
        activityRouter.putString("url", workingManualBean.content);
        activityRouter.putString("title", workingManualBean.title);
        activityRouter.launch();
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        WorkingManualBean workingManualBean = this.data.get(i);
        // type 1 selects the internal heading; every other value, including 0 or an unknown type,
        // gets the external heading.
        if (workingManualBean.type == 1)
            viewHolder.tv_title.setText("内部员工用");
        else
            viewHolder.tv_title.setText("外部客户用");
        // Both bracketed tags are removed wherever they occur, so the heading is not repeated in
        // the content; a title without a tag is shown unchanged.
        viewHolder.tv_content.setText(workingManualBean.title.replace("【外部客户用】","").replace("【内部员工用】",""));
        // Within one second only the first tap counts, so repeated taps do not launch several PDF
        // screens.
        RxView.clicks(viewHolder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> openPdf(workingManualBean, clickEvent));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_work_guide;
    }
}
