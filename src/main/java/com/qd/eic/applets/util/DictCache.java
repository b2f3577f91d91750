package com.qd.eic.applets.util;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKDataResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's dictionaries (GET Enum?nameCode=...), such as OfficeLocation, EducationLevel,
 * HotSearch or ReportType. A dictionary is fetched once and then answered from memory; a failed
 * or empty answer is not kept, so the next call asks again. The callback always runs on the main
 * thread, with an empty list when nothing came.
 */
public class DictCache {
    private static DictCache instance;
    private final Map<String, List<EnumBean>> cache = new HashMap<>();

    public interface Callback {
        void onResult(List<EnumBean> list);
    }

    /** A Callback that may be written with either method name. */
    public interface DictCallback extends Callback {
        @Override
        default void onResult(List<EnumBean> list) {
            onDictLoaded(list);
        }

        default void onDictLoaded(List<EnumBean> list) {
        }
    }

    public static synchronized DictCache getInstance() {
        if (instance == null) {
            instance = new DictCache();
        }
        return instance;
    }

    public void load(String nameCode, Callback callback) {
        List<EnumBean> cached = cache.get(nameCode);
        if (cached != null) {
            callback.onResult(cached);
            return;
        }
        ApiClient.getApi().getEnumList(nameCode)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<OKDataResponse<List<EnumBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<EnumBean>> response) {
                        List<EnumBean> list = response.data;
                        if (list == null || list.isEmpty()) {
                            callback.onResult(new ArrayList<>());
                            return;
                        }
                        cache.put(nameCode, list);
                        callback.onResult(list);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        callback.onResult(new ArrayList<>());
                    }
                });
    }

    public void getDict(String nameCode, Callback callback) {
        load(nameCode, callback);
    }

    public void getEnumList(String nameCode, Callback callback) {
        load(nameCode, callback);
    }

    public void loadEnum(String nameCode, Callback callback) {
        load(nameCode, callback);
    }
}
