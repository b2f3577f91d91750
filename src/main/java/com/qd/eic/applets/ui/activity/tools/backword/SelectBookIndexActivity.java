/*
 * Lets the user pick a word book, or skips straight to SelectBookActivity when SharedPref
 * "word_home" equals 3. Otherwise refresh sets up the adapter and calls loadBooks, which keeps
 * results with PId 185 and marks the first one. It then calls loadUserBookType, which marks the
 * user's saved bookType instead. Row taps and that request update selectedBookId; the tv_btn click
 * sends it to SelectBookActivity and then writes 3 to "word_home".
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.Tab1Adapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.InsertUserInfoBean;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 选择词库
 */

public class SelectBookIndexActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return 2131558568;
    }

    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    List<EnumBean> bookList = new ArrayList<>();
    /**
     * Book id sent when tv_btn is clicked. It keeps this starting value until a row tap or a
     * successful loadUserBookType replaces it, because loadBooks only marks the first book in the
     * adapter and never writes here.
     */
    int selectedBookId = 186;
    Tab1Adapter adapter;

    @Override
    public void initClicks() {
        super.initClicks();
        // throttleFirst passes the first click and drops any other within one second, so a quick
        // double tap launches SelectBookActivity once.
        RxView.clicks(tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onBackClicked(event));
    }

    private void onBackClicked(Unit event) {
        Router mRouter = Router.newIntent(context);
        mRouter.to(SelectBookActivity.class);
        mRouter.putInt("id", selectedBookId);
        mRouter.launch();
        // Writing 3 here is what makes the next refresh of this screen skip straight to
        // SelectBookActivity.
        SharedPref.getInstance(context).putInt("word_home", 3);
    }

    /**
     * Needs setupRecycler to have run first, since the success callback writes into adapter.
     */
    public void loadBooks() {
        HashMap map = new HashMap();
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getEnumList(AppUtils.buildParams(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<EnumBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<EnumBean>> okResponse) {
                        if (okResponse.succ) {
                            for (int i = 0; i < okResponse.results.size(); i++) {
                                // Only results whose PId equals 185 become selectable books; the
                                // rest of the enum list is dropped.
                                if (okResponse.results.get(i).PId == 185) {
                                    bookList.add(okResponse.results.get(i));
                                }
                            }

                            adapter.setData(bookList);
                            // Assumes at least one result passed the filter; with none, get(0)
                            // throws IndexOutOfBoundsException.
                            adapter.setSelectedId(bookList.get(0).Id);
                            // Called only after the list is shown, so the user's saved book type
                            // replaces the first-item selection.
                            loadUserBookType();
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // On failure the list stays empty and loadUserBookType is never called.
                        Toast.makeText(context, "词库加载失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void setupRecycler() {
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        adapter = new Tab1Adapter(context);
        // Tapping a row stores its Id in selectedBookId, which the next tv_btn click passes on.
        adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, Tab1Adapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean enums, int tag, Tab1Adapter.ViewHolder holder) {
                super.a(position, enums, tag, holder);
                selectedBookId = enums.Id;
            }
        });
        recycler_view.setAdapter(adapter);

    }

    @Override
    public void refresh() {

        title = "背单词";


        // An unset "word_home" reads as 0, so only the 3 written by onBackClicked triggers the
        // redirect. finish removes this screen, so going back does not return to it.
        if (SharedPref.getInstance(context).getInt("word_home", 0) == 3) {
            Router mRouter = Router.newIntent(context);
            mRouter.to(SelectBookActivity.class);
            // The redirect passes id 0 rather than selectedBookId.
            mRouter.putInt("id", 0);
            mRouter.launch();
            finish();
        } else {
            setupRecycler();
            loadBooks();
        }
    }

    /**
     * Requests the user's info with type 1. On success it puts the saved bookType into both
     * selectedBookId and the adapter. On failure it does nothing, so the first book stays marked
     * while selectedBookId keeps its earlier value.
     */
    public void loadUserBookType() {
        HashMap map = new HashMap();
        map.put("type", 1);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getUserInfo(AppUtils.buildParams(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<InsertUserInfoBean>>() {
                    @Override
                    public void onNext(OKResponse<InsertUserInfoBean> okResponse) {
                        if (okResponse.succ) {
                            selectedBookId = okResponse.results.userInfo.bookType;
                            adapter.setSelectedId(selectedBookId);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }
}
