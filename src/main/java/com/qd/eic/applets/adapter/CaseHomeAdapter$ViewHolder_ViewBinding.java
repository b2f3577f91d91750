/*
 * Fills and clears the title and icon fields of CaseHomeAdapter$ViewHolder, whose own constructor
 * leaves them unset.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class CaseHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CaseHomeAdapter$ViewHolder target;

    public CaseHomeAdapter$ViewHolder_ViewBinding(CaseHomeAdapter$ViewHolder caseHomeAdapter$ViewHolder, View view) {
        this.target = caseHomeAdapter$ViewHolder;
        // Each field gets the value a call returns for the row view, an id, a field description
        // and the field's class.
        caseHomeAdapter$ViewHolder.tv_title = a.d(view, 2131363244, "field 'tv_title'", TextView.class);
        caseHomeAdapter$ViewHolder.iv_icon = a.d(view, 2131362229, "field 'iv_icon'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CaseHomeAdapter$ViewHolder caseHomeAdapter$ViewHolder = this.target;
        // Unbind works once: it drops the target and both fields, and a second call finds the
        // target null and throws.
        if (caseHomeAdapter$ViewHolder != null) {
            this.target = null;
            caseHomeAdapter$ViewHolder.tv_title = null;
            caseHomeAdapter$ViewHolder.iv_icon = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
