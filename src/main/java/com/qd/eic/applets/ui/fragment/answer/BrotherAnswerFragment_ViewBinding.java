/*
 * Adds the two tab lists and the region-row container of BrotherAnswerFragment on top of the base
 * binding. The superclass constructor runs first, then this class assigns its three fields, and
 * unbind clears them before calling super.unbind.
 */
package com.qd.eic.applets.ui.fragment.answer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.fragment.look.BaseFragment_ViewBinding;

public class BrotherAnswerFragment_ViewBinding extends BaseFragment_ViewBinding {
    private BrotherAnswerFragment target;

    
    public BrotherAnswerFragment_ViewBinding(BrotherAnswerFragment target, View source) {
        super(target, source);

        this.target = target;

        target.rv_tab_1 = a.d(source, R.id.rv_tab_1, "field 'rv_tab_1'", RecyclerView.class);
        target.rv_tab_2 = a.d(source, R.id.rv_tab_2, "field 'rv_tab_2'", RecyclerView.class);
        target.ll_tab = a.d(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BrotherAnswerFragment target = this.target;
        // A repeated unbind fails here, so super.unbind runs at most once through this class.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_tab_1 = null;
        target.rv_tab_2 = null;
        target.ll_tab = null;

        super.unbind();
    }
}
