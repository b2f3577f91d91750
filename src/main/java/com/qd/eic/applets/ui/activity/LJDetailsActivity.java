/*
 * Builds a details screen for the item whose id and title arrive as intent extras, filling several
 * sections from a chain of server requests. refresh reads the extras and starts three independent
 * loads: branch-office info (which then builds the section tab strip), the page-type tree, and the
 * currency list. The page-type response fills categoryList. From that list it starts three things:
 * school codes for the banner, replay then live courses for the course tabs, and a one-by-one
 * page-info load that ends in the category tabs and banner. The currency section keeps two indices
 * into currencies, reloads the rate whenever either index changes, and links two input fields
 * through the shared updatingText flag so each converts into the other.
 */
package com.qd.eic.applets.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.b;

import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ClassHAdapter;
import com.qd.eic.applets.adapter.LookTabBaseAdapter;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.adapter.NewsLookBannerAdapter;
import com.qd.eic.applets.adapter.ProductAdapter;
import com.qd.eic.applets.adapter.SchoolBannerAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.model.CourseBean;
import com.qd.eic.applets.model.CurrencyBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.ExchangeRateBean;
import com.qd.eic.applets.model.MiscBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.PageInfoBean;
import com.qd.eic.applets.model.SchoolBean;
import com.qd.eic.applets.model.SelectInfoBean;
import com.qd.eic.applets.widget.StickyScrollView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.transformer.DepthPageTransformer;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LJDetailsActivity extends BaseActivity {
    List<EnumBean> filteredEnums;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    List<EnumBean> tabList;
    /**
     * Sub-categories collected in loadCategories. loadPageInfoAt gives each one its pageInfoBeans
     * and then drops those without pages. The category tab click handler indexes this list by
     * adapter position, so the adapter must show this exact list in this order.
     */
    List<EnumBean> categoryList = new ArrayList<>();
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.rv_tab_1)
    RecyclerView rv_tab_1;

    /**
     * Comma-joined names of categoryList, for example "A,B" for two entries named A and B. It is
     * passed to both course requests and stays empty until loadCategories sets it.
     */
    String joinedCategoryNames = "";

    /**
     * With no sub-categories the category tab strip is built at once, with nothing in it.
     * Otherwise the sequential chain starts at index 0 and builds the tabs itself once it runs
     * past the last entry.
     */
    private void loadCategoryPages() {
        if (categoryList==null || categoryList.isEmpty()){
            setupCategoryTabs();
            return;
        }
        loadPageInfoAt(0);
    }

    /**
     * Set by loadFilialeInfo when all five branch fields are empty, and read by setupTabs to leave
     * out the fourth tab. Both happen inside the same response, so the flag is set before it is
     * read.
     */
    boolean noFiliale = false;
    /**
     * Both course lists start empty and are replaced only by successful responses, so
     * setupLiveTabs sees an empty list for any request that failed or returned without succ.
     */
    List<CourseBean> upcomingCourses = new ArrayList<>();
    List<CourseBean> replayCourses = new ArrayList<>();

    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    ClassHAdapter classAdapter;

    /**
     * Adds a tab only for a non-empty course list, then shows the upcoming list if it has items
     * and the replay list otherwise. That matches the first tab, which is marked selected.
     * Example: no upcoming courses and three replays give a single tab with id 2, selected, and
     * the list shows the replays. With both lists empty, no tabs appear and the list is bound to
     * the empty replay list.
     */
    private void setupLiveTabs() {
        // This local list hides the tabList field, which keeps holding the section tabs built by
        // setupTabs.
        List<EnumBean> tabList = new ArrayList<>();
        if (!upcomingCourses.isEmpty()) {
            tabList.add(new EnumBean(1, "即将直播", ""));
        }
        if (!replayCourses.isEmpty()) {
            tabList.add(new EnumBean(2, "直播回放", ""));
        }
        // 设置 RecyclerView 的布局管理器
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(g);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL); // 横向滚动
        rv_tab_1.setLayoutManager(layoutManager1);
        LookTabBaseAdapter tabAdapter = new LookTabBaseAdapter(g, R.layout.item_classify_look);
        tabAdapter.setRecItemClick(new b<EnumBean, LookTabBaseAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int tag, LookTabBaseAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                // The list is picked by the tab's label text rather than its Id, so these strings
                // must stay identical to the labels added above.
                if (item.Name.equalsIgnoreCase("直播回放")){
                    classAdapter.setData(replayCourses);
                }else if (item.Name.equalsIgnoreCase("即将直播")){
                    classAdapter.setData(upcomingCourses);
                }
            }
        });
        rv_tab_1.setAdapter(tabAdapter);
        if (!tabList.isEmpty()) {
            tabAdapter.setSelectedId(tabList.get(0).Id);
        }
        tabAdapter.setData(tabList);
        rv_list_1.setLayoutManager(new LinearLayoutManager(g));
        classAdapter = new ClassHAdapter(g);
        rv_list_1.setAdapter(classAdapter);
        classAdapter.setData(upcomingCourses.isEmpty()?replayCourses:upcomingCourses);
    }
    @BindView(R.id.rv_tab_2)
    RecyclerView rv_tab_2;
    /**
     * Binds categoryList itself as the tab data and shows the first category's pages in the
     * banner. By the time this runs, loadPageInfoAt has already removed entries without pages, so
     * every tab has banner content.
     */
    private void setupCategoryTabs() {
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(g);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL); // 横向滚动
        rv_tab_2.setLayoutManager(layoutManager2);
        LookTabBaseAdapter tabAdapter2 = new LookTabBaseAdapter(g, R.layout.item_classify_look);
        tabAdapter2.setRecItemClick(new b<EnumBean, LookTabBaseAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int tag, LookTabBaseAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                // The click position indexes categoryList directly, so it lines up only because
                // the adapter was given this same list.
                setupBanner(categoryList.get(position).pageInfoBeans);
            }
        });
        rv_tab_2.setAdapter(tabAdapter2);
        tabAdapter2.setData(categoryList);
        if (!categoryList.isEmpty()) {
            tabAdapter2.setSelectedId(categoryList.get(0).Id);
            setupBanner(categoryList.get(0).pageInfoBeans);
        }
    }
    @BindView(R.id.rv_list_1)
    RecyclerView rv_list_1;
    @BindView(R.id.tv_live_more)
    TextView tv_live_more;

    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.banner)
    Banner banner;

    //货币汇率
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.iv_coin_1)
    ImageView iv_coin_1;
    @BindView(R.id.tv_coin_1)
    TextView tv_coin_1;
    @BindView(R.id.ll_exchange_rate)
    LinearLayout ll_exchange_rate;
    @BindView(R.id.iv_coin_2)
    ImageView iv_coin_2;
    @BindView(R.id.tv_coin_2)
    TextView tv_coin_2;
    @BindView(R.id.ll_exchange_rate1)
    LinearLayout ll_exchange_rate1;
    @BindView(R.id.et_coin_1)
    EditText et_coin_1;
    @BindView(R.id.et_coin_2)
    EditText et_coin_2;
    @BindView(R.id.tv_exchange_rate)
    TextView tv_exchange_rate;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.ll_5)
    LinearLayout ll_5;
    @BindView(R.id.rv_4)
    RecyclerView rv_4;
    @BindView(R.id.banner4_1)
    Banner banner4_1;
    @BindView(R.id.rv_5)
    RecyclerView rv_5;

    //公司详情
    @BindView(R.id.ll_6)
    LinearLayout ll_6;
    @BindView(R.id.ll_6_1)
    LinearLayout ll_6_1;
    @BindView(R.id.tv_6_1)
    TextView tv_6_1;
    @BindView(R.id.ll_6_2)
    LinearLayout ll_6_2;
    @BindView(R.id.tv_6_2)
    TextView tv_6_2;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.tv_look_more)
    TextView tv_look_more;
    @BindView(R.id.ll_6_3)
    LinearLayout ll_6_3;
    @BindView(R.id.tv_6_5)
    TextView tv_6_5;
    @BindView(R.id.rv_6)
    RecyclerView rv_6;
    @BindView(R.id.ll_6_4)
    LinearLayout ll_6_4;
    @BindView(R.id.iv_6_1)
    ImageView iv_6_1;
    @BindView(R.id.tv_6_3)
    TextView tv_6_3;
    @BindView(R.id.tv_6_4)
    TextView tv_6_4;

    @BindView(R.id.scroll)
    StickyScrollView scroll;

    String extraId;
    String extraTitle;

    /**
     * selectedIndex picks the first (source) currency and otherIndex the second. With the starting
     * values 1 and 0, currencies must hold at least two entries. After updating the labels and
     * icons it requests the rate for the pair, and that response resets the input fields.
     */
    public void updateCurrencyDisplay() {
        if (currencies != null) {
            CurrencyBean c1 = currencies.get(selectedIndex);
            CurrencyBean c2 = currencies.get(otherIndex);
            tv_coin_1.setText(c1.name + " " + c1.currency);
            tv_coin_2.setText(c2.name + " " + c2.currency);
            cn.droidlover.xdroidmvp.e.b.a().a(c1.imagrUrl, iv_coin_1, null);
            cn.droidlover.xdroidmvp.e.b.a().a(c2.imagrUrl, iv_coin_2, null);
            loadExchangeRate(c1.currency, c2.currency);
        }
    }
    /**
     * Shows the product pages in a horizontal list and only then reveals their section. It is
     * called only from loadProductPage when its flag argument is 1.
     */
    public void showProducts(List<PageInfoBean> pageInfoBeans) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(g);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rv_6.setLayoutManager(layoutManager);
        ProductAdapter adapter = new ProductAdapter(g);
        rv_6.setAdapter(adapter);
        adapter.setData(pageInfoBeans);
        ll_6_3.setVisibility(View.VISIBLE);
    }
    @Override
    public void bindEvents() {
        super.bindEvents();
        // Converts the first field into the second by multiplying by usdRate, rounded to two
        // decimals. Example: rate "7.1" and input 10 give 71.00. updatingText is raised before
        // writing the other field, so that field's watcher returns at once instead of converting
        // back and looping; finally lowers it again.
        et_coin_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (updatingText) return;

                if (TextUtils.isEmpty(s)) {
                    // This write does not raise updatingText, so the second watcher runs on "0"
                    // and writes "0.00" back into this field.
                    et_coin_2.setText("0");
                } else {
                    // Overlong input is replaced with "0". That setText re-enters this watcher,
                    // which writes 0.00 into the other field.
                    if (s.length()>20) et_coin_1.setText("0");
                    try {
                        double x = Double.parseDouble(s.toString().trim());
                        // usdRate holds the last rate response as text and starts as "1", so
                        // before any rate arrives the conversion is 1:1. A bad rate string is
                        // handled by the same catch as a bad amount.
                        double rate = Double.parseDouble(usdRate);

                        updatingText = true;
                        et_coin_2.setText(String.format("%.2f", x * rate));
                        // The label is rebuilt from both fields after the write, for example "10 A
                        // ≈ 71.00 B".
                        tv_exchange_rate.setText(et_coin_1.getText().toString()+ " " + currencyName + " ≈ "+
                                et_coin_2.getText().toString() + " " + usdCurrencyName);
                    } catch (NumberFormatException e) {
                        updatingText = true;
                        et_coin_2.setText("0.00");
                    } finally {
                        updatingText = false;
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The reverse direction divides by the rate. Example: 71 with rate "7.1" gives 10.00 in
        // the first field.
        et_coin_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (updatingText) return;

                if (TextUtils.isEmpty(s)) {
                    et_coin_1.setText("0");
                } else {
                    if (s.length()>20) et_coin_2.setText("0");
                    try {
                        double x = Double.parseDouble(s.toString().trim());
                        double rate = Double.parseDouble(usdRate);

                        updatingText = true;
                        et_coin_1.setText(String.format("%.2f", x / rate));
                        tv_exchange_rate.setText(et_coin_1.getText().toString()+ " " + currencyName + " ≈ "+
                                et_coin_2.getText().toString() + " " + usdCurrencyName);
                    } catch (NumberFormatException e) {
                        updatingText = true;
                        et_coin_1.setText("0.00");
                    } finally {
                        updatingText = false;
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // throttleFirst drops further taps within one second, so a quick double tap opens only one
        // picker or page.
        RxView.clicks(ll_exchange_rate).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCoin1Click);
        RxView.clicks(ll_exchange_rate1).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCoin2Click);
        RxView.clicks(tv_live_more).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openLiveListPage);
        RxView.clicks(tv_6_5).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openProductListPage);
        RxView.clicks(tv_look_more).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openNewsPage);
    }

    /**
     * The argument tells the picker which side to replace: 1 for selectedIndex, 2 for otherIndex.
     */
    private void onCoin1Click(Unit event) {
        showCurrencyPicker(1);
    }
    private void onCoin2Click(Unit event) {
        showCurrencyPicker(2);
    }
    private void openLiveListPage(Unit event) {
        Router router = Router.newIntent(g);
        router.to(LiveListActivity.class);
        router.launch();
    }
    private void openProductListPage(Unit event) {
        Router router = Router.newIntent(g);
        router.to(ProductListActivity.class);
        router.launch();
    }
    /**
     * Opens MainActivity with a fixed "id" extra.
     */
    private void openNewsPage(Unit event) {
        Router router = Router.newIntent(g);
        router.to(MainActivity.class);
        router.putString("id", "look,院校快讯");
        router.launch();
    }
    /**
     * Requests page info for one category at a time. Each response, success or failure, calls this
     * method with index + 1, so requests run strictly in order and the finishing branch runs once,
     * after the last one. Example: three categories give requests for 0, 1 and 2, then index 3
     * prunes the list and builds the tabs.
     */
    private void loadPageInfoAt(int index) {
        // 判断是否已经遍历完了全部元素
        if (index >= categoryList.size()) {
            // Removes categories whose request failed or returned no pages. This has to happen
            // before setupCategoryTabs, because its click handler maps adapter positions straight
            // onto this list.
            categoryList.removeIf(enumBean -> (enumBean.pageInfoBeans == null || enumBean.pageInfoBeans.isEmpty()));
            // 所有请求完成，更新 UI
            setupCategoryTabs();
            return;
        }

        // The callbacks below capture this entry and this index, so each response writes to the
        // category it asked for.
        EnumBean enumBean = categoryList.get(index);

        // 请求数据
        ApiClient.getApiService().getPageInfoList(enumBean.Id, 1)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKDataResponse<List<PageInfoBean>>>withLoading(this.g))
                .compose(this.r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<PageInfoBean>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // 请求失败，仍继续请求下一个
                        enumBean.pageInfoBeans=null;
                        Log.d("LJDetailsActivity", "请求失败: " + enumBean.Name + ", 设置 pageInfoBeans 为 null");
                        loadPageInfoAt(index + 1);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<PageInfoBean>> result) {
                        // result.data may be null or empty here; the pruning step removes such
                        // entries at the end.
                        enumBean.pageInfoBeans = result.data;
                        // 继续请求下一个
                        loadPageInfoAt(index + 1);
                    }
                });
    }
    /**
     * Each call gives the banner a new adapter built from the given pages, with auto loop off. It
     * runs for the first category and again on every category tab click.
     */
    private void setupBanner(List<PageInfoBean> datas) {
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new NewsLookBannerAdapter(this.g, datas))
                .setIndicator(new RectangleIndicator(this.g))
                .setPageTransformer(new DepthPageTransformer())
                .isAutoLoop(false)
                .start();
    }

    // 当前选中的索引
     int selectedIndex = 1;
     /**
      * Both indices are positions in currencies; the picker's selected row is stored straight into
      * one of them.
      */
     int otherIndex = 0;

    /**
     * A chosen row equal to either current index is ignored, so both sides never show the same
     * currency and choosing the current one sends no request. Example: with selected 1 and other
     * 0, choosing row 0 for side 1 does nothing, while choosing row 3 sets selectedIndex to 3 and
     * reloads the rate.
     */
    private void showCurrencyPicker(final int coinIndex) {
        com.bigkoo.pickerview.builder.OptionsPickerBuilder pickerBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this.g, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (coinIndex == 1) {
                    if (!(selectedIndex == options1) && !(otherIndex == options1)) {
                        selectedIndex = options1;
                        updateCurrencyDisplay();
                    }
                }
                if (coinIndex == 2) {
                    if (!(selectedIndex == options1) && !(otherIndex == options1)) {
                        otherIndex = options1;
                        updateCurrencyDisplay();
                    }
                }
            }
        });
        pickerBuilder.setCancelColor(this.g.getResources().getColor(R.color.picker_common_selectedtext_color));
        pickerBuilder.setSubmitColor(this.g.getResources().getColor(R.color.picker_common_text_color));
        pickerBuilder.setTitleBgColor(-1);
        pickerBuilder.setContentTextSize(20);
        pickerBuilder.setSubmitText("完成");
        com.bigkoo.pickerview.view.OptionsPickerView pickerView = pickerBuilder.build();
        // The picker rows are the currencies list itself, so options1 in the callback is a valid
        // index into it.
        pickerView.setPicker(currencies);
        pickerView.show();
    }
    /**
     * Re-entrancy guard shared by both input watchers. It is true only while one watcher is
     * writing into the other field.
     */
    private boolean updatingText = false;
    List<CurrencyBean> currencies = new ArrayList<>();
    /**
     * usdRate, currencyName and usdCurrencyName are set by loadExchangeRate and read by both
     * watchers on every keystroke.
     */
    String usdRate = "1";
    String currencyName = "";
    String usdCurrencyName = "";
    public void loadCurrencies() {
        ApiClient.getApiService()
                .getCurrencyList()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKDataResponse<List<CurrencyBean>>>withLoading(this.g))
                .compose(this.r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<CurrencyBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<CurrencyBean>> data) {
                        // The list and display change only on a successful response. On failure or
                        // without succ the list stays empty and no rate is requested.
                        if (data.succ) {
                            currencies = data.data;
                            updateCurrencyDisplay();
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                    }
                });
    }

    /**
     * Stores the rate and currency names, then types "1" into the first field. With updatingText
     * false this fires the first watcher, which fills the second field and writes a one-line
     * label. The next line then replaces that label with two lines: the forward rate and its
     * inverse to four decimals. Example: rate "7.1" gives "1A ≈ 7.1 B" and "1B ≈ 0.1408 A".
     */
    public void loadExchangeRate(String fromCurrency, String toCurrency) {
        ApiClient.getApiService()
                .getExchangeRate(fromCurrency, toCurrency)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKDataResponse<ExchangeRateBean>>withLoading(this.g))
                .compose(this.r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<ExchangeRateBean>>() {
                    @Override
                    public void onNext(OKDataResponse<ExchangeRateBean> data) {
                        tv_time.setText("更新时间 " + data.data.updatetime);
                        usdRate = data.data.usdRate;
                        currencyName = data.data.name;
                        usdCurrencyName = data.data.usdName;
                        // This write must come before the label below, or the watcher's one-line
                        // label would replace the two-line one.
                        et_coin_1.setText("1");
                        tv_exchange_rate.setText("1" + data.data.name + " ≈ " + data.data.usdRate +" "+ data.data.usdName  +"\n1" + data.data.usdName + " ≈ " + String.format("%.4f",1/Double.parseDouble(data.data.usdRate)) + " "+ data.data.name);
                    }

                    @Override
                    protected void onFail(NetError e) {
                    }
                });
    }

    /**
     * Finds the entries whose name matches, ignoring case, the first entry of categoryList when
     * the response arrives, and loads a school banner for each match's code.
     */
    public void loadSchoolCodes() {
        ApiClient.getApiService()
                .getSelectInfoList(2)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<SelectInfoBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<SelectInfoBean>> data) {
                        // An empty categoryList skips the loop, because get(0) needs at least one
                        // entry.
                        if (data.succ && !categoryList.isEmpty()) {
                            for (SelectInfoBean schoolInfo : data.results) {
                                if (schoolInfo.name.equalsIgnoreCase(categoryList.get(0).Name)) {
                                    loadSchoolBanner(schoolInfo.code);
                                }
                            }
                        }
                    }
                    @Override
                    protected void onFail(NetError e) {
                    }
                });
    }
    public void loadReplayCourses() {
        // The user id gets the "lx_" prefix; the other arguments are passed as they stand, along
        // with the joined category names.
        ApiClient.getApiService().getReplayCourseList("lx_"+ UserManager.getInstance().getUserId(), 14, 175, joinedCategoryNames, 1, 3)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKResponse<List<CourseBean>>>withLoading(this.g))
                .compose(this.r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<CourseBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<CourseBean>> data) {
                        if (data.succ) {
                            replayCourses = data.results;
                        }
                        // Live courses are requested only from here, so setupLiveTabs runs once
                        // both course lists have had a chance to load. A failed replay request
                        // still goes on to the live courses.
                        loadLiveCourses();
                    }
                    @Override
                    protected void onFail(NetError e) {
                        loadLiveCourses();
                    }
                });
    }
    /**
     * setupLiveTabs runs on every response that arrives, even one without succ. onFail builds
     * nothing, so a failed request leaves the live section unbuilt.
     */
    public void loadLiveCourses() {
        ApiClient.getApiService().getLiveCourseList("lx_"+ UserManager.getInstance().getUserId(), 1, 14, 175, joinedCategoryNames, 1,2)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKResponse<List<CourseBean>>>withLoading(this.g))
                .compose(this.r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<CourseBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<CourseBean>> data) {
                        if (data.succ) {
                            upcomingCourses = data.results;
                        }
                        setupLiveTabs();

                    }
                    @Override
                    protected void onFail(NetError e) {
                    }
                });
    }
    /**
     * Loads branch info by the title extra. The head image is set whenever data is present. The
     * branch section is hidden only when all five text fields are empty; otherwise each sub-block
     * is shown only when its own fields have content.
     */
    public void loadFilialeInfo() {
        ApiClient.getApiService()
                .getMiscInfo(extraTitle)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKDataResponse<MiscBean>>withLoading(this.g))
                .compose(this.r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<MiscBean>>() {
                    @Override
                    public void onNext(OKDataResponse<MiscBean> result) {
                        if (result.data != null) {
                            cn.droidlover.xdroidmvp.e.b.a().c(iv_banner, result.data.headImage, null);
                            if (TextUtils.isEmpty(result.data.filialeAddress) && TextUtils.isEmpty(result.data.filialeDesc)
                                    && TextUtils.isEmpty(result.data.toolDesc) && TextUtils.isEmpty(result.data.toolImage)
                                    && TextUtils.isEmpty(result.data.toolName)){
                                ll_6.setVisibility(View.GONE);
                                // Setting this flag before setupTabs below is what removes the
                                // fourth tab.
                                noFiliale = true;
                            }else {
                                ll_6.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(result.data.filialeAddress)){
                                    ll_6_1.setVisibility(View.VISIBLE);
                                    tv_6_1.setText(result.data.filialeAddress);
                                }
                                if (!TextUtils.isEmpty(result.data.filialeDesc)){
                                    ll_6_2.setVisibility(View.VISIBLE);
                                    tv_6_2.setText(result.data.filialeDesc);
                                }
                                // The tool block appears if any one of its three fields has
                                // content; the fields that are empty are still written.
                                if (!TextUtils.isEmpty(result.data.toolDesc) || !TextUtils.isEmpty(result.data.toolImage)
                                        || !TextUtils.isEmpty(result.data.toolName)){
                                    ll_6_4.setVisibility(View.VISIBLE);
                                    cn.droidlover.xdroidmvp.e.b.a().a(result.data.toolImage, iv_6_1,null);
                                    tv_6_3.setText(result.data.toolName);
                                    tv_6_4.setText(result.data.toolDesc);
                                }
                            }
                        }
                        // The section tabs are built for any response that arrives, including one
                        // with null data, in which case noFiliale keeps its value. A failed
                        // request builds no section tabs.
                        setupTabs();

                    }

                    @Override
                    protected void onFail(NetError e) {
                    }
                });
    }
    /**
     * Uses a plain Retrofit callback that returns the body as a string, which Gson then parses
     * into a SchoolBean. Gson returns null for a null body, and the check below then leaves the
     * banner unchanged.
     */
    public void loadSchoolBanner(String schoolName) {
        Log.e("aaa",schoolName);
        ApiClient.getApiService()
                .getSchoolList(schoolName,"",1,3)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        SchoolBean bean = new Gson().fromJson(response.body(), SchoolBean.class);
                        if (bean == null) return;
                        banner4_1.addBannerLifecycleObserver(LJDetailsActivity.this)
                                .setAdapter(new SchoolBannerAdapter(LJDetailsActivity.this.g, bean.rows))
                                .setIndicator(new RectangleIndicator(LJDetailsActivity.this.g));
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_lj_details;
    }
    /**
     * Builds the section tab strip: three fixed tabs plus a fourth when branch info exists.
     * Clicking a tab scrolls so the top of its section sits 120 pixels below the top of the scroll
     * view.
     */
    private void setupTabs() {
        tabList = new ArrayList<>();
        tabList.add(new EnumBean(1, "公开课", ""));
        tabList.add(new EnumBean(2, "干货", ""));
        tabList.add(new EnumBean(3, "工具", ""));
        if (!noFiliale) {
            tabList.add(new EnumBean(4, "海外分公司", ""));
        }
        rv_tab.setLayoutManager(new LinearLayoutManager(g, LinearLayoutManager.HORIZONTAL, false));
        tabValueAdapter = new LookTabValueAdapter(g, 2131558775);
        tabValueAdapter.setRecItemClick(new b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                // 滚动到 Tab 对应的区块
                switch (item.Id) {
                    // These cases match the Ids given to the tabs above; Id 4 scrolls to the
                    // branch section ll_6.
                    case 1:
                        scroll.scrollTo(0, (int) ll_1.getY() - 120);
                        break;
                    case 2:
                        scroll.scrollTo(0, (int) ll_2.getY() - 120);
                        break;
                    case 3:
                        scroll.scrollTo(0, (int) ll_3.getY() - 120);
                        break;
                    case 4:
                        scroll.scrollTo(0, (int) ll_6.getY() - 120);
                        break;
                }
            }
        });
        rv_tab.setAdapter(tabValueAdapter);
        // The first tab is marked selected by name before the data is set.
        tabValueAdapter.setSelectedName(tabList.get(0).Name);
        tabValueAdapter.setData(tabList);
    }

    @Override
    public void refresh() {
        // Both extras are read on every refresh. extraId must be present, because loadCategories
        // calls equalsIgnoreCase on it.
        extraId = getIntent().getStringExtra("id");
        extraTitle = getIntent().getStringExtra("title");
        title = extraTitle + "离境全知道";
        // The three requests run independently, and each one builds only its own part of the
        // screen, so the order of their responses does not matter.
        loadFilialeInfo();
        loadCategories(95);
        loadCurrencies();
    }

    LookTabValueAdapter tabValueAdapter;

    /**
     * The second argument works as a flag: only 1 shows the products. loadCategories always passes
     * 1.
     */
    public void loadProductPage(int categoryId, int i){
        ApiClient.getApiService()
                .getPageInfoList(categoryId, 1)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKDataResponse<List<PageInfoBean>>>withLoading(this.g))
                .compose(this.r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<PageInfoBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<PageInfoBean>> result) {
                        if (i==1) {
                            showProducts(result.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                    }
                });
    }
    /**
     * The response is a flat list of types linked by PId. An entry named 境外产品 whose parent matches
     * extraId triggers the product load. The entry whose own Id matches extraId is used to find
     * its child named 离境干货, whose children go into categoryList. Example: extraId "10", a child Id
     * 20 with PId 10 and that name, and entries 31 and 32 with PId 20 give categoryList [31, 32].
     */
    public void loadCategories(int id) {
        ApiClient.getApiService()
                .getPageTypes(id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKDataResponse<List<EnumBean>>>withLoading(this.g))
                .compose(this.r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<EnumBean>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // A failure only logs, so none of the category-driven sections are loaded.
                        Log.e("aaa",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(OKDataResponse<List<EnumBean>> result) {
                        if (result.data != null && !result.data.isEmpty()) {
                            filteredEnums = new ArrayList<>();
                            for (EnumBean bean : result.data) {
                                // Ids are compared with extraId as text, so the int is turned into
                                // a string first.
                                if ("境外产品".equalsIgnoreCase(bean.Name)&&extraId.equalsIgnoreCase(bean.PId+"")) {
                                    loadProductPage(bean.Id, 1);
                                }
                                if (extraId.equalsIgnoreCase(bean.Id+"")) {
                                    // 收集“离境干货”分类下的子分类
                                    result.data.forEach(bean2 -> {
                                        if ("离境干货".equalsIgnoreCase(bean2.Name)&& bean.Id==bean2.PId) {
                                            int parentId = bean2.Id;
                                            result.data.forEach(child -> {
                                                if (parentId == child.PId) {
                                                    categoryList.add(child);
                                                }
                                            });
                                        }
                                    });
                                    // An empty categoryList joins to "", which is what the course
                                    // requests receive.
                                    if (categoryList != null) {
                                        joinedCategoryNames = categoryList.stream()
                                                .map(enumBean -> enumBean.Name)
                                                .collect(Collectors.joining(","));
                                    }

                                    // These three requests start together; only the course pair
                                    // and the page-info chain keep an order among their own calls.
                                    loadSchoolCodes();
                                    loadReplayCourses();
                                    loadCategoryPages();
                                }
                            }
                        }
                    }
                });
    }


}
