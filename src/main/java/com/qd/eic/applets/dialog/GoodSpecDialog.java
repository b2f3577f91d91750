/*
 * Shows a bottom sheet where the user picks a product's spec options before confirming. initView
 * parses goodBean.skuProperty JSON into a list of GoodSelectBean rows, shows them through
 * GoodSelectAdapter, and chooses the product image from the selected row's sizeImageList when a
 * row is tapped. The same parsed list is captured for onConfirm, which checks every row's
 * selectName and joins them into one string for the listener before dismissing. Taps on close and
 * confirm are throttled to one per second.
 */
package com.qd.eic.applets.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.b;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.GoodSelectAdapter;
import com.qd.eic.applets.listener.DataCallback;
import com.qd.eic.applets.model.GoodBean;
import com.qd.eic.applets.model.GoodSelectBean;
import com.qd.eic.applets.util.ToastUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoodSpecDialog extends Dialog {
    private View contentView;
    private GoodBean goodBean;
    GoodSelectAdapter adapter;
    /**
     * Kept apart from getContext() and used for the layout manager, the adapter and the toasts.
     */
    private Context context;

    private DataCallback listener;

    public GoodSpecDialog(Context context, GoodBean goodBean) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.goodBean = goodBean;
        initView();
        Window mWindow;
        mWindow = this.getWindow();
        mWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // The sheet spans the full display width and its height wraps the content.
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(lp);
    }

    @SuppressLint("CheckResult")
    private void initView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_good_spec, null);
        TextView title = contentView.findViewById(R.id.tv_title);
        TextView normalPrice = contentView.findViewById(R.id.tv_price);
        TextView confirm = contentView.findViewById(R.id.tv_confirm);
        ImageView image = contentView.findViewById(R.id.img_image);
        ImageView close = contentView.findViewById(R.id.img_close);
        RecyclerView spec = contentView.findViewById(R.id.rec_spec);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        spec.setLayoutManager(mLayoutManager);
        adapter = new GoodSelectAdapter(context, goodBean.specList);
        // This one list object goes to the adapter and is also captured by the confirm handler, so
        // onConfirm sees whatever selectName values these rows hold at tap time.
        List<GoodSelectBean> skuSelect = new Gson().fromJson(goodBean.skuProperty, new TypeToken<List<GoodSelectBean>>() {
        }.getType());
        spec.setAdapter(adapter);
        adapter.setData(skuSelect);
        adapter.setRecItemClick(new b<GoodSelectBean, GoodSelectAdapter.ViewHolder>() {
            @Override
            public void a(int id, GoodSelectBean itemData, int position, GoodSelectAdapter.ViewHolder holder) {
                super.a(id, itemData, position, holder);
                // Image choice: with no selection, or no sizeImageList entry matching it,
                // goodBean.image is used; otherwise the matching entry's url is used, and
                // findImageUrl runs twice in that branch, once to test and once to fetch.
                if (TextUtils.isEmpty(itemData.selectName)) {
                    cn.droidlover.xdroidmvp.e.b.a().b(goodBean.image, image, 10, null);
                } else {
                    if (TextUtils.isEmpty(findImageUrl(itemData.selectName, itemData.sizeImageList))) {
                        cn.droidlover.xdroidmvp.e.b.a().b(goodBean.image, image, 10, null);
                    } else {
                        cn.droidlover.xdroidmvp.e.b.a().b(findImageUrl(itemData.selectName, itemData.sizeImageList), image, 10, null);
                    }
                }
            }
        });
        title.setText(goodBean.title);
        // Appending "" forces the String overload of setText; a bare int would be read as a string
        // resource id.
        normalPrice.setText(goodBean.conversionPrice + "");
        cn.droidlover.xdroidmvp.e.b.a().b(goodBean.image, image, 10, null);
        // 点击事件1秒内只响应一次
        RxView.clicks(close)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> {
                    onCloseClick(clickEvent);
                });
        RxView.clicks(confirm)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> {
                    // The lambda captures the local skuSelect, which is why onConfirm takes the
                    // list as a parameter instead of reading a field.
                    onConfirm(skuSelect, clickEvent);
                });

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        super.setContentView(contentView);

    }

    private void onCloseClick(Unit clickEvent) {
        dismiss();
    }

    private void onConfirm(List<GoodSelectBean> skuSelect, Unit clickEvent) {
        StringBuilder selectSpec = new StringBuilder();
        // The loop stops at the first row without a selection, toasts that row's title and leaves
        // the dialog open; for example, rows with selectName "Red" and "XL" build "Red·XL".
        for (int i = 0; i < skuSelect.size(); i++) {
            if (TextUtils.isEmpty(skuSelect.get(i).selectName)) {
                ToastUtil.showToast(context, "请选择" + skuSelect.get(i).title);
                return;
            } else {
                if (i == 0) {
                    // The first name starts a fresh builder so the separator only appears between
                    // names; an empty list leaves selectSpec empty and an empty string is still
                    // reported.
                    selectSpec =new StringBuilder(skuSelect.get(0).selectName);
                } else {
                    selectSpec.append("·").append(skuSelect.get(i).selectName);
                }

            }
        }
        // Without a listener the dialog stays open after a valid confirm, since dismiss is only
        // called inside this branch.
        if (listener != null) {
            listener.onData(selectSpec.toString());
            dismiss();
        }
    }

    /**
     * Compares the selected name against each entry's title in order, ignoring case, and returns
     * the first match's url, or an empty string when nothing matches, which the click handler
     * treats as no specific image.
     */
    public String findImageUrl(String itemData, List<GoodSelectBean.SizeImageListBean> sizeImageList) {
        for (int i = 0; i < sizeImageList.size(); i++) {
            if (sizeImageList.get(i).title.equalsIgnoreCase(itemData)) {
                return sizeImageList.get(i).url;
            }
        }
        return "";
    }

    public void setListener(DataCallback listener) {
        this.listener = listener;
    }
}
