/*
 * Binds ExaminationFragment's rv_look_tab after the base binding fills the inherited views. unbind
 * clears that field, then calls the base unbind, which clears the rest.
 */
package com.qd.eic.applets.ui.fragment.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;

public class ExaminationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ExaminationFragment target;

  public ExaminationFragment_ViewBinding(ExaminationFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rv_look_tab = a.d(source, R.id.rv_look_tab, "field 'rv_look_tab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExaminationFragment target = this.target;
    // Only the first unbind gets past this check, because the next line nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_look_tab = null;

    super.unbind();
  }
}
