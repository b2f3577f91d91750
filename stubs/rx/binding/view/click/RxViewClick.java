package rx.binding.view.click;

import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;

import event.ClickEvent;
import io.reactivex.Observable;

/**
 * Stands in for the code's RxViewClick (no published library has this name): a view's clicks,
 * each as a ClickEvent, handing on to RxBinding's RxView.clicks.
 */
public final class RxViewClick {
    private RxViewClick() {
    }

    public static Observable<ClickEvent> clicks(View view) {
        return RxView.clicks(view).map(unit -> ClickEvent.INSTANCE);
    }
}
