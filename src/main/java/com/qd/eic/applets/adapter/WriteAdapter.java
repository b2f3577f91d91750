/*
 * Renders writing-topic rows from OralLanguageBean.ListBean: a title, HTML content, a practice
 * icon and a horizontal strip of tags shown by a SpeakingTagAdapter. The content is rewritten in
 * place so that underline spans become <u> tags, which Html.fromHtml can render. The tag list
 * depends on topicType, which callers set on the adapter before binding. A row tap opens
 * WriteDetailsActivity with the item id as a string.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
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
import com.qd.eic.applets.model.OralLanguageBean;
import com.qd.eic.applets.ui.activity.tools.write.WriteDetailsActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WriteAdapter extends c_2<OralLanguageBean.ListBean, WriteAdapter.ViewHolder> {

    /**
     * Only the value 2 changes anything: it adds a new-topic or old-topic tag at the front of each
     * row's tag list.
     */
    public int topicType = 1;

    public WriteAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558866;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OralLanguageBean.ListBean bean = data.get(position);
        holder.tv_title.setText(bean.title);
        // Two spellings of the underline style are handled, with and without a space after the
        // colon. When either is found, every closing span tag in the content becomes </u>. The
        // result is stored back in bean.content, so rebinding the same bean finds no span and
        // skips this step.
        if (bean.content.contains("<span style=\"text-decoration:underline;\">")) {
            bean.content = bean.content.replace("<span style=\"text-decoration:underline;\">", "<u>");
            bean.content = bean.content.replace("</span>", "</u>");
        }
        if (bean.content.contains("<span style=\"text-decoration: underline;\">")) {
            bean.content = bean.content.replace("<span style=\"text-decoration: underline;\">", "<u>");
            bean.content = bean.content.replace("</span>", "</u>");
        }
        holder.tv_content.setText(Html.fromHtml(bean.content));

        holder.iv_icon.setVisibility(bean.isPractice == 1 ? View.VISIBLE : View.GONE);

        //Tab
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rv_tab.setLayoutManager(layoutManager);
        cn.droidlover.xdroidmvp.b.a<String, SpeakingTagAdapter.ViewHolder> adapter = new SpeakingTagAdapter(context);
        holder.rv_tab.setAdapter(adapter);
        List<String> list = new ArrayList<>();
        // With topicType 2, isNewTopic 1 gives the new-topic label and any other value gives the
        // old-topic label.
        if (topicType == 2) {
            if (bean.isNewTopic == 1) {
                list.add("新题");
            } else {
                list.add("旧题");
            }
        }
        // Example: name "A,B" with topicType 2, isNewTopic 1 and isModelEssay 1 gives the tags
        // new-topic, A, B, model-essay in that order. An empty name still splits into one empty
        // string, so one blank tag is added.
        String[] arr = bean.name.split(",");
        list.addAll(Arrays.asList(arr));
        if (bean.isModelEssay == 1) {
            list.add("范文");
        }
        adapter.setData(list);

        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> openWriteDetails(bean, v));
    }

    private void openWriteDetails(OralLanguageBean.ListBean bean, Unit v) {
        Router router = Router.newIntent((Activity) context);
        router.to(WriteDetailsActivity.class);
        // The id is sent as a String extra, built by joining it to an empty string.
        router.putString("id", "" + bean.id);
        router.launch();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        //标题
        @BindView
        TextView tv_title;
        //Tab
        @BindView
        RecyclerView rv_tab;
        //内容
        @BindView
        TextView tv_content;
        //练习图标
        @BindView
        ImageView iv_icon;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
