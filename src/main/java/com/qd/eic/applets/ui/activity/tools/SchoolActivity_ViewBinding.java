/*
 * Works in two calls. The constructor fills SchoolActivity's view fields from the source view once
 * the base binding has run, and unbind empties them before handing on to the base unbind.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

/**
 * Binds SchoolActivity's search box, country tabs, school list and empty text, and clears them on
 * unbind.
 */
public class SchoolActivity_ViewBinding extends BaseActivity_ViewBinding<SchoolActivity> {
  private SchoolActivity target;

  public SchoolActivity_ViewBinding(SchoolActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or its view is not of the given class, so
    // a layout change shows up at bind time rather than as a null field later.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_no_more = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tv_no_more'", TextView.class);
  }

  @Override
  public void unbind() {
    SchoolActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any later call.
    this.target = null;

    target.et_search = null;
    target.tv_search = null;
    target.rv_tab = null;
    target.recycler_view = null;
    target.tv_no_more = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
