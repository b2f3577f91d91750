/*
 * Lists VocabularyDetailsBean words with their paraphrase and a collect icon, and toggles the
 * collected state on the server. Tapping the icon calls cancelCollect or collect, depending on
 * bean.isCollect. Both methods post the same JSON parameters: the activity and book ids read from
 * SharedPref, the bean's unit and vocabulary ids, a type, and the user token. Only on a successful
 * response do they change the bean's flag and redraw the list. The type argument picks the flag: 1
 * changes isCollect, and any other value changes isMemorize.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.VocabularyDetailsBean;

import kotlin.Unit;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class MemorizingOverAdapter extends c_2<VocabularyDetailsBean, MemorizingOverAdapter.ViewHolder> {

    public MemorizingOverAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558731;
    }

    @Override
    public MemorizingOverAdapter.ViewHolder newViewHolder(View view) {
        return new MemorizingOverAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_tips)
        TextView tv_tips;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View view) {
            super(view);

            KnifeKit.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(MemorizingOverAdapter.ViewHolder holder, int position) {
        VocabularyDetailsBean bean = data.get(position);

        holder.tv_tips.setText(bean.paraphrase);
        holder.tv_title.setText(bean.name);

        // An isCollect of 1 picks the first drawable; any other value picks the second.
        holder.iv_icon.setImageResource(bean.isCollect == 1 ? 2131689921 : 2131689929);
        // Taps on the icon within one second of the last accepted tap are dropped, so a quick
        // double tap sends only one request.
        RxView.clicks(holder.iv_icon).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> onCollectClick(bean, clickEvent));

    }

    /**
     * Values of isCollect other than 0 and 1 send no request at all.
     */
    private void onCollectClick(VocabularyDetailsBean bean, Unit event) {
        if (bean.isCollect == 1) {
            cancelCollect(1, bean);
        }
        if (bean.isCollect == 0) {
            collect(1, bean);
        }
    }

    /**
     * Asks the server to remove the mark chosen by type. activityId and bookId fall back to 0 when
     * nothing is stored under their keys. context must be an Activity, because it is cast for the
     * loading transformer.
     */
    public void cancelCollect(int type, VocabularyDetailsBean bean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("activityId", SharedPref.getInstance(context).getInt("backBookActivityId", 0));
        params.put("unitId", bean.unitId);
        params.put("bookId", SharedPref.getInstance(context).getInt("backWordBookId", 0));
        params.put("type", type);
        params.put("vocabularyId", bean.vocabularyId);
        params.put("token", UserManager.getInstance().getToken());
        ApiClient.getService().cancelVocabularyCollect(AppUtils.toJsonRequestBody(params))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading((Activity) context))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse>() {
                    @Override
                    public void onNext(OKResponse response) {
                        if (response.succ) {
                            if(type==1){
                                bean.isCollect = 0;
                            }else{
                                bean.isMemorize = 0;
                            }
                            // Redraws every row so the icon reflects the new flag.
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Mirrors cancelCollect with the same parameters, but calls addVocabularyCollect and sets the
     * chosen flag to 1 on success.
     */
    public void collect(int type, VocabularyDetailsBean bean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("activityId", SharedPref.getInstance(context).getInt("backBookActivityId", 0));
        params.put("unitId", bean.unitId);
        params.put("bookId", SharedPref.getInstance(context).getInt("backWordBookId", 0));
        params.put("type", type);
        params.put("vocabularyId", bean.vocabularyId);
        params.put("token", UserManager.getInstance().getToken());
        ApiClient.getService().addVocabularyCollect(AppUtils.toJsonRequestBody(params))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading((Activity) context))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse>() {
                    @Override
                    public void onNext(OKResponse response) {
                        if (response.succ) {
                            if(type==1){
                                bean.isCollect = 1;
                            }else{
                                bean.isMemorize = 1;
                            }
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
