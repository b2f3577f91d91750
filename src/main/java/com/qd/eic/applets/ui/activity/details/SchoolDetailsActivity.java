/*
 * Shows one school's detail page. loadDetails fetches the school by contentId, stores it in school
 * and fills the header, rank and synopsis views through showSchool. It then fills rv_list with
 * either rank neighbours or two other schools, and fills rv_list_news with related news. The
 * school field and schoolName are shared state that sharing, the poster dialog and the link
 * handlers read later, so they depend on the last successful load. Taps on the link views are
 * throttled and open other screens keyed by the school name, and onPause2 starts the load and
 * keeps collection state in step with login events.
 */
package com.qd.eic.applets.ui.activity.details;

import android.graphics.Bitmap;
import android.text.Html;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.adapter.NewsAdapter;
import com.qd.eic.applets.adapter.SchoolNew1Adapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.dialog.PosterShareDialog;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.WeChatShareHelper;
import com.qd.eic.applets.model.NewsBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.SchoolListBean;
import com.qd.eic.applets.model.SchoolNewBean;
import com.qd.eic.applets.model.SchoolResultBean;
import com.qd.eic.applets.ui.activity.LoginActivity;
import com.qd.eic.applets.ui.activity.MainActivity;
import com.qd.eic.applets.ui.activity.tools.CaseActivity;
import com.qd.eic.applets.ui.activity.tools.MajorActivity;
import com.qd.eic.applets.ui.activity.tools.SchoolActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SchoolDetailsActivity extends BaseDetailsActivity {
    /**
     * Null until loadDetails gets a 200 response. shareToWeChat and showPosterDialog return early
     * while it is null, and loadRankedSchools reads its country and rank, so it must be set before
     * that call.
     */
    SchoolNewBean school;
    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.tv_title_e)
    TextView tv_title_e;
    @BindView(R.id.tv_qs)
    TextView tv_qs;
    @BindView(R.id.tv_us)
    TextView tv_us;
    @BindView(R.id.tv_the)
    TextView tv_the;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_name_c)
    TextView tv_name_c;

    @BindView(R.id.tv_name_e)
    TextView tv_name_e;
    @BindView(R.id.tv_school_type)
    TextView tv_school_type;

    @BindView(R.id.tv_school_time)
    TextView tv_school_time;

    @BindView(R.id.tv_school_address)
    TextView tv_school_address;

    @BindView(R.id.tv_web_site)
    TextView tv_web_site;

    @Override
    public void shareToWeChat() {
        // A logged-out user is sent to the login screen instead, and nothing else happens on that
        // tap.
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().open(g, LoginActivity.class );
            return;
        }
        // The share title comes from the loaded school, so a tap before details arrive does
        // nothing.
        if (school == null)
            return;
        // The path is built from contentId rather than from the loaded school, and it matches the
        // path that showPosterDialog passes to the poster.
        WeChatShareHelper.getInstance().shareMiniProgram(g, "/pagesE/school/school-detail?id=" + contentId, school.schoolNameCn);
    }

    @BindView(R.id.tv_more_c)
    TextView tv_more_c;
    @BindView(R.id.tv_more_d)
    TextView tv_more_d;

    @BindView(R.id.iv_content)
    ImageView iv_content;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.rv_list_news)
    RecyclerView rv_list_news;

    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;

    /**
     * Starts false, so the first tap on iv_content expands the synopsis and the next tap collapses
     * it.
     */
    private boolean contentExpanded = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_details;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // acts once rather than toggling twice or launching a screen twice.
        RxView.clicks(iv_content).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClicked);
        RxView.clicks(tv_more_c).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onServiceClick);
        RxView.clicks(tv_more_d).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onShareClick);
        RxView.clicks(iv_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCollectionClick);
        RxView.clicks(iv_3).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openCaseList);
    }

    /**
     * Set by showSchool. Until then, the handlers below pass this initial value as their search
     * term.
     */
    String schoolName = "";

    private void onServiceClick(Unit clickEvent) {
        Router router = Router.newIntent(g);
        router.to(SchoolActivity.class );
        router.launch();
    }

    private void onShareClick(Unit clickEvent) {
        Router router = Router.newIntent(g);
        router.to(MainActivity.class);
        // The extra is a single string made of a fixed prefix and a label joined by one comma.
        router.putString("id", "look" + "," + "院校快讯");
        router.launch();
    }

    private void onCollectionClick(Unit clickEvent) {
        Router router = Router.newIntent(g);
        router.to(MajorActivity.class );
        router.putString("iptVal", schoolName);

        router.launch();
    }

    /**
     * Fetches the news items for the school's newIds value and shows them in rv_list_news. A null
     * or empty data list leaves the list as it was.
     */
    private void loadNews(String newIds) {
        ApiClient.getApi().getNewsByIds(newIds)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .compose(LoadingTransformer.withLoading(g))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<NewsBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<NewsBean>> okDataResponse) {
                        if (okDataResponse.data == null || okDataResponse.data.isEmpty())
                            return;

                        // A fresh layout manager and adapter are set on every successful call, so
                        // this replaces any earlier list rather than appending to it.
                        rv_list_news.setLayoutManager(new LinearLayoutManager(g));

                        cn.droidlover.xdroidmvp.b.a<NewsBean, NewsAdapter.ViewHolder> adapter = new NewsAdapter(g);
                        rv_list_news.setAdapter(adapter);
                        adapter.setData(okDataResponse.data);
                    }

                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }

    private void openCaseList(Unit clickEvent) {
        Router router = Router.newIntent(g);

        router.to(CaseActivity.class);
        // Passes the school name as the search keyword, as onCollectionClick does under the extra
        // name iptVal.
        router.putString("keyword", schoolName);
        router.launch();
    }

    /**
     * Toggles the synopsis between three lines and an effectively unlimited line count, and swaps
     * the arrow icon to match.
     */
    private void onBackClicked(Unit clickEvent) {

        contentExpanded = !contentExpanded;

        if(contentExpanded)
        {
            iv_content.setImageResource(R.mipmap.up);
            // 99999 lines acts as no limit for any realistic synopsis.
            tv_content.setMaxLines(99999);
        }
        else {
            tv_content.setMaxLines(3);
            iv_content.setImageResource(R.mipmap.down);
        }

    }

    /**
     * Order matters here: school is assigned before showSchool and before the list is chosen,
     * because loadRankedSchools reads school. A failed request closes the screen with finish(),
     * and a response whose code is not 200 leaves the views unchanged.
     */
    public void loadDetails() {
        ApiClient.getApi().getSchoolDetail(contentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<SchoolNewBean>>() {
                    @Override
                    protected void onFail(NetError e) {
                        finish();
                    }

                    @Override
                    public void onNext(OKResultResponse<SchoolNewBean> okResultResponse) {


                        Log.e("ActivityDetailsActivity", "getDetails: " + new Gson().toJson(okResultResponse));

                        if (okResultResponse.code.intValue() == 200) {
                            school = okResultResponse.result;
                            showSchool(okResultResponse.result);

                            // A positive qsSort picks rank neighbours. Zero or a negative value
                            // falls back to schools other than this one.
                            if (school.qsSort > 0)
                                loadRankedSchools();
                            else
                                loadOtherSchools(contentId);

                            // News starts loading alongside the school list; neither request waits
                            // for the other.
                            loadNews(okResultResponse.result.newIds);
                        } else {
                            w().c(okResultResponse.message);
                        }
                    }
                });
    }

    /**
     * Requests page 1 with pageSize 2 and not_id set to this school's id, so rv_list asks for two
     * schools that exclude the current one. The adapter and layout manager are replaced on each
     * success.
     */
    public void loadOtherSchools(String id) {

        HashMap hashMap = new HashMap();
        hashMap.put("not_id", id);
        hashMap.put("page", 1);
        hashMap.put("pageSize", 2);

        Log.e("aaa", new Gson().toJson(hashMap));

        ApiClient.getApi().getSchoolList(AppUtils.toJsonRequestBody(hashMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<SchoolResultBean>>() {
                    @Override
                    public void onNext(OKResultResponse<SchoolResultBean> okResultResponse) {
                        Log.e("aaa", new Gson().toJson(okResultResponse.result));

                        cn.droidlover.xdroidmvp.b.a<SchoolListBean, SchoolNew1Adapter.ViewHolder> adapter = new SchoolNew1Adapter(g);
                        rv_list.setAdapter(adapter);
                        rv_list.setLayoutManager(new LinearLayoutManager(g));
                        adapter.setData(okResultResponse.result.items);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        Log.e("aaa", String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * Asks for up to 20 schools in the same country area, sending the current id and this school's
     * qsSort as a string, then picks two rank neighbours from whatever comes back. school must
     * already be set.
     */
    public void loadRankedSchools() {

        HashMap hashMap = new HashMap();
        hashMap.put("country_area_cn", school.countryAreaCn);
        hashMap.put("curr_id", contentId);
        hashMap.put("qs", school.qsSort + "");
        hashMap.put("page", 1);
        hashMap.put("pageSize", 20);

        Log.e("aaa", new Gson().toJson(hashMap));

        ApiClient.getApi().getSchoolList(AppUtils.toJsonRequestBody(hashMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<SchoolResultBean>>() {
                    @Override
                    public void onNext(OKResultResponse<SchoolResultBean> okResultResponse) {
                        // 降序

                        okResultResponse.result.items.sort((schoolListBean, t1) -> t1.qsSort - schoolListBean.qsSort);

                        List dataArr = new ArrayList();
                        // m ends as the index of the last item whose qsSort equals this school's.
                        // The loop does not stop at the first match, so with duplicate ranks the
                        // later one wins.
                        int m = -1;
                        for (int i = 0; i < okResultResponse.result.items.size(); i++) {
                            if (okResultResponse.result.items.get(i).qsSort == school.qsSort)
                                m = i;
                        }

                        // 取排名相邻的两所院校
                        // No item with this school's rank: the first two are shown.
                        if (m == -1 && okResultResponse.result.items.size() > 2) {
                            dataArr.add(okResultResponse.result.items.get(0));
                            dataArr.add(okResultResponse.result.items.get(1));
                        } else if (m == 0 && okResultResponse.result.items.size() > 2) {
                            // m is 0, so the school tops the sorted list and the next two are
                            // shown. For example, ranks 50, 40, 30, 20 with this school at 50 give
                            // 40 and then 30.
                            dataArr.add(okResultResponse.result.items.get(1));
                            dataArr.add(okResultResponse.result.items.get(2));
                        } else if (m == okResultResponse.result.items.size() - 1 && okResultResponse.result.items.size() > 2) {
                            // m is the last index, so the two items before it are shown, nearest
                            // first. With 50, 40, 30, 20 and this school at 20, the result is 30
                            // and then 40.
                            dataArr.add(okResultResponse.result.items.get(okResultResponse.result.items.size() - 2));
                            dataArr.add(okResultResponse.result.items.get(okResultResponse.result.items.size() - 3));
                        } else if (okResultResponse.result.items.size() > 2) {
                            // Otherwise the items on either side are shown. With 50, 40, 30, 20
                            // and the school at 30, m is 2 and the result is 40 and then 20.
                            dataArr.add(okResultResponse.result.items.get(m - 1));
                            dataArr.add(okResultResponse.result.items.get(m + 1));
                        } else {
                            // With two items or fewer, all of them are shown as returned, which
                            // may include the current school itself.
                            dataArr.addAll(okResultResponse.result.items);
                        }

                        cn.droidlover.xdroidmvp.b.a<SchoolListBean, SchoolNew1Adapter.ViewHolder> adapter = new SchoolNew1Adapter(g);
                        rv_list.setAdapter(adapter);
                        rv_list.setLayoutManager(new LinearLayoutManager(g));
                        adapter.setData(dataArr);

                    }

                    @Override
                    protected void onFail(NetError e) {
                        Log.e("aaa", String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * Fills every header view from the given school and sets schoolName, which the link handlers
     * read.
     */
    public void showSchool(SchoolNewBean school) {

        {
            // The logo loads asynchronously as a bitmap and is set on iv_icon only when it is
            // ready, so the icon may appear after the text views.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(g)
                    .asBitmap();

            requestBuilder
                    .load(school.schoolLogo);

            requestBuilder.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    iv_icon.setImageBitmap(resource);
                }
            });
        }

        tv_country.setText(school.countryAreaCn);

        schoolName = school.schoolNameCn;
        tv_school_name.setText(schoolName);

        tv_title_e.setText(school.schoolNameEn);

        tv_name_c.setText(school.schoolNameCn);
        tv_name_e.setText(school.schoolNameEn);

        // Appending the empty string turns the int rank into text. Passing a bare int to setText
        // would be looked up as a string resource id instead.
        tv_qs.setText(school.qsSort + "");
        tv_us.setText(school.usNewsSort + "");
        tv_the.setText(school.theSort + "");
        // Entities are turned back into markup before parsing. For example, "&lt;p&gt;A &amp;amp;
        // B&lt;/p&gt;" becomes "<p>A &amp; B</p>", which renders as "A & B". Because &amp; is
        // replaced last, a double-escaped "&amp;lt;" ends as "&lt;" and displays as "<".
        String js = school.schoolSynopsis.replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
                .replace("&quot;", "\"").replace("&apos;", "'");
        // Flag 0 selects the legacy HTML parsing mode.
        tv_content.setText(Html.fromHtml(js, 0));

        tv_school_type.setText(school.schoolTypeName);
        tv_school_time.setText(school.foundingYear);
        // Two spaces separate the country area from the province.
        tv_school_address.setText(school.countryAreaCn + "  " + school.provinceName);
        tv_web_site.setText(school.schoolWebsite);



        /**
         * 学校公立（0:公立，1:私立，2:国立）
         */
        if (school.schoolNature == 0) {
            tv_type.setText("公立");
            tv_type.setSelected(true);
            ll_bg.setSelected(true);
        } else if (school.schoolNature == 1) {
            tv_type.setText("私立");
            // Only value 1 clears the selected state on tv_type and ll_bg; every other branch sets
            // it.
            tv_type.setSelected(false);
            ll_bg.setSelected(false);
        } else if (school.schoolNature == 2) {
            tv_type.setText("国立");
            tv_type.setSelected(true);
            ll_bg.setSelected(true);
        } else {
            // Any value outside 0 to 2 is shown the same way as 0.
            tv_type.setText("公立");
            tv_type.setSelected(true);
            ll_bg.setSelected(true);
        }
    }

    @Override
    public void onPause2() {
        title = "院校详情";
        // The callback refreshes collection state on each LoginEvent posted to the bus, so a login
        // after this point is picked up.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent o) {

                refreshCollectionState();
            }
        });

        // A logged-out user skips the immediate refresh, and the bus subscription covers a later
        // login.
        if (UserManager.getInstance().isLogin()) {
            refreshCollectionState();
        }

        setType(10);
        loadDetails();

    }

    /**
     * Uses the same login gate as sharing. The poster reads the loaded school, so taps before it
     * loads do nothing.
     */
    @Override
    public void showPosterDialog() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().open(g, LoginActivity.class );
            return;
        }
        if (school == null)
            return;

        PosterShareDialog dialog=new PosterShareDialog(g);
        // Uses the same page path as shareToWeChat, so both lead to the same detail page.
        dialog.loadImage("/pagesE/school/school-detail?id=" + contentId, school, 102);
        dialog.show();
    }
}
