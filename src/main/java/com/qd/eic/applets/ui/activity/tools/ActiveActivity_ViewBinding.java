/*
 * Connects ActiveActivity's @BindView fields to views in the given view tree and clears them
 * again. The constructor lets the base class bind its own fields first, then sets each field by
 * its resource id, passing the quoted field name alongside. unbind clears them and then calls the
 * base class.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.applets.widget.MySelectBox;
import com.youth.banner.Banner;

public class ActiveActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActiveActivity target;

  public ActiveActivity_ViewBinding(ActiveActivity target, View source) {
    super(target, source);
    this.target = target;

    target.banner = a.d(source, 2131361943, "field 'banner'", Banner.class);
    target.recycler_view = a.d(source, 2131362588, "field 'recycler_view'", RecyclerView.class);
    target.scroll = a.d(source, 2131362793, "field 'scroll'", NestedScrollView.class);
    target.my_select_box = a.d(source, 2131362518, "field 'my_select_box'", MySelectBox.class);
    target.tv_no_more = a.d(source, 2131363132, "field 'tv_no_more'", TextView.class);
    target.tv_search = a.d(source, 2131363192, "field 'tv_search'", TextView.class);
    target.et_search = a.d(source, 2131362064, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind throw instead of clearing the fields twice;
    // super.unbind runs only after this class's seven fields are cleared.
    ActiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recycler_view = null;
    target.scroll = null;
    target.my_select_box = null;
    target.tv_no_more = null;
    target.tv_search = null;
    target.et_search = null;

    super.unbind();
  }
}
