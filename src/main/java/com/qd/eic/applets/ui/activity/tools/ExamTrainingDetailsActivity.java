/*
 * Shows one exam training item chosen by the string id in the launching intent: a cover image
 * stretched to the screen width, with a list of videos under it. loadExamData compares the id
 * against a chain of fixed ids and fills the shared fields coverUrl and videoList, building each
 * entry with createMediaVideo or createVodVideo. The setup method then asks Glide for the cover
 * bitmap, and only when that bitmap arrives does it size the header image and hand the width, the
 * scaled height and the video list to the adapter. The lifecycle and back-press overrides forward
 * to GSYVideoManager, so playback pauses, resumes, leaves full screen and is released along with
 * the activity.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.VideoListAdapter;
import com.qd.eic.applets.model.ExamTrainingBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExamTrainingDetailsActivity extends XActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Created after loadExamData has run, but it gets its sizes and data only inside the Glide
     * callback.
     */
    VideoListAdapter adapter;
    /**
     * Read from the intent extra "id"; a missing or empty value closes the activity.
     */
    String itemId;
    /**
     * Set only by loadExamData; it stays null when the id matches none of its branches.
     */
    String coverUrl;
    /**
     * Prefix for the video URLs that createMediaVideo builds; createVodVideo uses its own fixed
     * prefix instead.
     */
    String videoBaseUrl ="https://media.edu-portal.example/video/";
    /**
     * Prefix joined to a key to form the cover URL and each video's image URL.
     */
    String imageBaseUrl ="https://img.edu-portal.example/img/";

    /**
     * Each matching branch of loadExamData replaces it with a new list. It stays null when the id
     * matches no branch, or only a branch that sets the cover alone.
     */
    List<ExamTrainingBean.VideoBean> videoList;

    @Override
    public void k() {
        // throttleFirst lets the first tap through and drops any further taps within one second,
        // so a quick double tap calls finish only once.
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onBackClick);
    }

    /**
     * The Unit value carries no data and is ignored.
     */
    private void onBackClick(Unit aVoid) {
        finish();
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public void q(Bundle savedInstanceState) {
        tv_header_title.setText("详情");
        itemId = getIntent().getStringExtra("id");
        // isEmpty is true for both null and "", so a missing extra ends here. Without this check,
        // loadExamData would throw a NullPointerException on id.equals.
        if (TextUtils.isEmpty(itemId)) {
            finish();
            return;
        }
        // Must run before the Glide request, which reads coverUrl, and before the callback, which
        // reads videoList.
        loadExamData(itemId);
        adapter = new VideoListAdapter(g);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(adapter);

        // Screen width in pixels. The anonymous target below captures it, so it is assigned once.
        int width = getWindowManager().getDefaultDisplay().getWidth();//直接获取宽度
        RequestBuilder<Bitmap> requestBuilder = Glide.with(g).asBitmap();
        requestBuilder.load(coverUrl);
        // onResourceReady runs only once the bitmap is ready, so the adapter receives no data
        // until the cover has loaded.
        requestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // 宽高比
                double divide = (bitmap.getHeight() * 1.0) / (bitmap.getWidth() * 1.0);
                // The height keeps the bitmap's aspect ratio at screen width, truncated by the
                // cast. For example, a 750×1000 bitmap gives 1000/750 ≈ 1.333, and a width of 1080
                // gives a height of 1440.
                int height = (int) (width * divide);
                // Replaces the view's layout params with an exact pixel size of width × height.
                iv_icon.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
                iv_icon.setImageBitmap(bitmap);
                adapter.setItemWidth(width);
                // The value passed is the scaled cover height in pixels, whatever the setter's
                // name suggests.
                adapter.setMarginRatio(height);
                // Called after the two setters, so the adapter already has both sizes when the
                // list arrives.
                adapter.setData(videoList);
            }
        });
    }


    // 根据培训id设置封面图和视频列表
    public void loadExamData(String id) {
        // Separate if blocks rather than else-if. The ids are distinct, so at most one branch
        // matches an exact, case-sensitive id. Entries are added in display order, and the last
        // argument of each entry is stored as its top value.
        if (id.equals("7c022c2ba44a45f69ea75c5cb4f9a52c")) {
            coverUrl = imageBaseUrl+"1dc20daf90b14b53840e755b64fff714";

            videoList = new ArrayList<>();
            videoList.add(createVodVideo("孙明远", "892f72d7e7b84ea19b8003ecdcd2a2a8", "a5862375243791580526408619/gA9NYhU9A34A.mp4", 0.432));
            videoList.add(createVodVideo("方晓", "8ae865546dc34071bfcad8a70122b545", "edd56e2d243791580527207181/u4wUVgdoLWIA.mp4", 0.0388));
            videoList.add(createVodVideo("何佳宁", "93d43f9fa639453cbdeffd32637a2703", "eb91d591243791580527116258/EF0AGzxAV8EA.mp4", 0.0388));
            videoList.add(createVodVideo("赵静", "cfc08eb7e23c463ab4163fb73e7ac450", "a85693ce243791580526572016/BMQM6yT2vAMA.mp4", 0.0388));
            videoList.add(createVodVideo("周子涵", "918294ff9b1c4a6997b5c7911d55209e", "9ecefb94243791580526148293/MaxFz9i8KMgA.mp4", 0.0388));
        }

        if (id.equals("60fc9a87719a453ab841364e5369caf4")) {
            coverUrl = imageBaseUrl+"6b4ede64a16f4933a11fc208b0e17ee0";

            videoList = new ArrayList<>();
            // Some lists begin with a createMediaVideo entry, whose video URL uses videoBaseUrl;
            // the rest of that list uses createVodVideo.
            videoList.add(createMediaVideo("雅思全科在线", "7dccd3fc771241c59529678cd8452db5", "0BBE09A1-6079-67F8-DAF4-B9D267AC4896.mp4", 0.095));
            videoList.add(createVodVideo("孙明远", "892f72d7e7b84ea19b8003ecdcd2a2a8", "a5862375243791580526408619/gA9NYhU9A34A.mp4", 0.318));
            videoList.add(createVodVideo("方晓", "8ae865546dc34071bfcad8a70122b545", "edd56e2d243791580527207181/u4wUVgdoLWIA.mp4", 0.043));
            videoList.add(createVodVideo("何佳宁", "93d43f9fa639453cbdeffd32637a2703", "eb91d591243791580527116258/EF0AGzxAV8EA.mp4", 0.043));
            videoList.add(createVodVideo("赵静", "cfc08eb7e23c463ab4163fb73e7ac450", "a85693ce243791580526572016/BMQM6yT2vAMA.mp4", 0.043));
            videoList.add(createVodVideo("周子涵", "918294ff9b1c4a6997b5c7911d55209e", "9ecefb94243791580526148293/MaxFz9i8KMgA.mp4", 0.043));
        }

        if (id.equals("b89ad83943e14e958fc2bf6f1e9a8811")) {
            coverUrl = imageBaseUrl+"d7f6a6e10acd47df81c73959497ab58b";

            videoList = new ArrayList<>();
            videoList.add(createVodVideo("孙明远", "892f72d7e7b84ea19b8003ecdcd2a2a8", "a5862375243791580526408619/gA9NYhU9A34A.mp4", 0.549));
            videoList.add(createVodVideo("方晓", "8ae865546dc34071bfcad8a70122b545", "edd56e2d243791580527207181/u4wUVgdoLWIA.mp4", 0.06));
            videoList.add(createVodVideo("许文博", "2123547d1b9e41fb82dc40c9aa85f993", "ad290707243791580526799678/nWsrkUxNA6MA.mp4", 0.065));
        }

        if (id.equals("09d91f8482474112866a557129af759d")) {
            coverUrl = imageBaseUrl+"67ee41993d234b26983e1b95c444cc78";
            videoList = new ArrayList<>();
            videoList.add(createMediaVideo("托福全科在线", "2747129cc66244d5b4fd2931cf619f38", "6A99AB0B-76F6-49F0-C776-0C06BE8384F2.mp4", 0.1375));
            videoList.add(createVodVideo("何佳宁", "93d43f9fa639453cbdeffd32637a2703", "eb91d591243791580527116258/EF0AGzxAV8EA.mp4", 0.461));
            videoList.add(createVodVideo("罗嘉诚", "4daff84425984215ae5a611ce5a48476", "723f8917243791580522497815/Kc33702MTVYA.mp4", 0.06));
            videoList.add(createVodVideo("周子涵", "918294ff9b1c4a6997b5c7911d55209e", "9ecefb94243791580526148293/MaxFz9i8KMgA.mp4", 0.067));
        }

        if (id.equals("bb8de0d9bf1b46498c30d2ede50911d5")) {
            coverUrl = imageBaseUrl + "d7eb23506fc8467fb64776c0be0008ae";

            videoList = new ArrayList<>();
            videoList.add(createVodVideo("何佳宁", "93d43f9fa639453cbdeffd32637a2703", "eb91d591243791580527116258/EF0AGzxAV8EA.mp4", 0.638));
            videoList.add(createVodVideo("罗嘉诚", "4daff84425984215ae5a611ce5a48476", "723f8917243791580522497815/Kc33702MTVYA.mp4", 0.047));
            videoList.add(createVodVideo("周子涵", "918294ff9b1c4a6997b5c7911d55209e", "9ecefb94243791580526148293/MaxFz9i8KMgA.mp4", 0.051));
        }

        if (id.equals("789d38f19b9344059db242fbca377fbc")) {
            coverUrl = imageBaseUrl+"319d2640693f4a08bd24157eb26a6b4f";

            videoList = new ArrayList<>();
            videoList.add(createVodVideo("罗嘉诚", "4daff84425984215ae5a611ce5a48476", "723f8917243791580522497815/Kc33702MTVYA.mp4", 0.759));
        }

        if (id.equals("d2b957ea84094642bc8d76db7d04d53c")) {
            coverUrl = imageBaseUrl+"fef37a4a60af4b3ab85b576b1a72c326";

            videoList = new ArrayList<>();
            videoList.add(createVodVideo("罗嘉诚", "4daff84425984215ae5a611ce5a48476", "723f8917243791580522497815/Kc33702MTVYA.mp4", 0.727));
        }

        // 只有封面图，没有视频列表
        if (id.equals("3ca5facaa50f4cae8606be7bcc004c6c")) {
            // This branch sets only the cover and leaves videoList unchanged, which is null on
            // first load.
            coverUrl = imageBaseUrl+"62670160481a44a390c5bf12064aecde";
        }

        if (id.equals("e36f88a9e12141ab872fc77534c4a2c7")) {
            coverUrl = imageBaseUrl+"5582d9b2d97d4b47a1b4a9efa1906dd6";

            videoList = new ArrayList<>();
            videoList.add(createVodVideo("孙明远", "f71f92029c8e4610a7e93e5c048df419", "a5862375243791580526408619/gA9NYhU9A34A.mp4", 0.614));
            videoList.add(createVodVideo("方晓", "8ae865546dc34071bfcad8a70122b545", "edd56e2d243791580527207181/u4wUVgdoLWIA.mp4", 0.041));
            videoList.add(createVodVideo("许文博", "2123547d1b9e41fb82dc40c9aa85f993", "ad290707243791580526799678/nWsrkUxNA6MA.mp4", 0.044));
        }

        if (id.equals("2805a57e51b544cc84f37477dc826cc9")) {
            coverUrl = imageBaseUrl+"33ed74e69bdf40b4acc9d53d9d2cced6";

            videoList = new ArrayList<>();
            videoList.add(createVodVideo("孙明远", "892f72d7e7b84ea19b8003ecdcd2a2a8", "a5862375243791580526408619/gA9NYhU9A34A.mp4", 0.563));
        }

        if (id.equals("3e49aad7563c44eb90b5ca863b916f1b")) {
            coverUrl = imageBaseUrl+"3076508eea004a2e9dca9153806132ad";

            videoList = new ArrayList<>();
            videoList.add(createVodVideo("孙明远", "892f72d7e7b84ea19b8003ecdcd2a2a8", "a5862375243791580526408619/gA9NYhU9A34A.mp4", 0.72));
            videoList.add(createVodVideo("方晓", "8ae865546dc34071bfcad8a70122b545", "edd56e2d243791580527207181/u4wUVgdoLWIA.mp4", 0.057));
        }

        if (id.equals("0a374482c1904185922ba6cbc6b56c06")) {
            coverUrl = imageBaseUrl + "daa4142f1a2942debe6f6ee98996f80a";

            videoList = new ArrayList<>();
            videoList.add(createMediaVideo("GRE在线直播班", "1adc96a527064d3690eef38f351fdb56", "FB57D790-1FC5-8250-5594-C39E65F08C72.mp4", 0.147));
            videoList.add(createVodVideo("高雅琪", "04b1c1e0af7949ef94875feb00145438", "eb8f352b243791580527111932/BZtvOQc0vFcA.mp4", 0.498));
            videoList.add(createVodVideo("邓可欣", "e206a7deadf74567943a797ff7cda778", "8050f3ce243791580308504176/TCnSjpDnaSEA.mp4", 0.062));
        }

        if (id.equals("8b0919b7c22941968366c05f185154b5")) {
            coverUrl = imageBaseUrl+"dd0c59e37bfb4d8f9c758bd3ead5afee";
            videoList = new ArrayList<>();
            videoList.add(createMediaVideo("GMAT课程介绍", "519dd5c9ce2a4d61ab9ef1e72b71e375", "F7C47D28-B528-EB9F-CFC1-347123E3605C.mp4", 0.127));
            videoList.add(createVodVideo("韩磊", "6f9ecf40a641471e98044362627108a0", "a16c85f6243791580526288272/yJaS8SG62i4A.mp4", 0.453));
            videoList.add(createVodVideo("唐振宇", "3ab540a7ba3a4a7a99a7ae64b22d1c57", "a847c5f2243791580526568042/907cNpA5J5kA.mp4", 0.058));
            videoList.add(createVodVideo("高雅琪", "04b1c1e0af7949ef94875feb00145438", "eb8f352b243791580527111932/BZtvOQc0vFcA.mp4", 0.056));
        }

        if (id.equals("7d59aa3d6d9d4e9fa23afa4b38fc804a")) {
            coverUrl = imageBaseUrl+"fd0c5b2dab7342d3b84221231fd470d0";

            videoList = new ArrayList<>();
            videoList.add(createMediaVideo("学院派论文写作课程", "a23005a7d40a4861803cab543d105f52", "F52A9D4F-70FA-C515-07A0-C27ABE5AABE5.mp4", 0.118));
            videoList.add(createVodVideo("孙明远", "892f72d7e7b84ea19b8003ecdcd2a2a8", "a5862375243791580526408619/gA9NYhU9A34A.mp4", 0.488));
            videoList.add(createVodVideo("方晓", "8ae865546dc34071bfcad8a70122b545", "edd56e2d243791580527207181/u4wUVgdoLWIA.mp4", 0.046));
        }
    }

    /**
     * 构建在线播放的数据
     */
    public ExamTrainingBean.VideoBean createMediaVideo(String title, String coverUrl, String videoName, double top) {
        // The parameter coverUrl shadows the field of the same name, so the field is not changed;
        // the parameter becomes the key added to imageBaseUrl. Like createVodVideo, it returns a
        // new bean on every call.
        ExamTrainingBean.VideoBean video = new ExamTrainingBean.VideoBean();
        video.text = title;
        video.image =imageBaseUrl+coverUrl;
        video.videoUrl = videoBaseUrl+videoName;
        video.top = top;
        return video;
    }

    /**
     * 构建在线播放的数据
     */
    public ExamTrainingBean.VideoBean createVodVideo(String title, String coverUrl, String videoName, double top) {
        // Works the same as createMediaVideo except for the video URL, which joins videoName to a
        // fixed string instead of videoBaseUrl.
        ExamTrainingBean.VideoBean video = new ExamTrainingBean.VideoBean();
        video.text = title;
        video.image = imageBaseUrl+coverUrl;
        video.videoUrl ="https://VOD_APP_ID.vod2.myqcloud.com/VOD_SUB_APP_PATH/" + videoName;
        video.top = top;
        return video;
    }

    @Override
    public void onBackPressed() {
        // When this returns true, the back press was spent leaving full-screen video, so the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and releases every player the manager holds, so no video
        // keeps playing once the activity is gone.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the shared player that onPause paused.
        GSYVideoManager.onResume(false);
    }

    @Override
    public int d() {
        return 2131558480;
    }

}
