/*
 * Shows each MySelectBean as a titled group that holds a four-column grid of its list, run by a
 * MySelectTabPopChildAdapter. The group's def1 seeds the grid's selected title. A choice in the
 * grid is written back into def1 and then reported to this adapter's listener, so def1 keeps each
 * group's choice across rebinds.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.applets.R;
import com.qd.eic.applets.model.MySelectBean;

public class MySelectTabPopChild2Adapter extends c_2<MySelectBean, MySelectTabPopChild2Adapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;

        public ViewHolder(View v) {
            super(v);
            KnifeKit.bind(this, v);

        }
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    public MySelectTabPopChild2Adapter(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MySelectBean data_ = data.get(position);
        holder.tv_title.setText(data_.name);

        // A new inner adapter and GridLayoutManager are made on every bind, so a recycled holder
        // never shows another group's grid or selection.
        MySelectTabPopChildAdapter rmd = new MySelectTabPopChildAdapter(context, 2131558746);
        holder.recycler_view.setLayoutManager(new GridLayoutManager(context,4));
        holder.recycler_view.setAdapter(rmd);

        // def1 sets the inner selection before setData hands over the group's list.
        rmd.setSelectedTitle(data_.def1);
        rmd.setData(data_.list);
        rmd.setRecItemClick(new b<String, MySelectTabPopChildAdapter.ViewHolder>(){
            @Override
            public void a(int position, String data, int action, MySelectTabPopChildAdapter.ViewHolder vHolder) {
                // The superclass a runs first, then the chosen String replaces the group's def1.
                super.a(position, data, action, vHolder);
                data_.def1 = data;
                if(MySelectTabPopChild2Adapter.this.getRecItemClick() != null){
                    // Here position is the inner callback's parameter, which shadows the outer
                    // one. The listener therefore gets the grid cell's index, the group bean,
                    // action 0 and a null holder.
                    MySelectTabPopChild2Adapter.this.getRecItemClick().a(position, data_,0, null);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return 2131558745;
    }
}
