/*
 * Shows a row of filter tabs. Clicking a tab opens a drop-down popup whose contents depend on that
 * tab's MySelectBean.type, and choosing an entry dismisses the popup and reports the tab index and
 * chosen values through the TripleCallback. setTabList fills the tab row. setMyListener must be
 * called before any choice is made, because every result handler calls listener without a null
 * check. popupWindow holds only the latest popup, and dismissing it resets the tab adapter's
 * selection.
 */
package com.qd.eic.applets.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.MySelectTabAdapter;
import com.qd.eic.applets.adapter.MySelectTabPopAdapter;
import com.qd.eic.applets.adapter.MySelectTabPopChild2Adapter;
import com.qd.eic.applets.adapter.MySelectTabPopChildAdapter;
import com.qd.eic.applets.listener.TripleCallback;
import com.qd.eic.applets.model.MySelectBean;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MySelectBox extends LinearLayout {

    public LinearLayout selectContainer;
    private Context context;
    private List<MySelectBean> tabList;
    private RecyclerView tabRecyclerView;
    private MySelectTabAdapter tabAdapter;
    /**
     * Replaced on every showPopup; the handlers read this field when clicked, so they act on the
     * popup currently shown.
     */
    PopupWindow popupWindow;

    private TripleCallback listener;

    public MySelectBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // Inflates with this as root, so the layout's children are added to this LinearLayout and
        // rootView is this view itself.
        View rootView = inflate(context, R.layout.inner_select_layout, this);
        tabRecyclerView = rootView.findViewById(R.id.rv);
        selectContainer = rootView.findViewById(R.id.select_container);
        tabAdapter = new MySelectTabAdapter(context);
        tabRecyclerView.setAdapter(tabAdapter);
        // A tab click opens the popup for that tab, passing its position on as tabIndex.
        tabAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<MySelectBean, MySelectTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, MySelectBean item, int tag, MySelectTabAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                showPopup(position, item);
            }
        });
    }

    /**
     * Builds the popup view according to item.type, wires its click handlers, then shows it under
     * the tab row. Types 1, 3 and 5 are single lists of item.list strings that differ only in
     * layout manager and row layout. Types 2 and 6 are two-level code and name pickers. Type 4 is
     * a multi-group panel with reset and confirm. Any other type shows popup_tab_select2 with no
     * adapter or handlers.
     */
    private void showPopup(final int tabIndex, final MySelectBean item) {
        View popupView;
        if (item.type == 1) {
            popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_tab_select2, null);
            RecyclerView rv = popupView.findViewById(R.id.rv);
            rv.setLayoutManager(new GridLayoutManager(context, 4));

            MySelectTabPopChildAdapter adapter = new MySelectTabPopChildAdapter(context, R.layout.item_categroy_select);
            rv.setAdapter(adapter);
            adapter.setSelectedTitle(item.def1);
            adapter.setData(item.list);
            adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<String, MySelectTabPopChildAdapter.ViewHolder>() {
                @Override
                public void a(int position, String data, int tag, MySelectTabPopChildAdapter.ViewHolder holder) {
                    super.a(position, data, tag, holder);
                    popupWindow.dismiss();
                    // Single-level result: the chosen string as the first value and an empty
                    // second value.
                    listener.onResult(tabIndex, data, "");
                }
            });
        } else if (item.type == 2) {
            popupView = LayoutInflater.from(context).inflate(R.layout.popup_tab_select, null);
            RecyclerView rvParent = popupView.findViewById(R.id.rvParent);
            rvParent.setLayoutManager(new LinearLayoutManager(context));
            MySelectTabPopAdapter adapter = new MySelectTabPopAdapter(context);
            rvParent.setAdapter(adapter);
            // def1 is a parent code here. The child list below starts with the names of the parent
            // whose code matches it, or of the first parent if none matches.
            adapter.setSelectedCode(item.def1);
            adapter.setData(item.selectBeanChildren);

            RecyclerView rvChild = popupView.findViewById(R.id.rvChild);
            rvChild.setLayoutManager(new FlexboxLayoutManager(context));
            MySelectTabPopChildAdapter childAdapter = new MySelectTabPopChildAdapter(context);
            rvChild.setAdapter(childAdapter);
            childAdapter.setSelectedTitle(item.def2 == null ? "" : item.def2);
            // Guarded because findChildNameByCode reads element 0 when no code matches and would
            // throw on an empty list.
            if (null != item.selectBeanChildren && item.selectBeanChildren.size() != 0) {
                childAdapter.setData(findChildNameByCode(item.selectBeanChildren, item.def1));
            }

            adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<MySelectBean.MySelectBeanChild, MySelectTabPopAdapter.ViewHolder>() {
                @Override
                public void a(int position, MySelectBean.MySelectBeanChild data, int tag, MySelectTabPopAdapter.ViewHolder holder) {
                    super.a(position, data, tag, holder);
                    // A first parent whose code is "全部" closes the popup at once and reports two
                    // empty values; any other parent only swaps the child list to that parent's
                    // names.
                    if (position == 0 && item.selectBeanChildren.get(0).code.equalsIgnoreCase("全部")) {
                        popupWindow.dismiss();
                        listener.onResult(tabIndex, "", "");
                    } else {
                        childAdapter.setData(item.selectBeanChildren.get(position).name);
                    }
                }
            });

            childAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<String, MySelectTabPopChildAdapter.ViewHolder>() {
                @Override
                public void a(int position, String data, int tag, MySelectTabPopChildAdapter.ViewHolder holder) {
                    super.a(position, data, tag, holder);
                    popupWindow.dismiss();
                    // Two-level result: adapter.getSelectedCode() supplies the first value and the
                    // clicked child name supplies the second.
                    listener.onResult(tabIndex, adapter.getSelectedCode(), data);
                }
            });
        } else if (item.type == 3) {
            // Same as type 1, except the list is a single vertical column with the
            // item_categroy_select2 row layout.
            popupView = LayoutInflater.from(context).inflate(R.layout.popup_tab_select2, null);
            RecyclerView rv = popupView.findViewById(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(context));

            MySelectTabPopChildAdapter adapter = new MySelectTabPopChildAdapter(context, R.layout.item_categroy_select2);
            rv.setAdapter(adapter);
            adapter.setSelectedTitle(item.def1);
            adapter.setData(item.list);
            adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<String, MySelectTabPopChildAdapter.ViewHolder>() {
                @Override
                public void a(int position, String data, int tag, MySelectTabPopChildAdapter.ViewHolder holder) {
                    super.a(position, data, tag, holder);
                    popupWindow.dismiss();
                    listener.onResult(tabIndex, data, "");
                }
            });
        } else if (item.type == 4) {
            popupView = LayoutInflater.from(context).inflate(R.layout.popup_tab_select3, null);
            RecyclerView rvParent = popupView.findViewById(R.id.rv);
            TextView rest = popupView.findViewById(R.id.rest);
            TextView confirm = popupView.findViewById(R.id.confirm);
            rvParent.setLayoutManager(new LinearLayoutManager(context));

            MySelectTabPopChild2Adapter adapter = new MySelectTabPopChild2Adapter(context);
            rvParent.setAdapter(adapter);
            adapter.setData(item.mySelectBeans);
            // Reset writes "全部" into every group's def1 on item.mySelectBeans, so the change
            // persists into this tab's next popup; it only redraws and does not close.
            // throttleFirst ignores further clicks within a second of the first.
            RxView.clicks(rest).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
                for (int i = 0; i < item.mySelectBeans.size(); i++) {
                    item.mySelectBeans.get(i).def1 = "全部";
                }
                adapter.notifyDataSetChanged();
            });
            // Confirm reports adapter.getDataSource() as the first value through
            // confirmChild2Selection, which calls the listener before dismissing.
            RxView.clicks(confirm).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> confirmChild2Selection(tabIndex, adapter, v));

        } else if (item.type == 5) {
            // Same as type 1, but rows use item_categroy_select4.
            popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_tab_select2, null);
            RecyclerView rv = popupView.findViewById(R.id.rv);
            rv.setLayoutManager(new GridLayoutManager(context, 4));

            MySelectTabPopChildAdapter adapter = new MySelectTabPopChildAdapter(context, R.layout.item_categroy_select4);
            rv.setAdapter(adapter);
            adapter.setSelectedTitle(item.def1);
            adapter.setData(item.list);
            adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<String, MySelectTabPopChildAdapter.ViewHolder>() {
                @Override
                public void a(int position, String data, int tag, MySelectTabPopChildAdapter.ViewHolder holder) {
                    super.a(position, data, tag, holder);
                    popupWindow.dismiss();
                    listener.onResult(tabIndex, data, "");

                }
            });
        } else if (item.type == 6) {
            popupView = LayoutInflater.from(context).inflate(R.layout.popup_tab_select4, null);
            RecyclerView rvParent = popupView.findViewById(R.id.rvParent);
            rvParent.setLayoutManager(new LinearLayoutManager(context));
            MySelectTabPopAdapter adapter = new MySelectTabPopAdapter(context);
            rvParent.setAdapter(adapter);
            adapter.setSelectedCode(item.def1);
            adapter.setData(item.selectBeanChildren);

            RecyclerView rvChild = popupView.findViewById(R.id.rvChild);
            // Child names are laid out as a vertical list here, not the flexbox used by type 2.
            rvChild.setLayoutManager(new LinearLayoutManager(context));
            MySelectTabPopChildAdapter childAdapter = new MySelectTabPopChildAdapter(context, R.layout.item_categroy_select2);
            rvChild.setAdapter(childAdapter);
            childAdapter.setSelectedTitle(item.def2 == null ? "" : item.def2);
            if (null != item.selectBeanChildren && item.selectBeanChildren.size() != 0) {
                childAdapter.setData(findChildNameByCode(item.selectBeanChildren, item.def1));
            }
            adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<MySelectBean.MySelectBeanChild, MySelectTabPopAdapter.ViewHolder>() {
                @Override
                public void a(int position, MySelectBean.MySelectBeanChild data, int tag, MySelectTabPopAdapter.ViewHolder holder) {
                    super.a(position, data, tag, holder);
                    // Unlike type 2, position 0 always closes with two empty values, whatever its
                    // code.
                    if (position == 0) {
                        popupWindow.dismiss();
                        listener.onResult(tabIndex, "", "");
                    } else {
                        childAdapter.setData(item.selectBeanChildren.get(position).name);
                    }
                }
            });

            childAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<String, MySelectTabPopChildAdapter.ViewHolder>() {
                @Override
                public void a(int position, String data, int tag, MySelectTabPopChildAdapter.ViewHolder holder) {
                    super.a(position, data, tag, holder);
                    popupWindow.dismiss();
                    listener.onResult(tabIndex, adapter.getSelectedCode(), data);
                }
            });
        } else {
            // Unknown types still open a popup, but its list has no adapter and nothing inside
            // responds.
            popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_tab_select2, null);

        }
        // Full width, with height fitting the content. Focusable and outside-touchable let a tap
        // outside or back dismiss it, and showAsDropDown places it directly below the tab row.
        popupWindow = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(tabRecyclerView);
        // Runs on every dismissal, by a choice or by tapping outside, calling clearSelection on
        // the tab adapter and refreshing it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tabAdapter.clearSelection();
                tabAdapter.notifyDataSetChanged();
            }
        });

    }

    private void confirmChild2Selection(int tabIndex, MySelectTabPopChild2Adapter adapter, Unit v) {
        listener.onResult(tabIndex, adapter.getDataSource(), "");
        popupWindow.dismiss();
    }

    /**
     * Linear scan with a case-insensitive code match; with no match it falls back to the first
     * child's names. A null key never matches, since equalsIgnoreCase returns false for null, and
     * an empty list throws IndexOutOfBoundsException.
     */
    public List<String> findChildNameByCode(List<MySelectBean.MySelectBeanChild> list, String key) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).code.equalsIgnoreCase(key)) {
                return list.get(i).name;
            }
        }
        return list.get(0).name;
    }

    public void setMyListener(TripleCallback callback) {
        this.listener = callback;
    }

    public void setTabList(List<MySelectBean> list) {
        this.tabList = list;
        // One grid column per tab keeps all tabs in a single row; an empty list gives a span count
        // of 0, which GridLayoutManager rejects with an exception.
        tabRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), list.size()));
        tabAdapter.clearSelection();
        tabAdapter.setData(tabList);
    }
}
