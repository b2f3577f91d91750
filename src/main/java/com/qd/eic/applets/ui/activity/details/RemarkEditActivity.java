/*
 * Form for writing a test-center remark: five text answers, a paper or computer exam-type toggle,
 * and up to three images. Submitting checks that the first four answers are filled in. It then
 * uploads the chosen images one at a time, joining the returned urls into imageArray, and posts
 * the whole form with saveTestCenterRemark. On success it posts PaySuccessEvent and shows a
 * confirm dialog that closes the screen. A watcher on every field counts the characters in all
 * five fields against 200 and updates the reward hint, whose label depends on the user's isEicEmpe
 * flag. refresh reads the extras and sets up the image grid, and bindEvents accepts at most one
 * click per second on each button.
 */
package com.qd.eic.applets.ui.activity.details;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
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
import com.qd.eic.applets.event.PaySuccessEvent;
import com.qd.eic.applets.listener.DataCallback;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.UpFileBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingDialog;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.PictureStyleHelper;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.dialog.MessageConfirmDialog;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RemarkEditActivity extends BaseActivity {

    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.tv_type_2)
    TextView tv_type_2;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.et_1)
    EditText et_1;
    @BindView(R.id.et_2)
    EditText et_2;
    @BindView(R.id.et_3)
    EditText et_3;
    @BindView(R.id.et_4)
    EditText et_4;
    @BindView(R.id.et_5)
    EditText et_5;

    SuggestAdapter imageAdapter;
    @BindView(R.id.iv_question)
    ImageView iv_question;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    /**
     * Sent as "contentId"; read from the "kdId" extra.
     */
    String contentId;

    /**
     * Starts as "纸笔" and is switched between that and "机考" by the two type views; sent unchanged
     * as "examType".
     */
    String examType = "纸笔";
    /**
     * Read from the "id" extra in refresh and sent as "id".
     */
    String remarkId = "";

    /**
     * Comma-joined upload urls, built during uploadImages and rebuilt from empty on each submit.
     */
    String imageArray = "";
    /**
     * Replaced as a whole by each picker result and shortened by delete clicks in the grid.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Index of the next image to upload; it is shared across the recursive uploadImages calls, so
     * it must be reset before each run.
     */
    int imageIndex;

    /**
     * Selects the "机考" exam type and refreshes the toggle and hint.
     */
    private void onMachineExamSelected(Unit event) {
        examType = "机考";
        updateTypeState();
    }

    private void onSubmitClick(Unit event) {
        // Only the first four fields are required; et_5 may be empty.
        if (TextUtils.isEmpty(et_1.getText().toString()) || TextUtils.isEmpty(et_2.getText().toString()) || TextUtils.isEmpty(et_3.getText().toString()) || TextUtils.isEmpty(et_4.getText().toString())) {
            getvDelegate().toastShort("请填写必填项");
            return;
        }
        // Resetting both values makes a second submit start again from the first image, without
        // adding duplicate urls.
        imageIndex = 0;
        imageArray = "";
        LoadingDialog.getInstance().show(context, "上传图片中");
        // submitRemark runs only after every image has uploaded; the upload dialog is dismissed
        // once the request starts, and the request shows its own loading.
        uploadImages(new DataCallback() {
            @Override
            public void onData(Object data) {
                submitRemark();
                LoadingDialog.getInstance().dismiss();
            }
        });
    }

    // Uploads the selected images one after another, collecting their urls, then calls back
    private void uploadImages(DataCallback callback) {
        // With no images the callback runs at once and imageArray stays empty.
        if (selectedMedia.size() == 0) {
            callback.onData(null);
            return;
        }
        // Uploads the image at imageIndex, using the compressed path when there is one.
        File file = new File(getMediaPath(selectedMedia.get(imageIndex)));
        final int count = selectedMedia.size();
        // Sent as a multipart part named "file" with media type image/jpg.
        MultipartBody.Part head =
                MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));

        ApiClient.getApiService().uploadFile(UserManager.getInstance().getToken(), 1, head)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<UpFileBean>>() {
                    @Override
                    protected void onFail(NetError apiException) {
                        // On failure only the dialog is dismissed; the callback is not called, so
                        // no remark is submitted.
                        LoadingDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onNext(OKDataResponse<UpFileBean> paginationList) {
                        if (paginationList.succ) {
                            // The first url starts the string, and later ones add ",url"; e.g.
                            // urls A then B give "A,B".
                            if (TextUtils.isEmpty(imageArray))
                                imageArray = paginationList.data.url;
                            else imageArray += "," + paginationList.data.url;

                            imageIndex++;
                            // With count 3: after the first success imageIndex is 1, the dialog
                            // shows "完成1/3张图片" and the next upload starts; after the third, the
                            // callback runs.
                            if (imageIndex < count) {
                                LoadingDialog.getInstance().updateMessage("完成" + imageIndex + "/" + count + "张图片");
                                uploadImages(callback);
                            } else callback.onData(null);

                        } else {
                            LoadingDialog.getInstance().dismiss();
                            getvDelegate().toastShort(paginationList.msg);
                        }
                    }
                });
    }

    /**
     * Selects the "纸笔" exam type and refreshes the toggle and hint.
     */
    private void onBackClicked(Unit event) {
        examType = "纸笔";
        updateTypeState();
    }

    /**
     * Also sets pointsLabel from the user's isEicEmpe flag; with no user info the previous label
     * is kept.
     */
    public void addTextWatcher(EditText editText) {
        if (UserManager.getInstance().getUserInfo() != null) {
            if (UserManager.getInstance().getUserInfo().isEicEmpe) pointsLabel = "200学豆";
            else pointsLabel = "100积分";
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Sums all five fields, not just the one being edited, so every watcher computes
                // the same total.
                int totalInputLength = et_1.getText().length() + et_2.getText().length() + et_3.getText().length()
                        + et_4.getText().length() + et_5.getText().length();
                if (totalInputLength >= 200) {
                    tv_info.setText(" 发布即可获得" + pointsLabel + "！");
                } else {
                    // E.g. a total of 150 leaves 50, which Html.fromHtml shows in red inside the
                    // hint.
                    int left = 200 - totalInputLength;
                    String html = "再写 <font color=\"#FF0659\">" + left + "</font> 字，就能获得" + pointsLabel + "！";
                    tv_info.setText(Html.fromHtml(html));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Empty until a user is found; filled in by addTextWatcher and updateTypeState.
     */
    String pointsLabel = "";

    /**
     * Opens the gallery for images only, with 1 to 3 picks, compression on and the camera off;
     * request code 1 is matched in onActivityResult.
     */
    public void openPictureSelector() {
        PictureSelectionModel selectionModel = PictureSelector.create(context)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());
        selectionModel.setPictureStyle(PictureStyleHelper.create());
        selectionModel.maxSelectNum(3);
        selectionModel.minSelectNum(1);
        selectionModel.isCompress(true);
        selectionModel.selectionMode(2);
        selectionModel.isCamera(false);
        selectionModel.forResult(1);
    }

    public String getMediaPath(LocalMedia media) {
        // Uses the compressed path when the media was cut or compressed, otherwise the original
        // path.
        return media.isCut() || media.isCompressed() ? media.getCompressPath() : media.getPath();
    }

    /**
     * Marks tv_type_1 selected for "纸笔" and tv_type_2 for any other value, then resets the hint to
     * the full reward text.
     */
    public void updateTypeState() {

        if (examType.equalsIgnoreCase("纸笔")) {
            tv_type_1.setSelected(true);
            tv_type_2.setSelected(false);
        } else {
            tv_type_1.setSelected(false);
            tv_type_2.setSelected(true);
        }

        if (UserManager.getInstance().getUserInfo() != null) {
            if (UserManager.getInstance().getUserInfo().isEicEmpe) pointsLabel = "200学豆";
            else pointsLabel = "100积分";
        }
        // This overwrites any countdown text until the next text change recalculates it.
        tv_info.setText(" 发布即可获得" + pointsLabel + "！");
    }

    public void showSuccessDialog() {
        // The event is posted before the dialog appears, so subscribers are told even if the user
        // never confirms.
        BusProvider.getBus().post(new PaySuccessEvent());
        MessageConfirmDialog dialog = new MessageConfirmDialog(context);
        dialog.setConfirmListener(new MessageConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Builds the request from the five answers, the exam type, the user's profile fields,
     * isMessage set to true, both ids and the joined image urls.
     */
    public void submitRemark() {
        HashMap<String, Object> json = new HashMap<>();

        json.put("admissionProcess", et_1.getText().toString());
        json.put("cetEnvironment", et_2.getText().toString());
        json.put("spokenEnvironment", et_3.getText().toString());
        json.put("staffEvaluate", et_4.getText().toString());
        json.put("nearbyTraffic", et_5.getText().toString());
        json.put("examType", examType);
        json.put("nickName", UserManager.getInstance().getUserInfo().nickName);
        json.put("headImage", UserManager.getInstance().getUserInfo().headImage);
        json.put("isEicEmpe", UserManager.getInstance().getUserInfo().isEicEmpe);
        json.put("isMessage", true);
        json.put("id", remarkId);
        json.put("contentId", contentId);
        json.put("imageArray", imageArray);

        ApiClient.getApiService().saveTestCenterRemark(AppUtils.toJsonRequestBody(json))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse>() {
                    @Override
                    protected void onFail(NetError apiException) {
                        if (apiException.getType() == 1) getvDelegate().toastShort("无网络连接");
                        else getvDelegate().toastShort("请求错误" + apiException.getMessage());
                    }

                    @Override
                    public void onNext(OKResponse paginationList) {
                        // On failure only a toast is shown; the form stays open so the user can
                        // submit again.
                        if (paginationList.succ) {
                            showSuccessDialog();

                        } else {
                            getvDelegate().toastShort(paginationList.msg);
                        }
                    }
                });

    }

    @Override
    public void refresh() {
        // The title, contentId and remarkId all come from intent extras.
        title = getIntent().getStringExtra("title");
        contentId = getIntent().getStringExtra("kdId");
        remarkId = getIntent().getStringExtra("id");
        // Sets the initial toggle and hint before the watchers are attached.
        updateTypeState();
        addTextWatcher(et_1);
        addTextWatcher(et_2);
        addTextWatcher(et_3);
        addTextWatcher(et_4);
        addTextWatcher(et_5);

        imageAdapter = new SuggestAdapter(context, 1);
        rv_image.setLayoutManager(new GridLayoutManager(context, 3));
        rv_image.setAdapter(imageAdapter);
        imageAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<LocalMedia, SuggestAdapter.ViewHolder>() {
            @Override
            public void a(int position, LocalMedia data, int id, SuggestAdapter.ViewHolder h) {
                super.a(position, data, id, h);
                // Click id 0 on an image item removes it and refreshes the grid; any other id
                // opens the picker.
                if (id == 0) {
                    if (data.getChooseModel() == com.luck.picture.lib.config.PictureMimeType.ofImage()) {
                        selectedMedia.remove(position);
                        imageAdapter.setData(selectedMedia);
                    }
                } else {
                    openPictureSelector();
                }

            }
        });
    }

    @Override
    public void bindEvents() {
        super.bindEvents();
        // Each click stream ignores repeat taps within one second.
        RxView.clicks(tv_type_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> onBackClicked(click));
        RxView.clicks(tv_type_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> onMachineExamSelected(click));
        RxView.clicks(tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> onSubmitClick(click));
        // Clicks on iv_question are throttled, and the handler does nothing.
        RxView.clicks(iv_question).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> {
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful results with request code 1; the new selection replaces the old
        // list instead of adding to it.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                imageAdapter.setData(selectedMedia);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remark_edit;
    }
}
