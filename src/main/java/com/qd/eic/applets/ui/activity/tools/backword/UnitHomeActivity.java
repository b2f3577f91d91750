/*
 * Shows one unit's word list grouped by letter, with a letter index beside it. refresh builds both
 * adapters, installs the index touch handling and calls loadVocabulary. That request sends the
 * book, unit and optional activity ids stored in SharedPref and fills the title, word count and
 * letter groups. tv_min and tv_left switch the word adapter's edit mode and swap the header
 * buttons, and tv_right opens a dialog whose choice launches IndexActivity. tv_step asks for
 * confirmation and then calls openConsolidateWay, which posts the same ids and opens
 * SelectWayActivity with the returned consolidateId.
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.StringIndexAdapter;
import com.qd.eic.applets.adapter.WordsNewAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.PushUserUnitBean;
import com.qd.eic.applets.model.VocabularyListBean;
import com.qd.eic.applets.model.WordsBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.ui.activity.tools.backword.brushword.IndexActivity;
import com.qd.eic.applets.ui.activity.tools.backword.consolidate.SelectWayActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.dialog.MessageConfirmDialog;
import com.qd.eic.applets.dialog.UrlTypeDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import kotlin.Unit;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 词汇表
 */

public class UnitHomeActivity extends BaseActivity {

    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_step)
    TextView tv_step;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.rv_right)
    RecyclerView rv_right;

    /**
     * Letter groups in display order. The index touch listener uses an rv_right position directly
     * as an index into this list, so both adapters must be fed the same list, as bindWords does.
     */
    List<WordsBean> wordsList = new ArrayList<>();
    WordsNewAdapter wordsAdapter;
    StringIndexAdapter indexAdapter;

    String[] letters;
    /**
     * Time of the last ACTION_DOWN on the index, in milliseconds; 0 means no press has been seen
     * yet.
     */
    long lastTouchTime = 0;
    /**
     * Last index position touched. ACTION_UP scrolls recycler_view to it, and it keeps its old
     * value when the finger is over no row.
     */
    int currentLetterIndex = 0;

    @Override
    public int getLayoutId() {
        return 2131558593;
    }

    @Override
    public void initClicks() {
        super.initClicks();
        RxView.clicks(tv_left).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onBackClicked(event));
        RxView.clicks(tv_min).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> showFullTitleBar(event));
        RxView.clicks(tv_right).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> showUrlTypeDialog(event));
        RxView.clicks(tv_step).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> showConsolidateDialog(event));


    }

    /**
     * Does nothing while wordsAdapter is unset. It shows tv_left and tv_right and hides tv_min,
     * and onBackClicked does the reverse. Only one of the two toggling buttons is therefore
     * visible at a time, which keeps the adapter's edit mode in step with them.
     */
    private void showFullTitleBar(Unit event) {
        if (wordsAdapter != null) {
            tv_left.setVisibility(View.VISIBLE);
            tv_min.setVisibility(View.GONE);
            tv_right.setVisibility(View.VISIBLE);
            wordsAdapter.toggleEditMode();
        }
    }

    private void showUrlTypeDialog(Unit event) {
        UrlTypeDialog dialog = new UrlTypeDialog(context);
        dialog.setOnUrlTypeSelectedListener(new UrlTypeDialog.OnUrlTypeSelectedListener() {
            @Override
            public void onUrlTypeSelected(int position) {
                Router mRouter = Router.newIntent(context);
                mRouter.to(IndexActivity.class);
                // Dialog positions count from 0 while urlType counts from 1, so the first choice
                // sends urlType 1.
                mRouter.putInt("urlType", position + 1);
                mRouter.launch();
            }
        });
        dialog.show();
    }

    //点击强化
    private void showConsolidateDialog(Unit event) {
        // Only onConfirm starts the request; showing the dialog alone sends nothing.
        MessageConfirmDialog dialog = new MessageConfirmDialog(context, "确定开始强化巩固本单元的单词吗？");
        dialog.setConfirmListener(new MessageConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                openConsolidateWay();
            }
        });
        dialog.show();

    }

    private void onBackClicked(Unit event) {
        if (wordsAdapter != null) {
            tv_left.setVisibility(View.GONE);
            tv_min.setVisibility(View.VISIBLE);
            tv_right.setVisibility(View.GONE);
            wordsAdapter.toggleEditMode();
        }
    }

    /**
     * Sends the same ids as loadVocabulary. activityId is added only when the stored value is
     * non-zero, so 0 means no activity and the key is left out. bookId and unitId fall back to 0
     * when unset.
     */
    public void openConsolidateWay() {
        HashMap map = new HashMap();
        if (SharedPref.getInstance(context).getInt("backBookActivityId", 0) != 0) {
            map.put("activityId", SharedPref.getInstance(context).getInt("backBookActivityId", 0));
        }
        map.put("bookId", SharedPref.getInstance(context).getInt("backWordBookId", 0));
        map.put("token", UserManager.getInstance().getToken());
        map.put("unitId", SharedPref.getInstance(context).getInt("cur_unit_id", 0));

        ApiClient.getApi().pushUserUnit(AppUtils.buildParams(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<PushUserUnitBean>>() {
                    @Override
                    public void onNext(OKResponse<PushUserUnitBean> okResponse) {
                        if (okResponse.succ) {
                            Router mRouter = Router.newIntent(context);
                            mRouter.to(SelectWayActivity.class);
                            // consolidateId is turned into a string for the "str" extra, and
                            // pageType 1 goes with it.
                            mRouter.putString("str", okResponse.results.consolidateId + "");
                            mRouter.putInt("pageType", 1);
                            mRouter.launch();
                        }
                    }

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        // On failure only a toast appears and no screen is opened.
                        Toast.makeText(context, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //设置要显示的字母
    private void bindWords(JsonObject json) {
        // Letters are checked in A to Z order, so wordsList is alphabetical. Letters for which
        // json.has(letter) is false get no group, so "A, C" gives two entries, not three.
        letters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
        Gson gson = new Gson();
        //实例化数组，以便存放数据
        wordsList = new ArrayList<>();
        for (String letter : letters) {
            if (json.has(letter)) {
                // The TypeToken keeps the full List<WordsBean.CBean> type, which Gson needs to
                // build CBean elements from the array under each letter.
                Type listType = new TypeToken<List<WordsBean.CBean>>() {
                }.getType();
                List<WordsBean.CBean> wordDetails = gson.fromJson(json.get(letter), listType);
                wordsList.add(new WordsBean(letter, wordDetails));
            }
        }
        // Both adapters receive the same list, so position i in the index matches group i in
        // wordsList.
        wordsAdapter.setData(wordsList);
        indexAdapter.setData(wordsList);
    }

    public void loadVocabulary() {
        HashMap map = new HashMap();
        if (SharedPref.getInstance(context).getInt("backBookActivityId", 0) != 0) {
            map.put("activityId", SharedPref.getInstance(context).getInt("backBookActivityId", 0));
        }
        map.put("bookId", SharedPref.getInstance(context).getInt("backWordBookId", 0));
        map.put("unitId", SharedPref.getInstance(context).getInt("cur_unit_id", 0));
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getVocabularyList(AppUtils.buildParams(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<VocabularyListBean>>() {
                    @Override
                    public void onNext(OKResponse<VocabularyListBean> okResponse) {
                        if (okResponse.succ) {
                            // Joins book name and unit name with a space: names "Book" and "U1"
                            // give "Book U1". A count of 120 shows as "120词".
                            String titleName = okResponse.results.bookList.name + " " + okResponse.results.unitList.name;
                            tv_title.setText(titleName);
                            tv_size.setText(okResponse.results.count + "词");
                            bindWords(okResponse.results.list);
                        }
                    }

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        // On failure the title, count and lists keep whatever they showed before.
                        Toast.makeText(context, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    public void refresh() {
        title = "背单词";
        loadingDialog.showLoading();
        // Both adapters are created before loadVocabulary runs, since bindWords writes into them.
        // The edit-mode toggles check wordsAdapter for null in case they run while it is unset.
        wordsAdapter = new WordsNewAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(wordsAdapter);

        indexAdapter = new StringIndexAdapter(context);
        rv_right.setLayoutManager(new LinearLayoutManager(context));
        rv_right.setAdapter(indexAdapter);
        //实现滑动效果
        rv_right.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                //记录按下时间
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    lastTouchTime = System.currentTimeMillis();
                    // Returning true on ACTION_DOWN claims the gesture for this listener, so the
                    // rest of it is delivered to onTouchEvent below.
                    return true;
                }
                //当手指按下后，按住时间已经大于0.5秒，就认为是拖动
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    // A move counts as a drag only after the press has lasted over 500 ms. With a
                    // press at time t, a move at t+300 returns false and a move at t+700 returns
                    // true. With no recorded press, a move is never intercepted.
                    if (lastTouchTime == 0 || System.currentTimeMillis() - lastTouchTime <= 500) {
                        return false;
                    }
                    return true;
                }
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    // ACTION_UP is always claimed so onTouchEvent can hide the tip and scroll.
                    return true;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_MOVE || e.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_tips.setVisibility(View.VISIBLE);
                    // findChildViewUnder returns null when the finger is over no row, such as
                    // between rows or past the end. In that case the tip text and
                    // currentLetterIndex stay as they were.
                    View child = rv_right.findChildViewUnder(e.getX(), e.getY());
                    if (child != null) {
                        int position = rv_right.getChildAdapterPosition(child);
                        tv_tips.setText(wordsList.get(position).name);
                        currentLetterIndex = position;
                    }
                }
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    tv_tips.setVisibility(View.GONE);
                    // Scrolls to the last letter under the finger, or to position 0 if no row was
                    // ever touched.
                    recycler_view.scrollToPosition(currentLetterIndex);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Started last, after both adapters and the touch listener exist.
        loadVocabulary();
    }
}
