package cn.droidlover.xdroidmvp.mvp;

import java.lang.ref.WeakReference;

/**
 * Replaces XDroidMvp's XPresent: a presenter that knows its view
 * (an activity or fragment) while the view lives. The bases attach it when they make it and detach
 * it when they are destroyed.
 */
public class XPresent<V> {
    private WeakReference<V> view;

    /** attachV: the view this presenter serves from now on. */
    public void attachV(V v) {
        view = new WeakReference<>(v);
    }

    /** detachV: forgets the view. */
    public void detachV() {
        if (view != null) {
            view.clear();
            view = null;
        }
    }

    /** getV(): the attached view. */
    public V e() {
        V v = view == null ? null : view.get();
        if (v == null) {
            throw new IllegalStateException("v can not be null");
        }
        return v;
    }
}
