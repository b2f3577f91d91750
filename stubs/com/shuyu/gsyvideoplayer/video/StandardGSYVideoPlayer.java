package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Replaces GSYVideoPlayer's StandardGSYVideoPlayer with a player on Android's VideoView: a
 * thumbnail and a start button until it plays, a bar with back, title and full-screen buttons.
 * A tap on the start button or the picture plays or pauses. Window full screen moves the player
 * into the activity's content view until GSYVideoManager.backFromWindowFull puts it back.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView video;
    private final FrameLayout thumb;
    private final ImageView start;
    private final TextView back;
    private final TextView title;
    private final ImageView fullscreen;
    private String url;
    private VideoAllCallBack callBack;
    private boolean touchWidget = true;
    private boolean started;
    private boolean pausedByHost;
    private ViewGroup homeParent;
    private ViewGroup.LayoutParams homeParams;
    private int homeIndex;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        start = new ImageView(context);
        start.setImageResource(android.R.drawable.ic_media_play);
        addView(start, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        back = new TextView(context);
        back.setText("<");
        back.setTextColor(Color.WHITE);
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        back.setPadding(dp(12), dp(8), dp(12), dp(8));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setSingleLine(true);
        fullscreen = new ImageView(context);
        fullscreen.setImageResource(android.R.drawable.ic_menu_zoom);
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(fullscreen, new LinearLayout.LayoutParams(dp(40), dp(40)));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        start.setOnClickListener(v -> toggle(VideoAllCallBack::onClickStartIcon));
        thumb.setOnClickListener(v -> toggle(VideoAllCallBack::onClickStartThumb));
        video.setOnClickListener(v -> {
            if (touchWidget) toggle(VideoAllCallBack::onClickBlank);
        });
        video.setOnPreparedListener(mp -> report(VideoAllCallBack::onPrepared));
        video.setOnCompletionListener(mp -> {
            started = false;
            showIdle(true);
            report(VideoAllCallBack::onAutoComplete);
        });
        video.setOnErrorListener((mp, what, extra) -> {
            started = false;
            showIdle(true);
            report(VideoAllCallBack::onPlayError);
            return true;
        });
    }

    /** Takes the source and title; nothing plays until startPlayLogic or a tap. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is ignored in this stub and the source is always played directly, unlike
        // GSYVideoPlayer, which plays through its caching proxy when cacheWithPlay is true.
        if (started) video.stopPlayback();
        started = false;
        this.url = url;
        this.title.setText(title);
        showIdle(true);
        return true;
    }

    /** Starts playing from the beginning. */
    public void startPlayLogic() {
        if (url == null) return;
        GSYVideoManager.playing(this);
        report(VideoAllCallBack::onStartPrepared);
        video.setVideoURI(Uri.parse(url));
        video.start();
        started = true;
        showIdle(false);
    }

    /** Pauses when playing; onVideoResume plays on. */
    public void onVideoPause() {
        if (started && video.isPlaying()) {
            video.pause();
            pausedByHost = true;
            start.setVisibility(VISIBLE);
        }
    }

    /** Plays on after onVideoPause. */
    public void onVideoResume() {
        if (pausedByHost) {
            pausedByHost = false;
            video.start();
            start.setVisibility(GONE);
        }
    }

    /** Stops playing and shows the thumbnail again. */
    public void release() {
        video.stopPlayback();
        started = false;
        pausedByHost = false;
        showIdle(true);
    }

    public View getBackButton() {
        return back;
    }

    public View getFullscreenButton() {
        return fullscreen;
    }

    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Whether a tap on the picture plays or pauses. */
    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /** Moves the player over the whole content view of the activity; the bars stay as they are. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored in this stub: the bars stay, this same view is moved
        // and nothing is returned. GSYVideoPlayer hides the bars when these are true and returns a
        // separate full-screen player.
        Activity activity = activity(context);
        if (activity == null || homeParent != null || !(getParent() instanceof ViewGroup)) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        homeParent = (ViewGroup) getParent();
        homeParams = getLayoutParams();
        homeIndex = homeParent.indexOfChild(this);
        move(homeParent, content, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        GSYVideoManager.fullscreen(this);
        report(VideoAllCallBack::onEnterFullscreen);
    }

    /** Puts a full-screen player back where it was; false when it is not full screen. */
    public boolean quitWindowFullscreen() {
        if (homeParent == null) return false;
        move((ViewGroup) getParent(), homeParent, homeIndex, homeParams);
        homeParent = null;
        GSYVideoManager.fullscreen(null);
        report(VideoAllCallBack::onQuitFullscreen);
        return true;
    }

    /** The activity the player shows in. */
    public Activity activity() {
        return activity(getContext());
    }

    private void move(ViewGroup from, ViewGroup to, int index, ViewGroup.LayoutParams params) {
        int position = video.getCurrentPosition();
        boolean playing = video.isPlaying();
        if (from != null) from.removeView(this);
        to.addView(this, index, params);
        if (started) {
            video.seekTo(position);
            if (playing) video.start();
        }
    }

    private void toggle(Event click) {
        if (!started) {
            report(click);
            startPlayLogic();
        } else if (video.isPlaying()) {
            video.pause();
            start.setVisibility(VISIBLE);
            report(VideoAllCallBack::onClickStop);
        } else {
            video.start();
            start.setVisibility(GONE);
            report(VideoAllCallBack::onClickResume);
        }
    }

    private void showIdle(boolean idle) {
        thumb.setVisibility(idle ? VISIBLE : GONE);
        start.setVisibility(idle ? VISIBLE : GONE);
    }

    private void report(Event event) {
        if (callBack != null) event.send(callBack, url, new Object[]{title.getText().toString(), this});
    }

    private interface Event {
        void send(VideoAllCallBack callBack, String url, Object[] objects);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
