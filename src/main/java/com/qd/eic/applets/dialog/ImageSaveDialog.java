/*
 * Shows a centered dialog that loads one image from a URL and lets the user save it to the
 * gallery. loadImage fetches the bitmap through PosterGenerator, then on the main thread stores it
 * in bitmap, hides the loading layout and shows the content layout. Tapping the save layout
 * requests the storage permission, and onPermissionResult then dismisses the dialog and either
 * saves bitmap or shows a toast. A save tap does nothing until bitmap is set, so loadImage has to
 * be called and finish first.
 */
package com.qd.eic.applets.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.qd.eic.applets.util.PermissionDialogHelper;
import com.qd.eic.applets.util.PosterGenerator;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ImageSaveDialog extends Dialog {

    private View contentView;  //对话框布局
    /**
     * Null until the posted result of loadImage arrives; because it is public, a caller can also
     * set it directly, which makes the save tap work.
     */
    public Bitmap bitmap;
    private LinearLayout contentLayout;
    private LinearLayout loadingLayout;
    private ImageView imageView;
    private Context context;
    public interface SaveCallback {
        void onSave();
    }

    private SaveCallback callback;


    public ImageSaveDialog(Context context) {
        super(context, R.style.dialog_custom);
        this.context = context;
        Window mWindow;
        mWindow = this.getWindow();
        mWindow.setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Centered at 86% of the display width; for example, a 1080 px wide display gives
        // (int)928.8 = 928 px.
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.86);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(lp);

        initView();
    }

  @SuppressLint("SuspiciousIndentation")
  private void initView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_image_save, null);
        contentLayout = contentView.findViewById(R.id.ll_main);
        loadingLayout = contentView.findViewById(R.id.ll_loading);
        TextView confirm = contentView.findViewById(R.id.tv_confirm);
        // Tapping closeLayout starts the save; tapping close only dismisses.
        LinearLayout closeLayout = contentView.findViewById(R.id.ll_save);
        imageView = contentView.findViewById(R.id.img_image);
        imageView.setAdjustViewBounds(true);
        ImageView close = contentView.findViewById(R.id.img_close);
        // 点击事件1秒内只响应一次
        RxView.clicks(closeLayout)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> {
                    onSaveClick(clickEvent);
                });
        RxView.clicks(close)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> {
                    onCancelClick(clickEvent);
                });
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        super.setContentView(contentView);
    }


    private void onSaveClick(Unit clickEvent) {
        if (bitmap != null) {
            com.tbruyelle.rxpermissions2.RxPermissions rxPermission = new com.tbruyelle.rxpermissions2.RxPermissions((Activity) context);
            Log.e("aaa", "111");
            // The explanatory tip is shown only when the permission is not yet held;
            // onPermissionResult hides it again whatever the outcome.
            if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PermissionDialogHelper.getInstance().showTip((Activity) context, contentView, "存储权限使用说明：", "用于保存相册操作");
            }
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(


                            granted -> {
                                onPermissionResult(granted);
                            }
                    );

            // Invoked right after subscribing to the request, regardless of whether the permission
            // ends up granted.
            if (callback != null) {
                callback.onSave();
            }
        }

    }

    /**
     * The dialog is dismissed in both branches, so it closes even when permission is refused; the
     * bitmap saved is the field filled by loadImage.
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


    private void onCancelClick(Unit clickEvent) {
        dismiss();
    }

    /**
     * A static handler is shared by all instances and is used to run the view updates from the
     * bitmap callback on the main thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public void loadImage(String url) {
        List<String> imageUrl = new ArrayList<>();
        imageUrl.add(url);
        // The single url is wrapped in a list because loadBitmaps takes a list, and only the first
        // returned bitmap is used.
        PosterGenerator.getInstance().loadBitmaps(context, imageUrl, new PosterGenerator.BitmapListCallback() {
            @Override
            public void onBitmapsLoaded(List<Bitmap> bitmaps) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        bitmap = bitmaps.get(0);
                        loadingLayout.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        imageView.setImageBitmap(bitmap);
                    }
                });

            }
        });


    }


}
