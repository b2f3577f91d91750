/*
 * Shows page entries, one PageInfoBean per row, with a title, an optional tag, an optional remark
 * and an image. The tag text is read from the "type" property of the JSON held in MoreFieldsValue.
 * A tap on the row hands the entry's ContentType and JumpUrl to PageRouter. A tap on the button
 * opens a SaveImageDialog. onBindViewHolder sets up both taps as throttled click streams.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.dialog.SaveImageDialog;
import com.qd.eic.applets.util.PageRouter;
import com.qd.eic.applets.model.PageInfoBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductAdapter extends c_2<PageInfoBean, ProductAdapter.ViewHolder> {
    public ProductAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        ImageView iv_icon;
        @BindView
        TextView tv_btn;
        @BindView
        TextView tv_tag;
        @BindView
        TextView tv_tips;
        @BindView
        TextView tv_title;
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
        return 2131558802;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        PageInfoBean item = data.get(position);
        viewHolder.tv_title.setText(item.Title);


        // Stays empty when MoreFieldsValue is not valid JSON or has no "type" property, because
        // the JSONException is caught and only logged; the tag view is then hidden.
        String type = "";
        try {
            JSONObject json = new JSONObject(item.MoreFieldsValue);
            type = json.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        viewHolder.tv_title.setText(item.Title);
        if (TextUtils.isEmpty(type)) {
            viewHolder.tv_tag.setVisibility(View.GONE);
        } else {
            viewHolder.tv_tag.setText(type);
            viewHolder.tv_tag.setVisibility(View.VISIBLE);
        }
        // Both branches set visibility, since a reused holder may still carry the visibility left
        // by an earlier item.
        if (!TextUtils.isEmpty(item.Remark)) {
            viewHolder.tv_tips.setText(item.Remark);
            viewHolder.tv_tips.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_tips.setVisibility(View.GONE);
        }
        // The image address is the ImageArrays value with a query string appended that carries
        // orientation and 262 by 166 resize options.
        b.a().b(item.ImageArrays + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_262,h_166", viewHolder.iv_icon, 20, null);

        // Clicks are throttled to one per second
        RxView.clicks(viewHolder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent ->
        {
            jumpToPage(item, clickEvent);
        });
        RxView.clicks(viewHolder.tv_btn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent ->
        {
            showHintDialog(clickEvent);
        });
    }

    private void jumpToPage(PageInfoBean item, Unit event) {
        PageRouter.getInstance().routeByType(context, item.ContentType, item.JumpUrl);
    }

    private void showHintDialog(Unit event) {
        new SaveImageDialog(context).show();
    }
}
