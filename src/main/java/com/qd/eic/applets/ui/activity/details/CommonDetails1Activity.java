/*
 * Shows an article detail page. initData prepares the related-content list and requests the
 * article by contentId. On success newsBean is stored and bindNews fills the title, relative and
 * absolute times, HTML body and related items; on failure the activity closes. A long press on an
 * image in the web view offers to save it, and the ImageSaver callback passes the saved path to
 * saveImageHandler, which adds it to the gallery. Share and poster both require login and a loaded
 * newsBean.
 */
package com.qd.eic.applets.ui.activity.details;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.rxbus.RxBus;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.CommonDetailsNewsAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.dialog.AutoDismissDialog;
import com.qd.eic.applets.dialog.ImagePreviewDialog;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.util.ImageSaver;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.WeChatShareHelper;
import com.qd.eic.applets.model.NewsBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.ui.activity.LoginActivity;
import com.qd.eic.applets.widget.CustomWebViewClient;

import java.io.FileNotFoundException;

/**
 * 百科，资讯
 */
public class CommonDetails1Activity extends BaseDetailsActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_c_time)
    TextView tv_c_time;
    @BindView(R.id.web_view)
    WebView web_view;

    CommonDetailsNewsAdapter newsAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Null until loadNewsDetails succeeds; share and poster return early while it is null.
     */
    NewsBean newsBean;

    public void loadNewsDetails() {
        ApiClient.getService().getNewsDetails(contentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKDataResponse<NewsBean>>withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<NewsBean>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // Error type 1 gets the no-network text and other types show the message;
                        // either way the activity closes, as it also does when succ is false.
                        if (e.getType() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + e.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<NewsBean> value) {
                        if (value.succ) {
                            newsBean = value.data;
                            bindNews(newsBean);
                        } else {
                            w().c(value.msg);
                            finish();
                        }
                    }
                });
    }

    public void bindNews(NewsBean data) {
        // The author line is a fixed string, not a value from the article.
        tv_name.setText("示例教育");
        tv_title.setText(data.title);
        tv_time.setText(AppUtils.formatTimeAgo(cn.droidlover.xdroidmvp.f.b.a(data.releaseTime)));
        tv_c_time.setText("编辑于" + cn.droidlover.xdroidmvp.f.b.f(cn.droidlover.xdroidmvp.f.b.a(data.releaseTime).getTime()) + "·著作权归平台和作者所有");
        web_view.setWebViewClient(new CustomWebViewClient());
        web_view.loadDataWithBaseURL(null, wrapHtml(data.contents), "text/html", "utf-8", null);
        // newsAdapter must already exist; initData creates it before calling loadNewsDetails.
        newsAdapter.setData(data.relevantContentList);

        // The listener is reattached on every bindNews call and always returns true, so long
        // presses are consumed even when they are not on an image.
        web_view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final WebView.HitTestResult hitTestResult = web_view.getHitTestResult();

                // 如果是图片类型或者是带有图片链接的类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE
                        || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(g);
                    builder.setTitle("提示");
                    builder.setMessage("保存图片到本地");
                    builder.setPositiveButton("确认",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // 获取图片的路径
                                    String saveImgUrl = hitTestResult.getExtra();
                                    // 保存图片
                                    ImageSaver.save(saveImgUrl, new ImageSaver.SaveCallback() {
                                        @Override
                                        public void onSaved(String url) {
                                            // The saved path travels to saveImageHandler as the
                                            // message object so the gallery work and toast run in
                                            // handleMessage.
                                            Message m = Message.obtain();
                                            m.obj = url;
                                            saveImageHandler.sendMessage(m);
                                        }
                                    });
                                }
                            });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.create().show();
                }
                return true;
            }

        });
    }

    /**
     * Created during field initialisation on the activity's thread, so with no Looper argument
     * handleMessage runs on that thread and can show a Toast.
     */
    Handler saveImageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String filePath = (String) msg.obj;
            // The file name is the last path segment: "/a/b/pic.jpg" gives "pic.jpg".
            String[] pathStr = filePath.split("/");
            //获取图片名称
            String fileName = pathStr[pathStr.length - 1];
            try {
                //把文件插入到系统图库
                MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(),
                        filePath, fileName, null);
            } catch (FileNotFoundException e) {
                // A missing file is only logged; the scan broadcast and the success toast still
                // run afterwards.
                e.printStackTrace();
            }
            //最后通知图库更新
            getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
            Toast.makeText(g, "图片保存图库成功", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public int getLayoutId() {
        return 2131558462;
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public void onShareClick() {
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().startActivity(g, LoginActivity.class);
            return;
        }
        if (newsBean == null) {
            return;
        }
        WeChatShareHelper.getInstance().shareMiniProgram(g, "/pagesC/look/common-kp-details/common-kp-details?id=" + contentId, newsBean.title);
    }

    @Override
    public void initData() {
        setType(1);
        title = "详情";
        // The adapter is attached before the request so bindNews can fill it as soon as data
        // arrives.
        newsAdapter = new CommonDetailsNewsAdapter(g, 1);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(newsAdapter);
        loadNewsDetails();

        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent msg) {
                refreshCollectionState();
            }
        });

        if (UserManager.getInstance().isLoggedIn()) {
            refreshCollectionState();
        }
    }

    @Override
    public void onPosterClick() {
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().startActivity(g, LoginActivity.class);
            return;
        }
        if (newsBean == null) {
            return;
        }
        // The poster path uses newsBean.id, while sharing uses contentId; the two dialogs are
        // shown one after the other.
        new ImagePreviewDialog(this, "/pagesC/look/common-kp-details/common-kp-details?id=" + newsBean.id, newsBean, 3, 2).show();
        new AutoDismissDialog(g).show();
    }
}
