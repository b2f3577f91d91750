package d.d.a.b;

import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;

/**
 * Replaces RxBinding's RxView under the other build's obfuscated name, handing on to the real
 * RxView: a(view) = clicks(view), each click as f.n.
 */
public final class a {
    private a() {
    }

    /** clicks: the view's clicks (it takes over the view's click listener). */
    public static f.a.y.b.a<f.n> a(View view) {
        return new f.a.y.b.a<>(RxView.clicks(view).map(unit -> f.n.INSTANCE));
    }
}
