/*
 * Shows the user's messages in a list. Fetched messages are appended to a JSON copy kept in shared
 * preferences under "message", and the combined list is saved back and shown. After a successful
 * non-empty fetch all messages are marked read, and a successful mark clears the unread count. On
 * an empty or failed fetch the screen shows the cached list alone.
 */
package com.qd.eic.applets.ui.activity.user;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.App;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.MessageListAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.model.BaseModel;
import com.qd.eic.applets.model.MessageBean;
import com.qd.eic.applets.model.OKDataResponse;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MessageListActivity extends XActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.tv_header_title)
    TextView tv_header_title;

    MessageListAdapter messageAdapter;

    @Override
    public int d() {
        return 2131558520;
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public void k() {
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid1 -> onBackClick(aVoid1));
    }

    private void onBackClick(Unit aVoid) {
        finish();
    }


    @Override
    public void q(Bundle state) {
        // The request starts before the adapter is built; appendMessages uses messageAdapter, so
        // it must be set by the time a response is handled.
        tv_header_title.setText("我的消息");
        loadMessages();
        messageAdapter = new MessageListAdapter(g);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(messageAdapter);
    }


    /**
     * Stores the whole list as one JSON string, replacing the earlier copy.
     */
    public void saveCache(List<MessageBean> list) {
        String templateCache = gson.toJson(list);
        SharedPref.getInstance(App.getAppContext()).putString("message", templateCache);
    }


    Gson gson = new Gson();

    /**
     * Reads back the saved JSON; with nothing saved the default "" makes Gson return null, so
     * callers must handle a null list.
     */
    public List<MessageBean> loadCache() {
        String cacheT = SharedPref.getInstance(App.getAppContext()).getString("message", "");
        List<MessageBean> listModels = gson.fromJson(cacheT, new TypeToken<List<MessageBean>>() {
        }.getType());
        return listModels;
    }

    /**
     * Appends list to the cached messages, saves the result and shows it. With a null list the
     * cache is saved and shown unchanged; a null cache becomes a new list only when there is
     * something to append. Example: two cached messages plus three fetched gives five saved and
     * shown.
     */
    public void appendMessages(List<MessageBean> list) {
        List<MessageBean> listModelBeans = loadCache();
        if (list != null) {
            if (listModelBeans == null) {
                listModelBeans = new ArrayList<>();
            }
            listModelBeans.addAll(list);
        }
        saveCache(listModelBeans);
        messageAdapter.setData(listModelBeans);
    }

    private void loadMessages() {
        ApiClient.getService().getMessages(UserManager.getInstance().getToken())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<MessageBean>>>() {

                    @Override
                    public void onNext(OKDataResponse<List<MessageBean>> listOKDataResponse) {
                        // Only a successful reply with at least one message is appended and
                        // followed by the read mark; anything else shows the cache alone.
                        if (listOKDataResponse.succ && listOKDataResponse.data != null && listOKDataResponse.data.size() != 0) {
                            appendMessages(listOKDataResponse.data);
                            markAllRead();
                        } else {
                            appendMessages(null);
                        }
                    }

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError error) {
                        // A failed request also falls back to the cache.
                        appendMessages(null);
                    }
                });
    }

    /**
     * Sends the token and the current time; on a successful reply the unread count kept by
     * UserManager is cleared.
     */
    private void markAllRead() {
        // Dividing milliseconds by 1000 gives whole seconds, for example 12,345 ms becomes 12 s,
        // cast to int for the request.
        int startTime = (int) (System.currentTimeMillis() / 1000);
        ApiClient.getService().markMessagesRead(UserManager.getInstance().getToken(), startTime)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel model) {
                        if (model.succ) {
                            UserManager.getInstance().clearUnreadCount();
                        }
                    }

                    // A failed read mark is ignored, so the unread count stays as it was.
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError error) {

                    }
                });

    }

}
