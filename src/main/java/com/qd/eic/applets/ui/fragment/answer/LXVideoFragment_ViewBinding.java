/*
 * Extends the base binding to fill rv_tab_1 and recycler_view of an LXVideoFragment after the
 * superclass constructor runs, and clears them in unbind before handing off to super.unbind.
 */
package com.qd.eic.applets.ui.fragment.answer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.fragment.look.BaseFragment_ViewBinding;

public class LXVideoFragment_ViewBinding extends BaseFragment_ViewBinding {

    private LXVideoFragment target;

    
    public LXVideoFragment_ViewBinding(LXVideoFragment target, View source) {
        super(target, source);

        this.target = target;

        target.rv_tab_1 = a.d(source, R.id.rv_tab_1, "field 'rv_tab_1'", RecyclerView.class);
        target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LXVideoFragment target = this.target;
        // A second unbind throws here, before super.unbind is reached, because target was nulled
        // on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_tab_1 = null;
        target.recycler_view = null;

        super.unbind();
    }
}
