/*
 * Binds the six views of the ListActivity layout to its fields and nulls them again on unbind.
 * Each lookup throws if its id is missing or has the wrong type. unbind can run only once and
 * clears this class's fields before the base class unbinds.
 */
package com.qd.eic.applets.ui.activity.tools.backword.consolidate;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class ListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ListActivity target;

  public ListActivity_ViewBinding(ListActivity target, View source) {
    super(target, source);
    this.target = target;

    target.rv_tab = Utils.findRequiredViewAsType(source, 2131362754, "field 'rv_tab'", RecyclerView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, 2131362588, "field 'recycler_view'", RecyclerView.class);
    target.rl_no_view = Utils.findRequiredViewAsType(source, 2131362636, "field 'rl_no_view'", RelativeLayout.class);
    target.tv_left = Utils.findRequiredViewAsType(source, 2131363065, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, 2131363181, "field 'tv_right'", TextView.class);
    target.rl_setting = Utils.findRequiredViewAsType(source, 2131362649, "field 'rl_setting'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ListActivity target = this.target;
    // A repeated unbind throws here because the target reference was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_tab = null;
    target.recycler_view = null;
    target.rl_no_view = null;
    target.tv_left = null;
    target.tv_right = null;
    target.rl_setting = null;

    super.unbind();
  }
}
