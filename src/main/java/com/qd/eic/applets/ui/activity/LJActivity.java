package com.qd.eic.applets.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.LJAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.util.LoadingTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 离境全知道: the countries of the departure guide, the direct children of page type 95 (the root
 * that LJDetailsActivity reads too), as a grid of their pictures. A tap opens the country's guide
 * in LJDetailsActivity with its id and name.
 */
public class LJActivity extends BaseListActivity {
    /** The departure guide's root page type. */
    static final int ROOT = 95;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lj;
    }

    @Override
    public String getMessage() {
        return "离境全知道";
    }

    @Override
    public void showLoading() {
        LJAdapter ljAdapter = new LJAdapter(context);
        ljAdapter.setRecItemClick(new b<EnumBean, LJAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int tag, LJAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                Router router = Router.newIntent(g);
                router.to(LJDetailsActivity.class);
                // LJDetailsActivity compares "id" with the ids as decimal text.
                router.putString("id", item.Id + "");
                router.putString("title", item.Name);
                router.launch();
            }
        });
        adapter = ljAdapter;
        recycler_view.setLayoutManager(new GridLayoutManager(context, 2));
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void hideLoading() {
        // The answer holds the whole tree under the root; the countries are its first level.
        ApiClient.getApiService()
                .getPageTypes(ROOT)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKDataResponse<List<EnumBean>>>withLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<EnumBean>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        renderList(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<EnumBean>> t) {
                        List<EnumBean> countries = new ArrayList<>();
                        if (t.data != null) {
                            for (EnumBean bean : t.data) {
                                if (bean.PId == ROOT) countries.add(bean);
                            }
                        }
                        renderList(countries);
                    }
                });
    }
}
