package com.qd.eic.applets.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.mvp.VDelegate;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.listener.Refreshable;
import com.qd.eic.applets.util.LoadingDialog;

import io.reactivex.FlowableTransformer;

import java.util.concurrent.TimeUnit;

/**
 * Base of the app's screens, with a header of a back button (iv_back, which finishes the screen)
 * and a title (tv_header_title, which shows title). k() binds the back button and then runs the
 * click hooks: m(), bindEvent(), bindEvents(), initListener(), initListeners(), bindListeners(),
 * setListener(), bindClicks(), initClicks(), bindClickEvents(), onBindClicks() and
 * bindClickListeners(). q(Bundle) then fills the screen through refresh() (which runs initData()
 * unless overridden), initView(), init() and a(), and last puts title in the header. Each hook
 * runs once, and a screen overrides the ones it needs.
 */
public abstract class BaseActivity extends XActivity<Object> implements Refreshable {
    /** The activity itself. */
    public Activity context = this;
    /** The header text, shown once the screen is filled. Null leaves the layout's own text. */
    public String title;
    /** The shared loading dialog over this screen. */
    public final Loading loadingDialog = new Loading();

    public ImageView iv_back;
    public TextView tv_header_title;

    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

    @Override
    public void k() {
        super.k();
        if (iv_back != null) {
            RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> finish());
        }
        m();
        bindEvent();
        bindEvents();
        initListener();
        initListeners();
        bindListeners();
        setListener();
        bindClicks();
        initClicks();
        bindClickEvents();
        onBindClicks();
        bindClickListeners();
    }

    @Override
    public void q(Bundle savedInstanceState) {
        super.q(savedInstanceState);
        refresh();
        initView();
        init();
        a();
        if (tv_header_title != null && title != null) {
            tv_header_title.setText(title);
        }
        if (!shouldShowTitleBar()) {
            if (iv_back != null) iv_back.setVisibility(View.GONE);
            if (tv_header_title != null) tv_header_title.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the screen; runs initData(). A screen that overrides it and has an initData() calls
     * that itself.
     */
    @Override
    public void refresh() {
        initData();
    }

    /** Reads the intent and loads the screen's data; runs from refresh(). */
    public void initData() {
    }

    /** Sets up the views; runs after refresh(). */
    public void initView() {
    }

    /** Fills the screen; runs after initView(). */
    public void init() {
    }

    /** Fills the screen; runs after init(). */
    public void a() {
    }

    /** Wires clicks; runs first of the click hooks in k(). */
    public void m() {
    }

    public void bindEvent() {
    }

    public void bindEvents() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void bindListeners() {
    }

    public void setListener() {
    }

    public void bindClicks() {
    }

    public void initClicks() {
    }

    public void bindClickEvents() {
    }

    public void onBindClicks() {
    }

    public void bindClickListeners() {
    }

    /** Whether the header shows; when false the back button and the title are hidden. */
    public boolean shouldShowTitleBar() {
        return true;
    }

    /** Makes the presenter, or null for none. */
    public Object newP() {
        return null;
    }

    @Override
    public Object h() {
        return newP();
    }

    /** The download button's action on detail screens. */
    public void download() {
    }

    /** The share button's action on detail screens. */
    public void share() {
    }

    /** The same as r(): ends the stream when this activity is destroyed. */
    public <T> FlowableTransformer<T, T> bindLifecycle() {
        return r();
    }

    /** The same as r(). */
    public <T> FlowableTransformer<T, T> bindUntilEvent() {
        return r();
    }

    /** The same as w(). */
    public VDelegate getViewDelegate() {
        return w();
    }

    /** The same as w(). */
    public VDelegate getToaster() {
        return w();
    }

    /** The same as w(). */
    public VDelegate toaster() {
        return w();
    }

    /** The same as w(). */
    public VDelegate toast() {
        return w();
    }

    /** The same as w(). */
    public VDelegate getToast() {
        return w();
    }

    /** The same as w(). */
    public VDelegate getDialogHelper() {
        return w();
    }

    /** Asks for runtime permissions on behalf of this activity. */
    public com.tbruyelle.rxpermissions2.RxPermissions getRxPermissions() {
        if (rxPermissions == null) {
            rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        }
        return rxPermissions;
    }

    /**
     * Shows the shared loading dialog over this screen under the names subclasses call. The next
     * request made with LoadingTransformer replaces it and closes it when the request ends.
     */
    public class Loading {
        public void show() {
            LoadingDialog.getInstance().show(BaseActivity.this, "");
        }

        /** The same as show(). */
        public void showLoading() {
            show();
        }

        /** The same as show(). */
        public void c() {
            show();
        }
    }
}
