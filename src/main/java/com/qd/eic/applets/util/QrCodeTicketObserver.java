/*
 * First step of the share-code chain: on a successful reply it asks for the QR image of the
 * returned ticket and lets Base64ImageObserver deliver the decoded result to callback.
 */
package com.qd.eic.applets.util;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.listener.DataCallback;
import com.qd.eic.applets.model.OKDataResponse;

class QrCodeTicketObserver extends ApiSubscriber<OKDataResponse<String>> {
    final DataCallback callback;

    QrCodeTicketObserver(QrCodeRepository repository, DataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(OKDataResponse<String> response) {
        if (response.succ) {
            // response.data is sent with fixed page and tag strings; passing this gives the image
            // observer its only route to callback.
            ApiClient.getService().getQrCodeImage(response.data, "pages/home/home", "eicapp")
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new Base64ImageObserver(this));
        }
    }

    @Override
    protected void onFail(NetError error) {
    }
}
