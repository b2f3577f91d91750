/*
 * Shows a horizontal strip of countries above a paged list of entries for the chosen country, and
 * keeps banner entries of type 40. initData sets up the strip and calls loadCountries, which
 * selects the first country and loads page 1. Tapping a country resets to page 1 and reloads.
 * loadData fetches pages of 10 for countryId and pageNumber, and BaseFragment's scroll listener
 * moves on to later pages.
 */
package com.qd.eic.applets.ui.fragment.look;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.BrotherAdapter;
import com.qd.eic.applets.adapter.LookCountryAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.CountryBean;
import com.qd.eic.applets.model.OKDataResponse;

import java.util.List;

public class BrotherFragment extends BaseFragment {

    @BindView(R.id.rv_look_country)
    RecyclerView rv_look_country;

    /**
     * Starts at 0, as countryShortName starts at null; both are set together, first by
     * loadCountries and then by each tap on a country.
     */
    int countryId;
    String countryShortName;
    LookCountryAdapter countryAdapter;

    @Override
    public void initData() {
        // Set before BaseFragment.q starts the banner request, so handlePages filters on 40 rather
        // than 39.
        pageInfoTypeId = 40;
        LinearLayoutManager layoutManager = new LinearLayoutManager(g);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_look_country.setLayoutManager(layoutManager);
        countryAdapter = new LookCountryAdapter(g);
        rv_look_country.setAdapter(countryAdapter);
        countryAdapter.setRecItemClick(new b<CountryBean, LookCountryAdapter.ViewHolder>() {
            @Override
            public void a(int position, CountryBean item, int tag, LookCountryAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                countryId = item.Id;
                countryShortName = item.Short_Name;
                // Back to page 1, so showData replaces the previous country's rows instead of
                // appending to them.
                pageNumber = 1;
                loadData();
            }
        });

        loadCountries();
    }


    @Override
    public void loadData() {
        ApiClient.getService()
                .getCountryPageList(countryId, pageNumber, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(a())
                .subscribe(new ApiSubscriber<OKDataResponse<List<CountryBean>>>() {
                    // Casts adapter to the BrotherAdapter that createAdapter put there, and gives
                    // it the country name before the rows.
                    @Override
                    public void onNext(OKDataResponse<List<CountryBean>> categoryBeanOKDataResponse) {
                        ((BrotherAdapter) adapter).countryName = countryShortName;
                        showData(categoryBeanOKDataResponse.data);
                    }

                    @Override
                    protected void onFail(NetError exception) {
                        // The failed page was not shown, so the next scroll requests it again.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }
                });
    }


    @Override
    public int d() {
        return 2131558987;
    }

    @Override
    public void createAdapter() {
        adapter = new BrotherAdapter(g);
    }

    public void loadCountries() {
        ApiClient.getService()
                .getCountries()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(a())
                .subscribe(new ApiSubscriber<OKDataResponse<List<CountryBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<CountryBean>> categoryBeanOKDataResponse) {
                        // With an empty or null list nothing loads: no country is selected and the
                        // entry list stays empty.
                        if (categoryBeanOKDataResponse.data != null && categoryBeanOKDataResponse.data.size() > 0) {
                            //第一个国家
                            countryId = categoryBeanOKDataResponse.data.get(0).Id;
                            countryShortName = categoryBeanOKDataResponse.data.get(0).Short_Name;
                            // Marks the first country as selected so the strip matches countryId,
                            // which the loadData call below uses.
                            countryAdapter.setSelectedId(categoryBeanOKDataResponse.data.get(0).Id);
                            countryAdapter.setData(categoryBeanOKDataResponse.data);
                            loadData();
                        }
                    }

                    // A failed country request is not retried, so no entries are loaded.
                    @Override
                    protected void onFail(NetError exception) {
                    }
                });
    }
}
