/*
 * Fills the title, WebView and player fields of VideoTypeActivity from the layout by id. unbind
 * sets them back to null, and it throws if it is called a second time.
 */
package com.qd.eic.applets.ui.activity.user;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private VideoTypeActivity target;


    public VideoTypeActivity_ViewBinding(VideoTypeActivity t, View view) {
        super(t, view);
        this.target = t;
        t.tv_title = a.d(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        t.web_view = a.d(view, R.id.web_view, "field 'web_view'", WebView.class);
        t.videoPlayer = a.d(view, R.id.videoPlayer, "field 'videoPlayer'", StandardGSYVideoPlayer.class);

    }

    @Override
    public void unbind() {
        VideoTypeActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        t.tv_title = null;
        t.web_view = null;
        t.videoPlayer = null;

        super.unbind();
    }
}
