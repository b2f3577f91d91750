/*
 * Lists the child questions of a question as rows, each with a title and a nested grid built from
 * one shared option list. Mode 1 uses Options1Adapter seeded with the child's selectId and writes
 * the tapped option's id back into that child bean. Mode 2 uses Options1CheckboxAdapter seeded
 * with the child's optionList. Row taps are throttled and forwarded to the item-click listener
 * with the mode as the type.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.ProjectDetailsBean;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class Option2Adapter extends b<ProjectDetailsBean.QuestionListBean.ChildQuestionListBean, Option2Adapter.ViewHolder> {
    /**
     * Chooses which nested adapter each row builds. A value other than 1 or 2 builds none, so a
     * recycled holder keeps whatever grid it showed before.
     */
    int mode;
    /**
     * Option list shown under every child row. Its size becomes the grid's column count, so four
     * options give four columns in a single row, and an empty list gives a span count of 0, which
     * GridLayoutManager rejects.
     */
    List<ProjectDetailsBean.QuestionListBean.OptionListBean> options;


    public Option2Adapter(Context context, int mode, List<ProjectDetailsBean.QuestionListBean.OptionListBean> options) {
        super(context);
        this.mode = mode;
        this.options = options;
    }

    /**
     * Returns the same layout for every view type.
     */
    @Override
    public int c(int viewType) {
        return 2131558793;
    }

    @Override
    public ViewHolder d(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The child bean is captured so the listeners below update or report the bean bound at
        // this position.
        final ProjectDetailsBean.QuestionListBean.ChildQuestionListBean childBean = data.get(position);

        if (mode == 1) {
            //单选
            final Options1Adapter adapter1 = new Options1Adapter(context, childBean.selectId, 2131558791);
            // The layout manager, adapter and listener are rebuilt on each bind, so the nested
            // state comes only from the child bean.
            holder.recycler_view.setLayoutManager(new GridLayoutManager(context, options.size()));
            holder.recycler_view.setAdapter(adapter1);
            adapter1.setData(options);
            adapter1.setRecItemClick(new cn.droidlover.xrecyclerview.b<ProjectDetailsBean.QuestionListBean.OptionListBean, Options1Adapter.ViewHolder>() {
                @Override
                public void a(int target, ProjectDetailsBean.QuestionListBean.OptionListBean bean, int type, Options1Adapter.ViewHolder viewHolder) {
                    super.a(target, bean, type, viewHolder);
                    // The choice is stored on the child bean, so the answer lives in the data list
                    // and survives the nested adapter being rebuilt on the next bind.
                    childBean.selectId = bean.id;
                }
            });

        }
        if (mode == 2) {
            //多选
            final Options1CheckboxAdapter adapter1 = new Options1CheckboxAdapter(context, childBean.optionList);
            holder.recycler_view.setLayoutManager(new GridLayoutManager(context, options.size()));
            holder.recycler_view.setAdapter(adapter1);
            adapter1.setData(options);
            // This listener only calls the inherited behavior. The child's optionList, handed to
            // the adapter's constructor, is the only link between the child and its choices.
            adapter1.setRecItemClick(new cn.droidlover.xrecyclerview.b<ProjectDetailsBean.QuestionListBean.OptionListBean, Options1CheckboxAdapter.ViewHolder>() {
                @Override
                public void a(int target, ProjectDetailsBean.QuestionListBean.OptionListBean bean, int type, Options1CheckboxAdapter.ViewHolder viewHolder) {
                    super.a(target, bean, type, viewHolder);
                }
            });
        }
        // The title is set after the nested grid, and in every mode, including unknown ones.
        holder.tv_title.setText(childBean.title);
        // Item click, limited to one per second
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> onItemClick(position, childBean, holder, clickEvent));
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


    /**
     * Passes mode as the type argument, unlike the fixed 0 used by the news adapters. Nothing
     * happens when no listener is set.
     */
    private void onItemClick(int target, ProjectDetailsBean.QuestionListBean.ChildQuestionListBean bean, ViewHolder holder, Unit clickEvent) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(target, bean, mode, holder);
        }
    }
}
