/*
 * Connects GiveCoinActivity's six bound view fields to views in the inflated layout and clears
 * them again. The constructor calls a.d once per field, passing its R.id and a label naming the
 * field.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class GiveCoinActivity_ViewBinding extends BaseActivity_ViewBinding {
    private GiveCoinActivity target;

    public GiveCoinActivity_ViewBinding(GiveCoinActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tv_size = a.d(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.et_info = a.d(source, R.id.et_info, "field 'et_info'", EditText.class);
        target.tv_btn = a.d(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        target.rv_tab = a.d(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.ll_select = a.d(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
        target.tv_select = a.d(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    }

    /**
     * A second call throws because target is already null. The first call clears this activity's
     * six fields before letting the parent clear its own.
     */
    @Override
    public void unbind() {
        GiveCoinActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_size = null;
            target.et_info = null;
            target.tv_btn = null;
            target.rv_tab = null;
            target.ll_select = null;
            target.tv_select = null;
            super.unbind();
        }
    }
}
