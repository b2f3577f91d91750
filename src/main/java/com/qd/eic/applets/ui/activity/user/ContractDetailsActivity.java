/*
 * Loads one contract item by the id from the launching intent and shows its title and its HTML
 * content in a WebView. initData sets the screen title and starts loadContract. On a successful
 * response the item is stored in contract and showContract renders it. A network failure or an
 * unsuccessful response shows a toast and closes the activity. showContract relies on contract
 * having been set, and only the success path sets it.
 */
package com.qd.eic.applets.ui.activity.user;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.R;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.MyPushContentBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.widget.CustomWebViewClient;

public class ContractDetailsActivity extends BaseActivity{

    /**
     * These two views are filled by ContractDetailsActivity_ViewBinding from R.id.tv_title and
     * R.id.web_view.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.web_view)
    WebView web_view;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_details;
    }

    String contractId;
    @Override
    public void initData() {
        title="我的服务资料";
        contractId = this.getIntent().getStringExtra("id");
        loadContract();
    }
    MyPushContentBean contract;
    public void loadContract(){
        ApiClient.getService().getContractDetail(UserManager.getInstance().getToken(),contractId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<OKDataResponse<MyPushContentBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Error type 1 gets the no-connection toast. Any other type shows the
                        // error message appended to a generic request-error text.
                        if (error.getType() == 1) {
                            getViewDelegate().showToast("无网络连接");
                        } else {
                            getViewDelegate().showToast("请求错误" + error.getMessage());
                        }
                        // The activity closes on every failure, since without the contract there
                        // is nothing to show.
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<MyPushContentBean> obj) {
                        // succ decides between rendering and closing. A successful response must
                        // carry non-null data, because showContract dereferences it.
                        if(obj.succ)
                        {
                            contract = obj.data;
                            showContract();
                        }else{
                            getViewDelegate().showToast(obj.msg);
                            finish();
                        }
                    }

                });

    }

    /**
     * Wraps the body fragment in a full page. Its viewport meta fits the page to the device width,
     * and its style caps images at 100% width, so wide images shrink to fit the screen. A null
     * content becomes the text "null" through string concatenation.
     */
    public String buildHtml(String content) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>p{margin:2px;padding:0} img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>"

                + content+
                "</body></html>";
    }


    public void showContract()
    {

        tv_title.setText(contract.title);
        web_view.setWebViewClient(new CustomWebViewClient());
        // With a null base URL, relative links and image paths in the content have no base to
        // resolve against. utf-8 is given as the encoding of the HTML string.
        web_view.loadDataWithBaseURL(null, buildHtml(contract.content), "text/html", "utf-8", null);


    }

}
