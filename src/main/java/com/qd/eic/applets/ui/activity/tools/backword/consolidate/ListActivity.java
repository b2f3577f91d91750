/*
 * Shows the words due for consolidation review and launches SelectWayActivity with a
 * comma-separated list of word ids. initView creates the list adapter and the two tabs, then makes
 * the first load. A tab tap stores the tab's id in today and calls loadWordList again, which
 * replaces words with the server's result. The left button builds ids from the words flagged
 * select; the right button takes the ten words with the lowest second value. The settings button
 * saves a review count, posts it and reloads the list on success. Preferences supply the activity
 * and book ids.
 */
package com.qd.eic.applets.ui.activity.tools.backword.consolidate;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.adapter.ConsolidateListAdapter;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.dialog.ReviewSettingDialog;
import com.qd.eic.applets.dialog.ReviewTipDialog;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.WordsBean;
import com.qd.eic.applets.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ListActivity extends BaseActivity {

    ConsolidateListAdapter adapter;
    /**
     * Holds the last successful load and is shared with the adapter; each response replaces it
     * rather than merging into it.
     */
    List<WordsBean> words = new ArrayList<>();
    /**
     * Id of the selected tab, sent as the "today" parameter; it starts at 1 to match the first
     * tab, which initTabs also highlights.
     */
    int today = 1;
    @BindView(2131362754)
    RecyclerView rv_tab;
    @BindView(2131362588)
    RecyclerView recycler_view;
    @BindView(2131362636)
    RelativeLayout rl_no_view;
    @BindView(2131363065)
    TextView tv_left;
    @BindView(2131363181)
    TextView tv_right;
    @BindView(2131362649)
    RelativeLayout rl_setting;

    /**
     * The "Word0" preference decides whether the tip dialog appears first. On confirm the dialog's
     * give-up flag is stored there, so true suppresses the tip next time; review starts either
     * way.
     */
    private void handleRightTap(Unit clickEvent) {
        boolean isSkipTip = SharedPref.getInstance(context)
                .getBoolean("Word0", false);
        if (!isSkipTip) {
            ReviewTipDialog mReviewTipDialog = new ReviewTipDialog(context, 0);
            mReviewTipDialog.setListener(new ReviewTipDialog.OnTipConfirmListener() {
                @Override
                public void onConfirm(boolean isGiveUp) {
                    SharedPref.getInstance(context)
                            .putBoolean("Word0", isGiveUp);
                    startReviewWithTop10();
                }
            });
            mReviewTipDialog.show();
        } else {
            startReviewWithTop10();
        }
    }

    /**
     * The chosen count is saved locally under "consolidateTimes" before the request is sent, so
     * the stored value stays even if the submit fails.
     */
    private void handleSettingTap(Unit clickEvent) {
        ReviewSettingDialog settingDialog = new ReviewSettingDialog(context, 0);
        settingDialog.setListener(new ReviewSettingDialog.OnSettingListener() {
            @Override
            public void onSetting(boolean isSetting, int obj) {
                SharedPref.getInstance(context)
                        .putInt("consolidateTimes", obj);
                submitConsolidateTimes(obj);
            }
        });
        settingDialog.show();
    }

    private void startReviewWithTop10() {
        // Sorting a copy keeps the order of the list the adapter displays unchanged.
        List<WordsBean> words = new ArrayList<>(this.words);
        Collections.sort(words, (bean, t1) -> {
            if (bean.second > t1.second) {
                return 1;
            } else if (bean.second < t1.second) {
                return -1;
            } else {
                return 0;
            }
        });

        // Keeps at most the first ten after the ascending sort: 15 words give the ten smallest
        // second values, 4 words give all 4.
        words = words.subList(0, words.size() <= 10 ? words.size() : 10);

        // Commas go only between ids, so ids 5, 9 and 12 produce "5,9,12".
        String str = "";
        for (WordsBean bean : words) {
            if (TextUtils.isEmpty(str)) {
                str += bean.id;
            } else {
                str += "," + bean.id;
            }
        }

        // The string is empty only when no words are loaded; the user then gets a toast and stays
        // on this screen.
        if (TextUtils.isEmpty(str)) {
            toaster().c("请选择Unit复习");
            return;
        }

        Router router = Router.newIntent(context);
        router.to(SelectWayActivity.class);
        router.putString("str", str);
        // SelectWayActivity passes pageType on unchanged to whichever mode screen the user picks.
        router.putInt("pageType", 1);
        router.launch();
    }

    /**
     * Uses only the words whose select flag is set, in list order, and builds the same id format
     * and launch as startReviewWithTop10.
     */
    private void onBackClicked(Unit clickEvent) {
        String str = "";
        for (WordsBean bean : words) {
            if (bean.select) {
                if (TextUtils.isEmpty(str)) {
                    str += bean.id;
                } else {
                    str += "," + bean.id;
                }
            }
        }

        if (TextUtils.isEmpty(str)) {
            toaster().c("请选择Unit复习");
            return;
        }
        Router router = Router.newIntent(context);
        router.to(SelectWayActivity.class);
        router.putString("str", str);
        router.putInt("pageType", 1);
        router.launch();
    }

    @Override
    public int getLayoutId() {
        return 2131558464;
    }

    @Override
    public void initView() {
        loadingDialog.c();
        title = "复习巩固";
        // The adapter must exist before initTabs, because the tab click handler writes to it and
        // reloads into it.
        adapter = new ConsolidateListAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(adapter);
        initTabs();
        loadWordList();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // throttleFirst drops further taps within one second of the first, so a quick double tap
        // launches a screen or dialog only once.
        RxView.clicks(tv_left).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClicked);
        RxView.clicks(tv_right).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::handleRightTap);
        RxView.clicks(rl_setting).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::handleSettingTap);
    }

    // 加载单词列表
    public void loadWordList() {
        HashMap<String, Object> map = new HashMap<>();
        // Falls back to activity 72 and book 63 when these preferences were never written.
        map.put("activityId", SharedPref.getInstance(context).getInt("backBookActivityId", 72));
        map.put("bookId", SharedPref.getInstance(context).getInt("backWordBookId", 63));
        map.put("today", today);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getConsolidateWords(AppUtils.buildParams(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<WordsBean>>>() {

            @Override
            protected void onFail(NetError e) {
                // A failed load shows the empty view but leaves the previous words and adapter
                // contents in place.
                rl_no_view.setVisibility(View.VISIBLE);
            }


            @Override
            public void onNext(OKResponse<List<WordsBean>> response) {
                // An unsuccessful response changes nothing: the old list and the empty-view state
                // both stay.
                if (response.succ) {
                    rl_no_view.setVisibility(response.results == null || response.results.isEmpty()
                            ? View.VISIBLE : View.GONE);
                    words = response.results;
                    adapter.setData(words);
                }
            }
        });
    }

    public void initTabs() {
        List<EnumBean> tabs = new ArrayList<>();
        // The list is always empty at this point, so both tabs are always added: id 1 first, then
        // id 0.
        if (tabs.size() == 0) {
            tabs.add(new EnumBean(1, "今日需复习", ""));
            tabs.add(new EnumBean(0, "抗遗忘复习", ""));
        }
        // The span count equals the number of tabs, which puts the tabs in a single row.
        rv_tab.setLayoutManager(new GridLayoutManager(context, tabs.size()));
        LookTabValueAdapter tabAdapter = new LookTabValueAdapter(context, 2131558765);
        tabAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean model, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
                today = model.Id;
                // Only the tab with id 0 turns on the adapter's progress display; tab 1 turns it
                // off.
                adapter.showProgress = today == 0;
                loadWordList();
            }
        });
        rv_tab.setAdapter(tabAdapter);
        tabAdapter.setSelectedName(tabs.get(0).Name);
        tabAdapter.setData(tabs);
    }

    public void submitConsolidateTimes(int times) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", SharedPref.getInstance(context).getInt("backBookActivityId", 72));
        map.put("times", times);
        // The type is fixed at 2 for every submit from this screen.
        map.put("type", 2);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().setConsolidateTimes(AppUtils.buildParams(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse>() {

            @Override
            protected void onFail(NetError e) {
                rl_no_view.setVisibility(View.VISIBLE);
            }


            @Override
            public void onNext(OKResponse response) {
                if (response.succ) {
                    // Reloads so the list reflects the new review count.
                    loadWordList();
                }
            }
        });
    }
}
