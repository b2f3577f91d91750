/*
 * Final step of the share-code chain: turns the base64 image text of a successful response into a
 * Bitmap and passes it to the caller's DataCallback through the ticket observer.
 */
package com.qd.eic.applets.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.qd.eic.applets.model.BaseModel;

class Base64ImageObserver extends ApiSubscriber<BaseModel> {
    final QrCodeTicketObserver ticketObserver;

    Base64ImageObserver(QrCodeTicketObserver observer) {
        ticketObserver = observer;
    }

    @Override
    public void onNext(BaseModel imageModel) {
        if (imageModel.succ) {
            String base64Image = imageModel.results;
            // Drop a data-URI prefix such as "data:image/png;base64," if present
            String pureBase64 = base64Image.substring(base64Image.indexOf(",") + 1);
            // With no comma, indexOf gives -1 and substring(0) keeps the whole string;
            // "data:image/png;base64,AAAA" becomes "AAAA".
            byte[] decodedBytes = Base64.decode(pureBase64, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are no image, so onData can receive
            // null.
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            ticketObserver.callback.onData(bitmap);
        }
    }

    @Override
    protected void onFail(NetError error) {
    }
}
