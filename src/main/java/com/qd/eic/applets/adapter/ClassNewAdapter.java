/*
 * Shows CourseBean courses as cards with name, cover image and every comma-separated tag, and
 * opens ClassDetailsActivity for the tapped card. It matches ClassNew2Adapter except for the
 * layout id. onBindViewHolder fills a card and subscribes a throttled click stream. On a click,
 * openDetails notifies any registered listener first and then launches the screen with the course
 * id.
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
import com.qd.eic.applets.model.CourseBean;
import com.qd.eic.applets.ui.activity.details.ClassDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class ClassNewAdapter extends c_2<CourseBean, ClassNewAdapter.ViewHolder> {

    public ClassNewAdapter(Context context) {
        super(context);
    }

    /**
     * Both fields are overwritten on every bind and keep only the objects from the last bound
     * card.
     */
    LinearLayoutManager layoutManager;
    TagAdapter tagAdapter;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;
        @BindView
        ImageView iv_icon;
        @BindView
        RecyclerView rv_tag;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

    /**
     * The listener is told before the launch, and the context must be an Activity for the cast to
     * succeed.
     */
    private void openDetails(int position, CourseBean data, ViewHolder vh, Unit event) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, data, 0, vh);
        }
        Router router = Router.newIntent((Activity) context);
        router.to(ClassDetailsActivity.class);
        router.putString("id", "" + data.id);
        router.launch();
    }


    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        CourseBean data = this.data.get(i);
        viewHolder.tv_title.setText(data.name);
        b.a().b(data.coverPhoto + "?imageMogr2/thumbnail/310x/interlace/0", viewHolder.iv_icon, 10, null);

        // A LayoutManager can serve only one RecyclerView at a time, so each bind makes a new one.
        // It is attached only when the card has tags.
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        if (!TextUtils.isEmpty(data.tags)) {
            viewHolder.rv_tag.setLayoutManager(layoutManager);
            tagAdapter = new TagAdapter(context, 2131559094);
            viewHolder.rv_tag.setAdapter(tagAdapter);
            // Every part of the split is shown: "a,b,c" gives three tags, and a trailing comma
            // adds none.
            tagAdapter.setData(data.tags.split(","));
        } else {
            // Removing the adapter stops a recycled card from showing the previous item's tags,
            // while the tag list stays visible.
            viewHolder.rv_tag.setAdapter(null);
        }

        // Clicks within one second of an accepted one are dropped, so a double tap opens the
        // details screen once.
        RxView
                .clicks(viewHolder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> openDetails(i, data, viewHolder, event));
    }

    @Override
    public int getLayoutId() {
        return 2131558659;
    }

}
