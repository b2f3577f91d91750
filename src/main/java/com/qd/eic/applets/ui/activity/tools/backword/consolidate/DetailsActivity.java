/*
 * Runs a review round over a list of words. initView reads the extras and wires the choice
 * adapter, loadWords fills words through ReviewWords.load, and showWords resets index and combo
 * before showWord draws the word at index. Every handler shares words, index and combo: answer and
 * onUnknown mark the current word, showGoOn swaps ll_left for ll_right or ll_right_1, and
 * onNextWord advances. Answers are stored on the VocabularyBean objects themselves, so onRoundOver
 * can send the whole list. Subclasses override way, loadWords and onRoundOver, and other screens
 * call markWord.
 */
package com.qd.eic.applets.ui.activity.tools.backword.consolidate;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.WordsAnswerAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.VocabularyBean;
import com.qd.eic.applets.model.WordsAnswerBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * des: 选义复习. One word at a time with its choices: modeId 1 (英选中义) shows the word and offers
 * meanings, modeId 4 (中选英义) shows the meaning and offers words. The words and where the answers
 * go follow pageType (ReviewWords). A choice, or 不认识 (ll_left), reveals the right answer; then
 * ll_right goes on, and on the last word ll_right_1 sends the round and closes the screen.
 */
public class DetailsActivity extends BaseActivity {

    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_index)
    TextView tv_index;
    //连对次数
    @BindView(R.id.tv_combo)
    TextView tv_combo;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_collection)
    ImageView iv_collection;
    @BindView(R.id.iv_audio)
    ImageView iv_audio;
    //斩：标为已掌握
    @BindView(R.id.iv_del)
    ImageView iv_del;
    //选项
    @BindView(R.id.rv_1)
    RecyclerView rv_1;
    @BindView(R.id.iv_combo)
    ImageView iv_combo;
    //不认识
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    //下一个
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    //完成
    @BindView(R.id.ll_right_1)
    LinearLayout ll_right_1;

    /**
     * Handed unchanged to ReviewWords.load and ReviewWords.push.
     */
    String str;
    int pageType;
    int modeId;
    /**
     * Both are only forwarded to ReviewWords.push; each is null when its extra is absent.
     */
    String urlType;
    String isClockPush;

    /**
     * Public so a subclass can serialise it. showWords replaces it as a whole.
     */
    public List<VocabularyBean> words = new ArrayList<>();
    /**
     * Stays within 0..words.size() - 1 while words is non-empty, because onNextWord stops at the
     * last word.
     */
    int index;
    /**
     * Counts right answers in a row; a wrong choice, 不认识 or a new list resets it to 0.
     */
    int combo;
    WordsAnswerAdapter adapter;

    @Override
    public int d() {
        return R.layout.activity_consolidate_details;
    }

    @Override
    public void initView() {
        str = getIntent().getStringExtra("str");
        pageType = getIntent().getIntExtra("pageType", 1);
        modeId = getIntent().getIntExtra("modeId", 1);
        urlType = getIntent().getStringExtra("urlType");
        isClockPush = getIntent().getStringExtra("isClockPush");
        title = getIntent().getStringExtra("pageTitle");

        adapter = new WordsAnswerAdapter(g);
        // Tapping a choice passes its text to answer; the position and tag are not used.
        adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<WordsAnswerBean, WordsAnswerAdapter.ViewHolder>() {
            @Override
            public void a(int position, WordsAnswerBean model, int tag, WordsAnswerAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
                answer(model.name);
            }
        });
        rv_1.setLayoutManager(new LinearLayoutManager(g));
        rv_1.setAdapter(adapter);
        loadWords();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        RxView.clicks(ll_left).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onUnknown(o));
        RxView.clicks(ll_right).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onNextWord(o));
        RxView.clicks(ll_right_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onRoundOver());
        RxView.clicks(iv_audio).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (!words.isEmpty()) ReviewWords.playAudio(current().audio);
        });
        RxView.clicks(iv_collection).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> toggleMark(1));
        RxView.clicks(iv_del).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> toggleMark(2));
    }

    public void loadWords() {
        // The list reaches showWords later. Until then words is the empty initial list, so the
        // audio and mark handlers, which check isEmpty, do nothing.
        ReviewWords.load(this, pageType, str, this::showWords);
    }

    public void showWords(List<VocabularyBean> list) {
        words = list;
        index = 0;
        combo = 0;
        // Example: with 10 words the max is 10, and showWord sets the progress to index + 1, so
        // the bar is full on the last word.
        progress.setMax(words.size());
        // An empty list hides all three buttons.
        if (words.isEmpty()) {
            toaster().c("暂无需要复习的单词");
            tv_index.setText("0/0");
            ll_left.setVisibility(View.GONE);
            ll_right.setVisibility(View.GONE);
            ll_right_1.setVisibility(View.GONE);
            return;
        }
        showCombo();
        showWord();
    }

    /**
     * The way of asking: 1 英选中义 (choices in option, the right one in answer), 2 中选英义
     * (option1 / answer1), 3 听音选义 (option2 / answer2). Choices are joined by commas.
     */
    public int way() {
        // Only modeId 4 maps to way 2; every other modeId, including 2 and 3, is asked as way 1.
        return modeId == 4 ? 2 : 1;
    }

    VocabularyBean current() {
        // Throws IndexOutOfBoundsException on an empty list, which is why the click handlers check
        // isEmpty first.
        return words.get(index);
    }

    String answerOf(VocabularyBean bean) {
        // Any way other than 2 or 3 uses answer.
        return way() == 2 ? bean.answer1 : way() == 3 ? bean.answer2 : bean.answer;
    }

    public void showWord() {
        VocabularyBean bean = current();
        tv_index.setText((index + 1) + "/" + words.size());
        progress.setProgress(index + 1);
        // 听音选义 asks with the sound alone.
        tv_title.setText(way() == 2 ? bean.paraphrase : way() == 3 ? "" : bean.name);
        showMarks(bean);

        String options = way() == 2 ? bean.option1 : way() == 3 ? bean.option2 : bean.option;
        List<WordsAnswerBean> choices = new ArrayList<>();
        if (!TextUtils.isEmpty(options)) {
            // Example: "apple,pear,plum" gives three choices. Nothing is trimmed, so a space after
            // a comma stays part of the next choice's text.
            for (String name : options.split(",")) {
                WordsAnswerBean choice = new WordsAnswerBean();
                choice.name = name;
                choices.add(choice);
            }
        }
        adapter.setSelectedAnswer(null);
        adapter.setCorrectAnswer(answerOf(bean));
        adapter.setData(choices);

        // Until an answer is given, only 不认识 is offered; showGoOn swaps the buttons.
        ll_left.setVisibility(View.VISIBLE);
        ll_right.setVisibility(View.GONE);
        ll_right_1.setVisibility(View.GONE);
        if (way() == 3) {
            // On 听音选义 the title is blank, so the sound plays as soon as the word appears.
            ReviewWords.playAudio(bean.audio);
        }
    }

    void showMarks(VocabularyBean bean) {
        iv_collection.setImageResource(bean.isCollect == 1 ? 2131689921 : 2131689929);
        iv_del.setSelected(bean.isMemorize == 1);
    }

    void showCombo() {
        tv_combo.setText("连对" + combo);
        // The badge appears from two right answers in a row: combo 1 hides it, combo 2 shows it.
        iv_combo.setVisibility(combo > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Records the choice (selectName, isYes 1 right or 2 wrong) and lets the user go on.
     */
    void answer(String choice) {
        VocabularyBean bean = current();
        bean.selectName = choice;
        // The comparison ignores case, so choosing "Apple" when the answer is "apple" counts as
        // right. A null right answer makes every choice wrong.
        bean.isYes = choice.equalsIgnoreCase(answerOf(bean)) ? 1 : 2;
        // Example: right, right, wrong gives combo 1, 2, then 0.
        combo = bean.isYes == 1 ? combo + 1 : 0;
        showCombo();
        showGoOn();
    }

    private void onUnknown(Unit o) {
        if (words.isEmpty()) return;
        // Counted as wrong; selectName is left as it was.
        current().isYes = 2;
        combo = 0;
        showCombo();
        // Shows the right choice alone, as if it had been picked.
        adapter.setSelectedAnswer(answerOf(current()));
        adapter.notifyDataSetChanged();
        showGoOn();
    }

    void showGoOn() {
        ll_left.setVisibility(View.GONE);
        // last is true only at the final index. With 5 words that is index 4, where ll_right_1
        // replaces ll_right.
        boolean last = index == words.size() - 1;
        ll_right.setVisibility(last ? View.GONE : View.VISIBLE);
        ll_right_1.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    private void onNextWord(Unit o) {
        // The guard keeps index from moving past the last word.
        if (index < words.size() - 1) {
            index++;
            showWord();
        }
    }

    /**
     * Sends the round's answers, then closes the screen.
     */
    public void onRoundOver() {
        // words carries the selectName and isYes written by answer and onUnknown.
        ReviewWords.push(this, pageType, str, modeId, urlType, isClockPush, words, () -> {
            toaster().c("本轮复习完成");
            finish();
        });
    }

    /**
     * Sets or clears a mark of the current word: type 1 collected, type 2 memorized (斩).
     */
    void toggleMark(int type) {
        if (words.isEmpty()) return;
        VocabularyBean bean = current();
        boolean marked = type == 1 ? bean.isCollect == 1 : bean.isMemorize == 1;
        // The local flag changes only inside the success callback, so a failed request leaves the
        // icons as they were.
        markWord(this, bean.unitId, bean.vocabularyId, type, !marked, () -> {
            if (type == 1) {
                bean.isCollect = marked ? 0 : 1;
            } else {
                bean.isMemorize = marked ? 0 : 1;
            }
            showMarks(bean);
        });
    }

    /**
     * Adds (add true) or removes a word's mark on the server: type 1 collected, type 2 memorized.
     * done runs on a successful reply.
     */
    public static void markWord(Activity activity, int unitId, int vocabularyId, int type, boolean add, Runnable done) {
        // The same body serves both calls: add true goes to addVocabularyCollect, false to
        // cancelVocabularyCollect.
        HashMap<String, Object> params = new HashMap<>();
        params.put("activityId", SharedPref.getInstance(activity).getInt("backBookActivityId", 0));
        params.put("unitId", unitId);
        params.put("bookId", SharedPref.getInstance(activity).getInt("backWordBookId", 0));
        params.put("type", type);
        params.put("vocabularyId", vocabularyId);
        params.put("token", UserManager.getInstance().getToken());
        (add ? ApiClient.getApi().addVocabularyCollect(AppUtils.toJsonRequestBody(params))
                : ApiClient.getApi().cancelVocabularyCollect(AppUtils.toJsonRequestBody(params)))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(activity))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse>() {
                    @Override
                    public void onNext(OKResponse response) {
                        if (response.succ) {
                            done.run();
                        } else {
                            // A reply with succ false shows the same toast as a network failure,
                            // and in neither case does done run.
                            Toast.makeText(activity, "操作失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        Toast.makeText(activity, "操作失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
