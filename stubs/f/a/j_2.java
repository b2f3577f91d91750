package f.a;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Replaces RxJava 2's Observable under the code's obfuscated name, as RxPermissions' request
 * returns it: a wrapper round a real io.reactivex.Observable with E = subscribe(Consumer).
 */
public final class j_2<T> {
    private final Observable<T> source;

    public j_2(Observable<T> source) {
        this.source = source;
    }

    /** subscribe(onNext) */
    public Disposable E(Consumer<? super T> onNext) {
        return source.subscribe(onNext);
    }
}
