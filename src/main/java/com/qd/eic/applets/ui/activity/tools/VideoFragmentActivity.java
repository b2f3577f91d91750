/*
 * Builds a video page with a banner loaded by page id, a horizontal tab row, a live list and a
 * paged two-column course grid. Choosing the tab named "热门直播" shows ll_tab1. Any other tab shows
 * ll_tab2, stores its id in categoryId, resets page and loads courses. Reaching the bottom of the
 * scroll view increments page and loads the next course page. loadCourses captures page and
 * categoryId at request time, and setCourseData discards responses whose category no longer
 * matches.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ClassLiveListNewAdapter;
import com.qd.eic.applets.adapter.ClassNewAdapter;
import com.qd.eic.applets.adapter.LookNewsAdapter;
import com.qd.eic.applets.adapter.PageInfoTypeBannerAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.ParamsUtil;
import com.qd.eic.applets.model.CourseBean;
import com.qd.eic.applets.model.CourseResultBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.PageInfoTypeBean;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.ui.activity.LiveListActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoFragmentActivity extends BaseActivity {


	/**
	 * Shared by course paging and loadLiveList. Only the course code changes it, and loadLiveList
	 * runs once from initView.
	 */
	private int page = 1;
	@BindView(R.id.rv_tab)
	RecyclerView rv_tab;
	@BindView(R.id.rv_list)
	RecyclerView rv_list;
	@BindView(R.id.rv_hot_video)
	RecyclerView rv_hot_video;
	@BindView(R.id.rv_living)
	RecyclerView rv_living;
	@BindView(R.id.rv_tab_list)
	RecyclerView rv_tab_list;
	@BindView(R.id.ll_video_more)
	LinearLayout ll_video_more;
	@BindView(R.id.banner)
	Banner banner;
	@BindView(R.id.scroll)
	NestedScrollView scroll;
	@BindView(R.id.ll_living)
	LinearLayout ll_living;
	@BindView(R.id.ll_tab1)
	LinearLayout ll_tab1;
	@BindView(R.id.ll_tab2)
	LinearLayout ll_tab2;

	ClassLiveListNewAdapter liveAdapter;
	ClassNewAdapter courseAdapter;

	@SuppressLint("CheckResult")
	@Override
	public void bindListeners() {
		scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				// Fires at the exact bottom offset and requests the next course page regardless of
				// which tab section is visible.
				if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
					//处理滚动到底时加载更多操作
					page++;
					loadCourses();
				}
			}
		});
		// Opens LiveListActivity, accepting at most one tap per second.
		RxView.clicks(ll_video_more).throttleFirst(1L, TimeUnit.SECONDS)
				.subscribe(this::onBackClicked);
	}

	private void onBackClicked(Unit clickEvent) {
		Router router = Router.newIntent(context);
		router.to(LiveListActivity.class);
		router.launch();
	}

	/**
	 * Stays 0 until a non-live tab is picked, so the first loadCourses from initView sends
	 * categoryId "0".
	 */
	private int categoryId;

	private LookNewsAdapter buildTabAdapter(List<EnumBean> e) {

		LookNewsAdapter lookNewsAdapter = new LookNewsAdapter(context, R.layout.flat_news_tag_item);
		lookNewsAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookNewsAdapter.ViewHolder>() {
			@Override
			public void a(int position, EnumBean model, int tag, LookNewsAdapter.ViewHolder holder) {
				super.a(position, model, tag, holder);
				// Tabs are told apart by name, not by id. Only this exact name switches to the
				// live section, and it does not reload the live list.
				if (model.Name.equals("热门直播")) {
					ll_tab1.setVisibility(View.VISIBLE);
					ll_tab2.setVisibility(View.GONE);
				} else {
					ll_tab1.setVisibility(View.GONE);
					ll_tab2.setVisibility(View.VISIBLE);
					categoryId = model.Id;
					page = 1;
					loadCourses();
				}
			}

		});
		lookNewsAdapter.setData(e);
		// Marks the first tab as selected; this requires e to be non-empty.
		lookNewsAdapter.setSelectedName(e.get(0).Name);
		return lookNewsAdapter;
	}

	private void initLiveList() {
		liveAdapter = new ClassLiveListNewAdapter(context);
		rv_hot_video.setLayoutManager(new LinearLayoutManager(context));
		rv_hot_video.setAdapter(liveAdapter);
	}

	@Override
	public Object newP() {
		return null;
	}

	public void loadLiveList() {
		HashMap<String,Object> params = new HashMap<>();
		params.put("order",1);
		params.put("type",1);
		params.put("status",3);
		params.put("page",page);
		params.put("pageSize",6);
		ApiClient.getApi().getLiveList(ParamsUtil.toBody(params))
				.compose(XApi.getApiTransformer())
				.compose(XApi.getScheduler())
				.compose(LoadingTransformer.withLoading(context))
				.compose(this.bindToLifecycle())
				.subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean>>() {
					@Override
					protected void onFail(NetError e) {
						Log.e("aaa",String.valueOf(e.getMessage()));
						// A failure clears the live list instead of keeping older items.
						liveAdapter.setData(new ArrayList<>());
					}

					@Override
					public void onNext(OKResultResponse<ResultBean> o) {
						// Null items and an empty item list both clear the live list.
						if (o.result.items==null||o.result.items.isEmpty())
							liveAdapter.setData(new ArrayList<>());
						else {
							Log.e("aaa",new Gson().toJson(o.result.items));
							liveAdapter.setData(o.result.items);
						}
					}
				});
	}

	/**
	 * Applies a course response only when it belongs to the current category. Example: page 1 of
	 * category 222 is requested, then the user switches to 223; when the reply arrives, 222 ≠ 223,
	 * so it is dropped.
	 */
	public void setCourseData(List<CourseBean> courseBeans, int requestPage, int requestCategory) {
		if (requestCategory != categoryId)
			return;
		// A failed or empty later page is rolled back only while page still equals the requested
		// page, so a newer bottom scroll is not undone. Example: page 3 fails while page is 3, so
		// page drops to 2.
		if (courseBeans == null && requestPage > 1 && page == requestPage)
			page--;
		if (requestPage == 1)
			courseAdapter.setData(courseBeans);
		else courseAdapter.addData(courseBeans);
	}

	public void loadBanners(String pageId) {
		ApiClient.getApi().getPageInfo(pageId, "APPLET")
				.compose(XApi.getApiTransformer())
				.compose(XApi.getScheduler())
				.compose(LoadingTransformer.withLoading(context))
				.compose(this.bindToLifecycle())
				.subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<PageInfoTypeBean>>>() {
					@Override
					protected void onFail(NetError e) {
						Log.e("aaa",String.valueOf(e.getMessage()));

					}

					@Override
					public void onNext(OKResultResponse<List<PageInfoTypeBean>> o) {
						showBanner(o.result);
					}
				});
	}

	public void initTabs() {
		List<EnumBean> lst = new ArrayList<>();
		// The click handler checks only this first entry's name; the ids of the other entries
		// become categoryId.
		lst.add(new EnumBean(1, "热门直播", "1"));
		lst.add(new EnumBean(222, "报告解读", "2"));
		lst.add(new EnumBean(223, "留学百问", "2"));
		lst.add(new EnumBean(224, "云访校", "2"));
		lst.add(new EnumBean(225, "招生官面对面", "2"));
		lst.add(new EnumBean(226, "标化考试", "2"));
		lst.add(new EnumBean(227, "小语种学习", "2"));
		lst.add(new EnumBean(228, "离境公开课", "2"));

		rv_tab.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
		LookNewsAdapter t = buildTabAdapter(lst);
		rv_tab.setAdapter(t);
	}

	public void showBanner(List<PageInfoTypeBean> pageViewMessageBeans) {
		banner.addBannerLifecycleObserver(this)
				.setAdapter(new PageInfoTypeBannerAdapter(context, pageViewMessageBeans))
				.setIndicator(new RectangleIndicator(context));
	}

	@Override
	public void initView() {
		this.title = "视频";
		loadBanners("22157842992710");
		initTabs();

		rv_list.setLayoutManager(new GridLayoutManager(context, 2));
		courseAdapter = new ClassNewAdapter(context);
		rv_list.setAdapter(courseAdapter);
		// The callback only calls super, so tapping a course adds no further action here.
		courseAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<CourseBean, ClassNewAdapter.ViewHolder>() {
			@Override
			public void a(int position, CourseBean model, int tag, ClassNewAdapter.ViewHolder holder) {
				super.a(position, model, tag, holder);

			}
		});
		initLiveList();


		// Both adapters are created above before these loads start, because the callbacks write to
		// them.
		loadCourses();
		loadLiveList();
	}

	public void loadCourses() {
		HashMap<String,Object> params = new HashMap<>();
		// Captured so that setCourseData compares against the request's values even after a scroll
		// or tab switch changes the fields.
		final int requestPage = page;
		final int requestCategory = categoryId;
		params.put("categoryId",categoryId+"");
		params.put("contentTypeId","175");
		params.put("keyword","");
		params.put("page",page);
		params.put("pageSize",10);
		ApiClient.getApi().getCourseList(ParamsUtil.toBody(params))
				.compose(XApi.getApiTransformer())
				.compose(XApi.getScheduler())
				.compose(LoadingTransformer.withLoading(context))
				.compose(this.bindToLifecycle())
				.subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<CourseResultBean>>() {

					@Override
					protected void onFail(NetError e) {
						Log.e("aaa",String.valueOf(e.getMessage()));
						setCourseData(null, requestPage, requestCategory);
					}

					@Override
					public void onNext(OKResultResponse<CourseResultBean> o) {
						if (o.result.items==null||o.result.items.isEmpty())
							setCourseData(null, requestPage, requestCategory);
						else setCourseData(o.result.items, requestPage, requestCategory);
					}
				});
	}


	@Override
	public int getLayoutId() {
		return R.layout.activity_video_fragment;
	}
}
