/*
 * Shows mixed search results, one row per item, with the layout, pictures, tag label and click
 * target all chosen by the item's moduleType. getItemViewType turns the type into a view type, c
 * maps that to a layout, and onBindViewHolder fills the row and wires a throttled click into
 * openDetails. The goodNewsEnabled flag and position 5 are checked the same way in all three
 * places, so a case item in that slot gets its own layout, picture and target screen together.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.SearchBean;
import com.qd.eic.applets.ui.activity.details.CaseDetailsActivity;
import com.qd.eic.applets.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.applets.ui.activity.details.CommonDetailsActivity;
import com.qd.eic.applets.ui.activity.details.GoodNewsActivity;
import com.qd.eic.applets.ui.activity.details.LXVideoDetailsActivity;
import com.qd.eic.applets.ui.activity.details.LiveDetailsActivity;
import com.qd.eic.applets.ui.activity.details.MajorListActivity;
import com.qd.eic.applets.ui.activity.details.ProductDetailsActivity;
import com.qd.eic.applets.ui.activity.details.ReportListActivity;
import com.qd.eic.applets.ui.activity.details.SchoolDetailsActivity;
import com.qd.eic.applets.ui.activity.details.StrategyDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class PushListAdapter extends b<SearchBean, PushListAdapter.ViewHolder> {

    // When set, the case item at position 5 is shown as the good-news entry
    private boolean goodNewsEnabled = false;

    public PushListAdapter(Context context) {
        super(context);
    }

    /**
     * Picks the details screen from moduleType and passes bean.id under "id". clickEvent is not
     * read. Types 7, 8, 10 and 11, and any other unlisted value, open nothing. context is cast to
     * Activity, so the adapter must be built with one.
     */
    private void openDetails(SearchBean bean, int position, Unit clickEvent) {
        if (bean.moduleType == 1) {
            Router router = Router.newIntent((Activity) context);
            router.to(CommonDetailsActivity.class);
            router.putString("id", bean.id);
            router.launch();
        } else if (bean.moduleType == 2) {
            // Same slot test as getItemViewType. The good-news screen is launched without an id.
            if (position == 5 && goodNewsEnabled) {
                Router router = Router.newIntent((Activity) context);
                router.to(GoodNewsActivity.class);
                router.launch();
            } else {
                Router router = Router.newIntent((Activity) context);
                router.to(CaseDetailsActivity.class);
                router.putString("id", bean.id);
                router.launch();
            }
        } else if (bean.moduleType == 3) {
            Router router = Router.newIntent((Activity) context);
            router.to(SchoolDetailsActivity.class);
            router.putString("id", bean.id);
            router.launch();
        } else if (bean.moduleType == 4) {
            Router router = Router.newIntent((Activity) context);
            router.to(LiveDetailsActivity.class);
            router.putString("id", bean.id);
            router.launch();
        } else if (bean.moduleType == 5) {
            Router router = Router.newIntent((Activity) context);
            router.to(ClassDetailsActivity.class);
            router.putString("id", bean.id);
            router.launch();
        } else if (bean.moduleType == 6) {
            Router router = Router.newIntent((Activity) context);
            router.to(ReportListActivity.class);
            router.putString("id", bean.id);
            router.launch();
        } else if (bean.moduleType == 9) {
            Router router = Router.newIntent((Activity) context);
            router.to(StrategyDetailsActivity.class);
            router.putString("id", bean.id);
            router.launch();
        } else if (bean.moduleType == 12) {
            Router router = Router.newIntent((Activity) context);
            router.to(MajorListActivity.class);
            router.putString("id", bean.id);
            router.launch();
        } else if (bean.moduleType == 13) {
            Router router = Router.newIntent((Activity) context);
            router.to(ProductDetailsActivity.class);
            router.putString("id", bean.id);
            router.launch();
        } else if (bean.moduleType == 14) {
            Router router = Router.newIntent((Activity) context);
            router.to(LXVideoDetailsActivity.class);
            router.putString("id", bean.id);
            router.launch();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 100 for the special case row so that c can give it its own layout. Every other
        // row uses its moduleType as the view type. Example: a type-2 item at position 5 with the
        // flag set gives 100, and at position 4 it gives 2.
        if (data.get(position).moduleType == 2 && position == 5 && goodNewsEnabled) {
            return 100;
        } else {
            return data.get(position).moduleType;
        }
    }

    @Override
    public ViewHolder d(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchBean bean = data.get(position);
        String imageurl = "";
        // An item's own image becomes the main picture with a 335 px width resize query appended,
        // except for types 3, 6 and 12. Types 4 and 5 use a different query syntax from the rest.
        if (!TextUtils.isEmpty(bean.imageUrls) && bean.moduleType != 3 && bean.moduleType != 6 && bean.moduleType != 12) {
            if (bean.moduleType != 4 && bean.moduleType != 5) {
                imageurl = bean.imageUrls + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_335";
            } else {
                imageurl = bean.imageUrls + "?imageMogr2/thumbnail/335x/interlace/0";
            }
        } else {
            // Otherwise a fixed picture per type is used. Types 3, 6 and 12 always end up in this
            // branch and load the item's own image into the second icon at widths 200, 100 and
            // 335. Types 4, 5, 9, 13 and 14 without an image keep an empty url.
            if (bean.moduleType == 1) {
                imageurl = "https://media.example/img/f3a2c70592f346908902f4b43569ff6e?x-oss-process=image/auto-orient,1/resize,m_lfit,w_335";
            } else if (bean.moduleType == 2) {
                if (position == 5 && goodNewsEnabled) {
                    imageurl = "https://media.example/img/5dd6d5e774694008bf4045eff510594a";
                } else {
                    imageurl = "https://media.example/img/0681b66453144b338364feb4480eaad3?x-oss-process=image/auto-orient,1/resize,m_lfit,w_335";
                }
            } else if (bean.moduleType == 3) {
                if (!TextUtils.isEmpty(bean.imageUrls)) {
                    cn.droidlover.xdroidmvp.e.b.a().c(holder.iv_icon_1, bean.imageUrls + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_200", null);
                    imageurl = "https://media.example/img/28092ce6f089462a86b85da469b6b007?x-oss-process=image/auto-orient,1/resize,m_lfit,w_335";
                } else {
                    imageurl = "https://media.example/img/0d898dac2e9d49218480dde0e519d5b3?x-oss-process=image/auto-orient,1/resize,m_lfit,w_335";
                }
            } else if (bean.moduleType == 6) {
                cn.droidlover.xdroidmvp.e.b.a().c(holder.iv_icon_1, bean.imageUrls + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_100", null);
                imageurl = "https://media.example/img/1450ad91f3cb40b280f7d609ee68f35a?x-oss-process=image/auto-orient,1/resize,m_lfit,w_335";
            } else if (bean.moduleType == 12) {
                if (!TextUtils.isEmpty(bean.imageUrls)) {
                    cn.droidlover.xdroidmvp.e.b.a().c(holder.iv_icon_1, bean.imageUrls + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_335", null);
                    imageurl = "https://media.example/img/a43b878fac8c49c29c6ef5c9ead4f635?x-oss-process=image/auto-orient,1/resize,m_lfit,w_335";
                } else {
                    imageurl = "https://media.example/img/1a17ad72329d4f9a8d07e706e227847e?x-oss-process=image/auto-orient,1/resize,m_lfit,w_335";
                }
            }
        }

        // Loads the chosen url, which may still be empty, into the main icon.
        cn.droidlover.xdroidmvp.e.b.a().b(imageurl, holder.iv_icon, 20, null);

        String tag = "";
        // Gives each module type its short label, and types not listed get an empty tag. Example:
        // type 14 gives "Vlog".
        if (bean.moduleType == 1) {
            tag = "文章";
        } else if (bean.moduleType == 2) {
            tag = "案例";
        } else if (bean.moduleType == 3) {
            tag = "院校";
        } else if (bean.moduleType == 4) {
            tag = "直播";
        } else if (bean.moduleType == 5) {
            tag = "课程";
        } else if (bean.moduleType == 6) {
            tag = "报告";
        } else if (bean.moduleType == 9) {
            tag = "攻略";
        } else if (bean.moduleType == 12) {
            tag = "专业 ";
        } else if (bean.moduleType == 13) {
            tag = "产品 ";
        } else if (bean.moduleType == 14) {
            tag = "Vlog";
        }
        holder.tv_tag.setText(tag);

        // Three full-width spaces indent the start of the title's first line.
        holder.tv_title.setText("　　　" + bean.title);

        // Each bind makes a fresh click subscription that captures this bind's bean and position.
        // throttleFirst lets only the first click in any one-second window through, so a double
        // tap opens a single screen.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> {
                    openDetails(bean, position, clickEvent);
                });
    }


    // Layout resource for each view type
    @Override
    public int c(int viewType) {
        // Types 3 and 12 share a layout, while 6 and 100 each get their own. Any other view type
        // falls back to the default layout.
        if (viewType == 3) {
            return 2131558813;
        } else if (viewType == 6) {
            return 2131558811;
        } else if (viewType == 12) {
            return 2131558813;
        } else if (viewType == 100) {
            return 2131558812;
        }
        return 2131558810;
    }

    /**
     * KnifeKit.bind in the constructor fills the four view fields before any onBindViewHolder call
     * uses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title, tv_tag;
        @BindView
        ImageView iv_icon, iv_icon_1;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
