/*
 * Runs the word-memorizing home screen: it shows a book's progress figures and opens the related
 * word screens. Data arrives on one of two paths chosen by the is_storage extra. With 1,
 * loadUnitData asks for unit details using the unit and book ids saved in SharedPref. Otherwise
 * fetchActivityInfo gets the user's activity info and saves the book and activity ids, then
 * loadActivityBookDetails fetches the book details and saves the current unit id. Both paths end
 * in showBookDetails, which reads the shared bookDetails field, and the mode field is sent with
 * each detail request, so switching mode redraws and reloads.
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.BooksDetailsBean;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.UserInfoBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.ui.activity.tools.backword.consolidate.ListActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.widget.CustomizeProgressBarView;

import kotlin.Unit;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * des: 背单词首页
 */
public class ReciteWordsActivity extends BaseActivity {

    //--------------------------------------------引导------------------------------------------------
    @BindView(R.id.ll_welcome_1)
    LinearLayout ll_welcome_1;
    @BindView(R.id.ll_welcome_2)
    LinearLayout ll_welcome_2;
    //--------------------------------------------正常------------------------------------------------
    @BindView(R.id.ll_word_right)
    LinearLayout ll_word_right;
    @BindView(R.id.ll_search_word)
    LinearLayout ll_search_word;

    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.ll_4)
    LinearLayout ll_4;

    @BindView(R.id.tv_btn_1)
    TextView tv_btn_1;
    @BindView(R.id.tv_memorizing_word)
    TextView tv_memorizing_word;

    @BindView(R.id.tv_hte_cumulative_day)
    TextView tv_hte_cumulative_day;
    @BindView(R.id.tv_today_count)
    TextView tv_today_count;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.tv_type_2)
    TextView tv_type_2;
    @BindView(R.id.tv_hte_cumulative_count)
    TextView tv_hte_cumulative_count;
    @BindView(R.id.tv_memorize_number)
    TextView tv_memorize_number;
    @BindView(R.id.tv_book_count)
    TextView tv_book_count;
    @BindView(R.id.tv_today_count_this)
    TextView tv_today_count_this;

    @BindView(R.id.tv_consolidate_count)
    TextView tv_consolidate_count;
    @BindView(R.id.tv_wrong_count)
    TextView tv_wrong_count;
    @BindView(R.id.tv_collect_count)
    TextView tv_collect_count;
    @BindView(R.id.tv_memorize_count)
    TextView tv_memorize_count;

    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.progress)
    CustomizeProgressBarView progress;

    /**
     * Set from a successful fetchActivityInfo response, or from the saved book id when loadUnitData
     * runs on the is_storage == 1 path. openBookContent uses it as it stands.
     */
    int bookId;//书本ID
    /**
     * Null until a detail request succeeds; within this class showBookDetails is only called right
     * after it is assigned, so the views never read it earlier.
     */
    BooksDetailsBean bookDetails;

    /**
     * Sent as the behavior parameter of both detail requests and used by refreshModeViews and
     * showBookDetails to pick colors and wording; only 1 and 2 are ever assigned here.
     */
    int mode = 1;//模式，1记忆，2复习
    /**
     * Read from the is_storage intent extra in refresh; 1 selects the loadUnitData path, any other
     * value the fetchActivityInfo path.
     */
    int isFromStorage = 0;//is_storage 参数，默认0

    @Override
    public int getLayoutId() {
        return 2131558550;
    }

    @Override
    public void refresh() {
        title = "背单词";
        // Read before refreshModeViews runs, because that method uses isFromStorage to choose
        // which request to send.
        isFromStorage = getIntent().getIntExtra("is_storage", 0);
        refreshModeViews();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // throttleFirst lets the first click through and drops further clicks on the same view for
        // one second, so a quick double tap opens one screen, not two; every listener below uses
        // the same rule.
        RxView.clicks(ll_word_right).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onBackClicked(o));
        RxView.clicks(tv_memorizing_word).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> openMemorizingWords(o));
        RxView.clicks(tv_type_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> selectMemorizeMode(o));
        RxView.clicks(tv_type_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> selectReviewMode(o));
        RxView.clicks(ll_search_word).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> openSearchWord(o));
        RxView.clicks(tv_name).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> openBookContent(o));
        RxView.clicks(ll_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> openConsolidate(o));
        RxView.clicks(ll_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> openWrongWordsPage1(o));
        RxView.clicks(ll_3).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> openWrongWordsPage2(o));
        RxView.clicks(ll_4).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> openWrongWordsPage3(o));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the figures again each time the screen comes back to the front, choosing the
        // path by the same isFromStorage rule as refreshModeViews.
        if (isFromStorage == 1) {
            loadUnitData();
        } else {
            fetchActivityInfo();
        }
    }

    private void onBackClicked(Unit o) {
        finish();
    }

    //开始背单词
    private void openMemorizingWords(Unit o) {
        Router router = Router.newIntent(context);
        router.to(MemorizingWordsActivity.class);
        router.launch();
    }

    //背单词模式
    private void selectMemorizeMode(Unit o) {
        mode = 1;
        // Mode changes go through refreshModeViews, which both redraws and reloads, because the
        // counts come from a request that carries mode.
        refreshModeViews();
    }

    //复习模式
    private void selectReviewMode(Unit o) {
        mode = 2;
        refreshModeViews();
    }

    //查单词
    private void openSearchWord(Unit o) {
        Router router = Router.newIntent(context);
        router.to(SearchWordActivity.class);
        router.launch();
    }

    //课本内容
    private void openBookContent(Unit o) {
        Router router = Router.newIntent(context);
        router.to(BookContentActivity.class);
        // bookId is 0 until fetchActivityInfo succeeds or loadUnitData reads the saved book id.
        router.putInt("bookId", bookId);
        router.launch();
    }

    //词汇复习
    private void openConsolidate(Unit o) {
        Router router = Router.newIntent(context);
        router.to(ListActivity.class);
        router.launch();
    }

    //WrongWordActivity，pageType 1
    private void openWrongWordsPage1(Unit o) {
        // The three WrongWordActivity launches differ only in the pageType extra: 1 from ll_2, 2
        // from ll_3 and 3 from ll_4.
        Router router = Router.newIntent(context);
        router.to(WrongWordActivity.class);
        router.putInt("pageType", 1);
        router.launch();
    }

    //WrongWordActivity，pageType 2
    private void openWrongWordsPage2(Unit o) {
        Router router = Router.newIntent(context);
        router.to(WrongWordActivity.class);
        router.putInt("pageType", 2);
        router.launch();
    }

    //WrongWordActivity，pageType 3
    private void openWrongWordsPage3(Unit o) {
        Router router = Router.newIntent(context);
        router.to(WrongWordActivity.class);
        router.putInt("pageType", 3);
        router.launch();
    }

    //刷新模式数据
    public void refreshModeViews() {
        // Selected state goes to the tab that does not match mode: with mode 1 tv_type_1 is
        // unselected and tv_type_2 selected; with mode 2 the reverse.
        tv_type_1.setSelected(mode != 1);
        tv_type_2.setSelected(mode != 2);

        // Mode 1 uses #1E79F9 and any other mode #FE9F01 for both counts and the progress ring, so
        // all three change together.
        tv_memorize_number.setTextColor(Color.parseColor(mode == 1 ? "#1E79F9" : "#FE9F01"));
        tv_book_count.setTextColor(Color.parseColor(mode == 1 ? "#1E79F9" : "#FE9F01"));
        progress.setRingColor(Color.parseColor(mode == 1 ? "#1E79F9" : "#FE9F01"));

        tv_memorizing_word.setSelected(mode == 1);
        // The button is marked selected only in mode 1, and its text switches between the memorize
        // wording and the review wording.
        tv_memorizing_word.setText(mode == 1 ? "开始背单词" : "开始刷次");
        // Reloading here means each mode switch fetches figures for the new behavior value before
        // showBookDetails redraws them.
        if (isFromStorage == 1) {
            loadUnitData();
        } else {
            fetchActivityInfo();
        }
    }

    //单元详情
    public void loadUnitData() {
        HashMap<String, Object> map = new HashMap<>();
        // unitId falls back to 0 when cur_unit_id was never saved; in this class that key is
        // written only by loadActivityBookDetails after a successful response.
        map.put("unitId", SharedPref.getInstance(context).getInt("cur_unit_id", 0));
        bookId = SharedPref.getInstance(context).getInt("backWordBookId", 0);
        map.put("bookId", bookId);
        map.put("behavior", mode);
        map.put("token", UserManager.getInstance().getToken());


        // The response is used only when succ is true; onFail does nothing, so after a failure the
        // screen keeps the figures it already showed.
        ApiClient.getService().getUnitBookDetails(AppUtils.toJsonRequestBody(map))
                .compose(cn.droidlover.xdroidmvp.net.XApi.getApiTransformer())
                .compose(cn.droidlover.xdroidmvp.net.XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<BooksDetailsBean>>() {
                    @Override
                    public void onNext(OKResponse<BooksDetailsBean> data) {
                        if (data.succ) {
                            bookDetails = data.results;
                            showBookDetails();
                        }
                    }

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError ex) {

                    }
                });
    }

    //课本详情
    public void loadActivityBookDetails() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", SharedPref.getInstance(context).getInt("backBookActivityId", 0));
        // Reads the book and activity ids back from SharedPref, which is why fetchActivityInfo
        // writes them there before calling this method.
        map.put("bookId", SharedPref.getInstance(context).getInt("backWordBookId", 0));
        map.put("behavior", mode);
        map.put("token", UserManager.getInstance().getToken());


        ApiClient.getService().getActivityBookDetails(AppUtils.toJsonRequestBody(map))
                .compose(cn.droidlover.xdroidmvp.net.XApi.getApiTransformer())
                .compose(cn.droidlover.xdroidmvp.net.XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<BooksDetailsBean>>() {
                    @Override
                    public void onNext(OKResponse<BooksDetailsBean> data) {
                        if (data.succ) {
                            bookDetails = data.results;
                            // Saving the unit id lets a later loadUnitData call on the is_storage
                            // 1 path ask for the same unit.
                            SharedPref.getInstance(context).putInt("cur_unit_id", data.results.unitInfo.id);
                            showBookDetails();
                        }
                    }

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError ex) {

                    }
                });
    }

    //活动基础信息
    public void fetchActivityInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", SharedPref.getInstance(context).getInt("backBookActivityId", 0));
        map.put("token", UserManager.getInstance().getToken());

        ApiClient.getService().getActivityUserInfo(AppUtils.toJsonRequestBody(map))
                .compose(cn.droidlover.xdroidmvp.net.XApi.getApiTransformer())
                .compose(cn.droidlover.xdroidmvp.net.XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<UserInfoBean>>() {
                    @Override
                    public void onNext(OKResponse<UserInfoBean> data) {
                        if (data.succ) {
                            // Writes four values; backWordBookId and backBookActivityId must be
                            // stored before loadActivityBookDetails runs, since that method reads
                            // them from SharedPref, not from this response.
                            SharedPref.getInstance(context).putInt("backWordBookId", data.results.bookId);
                            SharedPref.getInstance(context).putInt("backBookActivityId", data.results.activityId);
                            SharedPref.getInstance(context).putInt("consolidateTimes", data.results.consolidateTimes);
                            SharedPref.getInstance(context).putInt("wrongTimes", data.results.wrongTimes);
                            // Also kept in the field so openBookContent passes the current book
                            // without reading SharedPref.
                            bookId = data.results.bookId;
                            loadActivityBookDetails();
                        }
                    }

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError ex) {

                    }
                });
    }

    //显示
    public void showBookDetails() {
        // Counts become text by appending an empty string; bookInfo and unitInfo are read without
        // a null check, so the response needs both.
        tv_today_count.setText(bookDetails.todayCount + "");
        tv_hte_cumulative_count.setText(bookDetails.theCumulativeCount + "");
        tv_hte_cumulative_day.setText(bookDetails.theCumulativeDay + "");
        tv_name.setText(bookDetails.bookInfo.name + ">");
        tv_memorize_number.setText(bookDetails.memorizeNumber + "");
        // Example: bookCount 200 shows /200词 beside memorizeNumber, and times 3 later gives the
        // ring title 第3遍.
        tv_book_count.setText("/" + bookDetails.bookCount + "词");
        // With mode 1 and todayCountThis 12 the text reads 今日已学习12词; any other mode uses 刷
        // instead, giving 今日已刷12词.
        tv_today_count_this.setText("今日已" + (mode == 1 ? "学习" : "刷") + bookDetails.todayCountThis + "词");
        tv_consolidate_count.setText(bookDetails.consolidateCount + "词");
        tv_wrong_count.setText(bookDetails.wrongCount + "词");
        tv_collect_count.setText(bookDetails.collectCount + "词");
        tv_memorize_count.setText(bookDetails.memorizeCount + "词");
        tv_unit.setText(bookDetails.unitInfo.name);
        progress.setProgressTitle("第" + bookDetails.times + "遍");
        // Percentage by integer division: memorizeNumber 37 of bookCount 200 gives 3700/200 = 18;
        // memorizeNumber 1 or 0 gives 0, which is drawn as 1.0 instead. bookCount must be
        // non-zero, since int division by zero throws ArithmeticException.
        progress.setProgress(bookDetails.memorizeNumber * 100 / bookDetails.bookCount == 0 ? 1.0F : bookDetails.memorizeNumber * 100 / bookDetails.bookCount);
    }
}
