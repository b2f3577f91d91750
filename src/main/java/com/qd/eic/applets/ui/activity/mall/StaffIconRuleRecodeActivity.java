/*
 * Shows an employee's point balance on two tabs: a fixed list of earning tasks and benefits built
 * in code, and order records fetched from the server for one chosen month. refresh registers a
 * balance listener, asks for fresh user info, creates both adapters, sets the current year and
 * month, then loads orders and tasks. The adapters must exist before loadOrderRecords runs,
 * because its callbacks write to integralAdapter. The year, month and calendar fields are shared
 * by refresh, the month picker and the order query, so any change of month must update all three
 * before the query reloads.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.rxbus.RxBus;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.MyIntegral2Adapter;
import com.qd.eic.applets.adapter.StaffIconRuleAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.model.MapBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OrderBean;
import com.qd.eic.applets.model.StaffIconRuleBean;
import com.qd.eic.applets.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StaffIconRuleRecodeActivity extends BaseActivity {

    @BindView
    TextView tv_size;
    @BindView
    RecyclerView recycler_view_1;
    @BindView
    RecyclerView recycler_view_2;
    @BindView
    TextView tv_tab_1;
    @BindView
    TextView tv_tab_2;

    @BindView
    LinearLayout ll_no_data;
    @BindView
    LinearLayout ll_no_view;
    @BindView
    TextView tv_go_rule;
    @BindView
    TextView tv_time;

    /**
     * Filled once by loadTaskList and bound to recycler_view_1.
     */
    private StaffIconRuleAdapter staffAdapter;
    /**
     * Receives the order records for the selected month and is bound to recycler_view_2.
     */
    private MyIntegral2Adapter integralAdapter;
    /**
     * Shared by the initial setup and the picker: it holds the last chosen month and preselects it
     * the next time the picker opens.
     */
    Calendar calendar = Calendar.getInstance();

    @Override
    public void refresh() {
        title = "我的星桥豆";
        // The listener is registered before refreshUserInfo is called, so a LoginEvent posted
        // after the refresh still updates the balance text.
        BusProvider.getBus()
                .subscribe(this, new RxBus.Callback<LoginEvent>() {
                    @Override
                    public void onEvent(LoginEvent loginEvent) {
                        tv_size.setText(UserManager.getInstance().getUserInfo().employeeMoneyCount + "");
                    }
                });
        UserManager.getInstance().refreshUserInfo();
        // Tab 1 is selected before the adapters exist; updateTabs only touches views, so this
        // order is harmless.
        updateTabs(1);

        staffAdapter = new StaffIconRuleAdapter(context);
        integralAdapter = new MyIntegral2Adapter(context);

        setupRecycler(recycler_view_1, staffAdapter);
        setupRecycler(recycler_view_2, integralAdapter);

        // 初始化时间
        calendar.setTime(new Date());
        month = calendar.get(Calendar.MONTH) + 1;//系统中月份范围是 0~11 要加一得到实际日期月份
        year = calendar.get(Calendar.YEAR);
        tv_time.setText(year + "年" + month + "月");

        loadOrderRecords();

        // 初始化任务数据
        loadTaskList();

    }

    @Override
    public void bindClicks() {
        super.bindClicks();
        // throttleFirst drops repeat taps within one second, so a double tap cannot open two
        // pickers or start two rule screens. Tab 1 is routed to onBackClicked, which only
        // reselects tab 1.
        RxView.clicks(this.tv_tab_1)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(it -> this.onBackClicked(it));
        RxView.clicks(this.tv_tab_2)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(it -> this.onTab2Clicked(it));

        RxView.clicks(this.tv_go_rule)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(it -> this.onRuleClicked(it));

        RxView.clicks(this.tv_time)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(it -> this.onTimeClicked(it));
    }

    /**
     * month is 1-based (1 to 12), not the 0-based Calendar value, and loadOrderRecords relies on
     * that.
     */
    int month, year;

    /**
     * Builds a year-and-month picker that opens on the month currently held in calendar.
     * Confirming a choice rewrites the shared calendar, year, month and label, then reloads the
     * orders. Cancelling and scrolling do nothing, so the previous selection stays.
     */
    private void showDatePicker() {
        com.bigkoo.pickerview.builder.TimePickerBuilder pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                calendar.setTime(date);
                month = calendar.get(Calendar.MONTH) + 1;//系统中月份范围是 0~11 要加一得到实际日期月份
                year = calendar.get(Calendar.YEAR);
                tv_time.setText(year + "年" + month + "月");
                // 查询订单记录
                loadOrderRecords();
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setSubmitColor(getResources().getColor(R.color.c2CC0B3))
                .setTitleBgColor(0xFFFFFFFF)
                .setCancelColor(getResources().getColor(R.color.c8994A0))
                .setContentTextSize(20)
                .setDate(calendar)
                .setSubmitText("完成");
        pvTime.build().show();
    }

    /**
     * Applies the tab state in one place: the chosen tab is marked selected, bold and 15sp, and
     * the other is plain and 14sp. Index 1 shows recycler_view_1 and hides ll_no_view, index 2
     * does the reverse, and recycler_view_2 is left as the layout sets it. Any value other than 1
     * or 2 deselects both tabs and hides both containers.
     */
    private void updateTabs(int index) {
        tv_tab_1.setSelected(index == 1);
        tv_tab_2.setSelected(index == 2);
        recycler_view_1.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        ll_no_view.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        tv_tab_1.setTextSize(index == 1 ? 15 : 14);
        tv_tab_2.setTextSize(index == 2 ? 15 : 14);
        tv_tab_1.setTypeface(index == 1 ? android.graphics.Typeface.DEFAULT_BOLD : android.graphics.Typeface.DEFAULT);
        tv_tab_2.setTypeface(index == 2 ? android.graphics.Typeface.DEFAULT_BOLD : android.graphics.Typeface.DEFAULT);
    }

    private void onTab2Clicked(Unit clickEvent) {
        updateTabs(2);
    }

    private void onRuleClicked(Unit clickEvent) {
        Navigator.getInstance().startActivity(this.context, StaffIconRuleIntegralActivity.class);
    }

    private void onTimeClicked(Unit clickEvent) {
        showDatePicker();
    }

    private void onBackClicked(Unit clickEvent) {
        updateTabs(1);
    }

    /**
     * Gives the list a vertical LinearLayoutManager before the adapter is attached.
     */
    public void setupRecycler(RecyclerView view, c_2 adapter) {
        LinearLayoutManager llm = new LinearLayoutManager(this.context);
        view.setLayoutManager(llm);
        view.setAdapter(adapter);
    }

    /**
     * Queries one calendar month as a range that starts on the first of the selected month and
     * ends on the first of the following month. For example, month 3 gives the strings "-03-01"
     * and "-04-01" after the year, because %02d pads the month to two digits.
     */
    public void loadOrderRecords() {
        int nextYear = year;
        int nextMonth = month+ 1;

        // 处理月份的溢出
        if (month == 12) {
            nextMonth = 1;
            nextYear = year + 1;
        }

        @SuppressLint("DefaultLocale") String date1 = String.format("%d-%02d-01", year, month);
        @SuppressLint("DefaultLocale") String date2 = String.format("%d-%02d-%02d", nextYear, nextMonth, 1);
        // Asks for page 1 with 30 records. The loading transformer shows progress while the
        // request runs, and r() is applied last in the chain.
        ApiClient.getService().getOrderList(UserManager.getInstance().getUserId(), 1, 30, date1, date2).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(this.context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<OrderBean>>>() {
                    @Override
                    protected void onFail(NetError ex) {
                        integralAdapter.setData(new ArrayList<>());
                        ll_no_data.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(OKDataResponse<List<OrderBean>> bind) {
                        // When succ is false, the adapter and the empty view keep whatever they
                        // showed before.
                        if (bind.succ) {
                            integralAdapter.setData(bind.data);
                            if (!bind.data.isEmpty()) {
                                ll_no_data.setVisibility(View.GONE);
                            } else {
                                ll_no_data.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Builds every task and benefit entry locally, with no request. The list order is the display
     * order, while the ids run out of sequence, with 10 and 11 placed before 6. An empty btn
     * string is passed for entries that have no action button.
     */
    public void loadTaskList() {
        List<StaffIconRuleBean> tasks = new ArrayList<>();

        tasks.add(buildTaskBean(1, "分享星桥平台", "任务一：转发分享", "全体人员", "任务描述：",
                "个人海报二维码新增一次扫码，或者分享的小程序链接有一次点击，员工获得1星桥豆。",
                "发放形式：", "系统自动发放；",
                "每日获取次数：", "扫码与分享链星桥豆发放单日总次数不高于5次；"));

        tasks.add(buildTaskBean(2, "分享星桥平台", "任务二：邀请新用户注册", "全体人员（市场岗位除外）",
                "任务描述：", "每成功邀请一位新用户注册，员工获得10星桥豆。",
                "发放形式：", "系统自动发放；",
                "每日获取次数：", "上限100次；"));

        tasks.add(buildTaskBeanDetailed(3, "", "任务三：客户邀请亲朋好友享受星桥服务", "教育顾问",
                "任务描述：", "老客户每邀请一位亲朋好友享受星桥服务，原签约教育顾问获得50星桥豆。",
                "发放形式：", "系统自动发放；",
                "每日获取次数：", "不限次数；",
                "任务备注：", "当老客户是双拼或多拼，有多个顾问时，星桥豆给主签顾问。星桥平台中注册的老客户推荐新客户签约，老客户跟进顾问即可获得星桥豆，顾问无需在星桥平台中操作。"));

        tasks.add(buildTaskBeanDetailed(4, "去完善案例", "任务四：发布案例", "教育顾问", "任务描述：",
                "分公司市场根据案例库后台向对应顾问指派案例维护任务，并在指派后通知顾问完善案例，顾问完善后，分公司市场和集团市场分别进行案例审核和发豆。",
                "发放形式：", "市场部人工发放；",
                "每日获取次数：", "不限次数；",
                "任务备注：", "未经审核的背景分析和顾问点评内容无法在星桥平台中展现。分公司审核通过后，案例可以完整地展现在星桥平台案例库，等待集团市场检查，集团市场操作发豆后，顾问即可获得对应星桥豆。"));
        tasks.add(buildTaskBean(5, "邀请调研", "任务五：邀请客户参与调研", "全体人员", "任务描述：",
                "员工可以通过“我的”→“员工中心”→“调研问卷”找到对应问卷链接，发给客户进行填写提交，客户完成问卷后，员工将获得20星桥豆。",
                "发放形式：", "系统自动发放；",
                "每日获取次数：", "上限次数根据每次调研问卷下发需求而定；"));

        tasks.add(buildTaskBean(10, "发起测评", "任务六：邀请客户全方位测评", "全体人员", "任务描述：",
                "通过全方位测评生成邀请海报给客户，客户扫码完成测评后，教育顾问获得星桥豆。",
                "发放形式：", "系统自动发放；",
                "每日获取次数：", "单日总次数不高于3次；"));

        tasks.add(buildTaskBean(11, "发起测评", "任务七：引导客户完成个人信息完善", "教育顾问", "任务描述：",
                "客户完成签约后，客户完成SAMI个人信息采集任务，教育顾问获得星桥豆。",
                "发放形式：", "系统自动发放；",
                "每日获取次数：", "不限次数；"));

        tasks.add(buildTaskBean(6, "意见反馈", "任务八：小程序问题反馈", "全体人员", "任务描述：",
                "员工可以通过“我的”→“个人中心”→“意见反馈”，提交星桥平台问题反馈（包括内容错误、功能失灵、系统报错、功能优化），集团市场审核通过后，员工将获得5星桥豆。",
                "发放形式：", "市场部人工发放；",
                "每日获取次数：", "不限次数；"));

        tasks.add(buildTaskBeanDetailed(7, "", "任务九：活动/比赛", "全体人员", "任务描述：",
                "员工可以通过以下方式参加活动并获得星桥豆：\n1、线上参与活动：员工在星桥平台点击进去直接参与活动，线上完成指定动作则可获得星桥豆，不需要人工审核；\n2、线下参与活动：活动结束后，根据线下统计的结果，由管理员录入星桥豆奖励。",
                "发放形式：", "系统自动发放；",
                "每日获取次数：", "不限次数",
                "任务备注：", "活动将不定期举行，请留意星桥平台相关线上线下活动通知，具体获得星桥豆数量也请见对应活动说明。星桥员工参与活动后，人工审核后台发放星桥豆，员工无需在星桥平台上操作。"));

        tasks.add(buildTaskBean(8, "", "福利一：入职纪念日", "全体人员", "福利内容：",
                "入职满1周年同事享有。其中入职满1~4年的同事，每年奖励的星桥豆数量相同，不设梯度递增，为100个星桥豆/人/年。入职满5~9年的同事，奖励起点为500个星桥豆/人，之后逐年递增50个星桥豆（即入职满5年奖励500个星桥豆，入职满6年奖励550个星桥豆，以此类推，直到第9年）。入职满10年或以上的同事，奖励起点为1000个星桥豆/人，之后逐年递增100个星桥豆，暂不封顶（即入职满10年奖励1000个星桥豆，入职满11年奖励1100个星桥豆，以此类推，暂无上限）。入职纪念日需要连续累计计算，离职后再入职的，以最新入职时间开始计算，不做回溯。", "发放形式：", "系统根据E-HR入职时间自动发放。", "发放时间：", "2022年1月1日起，每逢入职纪念日当天发放（务必提前注册星桥平台，且确保是员工身份）"));

        tasks.add(buildTaskBean(9, "", "福利二：员工生日", "全体人员", "福利内容：", "员工生日当天奖励100个星桥豆。", "发放形式：", "系统自动发放；", "发放时间：", "员工在职期间，每年生日当天（务必提前注册星桥平台，且确保是员工身份）"));

        staffAdapter.setData(tasks);
    }

    /**
     * Creates an entry with four label and value rows, the first being the target group labelled
     * "使用人群：". The caller passes the other labels as well as the values.
     */
    public StaffIconRuleBean buildTaskBean(int id, String btn, String title, String empGroup, String key1, String val1, String key2, String val2, String key3, String val3) {
        StaffIconRuleBean task = new StaffIconRuleBean();
        task.id = id;
        task.title = title;
        task.btn = btn;
        task.mapBeans = new ArrayList<>();
        task.mapBeans.add(new MapBean("使用人群：", empGroup));
        task.mapBeans.add(new MapBean(key1, val1));
        task.mapBeans.add(new MapBean(key2, val2));
        task.mapBeans.add(new MapBean(key3, val3));
        return task;
    }

    /**
     * Same as buildTaskBean with a fifth row for remarks, but its first row is labelled "使用人群"
     * with no trailing colon.
     */
    public StaffIconRuleBean buildTaskBeanDetailed(int id, String btn, String title, String empGroup, String key1, String val1, String key2, String val2, String key3, String val3, String key4, String val4) {
        StaffIconRuleBean task = new StaffIconRuleBean();
        task.id = id;
        task.title = title;
        task.btn = btn;
        task.mapBeans = new ArrayList<>();
        task.mapBeans.add(new MapBean("使用人群", empGroup));
        task.mapBeans.add(new MapBean(key1, val1));
        task.mapBeans.add(new MapBean(key2, val2));
        task.mapBeans.add(new MapBean(key3, val3));
        task.mapBeans.add(new MapBean(key4, val4));
        return task;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_icon_record;
    }
}
