/*
 * Shows the user's browse history as a paged list, filtered by six fixed category tabs. setupViews
 * builds the tab grid and the list, then loads page 1. Tapping a tab resets pageNumber to 1 and
 * sets typeId; scrolling to the end increments pageNumber and loads again. updateHistoryList
 * replaces the list for page 1 and appends for later pages, so pageNumber must be set before each
 * request.
 */
package com.qd.eic.applets.ui.activity.user;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.HistoryAdapter;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.BrowseLogsBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity {
    @BindView
    RecyclerView recycler_view;
    public HistoryAdapter historyAdapter;
    @BindView
    RecyclerView rv_tab;
    public LookTabValueAdapter tabAdapter;
    /**
     * Shared by the scroll listener, tab taps, the failure rollback and updateHistoryList.
     */
    public int pageNumber = 1;
    public List<EnumBean> tabs = new ArrayList<>();
    /**
     * An empty string means all types; otherwise it holds the tab Id as text.
     */
    String  typeId ="";

    @Override
    public int d() {
        return R.layout.activity_history;
    }

    @Override
    public void initView() {
        title = "浏览记录";
        setupViews();
        recycler_view.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onFail in loadHistory undoes this if
                // the request fails.
                pageNumber++;
                loadHistory();
            }
        });
    }

    public void setupViews() {
        if (tabs.isEmpty()) {
            tabs.add(new EnumBean(0, "全部", ""));
            tabs.add(new EnumBean(1, "看一看", ""));
            tabs.add(new EnumBean(2, "课堂", ""));
            tabs.add(new EnumBean(3, "服务", ""));
            tabs.add(new EnumBean(4, "小工具", ""));
            tabs.add(new EnumBean(5, "商城", ""));
        }
        // One column per tab, so all six tabs sit in a single row.
        rv_tab.setLayoutManager(new GridLayoutManager(g, tabs.size()));

        tabAdapter = new LookTabValueAdapter(g, R.layout.item_text7);
        tabAdapter.setRecItemClick(new b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                pageNumber = 1;
                // Id 0 (全部) becomes an empty typeId for no filter; any other Id becomes its text,
                // for example Id 3 becomes "3".
                typeId =  item.Id==0?"":""+item.Id;
                loadHistory();

            }
        });
        rv_tab.setAdapter(tabAdapter);
        tabAdapter.setSelectedName("全部");
        tabAdapter.setData(tabs);

        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        historyAdapter = new HistoryAdapter(g);
        recycler_view.setAdapter(historyAdapter);

        loadHistory();
    }

    public void loadHistory() {
        // Asks for 20 entries per page, filtered by typeId and using the current pageNumber.
        ApiClient.getService().getBrowseLogs(1, typeId, pageNumber, 20)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .compose(LoadingTransformer.withLoading(g))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<BrowseLogsBean>>>() {

                    @Override
                    public void onNext(OKDataResponse<List<BrowseLogsBean>> response) {
                        updateHistoryList(response.data);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // Rolls back a failed load-more so the next scroll asks for the same page
                        // again. For example, a failed page 3 leaves pageNumber at 2, and the next
                        // scroll requests 3. Page 1 is never rolled back below 1.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }
                });
    }

    public void updateHistoryList(List<BrowseLogsBean> data) {
        // Reads pageNumber when the response arrives, so a first page or a tab switch replaces the
        // list and any later page appends to it.
        if (pageNumber == 1) {
            historyAdapter.setData(data);
        } else {
            historyAdapter.addData(data);
        }
    }
}
