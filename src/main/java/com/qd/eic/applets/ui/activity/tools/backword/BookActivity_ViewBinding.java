/*
 * Binds the empty-state layout and the two RecyclerViews of BookActivity, after the base class
 * binding, and clears them in reverse order in unbind. The fields are bound right after the
 * constructor's super call, so BookActivity's view fields are only usable after binding has run.
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class BookActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BookActivity target;

  public BookActivity_ViewBinding(BookActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rl_no_view = Utils.findRequiredViewAsType(source, R.id.rl_no_view, "field 'rl_no_view'", RelativeLayout.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookActivity target = this.target;
    // Calling unbind twice throws, because target was set to null by the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields drops the activity's references to views that are no longer valid once
    // unbound.
    target.rl_no_view = null;
    target.rv_tab = null;
    target.recycler_view = null;

    super.unbind();
  }
}
