/*
 * Lists IELTS review entries from ListIeltsBean.DataBean items, showing an icon and a composed
 * title for each row. A throttled click on a row sends the whole DataBean to ReviewDetailsActivity
 * through Router as the "item" extra.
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
import com.qd.eic.applets.model.ListIeltsBean;
import com.qd.eic.applets.ui.activity.tools.ReviewDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class IELTSReviewAdapter extends c_2<ListIeltsBean.DataBean, IELTSReviewAdapter.ViewHolder> {

    /**
     * cardStyle starts at 1 and no code in this class assigns it, so the first icon URL is always
     * used; any other value would pick the second.
     */
    private int cardStyle = 1;

    public IELTSReviewAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558709;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ListIeltsBean.DataBean bean = data.get(position);
        b.a().c(holder.iv_icon, cardStyle == 1 ? "https://images.example/img/cb92bc87916a45bdaab232d071e4087c" : "https://images.example/img/c59d5b12b77f4c85af82482c1eaa8b5c", null);
        // The title joins examination_time_one, title and a suffix with no separators; type 0
        // picks one suffix and any other type the other. A null field shows up as the text "null".
        holder.tv_title.setText(bean.examination_time_one + bean.title + (bean.type == 0 ? "速递版" : "完整版"));
        // Clicks on the same row after the first are dropped for one second.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> {
            openReviewDetails(bean, event);
        });
    }

    private void openReviewDetails(ListIeltsBean.DataBean bean, Unit event) {
        Router router = Router.newIntent((Activity) context);
        router.to(ReviewDetailsActivity.class);
        // Unlike HistoryAdapter, which passes only an id, this passes the whole bean under the key
        // "item".
        router.putSerializable("item", bean);
        router.launch();
    }


    /**
     * The constructor passes the holder and its view to KnifeKit.bind, and
     * IELTSReviewAdapter$ViewHolder_ViewBinding assigns and clears the same two fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
