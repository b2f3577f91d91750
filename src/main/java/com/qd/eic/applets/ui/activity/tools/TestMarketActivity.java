/*
 * Lists test-market entries in a paged RecyclerView, filtered by region and by exam type. Tapping
 * ll_type_1 fetches cities and opens a two-level region picker, and tapping ll_type_2 opens a
 * fixed exam-type picker. Either selection stores a filter string, resets page to 1 and calls
 * loadTestList. Scrolling the NestedScrollView to its bottom increments page and loads again.
 * regionFilter, typeFilter and page are shared state that every loadTestList call reads, and
 * showTestList uses page to decide whether to replace or append.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.net.XApi;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.TestMarketAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.CityModelBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.TestMarketingBean;
import com.qd.eic.applets.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TestMarketActivity extends BaseActivity {


	/**
	 * Holds the TestMarketAdapter created in initView, which runs before the first loadTestList,
	 * so showTestList always finds it set.
	 */
	public c_2 adapter;
	@BindView(R.id.recycler_view)
	RecyclerView recycler_view;
	@BindView(R.id.scroll)
	NestedScrollView scroll;

	@BindView(R.id.ll_type_1)
	LinearLayout ll_type_1;

	@BindView(R.id.ll_type_2)
	LinearLayout ll_type_2;

	@BindView(R.id.tv_type_1)
	TextView tv_type_1;

	@BindView(R.id.tv_type_2)
	TextView tv_type_2;

	/**
	 * Holds one child list per first-level picker entry, in the same order as the cities list
	 * built in showCityPicker, so the listener can index both with the same options1.
	 */
	private ArrayList<List<CityModelBean.ChildListBean>> cityChildLists = new ArrayList<>();
	private void showCityPicker(List<CityModelBean> cities1) {
		// Cleared so that a second tap does not append a second set of child lists after the first
		// set.
		cityChildLists.clear();
		// Adds a synthetic first entry with id 0 and no children, so picking it yields an empty
		// region filter.
		CityModelBean allcity = new CityModelBean();
		allcity.id = 0;
		allcity.title = "全国";
		allcity.childList = new ArrayList<>();
		List<CityModelBean> cities = new ArrayList<>();
		cities.add(allcity);
		cities.addAll(cities1);
		for (int i = 0; i < cities.size(); i++) {
			List<CityModelBean.ChildListBean> cityChild = new ArrayList<>();
			// Each child list starts with a "不限" entry that carries the parent's id, so picking it
			// filters by the parent. For the synthetic entry that id is 0, which the listener
			// turns into an empty filter.
			CityModelBean.ChildListBean child = new CityModelBean.ChildListBean();
			child.id = cities.get(i).id;
			child.title = "不限";
			cityChild.add(child);
			cityChild.addAll(cities.get(i).childList);
			cityChildLists.add(cityChild);
		}
		com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int options2, int options3, View v) {
				//返回的分别是三个级别的选中位置
				String tx = cities.get(options1).getPickerViewText();
				// Position 0 is the "不限" entry, so the label shows the parent name; any other
				// position shows the child's name. Example: options1=3 and options2=0 show the
				// fourth entry's title and filter by its id.
				if (options2 != 0)
					tx = cityChildLists.get(options1).get(options2).getPickerViewText();

				// An id of 0 becomes an empty string, meaning no region filter; any other id is
				// sent as its decimal text.
				regionFilter = cityChildLists.get(options1).get(options2).id != 0 ? cityChildLists.get(options1).get(options2).id + "" : "";
				tv_type_1.setText(tx);
				// Resetting page to 1 makes showTestList replace the list instead of appending to
				// it.
				page = 1;
				loadTestList();
			}
		});
		builder.setCancelColor(context.getResources().getColor(R.color.color2));
		builder.setSubmitColor(context.getResources().getColor(R.color.color1));
		builder.setTitleBgColor(-1);
		builder.setContentTextSize(20);
		builder.setSubmitText("完成");
		com.bigkoo.pickerview.view.OptionsPickerView pvOptions = builder.build();
		pvOptions.setPicker(cities, cityChildLists);//二级选择器
		pvOptions.show();
	}

	String typeFilter = "";
	String regionFilter = "";

	@Override
	public void bindListeners() {
		super.bindListeners();
		// throttleFirst drops further clicks within one second of the first one, so a double tap
		// does not issue two city requests and open two pickers.
		RxView.clicks(ll_type_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClicked);
		RxView.clicks(ll_type_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onType2Click);

	}

	private void onType2Click(Unit clickEvent) {
		showTypePicker();
	}

	/**
	 * Handles ll_type_1 clicks by fetching cities. The region picker opens only after that request
	 * succeeds.
	 */
	private void onBackClicked(Unit clickEvent) {
		loadCities();
	}

	public int page = 1;
	/**
	 * Page 1 replaces the data and later pages append. After a filter change the old results
	 * disappear, while a bottom scroll to page 2 adds the next 10 items below the first 10.
	 */
	public void showTestList(List<TestMarketingBean> testList) {
		if (page == 1)
			adapter.setData(testList);
		else adapter.addData(testList);
	}




	/**
	 * onFail is empty, so a failed request shows neither a picker nor any message.
	 */
	public void loadCities() {
		ApiClient.getApi().getCities()
				.compose(XApi.getApiTransformer())
				.compose(XApi.getScheduler())
				.compose(bindToLifecycle())
				.subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<CityModelBean>>>() {
					@Override
					protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {

					}

					@Override
					public void onNext(OKDataResponse<List<CityModelBean>> o) {
						showCityPicker(o.data);
					}
				});
	}

	public void showTypePicker() {
		List<EnumBean> types = new ArrayList<>();
		// Entry 0 maps to an empty type filter, and each other id is sent as text in typeFilter.
		types.add(new EnumBean(0,"全部",""));
		types.add(new EnumBean(1278,"雅思",""));
		types.add(new EnumBean(1279,"托福",""));
		types.add(new EnumBean(1476,"GRE",""));
		types.add(new EnumBean(1477,"GMAT",""));

		com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int options2, int options3, View v) {
				//返回的分别是三个级别的选中位置
				String tx = types.get(options1).Name;
				tv_type_2.setText(tx);
				typeFilter = types.get(options1).Id != 0 ? types.get(options1).Id + "" : "";
				page = 1;
				loadTestList();
			}
		});
		builder.setCancelColor(context.getResources().getColor(R.color.color2));
		builder.setSubmitColor(context.getResources().getColor(R.color.color1));
		builder.setTitleBgColor(-1);
		builder.setContentTextSize(20);
		builder.setSubmitText("完成");
		com.bigkoo.pickerview.view.OptionsPickerView pvOptions = builder.build();
		pvOptions.setPicker(types);
		pvOptions.show();
	}



	@Override
	public void initView() {
		this.title = "考点列表";
		adapter = new TestMarketAdapter(context);
		scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				// The bottom is reached when scrollY equals the child's height minus the
				// viewport's height. Example: with 2400 px of content and a 1600 px viewport, this
				// fires at scrollY 800.
				if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
					//处理滚动到底时加载更多操作
					page++;
					loadTestList();
				}
			}
		});
		// Nested scrolling is turned off so that the outer NestedScrollView does the scrolling and
		// its bottom check drives paging.
		recycler_view.setNestedScrollingEnabled(false);
		recycler_view.setLayoutManager(new LinearLayoutManager(context));
		recycler_view.setAdapter(adapter);
		page = 1;
		loadTestList();
	}

	/**
	 * Requests page `page` with 10 items, using the current regionFilter and typeFilter.
	 */
	public void loadTestList() {
		ApiClient.getApi().getTestMarkets("", regionFilter, typeFilter, page, 10)
				.compose(XApi.getApiTransformer())
				.compose(XApi.getScheduler())
				.compose(bindToLifecycle())
				.subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<TestMarketingBean>>>() {

					@Override
					protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
						// On failure, a page past the first is rolled back so the next bottom
						// scroll requests that page again; page 1 is never lowered.
						if (page > 1)
							page--;
					}

					@Override
					public void onNext(OKDataResponse<List<TestMarketingBean>> marketingBeanOKDataResponse) {
						showTestList(marketingBeanOKDataResponse.data);
					}
				});
	}


	@Override
	public int getLayoutId() {
		return R.layout.activity_test_marketing;
	}
}
