/*
 * Shows one case record per list row and opens a detail screen when the row is clicked.
 * onBindViewHolder takes the item at the row's position and writes title, student, stage, major,
 * date and country into the holder's text views. It then subscribes to clicks on the row. The
 * private status field decides which screen a click opens.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.CaseBean;
import com.qd.eic.applets.ui.activity.details.CaseDetailsActivity;
import com.qd.eic.applets.ui.activity.tools.PerfectCaseActivity;

import java.util.concurrent.TimeUnit;

public class Case2Adapter extends c_2<CaseBean, Case2Adapter.ViewHolder> {
    /**
     * Route selector: -1 opens CaseDetailsActivity with only the id, and any other value opens
     * PerfectCaseActivity with the id and this status.
     */
    private int status = -1;

    public Case2Adapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558637;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        CaseBean listBean = data.get(position);

        // A null or empty title shows as the literal text NULL.
        String title = "NULL";
        if (!TextUtils.isEmpty(listBean.title)) {
            title = listBean.title;
        }
        viewHolder.tv_title.setText(title);

        viewHolder.tv_name.setText(listBean.studentName);
        viewHolder.tv_stage.setText(listBean.studyStageName);
        viewHolder.tv_major.setText(listBean.enrollMajor);
        // date part before 'T', with dots instead of dashes
        String t = listBean.enrollTime == null ? "" : listBean.enrollTime;
        if (t.contains("T")) {
            t = t.substring(0, t.indexOf("T"));
        }
        // A null enrollTime shows as empty. For example, "YYYY-MM-DDThh:mm"
        // ends up as "YYYY.MM.DD". Without a 'T', the whole value is used.
        t = t.replace("-", ".");
        viewHolder.tv_time.setText(t);
        viewHolder.tv_country.setText(listBean.countryName);

        // Clicks are throttled so only the first in each one-second window passes, and a double
        // tap launches one screen, not two.
        RxView.clicks(viewHolder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe($ -> {
            if (status == -1) {
                // The cast needs the adapter's context to be an Activity; any other Context fails
                // with ClassCastException when the row is clicked.
                Router router = Router.newIntent((Activity) context);
                router.to(CaseDetailsActivity.class);
                router.putString("id", "" + listBean.id);
                router.launch();
            } else {
                Router router = Router.newIntent((Activity) context);
                router.to(PerfectCaseActivity.class);
                router.putString("id", "" + listBean.id);
                router.putInt("status", status);
                router.launch();
            }

            // The optional listener is told after the launch, with the position and item captured
            // at bind time and 0 as the third argument.
            if (getRecItemClick() != null) {
                getRecItemClick().a(position, listBean, 0, viewHolder);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_stage;
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_time;

        @BindView
        TextView tv_country;
        @BindView
        TextView tv_major;
        @BindView
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
