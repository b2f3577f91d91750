/*
 * Lists the review modes allowed for the current book and opens the screen for the mode the user
 * taps. It forwards the word ids and other extras it received. initView reads the intent, wires
 * the item handler and calls loadConsolidationMode. That method's result feeds buildWayList; on
 * any failure buildWayList gets an empty string instead. Modes 1 and 4 open DetailsActivity, mode
 * 2 opens WordSpell2Activity and mode 3 opens WordSpellActivity. This screen closes after every
 * tap.
 */
package com.qd.eic.applets.ui.activity.tools.backword.consolidate;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.qd.eic.applets.adapter.SelectWayAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.model.GetBookInfoBean;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.SelectWayBean;
import com.qd.eic.applets.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectWayActivity extends BaseActivity {

    @BindView(2131362588)
    RecyclerView recycler_view;
    SelectWayAdapter adapter;
    List<SelectWayBean> wayList;
    /**
     * Comma-separated word ids from the caller's "str" extra, passed on unchanged to the mode
     * screen.
     */
    String wordIds;
    String urlType;
    int pageType;
    String clockPush;

    @Override
    public int getLayoutId() {
        return 2131558570;
    }

    @Override
    public void initView() {
        loadingDialog.c();
        wordIds = getIntent().getStringExtra("str");
        urlType = getIntent().getStringExtra("urlType");
        // Defaults to 1 when the caller did not set pageType.
        pageType = getIntent().getIntExtra("pageType", 1);
        clockPush = getIntent().getStringExtra("isClockPush");

        getIntent().getStringExtra("is_review_list");

        title = "选择背诵方式";
        adapter = new SelectWayAdapter(context);
        adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<SelectWayBean, SelectWayAdapter.ViewHolder>() {
            @Override
            public void a(int position, SelectWayBean model, int tag, SelectWayAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
                // Modes 1 and 4 share DetailsActivity and are told apart by modeId. Modes 2 and 3
                // go to separate spelling screens with spellType 1 and 2 respectively.
                switch (model.id) {
                    case 1:
                    case 4:
                        Router router1 = Router.newIntent(context);
                        router1.to(DetailsActivity.class);
                        router1.putString("str", wordIds);
                        router1.putInt("pageType", pageType);
                        router1.putInt("modeId", model.id);
                        router1.putString("urlType", urlType);
                        router1.putString("isClockPush", clockPush);
                        router1.putString("pageTitle", model.title);
                        router1.launch();
                        break;
                    case 2:
                        Router router3 = Router.newIntent(context);
                        router3.to(WordSpell2Activity.class);
                        router3.putString("str", wordIds);
                        router3.putInt("pageType", pageType);
                        router3.putInt("modeId", model.id);
                        router3.putInt("spellType", 1);
                        router3.putString("urlType", urlType);
                        router3.putString("isClockPush", clockPush);
                        router3.putString("pageTitle", model.title);
                        router3.launch();
                        break;
                    case 3:
                        Router router2 = Router.newIntent(context);
                        router2.to(WordSpellActivity.class);
                        router2.putString("str", wordIds);
                        router2.putInt("pageType", pageType);
                        router2.putInt("spellType", 2);
                        router2.putInt("modeId", model.id);
                        router2.putString("urlType", urlType);
                        router2.putString("isClockPush", clockPush);
                        router2.putString("pageTitle", model.title);
                        router2.launch();
                        break;
                }
                // Runs for every tap, so this screen closes even when the id matches no case and
                // nothing is launched.
                finish();
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(adapter);
        loadConsolidationMode();
    }


    public void loadConsolidationMode() {
        HashMap<String, Object> map = new HashMap<>();
        // Missing preferences fall back to 0 here, unlike the 72 and 63 that ListActivity sends.
        map.put("activityId", SharedPref.getInstance(context).getInt("backBookActivityId", 0));
        map.put("bookId", SharedPref.getInstance(context).getInt("backWordBookId", 0));
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getBookInfo(AppUtils.buildParams(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<GetBookInfoBean>>() {

            @Override
            protected void onFail(NetError e) {
                // On a network failure the user still gets all four modes, through the default in
                // buildWayList.
                buildWayList("");
            }


            @Override
            public void onNext(OKResponse<GetBookInfoBean> response) {
                if (response.succ) {
                    // consolidationMode is a comma-separated list of mode ids such as "1,3".
                    buildWayList(response.results.consolidationMode);
                } else {
                    buildWayList("");
                }
            }
        });
    }

    public void buildWayList(String consolidationMode) {
        if (TextUtils.isEmpty(consolidationMode))
            consolidationMode = "1,2,3,4";
        // The list follows the token order, so "4,2" lists mode 4 before mode 2. A token matches
        // only if it equals a digit exactly, so " 2" or "5" adds nothing, while "1,1" adds mode 1
        // twice.
        String[] modes = consolidationMode.split(",");
        wayList = new ArrayList<>();
        for (String mode : modes) {
            if (mode.equalsIgnoreCase("1"))
                wayList.add(new SelectWayBean("英选中义", 1, "a7ac925242ea4897b67e2583f8e5f90c"));
            if (mode.equalsIgnoreCase("2"))
                wayList.add(new SelectWayBean("听音拼写", 2, "fd354a41f6454ce3821d53d2337562c0"));
            if (mode.equalsIgnoreCase("3"))
                wayList.add(new SelectWayBean("单词拼写", 3, "080a234d0ab040758a970d95d996301f"));
            if (mode.equalsIgnoreCase("4"))
                wayList.add(new SelectWayBean("中选英义", 4, "645db22ea62848dd8391b61ea22ca544"));
        }
        // Replaces whatever the adapter showed before with the newly built list.
        adapter.setData(wayList);
    }
}
