/*
 * Binds LiveFragment's six added views, three lists and three layouts, after the base binding has
 * filled the inherited ones. unbind clears them before the base binding clears its own fields.
 */
package com.qd.eic.applets.ui.fragment.video;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;

public class LiveFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Typed as LiveFragment so the subclass fields can be set. The base binding holds its own
   * reference to the same object.
   */
  private LiveFragment target;

  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rv_living = a.d(source, R.id.rv_living, "field 'rv_living'", RecyclerView.class);
    target.rv_play_back = a.d(source, R.id.rv_play_back, "field 'rv_play_back'", RecyclerView.class);
    target.rv_hot_video = a.d(source, R.id.rv_hot_video, "field 'rv_hot_video'", RecyclerView.class);
    target.ll_play_back = a.d(source, R.id.ll_play_back, "field 'll_play_back'", LinearLayout.class);
    target.ll_living = a.d(source, R.id.ll_living, "field 'll_living'", LinearLayout.class);
    target.ll_all = a.d(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_living = null;
    target.rv_play_back = null;
    target.rv_hot_video = null;
    target.ll_play_back = null;
    target.ll_living = null;
    target.ll_all = null;

    // Runs after this class's fields are cleared, so the inherited views are released last.
    super.unbind();
  }
}
