/*
 * Connects WordSpell2Activity's audio view to the layout and clears it on unbind; the superclass
 * constructor runs first, so the views shared with WordSpellActivity are bound before iv_audio.
 */
package com.qd.eic.applets.ui.activity.tools.backword.consolidate;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;

/**
 * Binds WordSpell2Activity's audio button after WordSpellActivity's views. It is required, so a
 * missing id throws during construction.
 */
public class WordSpell2Activity_ViewBinding extends WordSpellActivity_ViewBinding {
  private WordSpell2Activity target;

  public WordSpell2Activity_ViewBinding(WordSpell2Activity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_audio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'iv_audio'", ImageView.class);
  }

  @Override
  public void unbind() {
    WordSpell2Activity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a second unbind throw; the subclass field is cleared before
    // super.unbind() clears the inherited views.
    this.target = null;

    target.iv_audio = null;

    super.unbind();
  }
}

