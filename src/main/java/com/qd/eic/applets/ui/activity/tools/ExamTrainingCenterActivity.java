/*
 * Builds a screen with a header image, three images sized to their own aspect ratio, an embedded
 * video and three tabbed horizontal lists fed from the API. initData attaches the two content
 * adapters and then calls loadTabs for enum ids 146, 147 and 162. Each tab response goes to
 * setupTabs, which fills a tab row and calls loadPageInfo for the first entry, and again for any
 * item passed to the click callback. loadPageInfo sorts the items by Sort and routes them by
 * enumId: 146 to horizontalAdapter, 147 to trainingAdapter, and 162 to the title, image and detail
 * button. The lifecycle overrides forward back, pause, resume and destroy to GSYVideoManager.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ExamTrainingHAdapter;
import com.qd.eic.applets.adapter.ExamTrainingTAdapter;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.dialog.SaveImageDialog;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.PageInfoBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.applets.widget.MyRatImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import kotlin.Unit;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 考培中心
 */
public class ExamTrainingCenterActivity extends BaseActivity {

    @BindView(R.id.iv_bg_1)
    ImageView iv_bg_1;

    @BindView(R.id.iv_1)
    MyRatImageView iv_1;

    @BindView(R.id.iv_2)
    MyRatImageView iv_2;

    @BindView(R.id.iv_3)
    MyRatImageView iv_3;

    @BindView(R.id.rv_tab_1)
    RecyclerView rv_tab_1;

    @BindView(R.id.rv_h_1)
    RecyclerView rv_h_1;

    @BindView(R.id.rv_h_3)
    RecyclerView rv_h_3;

    @BindView(R.id.rv_tab_2)
    RecyclerView rv_tab_2;

    @BindView(R.id.rv_tab_3)
    RecyclerView rv_tab_3;

    @BindView(R.id.tv_btn)
    TextView tv_btn;

    @BindView(R.id.tv_btn_2)
    TextView tv_btn_2;

    @BindView(R.id.iv_view_2)
    ImageView iv_view_2;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Configured once in setupVideo and then driven through the static GSYVideoManager calls in
     * the lifecycle overrides.
     */
    @BindView(R.id.jz_video)
    StandardGSYVideoPlayer jz_video;

    /**
     * Created in initData before loadTabs runs, so it exists by the time loadPageInfo delivers the
     * data for enum id 146.
     */
    ExamTrainingHAdapter horizontalAdapter;
    /**
     * Receives the sorted page items for enum id 147.
     */
    ExamTrainingTAdapter trainingAdapter;

    @Override
    public int getLayoutId() {
        return 2131558479;
    }

    @Override
    public void initData() {
        title = "示例教育";

        cn.droidlover.xdroidmvp.e.b.a().c(iv_bg_1, "https://images.example/img/d8030911dddd4f2597771215a12964f9", null);
        // Each of these three images gets its display ratio from the bitmap it loads; see
        // loadRatImage.
        loadRatImage(iv_1, "https://images.example/img/c95fb37dde9a4b1d8b09163d8e06ac16");
        loadRatImage(iv_2, "https://images.example/img/ad20013bcdf94434bfa9a1118d5e6083");
        loadRatImage(iv_3, "https://images.example/img/1002b3bb09be4699bc6a7b49c42d3957");

        setupVideo();

        // Each horizontal list needs its own LinearLayoutManager, because RecyclerView rejects a
        // layout manager that is already attached to another RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_h_1.setLayoutManager(layoutManager);
        horizontalAdapter = new ExamTrainingHAdapter(context);
        rv_h_1.setAdapter(horizontalAdapter);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(context);
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_h_3.setLayoutManager(layoutManager3);
        trainingAdapter = new ExamTrainingTAdapter(context);
        rv_h_3.setAdapter(trainingAdapter);

        // The three requests run independently, so their responses can arrive in any order. Each
        // onNext checks enumId to pick its tab row, which means arrival order does not change the
        // result.
        loadTabs(146);
        loadTabs(147);
        loadTabs(162);
    }

    @Override
    public void onBindClicks() {
        super.onBindClicks();
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // quick double tap opens only one dialog.
        RxView.clicks(tv_btn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onBackClicked);
        RxView.clicks(iv_2).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::showSecondDialog);
    }

    /**
     * 显示dialog
     * @param event
     */
    private void showSecondDialog(Unit event) {
        new SaveImageDialog(context).show();
    }

    /**
     * 点击按钮时显示dialog
     *
     * @param clickEvent 点击事件
     */
    private void onBackClicked(Unit clickEvent) {
        new SaveImageDialog(context).show();
    }

    /**
     * Hold the latest tab lists from loadTabs: 146 goes into tab1Items, 162 into tab2Items and 147
     * into tab3Items.
     */
    public List<EnumBean> tab1Items;
    public List<EnumBean> tab2Items;
    public List<EnumBean> tab3Items;

    /**
     * Gives recyclerView a horizontal tab adapter and shows datas in it. When the list is not
     * empty, it marks the first entry's Name as selected and loads that entry's page info right
     * away, so the content area fills without a tap. An empty list leaves the row blank and sends
     * no page request. The callback captures enumId, so later loads go to the same content area.
     */
    public void setupTabs(int enumId, List<EnumBean> datas, RecyclerView recyclerView) {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager1);
        LookTabValueAdapter adapter = new LookTabValueAdapter(context, 2131558772);
        adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                // Loads page info for this item's Id under the same enumId that built this tab
                // row.
                loadPageInfo(enumId, item.Id);
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setData(datas);
        if (datas.size() > 0) {
            adapter.setSelectedName(datas.get(0).Name);
            loadPageInfo(enumId, datas.get(0).Id);
        }
    }

    /**
     * Requests the page items for selectId and routes the result by enumId. The request shows a
     * loading indicator through LoadingTransformer and is tied to the activity through
     * bindToLifecycle. onFail does nothing, so a failed request leaves the target views as they
     * were.
     */
    public void loadPageInfo(int enumId, int selectId) {
        ApiClient.getApi().getPageInfoList(selectId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<PageInfoBean>>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<PageInfoBean>> response) {
                        // Sorts response.data in place, in ascending Sort order. Collections.sort
                        // is stable, so items with equal Sort keep the order the server sent. For
                        // example, Sort values 3, 1, 2 become 1, 2, 3.
                        Collections.sort(response.data, (o1, o2) -> {
                            if (o1.Sort > o2.Sort) return 1;
                            if (o1.Sort < o2.Sort) return -1;
                            return 0;
                        });
                        if (enumId == 146) {
                            horizontalAdapter.setData(response.data);
                        }
                        if (enumId == 147) {
                            trainingAdapter.setData(response.data);
                        }
                        // Enum id 162 uses only the first sorted item. The size check stops get(0)
                        // from throwing when the list is empty.
                        if (enumId == 162 && response.data.size() > 0) {
                            // 标题文字
                            tv_title.setText(response.data.get(0).Title);
                            // 图片
                            cn.droidlover.xdroidmvp.e.b.a().b(response.data.get(0).ImageArrays, iv_view_2, 30, null);

                            // 跳转到详情
                            RxView.clicks(tv_btn_2).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> {
                                // Opens ClassDetailsActivity and passes the first item's JumpUrl
                                // as the "id" extra.
                                Router router = Router.newIntent(ExamTrainingCenterActivity.this.context);
                                router.to(ClassDetailsActivity.class);
                                router.putString("id", response.data.get(0).JumpUrl);
                                router.launch();
                            });
                        }
                    }
                });
    }

    /**
     * Fetches the tab entries for enumId and hands them to setupTabs with the matching row: 146 to
     * rv_tab_1, 162 to rv_tab_2 and 147 to rv_tab_3. A response for any other enumId matches no
     * branch and is dropped.
     */
    public void loadTabs(int enumId) {
        ApiClient.getApi().getPageInfoTypeList(enumId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<EnumBean>>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<EnumBean>> response) {
                        if (enumId == 146) {
                            setupTabs(enumId, tab1Items = response.data, rv_tab_1);
                        }
                        if (enumId == 162) {
                            setupTabs(enumId, tab2Items = response.data, rv_tab_2);
                        }
                        if (enumId == 147) {
                            setupTabs(enumId, tab3Items = response.data, rv_tab_3);
                        }
                    }
                });
    }

    /**
     * Loads the URL as a Bitmap. Once it is ready, sets imageView's ratio to height divided by
     * width and then shows the bitmap. For example, a bitmap 800 wide and 400 high gives 400 / 800
     * = 0.5.
     */
    public void loadRatImage(MyRatImageView imageView, String ImageUrl) {
        RequestBuilder<Bitmap> bitmapTransition = Glide.with(context)
                .asBitmap();
        bitmapTransition.load(ImageUrl);
        bitmapTransition.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Multiplying by 1.0 makes this a floating-point division; integer division would
                // cut 400 / 800 down to 0.
                float rat = (float) ((resource.getHeight() * 1.0) / (resource.getWidth() * 1.0));
                imageView.setRat(rat);
                imageView.setImageBitmap(resource);
            }
        });
    }

    /**
     * Sets the show type, gives the player a center-cropped thumbnail ImageView, sets the video
     * source with an empty title, and hides the player's back button.
     */
    public void setupVideo() {
        // setShowType is a static setting on GSYVideoType, so it applies to every player, not just
        // jz_video.
        GSYVideoType.setShowType(1);
        ImageView imageView = new ImageView(context);
        cn.droidlover.xdroidmvp.e.b.a().b("https://images.example/img/3d9a51f99bb74a69a401b2f1791675b6", imageView, 30, null);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        jz_video.setThumbImageView(imageView);
        String source1 = "https://video.example/vod/v.f100030.mp4";
        String name = "";
        jz_video.setUp(source1, true, name);
        jz_video.getBackButton().setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // When the player is in full screen, backFromWindowFull leaves full screen and returns
        // true, so this back press does not close the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by the shared GSYVideoManager once the activity is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback while the activity is out of the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }
}
