/*
 * Shows a map centred on an address passed in the launching intent and lets the user look up
 * nearby places by category. initData gets the map, builds the two tab rows with setupTabs, then
 * calls searchAddress, which geocodes the address, stores the point in center and starts a first
 * keyword search. Each tab or sub-tab click calls searchNearby with a keyword. searchNearby does
 * nothing until center is set; on success it replaces the markers from the previous search with
 * labelled markers for the results. The red marker for the address itself is kept out of
 * resultMarkers, so no later search removes it.
 */
package com.qd.eic.applets.ui.activity.details;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.RecItemClick;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.adapter.MapValueAdapter;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingDialog;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TestingCentreMapActivity extends BaseActivity {
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.rv_tab_2)
    RecyclerView rv_tab_2;
    MapView mapView;
    private TencentMap map;

    MapValueAdapter adapter;
    String locationName;
    /**
     * Geocoded point of locationName and the origin of every nearby search; null until
     * searchAddress succeeds, and it stays null if geocoding fails.
     */
    LatLng center;
    /**
     * Markers added by the latest successful searchNearby. They are removed from the map and the
     * list is emptied at the start of each successful response, so results from different keywords
     * never pile up.
     */
    private List<Marker> resultMarkers = new ArrayList<>();

    /**
     * Inflates view_map_marker, writes the text into its tv_title and turns the whole view into a
     * marker bitmap, so each result marker carries its title as a visible label.
     */
    private BitmapDescriptor createLabelIcon(String text) {
        View view = View.inflate(context, R.layout.view_map_marker, null);
        TextView textView = view.findViewById(R.id.tv_title);
        textView.setText(text);
        BitmapDescriptor icon = BitmapDescriptorFactory.fromView(view);

        return icon;

    }

    /**
     * Geocodes locationName, moves the camera there at zoom 15 with no tilt or rotation, drops the
     * red base marker, then starts the default bus search. A failed request shows the error, and
     * center stays null.
     */
    protected void searchAddress() {
        // 创建TencentSearch对象
        TencentSearch mSearch = new TencentSearch(this);
        // 创建请求参 并设置请求数据
        Address2GeoParam address2GeoParam = new Address2GeoParam(locationName);
        // 发起搜索请求
        mSearch.address2geo(address2GeoParam, new HttpResponseListener<BaseObject>() {

            @Override
            public void onSuccess(int arg0, BaseObject arg1) {
                LoadingDialog.getInstance().dismiss();
                if (arg1 == null) {
                    return;
                }
                Address2GeoResultObject obj = (Address2GeoResultObject) arg1;
                // center must be set before searchNearby is called below, because searchNearby
                // uses it as the search origin and returns at once while it is null.
                center = obj.result.latLng;
                CameraPosition position = new CameraPosition(obj.result.latLng, 15, 0, 0);
                map.moveCamera(CameraUpdateFactory.newCameraPosition(position));

                // Not tracked as a search result, so the result cleanup keeps this marker.
                BitmapDescriptor icon = createColoredMarker("#ff4436");
                map.addMarker(new MarkerOptions()
                        .position(obj.result.latLng)
                        .icon(icon));
                //旁边搜索
                searchNearby("公交");//默认公交
            }

            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {
                LoadingDialog.getInstance().dismiss();
                Toast.makeText(getApplicationContext(), arg1, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Parses a hex colour, converts it to HSV and passes only the hue to defaultMarker, so
     * saturation and brightness are dropped. For example, "#ff4436" is R=255, G=68, B=54; the hue
     * is 60 × (68 − 54) / (255 − 54) ≈ 4.2 degrees, which gives a red pin.
     */
    public BitmapDescriptor createColoredMarker(String str_color) {

        int color = Color.parseColor(str_color);
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        BitmapDescriptor customMarker = BitmapDescriptorFactory
                .defaultMarker(hsv[0]);
        return customMarker;
    }

    /**
     * Builds two four-column grids: rv_tab holds the four top categories and rv_tab_2 holds the
     * sub-keywords of the selected category. Clicking a top tab swaps rv_tab_2's data to that
     * category's children, marks the first child as selected and searches for it. Clicking a
     * sub-tab searches its Name directly.
     */
    public void setupTabs() {
        rv_tab.setLayoutManager(new GridLayoutManager(context, 4));
        LookTabValueAdapter tabAdapter = new LookTabValueAdapter(context, R.layout.recycler_map_tab_item);
        tabAdapter.setRecItemClick(new RecItemClick<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, EnumBean item, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.onItemClick(position, item, tag, holder);
                adapter.setData(item.childs);
                // get(0) needs every category to have at least one child; assignChildren gives
                // each of the four categories built here one or two.
                adapter.setSelectedName(item.childs.get(0).Name);
                searchNearby(item.childs.get(0).Name);
            }
        });
        rv_tab.setAdapter(tabAdapter);

        List<EnumBean> values = new ArrayList<>();
        values.add(new EnumBean(1, "交通", ""));
        values.add(new EnumBean(2, "酒店", ""));
        values.add(new EnumBean(3, "餐饮", ""));
        values.add(new EnumBean(4, "停车场", ""));
        // This has to run before tabAdapter.setData and before values.get(0).childs is read below;
        // otherwise childs would not be filled yet.
        assignChildren(values);


        rv_tab_2.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new MapValueAdapter(context);
        adapter.setRecItemClick(new RecItemClick<EnumBean, MapValueAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, EnumBean item, int tag, MapValueAdapter.ViewHolder holder) {
                super.onItemClick(position, item, tag, holder);
                searchNearby(item.Name);
            }
        });
        rv_tab_2.setAdapter(adapter);

        // The initial selections are the first category and its first child, "公交". That is the
        // same keyword searchAddress searches once geocoding succeeds, so the highlighted tabs
        // match the first results.
        tabAdapter.setSelectedName("交通");
        tabAdapter.setData(values);
        adapter.setData(values.get(0).childs);
        adapter.setSelectedName("公交");

    }

    protected void searchNearby(String keyword) {
        // Before geocoding has finished, or after it failed, there is no origin, so tab clicks
        // start no request.
        if (center == null) {
            return;
        }
        // 创建TencentSearch对象
        TencentSearch mSearch = new TencentSearch(this);
        // 创建请求参 并设置请求数据
        SearchParam.Nearby nearby_obj = new SearchParam.Nearby(center, 1000).autoExtend(false);
        SearchParam searchParam = new SearchParam(keyword, nearby_obj);
        searchParam.pageSize(6);
        // 发起搜索请求
        mSearch.search(searchParam, new HttpResponseListener<BaseObject>() {

            @Override
            public void onSuccess(int arg0, BaseObject arg1) {
                // 移除上次搜索的标记
                for (Marker marker : resultMarkers) {
                    // Old result markers are removed before the null and empty checks, so an empty
                    // response leaves only the address marker on the map.
                    marker.remove();
                }
                resultMarkers.clear();
                if (arg1 == null) {
                    return;
                }
                SearchResultObject obj = (SearchResultObject) arg1;
                List<SearchResultObject.SearchResultData> searchResultObjects = obj.data;
                if (searchResultObjects == null || searchResultObjects.size() == 0) {
                    return;
                }
                //默认选中第一个
                CameraPosition position = new CameraPosition(obj.data.get(0).latLng, 15, 0, 0);
                map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
                for (SearchResultObject.SearchResultData item : obj.data) {

                    resultMarkers.add(map.addMarker(new MarkerOptions().position(item.latLng)
                            .title(item.title)
                            .snippet(item.address)
                            .icon(createLabelIcon(item.title))));
                }

            }

            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {

                Toast.makeText(getApplicationContext(), arg1, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fills childs of the first four entries, in order, with fixed sub-keyword lists: two entries
     * for the first category and one for each of the others. values must hold at least four
     * entries, or get throws IndexOutOfBoundsException. Entries past the fourth are left
     * untouched.
     */
    public static void assignChildren(List<EnumBean> values) {

        List<EnumBean> values1 = new ArrayList<>();
        values1.add(new EnumBean(1, "公交", "b84fdc376728463d87364e6599deb1fe"));
        values1.add(new EnumBean(2, "地铁", "7ee9eae1496b4aa18595a1a9f02a05f8"));
        List<EnumBean> values2 = new ArrayList<>();
        values2.add(new EnumBean(1, "酒店", "ead50df794fd4d43ab0778e8551c9656"));
        List<EnumBean> values3 = new ArrayList<>();
        values3.add(new EnumBean(1, "餐饮", "46150adf8f644563bd4edcf209a74b2b"));
        List<EnumBean> values4 = new ArrayList<>();
        values4.add(new EnumBean(1, "停车场", "1233ad6677e346f893636f2749002203"));

        values.get(0).childs = values1;
        values.get(1).childs = values2;
        values.get(2).childs = values3;
        values.get(3).childs = values4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public void initData() {
        title = "地图";
        locationName = getIntent().getStringExtra("locationName");
        loadingDialog.show();
        mapView = (MapView) findViewById(R.id.map_view);
        map = mapView.getMap();
        map.getUiSettings().setZoomGesturesEnabled(true);
        map.setMyLocationEnabled(true);
        setupTabs();
        //开启实时路况
        map.setTrafficEnabled(true);
        searchAddress();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        mapView = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }
}
