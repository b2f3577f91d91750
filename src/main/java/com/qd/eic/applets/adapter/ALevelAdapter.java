package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.PageInfoBean;
import com.qd.eic.applets.ui.activity.tools.ALevelServeDetailsActivity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The course pages of the A Level screen. ImageArrays holds the cover's image id, Title and Remark
 * the course name and its description; a page tap opens ALevelServeDetailsActivity with JumpUrl,
 * the id of the course's detail image.
 */
public class ALevelAdapter extends BannerAdapter<PageInfoBean, ALevelAdapter.BannerViewHolder> {

    /**
     * The context must be an Activity, because the router starts the detail screen from it.
     */
    Context context;

    public ALevelAdapter(Context context, List<PageInfoBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_a_level_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, PageInfoBean data, int position, int size) {
        b.a().c(holder.iv_icon, "https://images.studyhub.example/img/" + data.ImageArrays, null);
        holder.tv_title.setText(data.Title);
        holder.tv_content.setText(data.Remark);
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> {
            Router router = Router.newIntent((Activity) context);
            router.to(ALevelServeDetailsActivity.class);
            router.putString("id", data.JumpUrl);
            router.launch();
        });
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView
        ImageView iv_icon;
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_content;

        public BannerViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
