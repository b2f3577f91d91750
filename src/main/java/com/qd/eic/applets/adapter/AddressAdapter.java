/*
 * Shows a list of AddressBean entries, one row per address, and reports clicks on a row, on its
 * edit view or on its delete view to the listener from getRecItemClick. onBindViewHolder fills the
 * row's text, shows or hides the default marker, and subscribes three click streams. Each stream
 * is throttled to the first click per second. Each stream leads to a small method that passes on
 * the position, the item, a code and the holder, where 0 means the row, 1 means edit and 2 means
 * delete.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.AddressBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class AddressAdapter extends c_2<AddressBean, AddressAdapter.ViewHolder> {
    public AddressAdapter(Context context) {
        super(context);
    }


    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AddressBean item = data.get(position);
        // The name is followed by a full-width comma.
        holder.tv_name.setText(item.name + "，");
        holder.tv_phone.setText(item.phone);
        // The four address parts are joined with no separator, and a null part appears as the text
        // "null", as Java string concatenation does.
        holder.tv_address.setText(item.province + item.city + item.county + item.detailedAddress);
        // GONE is used rather than INVISIBLE, so a non-default row takes no space for the marker.
        holder.tv_default.setVisibility(item.isDefault ? View.VISIBLE : View.GONE);

        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(((clickEvent) -> dispatchSelectClick(position, item, holder, clickEvent)));
        RxView.clicks(holder.tv_edit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(((clickEvent) -> dispatchEditClick(position, item, holder, clickEvent)));
        RxView.clicks(holder.tv_del)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(((clickEvent) -> dispatchDeleteClick(position, item, holder, clickEvent)));
    }

    private void dispatchSelectClick(int position, AddressBean item, ViewHolder holder, Unit clickEvent) {
        // With no listener set, the click is dropped.
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, holder);
        }
    }

    private void dispatchEditClick(int position, AddressBean item, ViewHolder holder, Unit clickEvent) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 1, holder);
        }
    }

    private void dispatchDeleteClick(int position, AddressBean item, ViewHolder holder, Unit clickEvent) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 2, holder);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558616;
    }

    //自定义布局
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_edit)
        TextView tv_edit;
        @BindView(R.id.tv_del)
        TextView tv_del;
        @BindView(R.id.tv_default)
        TextView tv_default;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
