/*
 * Feeds MonthlyListBean items to a banner, one item view per entry showing the name, the cut value
 * and a rank. onCreateHolder inflates the item layout and onBindView fills it. The first three
 * positions show a fixed image for their rank, and later positions show the rank as a number.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.qd.eic.applets.R;
import com.qd.eic.applets.model.MonthlyListBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MonthlyAdapter extends BannerAdapter<MonthlyListBean, MonthlyAdapter.BannerViewHolder> {


    public MonthlyAdapter(Activity activity, List<MonthlyListBean> datas) {

        super(datas);
    }


    @Override
    public void onBindView(BannerViewHolder holder, MonthlyListBean data, int position, int
            size) {
        // Positions 0 to 2 hide the number and show the icon. Each of these three positions passes
        // its own fixed image path.
        if (position<=2) {
            holder.iv_icon.setVisibility(View.VISIBLE);
            holder.tv_index.setVisibility(View.GONE);
            if(position==0){
                b.a().c(holder.iv_icon,"https://images" +
                        ".example/img/d5808d99ccd64221b20f98bec95d984a",null);
            }

            if(position==1){
                b.a().c(holder.iv_icon,"https://images" +
                        ".example/img/4d33e72523b041999df04905b0c6969b",null);
            }

            if(position==2){
                b.a().c(holder.iv_icon,"https://images" +
                        ".example/img/814fec0fa543481abbbf62df8b130851",null);
            }
        } else {
            // From position 3 on, the icon is hidden and the rank is shown counting from 1, so
            // position 3 shows "4".
            holder.iv_icon.setVisibility(View.GONE);
            holder.tv_index.setVisibility(View.VISIBLE);
            holder.tv_index.setText(""+(position+1));
        }
        holder.tv_title.setText(data.name);
        // Joining with "" turns the number into text. This avoids the setText(int) overload, which
        // would treat the value as a string resource id.
        holder.tv_size.setText(""+data.cut);


    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131558733, parent, false);
        return new BannerViewHolder(view);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.tv_index)
        TextView tv_index;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public BannerViewHolder(View view) {
            super(view);
            // Binds against itemView, which super(view) has just set to view.
            KnifeKit.bind(this, itemView);
        }
    }

}
