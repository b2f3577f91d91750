/*
 * Shows a news list filtered by a row of four fixed tabs, plus a tappable hot-spot row whose title
 * and target come from page info records. refresh starts loading page info of type 5, sets up both
 * lists, adds the default tabs, highlights the selected one and loads the first page of news.
 * Choosing a tab stores its id, resets pageNum to 1, reloads the news and picks the page info
 * whose PageInfoTypeId is 115 plus the tab id, so tab 11 maps to 126. The two requests are
 * independent; when page info arrives, it is matched to whichever tab is selected at that moment.
 */
package com.qd.eic.applets.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ExamPassAdapter;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.NewsBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.PageInfoBean;
import com.qd.eic.applets.ui.activity.details.CommonDetails1Activity;
import com.qd.eic.applets.util.LoadingTransformer;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExamPassActivity extends BaseActivity {
    @BindView
    RecyclerView rv_look_tab,recycler_view;
    @BindView
    TextView tv_hot_spot_title;
    @BindView
    RelativeLayout rl_hot_spot;
    ExamPassAdapter adapter;
    List<PageInfoBean> pageInfoList;
    PageInfoBean currentPageInfo;
    public List<EnumBean> enumList = new ArrayList<>();
    public LookTabValueAdapter tabAdapter = new LookTabValueAdapter(g, R.layout.item_look_tab_textview);

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_pass;
    }

    /**
     * Does nothing until pageInfoList is loaded. The loop keeps the last match. If none matches,
     * currentPageInfo keeps its previous value and the title is not changed.
     */
    public void selectPageInfo(int itemId) {
        if (pageInfoList == null) {
            return;
        }
        for (PageInfoBean bean : pageInfoList) {
            if (bean.PageInfoTypeId == itemId) {
                currentPageInfo = bean;
            }
        }
        if (currentPageInfo != null) {
            tv_hot_spot_title.setText(currentPageInfo.Title);
        }
    }

    @Override
    public void refresh() {
        title = "考试通";
        // Answered later; the response calls selectPageInfo with the tab selected at that moment,
        // so the tab setup below need not wait for it.
        loadPageInfo(5);


        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        // 设置adapter
        adapter = new ExamPassAdapter(g);
        recycler_view.setAdapter(adapter);

        this.rv_look_tab.setLayoutManager(new LinearLayoutManager(this.g, LinearLayoutManager.HORIZONTAL, false));

        this.tabAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            public void a(int position, EnumBean model, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
                // Resetting pageNum makes updateNewsList replace the list rather than append to
                // it.
                selectedTypeId = model.Id;
                pageNum = 1;
                loadNews();
                // Maps the tab id to a page info type: tab 12 selects type 127.
                selectPageInfo(115 + selectedTypeId);
            }
        });
        this.rv_look_tab.setAdapter(this.tabAdapter);
        // Defaults are added only when the list is empty, so a repeated refresh does not duplicate
        // the tabs.
        if (enumList.isEmpty()) {
            enumList.add(new EnumBean(11, "雅思", "雅思"));
            enumList.add(new EnumBean(12, "托福", "托福"));
            enumList.add(new EnumBean(13, "GRE", "GRE"));
            enumList.add(new EnumBean(14, "GMAT", "GMAT"));
        }
        tabAdapter.setData(enumList);

        // Highlights by name the tab whose Id equals selectedTypeId, which starts as 11, the first
        // default.
        for (int i = 0; i < enumList.size(); i++) {
            if (enumList.get(i).Id == selectedTypeId) {
                tabAdapter.setSelectedName(enumList.get(i).Name);
            }
        }


        loadNews();
    }

    /**
     * Id of the selected tab. It goes to the news request as is and to selectPageInfo with 115
     * added.
     */
    public int selectedTypeId = 11;
    /**
     * Read by updateNewsList: 1 replaces the adapter's data and any other value appends.
     */
    private int pageNum = 1;

    public void loadNews() {
        // Sends the selected tab id and pageNum. On success data.data goes to updateNewsList; on
        // failure a short toast appears and the list keeps its contents.
        ApiClient.getApi().getNewsList(75, selectedTypeId, pageNum, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<NewsBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<NewsBean>> data) {
                        updateNewsList(data.data);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        Toast.makeText(g, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Unlike loadNews, this request shows a loading indicator. onFail does nothing, so a failed
     * request leaves pageInfoList as it was, and selectPageInfo keeps returning early while it is
     * null.
     */
    public void loadPageInfo(int pageInfoTypeId) {
        ApiClient.getApi().getPageInfoList(pageInfoTypeId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<PageInfoBean>>>() {
                    @Override
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<PageInfoBean>> data) {
                        pageInfoList = data.data;
                        selectPageInfo(115 + selectedTypeId);
                    }
                });
    }

    /**
     * Reads pageNum as it is when the response arrives, not when the request was sent.
     */
    public void updateNewsList(List<NewsBean> newsList) {
        if (pageNum == 1) {
            adapter.setData(newsList);
        } else {
            adapter.addData(newsList);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        // A tap on the hot-spot row, throttled to one per second, opens the selected page info's
        // details.
        RxView.clicks(rl_hot_spot).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClicked);
    }

    /**
     * Reads currentPageInfo.JumpUrl, so it does nothing until a page info has been selected. Until
     * then currentPageInfo is null.
     */
    private void onBackClicked(Unit event) {
        if (currentPageInfo == null) {
            return;
        }
        Router router = Router.newIntent(this.g);
        router.to(CommonDetails1Activity.class);
        router.putString("id", currentPageInfo.JumpUrl);
        router.launch();
    }
}
