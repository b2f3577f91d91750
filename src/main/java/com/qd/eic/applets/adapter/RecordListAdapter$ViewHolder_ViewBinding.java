/*
 * Fills the seven view fields of a RecordListAdapter.ViewHolder from a row view and clears them
 * again. The constructor stores the holder and assigns each field from a.d, passing an id, a field
 * description and the expected widget class. unbind can run once: afterwards the holder's fields
 * are null, and a second call throws.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.shuyu.gsyvideoplayer.lib.R;

public class RecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RecordListAdapter.ViewHolder target;

    /**
     * The holder is kept so that unbind can reach it. tv_duration takes its id from the video
     * player library's R class, while the other fields use plain numeric ids.
     */
    public RecordListAdapter$ViewHolder_ViewBinding(RecordListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
        target.tv_time = a.d(source, 2131363238, "field 'tv_time'", TextView.class);
        target.tv_content = a.d(source, 2131362978, "field 'tv_content'", TextView.class);
        target.tv_duration = a.d(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
        target.iv_icon = a.d(source, 2131362229, "field 'iv_icon'", ImageView.class);
        target.iv_icon_video = a.d(source, 2131362237, "field 'iv_icon_video'", ImageView.class);
        target.ll_video = a.d(source, 2131362488, "field 'll_video'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RecordListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_time = null;
        target.tv_content = null;
        target.tv_duration = null;
        target.iv_icon = null;
        target.iv_icon_video = null;
        target.ll_video = null;
    }
}
