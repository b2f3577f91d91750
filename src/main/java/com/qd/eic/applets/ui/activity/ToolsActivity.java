/*
 * Lets the user edit a grid of shortcut tools: the top grid shows the saved selection loaded from
 * ToolMenuRepository, and six more grids show the repository's fixed categories. All seven grids
 * share one click handler that adds a tapped tool to the shared toolList or removes one from it,
 * then redraws the top grid. In edit mode the top grid also accepts drag reordering. refresh
 * builds the adapters, loads the list and binds every grid, while k connects the edit controls.
 * Leaving edit mode saves the list to SharedPref and posts a LogoutEvent only when the list holds
 * exactly nine tools.
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.event.BusProvider;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ToolsEditAdapter;
import com.qd.eic.applets.event.LogoutEvent;
import com.qd.eic.applets.model.ToolBean;
import com.qd.eic.applets.util.ToolMenuRepository;

import com.google.gson.Gson;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ToolsActivity extends BaseActivity {
    @BindView
    RecyclerView rv_common;
    @BindView
    RecyclerView rv_tools_1, rv_tools_2, rv_tools_3, rv_tools_4, rv_tools_5, rv_tools_6;
    @BindView
    TextView tv_edit;
    @BindView
    RelativeLayout rl_edit;
    /**
     * Index 0 drives the saved selection in rv_common; indices 1 to 6 match rv_tools_1 to
     * rv_tools_6 in refresh.
     */
    private List<ToolsEditAdapter> adapters;
    /**
     * The working selection, changed by clicks and drags and written out only when editing ends
     * with nine entries.
     */
    private List<ToolBean> toolList;

    @Override
    public int d() {
        return R.layout.activity_tools;
    }

    /**
     * Read by the drag callback on every gesture, so changing it turns reordering on or off
     * without attaching the helper again.
     */
    private boolean editMode = false; // 是否处于编辑状态

    /**
     * Swaps the edit control for the done control and sets btnMode 1 on all seven adapters before
     * redrawing each one.
     */
    private void enterEditMode(Unit event) {
        editMode = true;
        rl_edit.setVisibility(View.GONE);
        tv_edit.setVisibility(View.VISIBLE);

        for (ToolsEditAdapter adapter : adapters) {
            adapter.btnMode = 1;
            adapter.notifyDataSetChanged();
        }
    }

    private void onBackClicked(Unit event) {
        // Only a count of exactly nine passes; for example 10 tools stops at the first message and
        // 8 at the second, leaving edit mode on and nothing saved.
        if (toolList.size() > 9) {
            w().c("最多选择9个工具");
            return;
        } else if (toolList.size() < 9) {
            w().c("最少选择9个工具");
            return;
        }
        editMode = false;
        // The list is stored under the key "zzz", which ToolMenuRepository.loadTools reads, only
        // after the count check has passed.
        SharedPref.getInstance(g).putString("zzz", new Gson().toJson(toolList));
        adapters.get(0).setData(toolList);
        // Posted only after the list has been saved, and before the controls and adapters are
        // switched back to normal mode.
        BusProvider.getBus().post(new LogoutEvent());
        rl_edit.setVisibility(View.VISIBLE);
        tv_edit.setVisibility(View.GONE);
        for (ToolsEditAdapter adapter : adapters) {
            adapter.btnMode = 0;
            adapter.notifyDataSetChanged();
        }
    }

    ItemTouchHelper itemTouchHelper;

    public void setupItemTouch(RecyclerView rv_common, final ToolsEditAdapter adapter) {
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                if (editMode) {
                    // Drag directions are all four, and swipe flags are 0 so a swipe never starts,
                    // which is why onSwiped does nothing.
                    return ItemTouchHelper.Callback.makeMovementFlags(
                            ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                            0
                    );
                }
                return 0; // 非编辑模式下禁用拖拽
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                int fromPos = source.getAdapterPosition();
                int toPos = target.getAdapterPosition();
                // Only the two positions are exchanged; for example a move from 2 to 3 swaps those
                // two items in toolList, and the adapter is told to move the row to match.
                Collections.swap(toolList, fromPos, toPos);
                adapter.notifyItemMoved(fromPos, toPos);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // 禁用侧滑
            }
        });
        itemTouchHelper.attachToRecyclerView(rv_common);
    }

    public void bindToolList(RecyclerView recyclerView, c_2 adapter, List<ToolBean> tools) {
        recyclerView.setLayoutManager(new GridLayoutManager(g, 4));
        recyclerView.setAdapter(adapter);
        adapter.setData(tools);
        adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b() {
            @Override
            public void a(int position, Object itemData, int eventType, Object obj) {
                super.a(position, itemData, eventType, obj);
                // Duplicates are found by comparing text without regard to case, so a tool whose
                // text differs only in letter case is rejected as already present.
                if (eventType == 1) { // 添加
                    for (int i = 0; i < toolList.size(); i++) {
                        if (toolList.get(i).text.equalsIgnoreCase(((ToolBean) itemData).text)) {
                            ToolsActivity.this.w().c("此工具已存在");
                            return;
                        }
                    }
                    // Additions are not capped here; the nine-item rule is applied only when
                    // editing ends in onBackClicked.
                    toolList.add(((ToolBean) itemData));
                    ToolsActivity.this.w().c("添加工具成功");
                } else { // 删除
                    // Any event type other than 1 removes the toolList entry at the clicked
                    // position.
                    toolList.remove(position);
                }
                // The top grid is redrawn after every add or remove, whichever of the seven grids
                // the click came from.
                adapters.get(0).setData(toolList);
            }
        });
    }

    @Override
    public void refresh() {
        title = "所有热门入口";
        adapters = new ArrayList<>();
        adapters.add(new ToolsEditAdapter(g));
        adapters.add(new ToolsEditAdapter(g, 1));
        adapters.add(new ToolsEditAdapter(g, 1));
        adapters.add(new ToolsEditAdapter(g, 1));
        adapters.add(new ToolsEditAdapter(g, 1));
        adapters.add(new ToolsEditAdapter(g, 1));
        adapters.add(new ToolsEditAdapter(g, 1));

        toolList = new ArrayList<>();
        // The repository result replaces the empty list created just above, and the click and drag
        // callbacks edit whatever list this field holds.
        toolList = ToolMenuRepository.getInstance().loadTools(g);
        bindToolList(rv_common, adapters.get(0), toolList);
        rv_common.setNestedScrollingEnabled(false);
        // Drag support is attached only to rv_common, using the same adapter that was bound to it
        // just above.
        setupItemTouch(rv_common, adapters.get(0));
        bindToolList(rv_tools_1, adapters.get(1), ToolMenuRepository.getInstance().getSchoolSearchTools());
        bindToolList(rv_tools_2, adapters.get(2), ToolMenuRepository.getInstance().getPopularTools());
        bindToolList(rv_tools_3, adapters.get(3), ToolMenuRepository.getInstance().getAssessmentTools());
        bindToolList(rv_tools_4, adapters.get(4), ToolMenuRepository.getInstance().getAllIeltsTools());
        bindToolList(rv_tools_5, adapters.get(5), ToolMenuRepository.getInstance().getServiceTools());
        bindToolList(rv_tools_6, adapters.get(6), ToolMenuRepository.getInstance().getBenefitTools());
    }

    @Override
    public void k() {
        super.k();
        // tv_edit runs the save path and rl_edit enters edit mode; both ignore repeat taps within
        // one second.
        RxView.clicks(tv_edit).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClicked);
        RxView.clicks(rl_edit).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::enterEditMode);
    }
}
