/*
 * Shows a static, per-region list of selling points beside a server-loaded block of shared data,
 * with an optional inline video. refresh builds seven hard-coded groups, each holding three or
 * four entries, and wires a tab grid to a detail list, where tapping a tab swaps which group's
 * entries the list shows. loadSharedData splits one network response between a grid and three
 * header text views. The video player and its OrientationUtils helper are created in
 * initVideoPlayer. The back-press, pause, resume and destroy overrides then keep playback and
 * screen orientation in step with the activity lifecycle.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.CaseSuccessAdapter;
import com.qd.eic.applets.adapter.CaseSuccessListAdapter;
import com.qd.eic.applets.adapter.SharedData2Adapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.VideoAllCallBackAdapter;
import com.qd.eic.applets.model.CaseSuccessBean;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@SuppressLint({"NonConstantResourceId", "CheckResult"})
public class QueryCaseActivity extends BaseActivity {
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.rv_share_date)
    RecyclerView rv_share_date;
    @BindView(R.id.tv_query_case_num)
    TextView tv_query_case_num;
    @BindView(R.id.tv_query_case_title)
    TextView tv_query_case_title;
    @BindView(R.id.tv_query_case_title_2)
    TextView tv_query_case_title_2;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.videoPlayer)
    StandardGSYVideoPlayer videoPlayer;


    // Rebuilt from scratch by initCaseData. refresh reads index 0 as the default tab, so the list
    // must be filled before refresh touches it.
    List<CaseSuccessBean> caseGroups;

    // Order of adds is the tab order. The first group added is the one preselected and listed when
    // the screen opens.
    private void initCaseData() {
        caseGroups = new ArrayList<>();


        //创建美国分组
        List<CaseSuccessBean.ChildrenBean> children = new ArrayList<>();
        children.add(new CaseSuccessBean.ChildrenBean("专业规划", "远航美国项目基于“国际人才能力模型”打造知行、善任、创活、思辨四大背景提升项目，能够个性化匹配学生留学需求。"));
        children.add(new CaseSuccessBean.ChildrenBean("产品丰富", "远航美国项目拥有超100项留学、语培、联申、科研竞赛职场规划产品和服务供客户选择，可以满足高本硕博不同申请阶段需求。"));
        children.add(new CaseSuccessBean.ChildrenBean("名校录取", "远航美国项目已经连续6年实现常春藤offer大满贯，申请实力强。"));
        children.add(new CaseSuccessBean.ChildrenBean("外籍导师团队", "高端申请服务配有外籍规划导师，提供专属的申请计划及海外学业就业支持，助力学生全面提升竞争力，实现从“成功留学”到“留学成功”。"));
        caseGroups.add(new CaseSuccessBean("美国", children));

        // A new list is assigned instead of clearing the old one, because each group keeps a
        // reference to its own list. Clearing would empty the previous group as well.
        children = new ArrayList<>();
        children.add(new CaseSuccessBean.ChildrenBean("院校合作", "远航与医博类TOP4麦克马斯特大学、综合类TOP1西门菲莎大学等顶尖大学直接合作，为学生提供一 hands on 的名校申请信息。"));
        children.add(new CaseSuccessBean.ChildrenBean("境外服务", "2015年远航加拿大温哥华境外分公司成立，一年后多伦多分公司成立，境外服务已有十年。"));
        children.add(new CaseSuccessBean.ChildrenBean("行业旗舰", "连续5年发布加拿大留学报告，整合远航录取大数据及最新政策，提供有价值可参考的留学移民信息。"));
        caseGroups.add(new CaseSuccessBean("加拿大", children));

        children = new ArrayList<>();
        children.add(new CaseSuccessBean.ChildrenBean("录取好，口碑佳", "业内早期开设中国香港求学申请的大型机构，累计数万港校录取，经验丰富，服务流程和办理结果在业内有口皆碑。"));
        children.add(new CaseSuccessBean.ChildrenBean("行业旗舰", "连续6次发布中国香港求学报告，整合远航录取大数据及最新政策，为意向赴港求学的中国学生及家庭提供更具参考意义数据和决策依据。"));
        children.add(new CaseSuccessBean.ChildrenBean("体系化服务", "远航中国香港项目注重优质丰富经验的团队搭建，用完善服务监控流程、院校产品库，确保学生获得专业的赴港求学服务。"));
        caseGroups.add(new CaseSuccessBean("中国香港", children));

        children = new ArrayList<>();
        children.add(new CaseSuccessBean.ChildrenBean("院校合作", "远航与100+所欧洲院校深度合作，能够为学生提供一 hands on 的欧洲院校申请信息。"));
        children.add(new CaseSuccessBean.ChildrenBean("小语种培训", "远航设有自己的小语种培训中心，提供德语、法语等小语种培训课程，各科组教师均为语言专业科班出身，引入国外原版教材及教学体系，帮助学生建立扎实的语言功底。"));
        children.add(new CaseSuccessBean.ChildrenBean("专业团队", "欧洲留学申请规划导师团队人均6年+业内经验，人员稳定，经验丰富。"));
        caseGroups.add(new CaseSuccessBean("欧洲", children));

        children = new ArrayList<>();
        children.add(new CaseSuccessBean.ChildrenBean("官方背书", "远航与澳大利亚八大和新西兰八大名校长期保持战略合作关系。"));
        children.add(new CaseSuccessBean.ChildrenBean("专业规划", "远航澳大利亚项目基于“国际人才能力模型”打造知行、善任、创活、思辨四大背景提升项目，能够个性化匹配学生留学需求。"));
        children.add(new CaseSuccessBean.ChildrenBean("产品丰富", "远航澳大利亚项目拥有超100项留学、语培、联申、科研竞赛职场规划产品和服务供客户选择，可以满足高本硕博不同申请阶段需求。"));
        children.add(new CaseSuccessBean.ChildrenBean("名校录取", "远航澳大利亚项目已经连续6年实现常春藤offer大满贯，申请实力强。"));
        caseGroups.add(new CaseSuccessBean("澳大利亚&新西兰", children));


        children = new ArrayList<>();
        children.add(new CaseSuccessBean.ChildrenBean("院校合作", "远航与英国200余所院校长期保持战略合作关系，是国内最稳定的校方代理机构。"));
        children.add(new CaseSuccessBean.ChildrenBean("境外服务", "远航在英国伦敦、曼彻斯特、伯明翰、纽卡斯尔、莱斯特、考文垂、诺丁汉均设有办公区，为中国学生提供真正的一站式留学服务"));
        children.add(new CaseSuccessBean.ChildrenBean("行业旗舰", "远航英国已累计发布7本报告，为意向留英的中国学生及家庭提供更具参考意义的数据和决策依据。"));
        children.add(new CaseSuccessBean.ChildrenBean("官方背书", "业内独家3次与爱尔兰使馆教育推广署和都柏林大学联合发布《爱尔兰留学报告》。"));
        caseGroups.add(new CaseSuccessBean("英国&爱尔兰", children));

        children = new ArrayList<>();
        children.add(new CaseSuccessBean.ChildrenBean("院校合作", "远航与新加坡国立大学等20余家顶尖优质院校合作，能够为学生提供一 hands on 的亚洲院校申请信息。"));
        children.add(new CaseSuccessBean.ChildrenBean("小语种培训", "远航设有自己的小语种培训中心，提供日语、韩语等小语种培训课程，各科组教师均为语言专业科班出身，引入国外原版教材及教学体系，帮助学生建立扎实的语言功底。"));
        children.add(new CaseSuccessBean.ChildrenBean("行业旗舰", "远航亚洲项目累计发布了5本日本留学报告、1本新加坡留学报告以及1本韩国留学报告，能够在亚洲留学领域为中国家庭提供专业的大数据分析以及申请专业解读。"));
        caseGroups.add(new CaseSuccessBean("亚洲", children));
    }

    // Bound to icon taps in bindClicks. The click event value is ignored and a fixed URL is passed
    // to playVideo.
    private void onIconClick(Unit event) {
        playVideo("https://video.example/v.f100040.mp4");
    }

    // Stays null until initVideoPlayer runs, which is why the lifecycle and back-press code
    // null-checks it.
    OrientationUtils orientationUtils;

    // Must run after view binding, since it reads the player's buttons. It also replaces the
    // player's callback, so onQuitFullscreen here is the only quit-fullscreen handler set in this
    // class.
    private void initVideoPlayer() {
        videoPlayer.getBackButton().setVisibility(View.GONE);
        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.getFullscreenButton()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Orientation is resolved before the fullscreen window opens, so the
                        // rotation and the window switch happen together on one tap.
                        orientationUtils.resolveByClick();
                        videoPlayer.getBackButton().setVisibility(View.GONE);
                        videoPlayer.startWindowFullscreen(context, true, false);
                    }
                });
        videoPlayer.setVideoAllCallBack(new VideoAllCallBackAdapter() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                // Restores orientation through backToProtVideo when the user leaves fullscreen
                // from inside the player rather than with the system back key.
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });
    }

    // Opens CaseActivity through the Router builder; the event value is not used.
    private void onBackClicked(Unit event) {
        Router router = Router.newIntent(this.context);
        router.to(CaseActivity.class);
        router.launch();
    }

    // The parameter shadows the field of the same name. refresh passes the field itself, so both
    // refer to the same view there.
    public void loadSharedData(RecyclerView rv_share_date) {

        // Asks for page 1 with 20 items, so at most the first 20 server items reach the filtering
        // loop below.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("page", 1);
        mMap.put("pageSize", 20);
        mMap.put("platform", "2");
        mMap.put("one_level", "eic");
        ApiClient.getApiService().getSharedDataList(AppUtils.toJsonRequestBody(mMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(this.context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean>>() {
                    @Override
                    public void onNext(OKResultResponse<ResultBean> resultBeanOKResultResponse) {
                        // A null or empty response leaves every target view unchanged, and so does
                        // a failed request, since onFail has an empty body.
                        if (resultBeanOKResultResponse != null && resultBeanOKResultResponse.result != null && resultBeanOKResultResponse.result.items != null && !resultBeanOKResultResponse.result.items.isEmpty()) {
                            List<ResultBean.ItemsBean> datas = new ArrayList<>();
                            for (ResultBean.ItemsBean itemsBean : resultBeanOKResultResponse.result.items) {
                                // Items whose twoLevel matches this first literal are collected
                                // for the grid, in response order.
                                if (itemsBean.twoLevel.equals("为什么选择启德教育")) {
                                    datas.add(itemsBean);
                                }
                                // An item matching this second literal fills the three header
                                // views. If several match, each overwrites the last, so the final
                                // one in the list is what stays on screen.
                                if (itemsBean.twoLevel.equals("启德捷报")) {
                                    tv_query_case_num.setText(itemsBean.count);
                                    tv_query_case_title.setText(itemsBean.title);
                                    tv_query_case_title_2.setText(itemsBean.remark);
                                }

                            }


                            // A fresh adapter and layout manager are attached on every successful
                            // response, replacing whatever the grid held before.
                            SharedData2Adapter adapter = new SharedData2Adapter(QueryCaseActivity.this.context);
                            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(QueryCaseActivity.this.context);
                            layoutManager.setJustifyContent(2);
                            rv_share_date.setLayoutManager(layoutManager);
                            rv_share_date.setAdapter(adapter);
                            adapter.setData(datas);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }

    // The player is made visible first because it can be hidden until a video is requested. Setup
    // must come before startPlayLogic, or there is no source to play.
    public void playVideo(String url) {

        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUp(url, true, "");
        videoPlayer.startPlayLogic();
    }

    @Override
    public void refresh() {
        // Every call resets the title, rebuilds the groups, reissues the network request and
        // rebuilds both adapters, so repeated calls do not stack up duplicate data.
        title = "录取捷报";
        initCaseData();
        loadSharedData(rv_share_date);
        //加载标签列表
        CaseSuccessAdapter adapter = new CaseSuccessAdapter(this);
        rv_tab.setAdapter(adapter);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setJustifyContent(2);
        rv_tab.setLayoutManager(layoutManager);
        adapter.setData(caseGroups);
        // Marks the first group as selected so the highlighted tab matches the entries loaded into
        // the list two steps below.
        adapter.selectedName = caseGroups.get(0).name;

        //加载当前分类数据
        CaseSuccessListAdapter listAdapter = new CaseSuccessListAdapter(this);
        // Shows index 0's entries, the first group from initCaseData, until another tab is tapped.
        listAdapter.setData(caseGroups.get(0).children);
        rv_list.setAdapter(listAdapter);
        rv_list.setLayoutManager(new LinearLayoutManager(this));

        //加载图片
        cn.droidlover.xdroidmvp.e.b.a().b("https://images.example/img/549d87660e6c4bc5bb3e0d026756a361", iv_icon, 20, null);
        // Runs after the adapters are set up. Each refresh creates a new OrientationUtils and
        // replaces the fullscreen button listener.
        initVideoPlayer();

        adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<CaseSuccessBean, CaseSuccessAdapter.ViewHolder>() {
            @Override
            public void a(int viewType, CaseSuccessBean data, int position, CaseSuccessAdapter.ViewHolder holder) {
                super.a(viewType, data, position, holder);
                // Reuses the existing list adapter and only swaps its data to the tapped group's
                // entries, without building a new adapter.
                listAdapter.setData(data.children);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_case;
    }

    @Override
    public void bindClicks() {
        super.bindClicks();
        // throttleFirst lets one tap through and drops any others within the next second. Taps at
        // 0 ms and 400 ms launch once, while a third tap at 1200 ms launches again.
        RxView.clicks(tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClicked);
        RxView.clicks(iv_icon).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onIconClick);
    }


    // Orientation is restored before anything else. If the player was in window fullscreen,
    // backFromWindowFull leaves it and returns true, so the press is consumed and the activity
    // stays open. Otherwise normal back handling proceeds.
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all player instances managed by GSYVideoManager, not just this screen's player.
        // The orientation listener is then detached so it no longer holds the activity.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback while the activity is not in the foreground. onResume below resumes it,
        // keeping the two calls paired.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

}
