/*
 * Binds each TestMarketingBean to a row showing its name and location, an icon picked from its
 * exam type, a horizontal list of comma-separated tags and a status marker. onBindViewHolder
 * builds a new LinearLayoutManager and TagTestAdapter for the row's tag list on every bind. A
 * throttled tap on the row goes to openDetails, which launches TestCenterDetailsNewActivity with
 * the item's id.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.TestMarketingBean;
import com.qd.eic.applets.ui.activity.details.TestCenterDetailsNewActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class TestMarketAdapter extends c_2<TestMarketingBean, TestMarketAdapter.ViewHolder> {
    /**
     * Both fields are reassigned on each bind, so after several binds they refer only to the tag
     * adapter and layout manager of the last bound row.
     */
    TagTestAdapter tagAdapter;
    LinearLayoutManager layoutManager;

    public TestMarketAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_test_market;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TestMarketingBean testMarketingBean = data.get(position);

        holder.tv_title.setText(testMarketingBean.name);
        holder.tv_tips.setText(testMarketingBean.location);

        // Matching ignores case, so "gre" or "Gmat" also pick their icons. Any type matching none
        // of the four strings reaches the else branch.
        if (testMarketingBean.examTypeName.equalsIgnoreCase("雅思")) {
            holder.iv_icon.setImageResource(R.mipmap.item_test_ys);
        } else if (testMarketingBean.examTypeName.equalsIgnoreCase("托福")) {
            holder.iv_icon.setImageResource(R.mipmap.item_test_tf);
        } else if (testMarketingBean.examTypeName.equalsIgnoreCase("GRE")) {
            holder.iv_icon.setImageResource(R.mipmap.item_test_g);
        } else if (testMarketingBean.examTypeName.equalsIgnoreCase("GMAT")) {
            holder.iv_icon.setImageResource( R.mipmap.item_test_gm);
        } else {
            // Clears the icon for unmatched types, so a recycled row does not keep the previous
            // item's image.
            holder.iv_icon.setImageDrawable(null);
        }

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rv_tag.setLayoutManager(layoutManager);
        tagAdapter = new TagTestAdapter(context, R.layout.item_tag_test);
        holder.rv_tag.setAdapter(tagAdapter);
        // Tabs are stripped from the bean itself, so later binds see the cleaned value. For
        // example, "A", a tab, a comma and "B" becomes "A,B", which splits into the two tags "A"
        // and "B".
        if (testMarketingBean.lable != null) {
        testMarketingBean.lable = testMarketingBean.lable.replace("\t", "");
        }
        // The status marker is removed from layout (GONE) rather than just hidden when likeStatus
        // is false.
        holder.iv_status.setVisibility( testMarketingBean.likeStatus?View.VISIBLE:View.GONE);
        // A null label gives an empty array, so the tag list shows nothing instead of split being
        // called on null.
        tagAdapter.setData(testMarketingBean.lable == null ? new String[0] : testMarketingBean.lable.split(","));

        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(obj -> openDetails(testMarketingBean, obj));
    }

    /**
     * context is cast to Activity for Router, so the adapter must be created with an Activity
     * context. The id is turned into a string, so 42 is sent as "42" under the key "id".
     */
    private void openDetails(TestMarketingBean classifyBean, Unit obj) {
        Router router = Router.newIntent((Activity) context);
        router.to(TestCenterDetailsNewActivity.class);
        router.putString("id", "" + classifyBean.id);
        router.launch();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        ImageView iv_icon;
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_tips;
        @BindView
        RecyclerView rv_tag;
        @BindView
        ImageView iv_status;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }


}
