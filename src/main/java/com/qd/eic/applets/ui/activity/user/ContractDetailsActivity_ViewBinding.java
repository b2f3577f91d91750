/*
 * Wires ContractDetailsActivity's title TextView and WebView to the ids in its inflated layout and
 * releases them on unbind. The constructor binds the base class first, and unbind throws if it is
 * called a second time.
 */
package com.qd.eic.applets.ui.activity.user;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class ContractDetailsActivity_ViewBinding extends BaseActivity_ViewBinding{

    private ContractDetailsActivity target;

    public ContractDetailsActivity_ViewBinding(ContractDetailsActivity contractDetailsActivity, View view) {
        super(contractDetailsActivity, view);
        this.target = contractDetailsActivity;
        // Construction fails if either id is missing or belongs to a view of another type.
        contractDetailsActivity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        contractDetailsActivity.web_view = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'web_view'", WebView.class);
    }

    @Override
    public void unbind() {
        ContractDetailsActivity contractDetailsActivity = this.target;
        if (contractDetailsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before the fields means a repeated unbind reaches the exception
            // branch. super.unbind runs last.
            this.target = null;
            contractDetailsActivity.tv_title = null;
            contractDetailsActivity.web_view = null;
            super.unbind();
        }
    }
}
