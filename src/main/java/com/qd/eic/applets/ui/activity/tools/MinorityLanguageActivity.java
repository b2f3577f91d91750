/*
 * Shows a fixed landing screen. init loads seven remote images into ratio-sized image views and
 * builds four page-info entries. It then sets up a page banner, an image banner, a horizontal tab
 * row and an intro video player. pageInfoList is the state shared between init and initBanner, so
 * its entries must be added before the banner adapter is built. Taps on two images open a
 * SaveImageDialog. The back key and lifecycle callbacks go to GSYVideoManager, so the player
 * leaves full screen, pauses, resumes and is released along with the activity.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.R2;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.adapter.ImageStrHAdapter;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.adapter.PageInfoBannerAdapter;
import com.qd.eic.applets.dialog.SaveImageDialog;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.PageInfoBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.widget.MyRatImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MinorityLanguageActivity extends BaseActivity {
    @BindView(R2.id.iv_1)
    MyRatImageView iv_1;
    @BindView(R2.id.iv_2)
    MyRatImageView iv_2;
    @BindView(R2.id.iv_3)
    MyRatImageView iv_3;
    @BindView(R2.id.iv_4)
    MyRatImageView iv_4;
    @BindView(R2.id.iv_5)
    MyRatImageView iv_5;
    @BindView(R2.id.iv_6)
    MyRatImageView iv_6;
    @BindView(R2.id.iv_7)
    MyRatImageView iv_7;
    @BindView(R2.id.iv_view_2)
    ImageView iv_view_2;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.rv_tab_2)
    RecyclerView rv_tab_2;
    @BindView(R2.id.banner)
    Banner banner;
    @BindView(R2.id.banner_1)
    Banner banner_1;
    @BindView(R2.id.jz_video)
    StandardGSYVideoPlayer jz_video;

    /**
     * Filled by addPageInfo and passed by reference to PageInfoBannerAdapter in initBanner.
     */
    private List<PageInfoBean> pageInfoList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_minority_language;
    }

    @Override
    public void init() {
        title = "小语种中心";
        // Each call starts an asynchronous load, and the view gets its ratio and bitmap only when
        // that download finishes, so the images can appear in any order.
        loadImage(iv_1, "https://img.cdn.example/img/936d96d074f84e028a3bfe9194c886e6");
        loadImage(iv_2, "https://img.cdn.example/img/80f2a94beb284070aedca2365b4bd58d");
        loadImage(iv_3, "https://img.cdn.example/img/35c7fe96983e4226ba05b379f7edc167");
        loadImage(iv_4, "https://img.cdn.example/img/dc6399e18925496ba57e9c35cd5c9306");
        loadImage(iv_5, "https://img.cdn.example/img/3d231ad5fec14b50a7b4bb0d242288f2");
        loadImage(iv_6, "https://img.cdn.example/img/c92a0474c57945acb711dc5e0c5ccfd7");
        loadImage(iv_7, "https://img.cdn.example/img/4eaaea2ef76343f1a43af37be6d0b4e8");

        // The user token is read once here and built into each jump path, so a token that changes
        // later is not picked up until init runs again.
        addPageInfo("https://img.cdn.example/img/bc4c9a0c32fa4a0c8cf4784fc2c2ff4a","/pages/commonPage/web-viewC/web-viewC?url=https://m.portal.example/Special/all_language_2023_autumn_xcx/?token=" + UserManager.getInstance().getToken());
        addPageInfo("https://img.cdn.example/img/1ded223c0f214dc7b6adb348a7aee198","/pages/commonPage/web-viewC/web-viewC?url=https://m.portal.example/Special/all_language_xcx/?token=" + UserManager.getInstance().getToken());
        addPageInfo("https://img.cdn.example/img/819931b1f5b34ceb99d22e74bfdaed1d","/pages/commonPage/web-viewC/web-viewC?url=https://m.portal.example/Special/all_language_strategy_xcx/?token="+ UserManager.getInstance().getToken());
        addPageInfo("https://img.cdn.example/img/81207e7d103b447a99a75ab863fed977","/pages/commonPage/web-viewC/web-viewC?url=https://m.portal.example/Special/all_language_examination_xcx/?token="+ UserManager.getInstance().getToken());

        // initBanner must come after the addPageInfo calls because it builds its adapter from
        // pageInfoList.
        initBanner();
        initImageBanner();
        initTabs();
        initVideo();
    }


    /**
     * Wraps an image reference and a jump path in a PageInfoBean and appends it, so list order is
     * the order the banner adapter receives; every entry gets the same fixed ContentType of 151.
     */
    public void addPageInfo(String imageArrays,String jumpUrl) {
        PageInfoBean info = new PageInfoBean();
        info.ImageArrays = imageArrays;
        info.JumpUrl = jumpUrl;
        info.ContentType = 151;

        pageInfoList.add(info);
    }


    /**
     * Builds the four language tabs, shows them in a horizontal list and keeps tv_title in step
     * with the chosen tab.
     */
    public void initTabs() {
        List<EnumBean> tabList = new ArrayList<>();

        if (tabList.size() == 0) {
            tabList.add(new EnumBean(1, "日语", "i星途日本动漫课"));
            tabList.add(new EnumBean(2, "德语", "i星途德国狂欢节"));
            tabList.add(new EnumBean(3, "韩语", "i星途韩语打招呼"));
            tabList.add(new EnumBean(4, "法语", "i星途法语时尚课"));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab_2.setLayoutManager(layoutManager);


        LookTabValueAdapter adapter = new LookTabValueAdapter(context, R.layout.item_enum_value_left);
        adapter.setRecItemClick(new RecyclerItemCallback<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, EnumBean model, int tag, LookTabValueAdapter.ViewHolder holder) {
                // After the base callback has run, tapping a tab writes that tab's type text into
                // tv_title.
                super.onItemClick(position, model, tag, holder);
                tv_title.setText(model.type);
            }
        });
        rv_tab_2.setAdapter(adapter);
        adapter.setData(tabList);
        // The first tab is marked selected by its Name and its type text is shown in tv_title
        // below, so the screen starts in step with the selection. Both steps need tabList to hold
        // at least one entry.
        adapter.setSelectedName(tabList.get(0).Name);

        cn.droidlover.xdroidmvp.e.b.a().b("https://img.cdn.example/img/0b0002be626144e6999a382624db6e93",iv_view_2, 30, null);

        tv_title.setText(tabList.get(0).type);
    }

    /**
     * Loads the image as a Bitmap and sizes the view from it by passing the height-to-width ratio
     * to setRat before setting the bitmap. For example, an image 750 wide and 500 high gives 500 /
     * 750 ≈ 0.667.
     */
    public void loadImage(MyRatImageView imageView, String url) {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(url);
        requestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Both sides are converted to double so the division is not integer division,
                // which would give 0 for any image wider than it is tall. A zero width gives
                // Infinity or NaN rather than an exception.
                double heightDouble = resource.getHeight() * 1.0D;
                double widthDouble = resource.getWidth() * 1.0D;
                double ratio = heightDouble / widthDouble;
                imageView.setRat((float) ratio);
                imageView.setImageBitmap(resource);
            }
        });
    }

    /**
     * Sets a centre-cropped thumbnail view, then points the player at a fixed MP4 source with an
     * empty title.
     */
    public void initVideo(){
        GSYVideoType.setShowType(1);
        ImageView imageView = new ImageView(context);
        cn.droidlover.xdroidmvp.e.b.a().b("https://img.cdn.example/img/0dcb2a2e126a4c91aa8ab21a93840795",imageView,5,null);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        jz_video.setThumbImageView(imageView);
        String source  = "https://media.cdn.example/minoritylanguage/Introduction.mp4";
        jz_video.setUp(source, true, "");
        //隐藏返回键
        jz_video.getBackButton().setVisibility(View.GONE);

    }

    public void initBanner() {
        // Ties the banner to the activity's lifecycle, then pages through pageInfoList with a
        // rectangle indicator.
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new PageInfoBannerAdapter(context, pageInfoList))
                .setIndicator(new RectangleIndicator(context));
    }

    /**
     * The image banner is built from one comma-separated string of image ids, split by
     * AppUtils.splitToList, and unlike the page banner it does not loop automatically.
     */
    public void initImageBanner() {
        String imageStr = "d775e7946df4432a8d123653beb26710,cb08f6b27f7d41f793d5b6c9df1e164c,0d2bc40187e64b2c969addc3f062e155,1396eb7a48c14e10a2477af8ad98cefc,faa183d710304ee2b7a8d5ea6254fdf9,50977c97848444eeae5be01f6eec44da,ff7c27f8f5d345eea96837a7dfeaf2ef,c77116864a3b4f0ca2aa48c1ca2637c8";
        List<String> imageArray = AppUtils.splitToList(imageStr);

        banner_1.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new ImageStrHAdapter(context, imageArray))
                .isAutoLoop(false)
                .setIndicator(new RectangleIndicator(context));
    }

    @Override
    public void initListener() {
        super.initListener();
        // throttleFirst passes the first tap and drops any further taps on the same view within
        // one second, so a quick double tap opens only one dialog.
        RxView.clicks(iv_2)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(v -> onBackClicked(v));
        // The iv_5 handler does the same as the iv_2 one: both build and show a new
        // SaveImageDialog.
        RxView.clicks(iv_5)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(v -> showDialogForIv5(v));
    }

    private void showDialogForIv5( Unit v){
        SaveImageDialog dialog = new SaveImageDialog(context);
        dialog.show();
    }

    private void onBackClicked(Unit v) {
        SaveImageDialog dialog = new SaveImageDialog(context);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // If the player is in full-screen mode, backFromWindowFull leaves it and returns true,
        // which uses up this back press; otherwise the activity handles back as usual.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback while the activity is out of the foreground, and onResume below resumes
        // it.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by the manager once the activity is destroyed.
        GSYVideoManager.releaseAllVideos();
    }
}
