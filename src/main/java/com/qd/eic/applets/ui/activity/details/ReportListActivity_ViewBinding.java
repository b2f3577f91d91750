/*
 * Assigns each of ReportListActivity's twelve view fields from the source view and that field's
 * layout id, after the base binding has run; unbind clears them again. The target reference is the
 * only state: it is set once in the constructor and cleared on the first unbind.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;

public class ReportListActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
  private ReportListActivity target;

  public ReportListActivity_ViewBinding(ReportListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_size = a.d(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_read = a.d(source, R.id.tv_read, "field 'tv_read'", TextView.class);
    target.tv_be_read = a.d(source, R.id.tv_be_read, "field 'tv_be_read'", TextView.class);
    target.tv_btn = a.d(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.tv_info = a.d(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.rv_catalogue = a.d(source, R.id.rv_catalogue, "field 'rv_catalogue'", RecyclerView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.rv_tag = a.d(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    target.seek_bar = a.d(source, R.id.seek_bar, "field 'seek_bar'", ProgressBar.class);
    target.tv_progress = a.d(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.ll_progress = a.d(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportListActivity target = this.target;
    // A second unbind fails here because the first one already nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_size = null;
    target.tv_read = null;
    target.tv_be_read = null;
    target.tv_btn = null;
    target.tv_info = null;
    target.rv_catalogue = null;
    target.iv_icon = null;
    target.rv_tag = null;
    target.seek_bar = null;
    target.tv_progress = null;
    target.ll_progress = null;

    // This class's fields are cleared before the base class releases its own bindings, the reverse
    // of the constructor's order.
    super.unbind();
  }
}
