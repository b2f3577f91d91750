/*
 * Lists map search results, each row showing a title and the distance in whole metres. With
 * searchType 1, the title loses its station tags and is followed by the address on a grey
 * background; any other value shows the plain title. A throttled click does not navigate by
 * itself. It only passes position, result and holder to the item-click callback when one is set.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.tencent.lbssearch.object.result.SearchResultObject;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class MapListAdapter extends c_2<SearchResultObject.SearchResultData, MapListAdapter
        .ViewHolder> {
    /**
     * Fixed at construction; MapListTitleAdapter passes 1 for the two transit categories and 0
     * otherwise.
     */
    private int searchType;//1.公交，地铁

    public MapListAdapter(Context context, int searchType) {
        super(context);
        this.searchType = searchType;
    }

    @Override
    public int getLayoutId() {
        return 2131558728;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SearchResultObject.SearchResultData itemData = data.get(position);
        if (searchType == 1) {
            // The stripped title is written back into the result object, so it stays changed in
            // the data list. Repeating the replace on a later bind changes nothing more.
            itemData.title = itemData.title.replace("[公交站]", "").replace("[地铁站]", "");
            String message = itemData.title + " " + itemData.address;
            SpannableString ss = new SpannableString(message);
            Drawable drawable = ContextCompat.getDrawable(context, 2131231426);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The span starts after the title and the joining space. E.g. title "Oak St" (6 chars)
            // and address "5 Main" give "Oak St 5 Main", shaded from index 7 to 13, which covers
            // just the address.
            ss.setSpan(new BackgroundColorSpan(Color.parseColor("#EBEBEB")), itemData.title.length() + 1, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_title.setText(ss);
        } else {
            holder.tv_title.setText(itemData.title);
        }
        // The cast truncates rather than rounds, so a distance of 123.9 shows as "123m".
        holder.tv_title_end.setText((int) itemData.distance + "m");
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(s -> openDetail(position, itemData, holder, s));
    }

    private void openDetail(int position, SearchResultObject.SearchResultData itemData, ViewHolder holder, Unit s) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, itemData, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_tag)
        TextView tv_tag;
        @BindView(R.id.tv_title_end)
        TextView tv_title_end;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }

}
