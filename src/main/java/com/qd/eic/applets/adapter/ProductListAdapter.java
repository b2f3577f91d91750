/*
 * Shows product results, one ResultBean.ItemsBean per row, with title, name, country tags, a
 * target-group line and a cover image. Countries come from suitedCountry split on the "、"
 * separator and go into a horizontal TagAdapter list. The cover image does not come from the item.
 * It is picked from a fixed table keyed by service line names and appended to an image base
 * address. A tap opens ProductDetailsActivity with the item id and then informs the listener from
 * getRecItemClick.
 */
package com.qd.eic.applets.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.ui.activity.details.ProductDetailsActivity;

import kotlin.Unit;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class ProductListAdapter extends c_2<ResultBean.ItemsBean, ProductListAdapter.ViewHolder> {
    public ProductListAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        ImageView iv_icon;
        @BindView
        TextView tv_name;
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_des;
        @BindView
        RecyclerView rv_tag;
        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return 2131558804;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final ResultBean.ItemsBean item = data.get(position);
        viewHolder.tv_title.setText(item.title);
        viewHolder.tv_name.setText(item.title);
        if (!TextUtils.isEmpty(item.suitedCountry)) {
            TagAdapter adapter = new TagAdapter(context, 2131559094);
            String[] tags = item.suitedCountry.split("、");
            adapter.setData(tags);
            viewHolder.rv_tag.setAdapter(adapter);
            viewHolder.rv_tag.setLayoutManager(new LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false));
        } else {
            // Clears tags left by an earlier item when this holder is reused for a row without
            // countries.
            viewHolder.rv_tag.setAdapter(null);
        }
        viewHolder.tv_des.setText("适合人群：" + item.suitedCrowdName);
        String serviceLine = item.suitedServiceLine;
        // A null service line gives zero entries and therefore the default image.
        String[] strings = serviceLine == null ? new String[0] : serviceLine.split("、");
        // Cover image id per service line; a single service line picks its matching image, otherwise the default is used
        Map<String, String> map = new HashMap<>();
        map.put("英爱", "95172fd8debc4a03bc051f90d48035a6");
        map.put("亚洲", "a002339ab76b4b0693b20d737a8be7ba");
        map.put("新高考、AE学科、DSE、K12、学府、合作办学、考培、学游项目"
                , "91102171dee040279fe66fc88cbd50a9");
        map.put("澳新", "65a3ebe6041144b7bd295716ae955de6");
        map.put("美国", "8bd9c4942c274c70861e25ca9c59c6cb");
        map.put("加拿大", "553f9d2fff9e4e279d064accb1bbf7c1");
        map.put("欧洲", "3a37e9dfc53049bcba03b8505e2c7bb7");
        map.put("留学综合、境外、小语种", "86281a631a4e4f5586b033ff574674e4");
        // Default image id, the same value stored for the last key put into the map; it is used
        // for zero or several service lines or when no key matches.
        String key = "86281a631a4e4f5586b033ff574674e4";
        // Only a single service line is matched, by containment in either direction, stopping at
        // the first hit in HashMap order. For example, "美国" equals a key and gets its id, and
        // "DSE" lies inside the long combined key and gets that id. "美国、加拿大" splits into two
        // entries and keeps the default. An empty line splits into one empty entry, which every
        // key contains.
        if (strings.length == 1) {
            String s = strings[0];
            Set<Map.Entry<String, String>> entrySet = map.entrySet();
            for (Map.Entry<String, String> next : entrySet) {
                if (next.getKey().contains(s) || s.contains(next.getKey())) {
                    key = next.getValue();
                    break;
                }
            }
        }
        String url = "https://images.example/img/" + key;
        b.a().b(url, viewHolder.iv_icon, 10, null);

        RxView.clicks(viewHolder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent ->
        {
            openDetails(item, position, viewHolder, clickEvent);
        });
    }

    private void openDetails(ResultBean.ItemsBean item, int position, ViewHolder viewHolder, Unit event) {
        // The cast needs the adapter to have been built with an Activity context; any other
        // Context throws ClassCastException here.
        Router router = Router.newIntent((Activity) context);
        router.to(ProductDetailsActivity.class);
        router.putString("id", item.id);
        router.launch();
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, viewHolder);
        }
    }
}
