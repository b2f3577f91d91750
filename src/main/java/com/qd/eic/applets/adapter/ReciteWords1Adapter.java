/*
 * Lists vocabulary words with their meaning and a collect icon, and lets the user toggle the
 * collect state on the server. A tap on the icon calls addCollect or cancelCollect with type 1,
 * depending on isCollect. Each of these builds a request from stored activity and book ids, the
 * word's ids and the user token, and on a successful response updates the bean's flag and redraws
 * the list. Both methods change isMemorize instead when type is not 1, but the icon tap here
 * passes only 1.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.VocabularyBean;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.ToastUtil;
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class ReciteWords1Adapter extends c_2<VocabularyBean, ReciteWords1Adapter.ViewHolder> {
    public ReciteWords1Adapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return 2131558731;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final VocabularyBean bean = data.get(position);
        holder.tv_tips.setText(bean.paraphrase);
        holder.tv_title.setText(bean.name);
        // The icon follows isCollect: 1 gives one image and any other value gives the other.
        holder.iv_icon.setImageResource(bean.isCollect==1? 2131689921:2131689929);
        // tv_line is hidden only on the last row and shown on every other row. Both cases must be
        // set because recycled holders keep the visibility from their previous position.
        if (position == data.size() - 1) {
            holder.tv_line.setVisibility(View.GONE);
        } else {
            holder.tv_line.setVisibility(View.VISIBLE);
        }
        // Icon taps are throttled to one per second, so a quick double tap sends a single request.
        RxView.clicks(holder.iv_icon)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> onCollectClick(bean,clickEvent));
    }

    private void onCollectClick(VocabularyBean bean, Unit clickEvent) {
        // Only isCollect values of 1 and 0 send a request; any other value makes the tap do
        // nothing.
        if (bean.isCollect==1){
            cancelCollect(1,bean);
        }
        if (bean.isCollect==0){
            addCollect(1,bean);
        }


    }

    //取消收藏/记住
    public void cancelCollect(int type, VocabularyBean data) {
        // The activity and book ids are read from SharedPref and default to 0 when absent. type is
        // sent to the server and also decides which local flag is cleared on success.
        HashMap params=new HashMap();
        params.put("activityId", SharedPref.getInstance(context).getInt("backBookActivityId",0));
        params.put("unitId", data.unitId);
        params.put("bookId", SharedPref.getInstance(context).getInt("backWordBookId",0));
        params.put("type", type);
        params.put("vocabularyId", data.vocabularyId);
        params.put("token", UserManager.getInstance().getToken());
        // The loading transformer casts the context to Activity, so this adapter needs an Activity
        // context or the call throws ClassCastException.
        ApiClient.getService().cancelVocabularyCollect(AppUtils.toJsonRequestBody(params)).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler()).compose(LoadingTransformer.withLoading((Activity) context))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse>() {
                    // On error a toast is shown and the bean keeps its flag.
                    @Override
                    protected void onFail(NetError ex) {
                        ToastUtil.show(context,"操作失败");
                    }

                    @Override
                    public void onNext(OKResponse response) {
                        // The server message is shown whether or not succ is true.
                        ToastUtil.show(context,response.msg);
                        // The local flag is cleared and the rows redrawn only when succ is true.
                        if (response.succ){
                            if (type==1){
                                data.isCollect=0;
                            }else {
                                data.isMemorize=0;
                            }
                            notifyDataSetChanged();
                        }


                    }
                });
    }


    //加入收藏/记住
    public void addCollect(int type, VocabularyBean data) {
        // This is the same request as cancelCollect, but it is sent to addVocabularyCollect, and
        // on succ the chosen flag becomes 1 instead of 0.
        HashMap params=new HashMap();
        params.put("activityId", SharedPref.getInstance(context).getInt("backBookActivityId",0));
        params.put("unitId", data.unitId);
        params.put("bookId", SharedPref.getInstance(context).getInt("backWordBookId",0));
        params.put("type", type);
        params.put("vocabularyId", data.vocabularyId);
        params.put("token", UserManager.getInstance().getToken());
        ApiClient.getService().addVocabularyCollect(AppUtils.toJsonRequestBody(params)).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler()).compose(LoadingTransformer.withLoading((Activity) context))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse>() {
                    @Override
                    protected void onFail(NetError ex) {
                        // A failed request only shows a toast, so the flag and the icon stay as
                        // they were.
                        ToastUtil.show(context,"操作失败");
                    }

                    @Override
                    public void onNext(OKResponse response) {
                        ToastUtil.show(context,response.msg);
                        if (response.succ){
                            if (type==1){
                                data.isCollect=1;
                            }else {
                                data.isMemorize=1;
                            }
                            notifyDataSetChanged();
                        }

                    }
                });
    }


        /**
         * Binds the row views by id when the holder is constructed. tv_line is the view that
         * onBindViewHolder hides under the last row.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_tips)
        TextView tv_tips;
        @BindView(R.id.tv_line)
        TextView tv_line;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }

    }
}
