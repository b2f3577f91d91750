/*
 * Butter Knife binding for NestBaseSelectListActivity. It assigns the list, the select box, the
 * search views and two optional text views, and on unbind clears them before the base class clears
 * its own.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.applets.widget.MySelectBox;

public class NestBaseSelectListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NestBaseSelectListActivity target;

  public NestBaseSelectListActivity_ViewBinding(NestBaseSelectListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.my_select_box = Utils.findRequiredViewAsType(source, R.id.my_select_box, "field 'my_select_box'", MySelectBox.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    // tv_size and tv_no_more use optional lookups, so a layout without these ids leaves them null
    // rather than failing, and code that touches them must allow for that.
    target.tv_size = Utils.findOptionalViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_no_more = Utils.findOptionalViewAsType(source, R.id.tv_no_more, "field 'tv_no_more'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    NestBaseSelectListActivity target = this.target;
    // Guards against a double unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.my_select_box = null;
    target.tv_search = null;
    target.tv_size = null;
    target.tv_no_more = null;
    target.et_search = null;

    // Runs last, so the base bindings stay in place until this class has cleared its fields.
    super.unbind();
  }
}
