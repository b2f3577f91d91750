/*
 * Shows the details of one major. initView prepares the related-case list and starts
 * loadMajorDetail; when that succeeds, the MajorBean is stored in major, the header and three
 * label/value lists are filled, and the school logo and related cases are fetched. Those later
 * steps all read major, so they are started only from the detail callback after major is set. A
 * failed or unsuccessful detail request shows a toast and closes the screen, while failed logo and
 * case requests are ignored. Sharing sends a logged-out user to LoginActivity and does nothing
 * until major has loaded, and each login event refreshes the inherited collection state.
 */
package com.qd.eic.applets.ui.activity.details;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.CaseNewAdapter;
import com.qd.eic.applets.adapter.TextItemAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.model.CaseBean;
import com.qd.eic.applets.model.CaseItemBean;
import com.qd.eic.applets.model.MajorBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.model.SchoolResultBean;
import com.qd.eic.applets.ui.activity.LoginActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.WeChatShareHelper;
import com.qd.eic.applets.dialog.PosterShareDialog;
import com.qd.eic.applets.widget.TextTitleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MajorListActivity extends BaseDetailsActivity {
    @BindView(R.id.iv_school_logo)
    ImageView iv_school_logo;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_class_type)
    TextView tv_class_type;
    @BindView(R.id.tv_major_major_name)
    TextView tv_major_major_name;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.rv_base)
    RecyclerView rv_base;
    @BindView(R.id.ll_rebase_1)
    LinearLayout ll_rebase_1;
    @BindView(R.id.rv_base_1)
    RecyclerView rv_base_1;
    @BindView(R.id.tv_enroll_condition)
    TextTitleItem tv_enroll_condition;
    @BindView(R.id.tv_line1)
    TextView tv_line1;
    @BindView(R.id.tv_language)
    TextTitleItem tv_language;
    @BindView(R.id.rv_major)
    RecyclerView rv_major;
    /**
     * The three info-list adapters are created anew each time their show method runs, so they stay
     * null until the first successful detail response.
     */
    TextItemAdapter baseAdapter;
    TextItemAdapter schoolAdapter;
    TextItemAdapter requireAdapter;
    @BindView(R.id.re_relevant)
    RecyclerView re_relevant;
    /**
     * Created in initView before the detail request starts, so it already exists when loadCaseList
     * delivers data.
     */
    CaseNewAdapter caseAdapter;

    /**
     * Requests page 1 with at most five cases matching both the school and the major CRM ids of
     * the loaded major, so it must run only after major is set; the parameters go out as a JSON
     * body, with the loading indicator shown and the request tied to the activity lifecycle.
     */
    public void loadCaseList() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("school_crm_id", major.crmSchoolId);
        param.put("major_crm_id", major.crmMajorId);
        param.put("page", 1);
        param.put("pageSize", 5);
        ApiClient.getService()
                .getCaseList(AppUtils.toJsonRequestBody(param))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean>>() {

                    // Errors are dropped, so the related-case list simply stays empty.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(OKResultResponse<ResultBean> response) {
                        // Replaces the adapter contents with the returned items rather than
                        // appending to them.
                        caseAdapter.setData(response.result.items);
                    }
                });

    }

    /**
     * Null until the detail request succeeds; openMiniProgram and showShareDialog check it, while
     * the show and load methods assume it is already set.
     */
    MajorBean major;

    /**
     * Fetches the major for the current user id and the inherited contentId; the rest of the
     * screen's content comes from this one response.
     */
    public void loadMajorDetail() {
        ApiClient.getService()
                .fetchMajorDetail(UserManager.getInstance().getUserId(), contentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<MajorBean>>() {
                    // Any failure ends in finish, so the screen never stays open without data.
                    @Override
                    protected void onFail(NetError error) {
                        // type 1: no network connection
                        if (error.getType() == 1) {
                            toast().showMessage("无网络连接");
                        } else {
                            toast().showMessage("请求错误" + error.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<MajorBean> response) {
                        // A response that arrives with succ false shows its msg and closes the
                        // screen, the same outcome as a network failure.
                        if (response.succ) {
                            // Assigned before the three calls below because each of them reads
                            // major.
                            major = response.data;
                            showMajorInfo();
                            loadSchoolLogo(major.crmSchoolId);
                            loadCaseList();
                        } else {
                            toast().showMessage(response.msg);
                            finish();
                        }
                    }
                });
    }

    /**
     * 加载学校
     *
     * @param school_crm_ids
     */
    public void loadSchoolLogo(String school_crm_ids) {
        // Sends the single id string as school_crm_ids in a JSON body; only the first school in
        // the result supplies the logo.
        HashMap<String, Object> param = new HashMap<>();
        param.put("school_crm_ids", school_crm_ids);
        ApiClient.getService()
                .getSchoolsByCrmIds(AppUtils.toJsonRequestBody(param))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<SchoolResultBean>>() {

                    // A failed lookup leaves the logo view unchanged.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(OKResultResponse<SchoolResultBean> response) {
                        // A missing result, missing items or an empty list all skip the image
                        // load.
                        if (response.result != null && response.result.items != null && !response.result.items.isEmpty()) {
                            // The logo is loaded as a Bitmap into a SimpleTarget instead of
                            // straight into the view, and the callback sets it on iv_school_logo
                            // once decoding has finished.
                            RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
                            builder.load(response.result.items.get(0).schoolLogo);
                            builder.into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    iv_school_logo.setImageBitmap(bitmap);
                                }

                            });
                        }

                    }
                });

    }

    /**
     * Adds a row only when its value is neither null nor empty, and the order of the checks is the
     * display order; for example, a major with only classType and tuitionFee set yields two rows.
     * crmMajorNameEn feeds two rows under different labels.
     */
    public void showBaseInfo() {
        List<CaseItemBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(major.crmMajorNameEn)) {
            list.add(new CaseItemBean("专业名称", major.crmMajorNameEn));
        }
        if (!TextUtils.isEmpty(major.crmMajorNameCn)) {
            list.add(new CaseItemBean("专业细分类", major.crmMajorNameCn));
        }
        if (!TextUtils.isEmpty(major.crmMajorDomain)) {
            list.add(new CaseItemBean("专业领域", major.crmMajorDomain));
        }
        if (!TextUtils.isEmpty(major.classType)) {
            list.add(new CaseItemBean("课程类型", major.classType));
        }
        if (!TextUtils.isEmpty(major.teachSite)) {
            list.add(new CaseItemBean("授课地点", major.teachSite));
        }
        if (!TextUtils.isEmpty(major.languageInstruction)) {
            list.add(new CaseItemBean("授课语言", major.languageInstruction));
        }
        if (!TextUtils.isEmpty(major.educationalSystem)) {
            list.add(new CaseItemBean("学　　制", major.educationalSystem));
        }
        if (!TextUtils.isEmpty(major.tearBeginsTime)) {
            list.add(new CaseItemBean("开学时间", major.tearBeginsTime));
        }
        if (!TextUtils.isEmpty(major.tuitionFee)) {
            list.add(new CaseItemBean("学　　费", major.tuitionFee));
        }
        if (!TextUtils.isEmpty(major.crmMajorNameEn)) {
            list.add(new CaseItemBean("原  名  称", major.crmMajorNameEn));
        }
        // A new adapter and layout manager are attached on every call, so calling again replaces
        // the list instead of adding to it.
        baseAdapter = new TextItemAdapter(context, R.layout.item_text);
        rv_base.setLayoutManager(new LinearLayoutManager(context));
        rv_base.setAdapter(baseAdapter);
        baseAdapter.setData(list);
    }

    /**
     * Uses the same skip-empty rule as showBaseInfo for the school rows, which are shown in
     * rv_base_1.
     */
    public void showSchoolInfo() {
        List<CaseItemBean> list = new ArrayList<>();
        // 如果有学校信息
        if (!TextUtils.isEmpty(major.crmSchoolNameCn)) {
            // The school-name row uses the four-argument constructor. It carries lxSchoolId as
            // text, or an empty string when the id is 0, followed by a trailing 1; for example,
            // lxSchoolId 57 passes "57".
            list.add(new CaseItemBean("院校名称", major.crmSchoolNameCn, major.lxSchoolId != 0 ? major.lxSchoolId + "" : "", 1));
        }
        if (!TextUtils.isEmpty(major.crmSchoolNameEn)) {
            list.add(new CaseItemBean("英文名称", major.crmSchoolNameEn));
        }
        if (!TextUtils.isEmpty(major.schoolNature)) {
            list.add(new CaseItemBean("院校性质", major.schoolNature));
        }
        if (!TextUtils.isEmpty(major.schoolCoursenAME)) {
            list.add(new CaseItemBean("院系名称", major.schoolCoursenAME));
        }
        if (!TextUtils.isEmpty(major.crmContryName)) {
            list.add(new CaseItemBean("国家/地区", major.crmContryName));
        }
        schoolAdapter = new TextItemAdapter(context, R.layout.item_text);
        rv_base_1.setLayoutManager(new LinearLayoutManager(context));
        rv_base_1.setAdapter(schoolAdapter);
        schoolAdapter.setData(list);
    }


    /**
     * Builds the admission requirement rows with the same skip-empty rule, but renders them with
     * the item_text_1 row layout instead of the item_text layout used by the other two lists.
     */
    public void showRequirements() {
        List<CaseItemBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(major.isApplicationFee)) {
            list.add(new CaseItemBean("申请费", major.isApplicationFee));
        }
        if (!TextUtils.isEmpty(major.admissionFee)) {
            list.add(new CaseItemBean("入学金", major.admissionFee));
        }
        if (!TextUtils.isEmpty(major.applicationDeadline)) {
            list.add(new CaseItemBean("申请截至时间", major.applicationDeadline));
        }
        if (!TextUtils.isEmpty(major.newStudentsEnrollment)) {
            list.add(new CaseItemBean("招生人数", major.newStudentsEnrollment));
        }
        if (!TextUtils.isEmpty(major.isGreGmatIelts)) {
            list.add(new CaseItemBean("是否需要GMAT/GRE", major.isGreGmatIelts));
        }
        if (!TextUtils.isEmpty(major.isInterview)) {
            list.add(new CaseItemBean("是否需要面试", major.isInterview));
        }
        if (!TextUtils.isEmpty(major.isExperience)) {
            list.add(new CaseItemBean("是否需要工作经验", major.isExperience));
        }
        if (!TextUtils.isEmpty(major.majorBackground)) {
            list.add(new CaseItemBean("是否接受转专业", major.majorBackground));
        }
        if (!TextUtils.isEmpty(major.isNeedWork)) {
            list.add(new CaseItemBean("是否需要Written Sample/作品集Porfolio", major.isNeedWork));
        }
        if (!TextUtils.isEmpty(major.isNeedTaoCi)) {
            list.add(new CaseItemBean("是否需要套磁", major.isNeedTaoCi));
        }
        if (!TextUtils.isEmpty(major.isNeedExam)) {
            list.add(new CaseItemBean("是否需要赴日参加考试", major.isNeedExam));
        }
        if (!TextUtils.isEmpty(major.materialRequest)) {
            list.add(new CaseItemBean("附加材料要求", major.materialRequest));
        }
        if (!TextUtils.isEmpty(major.authentication)) {
            list.add(new CaseItemBean("认证、免修学分bonus", major.authentication));
        }
        if (!TextUtils.isEmpty(major.scholarship)) {
            list.add(new CaseItemBean("奖学金信息和链接", major.scholarship));
        }
        if (!TextUtils.isEmpty(major.curriculumUrl)) {
            list.add(new CaseItemBean("课程链接", major.curriculumUrl));
        }
        if (!TextUtils.isEmpty(major.remark)) {
            list.add(new CaseItemBean("备注", major.remark));
        }
        requireAdapter = new TextItemAdapter(context, R.layout.item_text_1);
        rv_major.setLayoutManager(new LinearLayoutManager(context));
        rv_major.setAdapter(requireAdapter);
        requireAdapter.setData(list);
    }

    /**
     * Sets the header texts and the two TextTitleItem values directly from major with no empty
     * checks, then builds the three lists.
     */
    public void showMajorInfo() {
        tv_title.setText(major.crmMajorNameEn);
        tv_class_type.setText(major.classType);
        tv_country.setText(major.crmContryName);
        // Joins the two Chinese name fields with one space; for example, "X" and "Y" become "X Y".
        tv_major_major_name.setText(major.crmMajorMageClassCn + " " + major.crmMajorNameCn);
        tv_enroll_condition.setValue(major.enrollCondition);
        tv_language.setValue(major.language);
        // Copies the major's school name and logo onto each embedded case, and is skipped when
        // caseList is null or empty.
        if (major.caseList != null && !major.caseList.isEmpty()) {
            for (CaseBean bean : major.caseList) {
                bean.schoolName = major.crmSchoolNameCn;
                bean.lxSchoolLogo = major.lxSchoolLogo;
            }
        }
        showBaseInfo();
        showSchoolInfo();
        showRequirements();
    }

    /**
     * Adds nothing beyond the inherited listeners.
     */
    @Override
    public void initListeners() {
        super.initListeners();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_major_list_details;
    }


    /**
     * Sends a logged-out user to login. A logged-in user gets the share only once major has
     * loaded, with contentId in the page path and the English major name as the title.
     */
    @Override
    public void openMiniProgram() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().openActivity(context, LoginActivity.class);
        } else if (major != null) {
            String page = "/pagesB/tools/childPage/major-list/major-list?id=" + contentId;
            WeChatShareHelper.getInstance().shareMiniProgram(context, page, major.crmMajorNameEn);
        }
    }

    @Override
    public void initView() {
        title = "专业库";
        setType(13);
        // The case adapter is attached before loadMajorDetail so that the callback chain has a
        // target to fill.
        caseAdapter = new CaseNewAdapter(context);
        re_relevant.setLayoutManager(new LinearLayoutManager(context));
        re_relevant.setAdapter(caseAdapter);
        loadMajorDetail();

        // Each LoginEvent re-reads the collection state, and the immediate call below covers a
        // user who was already logged in when the screen opened.
        BusProvider.getBus()
                .subscribe(this, new RxBus.Callback<LoginEvent>() {
                    @Override
                    public void onEvent(LoginEvent loginEvent) {
                        refreshCollectionState();
                    }
                });
        if (UserManager.getInstance().isLogin()) {
            refreshCollectionState();
        }

    }

    /**
     * Applies the same login and loaded checks as openMiniProgram; the poster dialog receives the
     * same page path, the major bean and the constant 103.
     */
    @Override
    public void showShareDialog() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().openActivity(context, LoginActivity.class);
        } else if (major != null) {
            PosterShareDialog dialog = new PosterShareDialog(context);
            dialog.loadImage("/pagesB/tools/childPage/major-list/major-list?id=" + contentId, major, 103);
            dialog.show();
        }

    }
}
