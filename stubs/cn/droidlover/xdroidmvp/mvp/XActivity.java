package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.blankj.rxbus.RxBus;

import io.reactivex.FlowableTransformer;
import io.reactivex.processors.AsyncProcessor;

/**
 * Replaces XDroidMvp's XActivity, on the real AppCompatActivity.
 * onCreate sets g, makes the presenter (h()), sets the layout d() and binds its views, then calls
 * k() (wire events) and q(Bundle) (fill the screen). The layout is overridden as d() or
 * getLayoutId(); each hands on to the other. Streams composed with r() end when the activity is
 * destroyed; so do its bus subscriptions and its presenter's hold on it.
 */
public abstract class XActivity<P> extends AppCompatActivity {
    /** The activity itself (XDroidMvp's context). */
    public Activity g;

    private P presenter;
    private VDelegate vDelegate;
    private final AsyncProcessor<Boolean> destroyed = AsyncProcessor.create();
    private boolean askingTwin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        g = this;
        u();
        int layout = d();
        if (layout > 0) {
            setContentView(layout);
            ButterKnife.f(this, getWindow().getDecorView());
        }
        k();
        q(savedInstanceState);
    }

    /** getLayoutId(): the layout to show, or 0 for none; hands on to getLayoutId(). */
    public int d() {
        if (askingTwin) return 0;
        askingTwin = true;
        try {
            return getLayoutId();
        } finally {
            askingTwin = false;
        }
    }

    /** The layout to show; hands on to d(). */
    public int getLayoutId() {
        if (askingTwin) return 0;
        askingTwin = true;
        try {
            return d();
        } finally {
            askingTwin = false;
        }
    }

    /** newP(): makes the presenter, or null for none. */
    public P h() {
        return null;
    }

    /** getP(): the presenter, made by h() on first use and attached to this activity. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public P u() {
        if (presenter == null) {
            presenter = h();
            if (presenter instanceof XPresent) {
                ((XPresent) presenter).attachV(this);
            }
        }
        return presenter;
    }

    /** bindEvent(): wires the views' events; runs before q(Bundle). */
    public void k() {
    }

    /** initData(Bundle): fills the screen; runs last in onCreate. */
    public void q(Bundle savedInstanceState) {
    }

    /**
     * useEventBus(): whether the activity takes bus events. Bus subscriptions made with this
     * activity as subscriber end in onDestroy whatever it answers.
     */
    public boolean x() {
        return false;
    }

    /** getvDelegate(): shows messages to the user. */
    public VDelegate w() {
        if (vDelegate == null) {
            vDelegate = new VDelegate(this);
        }
        return vDelegate;
    }

    /** The same as w(). */
    public VDelegate getvDelegate() {
        return w();
    }

    /** bindToLifecycle(): a transformer that ends the stream when this activity is destroyed. */
    public <T> FlowableTransformer<T, T> r() {
        return upstream -> upstream.takeUntil(destroyed);
    }

    /** The same as r(). */
    public <T> FlowableTransformer<T, T> bindToLifecycle() {
        return r();
    }

    @Override
    @SuppressWarnings("rawtypes")
    protected void onDestroy() {
        super.onDestroy();
        destroyed.onNext(Boolean.TRUE);
        destroyed.onComplete();
        RxBus.getDefault().unregister(this);
        if (presenter instanceof XPresent) {
            ((XPresent) presenter).detachV();
        }
        presenter = null;
    }
}
