/*
 * Loads a paged list of survey items split into a pending tab and a completed tab, after a chain
 * of network calls that gets the tokens the list needs. refresh() sets up the list and a
 * bottom-of-scroll listener, then calls requestClientToken(). Its success calls postUserInfo(),
 * then loadUserSami(), then saveUserSami(), which ends by calling refreshTabs() to load page 1 of
 * the current tab. Each step starts only from the previous step's onNext, so if any step fails,
 * nothing after it runs and no list is loaded. tabType and pageIndex are shared by the tab clicks,
 * the scroll listener and loadHomework().
 */
package com.qd.eic.applets.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.App;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ResearchAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.ClientTokenBean;
import com.qd.eic.applets.model.HomeworkBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.UserSamiBean;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.TokenManager;
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResearchActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * 1 selects the pending tab, which requests state "not_completed"; any other value (2 is the
     * only other one set) requests "completed".
     */
    int tabType = 1;

    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.tv_type_2)
    TextView tv_type_2;
    ResearchAdapter adapter;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    /**
     * Page of the list to request next; it stays 0 until refreshTabs() sets it to 1, and each
     * scroll to the bottom adds 1.
     */
    int pageIndex;

    @Override
    public int getLayoutId() {
        return R.layout.act_research;
    }

    /**
     * Second step: sends the stored device UUID as openid, plus the current user's phone, unionid
     * and a userType of 1 when isEicEmpe is true or 0 otherwise, authorised by the token built in
     * requestClientToken(). UserManager must already hold a user, because its fields are read
     * directly.
     */
    private void postUserInfo(String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("openid", getOrCreateUuid());
        params.put("phone", UserManager.getInstance().getUser().mobile);
        params.put("unionid", UserManager.getInstance().getUser().unionId);
        params.put("userType", UserManager.getInstance().getUser().isEicEmpe ? 1 : 0);


        // 提交
        ApiClient.getService()
                .submitSamiInfo(token, AppUtils.toJsonRequestBody(params))
                .compose(XApi.<OKDataResponse<String>>getApiTransformer())
                .compose(XApi.<OKDataResponse<String>>getScheduler())
                .compose(LoadingTransformer.<OKDataResponse<String>>withLoading(context))
                .compose(this.<OKDataResponse<String>>bindLifecycle()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<String>>() {
            @Override
            public void onNext(OKDataResponse<String> bean) {
                // The response data string becomes the token for the next request, and is kept
                // under "tokenSami" for the homework list (TokenManager).
                SharedPref.getInstance(context).putString("tokenSami", bean.data);
                loadUserSami(bean.data);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * First step of the chain: posts the client credentials, and only a response with code 200
     * moves on to postUserInfo().
     */
    private void requestClientToken() {
        Map<String, Object> params = new HashMap<>();
        params.put("clientId", "YOUR_CLIENT_ID");
        params.put("clientSecret", "YOUR_CLIENT_SECRET");
        // 提交
        ApiClient.getService()
                .fetchClientToken(AppUtils.toJsonRequestBody(params))
                .compose(XApi.<OKDataResponse<ClientTokenBean>>getApiTransformer())
                .compose(XApi.<OKDataResponse<ClientTokenBean>>getScheduler())
                .compose(LoadingTransformer.<OKDataResponse<ClientTokenBean>>withLoading(context))
                .compose(this.<OKDataResponse<ClientTokenBean>>bindLifecycle()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<ClientTokenBean>>() {
            @Override
            public void onNext(OKDataResponse<ClientTokenBean> bean) {
                Log.e("aaa", bean.toString());
                if (bean.code == 200) {
                    // The two parts are joined with nothing between them: tokenHead "X " and token
                    // "abc" give "X abc".
                    String token = bean.data.tokenHead + bean.data.token;
                    postUserInfo(token);
                }
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    @Override
    public void refresh() {
        title = "满意度调查问卷";
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ResearchAdapter(context);
        adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<HomeworkBean, ResearchAdapter.ViewHolder>() {
            @Override
            public void a(int position, HomeworkBean bean, int tag, ResearchAdapter.ViewHolder holder) {
                super.a(position, bean, tag, holder);
            }
        });
        recycler_view.setAdapter(adapter);
        // Loads the next page when the scroll reaches its end, using the same state as the
        // selected tab.
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height: content 2400 px tall in a 1600 px viewport ends at scrollY 800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // 滚动到底部
                    pageIndex++;
                    if (tabType == 1) {
                        loadHomework("not_completed");
                    } else {
                        loadHomework("completed");
                    }
                }
            }
        });
        // Starts the token chain; the list stays empty until the chain reaches refreshTabs().
        requestClientToken();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void bindClickEvents() {
        super.bindClickEvents();
        // throttleFirst lets only the first click in each one-second window through, so rapid taps
        // cause one tab switch and one page-1 load.
        RxView.clicks(tv_type_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> showPendingTab(event));

        RxView.clicks(tv_type_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> showCompletedTab(event));
    }

    private void showCompletedTab(Unit event) {
        tabType = 2;
        refreshTabs();
    }

    private void showPendingTab(Unit event) {
        tabType = 1;
        refreshTabs();
    }

    /**
     * Returns the identifier kept under "UUID". When none is stored yet, it makes a random UUID
     * and stores it, so later calls return the same value.
     */
    public String getOrCreateUuid() {
        // 获取或生成用户唯一标识 UUID
        String uuid = SharedPref.getInstance(context).getString("UUID", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SharedPref.getInstance(context).putString("UUID", uuid);
        }
        return uuid;
    }

    /**
     * Third step: fetches the user's record with the token returned by postUserInfo() and passes
     * it to saveUserSami(), which continues to refreshTabs().
     */
    public void loadUserSami(String token) {

        ApiClient.getService().fetchUserSami(token)
                .compose(XApi.<UserSamiBean>getApiTransformer())
                .compose(XApi.<UserSamiBean>getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<UserSamiBean>() {
                    @Override
                    public void onNext(UserSamiBean bean) {
                        saveUserSami(bean);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Requests page pageIndex for the given state, using the token from TokenManager with "Token "
     * in front of it.
     */
    public void loadHomework(String state) {
        ApiClient.getService().fetchHomeworkList("Token " + TokenManager.getInstance().getToken(), 6, pageIndex, 10, state)
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // The body arrives as an untyped Object, so it is written back to JSON and
                        // read again as a List<HomeworkBean>. A null body becomes JSON null, which
                        // Gson reads as a null list.
                        Gson gson = new Gson();
                        List<HomeworkBean> homeworkBeanList = gson.fromJson(gson.toJson(response.body()), new TypeToken<List<HomeworkBean>>() {
                        }.getType());
                        adapter.editMode = 1;
                        // After the first load pageIndex is 1 and the rows are replaced; one
                        // scroll to the bottom makes it 2, and those rows are appended after the
                        // first page.
                        if (pageIndex == 1) {
                            adapter.setData(homeworkBeanList);
                        } else {
                            adapter.addData(homeworkBeanList);
                        }

                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                    }
                });
    }

    /**
     * Tab 1 reads "待评价" and tab 2 "已评价". The page is reset to 1 before loading so the new tab's
     * data replaces the old.
     */
    public void refreshTabs() {
        tv_type_1.setText("待评价");
        tv_type_2.setText("已评价");
        tv_type_1.setSelected(tabType == 1);
        tv_type_2.setSelected(tabType == 2);
        pageIndex = 1;
        if (tabType == 1) {
            loadHomework("not_completed");
        } else {
            loadHomework("completed");
        }
    }


    /**
     * Stores the record under "userSami" with the application context, then loads the first page
     * of the current tab; this is the last step of the token chain.
     */
    public void saveUserSami(UserSamiBean bean) {

        SharedPref.getInstance(App.getAppContext()).put("userSami", bean);
        refreshTabs();

    }

}
