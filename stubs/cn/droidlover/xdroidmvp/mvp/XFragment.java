package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.blankj.rxbus.RxBus;

import io.reactivex.FlowableTransformer;
import io.reactivex.processors.AsyncProcessor;

/**
 * Replaces XDroidMvp's XFragment, on the real Fragment.
 * onAttach sets g and context to the host activity; onCreateView inflates the layout d() and binds
 * its views; onViewCreated makes the presenter (h()) and calls k() (wire events), then q(Bundle)
 * (fill the view). The layout is overridden as d() or getLayoutId(); each hands on to the other.
 * Streams composed with a() end when the fragment is destroyed; so do its bus subscriptions and
 * its presenter's hold on it.
 */
public abstract class XFragment<P> extends Fragment {
    /** The host activity. */
    public Activity g;
    /** The host activity (the same as g). */
    protected Activity context;

    private P presenter;
    private VDelegate vDelegate;
    private final AsyncProcessor<Boolean> destroyed = AsyncProcessor.create();
    private boolean askingTwin;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        if (ctx instanceof Activity) {
            g = (Activity) ctx;
            context = g;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = d();
        if (layout <= 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(layout, container, false);
        ButterKnife.f(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter();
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

    /** bindEvent(): wires the views' events; runs before q(Bundle). */
    public void k() {
    }

    /** initData(Bundle): fills the view; runs once the view is created. */
    public void q(Bundle savedInstanceState) {
    }

    /** getvDelegate(): shows messages to the user. */
    public VDelegate f() {
        if (vDelegate == null) {
            vDelegate = new VDelegate(g != null ? g : requireContext());
        }
        return vDelegate;
    }

    /** bindToLifecycle(): a transformer that ends the stream when this fragment is destroyed. */
    public <T> FlowableTransformer<T, T> a() {
        return upstream -> upstream.takeUntil(destroyed);
    }

    /** The same as a(). */
    public <T> FlowableTransformer<T, T> bindLifecycle() {
        return a();
    }

    /** getP(): the presenter, made by h() on first use and attached to this fragment. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private P presenter() {
        if (presenter == null) {
            presenter = h();
            if (presenter instanceof XPresent) {
                ((XPresent) presenter).attachV(this);
            }
        }
        return presenter;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void onDestroy() {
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
