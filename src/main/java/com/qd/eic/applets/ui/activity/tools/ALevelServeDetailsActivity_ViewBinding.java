/*
 * Connects the single iv_icon field of ALevelServeDetailsActivity to its view after the base
 * binding runs, and clears it once on unbind before the base bindings are cleared.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.applets.widget.MyRatImageView;

public class ALevelServeDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared in unbind; a null here makes any further unbind throw.
     */
    private ALevelServeDetailsActivity target;

    public ALevelServeDetailsActivity_ViewBinding(ALevelServeDetailsActivity target, View source) {
        super(target, source);
        this.target = target;

        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", MyRatImageView.class);
    }

    @Override
    public void unbind() {
        ALevelServeDetailsActivity target = this.target;
        // A second unbind fails here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_icon = null;

        super.unbind();
    }
}
