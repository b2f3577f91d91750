/*
 * Shows the user's product package. initData sets up two lists and requests getMyProducts for the
 * current user id, once with 1 and once with 2 as the second argument. A non-empty first response
 * goes to bindProductInfo, which fills five header labels from the first row's strJson and chains
 * a third request, loadProductItems, whose items fill rv_select. The second response fills
 * recycler_view. Taps on ll_more switch rv_select between a fixed 115 dp height and wrap_content
 * through the shared expanded flag, while other taps open SaveImageDialog or share a page after a
 * login check.
 */
package com.qd.eic.applets.ui.activity;

import android.util.Log;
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
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.dialog.SaveImageDialog;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.WeChatShareHelper;
import com.qd.eic.applets.model.MyProductBean;
import com.qd.eic.applets.model.MyProductStrNewBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.ProductPackageBean;
import com.qd.eic.applets.model.ResultPackageBean;
import com.qd.eic.applets.model.SelectInfoBean;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 我的产品
 */
public class MyProductNewActivity extends BaseActivity {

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
    @BindView(R.id.ll_no_product)
    LinearLayout ll_no_product;
    @BindView(R.id.tv_no_product)
    TextView tv_no_product;
    @BindView(R.id.iv_service)
    ImageView iv_service;

    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    ProductListSelectAdapter selectAdapter;
    ProductListSelectAdapter recommendAdapter;
    /**
     * Starts false, so the first tap on ll_more takes the else branch and sets rv_select to
     * wrap_content. It is flipped only at the end of toggleExpand.
     */
    public boolean expanded = false;

    private void toggleExpand(Unit clickEvent) {
        if (expanded) {
            // 收起
            tv_more_down.setText("展开");
            iv_more_down.setImageResource(R.mipmap.pic_arrow_down);
            // The cast requires rv_select's parent to be a LinearLayout; any other parent would
            // throw ClassCastException.
            LinearLayout.LayoutParams layoutParams =(LinearLayout.LayoutParams)rv_select.getLayoutParams();
            // Converts 115 dp to pixels and truncates. Density 2.0 gives 230 px; density 2.625
            // gives 301.875, truncated to 301.
            int dpInPixels = (int) (115 * context.getResources().getDisplayMetrics().density);

            layoutParams.height=dpInPixels;
            rv_select.setLayoutParams(layoutParams);
        } else {
            tv_more_down.setText("收起");
            iv_more_down.setImageResource(R.mipmap.pic_arrow_up);
            LinearLayout.LayoutParams layoutParams =(LinearLayout.LayoutParams)rv_select.getLayoutParams();
            // wrap_content lets rv_select grow to fit every item instead of clipping at 115 dp.
            layoutParams.height=LinearLayout.LayoutParams.WRAP_CONTENT;
            rv_select.setLayoutParams(layoutParams);
        }

        // Flipped after the branch, so each branch acts on the state from before this tap.
        expanded = !expanded;
    }

    private void showServiceDialog(Unit clickEvent) {
        new SaveImageDialog(context).show();
    }

    private void shareProduct(Unit clickEvent){
        // A signed-out user is sent to LoginActivity, and nothing is shared on that tap.
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().start(context, LoginActivity.class);
            return;
        }

        // Shares the fixed mini-program path with title, which initData sets to "我的产品".
        WeChatShareHelper.getInstance().shareMiniProgram(context,"/pages/serve/childPage/my-product/my-product",title);
    }

    public void loadSelectedProducts() {
        ApiClient.getApi().getMyProducts(UserManager.getInstance().getUserId(), 1)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<MyProductBean>>>() {

                    @Override
                    public void onNext(OKDataResponse<List<MyProductBean>> baseResponse) {
                        // A failed result only shows msg as a toast. A successful null or empty
                        // list sets ll_no_product to GONE and tv_no_product to VISIBLE.
                        if (baseResponse.succ) {
                            if (baseResponse.data != null && !baseResponse.data.isEmpty()) {
                                bindProductInfo(baseResponse.data);

                            } else {
                                ll_no_product.setVisibility(View.GONE);
                                tv_no_product.setVisibility(View.VISIBLE);
                            }
                        } else {
                            getViewDelegate().showToast(baseResponse.msg);
                        }
                    }

                    // Network errors are ignored, leaving the views as they were.
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    public void loadRecommendedProducts() {

        // A successful null or empty list leaves recommendAdapter unchanged and shows no
        // empty-state view. Only a failed result shows a toast.
        ApiClient.getApi().getMyProducts(UserManager.getInstance().getUserId(), 2)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<MyProductBean>>>() {

                    @Override
                    public void onNext(OKDataResponse<List<MyProductBean>> baseResponse) {
                        if (baseResponse.succ) {
                            if (baseResponse.data != null && baseResponse.data.size() > 0) {

                                // Each row's product becomes one card, in response order,
                                // replacing recommendAdapter's contents.
                                List<ProductPackageBean> listResult = new ArrayList<ProductPackageBean>();
                                for (int i = 0; i < baseResponse.data.size(); i++) {
                                    listResult.add(baseResponse.data.get(i).product);

                                }

                                recommendAdapter.setData(listResult);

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

    /**
     * Sends ids as the single "ids" entry of a map passed through AppUtils.toBody, so every
     * product id goes out in one request.
     */
    public void loadProductItems(String ids) {
        HashMap<String,String> params=new HashMap<String,String>();
        params.put("ids",ids);
        ApiClient.getApi().getProductPackageListInfo(AppUtils.toBody(params))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultPackageBean>>() {

                    @Override
                    protected void onFail(NetError error) {
                        // Failures are only logged under the tag "aaa", and rv_select keeps its
                        // previous items.
                        Log.e("aaa",String.valueOf(error.getMessage()));
                    }

                    @Override
                    public void onNext(OKResultResponse<ResultPackageBean> massage) {

                        // Replaces rv_select's items with result.items, so this response, not the
                        // getMyProducts rows, decides what rv_select lists.
                        selectAdapter.setData(massage.result.items);
                        // The count and the JSON are concatenated with no separator; for example,
                        // two items log as "2[...]".
                        Log.e("aaa", massage.result.items.size() + new Gson().toJson(massage.result.items));
                    }
                });
    }

    public void bindProductInfo(List<MyProductBean> massage) {
        // Empty input does nothing. loadSelectedProducts calls this only with a non-empty list.
        if (!massage.isEmpty()) {
            // Only the first row's strJson feeds the header. Gson returns null for null JSON,
            // which sends control to the no-product branch.
            MyProductStrNewBean bean = new Gson().fromJson(massage.get(0).strJson, MyProductStrNewBean.class);
            if (bean != null) {

                tv_select_1.setText(bean.list.suited_grade.name);
                tv_select_2.setText(bean.list.country.name);
                tv_select_3.setText(bean.list.stage.name);
                // Academy and major may be absent and then show "-". Grade, country and stage are
                // read without a check.
                SelectInfoBean suitedAcademy = bean.list.suited_academy;
                if(suitedAcademy==null)
                {
                    tv_select_4.setText("-");
                }else {
                    tv_select_4.setText(suitedAcademy.name);

                }

                SelectInfoBean suitedMajor = bean.list.suited_major;
                if(suitedMajor==null)
                {
                    tv_select_5.setText("-");
                }else {
                    tv_select_5.setText(suitedMajor.name);

                }

            } else {
                // With no bean, the no-product views are toggled, but the item request and the
                // count below still run.
                ll_no_product.setVisibility(View.GONE);
                tv_no_product.setVisibility(View.VISIBLE);

            }

            // Every row's productId is joined with commas, so ids "12" and "34" become "12,34" in
            // a single loadProductItems call.
            List<String> listResult = new ArrayList<String>();
            for (int i = 0; i < massage.size(); i++) {
                listResult.add(massage.get(i).productId);

            }

            loadProductItems(String.join(",",listResult));


            // Counts rows: three rows give "内含 3 项产品/服务", whatever number of items
            // loadProductItems later returns.
            tv_user_size.setText("内含 " + massage.size() + " 项产品/服务");
        }
    }


    @Override
    public void initData() {
        title = "我的产品";

        // Adapters exist before the requests because the callbacks and loadProductItems call
        // setData on them.
        selectAdapter = new ProductListSelectAdapter(context, false);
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
        return R.layout.activity_my_product_new;
    }

    /**
     * Opens a new SaveImageDialog. tv_evaluation and iv_service lead to the same dialog through
     * separate methods.
     */
    private void onBackClicked(Unit clickEvent) {

        new SaveImageDialog(context).show();
    }

    @Override
    public void setListener() {
        super.setListener();
        // Each click stream passes only the first tap per second, so a double tap opens one
        // dialog, toggles once or shares once.
        RxView.clicks(tv_evaluation).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClicked);
        RxView.clicks(ll_more).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::toggleExpand);
        RxView.clicks(iv_service).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::showServiceDialog);
        RxView.clicks(ll_share).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::shareProduct);
    }
}
