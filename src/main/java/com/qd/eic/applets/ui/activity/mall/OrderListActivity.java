/*
 * Lists the current user's orders page by page, filtered by an optional search keyword, and opens
 * OrderDetailsActivity for items clicked with action 1. showLoading creates the adapter and its
 * click handler, then installs a scroll listener. That listener and the search box both call
 * hideLoading, which fetches the current page from getOrderList and hands the result to
 * renderList. Scrolling to the bottom increments page, searching resets it to 1, and a failed
 * request steps it back.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.OrderAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OrderBean;
import com.qd.eic.applets.ui.activity.BaseListActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import java.util.List;

public class OrderListActivity extends BaseListActivity {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.scroll)
    NestedScrollView scroll;

    /**
     * Stays null until the user first submits a search, and is then reused by every later page
     * request until the next search.
     */
    private String searchKeyword;


    @Override
    public void showLoading() {
        showEmptyMessage("暂无订单数据");
        adapter = new OrderAdapter(context);
        adapter.setRecItemClick(new b() {
            @Override
            public void a(int position, Object data, int action, Object tag) {
                super.a(position, data, action, tag);
                // Action 1 is the only one that navigates; the base handler above still sees every
                // action.
                if (action == 1) {
                    Router router = Router.newIntent(context);
                    router.to(OrderDetailsActivity.class);
                    // The adapter must supply OrderBean objects here, or the cast throws
                    // ClassCastException.
                    OrderBean orderBean = (OrderBean) data;
                    // The order number is sent as a string extra under "order", and payType as an
                    // int extra.
                    router.putString("order", orderBean.orderNumber + "");
                    router.putInt("payType", orderBean.payType);
                    router.launch();
                }
            }
        });
        setupRecyclerView();

        //加载更多
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when the offset reaches the exact bottom: a 1500 px child inside a
                // 600 px view triggers at scrollY 900. The page counter is then incremented before
                // the request.
                if (scrollY == (view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight())) {
                    page++;
                    hideLoading();
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        // Unlike OrderList1Activity, this calls getOrderList without the extra fixed argument. The
        // request is wrapped with the API transformer, scheduler, loading indicator and lifecycle
        // binding.
        ApiClient.getService().getOrderList(UserManager.getInstance().getUserId(), page, 10, searchKeyword)
                .compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).compose(LoadingTransformer.withLoading(context)).compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<OrderBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failure still renders, with null, and undoes the page increment from
                        // the scroll listener so that page can be retried. A failure on page 1
                        // leaves page at 1.
                        renderList(null);
                        if (page > 1)
                            page--;
                    }

                    @Override
                    public void onNext(OKDataResponse<List<OrderBean>> listOKDataResponse) {
                        renderList(listOKDataResponse.data);
                    }
                });
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        //搜索
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword = et_search.getText().toString();
                    // Each search submission restarts paging from page 1 with the freshly read
                    // keyword.
                    page = 1;
                    hideLoading();
                }
                // Returning false does not consume the action, so default editor behaviour
                // continues.
                return false;
            }
        });

    }

    @Override
    public String getMessage() {
        // Returns an empty string, whereas OrderList1Activity returns a title here.
        return "";
    }

    @Override
    public int getLayoutId() {
        return 2131558534;
    }
}
