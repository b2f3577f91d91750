/*
 * Shows a list of videos with a title, view count, cover image and up to two tags in a horizontal
 * list nested inside each row. A click, at most one per second, first tells the registered
 * item-click callback, if there is one. It then opens LXVideoDetailsActivity with the video id as
 * a String.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.XYPVideoBean;
import com.qd.eic.applets.ui.activity.details.LXVideoDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class XYPVideoAdapter extends c_2<XYPVideoBean, XYPVideoAdapter.ViewHolder> {

    public XYPVideoAdapter(Context context) {
        super(context);
    }


    /**
     * Both fields are overwritten on every bind, so they only ever hold the objects made for the
     * row bound last.
     */
    LinearLayoutManager layoutManager;
    TagAdapter tagAdapter;

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        XYPVideoBean bean = data.get(position);
        holder.tv_title.setText(bean.title);
        holder.tv_size.setText(bean.pageView + "");
        b.a().b(bean.coverImg + "?imageMogr2/thumbnail/310x/interlace/0", holder.iv_icon, 10, null);
        // A new layout manager is needed on each bind because one LinearLayoutManager can belong
        // to only one RecyclerView at a time.
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A null or empty typeTag leaves the tag list empty.
        if (!TextUtils.isEmpty(bean.typeTag)) {
            holder.rv_tag.setLayoutManager(layoutManager);
            tagAdapter = new TagAdapter(context, R.layout.item_recycle_tag);
            holder.rv_tag.setAdapter(tagAdapter);
            // Only the first two tags are kept. For example, "a,b,c" gives {"a","b"} and "a" gives
            // {"a"}, and split drops trailing empty pieces such as the one in "a,b,".
            String[] tags = bean.typeTag.split(",");
            if (tags.length > 2) {
                tags = new String[]{tags[0], tags[1]};
            }
            tagAdapter.setData(tags);
        } else {
            // Removing the adapter clears tags left over from a video this recycled row showed
            // before.
            holder.rv_tag.setAdapter(null);
        }
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(x -> {
            openDetails(position, bean, holder, x);
        });
    }

    private void openDetails(int position, XYPVideoBean bean, ViewHolder holder, Unit x) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, bean, 0, holder);
        }

        Router r = Router.newIntent((Activity) context);
        r.to(LXVideoDetailsActivity.class);
        // Appending "" turns id into a String for putString.
        r.putString("id", bean.id + "");
        r.launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_xyp_video;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.rv_tag)
        RecyclerView rv_tag;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
