/*
 * Shows a centered dialog with two actions under a generated poster, reported through
 * ShareCallback.onSelect with index 0 for the first action and 1 for the second. loadImage fetches
 * a QR code for the url and builds a poster from it with PosterGenerator; on the main thread the
 * poster is shown and stored in bitmap. mode is fixed in the constructor and decides what the
 * first action does: in mode 1 it relabels both actions and saves the poster after a storage
 * permission request, and in any other mode it only dismisses. setCallback can be called after
 * construction, because both handlers read the field when tapped.
 */
package com.qd.eic.applets.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.listener.DataCallback;
import com.qd.eic.applets.util.PermissionDialogHelper;
import com.qd.eic.applets.util.PosterGenerator;
import com.qd.eic.applets.util.QrCodeRepository;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class ShareDialog extends Dialog {

    private View contentView;  //对话框布局
    public Bitmap bitmap;
    private LinearLayout contentLayout;
    private LinearLayout loadingLayout;
    private TextView titleText;
    private ImageView imageView;

    private Context context;

    /**
     * Read by initView and onSaveClick, so it must be set before initView runs; the constructor
     * assigns it first.
     */
    int mode = 0;
    private TextView subtitleText;

    public interface ShareCallback {
        void onSelect(int index);
    }

    /**
     * May stay null; both tap handlers check it before calling it.
     */
    private ShareCallback callback;

    public ShareDialog(Context context, int mode) {
        super(context, R.style.dialog_custom);
        this.mode = mode;
        this.context = context;
        Window mWindow;
        mWindow = this.getWindow();
        mWindow.setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.86);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(lp);

        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_poster, null);
        contentLayout = contentView.findViewById(R.id.ll_main);
        loadingLayout = contentView.findViewById(R.id.ll_loading);
        // titleText (tv_save) is the first action and subtitleText (tv_image) the second, and both
        // get click handlers below.
        titleText = contentView.findViewById(R.id.tv_save);
        subtitleText = contentView.findViewById(R.id.tv_image);
        imageView = contentView.findViewById(R.id.img_image);
        imageView.setAdjustViewBounds(true);
        // Only mode 1 replaces both texts; other modes keep the layout's default text.
        if (mode == 1) {
            titleText.setText("保存图片");
            subtitleText.setText("赠送好友");
        }

        // 点击事件1秒内只响应一次
        RxView.clicks(titleText)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> {
                    onSaveClick(clickEvent);
                });
        RxView.clicks(subtitleText)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> {
                    onShareClick(clickEvent);
                });

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        super.setContentView(contentView);
    }

    private void onSaveClick(Unit clickEvent) {
        // In mode 1 a tap before the poster exists does nothing; in other modes the tap only
        // closes the dialog and never reports index 0.
        if (mode == 1) {
            if (bitmap != null) {
                com.tbruyelle.rxpermissions2.RxPermissions rxPermission = new com.tbruyelle.rxpermissions2.RxPermissions((Activity) context);
                Log.e("aaa", "111");
                if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PermissionDialogHelper.getInstance().showTip((Activity) context, contentView, "存储权限使用说明：", "用于保存相册操作");
                }
                rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(


                                granted -> {
                                    onPermissionResult(granted);
                                }
                        );

                if (callback != null) {
                    // Index 0 is reported right after subscribing to the permission request, not
                    // after the save completes.
                    callback.onSelect(0);
                }
            }
        } else {
            dismiss();
        }

    }

    /**
     * Called with the grant result; the dialog closes in both branches before the poster is saved
     * or the toast is shown.
     */
    private void onPermissionResult(Boolean granted) {
        PermissionDialogHelper.getInstance().hideTip();
        dismiss();
        if (granted) {
            AppUtils.saveBitmapToGallery(context, bitmap);
        } else {
            Toast.makeText(context, "保存图片需要使用您的存储权限,请打开存储权限", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reports index 1 without dismissing or reading bitmap, so the caller decides what the second
     * action does and whether to close; it responds even before the poster has loaded.
     */
    private void onShareClick(Unit clickEvent) {

            if (callback != null) {
                callback.onSelect(1);
            }
        }

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * posterType is only forwarded to createPoster here and changes no text; mode alone controls
     * the labels.
     */
    public void loadImage(String url, Object data, int posterType) {

        QrCodeRepository.getInstance().fetchQrCode(
                url,
                new DataCallback() {
                    @Override
                    public void onData(Object result) {
                        // The QR result is cast to Bitmap and combined with data to build the
                        // poster.
                        PosterGenerator.getInstance().createPoster(context, posterType, data, (Bitmap) result, new PosterGenerator.BitmapCallback() {
                            @Override
                            public void onBitmapReady(Bitmap retBitmap) {
                                // The poster is stored and the views are switched inside a
                                // main-thread post, so the views are only touched on that thread
                                // and bitmap is set before any save tap can use it.
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        bitmap = retBitmap;
                                        loadingLayout.setVisibility(View.GONE);
                                        contentLayout.setVisibility(View.VISIBLE);
                                        imageView.setImageBitmap(retBitmap);
                                    }
                                });
                            }
                        });


                    }
                }
        );


    }

    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }
}
