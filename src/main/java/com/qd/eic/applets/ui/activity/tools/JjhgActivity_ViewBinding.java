/*
 * Fills JjhgActivity's recycler_view from a source view on construction and clears it in unbind,
 * inside the base binding's own setup and release.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class JjhgActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JjhgActivity target;

  public JjhgActivity_ViewBinding(JjhgActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JjhgActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared first so that a second unbind throws rather than running again.
    this.target = null;

    target.recycler_view = null;

    super.unbind();
  }
}
