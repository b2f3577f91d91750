/*
 * Shows the fixed list of exam training entries in a vertical RecyclerView under the title 考试培训.
 * loadExamList builds nine ExamTrainingBean objects, each from an image URL and an id, and passes
 * them to ExamTrainingAdapter. Every one of these ids also appears as a branch in
 * ExamTrainingDetailsActivity.loadExamData, which picks the cover and videos for that id.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ExamTrainingAdapter;
import com.qd.eic.applets.model.ExamTrainingBean;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExamTrainingListActivity extends XActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Public, and replaced with a new list on each call to loadExamList.
     */
    public List<ExamTrainingBean> examList;
    ExamTrainingAdapter adapter;

    @Override
    public void k() {
        // throttleFirst drops repeat taps within one second of the first, so finish runs once per
        // burst.
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onBackClick);
    }

    private void onBackClick(Unit aVoid) {
        finish();
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public void q(Bundle savedInstanceState) {
        tv_header_title.setText("考试培训");
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        // The adapter must exist before loadExamList runs, because that method calls setData on
        // it.
        adapter = new ExamTrainingAdapter(g);
        recycler_view.setAdapter(adapter);
        loadExamList();
    }

    public void loadExamList() {
        examList = new ArrayList<>();
        // Each bean takes the image URL first and the id second. The order of the add calls is the
        // order shown on screen.
        examList.add(new ExamTrainingBean("https://img.edu-portal.example/img/9641bbfa381b455b903d4132a7a162a6", "7c022c2ba44a45f69ea75c5cb4f9a52c"));
        examList.add(new ExamTrainingBean("https://img.edu-portal.example/img/898d804cfc2d45dfae9b2412fc3dccc3", "60fc9a87719a453ab841364e5369caf4"));
        examList.add(new ExamTrainingBean("https://img.edu-portal.example/img/495c654b817e430f8c83ac01eb000a69", "b89ad83943e14e958fc2bf6f1e9a8811"));
        examList.add(new ExamTrainingBean("https://img.edu-portal.example/img/9d73fe82737e4936bc5e1c0d31087cbf", "09d91f8482474112866a557129af759d"));
        examList.add(new ExamTrainingBean("https://img.edu-portal.example/img/d5eea21fc6de4c6dbe41d05ec1f15342", "3ca5facaa50f4cae8606be7bcc004c6c"));
        examList.add(new ExamTrainingBean("https://img.edu-portal.example/img/2805a57e51b544cc84f37477dc826cc9", "2805a57e51b544cc84f37477dc826cc9"));
        examList.add(new ExamTrainingBean("https://img.edu-portal.example/img/de14024351434c05882bb3de5660ea4a", "0a374482c1904185922ba6cbc6b56c06"));
        examList.add(new ExamTrainingBean("https://img.edu-portal.example/img/1c2262725283446fadda29aba16a9ea1", "8b0919b7c22941968366c05f185154b5"));
        examList.add(new ExamTrainingBean("https://img.edu-portal.example/img/7d59aa3d6d9d4e9fa23afa4b38fc804a", "7d59aa3d6d9d4e9fa23afa4b38fc804a"));

        // Hands over the whole list at once, after all nine entries are added.
        adapter.setData(examList);
    }

    @Override
    public int d() {
        return 2131558481;
    }

}
