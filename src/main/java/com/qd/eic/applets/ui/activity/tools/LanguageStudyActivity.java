/*
 * Shows four tool sections, each a grid whose adapter is filled from
 * ToolMenuRepository.getInstance(). refresh sets the title and calls four setup methods, one for
 * each bound list. Each setup sets the column count, creates an adapter, attaches it to the list
 * and then loads that section's tool list into it.
 */
package com.qd.eic.applets.ui.activity.tools;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ToolsStudy1Adapter;
import com.qd.eic.applets.adapter.ToolsStudy2Adapter;
import com.qd.eic.applets.model.ToolBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.ToolMenuRepository;

/**语言学习相关的页面*/
public class LanguageStudyActivity extends BaseActivity {
    @BindView(R.id.rv_language_study)
    RecyclerView rv_language_study;
    @BindView(R.id.rv_language_study_content)
    RecyclerView rv_language_study_content;
    @BindView(R.id.rv_language_study_content2)
    RecyclerView rv_language_study_content2;
    @BindView(R.id.rv_language_study_content3)
    RecyclerView rv_language_study_content3;

    /**
     * Four columns with ToolsStudy1Adapter, filled from getIeltsPracticeTools.
     */
    private void setupFirstTools(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        cn.droidlover.xdroidmvp.b.a<ToolBean, ToolsStudy1Adapter.ViewHolder> adapter = new ToolsStudy1Adapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setData(ToolMenuRepository.getInstance().getIeltsPracticeTools());
    }

    /**
     * Same column count and adapter type as setupFirstTools; only the loaded list differs, here
     * getExamPrepTools.
     */
    private void setupSecondTools(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        cn.droidlover.xdroidmvp.b.a<ToolBean, ToolsStudy1Adapter.ViewHolder> adapter = new ToolsStudy1Adapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setData(ToolMenuRepository.getInstance().getExamPrepTools());
    }

    /**
     * The only section with two columns and ToolsStudy2Adapter, filled from getIeltsRealTestTools.
     */
    private void setupThirdTools(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        cn.droidlover.xdroidmvp.b.a<ToolBean, ToolsStudy2Adapter.ViewHolder> adapter = new ToolsStudy2Adapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setData(ToolMenuRepository.getInstance().getIeltsRealTestTools());
    }

    /**
     * Four columns with ToolsStudy1Adapter again, filled from getAlevelTools.
     */
    private void setupFourthTools(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        cn.droidlover.xdroidmvp.b.a<ToolBean, ToolsStudy1Adapter.ViewHolder> adapter = new ToolsStudy1Adapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setData(ToolMenuRepository.getInstance().getAlevelTools());
    }

    @Override
    public void refresh() {
        title = "语言备考";
        // Every refresh replaces all four adapters with new ones, so each section reloads its list
        // from the repository.
        setupFirstTools(rv_language_study);
        setupSecondTools(rv_language_study_content);
        setupThirdTools(rv_language_study_content2);
        setupFourthTools(rv_language_study_content3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_language_study;
    }
}
