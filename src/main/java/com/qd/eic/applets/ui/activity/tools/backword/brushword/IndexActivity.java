/*
 * Previews a brushing round before it starts. initView reads urlType and startVocabularyId, and
 * loadWords requests the round with DetailActivity.brushParams and fills the count and the list.
 * tv_btn hands the same two extras on to DetailActivity. DetailActivity builds the same request
 * and fetches the round itself; the listed words are not passed along.
 */
package com.qd.eic.applets.ui.activity.tools.backword.brushword;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ReciteWords1Adapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.BrushWordsBean;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * des: 刷词首页. Lists the words of the brushing round (from startVocabularyId when given), each
 * with its collect mark; tv_btn starts the round in DetailActivity the way urlType names.
 */
public class IndexActivity extends BaseActivity {

    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    //开始刷词
    @BindView(R.id.tv_btn)
    TextView tv_btn;

    int urlType;
    int startVocabularyId;
    ReciteWords1Adapter adapter;

    @Override
    public int d() {
        return R.layout.activity_brushword_index;
    }

    @Override
    public void initView() {
        urlType = getIntent().getIntExtra("urlType", 1);
        startVocabularyId = getIntent().getIntExtra("startVocabularyId", 0);
        // Shares DetailActivity's naming, so an out-of-range urlType shows 刷词 here too.
        title = DetailActivity.wayName(urlType);
        adapter = new ReciteWords1Adapter(g);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(adapter);
        loadWords();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        RxView.clicks(tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> startBrushing(o));
    }

    private void startBrushing(Unit o) {
        Router router = Router.newIntent(g);
        router.to(DetailActivity.class);
        router.putInt("urlType", urlType);
        router.putInt("startVocabularyId", startVocabularyId);
        router.launch();
        // Because this screen is finished, going back from the brushing screen does not return to
        // the preview.
        finish();
    }

    public void loadWords() {
        ApiClient.getApi().getBrushWords(AppUtils.toJsonRequestBody(DetailActivity.brushParams(g, startVocabularyId)))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<BrushWordsBean>>() {
                    @Override
                    public void onNext(OKResponse<BrushWordsBean> value) {
                        if (value.succ) {
                            // Example: a count of 20 reads 本轮共20词. The figure is the reply's count
                            // field, not the size of the list.
                            tv_size.setText("本轮共" + value.results.count + "词");
                            adapter.setData(value.results.list);
                        }
                    }

                    // A failure leaves the count and list empty and shows no message.
                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }
}
