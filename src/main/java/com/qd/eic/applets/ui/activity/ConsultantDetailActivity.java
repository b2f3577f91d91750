/*
 * Loads one consultant in onPause2 and fills every view from the answer in bindConsultant. The
 * loaded consultant is kept in a field that the share and poster actions check, so both do nothing
 * until a request has returned a result. A failed request, or an answer without a result, only
 * shows a message and leaves the views as they were.
 */
package com.qd.eic.applets.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.CaseNewAdapter;
import com.qd.eic.applets.adapter.ImageViewAdapter;
import com.qd.eic.applets.adapter.TagAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.dialog.PosterShareDialog;
import com.qd.eic.applets.model.ConsultantBean;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.ui.activity.details.BaseDetailsActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.WeChatShareHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 规划师详情: the consultant whose id the "id" extra gives (getCounselorDetail). It shows the
 * photo, names, product line, branch, countries, introduction, evaluation and contacts, the awards
 * with their images (ll_award, hidden without any), and the cases (ll_content, hidden without any)
 * under one tab that counts them. The poster is the consultant poster (type 20).
 */
public class ConsultantDetailActivity extends BaseDetailsActivity {
    /** The mini-program page of a consultant; the poster's code and the share carry it with the id. */
    static final String PAGE = "/pages/consultant/consultant-detail?id=";

    @BindView
    ImageView ivIcon;
    @BindView
    ImageView iv_content;
    @BindView
    TextView tvTitle;
    @BindView
    TextView tvTitleEn;
    @BindView
    TextView tvClassType;
    @BindView
    TextView tvContent1;
    @BindView
    TextView tvContent2;
    @BindView
    TextView tvContent;
    @BindView
    TextView tvEvaluation;
    @BindView
    TextView tvPhone;
    @BindView
    TextView tvMobile;
    @BindView
    TextView tvEmail;
    @BindView
    RecyclerView rv_tab;
    @BindView
    RecyclerView rv_content;
    @BindView
    LinearLayout ll_content;
    @BindView
    RecyclerView rv_award;
    @BindView
    RecyclerView rv_award_img;
    @BindView
    LinearLayout ll_award;

    /**
     * Null until getCounselorDetail returns a result. Each later successful load replaces it.
     */
    ConsultantBean consultant;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultant_detail;
    }

    @Override
    public void onPause2() {
        // Each run sets the title and refreshes the collection state, but only for a signed-in
        // user. It then requests the consultant again, so every view is rebound.
        title = "规划师详情";
        if (UserManager.getInstance().isLogin()) {
            refreshCollectionState();
        }
        loadConsultant();
    }

    public void loadConsultant() {
        // The answer passes through the API and scheduler transformers and a loading transformer
        // before it reaches onNext or onFail.
        ApiClient.getApi().getCounselorDetail(contentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKResultResponse<ConsultantBean>>withLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ConsultantBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Shows the error text after "请求错误". The views and consultant keep their
                        // earlier values.
                        getvDelegate().c("请求错误" + error.getMessage());
                    }

                    @Override
                    public void onNext(OKResultResponse<ConsultantBean> t) {
                        // A response without a result shows its message instead, and consultant is
                        // not changed.
                        if (t.result != null) {
                            consultant = t.result;
                            bindConsultant();
                        } else {
                            getvDelegate().c(t.message);
                        }
                    }
                });
    }

    public void bindConsultant() {
        cn.droidlover.xdroidmvp.e.b.a().b(consultant.headImage, ivIcon, 20, null);
        tvTitle.setText(consultant.cName);
        tvTitleEn.setText(consultant.eName);
        tvClassType.setText(consultant.productLineName + "规划师");
        // A missing department falls back to the branch, as in the consultant list.
        tvContent1.setText("所属分公司：" + (TextUtils.isEmpty(consultant.deptName) ? consultant.filialeName : consultant.deptName));
        tvContent2.setText("留学国家：" + consultant.countryNames);
        tvContent.setText(consultant.introduction);
        tvEvaluation.setText(consultant.evaluation);
        tvPhone.setText(consultant.tel);
        tvMobile.setText(consultant.mobile);
        tvEmail.setText(consultant.email);

        // awardsImg is a comma-separated list of image URLs.
        List<String> awardImages = TextUtils.isEmpty(consultant.awardsImg) ? new ArrayList<>() : Arrays.asList(consultant.awardsImg.split(","));
        // A null awards list counts as empty, so the visibility test and the adapter never get
        // null.
        List<String> awards = consultant.awards == null ? new ArrayList<>() : consultant.awards;
        // The section is hidden only when both lists are empty; award images with no award text
        // still show it.
        ll_award.setVisibility(awards.isEmpty() && awardImages.isEmpty() ? View.GONE : View.VISIBLE);
        // New adapters are made on every bind, so a reload replaces the lists instead of adding to
        // them.
        TagAdapter awardAdapter = new TagAdapter(context);
        rv_award.setLayoutManager(new LinearLayoutManager(context));
        rv_award.setAdapter(awardAdapter);
        awardAdapter.setData(awards);
        ImageViewAdapter imageAdapter = new ImageViewAdapter(context);
        rv_award_img.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_award_img.setAdapter(imageAdapter);
        imageAdapter.setData(awardImages);

        boolean noCases = consultant.list == null || consultant.list.isEmpty();
        ll_content.setVisibility(noCases ? View.GONE : View.VISIBLE);
        TagAdapter tabAdapter = new TagAdapter(context);
        rv_tab.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_tab.setAdapter(tabAdapter);
        // The label uses the server's caseCount, not the size of the list: caseCount 12 with 3
        // cases listed shows "成功案例(12)". The tab is still filled when there are no cases, but
        // ll_content is hidden then.
        tabAdapter.setData(new ArrayList<>(Arrays.asList("成功案例(" + consultant.caseCount + ")")));
        CaseNewAdapter caseAdapter = new CaseNewAdapter(context);
        rv_content.setLayoutManager(new LinearLayoutManager(context));
        rv_content.setAdapter(caseAdapter);
        // An empty list stands in for a null one, so the adapter always gets a list.
        caseAdapter.setData(noCases ? new ArrayList<>() : consultant.list);
    }

    /** Shares the consultant's mini-program page; it needs a login, as every share does. */
    public void shareMiniProgram() {
        // Nothing happens before the consultant has loaded, because the share title comes from it.
        if (consultant == null) return;
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().startActivity(context, LoginActivity.class);
            return;
        }
        // With contentId 42 the shared path is "/pages/consultant/consultant-detail?id=42", and
        // the share is titled with the Chinese name.
        WeChatShareHelper.getInstance().shareMiniProgram(context, PAGE + contentId, consultant.cName);
    }

    /** Shows the consultant poster; it needs a login, as every poster does. */
    public void showPoster() {
        if (consultant == null) return;
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().startActivity(context, LoginActivity.class);
            return;
        }
        PosterShareDialog posterShareDialog = new PosterShareDialog(context);
        // The poster gets the same page path as the share, the loaded consultant and poster type
        // 20.
        posterShareDialog.loadImage(PAGE + contentId, consultant, 20);
        posterShareDialog.show();
    }
}
