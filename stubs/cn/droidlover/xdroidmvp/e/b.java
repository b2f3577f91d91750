package cn.droidlover.xdroidmvp.e;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Replaces XDroidMvp's ILFactory and its Glide loader under the code's obfuscated names: a() hands
 * out the loader, whose members load an image URL into an ImageView through Glide. The options
 * argument (always null in the code) is not read.
 */
public class b {
    private static final b LOADER = new b();

    /** getLoader */
    public static b a() {
        return LOADER;
    }

    /** loadNet: the image as it is. */
    public void c(ImageView target, String url, Object options) {
        Glide.with(target).load(url).into(target);
    }

    /** loadNet under its real name. */
    public void loadNet(ImageView target, String url, Object options) {
        c(target, url, options);
    }

    /** loadCorner: the image cropped to the view, with corners of radius px. */
    public void b(String url, ImageView target, int radius, Object options) {
        Glide.with(target).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(target);
    }

    /** loadCircle: the image cropped to a circle. */
    public void a(String url, ImageView target, Object options) {
        Glide.with(target).load(url).circleCrop().into(target);
    }
}
