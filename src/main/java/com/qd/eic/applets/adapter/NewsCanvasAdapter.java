/*
 * Renders NewsBean items as text rows: the title, a summary parsed from the contents HTML, and a
 * divider that is removed on the last row. A throttled row click opens NewsDetailsActivity through
 * Router with the item's id as the "id" extra. The adapter's context is cast to Activity for this,
 * so the adapter must be built with an Activity.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.NewsBean;
import com.qd.eic.applets.ui.activity.details.NewsDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class NewsCanvasAdapter extends c_2<NewsBean, NewsCanvasAdapter.ViewHolder> {
    public NewsCanvasAdapter(Context context) {
        super(context);
    }

    @Override
    public NewsCanvasAdapter.ViewHolder newViewHolder(View view) {
        return new NewsCanvasAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsCanvasAdapter.ViewHolder holder, final int position) {
        final NewsBean data = this.data.get(position);

        holder.tv_title.setText(data.title);
        // GONE also frees the divider's layout space, unlike the INVISIBLE used for the last
        // divider in MyTaskAdapter.
        if (position == this.data.size() - 1) {
            holder.tv_line.setVisibility(View.GONE);
        } else {
            holder.tv_line.setVisibility(View.VISIBLE);
        }

        // contents is parsed as HTML in legacy mode. Empty contents clears the summary text.
        if (!TextUtils.isEmpty(data.contents)) {
            // Markup is interpreted rather than shown raw, e.g. "<b>x</b>" displays x in bold.
            holder.tv_time_size.setText(Html.fromHtml(data.contents, Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.tv_time_size.setText("");
        }

        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> openDetails(data, o));
    }

    private void openDetails(NewsBean data, Unit o) {
        // Router is built from the Activity, given the target class and the id extra, and launched
        // last.
        Router router = Router.newIntent((Activity) context);
        router.to(NewsDetailsActivity.class);
        router.putString("id", data.id);
        router.launch();
    }

    @Override
    public int getLayoutId() {
        return 2131558751;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_line)
        TextView tv_line;

        @BindView(R.id.tv_time_size)
        TextView tv_time_size;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

}
