/*
 * Fills WriteDetailsActivity's view fields by id from the given root view once the base binding
 * has been built. unbind nulls the same fields and then unbinds the base class. The activity is
 * kept in target only until the first unbind, and a second call is refused.
 */
package com.qd.eic.applets.ui.activity.tools.write;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

/**
 * Binds WriteDetailsActivity's question, analysis, answer box, answer list and paging views, and
 * clears them on unbind.
 */
public class WriteDetailsActivity_ViewBinding extends BaseActivity_ViewBinding<WriteDetailsActivity> {
  /**
   * Non-null between construction and the first unbind; the null check in unbind relies on this.
   */
  private WriteDetailsActivity target;

  public WriteDetailsActivity_ViewBinding(WriteDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, makes construction fail
    // with the quoted field name in the error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_audio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tv_audio'", TextView.class);
    target.tv_analysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tv_analysis'", TextView.class);
    target.tv_words = Utils.findRequiredViewAsType(source, R.id.tv_words, "field 'tv_words'", TextView.class);
    // The answer box is bound as an EditText, which lets the activity read the typed text and
    // clear it after a successful submit.
    target.et_text = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'et_text'", EditText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_pre = Utils.findRequiredViewAsType(source, R.id.tv_pre, "field 'tv_pre'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
  }

  @Override
  public void unbind() {
    WriteDetailsActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity without references into the view tree, so it must not
    // touch these views after unbind.
    target.tv_title = null;
    target.tv_content = null;
    target.tv_audio = null;
    target.tv_analysis = null;
    target.tv_words = null;
    target.et_text = null;
    target.tv_submit = null;
    target.recycler_view = null;
    target.tv_pre = null;
    target.tv_next = null;

    super.unbind();
  }
}
