/*
 * Starts the share-code chain for the logged-in user: posts the user id, a URL and an identity
 * code, then QrCodeTicketObserver and Base64ImageObserver turn the reply into a Bitmap for the
 * callback.
 */
package com.qd.eic.applets.util;

import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.listener.DataCallback;
import com.qd.eic.applets.model.CodePostMessage;
import com.qd.eic.applets.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QrCodeRepository {
    private static QrCodeRepository instance;

    /**
     * Lazily creates one shared instance; synchronized stops two concurrent first calls from each
     * building one.
     */
    public static synchronized QrCodeRepository getInstance() {
        if (instance == null) instance = new QrCodeRepository();
        return instance;
    }

    public void fetchQrCode(String url, DataCallback callback) {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        CodePostMessage messages = new CodePostMessage();
        messages.InviteUserId = userInfo.id;
        messages.url = url;
        // identity: 3 employee, 2 signed customer, 1 has litaId, 4 anyone else
        if (userInfo.isEicEmpe) messages.identity = 3;
        else if (userInfo.isSigned) messages.identity = 2;
        else if (userInfo.litaId != null) messages.identity = 1;
        else
            messages.identity = 4;
        // The message is serialized twice: its JSON string goes under "value", and the outer map
        // is serialized again, giving a body such as {"value":"{...}","type":2}.
        String messageJson = new Gson().toJson(messages);
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("value", messageJson);
        bodyMap.put("type", 2);
        String bodyJson = new Gson().toJson(bodyMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), bodyJson);
        // The callback fires only after both this request and the image request report succ.
        ApiClient.getService().createShareCode(body).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new QrCodeTicketObserver(this, callback));
    }
}
