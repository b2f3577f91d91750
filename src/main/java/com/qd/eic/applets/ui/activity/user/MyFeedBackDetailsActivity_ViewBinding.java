/*
 * Binds the sixteen views of MyFeedBackDetailsActivity by id when its layout is inflated and
 * clears them on unbind. The activity's fields are valid only between those two calls. Every
 * lookup is required: a missing id or a view of another type raises an exception instead of
 * leaving the field null.
 */
package com.qd.eic.applets.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class MyFeedBackDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only between construction and unbind; null marks the bindings as already cleared.
   */
  private MyFeedBackDetailsActivity target;

  public MyFeedBackDetailsActivity_ViewBinding(MyFeedBackDetailsActivity target, View source) {
    // The parent binding runs before this class's own lookups.
    super(target, source);

    this.target = target;

    // The quoted field name in each call is used in the exception message when that lookup fails.
    target.tv_type_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
    target.tv_type_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
    target.tv_question_size = Utils.findRequiredViewAsType(source, R.id.tv_question_size, "field 'tv_question_size'", TextView.class);
    target.tv_image_size = Utils.findRequiredViewAsType(source, R.id.tv_image_size, "field 'tv_image_size'", TextView.class);
    target.tv_video_size = Utils.findRequiredViewAsType(source, R.id.tv_video_size, "field 'tv_video_size'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.et_question = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'et_question'", EditText.class);
    target.et_deal = Utils.findRequiredViewAsType(source, R.id.et_deal, "field 'et_deal'", EditText.class);
    target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
    target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.ll_image = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'll_image'", LinearLayout.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyFeedBackDetailsActivity target = this.target;
    // Calling unbind twice throws here. target is cleared first so any repeat call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree once unbound.
    target.tv_type_1 = null;
    target.tv_type_2 = null;
    target.tv_question_size = null;
    target.tv_image_size = null;
    target.tv_video_size = null;
    target.et_remark = null;
    target.et_question = null;
    target.et_deal = null;
    target.rv_image = null;
    target.rv_video = null;
    target.tv_status = null;
    target.tv_price = null;
    target.ll_price = null;
    target.ll_image = null;
    target.ll_video = null;
    target.iv_status = null;

    // Parent unbind runs last, after this class's fields are cleared.
    super.unbind();
  }
}
