/*
 * Connects the four MyRatImageView fields and the Banner of ALevelServeActivity to views in its
 * layout, after the base binding has run. unbind clears those five fields once and then the base
 * bindings.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.applets.widget.MyRatImageView;
import com.youth.banner.Banner;

public class ALevelServeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null once unbind has run; a later unbind throws.
     */
    private ALevelServeActivity target;

    public ALevelServeActivity_ViewBinding(ALevelServeActivity target, View source) {
        super(target, source);
        this.target = target;
        target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", MyRatImageView.class);
        target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", MyRatImageView.class);
        target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", MyRatImageView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // Bound last, but the order of lookups makes no difference; all five must exist with the
        // given types, or the constructor throws.
        target.iv_14 = Utils.findRequiredViewAsType(source, R.id.iv_14, "field 'iv_14'", MyRatImageView.class);
    }

    @Override
    public void unbind() {
        ALevelServeActivity target = this.target;
        // Blocks a second unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.iv_1 = null;
        target.iv_2 = null;
        target.iv_3 = null;
        target.banner = null;
        target.iv_14 = null;
        super.unbind();
    }
}
