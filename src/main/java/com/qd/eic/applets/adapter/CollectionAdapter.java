/*
 * Shows a user's saved items of many kinds in one list, with a different row layout for each kind.
 * An item's numeric type is the single key for three things: getItemViewType returns it, c turns
 * it into a layout, and onBindViewHolder uses it to pick which views to fill. On tap, openDetail
 * uses the same type to choose a details screen and sends the item's id to it. It then reports the
 * tap to an optional item-click callback.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.b;
import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.CollectionInfoBean;
import com.qd.eic.applets.ui.activity.details.AnswerDetailsActivity;
import com.qd.eic.applets.ui.activity.details.CaseDetailsActivity;
import com.qd.eic.applets.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.applets.ui.activity.details.CommonDetailsActivity;
import com.qd.eic.applets.ui.activity.details.MajorListActivity;
import com.qd.eic.applets.ui.activity.details.ReportListActivity;
import com.qd.eic.applets.ui.activity.details.SchoolDetailsActivity;
import com.qd.eic.applets.ui.activity.details.StrategyDetailsActivity;
import com.qd.eic.applets.ui.activity.details.TeacherDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * Rows come from data, and the type field of each bean drives layout, binding and navigation, so a
 * new type must be added consistently in all three places.
 */
public class CollectionAdapter extends b<CollectionInfoBean, CollectionAdapter.ViewHolder> {

    public CollectionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the raw type makes RecyclerView keep a separate holder pool per type, so a
        // recycled holder is only reused for rows of the same type, even where two types share a
        // layout.
        return data.get(position).type;
    }

    // Maps each collection type to its item layout.
    @Override
    public int c(int viewType) {
        // Types 1, 4, 6, 7, 14 and 166 share one layout, and 8 and 15 share another. Any unlisted
        // type, for example 9, falls through to the default layout.
        int layout;
        switch (viewType) {
            case 1:
            case 4:
            case 6:
            case 7:
            case 166:
            case 14:
                layout = 2131558662;
                break;
            case 2:
                layout = 2131558667;
                break;
            case 3:
                layout = 2131558668;
                break;
            case 5:
                layout = 2131558669;
                break;
            case 10:
                layout = 2131558663;
                break;
            case 11:
                layout = 2131558664;
                break;
            case 13:
                layout = 2131558666;
                break;
            case 12:
                layout = 2131558665;
                break;
            case 15:
            case 8:
                layout = 2131558670;
                break;
            default:
                layout = 2131558661;
                break;
        }
        return layout;
    }

    @Override
    public ViewHolder d(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The checks below are separate ifs rather than else-ifs, but at most one matches because
        // each tests different values. An unmatched type such as 9 leaves every view as the layout
        // or a recycled row left it.
        final CollectionInfoBean bean = data.get(position);
        // The six types that share one layout show only a title and a time.
        if (bean.type == 1 || bean.type == 4 || bean.type == 166 || bean.type == 6 || bean.type == 7|| bean.type == 14) {
            holder.tv_title.setText(bean.title);
            holder.tv_time.setText(bean.time);
        }

        if (bean.type == 2) {
            holder.tv_title.setText(bean.title);
            holder.tv_country.setText(bean.country);
            // Types 2, 5, 8 and 15 pass 20 to this image call, type 11 passes 25, and type 3 uses
            // a different call without that number.
            cn.droidlover.xdroidmvp.e.b.a().b(bean.img, holder.iv_icon, 20, null);
        }

        if (bean.type == 3) {
            holder.tv_title.setText(bean.title);
            holder.tv_name.setText(bean.name);
            // Size is turned into text with a fixed suffix appended, so 42 becomes "42" followed
            // by the suffix.
            holder.tv_size.setText(String.valueOf(bean.size) + "已浏览");
            cn.droidlover.xdroidmvp.e.b.a().a(bean.img, holder.iv_icon, null);
        }

        if (bean.type == 5) {
            holder.tv_title.setText(bean.title);
            holder.tv_name.setText(bean.name);
            cn.droidlover.xdroidmvp.e.b.a().b(bean.img, holder.iv_icon, 20, null);
        }

        if (bean.type == 8 || bean.type == 15) {
            holder.tv_title.setText(bean.title);
            // Types 8 and 15 share a layout and differ here only in the fixed label that the
            // ternary picks.
            holder.tv_type.setText(String.valueOf(bean.type == 8 ? "课程" : "学长视频"));
            cn.droidlover.xdroidmvp.e.b.a().b(bean.img, holder.iv_icon, 20, null);
            // A new horizontal layout manager and tag adapter are made on each bind, so a recycled
            // row starts from an empty tag list.
            LinearLayoutManager layout = new LinearLayoutManager(context);
            layout.setOrientation(RecyclerView.HORIZONTAL);
            holder.rv_tag.setLayoutManager(layout);
            TagAdapter adapter = new TagAdapter(context);
            holder.rv_tag.setAdapter(adapter);
            // Tags arrive as one comma-separated string: "a,b,c" gives three tags. A null or empty
            // string skips setData, and the next line hides rv_tag.
            if (!TextUtils.isEmpty(bean.tags)) {
                adapter.setData(bean.tags.split(","));
            }
            holder.rv_tag.setVisibility(TextUtils.isEmpty(bean.tags) ? View.GONE : View.VISIBLE);
        }

        if (bean.type == 10) {
            holder.tv_title.setText(bean.title);
            holder.tv_name.setText(bean.name);
            holder.tv_country.setText(bean.country);
            holder.tv_time.setText(bean.time);
            holder.tv_size.setText(bean.size);
            holder.tv_type.setText(bean.tag);
            // Unlike the other types, type 10 loads the icon through Glide as a Bitmap into a
            // target bound to iv_icon.
            RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
            builder.load(bean.img);
            builder.into(new BitmapImageViewTarget(holder.iv_icon));
        }

        if (bean.type == 11) {
            holder.tv_title.setText(bean.title);
            holder.tv_name.setText(bean.name);
            cn.droidlover.xdroidmvp.e.b.a().b(bean.img, holder.iv_icon, 25, null);
        }

        // Type 12 fills the same six text views as type 10 but loads no icon.
        if (bean.type == 12) {
            holder.tv_title.setText(bean.title);
            holder.tv_name.setText(bean.name);
            holder.tv_country.setText(bean.country);
            holder.tv_time.setText(bean.time);
            holder.tv_size.setText(bean.size);
            holder.tv_type.setText(bean.tag);
        }

        if (bean.type == 13) {
            holder.tv_title.setText(bean.title);
            holder.tv_name.setText(bean.name);
            holder.tv_country.setText(bean.country);
            holder.tv_time.setText(bean.time);
            holder.tv_size.setText(bean.size);
            // Type 13 crosses the sources: tags goes to tv_type and tag goes to tv_tag.
            holder.tv_type.setText(bean.tags);
            holder.tv_tag.setText(bean.tag);
        }

        // Clicks within one second of the previous one are ignored.
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> openDetail(bean, position, holder, event));
    }

    /**
     * Each listed type opens one details screen and passes the bean's id under the key "id".
     * Context is cast to Activity for every listed type, so the adapter must be built with an
     * Activity. Types 14 and 15, and any unlisted type, open no screen.
     */
    private void openDetail(CollectionInfoBean bean, int position, ViewHolder holder, Unit event) {
        switch (bean.type) {
            case 1:
            case 4:
            case 6:
            case 7:
            case 166: {
                Router router = Router.newIntent((Activity) context);
                router.to(CommonDetailsActivity.class);
                router.putString("id", bean.id);
                router.launch();
                break;
            }
            case 2: {
                Router router = Router.newIntent((Activity) context);
                router.to(StrategyDetailsActivity.class);
                router.putString("id", bean.id);
                router.launch();
                break;
            }
            case 3: {
                Router router = Router.newIntent((Activity) context);
                router.to(AnswerDetailsActivity.class);
                router.putString("id", bean.id);
                router.launch();
                break;
            }
            case 5: {
                Router router = Router.newIntent((Activity) context);
                router.to(ReportListActivity.class);
                router.putString("id", bean.id);
                router.launch();
                break;
            }
            case 8: {
                Router router = Router.newIntent((Activity) context);
                router.to(ClassDetailsActivity.class);
                router.putString("id", bean.id);
                router.launch();
                break;
            }
            case 10: {
                Router router = Router.newIntent((Activity) context);
                router.to(SchoolDetailsActivity.class);
                router.putString("id", bean.id);
                router.launch();
                break;
            }
            case 11: {
                Router router = Router.newIntent((Activity) context);
                router.to(TeacherDetailsActivity.class);
                router.putString("id", bean.id);
                router.launch();
                break;
            }
            case 12: {
                Router router = Router.newIntent((Activity) context);
                router.to(CaseDetailsActivity.class);
                router.putString("id", bean.id);
                router.launch();
                break;
            }
            case 13: {
                Router router = Router.newIntent((Activity) context);
                router.to(MajorListActivity.class);
                router.putString("id", bean.id);
                router.launch();
                break;
            }
        }
        // The callback runs after the switch for every type, including those that opened nothing,
        // and receives the position, the bean, 0 and the holder.
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, bean, 0, holder);
        }
    }

    /**
     * Every field must exist in each layout whose binding block reads it; the constructor passes
     * the holder and its view to KnifeKit.bind before onBindViewHolder uses any field.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_tag)
        RecyclerView rv_tag;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_tag)
        TextView tv_tag;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            cn.droidlover.xdroidmvp.kit.KnifeKit.bind(this, itemView);
        }
    }
}
