/*
 * Shows a paged, two-column grid of videos filtered by one of three fixed category tabs. Tapping a
 * tab copies its Id into categoryId, resets pageNumber to 1 and calls loadData. loadData requests
 * getXypVideos for that category and page and passes the results to showData. initData selects the
 * tab with Id 2 and sets categoryId to 2 before the first load, so the highlighted tab and the
 * requested category start out in agreement.
 */
package com.qd.eic.applets.ui.fragment.answer;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.BrotherAdapter;
import com.qd.eic.applets.adapter.LookTabBaseAdapter;
import com.qd.eic.applets.adapter.XYPVideoAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.XYPVideoBean;
import com.qd.eic.applets.ui.fragment.look.BaseFragment;
import com.qd.eic.applets.util.LoadingTransformer;

import java.util.ArrayList;
import java.util.List;

public class LXVideoFragment extends BaseFragment {
    @BindView(R.id.rv_tab_1)
    RecyclerView rv_tab_1;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    LookTabBaseAdapter tabBaseAdapter;
    /**
     * Holds the Id of the selected tab, not its position: the tabs are listed with Ids 2, 3 and 1,
     * so the first tab sends 2 and the third sends 1.
     */
    int categoryId;

    /**
     * Filled only while empty, so running initData again on the same instance keeps three tabs
     * instead of appending another three.
     */
    public List<EnumBean> tabItems = new ArrayList<>();

    @Override
    public void initData() {
        pageSize = 21;
        pageInfoTypeId = 78;

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab_1.setLayoutManager(layoutManager);
        tabBaseAdapter = new LookTabBaseAdapter(context, R.layout.adapter_look_tab_base);
        rv_tab_1.setAdapter(tabBaseAdapter);

        tabBaseAdapter.setRecItemClick(new b<EnumBean, LookTabBaseAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean model, int viewType, LookTabBaseAdapter.ViewHolder holder) {
                super.a(position, model, viewType, holder);
                categoryId = model.Id;
                pageNumber = 1;
                loadData();
            }
        });

        if (tabItems.size() == 0) {
            tabItems.add(new EnumBean(2, "视频回看", ""));
            tabItems.add(new EnumBean(3, "留学生存实录", ""));
            tabItems.add(new EnumBean(1, "留学VLOG", ""));
        }

        tabBaseAdapter.setSelectedId(2);
        tabBaseAdapter.setData(tabItems);
        categoryId = 2;
        // Two columns for the video grid; the same new XYPVideoAdapter is stored in the adapter
        // field and set on recycler_view.
        recycler_view.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new XYPVideoAdapter(context);
        recycler_view.setAdapter(adapter);

        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void loadData() {
        // The request reads categoryId and pageNumber at call time, so a tab tap after scrolling
        // starts again from page 1.
        ApiClient.getService().getXypVideos(categoryId, 1, pageNumber, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<XYPVideoBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError ex) {
                        // The failed page was not shown, so the next scroll requests it again.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }

                    @Override
                    public void onNext(OKResponse<List<XYPVideoBean>> response) {
                        showData(response.results);
                    }
                });
    }

    @Override
    public void createAdapter() {
        adapter = new BrotherAdapter(context);
    }
}
