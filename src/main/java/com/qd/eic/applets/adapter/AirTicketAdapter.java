/*
 * Turns each AirTicketBean into one banner page. onCreateHolder inflates adapter_air_ticket
 * without attaching it, the holder binds iv_icon once, and onBindView only passes that view and
 * the bean's imageUrl to b.a().c. No tap handling is set up here.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.qd.eic.applets.R;
import com.qd.eic.applets.model.AirTicketBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * The admission "air tickets" of the exhibition hall as banner pages, one ticket image each. The
 * activity argument is not stored; setDatas replaces the pages.
 */
public class AirTicketAdapter extends BannerAdapter<AirTicketBean, AirTicketAdapter.BannerViewHolder> {

    public AirTicketAdapter(Activity activity, List<AirTicketBean> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the page the parent's layout params but
        // leaves attaching it to the banner's RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_air_ticket, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, AirTicketBean data, int position, int size) {
        // Only imageUrl of the bean is read; position and size go unused.
        b.a().c(holder.iv_icon, data.imageUrl, null);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView
        ImageView iv_icon;

        public BannerViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
