/*
 * Connects IELTS9Activity's four bound views to the inflated layout, including both recycler views
 * declared on one line. The constructor calls a.d once per field with its R.id and label.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class IELTS9Activity_ViewBinding extends BaseActivity_ViewBinding {
    private IELTS9Activity target;

    public IELTS9Activity_ViewBinding(IELTS9Activity target, View source) {
        super(target, source);

        this.target = target;

        target.rv_look_tab = a.d(source, R.id.rv_look_tab, "field 'rv_look_tab'", RecyclerView.class);
        target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.banner = a.d(source, R.id.banner, "field 'banner'", Banner.class);
        target.scroll = a.d(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    }

    /**
     * Throws on a second call because target is already null. Otherwise it clears the four fields
     * before calling the parent's unbind.
     */
    @Override
    public void unbind() {
        IELTS9Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rv_look_tab = null;
            target.recycler_view = null;
            target.banner = null;
            target.scroll = null;
            super.unbind();
        }
    }
}
