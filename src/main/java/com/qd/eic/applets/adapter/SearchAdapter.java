/*
 * Shows search results of mixed kinds in one RecyclerView list, picking a row layout and a detail
 * screen from each SearchBean. getItemViewType turns a bean into a type code, first from its
 * contentType text and otherwise from its moduleType. c maps that code to a layout id, and d wraps
 * the inflated row in a ViewHolder. onBindViewHolder fills the row from the bean and subscribes a
 * throttled click handler. openDetailPage recomputes the same code at click time to choose the
 * activity opened with the bean's id, so c and openDetailPage must stay in step with
 * getItemViewType.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.SearchBean;
import com.qd.eic.applets.ui.activity.details.AnswerDetailsActivity;
import com.qd.eic.applets.ui.activity.details.CaseDetailsActivity;
import com.qd.eic.applets.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.applets.ui.activity.details.CommonDetailsActivity;
import com.qd.eic.applets.ui.activity.details.LiveDetailsActivity;
import com.qd.eic.applets.ui.activity.details.MajorListActivity;
import com.qd.eic.applets.ui.activity.details.ReportListActivity;
import com.qd.eic.applets.ui.activity.details.SchoolDetailsActivity;
import com.qd.eic.applets.ui.activity.details.StrategyDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class SearchAdapter extends b<SearchBean, SearchAdapter.ViewHolder> {

    /**
     * Codes 1 and 101 to 104 come from contentType and take precedence: a bean whose contentType
     * is "资讯", "排名", "小白课堂" or "离境" gets its code from that text, and its moduleType is ignored.
     * Any other bean, including one with null or empty contentType, returns moduleType unchanged,
     * so a new moduleType needs matching cases in c and openDetailPage.
     */
    @Override
    public int getItemViewType(int position) {

        SearchBean bean = data.get(position);
        //资讯
        if (!TextUtils.isEmpty(bean.contentType) && bean.contentType.equalsIgnoreCase("资讯")) {
            if (TextUtils.isEmpty(bean.imageUrls)) {
                return 101;
            } else {
                // split drops trailing empty strings, so "a,b" gives length 2 and code 1, "a,b,c"
                // gives 3 and code 102, and "a,," gives 1; an empty imageUrls never reaches here
                // and yields 101.
                if (bean.imageUrls.split(",").length <= 2) {
                    return 1;
                } else {
                    return 102;
                }
            }
        }
        //排名
        if (!TextUtils.isEmpty(bean.contentType) && bean.contentType.equalsIgnoreCase("排名")) {
            return 104;
        }
        //小白课堂
        if (!TextUtils.isEmpty(bean.contentType) && bean.contentType.equalsIgnoreCase("小白课堂")) {
            return 103;
        }
        //离境
        if (!TextUtils.isEmpty(bean.contentType) && bean.contentType.equalsIgnoreCase("离境")) {
            // Same code as "小白课堂", so both texts share one layout in c and one branch in
            // onBindViewHolder.
            return 103;
        }

        // Reached when contentType is null, empty or any other text; moduleType becomes the code
        // directly.
        return bean.moduleType;

    }

    /**
     * The context is handed to the base class; its context field is later cast to Activity in
     * openDetailPage and passed to Glide.
     */
    public SearchAdapter(Context context) {
        super(context);
    }

    // layout resource for each view type
    @Override
    public int c(int viewType) {
        // The checks run in sequence. Codes 4 and 5 share one layout, and any code not listed,
        // such as moduleType 0 or 7, falls through to the default at the end.
        if (viewType == 1) {
            return 2131558844;
        }
        if (viewType == 101) {
            return 2131558845;
        }
        if (viewType == 102) {
            return 2131558846;
        }
        if (viewType == 103) {
            return 2131558847;
        }
        if (viewType == 104) {
            return 2131558848;
        }
        if (viewType == 9) {
            return 2131558855;
        }
        if (viewType == 8) {
            return 2131558854;
        }
        if (viewType == 6) {
            return 2131558853;
        }
        if (viewType == 4) {
            return 2131558852;
        }
        if (viewType == 5) {
            return 2131558852;
        }
        if (viewType == 3) {
            return 2131558851;
        }
        if (viewType == 2) {
            return 2131558850;
        }
        if (viewType == 12) {
            return 2131558849;
        }

        return 2131558843;
    }

    @Override
    public ViewHolder d(View convertView, int viewType) {
        // One ViewHolder class serves every view type, so the holder declares all twelve view
        // fields whatever layout was inflated.
        return new SearchAdapter.ViewHolder(convertView);
    }

    /**
     * Re-derives the type code for position with getItemViewType, which reads data at click time
     * rather than using the captured bean, then opens the matching screen with bean.id under the
     * key "id". Each launch casts context to Activity, so the adapter must be built with an
     * Activity context. Codes 1 and 101 to 104, that is every contentType-based row, open
     * CommonDetailsActivity.
     */
    private void openDetailPage(int position, SearchBean bean, Unit event) {
        int itemViewType = getItemViewType(position);
        //如果不同的item点击后逻辑不一样，可以在这里写
        switch (itemViewType) {
            case 6:
                Router.newIntent((Activity) context)
                        .to(ReportListActivity.class)
                        .putString("id", bean.id)
                        .launch();
                break;


            case 8:
                Router.newIntent((Activity) context)
                        .to(AnswerDetailsActivity.class)
                        .putString("id", bean.id)
                        .launch();

                break;
            case 4:
                Router.newIntent((Activity) context)
                        .to(LiveDetailsActivity.class)
                        .putString("id", bean.id)
                        .launch();

                break;
            case 5:
                Router.newIntent((Activity) context)
                        .to(ClassDetailsActivity.class)
                        .putString("id", bean.id)
                        .launch();

                break;
            case 3:
                Router.newIntent((Activity) context)
                        .to(SchoolDetailsActivity.class)
                        .putString("id", bean.id)
                        .launch();

                break;
            case 2:
                Router.newIntent((Activity) context)
                        .to(CaseDetailsActivity.class)
                        .putString("id", bean.id)
                        .launch();

                break;
            case 9:
                Router.newIntent((Activity) context)
                        .to(StrategyDetailsActivity.class)
                        .putString("id", bean.id)
                        .launch();
                break;
            case 1:
                Router.newIntent((Activity) context)
                        .to(CommonDetailsActivity.class)
                        .putString("id", bean.id)
                        .launch();
                break;
            case 101:
                Router.newIntent((Activity) context)
                        .to(CommonDetailsActivity.class)
                        .putString("id", bean.id)
                        .launch();
                break;
            case 102:
                Router.newIntent((Activity) context)
                        .to(CommonDetailsActivity.class)
                        .putString("id", bean.id)
                        .launch();
                break;
            case 103:
                Router.newIntent((Activity) context)
                        .to(CommonDetailsActivity.class)
                        .putString("id", bean.id)
                        .launch();
                break;
            case 104:
                Router.newIntent((Activity) context)
                        .to(CommonDetailsActivity.class)
                        .putString("id", bean.id)
                        .launch();
                break;
            case 12:
                Router.newIntent((Activity) context)
                        .to(MajorListActivity.class)
                        .putString("id", bean.id)
                        .launch();
                break;
            // Codes absent from the switch, such as 0 or 7, open nothing on click.
            default:
                break;

        }
    }

    /**
     * The content branches below are separate ifs, not a chain. The contentType branches and the
     * moduleType branches are tested independently, so a bean matching one of each runs both, and
     * the later branch wins on any view both write.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final SearchBean bean = data.get(position);

        // Set for every row first; the moduleType 12 branch later overwrites it with r1.
        holder.tv_title.setText(bean.title);


        // Image loads follow getItemViewType: up to two URLs fill only iv_icon; three or more fill
        // iv_icon, iv_icon_1 and iv_icon_2 with the first three, and URLs past the third are not
        // shown.
        if (!TextUtils.isEmpty(bean.contentType) && bean.contentType.equalsIgnoreCase("资讯")) {
            holder.tv_type.setText(bean.contentType);
            holder.tv_tag.setText(bean.r1);
            if (!TextUtils.isEmpty(bean.imageUrls)) {

                String[] split = bean.imageUrls.split(",");
                if (split.length <= 2) {
                    cn.droidlover.xdroidmvp.e.b.a().b(split[0], holder.iv_icon, 20, null);
                } else {
                    cn.droidlover.xdroidmvp.e.b.a().b(split[0], holder.iv_icon, 20, null);
                    cn.droidlover.xdroidmvp.e.b.a().b(split[1], holder.iv_icon_1, 20, null);
                    cn.droidlover.xdroidmvp.e.b.a().b(split[2], holder.iv_icon_2, 20, null);
                }
            }

        }

        if (!TextUtils.isEmpty(bean.contentType) && (bean.contentType.equalsIgnoreCase("小白课堂")
                || bean.contentType.equalsIgnoreCase("离境"))) {
            // Keeps the first two characters: "小白课堂" becomes "小白", and "离境" stays whole.
            holder.tv_type.setText(bean.contentType.substring(0,2));
            holder.tv_c.setText(bean.productLine);

            // en stays empty unless productLine equals one of the six region texts below. The
            // texts are distinct, so at most one assignment takes effect; for example "加拿大" gives
            // "CA".
            String en = "";
            if (bean.productLine.equalsIgnoreCase("美国")) {
                en = "USA";
            }
            if (bean.productLine.equalsIgnoreCase("加拿大")) {
                en = "CA";

            }
            if (bean.productLine.equalsIgnoreCase("英爱")) {
                en = "UK";

            }
            if (bean.productLine.equalsIgnoreCase("澳新")) {
                en = "AU";

            }
            if (bean.productLine.equalsIgnoreCase("欧洲")) {
                en = "EU";

            }
            if (bean.productLine.equalsIgnoreCase("亚洲")) {
                en = "AS";

            }
            holder.tv_c.setText(bean.productLine);
            holder.tv_en.setText(en);
            // Everything before the first 'T' of releaseTime is kept, so a date-time string
            // shows only its date part. Without a 'T' the whole value is kept.
            String time = bean.releaseTime;
            if (time == null) {
                time = "";
            } else {
                time = time.contains("T") ? time.substring(0, time.indexOf("T")) : time;
            }
            holder.tv_time.setText(time);

            if (!TextUtils.isEmpty(bean.imageUrls)) {
                String[] split = bean.imageUrls.split(",");
                cn.droidlover.xdroidmvp.e.b.a().b(split[0], holder.iv_icon, 20, null);

            }

        }

        // Ranking rows show the contentType label, the date part of releaseTime and only the first
        // image.
        if (!TextUtils.isEmpty(bean.contentType) && bean.contentType.equalsIgnoreCase("排名")) {
            holder.tv_type.setText(bean.contentType);
            String time = bean.releaseTime;
            if (time == null) {
                time = "";
            } else {
                time = time.contains("T") ? time.substring(0, time.indexOf("T")) : time;
            }
            holder.tv_time.setText(time);

            if (!TextUtils.isEmpty(bean.imageUrls)) {
                String[] split = bean.imageUrls.split(",");
                cn.droidlover.xdroidmvp.e.b.a().b(split[0], holder.iv_icon, 20, null);

            }

        }

        // moduleType 9 shows a fixed label instead of contentType, plus the trimmed releaseTime,
        // the country in tv_name and the first image.
        if (bean.moduleType == 9) {
            holder.tv_type.setText("攻略");
            String time = bean.releaseTime;
            if (time == null) {
                time = "";
            } else {
                time = time.contains("T") ? time.substring(0, time.indexOf("T")) : time;
            }
            holder.tv_time.setText(time);

            holder.tv_name.setText(bean.country);
            if (!TextUtils.isEmpty(bean.imageUrls)) {
                String[] split = bean.imageUrls.split(",");
                cn.droidlover.xdroidmvp.e.b.a().b(split[0], holder.iv_icon, 20, null);

            }
        }

        if (bean.moduleType == 8) {
            holder.tv_type.setText("问答");

            // tv_name is hidden for an empty introduction and shown otherwise. Both states are set
            // because a reused holder may still carry the other one.
            holder.tv_name.setVisibility(TextUtils.isEmpty(bean.introduction) ? View.GONE : View.VISIBLE);

            holder.tv_name.setText(bean.introduction);


        }


        if (bean.moduleType == 6) {
            holder.tv_type.setText("报告");
            if (!TextUtils.isEmpty(bean.imageUrls)) {
                String[] split = bean.imageUrls.split(",");
                cn.droidlover.xdroidmvp.e.b.a().b(split[0], holder.iv_icon, 20, null);

            }
        }


        if (bean.moduleType == 4) {
            holder.tv_type.setText("直播");
            // beginTime is parsed as whole seconds into an int and widened by multiplying with
            // 1000L, so "120" becomes 120000 ms. The long multiply cannot overflow for any int. A
            // null or non-numeric beginTime makes parseInt throw NumberFormatException.
            holder.tv_time.setText(cn.droidlover.xdroidmvp.f.b.h(Integer.parseInt(bean.beginTime) * 1000L));

            if (!TextUtils.isEmpty(bean.imageUrls)) {
                String[] split = bean.imageUrls.split(",");
                cn.droidlover.xdroidmvp.e.b.a().b(split[0], holder.iv_icon, 20, null);

            }
        }

        if (bean.moduleType == 5) {
            holder.tv_type.setText("课程");
            String time = bean.releaseTime;
            if (time == null) {
                time = "";
            } else {
                time = time.contains("T") ? time.substring(0, time.indexOf("T")) : time;
            }
            holder.tv_time.setText(time);

            if (!TextUtils.isEmpty(bean.imageUrls)) {
                String[] split = bean.imageUrls.split(",");
                cn.droidlover.xdroidmvp.e.b.a().b(split[0], holder.iv_icon, 20, null);

            }

        }

        // Each value gets a fixed label prefix, and string concatenation turns a null field into
        // the text "null" after its label.
        if (bean.moduleType == 3) {
            holder.tv_type.setText("院校");

            holder.tv_c.setText("所属国家：" + bean.country);
            holder.tv_en.setText("院校类型：" + bean.r1);
            holder.tv_qs.setText("QS排名:" + bean.r4);
            holder.tv_us.setText("USNEWS排名:" + bean.r5);

            if (!TextUtils.isEmpty(bean.imageUrls)) {
                String[] split = bean.imageUrls.split(",");
                // This branch loads the first image as a Bitmap and sets it on iv_icon once the
                // resource is ready. The target is bound to iv_icon, so a newer load into that
                // view replaces this one.
                RequestBuilder<Bitmap> requestBuilder =
                        Glide.with(context).asBitmap();
                // Only the first comma-separated URL is loaded for this module.
                requestBuilder.load(split[0]);

                requestBuilder.into(new BitmapImageViewTarget(holder.iv_icon));

            }
        }


        // moduleType 2 rows write r3, r5, country and r1 to their text views and show the trimmed
        // releaseTime; no image is loaded in this branch.
        if (bean.moduleType == 2) {
            holder.tv_type.setText("院校");
            holder.tv_name.setText(bean.r3);
            holder.tv_tag.setText(bean.r5);
            holder.tv_c.setText(bean.country);
            holder.tv_en.setText(bean.r1);
            String time = bean.releaseTime;
            if (time != null) {
                time = time.contains("T") ? time.substring(0, time.indexOf("T")) : time;
            } else {
                time = "";
            }
            holder.tv_time.setText(time);


        }

        // This is the last branch, so r1 replaces the title set at the top, and title moves to
        // tv_name.
        if (bean.moduleType == 12) {
            holder.tv_title.setText(bean.r1);
            holder.tv_tag.setText(bean.stage);
            holder.tv_c.setText(bean.r2);
            holder.tv_en.setText(bean.r3);
            holder.tv_qs.setText(bean.country);
            holder.tv_time.setText(bean.r4);
            holder.tv_name.setText(bean.title);

        }

        // item clicks are throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> openDetailPage(position, bean, o));
    }

    /**
     * Declares every view that any search row may use; the twelve fields are assigned by
     * SearchAdapter$ViewHolder_ViewBinding from the item view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_c)
        TextView tv_c;
        @BindView(R.id.tv_qs)
        TextView tv_qs;
        @BindView(R.id.tv_us)
        TextView tv_us;
        @BindView(R.id.tv_en)
        TextView tv_en;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_tag)
        TextView tv_tag;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_icon_1)
        ImageView iv_icon_1;
        @BindView(R.id.iv_icon_2)
        ImageView iv_icon_2;

        public ViewHolder(View view) {
            super(view);
            // Runs in the constructor, so binding happens once per holder before any
            // onBindViewHolder call reads the fields.
            KnifeKit.bind(this, view);


        }

    }
}
