/*
 * Shows a feedback form with two category tabs, a question box, a proposal box and pickers for up
 * to three images and three videos, then submits it to the server. validateAndUpload checks the
 * input, resets the shared upload state and starts a chain of uploads. uploadImages sends one
 * image per request and then hands off through onVideosStart to uploadVideos, which does the same
 * for videos. When that chain ends, onImagesUploaded closes the loading dialog and calls
 * submitSuggestion. The images and videos lists are the state shared by the adapters, the picker
 * result handler, the delete clicks and the upload chain.
 */
package com.qd.eic.applets.ui.activity.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.SuggestAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.listener.DataCallback;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.UpFileBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingDialog;
import com.qd.eic.applets.util.PermissionDialogHelper;
import com.qd.eic.applets.util.PictureStyleHelper;
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <p>描述：用户建议</p>
 */
public class SuggestActivity extends BaseActivity {


    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.tv_type_2)
    TextView tv_type_2;
    @BindView(R.id.et_question)
    EditText et_question;
    @BindView(R.id.et_deal)
    EditText et_deal;
    @BindView(R.id.tv_question_size)
    TextView tv_question_size;
    @BindView(R.id.tv_image_size)
    TextView tv_image_size;
    @BindView(R.id.tv_video_size)
    TextView tv_video_size;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.rv_video)
    RecyclerView rv_video;
    @BindView(R.id.tv_update)
    TextView tv_update;
    /**
     * Both adapters get listeners built by createItemClickListener, and each is given its list
     * again through setData whenever that list is edited or replaced.
     */
    SuggestAdapter imageAdapter;
    SuggestAdapter videoAdapter;
    /**
     * Current selections. onActivityResult replaces these lists rather than adding to them, and a
     * clickType 0 item click removes entries from them.
     */
    private List<LocalMedia> images = new ArrayList<>();
    private List<LocalMedia> videos = new ArrayList<>();
    /**
     * Category sent as "Type": 0 for tv_type_1 and 1 for tv_type_2, and it is changed only through
     * selectType.
     */
    int type;
    /**
     * Index of the next file to upload in each list. validateAndUpload sets both to 0 before every
     * submission, so a retry starts again from the first file.
     */
    int imageIndex,videoIndex;
    /**
     * URLs returned by the upload endpoint, joined with commas, for example "u1,u2". Each string
     * stays empty when its list has no files and is cleared at the start of every submission.
     */
    String imageUrls="",videoUrls="";

    @Override
    public int d() {
        return R.layout.activity_suggest;
    }

    @Override
    public void a() {
        title="";
        // Selects the first tab by default before the user taps anything.
        selectType(0);
        imageAdapter=new SuggestAdapter(g,1);
        videoAdapter=new SuggestAdapter(g,2);
        setupGrid(rv_image, imageAdapter);
        setupGrid(rv_video, videoAdapter);
        imageAdapter.setData(images);
        imageAdapter.setRecItemClick(createItemClickListener());
        videoAdapter.setData(videos);
        videoAdapter.setRecItemClick(createItemClickListener());
        // Updates the counter to show the current length out of 300. When the text grows past 300,
        // the method returns early and the counter keeps its previous text.
        et_question.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(TextUtils.isEmpty(s)){
                    tv_question_size.setText("0/300");
                }else {
                    if(s.length()>300){
                        return;
                    }else {
                        tv_question_size.setText(s.length()+"/300");
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst drops any tap that comes within one second of a handled tap, so a fast
        // double tap on tv_update starts only one upload chain.
        RxView.clicks(tv_type_1).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> onType1Click(o));
        RxView.clicks(tv_type_2).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> onType2Click(o));
        RxView.clicks(tv_update).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> onUpdateClick(o));
    }

    private void onType1Click(Unit clickEvent) {
        selectType(0);
    }
    private void onType2Click(Unit clickEvent) {
        selectType(1);
    }
    private void onUpdateClick(Unit clickEvent) {
        validateAndUpload();
    }

    /**
     * Last step of the chain. It runs after the video uploads finish, or at once if there are no
     * videos, and it closes the loading dialog before posting the form.
     */
    private void onImagesUploaded(Object o) {
        LoadingDialog.getInstance().dismiss();
        submitSuggestion();
    }

    /**
     * Runs once all images are uploaded, or right away if there are none. It starts the video
     * chain, and the end of that chain leads to onImagesUploaded.
     */
    private void onVideosStart(Object o) {
        uploadVideos(o1 -> onImagesUploaded(o1));
    }

    private void setupGrid(RecyclerView rv, SuggestAdapter adapter) {
        // Uses three columns, so a full selection of three files fills one row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(g, 3);
        rv.setLayoutManager(mLayoutManager);
        rv.setAdapter(adapter);
    }

    /**
     * Uploads images[imageIndex] and, on success, calls itself for the next index; after the last
     * file, callback.onData(null) moves the chain on. With three images, calls run for indices 0,
     * 1 and 2, which gives imageUrls "a,b,c", and the callback fires when imageIndex reaches 3. An
     * empty list calls the callback at once. A refused response or a network failure closes the
     * dialog and stops the chain without calling the callback.
     */
    private void uploadImages(DataCallback callback) {
        if(images.size()==0){
            callback.onData(null);
            return;
        }
        File file0 = new File(getMediaPath(images.get(imageIndex)));
        final int count=images.size();
        // Every image is sent as image/jpg under the form field "file", whatever its real format.
        RequestBody requestBody0 = RequestBody.create(MediaType.parse("image/jpg"), file0);
        MultipartBody.Part body0 = MultipartBody.Part.createFormData("file", file0.getName(), requestBody0);
        ApiClient.getApi().uploadFile(UserManager.getInstance().getToken(), 1, body0)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<UpFileBean>>() {
                    @Override
                    public void onNext(OKDataResponse<UpFileBean> response) {
                        if (response.succ) {
                            if(TextUtils.isEmpty(imageUrls)){
                                imageUrls=response.data.url;
                            }else {
                                imageUrls=imageUrls+","+response.data.url;
                            }
                            imageIndex++;
                            // The next upload starts before the progress text is set, so the text
                            // counts finished files. For example, it reads 1/3 while the second
                            // image is being sent.
                            if(imageIndex<count){
                                uploadImages(callback);
                                LoadingDialog.getInstance().updateMessage("完成"+imageIndex+"/"+count+"张图片");
                            }else {
                                callback.onData(null);
                            }
                        } else {
                            // On a server refusal, the server's message is shown and imageIndex
                            // stays at the failed file; the next submission resets it.
                            LoadingDialog.getInstance().dismiss();
                            w().c(response.msg);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // A network failure only closes the dialog, so no message is shown and the
                        // form is not submitted.
                        LoadingDialog.getInstance().dismiss();
                    }
                });
    }

    /**
     * Works the same way as uploadImages, but over videos. It reads each file from getRealPath,
     * uses the file's own MIME type, and passes 4 instead of 1 as the second upload argument.
     */
    private void uploadVideos(DataCallback callback) {
        if(videos.size()==0){
            callback.onData(null);
            return;
        }
        File file0 = new File(videos.get(videoIndex).getRealPath());
        final int count=videos.size();
        // Replaces the loading text left over from the images; the per-file progress text then
        // overwrites it after each finished video.
        LoadingDialog.getInstance().updateMessage("上传视频中");
        RequestBody requestBody0 = RequestBody.create(MediaType.parse(videos.get(videoIndex).getMimeType()), file0);
        MultipartBody.Part body0 = MultipartBody.Part.createFormData("file", file0.getName(), requestBody0);
        ApiClient.getApi().uploadFile(UserManager.getInstance().getToken(), 4, body0)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<UpFileBean>>() {
                    @Override
                    public void onNext(OKDataResponse<UpFileBean> response) {
                        if (response.succ) {
                            if(TextUtils.isEmpty(videoUrls)){
                                videoUrls=response.data.url;
                            }else {
                                videoUrls=videoUrls+","+response.data.url;
                            }
                            videoIndex++;
                            if(videoIndex<count){
                                uploadVideos(callback);
                                LoadingDialog.getInstance().updateMessage("完成"+videoIndex+"/"+count+"个视频");
                            }else {
                                callback.onData(null);
                            }
                        } else {
                            w().c(response.msg);
                            LoadingDialog.getInstance().dismiss();
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        LoadingDialog.getInstance().dismiss();
                    }
                });
    }

    /**
     * 打来相册
     * request Storage Permission
     */
    public void requestStoragePermission(int clickType) {
        // When the permission is missing, an explanation dialog appears next to the system
        // request. openMediaPicker dismisses that dialog whatever the answer is.
        com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(g);
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionDialogHelper.getInstance().show(g, getCurrentFocus(), "存储权限使用说明：", "用于选择图片和视频");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission -> openMediaPicker(clickType, permission));
    }

    /**
     * A clickType of 1 opens an image-only gallery that returns with request code 1. Any other
     * value opens a video gallery with request code 2, which matches the branches in
     * onActivityResult. Both pickers allow one to three selections.
     */
    private void openMediaPicker(int clickType, Boolean permission) {
        PermissionDialogHelper.getInstance().dismiss();
        if (permission) {
            if (clickType == 1) {
                PictureSelectionModel model = PictureSelector.create(g).openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());
                model.setPictureStyle(PictureStyleHelper.getStyle());
                model.maxSelectNum(3);
                model.minSelectNum(1);
                // Compressed results report isCompressed, so getMediaPath uploads the compressed
                // copy.
                model.isCompress(true);
                model.selectionMode(2);
                model.isCamera(false);
                model.isGif(false);
                model.forResult(1);
            } else {
                PictureSelectionModel model = PictureSelector.create(g).openGallery(com.luck.picture.lib.config.PictureMimeType.ofVideo());
                model.setPictureStyle(PictureStyleHelper.getStyle());
                model.maxVideoSelectNum(3);
                model.minSelectNum(1);
                model.isGif(false);
                model.selectionMode(2);
                // Unlike the image picker, this one also offers recording with the camera.
                model.isCamera(true);
                model.forResult(2);
            }
        } else {
            Toast.makeText(g, "读取您本地的照片和视频需要使用您的存储权限,请打开存储权限", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the picker is cancelled, the current lists and counters are left as they are.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // The new selection replaces the old one. Picking again when three images are
                // already chosen keeps only the new picks, which the picker still limits to three.
                images = PictureSelector.obtainMultipleResult(data);
                imageAdapter.setData(images);
                tv_image_size.setText(images.size()+"/3");
            }else if(requestCode == 2){
                videos = PictureSelector.obtainMultipleResult(data);
                videoAdapter.setData(videos);
                tv_video_size.setText(videos.size()+"/3");
            }
        }
    }

    /**
     * Posts the texts, the joined URL strings and the category as one request body. The server's
     * message is shown in every case, and the screen closes only when the server reports success.
     */
    public void submitSuggestion() {
        HashMap map = new HashMap<>();
        map.put("Desc", et_question.getText().toString());
        map.put("Proposal", et_deal.getText().toString());
        map.put("ImageUrls",imageUrls);
        map.put("VideoUrls", videoUrls);
        map.put("Type", type);

        ApiClient.getApi().submitSuggest(UserManager.getInstance().getToken(), AppUtils.toRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse>() {
                    @Override
                    public void onNext(OKDataResponse response) {
                        w().c(response.msg);
                        if (response.succ) {
                            finish();
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        w().c("提交失败，请稍后重试");
                    }
                });
    }

    /**
     * Returns getCompressPath when the media was cropped or compressed, and getPath otherwise. For
     * example, a photo compressed by the picker is uploaded from its smaller copy.
     */
    public String getMediaPath(LocalMedia localMedia) {
        String path;
        if (localMedia.isCut() || localMedia.isCompressed()) {
            path = localMedia.getCompressPath();
        } else {
            path = localMedia.getPath();
        }
        return path;
    }

    /**
     * A clickType of 0 deletes the tapped item. Any other clickType is passed to
     * requestStoragePermission, where it decides which media kind the picker opens.
     */
    public cn.droidlover.xrecyclerview.b createItemClickListener(){
        return new cn.droidlover.xrecyclerview.b() {
            @Override
            public void a(int position, Object item, int clickType, Object extra) {
                super.a(position, item, clickType, extra);
                if (clickType==0) {
                    // The item's own choose model decides which list is edited, not the adapter it
                    // came from, so position must be an index into that list.
                    if(((LocalMedia) item).getChooseModel() == com.luck.picture.lib.config.PictureMimeType.ofImage()){
                        images.remove(position);
                        imageAdapter.setData(images);
                    }else {
                        videos.remove(position);
                        videoAdapter.setData(videos);
                    }
                } else {
                    requestStoragePermission(clickType);
                }
            }
        };
    }

    /**
     * 选择建议类型并切换选中状态
     * @param type
     */
    public void selectType(int type){
        // Marks exactly one tab as selected for 0 or 1. Any other value leaves both tabs
        // unselected but is still stored and sent.
        this.type=type;
        tv_type_1.setSelected(type==0);
        tv_type_2.setSelected(type==1);
    }


    //校验问题描述
    //校验方案建议
    //校验上传文件
    //无误上传到服务器
    public void validateAndUpload(){
        // Each text must be non-empty and at least 10 characters long. An empty field gets its own
        // prompt, and a short one gets the minimum-length message.
        if(TextUtils.isEmpty(et_question.getText().toString())||et_question.getText().toString().length()<10){
            w().c(TextUtils.isEmpty(et_question.getText().toString())?"请输入问题描述":"问题描述最少输入10个字");
            return;
        }
        if(TextUtils.isEmpty(et_deal.getText().toString())||et_deal.getText().toString().length()<10){
            w().c(TextUtils.isEmpty(et_deal.getText().toString())?"请输入方案建议":"方案建议最少输入10个字");
            return;
        }
        // At least one image or video is required, and either kind alone is enough.
        int size=images.size()+videos.size();
        if(size==0){
            w().c("图片或视频需要您至少上传一项");
            return;
        }
        // Resets the shared upload state so that URLs from a failed attempt are not sent again.
        imageIndex=0;
        videoIndex=0;
        imageUrls="";
        videoUrls="";
        LoadingDialog.getInstance().show(g, "上传图片中");
        // Starts the chain: images first, then videos through onVideosStart, then
        // submitSuggestion.
        uploadImages(o -> onVideosStart(o));
    }
}
