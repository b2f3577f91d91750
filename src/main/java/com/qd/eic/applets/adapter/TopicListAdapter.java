/*
 * Lists XYPDiscussBean discussion posts and opens TopicDetailsActivity with the post id when a row
 * is tapped. Binding writes the country, title and nickname text and passes the head image address
 * to b.a().a. It also requests the post image as a Bitmap through Glide, so the image view can be
 * sized to the picture's shape. A throttled click subscription on each row leads to
 * openTopicDetails, which casts the adapter context to Activity to build the route.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.XYPDiscussBean;
import com.qd.eic.applets.ui.activity.details.TopicDetailsActivity;
import com.qd.eic.applets.widget.MyRatImageView;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class TopicListAdapter extends c_2<XYPDiscussBean, TopicListAdapter.ViewHolder> {

    public TopicListAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public TopicListAdapter.ViewHolder newViewHolder(View itemView) {
        return new TopicListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TopicListAdapter.ViewHolder holder, int position) {
        final XYPDiscussBean topicBean = data.get(position);
        holder.tv_country.setText(topicBean.countryName);
        holder.tv_title.setText(topicBean.title);
        holder.tv_head.setText(topicBean.nickName);

        b.a().a(topicBean.headUrl, holder.iv_head, null);
        // The Glide request is tied to context, and its result arrives later through the
        // SimpleTarget callback, after this method has returned.
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load(topicBean.imgUrl);
        builder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // Rows are recycled, so by the time the bitmap is ready this holder may show
                // another position; the callback then drops the bitmap rather than draw the wrong
                // picture.
                if (holder.getAdapterPosition() != position) {
                    return;
                }

                // Size the view to the bitmap's aspect ratio and round its corners
                float rat = (float) ((bitmap.getHeight() * 1.0) / ((bitmap.getWidth() * 1.0)));
                // Example: a bitmap 400 wide and 300 high gives rat 0.75, which setRat receives
                // before the drawable is set; the rounded drawable wraps the same bitmap with a
                // corner radius of 30 pixels.
                RoundedBitmapDrawable rcb = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                rcb.setCornerRadius(30);
                holder.iv_icon.setRat(rat);
                holder.iv_icon.setImageDrawable(rcb);
            }
        });

        // This call also passes imgUrl and iv_icon to b.a().b, separately from the Glide target
        // above.
        b.a().b(topicBean.imgUrl, holder.iv_icon, 10, null);

        // Clicks are throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> openTopicDetails(topicBean, event));
    }

    private void openTopicDetails(XYPDiscussBean topicBean, Unit event) {
        Router router = Router.newIntent((Activity) context);
        router.to(TopicDetailsActivity.class);
        router.putString("id", topicBean.id);
        router.launch();
    }

    @Override
    public int getLayoutId() {
        return 2131558893;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;
        @BindView
        TextView tv_country;
        @BindView
        TextView tv_head;
        @BindView
        MyRatImageView iv_icon;
        @BindView
        ImageView iv_head;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
