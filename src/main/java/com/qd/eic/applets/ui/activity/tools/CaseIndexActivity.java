/*
 * Builds a case-search form with three rows, each opening a one-column wheel picker for country or
 * region, stage, or subject field. Each pick updates a label and one of the country, stage or
 * major strings. The search button reads the text box and launches CaseActivity with all four
 * values as string extras, while the other button launches CaseActivity with none. Click handlers
 * are wired in k() with a one-second throttle. The filter strings start empty and go back to empty
 * when the first item, "全部", is picked.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CaseIndexActivity extends BaseActivity {
	/**
	 * Empty means no filter for that field; each picker writes its value here and onSearchClick
	 * passes all four to CaseActivity.
	 */
	String			country		= "";
	String			stage		= "";
	String			major		= "";
	String			searchText	= "";

	@BindView(R.id.rl_1)
	RelativeLayout	rl_1;

	@BindView(R.id.rl_2)
	RelativeLayout	rl_2;

	@BindView(R.id.rl_3)
	RelativeLayout	rl_3;

	@BindView(R.id.tv_1)
	TextView		tv_1;

	@BindView(R.id.tv_2)
	TextView		tv_2;

	@BindView(R.id.tv_3)
	TextView		tv_3;

	@BindView(R.id.et_text)
	EditText		et_text;

	@BindView(R.id.tv_see)
	TextView		tv_see;

	@BindView(R.id.tv_go)
	TextView		tv_go;

	private void onStageClick(Unit event) {
		showStagePicker();
	}

	private void onCategoryClick(Unit event) {
		showCategoryPicker();
	}

	private void onSearchClick(Unit event) {
		// The box is read only when the search button is tapped, and its text is sent even when
		// empty, along with any empty filter strings.
		searchText = et_text.getText().toString();
		Router router = Router.newIntent(g);
		router.to(CaseActivity.class);
		router.putString("countryName", country);
		router.putString("stageName", stage);
		router.putString("major", major);
		router.putString("iptVal", searchText);
		router.launch();
	}

	private void onGoClick(Unit event) {
		// Opens CaseActivity with no extras, so picks and typed text on this screen are not passed
		// on.
		Router router = Router.newIntent(g);
		router.to(CaseActivity.class);
		router.launch();
	}

	private void showCountryPicker() {
		// Only options1 is used because the picker gets one flat list, so the index maps straight
		// into items; index 0, "全部", clears the filter instead of storing it.
		List<String> items = Arrays.asList("全部", "英国", "美国", "澳大利亚", "加拿大", "中国香港", "日本", "德国", "法国", "新西兰", "爱尔兰", "新加坡", "韩国", "马来西亚", "中国澳门", "泰国", "俄罗斯", "荷兰", "意大利", "西班牙", "瑞士", "丹麦", "瑞典", "挪威", "芬兰", "比利时", "匈牙利", "迪拜", "中国高考");
		com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(g, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int options2, int options3, View v) {
				// Example: picking index 1 shows "英国" in black and sets country to it, while
				// picking index 0 restores the gray hint and sets country to an empty string.
				if (items.get(options1)
						.equalsIgnoreCase("全部")) {
					tv_1.setText("请选择国家/地区");
					tv_1.setTextColor(Color.parseColor("#aaaaaa"));
					country = "";
				} else {
					tv_1.setText(items.get(options1));
					tv_1.setTextColor(Color.parseColor("#000000"));
					country = items.get(options1);
				}
			}
		});
		// Cancel and confirm colors come from app resources; the title bar is white and rows use
		// text size 20.
		builder.setCancelColor(g.getResources()
				.getColor(R.color.edittext_hint));
		builder.setSubmitColor(g.getResources()
				.getColor(R.color.blue));
		builder.setTitleBgColor(Color.WHITE);
		builder.setContentTextSize(20);
		builder.setSubmitText("确定");

		com.bigkoo.pickerview.view.OptionsPickerView pickerView = builder.build();
		pickerView.setPicker(items);
		pickerView.show();
	}

	private void showStagePicker() {
		// Same flow as the country picker, writing tv_2 and stage; for example index 3, "本科", sets
		// stage to "本科".
		List<String> items = Arrays.asList("全部", "博士", "研究生", "本科", "预科", "高中", "初中", "小学", "幼儿园");
		com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(g, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int options2, int options3, View v) {
				if (items.get(options1)
						.equalsIgnoreCase("全部")) {
					tv_2.setText("请选择申请阶段");
					tv_2.setTextColor(Color.parseColor("#aaaaaa"));
					stage = "";
				} else {
					tv_2.setText(items.get(options1));
					tv_2.setTextColor(Color.parseColor("#000000"));
					stage = items.get(options1);
				}
			}
		});
		builder.setCancelColor(g.getResources()
				.getColor(R.color.edittext_hint));
		builder.setSubmitColor(g.getResources()
				.getColor(R.color.blue));
		builder.setTitleBgColor(Color.WHITE);
		builder.setContentTextSize(20);
		builder.setSubmitText("确定");

		com.bigkoo.pickerview.view.OptionsPickerView pickerView = builder.build();
		pickerView.setPicker(items);
		pickerView.show();

	}

	private void showCategoryPicker() {
		// Same flow again for tv_3 and major; the chosen label itself, not an index, becomes the
		// major extra.
		List<String> items = Arrays.asList("全部", "艺术设计", "医学", "商科与经济学", "人文社科", "理科", "工科", "其他");
		com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(g, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int options2, int options3, View v) {
				if (items.get(options1)
						.equalsIgnoreCase("全部")) {
					tv_3.setText("请选择专业方向");
					tv_3.setTextColor(Color.parseColor("#aaaaaa"));
					major = "";
				} else {
					tv_3.setText(items.get(options1));
					tv_3.setTextColor(Color.parseColor("#000000"));
					major = items.get(options1);
				}
			}
		});
		builder.setCancelColor(g.getResources()
				.getColor(R.color.edittext_hint));
		builder.setSubmitColor(g.getResources()
				.getColor(R.color.blue));
		builder.setTitleBgColor(Color.WHITE);
		builder.setContentTextSize(20);
		builder.setSubmitText("确定");

		com.bigkoo.pickerview.view.OptionsPickerView pickerView = builder.build();
		pickerView.setPicker(items);
		pickerView.show();
	}

	@Override
	public int d() {
		return R.layout.activity_case_index;
	}

	@Override
	public void a() {
		// Only the header color and title are set here; the filters stay empty until a picker sets
		// them.
		tv_header_title.setTextColor(Color.parseColor("#FFFFFF"));
		title = "案例库";
	}

	private void onBackClicked(Unit event) {
		// Called for taps on rl_1; opens the country picker.
		showCountryPicker();
	}

	@Override
	public void k() {
		// super.k() runs first, then each row and button gets a click stream in which
		// throttleFirst keeps only the first tap in any one-second window, so a double tap opens
		// one picker or one CaseActivity.
		super.k();
		RxView.clicks(rl_1)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(event -> onBackClicked(event));

		RxView.clicks(rl_2)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(event -> onStageClick(event));

		RxView.clicks(rl_3)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(event -> onCategoryClick(event));

		RxView.clicks(tv_see)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(event -> onSearchClick(event));

		RxView.clicks(tv_go)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(event -> onGoClick(event));

	}
}
