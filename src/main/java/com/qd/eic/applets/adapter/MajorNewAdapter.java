/*
 * Shows NewsBean rows with a title and a horizontal strip of tags drawn from the item's stage
 * names and labels. Each bind builds a fresh TagAdapter for the strip and alternates the row's
 * selected state by position. It also subscribes a click, throttled to one per second, that opens
 * MajorNewsActivity with the news id.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.NewsBean;
import com.qd.eic.applets.ui.activity.details.MajorNewsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class MajorNewAdapter extends c_2<NewsBean, MajorNewAdapter.ViewHolder> {

  public MajorNewAdapter(Context context) {
    super(context);
  }

  @Override
  public int getLayoutId() {
    return 2131558727;
  }

  @Override
  public ViewHolder newViewHolder(View itemView) {
    return new ViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    final NewsBean itemData = data.get(position);
    holder.rl_major.setSelected(position % 2 == 0);
    holder.tv_title.setText(itemData.title);
    // The strip is filled when either source is non-empty. When both are null or empty, the else
    // branch removes any adapter left over from an earlier bind of this holder.
    if (!TextUtils.isEmpty(itemData.getLabels()) || !TextUtils.isEmpty(itemData.stageNames)) {
      holder.rv_tab.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
      cn.droidlover.xdroidmvp.b.a<String, TagAdapter.ViewHolder> tagAdapter = new TagAdapter(context, 2131559094);
      // Stage names go in before labels, so stageNames "A,B" and labels "C" give tags A, B, C in
      // that order. String.split drops trailing empty pieces, so "A,B," still gives two tags.
      if (!TextUtils.isEmpty(itemData.stageNames)) {
        tagAdapter.addData(itemData.stageNames.split(","));
      }
      if (!TextUtils.isEmpty(itemData.getLabels())) {
        tagAdapter.addData(itemData.getLabels().split(","));
      }
      holder.rv_tab.setAdapter(tagAdapter);
    } else {
      holder.rv_tab.setAdapter(null);
    }
    RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(s ->
        openDetail(itemData, s));
  }

  private void openDetail(NewsBean itemData, Unit s) {
    // Open MajorNewsActivity with the news id
    Router router = Router.newIntent((Activity) context);
    router.to(MajorNewsActivity.class);
    router.putString("id", itemData.id);
    router.launch();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_major)
    RelativeLayout rl_major;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;

    public ViewHolder(View view) {
      super(view);
      KnifeKit.bind(this, view);
    }
  }

}
