/*
 * Shows a country's admissions exhibit as a gallery banner with a horizontal index strip kept in
 * step with it, and lets the user change the country from a drop-down grid. Setup creates both
 * adapters, gives airTicketAdapter to the banner, then loads entries for the current country; a
 * successful load sends the same list to both adapters. Tapping tv_btn fetches the country list
 * and opens a popup of names. Choosing a name updates country and the heading, then reloads.
 * country is the shared state that the request reads and that the popup shows as selected.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.AirTicketAdapter;
import com.qd.eic.applets.adapter.AirTicketIndexAdapter;
import com.qd.eic.applets.adapter.MySelectTabPopChildAdapter;
import com.qd.eic.applets.api.Api;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.model.AirTicketBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.SelectInfoBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 名校录取展览馆
 */
public class GoodNews1Activity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_btn)
    TextView tv_btn;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_index)
    RecyclerView rv_index;


    //列表数据源
    List<SelectInfoBean> selectInfoList;
    /**
     * Rebuilt each time the popup opens; the selection handler dismisses whichever popup this
     * field holds at that moment.
     */
    PopupWindow popupWindow;
    //名称数据
    List<String> cityNames;
    /**
     * Null until the first successful load. The page listener reads its size, and both adapters
     * receive this same list instance.
     */
    List<AirTicketBean> airTicketList;


    AirTicketAdapter airTicketAdapter;
    AirTicketIndexAdapter airTicketIndexAdapter;
    /**
     * The initial country, sent with the first request and shown as selected in the popup.
     */
    String country = "英国";


    @Override
    public void a() {
        title = "名校录取展览馆";
        LinearLayoutManager linearmanager = new LinearLayoutManager(g);
        linearmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_index.setLayoutManager(linearmanager);
        // Created here, before initBanner, because initBanner passes this field to the banner; in
        // the reverse order the banner would get a null adapter.
        airTicketAdapter = new AirTicketAdapter(g, new ArrayList<>());
        airTicketIndexAdapter = new AirTicketIndexAdapter(g);
        rv_index.setAdapter(airTicketIndexAdapter);

        // Loading runs last so that the response reaches adapters already attached to their views.
        initBanner();
        //加载数据
        loadAirTickets();
    }

    @Override
    public int d() {
        return 2131558460;
    }

    @Override
    public void m() {
        super.m();
        // throttleFirst lets through only the first click in each one-second window, so quick
        // repeated taps start one country request and one popup instead of several.
        RxView.clicks(tv_btn).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onBtnClick);
    }

    /**
     * Each call builds a new four-column grid popup from the given names, marks the current
     * country as selected and anchors the popup below tv_btn.
     */
    private void showSelectPopup(List<String> datas) {
        View conentView = LayoutInflater.from(g).inflate(
                2131558861, null);

        RecyclerView recyclerView2 = conentView.findViewById(R.id.rv_main);
        recyclerView2.setLayoutManager(new GridLayoutManager(g, 4));
        MySelectTabPopChildAdapter mySelectTabPopChildAdapter2 = new MySelectTabPopChildAdapter(g, 2131558600);
        recyclerView2.setAdapter(mySelectTabPopChildAdapter2);
        mySelectTabPopChildAdapter2.setSelectedTitle(country);
        mySelectTabPopChildAdapter2.k(datas);
        mySelectTabPopChildAdapter2.m(new cn.droidlover.xrecyclerview.b<String, MySelectTabPopChildAdapter.ViewHolder>() {
            @Override
            public void a(int position, String s, int eventCode, MySelectTabPopChildAdapter.ViewHolder childV) {
                super.a(position, s, eventCode, childV);
                popupWindow.dismiss();
                // The choice is stored before reloading because loadAirTickets reads country to
                // build its request. The heading becomes the chosen name followed by the fixed
                // heading text.
                country = s;
                tv_title.setText(country + "名校录取展览馆");
                loadAirTickets();
            }
        });

        // 创建一个PopupWindow
        // 参数1：contentView 指定PopupWindow的内容
        // 参数2：width 指定PopupWindow的宽度
        // 参数3：height 指定PopupWindow的高度
        popupWindow = new PopupWindow(conentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        popupWindow.setFocusable(true);
        // With focus and outside touch enabled, a tap outside the popup closes it without a
        // selection and leaves country unchanged.
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(tv_btn);
    }

    private void onBtnClick(Unit aVoid) {
        loadCountries();
    }

    /**
     * 以下是业务逻辑
     */
    public void loadCountries() {
        // Unlike loadAirTickets, this request composes no LoadingTransformer. A failure shows a
        // toast; a response whose succ is false is ignored, so no popup appears.
        Api.getService().getSelectInfoList(2)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<SelectInfoBean>>>() {

                    @Override
                    protected void onFail(NetError rxError) {
                        Toast.makeText(g, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(OKResponse<List<SelectInfoBean>> newDataResponse) {
                        if (newDataResponse.succ) {
                            selectInfoList = newDataResponse.results;
                            // Names are copied in the server's order, so popup position n matches
                            // entry n of selectInfoList.
                            cityNames = new ArrayList<>();
                            for (SelectInfoBean model : selectInfoList) {
                                cityNames.add(model.name);
                            }
                            showSelectPopup(cityNames);
                        }
                    }
                });
    }

    public void loadAirTickets() {
        // Sends the stored token and the current country, with the other arguments fixed. Each
        // successful call replaces the shown list instead of adding to it.
        Api.getService().getAirTickets(UserManager.getInstance().getToken(), country, null, null, 1, 30)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<AirTicketBean>>>() {

                    @Override
                    protected void onFail(NetError rxError) {
                        Toast.makeText(g, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(OKDataResponse<List<AirTicketBean>> newDataResponse) {
                        if (newDataResponse.succ) {
                            airTicketList = newDataResponse.data;
                            // The banner adapter is refreshed with setDatas and
                            // notifyDataSetChanged, then the same list goes to
                            // airTicketIndexAdapter.
                            airTicketAdapter.setDatas(airTicketList);
                            airTicketAdapter.notifyDataSetChanged();

                            airTicketIndexAdapter.k(airTicketList);
                        }
                    }
                });
    }

    public void initBanner() {
        // The lifecycle observer ties the banner to this activity. Auto looping is off, so pages
        // change only when the user swipes.
        banner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(airTicketAdapter)
                .isAutoLoop(false)

                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        int i = banner.getCurrentItem();
                        // A current item at or beyond the list size is moved back by one list
                        // length before it is used as an index position. Example: with 5 entries,
                        // item 6 becomes 1, while item 3 stays 3.
                        if (banner.getCurrentItem() >= airTicketList.size()) {
                            i = banner.getCurrentItem() - airTicketList.size();
                        }
                        rv_index.smoothScrollToPosition(i);
                        // The index adapter receives the selected position and a full refresh, so
                        // its highlight follows the banner.
                        airTicketIndexAdapter.setSelectedPosition(i);
                        airTicketIndexAdapter.notifyDataSetChanged();
                    }
                })
                .setBannerGalleryMZ(60, 0.8f);
    }
}
