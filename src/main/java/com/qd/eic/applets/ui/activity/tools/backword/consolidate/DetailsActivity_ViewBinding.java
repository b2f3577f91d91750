/*
 * Binds the views of the DetailsActivity layout to the activity's fields and later clears them.
 * The constructor first lets the base binding attach its own views. It then looks up each id in
 * the source view, checks the view's type and stores it on the target. unbind reverses this: it
 * nulls every field this class set, then hands off to the base class. A binding can be unbound
 * only once, because the first call clears the target that later calls check.
 */
package com.qd.eic.applets.ui.activity.tools.backword.consolidate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.shuyu.gsyvideoplayer.lib.R;

public class DetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set only from construction until unbind; null afterward means the bindings are gone.
   */
  private DetailsActivity target;

  public DetailsActivity_ViewBinding(DetailsActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so a layout missing any of these ids fails at bind time rather than on first
    // use.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tv_index = Utils.findRequiredViewAsType(source, 2131363054, "field 'tv_index'", TextView.class);
    target.tv_combo = Utils.findRequiredViewAsType(source, 2131362972, "field 'tv_combo'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363244, "field 'tv_title'", TextView.class);
    target.iv_collection = Utils.findRequiredViewAsType(source, 2131362214, "field 'iv_collection'", ImageView.class);
    target.iv_audio = Utils.findRequiredViewAsType(source, 2131362198, "field 'iv_audio'", ImageView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, 2131362218, "field 'iv_del'", ImageView.class);
    target.rv_1 = Utils.findRequiredViewAsType(source, 2131362664, "field 'rv_1'", RecyclerView.class);
    target.iv_combo = Utils.findRequiredViewAsType(source, 2131362215, "field 'iv_combo'", ImageView.class);
    target.ll_left = Utils.findRequiredViewAsType(source, 2131362370, "field 'll_left'", LinearLayout.class);
    target.ll_right = Utils.findRequiredViewAsType(source, 2131362427, "field 'll_right'", LinearLayout.class);
    target.ll_right_1 = Utils.findRequiredViewAsType(source, 2131362428, "field 'll_right_1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetailsActivity target = this.target;
    // A second unbind finds the target already cleared and fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.tv_index = null;
    target.tv_combo = null;
    target.tv_title = null;
    target.iv_collection = null;
    target.iv_audio = null;
    target.iv_del = null;
    target.rv_1 = null;
    target.iv_combo = null;
    target.ll_left = null;
    target.ll_right = null;
    target.ll_right_1 = null;

    // The base class is unbound last, after this subclass has cleared its own fields.
    super.unbind();
  }
}
