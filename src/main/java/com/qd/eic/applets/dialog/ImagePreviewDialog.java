/*
 * Pops up a centred pager of generated poster images, with count pages, each with its own close
 * button and save action. initPages builds every page and starts loadImage for it. loadImage
 * fetches a QR code bitmap for the title and has PosterGenerator draw a poster from it and the
 * Gson JSON of the model. Then, on the main thread, it shows the poster and wires the save text to
 * request storage permission and store the bitmap in the gallery. The loading and saved layouts
 * are shared by all pages, so the first poster that finishes switches them.
 */
package com.qd.eic.applets.dialog;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ViewPagerAdapter;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.listener.DataCallback;
import com.qd.eic.applets.util.PermissionDialogHelper;
import com.qd.eic.applets.util.PosterGenerator;
import com.qd.eic.applets.util.QrCodeRepository;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ImagePreviewDialog extends Dialog {

    private cn.droidlover.xdroidmvp.mvp.XActivity activity;

    /**
     * Static and bound to the main looper, so every instance posts its view updates to the UI
     * thread through this one handler.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    Gson keyHelper = new Gson();

    LinearLayout loadingLayout;
    LinearLayout savedLayout;
    /**
     * Number of pages built, and the denominator of the index label.
     */
    int pageCount;

    private View contentView;

    /**
     * Window attributes are set before initPages, which then requests the no-title feature and
     * sets the content. Width is 86% of the display, e.g. 720 px gives 619.
     */
    public ImagePreviewDialog(cn.droidlover.xdroidmvp.mvp.XActivity context, String title, Object model, int type, int count) {
        super(context, R.style.Dialog);
        activity = context;
        this.pageCount = count;
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.dialog_animation);//设置动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.86);//设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置高度
        dialogWindow.setAttributes(lp);
        initPages(title, model, type);
    }

    private void initPages(String title, Object model, int type) {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_img_guide, null);
        loadingLayout = contentView.findViewById(R.id.layout_loading);
        savedLayout = contentView.findViewById(R.id.layout_saved);
        ViewPager viewPager = (ViewPager) contentView.findViewById(R.id.viewpager);
        List<View> views = new ArrayList<>();
        TextView index = contentView.findViewById(R.id.tv_index);
        // The label starts on the first page; onPageSelected rewrites it, e.g. position 2 of 5
        // shows 3/5.
        index.setText("1/" + pageCount);
        for (int i = 0; i < pageCount; i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_saved_image, null);
            ImageView imageView = view.findViewById(R.id.image);
            ImageView closeView = view.findViewById(R.id.iv_close);
            TextView saveText = view.findViewById(R.id.tv_save);

            RxView.clicks(closeView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(this::dismissDialog);

            // The model is serialized to JSON again for every page. The dialog's type goes in as
            // posterTemplate and the page index i as type, so each page's poster is drawn with its
            // own index.
            loadImage(title, keyHelper.toJson(model), type, i, saveText, imageView);
            views.add(view);
        }
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The no-title feature must be requested before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);
        ViewPagerAdapter adapter = new ViewPagerAdapter(views);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float l, int pixelOffset) {
            }

            @Override
            public void onPageSelected(int position) {
                index.setText((position + 1) + "/" + pageCount);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Subscriber for the throttled close clicks of every page.
     */
    private void dismissDialog(Unit clickEvent) {
        this.dismiss();
    }

    /**
     * Works asynchronously: nothing is shown for the page until both the QR code fetch and the
     * poster drawing have called back. A non-zero posterTemplate only changes the save text.
     */
    public void loadImage(String title, String cover, int posterTemplate, int type, TextView saveText, ImageView imageView) {
        if (posterTemplate != 0) {
            saveText.setText("保存相册，随时分享");
        }
        QrCodeRepository.getInstance().fetchQrCode(title, new DataCallback() {
            @Override
            public void onData(final Object data) {
                // The fetched data is cast to Bitmap, so the repository callback has to deliver a
                // bitmap here.
                PosterGenerator.getInstance().drawPosterByType(activity, posterTemplate, type, cover, (Bitmap) data, new PosterGenerator.BitmapCallback() {
                    @Override
                    public void onBitmapReady(final Bitmap bitmap) {
                        // Posting to the main looper keeps the view changes on the UI thread,
                        // whichever thread the poster callback arrives on.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadingLayout.setVisibility(View.GONE);
                                savedLayout.setVisibility(View.VISIBLE);
                                imageView.setImageBitmap(bitmap);

                                // The save listener is attached only once a poster exists, so the
                                // bitmap it saves is always set.
                                saveText.setOnClickListener(new View.OnClickListener() {

                                    private void saveBitmap(Bitmap bitmap, Boolean aBoolean) {
                                        // Runs when the permission result arrives: it hides the
                                        // explanation shown in onClick, then saves on grant or
                                        // shows a toast on denial.
                                        PermissionDialogHelper.getInstance().hide();

                                        if (aBoolean) {
                                            AppUtils.saveImageToGallery(activity, bitmap);
                                        } else {
                                            Toast.makeText(activity, "保存失败,请打开存储权限", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onClick(View v) {
                                        RxPermissions rxPermissions = new RxPermissions(activity);
                                        // The explanation is shown only while the permission is
                                        // missing. The request is made in both cases and reports
                                        // true without prompting if the permission is already
                                        // granted.
                                        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            PermissionDialogHelper.getInstance().show(activity, saveText, "存储权限使用说明：", "用于保存相册操作");
                                        }
                                        Observable<Boolean> permissionRequest = rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                        permissionRequest.subscribe(aBoolean -> saveBitmap(bitmap, aBoolean));
                                        // The dialog closes right after the request is issued. The
                                        // result handler uses the activity rather than this
                                        // dialog's views.
                                        dismiss();

                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

}
