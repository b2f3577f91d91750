package f.a;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Replaces RxJava 2's Flowable under the code's obfuscated name, as the type the API interface
 * returns: a wrapper round a real io.reactivex.Flowable (whose compose is final and returns a
 * Flowable, so it cannot be extended), with the members callers use: e = compose,
 * y = subscribe.
 */
public final class d_2<T> implements Publisher<T> {
    private final Flowable<T> source;

    public d_2(Publisher<T> source) {
        this.source = Flowable.fromPublisher(source);
    }

    /** compose: the stream the transformer makes of this one. */
    public <R> d_2<R> e(FlowableTransformer<? super T, ? extends R> composer) {
        return compose(composer);
    }

    public <R> d_2<R> compose(FlowableTransformer<? super T, ? extends R> composer) {
        return new d_2<R>(source.compose(composer));
    }

    /** subscribe */
    public void y(Subscriber<? super T> subscriber) {
        subscribe(subscriber);
    }

    @Override
    public void subscribe(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }
}
