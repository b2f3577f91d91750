/*
 * Looks up six TextViews in the source view by id and stores them in ReviewDetailsActivity's
 * fields. It keeps the activity so that unbind can later null exactly those fields, before the
 * base binding's own unbind runs.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

/**
 * Binds ReviewDetailsActivity's title, time and four part views, and clears them on unbind.
 */
public class ReviewDetailsActivity_ViewBinding extends BaseActivity_ViewBinding<ReviewDetailsActivity> {
  private ReviewDetailsActivity target;

  public ReviewDetailsActivity_ViewBinding(ReviewDetailsActivity target, View source) {
    // The base binding runs first, so its views are bound before this class's six.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or its view
    // is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_hearing = Utils.findRequiredViewAsType(source, R.id.tv_hearing, "field 'tv_hearing'", TextView.class);
    target.tv_oral_language = Utils.findRequiredViewAsType(source, R.id.tv_oral_language, "field 'tv_oral_language'", TextView.class);
    target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
    target.tv_write = Utils.findRequiredViewAsType(source, R.id.tv_write, "field 'tv_write'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled.
    ReviewDetailsActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;
    target.tv_hearing = null;
    target.tv_oral_language = null;
    target.tv_read = null;
    target.tv_write = null;

    // The base bindings are cleared last, after this class's fields.
    super.unbind();
  }
}
