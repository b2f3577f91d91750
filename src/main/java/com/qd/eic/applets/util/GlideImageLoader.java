/*
 * Loads an image URL through Glide as a raw bitmap and, once it arrives, shows it in a
 * MyRatImageView with rounded corners while handing the view the bitmap's height-to-width ratio.
 * The singleton holds no state, so getInstance only avoids repeated construction. Each loadImage
 * call is independent and finishes asynchronously through the anonymous target.
 */
package com.qd.eic.applets.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.applets.widget.MyRatImageView;

public class GlideImageLoader {


    private static GlideImageLoader instance;

    public synchronized static GlideImageLoader getInstance(){
        if(instance==null){
            instance = new GlideImageLoader();
        }
        return instance;
    }



    public void loadImage(Context context,String url,final MyRatImageView imageView,final float radius){
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        // Both sides are widened to double before dividing so the fraction
                        // survives: a bitmap 600 wide and 300 high gives 0.5, where integer
                        // division would give 0.
                        float rat = (float) (resource.getHeight() * 1.0 / (resource.getWidth() * 1.0));

                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        //圆角弧度
                        roundedBitmapDrawable.setCornerRadius(radius);

                        //设置比例
                        imageView.setRat(rat);
                        imageView.setImageDrawable(roundedBitmapDrawable);
                    }
                });
    }

}
