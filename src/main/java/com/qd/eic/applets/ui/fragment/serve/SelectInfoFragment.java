/*
 * Runs one page of a five-step choice flow kept in SelectInfoActivity. The step number and the
 * SelectInfoAllBean option lists arrive as arguments, and setupStep fills the shared adapter with
 * that step's options. Steps 1, 3, 4 and 5 take their options from allInfo, with steps 3 and 4
 * narrowing them by the activity's firstSelection and secondSelection. Step 2 fetches its options
 * from ApiClient instead. When the activity has no choice stored for a step, the first option
 * becomes the default, and the stored choice's id is marked as selected. Row clicks write the
 * choice back through setSelection, and clicks on steps 1 and 2 also clear the later choice that
 * depends on them.
 */
package com.qd.eic.applets.ui.fragment.serve;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.SelectInfoAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.SelectInfoAllBean;
import com.qd.eic.applets.model.SelectInfoBean;
import com.qd.eic.applets.ui.activity.SelectInfoActivity;
import com.qd.eic.applets.util.LoadingTransformer;

import java.util.ArrayList;
import java.util.List;

public class SelectInfoFragment extends cn.droidlover.xdroidmvp.mvp.XFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.recycler_view_sex)
    RecyclerView recycler_view_sex;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_select_title)
    TextView tv_select_title;
    @BindView(R.id.ll_sex)
    LinearLayout ll_sex;

    /**
     * Shared by every step: setupStep reads and writes its firstSelection through fifthSelection
     * fields.
     */
    SelectInfoActivity activity;
    /**
     * One adapter serves whichever step is shown, while setupStep fills sexAdapter only for step
     * 1, where ll_sex is made visible.
     */
    SelectInfoAdapter adapter;
    SelectInfoAdapter sexAdapter;
    public List<SelectInfoBean> genderList;

    private SelectInfoAllBean allInfo;
    /**
     * Values 1 to 5 select a case in setupStep. Any other value, including the default 0 when the
     * argument is absent, shows no options.
     */
    int step;

    /**
     * q reads these back under the same "step" and "info" keys, so renaming a key means changing
     * both places.
     */
    public static SelectInfoFragment newInstance(int step, SelectInfoAllBean allBean) {
        SelectInfoFragment fragment = new SelectInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("step", step);
        bundle.putSerializable("info", allBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int d() {
        return R.layout.fragment_select_info;
    }

    @Override
    public void q(Bundle savedInstanceState) {
        // Arguments must have been set, as newInstance does. Without them getArguments() returns
        // null and this line throws.
        step = getArguments().getInt("step", 0);
        allInfo = (SelectInfoAllBean) getArguments().getSerializable("info");

        // g must be a SelectInfoActivity, or this cast throws ClassCastException.
        activity = (SelectInfoActivity) g;

        recycler_view.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SelectInfoAdapter(g);
        recycler_view.setAdapter(adapter);

        // A tap stores the tapped option as the choice for this fragment's step.
        adapter.setRecItemClick(new b<SelectInfoBean, SelectInfoAdapter.ViewHolder>() {
            @Override
            public void a(int position, SelectInfoBean model, int tag, SelectInfoAdapter.ViewHolder holder) {
                activity.setSelection(model, step);
                //选择后清空下一级数据
                if (step == 1) {
                    // Step 3 narrows its list by firstSelection's id, so an older third choice may
                    // not fit the new grade. Once it is null, step 3 picks the first entry of its
                    // narrowed list.
                    activity.thirdSelection = null;
                }
                if (step == 2) {
                    // Step 4's academies depend on secondSelection's id, so the stale fourth
                    // choice is dropped in the same way.
                    activity.fourthSelection = null;
                }
            }
        });

        recycler_view_sex.setLayoutManager(new LinearLayoutManager(g));
        sexAdapter = new SelectInfoAdapter(g);
        recycler_view_sex.setAdapter(sexAdapter);

        sexAdapter.setRecItemClick(new b<SelectInfoBean, SelectInfoAdapter.ViewHolder>() {
            @Override
            public void a(int position, SelectInfoBean model, int tag, SelectInfoAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);

                // Uses step 0, not this fragment's step, so the gender pick goes to the activity
                // under a different step number from the grade list on the same page.
                activity.setSelection(model, 0);
            }
        });

        // Runs last because setupStep calls setData on both adapters, which must already exist.
        setupStep();
    }

    /**
     * Step 2's options come from the server rather than from allInfo. The list is filled only when
     * the response's succ flag is true, and a failure changes nothing.
     */
    public void loadDestinations() {
        ApiClient.getService()
                .getSelectInfoList(2)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKResponse<List<SelectInfoBean>>>withLoading(g))
                .compose(a())
                .subscribe(new ApiSubscriber<OKResponse<List<SelectInfoBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<SelectInfoBean>> bean) {
                        if (bean.succ) {
                            // The first result becomes the default destination. get(0) needs at
                            // least one result, and the next line relies on setSelection having
                            // filled secondSelection.
                            if (activity.secondSelection == null) {
                                activity.setSelection(bean.results.get(0), step);
                            }
                            // Set before setData, the same order every step uses.
                            adapter.selectedId = activity.secondSelection.id;
                            adapter.setData(bean.results);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }

    /**
     * Builds the two fixed gender options, id 0 for 女 and id 1 for 男, as a new list on each call,
     * replacing any earlier genderList.
     */
    public void loadGenderOptions() {
        genderList = new ArrayList<>();
        genderList.add(new SelectInfoBean(0L, "女"));
        genderList.add(new SelectInfoBean(1L, "男"));
        sexAdapter.setData(genderList);
    }

    @Override
    public void k() {
    }

    @Override
    public Object h() {
        return null;
    }

    /**
     * Each case sets which headers and which gender row are visible, then picks a default and
     * fills adapter. Steps 1, 3, 4 and 5 work synchronously from allInfo, while step 2 hands off
     * to loadDestinations.
     */
    public void setupStep() {
        switch (step) {
            case 1:
                ll_sex.setVisibility(View.VISIBLE);
                tv_title.setText("基本信息");
                tv_select_title.setText("你正在读？");
                loadGenderOptions();
                // With no stored grade, the first EICSUITEDGRADE entry becomes the default. The
                // read of firstSelection.id below needs this call to have filled it.
                if (activity.firstSelection == null) {
                    activity.setSelection(allInfo.EICSUITEDGRADE.get(0), step);
                }
                adapter.selectedId = activity.firstSelection.id;
                adapter.setData(allInfo.EICSUITEDGRADE);
                break;
            case 2:
                ll_sex.setVisibility(View.GONE);
                tv_select_title.setVisibility(View.GONE);
                tv_title.setText("你想去？");
                loadDestinations();

                break;
            case 3:
                ll_sex.setVisibility(View.GONE);
                tv_select_title.setVisibility(View.GONE);
                tv_title.setText("你想出国读？");
                List<SelectInfoBean> data;

                // Step 1 must have stored a grade before this page is set up, or this read throws.
                long gradeId = activity.firstSelection.id;
                // The grade decides how many leading EICSUITEDREAD entries are skipped. Grades 59,
                // 1146 and 1147 drop one, 1148 to 1151 drop two, 1152 drops four, and any other
                // grade keeps all. For example, with six entries and grade 1152, only entries 4
                // and 5 are offered.
                if (gradeId == 59L || gradeId == 1146L || gradeId == 1147L) {
                    // subList returns a view of EICSUITEDREAD, not a copy. It throws if the list
                    // is shorter than the skip count, and if the list is exactly that long, data
                    // is empty and get(0) below throws.
                    data = allInfo.EICSUITEDREAD.subList(1, allInfo.EICSUITEDREAD.size());
                } else if (gradeId == 1148L || gradeId == 1149L || gradeId == 1150L || gradeId == 1151L) {
                    data = allInfo.EICSUITEDREAD.subList(2, allInfo.EICSUITEDREAD.size());
                } else if (gradeId == 1152L) {
                    data = allInfo.EICSUITEDREAD.subList(4, allInfo.EICSUITEDREAD.size());
                } else {
                    data = allInfo.EICSUITEDREAD;
                }
                // A third choice cleared by a new grade on step 1 is null here, so the first entry
                // of the newly narrowed list becomes the default.
                if (activity.thirdSelection == null) {
                    activity.setSelection(data.get(0), step);
                }
                adapter.selectedId = activity.thirdSelection.id;
                adapter.setData(data);
                break;
            case 4:
                ll_sex.setVisibility(View.GONE);
                tv_title.setText("你期待的");
                tv_select_title.setText("录取院校是？");
                List<SelectInfoBean> list = new ArrayList<>();

                // switch cannot take a long, so the destination id chosen on step 2 is cast to
                // int.
                int countryId = (int) activity.secondSelection.id;
                // Each destination id adds a fixed set of EICACADEMY entries by index: destination
                // 2 adds entries 6 to 9, and destination 10 adds 3 to 5. Ids with no case add
                // nothing.
                switch (countryId) {
                    case 6:
                        list.add(allInfo.EICACADEMY.get(0));
                        list.add(allInfo.EICACADEMY.get(1));
                        break;
                    case 44:
                        list.add(allInfo.EICACADEMY.get(10));
                        list.add(allInfo.EICACADEMY.get(11));
                        break;
                    case 2:
                        list.add(allInfo.EICACADEMY.get(6));
                        list.add(allInfo.EICACADEMY.get(7));
                        list.add(allInfo.EICACADEMY.get(8));
                        list.add(allInfo.EICACADEMY.get(9));
                        break;
                    case 3:
                    case 9:
                    case 13:
                    case 4:
                    case 18:
                    case 14:
                    case 25:
                    case 26:
                    case 28:
                        list.add(allInfo.EICACADEMY.get(10));
                        list.add(allInfo.EICACADEMY.get(11));
                        break;
                    case 5:
                    case 11:
                    case 17:
                    case 21:
                        list.add(allInfo.EICACADEMY.get(19));
                        break;
                    case 49:
                    case 52:
                        list.add(allInfo.EICACADEMY.get(19));
                        break;
                    case 7:
                        list.add(allInfo.EICACADEMY.get(12));
                        break;
                    case 8:
                        list.add(allInfo.EICACADEMY.get(16));
                        break;
                    case 10:
                        list.add(allInfo.EICACADEMY.get(3));
                        list.add(allInfo.EICACADEMY.get(4));
                        list.add(allInfo.EICACADEMY.get(5));
                        break;
                    case 12:
                        list.add(allInfo.EICACADEMY.get(15));
                        break;
                    case 15:
                        list.add(allInfo.EICACADEMY.get(2));
                        break;
                    case 16:
                        list.add(allInfo.EICACADEMY.get(13));
                        list.add(allInfo.EICACADEMY.get(14));
                        break;
                    case 19:
                        list.add(allInfo.EICACADEMY.get(17));
                        break;
                    case 20:
                        list.add(allInfo.EICACADEMY.get(18));
                        break;
                    case 29:
                        list.add(allInfo.EICACADEMY.get(19));
                        break;
                    default:
                        break;
                }
                //每个目的地都追加这一项
                if (!list.contains(allInfo.EICACADEMY.get(19))) {
                    list.add(allInfo.EICACADEMY.get(19));
                }

                // Entry 19 is in the list for every destination, so EICACADEMY needs at least 20
                // entries and this list is never empty. An unlisted destination shows only that
                // entry.
                if (activity.fourthSelection == null) {
                    // Index 0 is the first academy the destination added, or entry 19 when it
                    // added none.
                    activity.setSelection(list.get(0), step);
                }
                adapter.selectedId = activity.fourthSelection.id;
                adapter.setData(list);
                break;
            case 5:
                ll_sex.setVisibility(View.GONE);
                tv_select_title.setVisibility(View.GONE);
                tv_title.setText("意向专业");
                // Step 5 ignores earlier choices and offers all of EICSUITEDMAJOR, defaulting to
                // its first entry.
                if (activity.fifthSelection == null) {
                    activity.setSelection(allInfo.EICSUITEDMAJOR.get(0), step);
                }
                adapter.selectedId = activity.fifthSelection.id;
                adapter.setData(allInfo.EICSUITEDMAJOR);
                break;
        }
    }
}
