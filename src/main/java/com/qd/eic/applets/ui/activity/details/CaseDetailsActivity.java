/*
 * Shows one case record. init subscribes to login events, refreshes the collection state and calls
 * loadCaseDetails, whose reply is stored in caseBean and rendered by bindCaseData. bindCaseData
 * fills the title and tag strip, builds the two label/value lists through initStudentInfo and
 * initCaseInfo, and attaches the related-case list. It then starts a second request,
 * loadSchoolDetails, which fills or hides the school card. caseBean is the shared state: every
 * bind and init method dereferences it, so they may run only after a successful reply, and share
 * and sharePoster do nothing until it is set.
 */
package com.qd.eic.applets.ui.activity.details;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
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
import com.google.gson.Gson;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.CaseNewAdapter;
import com.qd.eic.applets.adapter.TagAdapter;
import com.qd.eic.applets.adapter.TextItemAdapter;
import com.qd.eic.applets.dialog.PosterShareDialog;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.model.CaseBean;
import com.qd.eic.applets.model.CaseItemBean;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.SchoolDetailsBean;
import com.qd.eic.applets.ui.activity.LoginActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.WeChatShareHelper;
import com.qd.eic.applets.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CaseDetailsActivity extends BaseDetailsActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;

    @BindView(R.id.rv_student)
    RecyclerView rv_student;

    @BindView(R.id.rv_case_info)
    RecyclerView rv_case_info;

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
    /**
     * Adapter for the single-column list built by initStudentInfo; a new instance replaces it on
     * every call.
     */
    TextItemAdapter studentAdapter;
    /**
     * Adapter for the two-column grid built by initCaseInfo; recreated on every call.
     */
    TextItemAdapter caseInfoAdapter;
    /**
     * Set only from a successful case reply and null until then, which is why share and
     * sharePoster return early when it is null.
     */
    CaseBean caseBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_case_details_new;
    }

    /**
     * Requests the case for the current user id and contentId, passing the reply through the API,
     * scheduler and loading-indicator transformers, and tying the subscription to this screen's
     * lifecycle before the subscriber sees it.
     */
    public void loadCaseDetails() {
        ApiClient.getService().getCaseDetails(UserManager.getInstance().getUserId(), contentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<CaseBean>>() {
                    @Override
                    protected void onFail(NetError ex) {
                        // Error type 1 gets a fixed message with no detail, while any other type
                        // shows a message with ex.getMessage() appended. In both cases the screen
                        // closes, since nothing can be shown without a case.
                        if (ex.getType() == 1)
                            getToaster().showToast("\u65e0\u7f51\u7edc\u8fde\u63a5");
                        else
                            getToaster().showToast("\u8bf7\u6c42\u9519\u8bef" + ex.getMessage());
                        finish();
                    }

                    @Override
                    public void onNext(OKResponse<CaseBean> okResponse) {
                        // A reply with succ false shows the server's msg and closes the screen. A
                        // successful reply whose results are null is kept silently and leaves the
                        // page unbound.
                        if (okResponse.succ) {
                            caseBean = okResponse.results;
                            if (caseBean != null) {
                                bindCaseData();
                            }
                        } else {
                            getToaster().showToast(okResponse.msg);
                            finish();
                        }
                    }
                });
    }

    // 加载学校信息
    public void loadSchoolDetails(String schoolId) {

        // Uses a plain Retrofit call with a String body that Gson parses here, without the
        // transformers used by loadCaseDetails. A network failure, a non-200 code or a null rows
        // object each hide the whole school card.
        ApiClient.getService().getSchoolDetails(schoolId).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ll_school.setVisibility(View.GONE);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.code() == 200) {
                    SchoolDetailsBean schoolDetailsBean = new Gson().fromJson(response.body(), SchoolDetailsBean.class);
                    SchoolDetailsBean.RowsBean rowsBean = schoolDetailsBean.rows;
                    if (rowsBean != null) {
                        // The logo loads asynchronously as a bitmap and is set on iv_icon when
                        // ready, while the text fields below are filled at once.
                        RequestBuilder<Bitmap> bitmapBuilder = Glide.with(context).asBitmap();
                        bitmapBuilder.load(rowsBean.school_Logo_100);
                        bitmapBuilder.into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                iv_icon.setImageBitmap(bitmap);
                            }
                        });
                        tv_school_name.setText(rowsBean.cName);
                        tv_title_e.setText(rowsBean.eName);

                        // The location line is hidden when countryName is empty. Otherwise the
                        // city is appended after a comma, e.g. country "X" with city "Y" gives "X,
                        // Y", and an empty city gives just "X".
                        tv_country.setVisibility(TextUtils.isEmpty(rowsBean.countryName) ? View.GONE : View.VISIBLE);
                        tv_country.setText(rowsBean.countryName + (TextUtils.isEmpty(rowsBean.cityName) ? "" : ", " + rowsBean.cityName));
                        tv_type.setVisibility(View.VISIBLE);
                        // schoolType 0 and 2 mark the type label and the background as selected,
                        // and 1 clears that state. Any other value hides the type label and leaves
                        // the background's selected state as it was.
                        if (rowsBean.schoolType == 0) {
                            // 公立
                            tv_type.setText("\u516c\u7acb");
                            tv_type.setSelected(true);
                            ll_bg.setSelected(true);
                        } else if (rowsBean.schoolType == 1) {
                            // 私立
                            tv_type.setText("\u79c1\u7acb");
                            tv_type.setSelected(false);
                            ll_bg.setSelected(false);
                        } else if (rowsBean.schoolType == 2) {
                            // 国立
                            tv_type.setText("\u56fd\u7acb");
                            tv_type.setSelected(true);
                            ll_bg.setSelected(true);
                        } else {
                            tv_type.setVisibility(View.GONE);
                        }
                        // Rankings become text by concatenation, e.g. 42 becomes "42". The three
                        // ranking views are selected only for schoolType 0, not for 2, unlike the
                        // type label above.
                        tv_qs.setText(rowsBean.qs_Sort + "");
                        tv_qs.setSelected(rowsBean.schoolType == 0);
                        tv_us.setText(rowsBean.usNews_Sort + "");
                        tv_us.setSelected(rowsBean.schoolType == 0);
                        tv_the.setText(rowsBean.the_Sort + "");
                        tv_the.setSelected(rowsBean.schoolType == 0);
                    } else {
                        ll_school.setVisibility(View.GONE);
                    }
                } else {
                    ll_school.setVisibility(View.GONE);
                }
            }
        });


    }

    // 案例的学生信息
    public void initCaseInfo() {
        // Only fields with content become rows, so the grid may be empty. With two spans, rows
        // fill left to right, two per line.
        List<CaseItemBean> datas = new ArrayList<>();
        if (!TextUtils.isEmpty(caseBean.oldSchoolName)) {
            datas.add(new CaseItemBean("\u6bd5\u4e1a\u9662\u6821:", caseBean.oldSchoolName));
        }
        // GPA needs both parts and reads as score over scale, e.g. averageScore "3.6" and
        // averageType "4.0" give "3.6/4.0".
        if (!TextUtils.isEmpty(caseBean.averageType) && !TextUtils.isEmpty(caseBean.averageScore)) {
            String gpa = caseBean.averageScore + "/" + caseBean.averageType;
            datas.add(new CaseItemBean("GPA:", gpa));
        }
        if (!TextUtils.isEmpty(caseBean.oldMajorName)) {
            datas.add(new CaseItemBean("\u539f\u5c31\u8bfb\u4e13\u4e1a:", caseBean.oldMajorName));
        }
        // Only the first language pair is used, joined as type:value, e.g. type "X" and value
        // "7.0" give "X:7.0".
        if (!TextUtils.isEmpty(caseBean.languageType1) && !TextUtils.isEmpty(caseBean.languageValue1)) {
            datas.add(new CaseItemBean("\u6807\u5316\u6210\u7ee9:", caseBean.languageType1 + ":" + caseBean.languageValue1));
        }
        // A fresh adapter is created on each call, so rebinding replaces the rows rather than
        // appending to them.
        caseInfoAdapter = new TextItemAdapter(context);
        rv_case_info.setLayoutManager(new GridLayoutManager(context, 2));
        rv_case_info.setAdapter(caseInfoAdapter);
        caseInfoAdapter.setData(datas);
    }

    // 关联的案例
    public void initCaseList() {
        // Attaches a CaseNewAdapter under a vertical LinearLayoutManager; no items are given to it
        // in this class.
        CaseNewAdapter caseAdapter = new CaseNewAdapter(context);
        rv_list.setAdapter(caseAdapter);
        rv_list.setLayoutManager(new LinearLayoutManager(context));
    }

    // 学生信息
    public void initStudentInfo() {
        // Same pattern as initCaseInfo but in one column: each label/value row is added only when
        // its field is non-empty, in the order written here.
        List<CaseItemBean> datas = new ArrayList<>();
        if (!TextUtils.isEmpty(caseBean.countryName)) {
            datas.add(new CaseItemBean("\u5f55\u53d6\u56fd\u5bb6/\u5730\u533a:", caseBean.countryName));
        }
        if (!TextUtils.isEmpty(caseBean.schoolName)) {
            datas.add(new CaseItemBean("\u5f55\u53d6\u9662\u6821:", caseBean.schoolName));
        }
        if (!TextUtils.isEmpty(caseBean.enrollMajor)) {
            datas.add(new CaseItemBean("\u5f55\u53d6\u4e13\u4e1a:", caseBean.enrollMajor));
        }
        if (!TextUtils.isEmpty(caseBean.subjectLargName)) {
            datas.add(new CaseItemBean("\u4e13\u4e1a\u5927\u7c7b:", caseBean.subjectLargName));
        }
        if (!TextUtils.isEmpty(caseBean.subjectSmallName)) {
            datas.add(new CaseItemBean("\u4e13\u4e1a\u7ec6\u5206\u7c7b:", caseBean.subjectSmallName));
        }
        if (!TextUtils.isEmpty(caseBean.studyStageName)) {
            datas.add(new CaseItemBean("\u7559\u5b66\u5165\u8bfb\u9636\u6bb5:", caseBean.studyStageName));
        }
        if (!TextUtils.isEmpty(caseBean.enrollTime)) {
            // Keeps the first ten characters, e.g. a timestamp shaped yyyy-MM-ddTHH:mm:ss shows as
            // yyyy-MM-dd. This requires enrollTime to be at least ten characters long.
            datas.add(new CaseItemBean("\u5f55\u53d6\u65f6\u95f4:", caseBean.enrollTime.substring(0, 10)));
        }
        // A zero or negative scholarship produces no row, and a positive amount is shown as its
        // plain number text.
        if (caseBean.scholarship > 0) {
            datas.add(new CaseItemBean("\u5956\u5b66\u91d1\u91d1\u989d:", caseBean.scholarship + ""));
        }

        studentAdapter = new TextItemAdapter(context);
        rv_student.setLayoutManager(new LinearLayoutManager(context));
        rv_student.setAdapter(studentAdapter);
        studentAdapter.setData(datas);
    }

    /**
     * Must run only after caseBean is set, because every step below reads it. The school request
     * starts last, so the case sections are filled before its reply can arrive.
     */
    public void bindCaseData() {
        tv_title.setText(caseBean.title);
        // Tags arrive as one comma-separated string, e.g. "a,b,c" becomes three items in a
        // horizontal strip. An empty string leaves rv_tag without an adapter.
        if (!TextUtils.isEmpty(caseBean.lableText)) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_tag.setLayoutManager(linearLayoutManager);
            cn.droidlover.xdroidmvp.b.a<String, TagAdapter.ViewHolder> adapter = new TagAdapter(context, R.layout.item_tag_case_details);
            rv_tag.setAdapter(adapter);
            adapter.setData(caseBean.lableText.split(","));
        }
        initStudentInfo();
        initCaseInfo();
        initCaseList();
        // schoolId is turned into a string by concatenation before the request.
        loadSchoolDetails(caseBean.schoolId + "");
    }

    @Override
    public void onResumed() {
        super.onResumed();
    }

    @Override
    public void init() {
        // Each LoginEvent refreshes the collection state, so the state follows a login made after
        // this screen opened. The check below covers a user who was already logged in on entry.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent s) {
                refreshCollectionState();
            }
        });

        if (UserManager.getInstance().isLogin())
            refreshCollectionState();

        // title and type 12 are set before the request; 12 is also the value passed to the poster
        // dialog in sharePoster.
        title = "\u6848\u4f8b\u8be6\u60c5";
        setType(12);
        loadCaseDetails();
    }

    @Override
    public void sharePoster() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().open(context, LoginActivity.class);
            return;
        }
        if (caseBean == null) {
            return;
        }
        PosterShareDialog posterShareDialog = new PosterShareDialog(context);
        String path = "/pagesB/tools/childPage/case-details/case-details?caseId=" + contentId;
        posterShareDialog.loadImage(path, caseBean, 12);
        posterShareDialog.show();
    }


    @Override
    public void share() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().open(context, LoginActivity.class);
            return;
        }
        String path = "/pagesB/tools/childPage/case-details/case-details?caseId=" + contentId;
        if (caseBean == null) {
            return;
        }
        WeChatShareHelper.getInstance().shareMiniProgram(context, path, caseBean.title);
    }

}
