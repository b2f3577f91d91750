/*
 * Shows a header built from intent extras and two tabbed lists for one id: type 1 shows strategies
 * in rv_strategy, and any other type shows answers in rv_answer. The fields type and page are
 * shared state. A tab click sets type and resets page to 1, and reaching the bottom of the scroll
 * view increments page; both then call refreshCurrentTab, which toggles visibility and calls the
 * matching loader. The loaders replace the list on page 1, append on later pages, and step page
 * back on failure. refresh must run before any load, because it creates the adapters that the
 * callbacks use.
 */
package com.qd.eic.applets.ui.activity.details;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.AnswerAdapter;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.adapter.StrategyAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.model.AnswerBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.StrategyBean;
import com.qd.eic.applets.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class StrategyActivity extends BaseActivity {

    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.rv_strategy)
    RecyclerView rv_strategy;
    @BindView(R.id.tv_title_c)
    TextView tv_title_c;
    @BindView(R.id.tv_title_e)
    TextView tv_title_e;
    @BindView(R.id.tv_title_more)
    TextView tv_title_more;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.rv_answer)
    RecyclerView rv_answer;

    /**
     * Set from the id extra in refresh and sent with every list request.
     */
    String id;
    String chineseName;
    String englishName;
    String logoUrl;
    public List<EnumBean> tabs = new ArrayList<>();
    /**
     * 1 selects strategies, and any other value selects answers.
     */
    private int type;
    /**
     * One-based page index shared by both tabs. It is reset only by a tab click.
     */
    private int page = 1;
    LookTabValueAdapter tabAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy;
    }

    /**
     * Page 1 replaces the list and later pages are appended, ten items per page. Errors are
     * logged and a later page is stepped back so it can be requested again.
     */
    public void loadAnswers() {
        // page is read here when the request is built and read again in onNext when the response
        // arrives.
        ApiClient.getApi().getAnswerList(this.id,page,10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<AnswerBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<AnswerBean>> okDataResponse) {
                        if (page == 1) {
                            answerAdapter.setData(okDataResponse.data);
                        } else {
                            answerAdapter.addData(okDataResponse.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        if (page > 1) {
                            page--;
                        }
                        Log.e("aaa", String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * Follows the same paging rule as loadAnswers, errors included.
     */
    public void loadStrategies() {
        ApiClient.getApi().getStrategyList(this.id,page,10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<StrategyBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<StrategyBean>> okDataResponse) {
                        if (page == 1)
                            strategyAdapter.setData(okDataResponse.data);
                        else
                            strategyAdapter.addData(okDataResponse.data);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        if (page > 1) {
                            page--;
                        }
                        Log.e("aaa", String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * Must run before refreshCurrentTab, since the load callbacks call the adapters directly. Each
     * call builds new adapters, which drops earlier list contents.
     */
    public void initAdapters() {
        rv_strategy.setLayoutManager(new LinearLayoutManager(g));
        strategyAdapter = new StrategyAdapter(g, R.layout.list_item_strategy);
        rv_strategy.setAdapter(strategyAdapter);

        rv_answer.setLayoutManager(new LinearLayoutManager(g));
        answerAdapter = new AnswerAdapter(g, R.layout.cardview_answer_item);
        rv_answer.setAdapter(answerAdapter);
    }

    StrategyAdapter strategyAdapter;
    AnswerAdapter answerAdapter;

    @Override
    public void refresh() {

        id = getIntent().getStringExtra("id");
        chineseName = getIntent().getStringExtra("cName");
        englishName = getIntent().getStringExtra("eName");
        logoUrl = getIntent().getStringExtra("LogoUrl");
        // A missing extra falls back to type 1, the strategy tab.
        type = getIntent().getIntExtra("type", 1);

        tv_title_c.setText(chineseName);
        tv_title_e.setText(englishName);
        cn.droidlover.xdroidmvp.e.b.a().a(logoUrl, iv_icon, null);
        initAdapters();

        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only at the exact bottom. With a content height of 2000 and a viewport of
                // 800, it triggers when scrollY is 1200, and each such hit loads one more page.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    page++;
                    refreshCurrentTab();
                }
            }
        });

        // Turned off so the lists scroll with the outer NestedScrollView, whose listener drives
        // paging.
        rv_answer.setNestedScrollingEnabled(false);
        rv_strategy.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(g);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(linearLayoutManager);

        tabAdapter = new LookTabValueAdapter(g, R.layout.item_look_tab_value);
        tabAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean model, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
                // The tab's Id becomes the new type, so the default tabs 1 and 2 map onto the
                // strategy and answer branches, and paging restarts at page 1.
                type = model.Id;
                page = 1;

                refreshCurrentTab();
            }
        });

        rv_tab.setAdapter(tabAdapter);

        // Defaults are added only when tabs is empty, so calling refresh again does not duplicate
        // them.
        if (tabs.isEmpty()) {
            tabs.add(new EnumBean(1, "生存攻略", ""));
            tabs.add(new EnumBean(2, "学长问答", ""));
        }

        // The selected label follows type: 1 marks the first default tab, and any other value
        // marks the second.
        tabAdapter.setSelectedName(type == 1 ? "生存攻略" : "学长问答");
        tabAdapter.setData(tabs);

        refreshCurrentTab();
    }

    public void refreshCurrentTab() {

        // Exactly one list is visible at a time, matching the loader chosen below.
        rv_strategy.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        rv_answer.setVisibility(type == 1 ? View.GONE : View.VISIBLE);

        if (type == 1) {
            loadStrategies();

        } else {
            loadAnswers();
        }
    }
}
