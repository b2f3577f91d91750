/*
 * Binds the course page's fourteen view fields onto a ClassDetailsActivity, assigning each from
 * the source view by resource id after the base class has bound its own fields. unbind clears the
 * stored target first, then sets the same fourteen fields to null before handing off to the base
 * class. A second unbind throws IllegalStateException because the target is already gone.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ClassDetailsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    private ClassDetailsActivity target;

    public ClassDetailsActivity_ViewBinding(ClassDetailsActivity target, View source) {
        // The base binding runs first, so shared fields are set before this class adds its own.
        super(target, source);

        this.target = target;

        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = a.d(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_size = a.d(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.ll_teacher = a.d(source, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
        target.ll_catalogue = a.d(source, R.id.ll_catalogue, "field 'll_catalogue'", LinearLayout.class);
        target.rl_video = a.d(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
        target.scroll = a.d(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.web_view = a.d(source, R.id.web_view, "field 'web_view'", WebView.class);
        target.videoPlayer = a.d(source, R.id.videoPlayer, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
        target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.rv_tag = a.d(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
        target.rv_teacher = a.d(source, R.id.rv_teacher, "field 'rv_teacher'", RecyclerView.class);
        target.rv_catalogue = a.d(source, R.id.rv_catalogue, "field 'rv_catalogue'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClassDetailsActivity target = this.target;
        // Clearing the reference before nulling the fields is what makes a repeated unbind fail
        // fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tv_title = null;
        target.tv_time = null;
        target.tv_size = null;
        target.iv_icon = null;
        target.ll_teacher = null;
        target.ll_catalogue = null;
        target.rl_video = null;
        target.scroll = null;
        target.web_view = null;
        target.videoPlayer = null;
        target.recycler_view = null;
        target.rv_tag = null;
        target.rv_teacher = null;
        target.rv_catalogue = null;

        // The base class clears its fields last, after this subclass's fields are released.
        super.unbind();
    }
}
