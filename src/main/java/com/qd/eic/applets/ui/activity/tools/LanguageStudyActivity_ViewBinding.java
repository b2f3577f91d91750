/*
 * Fills LanguageStudyActivity's four tool lists from a source view on construction and clears them
 * in unbind, releasing the activity's references to those views; the base binding is set up first
 * and released last, after the fields.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class LanguageStudyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LanguageStudyActivity target;

  public LanguageStudyActivity_ViewBinding(LanguageStudyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv_language_study = a.d(source, R.id.rv_language_study, "field 'rv_language_study'", RecyclerView.class);
    target.rv_language_study_content = a.d(source, R.id.rv_language_study_content, "field 'rv_language_study_content'", RecyclerView.class);
    target.rv_language_study_content2 = a.d(source, R.id.rv_language_study_content2, "field 'rv_language_study_content2'", RecyclerView.class);
    target.rv_language_study_content3 = a.d(source, R.id.rv_language_study_content3, "field 'rv_language_study_content3'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LanguageStudyActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // The target is dropped before the fields are cleared, so calling unbind again fails at the
    // null check with an IllegalStateException instead of clearing twice.
    this.target = null;

    target.rv_language_study = null;
    target.rv_language_study_content = null;
    target.rv_language_study_content2 = null;
    target.rv_language_study_content3 = null;

    super.unbind();
  }
}
