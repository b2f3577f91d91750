/*
 * Fills SpeakingListActivity's view fields from the given root view by id after the base binding
 * is built, and nulls them again on unbind before handing on to the base class. The binding keeps
 * the activity in target until the first unbind and refuses a second one.
 */
package com.qd.eic.applets.ui.activity.tools.speaking;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

/**
 * Binds SpeakingListActivity's part tabs, label grid, progress text, topic list and empty text,
 * and clears them on unbind.
 */
public class SpeakingListActivity_ViewBinding extends BaseActivity_ViewBinding<SpeakingListActivity> {
  /**
   * Set in the constructor and cleared by the first unbind, so null means the bindings are gone.
   */
  private SpeakingListActivity target;

  public SpeakingListActivity_ViewBinding(SpeakingListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each view is required: if the id is missing from the layout or the view is not of the stated
    // class, construction fails, naming the quoted field.
    target.tv_tab_1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_1, "field 'tv_tab_1'", TextView.class);
    target.tv_tab_2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_2, "field 'tv_tab_2'", TextView.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.tv_pro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tv_pro'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_no_more = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tv_no_more'", TextView.class);
  }

  @Override
  public void unbind() {
    SpeakingListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are nulled, any code in the activity that still touches these views meets null.
    target.tv_tab_1 = null;
    target.tv_tab_2 = null;
    target.rv_tab = null;
    target.tv_pro = null;
    target.recycler_view = null;
    target.tv_no_more = null;

    super.unbind();
  }
}
