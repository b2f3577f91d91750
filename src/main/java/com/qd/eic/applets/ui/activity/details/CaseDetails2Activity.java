/*
 * Shows one case detail screen. onPause2 wires the login refresh and page settings, then calls
 * loadDetail, which fetches a CaseKpBean by contentId; on success with data it stores it in the
 * shared caseData field and calls showCaseDetail. For subject types 44 to 49, showCaseDetail
 * builds three single-row grids: headers from getSubjects, the _After scores in rv_2 and the plain
 * scores in rv_3, each with one column per entry so the rows line up. It then fills the info grid,
 * the score image, the service image list and two text blocks. Tapping iv_down toggles the image
 * list's height, and share and collect taps send logged-out users to the login screen.
 */
package com.qd.eic.applets.ui.activity.details;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.RecyclerAdapter;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.rxbus.RxBus;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.CaseKpChild1Adapter;
import com.qd.eic.applets.adapter.CaseKpChild2Adapter;
import com.qd.eic.applets.adapter.ImageViewAdapter;
import com.qd.eic.applets.adapter.TextItemAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.WeChatShareHelper;
import com.qd.eic.applets.model.CaseItemBean;
import com.qd.eic.applets.model.CaseKpBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.ui.activity.LoginActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CaseDetails2Activity extends BaseDetailsActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;//标题

    @BindView(R.id.rv_student)
    RecyclerView rv_student;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.rv_1)
    RecyclerView rv_1;
    @BindView(R.id.rv_2)
    RecyclerView rv_2;
    @BindView(R.id.rv_3)
    RecyclerView rv_3;

    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.rv_img)
    RecyclerView rv_img;
    @BindView(R.id.tv_report)
    TextView tv_report;
    @BindView(R.id.tv_experience)
    TextView tv_experience;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Null until a response marked successful carries data. onShareClick checks it, while
     * showCaseDetail and setupInfoList assume it is set, which holds because onNext calls
     * showCaseDetail only after a non-null check.
     */
    CaseKpBean caseData;

    /**
     * Header row for the score table: the first entry labels the row and the rest name the columns
     * in the order the two score methods fill them. Types 48 and 49 give identical headers. Any
     * other type gives an empty array, which is one reason showCaseDetail builds the grids only
     * for 44 to 49.
     */
    private String[] getSubjects(int type) {
        if (type == 44) {
            return new String[]{"科目", "听力", "阅读", "写作", "口语", "总分"};
        } else if (type == 45) {
            return new String[]{"科目", "阅读", "听力", "口语", "写作", "总分"};
        } else if (type == 46) {
            return new String[]{"科目", "语文", "数学", "总分",};
        } else if (type == 47) {
            return new String[]{"科目", "阅读", "写作", "英语", "数学", "科学推理", "总分"};
        } else if (type == 48) {
            return new String[]{"科目", "语文", "数学", "作文", "总分"};
        } else if (type == 49) {
            return new String[]{"科目", "语文", "数学", "作文", "总分"};
        }
        return new String[]{};
    }

    /**
     * Builds the row of plain scores to match getSubjects column for column, with each field
     * turned into text by concatenating an empty string. Type 46 gives four entries, the label
     * plus three values, matching its four headers.
     */
    private String[] getScoresBefore(CaseKpBean item, int type) {
        if (type == 44) {
            return new String[]{
                    "培训前",
                    item.listenScore + "",
                    item.readScore + "",
                    item.writeScore + "",
                    item.languageScore + "",
                    item.totalScore + ""
            };
        } else if (type == 45) {
            return new String[]{
                    "培训前",
                    item.readScore + "",
                    item.listenScore + "",
                    item.languageScore + "",
                    item.writeScore + "",
                    item.totalScore + ""
            };
        } else if (type == 46) {
            return new String[]{
                    "培训前",
                    item.readScore + "",
                    item.mathScore + "",
                    item.totalScore + ""
            };
        } else if (type == 47) {
            return new String[]{
                    "培训前",
                    item.readScore + "",
                    item.writeScore + "",
                    item.englishScore + "",
                    item.mathScore + "",
                    item.scienceReasonScore + "",
                    item.totalScore + ""
            };
        } else if (type == 48) {
            return new String[]{
                    "培训前",
                    item.chineseScore + "",
                    item.mathScore + "",
                    item.writeScore + "",
                    item.totalScore + ""
            };
        } else if (type == 49) {
            return new String[]{
                    "培训前",
                    item.chineseScore + "",
                    item.mathScore + "",
                    item.writeScore + "",
                    item.totalScore + ""
            };
        }
        return new String[]{};
    }

    /**
     * Mirrors getScoresBefore but reads the _After fields. For type 44 the row is the label
     * followed by the listen, read, write, language and total _After values: six entries to match
     * six headers.
     */
    private String[] getScoresAfter(CaseKpBean item, int type) {
        if (type == 44) {
            return new String[]{
                    "培训后",
                    item.listenScore_After + "",
                    item.readScore_After + "",
                    item.writeScore_After + "",
                    item.languageScore_After + "",
                    item.totalScore_After + ""
            };
        } else if (type == 45) {
            return new String[]{
                    "培训后",
                    item.readScore_After + "",
                    item.listenScore_After + "",
                    item.languageScore_After + "",
                    item.writeScore_After + "",
                    item.totalScore_After + ""
            };
        } else if (type == 46) {
            return new String[]{
                    "培训后",
                    item.readScore_After + "",
                    item.mathScore_After + "",
                    item.totalScore_After + ""
            };
        } else if (type == 47) {
            return new String[]{
                    "培训后",
                    item.readScore_After + "",
                    item.writeScore_After + "",
                    item.englishScore_After + "",
                    item.mathScore_After + "",
                    item.scienceReasonScore_After + "",
                    item.totalScore_After + ""
            };
        } else if (type == 48) {
            return new String[]{
                    "培训后",
                    item.chineseScore_After + "",
                    item.mathScore_After + "",
                    item.writeScore_After + "",
                    item.totalScore_After + ""
            };
        } else if (type == 49) {
            return new String[]{
                    "培训后",
                    item.chineseScore_After + "",
                    item.mathScore_After + "",
                    item.writeScore_After + "",
                    item.totalScore_After + ""
            };
        }
        return new String[]{};
    }

    /**
     * Starts true. Only onBackClicked changes it, so rv_img keeps its layout height until the
     * first click.
     */
    boolean expanded = true;

    /**
     * The condition both assigns and tests: it flips expanded and branches on the new value. The
     * first click turns true into false, shows the down icon and lets rv_img wrap its content. The
     * next click sets it back to true, shows the up icon and fixes the height at the _78sdp
     * dimension.
     */
    private void onBackClicked(Unit clickEvent) {
        if (expanded = !expanded) {
            iv_down.setImageResource(R.mipmap.case_up_icon);
        } else {
            iv_down.setImageResource(R.mipmap.case_down_icon);
        }
        // The new height only takes effect once the modified params are passed back through
        // setLayoutParams below.
        ViewGroup.LayoutParams layoutParams = rv_img.getLayoutParams();
        if (expanded) {
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen._78sdp);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        rv_img.setLayoutParams(layoutParams);
    }

    /**
     * Requests the detail for contentId. The call passes through the app's API, scheduler, loading
     * and lifecycle transformers in that order before the subscriber receives the result or the
     * error.
     */
    public void loadDetail() {
        ApiClient.getApi().getCaseKpDetail(contentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<OKDataResponse<CaseKpBean>>() {

                    @Override
                    protected void onFail(NetError e) {
                        // 1: no network connection
                        if (e.getType() == 1) {
                            getvDelegate().toastShort("无网络连接");
                        } else {
                            getvDelegate().toastShort("请求错误" + e.getMessage());
                        }
                        // Any failure closes the screen, whatever its type.
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<CaseKpBean> okDataResponse) {
                        // A successful response with null data leaves the screen open but
                        // unfilled. An unsuccessful one shows the server message and closes the
                        // screen.
                        if (okDataResponse.succ) {
                            caseData = okDataResponse.data;
                            if (caseData != null) {
                                showCaseDetail();
                            }
                        } else {
                            getvDelegate().toastShort(okDataResponse.msg);
                            finish();
                        }
                    }
                });
    }

    /**
     * Adds only the non-empty fields among school, exam place, exam date and product, so the list
     * holds zero to four label/value items. They are laid out two per row, so all four fill two
     * rows and three leave one cell empty.
     */
    public void setupInfoList() {
        List<CaseItemBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(caseData.schoolName)) {
            list.add(new CaseItemBean("就读学校:", caseData.schoolName));
        }
        if (!TextUtils.isEmpty(caseData.examPlace)) {
            list.add(new CaseItemBean("考试地点:", caseData.examPlace));
        }
        if (!TextUtils.isEmpty(caseData.examDate)) {
            // Keeps everything before the first "T", i.e. the date part of a timestamp. A value
            // without a "T" is shown whole.
            list.add(new CaseItemBean("考试时间:", caseData.examDate.contains("T") ? caseData.examDate.substring(0, caseData.examDate.indexOf("T")) : caseData.examDate));
        }
        if (!TextUtils.isEmpty(caseData.buyProduct)) {
            list.add(new CaseItemBean("报名产品:", caseData.buyProduct));
        }
        RecyclerAdapter<CaseItemBean, TextItemAdapter.ViewHolder> adapter = new TextItemAdapter(context);
        rv_student.setLayoutManager(new GridLayoutManager(context, 2));
        rv_student.setAdapter(adapter);
        adapter.setData(list);
    }

    public void showCaseDetail() {
        tv_title.setText(caseData.title);

        int type = caseData.subjectType;
        // Other types skip the table and icon entirely, leaving iv_icon and ll_content as the
        // layout sets them. This guard also keeps an empty array from reaching GridLayoutManager,
        // which rejects a span count below 1.
        if (type == 44 || type == 45 || type == 46 || type == 47 || type == 48 || type == 49) {
            iv_icon.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.VISIBLE);
            RecyclerAdapter<String, CaseKpChild1Adapter.ViewHolder> adapter1 = new CaseKpChild1Adapter(this.context);
            adapter1.setData(getSubjects(caseData.subjectType));
            // Span count equals the entry count, so all entries sit in one row: type 47 gives
            // seven headers and seven columns.
            rv_1.setLayoutManager(new GridLayoutManager(this.context, getSubjects(caseData.subjectType).length));
            rv_1.setAdapter(adapter1);

            RecyclerAdapter<String, CaseKpChild2Adapter.ViewHolder> adapter2 = new CaseKpChild2Adapter(this.context, caseData.subjectType);
            adapter2.setData(getScoresAfter(caseData, caseData.subjectType));
            rv_2.setLayoutManager(new GridLayoutManager(context, getScoresAfter(caseData, caseData.subjectType).length));
            rv_2.setAdapter(adapter2);

            // Each handled type gets its own background for the _After row and its own icon,
            // loaded from a fixed network address.
            if (caseData.subjectType == 44) {
                rv_2.setBackground(getDrawable(R.drawable.klt_bg));
                ILFactory.getLoader().loadNet(iv_icon, "https://lximg.eiceducation.com.cn/img/49e317d3151c47a4900fdd69d556fef0", null);
            } else if (caseData.subjectType == 45) {
                rv_2.setBackground(getDrawable(R.drawable.kxt_bg));
                ILFactory.getLoader().loadNet(iv_icon, "https://lximg.eiceducation.com.cn/img/08ddc394f32c40d998c1730291f47119", null);
            } else if (caseData.subjectType == 46) {
                rv_2.setBackground(getDrawable(R.drawable.sf_bg));
                ILFactory.getLoader().loadNet(iv_icon, "https://lximg.eiceducation.com.cn/img/559d7c4452b043b4acfdd739c9ccc471", null);
            } else if (caseData.subjectType == 47) {
                rv_2.setBackground(getDrawable(R.drawable.ikx_bg));
                ILFactory.getLoader().loadNet(iv_icon, "https://lximg.eiceducation.com.cn/img/9012abcee28a4cf6a57b1069cc5f8410", null);
            } else if (caseData.subjectType == 48) {
                rv_2.setBackground(getDrawable(R.drawable.sjc_bg));
                ILFactory.getLoader().loadNet(iv_icon, "https://lximg.eiceducation.com.cn/img/d714d7a15dfc43eb8e81206d92e78582", null);
            } else if (caseData.subjectType == 49) {
                rv_2.setBackground(getDrawable(R.drawable.czz_bg));
                ILFactory.getLoader().loadNet(iv_icon, "https://lximg.eiceducation.com.cn/img/c65afb4f589e4294aa402da2b1a99080", null);
            }

            // The rotation is set for every handled type, after the icon load has been started.
            iv_icon.setRotation(90);

            // rv_3 uses the same adapter class as the header row, filled with the plain scores.
            RecyclerAdapter<String, CaseKpChild1Adapter.ViewHolder> adapter = new CaseKpChild1Adapter(this.context);
            adapter.setData(getScoresBefore(caseData, caseData.subjectType));
            rv_3.setLayoutManager(new GridLayoutManager(this.context, getScoresBefore(caseData, caseData.subjectType).length));
            rv_3.setAdapter(adapter);
        }

        setupInfoList();

        // scoreContent is passed directly to the image loader as the image address.
        ILFactory.getLoader().loadNet(iv_img, caseData.scoreContent, null);

        // serviceImg holds comma-separated image addresses, shown one per row. "a,b" gives two
        // items; Java's split keeps the empty middle part of "a,,b" but drops trailing empty
        // parts.
        if (!TextUtils.isEmpty(caseData.serviceImg)) {
            rv_img.setLayoutManager(new LinearLayoutManager(context));
            RecyclerAdapter<String, ImageViewAdapter.ViewHolder> adapter = new ImageViewAdapter(context);
            rv_img.setAdapter(adapter);
            adapter.setData(caseData.serviceImg.split(","));
        }

        // An empty report or empty notes leave the text view as the layout defines it.
        if (!TextUtils.isEmpty(caseData.teachingReport)) {
            tv_report.setText(caseData.teachingReport);
        }

        if (!TextUtils.isEmpty(caseData.studyNotes)) {
            tv_experience.setText(caseData.studyNotes);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_case_details2;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap toggles only once.
        RxView.clicks(iv_down).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> onBackClicked(clickEvent));
    }

    /**
     * Logged-out users are sent to login. Logged-in users can share only after caseData has
     * loaded; the shared path carries contentId and the case title. A tap before loading does
     * nothing.
     */
    @Override
    public void onShareClick() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().startActivity(CaseDetails2Activity.this.context, LoginActivity.class);
        } else if (caseData != null) {
            WeChatShareHelper.getInstance().shareMiniProgram(context,
                    "/pagesD/case/childPage/case-details?caseId=" + contentId, caseData.title);
        }
    }

    /**
     * Registers a callback that refreshes the collection state on each LoginEvent and refreshes it
     * at once if a user is already logged in. It then sets the page title and setType(12), and
     * starts loading the detail last.
     */
    @Override
    public void onPause2() {
        //登录后刷新
        BusProvider.getBus().subscribe(CaseDetails2Activity.this,
                new RxBus.Callback<LoginEvent>() {
                    @Override
                    public void onEvent(LoginEvent o) {
                        refreshCollectionState();
                    }
                });

        if (UserManager.getInstance().isLogin()) {
            refreshCollectionState();
        }
        title = "案例详情";
        setType(12);

        loadDetail();
    }

    /**
     * Opens the login screen when no user is logged in.
     */
    @Override
    public void onCollectClick() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().startActivity(CaseDetails2Activity.this.context, LoginActivity.class);
        }
    }
}
