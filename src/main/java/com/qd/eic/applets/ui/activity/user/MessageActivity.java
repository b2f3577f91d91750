/*
 * Shows one message passed in the intent's "message" extra, with its title, add time and content
 * under a fixed header; the back button closes the screen.
 */
package com.qd.eic.applets.ui.activity.user;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.MessageBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class MessageActivity extends XActivity {

    MessageBean message;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;


    @Override
    public int d() {
        return 2131558519;
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public void k() {
        // throttleFirst lets one click through per second, so a double tap finishes once.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> onBackClick(aVoid));
    }

    private void onBackClick(Unit aVoid) {
        finish();
    }

    @Override
    public void q(Bundle state) {
        tv_header_title.setText("消息详情");
        // The extra must hold a MessageBean; every line below reads from it.
        message = (MessageBean) getIntent().getSerializableExtra("message");
        tv_title.setText(message.title);


        // Swapping "T" for a space and keeping 19 characters gives yyyy-MM-dd HH:mm:ss when
        // addTime starts in ISO form; addTime must be at least 19 characters, or substring throws.
        String time = message.addTime.replace("T", " ").substring(0, 19);

        tv_time.setText(time);

        tv_content.setText(message.content);
    }
}
