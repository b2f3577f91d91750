package cn.droidlover.xdroidmvp.i;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Replaces XDroidMvp's XApi under the code's obfuscated name: the two transformers every request
 * is composed with, b() (check the model) then h() (threads).
 */
public class h_2 {

    /**
     * getApiTransformer(): passes a model on, or fails the stream with a NetError: type 3 for no
     * model or isNull(), 2 for isAuthError(), 4 for isBizError() (with getErrorMsg()).
     */
    public static <T extends c_2> FlowableTransformer<T, T> b() {
        return upstream -> upstream.flatMap(model -> {
            if (model == null) {
                return Flowable.<T>error(new e_2("no data", 3));
            }
            if (model.isNull()) {
                return Flowable.<T>error(new e_2(model.getErrorMsg(), 3));
            }
            if (model.isAuthError()) {
                return Flowable.<T>error(new e_2(model.getErrorMsg(), 2));
            }
            if (model.isBizError()) {
                return Flowable.<T>error(new e_2(model.getErrorMsg(), 4));
            }
            return Flowable.just(model);
        });
    }

    /** getScheduler(): subscribes on the io threads and delivers on the main thread. */
    public static <T> FlowableTransformer<T, T> h() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
