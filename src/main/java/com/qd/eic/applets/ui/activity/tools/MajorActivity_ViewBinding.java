/*
 * Binds MajorActivity's seven view fields from the inflated layout by resource id and nulls them
 * again on unbind. Because unbind clears its stored target, calling it a second time throws
 * IllegalStateException.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.applets.widget.MySelectBox;

public class MajorActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MajorActivity target;

  public MajorActivity_ViewBinding(MajorActivity target, View source) {
    super(target, source);

    this.target = target;

    target.scroll = a.d(source, 2131362793, "field 'scroll'", NestedScrollView.class);
    target.recycler_view = a.d(source, 2131362588, "field 'recycler_view'", RecyclerView.class);
    target.my_select_box = a.d(source, 2131362518, "field 'my_select_box'", MySelectBox.class);
    target.tv_no_more = a.d(source, 2131363132, "field 'tv_no_more'", TextView.class);
    target.et_search = a.d(source, 2131362064, "field 'et_search'", EditText.class);
    target.iv_major_bg = a.d(source, 2131362255, "field 'iv_major_bg'", ImageView.class);
    target.recycler_view_major = a.d(source, 2131362592, "field 'recycler_view_major'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MajorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any repeated unbind fail at the null check.
    this.target = null;

    target.scroll = null;
    target.recycler_view = null;
    target.my_select_box = null;
    target.tv_no_more = null;
    target.et_search = null;
    target.iv_major_bg = null;
    target.recycler_view_major = null;

    // This class's fields are cleared first, then the base class releases its own bindings.
    super.unbind();
  }
}
