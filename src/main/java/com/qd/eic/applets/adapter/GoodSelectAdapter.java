/*
 * Lists GoodSelectBean option groups, each shown as a title over a wrapping row of
 * GoodSelectTagAdapter tags, and keeps each group's chosen tag in its selectName. A tag click
 * reaches this adapter with code 1 or 2. It then sets or clears selectName and reports the group,
 * with the group position and 0, to the object from getRecItemClick. Finally every row is rebound
 * so the tag highlights follow the new choice.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.b;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.GoodBean;
import com.qd.eic.applets.model.GoodSelectBean;

import java.util.List;

public class GoodSelectAdapter extends c_2<GoodSelectBean, GoodSelectAdapter.ViewHolder> {

    /**
     * Holds only the tag adapter made by the latest bind; each row keeps its own adapter through
     * setAdapter.
     */
    GoodSelectTagAdapter tagAdapter;
    List<GoodBean.SpecListBean> specList;

    public GoodSelectAdapter(Context context, List<GoodBean.SpecListBean> mGoodBean) {
        super(context);
        specList = mGoodBean;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodSelectBean bean = data.get(position);


        holder.tv_title.setText(bean.title);

        // The group position and the full data list let the tag adapter look up this group's
        // selectName live instead of copying it.
        tagAdapter = new GoodSelectTagAdapter(context, position, data, specList);
        holder.recycler_view.setLayoutManager(new FlexboxLayoutManager(context));
        holder.recycler_view.setAdapter(tagAdapter);
        tagAdapter.setData(bean.sizeList);
        // Captured so the callback reports the group position, because the callback's own position
        // parameter is the tag index.
        final int rowPosition = position;

        // This callback is set again on every bind, together with the new tag adapter.
        tagAdapter.setRecItemClick(new b<String, GoodSelectTagAdapter.ViewHolder>(){

            @Override
            public void a(int position, String mapBean, int oid, GoodSelectTagAdapter.ViewHolder item) {
                super.a(position, mapBean, oid, item);
                // tag 1 means the already selected tag was clicked again: clear the selection
                if (oid == 1) {
                    bean.selectName = "";
                } else {
                    // Any other code, which from GoodSelectTagAdapter can only be 2, stores the
                    // clicked tag text as the group's choice.
                    bean.selectName = mapBean;
                }

                if (getRecItemClick() != null) {
                    getRecItemClick().a(rowPosition, bean, 0, holder);
                }
                // Rebinding all rows rebuilds each tag adapter, so the old tag loses its selected
                // state and the new tag gains it.
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return 2131558697;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
