/*
 * Bottom-anchored list of coupons with a count in the title; tapping an item reports either that
 * coupon or null to the select listener and closes the dialog. The constructor stores the tickets
 * and the preselected index before calling initView, because initView reads both to build the
 * title and the adapter. The window setup that follows sets only gravity and width.
 */
package com.qd.eic.applets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.CouponSelectAdapter;
import com.qd.eic.applets.model.TicketBean;

import java.util.List;

/**
 * 优惠券选择弹窗
 */
public class CouponSelectDialog extends Dialog {
    private Context context;
    private TextView titleView;
    private RecyclerView recyclerView;
    private View dialogView;
    List<TicketBean> tickets;
    /**
     * Handed to the adapter once at build time and not updated by later taps.
     */
    int selectedIndex;
    OnCouponSelectListener selectListener;

    public CouponSelectDialog(Context context, List<TicketBean> tickets, int selectedIndex) {
        super(context, R.style.base_dialog);
        this.context = context;
        this.tickets = tickets;
        this.selectedIndex = selectedIndex;
        initView();
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // The width is 95% of the display width; the height is left at whatever the window already
        // has.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
        window.setAttributes(lp);
    }

    private void initView() {
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_coupon_select, null);
        titleView = dialogView.findViewById(R.id.title);
        recyclerView = dialogView.findViewById(R.id.rv_coupon);
        // tickets must be non-null here; three tickets give the title "可用优惠券(3)".
        titleView.setText("可用优惠券(" + tickets.size() + ")");

        a<TicketBean, CouponSelectAdapter.ViewHolder> adapter = new CouponSelectAdapter(context, selectedIndex);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The data is set after the adapter is attached, so the whole list shows on the first
        // layout.
        adapter.setData(tickets);
        adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<TicketBean, CouponSelectAdapter.ViewHolder>() {
            // Action 1 reports the tapped coupon, and any other action value reports null so the
            // caller can clear its choice. Dismissal happens inside the listener check, so the
            // listener has to be set before the list is tapped for a tap to close the dialog.
            @Override
            public void a(int position, TicketBean ticketBean, int action, CouponSelectAdapter.ViewHolder holder) {
                super.a(position, ticketBean, action, holder);
                if (selectListener != null) {
                    if (action == 1) {
                        selectListener.onCouponSelected(ticketBean);
                    } else {
                        selectListener.onCouponSelected(null);
                    }
                    dismiss();
                }
            }
        });

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示title
        super.setContentView(dialogView);//添加视图
    }

    public void setSelectListener(OnCouponSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnCouponSelectListener {
        void onCouponSelected(TicketBean item);
    }
}
