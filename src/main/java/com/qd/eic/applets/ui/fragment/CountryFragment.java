/*
 * Shows a grid of country tiles, a filtered list of shared items fetched from the server, and an
 * intro video that plays when an icon is tapped. q sets the header, builds the country grid,
 * starts the shared-data request, loads the icon image and prepares the player, and k wires the
 * icon tap to playback. The grid switches between a short list and a full list, both held by its
 * click callback, and any other tile opens CountryActivity. The videoPlayer and orientationUtils
 * fields are shared by the player setup, the fullscreen handling, the lifecycle hooks and the
 * release in onDestroy.
 */
package com.qd.eic.applets.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xrecyclerview.b;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.PlanCountryAdapter;
import com.qd.eic.applets.adapter.SharedData2Adapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.PlanCountryBean;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.ui.activity.tools.CountryActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.VideoAllCallBackAdapter;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CountryFragment extends XFragment {
    @BindView(R.id.rv_country)
    RecyclerView rv_country;
    @BindView(R.id.rv_share_date)
    RecyclerView rv_share_date;
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    /**
     * Not view-bound: it is created in initVideoPlayer and stays null until then, so the
     * quit-fullscreen callback and onDestroy check it before using it.
     */
    OrientationUtils orientationUtils;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Created by initCountries and kept by the click callback, which changes its data instead of
     * building a new adapter.
     */
    private PlanCountryAdapter countryAdapter;

    /**
     * Builds two fixed lists and shows the short one in a five-column grid. The short list has 10
     * tiles, which fill two rows with the expand tile last. The full list has 16 tiles, which fill
     * three rows and leave only the collapse tile on a fourth.
     */
    private void initCountries() {
        List<PlanCountryBean> shortCountryList = new ArrayList<>();
        shortCountryList.add(new PlanCountryBean("澳大利亚", "https://img.studyabroad.example/img/757b44b1b0204b7c807d18f40e4fe0e6", "AU"));
        shortCountryList.add(new PlanCountryBean("新西兰", "https://img.studyabroad.example/img/a5aacb08bd14410cb673d1bd724d2fda", "NZ"));
        shortCountryList.add(new PlanCountryBean("英国", "https://img.studyabroad.example/img/b6fa6518012b4b97bc5d2e04ec8b4f64", "UK"));
        shortCountryList.add(new PlanCountryBean("美国", "https://img.studyabroad.example/img/374e765d8db645faa3eef917db924fb6", "US"));
        shortCountryList.add(new PlanCountryBean("加拿大", "https://img.studyabroad.example/img/21c0c496094743bb996ca65a59005459", "CA"));
        shortCountryList.add(new PlanCountryBean("中国香港", "https://img.studyabroad.example/img/180a43ec2b214398a8ed2990534f164e", "HK"));
        shortCountryList.add(new PlanCountryBean("日本", "https://img.studyabroad.example/img/80a3d794b250477eae41bfaad41db020", "JP"));
        shortCountryList.add(new PlanCountryBean("德国", "https://img.studyabroad.example/img/f5369f2cc5054549be854e02704953bf", "DE"));
        shortCountryList.add(new PlanCountryBean("法国", "https://img.studyabroad.example/img/1c83bf5504734088a8261fcc46ea9a2c", "FR"));
        shortCountryList.add(new PlanCountryBean("更多", "https://img.studyabroad.example/img/1b07b0b6b6734b5aad79d8a6dbcc47dc", ""));

        // Repeats the short list's first nine countries as separate objects, then adds six more
        // countries before the collapse tile, for 16 entries.
        List<PlanCountryBean> fullCountryList = new ArrayList<>();
        fullCountryList.add(new PlanCountryBean("澳大利亚", "https://img.studyabroad.example/img/757b44b1b0204b7c807d18f40e4fe0e6", "AU"));
        fullCountryList.add(new PlanCountryBean("新西兰", "https://img.studyabroad.example/img/a5aacb08bd14410cb673d1bd724d2fda", "NZ"));
        fullCountryList.add(new PlanCountryBean("英国", "https://img.studyabroad.example/img/b6fa6518012b4b97bc5d2e04ec8b4f64", "UK"));
        fullCountryList.add(new PlanCountryBean("美国", "https://img.studyabroad.example/img/374e765d8db645faa3eef917db924fb6", "US"));
        fullCountryList.add(new PlanCountryBean("加拿大", "https://img.studyabroad.example/img/21c0c496094743bb996ca65a59005459", "CA"));
        fullCountryList.add(new PlanCountryBean("中国香港", "https://img.studyabroad.example/img/180a43ec2b214398a8ed2990534f164e", "HK"));
        fullCountryList.add(new PlanCountryBean("日本", "https://img.studyabroad.example/img/80a3d794b250477eae41bfaad41db020", "JP"));
        fullCountryList.add(new PlanCountryBean("德国", "https://img.studyabroad.example/img/f5369f2cc5054549be854e02704953bf", "DE"));
        fullCountryList.add(new PlanCountryBean("法国", "https://img.studyabroad.example/img/1c83bf5504734088a8261fcc46ea9a2c", "FR"));
        fullCountryList.add(new PlanCountryBean("马来西亚", "https://img.studyabroad.example/img/189a033b677b455599aed67c48e6f032", "MY"));
        fullCountryList.add(new PlanCountryBean("新加坡", "https://img.studyabroad.example/img/0eea8e267e714a95b52ffbc4294c8556", "SG"));
        fullCountryList.add(new PlanCountryBean("韩国", "https://img.studyabroad.example/img/affabfb68a634a029927a609a8df9f3c", "KR"));
        fullCountryList.add(new PlanCountryBean("荷兰", "https://img.studyabroad.example/img/49987c1878d246009eec2f353406b77f", "NL"));
        fullCountryList.add(new PlanCountryBean("爱尔兰", "https://img.studyabroad.example/img/31325ff73a8b460786e13bef9cd719b3", "IE"));
        fullCountryList.add(new PlanCountryBean("欧洲其他", "https://img.studyabroad.example/img/976195eab9c1497cb5472935ac667520", "EU"));
        fullCountryList.add(new PlanCountryBean("收起", "https://img.studyabroad.example/img/20532b27098b45f68db6de0a3cb8fe86", ""));

        countryAdapter = new PlanCountryAdapter(g);
        GridLayoutManager layoutMyForm = new GridLayoutManager(g, 5);
        rv_country.setLayoutManager(layoutMyForm);
        rv_country.setAdapter(countryAdapter);
        // The short list is shown first, and the full list appears only after the expand tile is
        // tapped.
        countryAdapter.setData(shortCountryList);
        countryAdapter.setRecItemClick(new b<PlanCountryBean, PlanCountryAdapter.ViewHolder>() {
            @Override
            public void a(int position, PlanCountryBean data,
                int action, PlanCountryAdapter.ViewHolder holder) {
                super.a(position, data, action, holder);
                // "更多" expands the grid to the full list, "收起" collapses it again
                if (data.name.equalsIgnoreCase("更多")) {
                    // setData replaces the whole list on the same adapter, so the grid grows from
                    // two rows to four without a new adapter; the collapse branch reverses this.
                    countryAdapter.setData(fullCountryList);
                } else if (data.name.equalsIgnoreCase("收起")) {
                    countryAdapter.setData(shortCountryList);
                } else {
                    // Every tile other than the two control tiles opens CountryActivity and passes
                    // the tile's name, plus the bean's jumpUrl value under the countryCode key.
                    Intent intent = new Intent(g, CountryActivity.class);
                    intent.putExtra("country", data.name);
                    intent.putExtra("countryCode", data.jumpUrl);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Runs setup in a fixed order: header, country grid, shared-data request, icon image, then
     * player. The player step only configures buttons and callbacks; nothing plays until the icon
     * is tapped.
     */
    @Override
    public void q(Bundle savedInstanceState) {
        tv_header_title.setText("留学国家");
        iv_back.setVisibility(View.GONE);
        initCountries();
        loadSharedData(rv_share_date);
        cn.droidlover.xdroidmvp.e.b.a().b("https://img.studyabroad.example/img/549d87660e6c4bc5bb3e0d026756a361", iv_icon, 10, null);
        initVideoPlayer();
    }
    /**
     * Takes the Unit that the click stream emits only so it can be the method reference subscribed
     * in k. It ignores the value and plays one fixed video URL.
     */
    private void playIntroVideo(Unit click) {
        String url = "https://vod.studyabroad.example/video/v.f100040.mp4";
        playVideo(url);
    }

    /**
     * Hides the player's back button and replaces the fullscreen button's handling. A tap rotates
     * the screen through orientationUtils and opens the player fullscreen, and leaving fullscreen
     * rotates back.
     */
    private void initVideoPlayer() {
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(g, videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.getBackButton().setVisibility(View.GONE);
                //直接横屏
                orientationUtils.resolveByClick();

                videoPlayer.startWindowFullscreen(g, true, false);
            }
        });
        videoPlayer.setVideoAllCallBack(new VideoAllCallBackAdapter() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });
    }
    @Override
    public void k() {
        RxView.clicks(iv_icon).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::playIntroVideo);

    }
    /**
     * Posts a JSON body asking for page 1 with pageSize 20, platform 3 and one_level eic, then
     * fills the given RecyclerView when the response arrives. Only that one page is requested; no
     * later pages are fetched.
     */
    public void loadSharedData(RecyclerView recyclerView_share_date) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", 20);
        params.put("platform", "3");
        params.put("one_level", "eic");
        ApiClient.getApi()
            .getSharedDataList(AppUtils.toJsonRequestBody(params))
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .compose(LoadingTransformer
                .withLoading(g))
            .compose(a())
            .subscribe(new ApiSubscriber<OKResultResponse<ResultBean>>() {
                @Override
                public void onNext(OKResultResponse<ResultBean> resultResponse) {
                    // A null response, a null result, or a null or empty item list leaves the
                    // RecyclerView untouched, with no layout manager or adapter set.
                    if (resultResponse != null) {
                        if (resultResponse.result != null) {
                            if (resultResponse.result.items != null && !resultResponse.result.items.isEmpty()) {
                                List<ResultBean.ItemsBean> showItems = new ArrayList<>();
                                // Keeps, in server order, only the items whose twoLevel equals the
                                // fixed label. For example, 20 items with 3 matches show 3
                                // entries.
                                for (ResultBean.ItemsBean item : resultResponse.result.items) {
                                    if (item.twoLevel.equals("为什么选择启德教育")) {
                                        showItems.add(item);
                                    }
                                }
                                // A new adapter and Flexbox layout manager are created on each
                                // successful response and replace whatever the view had before.
                                cn.droidlover.xdroidmvp.b.a<ResultBean.ItemsBean, SharedData2Adapter.ViewHolder> sharedData2Adapter =
                                    new SharedData2Adapter(g);
                                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(g);
                                flexboxLayoutManager.setJustifyContent(2);
                                recyclerView_share_date.setLayoutManager(flexboxLayoutManager);
                                recyclerView_share_date.setAdapter(sharedData2Adapter);
                                sharedData2Adapter.setData(showItems);
                            }
                        }
                    }
                }
                @Override
                protected void onFail(NetError e) {
                }
            });
    }

    /**
     * Each call runs setUp again on the same player, so the new URL replaces whatever was loaded
     * before playback starts.
     */
    public void playVideo(String url) {
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUp(url, true, "");
        videoPlayer.startPlayLogic();
    }

    @Override
    public int d() {
        return R.layout.fragment_country;
    }

    @Override
    public Object h() {
        return null;
    }

    /**
     * Releases the player, and the orientation listener so that it stops reacting to device
     * rotation once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * Pauses the video on every change of hidden state, whether the fragment is being hidden or
     * shown again; resuming is left to onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        videoPlayer.onVideoPause();
    }

    @Override
    public void onPause() {
        // Pausing here and resuming in onResume tie playback to the fragment's lifecycle, so the
        // video stops while the fragment is in the background.
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();

    }


}
