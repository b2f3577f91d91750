/*
 * Assigns the five view fields of ConsultantListActivity with a.d, passing the source view, each
 * resource id and the expected type, after the base binding has run, and unbind clears them again.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class ConsultantListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConsultantListActivity target;

  public ConsultantListActivity_ViewBinding(ConsultantListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_search = a.d(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.et_search = a.d(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ll_filter = a.d(source, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_no_more = a.d(source, R.id.tv_no_more, "field 'tv_no_more'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsultantListActivity target = this.target;
    // Bindings can be released only once; a second unbind sees target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fields bound above are nulled before the base class clears its own.
    target.iv_search = null;
    target.et_search = null;
    target.ll_filter = null;
    target.recycler_view = null;
    target.tv_no_more = null;

    super.unbind();
  }
}
