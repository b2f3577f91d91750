/*
 * Wires the sixteen view fields of LiveDetailsActivity to an inflated view and releases them on
 * unbind. The constructor runs the base binding first. Each field is then assigned from a.d with
 * the source view, its layout id, a label naming the field and the expected view class. unbind
 * drops the held target, nulls the same sixteen fields and finally defers to the base unbind.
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

public class LiveDetailsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    private LiveDetailsActivity target;

    public LiveDetailsActivity_ViewBinding(LiveDetailsActivity target, View source) {
        super(target, source);
        this.target = target;

        // Ids and classes here mirror the @BindView annotations on LiveDetailsActivity's fields,
        // so a view added there needs a matching line here and one in unbind.
        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = a.d(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_size = a.d(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.tv_type = a.d(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_more = a.d(source, R.id.tv_more, "field 'tv_more'", TextView.class);
        target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.ll_teacher = a.d(source, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
        target.ll_catalogue = a.d(source, R.id.ll_catalogue, "field 'll_catalogue'", LinearLayout.class);
        target.rl_video = a.d(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
        target.scroll = a.d(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.web_view = a.d(source, R.id.web_view, "field 'web_view'", WebView.class);
        target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.tv_appoint = a.d(source, R.id.tv_appoint, "field 'tv_appoint'", TextView.class);
        target.rv_tag = a.d(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
        target.rv_teacher = a.d(source, R.id.rv_teacher, "field 'rv_teacher'", RecyclerView.class);
        target.rv_catalogue = a.d(source, R.id.rv_catalogue, "field 'rv_catalogue'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LiveDetailsActivity target = this.target;
        // A repeat call finds target null and throws, so the binding can be unbound only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title = null;
        target.tv_time = null;
        target.tv_size = null;
        target.tv_type = null;
        target.tv_more = null;
        target.iv_icon = null;
        target.ll_teacher = null;
        target.ll_catalogue = null;
        target.rl_video = null;
        target.scroll = null;
        target.web_view = null;
        target.recycler_view = null;
        target.tv_appoint = null;

        target.rv_tag = null;
        target.rv_teacher = null;
        target.rv_catalogue = null;

        // The base unbind runs last, after every field of this class has been cleared.
        super.unbind();
    }
}
