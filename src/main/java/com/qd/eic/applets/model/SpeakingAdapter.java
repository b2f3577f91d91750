/*
 * Shows oral-language topics in a RecyclerView. Each row gets a title, a practice icon, a content
 * preview and a horizontal strip of tags, and a click opens SpeakingDetailsActivity for that
 * topic. tabId is shared adapter state: it decides whether a new/old-topic tag is added, is handed
 * to every SpeakingTagAdapter and is sent as partId. So it should be set before rows bind. Row
 * views live in ViewHolder, whose @BindView fields KnifeKit fills.
 */
package com.qd.eic.applets.model;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.RecyclerAdapter;
import cn.droidlover.xdroidmvp.b.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.SpeakingTagAdapter;
import com.qd.eic.applets.ui.activity.tools.speaking.SpeakingDetailsActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SpeakingAdapter extends SimpleRecAdapter<OralLanguageBean.ListBean, SpeakingAdapter.ViewHolder> {

    public static final int TAG_VIEW = 0;
    /**
     * Defaults to 1. Tag adapters copy the value at bind time, but openSpeakingDetails reads it
     * when clicked, so a later change reaches clicks on rows that are already bound.
     */
    public int tabId = 1;

    public SpeakingAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_speaking;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OralLanguageBean.ListBean item = data.get(position);
        // The icon shows only when isPractice is exactly 1; any other value hides it.
        holder.iv_icon.setVisibility(item.isPractice == 1 ? View.VISIBLE : View.GONE);
        holder.tv_title.setText(item.title);
        // Preview precedence: HTML content if present, else the first two question names, else
        // empty text, so a recycled row never keeps an old preview.
        if (!TextUtils.isEmpty(item.content)) {
            holder.tv_content.setText(Html.fromHtml(item.content));
        } else {
            if (item.questionList != null && item.questionList.size() > 0) {
                if (item.questionList.size() == 1) {
                    holder.tv_content.setText(item.questionList.get(0).name);
                } else {
                    // With questions "A", "B" and "C", the preview is "A\nB" and the rest are
                    // dropped.
                    String content = item.questionList.get(0).name + "\n" + item.questionList.get(1).name;
                    holder.tv_content.setText(content);
                }
            } else {
                holder.tv_content.setText("");
            }
        }
        // Each row's inner RecyclerView gets its own layout manager, since one LayoutManager can't
        // be attached to two RecyclerViews at once.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rv_tab.setLayoutManager(linearLayoutManager);
        RecyclerAdapter<String, SpeakingTagAdapter.ViewHolder> adapter = new SpeakingTagAdapter(context, tabId);
        holder.rv_tab.setAdapter(adapter);
        List<String> list = new ArrayList<>();
        // Trace: tabId 2, isNewTopic 1, name "a,b" and isModelEssay 1 give tags 新题, a, b, 范文; with
        // tabId 1 the leading tag is left out.
        if (tabId == 2) {
            if (item.isNewTopic == 1) {
                list.add("新题");
            } else {
                list.add("旧题");
            }
        }
        // Split on commas without trimming, so "a, b" yields "a" and " b", and String.split drops
        // trailing empties, so "a,b," yields just "a" and "b".
        list.addAll(Arrays.asList(item.name.split(",")));
        if (item.isModelEssay == 1) {
            list.add("范文");
        }
        adapter.setData(list);
        // item clicks are throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(it -> openSpeakingDetails(item, it));
    }
    
    private void openSpeakingDetails(OralLanguageBean.ListBean item, Unit it) {
        // context must be an Activity for this cast. The intent carries partId from tabId, the
        // topic id converted to a string, and the title as pageTitle.
        Router router = Router.newIntent((Activity) context);
        router.to(SpeakingDetailsActivity.class);
        router.putInt("partId", tabId);
        router.putString("topicId", "" + item.id);
        router.putString("pageTitle", item.title);
        router.launch();
    }
    
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.rv_tab)
        RecyclerView rv_tab;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
