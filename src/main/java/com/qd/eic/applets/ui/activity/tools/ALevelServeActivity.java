/*
 * Shows a fixed service page: four remote images are sized to their own aspect ratio, and a banner
 * lists three course pages whose texts and image ids are written here. refresh drives everything:
 * it sets the title, starts the image loads, fills pageList through addPage and only then hands
 * the list to the banner. initListeners makes taps on the fourth image open a save-image dialog,
 * at most once a second.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.graphics.Bitmap;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ALevelAdapter;
import com.qd.eic.applets.dialog.SaveImageDialog;
import com.qd.eic.applets.model.PageInfoBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.widget.MyRatImageView;
import com.youth.banner.Banner;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A Level
 */
public class ALevelServeActivity extends BaseActivity {
    /**
     * Filled in by ALevelServeActivity_ViewBinding before refresh can use them; MyRatImageView
     * takes a height-to-width ratio through setRat.
     */
    @BindView
    MyRatImageView iv_1, iv_2, iv_3, iv_14;
    @BindView
    Banner banner;

    /**
     * Shared between addPage, which appends to it, and setupBanner, which gives the same list
     * object to the banner adapter.
     */
    List<PageInfoBean> pageList = new ArrayList<>();

    /**
     * The click event carries nothing and is ignored; each accepted tap makes a new dialog.
     */
    private void showSaveDialog(Unit event) {
        SaveImageDialog dialog = new SaveImageDialog(context);
        dialog.show();
    }

    /**
     * Fills a PageInfoBean for the banner: id goes into ImageArrays and id_14 into JumpUrl, with
     * title and desc as Title and Remark. Pages show in the order of the calls.
     */
    public void addPage(String id, String title, String desc, String id_14) {
        PageInfoBean infoBean = new PageInfoBean();
        infoBean.ImageArrays = id;
        infoBean.Title = title;
        infoBean.Remark = desc;
        infoBean.JumpUrl = id_14;
        pageList.add(infoBean);

    }

    /**
     * Loads as a Bitmap instead of straight into the view, so the pixel size is known and the
     * ratio can be set before the image is shown.
     */
    public void loadImage(MyRatImageView view, String url) {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(url);
        requestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Multiplying by 1.0 makes this a floating-point division; with plain ints,
                // 540/1080 would truncate to 0, whereas here a 1080×540 image gives 0.5.
                float rat = (float) (resource.getHeight() * 1.0 / (resource.getWidth() * 1.0));
                view.setRat(rat);
                view.setImageBitmap(resource);
            }
        });
    }

    public void setupBanner() {
        // The adapter is built from pageList as it stands now, so every addPage call must come
        // before this one. The lifecycle observer ties the banner to this activity, and looping is
        // off.
        banner.addBannerLifecycleObserver(this).setAdapter(new ALevelAdapter(context, pageList)).isAutoLoop(false).setBannerGalleryMZ(60, 0.8f);
    }

    @Override
    public void refresh() {
        // Title is shared with BaseActivity, which uses it for the page heading.
        title = "明远学堂";
        loadImage(iv_1, "https://images.studyhub.example/img/504fa198b4874165ba48b2510d3102e1");
        loadImage(iv_2, "https://images.studyhub.example/img/03335961a5624c34bf4a33fed8b0bdd0");
        loadImage(iv_3, "https://images.studyhub.example/img/6463f81a3bdd4219aa021eba9a3bdf9b");
        loadImage(iv_14, "https://images.studyhub.example/img/a9b68f3d4eb64aec8d551e656c21eaf4");
        // Three banner pages: each call gives an image id, a heading, a multi-line description and
        // a second id stored as JumpUrl.
        addPage("8a0d87d3cc4c4579b13d4774ccd2d063", "G5文书与面试辅导", "目标学员:\n" +
                "1.想要申请英国G5学校的学员\n" +
                "2.已经完成牛剑笔试，获得面试资格的学员\n" +
                "教学目标:\n" +
                "1.为学生写出满意的申请文书，体现学生的竞争优势\n" +
                "2.提前培训面试可能遇到的问题，让学生在面试前做好充分的准备", "13907989693e4d71944243f7e6018016");
        addPage("d9aae47629ff41eca15425a155e9c203", "A Level培优课程", "目标学员:\n" +
                "1.A Level课程在读学生或者即将进入\n" +
                "A Level课程体系\n" +
                "2.想要定制课程内容和进度，按照不同于正常学校速度学习的学生\n" +
                "3.想要在学校学习之余提前预习课程，同步辅导，或者考前辅导\n" +
                "4.想要全日制学习的学生", "0b1234c435764a3ba83482998ea1033e");
        addPage("966e29ebe00d4976943a6e2970297156", "国际竞赛和牛剑笔试辅导", "目标学员:\n" +
                "1.学校科目学有余力，想要挑战一下自己 想锻炼思维的学生\n" +
                "2.期望进入G5、藤校等TOP院校，需要竞 赛来提高自己竞争力的学员\n" +
                "3.申请牛剑某些专业，必须要参加指定的入学考试", "6b8511eb05b8445c9c1da2be894799fa");

        // Must stay after the addPage calls above so the banner starts with all three pages.
        setupBanner();

    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Clicks on iv_14, throttled to one per second
        RxView.clicks(iv_14).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> {
            showSaveDialog(event);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_a_level_serve;
    }
}
