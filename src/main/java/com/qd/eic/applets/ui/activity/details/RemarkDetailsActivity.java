/*
 * Shows a remark detail screen built from two separate server records: a test-marketing record
 * requested with the "id" extra and a remark requested with the "kdId" extra. refresh reads both
 * extras and starts both requests, which run independently and in no fixed order. Each request
 * shows a loading indicator and is tied to the activity lifecycle. On success each stores its bean
 * and fills only the views that read that bean; on a network error or a response with succ false
 * it toasts and finishes the activity. The marketing fill also builds the tag row and a horizontal
 * list of test centers, whose item click opens TestCenterDetailsNewActivity and closes this
 * screen.
 */
package com.qd.eic.applets.ui.activity.details;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ImageView1Adapter;
import com.qd.eic.applets.adapter.RemarkDetailsAdapter;
import com.qd.eic.applets.adapter.TagTestAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.TestCenterRemarkBean;
import com.qd.eic.applets.model.TestMarketingBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;

public class RemarkDetailsActivity extends BaseActivity {

    /**
     * Key for getTestMarketingDetail, read from the "id" extra in refresh before the request
     * starts.
     */
    String id;
    /**
     * Key for getTestCenterRemark, read from the "kdId" extra in refresh.
     */
    String kdId;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_title_1)
    TextView tv_title_1;
    @BindView(R.id.tv_type_1)
    TextView tv_type_1;

    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;

    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.iv_icon_1)
    ImageView iv_icon_1;

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.rv_test_center)
    RecyclerView rv_test_center;

    /**
     * Null until loadMarketingDetail succeeds, so fillMarketingViews and initTestCenterList may
     * only run after that.
     */
    TestMarketingBean marketingDetail;
    /**
     * Null until loadRemarkDetail succeeds; only fillRemarkViews reads it.
     */
    TestCenterRemarkBean remarkDetail;

    /**
     * Fetches the marketing record for id, stores it in marketingDetail and fills the marketing
     * views.
     */
    public void loadMarketingDetail() {
        // 显示加载动画
        ApiClient.getApiService().getTestMarketingDetail(id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<TestMarketingBean>>() {
                    @Override
                    protected void onFail(NetError apiException) {
                        // A failure of type 1 is reported as no connection; every other failure
                        // shows the exception message.
                        if (apiException.getType() == 1) getvDelegate().toastShort("无网络连接");
                        else {

                            getvDelegate().toastShort("请求错误" + apiException.getMessage());
                        }
                        // Any failed load closes the whole screen, even when the other request has
                        // already filled its views.
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<TestMarketingBean> paginationList) {
                        // succ false means the server answered but refused, so its msg is shown
                        // and the screen closes.
                        if (paginationList.succ) {

                            marketingDetail = paginationList.data;

                            fillMarketingViews();
                        } else {
                            getvDelegate().toastShort(paginationList.msg);

                            finish();
                        }
                    }
                });
    }

    /**
     * Same flow as loadMarketingDetail, but keyed by kdId, storing remarkDetail and filling the
     * remark views.
     */
    public void loadRemarkDetail() {
        // 显示加载动画
        ApiClient.getApiService().getTestCenterRemark(kdId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<TestCenterRemarkBean>>() {
                    @Override
                    protected void onFail(NetError apiException) {
                        if (apiException.getType() == 1) getvDelegate().toastShort("无网络连接");
                        else {

                            getvDelegate().toastShort("请求错误" + apiException.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<TestCenterRemarkBean> paginationList) {
                        if (paginationList.succ) {

                            remarkDetail = paginationList.data;

                            fillRemarkViews();
                        } else {
                            getvDelegate().toastShort(paginationList.msg);

                            finish();
                        }
                    }
                });
    }

    /**
     * Called only from fillMarketingViews, after marketingDetail is set, because its last step
     * reads localTestMarketingList.
     */
    public void initTestCenterList() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_test_center.setLayoutManager(manager);
        cn.droidlover.xdroidmvp.b.a<TestMarketingBean.LocalTestMarketingListBean, RemarkDetailsAdapter.ViewHolder> adapter = new RemarkDetailsAdapter(context);
        adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<TestMarketingBean.LocalTestMarketingListBean, RemarkDetailsAdapter.ViewHolder>() {
            @Override
            public void a(int position, TestMarketingBean.LocalTestMarketingListBean data, int id, RemarkDetailsAdapter.ViewHolder h) {
                super.a(position, data, id, h);

                Router router = Router.newIntent(context);
                router.to(TestCenterDetailsNewActivity.class);
                // Concatenating with "" passes the id as a string, whatever its field type.
                router.putString("id", "" + data.id);
                router.launch();
                // This screen is closed as the next one opens, so going back skips it.
                finish();
            }
        });
        rv_test_center.setAdapter(adapter);
        adapter.setData(marketingDetail.localTestMarketingList);
    }


    /**
     * Copies the five free-text answers, the reviewer's avatar, nickname and exam type into their
     * views.
     */
    public void fillRemarkViews() {
        tv_1.setText(remarkDetail.admissionProcess);
        tv_2.setText(remarkDetail.cetEnvironment);
        tv_3.setText(remarkDetail.spokenEnvironment);
        tv_4.setText(remarkDetail.staffEvaluate);
        tv_5.setText(remarkDetail.nearbyTraffic);

        // The image grid is set up only when imageArray has text; e.g. "u1,u2,u3" gives three
        // cells over two rows of the two-column grid.
        if (!TextUtils.isEmpty(remarkDetail.imageArray)) {
            cn.droidlover.xdroidmvp.b.a<String, ImageView1Adapter.ViewHolder> adapter = new ImageView1Adapter(context);
            rv_image.setLayoutManager(new GridLayoutManager(context, 2));
            rv_image.setAdapter(adapter);
            adapter.setData(remarkDetail.imageArray.split(","));
        }

        cn.droidlover.xdroidmvp.e.b.a().a(remarkDetail.headImage, iv_head, null);
        tv_title.setText(remarkDetail.nickName);
        // The icon's image address depends on the isEicEmpe flag.
        cn.droidlover.xdroidmvp.e.b.a().c(iv_icon, remarkDetail.isEicEmpe ? "https://images.example/img/e5d7e2567ba441c2bdc6200cf38c1e02" : "https://images.example/img/6e1b7cab14e947e0827da71b22a891f4", null);
        tv_type_1.setText(remarkDetail.examType);
    }

    /**
     * Fills name, location, exam-type icon and tags, then builds the test-center list.
     */
    public void fillMarketingViews() {

        tv_title_1.setText(marketingDetail.name);
        tv_tips.setText(marketingDetail.location);

        // Matched case-insensitively against four exam names; any other name leaves iv_icon_1 as
        // the layout set it.
        if (marketingDetail.examTypeName.equalsIgnoreCase("雅思")) {
            iv_icon_1.setImageResource(R.mipmap.ys_1);
        } else if (marketingDetail.examTypeName.equalsIgnoreCase("托福")) {
            iv_icon_1.setImageResource(R.mipmap.tf_1);
        } else if (marketingDetail.examTypeName.equalsIgnoreCase("GRE")) {
            iv_icon_1.setImageResource(R.mipmap.gre_1);
        } else if (marketingDetail.examTypeName.equalsIgnoreCase("GMAT")) {
            iv_icon_1.setImageResource(R.mipmap.gmat_1);
        }
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tag.setLayoutManager(manager);
        // The adapter is attached even when there are no labels, so the row just stays empty.
        cn.droidlover.xdroidmvp.b.a<String, TagTestAdapter.ViewHolder> adapter = new TagTestAdapter(context, R.layout.item_tag_test_txt);
        rv_tag.setAdapter(adapter);
        
        if (marketingDetail.lable!=null) {
            // Tabs are removed before splitting, so "A,\tB" gives the tags "A" and "B"; the
            // cleaned string is written back into marketingDetail.
            marketingDetail.lable = marketingDetail.lable.replace("\t","");
            adapter.setData(marketingDetail.lable.split(","));
        }

        initTestCenterList();

    }

    /**
     * Extras are read before both loads start because each request uses its key field.
     */
    @Override
    public void refresh() {
        title = "点评详情";
        id = getIntent().getStringExtra("id");
        kdId = getIntent().getStringExtra("kdId");

        loadMarketingDetail();
        loadRemarkDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remark_details;
    }

}
