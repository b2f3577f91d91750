/*
 * Searches a school list page by page and narrows it by country tab. refresh sets up the country
 * tabs and the list, then requests the country filters and the first page side by side. A tap on
 * the search button or on a tab calls search, which restarts at page 1, and scrolling to the end
 * asks for the next page. keyword, country, page and hasNextPage are the shared state: each
 * request is built from them, and each reply sets hasNextPage and either replaces or extends the
 * list, depending on page.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.adapter.SchoolNew1Adapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.SchoolResultBean;
import com.qd.eic.applets.model.SelectInfoBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.OnLoadMoreListener;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 院校库. Searches schools by keyword and country, ten a page; a row opens SchoolDetailsActivity
 * (SchoolNew1Adapter). The country tabs are "全部" followed by the country filter list (type 2);
 * "全部" sends no country.
 */
public class SchoolActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_no_more)
    TextView tv_no_more;

    SchoolNew1Adapter adapter;
    LookTabValueAdapter tabAdapter;

    public int page = 1;
    public int pageSize = 10;
    /** Set from each reply; no further page is asked for once it is false. */
    boolean hasNextPage;
    String keyword = "";
    /** The chosen country's name; empty for "全部". */
    String country = "";

    @Override
    public void refresh() {
        title = "院校库";
        // Five tabs per row; further countries wrap onto more rows.
        rv_tab.setLayoutManager(new GridLayoutManager(context, 5));
        tabAdapter = new LookTabValueAdapter(context, R.layout.item_tab_textview);
        tabAdapter.setSelectedName("全部");
        tabAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean data, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, data, tag, holder);
                // Any tab whose Id is 0, which includes the 全部 tab made in loadCountries, clears
                // the country; other tabs filter by the tab's name, not its id.
                country = data.Id == 0 ? "" : data.Name;
                search();
            }
        });
        rv_tab.setAdapter(tabAdapter);

        adapter = new SchoolNew1Adapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(adapter);
        // Asks for another page only when the last reply said there is one; page is raised before
        // the request so loadSchools sends it, and onFail takes it back.
        recycler_view.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasNextPage) {
                    page++;
                    loadSchools();
                }
            }
        });

        // Both requests start together and neither waits for the other, so the first page is
        // always fetched with no country.
        loadCountries();
        loadSchools();
    }

    @Override
    public void bindClicks() {
        // Taps within a second of an accepted one are dropped, so a burst of taps sends one
        // search.
        RxView.clicks(tv_search).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSearchClick);
    }

    private void onSearchClick(Unit event) {
        // Trimmed, so an entry of only spaces searches with an empty keyword, which is still sent.
        keyword = et_search.getText().toString().trim();
        search();
    }

    /** Starts again from page 1 with the current keyword and country. */
    public void search() {
        page = 1;
        loadSchools();
    }

    /**
     * 国家列表. If it fails the tabs stay empty and the list is searched across all countries.
     */
    public void loadCountries() {
        ApiClient.getApi().getFilterList(2)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<SelectInfoBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(OKResultResponse<List<SelectInfoBean>> response) {
                        // The 全部 tab is always first with Id 0, even when result is null, so a
                        // reply without countries leaves just that tab.
                        List<EnumBean> tabs = new ArrayList<>();
                        tabs.add(new EnumBean(0, "全部", ""));
                        if (response.result != null) {
                            for (SelectInfoBean bean : response.result) {
                                // The id is narrowed to int to fit EnumBean; only the name is
                                // later sent as the filter.
                                tabs.add(new EnumBean((int) bean.id, bean.name, ""));
                            }
                        }
                        tabAdapter.setData(tabs);
                    }
                });
    }

    /**
     * Page 1 replaces the list and an empty page 1 shows tv_no_more; later pages are appended.
     */
    public void loadSchools() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        // For 全部 the key is left out altogether rather than sent empty.
        if (!country.isEmpty()) {
            map.put("country_area_cn", country);
        }
        map.put("page", page);
        map.put("pageSize", pageSize);
        ApiClient.getApi().getSchoolList(AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<SchoolResultBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Undoes the step made in onLoadMore, so the next scroll asks for the same
                        // page again; a failing page 1 leaves page at 1.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(context, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(OKResultResponse<SchoolResultBean> response) {
                        SchoolResultBean result = response.result;
                        // A missing result counts as the last page. Example: if pages 1 and 2
                        // reply true and page 3 replies false, scrolling makes exactly three
                        // requests.
                        hasNextPage = result != null && result.hasNextPage;
                        // Only page 1 decides the empty text; an empty later page leaves
                        // tv_no_more as it was.
                        if (page == 1) {
                            // A null result or null items on page 1 still clears the old list, so
                            // a new search never keeps rows from the previous one.
                            adapter.setData(result == null || result.items == null ? new ArrayList<>() : result.items);
                            tv_no_more.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        } else if (result != null && result.items != null) {
                            adapter.addData(result.items);
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_school;
    }
}
