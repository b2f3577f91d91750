package com.qd.eic.applets.ui.activity.tools.backword.consolidate;

import android.widget.ImageView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;

import java.util.concurrent.TimeUnit;

/**
 * des: 听音拼写. WordSpellActivity's round, asked by the word's sound: each word plays when shown
 * and iv_audio plays it again; its meaning shows only once the spelling is checked.
 */
public class WordSpell2Activity extends WordSpellActivity {

    @BindView(R.id.iv_audio)
    ImageView iv_audio;

    @Override
    public int d() {
        return R.layout.activity_consolidate_word_spell2;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        RxView.clicks(iv_audio).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (!words.isEmpty()) ReviewWords.playAudio(current().audio);
        });
    }

    @Override
    public void showWord() {
        super.showWord();
        tv_title.setText("");
        ReviewWords.playAudio(current().audio);
    }

    @Override
    void check() {
        super.check();
        tv_title.setText(current().paraphrase);
    }
}
