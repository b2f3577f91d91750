/*
 * Reuses DetailsActivity's question-and-answer flow for the brushing round and overrides just its
 * hooks. way() returns the urlType extra instead of deriving it from modeId. loadWords fetches
 * from getBrushWords instead of ReviewWords. onRoundOver posts the answers to pushUserVocabulary
 * instead of ReviewWords.push. brushParams is shared with IndexActivity, so the preview and this
 * screen request the same round.
 */
package com.qd.eic.applets.ui.activity.tools.backword.brushword;

import android.app.Activity;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.gson.Gson;
import com.qd.eic.applets.R;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.BrushWordsBean;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.PushUserVBean;
import com.qd.eic.applets.ui.activity.tools.backword.CheckAnswersActivity;
import com.qd.eic.applets.ui.activity.tools.backword.consolidate.DetailsActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * des: 刷词. The words of the current unit's brushing round (brushWords), asked the way urlType
 * names (1 英选中义, 2 中选英义, 3 听音选义), on DetailsActivity's views. The finished round is sent
 * with brushType 1, then CheckAnswersActivity opens to check it.
 */
public class DetailActivity extends DetailsActivity {

    /** The ways, by urlType - 1, as UrlTypeDialog offers them. */
    public static final String[] WAYS = {"英选中义", "中选英义", "听音选义"};

    int brushWay;
    int startVocabularyId;

    @Override
    public int d() {
        return R.layout.activity_brushword_detail;
    }

    @Override
    public void initView() {
        // Both extras are read before super.initView, because that call runs loadWords, which
        // builds its request from startVocabularyId right away.
        brushWay = getIntent().getIntExtra("urlType", 1);
        startVocabularyId = getIntent().getIntExtra("startVocabularyId", 0);
        super.initView();
        // Set after super.initView, which assigns title from the pageTitle extra and would
        // otherwise overwrite it.
        title = wayName(brushWay);
    }

    public static String wayName(int urlType) {
        // Example: 2 gives 中选英义; 0, 4 or any other value out of range falls back to 刷词.
        return urlType >= 1 && urlType <= WAYS.length ? WAYS[urlType - 1] : "刷词";
    }

    @Override
    public int way() {
        // Unlike the base class, this can return 3, which reaches the sound-only branch of
        // showWord and the option2/answer2 pair. Values other than 2 or 3 are asked like 1.
        return brushWay;
    }

    /**
     * The brushing round's request: the stored unit and book, the activity only when one is
     * stored, and the word to start from when given.
     */
    public static HashMap<String, Object> brushParams(Activity activity, int startVocabularyId) {
        HashMap<String, Object> map = new HashMap<>();
        // An activity id of 0 is left out of the request entirely instead of being sent as 0.
        if (SharedPref.getInstance(activity).getInt("backBookActivityId", 0) != 0) {
            map.put("activityId", SharedPref.getInstance(activity).getInt("backBookActivityId", 0));
        }
        map.put("unitId", SharedPref.getInstance(activity).getInt("cur_unit_id", 0));
        map.put("bookId", SharedPref.getInstance(activity).getInt("backWordBookId", 0));
        if (startVocabularyId != 0) {
            map.put("startVocabularyId", startVocabularyId);
        }
        map.put("token", UserManager.getInstance().getToken());
        return map;
    }

    @Override
    public void loadWords() {
        ApiClient.getApi().getBrushWords(AppUtils.toJsonRequestBody(brushParams(g, startVocabularyId)))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<BrushWordsBean>>() {
                    @Override
                    public void onNext(OKResponse<BrushWordsBean> value) {
                        // A failed reply, a missing result or a null list all become an empty
                        // list, so showWords shows its empty state instead of leaving the screen
                        // blank.
                        showWords(value.succ && value.results != null && value.results.list != null
                                ? value.results.list : new ArrayList<>());
                    }

                    @Override
                    protected void onFail(NetError e) {
                        showWords(new ArrayList<>());
                    }
                });
    }

    @Override
    public void onRoundOver() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("brushType", 1);
        map.put("bookId", SharedPref.getInstance(g).getInt("backWordBookId", 0));
        map.put("token", UserManager.getInstance().getToken());
        // The whole words list is serialised, carrying the selectName and isYes that the answers
        // wrote on each word.
        map.put("jsonStr", new Gson().toJson(words));
        ApiClient.getApi().pushUserVocabulary(AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<PushUserVBean>>() {
                    @Override
                    public void onNext(OKResponse<PushUserVBean> value) {
                        if (value.succ) {
                            Router router = Router.newIntent(g);
                            router.to(CheckAnswersActivity.class);
                            router.launch();
                            // The screen closes only on success; on failure it stays open, and
                            // ll_right_1 can send the round again.
                            finish();
                        } else {
                            toaster().c(value.msg);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        toaster().c("提交失败");
                    }
                });
    }
}
