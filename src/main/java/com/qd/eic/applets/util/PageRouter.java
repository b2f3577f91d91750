package com.qd.eic.applets.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.droidlover.xdroidmvp.j.a;

import com.qd.eic.applets.ui.activity.MainActivity;
import com.qd.eic.applets.ui.activity.WebViewActivity;
import com.qd.eic.applets.ui.activity.WebViewLijingActivity;
import com.qd.eic.applets.ui.activity.details.AnswerListActivity;
import com.qd.eic.applets.ui.activity.details.CaseDetailNewActivity;
import com.qd.eic.applets.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.applets.ui.activity.details.CommonDetailsActivity;
import com.qd.eic.applets.ui.activity.details.LXVideoDetailsActivity;
import com.qd.eic.applets.ui.activity.details.LiveDetailsActivity;
import com.qd.eic.applets.ui.activity.details.NewsDetailsActivity;
import com.qd.eic.applets.ui.activity.details.ProductDetailsActivity;
import com.qd.eic.applets.ui.activity.details.ReportListActivity;
import com.qd.eic.applets.ui.activity.details.StrategyDetailsActivity;
import com.qd.eic.applets.ui.activity.details.TopicDetailsActivity;
import com.qd.eic.applets.ui.activity.mall.ShopDetailsActivity;
import com.qd.eic.applets.ui.activity.tools.ExamTrainingDetailsActivity;
import com.qd.eic.applets.ui.activity.tools.RankingActivity;
import com.qd.eic.applets.ui.activity.user.ContractActivity;

/**
 * Opens a screen from a navigation code or a fixed id. The context must be an Activity, because
 * every route casts it.
 */
public class PageRouter {

    private static PageRouter instance;

    public synchronized static PageRouter getInstance() {
        if (instance == null) {
            instance = new PageRouter();
        }
        return instance;
    }

    public void routeByType(Context context, final int navigate, final String path) {
        Log.e("aaa", navigate + path);
        // Codes 151 and 23 route by path pattern. The other codes pass path on unchanged under the
        // key "id".
        switch (navigate) {
            case 151:
            case 23:
                // Checks run in order and the first match returns. A path that matches none, or is
                // empty, opens nothing.
                if (!TextUtils.isEmpty(path) && path.startsWith("/pages/commonPage/web-viewC/web-viewC?url=")) {
                    String id = path.replace("/pages/commonPage/web-viewC/web-viewC?url=", "");
                    a.c((Activity) context).g(WebViewActivity.class)
                            .f("id", id)
                            .b();
                    return;
                }
                if (!TextUtils.isEmpty(path) && path.contains("examTraining/detail/detail?details=")) {
                    // The contains check accepts either known prefix, so both are stripped; what
                    // remains is the id.
                    String id = path.replace("/pages/serve/examTraining/detail/detail?details=", "").replace("/pagesC/examTraining/detail/detail?details=", "");
                    a.c((Activity) context).g(ExamTrainingDetailsActivity.class)
                            .f("id", id)
                            .b();
                    return;
                }

                if (!TextUtils.isEmpty(path) && path.equalsIgnoreCase("/pagesB/h5/eic_lijing_xcx")) {
                    a.c((Activity) context).g(WebViewLijingActivity.class)
                            .f("id", "https://m.company.example/special/h5/")
                            .b();
                    return;
                }

                if (!TextUtils.isEmpty(path) && path.equalsIgnoreCase("xzgl")) {
                    a.c((Activity) context).g(MainActivity.class)
                            .f("id", "look,学长攻略")
                            .b();
                    return;
                }

                if (!TextUtils.isEmpty(path) && path.equalsIgnoreCase("/pagesB/tools/childPage/ranking/ranking")) {
                    a.c((Activity) context).g(RankingActivity.class)
                            .b();
                    return;
                }

                // Matches one fixed path only; the id is its trailing query value.
                if (!TextUtils.isEmpty(path) && path.equalsIgnoreCase("/pagesB/data-push/childPage/contract/contract?id=10")) {
                    String id = path.replace("/pagesB/data-push/childPage/contract/contract?id=", "");
                    a.c((Activity) context).g(ContractActivity.class)
                            .f("id", id)
                            .b();
                    return;
                }
                break;
            case 253:
                // Codes 253 and 61 open the same details screen.
                a.c((Activity) context).g(CommonDetailsActivity.class)
                        .f("id", path)
                        .b();
                break;
            case 61:
                a.c((Activity) context).g(CommonDetailsActivity.class)
                        .f("id", path)
                        .b();

                break;
            case 250:

                a.c((Activity) context).g(AnswerListActivity.class)
                        .f("id", path)
                        .b();

                break;
            case 251:

                a.c((Activity) context).g(TopicDetailsActivity.class)
                        .f("id", path)
                        .b();

                break;
            case 252:
                a.c((Activity) context).g(LXVideoDetailsActivity.class)
                        .f("id", path)
                        .b();

                break;
            case 69:
                // Differs from code 165 only by payType 1.
                a.c((Activity) context).g(ShopDetailsActivity.class)
                        .f("id", path)
                        .d("payType", 1)
                        .b();
                break;
            case 165:
                a.c((Activity) context).g(ShopDetailsActivity.class)
                        .f("id", path)
                        .b();
                break;
            case 65:
                a.c((Activity) context).g(StrategyDetailsActivity.class)
                        .f("id", path)
                        .b();

                break;
            case 67:
                a.c((Activity) context).g(ReportListActivity.class)
                        .f("id", path)
                        .b();

                break;
            case 78:
                a.c((Activity) context).g(ClassDetailsActivity.class)
                        .f("id", path)
                        .b();
                break;
            case 80:
                a.c((Activity) context).g(LiveDetailsActivity.class)
                        .f("id", path)
                        .b();

                break;
            case 81:
                a.c((Activity) context).g(WebViewActivity.class)
                        .f("id", path)
                        .b();
                break;
            case 74:
                // Accepted with no navigation, unlike unknown codes.
                break;
            default:
                // Any unlisted code ends here, with the code appended to the text.
                com.luck.picture.lib.tools.ToastUtils.s(context, "无法识别" + navigate);
        }
    }


    /**
     * 根据ID 跳转
     */
    public void routeById(Context context, long id, String path) {
        // These are independent checks, not else-if. The ids are distinct, so at most one route
        // opens, and an unknown id opens nothing.
        if (id == 23617476047046L) {
            // Sets the same payType 1 as navigation code 69.
            a.c((Activity) context).g(ShopDetailsActivity.class)
                    .d("payType", 1)
                    .f("id", path)
                    .b();
        }
        if (id == 22143922238918L) {
            a.c((Activity) context).g(CaseDetailNewActivity.class)
                    .f("id", path)
                    .b();
        }
        if (id == 22143913205574L) {
            a.c((Activity) context).g(NewsDetailsActivity.class)
                    .f("id", path)
                    .b();
        }
        if (id == 22143926955846L) {
            a.c((Activity) context).g(ClassDetailsActivity.class)
                    .f("id", path)
                    .b();
        }
        if (id == 23617494706118L) {
            a.c((Activity) context).g(WebViewActivity.class)
                    .f("id", path)
                    .b();
        }
        if (id == 22143936524998L) {
            a.c((Activity) context).g(ReportListActivity.class)
                    .f("id", path)
                    .b();
        }
        if (id == 22143918382150L) {
            a.c((Activity) context).g(ProductDetailsActivity.class)
                    .f("id", path)
                    .b();
        }

    }
}
