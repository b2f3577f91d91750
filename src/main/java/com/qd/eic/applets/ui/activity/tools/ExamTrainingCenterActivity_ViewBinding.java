/*
 * Connects the activity's view fields to the views in its layout and clears them again. The
 * constructor lets the base binding run first, then fills all 14 fields with what a.d returns for
 * the source view, the resource id, a label naming the field, and the class the field expects.
 * unbind works only once: it nulls target first, then every field, and calls the base unbind last.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.applets.widget.MyRatImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ExamTrainingCenterActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Set in the constructor and null after unbind; a null value marks the binding as already
     * cleared.
     */
    private ExamTrainingCenterActivity target;

    public ExamTrainingCenterActivity_ViewBinding(ExamTrainingCenterActivity target, View source) {
        super(target, source);
        this.target = target;
        target.iv_bg_1 = a.d(source, R.id.iv_bg_1, "field 'iv_bg_1'", ImageView.class);
        target.iv_1 = a.d(source, R.id.iv_1, "field 'iv_1'", MyRatImageView.class);
        target.iv_2 = a.d(source, R.id.iv_2, "field 'iv_2'", MyRatImageView.class);
        target.iv_3 = a.d(source, R.id.iv_3, "field 'iv_3'", MyRatImageView.class);
        target.rv_tab_1 = a.d(source, R.id.rv_tab_1, "field 'rv_tab_1'", RecyclerView.class);
        target.rv_h_1 = a.d(source, R.id.rv_h_1, "field 'rv_h_1'", RecyclerView.class);
        target.rv_h_3 = a.d(source, R.id.rv_h_3, "field 'rv_h_3'", RecyclerView.class);
        target.rv_tab_2 = a.d(source, R.id.rv_tab_2, "field 'rv_tab_2'", RecyclerView.class);
        target.rv_tab_3 = a.d(source, R.id.rv_tab_3, "field 'rv_tab_3'", RecyclerView.class);
        target.tv_btn = a.d(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        target.tv_btn_2 = a.d(source, R.id.tv_btn_2, "field 'tv_btn_2'", TextView.class);
        target.iv_view_2 = a.d(source, R.id.iv_view_2, "field 'iv_view_2'", ImageView.class);
        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.jz_video = a.d(source, R.id.jz_video, "field 'jz_video'", StandardGSYVideoPlayer.class);
    }

    @Override
    public void unbind() {
        ExamTrainingCenterActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is nulled before the fields so the check above catches any later call, while
            // the local copy still reaches the activity for the clearing below.
            this.target = null;
            target.iv_bg_1 = null;
            target.iv_1 = null;
            target.iv_2 = null;
            target.iv_3 = null;
            target.rv_tab_1 = null;
            target.rv_h_1 = null;
            target.rv_h_3 = null;
            target.rv_tab_2 = null;
            target.rv_tab_3 = null;
            target.tv_btn = null;
            target.tv_btn_2 = null;
            target.iv_view_2 = null;
            target.tv_title = null;
            target.jz_video = null;
            // The base unbind runs after this class's own fields are cleared, the reverse of the
            // constructor's order.
            super.unbind();
        }
    }
}
