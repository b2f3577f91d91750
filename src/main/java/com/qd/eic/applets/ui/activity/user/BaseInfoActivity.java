/*
 * Keeps the profile screen in step with UserManager's stored user and sends the user's edits.
 * showUser fills the fields and records the nickname and introduction as a baseline; saveProfile
 * compares the edit fields with that baseline and sends both values only on a change, moving the
 * baseline first. The avatar flow goes from the storage permission to an image pick under request
 * code 1, and onActivityResult uploads the picked file. Deregistering needs the dialog's
 * confirmation and a successful WriteOffAccount reply before logout clears the user and token,
 * posts a LoginEvent and closes.
 */
package com.qd.eic.applets.ui.activity.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.qd.eic.applets.R;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.dialog.InfoDialog;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.model.BaseModel;
import com.qd.eic.applets.model.UserInfo;
import com.qd.eic.applets.present.UserPresenter;
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 基本资料: the avatar, nickname and introduction of the logged-in user, the ways on to the saved
 * addresses (AddressActivity) and the detailed profile (DetailsInfoActivity), and the log-out and
 * deregister rows in ll_view, shown only while logged in. A picked avatar is uploaded at once; the
 * nickname and introduction are sent when an edit field loses focus or its keyboard action is
 * pressed, and only when one of them changed.
 */
public class BaseInfoActivity extends XActivity<UserPresenter> {

    @BindView
    ImageView iv_back;
    @BindView
    TextView tv_header_title;
    @BindView
    ImageView iv_icon;
    @BindView
    RelativeLayout rl_head;
    @BindView
    RelativeLayout rl_address;
    @BindView
    RelativeLayout rl_info;
    @BindView
    LinearLayout ll_view;
    @BindView
    LinearLayout ll_login_out;
    @BindView
    LinearLayout ll_register_out;
    @BindView
    EditText et_nickname;
    @BindView
    EditText et_intro;

    /** The nickname and introduction as last shown or sent; an edit differs from them. */
    private String nickname = "";
    private String introduction = "";
    /**
     * The deregister confirmation that is open, if any. A new tap cancels it before making
     * another, so at most one is shown.
     */
    private InfoDialog dialog;

    @Override
    public int d() {
        return R.layout.activity_base_info;
    }

    @Override
    public UserPresenter h() {
        return new UserPresenter();
    }

    @Override
    public void k() {
        // throttleFirst keeps the first click in each second, so a double tap cannot open two
        // pickers or screens, or two dialogs.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(rl_head).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onHeadClick);
        RxView.clicks(rl_address).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onAddressClick);
        RxView.clicks(rl_info).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onInfoClick);
        RxView.clicks(ll_login_out).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onLoginOutClick);
        RxView.clicks(ll_register_out).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onRegisterOutClick);
        // Returning false from onEditDone leaves the action unconsumed, so the keyboard's default
        // handling still runs after a save.
        et_nickname.setOnEditorActionListener((v, actionId, event) -> onEditDone(actionId));
        et_intro.setOnEditorActionListener((v, actionId, event) -> onEditDone(actionId));
        // Losing focus saves too. When Done has already saved, the baseline matches and this
        // second trigger sends nothing.
        et_nickname.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) saveProfile();
        });
        et_intro.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) saveProfile();
        });
    }

    @Override
    public void q(Bundle savedInstanceState) {
        tv_header_title.setText("基本资料");
        // The stored user is shown at once; requestUserInfo below fetches a fresh copy, which
        // arrives through the LoginEvent subscription.
        showUser();
        // Every profile reload (after an upload or an update, too) posts a LoginEvent.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent loginEvent) {
                showUser();
            }
        });
        UserManager.getInstance().requestUserInfo();
    }

    /**
     * Shows the stored user. An edit field the user has changed keeps the text typed into it.
     */
    private void showUser() {
        UserInfo user = UserManager.getInstance().getUser();
        // Visibility is set before the null check, so the log-out rows still follow the login
        // state when there is no stored user.
        ll_view.setVisibility(UserManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);
        if (user == null) {
            return;
        }
        cn.droidlover.xdroidmvp.e.b.a().a(user.headImage, iv_icon, null);
        String newNickname = user.nickName == null ? "" : user.nickName;
        String newIntroduction = user.introduction == null ? "" : user.introduction;
        // A field is overwritten only while it still equals the old baseline. For example, with
        // baseline "Tom" and "Tomas" typed, a reload bringing "Tom2" keeps "Tomas" in the field.
        // The baseline becomes "Tom2", so a later save still sends "Tomas".
        if (et_nickname.getText().toString().equals(nickname)) {
            et_nickname.setText(newNickname);
        }
        if (et_intro.getText().toString().equals(introduction)) {
            et_intro.setText(newIntroduction);
        }
        // The baseline always moves to the stored values, even where the field kept the user's
        // text.
        nickname = newNickname;
        introduction = newIntroduction;
    }

    private boolean onEditDone(int actionId) {
        // Only the Done action saves; other keyboard actions are passed through untouched.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            saveProfile();
        }
        return false;
    }

    /**
     * Sends the nickname and introduction as [{"name":"NickName","value":..},
     * {"name":"Introduction","value":..}] when either differs from what was last shown or sent.
     */
    private void saveProfile() {
        String newNickname = et_nickname.getText().toString();
        String newIntroduction = et_intro.getText().toString();
        // Without a stored user there is no profile to update. Unchanged text in both fields also
        // sends nothing, which absorbs repeated triggers.
        if (UserManager.getInstance().getUser() == null
                || (newNickname.equals(nickname) && newIntroduction.equals(introduction))) {
            return;
        }
        // The baseline moves before the request goes out, so the focus loss that often follows
        // Done sees no change. If the request fails, the same text is not sent again until it
        // changes.
        nickname = newNickname;
        introduction = newIntroduction;
        // Both entries are always sent, even when only one of the two changed.
        List<Map<String, String>> fields = new ArrayList<>();
        fields.add(field("NickName", newNickname));
        fields.add(field("Introduction", newIntroduction));
        u().updateUserInfo(new Gson().toJson(fields));
    }

    private Map<String, String> field(String name, String value) {
        Map<String, String> field = new HashMap<>();
        field.put("name", name);
        field.put("value", value);
        return field;
    }

    private void onBackClick(Unit click) {
        finish();
    }

    /** Asks for the storage permission, then picks one image, which comes back under code 1. */
    private void onHeadClick(Unit click) {
        // The image picker opens only after the permission is granted; a refusal just explains why
        // it is needed.
        new com.tbruyelle.rxpermissions2.RxPermissions(g).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission) {
                PictureSelectionModel model = PictureSelector.create(g).openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());
                // One image at most, with no camera entry and no GIFs; forResult(1) is the request
                // code that onActivityResult checks.
                model.maxSelectNum(1);
                model.selectionMode(1);
                model.isCamera(false);
                model.isGif(false);
                model.forResult(1);
            } else {
                Toast.makeText(g, "读取您本地的照片需要使用您的存储权限,请打开存储权限", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void onAddressClick(Unit click) {
        Router.newIntent(g).to(AddressActivity.class).launch();
    }

    private void onInfoClick(Unit click) {
        Router.newIntent(g).to(DetailsInfoActivity.class).launch();
    }

    private void onLoginOutClick(Unit click) {
        logout();
    }

    /** Deregisters the account after the user confirms, and then logs out. */
    private void onRegisterOutClick(Unit click) {
        // Any earlier dialog is cancelled first, so taps cannot stack confirmations.
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        dialog = new InfoDialog(g, "", "注销后您的账号信息将被清除，确定要注销账号吗？");
        dialog.setListener(new InfoDialog.OnOkListener() {
            @Override
            public void onOk() {
                writeOffAccount();
            }
        });
        dialog.show();
    }

    private void writeOffAccount() {
        Map<String, Object> map = new HashMap<>();
        // The body is {"Id": the user's id}, sent together with the current token.
        map.put("Id", UserManager.getInstance().getUserId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        ApiClient.getApi().WriteOffAccount(UserManager.getInstance().getToken(), body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        // A null succ counts as failure. Logout only follows a confirmed
                        // deregistration, so a failure leaves the session in place.
                        if (baseModel.succ != null && baseModel.succ) {
                            w().c("账号已注销");
                            logout();
                        } else {
                            w().c(baseModel.msg);
                        }
                    }

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        w().c("请求错误" + e.getMessage());
                    }
                });
    }

    /** Clears the session, tells the screens with a LoginEvent and closes. */
    private void logout() {
        // The user and token are cleared before the event is posted, so every subscriber, this
        // screen included, already sees the logged-out state.
        UserManager.getInstance().setUserInfo(null);
        UserManager.getInstance().setToken("");
        BusProvider.getBus().post(new LoginEvent());
        finish();
    }

    /** The picked image becomes the avatar: shown at once, then uploaded and saved. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick under code 1 is handled; a cancelled pick or any other result is
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            if (images != null && !images.isEmpty()) {
                // Only the first picked image is used, which is the only one with maxSelectNum(1).
                String path = images.get(0).getPath();
                cn.droidlover.xdroidmvp.e.b.a().a(path, iv_icon, null);
                // The file is handed on for upload. Per the comment at the LoginEvent
                // subscription, the reload that follows posts a LoginEvent, and showUser then
                // shows the stored headImage.
                u().uploadHeadImage(new File(path));
            }
        }
    }
}
