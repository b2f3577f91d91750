package cn.droidlover.xdroidmvp.net;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Replaces XDroidMvp's XApi: the two transformers every request is composed with,
 * getApiTransformer() (check the model) then getScheduler() (threads).
 */
public class XApi {

    /**
     * Passes a model on, or fails the stream with a NetError: type 3 for no model or isNull(), 2
     * for isAuthError(), 4 for isBizError() (with getErrorMsg()).
     */
    public static <T extends IModel> FlowableTransformer<T, T> getApiTransformer() {
        return upstream -> upstream.flatMap(model -> {
            if (model == null) {
                return Flowable.<T>error(new NetError("no data", 3));
            }
            if (model.isNull()) {
                return Flowable.<T>error(new NetError(model.getErrorMsg(), 3));
            }
            if (model.isAuthError()) {
                return Flowable.<T>error(new NetError(model.getErrorMsg(), 2));
            }
            if (model.isBizError()) {
                return Flowable.<T>error(new NetError(model.getErrorMsg(), 4));
            }
            return Flowable.just(model);
        });
    }

    /** Subscribes on the io threads and delivers on the main thread. */
    public static <T> FlowableTransformer<T, T> getScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
