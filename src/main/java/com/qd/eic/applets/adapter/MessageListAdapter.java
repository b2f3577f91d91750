/*
 * Lists MessageBean entries with a title, a trimmed send time and the content. Tapping a row opens
 * MessageActivity and passes the whole bean as the serializable extra "message".
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.MessageBean;
import com.qd.eic.applets.ui.activity.user.MessageActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class MessageListAdapter extends c_2<MessageBean, MessageListAdapter.ViewHolder> {

    public MessageListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558732;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public ViewHolder(View view) {
            super(view);

            KnifeKit.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageBean bean = data.get(position);
        holder.tv_title.setText(bean.title);
        // Replaces each "T" with a space and keeps 19 characters, so "yyyy-MM-ddTHH:mm:ss.SSS"
        // becomes "yyyy-MM-dd HH:mm:ss". addTime must have at least 19 characters, or substring
        // throws.
        String showTime=bean.addTime.replace("T"," ").substring(0,19);

        holder.tv_time.setText(showTime);
        holder.tv_content.setText(bean.content);
        // throttleFirst drops further taps within one second, so a quick double tap opens the
        // screen only once.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> openMessage(bean, clickEvent));
    }

    private void openMessage(MessageBean bean, Unit event) {
        // context is cast to Activity, so this adapter must be built with an Activity.
        Router router = Router.newIntent((Activity) context);
        router.to(MessageActivity.class);
        router.putSerializable("message", bean);
        router.launch();
    }
}
