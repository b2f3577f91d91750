/*
 * Sends user profile changes to the backend through ApiClient and keeps the local UserManager copy
 * in step. Every request runs through XApi's API transformer, XApi's scheduler and the transformer
 * from e().r(), then reaches an ApiSubscriber. Each subscriber's onFail passes one of two messages
 * to e().w().c, chosen by the error type. uploadHeadImage uploads a file and then calls
 * updateUserInfo with the returned URL. submitSettings chains a settings request and a profile
 * request and finishes the activity after both succeed.
 */
package com.qd.eic.applets.present;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.BaseModel;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.UpFileBean;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UserPresenter extends XPresent<XActivity> {

    //更新用户信息
    public void updateUserInfo(String nickName) {
        // The argument is sent unchanged as the JSON request body, so callers must pass a complete
        // JSON document, such as the name/value array built in uploadHeadImage.
        RequestBody result = RequestBody.create(MediaType.parse("application/json"), nickName);
        ApiClient.getApi().updateUserInfo(result, UserManager.getInstance().getUser().eicPassId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(e().r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        // Error type 1 shows the fixed no-network text; every other type shows the
                        // generic request-error text followed by the error's message.
                        if (e.getType() == 1){
                            UserPresenter.this.e().w().c("无网络连接");
                        }else {
                            UserPresenter.this.e().w().c("请求错误"+e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseModel responseData) {
                        // Only a succ response triggers refreshUserInfo; a response with succ
                        // false is dropped without any message.
                        if (responseData.succ){
                            UserManager.getInstance().refreshUserInfo();
                        }
                    }
                });
    }
    //更新用户所有信息
    public void submitSettings(boolean pushMessage, String josn1, String string) {
        // Only the push flag and josn1 go into the settings map; the third argument is used only
        // by the follow-up profile request.
        Map<String, Object> map =new HashMap<>();
        map.put("IsPushMessage",pushMessage);
        map.put("TargetStage",josn1);
        ApiClient.getApi().updateUserSettings(UserManager.getInstance().getToken(), AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(e().r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        if (e.getType() == 1){
                            UserPresenter.this.e().w().c("无网络连接");
                        }else {
                            UserPresenter.this.e().w().c("请求错误"+e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseModel responseData) {
                        // The profile request is built inside this callback, so it starts only
                        // after the settings call reports success; if the settings call fails, it
                        // is never sent.
                        if (responseData.succ){
                            RequestBody result = RequestBody.create(MediaType.parse("application/json"), string);
                            ApiClient.getApi().updateUserInfo(result, UserManager.getInstance().getUser().eicPassId)
                                    .compose(XApi.getApiTransformer())
                                    .compose(XApi.getScheduler())
                                    .compose(UserPresenter.this.e().r())
                                    .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<BaseModel>() {
                                        @Override
                                        protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                                            if (e.getType() == 1){
                                                UserPresenter.this.e().w().c("无网络连接");
                                            }else {
                                                UserPresenter.this.e().w().c("请求错误"+e.getMessage());
                                            }
                                        }

                                        @Override
                                        public void onNext(BaseModel responseData) {
                                            // The activity is finished only here, after both
                                            // requests succeeded and the user info refresh was
                                            // started; any failure leaves the screen open.
                                            if (responseData.succ){
                                                UserManager.getInstance().refreshUserInfo();
                                                UserPresenter.this.e().finish();
                                            }
                                        }
                                    });
                        }
                    }
                });

    }
    //上传头像
    public void uploadHeadImage(File file) {
        //封装上传文件
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/jpg"), file));
        // The file is sent as the multipart part "file" under its own name and labelled image/jpg
        // whatever its real format; the token and the fixed value 1 go alongside it.
        ApiClient.getApi().uploadFile(UserManager.getInstance().getToken(), 1,body)
                .compose(XApi.getApiTransformer())
                .compose(LoadingTransformer.withLoading(e().g))
                .compose(XApi.getScheduler())
                .compose(e().r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<UpFileBean>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        if (e.getType() == 1){
                            UserPresenter.this.e().w().c("无网络连接");
                        }else {
                            UserPresenter.this.e().w().c("请求错误"+e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(OKDataResponse<UpFileBean> okDataResponse) {
                        if (okDataResponse.succ) {
                            // The in-memory user gets the new URL before the profile update is
                            // sent, so it shows the new image even if updateUserInfo later fails.
                            UserManager.getInstance().getUser().headImage = okDataResponse.data.url;
                           // The URL is placed into a one-element name/value array by
                           // concatenation, e.g. "a/b.jpg" gives
                           // [{"name":"HeadImage","value":"a/b.jpg"}].
                           String json = "[{\"name\":\"HeadImage\",\"value\":\"" + okDataResponse.data.url + "\"}]";
                            updateUserInfo(json);
                        } else {
                            // When succ is false, the server's msg text is passed to e().w().c
                            // instead of updating the profile.
                            UserPresenter.this.e().w().c(okDataResponse.msg);
                        }
                    }
                });
    }
}
