/*
 * Binds the answer list and the four text views of CheckAnswersActivity: the selected count, the
 * total, and the left and right buttons. Binding happens right after the base class binding, and
 * unbind nulls the same fields before clearing the base. Each view is required, so the layout must
 * contain all five ids with these view types or the constructor throws. Between construction and
 * the first unbind, the target reference is held here, and a repeated unbind is rejected.
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class CheckAnswersActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CheckAnswersActivity target;

  public CheckAnswersActivity_ViewBinding(CheckAnswersActivity target, View source) {
    super(target, source);

    this.target = target;

    // The order of these lookups does not matter, because each lookup is independent.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckAnswersActivity target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recycler_view = null;
    target.tv_size = null;
    target.tv_all = null;
    target.tv_left = null;
    target.tv_right = null;

    // The base binding is cleared last, after this class's own fields, in reverse of the order in
    // the constructor.
    super.unbind();
  }
}
