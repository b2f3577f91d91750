/*
 * Looks up each view SpeakingDetailsActivity uses by id in the given root view and stores it in
 * the activity's matching field. The base binding is constructed first, and this class then fills
 * its own fields. unbind reverses the lookups by nulling those fields and then hands on to the
 * base class. The activity is held in target so that unbind can reach it, and the binding can be
 * unbound once.
 */
package com.qd.eic.applets.ui.activity.tools.speaking;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

/**
 * Binds SpeakingDetailsActivity's question views, reading buttons, model essays, paging buttons
 * and recording list, and clears them on unbind.
 */
public class SpeakingDetailsActivity_ViewBinding extends BaseActivity_ViewBinding<SpeakingDetailsActivity> {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the binding as spent.
   */
  private SpeakingDetailsActivity target;

  public SpeakingDetailsActivity_ViewBinding(SpeakingDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required: a layout without the id, or with a view of another class, makes
    // construction fail, and the quoted string names the field in that error.
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_pre = Utils.findRequiredViewAsType(source, R.id.tv_pre, "field 'tv_pre'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    // The list is bound as a plain RecyclerView, so the activity must set its layout manager and
    // adapter itself.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpeakingDetailsActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree, so the views are not
    // reachable through the activity after unbind.
    target.tv_type = null;
    target.tv_index = null;
    target.tv_title = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_content = null;
    target.tv_pre = null;
    target.tv_next = null;
    target.recycler_view = null;

    super.unbind();
  }
}
