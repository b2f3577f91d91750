/*
 * Butter Knife binding for WordDetailsActivity. The constructor lets the base binding take its
 * views first, then looks up each of the activity's own fields by id and casts it to the field's
 * type. unbind nulls its own reference first, clears the same fields, and calls super.unbind last.
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

/**
 * Binds the 9 views of WordDetailsActivity after the base header. Each is required, so a missing id
 * throws during construction.
 */
public class WordDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WordDetailsActivity target;

  public WordDetailsActivity_ViewBinding(WordDetailsActivity target, View source) {
    super(target, source);

    // Kept so that unbind can reach the same activity and clear the fields it set.
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_phonetic = Utils.findRequiredViewAsType(source, R.id.tv_phonetic, "field 'tv_phonetic'", TextView.class);
    target.iv_audio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'iv_audio'", ImageView.class);
    target.iv_collection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_sentence = Utils.findRequiredViewAsType(source, R.id.tv_sentence, "field 'tv_sentence'", TextView.class);
  }

  @Override
  public void unbind() {
    WordDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, so a double release fails at once
    // instead of silently clearing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_title = null;
    target.tv_phonetic = null;
    target.iv_audio = null;
    target.iv_collection = null;
    target.tv_unit = null;
    target.tv_tips = null;
    target.tv_content = null;
    target.recycler_view = null;
    target.tv_sentence = null;

    // The base class clears its header views after this class has cleared its own.
    super.unbind();
  }
}

