/*
 * Shows one image at its own aspect ratio. refresh sets the title, reads an image id from the
 * launching intent, appends it to the image base URL and, once the bitmap arrives, gives iv_icon
 * the height-to-width ratio and then the pixels.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.graphics.Bitmap;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.widget.MyRatImageView;

public class ALevelServeDetailsActivity extends BaseActivity {
    String detailId;

    @BindView
    MyRatImageView iv_icon;

    @Override
    public void refresh() {
        title = "详情";

        // The id extra is the last path segment of the image URL below.
        detailId = getIntent().getStringExtra("id");

        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load("https://images.studyhub.example/img/"+detailId);
        requestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Floating-point height/width, so a 800×1200 image gives 1.5 rather than an
                // integer 1.
                float rat = (float) (resource.getHeight() * 1.0 / (resource.getWidth() * 1.0));
                iv_icon.setRat(rat);
                // The ratio is set before the bitmap so the view is sized for it when it draws.
                iv_icon.setImageBitmap(resource);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_a_level_details;
    }
}
