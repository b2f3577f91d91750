/*
 * Video page built on GSYVideoPlayer. start passes the url as an intent extra, and onCreate reads
 * it back before initPlayer sets up the player, wires the fullscreen and back buttons, and starts
 * playback. Playback pauses and resumes with the activity, and onDestroy releases the player and
 * the orientation listener.
 */
package com.qd.eic.applets.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.router.Router;

import com.qd.eic.applets.R;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 视频播放页面
 */
public class VideoActivity extends AppCompatActivity {
    /**
     * Stays null until initPlayer runs; onDestroy checks it for null before releasing.
     */
    StandardGSYVideoPlayer player;


    private String url;

    /**
     * 页面打开方式
     */
    public static void start(Activity contexts, String url) {
        // The url is stored under the key "url", which onCreate reads back with getStringExtra.
        Router router = Router.newIntent(contexts);
        router.to(VideoActivity.class);
        router.putSerializable("url", url);

        router.launch();
    }

    OrientationUtils orientationUtils;


    /**
     * 初始化播放器
     */
    private void initPlayer() {
        player = (StandardGSYVideoPlayer) findViewById(R.id.video_player);
        player.setUp(url, true, "");
        //返回按钮的显示
        player.getBackButton().setVisibility(View.VISIBLE);
        //屏幕切换控制类
        orientationUtils = new OrientationUtils(this, player);
        //点击全屏
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orientationUtils.resolveByClick();
            }
        });

        player.setIsTouchWiget(true);
        //返回
        player.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Playback starts right after setup, while the activity is still in onCreate.
        player.startPlayLogic();
    }

    @Override
    public void onBackPressed() {
        // Clears the player's callbacks before the activity handles the back press, on both the
        // system back and the player's own back button.
        player.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Must be read before initPlayer, which passes the url to setUp.
        url = getIntent().getStringExtra("url");
        initPlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each release is guarded because onDestroy can run before initPlayer has assigned these
        // fields.
        if (player != null)
            player.release();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }
}
