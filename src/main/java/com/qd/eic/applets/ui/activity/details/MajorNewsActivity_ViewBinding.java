/*
 * Binds the four annotated view fields of MajorNewsActivity after the parent binding has handled
 * the inherited ones. unbind clears them again and throws IllegalStateException if it is called a
 * second time.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;

public class MajorNewsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    private MajorNewsActivity target;

    public MajorNewsActivity_ViewBinding(MajorNewsActivity target, View source) {
        super(target, source);
        this.target = target;
        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.web_view = a.d(source, R.id.web_view, "field 'web_view'", WebView.class);
        target.rv_tab = a.d(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.iv_image = a.d(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    }

    @Override
    public void unbind() {
        MajorNewsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail the null check, and the parent's
        // unbind runs only after the four fields are released.
        this.target = null;
        target.tv_title = null;
        target.web_view = null;
        target.rv_tab = null;
        target.iv_image = null;
        super.unbind();
    }
}
