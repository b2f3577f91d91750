/*
 * Binds BaseSelectListActivity's list, filter box, search views, size label and no-more label by
 * resource id after the base binding, and clears the same six fields on unbind. tv_size and
 * tv_no_more go through a.b while the other four use a.d; showItems checks tv_no_more for null
 * before using it.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.applets.widget.MySelectBox;

public class BaseSelectListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseSelectListActivity target;

  public BaseSelectListActivity_ViewBinding(BaseSelectListActivity target, View source) {
    super(target, source);
    this.target = target;

    target.recycler_view = a.d(source, 2131362588, "field 'recycler_view'", RecyclerView.class);
    target.my_select_box = a.d(source, 2131362518, "field 'my_select_box'", MySelectBox.class);
    target.tv_search = a.d(source, 2131363192, "field 'tv_search'", TextView.class);
    target.tv_size = a.b(source, 2131363209, "field 'tv_size'", TextView.class);
    target.tv_no_more = a.b(source, 2131363132, "field 'tv_no_more'", TextView.class);
    target.et_search = a.d(source, 2131362064, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws; the base unbind runs after the fields are
    // cleared.
    BaseSelectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.my_select_box = null;
    target.tv_search = null;
    target.tv_size = null;
    target.tv_no_more = null;
    target.et_search = null;

    super.unbind();
  }
}
