/*
 * Bottom dialog for picking several entries from a fixed list chosen by type: 1 gives 40 city
 * names, 2 gives five job categories, 3 gives four recruitment types, and any other value gives an
 * empty list. allItems holds the entries with their isSelect flags and selectedItems holds the
 * chosen subset. The upper vertical list shows allItems or a search result, the lower horizontal
 * list shows selectedItems, and countText mirrors the selection size. Each selection change ends
 * by pushing the lists back to their adapters and rewriting the count. Confirm joins the chosen
 * names with commas, passes them to the OnSelectListener and closes the dialog.
 */
package com.qd.eic.applets.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.b;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.CountrySelect2Adapter;
import com.qd.eic.applets.adapter.CountrySelectAdapter;
import com.qd.eic.applets.model.SelectInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CountrySelectDialog2 extends Dialog {

    private View contentView;
    /**
     * Receives the comma-joined names on confirm; it may stay null, and then confirm only closes
     * the dialog.
     */
    OnSelectListener listener;
    private RecyclerView provinceRecycler;
    private CountrySelectAdapter provinceAdapter;
    private RecyclerView selectedRecycler;
    private CountrySelect2Adapter selectedAdapter;
    private TextView countText;
    private RelativeLayout emptyLayout;
    private Context context;
    /**
     * Decides which fixed list loadItems builds and whether emptyLayout shows; it is assigned
     * before initViews reads it.
     */
    private int type;

    public interface OnSelectListener {
        void onSelected(String item);
    }

    /**
     * Rebuilt from selectedItems each time confirm is pressed while a listener is set.
     */
    private String keyword = "";

    /**
     * selectedItems holds references to the same bean objects as allItems, so an isSelect flag
     * changed through either list is seen through both.
     */
    private List<SelectInfoBean> allItems = new ArrayList<>();
    private List<SelectInfoBean> selectedItems = new ArrayList<>();

    /**
     * initViews must run before loadItems, because loadItems ends in refreshCounts, which uses the
     * adapters and countText created there. Cancelling by outside touch and by back key are both
     * turned off, so the close and confirm buttons are the user's ways out.
     */
    public CountrySelectDialog2(Context context, int type) {
        super(context, R.style.Dialog);
        this.context = context;
        this.type = type;
        initViews();
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.dialog_animation);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();//设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置高度
        dialogWindow.setAttributes(lp);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        loadItems();
    }



    /**
     * Reacts only to the search key: a non-empty query shows the case-insensitive substring
     * matches from filterItems, and an empty one restores the full list. Other actions are
     * ignored, and returning false leaves the event to the default handling as well. Only what the
     * upper list shows changes; allItems stays untouched.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(v.getText().toString())) {
                List<SelectInfoBean> searchItems = filterItems(v.getText().toString());
                provinceAdapter.setData(searchItems);
            } else {
                provinceAdapter.setData(allItems);
            }
        }
        return false;
    }

    private void initViews() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_country_select, null);
        ImageView closeView = contentView.findViewById(R.id.iv_close);
        emptyLayout = contentView.findViewById(R.id.layout_empty);
        provinceRecycler = contentView.findViewById(R.id.recycler_province);
        selectedRecycler = contentView.findViewById(R.id.recycler_hot_city);
        countText = contentView.findViewById(R.id.tv_count);
        TextView clearView = contentView.findViewById(R.id.tv_clear);
        TextView confirmView = contentView.findViewById(R.id.tv_confirm);

        EditText searchEdit = contentView.findViewById(R.id.table_et_search);

        // Only the city list (type 1) shows emptyLayout.
        if (type == 1) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

        // Clears the flag on every entry and empties the selection, then refreshes both lists and
        // the count, which becomes 已选(0).
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedItems.clear();
                for (int i = 0; i < allItems.size(); i++) {
                    allItems.get(i).isSelect = false;
                }
                selectedAdapter.setData(selectedItems);
                provinceAdapter.setData(allItems);
                countText.setText("已选(" + selectedItems.size() + ")");
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    keyword = "";
                    // Joins names in selection order, e.g. two selections 青岛 and 北京 give 青岛,北京;
                    // with nothing selected the listener gets an empty string.
                    for (int i = 0; i < selectedItems.size(); i++) {
                        if (i == 0) {
                            keyword = keyword + selectedItems.get(i).name;
                        } else {
                            keyword = keyword + "," + selectedItems.get(i).name;
                        }
                    }
                    listener.onSelected(keyword);
                }
                // Closes whether or not a listener is set.
                CountrySelectDialog2.this.dismiss();
            }
        });

        provinceAdapter = new CountrySelectAdapter(context);
        provinceRecycler.setLayoutManager(new LinearLayoutManager(context));
        provinceRecycler.setAdapter(provinceAdapter);
        provinceAdapter.setRecItemClick(new b<SelectInfoBean, CountrySelectAdapter.ViewHolder>() {
            @Override
            public void a(int position, SelectInfoBean data, int action, CountrySelectAdapter.ViewHolder viewHolder) {
                super.a(position, data, action, viewHolder);
                // Rebuilds the selection from the isSelect flags on allItems, so selectedItems
                // follows the order of allItems rather than the order of taps. This handler reads
                // the flags but does not change them.
                selectedItems.clear();
                for (int i = 0; i < allItems.size(); i++) {
                    if (allItems.get(i).isSelect == true) {
                        selectedItems.add(allItems.get(i));
                    }
                }
                selectedAdapter.setData(selectedItems);
                countText.setText("已选(" + selectedItems.size() + ")");
            }
        });

        searchEdit.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

        selectedAdapter = new CountrySelect2Adapter(context);
        selectedRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        selectedRecycler.setAdapter(selectedAdapter);
        selectedAdapter.setRecItemClick(new b<SelectInfoBean, CountrySelect2Adapter.ViewHolder>() {
            @Override
            public void a(int position, SelectInfoBean data, int action, CountrySelect2Adapter.ViewHolder viewHolder) {
                super.a(position, data, action, viewHolder);
                // Clears the flag on the allItems entry with the same id and drops the tapped bean
                // from the selection. Ids are unique within each list built by loadItems, so at
                // most one entry matches.
                for (int i = 0; i < allItems.size(); i++) {
                    if (allItems.get(i).id == data.id) {
                        allItems.get(i).isSelect = false;
                        selectedItems.remove(data);
                    }
                }

                // Both adapters are refreshed so that the upper list also loses the item's
                // selected state.
                selectedAdapter.setData(selectedItems);
                provinceAdapter.setData(allItems);
                countText.setText("已选(" + selectedItems.size() + ")");
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CountrySelectDialog2.this.dismiss();
            }
        });

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);
    }

    /**
     * Pushes both lists to their adapters and sets the count label, e.g. 已选(2) for two selections.
     */
    @SuppressLint("SetTextI18n")
    private void refreshCounts() {
        provinceAdapter.setData(allItems);
        selectedAdapter.setData(selectedItems);
        countText.setText("已选(" + selectedItems.size() + ")");
    }

    /**
     * Keeps entries whose name contains the keyword, ignoring case, and skips entries with a null
     * name. An empty or null keyword yields an empty list, which is why onSearchAction shows
     * allItems itself in that case.
     */
    public List<SelectInfoBean> filterItems(String keyword) {
        List<SelectInfoBean> filteredItems = new ArrayList<>();
        if (!TextUtils.isEmpty(keyword)) {
            for (SelectInfoBean city : allItems) {
                if (city.name != null && city.name.toLowerCase().contains(keyword.toLowerCase())) {
                    filteredItems.add(city);
                }
            }
        }
        return filteredItems;
    }

    /**
     * Replaces allItems with a new list for the current type, with ids counting up from 0.
     * selectedItems is not cleared here.
     */
    public void loadItems() {
        allItems = new ArrayList<>();
        if (type == 1) {
            allItems.add(new SelectInfoBean(0, "济南"));
            allItems.add(new SelectInfoBean(1, "青岛"));
            allItems.add(new SelectInfoBean(2, "北京"));
            allItems.add(new SelectInfoBean(3, "广州"));
            allItems.add(new SelectInfoBean(4, "深圳"));
            allItems.add(new SelectInfoBean(5, "上海"));
            allItems.add(new SelectInfoBean(6, "武汉"));
            allItems.add(new SelectInfoBean(7, "烟台"));
            allItems.add(new SelectInfoBean(8, "成都"));
            allItems.add(new SelectInfoBean(9, "重庆"));
            allItems.add(new SelectInfoBean(10, "杭州"));
            allItems.add(new SelectInfoBean(11, "宁波"));
            allItems.add(new SelectInfoBean(12, "南京"));
            allItems.add(new SelectInfoBean(13, "苏州"));
            allItems.add(new SelectInfoBean(14, "无锡"));
            allItems.add(new SelectInfoBean(15, "合肥"));
            allItems.add(new SelectInfoBean(16, "石家庄"));
            allItems.add(new SelectInfoBean(17, "邯郸"));
            allItems.add(new SelectInfoBean(18, "郑州"));
            allItems.add(new SelectInfoBean(19, "西安"));
            allItems.add(new SelectInfoBean(20, "太原"));
            allItems.add(new SelectInfoBean(21, "天津"));
            allItems.add(new SelectInfoBean(22, "珠海"));
            allItems.add(new SelectInfoBean(23, "长沙"));
            allItems.add(new SelectInfoBean(24, "福州"));
            allItems.add(new SelectInfoBean(25, "厦门"));
            allItems.add(new SelectInfoBean(26, "南宁"));
            allItems.add(new SelectInfoBean(27, "沈阳"));
            allItems.add(new SelectInfoBean(28, "大连"));
            allItems.add(new SelectInfoBean(29, "长春"));
            allItems.add(new SelectInfoBean(30, "哈尔滨"));
            allItems.add(new SelectInfoBean(31, "南昌"));
            allItems.add(new SelectInfoBean(32, "昆明"));
            allItems.add(new SelectInfoBean(33, "海口"));
            allItems.add(new SelectInfoBean(34, "佛山"));
            allItems.add(new SelectInfoBean(35, "东莞"));
            allItems.add(new SelectInfoBean(36, "中山"));
            allItems.add(new SelectInfoBean(37, "汕头"));
            allItems.add(new SelectInfoBean(38, "呼和浩特"));
            allItems.add(new SelectInfoBean(39, "兰州"));
        } else if (type == 2) {
            //职位
            allItems.add(new SelectInfoBean(0, "销售"));
            allItems.add(new SelectInfoBean(1, "市场"));
            allItems.add(new SelectInfoBean(2, "服务"));
            allItems.add(new SelectInfoBean(3, "教学"));
            allItems.add(new SelectInfoBean(4, "职能"));

        } else if (type == 3) {
            //招聘类型
            allItems.add(new SelectInfoBean(0, "校招全职"));
            allItems.add(new SelectInfoBean(1, "社招全职"));
            allItems.add(new SelectInfoBean(2, "校招兼职"));
            allItems.add(new SelectInfoBean(3, "校招实习"));
        }

        // Brings both adapters and the count label in line with the new list.
        refreshCounts();
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Flags and adds every entry whose name contains the given text, ignoring case, without
     * clearing earlier selections. One character can match several entries, e.g. 州 selects 广州 and
     * 杭州 among others. An empty or null name changes nothing but still refreshes the views.
     */
    public void selectByName(String name) {
        if (!TextUtils.isEmpty(name)) {
            for (SelectInfoBean city : allItems) {
                if (city.name != null && city.name.toLowerCase().contains(name.toLowerCase())) {
                    city.isSelect = true;
                    selectedItems.add(city);
                }
            }
        }

        refreshCounts();
    }

    /**
     * Only delegates to Dialog.show; the lists were already filled in the constructor.
     */
    @Override
    public void show() {
        super.show();
    }
}
