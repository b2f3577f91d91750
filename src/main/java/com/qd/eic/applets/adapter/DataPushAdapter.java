/*
 * Shows a list of MyUserServiceInfoBean rows, with each row's tv_title set from the bean's Name.
 * Binding a row subscribes to clicks on its item view. A click opens ContractActivity with the
 * bean's nodeTypeId as the string extra "id", and only after launching reports the row to the
 * listener from getRecItemClick, if one is set.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.MyUserServiceInfoBean;
import com.qd.eic.applets.ui.activity.user.ContractActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 资料推送列表
 */
public class DataPushAdapter extends c_2<MyUserServiceInfoBean, DataPushAdapter.ViewHolder> {

    public DataPushAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558680;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyUserServiceInfoBean mUserServiceBean = data.get(position);
        holder.tv_title.setText(mUserServiceBean.Name);
        // throttleFirst lets the first click through and drops any more within the next second:
        // taps at 0 s, 0.5 s and 1.2 s open the screen twice.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> onItemClick(mUserServiceBean, position, holder, event));
    }

    private void onItemClick(MyUserServiceInfoBean dept, int position, ViewHolder holder, Unit event) {

        // The cast needs the adapter's context to be an Activity; any other Context type throws
        // ClassCastException here.
        Router router = Router.newIntent((Activity) context);
        router.to(ContractActivity.class);
        // Appending an empty string makes the extra a String whatever the type of nodeTypeId; a
        // null value gives "null".
        router.putString("id", dept.nodeTypeId + "");
        router.launch();
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, dept, 0, holder);
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
