/*
 * Assigns the title, the status container and the two icon views of a
 * WordsAnswerAdapter.ViewHolder on construction. unbind clears all four plus the stored holder.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class WordsAnswerAdapter$ViewHolder_ViewBinding implements Unbinder {

    private WordsAnswerAdapter.ViewHolder target;

    public WordsAnswerAdapter$ViewHolder_ViewBinding(WordsAnswerAdapter.ViewHolder target, View source) {
        // Each field is assigned from a call given the source view, the view id, a description of
        // the field and the expected view class.
        this.target = target;

        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_status = a.d(source, R.id.rl_status, "field 'rl_status'", RelativeLayout.class);
        target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.iv_icon_right = a.d(source, R.id.iv_icon_right, "field 'iv_icon_right'", ImageView.class);
    }

    @Override
    public void unbind() {
        WordsAnswerAdapter.ViewHolder target = this.target;
        // Because target is nulled before the fields, calling unbind again throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title = null;
        target.rl_status = null;
        target.iv_icon = null;
        target.iv_icon_right = null;
    }
}
