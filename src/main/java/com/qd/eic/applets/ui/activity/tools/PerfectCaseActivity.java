/*
 * Lets a user complete and submit one case record. refresh reads the case id and a status flag
 * from the launching Intent and starts three independent requests: the case detail, the
 * language-test types and the average-score types. The case detail fills the form through
 * bindCaseToViews, and the two enum lists feed showEnumPicker, which writes the chosen entry's
 * Name into a TextView. An optional notice image is picked from the gallery and uploaded, and its
 * URL is held in noticeImageUrl until submit. submitCase validates the form, copies the edited
 * values back into caseBean, flattens it with buildParams and posts it; a code 200 reply posts a
 * SimpleEvent and finishes the screen.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.XApi;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.qd.eic.applets.R;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.event.SimpleEvent;
import com.qd.eic.applets.model.CaseNewBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.model.UpFileBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingDialog;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.PictureStyleHelper;
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PerfectCaseActivity extends BaseActivity {
    /**
     * Read from the Intent extra "id" in refresh and used only as the key for getCaseDetail, so it
     * must be set before loadCaseDetail runs.
     */
    private String caseId;
    /**
     * Assigned in loadCaseDetail's onNext before that method's null check, so it can hold null.
     * submitCase overwrites its editable fields from the form and refuses to send while it is
     * null; buildParams and saveBase64Image read it directly.
     */
    CaseNewBean caseBean;

    @BindView(R.id.T_CustomerId)
    TextView T_CustomerId;
    @BindView(R.id.T_AdmissionId)
    TextView T_AdmissionId;
    @BindView(R.id.T_ContractNo)
    TextView T_ContractNo;
    @BindView(R.id.T_LableText)
    TextView T_LableText;
    @BindView(R.id.T_StudentName)
    TextView T_StudentName;
    @BindView(R.id.T_StudentNameCN)
    TextView T_StudentNameCN;
    @BindView(R.id.T_ProductLineName)
    TextView T_ProductLineName;
    @BindView(R.id.T_DeptName)
    TextView T_DeptName;
    @BindView(R.id.T_CountryName)
    TextView T_CountryName;
    @BindView(R.id.T_SchoolName)
    TextView T_SchoolName;
    @BindView(R.id.T_EnrollMajor)
    TextView T_EnrollMajor;
    @BindView(R.id.T_EnrollTime)
    TextView T_EnrollTime;
    @BindView(R.id.T_SubjectLargName)
    TextView T_SubjectLargName;
    @BindView(R.id.T_SubjectSmallName)
    TextView T_SubjectSmallName;
    @BindView(R.id.T_StudyStageName)
    TextView T_StudyStageName;
    @BindView(R.id.T_ProductName)
    TextView T_ProductName;
    @BindView(R.id.T_EducationCounselor)
    TextView T_EducationCounselor;
    @BindView(R.id.T_EducationCounselorEmail)
    TextView T_EducationCounselorEmail;
    @BindView(R.id.CounselorName)
    TextView CounselorName;
    @BindView(R.id.T_ServerCounselor)
    TextView T_ServerCounselor;

    /**
     * The views from here down are the editable part of the form; the TextViews above only display
     * values from caseBean.
     */
    @BindView(R.id.T_Title)
    EditText T_Title;
    @BindView(R.id.img)
    RelativeLayout rl_img;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.ll_up)
    LinearLayout ll_up;
    @BindView(R.id.ll_down)
    LinearLayout ll_down;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.tv_update)
    TextView tv_update;
    @BindView(R.id.T_IsScholarship)
    EditText T_IsScholarship;
    @BindView(R.id.T_Scholarship)
    EditText T_Scholarship;
    @BindView(R.id.T_OldSchoolName)
    EditText T_OldSchoolName;
    @BindView(R.id.T_OldMajorName)
    EditText T_OldMajorName;
    @BindView(R.id.T_AverageScore)
    EditText T_AverageScore;
    /**
     * Not typed into: showEnumPicker fills it when the rl_T_LanguageType1 row is tapped, and
     * submitCase requires it to be non-empty.
     */
    @BindView(R.id.T_LanguageType1)
    TextView T_LanguageType1;
    @BindView(R.id.T_LanguageValue)
    EditText T_LanguageValue;
    /**
     * Tapping this row goes through onBackClicked, which opens the language-type picker for
     * T_LanguageType1.
     */
    @BindView(R.id.rl_T_LanguageType1)
    RelativeLayout rl_T_LanguageType1;
    @BindView(R.id.T_LanguageType2)
    TextView T_LanguageType2;
    @BindView(R.id.rl_T_LanguageType2)
    RelativeLayout rl_T_LanguageType2;
    @BindView(R.id.T_LanguageValue2)
    EditText T_LanguageValue2;
    @BindView(R.id.T_LanguageType3)
    TextView T_LanguageType3;
    @BindView(R.id.rl_T_LanguageType3)
    RelativeLayout rl_T_LanguageType3;
    @BindView(R.id.T_LanguageValue3)
    EditText T_LanguageValue3;
    @BindView(R.id.T_BackgroundAnalyisText)
    EditText T_BackgroundAnalyisText;
    @BindView(R.id.T_ConsultantEvaluationText)
    EditText T_ConsultantEvaluationText;
    /**
     * Set by uploadImage and cleared to "" by the delete button. submitCase copies it into
     * caseBean.notice when it is not null.
     */
    private String noticeImageUrl;
    /**
     * Null until loadLanguageTypes succeeds. While null, showEnumPicker returns at once, so taps
     * on the three language-type rows do nothing.
     */
    List<EnumBean> languageTypes;
    @BindView(R.id.rl_T_AverageType)
    RelativeLayout rl_T_AverageType;
    @BindView(R.id.T_AverageType)
    TextView T_AverageType;
    /**
     * Null until loadAverageTypes succeeds, and that request ignores failures, so after an error
     * the average-type picker never opens.
     */
    List<EnumBean> averageTypes;

    /**
     * Flattens caseBean into the key/value map that submitCase sends to updateCase; caseBean must
     * be non-null. Several keys differ from the field names: labelText comes from label,
     * studentName from studentNameEn and deptName from filialeName.
     */
    private HashMap<String, Object> buildParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", caseBean.id);
        params.put("customerId", caseBean.customerId);
        params.put("contractNo", caseBean.contractNo);
        params.put("title", caseBean.title);
        params.put("labelText", caseBean.label);
        params.put("studentName", caseBean.studentNameEn);
        params.put("studentNameCn", caseBean.studentNameCn);
        params.put("productLineName", caseBean.productLineName);
        params.put("deptName", caseBean.filialeName);
        params.put("countryName", caseBean.countryName);
        params.put("schoolName", caseBean.schoolName);
        params.put("enrollMajor", caseBean.enrollMajor);
        params.put("enrollTime", caseBean.enrollTime);
        params.put("subjectLargeName", caseBean.subjectLargeName);
        params.put("subjectSmallName", caseBean.subjectSmallName);
        params.put("studyStageName", caseBean.studyStageName);
        params.put("isScholarship", caseBean.isScholarship);
        params.put("scholarship", caseBean.scholarship);
        params.put("notice", caseBean.notice);
        params.put("oldSchoolName", caseBean.oldSchoolName);
        params.put("oldMajorName", caseBean.oldMajorName);
        params.put("averageType", caseBean.averageType);
        params.put("averageScore", caseBean.averageScore);
        params.put("languageType1", caseBean.languageType1);
        params.put("languageValue1", caseBean.languageValue1);
        params.put("languageType2", caseBean.languageType2);
        params.put("languageValue2", caseBean.languageValue2);
        params.put("languageType3", caseBean.languageType3);
        params.put("languageValue3", caseBean.languageValue3);
        params.put("backgroundAnalysisText", caseBean.backgroundAnalysisText);
        params.put("consultantEvaluationText", caseBean.consultantEvaluationText);
        params.put("productName", caseBean.productName);
        params.put("educationCounselor", caseBean.educationCounselor);
        params.put("educationCounselorEmail", caseBean.educationCounselorEmail);
        params.put("serverCounselor", caseBean.serverCounselor);
        // The HTML copy is the plain text escaped with htmlEncode and wrapped in one paragraph, so
        // typed text "a<b" is sent as "<p>a&lt;b</p>". The text is non-null here because
        // submitCase has just set it from the EditText.
        params.put("backgroundAnalysisHtml", "<p>" + TextUtils.htmlEncode(caseBean.backgroundAnalysisText) + "</p>");
        params.put("consultantEvaluationHtml", "<p>" + TextUtils.htmlEncode(caseBean.consultantEvaluationText) + "</p>");
        // Both disable-word keys are always sent as empty strings.
        params.put("backgroundAnalysisDisableWords", "");
        params.put("consultantEvaluationDisableWords", "");
        return params;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect_case;
    }

    /**
     * Read from the Intent extra "status", 0 when absent. Only the value 1 is acted on, in
     * bindCaseToViews, where it stops keyboard focus on the editable fields.
     */
    private int status;

    @Override
    public void refresh() {
        // The extras must be read before loadCaseDetail, which uses caseId in its request.
        caseId = getIntent().getStringExtra("id");
        status = getIntent().getIntExtra("status", 0);
        title = "完善案例详情";

        // The three requests are not chained, so their replies can arrive in any order. Until the
        // enum lists arrive the pickers stay inert.
        loadCaseDetail();
        loadLanguageTypes();
        loadAverageTypes();
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // Each click stream uses throttleFirst, so only the first tap in each window acts and a
        // double tap cannot open two pickers or send two submits.
        RxView.clicks(rl_T_LanguageType1).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClicked);
        RxView.clicks(rl_T_LanguageType2).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onLanguageType2Click);
        RxView.clicks(rl_T_LanguageType3).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onLanguageType3Click);
        RxView.clicks(rl_T_AverageType).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onAverageTypeClick);
        RxView.clicks(tv_update).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSubmitClick);
        RxView.clicks(ll_up).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onUploadClick);
        // The save-image stream uses a longer 3 second window, because each accepted tap starts a
        // network request and a permission request.
        RxView.clicks(ll_down).throttleFirst(3, TimeUnit.SECONDS).subscribe(this::onSaveImageClick);
        RxView.clicks(iv_del).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onDeleteImageClick);
    }

    /**
     * Opens the language-type picker for the first language slot.
     */
    private void onBackClicked(Unit clickEvent) {
        showEnumPicker(T_LanguageType1, languageTypes);
    }

    private void onLanguageType2Click(Unit clickEvent) {
        showEnumPicker(T_LanguageType2, languageTypes);
    }

    private void onLanguageType3Click(Unit clickEvent) {
        showEnumPicker(T_LanguageType3, languageTypes);
    }

    private void onAverageTypeClick(Unit clickEvent) {
        showEnumPicker(T_AverageType, averageTypes);
    }

    /**
     * All validation and sending happen in submitCase; this handler only forwards the click.
     */
    private void onSubmitClick(Unit clickEvent) {
        submitCase();
    }

    /**
     * Opens the gallery for images only, with exactly one selection, compression on and no camera
     * entry. The request code 1 passed to forResult is the case that onActivityResult handles.
     */
    private void onUploadClick(Unit clickEvent) {
        PictureSelectionModel pictureSelector = PictureSelector
                .create(g)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());
        pictureSelector.setPictureStyle(PictureStyleHelper.getStyle());
        pictureSelector.maxSelectNum(1);
        pictureSelector.minSelectNum(1);
        pictureSelector.isCompress(true);
        pictureSelector.selectionMode(2);
        pictureSelector.isCamera(false);
        pictureSelector.forResult(1);
    }

    private void onSaveImageClick(Unit clickEvent) {
        saveBase64Image();
    }

    /**
     * Sets the URL to "" rather than null. submitCase copies any non-null value into
     * caseBean.notice, so a delete followed by submit clears the stored notice image, and the
     * layout shows the upload row again.
     */
    private void onDeleteImageClick(Unit clickEvent) {
        this.noticeImageUrl = "";
        ll_up.setVisibility(View.VISIBLE);
        rl_img.setVisibility(View.GONE);
    }

    /**
     * Shows a single-column picker over list and writes the Name of the chosen entry into
     * textView. For example, picking the third entry gives options1 = 2 and the text becomes
     * list.get(2).Name. A null list returns without showing anything.
     */
    private void showEnumPicker(TextView textView, List<EnumBean> list) {
        if (list == null) {
            return;
        }
        com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(g, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                textView.setText(list.get(options1).Name);
            }
        });
        builder.setCancelColor(g.getResources().getColor(R.color.blue_578));
        builder.setSubmitColor(g.getResources().getColor(R.color.blue_576));
        builder.setTitleBgColor(0xFFFFFFFF);
        builder.setContentTextSize(20);
        builder.setSubmitText("完成");
        com.bigkoo.pickerview.view.OptionsPickerView pv = builder.build();
        pv.setPicker(list);
        pv.show();
    }

    /**
     * Uploads only the first selected item, as a multipart part named "file" with media type
     * image/jpg, built from the path getMediaPath chooses. On success it stores the returned URL
     * in noticeImageUrl, swaps the upload row for the image view and loads the URL into iv_icon.
     * On an unsuccessful reply it passes response.msg to w().c.
     */
    private void uploadImage(List<LocalMedia> selectList) {
        File file = new File(getMediaPath(selectList.get(0)));
        MultipartBody.Part imgFile = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));

        ApiClient
                .getApi()
                .uploadFile(UserManager.getInstance().getToken(), 1, imgFile)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<UpFileBean>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        // A network failure only dismisses the loading dialog: noticeImageUrl and
                        // the layout stay as they were.
                        LoadingDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onNext(OKDataResponse<UpFileBean> response) {
                        // Each branch dismisses the loading dialog, because this chain has no
                        // LoadingTransformer.
                        if (response.succ) {
                            LoadingDialog.getInstance().dismiss();
                            noticeImageUrl = response.data.url;
                            ll_up.setVisibility(View.GONE);
                            rl_img.setVisibility(View.VISIBLE);
                            cn.droidlover.xdroidmvp.e.b.a().b(noticeImageUrl, iv_icon, 20, null);
                        } else {
                            LoadingDialog.getInstance().dismiss();
                            w().c(response.msg);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one onUploadClick passes to forResult.
        switch (requestCode) {
            case 1:
                // A cancelled picker leaves the current image untouched.
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    uploadImage(selectList);
                }
        }
    }

    /**
     * Stores the average-type options for the T_AverageType picker. onFail is empty, so a failure
     * leaves averageTypes null without any message.
     */
    public void loadAverageTypes() {
        ApiClient
                .getApi()
                .getAverageTypes(UserManager.getInstance().getToken())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<EnumBean>>>() {

                    @Override
                    public void onNext(OKResponse<List<EnumBean>> response) {
                        averageTypes = response.results;
                    }

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {

                    }
                });
    }

    /**
     * Fetches the case by caseId and binds it to the form. On failure, error type 1 gives the
     * no-connection message and any other type a message with the error text, and the screen
     * finishes, since the form cannot work without the case.
     */
    public void loadCaseDetail() {
        ApiClient
                .getApi()
                .getCaseDetail(caseId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<CaseNewBean>() {

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        if (e.getType() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + e.getMessage());
                        }
                        finish();
                    }
                    @Override
                    public void onNext(CaseNewBean caseBean) {
                        PerfectCaseActivity.this.caseBean = caseBean;

                        // A null body leaves the form empty, and caseBean is null, so submitCase
                        // stops at its null check.
                        if (caseBean != null) {
                            bindCaseToViews();
                        }
                    }
                });
    }

    /**
     * Stores the language-type options shared by all three language pickers. On failure it reports
     * the error message and languageTypes stays null.
     */
    public void loadLanguageTypes() {
        ApiClient
                .getApi()
                .getLanguageTypes(UserManager.getInstance().getToken())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<EnumBean>>>() {

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        w().c("请求错误" + e.getMessage());
                    }

                    @Override
                    public void onNext(OKResponse<List<EnumBean>> response) {
                        languageTypes = response.results;
                    }
                });
    }

    /**
     * Fetches the admission image for caseBean.admissionId as a base64 string, decodes it into a
     * Bitmap and, if storage permission is granted, saves it with AppUtils.saveBitmap. Request
     * failures are ignored.
     */
    public void saveBase64Image() {
        ApiClient
                .getApi()
                .getAdmissionImage(caseBean.admissionId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<String>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {

                    }

                    @Override
                    public void onNext(OKResponse<String> response) {
                        // drop the data URI prefix before decoding
                        String base64 = response.results.substring(response.results.indexOf(",") + 1);
                        // For a reply such as "data:image/png;base64,xyz" the substring is "xyz".
                        // With no comma, indexOf returns -1, the start becomes 0 and the whole
                        // string is decoded.
                        byte[] decodeBase64 = Base64.decode(base64, Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decodeBase64, 0, decodeBase64.length);

                        // The permission is requested only after decoding. The lambda keeps the
                        // bitmap, and on refusal a long Toast asks the user to enable storage
                        // access.
                        new com.tbruyelle.rxpermissions2.RxPermissions(g)
                                .request("android.permission.WRITE_EXTERNAL_STORAGE")
                                .subscribe(granted -> {
                                    if (granted) {
                                        AppUtils.saveBitmap(g, bitmap);
                                    } else {
                                        Toast.makeText(g, "保存图片需要使用您的存储权限,请打开存储权限", Toast.LENGTH_LONG).show();
                                    }
                                });
                    }
                });
    }

    /**
     * A cropped or compressed item is read from its compressed path and any other item from its
     * original path. onUploadClick turns compression on, so picked images normally take the first
     * branch.
     */
    public String getMediaPath(LocalMedia media) {
        return media.isCut() || media.isCompressed() ? media.getCompressPath() : media.getPath();
    }

    /**
     * Copies caseBean into the form; caseBean must be non-null, which loadCaseDetail checks before
     * calling. It does not set noticeImageUrl, so an image that was loaded but left unchanged
     * stays in caseBean.notice at submit.
     */
    public void bindCaseToViews() {
        T_CustomerId.setText(caseBean.customerId);
        T_AdmissionId.setText(caseBean.admissionId);
        T_ContractNo.setText(caseBean.contractNo);
        T_LableText.setText(caseBean.label);
        T_StudentName.setText(caseBean.studentNameEn);
        T_StudentNameCN.setText(caseBean.studentNameCn);
        T_ProductLineName.setText(caseBean.productLineName);
        T_DeptName.setText(caseBean.filialeName);
        T_CountryName.setText(caseBean.countryName);
        T_SchoolName.setText(caseBean.schoolName);
        T_EnrollMajor.setText(caseBean.enrollMajor);
        T_EnrollTime.setText(caseBean.enrollTime);
        T_SubjectLargName.setText(caseBean.subjectLargeName);
        T_SubjectSmallName.setText(caseBean.subjectSmallName);
        T_StudyStageName.setText(caseBean.studyStageName);
        T_ProductName.setText(caseBean.productName);
        T_EducationCounselor.setText(caseBean.educationCounselor);
        T_EducationCounselorEmail.setText(caseBean.educationCounselorEmail);

        // counselorInfo may be absent; the counselor name then shows as empty.
        CounselorName.setText(caseBean.counselorInfo != null ? caseBean.counselorInfo.cName : "");

        T_ServerCounselor.setText(caseBean.serverCounselor);
        T_IsScholarship.setText(caseBean.isScholarship);
        T_Scholarship.setText(caseBean.scholarship);
        T_OldSchoolName.setText(caseBean.oldSchoolName);
        T_OldMajorName.setText(caseBean.oldMajorName);
        T_AverageScore.setText(caseBean.averageScore);
        T_LanguageValue.setText(caseBean.languageValue1);
        T_LanguageValue2.setText(caseBean.languageValue2);
        T_LanguageValue3.setText(caseBean.languageValue3);
        // Both long texts are parsed with Html.fromHtml, so stored markup shows as styled text.
        // When the text is empty the EditText keeps its current content.
        if (!TextUtils.isEmpty(caseBean.backgroundAnalysisText)) {
            T_BackgroundAnalyisText.setText(Html.fromHtml(caseBean.backgroundAnalysisText));
        }
        if (!TextUtils.isEmpty(caseBean.consultantEvaluationText)) {
            T_ConsultantEvaluationText.setText(Html.fromHtml(caseBean.consultantEvaluationText));
        }

        T_Title.setText(caseBean.title);
        T_LanguageType1.setText(caseBean.languageType1);
        T_LanguageType2.setText(caseBean.languageType2);
        T_LanguageType3.setText(caseBean.languageType3);
        T_AverageType.setText(caseBean.averageType);
        // A non-empty notice URL shows the image view with that image and hides the upload row;
        // otherwise the upload row shows.
        if (!TextUtils.isEmpty(caseBean.notice)) {
            ll_up.setVisibility(View.GONE);
            rl_img.setVisibility(View.VISIBLE);
            cn.droidlover.xdroidmvp.e.b.a().b(caseBean.notice, iv_icon, 20, null);
        } else {
            ll_up.setVisibility(View.VISIBLE);
            rl_img.setVisibility(View.GONE);
        }

        // Status 1 removes keyboard focus from the listed EditTexts. The picker rows and their
        // TextViews are not changed here.
        if (status == 1) {
            T_IsScholarship.setFocusable(false);
            T_IsScholarship.setFocusable(false);
            T_Scholarship.setFocusable(false);
            T_OldSchoolName.setFocusable(false);
            T_OldMajorName.setFocusable(false);
            T_AverageScore.setFocusable(false);
            T_LanguageValue.setFocusable(false);
            T_LanguageValue2.setFocusable(false);
            T_LanguageValue3.setFocusable(false);
            T_BackgroundAnalyisText.setFocusable(false);
            T_ConsultantEvaluationText.setFocusable(false);
            T_Title.setFocusable(false);
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so only one message shows
     * per tap. Only after all checks pass, and only if caseBean is loaded, does it write the form
     * into caseBean and send buildParams through updateCase.
     */
    public void submitCase() {
        if (TextUtils.isEmpty(T_Title.getText().toString())) {
            w().c("请填写捷报标题");
            return;
        }

        if (TextUtils.isEmpty(T_OldSchoolName.getText().toString())) {
            w().c("请填写原就读学校");
            return;
        }

        if (TextUtils.isEmpty(T_OldMajorName.getText().toString())) {
            w().c("请填写原就读专业");
            return;
        }

        if (TextUtils.isEmpty(T_AverageType.getText().toString())) {
            w().c("请选择平均分类型");
            return;
        }

        if (TextUtils.isEmpty(T_AverageScore.getText().toString())) {
            w().c("请填写平均分分数");
            return;
        }

        if (TextUtils.isEmpty(T_LanguageType1.getText().toString())) {
            w().c("请选择考试类型");
            return;
        }

        if (TextUtils.isEmpty(T_LanguageValue.getText().toString())) {
            w().c("请填写语言考试分数");
            return;
        }

        // The two long texts need at least 50 characters, counted as Java chars of the EditText
        // content. A 49-character background analysis is rejected; 50 passes.
        if (TextUtils.isEmpty(T_BackgroundAnalyisText.getText().toString()) || T_BackgroundAnalyisText.getText().toString().length() < 50) {
            w().c("背景分析字数未满50个字");
            return;
        }

        if (TextUtils.isEmpty(T_ConsultantEvaluationText.getText().toString()) || T_ConsultantEvaluationText.getText().toString().length() < 50) {
            w().c("顾问点评字数未满50个字");
            return;
        }

        // This check comes after the form checks, so a form with missing fields reports those
        // fields first even when the case never loaded.
        if (caseBean == null) {
            w().c("请求错误");
            return;
        }

        // The values must be in caseBean before buildParams runs, since it reads only from
        // caseBean. Empty optional fields such as the second and third language slots are sent as
        // empty strings.
        caseBean.title = T_Title.getText().toString();
        caseBean.isScholarship = T_IsScholarship.getText().toString();
        caseBean.scholarship = T_Scholarship.getText().toString();
        caseBean.oldSchoolName = T_OldSchoolName.getText().toString();
        caseBean.oldMajorName = T_OldMajorName.getText().toString();
        caseBean.averageScore = T_AverageScore.getText().toString();
        caseBean.languageType1 = T_LanguageType1.getText().toString();
        caseBean.languageType2 = T_LanguageType2.getText().toString();
        caseBean.languageType3 = T_LanguageType3.getText().toString();
        caseBean.languageValue1 = T_LanguageValue.getText().toString();
        caseBean.languageValue2 = T_LanguageValue2.getText().toString();
        caseBean.languageValue3 = T_LanguageValue3.getText().toString();
        caseBean.backgroundAnalysisText = T_BackgroundAnalyisText.getText().toString();
        caseBean.consultantEvaluationText = T_ConsultantEvaluationText.getText().toString();
        caseBean.averageType = T_AverageType.getText().toString();
        // null means the image was never touched on this screen, so the notice loaded with the
        // case is kept; "" from the delete button clears it, and an uploaded URL replaces it.
        if (noticeImageUrl != null) {
            caseBean.notice = noticeImageUrl;
        }

        // This request has no LoadingTransformer, unlike the loads, so no loading dialog is tied
        // to it; tap throttling on tv_update is the only guard against repeats.
        HashMap<String, Object> params = buildParams();
        ApiClient
                .getApi()
                .updateCase(UserManager.getInstance().getToken(), AppUtils.toRequestBody(params))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean>>() {

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        // A failed request only reports the error; the form and caseBean keep the
                        // edited values, so the user can tap submit again.
                        w().c("请求错误" + e.getMessage());
                    }

                    @Override
                    public void onNext(OKResultResponse<ResultBean> response) {
                        // Only code 200 counts as success: it posts a SimpleEvent and closes the
                        // screen. Other codes and failed requests leave the screen open with an
                        // error message.
                        if (response.code == 200) {
                            BusProvider.getBus().post(new SimpleEvent());
                            finish();
                        } else {
                            w().c("请求错误" + response.code);
                        }
                    }
                });
    }
}
