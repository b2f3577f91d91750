/*
 * Shows a single word's details. initView reads the ids from the intent extras and starts
 * loadWord; a successful reply is kept in word and drawn by showWord. word is the state shared
 * between the load and the two click handlers, so audio and collect clicks do nothing until it is
 * set. Toggling the collect mark goes through DetailsActivity.markWord, and isCollect flips
 * locally only after the server confirms, then the icon is redrawn.
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.WfsAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.OptionBean;
import com.qd.eic.applets.model.VocabularyDetailsBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.ui.activity.tools.backword.consolidate.DetailsActivity;
import com.qd.eic.applets.ui.activity.tools.backword.consolidate.ReviewWords;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * des: 单词详情. One word (getBookDetail, by the extras bookId, unitId and vocabularyId; without a
 * bookId the stored book): spelling, phonetic, unit, meaning, explanation, word forms (wfs, a JSON
 * list of name/value pairs) and example sentences, with its sound and its collect mark.
 */
public class WordDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_phonetic)
    TextView tv_phonetic;
    @BindView(R.id.iv_audio)
    ImageView iv_audio;
    @BindView(R.id.iv_collection)
    ImageView iv_collection;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    //释义
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    //详解
    @BindView(R.id.tv_content)
    TextView tv_content;
    //词形变化
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    //例句
    @BindView(R.id.tv_sentence)
    TextView tv_sentence;

    /**
     * Each of these is 0 when its extra is absent.
     */
    int bookId;
    int unitId;
    int vocabularyId;
    /**
     * Null until the word has loaded; the buttons do nothing before that.
     */
    VocabularyDetailsBean word;
    WfsAdapter wfsAdapter;

    @Override
    public int d() {
        return R.layout.activity_vocabulary_details;
    }

    @Override
    public void initView() {
        title = "单词详情";
        bookId = getIntent().getIntExtra("bookId", 0);
        unitId = getIntent().getIntExtra("unitId", 0);
        vocabularyId = getIntent().getIntExtra("vocabularyId", 0);
        // The adapter is attached before loadWord starts, because showWord hands the parsed word
        // forms straight to wfsAdapter.
        wfsAdapter = new WfsAdapter(g);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(wfsAdapter);
        loadWord();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // quick double tap plays the sound once.
        RxView.clicks(iv_audio).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (word != null) ReviewWords.playAudio(word.audio);
        });
        RxView.clicks(iv_collection).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> toggleCollect());
    }

    public void loadWord() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", SharedPref.getInstance(g).getInt("backBookActivityId", 0));
        // A non-zero bookId extra wins; with 0 the stored backWordBookId is sent, which is itself
        // 0 if nothing is stored.
        map.put("bookId", bookId != 0 ? bookId : SharedPref.getInstance(g).getInt("backWordBookId", 0));
        map.put("unitId", unitId);
        map.put("vocabularyId", vocabularyId);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getBookDetail(AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<VocabularyDetailsBean>>() {
                    @Override
                    public void onNext(OKResponse<VocabularyDetailsBean> value) {
                        // A reply with succ false or no results is ignored without a message,
                        // leaving word null so both buttons stay inert.
                        if (value.succ && value.results != null) {
                            word = value.results;
                            showWord();
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        Toast.makeText(g, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void showWord() {
        tv_title.setText(word.name);
        // Example: usPhonetic "həˈloʊ" shows as 美 /həˈloʊ/; an empty or null one clears the line
        // instead of showing 美 //.
        tv_phonetic.setText(TextUtils.isEmpty(word.usPhonetic) ? "" : "美 /" + word.usPhonetic + "/");
        tv_unit.setText(word.unitName);
        tv_tips.setText(word.paraphrase);
        tv_content.setText(word.explains);
        // When wfs is empty or null, setData is not called at all.
        if (!TextUtils.isEmpty(word.wfs)) {
            List<OptionBean> forms = new Gson().fromJson(word.wfs, new TypeToken<List<OptionBean>>() {
            }.getType());
            wfsAdapter.setData(forms);
        }
        String sentences = "";
        if (word.esINfo != null) {
            for (VocabularyDetailsBean.EsINfoBean info : word.esINfo) {
                // The newline goes only between entries: two sentences (s1, t1) and (s2, t2) give
                // "s1\nt1\ns2\nt2". A null esINfo leaves the text empty.
                sentences += (sentences.isEmpty() ? "" : "\n") + info.sentence + "\n" + info.translates;
            }
        }
        tv_sentence.setText(sentences);
        showCollect();
    }

    void showCollect() {
        // isCollect 1 picks the first drawable; any other value, including 0, picks the second.
        iv_collection.setImageResource(word.isCollect == 1 ? 2131689921 : 2131689929);
    }

    void toggleCollect() {
        if (word == null) return;
        boolean collected = word.isCollect == 1;
        // The word's own unitId is used unless the reply carried 0, in which case the unitId extra
        // is sent. Type 1 is the collect mark, and add is the opposite of the current state.
        // isCollect flips only in the success callback, so a failed request leaves the icon
        // unchanged.
        DetailsActivity.markWord(g, word.unitId != 0 ? word.unitId : unitId, vocabularyId, 1, !collected, () -> {
            word.isCollect = collected ? 0 : 1;
            showCollect();
        });
    }
}
