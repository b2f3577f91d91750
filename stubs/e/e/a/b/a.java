package e.e.a.b;

import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;

/**
 * Replaces RxBinding 3's RxView under the code's obfuscated name, handing on to the real RxView:
 * a(view) = clicks(view), each click as g.p.
 */
public final class a {
    private a() {
    }

    /** clicks: the view's clicks (it takes over the view's click listener). */
    public static f.a.y.b.a<g.p> a(View view) {
        return new f.a.y.b.a<>(RxView.clicks(view).map(unit -> g.p.INSTANCE));
    }
}
