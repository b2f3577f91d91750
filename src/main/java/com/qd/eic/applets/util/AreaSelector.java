/*
 * One shared instance keeps the country list in memory once it has been fetched. showPicker either
 * opens the picker from that list at once, or first fetches the list through the app's API, stores
 * a non-empty answer and then opens the picker. A failed fetch shows a toast and leaves the list
 * unset, so the next call fetches again. The selection listener reads the list by the picked
 * index.
 */
package com.qd.eic.applets.util;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.CountryCodeBean;
import com.qd.eic.applets.model.OKResponse;

import java.util.List;

/**
 * Picker of telephone area codes for the phone login. The list of countries and their codes is
 * fetched on first use and kept; the picked code is shown in the given view as "+86".
 */
public class AreaSelector {
    private static AreaSelector instance;
    /**
     * Stays null until a non-empty answer arrives, and no shown code replaces it after that, so
     * every later call reuses it.
     */
    private List<CountryCodeBean> items;

    public static synchronized AreaSelector getInstance() {
        if (instance == null) {
            instance = new AreaSelector();
        }
        return instance;
    }

    public void showPicker(TextView areaView) {
        // A list that is already held skips the network, and the picker opens at once.
        if (items != null && !items.isEmpty()) {
            showOptions(areaView);
            return;
        }
        ApiClient.getApi().getAreaCode()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<OKResponse<List<CountryCodeBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<CountryCodeBean>> response) {
                        // A null or empty answer opens no picker, shows no toast and stores
                        // nothing.
                        if (response.results != null && !response.results.isEmpty()) {
                            items = response.results;
                            showOptions(areaView);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // ToastUtil shows nothing when the context is null, so a view without a
                        // context just fails silently here.
                        ToastUtil.show(areaView.getContext(), "区号加载失败");
                    }
                });
    }

    private void showOptions(TextView areaView) {
        com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(areaView.getContext(), new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the same list given to setPicker below; picking an entry whose
                // AreaCode is 44 writes "+44".
                areaView.setText("+" + items.get(options1).AreaCode);
            }
        });
        builder.setCancelColor(areaView.getContext().getResources().getColor(R.color.default_color));
        builder.setSubmitColor(areaView.getContext().getResources().getColor(R.color.theme_color));
        builder.setTitleBgColor(Color.WHITE);
        builder.setContentTextSize(20);
        builder.setSubmitText("完成");
        OptionsPickerView picker = builder.build();
        // A single list gives a one-column picker.
        picker.setPicker(items);
        picker.show();
    }
}
