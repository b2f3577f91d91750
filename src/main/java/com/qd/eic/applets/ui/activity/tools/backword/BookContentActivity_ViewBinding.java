/*
 * Binds the word list, the floating tips text, the side index list and the sort-tab list of
 * BookContentActivity, after the base class binding. unbind clears them again. Every id is
 * required, so a layout without any one of them makes the constructor throw. The order is fixed:
 * super runs first when binding and last when unbinding, and the target reference is kept only
 * between the two.
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class BookContentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BookContentActivity target;

  public BookContentActivity_ViewBinding(BookContentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.rv_right = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rv_right'", RecyclerView.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookContentActivity target = this.target;
    // Only the first unbind does any work. Any later call throws, because the stored target is
    // already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The fields are nulled so that the activity stops holding its old views once they are
    // unbound.
    target.recycler_view = null;
    target.tv_tips = null;
    target.rv_right = null;
    target.rv_tab = null;

    super.unbind();
  }
}
