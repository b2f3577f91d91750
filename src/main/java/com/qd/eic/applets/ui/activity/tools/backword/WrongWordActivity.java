/*
 * Lists marked words in groups and lets the user review a selection. initView picks the title and
 * whether the setting row shows from pageType, then loadWords fetches the groups, and showGroups
 * replaces the groups list. reviewSelected later scans that list for words whose select flag is
 * set. The wrong-word setting travels from ReviewSettingDialog to local preferences, then to the
 * server through submitWrongTimes, whose success reloads the list.
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.WrongWordsAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.dialog.ReviewSettingDialog;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.WordsBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.ui.activity.tools.backword.consolidate.SelectWayActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import com.google.gson.JsonObject;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * des: 错词本 / 收藏本 / 已掌握, by pageType 1 / 2 / 3. The words come grouped (one key of the reply
 * per group): pageType 1 from getWrongTopicV2, with each one's right answers; 2 and 3 from
 * getCollectMemorizeInfoV2 with type 1 (collected) or 2 (memorized). tv_right reviews the
 * selected words through SelectWayActivity with pageType + 1 (see ReviewWords). On the wrong words
 * rl_setting sets how many right answers take a word off the list.
 */
public class WrongWordActivity extends BaseActivity {

    @BindView(R.id.rl_setting)
    RelativeLayout rl_setting;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.rl_no_view)
    RelativeLayout rl_no_view;
    //复习所选
    @BindView(R.id.tv_right)
    TextView tv_right;

    /**
     * 1 wrong words, 2 collected, 3 memorized. Any other value gets the 错词本 title, yet hides the
     * setting row and requests the collect/memorize list with type pageType - 1.
     */
    int pageType;
    /**
     * Starts empty so reviewSelected has something to scan before the first reply; showGroups
     * replaces it rather than clearing it.
     */
    List<WordsBean> groups = new ArrayList<>();
    WrongWordsAdapter adapter;

    @Override
    public int d() {
        return R.layout.activity_wrong_word;
    }

    @Override
    public void initView() {
        pageType = getIntent().getIntExtra("pageType", 1);
        title = pageType == 2 ? "收藏本" : pageType == 3 ? "已掌握" : "错词本";
        // Only the wrong-word list has a right-answer count to set.
        rl_setting.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);
        adapter = new WrongWordsAdapter(g);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(adapter);
        loadWords();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        RxView.clicks(tv_right).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> reviewSelected(o));
        RxView.clicks(rl_setting).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> showSetting(o));
    }

    public void loadWords() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", SharedPref.getInstance(g).getInt("backBookActivityId", 0));
        map.put("bookId", SharedPref.getInstance(g).getInt("backWordBookId", 0));
        map.put("token", UserManager.getInstance().getToken());
        // type goes only to the collect/memorize endpoint: pageType 2 sends type 1, pageType 3
        // sends type 2.
        if (pageType != 1) {
            map.put("type", pageType - 1);
        }
        (pageType == 1 ? ApiClient.getApi().getWrongTopicV2(AppUtils.toJsonRequestBody(map))
                : ApiClient.getApi().getCollectMemorizeInfoV2(AppUtils.toJsonRequestBody(map)))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<JsonObject>>() {
                    @Override
                    public void onNext(OKResponse<JsonObject> value) {
                        // A reply with succ false keeps the previous list and leaves the empty
                        // view as it was.
                        if (value.succ) {
                            showGroups(value.results);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // A failure shows the empty view but keeps any groups already in the
                        // adapter.
                        rl_no_view.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Each key of the reply becomes a group of its words, in the reply's order. The wrong words
     * show how often each was answered right.
     */
    void showGroups(JsonObject json) {
        groups = new ArrayList<>();
        if (json != null) {
            Gson gson = new Gson();
            // The reply is serialised and parsed again to walk its keys. Each value must be a JSON
            // array of words, or Gson throws JsonSyntaxException.
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(json.toString()).getAsJsonObject().entrySet()) {
                List<WordsBean.CBean> words = gson.fromJson(entry.getValue(), new TypeToken<List<WordsBean.CBean>>() {
                }.getType());
                // The third argument is always 0 here; the last flag is true only on the
                // wrong-word list.
                groups.add(new WordsBean(entry.getKey(), words, 0, pageType == 1));
            }
        }
        adapter.setData(groups);
        // The empty view depends on the number of groups, so a key with an empty word array still
        // counts as content.
        rl_no_view.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void reviewSelected(Unit o) {
        String str = "";
        for (WordsBean group : groups) {
            for (WordsBean.CBean bean : group.child) {
                if (bean.select) {
                    // Ids are joined with commas in list order: selecting words 12 and then 40
                    // gives "12,40".
                    str += TextUtils.isEmpty(str) ? "" + bean.vocabularyId : "," + bean.vocabularyId;
                }
            }
        }
        if (TextUtils.isEmpty(str)) {
            toaster().c("请选择要复习的单词");
            return;
        }
        Router router = Router.newIntent(g);
        router.to(SelectWayActivity.class);
        router.putString("str", str);
        router.putInt("pageType", pageType + 1);
        router.launch();
    }

    private void showSetting(Unit o) {
        ReviewSettingDialog dialog = new ReviewSettingDialog(g, 1);
        dialog.setListener(new ReviewSettingDialog.OnSettingListener() {
            @Override
            public void onSetting(boolean paraphrase, int times) {
                // Both choices are stored locally before the request is sent, so they stay even if
                // submitWrongTimes fails.
                SharedPref.getInstance(g).putBoolean("paraphrase", paraphrase);
                SharedPref.getInstance(g).putInt("wrongTimes", times);
                submitWrongTimes(times);
            }
        });
        dialog.show();
    }

    /**
     * Sends the wrong-word setting (type 1; the review list's is type 2), then reloads.
     */
    public void submitWrongTimes(int times) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", SharedPref.getInstance(g).getInt("backBookActivityId", 0));
        map.put("times", times);
        map.put("type", 1);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().setConsolidateTimes(AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse>() {
                    @Override
                    public void onNext(OKResponse value) {
                        if (value.succ) {
                            // The list is reloaded because the new count can change which words
                            // remain on it.
                            loadWords();
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // On failure the saved preferences are not rolled back.
                        toaster().c("设置失败，请稍后重试");
                    }
                });
    }
}
