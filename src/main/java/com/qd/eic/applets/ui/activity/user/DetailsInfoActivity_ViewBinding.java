/*
 * Connects the views of DetailsInfoActivity's layout to its annotated fields and clears them
 * again. The constructor assigns all twelve view fields. Each call passes the source view, the
 * field's resource id, a field description and the expected class. unbind nulls the same twelve
 * fields and drops the target reference.
 */
package com.qd.eic.applets.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class DetailsInfoActivity_ViewBinding implements Unbinder {
  /**
   * A non-null target means the bindings are live; unbind sets it to null.
   */
  private DetailsInfoActivity target;

  public DetailsInfoActivity_ViewBinding(DetailsInfoActivity target, View source) {
    this.target = target;

    target.iv_back = a.d(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_header_title = a.d(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.tv_btn = a.d(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.tv_phone = a.d(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_sex = a.d(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_birthday = a.d(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.et_email = a.d(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.tv_adu = a.d(source, R.id.tv_adu, "field 'tv_adu'", TextView.class);
    target.tv_city = a.d(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.iv_select = a.d(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.rv_city = a.d(source, R.id.rv_city, "field 'rv_city'", RecyclerView.class);
    target.rv_grade = a.d(source, R.id.rv_grade, "field 'rv_grade'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailsInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_header_title = null;
    target.tv_btn = null;
    target.tv_phone = null;
    target.tv_sex = null;
    target.tv_birthday = null;
    target.et_email = null;
    target.tv_adu = null;
    target.tv_city = null;
    target.iv_select = null;
    target.rv_city = null;
    target.rv_grade = null;
  }
}
