/*
 * Fills the four view fields of CaseNewMoreAdapter$ViewHolder by id from an item view, and unbind
 * sets them back to null together with target. The binding must be constructed before unbind is
 * called. unbind works only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class CaseNewMoreAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CaseNewMoreAdapter$ViewHolder target;

    @Override // butterknife.Unbinder
    public void unbind() {
        CaseNewMoreAdapter$ViewHolder caseNewMoreAdapter$ViewHolder = this.target;
        if (caseNewMoreAdapter$ViewHolder != null) {
            // target is cleared first, so the null check above also guards against a repeated
            // unbind.
            this.target = null;
            caseNewMoreAdapter$ViewHolder.tv_title = null;
            caseNewMoreAdapter$ViewHolder.tv_content = null;
            caseNewMoreAdapter$ViewHolder.iv_icon = null;
            caseNewMoreAdapter$ViewHolder.rv_tag = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    public CaseNewMoreAdapter$ViewHolder_ViewBinding(CaseNewMoreAdapter$ViewHolder caseNewMoreAdapter$ViewHolder, View view) {
        this.target = caseNewMoreAdapter$ViewHolder;
        // Each lookup fails with an error naming the quoted field if the id is missing or the view
        // is not of the requested type.
        caseNewMoreAdapter$ViewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        caseNewMoreAdapter$ViewHolder.tv_content = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tv_content'", TextView.class);
        caseNewMoreAdapter$ViewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        caseNewMoreAdapter$ViewHolder.rv_tag = Utils.findRequiredViewAsType(view, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    }
}
