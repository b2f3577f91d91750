/*
 * Shows a topic header and a two-column staggered grid of its discussions. initData reads the
 * topic id from the intent, sets up the grid and adapter, then starts loadTopic and loadDiscuss.
 * loadTopic fills the header views, and loadDiscuss fills the grid. Both requests run
 * asynchronously and ignore failures, so the views keep their previous content if a request fails.
 * initListener throttles clicks on ll_more and toggles how many lines of the description are
 * shown.
 */
package com.qd.eic.applets.ui.activity.details;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.TopicListAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.XYPDiscussBean;
import com.qd.eic.applets.model.XYPTopicBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TopicListActivity extends BaseActivity {

    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_write)
    TextView tv_write;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_more_down)
    TextView tv_more_down;
    @BindView(R.id.iv_more_down)
    ImageView iv_more_down;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    TopicListAdapter adapter;
    XYPTopicBean topic;
    /**
     * Page number sent to getDiscussList; loadDiscuss replaces the list only when it is 1 and
     * appends otherwise.
     */
    int page = 1;
    int sortType = 1;
    private String topicId;
    /**
     * Starts as true, so the first click on ll_more takes the first branch of onMoreClicked and
     * lets the description show up to 99 lines.
     */
    private boolean expanded = true;

    private void loadTopic() {
        ApiClient.getService()
                .getTopicInfo(UserManager.getInstance().getToken(), topicId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<OKResponse<XYPTopicBean>>() {
                    @Override
                    public void onNext(OKResponse<XYPTopicBean> okResponse) {
                        // results is stored in topic and its fields are read right away.
                        topic = okResponse.results;
                        cn.droidlover.xdroidmvp.e.b.a().b(topic.imgUrl, iv_icon,
                                10, null);
                        tv_content.setText(topic.contentText);
                        tv_title.setText("#" + topic.title + "#");
                        tv_read.setText(topic.pageView + " 阅读");
                        tv_write.setText(topic.discussCount + " 讨论");
                        tv_time.setText(AppUtils
                                .formatTimeAgo(cn.droidlover.xdroidmvp.f.b.a(topic.addTime)));


                    }

                    @Override
                    protected void onFail(NetError ex) {

                    }
                });
    }

    private void loadDiscuss() {
        ApiClient.getService()
                .getDiscussList(topicId, sortType, page, 100)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.withLoading(context))
                .subscribe(new ApiSubscriber<OKResponse<List<XYPDiscussBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<XYPDiscussBean>> listOKResponse) {
                        // Page 1 replaces the adapter's data; any other page is added after the
                        // items already shown.
                        if (page == 1)
                            adapter.setData(listOKResponse.results);
                        else
                            adapter.addData(listOKResponse.results);
                    }

                    @Override
                    protected void onFail(NetError ex) {

                    }
                });
    }

    private void onMoreClicked(Unit event) {
        // The label, the arrow icon and the line limit are switched together, and the flag flips
        // afterwards, so clicks alternate between 99 lines and 2 lines.
        if (expanded) {
            tv_more_down.setText("展开描述");
            iv_more_down.setImageResource(R.mipmap.jiantou_zhankai);
            tv_content.setMaxLines(99);
        } else {
            tv_more_down.setText("收起描述");
            iv_more_down.setImageResource(R.mipmap.jiantou_shouqi);
            tv_content.setMaxLines(2);
        }
        expanded = !expanded;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_list;
    }

    @Override
    public void initData() {
        title = "话题详情";
        topicId = getIntent().getStringExtra("id");
        recycler_view.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new TopicListAdapter(context);
        recycler_view.setAdapter(adapter);
        loadTopic();
        loadDiscuss();
        onLoadFinished();
    }

    /**
     * Empty hook. It is called right after both requests are started, not when they finish,
     * because the requests are asynchronous.
     */
    public void onLoadFinished() {
    }

    @Override
    public void initListener() {
        super.initListener();
        // throttleFirst lets the first click through and drops any further clicks within the next
        // second, so a quick double tap toggles only once.
        RxView.clicks(ll_more).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> {
            onMoreClicked(event);
        });

    }
}
