/*
 * Lists a book's catalogue entries in a RecyclerView inside a bottom-anchored dialog. The entries
 * come from ReportListActivity.getBookDictList(book), and unitId is handed to the adapter as
 * selectedId. Tapping an entry dismisses the dialog and passes that entry's id to the
 * DataCallback. The window spans the full display width, with its height reduced from 90% of the
 * display.
 */
package com.qd.eic.applets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.b;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ReportCatalogueDialogAdapter;
import com.qd.eic.applets.listener.DataCallback;
import com.qd.eic.applets.model.BookBean;
import com.qd.eic.applets.ui.activity.details.ReportListActivity;

import java.util.List;

public class ReportCatalogueDialog extends Dialog {
    private View rootView;
    private Context context;
    private String unitId;
    private BookBean book;

    private DataCallback listener;
    ReportCatalogueDialogAdapter adapter;

    /**
     * context, book and unitId are assigned before initView, which uses all three to build the
     * list.
     */
    public ReportCatalogueDialog(Context context, BookBean book, String unitId) {
        super(context, R.style.BaseDialog);
        this.context = context;
        this.book = book;
        this.unitId = unitId;
        initView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.BottomInAndOutAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Worked example on a 1080×1920 display: 0.9 × 1920 = 1728, minus 1080 / 750 × 100 = 144,
        // gives a height of 1584 pixels. The width is the full 1080.
        int height = (int) (dm.heightPixels * 0.9);
        int widthPixels = dm.widthPixels;
        int statusHeight = (int) (widthPixels / 750f * 100);
        params.height = height - statusHeight;
        params.width = widthPixels;
        window.setAttributes(params);
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_report_catalog, null);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter = new ReportCatalogueDialogAdapter(context));
        adapter.selectedId = unitId;
        List<BookBean.BookDictListBean> data = ReportListActivity.getBookDictList(book);
        adapter.setData(data);
        adapter.setRecItemClick(new b<BookBean.BookDictListBean, ReportCatalogueDialogAdapter.ViewHolder>() {
            @Override
            public void a(int position, BookBean.BookDictListBean item, int tag, ReportCatalogueDialogAdapter.ViewHolder holder) {
                // The dialog is dismissed before the listener is notified. A null listener just
                // closes it.
                dismiss();
                if (listener != null) {
                    listener.onData(item.id);
                }
            }
        });
        // The feature request stays before setContentView, because Android rejects it once content
        // has been added.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    public void setListener(DataCallback listener) {
        this.listener = listener;
    }
}
