/*
 * Lets a logged-in user give a chosen number of beans with a greeting, turns each give into a
 * shareable mini-program card, and lists past gives for a date range. refresh fills in the
 * defaults, the record list and the four amount options. bindListeners ties the size text to the
 * option picker, the date row to the range dialog and the button to the give flow. The give flow
 * runs a preview dialog, then a confirmation prompt, then the giveCoin request, whose returned key
 * becomes giveKey and part of the share path for the new card. selectedCoin is shared by the
 * picker, the greeting box and the give request, so the option picked last is the one that gets
 * sent.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.EicBeanAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.dialog.DateRangeDialog;
import com.qd.eic.applets.dialog.PromptDialog;
import com.qd.eic.applets.dialog.ShareDialog;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.ToastUtil;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.WeChatShareHelper;
import com.qd.eic.applets.model.EicBean;
import com.qd.eic.applets.model.GiveCoinBean;
import com.qd.eic.applets.model.KeyBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.ui.activity.LoginActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GiveCoinActivity extends BaseActivity {
    /**
     * Bound by GiveCoinActivity_ViewBinding. It shows the title of the chosen amount option, and
     * tapping it opens the option picker.
     */
    @BindView
    TextView tv_size;

    /**
     * Holds the greeting. submitGive copies it into selectedCoin before sending, and picking an
     * option overwrites it with that option's defaultValue.
     */
    @BindView
    EditText et_info;

    @BindView
    TextView tv_btn;
    @BindView
    RecyclerView rv_tab;

    @BindView
    LinearLayout ll_select;

    @BindView
    TextView tv_select;

    /**
     * Date bounds passed to getGiveRecords. Both stay empty until the range dialog returns a pair,
     * and every later reload uses the picked range.
     */
    String startDate = "";

    String endDate = "";

    EicBeanAdapter recordAdapter;

    /**
     * Id placed in the share path. It is set by tapping a record or by the key that a successful
     * give returns, and the share callbacks read it when they fire, so each callback shares
     * whatever key is current at that moment.
     */
    String giveKey;

    /**
     * Filled once in refresh with four options in picker order, so a picker index maps straight
     * into this list.
     */
    List<GiveCoinBean> coinOptions = new ArrayList<>();

    /**
     * Starts as the first option and is replaced by the picker. submitGive writes the greeting
     * into it, which also changes that entry of coinOptions because it is the same object.
     */
    GiveCoinBean selectedCoin;

    /**
     * Kept as fields so the giveCoin success path can dismiss both dialogs after a successful
     * give.
     */
    ShareDialog previewDialog;

    PromptDialog confirmDialog;

    /**
     * Asks for page 1 with a page size of 999999 so the whole range comes back in one response,
     * then replaces the adapter's data. On failure the list keeps its old rows and a toast
     * appears.
     */
    private void loadData() {
        ApiClient.getService().getGiveRecords(UserManager.getInstance().getToken(), startDate, endDate, 1, 999999)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<EicBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<EicBean>> okResponse) {
                        recordAdapter.setData(okResponse.data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtil.show(context, "加载失败，请稍后重试");
                    }
                });
    }

    @Override
    public void refresh() {
        title = "赠送星光豆";
        // The greeting and size text start out matching the first option, which refresh makes
        // selectedCoin at its end.
        et_info.setText("倾我所有只为你十全十美！");
        tv_size.setText("10个（BOB银卡）");
        loadData();
        recordAdapter = new EicBeanAdapter(context);
        rv_tab.setLayoutManager(new LinearLayoutManager(context));
        rv_tab.setAdapter(recordAdapter);
        // Tapping a past record reopens its card for sharing: the record's id becomes giveKey, and
        // its desc, remark and count fill the card.
        recordAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EicBean, EicBeanAdapter.ViewHolder>() {
            @Override
            public void a(int position, EicBean item, int tag, EicBeanAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                giveKey = item.id;
                // A separate bean carries the tapped record's desc, remark and count, so the
                // selected option in coinOptions keeps its own values.
                GiveCoinBean recordCoin = new GiveCoinBean();
                // Only remark and value come from the option selected now. Greeting, title and
                // count come from the tapped record.
                recordCoin.remark = selectedCoin.remark;
                recordCoin.value = selectedCoin.value;
                recordCoin.defaultValue = item.desc;
                recordCoin.title = item.remark;
                recordCoin.count = item.count;
                ShareDialog shareDialog = new ShareDialog(context, 1);
                // loadImage gets the share path, a bean and 16. Every card in this activity passes
                // the same path pattern and 16.
                shareDialog.loadImage("/pagesC/giveBean/field-edit?id=" + giveKey, recordCoin, 16);
                shareDialog.setCallback(new ShareDialog.ShareCallback() {
                    @Override
                    public void onSelect(int type) {
                        WeChatShareHelper.getInstance().shareMiniProgram(context, "/pagesC/giveBean/field-edit?id=" + giveKey, "赠送星光豆");
                    }
                });
                shareDialog.show();
            }
        });
        // Each call fixes title, remark, greeting, count and value. For example, the second option
        // sends count 20 and remark "BOB金卡", and shows "20个（BOB金卡）" in the size text.
        coinOptions.add(createBean("10个（BOB银卡）", "BOB银卡", "倾我所有只为你十全十美！", 10, 0));
        coinOptions.add(createBean("20个（BOB金卡）", "BOB金卡", "云朵变成一双翅膀带你上天翱翔", 20, 1));
        coinOptions.add(createBean("50个（MACKY银卡", "MACKY银卡", "这份麦奇（琪）的礼物不仅走心 还实用！", 50, 2));
        coinOptions.add(createBean("100个（MACKY金卡）", "MACKY金卡", "收下这张MACKY金卡你也会成为“有钱人”", 100, 3));
        selectedCoin = coinOptions.get(0);
    }

    /**
     * The third argument, the greeting, is stored as defaultValue, and the fifth, type, is stored
     * as value. title is the text the picker and the size view show.
     */
    private GiveCoinBean createBean(String title, String remark, String value, int count, int type) {
        GiveCoinBean giveCoinBean = new GiveCoinBean();
        giveCoinBean.title = title;
        giveCoinBean.remark = remark;
        giveCoinBean.defaultValue = value;
        giveCoinBean.count = count;
        giveCoinBean.value = type;

        return giveCoinBean;
    }

    @Override
    @SuppressLint("CheckResult")
    public void bindListeners() {
        super.bindListeners();
        // Each click stream keeps only the first tap per second, so a double tap cannot open two
        // dialogs or start two gives. tv_size leads to the option picker through onBackClicked,
        // ll_select to the date range dialog, and tv_btn to the give flow.
        RxView.clicks(tv_size).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClicked);
        RxView.clicks(ll_select).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::showAreaPicker);
        RxView.clicks(tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::submitGive);
    }

    /**
     * Opens the date range dialog. A chosen pair is stored, shown as start-end in a highlighted
     * colour, and the record list reloads for that range.
     */
    private void showAreaPicker(Unit clickEvent) {
        DateRangeDialog describeDialog = new DateRangeDialog(context);
        describeDialog.setListener(new DateRangeDialog.OnRangeSelectedListener() {
            @Override
            public void onRangeSelected(String start, String end) {
                startDate = start;
                endDate = end;
                tv_select.setText(startDate + "-" + endDate);
                tv_select.setTextColor(Color.parseColor("#0032DC"));
                loadData();
            }
        });
        describeDialog.show();
    }

    /**
     * The checks run in order. An empty greeting stops with a toast before anything else. The
     * greeting is then saved into selectedCoin even if the user still has to log in. A logged-out
     * user is sent to the login screen without seeing a preview.
     */
    private void submitGive(Unit event) {
        if (TextUtils.isEmpty(et_info.getText().toString())) {
            ToastUtil.show(context, "请填写转赠寄语");
            return;
        }
        selectedCoin.defaultValue = et_info.getText().toString();
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().start(context, LoginActivity.class);
            return;
        }
        // The preview uses dialog mode 0, unlike the mode 1 share dialogs, and its callback does
        // not share. It asks for confirmation first, and only confirming calls giveCoin.
        previewDialog = new ShareDialog(context, 0);
        previewDialog.loadImage("/pagesC/giveBean/field-edit?id=" + giveKey, selectedCoin, 16);
        previewDialog.setCallback(new ShareDialog.ShareCallback() {
            @Override
            public void onSelect(int type) {
                confirmDialog = new PromptDialog(context, "生成海报后星光豆将立即从账户扣除且转赠寄语不可更改。是否确定立即生成海报？");
                confirmDialog.setListener(new PromptDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Values are read from selectedCoin at confirm time. count and remark come
                        // from the option, and desc is the greeting saved in submitGive.
                        giveCoin(selectedCoin.count, selectedCoin.defaultValue, selectedCoin.remark);
                    }
                });
                confirmDialog.show();
            }
        });
        previewDialog.show();
    }


    private void giveCoin(int count, String data, String info) {
        // The body holds three keys: count, desc (the greeting) and remark (the option name, such
        // as "BOB银卡"). AppUtils turns them into a JSON body.
        HashMap<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("count", count);
        parameterMap.put("desc", data);
        parameterMap.put("remark", info);

        ApiClient.getService().giveCoin(UserManager.getInstance().getToken(), AppUtils.toJsonRequestBody(parameterMap))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<KeyBean>>() {
                    @Override
                    public void onNext(OKDataResponse<KeyBean> okResponse) {
                        // On success both earlier dialogs close, the returned key replaces
                        // giveKey, a shareable dialog opens and the list reloads to show the new
                        // give. A failed result shows its msg; a transport error shows a message.
                        if (okResponse.succ) {
                            if (previewDialog != null) {
                                previewDialog.dismiss();
                            }
                            if (confirmDialog != null) {
                                confirmDialog.dismiss();
                            }
                            giveKey = okResponse.data.Key;
                            ShareDialog shareDialog = new ShareDialog(context, 1);
                            // The new card reuses selectedCoin, so it shows the greeting and
                            // option that were just sent, under the new key.
                            shareDialog.loadImage("/pagesC/giveBean/field-edit?id=" + giveKey, selectedCoin, 16);
                            shareDialog.setCallback(new ShareDialog.ShareCallback() {
                                @Override
                                public void onSelect(int type) {
                                    WeChatShareHelper.getInstance().shareMiniProgram(context, "/pagesC/giveBean/field-edit?id=" + giveKey, "赠送星光豆");
                                }
                            });
                            shareDialog.show();
                            loadData();
                        } else {
                            getvDelegate().c(okResponse.msg);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtil.show(context, "网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Builds a picker with one column over coinOptions. Choosing index i makes coinOptions[i] the
     * selection and copies its title and greeting into the two views, replacing any greeting the
     * user typed.
     */
    private void showPickerDialog() {
        com.bigkoo.pickerview.builder.OptionsPickerBuilder taskOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                selectedCoin = coinOptions.get(options1);
                tv_size.setText(coinOptions.get(options1).title);
                et_info.setText(coinOptions.get(options1).defaultValue);

            }
        });

        taskOptions.setCancelColor(context.getResources().getColor(R.color.color_eee));
        taskOptions.setSubmitColor(context.getResources().getColor(R.color.color_999));
        taskOptions.setTitleBgColor(Color.WHITE);
        taskOptions.setContentTextSize(20);
        taskOptions.setSubmitText("确定");

        com.bigkoo.pickerview.view.OptionsPickerView pvResidence = taskOptions.build();
        pvResidence.setPicker(coinOptions);
        pvResidence.show();
    }

    private void onBackClicked(Unit event) {
        showPickerDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_give_coin;
    }
}
