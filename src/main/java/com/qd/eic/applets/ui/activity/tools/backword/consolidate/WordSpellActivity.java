package com.qd.eic.applets.ui.activity.tools.backword.consolidate;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.VocabularyBean;
import com.qd.eic.applets.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * des: 单词拼写. Shows each word's meaning; the user types the word and tv_btn checks it (spellName,
 * spellStatus and isYes: 1 right, 2 wrong) and shows the right spelling, then goes on. After the
 * last word the round is sent by pageType (ReviewWords) and the screen closes. Its spellType is
 * 2; WordSpell2Activity (spellType 1) asks by sound instead.
 */
public class WordSpellActivity extends BaseActivity {

    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_index)
    TextView tv_index;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_input)
    EditText et_input;
    //正确拼写
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    //确定 / 下一个 / 完成
    @BindView(R.id.tv_btn)
    TextView tv_btn;

    String str;
    int pageType;
    int modeId;
    String urlType;
    String isClockPush;

    List<VocabularyBean> words = new ArrayList<>();
    int index;
    /**
     * Whether the current word has been checked; tv_btn then goes on instead of checking.
     */
    boolean checked;

    @Override
    public int d() {
        return R.layout.activity_consolidate_word_spell;
    }

    @Override
    public void initView() {
        str = getIntent().getStringExtra("str");
        pageType = getIntent().getIntExtra("pageType", 1);
        modeId = getIntent().getIntExtra("modeId", 3);
        urlType = getIntent().getStringExtra("urlType");
        isClockPush = getIntent().getStringExtra("isClockPush");
        title = getIntent().getStringExtra("pageTitle");
        ReviewWords.load(this, pageType, str, this::showWords);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        RxView.clicks(tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onButton(o));
    }

    public void showWords(List<VocabularyBean> list) {
        words = list;
        index = 0;
        progress.setMax(words.size());
        if (words.isEmpty()) {
            toaster().c("暂无需要复习的单词");
            tv_index.setText("0/0");
            return;
        }
        showWord();
    }

    VocabularyBean current() {
        return words.get(index);
    }

    public void showWord() {
        VocabularyBean bean = current();
        checked = false;
        tv_index.setText((index + 1) + "/" + words.size());
        progress.setProgress(index + 1);
        tv_title.setText(bean.paraphrase);
        tv_answer.setText("");
        et_input.setText("");
        tv_btn.setText("确定");
    }

    private void onButton(Unit o) {
        if (words.isEmpty()) return;
        if (!checked) {
            check();
        } else if (index < words.size() - 1) {
            index++;
            showWord();
        } else {
            ReviewWords.push(this, pageType, str, modeId, urlType, isClockPush, words, () -> {
                toaster().c("本轮复习完成");
                finish();
            });
        }
    }

    /**
     * Compares the typed word with the right one, ignoring case and surrounding spaces.
     */
    void check() {
        VocabularyBean bean = current();
        bean.spellName = et_input.getText().toString().trim();
        bean.spellStatus = bean.spellName.equalsIgnoreCase(bean.name) ? 1 : 2;
        bean.isYes = bean.spellStatus;
        checked = true;
        tv_answer.setText((bean.spellStatus == 1 ? "正确：" : "错误，正确拼写：") + bean.name);
        tv_btn.setText(index < words.size() - 1 ? "下一个" : "完成");
    }
}
