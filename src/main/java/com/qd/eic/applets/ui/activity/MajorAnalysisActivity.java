package com.qd.eic.applets.ui.activity;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.MajorListAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.MajorBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.util.LoadingTransformer;

import java.util.List;

/**
 * 专业分析 of one region: the majors offered there (getMajorList), 10 a page. The int extra "id"
 * is the region's place in the major library's region grid, 1 to 6; a tap on a major opens it in
 * MajorListActivity.
 */
public class MajorAnalysisActivity extends BaseListActivity {
    /** The regions in the order of the major library's grid (MajorActivity), ids 1 to 6. */
    static final String[] REGIONS = {"美国", "加拿大", "英国&爱尔兰", "澳大利亚&新西兰", "欧洲", "亚洲"};

    /** The countries of the region, comma-separated, as the list is filtered by them. */
    String countryName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_major_analysis;
    }

    @Override
    public void initData() {
        int id = getIntent().getIntExtra("id", 0);
        String region = id >= 1 && id <= REGIONS.length ? REGIONS[id - 1] : null;
        countryName = region == null ? null : region.replace("&", ",");
        title = region == null ? "专业分析" : region + "专业分析";
    }

    @Override
    public void showLoading() {
        showEmptyMessage("暂无专业");
        adapter = new MajorListAdapter(context);
        setupRecyclerView();
        setupLoadMore();
    }

    @Override
    public void hideLoading() {
        ApiClient.getApi()
                .getMajorList(null, countryName, null, null, null, page, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKDataResponse<List<MajorBean>>>withLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<MajorBean>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        renderList(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<MajorBean>> t) {
                        renderList(t.data);
                    }
                });
    }
}
