package f.a.y.b;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Replaces RxJava 2's Observable under the code's obfuscated name, as the view-click streams
 * return it: a wrapper round a real io.reactivex.Observable with e = throttleFirst and
 * b = subscribe(Consumer).
 */
public final class a<T> {
    private final Observable<T> source;

    public a(Observable<T> source) {
        this.source = source;
    }

    /** throttleFirst: passes an item, then drops those that follow within the window. */
    public a<T> e(long windowDuration, TimeUnit unit) {
        return new a<T>(source.throttleFirst(windowDuration, unit));
    }

    /** subscribe(onNext) */
    public Disposable b(Consumer<? super T> onNext) {
        return source.subscribe(onNext);
    }
}
