/*
 * Shows a centred picture with save and close buttons. A save tap checks the storage permission
 * and, when it is not yet granted, shows an explanatory note over the dialog's view; it then asks
 * for the permission. The answer hides the note. A grant saves the shown bitmap through AppUtils
 * and closes the dialog. A refusal leaves the dialog open with a toast, so the user can try again.
 */
package com.qd.eic.applets.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.util.PermissionDialogHelper;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 客服弹窗：顾问的微信二维码，可保存到相册
 */
public class SaveImageDialog extends Dialog {
    private final Context context;
    /**
     * Kept as the view the permission note is shown against.
     */
    private View contentView;
    private ImageView imageView;

    /** The context must be an Activity, since saving asks for the storage permission. */
    public SaveImageDialog(Context context) {
        super(context, R.style.dialog_custom);
        this.context = context;
        initView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void initView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_save_image, null);
        imageView = contentView.findViewById(R.id.iv_image);
        ImageView close = contentView.findViewById(R.id.iv_close);
        TextView save = contentView.findViewById(R.id.tv_save);
        // Taps within a second of the last handled one are dropped, so one press cannot start two
        // permission requests.
        RxView.clicks(save).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onSaveClick);
        RxView.clicks(close).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> dismiss());

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);
    }

    /** The note on the storage permission shows while the system asks, and goes with the answer. */
    private void onSaveClick(Unit event) {
        com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions((Activity) context);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionDialogHelper.getInstance().showTip((Activity) context, contentView, "存储权限使用说明：", "用于保存相册操作");
        }
        // The request runs whether or not the note was shown, so every save goes through
        // onPermissionResult.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::onPermissionResult);
    }

    private void onPermissionResult(Boolean granted) {
        // Called on either answer, including when no note was shown because the permission was
        // already held.
        PermissionDialogHelper.getInstance().hideTip();
        if (granted) {
            // Requires the image view to hold a BitmapDrawable; any other drawable makes this cast
            // throw.
            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            // saveBitmapToGallery shows its own success or failure toast.
            AppUtils.saveBitmapToGallery(context, bitmap);
            dismiss();
        } else {
            Toast.makeText(context, "保存图片需要使用您的存储权限,请打开存储权限", Toast.LENGTH_LONG).show();
        }
    }
}
