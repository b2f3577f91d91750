/*
 * Butter Knife binding for IndexActivity. After the base binding, its own view fields are looked
 * up by id and cast. unbind nulls target first, so a second unbind throws IllegalStateException,
 * then clears those fields and calls super.unbind.
 */
package com.qd.eic.applets.ui.activity.tools.backword.brushword;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

/**
 * Binds the 3 views of IndexActivity after the base header. Each is required, so a missing id
 * throws during construction.
 */
public class IndexActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IndexActivity target;

  public IndexActivity_ViewBinding(IndexActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so even a call that fails partway counts as unbound.
    this.target = null;

    target.tv_size = null;
    target.recycler_view = null;
    target.tv_btn = null;

    super.unbind();
  }
}

