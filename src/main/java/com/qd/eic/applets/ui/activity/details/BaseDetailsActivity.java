package com.qd.eic.applets.ui.activity.details;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.listener.LifecycleListener;
import com.qd.eic.applets.model.CollectionBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.dialog.SaveImageDialog;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Base for detail screens with download, share, service and collect buttons. Clicks on download
 * and share call download() and share(). The content's id comes in the extra "id" as contentId;
 * initData() then loads the screen through onPause2() and loadData(). Subclasses override the
 * download and share actions under one of the names those two run.
 */
public abstract class BaseDetailsActivity extends BaseActivity implements LifecycleListener {

    /**
     * Server id of this content's collection entry. 0 means it is not collected, which decides
     * whether a click adds or removes it.
     */
    public int collectionId;
    public String contentId;

    @BindView
    LinearLayout ll_down;
    @BindView
    LinearLayout ll_share;
    @BindView
    LinearLayout ll_service;
    @BindView
    LinearLayout ll_collection;
    @BindView
    TextView tv_collection;
    @BindView
    ImageView iv_collection;

    /**
     * Content type sent with addCollection. It defaults to 0 and is set by setType or
     * setTypeByName.
     */
    public int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before any hook runs, since subclasses that override initData() use it too.
        contentId = getIntent().getStringExtra("id");
        super.onCreate(savedInstanceState);
    }

    /** Public, as LifecycleListener declares it. */
    @Override
    public void onStart() {
        super.onStart();
    }

    /** Public, as LifecycleListener declares it. */
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int getLayoutId() {
        return 2131558442;
    }

    @Override
    public void initData() {
        onPause2();
        loadData();
    }

    /** Loads the content; runs from initData(). */
    @Override
    public void onPause2() {
    }

    /** Loads the content; runs from initData() after onPause2(). */
    public void loadData() {
    }

    /** Loads the content again; the base does nothing. */
    public void reload() {
    }

    /** A hook for the resumed screen; the base does nothing. */
    public void onResumed() {
    }

    /** A hook for the collect button; the base's own collect handling does not run it. */
    public void onCollectClick() {
    }

    /** The download button: runs whichever of the poster actions the subclass overrides. */
    @Override
    public void download() {
        showPosterDialog();
        onPosterClick();
        showPoster();
        sharePoster();
        onPoster();
        showShareDialog();
    }

    /** The share button: runs whichever of the share actions the subclass overrides. */
    @Override
    public void share() {
        shareToWeChat();
        shareToMiniProgram();
        shareMiniProgram();
        onMiniProgramClick();
        onShareClick();
        onShare();
        openMiniProgram();
    }

    public void showPosterDialog() {
    }

    public void onPosterClick() {
    }

    public void showPoster() {
    }

    public void sharePoster() {
    }

    public void onPoster() {
    }

    public void showShareDialog() {
    }

    public void shareToWeChat() {
    }

    public void shareToMiniProgram() {
    }

    public void shareMiniProgram() {
    }

    public void onMiniProgramClick() {
    }

    public void onShareClick() {
    }

    public void onShare() {
    }

    public void openMiniProgram() {
    }

    /** Whether the header shows. */
    public boolean isToolbarVisible() {
        return true;
    }

    /** Whether the header shows. */
    public boolean isHeaderVisible() {
        return true;
    }

    @Override
    public boolean shouldShowTitleBar() {
        return isToolbarVisible() && isHeaderVisible();
    }

    /** Whether the back button shows. */
    public boolean isBackEnabled() {
        return true;
    }

    /** Whether the screen hides the status bar. */
    public boolean isFullscreen() {
        return false;
    }

    /** The same as x(): whether the screen takes bus events. */
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean x() {
        return useEventBus();
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        if (isFullscreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (!isBackEnabled() && iv_back != null) {
            iv_back.setVisibility(View.GONE);
        }
        // A subclass layout may not contain every button, so each one is wired only if it was
        // bound.
        if (ll_down != null) {
            RxView.clicks(ll_down)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(this::onBackClicked);
        }
        if (ll_service != null) {
            RxView.clicks(ll_service)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(this::onServiceClick);
        }
        if (ll_share != null) {
            RxView.clicks(ll_share)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(this::onShareClick);
        }
        if (ll_collection != null) {
            RxView.clicks(ll_collection)
                    .throttleFirst(2L, TimeUnit.SECONDS)
                    .subscribe(this::onCollectionClick);
        }
    }

    private void onBackClicked(Unit event) {
        download();
    }

    // Adds the content to the collection, or removes it if it is already collected
    private void onCollectionClick(Unit event) {
        // Nothing happens unless checkLogin passes.
        if (UserManager.getInstance().checkLogin(this.context)) {
            if (collectionId == 0) {
                addCollection(contentId, type);
            } else {
                cancelCollection(collectionId);
            }
        }

    }

    private void onShareClick(Unit event) {
        share();
    }

    private void onServiceClick(Unit event) {
        new SaveImageDialog(context).show();
    }

    public void cancelCollection(int id) {
        ApiClient.getService().cancelCollection(UserManager.getInstance().getToken(), id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(this.bindToLifecycle())
                .subscribe(new ApiSubscriber<OKDataResponse>() {
                    @Override
                    protected void onFail(NetError e) {
                        getViewDelegate().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(OKDataResponse t) {
                        if (t.succ) {
                            // After success the collection list is reloaded, so collectionId and
                            // the icon come from the server rather than being toggled locally.
                            refreshCollectionState();
                        } else {
                            getViewDelegate().showToast(t.msg);
                        }
                    }
                });
    }

    public void refreshCollectionState() {
        ApiClient.getService().getCollectionList(UserManager.getInstance().getToken())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(this.bindToLifecycle())
                .subscribe(new ApiSubscriber<OKDataResponse<List<CollectionBean>>>() {
                    @Override
                    protected void onFail(NetError e) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<CollectionBean>> t) {
                        if (t.succ) {
                            if (isCollected(t.data)) {
                                iv_collection.setImageResource(2131689548);
                            } else {
                                iv_collection.setImageResource(2131689547);
                            }
                        } else {
                            getViewDelegate().showToast(t.msg);
                        }

                    }
                });
    }

    // Wraps an HTML fragment in a page that scales to the device width
    public String wrapHtml(String htmlStr) {
        // The viewport matches the device width, and images are capped at 100% width so they don't
        // overflow.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>p{margin:2px;padding:0} img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>" + htmlStr + "</body></html>";
    }

    /**
     * Resets collectionId to 0, then takes the id of the first entry whose contentId matches,
     * ignoring case. collections must be non-null, and a null contentId in an entry throws.
     */
    public boolean isCollected(List<CollectionBean> collections) {
        collectionId = 0;
        for (int i = 0; i < collections.size(); i++) {
            if (collections.get(i).contentId.equalsIgnoreCase(contentId)) {
                collectionId = collections.get(i).id;
                return true;
            }
        }
        return false;
    }

    public void addCollection(String id, int type) {
        // The request body carries the keys "ContentId" and "Type".
        HashMap params = new HashMap<>();
        params.put("ContentId", id);
        params.put("Type", type);
        ApiClient.getService().addCollection(UserManager.getInstance().getToken(), AppUtils.toRequestBody(params))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(this.bindToLifecycle())
                .subscribe(new ApiSubscriber<OKDataResponse>() {
                    @Override
                    protected void onFail(NetError e) {
                        getViewDelegate().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(OKDataResponse t) {
                        if (t.succ) {
                            refreshCollectionState();
                        } else {
                            getViewDelegate().showToast(t.msg);
                        }
                    }
                });
    }

    public void setType(int type) {
        this.type = type;
    }

    // Maps a category name to its content type
    public void setTypeByName(String name) {
        // Unmatched names leave type at 0. "热门资讯" and "报告" both map to 1. name must be non-null.
        type = 0;
        if (name.equalsIgnoreCase("热门资讯")) {
            type = 1;
        }
        if (name.equalsIgnoreCase("报告")) {
            type = 1;
        }
        if (name.equalsIgnoreCase("排名解读")) {
            type = 4;
        }
        if (name.equalsIgnoreCase("专业")) {
            type = 166;
        }
        if (name.equalsIgnoreCase("小白")) {
            type = 6;
        }
        if (name.equalsIgnoreCase("离境指南")) {
            type = 7;
        }
    }
}
