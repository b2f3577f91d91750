/*
 * Binds IELTSIndexActivity's single iv_icon field to its view through a.d and clears it on unbind.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.ImageView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class IELTSIndexActivity_ViewBinding extends BaseActivity_ViewBinding {
    private IELTSIndexActivity target;

    public IELTSIndexActivity_ViewBinding(IELTSIndexActivity target, View source) {
        super(target, source);

        this.target = target;

        target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    /**
     * A second unbind throws, because the first one has already set target to null.
     */
    @Override
    public void unbind() {
        IELTSIndexActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.iv_icon = null;
            super.unbind();
        }
    }
}
