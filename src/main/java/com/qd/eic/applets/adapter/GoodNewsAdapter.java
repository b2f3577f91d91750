/*
 * Shows AirTicketBean items as a picture plus a badge picked from the item's label, and opens an
 * ImageSaveDialog with the same picture when a row is clicked. Binding passes each image view,
 * together with an address and null, to b.a().c. The click path does not call getRecItemClick, so
 * no outside listener is told about clicks here.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.AirTicketBean;
import com.qd.eic.applets.dialog.ImageSaveDialog;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class GoodNewsAdapter extends c_2<AirTicketBean, GoodNewsAdapter.ViewHolder> {


    public GoodNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AirTicketBean bean = data.get(position);

        // badge image chosen by the item's label
        if("奖学金".equalsIgnoreCase(bean.label)){
            // Four label strings each map to their own fixed badge address; calling
            // equalsIgnoreCase on the literal means a null label does not throw and simply falls
            // through.
            b.a().c(holder.iv_type,"https://img.media-host.example/img/7366fead6af04b7888afcc1c188f4eb3",null);
        }else if("逆袭".equalsIgnoreCase(bean.label)){
            b.a().c(holder.iv_type,"https://img.media-host.example/img/edc40de9e9dd4a7d826edd5877e0a796",null);
        }else if("双非".equalsIgnoreCase(bean.label)){
            b.a().c(holder.iv_type,"https://img.media-host.example/img/a04bab0c84814a719bd2c0f827647efd",null);
        }else if("捷报".equalsIgnoreCase(bean.label)){
            b.a().c(holder.iv_type,"https://img.media-host.example/img/dc1cf76dd1af4a74800b837c8bfbc280",null);
        }else{
            // Any label other than the four, null included, gets this last address.
            b.a().c(holder.iv_type,"https://img.media-host.example/img/9d733d317c3d4b42870dbecaef30015b",null);
        }

        // The picture address is bean.imageUrl, the same address the dialog receives on a click.
        b.a().c(holder.iv_icon, bean.imageUrl, null);

        // throttleFirst drops any click within one second of an accepted one, so a quick double
        // tap opens only one dialog.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(it -> showImageDialog( bean, it));
    }

    private void showImageDialog( AirTicketBean ticketBean, Unit it) {


        // A fresh dialog is built on the adapter's context for every accepted click, and it is
        // given the row's address before show is called.
        ImageSaveDialog imageDialog = new ImageSaveDialog(context);
        imageDialog.loadImage(ticketBean.imageUrl);

        imageDialog.show();
    }

    @Override
    public int getLayoutId() {
        return 2131558696;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_type)
        ImageView iv_type;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
