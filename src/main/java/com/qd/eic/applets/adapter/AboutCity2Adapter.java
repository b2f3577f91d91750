/*
 * Shows each AboutBean as a titled row that holds its own horizontal list of child entries. Every
 * bind builds a fresh AboutChild2Adapter and a horizontal LinearLayoutManager for the row's nested
 * RecyclerView, and loads bean.child into it. It also installs a listener that turns child clicks
 * into clicks on this adapter. Listeners of this adapter therefore receive the row position, the
 * AboutBean, the child index in the tag slot and the row holder.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.applets.R;
import com.qd.eic.applets.model.AboutBean;

public class AboutCity2Adapter extends c_2<AboutBean, AboutCity2Adapter.ViewHolder> {

    public AboutCity2Adapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558612;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AboutBean bean = data.get(position);

        AboutChild2Adapter adapter = new AboutChild2Adapter(context);
        LinearLayoutManager layout = new LinearLayoutManager(context);
        layout.setOrientation(RecyclerView.HORIZONTAL);
        holder.recycler_view.setLayoutManager(layout);
        holder.recycler_view.setAdapter(adapter);
        adapter.setData(bean.child);

        // The title always gets a trailing colon; for example, a title "A" is shown as "A:".
        holder.tv_title.setText(bean.title + ":");

        // A click on a child item is reported as a click on this city row, with the child index
        adapter.setRecItemClick(new b<AboutBean.Child, AboutChild2Adapter.ViewHolder>() {
            @Override
            public void a(int position2, AboutBean.Child item, int tag, AboutChild2Adapter.ViewHolder childHolder) {
                // Without a listener on this adapter, child clicks are dropped. The child item
                // itself is not forwarded, only its index position2, which indexes bean.child.
                if (getRecItemClick() == null) return;
                getRecItemClick().a(position, bean, position2, holder);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
