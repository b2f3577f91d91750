/*
 * Shows one admission case. loadDetails fetches the case for contentId and stores it in caseBean;
 * when the result is not null it calls showHeader. showHeader fills the heading and tags, then
 * runs showCaseInfo, showStudentInfo, loadSchool and loadRelatedCases in that order. The show
 * methods and loadRelatedCases all read caseBean, so they must not run before it has been set. The
 * school and related-case requests run separately, and each fills its own views when it returns.
 * The share and poster actions send a user who is not logged in to LoginActivity; otherwise they
 * build the page path from contentId.
 */
package com.qd.eic.applets.ui.activity.details;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.google.gson.Gson;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.CaseNewAdapter;
import com.qd.eic.applets.adapter.TagAdapter;
import com.qd.eic.applets.adapter.TextItemAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.dialog.PosterShareDialog;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.WeChatShareHelper;
import com.qd.eic.applets.model.CaseItemBean;
import com.qd.eic.applets.model.CaseNewBean;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.model.SchoolNewBean;
import com.qd.eic.applets.ui.activity.LoginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 案例详情页
 */
public class CaseDetailNewActivity extends BaseDetailsActivity {
    /**
     * Null until loadDetails gets a code-200 response with a result. While it is null,
     * shareToWeChat falls back to title and showPosterDialog does nothing.
     */
    CaseNewBean caseBean;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.rv_student)
    RecyclerView rv_student;
    /**
     * Replaced by a new adapter on each showStudentInfo call.
     */
    TextItemAdapter studentAdapter;
    @BindView(R.id.rv_case_info)
    RecyclerView rv_case_info;

    /**
     * Replaced by a new adapter on each showCaseInfo call.
     */
    TextItemAdapter caseInfoAdapter;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;
    @BindView(R.id.ll_school)
    LinearLayout ll_school;
    @BindView(R.id.tv_title_e)
    TextView tv_title_e;

    @BindView(R.id.tv_qs)
    TextView tv_qs;
    @BindView(R.id.tv_us)
    TextView tv_us;
    @BindView(R.id.tv_the)
    TextView tv_the;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @Override
    public int getLayoutId() {
        return 2131558455;
    }

    @Override
    public void reload() {
        super.reload();
    }

    @Override
    public void shareToWeChat() {
        // Sharing needs a login. Without one, only LoginActivity is opened and nothing is shared.
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().startActivity(context, LoginActivity.class);
        }else {
            // The path carries contentId, so contentId 42 gives
            // "/pagesE/case/case-detail?caseId=42". The share title is the case title once it has
            // loaded, and the page title before that.
            String path = "/pagesE/case/case-detail?caseId=" + contentId;
            WeChatShareHelper.getInstance().shareMiniProgram(context, path, caseBean != null ? caseBean.title : title);
        }
    }

    /**
     * Subscribes to LoginEvent so that a later login refreshes the collection state, and refreshes
     * it at once if the user is already logged in. It then sets the page title and type and starts
     * loadDetails, which fills the rest of the page.
     */
    @Override
    public void onPause2() {
        //注册登录监听器
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent loginEvent) {
                refreshCollectionState();
            }
        });
        if (UserManager.getInstance().isLogin()) {
            refreshCollectionState();
        }
        // Set before loadDetails so that shareToWeChat has a title even if the case never loads.
        title = "案例详情";
        setType(11);
        loadDetails();
    }

    @Override
    public void showPosterDialog() {
        // A logged-in user gets a poster only after the case has loaded; before that the tap does
        // nothing.
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().startActivity(context, LoginActivity.class);
        }else if (caseBean != null) {
            PosterShareDialog mShareDialog=new PosterShareDialog(context);
            // Uses the same page path as shareToWeChat, and passes the loaded case as the poster
            // content.
            mShareDialog.loadImage("/pagesE/case/case-detail?caseId="+contentId,caseBean,12);
            mShareDialog.show();
        }
    }

    /**
     * Requests the case for contentId through the loading transformer and bindLifecycle. Every
     * failure path closes the page, so the page stays open only on a code-200 response.
     */
    public void loadDetails() {
        ApiClient.getApiService().getCaseInfo(contentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(this.bindLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<CaseNewBean>>() {
                    @Override
                    protected void onFail(NetError ex) {
                        // 1 表示无网络连接
                        if (ex.getType() == 1) {
                            getToaster().showToast("无网络连接");
                        } else {
                            getToaster().showToast("请求错误" + ex.getMessage());
                        }
                        // Closes the page after the toast, because without the case there is
                        // nothing to show.
                        finish();
                    }

                    @Override
                    public void onNext(OKResultResponse<CaseNewBean> bean) {
                        // Only code 200 counts as success. Any other code shows the server message
                        // and closes the page.
                        if (bean.code == 200) {
                            caseBean = bean.result;
                            Log.e("CaseDetailsActivity", "getDetails: " + new Gson().toJson(caseBean));
                            // A code-200 response with a null result leaves the page open with
                            // nothing filled in.
                            if (caseBean != null) {
                                showHeader();
                            }
                        } else {
                            getToaster().showToast(bean.message);
                            finish();
                        }
                    }
                });
    }

    /**
     * Fetches the school named by the case. Unlike loadDetails, a non-200 code only shows the
     * message and keeps the page open, while a failed request closes it.
     */
    public void loadSchool(String schoolId) {
        ApiClient.getApiService().getSchoolDetail(schoolId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(this.bindLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<SchoolNewBean>>() {
                    @Override
                    protected void onFail(NetError ex) {
                        finish();
                    }

                    @Override
                    public void onNext(OKResultResponse<SchoolNewBean> bean) {
                        if (bean.code == 200) {
                            showSchool(bean.result);
                        } else {
                            getToaster().showToast(bean.message);
                        }
                    }
                });
    }

    /**
     * Builds up to four label/value rows, skipping each empty field, and shows them in a
     * two-column grid. A paired field such as GPA is added only when both of its parts are
     * present.
     */
    public void showCaseInfo() {
        List<CaseItemBean> datas = new ArrayList<>();
        if (!TextUtils.isEmpty(caseBean.oldSchoolName)) {
            datas.add(new CaseItemBean("毕业院校:", caseBean.oldSchoolName));
        }
        if (!TextUtils.isEmpty(caseBean.averageType) && (!TextUtils.isEmpty(caseBean.averageScore))) {
            // The score comes first: averageScore "3.5" and averageType "4.0" give "3.5/4.0".
            String s = caseBean.averageScore + "/" + caseBean.averageType;
            datas.add(new CaseItemBean("GPA:", s));
        }
        if (!TextUtils.isEmpty(caseBean.oldMajorName)) {
            datas.add(new CaseItemBean("原就读专业:", caseBean.oldMajorName));
        }
        if (!TextUtils.isEmpty(caseBean.languageType1) && (!TextUtils.isEmpty(caseBean.languageValue1))) {
            // The type comes first: languageType1 "T" and languageValue1 "7.0" give "T:7.0".
            String s = caseBean.languageType1 + ":" + caseBean.languageValue1;
            datas.add(new CaseItemBean("标化成绩:", s));
        }
        caseInfoAdapter = new TextItemAdapter(context);
        rv_case_info.setLayoutManager(new GridLayoutManager(context, 2));
        rv_case_info.setAdapter(caseInfoAdapter);
        caseInfoAdapter.setData(datas);
    }

    /**
     * Fills the school card. The logo loads asynchronously through Glide and is set on iv_icon
     * only when the bitmap is ready; the text fields are set at once.
     */
    public void showSchool(SchoolNewBean result) {
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load(result.schoolLogo);
        builder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                iv_icon.setImageBitmap(bitmap);
            }
        });
        // Country and province are joined by a full-width comma.
        tv_country.setText(result.countryAreaCn + "，" + result.provinceName);
        tv_school_name.setText(result.schoolNameCn);
        tv_title_e.setText(result.schoolNameEn);
        // Appending an empty string turns each rank into its text form before setText.
        tv_qs.setText(result.qsSort + "");
        tv_us.setText(result.usNewsSort + "");
        tv_the.setText(result.theSort + "");

        // Picks the type label from schoolNature: 0 is public, 1 private, 2 national, and any
        // other value falls back to public. Only the private case clears the selected state of
        // tv_type and ll_bg; every other case sets it.
        int schoolNature = result.schoolNature;
        if (schoolNature == 0) {
            tv_type.setText("公立");
            tv_type.setSelected(true);
            ll_bg.setSelected(true);
        } else if (schoolNature == 1) {
            tv_type.setText("私立");
            tv_type.setSelected(false);
            ll_bg.setSelected(false);
        } else if (schoolNature == 2) {
            tv_type.setText("国立");
            tv_type.setSelected(true);
            ll_bg.setSelected(true);
        } else {
            tv_type.setText("公立");
            tv_type.setSelected(true);
            ll_bg.setSelected(true);
        }
    }

    /**
     * Builds up to seven rows in a fixed order, one for each non-empty admission field, and shows
     * them as a vertical list.
     */
    public void showStudentInfo() {
        List<CaseItemBean> items = new ArrayList<>();
        if (!TextUtils.isEmpty(caseBean.countryName)) {
            items.add(new CaseItemBean("录取国家/地区:", caseBean.countryName));
        }
        if (!TextUtils.isEmpty(caseBean.schoolName)) {
            items.add(new CaseItemBean("录取院校:", caseBean.schoolName));
        }
        if (!TextUtils.isEmpty(caseBean.enrollMajor)) {
            items.add(new CaseItemBean("录取专业:", caseBean.enrollMajor));
        }
        if (!TextUtils.isEmpty(caseBean.subjectLargeName)) {
            items.add(new CaseItemBean("专业大类:", caseBean.subjectLargeName));
        }
        if (!TextUtils.isEmpty(caseBean.subjectSmallName)) {
            items.add(new CaseItemBean("专业细分类:", caseBean.subjectSmallName));
        }
        if (!TextUtils.isEmpty(caseBean.studyStageName)) {
            items.add(new CaseItemBean("留学入读阶段:", caseBean.studyStageName));
        }
        if (!TextUtils.isEmpty(caseBean.enrollTime)) {
            // Cuts enrollTime to its first ten characters, so any longer value shows only its
            // leading ten characters.
            items.add(new CaseItemBean("录取时间:", caseBean.enrollTime.substring(0, 10)));
        }
        studentAdapter = new TextItemAdapter(context);
        rv_student.setLayoutManager(new LinearLayoutManager(context));
        rv_student.setAdapter(studentAdapter);
        studentAdapter.setData(items);
    }

    /**
     * Must run after caseBean is set. It builds the heading, the optional tags and both info lists
     * from caseBean, then starts the school request with caseBean.schoolId and the related-case
     * request.
     */
    public void showHeader() {
        String str = "";
        // The heading starts with the first letter of the English name: "Ab" and school S give
        // "A同学成功圆梦S". With no English name it starts at "同学".
        if (!TextUtils.isEmpty(caseBean.studentNameEn)) {
            str += caseBean.studentNameEn.charAt(0);
        }
        str += "同学成功圆梦" + caseBean.schoolName;
        tv_title.setText(str);
        // The tag row is filled only when label is non-empty. Its first tag is always "远航" plus
        // filialeName, so filialeName "X" and label "a,b" give the three tags "远航X", "a" and "b".
        if (!TextUtils.isEmpty(caseBean.label)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rv_tag.setLayoutManager(layoutManager);
            cn.droidlover.xdroidmvp.b.a<String, TagAdapter.ViewHolder> adapter = new TagAdapter(context, 2131559094);
            rv_tag.setAdapter(adapter);
            List<String> tagList = new ArrayList<>();
            tagList.add("远航" + caseBean.filialeName);
            // Each split part forms its own tag. The label "a,b" becomes the tags "a" and "b".
            tagList.addAll(Arrays.asList(caseBean.label.split(",")));
            adapter.setData(tagList);
        }

        showCaseInfo();

        showStudentInfo();

        //显示留学院校
        loadSchool(caseBean.schoolId + "");

        //相关案例推荐
        loadRelatedCases();
    }

    /**
     * Asks for up to four cases related to this one, sending contentId, the case's country name
     * and count 4 as a JSON body. A failed request changes nothing, and the list keeps whatever it
     * held.
     */
    public void loadRelatedCases() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", contentId);
        map.put("countryName", caseBean.countryName);
        map.put("count", 4);
        ApiClient.getApiService().getRelatedCases(AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(this.bindLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<ResultBean.ItemsBean>>>() {
                    @Override
                    protected void onFail(NetError ex) {

                    }

                    @Override
                    public void onNext(OKResultResponse<List<ResultBean.ItemsBean>> listOKResultResponse) {
                        // Each response gets a fresh CaseNewAdapter and layout manager, so the
                        // list shows only the latest result.
                        cn.droidlover.xdroidmvp.b.a<ResultBean.ItemsBean, CaseNewAdapter.ViewHolder> adapter = new CaseNewAdapter(context);
                        rv_list.setAdapter(adapter);
                        rv_list.setLayoutManager(new LinearLayoutManager(context));
                        adapter.setData(listOKResultResponse.result);
                    }
                });
    }
}
