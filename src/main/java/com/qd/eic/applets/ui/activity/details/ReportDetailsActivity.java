package com.qd.eic.applets.ui.activity.details;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.dialog.ReportCatalogueDialog;
import com.qd.eic.applets.model.BookBean;
import com.qd.eic.applets.model.BookDictBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.widget.CustomWebViewClient;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * Reads one chapter of a book: the entry "id" of the book "bookId". The catalogue button loads the
 * book again and opens its catalogue, and a picked entry is read in place.
 */
public class ReportDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.tv_btn)
    TextView tv_btn;

    /** The entry being read. */
    String id;
    String bookId;
    BookDictBean dict;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_details;
    }

    @Override
    public void initData() {
        title = "阅读";
        id = getIntent().getStringExtra("id");
        bookId = getIntent().getStringExtra("bookId");
        loadDict(id);
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        RxView.clicks(tv_btn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> loadCatalogue());
    }

    /**
     * Loads one entry. isReadComp is false: the entry is opened, not marked as read to the end. A
     * failed request or a response without succ shows a message and closes the screen.
     */
    public void loadDict(String dictId) {
        ApiClient.getService().getBookDict(UserManager.getInstance().getToken(), dictId, false)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<BookDictBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (error.getType() == 1) {
                            getDialogHelper().showMessage("无网络连接");
                        } else {
                            getDialogHelper().showMessage("请求错误" + error.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<BookDictBean> o) {
                        if (o.succ) {
                            dict = o.data;
                            id = dictId;
                            showDict();
                        } else {
                            getDialogHelper().showMessage(o.msg);
                            finish();
                        }
                    }
                });
    }

    public void showDict() {
        tv_title.setText(dict.title);
        web_view.setWebViewClient(new CustomWebViewClient());
        web_view.loadDataWithBaseURL(null, dict.contents, "text/html", "utf-8", null);
    }

    /**
     * The catalogue is built from a freshly loaded book, because building it adds the sections to
     * their chapters' child lists; the entries are sorted first, as ReportListActivity does.
     */
    public void loadCatalogue() {
        ApiClient.getService().getBookDetail(UserManager.getInstance().getToken(), bookId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<BookBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getDialogHelper().showMessage(error.getType() == 1 ? "无网络连接" : "请求错误" + error.getMessage());
                    }

                    @Override
                    public void onNext(OKDataResponse<BookBean> o) {
                        if (!o.succ) {
                            getDialogHelper().showMessage(o.msg);
                            return;
                        }
                        BookBean book = o.data;
                        if (book.BookDictList != null) {
                            Collections.sort(book.BookDictList, (o1, o2) -> Integer.compare(o1.sort, o2.sort));
                        }
                        ReportCatalogueDialog dialog = new ReportCatalogueDialog(context, book, id);
                        dialog.setListener(data -> loadDict((String) data));
                        dialog.show();
                    }
                });
    }
}
