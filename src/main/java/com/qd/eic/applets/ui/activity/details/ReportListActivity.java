/*
 * Shows one book's details screen. loadBook fetches the book for contentId with the user's token,
 * stores it in book and hands it to bindBook, which fills the header views, the tag row, the
 * reading progress and a chapter catalogue. The catalogue rows and the main button both open
 * ReportDetailsActivity, passing a dictionary entry id and a book id. onPause2 starts the load and
 * keeps the collection state in step with login events. Sharing and the poster dialog need a
 * signed-in user and an already loaded book, since they read book.Title or pass book on.
 */
package com.qd.eic.applets.ui.activity.details;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ReportCatalogueAdapter;
import com.qd.eic.applets.adapter.TagAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.dialog.PosterShareDialog;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.WeChatShareHelper;
import com.qd.eic.applets.model.BookBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.ui.activity.LoginActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReportListActivity extends BaseDetailsActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_be_read)
    TextView tv_be_read;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.rv_catalogue)
    RecyclerView rv_catalogue;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.seek_bar)
    ProgressBar seek_bar;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    /**
     * Created anew on each bindBook call; its selectedId is set before its data.
     */
    ReportCatalogueAdapter catalogueAdapter;
    /**
     * Null until the first successful detail response; bindBook, onShareClick, shareToWeChat and
     * showPosterDialog all read it.
     */
    BookBean book;

    @Override
    public int getLayoutId() {
        return R.layout.layout_report_details;
    }

    /**
     * The chain applies the API transformer, the scheduler, a loading indicator and r() in that
     * order. A failure, or a response with succ false, shows a message and closes the screen, so
     * an unsuccessful load ends the page.
     */
    public void loadBook(){
        ApiClient.getService().getBookDetail(UserManager.getInstance().getToken(), contentId).compose(
                XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<BookBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Error type 1 gets the no-connection text; every other type shows the
                        // error's own message.
                        if (error.getType() == 1) {
                            getDialogHelper().showMessage("无网络连接");
                        } else {
                            getDialogHelper().showMessage("请求错误" + error.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<BookBean> o) {
                        // Only a successful response replaces book, and bindBook then rebuilds the
                        // whole view from it.
                        if (o.succ) {
                            book = o.data;
                            bindBook();
                        }else{
                            getDialogHelper().showMessage(o.msg);
                            finish();
                        }
                    }
                });
    }

    /**
     * 获取章节（目录）
     */
    public static List<BookBean.BookDictListBean> getChapters(BookBean bookBean) {
        // Null, not an empty list, comes back when there are no entries, and bindBook passes that
        // null on to the adapter.
        if(bookBean.BookDictList == null || bookBean.BookDictList.isEmpty()){
            return null;
        }

        List<BookBean.BookDictListBean> chapters = new ArrayList<>();
        //目录数据
        BookBean.BookDictListBean chapter = null;

        // Builds a two-level tree from a flat list whose order matters: each type 1 entry starts a
        // chapter, and each type 2 entry is appended to the child list of the most recent chapter
        // object. Sections before any chapter, and entries of other types, are dropped. For the
        // order chapter A, section a1, section a2, chapter B, the result is [A(a1, a2), B].
        for (BookBean.BookDictListBean bookDictt : bookBean.BookDictList) {
            if (bookDictt.type == 1) {
                //章
                chapter = bookDictt;
                chapters.add(chapter);
            } else if (bookDictt.type == 2) {
                //节
                if(chapter != null) {
                    chapter.child.add(bookDictt);
                }
            }
        }

        return chapters;
    }

    /** The same as getChapters(), under the name ReportCatalogueDialog uses. */
    public static List<BookBean.BookDictListBean> getBookDictList(BookBean bookBean) {
        return getChapters(bookBean);
    }

    /**
     * Turns the position of ReadBookDictId in the already sorted list into a whole percentage,
     * counting the matched entry as read. With 8 entries and a match at index 1, the result is (1
     * + 1) * 100.0 / 8 = 25. The first case-insensitive match wins. No match, a null
     * ReadBookDictId, or an empty or null list give 0, which bindBook treats as not started.
     */
    private int getReadProgress(BookBean bookBean){
        if(bookBean.BookDictList == null || bookBean.BookDictList.isEmpty()){
            return 0;
        }

        for (int i = 0; i < bookBean.BookDictList.size(); i++) {
            Log.e("progress", "item.DictId:"+bookBean.BookDictList.get(i).id);
            Log.e("progress", "item.DictId2:"+bookBean.ReadBookDictId);

            if (bookBean.BookDictList.get(i).id.equalsIgnoreCase(bookBean.ReadBookDictId)){
                return (int) ((i + 1) * 100.0 / bookBean.BookDictList.size());
            }
        }

        return 0;
    }

    public void bindBook(){

        cn.droidlover.xdroidmvp.e.b.a().b(book.ImageUrl + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_150", iv_icon, 10, null);
        tv_title.setText(book.Title);
        tv_size.setText("约" + book.WordCount);
        tv_read.setText(book.ReadCount + "");
        tv_be_read.setText(book.BeReadCount + "");
        tv_info.setText(book.Describe);

        // Tags come from the comma-separated Labels string, and at most the first three are shown,
        // so "a,b,c,d" shows a, b and c. Both branches below yield the same three items; the
        // stream form runs only on API level 24 and up.
        if(!TextUtils.isEmpty(book.Labels)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_tag.setLayoutManager(layoutManager);
            cn.droidlover.xdroidmvp.b.a adapter = new TagAdapter(context, R.layout.item_search_tag);
            //只显示前几个TAG
            String[] lables = book.Labels.split(",");

            // jdk是1.8的话
            if(lables.length > 3) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    adapter.setData(Arrays.stream(lables).limit(3).toArray(String[]::new));
                } else {
                    adapter.setData(Arrays.copyOf(lables, 3));
                }
            }else{
                adapter.setData(lables);
            }
            rv_tag.setAdapter(adapter);
        }

        //排序
        if (book.BookDictList != null) {
            // Sorting by ascending sort value must come before getReadProgress and getChapters,
            // because the percentage comes from list position and the grouping needs each section
            // to follow its chapter. The sort is in place, so onShareClick also sees this order.
            Collections.sort(book.BookDictList, (o1, o2) -> {
                if (o1.sort > o2.sort) return 1;
                if (o1.sort < o2.sort) return -1;
                return 0;
            });

            int progress = getReadProgress(book);
            // A positive progress switches the button to the continue-reading text and shows the
            // progress row; zero shows the start-reading text and hides it. When BookDictList is
            // null, neither branch runs and the button keeps its layout text.
            if (progress > 0){
                tv_btn.setText("继续阅读");
                ll_progress.setVisibility(View.VISIBLE);
                seek_bar.setProgress(progress);
                tv_progress.setText("已读" + progress + "%");
            }else{
                tv_btn.setText("开始阅读");
                ll_progress.setVisibility(View.GONE);
            }
        }

        rv_catalogue.setLayoutManager(new LinearLayoutManager(context));
        catalogueAdapter = new ReportCatalogueAdapter(context);
        rv_catalogue.setAdapter(catalogueAdapter);
        List<BookBean.BookDictListBean> chapters = getChapters(book);
        // The selected entry is the last read one. Without it, the second entry of the sorted list
        // is used when there are at least two, otherwise an empty id.
        catalogueAdapter.selectedId = !TextUtils.isEmpty(book.ReadBookDictId) ? book.ReadBookDictId :
                (book.BookDictList!=null && book.BookDictList.size() > 1) ? book.BookDictList.get(1).id : "";
        catalogueAdapter.setData(chapters);
        catalogueAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<BookBean.BookDictListBean, ReportCatalogueAdapter.ViewHolder>() {
            @Override
            public void a(int viewType, BookBean.BookDictListBean data, int position, ReportCatalogueAdapter.ViewHolder holder) {
                super.a(viewType, data, position, holder);
                // A click on a catalogue row opens ReportDetailsActivity with that row's own id
                // and bookId.
                Router router = Router.newIntent(context);
                router.to(ReportDetailsActivity.class);
                router.putString("id", data.id);
                router.putString("bookId", data.bookId);
                router.launch();
            }
        });
    }

    @Override
    @SuppressLint("CheckResult")
    public void initListeners() {
        super.initListeners();

        // throttleFirst passes the first click and drops further clicks for one second, so a quick
        // double tap opens the reader once.
        RxView.clicks(tv_btn)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onShareClick);
    }


    /**
     * 阅读
     */
    private void onShareClick(Unit v) {
        // Picks the start entry by the same rule as the catalogue selection, and takes the book id
        // from book.Id rather than from an entry.
        Router router = Router.newIntent(context);
        router.to(ReportDetailsActivity.class);
        String id = "";
        if(!TextUtils.isEmpty(book.ReadBookDictId)){
            id = book.ReadBookDictId;
        }else if(book.BookDictList!=null && book.BookDictList.size() > 1){
            id = book.BookDictList.get(1).id;
        }
        router.putString("id", id);
        router.putString("bookId", book.Id);
        router.launch();
    }

    @Override
    public void shareToWeChat() {
        // Without login, the user is sent to LoginActivity and nothing is shared; the shared
        // mini-program path carries contentId.
        if (!UserManager.getInstance().isLogin()){
            Navigator.getInstance().open(context, LoginActivity.class);
            return;
        }
        WeChatShareHelper.getInstance().shareMiniProgram(context, "/pages/look/childPage/report-list/report-list?" +
                "id="+contentId,
                book.Title);
    }

    @Override
    public void onPause2() {
        // The load starts here. The LoginEvent subscription then refreshes the collection state
        // after each login, and a user who is already logged in gets an immediate refresh.
        title = "留学页";
        loadBook();

        BusProvider.getBus()
                .subscribe(this, new RxBus.Callback<LoginEvent>() {
                    @Override
                    public void onEvent(LoginEvent loginEvent) {
                        refreshCollectionState();
                    }
                });


        if (UserManager.getInstance().isLogin()) {
            refreshCollectionState();
        }
        setType(5);
    }

    @Override
    public void showPosterDialog() {
        // Uses the same login gate as shareToWeChat; the poster is built from the mini-program
        // path with contentId, the loaded book and the value 23.
        if (!UserManager.getInstance().isLogin()){
            Navigator.getInstance().open(context, LoginActivity.class);
            return;
        }
        PosterShareDialog dialog = new PosterShareDialog(context);
        dialog.loadImage("/pages/look/childPage/report-list/report-list?" +
                "id="+contentId, book, 23);
        dialog.show();
    }
}
