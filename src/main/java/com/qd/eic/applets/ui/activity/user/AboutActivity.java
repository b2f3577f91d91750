package com.qd.eic.applets.ui.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xrecyclerview.b;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.AboutChildAdapter;
import com.qd.eic.applets.adapter.AboutCity2Adapter;
import com.qd.eic.applets.adapter.AboutCityAdapter;
import com.qd.eic.applets.adapter.AboutTabAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.AboutBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 关于我们. The tab strip (rv_tab) scrolls to its two parts: the app's description (tv_tab_3) and
 * the offices (ll_tab_4). The offices come from the branch address list (searchPage, type 1)
 * grouped by city: rv_city_1 lists the cities, rv_city_2 each branch with its cities, and a tap on
 * a city lists that city's offices in recycler_view, the first city's at the start. A tap on
 * ll_city_1 or ll_city_2 folds or unfolds the list under it.
 */
public class AboutActivity extends BaseActivity {
    /** The phone line shown for every office; the address list carries none. */
    static final String PHONE = "400-000-0000";

    @BindView
    ImageView iv_city_1;
    @BindView
    ImageView iv_city_2;
    @BindView
    TextView tv_tab_3;
    @BindView
    RecyclerView recycler_view;
    @BindView
    RecyclerView rv_city_1;
    @BindView
    RecyclerView rv_city_2;
    @BindView
    RecyclerView rv_tab;
    @BindView
    LinearLayout ll_tab_4;
    @BindView
    LinearLayout ll_city_1;
    @BindView
    LinearLayout ll_city_2;
    @BindView
    NestedScrollView scroll;

    /** Each city with its offices as children, in the order the list gives them. */
    Map<String, AboutBean> cities = new LinkedHashMap<>();
    AboutChildAdapter officeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        title = "关于我们";
        tv_tab_3.setText("本应用是一个留学服务平台：留学资讯、院校排名与院校库、专业库、成功案例、课程与直播、背单词、积分商城和个人中心，都在这里。");
        setupTabs();
        officeAdapter = new AboutChildAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(officeAdapter);
        loadAddresses();
    }

    @Override
    public void bindClicks() {
        RxView.clicks(ll_city_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCity1Click);
        RxView.clicks(ll_city_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCity2Click);
    }

    private void onCity1Click(Unit event) {
        toggle(rv_city_1, iv_city_1);
    }

    private void onCity2Click(Unit event) {
        toggle(rv_city_2, iv_city_2);
    }

    /** Folds an unfolded list or unfolds a folded one; the arrow is selected while it is unfolded. */
    private void toggle(RecyclerView list, ImageView arrow) {
        boolean show = list.getVisibility() != View.VISIBLE;
        list.setVisibility(show ? View.VISIBLE : View.GONE);
        arrow.setSelected(show);
    }

    private void setupTabs() {
        List<EnumBean> tabs = new ArrayList<>();
        tabs.add(new EnumBean(3, "关于我们", ""));
        tabs.add(new EnumBean(4, "联系我们", ""));
        AboutTabAdapter tabAdapter = new AboutTabAdapter(context);
        tabAdapter.setSelectedId(3);
        tabAdapter.setRecItemClick(new b<EnumBean, AboutTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int tag, AboutTabAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                scroll.scrollTo(0, item.Id == 3 ? tv_tab_3.getTop() : ll_tab_4.getTop());
            }
        });
        rv_tab.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_tab.setAdapter(tabAdapter);
        tabAdapter.setData(tabs);
    }

    public void loadAddresses() {
        HashMap params = new HashMap();
        params.put("type", 1);
        params.put("page", 1);
        params.put("pageSize", 100);
        ApiClient.getService().searchPage(AppUtils.toJsonRequestBody(params))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKResultResponse<ResultBean>>withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        Toast.makeText(context, "地址加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(OKResultResponse<ResultBean> t) {
                        if (t.result != null && t.result.items != null) {
                            showCities(t.result.items);
                        }
                    }
                });
    }

    /**
     * Groups the offices by city, and the cities by branch, then lists both and shows the first
     * city's offices. An office is named by its area, or its title when it has none.
     */
    public void showCities(List<ResultBean.ItemsBean> items) {
        cities.clear();
        Map<String, AboutBean> branches = new LinkedHashMap<>();
        for (ResultBean.ItemsBean item : items) {
            AboutBean city = cities.get(item.cityName);
            if (city == null) {
                city = new AboutBean();
                city.title = item.cityName;
                city.child = new ArrayList<>();
                cities.put(item.cityName, city);
                AboutBean branch = branches.get(item.filialeName);
                if (branch == null) {
                    branch = new AboutBean();
                    branch.title = item.filialeName;
                    branch.child = new ArrayList<>();
                    branches.put(item.filialeName, branch);
                }
                branch.child.add(new AboutBean.Child(item.cityName, null, null, null));
            }
            String name = TextUtils.isEmpty(item.area) ? item.title : item.area;
            city.child.add(new AboutBean.Child(name, item.chineseAddress, PHONE, null));
        }

        AboutCityAdapter cityAdapter = new AboutCityAdapter(context);
        cityAdapter.setRecItemClick(new b<AboutBean, AboutCityAdapter.ViewHolder>() {
            @Override
            public void a(int position, AboutBean item, int tag, AboutCityAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                showOffices(item.title);
            }
        });
        rv_city_1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_city_1.setAdapter(cityAdapter);
        cityAdapter.setData(new ArrayList<>(cities.values()));

        AboutCity2Adapter branchAdapter = new AboutCity2Adapter(context);
        // The tag is the index of the tapped city within the branch.
        branchAdapter.setRecItemClick(new b<AboutBean, AboutCity2Adapter.ViewHolder>() {
            @Override
            public void a(int position, AboutBean item, int tag, AboutCity2Adapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                showOffices(item.child.get(tag).name);
            }
        });
        rv_city_2.setLayoutManager(new LinearLayoutManager(context));
        rv_city_2.setAdapter(branchAdapter);
        branchAdapter.setData(new ArrayList<>(branches.values()));

        if (!cities.isEmpty()) {
            showOffices(cities.keySet().iterator().next());
        }
    }

    /** Lists the offices of the named city. */
    public void showOffices(String cityName) {
        AboutBean city = cities.get(cityName);
        officeAdapter.setData(city == null ? new ArrayList<>() : city.child);
    }
}
