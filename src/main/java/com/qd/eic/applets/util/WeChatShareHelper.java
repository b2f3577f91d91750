/*
 * Shares a WeChat mini program card that carries a code issued by the server. shareMiniProgram
 * posts the current user's id, the URL, the title and an identity code to createShareCode. When
 * the reply succeeds, its data becomes the scene parameter of the card's page path and
 * captureWindow supplies a half-scale screenshot as the thumbnail. The request then goes out
 * through App.getWxApi() under a timestamped transaction. A failed call or a reply whose succ is
 * false sends nothing.
 */
package com.qd.eic.applets.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.qd.eic.applets.App;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.CodePostMessage;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WeChatShareHelper {

    private static WeChatShareHelper instance;

    /**
     * Lazily creates one shared instance on first use.
     */
    public static WeChatShareHelper getInstance() {
        if (null == instance)
            instance = new WeChatShareHelper();
        return instance;
    }

    /**
     * 在标识后追加当前时间戳，用来区分每次请求
     */
    private String appendTimestamp(String token) {
        // A null token becomes the bare millisecond time; otherwise the time is appended, so with
        // a time of 12345 the token "miniProgram" becomes "miniProgram12345".
        if (null == token)
            token = String.valueOf(System.currentTimeMillis());
        else {
            token += System.currentTimeMillis();
        }
        return token;
    }


    /**
     * 以微信小程序卡片的形式分享
     *
     * @param activity 参数为当前Activity实例
     * @param url      分享的链接
     * @param title    分享的标题
     */
    public void shareMiniProgram(Activity activity, String url, String title) {
        // Expects a user to be present, since its id and flags are read directly.
        UserInfo user = UserManager.getInstance().getUserInfo();
        CodePostMessage codePostMessage = new CodePostMessage();
        codePostMessage.InviteUserId = user.id;
        codePostMessage.url = url;
        codePostMessage.title = title;

        // Checks run in order, so an employee who is also signed still gets 3; otherwise a signed
        // user gets 2, a user with litaId set gets 1, and anyone else gets 4.
        if (user.isEicEmpe) {//内部员工
            codePostMessage.identity = 3;
        } else if (user.isSigned) {//学员
            codePostMessage.identity = 2;
        } else if (user.litaId != null) {//咨询师
            codePostMessage.identity = 1;
        } else {//其他
            codePostMessage.identity = 4;//其他
        }
        // The payload is serialized twice: the message becomes a JSON string, that string is
        // placed under value with type 2, and the map is serialized again, so value holds escaped
        // JSON text.
        String str = new Gson().toJson(codePostMessage);
        Map<String, Object> map = new HashMap<>();
        map.put("value", str);
        map.put("type", 2);
        str = new Gson().toJson(map);
        // The doubly encoded string is sent as an application/json request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), str);
        ApiSubscriber<OKDataResponse<String>> observer = new ApiSubscriber<OKDataResponse<String>>() {

            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(OKDataResponse<String> okResponse) {
                // Only a reply with succ set builds and sends the card, and okResponse.data is
                // what follows scene= in the page path.
                if (okResponse.succ) {
                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                    miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                    miniProgramObj.userName = "MINI_PROGRAM_ORIGINAL_ID";     // 小程序原始id
                    miniProgramObj.webpageUrl = "https://www.education.example/";
                    miniProgramObj.path = "/pages/home/home?scene=" + okResponse.data;            //小程序页面的路径
                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                    msg.title = title;
                    // The screenshot is taken when the reply arrives, not when sharing was
                    // requested, so it shows whatever the window displays at that moment.
                    msg.setThumbImage(captureWindow(activity));
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = appendTimestamp("miniProgram");
                    req.message = msg;
                    req.scene = 0;//发送到好友:SendMessageToWX.Req.WXSceneSession，发送到朋友圈:SendMessageToWX.Req.WXSceneTimeline，发送到收藏:SendMessageToWX.Req.WXSceneFavorite
                    App.getWxApi().sendReq(req);

                }
            }
        };
        // The shared API transformer and scheduler are applied before subscribing; the request
        // starts here and its result reaches observer.
        ApiClient.getApi().createShareCode(requestBody).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(observer);
    }

    /**
     * Crops the window below the status bar plus a fixed 100 px offset and scales it by half. E.g.
     * with a 60 px status bar the crop starts at y = 160. It ends as far down as the screen is
     * wide, or at the screen's bottom where that comes first.
     */
    public Bitmap captureWindow(Activity activity) {
        View v = activity.getWindow().getDecorView();
        // Renders the decor view into its drawing cache, so getDrawingCache returns the window's
        // pixels for cropping.
        v.buildDrawingCache();

        Rect startRect = new Rect();
        v.getWindowVisibleDisplayFrame(startRect);
        // The top of the visible display frame serves as the status bar height.
        int statusBarHeight = startRect.top;

        int titleBarHeight = 100;
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        int height = Math.min(width, activity.getWindowManager().getDefaultDisplay().getHeight());
        // 去掉状态栏的方法
        v.setDrawingCacheEnabled(true);
        Matrix matrix = new Matrix();
        // With a 1080 px wide screen and a 160 px top offset, the region is 1080 by 920, and
        // halving it gives a 540 by 460 bitmap.
        matrix.setScale(.5f, .5f);
        Bitmap bmp = Bitmap.createBitmap(v.getDrawingCache(), 0, statusBarHeight + titleBarHeight,
                width, height - (statusBarHeight + titleBarHeight), matrix, false);

        // createBitmap with a scaling matrix yields a separate bitmap, so the cache can be
        // released before it is returned.
        v.destroyDrawingCache();
        return bmp;
    }
}
