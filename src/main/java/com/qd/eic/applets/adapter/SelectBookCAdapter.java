/*
 * Shows a list of word books, each row carrying a title, comma-separated tag labels, a brief
 * introduction, a progress count against a total, and a two-column grid of the book's units that
 * can be folded away. onBindViewHolder fills each row from data and builds new nested adapters for
 * the tag strip and the unit grid on every bind. The public expanded flag is shared by all rows:
 * binding reads it to show or hide the divider and grid, and a tap on any row rewrites it from
 * that row's state. Picking a unit stores the book, activity and unit ids in SharedPref before
 * opening UnitHomeActivity.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.BookListCBean;
import com.qd.eic.applets.ui.activity.tools.backword.UnitHomeActivity;

import java.util.concurrent.TimeUnit;

public class SelectBookCAdapter extends c_2<BookListCBean, SelectBookCAdapter.ViewHolder> {
    /**
     * Starts false, so every row comes up folded until one is tapped.
     */
    public boolean expanded = false;

    public SelectBookCAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.book_list_c_item;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final BookListCBean bookList = data.get(position);
        holder.tv_title.setText(bookList.name);
        // TextUtils.isEmpty treats null and "" alike. In both cases rv_tag is emptied.
        if (!TextUtils.isEmpty(bookList.labelName)) {
            LinearLayoutManager ms = new LinearLayoutManager(context);
            ms.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rv_tag.setLayoutManager(ms);

            TagAdapter tagAdapter = new TagAdapter(context, R.layout.choose_tag_item);
            holder.rv_tag.setAdapter(tagAdapter);
            // Example: labelName "A,B" gives two tags; String.split drops trailing empty pieces,
            // so "A,B," still gives two, while ",A" gives an empty first tag.
            tagAdapter.setData(bookList.labelName.split(","));
        } else {
            // Holders are recycled, so without clearing the adapter a book with no labels would
            // keep the tags of the book last bound to this row.
            holder.rv_tag.setAdapter(null);
        }

        holder.tv_tips.setText(bookList.briefIntroduction);
        holder.tv_num.setText(bookList.count + "");
        // Example: count 12 and totalCount 300 display as "12" and "/300词".
        holder.tv_all.setText("/" + bookList.totalCount + "词");
        b.a().c(holder.iv_icon, bookList.coverPhoto, null);

        holder.tv_line.setVisibility(expanded ? View.VISIBLE : View.GONE);
        holder.recyclerView.setVisibility(expanded ? View.VISIBLE : View.GONE);

        // A new two-column layout manager and unit adapter are set on every bind, so the grid
        // reflects the unit list of the book now bound, not one left from a recycled row.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        UnitListAdapter unitListAdapter = new UnitListAdapter(context);
        holder.recyclerView.setAdapter(unitListAdapter);
        unitListAdapter.setData(bookList.unitList);
        unitListAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<BookListCBean.UnitListBean, UnitListAdapter.ViewHolder>() {
            @Override
            public void a(int position, BookListCBean.UnitListBean item, int tag, UnitListAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                Log.e("aaa", item.bookId + "---" + bookList.activityId);
                // The book, activity and unit ids go to SharedPref under these three keys; only
                // is_storage is put on the launch intent itself.
                SharedPref.getInstance(context).putInt("backWordBookId", item.bookId);
                SharedPref.getInstance(context).putInt("backBookActivityId", bookList.activityId);
                SharedPref.getInstance(context).putInt("cur_unit_id", item.id);
                // The cast requires the adapter to have been built with an Activity context; any
                // other Context makes this throw ClassCastException.
                Router router = Router.newIntent((Activity) context);
                router.to(UnitHomeActivity.class);
                router.putInt("is_storage", 1);
                router.launch();
            }
        });


        // Tapping the book toggles its unit list
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> {
                    // The flag follows this row's own state. Only this holder's views change now;
                    // other rows pick up the new flag when they are next bound.
                    expanded = holder.recyclerView.getVisibility() != View.VISIBLE;
                    holder.tv_line.setVisibility(expanded ? View.VISIBLE : View.GONE);
                    holder.recyclerView.setVisibility(expanded ? View.VISIBLE : View.GONE);
                });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_tips;
        @BindView
        TextView tv_num;
        @BindView
        TextView tv_all;
        @BindView
        TextView tv_line;
        @BindView
        ImageView iv_icon;
        @BindView
        RecyclerView rv_tag;
        @BindView
        RecyclerView recyclerView;

        public ViewHolder(View item) {
            super(item);
            KnifeKit.bind(this, item);
        }
    }
}
