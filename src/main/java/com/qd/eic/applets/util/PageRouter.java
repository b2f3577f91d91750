/*
 * Turns a navigation target into an activity launch through the xdroidmvp Router. routeByType
 * switches on a numeric navigate code: most codes open one fixed details screen and pass path as
 * the "id" string extra. Codes 151 and 23 instead inspect path to choose among web, exam-training,
 * ranking, contract and main screens. routeById does the same keyed on fixed long ids. Every
 * launch casts context to Activity, so callers must pass an Activity.
 */
package com.qd.eic.applets.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.droidlover.xdroidmvp.router.Router;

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

public class PageRouter {

    private static PageRouter instance;

    public synchronized static PageRouter getInstance() {
        if (instance == null) {
            instance = new PageRouter();
        }
        return instance;
    }

    public void routeByType(Context context, final int navigate, final String path) {
        // The code and path are joined with no separator, so code 81 with path "/a" logs "81/a".
        Log.e("aaa", navigate + path);
        switch (navigate) {
            case 151:
            case 23:
                // The checks below run in order, and the first match launches and returns. A path
                // that matches none of them, or an empty path, falls through to break and opens
                // nothing.
                if (!TextUtils.isEmpty(path) && path.startsWith("/pages/commonPage/web-viewC/web-viewC?url=")) {
                    // Removing the prefix leaves the text after url=, which the web screen
                    // receives as its id.
                    String id = path.replace("/pages/commonPage/web-viewC/web-viewC?url=", "");
                    Router.newIntent((Activity) context).to(WebViewActivity.class)
                            .putString("id", id)
                            .launch();
                    return;
                }
                // Matching uses only the shared tail so that both known prefixes are accepted; the
                // two replace calls then strip whichever one is present, leaving the value after
                // details=. A path with any other prefix still passes the check but keeps that
                // prefix in the id.
                if (!TextUtils.isEmpty(path) && path.contains("examTraining/detail/detail?details=")) {
                    String id = path.replace("/pages/serve/examTraining/detail/detail?details=", "").replace("/pagesC/examTraining/detail/detail?details=", "");
                    Router.newIntent((Activity) context).to(ExamTrainingDetailsActivity.class)
                            .putString("id", id)
                            .launch();
                    return;
                }

                // This path is matched exactly, ignoring case, and opens a web screen with a fixed
                // address rather than anything taken from path.
                if (!TextUtils.isEmpty(path) && path.equalsIgnoreCase("/pagesB/h5/eic_lijing_xcx")) {
                    Router.newIntent((Activity) context).to(WebViewLijingActivity.class)
                            .putString("id", "https://m.company.example/special/h5/")
                            .launch();
                    return;
                }

                // Sends the main screen a fixed comma-separated id string instead of the path.
                if (!TextUtils.isEmpty(path) && path.equalsIgnoreCase("xzgl")) {
                    Router.newIntent((Activity) context).to(MainActivity.class)
                            .putString("id", "look,学长攻略")
                            .launch();
                    return;
                }

                if (!TextUtils.isEmpty(path) && path.equalsIgnoreCase("/pagesB/tools/childPage/ranking/ranking")) {
                    Router.newIntent((Activity) context).to(RankingActivity.class)
                            .launch();
                    return;
                }

                // Only this exact path, with id 10, is accepted, so the replace always yields
                // "10".
                if (!TextUtils.isEmpty(path) && path.equalsIgnoreCase("/pagesB/data-push/childPage/contract/contract?id=10")) {
                    String id = path.replace("/pagesB/data-push/childPage/contract/contract?id=", "");
                    Router.newIntent((Activity) context).to(ContractActivity.class)
                            .putString("id", id)
                            .launch();
                    return;
                }
                break;
            // Codes 253 and 61 open the same screen with the same extra.
            case 253:
                Router.newIntent((Activity) context).to(CommonDetailsActivity.class)
                        .putString("id", path)
                        .launch();
                break;
            case 61:
                Router.newIntent((Activity) context).to(CommonDetailsActivity.class)
                        .putString("id", path)
                        .launch();

                break;
            case 250:

                Router.newIntent((Activity) context).to(AnswerListActivity.class)
                        .putString("id", path)
                        .launch();

                break;
            case 251:

                Router.newIntent((Activity) context).to(TopicDetailsActivity.class)
                        .putString("id", path)
                        .launch();

                break;
            case 252:
                Router.newIntent((Activity) context).to(LXVideoDetailsActivity.class)
                        .putString("id", path)
                        .launch();

                break;
            // Codes 69 and 165 open the same shop screen; only 69 adds payType 1.
            case 69:
                Router.newIntent((Activity) context).to(ShopDetailsActivity.class)
                        .putString("id", path)
                        .putInt("payType", 1)
                        .launch();
                break;
            case 165:
                Router.newIntent((Activity) context).to(ShopDetailsActivity.class)
                        .putString("id", path)
                        .launch();
                break;
            case 65:
                Router.newIntent((Activity) context).to(StrategyDetailsActivity.class)
                        .putString("id", path)
                        .launch();

                break;
            case 67:
                Router.newIntent((Activity) context).to(ReportListActivity.class)
                        .putString("id", path)
                        .launch();

                break;
            case 78:
                Router.newIntent((Activity) context).to(ClassDetailsActivity.class)
                        .putString("id", path)
                        .launch();
                break;
            case 80:
                Router.newIntent((Activity) context).to(LiveDetailsActivity.class)
                        .putString("id", path)
                        .launch();

                break;
            case 81:
                Router.newIntent((Activity) context).to(WebViewActivity.class)
                        .putString("id", path)
                        .launch();
                break;
            // Code 74 is recognised but launches nothing, so unlike an unknown code it shows no
            // toast.
            case 74:
                break;
            default:
                // Any other code shows a toast containing the unrecognised number and launches
                // nothing.
                com.luck.picture.lib.tools.ToastUtils.s(context, "无法识别" + navigate);
        }
    }


    /**
     * 根据ID 跳转
     */
    public void routeById(Context context, long id, String path) {
        // The checks are separate ifs rather than else-if, but the ids all differ, so at most one
        // screen opens. An id that matches none opens nothing and reports nothing.
        if (id == 23617476047046L) {
            // Like navigate code 69, this shop launch sets payType 1.
            Router.newIntent((Activity) context).to(ShopDetailsActivity.class)
                    .putInt("payType", 1)
                    .putString("id", path)
                    .launch();
        }
        if (id == 22143922238918L) {
            Router.newIntent((Activity) context).to(CaseDetailNewActivity.class)
                    .putString("id", path)
                    .launch();
        }
        if (id == 22143913205574L) {
            Router.newIntent((Activity) context).to(NewsDetailsActivity.class)
                    .putString("id", path)
                    .launch();
        }
        if (id == 22143926955846L) {
            Router.newIntent((Activity) context).to(ClassDetailsActivity.class)
                    .putString("id", path)
                    .launch();
        }
        if (id == 23617494706118L) {
            Router.newIntent((Activity) context).to(WebViewActivity.class)
                    .putString("id", path)
                    .launch();
        }
        if (id == 22143936524998L) {
            Router.newIntent((Activity) context).to(ReportListActivity.class)
                    .putString("id", path)
                    .launch();
        }
        if (id == 22143918382150L) {
            Router.newIntent((Activity) context).to(ProductDetailsActivity.class)
                    .putString("id", path)
                    .launch();
        }

    }
}
