/*
 * Shows TeachersBean rows with avatar, name and abstract, where the to-teacher hint and the row
 * tap both depend on isJump being 1. Tapping tv_btn opens a SaveImageDialog that gets no data from
 * the bean. Tapping the row opens ProductDetailsActivity with the bean's id when isJump is 1. Both
 * taps are throttled to one per second, and the context must be an Activity for the row tap to
 * navigate.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.TeachersBean;
import com.qd.eic.applets.ui.activity.details.ProductDetailsActivity;
import com.qd.eic.applets.dialog.SaveImageDialog;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class TeacherAdapter extends c_2<TeachersBean, TeacherAdapter.ViewHolder> {
    public TeacherAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558880;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        TeachersBean bean = data.get(i);
        b.a().b(bean.head, holder.iv_icon, 20, null);
        // Any isJump other than 1 hides the hint, matching the case where the row tap does
        // nothing.
        holder.tv_to_teacher.setVisibility(bean.isJump == 1 ? View.VISIBLE : View.GONE);
        holder.tv_title.setText(bean.name);
        holder.tv_content.setText(bean.abstractX);
        // The dialog is built from the context alone, so every row's button opens the same kind of
        // dialog.
        RxView.clicks(holder.tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::showDialog);
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> openProductDetails(bean, event));
    }

    private void showDialog(Unit event) {
        SaveImageDialog dialog = new SaveImageDialog(context);
        dialog.show();
    }

    /**
     * For beans whose isJump is not 1 the tap is ignored without feedback.
     */
    private void openProductDetails(TeachersBean bean, Unit event) {
        if (bean.isJump == 1) {
            Router router = Router.newIntent((Activity) context);
            Class openClass = ProductDetailsActivity.class;
            router.to(openClass);
            // The id is sent as a string, e.g. id 42 becomes "42". launch is called after the
            // target and extra are set, so the activity receives both.
            router.putString("id", bean.id + "");
            router.launch();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_btn)
        TextView tv_btn;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_to_teacher)
        TextView tv_to_teacher;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
