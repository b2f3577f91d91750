/*
 * Shows the signed-in user's product package. initData wires two lists to ProductListSelectAdapter
 * instances, then issues two getMyProducts requests for the current user id, one with 1 and one
 * with 2 as the second argument. Rows from the first request go to bindProductInfo, which fills
 * the header labels, iv_icon and rv_select. Rows from the second request fill recycler_view and
 * reveal ll_4. The adapters must exist before either response arrives, and the expanded flag read
 * by toggleExpand decides whether a tap on ll_more shows or hides rv_select.
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ProductListSelectAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.dialog.SaveImageDialog;
import com.qd.eic.applets.model.MyProductBean;
import com.qd.eic.applets.model.MyProductStrBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.ProductPackageBean;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 我的产品
 */
public class MyProductActivity extends BaseActivity {

    @BindView(R.id.tv_select_1)
    TextView tv_select_1;
    @BindView(R.id.tv_select_2)
    TextView tv_select_2;
    @BindView(R.id.tv_select_3)
    TextView tv_select_3;
    @BindView(R.id.tv_select_4)
    TextView tv_select_4;
    @BindView(R.id.tv_select_5)
    TextView tv_select_5;
    @BindView(R.id.ll_product_4)
    LinearLayout ll_product_4;
    @BindView(R.id.ll_product_5)
    LinearLayout ll_product_5;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_size)
    TextView tv_user_size;
    @BindView(R.id.tv_evaluation)
    TextView tv_evaluation;
    @BindView(R.id.rv_select)
    RecyclerView rv_select;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_more_down)
    TextView tv_more_down;
    @BindView(R.id.iv_more_down)
    ImageView iv_more_down;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    ProductListSelectAdapter selectAdapter;
    ProductListSelectAdapter recommendAdapter;
    /**
     * True while rv_select is shown. It starts false and is flipped only at the end of
     * toggleExpand, so the first tap on ll_more takes the showing branch.
     */
    public boolean expanded = false;

    private void toggleExpand(Unit clickEvent) {
        // Collapsing sets rv_select to GONE, so it takes no space, and resets the label and arrow
        // to their down state.
        if (expanded) {
            // 收起
            tv_more_down.setText("查看详情");
            iv_more_down.setImageResource(R.mipmap.pic_arrow_down);
            rv_select.setVisibility(View.GONE);
        } else {
            tv_more_down.setText("收起");
            iv_more_down.setImageResource(R.mipmap.pic_arrow_up);
            rv_select.setVisibility(View.VISIBLE);
        }

        // Flipped after the views change, so each branch acts on the state from before this tap.
        expanded = !expanded;
    }

    public void loadSelectedProducts()
    {
        // Second argument 1 fetches the rows that feed the header and rv_select; the response
        // reaches onNext through the composed transformers, with the loading transformer wrapping
        // the call.
        ApiClient.getApi().getMyProducts(UserManager.getInstance().getUserId(),1)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<MyProductBean>>>() {

                    @Override
                    public void onNext(OKDataResponse<List<MyProductBean>> baseResponse) {
                        // A failed result shows the server's msg as a toast. A successful result
                        // with null or empty data leaves the screen untouched.
                        if (baseResponse.succ) {
                           if(baseResponse.data!=null&&baseResponse.data.size()>0) {
                                bindProductInfo(baseResponse.data);

                           }
                        } else {
                            getViewDelegate().showToast(baseResponse.msg);
                        }
                    }

                    // Network errors are dropped without feedback, so the views keep whatever they
                    // showed before.
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    public void loadRecommendedProducts()
    {
        // Hidden before the request, so the section appears only when a successful, non-empty
        // response arrives. Failures and empty results keep it hidden.
        ll_4.setVisibility(View.GONE);

        ApiClient.getApi().getMyProducts(UserManager.getInstance().getUserId(),2)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<MyProductBean>>>() {

                    @Override
                    public void onNext(OKDataResponse<List<MyProductBean>> baseResponse) {
                        if (baseResponse.succ) {
                            if(baseResponse.data!=null&&baseResponse.data.size()>0) {

                                // Each MyProductBean's product becomes one card, in response
                                // order, replacing whatever recommendAdapter held.
                                List<ProductPackageBean> listResult=new ArrayList<ProductPackageBean>();
                                for (int i = 0; i < baseResponse.data.size(); i++) {
                                    listResult.add(baseResponse.data.get(i).product);

                                }

                                recommendAdapter.setData(listResult);
                                if(baseResponse.data.size()>0)
                                {
                                    ll_4.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            getViewDelegate().showToast(baseResponse.msg);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    public void bindProductInfo(List<MyProductBean> massage)
    {
        // Only the first row's strJson drives the header. Later rows contribute only their product
        // to the list and to the count.
        if(massage.size()>0)
        {
            // Gson returns null for null JSON. The check below covers that case as well as a bean
            // with no list.
            MyProductStrBean bean=new Gson().fromJson(massage.get(0).strJson, MyProductStrBean.class);
            if(bean!=null&&bean.list!=null&&bean.list.size()>0)
            {
                // Only lengths 5 and 3 change the labels. With 5 entries, all five labels are set.
                // With 3 entries, the first three are set and rows 4 and 5 are hidden. Any other
                // length, such as 4, leaves every label as it was.
                if(bean.list.size()==5) {
                    tv_select_1.setText(bean.list.get(0).val);
                    tv_select_2.setText(bean.list.get(1).val);
                    tv_select_3.setText(bean.list.get(2).val);
                    tv_select_4.setText(bean.list.get(3).val);
                    tv_select_5.setText(bean.list.get(4).val);
                }

                if(bean.list.size()==3)
                {
                    tv_select_1.setText(bean.list.get(0).val);
                    tv_select_2.setText(bean.list.get(1).val);
                    tv_select_3.setText(bean.list.get(2).val);
                    ll_product_4.setVisibility(View.GONE);
                    ll_product_5.setVisibility(View.GONE);
                }

                // Runs for any non-empty list, whatever its length, with iv_icon and bean.headImg.
                cn.droidlover.xdroidmvp.e.b.a().c(iv_icon,bean.headImg,null);
            }

            // Built even when strJson gave no usable bean, so the list and the count still reflect
            // every row.
            List<ProductPackageBean> listResult=new ArrayList<ProductPackageBean>();
            for (int i = 0; i < massage.size(); i++) {
                listResult.add(massage.get(i).product);

            }

            selectAdapter.setData(listResult);

            // Counts rows, not parsed entries: three rows give "内含 3 项产品/服务".
            tv_user_size.setText("内含 "+massage.size()+" 项产品/服务");
            // Takes nickName from UserManager's current user info.
            tv_user_name.setText(UserManager.getInstance().getUserInfo().nickName+"的留学产品包");
        }
    }


    @Override
    public void initData() {
        title = "我的产品";

        // Adapters are created before the requests below because both onNext callbacks call
        // setData on them.
        selectAdapter = new ProductListSelectAdapter(context,false);
        rv_select.setLayoutManager(new LinearLayoutManager(context));
        rv_select.setAdapter(selectAdapter);

        recommendAdapter = new ProductListSelectAdapter(context, R.layout.item_product_card, false);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(recommendAdapter);

        loadSelectedProducts();
        loadRecommendedProducts();


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_product;
    }

    /**
     * Opens a new SaveImageDialog on each throttled tap of tv_evaluation.
     */
    private void onBackClicked(Unit clickEvent) {

        new SaveImageDialog(context).show();
    }
    @Override
    public void setListener() {
        // super.setListener runs first, so the base activity's listeners are in place before these
        // are added.
        super.setListener();
        // throttleFirst passes only the first click in each one-second window, so a double tap
        // opens one dialog and toggles rv_select only once.
        RxView.clicks(tv_evaluation).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClicked);
        RxView.clicks(ll_more).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::toggleExpand);
    }
}
