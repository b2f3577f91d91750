/*
 * Shows a dialog anchored to the bottom of the screen that lists the given CatalogueCategoryBean
 * brands in a vertical RecyclerView and reports the tapped row's position to a DataCallback. The
 * constructor stores the list before calling initView, because initView hands that list to the
 * adapter; only after that are the window's gravity and size set. The listener can be registered
 * with setSelectListener at any time after construction, because the click handler reads the field
 * when a row is tapped.
 */
package com.qd.eic.applets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.b;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.EicBrandAdapter;
import com.qd.eic.applets.listener.DataCallback;
import com.qd.eic.applets.model.CatalogueCategoryBean;

import java.util.List;

public class BrandSelectDialog extends Dialog {
    private View contentView;  //对话框布局


     private DataCallback selectListener;
    /**
     * Must be assigned before initView runs, which the constructor does first; otherwise the
     * adapter would be given null.
     */
    private List<CatalogueCategoryBean> brands;

    public BrandSelectDialog(Context context, List<CatalogueCategoryBean> brands) {
       super(context, R.style.dialog_custom);
        this.brands = brands;
        initView();
        Window mWindow;
        mWindow = this.getWindow();
        mWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // 屏幕高度的90%，再减去按750宽设计稿折算的100px
        lp.height = (int) (dm.heightPixels * 0.9) - (int) (dm.widthPixels / 750.0F * 100.0F);
        lp.width = dm.widthPixels;

        mWindow.setAttributes(lp);
    }
    private void initView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_brand_select, null);

        RecyclerView brandRecycler = contentView.findViewById(R.id.rec_condition);
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        brandRecycler.setLayoutManager(mLayoutManager);
        EicBrandAdapter brandAdapter = new EicBrandAdapter(getContext());
        brandRecycler.setAdapter(brandAdapter);
        brandAdapter.setData(brands);
        brandAdapter.setRecItemClick(new b<CatalogueCategoryBean, EicBrandAdapter.ViewHolder>() {
            @Override
            public void a(int id, CatalogueCategoryBean itemData, int position, EicBrandAdapter.ViewHolder holder) {
                super.a(id, itemData, position, holder);
                // Only the position is passed back, not itemData, so the caller must index into
                // the same list it supplied; with no listener set, a tap does nothing beyond the
                // super call.
                if (selectListener != null) {
                    selectListener.onData(position);
                }
            }
        });


        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The feature request has to come before setContentView, because Android rejects window
        // feature requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        super.setContentView(contentView);

    }


    public void setSelectListener(DataCallback selectListener) {
        this.selectListener = selectListener;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resize mode is set here, once the dialog is attached to its window, so the window
        // shrinks when the soft keyboard appears instead of being covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
