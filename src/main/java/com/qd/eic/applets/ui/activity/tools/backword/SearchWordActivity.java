/*
 * Runs a word lookup in the book stored by the word screens. The search button and the keyboard's
 * search key both call search, which reads the box, sends the stored activity and book ids with
 * the keyword, and fills the result list. The empty view is switched on when nothing comes back or
 * the request fails.
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.WordsChildAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.WordsBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * des: 查单词. Looks up the typed word in the current book (getLikeVocabulary, words that start
 * like it); a tapped result opens WordDetailsActivity.
 */
public class SearchWordActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.rl_no_view)
    RelativeLayout rl_no_view;

    WordsChildAdapter adapter;

    @Override
    public int d() {
        return R.layout.activity_search_ward;
    }

    @Override
    public void initView() {
        title = "查单词";
        // Hidden until a search has run, so the screen does not open on the empty view.
        rl_no_view.setVisibility(View.GONE);
        adapter = new WordsChildAdapter(g);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Taps within a second of an accepted one are ignored.
        RxView.clicks(tv_search).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> search());
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search key is handled and consumed; other editor actions return false, so
            // their default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    public void search() {
        String keyword = et_search.getText().toString().trim();
        // A blank or all-space entry sends nothing and leaves the previous results in place.
        if (TextUtils.isEmpty(keyword)) {
            toaster().c("请输入单词");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // activityId is sent even when none is stored, as 0, and bookId is sent the same way.
        map.put("activityId", SharedPref.getInstance(g).getInt("backBookActivityId", 0));
        map.put("bookId", SharedPref.getInstance(g).getInt("backWordBookId", 0));
        map.put("name", keyword);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getLikeVocabulary(AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<WordsBean.CBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<WordsBean.CBean>> value) {
                        // When succ is false nothing changes: neither the list nor the empty view.
                        if (value.succ) {
                            adapter.setData(value.results);
                            // Shows the empty view for a null or empty result; the list is set
                            // first, to whatever came back.
                            rl_no_view.setVisibility(value.results == null || value.results.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // On failure the empty view is shown, but the previous results stay in the
                        // list.
                        rl_no_view.setVisibility(View.VISIBLE);
                    }
                });
    }
}
