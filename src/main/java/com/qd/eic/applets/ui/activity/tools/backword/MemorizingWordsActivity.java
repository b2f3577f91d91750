/*
 * Runs one study pass over a unit's words, one ViewPager page per word. loadWords fetches the list
 * for the unit named by the stored book, activity and unit ids, and showWords resets the per-word
 * answers and the pager. Every page change or answer calls showPosition to redraw the header. The
 * choices array and the stored paraphrase flag decide, when a page is built, whether its meaning
 * and example are visible, so a change to either is followed by notifyDataSetChanged. Marks go
 * through DetailsActivity.markWord, and finishing sends the same unit ids before moving on to the
 * consolidation choice.
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.dialog.ReviewSettingDialog;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.PushUserUnitBean;
import com.qd.eic.applets.model.VocabularyDetailsBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.ui.activity.tools.backword.consolidate.DetailsActivity;
import com.qd.eic.applets.ui.activity.tools.backword.consolidate.SelectWayActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * des: 背单词. The stored unit's words to learn (rememberTheWords), one page each. A word's meaning
 * shows at once when the "paraphrase" setting (iv_setting) is on, else after 不认识 (ll_type_2);
 * 认识 (ll_type_1) goes on. iv_collection and iv_del (斩) set the word's collected and memorized
 * marks. 完成 (tv_right) sends the unit as learnt (pushUserUnitV2) and opens the ways to
 * consolidate it.
 */
public class MemorizingWordsActivity extends BaseActivity {

    @BindView(R.id.tv_unit_name)
    TextView tv_unit_name;
    @BindView(R.id.tv_index)
    TextView tv_index;
    //完成
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.tv_type_2)
    TextView tv_type_2;
    //认识
    @BindView(R.id.ll_type_1)
    LinearLayout ll_type_1;
    //不认识
    @BindView(R.id.ll_type_2)
    LinearLayout ll_type_2;
    //上一个
    @BindView(R.id.ll_left)
    LinearLayout ll_left;
    //下一个
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.iv_collection)
    ImageView iv_collection;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.iv_type_1)
    ImageView iv_type_1;
    @BindView(R.id.iv_type_2)
    ImageView iv_type_2;
    @BindView(R.id.iv_setting)
    ImageView iv_setting;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    /**
     * Replaced as a whole by showWords; the pager, choices and header all index into it, so their
     * sizes must match.
     */
    List<VocabularyDetailsBean> words = new ArrayList<>();
    /**
     * Per word: 0 not answered, 1 认识, 2 不认识 (its meaning then shows).
     */
    int[] choices = new int[0];
    /**
     * Created before loadWords is called, so a reply always finds it ready.
     */
    WordsPagerAdapter pagerAdapter;

    @Override
    public int d() {
        return R.layout.activity_memorizing_words;
    }

    @Override
    public void initView() {
        title = "背单词";
        pagerAdapter = new WordsPagerAdapter();
        view_pager.setAdapter(pagerAdapter);
        // Keeps the header in step with swipes and with the arrow buttons, since both change the
        // current item.
        view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        loadWords();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // ViewPager keeps the target within its pages, so 上一个 on the first word and 下一个 on the
        // last leave the page where it is.
        RxView.clicks(ll_left).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> view_pager.setCurrentItem(view_pager.getCurrentItem() - 1));
        RxView.clicks(ll_right).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> view_pager.setCurrentItem(view_pager.getCurrentItem() + 1));
        RxView.clicks(ll_type_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> choose(1));
        RxView.clicks(ll_type_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> choose(2));
        RxView.clicks(iv_collection).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> toggleMark(1));
        RxView.clicks(iv_del).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> toggleMark(2));
        RxView.clicks(iv_setting).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> showSetting(o));
        RxView.clicks(tv_right).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finishUnit(o));
    }

    /**
     * Builds the body naming the current unit for both loadWords and finishUnit, so the words
     * fetched and the unit reported match. activityId is left out when none is stored, while
     * bookId and unitId go out as 0 if never stored.
     */
    HashMap<String, Object> unitParams() {
        HashMap<String, Object> map = new HashMap<>();
        if (SharedPref.getInstance(g).getInt("backBookActivityId", 0) != 0) {
            map.put("activityId", SharedPref.getInstance(g).getInt("backBookActivityId", 0));
        }
        map.put("bookId", SharedPref.getInstance(g).getInt("backWordBookId", 0));
        map.put("unitId", SharedPref.getInstance(g).getInt("cur_unit_id", 0));
        map.put("token", UserManager.getInstance().getToken());
        return map;
    }

    public void loadWords() {
        ApiClient.getApi().rememberTheWords(AppUtils.toJsonRequestBody(unitParams()))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<VocabularyDetailsBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<VocabularyDetailsBean>> value) {
                        // A successful reply with null results is treated like a failure.
                        if (value.succ && value.results != null) {
                            showWords(value.results);
                        } else {
                            // The server's msg is used when there is one, else the generic text.
                            toaster().c(TextUtils.isEmpty(value.msg) ? "加载失败，请重试" : value.msg);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        toaster().c("加载失败，请重试");
                    }
                });
    }

    /**
     * Order matters: choices is resized before notifyDataSetChanged because building a page reads
     * choices at its position; the new array starts at all 0, so any earlier answers are dropped
     * on each load.
     */
    public void showWords(List<VocabularyDetailsBean> list) {
        words = list;
        choices = new int[words.size()];
        // Max equals the word count and progress is position + 1, so with 20 words the fifth page
        // shows 5/20 and the bar is full at the last word.
        progress.setMax(words.size());
        pagerAdapter.notifyDataSetChanged();
        // Returns before showPosition, which would call words.get(0) on an empty list.
        if (words.isEmpty()) {
            tv_index.setText("0/0");
            toaster().c("本单元暂无单词");
            return;
        }
        tv_unit_name.setText(words.get(0).unitName);
        // showPosition is called directly because setCurrentItem to the page already shown does
        // not fire onPageSelected, as on the first load.
        view_pager.setCurrentItem(0);
        showPosition(0);
    }

    /**
     * Shows the count, the progress and the marks of the word at position.
     */
    void showPosition(int position) {
        // position must be a valid index; callers pass the pager's current item, or 0 after the
        // list was checked as non-empty.
        VocabularyDetailsBean bean = words.get(position);
        tv_index.setText((position + 1) + "/" + words.size());
        progress.setProgress(position + 1);
        // isCollect 1 picks the first drawable; any other value picks the second.
        iv_collection.setImageResource(bean.isCollect == 1 ? 2131689921 : 2131689929);
        iv_del.setSelected(bean.isMemorize == 1);
        // At most one of the two answer icons is selected, since choices holds a single value per
        // word.
        iv_type_1.setSelected(choices[position] == 1);
        iv_type_2.setSelected(choices[position] == 2);
    }

    void choose(int choice) {
        if (words.isEmpty()) return;
        int position = view_pager.getCurrentItem();
        // Stored before branching because the rebuilt page and showPosition both read it; a later
        // answer overwrites an earlier one.
        choices[position] = choice;
        if (choice == 2) {
            // Rebuilds the pages, so this one now shows its meaning.
            pagerAdapter.notifyDataSetChanged();
            showPosition(position);
        } else if (position < words.size() - 1) {
            view_pager.setCurrentItem(position + 1);
        } else {
            // On the last word the pager does not move, so the header is redrawn here to show the
            // new answer.
            showPosition(position);
            toaster().c("已是最后一个单词，点击完成");
        }
    }

    void toggleMark(int type) {
        if (words.isEmpty()) return;
        int position = view_pager.getCurrentItem();
        VocabularyDetailsBean bean = words.get(position);
        // type 1 is the collected mark and 2 the memorized (斩) mark; the call requests the
        // opposite of the current state.
        boolean marked = type == 1 ? bean.isCollect == 1 : bean.isMemorize == 1;
        // The bean and the header change only inside the callback handed to markWord, and they
        // flip from the state read before the call.
        DetailsActivity.markWord(g, bean.unitId, bean.vocabularyId, type, !marked, () -> {
            if (type == 1) {
                bean.isCollect = marked ? 0 : 1;
            } else {
                bean.isMemorize = marked ? 0 : 1;
            }
            // position was captured at the tap, so this redraws the marks of the word that was
            // toggled.
            showPosition(position);
        });
    }

    private void showSetting(Unit o) {
        ReviewSettingDialog dialog = new ReviewSettingDialog(g, 2);
        dialog.setListener(new ReviewSettingDialog.OnSettingListener() {
            @Override
            public void onSetting(boolean paraphrase, int times) {
                // Saves the flag that instantiateItem reads for every page; of the dialog's
                // values, only paraphrase is kept here.
                SharedPref.getInstance(g).putBoolean("paraphrase", paraphrase);
                // Pages already built are rebuilt because getItemPosition returns POSITION_NONE,
                // so the new setting shows at once.
                pagerAdapter.notifyDataSetChanged();
            }
        });
        dialog.show();
    }

    /**
     * Reports the unit from unitParams. The answers in choices are not part of the request, so it
     * can be sent with words left unanswered.
     */
    private void finishUnit(Unit o) {
        ApiClient.getApi().pushUserUnitV2(AppUtils.toJsonRequestBody(unitParams()))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<PushUserUnitBean>>() {
                    @Override
                    public void onNext(OKResponse<PushUserUnitBean> value) {
                        if (value.succ) {
                            Router router = Router.newIntent(g);
                            router.to(SelectWayActivity.class);
                            // consolidateId goes as a string under "str", and pageType 1 is passed
                            // along with it.
                            router.putString("str", value.results.consolidateId + "");
                            router.putInt("pageType", 1);
                            router.launch();
                            // Closes this screen, so going back from the next screen does not
                            // return here.
                            finish();
                        } else {
                            toaster().c(value.msg);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        toaster().c("提交失败，请重试");
                    }
                });
    }

    /**
     * One page (view_memorizing_words) per word: spelling, phonetic, meaning and first example.
     */
    class WordsPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Follows words, so the pager must be notified whenever words is replaced.
            return words.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            VocabularyDetailsBean bean = words.get(position);
            // Inflated without attaching; the page is added to the container once it is filled,
            // and that view is returned as the page's key.
            View page = LayoutInflater.from(g).inflate(R.layout.view_memorizing_words, container, false);
            ((TextView) page.findViewById(R.id.tv_title)).setText(bean.name);
            ((TextView) page.findViewById(R.id.tv_phonetic)).setText(TextUtils.isEmpty(bean.usPhonetic) ? "" : "/" + bean.usPhonetic + "/");
            TextView tips = page.findViewById(R.id.tv_tips);
            tips.setText(bean.paraphrase);
            // The meaning shows when this word was answered 不认识 or when the paraphrase setting is
            // on.
            boolean showMeaning = choices[position] == 2 || SharedPref.getInstance(g).getBoolean("paraphrase", false);
            // INVISIBLE rather than GONE keeps the space, so revealing the meaning does not shift
            // the page.
            tips.setVisibility(showMeaning ? View.VISIBLE : View.INVISIBLE);
            TextView example = page.findViewById(R.id.tv_content);
            // Only the first example sentence is shown; a null or empty list leaves the text
            // blank.
            example.setText(bean.esINfo == null || bean.esINfo.isEmpty() ? "" : bean.esINfo.get(0).sentence);
            example.setVisibility(showMeaning ? View.VISIBLE : View.INVISIBLE);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page that instantiateItem added, which is the object it returned.
            container.removeView((View) object);
        }

        /**
         * Every page is rebuilt on notifyDataSetChanged, so a shown meaning appears at once.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
