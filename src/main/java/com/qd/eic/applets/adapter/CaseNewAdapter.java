/*
 * Binds ResultBean.ItemsBean items to list rows. Each row shows a title built from the student's
 * initial and the school, a year followed by 录取, a school, stage and major line, a horizontal tag
 * list and a school logo. Clicking a row opens CaseDetailNewActivity with the item's guid or
 * PerfectCaseActivity with its id and status, depending on the status given at construction. The
 * click is then passed on to the object from getRecItemClick when one is set. ViewHolder fills its
 * fields through KnifeKit.bind in its constructor, so they are ready before onBindViewHolder reads
 * them.
 */
package com.qd.eic.applets.adapter;

import android.annotation.SuppressLint;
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

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.ui.activity.details.CaseDetailNewActivity;
import com.qd.eic.applets.ui.activity.tools.PerfectCaseActivity;

import java.util.concurrent.TimeUnit;

public class CaseNewAdapter extends c_2<ResultBean.ItemsBean, CaseNewAdapter.ViewHolder> {

    //-1 时点击打开案例详情，否则打开完善案例页并带上该状态
    private int status = -1;

    /**
     * Leaves status at -1, so clicks open CaseDetailNewActivity.
     */
    public CaseNewAdapter(Context context) {
        super(context);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param status  状态
     */
    public CaseNewAdapter(Context context, int status) {
        super(context);

        // The same value is also sent as the "status" extra when PerfectCaseActivity is launched.
        this.status = status;
    }

    @Override
    public int getLayoutId() {
        return 2131558644;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ResultBean.ItemsBean itemsBean = data.get(position);

        // Only the first character of studentNameEn is used, or nothing when it is empty; for
        // example "Anna" with school "X" gives "A同学成功圆梦X".
        String title = (TextUtils.isEmpty(itemsBean.studentNameEn) ? "" : itemsBean.studentNameEn.charAt(0)) + "同学成功圆梦" + itemsBean.schoolName;
        holder.tv_title.setText(title);

        String date = itemsBean.enrollTime == null ? "" : itemsBean.enrollTime;
        // Keeps the text before the first '-' and appends 录取, so "2021-09-01" becomes "2021录取".
        // A null enrollTime counts as empty, and one without '-' is kept whole.
        if (date.contains("-")) {
            date = date.substring(0, date.indexOf("-"));
        }
        date = date + "录取";
        holder.tv_time.setText(date);

        // The parts are joined with " | ", and the stage part is dropped when studyStageName is
        // empty; for example school "A", stage "" and major "B" give "A | B".
        String schoolInfo = itemsBean.schoolName + " | " +
                (TextUtils.isEmpty(itemsBean.studyStageName) ? "" : (itemsBean.studyStageName + " | ")) +
                itemsBean.enrollMajor;

        // The joined text is parsed as HTML, so markup inside the school, stage or major values is
        // rendered rather than shown as written.
        holder.tv_content.setText(Html.fromHtml(schoolInfo, Html.FROM_HTML_MODE_LEGACY));

        // When label is empty, rv_tag is cleared on this bind.
        if (!TextUtils.isEmpty(itemsBean.label)) {
            //初始化Rv---标签
            TagAdapter tagAdapter = new TagAdapter(context, 2131559094);
            // label holds comma-separated values, and each piece becomes one tag; for example
            // "A,B" gives two tags.
            tagAdapter.setData(itemsBean.label.split(","));
            holder.rv_tag.setAdapter(tagAdapter);
            // A new tag adapter and layout manager are set on every bind, because a recycled
            // holder may have shown another item.
            holder.rv_tag.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        } else {
            holder.rv_tag.setAdapter(null);
        }

        // When schoolLogo is empty, iv_icon is cleared on this bind.
        if (!TextUtils.isEmpty(itemsBean.schoolLogo)) {
            b.a().b(itemsBean.schoolLogo, holder.iv_icon, 20, null);
        } else {
            // Without this, a reused row would keep showing the previous item's logo.
            holder.iv_icon.setImageDrawable(null);
        }

        // A click subscription is made on every bind, and throttleFirst lets only the first click
        // in each one-second window through, so a quick double tap launches one screen.
        RxView
                .clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event ->

                {
                    if (status == -1) {
                        // context is cast to Activity, so the adapter must be created with an
                        // Activity context for clicks to work.
                        Router router = Router.newIntent((Activity) context);
                        router.to(CaseDetailNewActivity.class);
                        router.putString("id", itemsBean.guid);
                        router.launch();
                    } else {
                        Router router = Router.newIntent((Activity) context);
                        router.to(PerfectCaseActivity.class);
                        router.putString("id", itemsBean.id);
                        router.putInt("status", status);
                        router.launch();
                    }

                    // Runs after the launch in both branches and passes tag 0.
                    if (getRecItemClick() != null) {
                        getRecItemClick().a(position, itemsBean, 0, holder);
                    }
                });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        //标题
        @BindView(R.id.tv_title)
        TextView tv_title;

        //内容
        @BindView(R.id.tv_content)
        TextView tv_content;

        //时间
        @BindView(R.id.tv_time)
        TextView tv_time;

        //图标
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        //标签
        @BindView(R.id.rv_tag)
        RecyclerView rv_tag;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}
