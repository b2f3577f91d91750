/*
 * Shows a list of questionnaire questions, each drawn according to its questionTypeName, and
 * writes the user's answers back into the question beans. getItemViewType maps the type name to a
 * number from 1 to 7, c turns that number into an item layout, and onBindViewHolder sets up the
 * child adapters, text field or picker that match the same name. Answers are kept in each bean's
 * selectId, which option clicks, the dropdown picker or typed text set, so the data list itself
 * holds the answers. Taps on a whole row are throttled to one per second and forwarded to the
 * registered item click listener.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.ProjectDetailsBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class QuestionnaireDetailsAdapter extends b<ProjectDetailsBean.QuestionListBean, QuestionnaireDetailsAdapter.ViewHolder> {
    public QuestionnaireDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
     // Matching ignores case and uses the same seven names as onBindViewHolder. Any other name
     // falls back to type 1, but onBindViewHolder checks the names again rather than the view
     // type, so such a row gets only its title and row click. A null questionTypeName throws
     // NullPointerException here.
     ProjectDetailsBean.QuestionListBean bean = data.get(position);
        if(bean.questionTypeName.equalsIgnoreCase("单选题")){
            return 1;
        } else if(bean.questionTypeName.equalsIgnoreCase("下拉题")){
            return 2;
        } else if(bean.questionTypeName.equalsIgnoreCase("多选题")){
            return 3;
        } else if(bean.questionTypeName.equalsIgnoreCase("问答题")){
            return 4;
        } else if(bean.questionTypeName.equalsIgnoreCase("评分题")){
            return 5;
        } else if(bean.questionTypeName.equalsIgnoreCase("矩阵单选")){
            return 6;
        } else if(bean.questionTypeName.equalsIgnoreCase("矩阵多选")){
            return 7;
        }
        return 1;
    }

    /**
     * One holder class serves all seven view types, and the type argument is not used.
     */
    @Override
    public ViewHolder d(View view, int type) {

        return new ViewHolder(view);
    }

    // item layout resource for each question view type
    @Override
    public int c(int viewType) {
        // Types 1 and 3 share one layout, as do 6 and 7. Any other number gets the same layout as
        // type 1.
        if(viewType==1){
            return 2131558814;
        } else if(viewType==2){
            return 2131558815;
        } else if(viewType==3){
            return 2131558814;
        }else if(viewType==4){
            return 2131558816;
        }else if(viewType==5){
            return 2131558817;
        }else if(viewType==6){
            return 2131558818;
        }else if(viewType==7){
            return 2131558818;
        }
        return 2131558814;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The listeners created below capture this bean and write the answer directly into it.
        final ProjectDetailsBean.QuestionListBean bean = data.get(position);
        holder.tv_title.setText(bean.title);
        if(bean.questionTypeName.equalsIgnoreCase("单选题")){
            // For "单选题", OptionAdapter in mode 1 receives the current selectId, and a click on an
            // option stores that option's id back into selectId.
            cn.droidlover.xdroidmvp.b.a<ProjectDetailsBean.QuestionListBean.OptionListBean, OptionAdapter.ViewHolder> adapter = new OptionAdapter(context, 1,bean.selectId);
            holder.recycler_view.setLayoutManager(new LinearLayoutManager(context));
            holder.recycler_view.setAdapter(adapter);
            adapter.setData(bean.optionList);
            adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<ProjectDetailsBean.QuestionListBean.OptionListBean, OptionAdapter.ViewHolder>() {
                @Override
                public void a(int position, ProjectDetailsBean.QuestionListBean.OptionListBean data, int type, OptionAdapter.ViewHolder holder) {
                    super.a(position, data, type, holder);
                    bean.selectId=data.id;
                }
            });

        }else if(bean.questionTypeName.equalsIgnoreCase("下拉题")){
            // The field is cleared first because holders are recycled. It then shows the title of
            // the option whose id equals selectId. With no match it stays empty, and if several
            // options share the id, the last one in the list wins.
            holder.et_info.setText("");
            if (bean.selectId != null && bean.optionList != null) {
                for (ProjectDetailsBean.QuestionListBean.OptionListBean option : bean.optionList) {
                    if (bean.selectId.equals(option.id)) {
                        holder.et_info.setText(option.title);
                    }
                }
            }
            // A tap on the field opens the option picker. throttleFirst drops further taps within
            // one second, so one quick double tap opens only one picker.
            RxView.clicks(holder.et_info)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(clickEvent -> bindDropdownInput(holder, bean, clickEvent));

        }else if(bean.questionTypeName.equalsIgnoreCase("多选题")){
            // For "多选题", OptionAdapter in mode 2 gets no selectId and no click listener, so this
            // branch writes nothing into the bean.
            cn.droidlover.xdroidmvp.b.a<ProjectDetailsBean.QuestionListBean.OptionListBean, OptionAdapter.ViewHolder> adapter = new OptionAdapter(context, 2);
            holder.recycler_view.setLayoutManager(new LinearLayoutManager(context));
            holder.recycler_view.setAdapter(adapter);
            adapter.setData(bean.optionList);

        }else if(bean.questionTypeName.equalsIgnoreCase("问答题")){
            // The previous watcher must be removed before setText. Otherwise, setting the recycled
            // holder's text would fire the watcher of the earlier question and overwrite that
            // bean's selectId.
            if (holder.textWatcher != null) {
                holder.et_info.removeTextChangedListener(holder.textWatcher);
            }
            holder.et_info.setText(bean.selectId);
            // Every edit stores the whole current text as the answer, so for "问答题" selectId holds
            // free text rather than an option id.
            holder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    bean.selectId=s.toString();
                }
            };
            holder.et_info.addTextChangedListener(holder.textWatcher);
        }else if(bean.questionTypeName.equalsIgnoreCase("评分题")){
            // For "评分题", recycler_tab shows the option titles (OptionsTitleAdapter mode 1) and
            // recycler_view shows the selectable options. Both use a grid with one column per
            // option, so five options fill a single row of five columns. An empty optionList gives
            // a span count of 0, which GridLayoutManager rejects with an exception.
            cn.droidlover.xdroidmvp.b.a<ProjectDetailsBean.QuestionListBean.OptionListBean, OptionsTitleAdapter.ViewHolder> adapter = new OptionsTitleAdapter(context, 1);
            holder.recycler_tab.setLayoutManager(new GridLayoutManager(context,bean.optionList.size()));
            holder.recycler_tab.setAdapter(adapter);
            adapter.setData(bean.optionList);
            cn.droidlover.xdroidmvp.b.a<ProjectDetailsBean.QuestionListBean.OptionListBean, Options1Adapter.ViewHolder> adapter1 = new Options1Adapter(context,bean.selectId);
            holder.recycler_view.setLayoutManager(new GridLayoutManager(context,bean.optionList.size()));
            holder.recycler_view.setAdapter(adapter1);
            adapter1.setData(bean.optionList);
            adapter1.setRecItemClick(new cn.droidlover.xrecyclerview.b<ProjectDetailsBean.QuestionListBean.OptionListBean, Options1Adapter.ViewHolder>() {
                @Override
                public void a(int position, ProjectDetailsBean.QuestionListBean.OptionListBean data, int type, Options1Adapter.ViewHolder holder) {
                    super.a(position, data, type, holder);
                    bean.selectId=data.id;
                }
            });

        }else if(bean.questionTypeName.equalsIgnoreCase("矩阵单选")){
            // For "矩阵单选", recycler_tab lists the option titles in a grid of optionList.size()
            // columns. recycler_view lists childQuestionList one child per row through
            // Option2Adapter in mode 1, which also receives the shared optionList.
            holder.ll_view.setSelected(true);
            cn.droidlover.xdroidmvp.b.a<ProjectDetailsBean.QuestionListBean.OptionListBean, OptionsTitleAdapter.ViewHolder> adapter = new OptionsTitleAdapter(context, 2);
            holder.recycler_tab.setLayoutManager(new GridLayoutManager(context,bean.optionList.size()));
            holder.recycler_tab.setAdapter(adapter);
            adapter.setData(bean.optionList);
            cn.droidlover.xdroidmvp.b.a<ProjectDetailsBean.QuestionListBean.ChildQuestionListBean, Option2Adapter.ViewHolder> adapter1 = new Option2Adapter(context,1,bean.optionList);
            holder.recycler_view.setLayoutManager(new LinearLayoutManager(context));
            holder.recycler_view.setAdapter(adapter1);
            adapter1.setData(bean.childQuestionList);

        }else if(bean.questionTypeName.equalsIgnoreCase("矩阵多选")){
            // "矩阵多选" uses the same two-list setup as "矩阵单选", but Option2Adapter runs in mode 2.
            cn.droidlover.xdroidmvp.b.a<ProjectDetailsBean.QuestionListBean.OptionListBean, OptionsTitleAdapter.ViewHolder> adapter = new OptionsTitleAdapter(context, 2);
            holder.recycler_tab.setLayoutManager(new GridLayoutManager(context,bean.optionList.size()));
            holder.recycler_tab.setAdapter(adapter);
            adapter.setData(bean.optionList);
            cn.droidlover.xdroidmvp.b.a<ProjectDetailsBean.QuestionListBean.ChildQuestionListBean, Option2Adapter.ViewHolder> adapter1 = new Option2Adapter(context,2,bean.optionList);
            holder.recycler_view.setLayoutManager(new LinearLayoutManager(context));
            holder.recycler_view.setAdapter(adapter1);
            adapter1.setData(bean.childQuestionList);

        }
        // This runs after the type-specific setup for every question, including names that match
        // no branch.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onItemClick(bean, position, holder, clickEvent));
    }

    private void onItemClick(ProjectDetailsBean.QuestionListBean bean, int position, ViewHolder holder, Unit clickEvent) {
        // Each throttled row tap logs the bean at error level. If a listener is set, it then
        // receives the position, the bean, type 0 and the holder.
        Log.e("aaa",bean.toString());
        if (getRecItemClick() != null)
            getRecItemClick().a(position, bean, 0, holder);
    }

    /**
     * Takes the click event only so it can serve as the subscribe callback. It opens the picker
     * bound to this holder's field and this question.
     */
    private void bindDropdownInput(ViewHolder holder,  ProjectDetailsBean.QuestionListBean bean, Unit clickEvent) {
        showOptionPicker(holder.et_info,bean);
    }

    // shows an options picker and stores the chosen option in the question
    private void showOptionPicker(EditText editText, ProjectDetailsBean.QuestionListBean question) {
        // options1 is the index of the chosen entry in optionList, so the shown text and selectId
        // are read from the same element. option2 and options3 are not used.
        com.bigkoo.pickerview.builder.OptionsPickerBuilder builder=new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                editText.setText(question.optionList.get(options1).title);
                question.selectId=question.optionList.get(options1).id;
            }
        });
            builder.setCancelColor(context.getResources().getColor(2131099686));
            builder.setSubmitColor(context.getResources().getColor(2131099682));
            builder.setTitleBgColor(Color.WHITE);
            builder.setContentTextSize(20);
            builder.setSubmitText("完成");
        com.bigkoo.pickerview.view.OptionsPickerView pickerView = builder.build();
        // The picker receives optionList itself, so its indexes line up with the list read in
        // onOptionsSelect.
        pickerView.setPicker(question.optionList);
        pickerView.show();
    }

    /**
     * Holds the views of one question row, bound by id in the constructor. textWatcher remembers
     * the watcher currently attached to et_info so that the next bind can detach it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;

        @BindView(R.id.recycler_tab)
        RecyclerView recycler_tab;

        @BindView(R.id.et_info)
        EditText et_info;

        @BindView(R.id.ll_view)
        LinearLayout ll_view;

        TextWatcher textWatcher;
        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
