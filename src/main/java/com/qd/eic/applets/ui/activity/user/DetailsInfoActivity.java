/*
 * Lets the user view and edit their detail profile: sex, birth date, email, education level,
 * region, push-message opt-in, target country and target stage. On creation it asks UserManager
 * for user info and loads two option lists from the API into three-column grids. loadUserInfo,
 * called here from the LoginEvent callback, copies UserManager's cached UserInfo into private
 * mirror fields and the form widgets. Pickers and grid taps then overwrite those mirror fields.
 * Submit packs them into a JSON list of name-value pairs and passes it to the presenter together
 * with the push flag and target stage.
 */
package com.qd.eic.applets.ui.activity.user;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xrecyclerview.b;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.rxbus.RxBus;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.SelectInfoCityAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.SelectInfoBean;
import com.qd.eic.applets.model.UserInfo;
import com.qd.eic.applets.model.UserInfoValue;
import com.qd.eic.applets.present.UserPresenter;
import com.qd.eic.applets.util.DictCache;
import com.qd.eic.applets.util.RegionPicker;
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DetailsInfoActivity extends XActivity<UserPresenter> {


    @BindView
    ImageView iv_back;
    @BindView
    TextView tv_header_title;

    @BindView
    TextView tv_btn;

    @BindView
    TextView tv_phone;
    @BindView
    TextView tv_sex;

    @BindView
    TextView tv_birthday;

    @BindView
    EditText et_email;

    @BindView
    TextView tv_adu;

    @BindView
    TextView tv_city;

    @BindView
    ImageView iv_select;
    @BindView
    RecyclerView rv_city;
    @BindView
    RecyclerView rv_grade;
    /**
     * Sex as a picker index: 0 shows 女 and 1 shows 男, matching the option order in showSexPicker.
     */
    private int sexIndex;
    /**
     * Holds either the yyyy-MM-dd text written by the birthday picker or the raw value copied in
     * loadUserInfo, which is trimmed at "T" only for display and is submitted untrimmed.
     */
    private String birthDate;
    private String email;
    private String education;
    private String region;
    /**
     * Toggled by iv_select and sent to submitSettings as its own argument rather than inside the
     * JSON list.
     */
    private boolean pushEnabled;
    private String targetCountry;
    /**
     * Options for target country, loaded with list type 2; gradeAdapter holds target-stage
     * options. setupRecycler maps a tap in either grid back to its field.
     */
    private SelectInfoCityAdapter cityAdapter;
    private SelectInfoCityAdapter gradeAdapter;
    private String targetStage;

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    public int d() {
        return R.layout.activity_user_info;
    }

    @Override
    public UserPresenter h() {
        return new UserPresenter();
    }

    /**
     * Each clickable control gets its handler, throttled so that only the first tap within one
     * second is handled.
     */
    @Override
    public void k() {
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(tv_sex).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSexClick);
        RxView.clicks(tv_adu).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onEducationClick);
        RxView.clicks(tv_birthday).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBirthdayClick);
        RxView.clicks(tv_city).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCityClick);
        RxView.clicks(tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSubmitClick);
        RxView.clicks(iv_select).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSelectClick);
    }

    /**
     * The adapters are created before setupRecycler attaches them and before loadCities and
     * loadGrades fill them. The LoginEvent callback also writes into both adapters, and they exist
     * by the time it is registered.
     */
    @Override
    public void q(Bundle savedInstanceState) {
        tv_header_title.setText("完善详细信息");
        // Nothing here reads the result; the form is filled only when the LoginEvent callback runs
        // loadUserInfo.
        UserManager.getInstance().requestUserInfo();

        gradeAdapter = new SelectInfoCityAdapter(g);
        cityAdapter = new SelectInfoCityAdapter(g);

        // Type 1 sends taps in rv_grade to targetStage; type 2 sends taps in rv_city to
        // targetCountry.
        setupRecycler(rv_grade, 1, gradeAdapter);
        setupRecycler(rv_city, 2, cityAdapter);
        loadCities();
        loadGrades();
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent loginEvent) {
                loadUserInfo();
            }
        });
    }

    /**
     * Only flips the flag and the icon's selected state; nothing is sent until submit.
     */
    private void onSelectClick(Unit e) {
        pushEnabled = !pushEnabled;
        iv_select.setSelected(pushEnabled);
    }

    private void onSubmitClick(Unit e) {
        submitUserInfo();
    }

    private void onCityClick(Unit e) {
        RegionPicker.getInstance().showPicker(g, new RegionPicker.OnRegionSelectedListener() {
            @Override
            public void onRegionSelected(String province, String city, String district) {
                // Parts are joined with hyphens, so province A, city B and district C become
                // "A-B-C"; this text is both shown and submitted.
                region = province + "-" + city + "-" + district;
                tv_city.setText(region);
            }
        });
    }

    private void onBirthdayClick(Unit e) {
        showBirthdayPicker();
    }

    private void onEducationClick(Unit e) {
        loadEducationLevels();
    }

    private void onSexClick(Unit e) {
        showSexPicker();
    }

    private void onBackClick(Unit e) {
        finish();
    }

    /**
     * The chosen option index becomes sexIndex directly: the first entry stores 0 (女), the second
     * stores 1 (男).
     */
    private void showSexPicker() {
        List<String> options1Items = new ArrayList<>();
        options1Items.add("女");
        options1Items.add("男");
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(g, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                sexIndex = options1;
                tv_sex.setText(options1Items.get(options1));
            }
        }).setCancelColor(g.getResources().getColor(R.color.text_1))
                .setSubmitColor(g.getResources().getColor(R.color.text_scene_type_color))
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(20)
                .setSubmitText("完成")
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * Lays the grid out in three columns. A tap keeps only the item's name: type 1 stores it in
     * targetStage, and any other type stores it in targetCountry.
     */
    private void setupRecycler(RecyclerView rv, int type, SelectInfoCityAdapter mAdapter) {
        rv.setLayoutManager(new GridLayoutManager(g, 3));
        rv.setAdapter(mAdapter);
        mAdapter.setRecItemClick(new b<SelectInfoBean, SelectInfoCityAdapter.ViewHolder>() {
            @Override
            public void a(int position, SelectInfoBean item, int tag, SelectInfoCityAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                if (type == 1) {
                    targetStage = item.name;
                } else {
                    targetCountry = item.name;
                }
            }
        });
    }

    /**
     * The picker is opened from DictCache's callback, so it shows the EducationLevel list that the
     * callback receives.
     */
    private void loadEducationLevels() {
        DictCache.getInstance().getEnumList("EducationLevel", enumBeans -> {
            showEducationPicker(enumBeans);
        });
    }

    private void showEducationPicker(List<EnumBean> enumBeans) {
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(g, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the same enumBeans list given to setPicker; only the entry's
                // Name is stored and shown.
                education = enumBeans.get(options1).Name;
                tv_adu.setText(enumBeans.get(options1).Name);
            }
        }).setCancelColor(g.getResources().getColor(R.color.text_1))
                .setSubmitColor(g.getResources().getColor(R.color.text_scene_type_color))
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(20)
                .setSubmitText("完成")
                .build();
        pvOptions.setPicker(enumBeans);
        pvOptions.show();
    }

    /**
     * Date-only picker: the type flags turn on year, month and day and turn off hour, minute and
     * second.
     */
    private void showBirthdayPicker() {
        //时间选择器
        new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // A pick of 5 March 1995 becomes "1995-03-05", which is shown and later submitted
                // as BirthDate.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                birthDate = simpleDateFormat.format(date);
                tv_birthday.setText(birthDate);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                    }
                })
                .setSubmitColor( getResources().getColor(R.color.text_1))
                .setTitleBgColor(Color.WHITE)
                .setCancelColor( getResources().getColor(R.color.text_scene_type_color))
                .setContentTextSize(20)
                .setSubmitText("完成")
                .build()
                .show();
    }

    /**
     * Overwrites every mirror field and form widget from the cached UserInfo, so picker choices
     * made before this runs are lost.
     */
    public void loadUserInfo() {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();

        String id = userInfo.id;
        sexIndex = userInfo.sex;
        birthDate = userInfo.birthDate;
        email = userInfo.email;
        education = userInfo.degree;
        region = userInfo.region;
        pushEnabled = userInfo.isPushMessage;
        targetCountry = userInfo.targetCountry;
        targetStage = userInfo.targetStage;

        tv_phone.setText(userInfo.mobile);
        // Any sex value other than 0 is labelled 男.
        tv_sex.setText(sexIndex == 0 ? "女" : "男");
        // Shows only the text before the first "T" of the stored value; a birthDate without a "T"
        // is shown whole.
        String birthDateValue = birthDate == null ? "" : (birthDate.contains("T") ? birthDate.substring(0, birthDate.indexOf("T")) : birthDate);
        tv_birthday.setText(birthDateValue);
        et_email.setText(email);
        tv_adu.setText(education);
        tv_city.setText(region);

        iv_select.setSelected(pushEnabled);
        // Puts the submit button into its selected state once the profile has been applied.
        tv_btn.setSelected(true);

        // Highlights the stored stage and country by name; these are the same names that
        // setupRecycler records on a tap.
        gradeAdapter.setSelectedCity(targetStage);
        cityAdapter.setSelectedCity(targetCountry);

    }

    /**
     * Fetches the target-stage options. An unsuccessful response or a network failure leaves the
     * grid as it was.
     */
    public void loadGrades() {
        ApiClient.getService().getGradeList().compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<SelectInfoBean>>>() {

            @Override
            public void onNext(OKResponse<List<SelectInfoBean>> response) {
                if (response.succ) {
                    gradeAdapter.setData(response.results);
                }
            }

            @Override
            protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {

            }
        });
    }

    /**
     * Fetches list type 2 for the target-country grid; a failure is handled the same way as in
     * loadGrades.
     */
    public void loadCities() {
        ApiClient.getService().getSelectInfoList(2).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<SelectInfoBean>>>() {

            @Override
            public void onNext(OKResponse<List<SelectInfoBean>> response) {
                if (response.succ) {
                    cityAdapter.setData(response.results);
                }
            }

            @Override
            protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {

            }
        });
    }

    /**
     * Builds six entries in a fixed order. Email is read from the edit text, so typed changes are
     * sent; the other five come from the mirror fields. Gson turns the list into a JSON array, and
     * the push flag and target stage go to submitSettings as separate arguments.
     */
    public void submitUserInfo() {
        List<UserInfoValue> items = new ArrayList<>();
        items.add(new UserInfoValue("Sex", sexIndex));
        items.add(new UserInfoValue("BirthDate", birthDate));
        items.add(new UserInfoValue("Email", et_email.getText().toString()));
        items.add(new UserInfoValue("Degree", education));
        items.add(new UserInfoValue("Region", region));
        items.add(new UserInfoValue("TargetCountry", targetCountry));

        String userInfoValues = new Gson().toJson(items);
        u().submitSettings(pushEnabled, targetStage, userInfoValues);
    }
}
