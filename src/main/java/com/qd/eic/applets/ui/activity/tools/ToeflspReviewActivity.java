/*
 * Shows review entries in a RecyclerView beneath a banner. initView attaches the adapter and then
 * calls loadData, which starts a list request and a banner request. Each request uses the loading
 * indicator and lifecycle binding, and each fills its view only when the response status is 0.
 * Failures in either request are ignored.
 */
package com.qd.eic.applets.ui.activity.tools;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.IELTSReviewAdapter;
import com.qd.eic.applets.adapter.IeltsBannerAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.BannerIeltsBean;
import com.qd.eic.applets.model.ListIeltsBean;
import com.qd.eic.applets.model.OKMessageResponse;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

public class ToeflspReviewActivity extends BaseActivity {
	IELTSReviewAdapter adapter;
	@BindView(R.id.banner)
	Banner banner;
	@BindView(R.id.recycler_view)
	RecyclerView recycler_view;

	private void loadData() {
		// The numeric arguments and "uni.request" are fixed values; the banner request passes the
		// same string.
		ApiClient.getApi().getReviewList(1, 1, 2, "uni.request")
				.compose(XApi.getApiTransformer())
				.compose(XApi.getScheduler())
				.compose(bindToLifecycle())
				.compose(LoadingTransformer.withLoading(context))
				.subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKMessageResponse<ListIeltsBean>>() {
					@Override
					public void onNext(OKMessageResponse<ListIeltsBean> listOKMessageResponse) {
						// Only status 0 fills the list, using message.data. Any other status
						// leaves the list as it was.
						if (listOKMessageResponse.status == 0)
							adapter.setData(listOKMessageResponse.message.data);
					}

					@Override
					protected void onFail(NetError e) {

					}
				});
		ApiClient.getApi().getReviewBanners(1, "uni.request")
				.compose(XApi.getApiTransformer())
				.compose(XApi.getScheduler())
				.compose(bindToLifecycle())
				.compose(LoadingTransformer.withLoading(context))
				.subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKMessageResponse<List<BannerIeltsBean>>>() {
					@Override
					public void onNext(OKMessageResponse<List<BannerIeltsBean>> o) {
						if (o.status == 0)
							showBanner(o.message);
					}

					@Override
					protected void onFail(NetError e) {

					}
				});

	}

	/**
	 * Registers the activity as the banner's lifecycle observer, then sets a new adapter over the
	 * given list with a rectangle indicator.
	 */
	public void showBanner(List<BannerIeltsBean> pageViewMessageBeans) {
		banner.addBannerLifecycleObserver(this)
				.setAdapter(new IeltsBannerAdapter(context, pageViewMessageBeans))
				.setIndicator(new RectangleIndicator(context));
	}

	@Override
	public void initView() {
		this.title = "托福考情回顾";
		adapter = new IELTSReviewAdapter(context);
		recycler_view.setLayoutManager(new LinearLayoutManager(context));
		recycler_view.setAdapter(adapter);
		// Runs after the adapter is attached, because the list callback writes to it.
		loadData();
	}


	@Override
	public int getLayoutId() {
		return R.layout.activity_ielts_review;
	}
}
