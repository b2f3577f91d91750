/*
 * Shows the books for one book type together with the user's study summary. Every onResume calls
 * loadBooks, and its reply goes to showBooks, which fills the counters, keeps the current row, and
 * turns the reply's list object into groups for the list plus matching tabs. Tabs and list share
 * positions, so a tab tap scrolls to its group. row is the state shared with the open actions:
 * saveRow copies its ids into shared preferences before UnitHomeActivity or ReciteWordsActivity
 * starts, and both actions do nothing while row is null.
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.adapter.SelectBookAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.BookListCBean;
import com.qd.eic.applets.model.BooksListBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.SelectBookBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.ui.activity.tools.backword.consolidate.ListActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * des: 选择词书. The books of the word bank the extra "id" names (getBooksListV5; 0 lets the server
 * pick the user's own), grouped under the reply's list keys, with a tab per group. Tapping a
 * book's unit opens it (SelectBookCAdapter). Above them: the user's counts, the unit being
 * studied (row: tv_go opens it, ll_type the book's recitation home) and, under iv_more_btn, the
 * review list, wrong, collected and memorized words.
 */
public class SelectBookActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    //当前词书与单元
    @BindView(R.id.tv_type)
    TextView tv_type;
    //继续学习
    @BindView(R.id.tv_go)
    TextView tv_go;
    //复习巩固
    @BindView(R.id.tv_size_1)
    TextView tv_size_1;
    //错词
    @BindView(R.id.tv_size_2)
    TextView tv_size_2;
    //收藏
    @BindView(R.id.tv_size_3)
    TextView tv_size_3;
    //已掌握
    @BindView(R.id.tv_size_4)
    TextView tv_size_4;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.rl_1)
    RelativeLayout rl_1;
    @BindView(R.id.rl_2)
    RelativeLayout rl_2;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_hte_cumulative_count)
    TextView tv_hte_cumulative_count;
    @BindView(R.id.tv_hte_cumulative_day)
    TextView tv_hte_cumulative_day;
    @BindView(R.id.tv_today_count)
    TextView tv_today_count;
    @BindView(R.id.iv_collection)
    ImageView iv_collection;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.iv_more_btn)
    ImageView iv_more_btn;

    /**
     * The word bank (book type) chosen in SelectBookIndexActivity.
     */
    int type;
    /**
     * The unit being studied; null until the list has loaded, or when the user has none.
     */
    BooksListBean.RowBean row;
    SelectBookAdapter adapter;
    LookTabValueAdapter tabAdapter;

    @Override
    public int d() {
        return R.layout.activity_select_book;
    }

    @Override
    public void initView() {
        // 0 when the extra is missing; passed as the last argument of getBooksListV5.
        type = getIntent().getIntExtra("id", 0);
        // Hidden until a reply brings a row, so the continue actions are not offered before there
        // is something to continue.
        ll_btn.setVisibility(View.GONE);
        adapter = new SelectBookAdapter(g);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(adapter);

        // A single horizontal strip of tabs.
        rv_tab.setLayoutManager(new LinearLayoutManager(g, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new LookTabValueAdapter(g, R.layout.item_tab_hor2);
        tabAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean model, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
                // A tab's Id is its group's position in the list.
                recycler_view.scrollToPosition(model.Id);
            }
        });
        rv_tab.setAdapter(tabAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so the counts follow what was studied meanwhile.
        loadBooks();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        RxView.clicks(ll_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish());
        RxView.clicks(tv_go).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> openUnit(o));
        RxView.clicks(ll_type).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> openReciteWords(o));
        // Toggles ll_more between shown and gone.
        RxView.clicks(iv_more_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> ll_more.setVisibility(ll_more.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Opens the review list without extras.
        RxView.clicks(rl_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Router router = Router.newIntent(g);
            router.to(ListActivity.class);
            router.launch();
        });
        RxView.clicks(rl_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> openWords(1));
        RxView.clicks(iv_collection).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> openWords(2));
        RxView.clicks(iv_delete).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> openWords(3));
    }

    /**
     * Opens WrongWordActivity: pageType 1 wrong, 2 collected, 3 memorized words.
     */
    void openWords(int pageType) {
        Router router = Router.newIntent(g);
        router.to(WrongWordActivity.class);
        router.putInt("pageType", pageType);
        router.launch();
    }

    /**
     * Stores the row's book, activity and unit under the keys the word screens read, as a unit
     * tap in SelectBookCAdapter does.
     */
    void saveRow() {
        SharedPref.getInstance(g).putInt("backWordBookId", row.bookId);
        SharedPref.getInstance(g).putInt("backBookActivityId", row.activityId);
        SharedPref.getInstance(g).putInt("cur_unit_id", row.unitId);
    }

    private void openUnit(Unit o) {
        // Ignored until a reply has brought a row.
        if (row == null) return;
        // Must run before launch, so the opened screen reads this row's ids.
        saveRow();
        Router router = Router.newIntent(g);
        router.to(UnitHomeActivity.class);
        router.putInt("is_storage", 1);
        router.launch();
    }

    private void openReciteWords(Unit o) {
        if (row == null) return;
        saveRow();
        Router router = Router.newIntent(g);
        router.to(ReciteWordsActivity.class);
        router.putInt("is_storage", 1);
        router.launch();
    }

    public void loadBooks() {
        // The activity id comes from preferences, 0 if none is stored yet; saveRow is one place
        // that writes it.
        ApiClient.getApi().getBooksListV5(UserManager.getInstance().getToken(),
                        SharedPref.getInstance(g).getInt("backBookActivityId", 0), type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<BooksListBean>>() {
                    @Override
                    public void onNext(OKResponse<BooksListBean> value) {
                        // A failed or empty reply leaves everything from the last load on screen.
                        if (value.succ && value.results != null) {
                            showBooks(value.results);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }

    public void showBooks(BooksListBean books) {
        // Each count sits between fixed text, e.g. todayCount 12 shows 今日学习12词.
        tv_today_count.setText("今日学习" + books.todayCount + "词");
        tv_hte_cumulative_count.setText("累计学习" + books.theCumulativeCount + "词");
        tv_hte_cumulative_day.setText("坚持" + books.theCumulativeDay + "天");
        tv_size_1.setText(books.consolidateCount + "词");
        tv_size_2.setText(books.wrongCount + "词");
        tv_size_3.setText(books.collectCount + "词");
        tv_size_4.setText(books.memorizeCount + "词");

        // Replaced on every load, so a null row in a later reply hides ll_btn again and makes
        // tv_go and ll_type do nothing.
        row = books.row;
        ll_btn.setVisibility(row == null ? View.GONE : View.VISIBLE);
        tv_type.setText(row == null ? "还没有在学的词书" : row.bookName + " " + row.unitName);

        List<SelectBookBean> groups = new ArrayList<>();
        List<EnumBean> tabs = new ArrayList<>();
        // With no list, the groups and tabs are cleared rather than kept.
        if (books.list != null) {
            Gson gson = new Gson();
            // list is printed and parsed back as a JSON object. Each key becomes a group title,
            // and its value, an array, becomes that group's books. Example: keys A and B give
            // groups 0 and 1 and tabs with Id 0 and 1.
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(books.list.toString()).getAsJsonObject().entrySet()) {
                SelectBookBean group = new SelectBookBean();
                group.title = entry.getKey();
                group.list = gson.fromJson(entry.getValue(), new TypeToken<List<BookListCBean>>() {
                }.getType());
                // Id is the group's index, taken before the group is added, and it is what the tab
                // click scrolls to.
                tabs.add(new EnumBean(groups.size(), group.title, ""));
                groups.add(group);
            }
        }
        adapter.setData(groups);
        if (!tabs.isEmpty()) {
            // Each reload marks the first group's tab, so returning to the screen resets the tab
            // choice.
            tabAdapter.setSelectedName(tabs.get(0).Name);
        }
        tabAdapter.setData(tabs);
    }
}
