/*
 * Builds one address from the form and sends it as JSON, creating it or updating it depending on
 * whether an AddressBean arrived in the intent. The region is kept as three separate fields: the
 * picker sets them, regionText joins them for tv_city, and saving sends them as they are rather
 * than reading the label back. onSaveClick checks the form, builds the body, and picks
 * postAddressBook or updateAddressBook with the stored id. The address read in q also decides
 * which title is shown and whether the old note is carried along.
 */
package com.qd.eic.applets.ui.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.event.IntEvent;
import com.qd.eic.applets.model.AddressBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.util.RegionPicker;
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Adds an address, or edits the one passed as the "address" extra: name, phone, region
 * (province, city, county from RegionPicker), detailed address and the default flag (iv_select's
 * selected state). Saving posts a new AddressBooks entry or puts the edited one; on success an
 * IntEvent of -1 makes the address list reload, and the screen closes.
 */
public class AddressEditActivity extends XActivity {

    @BindView
    ImageView iv_back;
    @BindView
    TextView tv_header_title;
    @BindView
    EditText et_name;
    @BindView
    EditText et_phone;
    @BindView
    TextView tv_city;
    @BindView
    EditText et_address;
    @BindView
    ImageView iv_select;
    @BindView
    TextView tv_btn;

    /** The address being edited, or null for a new one. */
    AddressBean address;
    /**
     * These three hold the region as chosen. tv_city only displays them joined, and saving reads
     * these fields, never the label text.
     */
    String province;
    String city;
    String county;

    @Override
    public int d() {
        return R.layout.activity_address_edit;
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public void k() {
        // throttleFirst lets through only the first click in each second, so a double tap on save
        // cannot send two requests or open two pickers.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(tv_city).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onRegionClick);
        RxView.clicks(iv_select).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onDefaultClick);
        RxView.clicks(tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSaveClick);
    }

    @Override
    public void q(Bundle savedInstanceState) {
        // A missing extra leaves address null. That selects the create path here, in the title, in
        // the Note value and in the request that onSaveClick picks.
        address = (AddressBean) getIntent().getSerializableExtra("address");
        tv_btn.setText("保存");
        if (address == null) {
            tv_header_title.setText("新增地址");
            return;
        }
        tv_header_title.setText("编辑地址");
        // Copying the stored parts lets a save without reopening the picker send the address's
        // existing region.
        province = address.province;
        city = address.city;
        county = address.county;
        et_name.setText(address.name);
        et_phone.setText(address.phone);
        tv_city.setText(regionText());
        et_address.setText(address.detailedAddress);
        iv_select.setSelected(address.isDefault);
    }

    private String regionText() {
        // Null parts are joined as empty strings so the label never shows "null". For example,
        // province "广东省", city "广州市" and county null give "广东省广州市".
        return (province == null ? "" : province) + (city == null ? "" : city) + (county == null ? "" : county);
    }

    private void onBackClick(Unit click) {
        finish();
    }

    private void onRegionClick(Unit click) {
        RegionPicker.getInstance().showPicker(g, new RegionPicker.OnRegionSelectedListener() {
            @Override
            public void onRegionSelected(String selectedProvince, String selectedCity, String selectedCounty) {
                // A pick replaces all three parts together, so a region cannot mix old and new
                // parts.
                province = selectedProvince;
                city = selectedCity;
                county = selectedCounty;
                tv_city.setText(regionText());
            }
        });
    }

    private void onDefaultClick(Unit click) {
        // The selected state of iv_select is the default flag itself; onSaveClick reads it back as
        // IsDefault.
        iv_select.setSelected(!iv_select.isSelected());
    }

    /** Every field but the default flag must be filled before the address is sent. */
    private void onSaveClick(Unit click) {
        // Trimming makes input of only spaces count as empty in the check below.
        String name = et_name.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String detailedAddress = et_address.getText().toString().trim();
        // Of the region parts only province is required. City and county are sent as they are,
        // which may be null.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(province)
                || TextUtils.isEmpty(detailedAddress)) {
            w().c("请填写完整的地址信息");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("Name", name);
        map.put("Phone", phone);
        map.put("Province", province);
        map.put("City", city);
        map.put("County", county);
        map.put("DetailedAddress", detailedAddress);
        // The form has no note field, so an edited address sends its existing note back unchanged
        // and a new one sends null.
        map.put("Note", address == null ? null : address.note);
        map.put("IsDefault", iv_select.isSelected());
        // Gson leaves out null map entries by default, so a null Note, City or County is absent
        // from the JSON body rather than sent as null.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        // The same token goes with both requests; only the update also needs the address id in its
        // path arguments.
        String token = UserManager.getInstance().getToken();
        (address == null
                ? ApiClient.getApi().postAddressBook(token, body)
                : ApiClient.getApi().updateAddressBook(token, address.id, body))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse>() {
                    @Override
                    public void onNext(OKDataResponse response) {
                        // succ is a Boolean object that may be null; null is treated like false
                        // and the server's msg is passed on.
                        if (response.succ != null && response.succ) {
                            // The event is posted before finish, so the list screen underneath has
                            // reloaded by the time it shows again.
                            BusProvider.getBus().post(new IntEvent(-1));
                            finish();
                        } else {
                            w().c(response.msg);
                        }
                    }

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        // Network or transport failures end here, not in onNext; the screen stays
                        // open so the user can try again.
                        w().c("请求错误" + e.getMessage());
                    }
                });
    }
}
