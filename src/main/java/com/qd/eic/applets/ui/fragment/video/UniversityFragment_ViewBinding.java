/*
 * Binds UniversityFragment's views to its fields. The constructor first lets the base binding
 * handle the inherited fields, then assigns nine view fields from the source view by resource id,
 * each call carrying the field name and the expected view class. unbind reverses this by nulling
 * the same nine fields before delegating to the base unbind, so both lists must change together
 * whenever a view is added or removed.
 */
package com.qd.eic.applets.ui.fragment.video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qd.eic.applets.R;

import butterknife.b.a;

public class UniversityFragment_ViewBinding extends BaseFragment_ViewBinding {
  private UniversityFragment target;

  public UniversityFragment_ViewBinding(UniversityFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.rv_look_tab = a.d(source, R.id.rv_look_tab, "field 'rv_look_tab'", RecyclerView.class);
    target.rv_gfrz = a.d(source, R.id.rv_gfrz, "field 'rv_gfrz'", RecyclerView.class);
    target.tv_title_gfrz = a.d(source, R.id.tv_title_gfrz, "field 'tv_title_gfrz'", TextView.class);
    target.rv_university_order = a.d(source, R.id.rv_university_order, "field 'rv_university_order'", RecyclerView.class);
    target.tv_title_university_order = a.d(source, R.id.tv_title_university_order, "field 'tv_title_university_order'", TextView.class);
    target.ll_living = a.d(source, R.id.ll_living, "field 'll_living'", LinearLayout.class);
    target.rv_living = a.d(source, R.id.rv_living, "field 'rv_living'", RecyclerView.class);
    target.ll_1v1 = a.d(source, R.id.ll_1v1, "field 'll_1v1'", LinearLayout.class);
    target.rv_1v1 = a.d(source, R.id.rv_1v1, "field 'rv_1v1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UniversityFragment target = this.target;
    // target doubles as the bound flag: the first unbind clears it, so a second call throws
    // IllegalStateException instead of running the nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_look_tab = null;
    target.rv_gfrz = null;
    target.tv_title_gfrz = null;
    target.rv_university_order = null;
    target.tv_title_university_order = null;
    target.ll_living = null;
    target.rv_living = null;
    target.ll_1v1 = null;
    target.rv_1v1 = null;

    super.unbind();
  }
}
