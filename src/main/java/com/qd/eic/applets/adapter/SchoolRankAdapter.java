package com.qd.eic.applets.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qd.eic.applets.model.RankingBean;
import com.qd.eic.applets.model.RankingYearBean;

import java.util.List;

public class SchoolRankAdapter extends c_2<RankingBean, SchoolRankAdapter.ViewHolder> {
    /**
     * Year whose RankTop is shown in tv_rank. Set it before rows bind.
     */
    public int rankYear;

    public SchoolRankAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558841;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RankingBean b = data.get(position);
        // Selection alternates by row: positions 0, 2 and 4 are selected, and 1, 3 and 5 are not.
        holder.ll_bg.setSelected(position % 2 == 0);

        // countryName must not be null. Rows for 中国内地 clear tv_country and put the name in
        // tv_school; all other rows use tv_name. Each clears the other column, which a reused row
        // may still hold.
        if (b.countryName.equalsIgnoreCase("中国内地")) {
            holder.tv_country.setText("");
            holder.tv_name.setText("");
            holder.tv_school.setText(b.schoolNameCn);
        } else {
            holder.tv_country.setText(b.countryName);
            holder.tv_name.setText(b.schoolNameCn);
            holder.tv_school.setText("");
        }
        List<RankingYearBean> rankingYearBeans = new Gson().fromJson(b.rankData, new TypeToken<List<RankingYearBean>>() {
        }.getType());
        // rankData must parse to a list or this loop throws. If no year matches, tv_rank stays
        // empty; with duplicate years the last match wins.
        holder.tv_rank.setText("");
        for (RankingYearBean be : rankingYearBeans) {
            if (("" + be.RankYear).equals(String.valueOf(rankYear))) {
                holder.tv_rank.setText(be.RankTop);
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_country;
        @BindView
        LinearLayout ll_bg;
        @BindView
        TextView tv_name;
        @BindView
        TextView tv_school;
        @BindView
        TextView tv_rank;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
