/*
 * Lists the service-stage nodes the user has reached. hideLoading asks the server for the user's
 * current node title and passes it to getNodesUpTo. getNodesUpTo cuts a fixed, ordered list of
 * seven nodes down to those up to and including that title. A failed request gives renderList
 * null, and an unsuccessful or empty response gives it an empty list.
 */
package com.qd.eic.applets.ui.activity.user;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qd.eic.applets.adapter.DataPushAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.MyUserServiceInfoBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.ui.activity.BaseListActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;

import java.util.ArrayList;
import java.util.List;

public class DataPushActivity extends BaseListActivity {
    @Override
    public void initData() {
        showEmptyMessage("暂无信息,先看看别处吧");
        adapter = new DataPushAdapter(context);
        setupRecyclerView();
    }
    // Returns the service nodes up to and including the one whose title matches the given node name
    public List<MyUserServiceInfoBean> getNodesUpTo(String Name) {

        // The seven nodes are listed in stage order, and getNodesUpTo cuts the list by that order.
        // Inserting or reordering entries changes which nodes each server title reveals.
        String nodeJson = "[{\"Title\":\"SAMI合同签订节点\",\"Name\":\"合同签订资料\",\"nodeTypeId\":\"3\"},{\"Title\":\"SAMI确定方案节点\",\"Name\":\"确定方案资料\",\"nodeTypeId\":\"4\"},{\"Title\":\"SAMI启动服务节点\",\"Name\":\"启动服务资料\",\"nodeTypeId\":\"5\"},{\"Title\":\"SAMI获得录取节点\",\"Name\":\"获得录取资料\",\"nodeTypeId\":\"7\"},{\"Title\":\"SAMI签证准备节点\",\"Name\":\"签证准备资料\",\"nodeTypeId\":\"8\"},{\"Title\":\"SAMI签证结果节点\",\"Name\":\"签证结果资料\",\"nodeTypeId\":\"10\"},{\"Title\":\"SAMI合同结束节点\",\"Name\":\"合同结束资料\",\"nodeTypeId\":\"11\"}]";
        // The JSON is parsed again on every call, so the returned sub-list never shares a backing
        // list with an earlier result.
        List<MyUserServiceInfoBean> nodes = new Gson().fromJson(nodeJson, new TypeToken<List<MyUserServiceInfoBean>>() {
        }.getType());
        // The two waiting stages have no entry in the list. Each is first mapped to a stage that
        // does, and all comparisons ignore case.
        if(Name.equalsIgnoreCase("SAMI录取等待节点"))
            Name="SAMI启动服务节点";
        if(Name.equalsIgnoreCase("SAMI签证等待节点"))
            Name="SAMI签证准备节点";

        int index = 0;
        // The loop does not break, so if two titles matched, the later one would set index.
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i).Title.equalsIgnoreCase(Name))
                index = i + 1;

        }
        // index is the matched position plus one, or 0 when nothing matches. For example,
        // "SAMI确定方案节点" is at position 1, which gives index 2 and returns the first two nodes.
        // "SAMI录取等待节点" is mapped to position 2 and returns three nodes, and an unknown title
        // returns an empty list.
        return nodes.subList(0, index);
    }
    @Override
    public void hideLoading() {
        ApiClient.getService().getServiceNode(UserManager.getInstance().getToken())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<OKDataResponse<String>>() {
                    @Override
                    protected void onFail(NetError error) {
                        renderList(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<String> basicModel) {
                        // The emptiness check also keeps a null title away from getNodesUpTo,
                        // which would throw on Name.equalsIgnoreCase.
                        if(basicModel.succ&&!TextUtils.isEmpty(basicModel.data)){
                            renderList(getNodesUpTo(basicModel.data));
                        }else{
                            // An unsuccessful or empty answer renders an empty list, whereas
                            // onFail passes null.
                            renderList(new ArrayList<>());
                        }

                    }
                });
    }

    @Override
    public String getMessage() {
        return "我的服务资料";
    }
}
