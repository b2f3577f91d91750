/*
 * Shows a paged list of consultants that can be narrowed by a typed keyword and by one branch
 * chosen from a popup. On start, a() sets up the list and requests branch data. Whether that
 * request succeeds or fails, the filter group is built and the first page is loaded, so the list
 * always waits for the branch request. Scrolling to the end raises page and appends, while a
 * search or a filter submit resets page to 1 and replaces the list. page, selectedBranch, branches
 * and filterItems are shared fields, and every load reads the search box afresh.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.CaseSelectAdapter;
import com.qd.eic.applets.adapter.ConsultantAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.CaseSelectBean;
import com.qd.eic.applets.model.ConsultantBean;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.ResultTBean;
import com.qd.eic.applets.model.SelectInfoBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.OnLoadMoreListener;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ConsultantListActivity extends BaseActivity {
	ConsultantAdapter	adapter;

	@BindView(R.id.iv_search)
	ImageView			iv_search;

	@BindView(R.id.et_search)
	EditText			et_search;

	@BindView(R.id.ll_filter)
	LinearLayout		ll_filter;

	@BindView(R.id.recycler_view)
	RecyclerView		recycler_view;

	@BindView(R.id.tv_no_more)
	TextView			tv_no_more;

	// 过滤相关
	List<CaseSelectBean>	filterItems;
	/**
	 * Branch data from the server; findBranch also uses it to turn a chosen name back into its id,
	 * name and code.
	 */
	List<SelectInfoBean>	branches;
	PopupWindow				filterPopup;

	private String			keyword			= "";
	private String			selectedBranch	= "";
	/**
	 * 1-based page number: loads with page 1 replace the adapter data, and later pages append.
	 */
	private int				page			= 1;

	@Override
	public int d() {
		return R.layout.activity_consultant_list;
	}

	@Override
	public void a() {
		title = "规划师列表";
		adapter = new ConsultantAdapter(g);

		recycler_view.setLayoutManager(new LinearLayoutManager(g));
		recycler_view.setAdapter(adapter);

		loadBranches();

		// Each load-more raises page before loading; a failed load lowers it again so the next
		// scroll retries the same page.
		recycler_view.addOnScrollListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				page++;
				loadConsultants();
			}
		});
	}

	/**
	 * 加载分公司信息
	 */
	public void loadBranches() {
		ApiClient.getService()
				.getFilterList(1)
				.compose(XApi.getApiTransformer())
				.compose(XApi.getScheduler())
				.compose(r())
				.subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<SelectInfoBean>>>() {
					// If the branch request fails, only "全部" is offered and consultants are
					// still requested.
					@Override
					protected void onFail(NetError error) {
						branches = new ArrayList<>();
						buildFilterItems();
						loadConsultants();
					}

					@Override
					public void onNext(OKResultResponse<List<SelectInfoBean>> o) {
						branches = o.result;
						buildFilterItems();
						loadConsultants();
					}
				});
	}

	/**
	 * 构建筛选项
	 */
	public void buildFilterItems() {
		List<String> branchNames = new ArrayList<>();
		branchNames.add("全部");
		// Only entries with type 1 become choices, after "全部"; for example branches of types 1, 2
		// and 1 give "全部" plus the two type-1 names.
		for (SelectInfoBean branch : branches) {
			if (branch.type == 1) {
				branchNames.add(branch.name);
			}
		}

		filterItems = new ArrayList<>();
		// Exactly one filter group is built, starting on "全部"; onFilterSubmit reads this entry at
		// index 0.
		filterItems.add(new CaseSelectBean("\u5206\u516c\u53f8", branchNames.toArray(new String[0]), "全部"));
	}

	/**
	 * 查找分公司信息
	 */
	private Map<String, Object> findBranch(String filialeName) {
		// Empty, "全部" and a name with no case-insensitive match all return null, which is sent as
		// filiale.
		if (!TextUtils.isEmpty(filialeName) && !filialeName.equals("全部")) {
			// If two branches share a name, the first match wins.
			for (SelectInfoBean branch : branches) {
				if (branch.name.equalsIgnoreCase(filialeName)) {
					Map<String, Object> branchInfo = new HashMap<>();
					branchInfo.put("id", branch.id);
					branchInfo.put("name", branch.name);
					branchInfo.put("code", branch.code);
					return branchInfo;
				}
			}
		}
		return null;
	}

	public void loadConsultants() {
		// The keyword is read from the box on every call, so load-more and filter submit use
		// whatever is typed now, even if search was never pressed.
		keyword = et_search.getText()
				.toString();

		Map<String, Object> params = new HashMap<>();
		params.put("keyword", keyword);
		// type is fixed at 2, and each page asks for 10 records.
		params.put("type", 2);
		params.put("filiale", findBranch(selectedBranch));
		params.put("page", page);
		params.put("pageSize", 10);

		ApiClient.getService()
				.getConsultantList(AppUtils.toRequestBody(params))
				.compose(XApi.getApiTransformer())
				.compose(XApi.getScheduler())
				.compose(LoadingTransformer.withLoading(g))
				.compose(r())
				.subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultTBean<ConsultantBean>>>() {
					@Override
					protected void onFail(NetError error) {
						Log.e("aaa", String.valueOf(error.getMessage()));
						// Example: loading page 3 fails, page drops to 2, and the next scroll asks
						// for page 3 again; a failed first page stays at 1.
						if (page > 1) {
							page--;
						}
					}

					@Override
					public void onNext(OKResultResponse<ResultTBean<ConsultantBean>> o) {
						Log.e("aaa", o.result.items.size() + (new Gson().toJson(o.result.items)));
						// The no-more label shows whenever a response is empty, on any page.
						if (!o.result.items.isEmpty()) {
							tv_no_more.setVisibility(View.GONE);
						} else {
							tv_no_more.setVisibility(View.VISIBLE);
						}

						// Page 1 replaces the list, so a new search or filter with no results
						// leaves it empty; other pages append.
						if (page == 1) {
							adapter.setData(o.result.items);
						} else {
							adapter.addData(o.result.items);
						}
					}
				});
	}

	private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
		// Only the search action with non-empty text reloads from page 1, so pressing search on an
		// empty box does nothing. Returning false leaves the event unconsumed.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			if (!TextUtils.isEmpty(v.getText()
					.toString())) {
				page = 1;
				keyword = et_search.getText()
						.toString();
				loadConsultants();
			}
		}
		return false;
	}

	private void onFilterClick(Unit event) {
		showFilterPopup();
	}

	/**
	 * 显示筛选popup
	 */
	private void showFilterPopup() {
		// A new popup and adapter are made on each open; both need filterItems, which exists only
		// once the branch request has ended.
		View popupView = LayoutInflater.from(this)
				.inflate(R.layout.layout_filter_popup, null);

		RecyclerView popupRecyclerView = popupView.findViewById(2131362754);
		TextView resetButton = popupView.findViewById(R.id.btn_reset);
		TextView submitButton = popupView.findViewById(R.id.btn_submit);

		// 初始化RecyclerView
		popupRecyclerView.setLayoutManager(new LinearLayoutManager(g));
		CaseSelectAdapter filterAdapter = new CaseSelectAdapter(g);
		popupRecyclerView.setAdapter(filterAdapter);
		// def2 holds the pending choice and def the shown one. Both are set back to the applied
		// branch each time the popup opens, so an unsubmitted pick or reset is dropped.
		filterAdapter.setData(clearPendingSelections());

		// 设置按钮点击事件
		resetButton.setOnClickListener(v -> onResetClick(filterAdapter, v));
		submitButton.setOnClickListener(v -> onFilterSubmit(v));

		// 创建并显示popup
		filterPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		filterPopup.setFocusable(true);
		filterPopup.setOutsideTouchable(true);
		filterPopup.showAsDropDown(ll_filter);
	}

	/**
	 * 清除待定选择
	 */
	private List<CaseSelectBean> clearPendingSelections() {
		for (int i = 0; i < filterItems.size(); i++) {
			// Example: before any submit selectedBranch is empty, so both become "全部"; submitting
			// unchanged then stores "全部", which findBranch still treats as no filter.
			filterItems.get(i).def = TextUtils.isEmpty(selectedBranch) ? "全部" : selectedBranch;
			filterItems.get(i).def2 = filterItems.get(i).def;
		}
		return filterItems;
	}

	/**
	 * 重置筛选项
	 */
	private void onResetClick(CaseSelectAdapter adapter, View v) {
		// Only the popup list is redrawn; the loaded consultants and selectedBranch stay as they
		// are until submit.
		adapter.setData(resetFilters());
	}

	/**
	 * 重置所有筛选项
	 */
	private List<CaseSelectBean> resetFilters() {
		// Reset shows "全部" at once; the applied branch changes only on submit.
		for (int i = 0; i < filterItems.size(); i++) {
			filterItems.get(i).def = "全部";
			filterItems.get(i).def2 = "";
		}
		return filterItems;
	}

	/**
	 * 提交筛选条件
	 */
	private void onFilterSubmit(View v) {
		filterPopup.dismiss();
		// Index 0 is the only filter group. If nothing was picked, def2 still holds the applied
		// branch, which is kept; "全部" and reset leave def2 empty, so findBranch returns null.
		filterItems.get(0).def = filterItems.get(0).def2;
		selectedBranch = filterItems.get(0).def;

		// Back to page 1 so the filtered result replaces the list instead of being appended.
		page = 1;

		loadConsultants();

	}

	@Override
	public void k() {
		super.k();
		// super.k() runs first; filter-bar clicks are throttled to one per second so a double tap
		// opens one popup.
		et_search.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

		RxView.clicks(ll_filter)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(event -> onFilterClick(event));
	}
}
