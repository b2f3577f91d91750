/*
 * Shows one list of page entries chosen by the "type" intent extra and opens a details screen for
 * a tapped entry. initData maps type 1, 2 or 3 to a header icon and to rankingId 52, 53 or 54,
 * then sets up the adapter. loadPages fetches the entries for that rankingId and hands them to
 * showPages. The tap callback reads type again to choose between the two details screens.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.RankListAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.PageInfoBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.applets.ui.activity.details.CommonDetailsActivity;
import com.qd.eic.applets.util.LoadingTransformer;

import java.util.List;

public class RankingListActivity extends BaseActivity {

    @BindView
    RecyclerView recycler_view;
    @BindView
    ImageView iv_icon;

    public RankListAdapter adapter;

    public void showPages(List<PageInfoBean> pageInfoBeans){
        adapter.setData(pageInfoBeans);
    }

    /**
     * Requests page entries for rankingId with a second fixed argument of 3, showing a loading
     * indicator and bound to the lifecycle. A failure passes null to showPages in place of a list.
     */
    public void loadPages(){
        ApiClient.getService().getPageInfoList(rankingId,3).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler()).compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<PageInfoBean>>>() {
            @Override
            protected void onFail(NetError e) {
                showPages(null);
            }

            @Override
            public void onNext(OKDataResponse<List<PageInfoBean>> moreResponse) {
                showPages(moreResponse.data);
            }
        });
    }

    private int rankingId;
    private int type;

    @Override
    public void initData() {
        // Any type other than 1 to 3, including the default 0 when the extra is missing, sets no
        // icon and leaves rankingId at 0.
        type = getIntent().getIntExtra("type", 0);
        if (type==1){
            cn.droidlover.xdroidmvp.e.b.a()
                    .b("https://images.example/img/9a2ebb54ce3148489d362735ff9c5600", iv_icon, 20, null);
            rankingId = 52;
        }else if (type==2){
            cn.droidlover.xdroidmvp.e.b.a()
                    .b("https://images.example/img/9dbc0c8834c54f14ad4a60de0a86a057", iv_icon, 20, null);
            rankingId = 53;
        }else if (type==3){
            cn.droidlover.xdroidmvp.e.b.a()
                    .b("https://images.example/img/209c06644cb14bc28a538eb0968a7314", iv_icon, 20, null);
            rankingId = 54;
        }

        adapter = new RankListAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(adapter);

        loadPages();

        adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<PageInfoBean, RankListAdapter.ViewHolder>() {
            @Override
            public void a(int position, PageInfoBean itemData, int tag, RankListAdapter.ViewHolder viewHolder) {
                super.a(position, itemData, tag, viewHolder);
                // Type 1 entries open CommonDetailsActivity; types 2, 3 and any other value open
                // ClassDetailsActivity. Both receive the same "id" extra.
                if (type==1){
                    Router router = Router.newIntent(context);
                    router.to(CommonDetailsActivity.class);
                    // The string concatenation turns JumpUrl into a string, so a null JumpUrl is
                    // sent as "null".
                    router.putString("id",""+itemData.JumpUrl);
                    router.launch();
                }else {
                    Router router = Router.newIntent(context);
                    router.to(ClassDetailsActivity.class);
                    router.putString("id",""+itemData.JumpUrl);
                    router.launch();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rankinglist;
    }
}
