/*
 * Shows a recommended video item whose id comes from the "id" intent extra. loadVideoDetail
 * fetches the item, and only on success does showContent set the title, render the HTML body in
 * the WebView and prepare the player. A refused response or a failed request shows a message and
 * closes the screen. The lifecycle methods pause, resume and release the player and its
 * orientation helper.
 */
package com.qd.eic.applets.ui.activity.user;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.R;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.MyPushContentBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.VideoAllCallBackAdapter;
import com.qd.eic.applets.widget.CustomWebViewClient;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * <p>描述：我的推荐视频</p>
 */
public class VideoTypeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.videoPlayer)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.web_view)
    WebView web_view;
    String videoId;
    /**
     * Stays null until a successful response arrives, so showContent and initPlayer run only after
     * the data is set.
     */
    MyPushContentBean pushContent;
    OrientationUtils orientationUtils;

    @Override
    public int d() {
        return R.layout.activity_video_type;
    }

    @Override
    public void a() {
        title = "视频详情";
        // Passed to the request as it is, so a missing extra sends a null id.
        videoId=getIntent().getStringExtra("id");
        loadVideoDetail();
    }

    /**
     * 加载视频详情数据
     */
    public void loadVideoDetail() {
        ApiClient.getApi()
                .getContractDetail(UserManager.getInstance().getToken(), videoId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<MyPushContentBean>>() {
                    @Override
                    public void onNext(OKDataResponse<MyPushContentBean> articleAppDetailBean) {
                        if (articleAppDetailBean.succ) {
                            pushContent=articleAppDetailBean.data;
                            showContent();
                        } else {
                            w().c(articleAppDetailBean.msg);
                            finish();
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // A failure of type 1 gets the no-network text, and any other failure
                        // shows its message. Both cases close the screen.
                        if (e.getType() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + e.getMessage());
                        }
                        finish();
                    }
                });
    }


    public String wrapHtml(String content) {
        // Wraps the fragment in a page with a device-width viewport and CSS that limits images to
        // the screen width and keeps their aspect ratio.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>p{margin:2px;padding:0} img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>" + content + "</body></html>";
    }

    public void  showContent(){
        tv_title.setText(pushContent.title);
        web_view.setWebViewClient(new CustomWebViewClient());
        // Uses a null base URL, so the content is loaded from the string only, as UTF-8 HTML.
        web_view.loadDataWithBaseURL(null,wrapHtml(pushContent.content),"text/html","utf-8",null);

        initPlayer();
    }

    private void initPlayer() {
        // Hides the player's own back button.
        videoPlayer.getBackButton().setVisibility(View.GONE);
        orientationUtils=new OrientationUtils(this,videoPlayer);
        ImageView thumbImageView=new ImageView(g);
        cn.droidlover.xdroidmvp.e.b.a().c(thumbImageView,pushContent.imageUrl,null);
        videoPlayer.setThumbImageView(thumbImageView);
        // Tapping fullscreen first lets orientationUtils handle the rotation, then opens the
        // player in a fullscreen window.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                videoPlayer.startWindowFullscreen(g, true, false);
            }
        });
        // When fullscreen ends, the screen returns to portrait through orientationUtils.
        videoPlayer.setVideoAllCallBack(new VideoAllCallBackAdapter(){
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });
        // Plays the item's jumpUrl with an empty title, and the thumbnail set above is shown until
        // playback starts.
        videoPlayer.setUp(pushContent.jumpUrl, true, "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both checks are needed because initPlayer never runs when loading fails, which leaves
        // orientationUtils null.
        if(videoPlayer!=null){
            videoPlayer.release();
        }
        if(orientationUtils!=null){
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

}
