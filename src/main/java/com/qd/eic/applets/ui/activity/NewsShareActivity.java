/*
 * Lets the user pick news items to share and then opens a poster-share dialog for them. initData
 * reads an optional "newsBean" from the intent, shows its title, tags, date and first image in the
 * header, pre-selects it and loads the first page of the news list; scrolling to the bottom of the
 * scroll view raises pageNumber and loads the next page. Tapping a list row or tv_select toggles
 * an item in selectedNews and refreshes the count label. A tap on tv_btn checks that something is
 * selected and the user is logged in, then fetches each selected item's details in parallel and
 * opens the dialog once every request has completed.
 */
package com.qd.eic.applets.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.NewsSelectAdapter;
import com.qd.eic.applets.adapter.TagAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.dialog.PosterShareDialog;
import com.qd.eic.applets.util.LoadingDialog;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.ToastUtil;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.model.NewsBean;
import com.qd.eic.applets.model.OKDataResponse;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewsShareActivity extends BaseActivity {

    /**
     * 1-based page requested from the server; page 1 replaces the list and higher pages append to
     * it, and onFail rolls the value back.
     */
    private int pageNumber = 1;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.tv_time_size)
    TextView tv_time_size;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    /**
     * Selected items in the order they were picked, including the intent item while it is
     * selected; fetchSelectedContents fills in their contents, and the first entry's id builds the
     * dialog's page path.
     */
    public List<NewsBean> selectedNews = new ArrayList<>();
    NewsSelectAdapter newsAdapter;
    /**
     * Item passed in through the intent, or null; it fills the header and is kept out of the paged
     * list.
     */
    private NewsBean newsBean;

    @Override
    public void initData() {
        title = "资讯分享";
        newsBean = (NewsBean) getIntent().getSerializableExtra("newsBean");

        newsAdapter = new NewsSelectAdapter(context);
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        rv_list.setAdapter(newsAdapter);

        loadNewsPage();
        // Toggling a row flips the item's isSelect flag and its membership in selectedNews
        // together, so the two stay in step; a newly selected item goes to the end of the list.
        newsAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<NewsBean, NewsSelectAdapter.ViewHolder>() {
            @Override
            public void a(int position, NewsBean item, int tag, NewsSelectAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                if (item.isSelect) {
                    item.isSelect = false;
                    selectedNews.remove(item);
                } else {
                    item.isSelect = true;
                    selectedNews.add(item);
                }
                // Redraws only the tapped row so its new selection state shows.
                newsAdapter.notifyItemChanged(position);
                // The count is wrapped in a colored font tag, e.g. the intent item plus two tapped
                // rows gives "共选择 3 条数据" with the 3 highlighted.
                String select = "共选择 <font color=\"#0032dc\">" + selectedNews.size() + "</font> 条数据";
                tv_size.setText(Html.fromHtml(select, 0));
            }
        });

        // The intent item starts out selected, so the count begins at 1.
        if (newsBean != null) {
            selectedNews.add(newsBean);
            tv_title.setText(newsBean.title);

            if (!TextUtils.isEmpty(newsBean.getLabels())) {
                rv_tag.setVisibility(View.VISIBLE);
                rv_tag.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                TagAdapter tagAdapter = new TagAdapter(context, R.layout.item_news_tag);
                // Labels are comma-separated, e.g. "a,b" gives two tags.
                tagAdapter.setData(newsBean.getLabels().split(","));
                rv_tag.setAdapter(tagAdapter);
            } else {
                rv_tag.setVisibility(View.GONE);
            }

            String releaseTime = newsBean.releaseTime;

            // Keeps the part before "T" and swaps dashes for dots, e.g. "yyyy-MM-ddTHH:mm" becomes
            // "yyyy.MM.dd". A non-null value without "T" is kept whole.
            String date = releaseTime == null ? "" : (releaseTime.contains("T") ? releaseTime.substring(0, releaseTime.indexOf("T")) : releaseTime).replace("-", ".");
            tv_time_size.setText(date);

            if (!TextUtils.isEmpty(newsBean.getImageArray())) {
                iv_icon.setVisibility(View.VISIBLE);
                // Only the first comma-separated image is shown, e.g. "u1,u2" loads u1 with the
                // processing query appended.
                String[] images = newsBean.getImageArray().split(",");
                cn.droidlover.xdroidmvp.e.b.a().b(images[0] + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_60,h_60", iv_icon, 10, null);
            } else {
                iv_icon.setVisibility(View.GONE);
            }
            // This background marks the intent item as selected; the tv_select click switches
            // between it and shape_btn_s2.
            tv_select.setBackground(getDrawable(R.mipmap.sel_select2));
        }
        // Initial count: 1 when an intent item was passed, otherwise 0.
        String select = "共选择 <font color=\"#0032dc\">" + selectedNews.size() + "</font> 条数据";
        tv_size.setText(Html.fromHtml(select, 0));
    }

    /**
     * Requests page pageNumber with 10 items and a null first argument, showing a loading
     * indicator and binding the request to the activity lifecycle.
     */
    public void loadNewsPage() {
        ApiClient.getService().getNewsList(null, pageNumber, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.withLoading(context))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<NewsBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Undoes the increment made by the scroll listener, so the next scroll to
                        // the bottom asks for the same page again; page 1 is never lowered.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                        ToastUtil.show(context, "加载失败");
                    }

                    @Override
                    public void onNext(OKDataResponse<List<NewsBean>> response) {
                        handleNewsPage(response.data);

                    }
                });
    }

    /**
     * Removes the intent item from the received list in place, so it isn't listed twice, then
     * replaces the adapter data on page 1 or appends it on later pages.
     */
    public void handleNewsPage(List<NewsBean> data) {
        data.removeIf(news -> isCurrentNews(news));
        if (pageNumber == 1) {
            newsAdapter.setData(data);
        } else {
            newsAdapter.addData(data);
        }
    }

    /**
     * Matches by id ignoring case; always false when no intent item was passed.
     */
    private boolean isCurrentNews(NewsBean news) {
        return newsBean != null && news.id.equalsIgnoreCase(newsBean.id);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Reached the bottom: load the next page
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Incremented before the request; onFail decrements it again if the load
                    // fails.
                    pageNumber++;
                    loadNewsPage();
                }
            }
        });
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an intent item there is nothing for this button to toggle.
                if (newsBean == null) {
                    return;
                }
                if (selectedNews.contains(newsBean)) {
                    selectedNews.remove(newsBean);
                    tv_select.setBackground(getDrawable(R.drawable.shape_btn_s2));
                } else {
                    selectedNews.add(newsBean);
                    tv_select.setBackground(getDrawable(R.mipmap.sel_select2));
                }
                String select = "共选择 <font color=\"#0032dc\">" + selectedNews.size() + "</font> 条数据";
                tv_size.setText(Html.fromHtml(select, 0));
            }
        });

        // throttleFirst drops any tap that comes within one second of the last accepted one.
        RxView.clicks(tv_btn)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(action -> onBackClicked(action));
    }

    /**
     * Checks in order: an empty selection shows a toast, a logged-out user is sent to
     * LoginActivity, and only then are the details fetched.
     */
    private void onBackClicked(Unit action) {
        if (selectedNews.size() == 0) {
            ToastUtil.show(context, "请选择要分享的资讯");
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().start(context, LoginActivity.class);
            return;
        }
        fetchSelectedContents();
    }

    /**
     * Keeps one completion flag per selected item, all false at first; each request sets its own
     * slot whether it succeeds or fails and then checks whether all are done, so the dialog opens
     * once, after the last response.
     */
    private void fetchSelectedContents() {
        LoadingDialog.getInstance().show(context, "正在加载...");
        List<Boolean> flags = new ArrayList<>();
        for (int i = 0; i < selectedNews.size(); i++) {
            flags.add(false);
        }
        for (int i = 0; i < selectedNews.size(); i++) {
            // Effectively final copy of the index for use inside the callbacks.
            int position = i;
            ApiClient.getService().getNewsDetail(selectedNews.get(i).id).compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .compose(bindToLifecycle())
                    .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<NewsBean>>() {
                        @Override
                        protected void onFail(NetError error) {
                            flags.set(position, true);
                            showShareDialogIfReady(flags);
                        }

                        @Override
                        public void onNext(OKDataResponse<NewsBean> news) {
                            // Only a successful response replaces the item's contents; otherwise
                            // the old contents stay.
                            if (news.succ) {
                                selectedNews.get(position).contents = news.data.contents;
                            }
                            flags.set(position, true);
                            showShareDialogIfReady(flags);
                        }
                    });
        }
    }

    /**
     * Opens the dialog only when every flag is true and the flag count equals the current
     * selection size, e.g. with 3 selected and 2 responses back, one flag is still false and
     * nothing happens.
     */
    private void showShareDialogIfReady(List<Boolean> flags) {
        boolean allSucc = true;
        for (boolean item : flags) {
            if (item == false) {
                allSucc = false;
                break;
            }
        }
        if (allSucc && flags.size() == selectedNews.size()) {
            // Closes the loading dialog opened by fetchSelectedContents.
            LoadingDialog.getInstance().dismiss();
            PosterShareDialog shareDialog = new PosterShareDialog(context);
            // The page path uses the id of the first selected item.
            shareDialog.loadImage(
                    "/pages/look/childPage/common-details/common-details?id=" + selectedNews.get(0).id,
                    selectedNews,
                    Gravity.CENTER);
            shareDialog.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_share;
    }
}
