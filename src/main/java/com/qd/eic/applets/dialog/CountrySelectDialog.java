/*
 * Builds a bottom sheet whose rows come from the server. The constructor inflates the layout,
 * wires the close button and row taps, and pins the window full-width to the bottom. Only then
 * does it start the country request, so the adapter exists before any reply arrives. The reply is
 * turned into SelectInfoBean rows and handed to the adapter, while a failed request leaves the
 * list empty and shows a toast. The listener is read at tap time, so it may be set after
 * construction, and without one a tap only closes the dialog.
 */
package com.qd.eic.applets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.CountrySelectAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.CountryBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.SelectInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of the countries to study in (GET XYP/Country), for registration. A tap on a
 * country reports its name and closes the dialog.
 */
public class CountrySelectDialog extends Dialog {
    /**
     * Kept for the adapter, the layout manager and the failure toast, which may run after the
     * constructor has returned.
     */
    private final Context context;
    private CountrySelectAdapter adapter;
    private OnCountrySelectedListener listener;

    public interface OnCountrySelectedListener {
        void onCountrySelected(String country);
    }

    public CountrySelectDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
        initView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialog_animation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // The display's full width in pixels, so the sheet spans the screen; a 1080-pixel-wide
        // display gives a 1080-pixel dialog.
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Runs last so that the adapter created in initView is ready when the reply is delivered.
        loadCountries();
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_country, null);
        ImageView close = contentView.findViewById(R.id.iv_close);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        close.setOnClickListener(v -> dismiss());

        adapter = new CountrySelectAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setRecItemClick(new b<SelectInfoBean, CountrySelectAdapter.ViewHolder>() {
            @Override
            public void a(int position, SelectInfoBean data, int action, CountrySelectAdapter.ViewHolder viewHolder) {
                // The superclass's a runs first; then the tapped row's name, which loadCountries
                // took from the country's Title, is reported.
                super.a(position, data, action, viewHolder);
                if (listener != null) {
                    listener.onCountrySelected(data.name);
                }
                dismiss();
            }
        });

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Must come before setContentView below, because requesting a window feature after content
        // has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);
    }

    private void loadCountries() {
        ApiClient.getApi().getCountries()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<OKDataResponse<List<CountryBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<CountryBean>> response) {
                        List<SelectInfoBean> items = new ArrayList<>();
                        if (response.data != null) {
                            for (CountryBean country : response.data) {
                                // A country without an Id gets 0, so unboxing a null Id cannot
                                // fail; the Title becomes the row's name.
                                items.add(new SelectInfoBean(country.Id == null ? 0 : country.Id, country.Title));
                            }
                        }
                        adapter.setData(items);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        Toast.makeText(context, "国家列表加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void setOnCountrySelectedListener(OnCountrySelectedListener listener) {
        this.listener = listener;
    }
}
