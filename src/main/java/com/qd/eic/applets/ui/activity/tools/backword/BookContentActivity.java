/*
 * Shows the words of one book, grouped under headings, with a side index column for jumping to a
 * group. loadWords posts the book id, the stored activity id and the current sortOrder. showWords
 * turns each key of the returned JSON object into one group and gives the same list to both the
 * word adapter and the index adapter, so a position in the index is the same position in the word
 * list. Two sort tabs change sortOrder, show or hide the index column, and reload.
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.applets.R;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.adapter.StringIndexAdapter;
import com.qd.eic.applets.adapter.WordsAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.WordsBean;
import com.qd.eic.applets.ui.activity.BaseActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookContentActivity extends BaseActivity {
    @Override
    public int d() {
        return R.layout.activity_book_content;
    }

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.rv_right)
    RecyclerView rv_right;

    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;

    List<WordsBean> words = new ArrayList<>();

    /**
     * Example: a result of {"b":[...],"a":[...]} becomes two groups named "b" and "a", each
     * holding its array parsed as CBean items. With sortOrder 1 they are then reordered to
     * "a","b". Otherwise they keep the JSON object's key order.
     */
    private void showWords(JsonObject jsonObject) {
        // A fresh list replaces the field, and the touch handler reads this field by position, so
        // both adapters must be given this same list.
        words = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            Gson gson = new Gson();
            List<WordsBean.CBean> cBeans =
                    gson.fromJson(entry.getValue().toString(), new TypeToken<List<WordsBean.CBean>>() {
                    }.getType());
            WordsBean wordsBean = new WordsBean(entry.getKey(), cBeans);
            words.add(wordsBean);
        }
        if (sortOrder == 1) {
            // Names are compared with String.compareTo, which is case-sensitive. Uppercase keys
            // therefore sort before lowercase ones.
            Collections.sort(words, (o1, o2) -> o1.name.compareTo(o2.name));
        }
        wordsAdapter.setData(words);
        indexAdapter.setData(words);
    }

    public void loadWords() {
        HashMap<String, Object> map = new HashMap<>();
        // If no activity id has been stored yet, 72 is sent instead.
        map.put("activityId", SharedPref.getInstance(g).getInt("backBookActivityId", 72));
        map.put("bookId", bookId);
        // The same sortOrder value decides the server's "order" and whether showWords sorts
        // locally.
        map.put("order", sortOrder);
        map.put("token", UserManager.getInstance().getToken());

        ApiClient.getApi().getBookWords(AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<JsonObject>>() {
                    @Override
                    public void onNext(OKResponse<JsonObject> value) {
                        if (value.succ) {
                            showWords(value.results);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }

    WordsAdapter wordsAdapter;
    StringIndexAdapter indexAdapter;
    /**
     * Time of the last ACTION_DOWN on the index column, in milliseconds. It stays 0 until the
     * first press.
     */
    long lastTouchTime = 0;
    /**
     * Position last touched in the index column. The main list scrolls to this position when the
     * finger lifts.
     */
    int currentIndex = 0;

    int bookId = 0;

    public void initSortTabs() {

        List<EnumBean> tabItems = new ArrayList<>();
        if (tabItems.size() == 0) {
            tabItems.add(new EnumBean(1, "顺序排序", ""));
            tabItems.add(new EnumBean(2, "Unit排序", ""));
        }
        // The column count equals the tab count, so both sort tabs share one row.
        rv_tab.setLayoutManager(new GridLayoutManager(g, tabItems.size()));
        LookTabValueAdapter adapter = new LookTabValueAdapter(g, R.layout.item_tab_hor2);
        adapter.setRecItemClick(new b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean model, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
                // Tab Id 1 or 2 becomes the order sent to the server. The index column is shown
                // only for order 1, the mode in which groups are sorted by name.
                sortOrder = model.Id;
                rv_right.setVisibility(sortOrder == 1 ? View.VISIBLE : View.GONE);
                loadWords();
            }
        });
        rv_tab.setAdapter(adapter);
        // The first tab, Id 1, is marked selected, which matches the initial sortOrder of 1.
        adapter.setSelectedName(tabItems.get(0).Name);
        adapter.setData(tabItems);
    }
    @Override
    public void initView() {
        title = "词书内容";
        bookId = getIntent().getIntExtra("bookId", 0);
        wordsAdapter = new WordsAdapter(g);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(wordsAdapter);
        indexAdapter = new StringIndexAdapter(g);
        rv_right.setLayoutManager(new LinearLayoutManager(g));
        rv_right.setAdapter(indexAdapter);
        rv_right.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                // While the finger is down or moving, the bubble shows the name of the group under
                // it. Touches between rows find no child and keep the previous text and index.
                if (e.getAction() == MotionEvent.ACTION_MOVE || e.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_tips.setVisibility(View.VISIBLE);
                    View child = rv_right.findChildViewUnder(e.getX(), e.getY());
                    if (child != null) {
                        int position = rv_right.getChildAdapterPosition(child);
                        // Both adapters hold the list in words, so the adapter position inside
                        // rv_right indexes words directly.
                        tv_tips.setText(words.get(position).name);
                        currentIndex = position;
                    }
                } else if (e.getAction() == MotionEvent.ACTION_UP) {
                    tv_tips.setVisibility(View.GONE);
                    // Scrolling happens only on release, so dragging across the index updates just
                    // the bubble and not the main list.
                    recycler_view.scrollToPosition(currentIndex);
                }
            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Claiming the DOWN event makes RecyclerView send the rest of this gesture to
                // onTouchEvent above instead of to the index rows.
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    lastTouchTime = System.currentTimeMillis();
                    return true;
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    // Only a press held longer than 500 ms turns into dragging along the index
                    return lastTouchTime != 0 && System.currentTimeMillis() - lastTouchTime > 500;
                } else if (e.getAction() == MotionEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        initSortTabs();
        loadWords();
    }

    /**
     * 1 means name order with the index column visible. 2 comes from the second tab.
     */
    int sortOrder = 1;


    /**
     * Adds nothing to the parent's behavior.
     */
    @Override
    public void k() {
        super.k();

    }
}
