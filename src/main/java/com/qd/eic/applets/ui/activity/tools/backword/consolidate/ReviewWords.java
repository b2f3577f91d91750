package com.qd.eic.applets.ui.activity.tools.backword.consolidate;

import android.media.MediaPlayer;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.VocabularyBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import com.google.gson.Gson;

import io.reactivex.Flowable;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The words of one review round and where its answers go, by the pageType the screens pass on:
 * 1 a unit consolidation (getUnitListInfos, whose results hold the words in arrays under one or
 * more keys, such as one per initial; answers to inputUserConsolidates), 2 wrong words
 * (wrongReviewV2 / pushWrongReviewV2), 3 collected words (collectInfoV2 / pushCollectInfoV2),
 * 4 memorized words (memorizeInfoV2 / pushMemorizeInfoV2). Both requests send the ids of "str"
 * under "ids" with the stored book and activity.
 */
public class ReviewWords {

    public interface OnWords {
        void onWords(List<VocabularyBean> words);
    }

    static HashMap<String, Object> params(BaseActivity activity, String ids) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", SharedPref.getInstance(activity).getInt("backBookActivityId", 0));
        map.put("bookId", SharedPref.getInstance(activity).getInt("backWordBookId", 0));
        map.put("ids", ids);
        map.put("token", UserManager.getInstance().getToken());
        return map;
    }

    /**
     * Loads the round's words; a failed or unsuccessful reply gives an empty list.
     */
    public static void load(BaseActivity activity, int pageType, String ids, OnWords callback) {
        RequestBody body = AppUtils.toJsonRequestBody(params(activity, ids));
        Flowable<OKResponse<List<VocabularyBean>>> call;
        if (pageType == 2) {
            call = ApiClient.getApi().wrongReviewV2(body);
        } else if (pageType == 3) {
            call = ApiClient.getApi().collectInfoV2(body);
        } else if (pageType == 4) {
            call = ApiClient.getApi().memorizeInfoV2(body);
        } else {
            call = ApiClient.getApi().getUnitListInfos(body).compose(upstream -> upstream.map(response -> {
                OKResponse<List<VocabularyBean>> words = new OKResponse<>();
                words.code = response.code;
                words.succ = response.succ;
                words.msg = response.msg;
                words.results = new ArrayList<>();
                if (response.results != null) {
                    for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(response.results.toString()).getAsJsonObject().entrySet()) {
                        if (entry.getValue().isJsonArray()) {
                            words.results.addAll(new Gson().<List<VocabularyBean>>fromJson(entry.getValue(), new TypeToken<List<VocabularyBean>>() {
                            }.getType()));
                        }
                    }
                }
                return words;
            }));
        }
        call.compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(activity))
                .compose(activity.r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<VocabularyBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<VocabularyBean>> response) {
                        callback.onWords(response.succ && response.results != null ? response.results : new ArrayList<>());
                    }

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        callback.onWords(new ArrayList<>());
                    }
                });
    }

    /**
     * Sends the answered words (as one Gson string under "jsonStr") with the way they were
     * reviewed; urlType and isClockPush go along only when the screen got them. done runs on a
     * successful reply.
     */
    public static void push(BaseActivity activity, int pageType, String ids, int modeId, String urlType,
                            String isClockPush, List<VocabularyBean> words, Runnable done) {
        HashMap<String, Object> map = params(activity, ids);
        map.put("modeId", modeId);
        map.put("jsonStr", new Gson().toJson(words));
        if (!TextUtils.isEmpty(urlType)) map.put("urlType", urlType);
        if (!TextUtils.isEmpty(isClockPush)) map.put("isClockPush", isClockPush);
        RequestBody body = AppUtils.toJsonRequestBody(map);
        Flowable<OKResponse> call;
        if (pageType == 2) {
            call = ApiClient.getApi().pushWrongReviewV2(body);
        } else if (pageType == 3) {
            call = ApiClient.getApi().pushCollectInfoV2(body);
        } else if (pageType == 4) {
            call = ApiClient.getApi().pushMemorizeInfoV2(body);
        } else {
            call = ApiClient.getApi().inputUserConsolidates(body);
        }
        call.compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(activity))
                .compose(activity.r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse>() {
                    @Override
                    public void onNext(OKResponse response) {
                        if (response.succ) {
                            done.run();
                        } else {
                            activity.toaster().c(response.msg);
                        }
                    }

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        activity.toaster().c("提交失败");
                    }
                });
    }

    /**
     * Plays a word's pronunciation from its audio URL; an empty URL does nothing.
     */
    public static void playAudio(String url) {
        if (TextUtils.isEmpty(url)) return;
        MediaPlayer player = null;
        try {
            player = new MediaPlayer();
            player.setDataSource(url);
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            if (player != null) player.release();
        }
    }
}
