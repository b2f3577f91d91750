/*
 * Fills SearchWordActivity's view fields in its constructor after the base binding runs, and
 * empties them in unbind before releasing the base.
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

/**
 * Binds the 4 views of SearchWordActivity after the base header. Each is required, so a missing id
 * throws during construction.
 */
public class SearchWordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchWordActivity target;

  public SearchWordActivity_ViewBinding(SearchWordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup also checks the view's class, so a changed type in the layout fails here rather
    // than at first use.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.rl_no_view = Utils.findRequiredViewAsType(source, R.id.rl_no_view, "field 'rl_no_view'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchWordActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the guard above catches any repeat call.
    this.target = null;

    target.et_search = null;
    target.tv_search = null;
    target.recycler_view = null;
    target.rl_no_view = null;

    // The base binding is released only after this class's own fields are cleared.
    super.unbind();
  }
}

