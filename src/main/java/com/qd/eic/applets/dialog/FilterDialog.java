/*
 * Shows a centered filter form where three text views each open a wheel picker, and a free-text
 * field collects a remark. Each picker's selection callback writes the chosen value into the
 * country, degree or major field and restyles the tapped text view. Picking the first entry, "全部",
 * resets that field to an empty string and shows grey placeholder text. The confirm-add and submit
 * buttons both pass the three fields plus the remark text to the registered OnFilterListener, but
 * only submit dismisses the dialog.
 */
package com.qd.eic.applets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qd.eic.applets.R;

import java.util.Arrays;
import java.util.List;

/**
 * The type Filter dialog.
 */
public class FilterDialog extends Dialog {
    private View rootView;
    /**
     * An empty string means no choice for that category. These start empty and return to empty
     * whenever "全部" is picked, so the listener never receives the "全部" text itself.
     */
    private String country = "", degree = "", major = "";
    /**
     * Package-private and may be null. Every call site checks for null, so without a listener the
     * buttons still work and submit just closes the dialog.
     */
    OnFilterListener listener;
    private Context context;

    /**
     * Each of the three selections is empty when unset or reset, and the remark is the edit text's
     * content at click time, which may be empty.
     */
    public interface OnFilterListener {
        void onFilter(String country, String degree, String major, String remark);
    }

    /**
     * Instantiates a new Filter dialog.
     *
     * @param context    the context
     */
    public FilterDialog(Context context) {
        // initView runs before the window attributes change, so the content view exists first. The
        // width is 80% of the display width, truncated to an int: a 1080-pixel-wide display gives
        // 864 pixels. The height wraps the content.
        super(context, R.style.BaseDialog);
        this.context = context;
        initView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.BottomInAndOutAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = (int) (getWindow().getWindowManager().getDefaultDisplay()
                .getWidth() * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // With both flags off, neither an outside touch nor the back key closes the dialog; inside
        // it, only the close icon and submit dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * The remark is read when submit is tapped, so edits made after opening are included. The
     * dialog is dismissed whether or not a listener is set.
     */
    private void submit(EditText editText, View view) {
        if (listener != null) {
            listener.onFilter(country, degree, major, editText.getText().toString());
        }
        dismiss();
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_filter_layout, null);
        TextView tvCountry = rootView.findViewById(R.id.tv_country);
        TextView tvDegree = rootView.findViewById(R.id.tv_degree);
        TextView tvMajor = rootView.findViewById(R.id.tv_major);
        TextView tvConfirmAdd = rootView.findViewById(R.id.tv_confirm_add);
        TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
        EditText editText = rootView.findViewById(R.id.ed_other);
        ImageView ivClose = rootView.findViewById(R.id.iv_close);

        // Each picker receives its own text view, so its selection callback can update the label
        // the user tapped.
        tvCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountryPicker(tvCountry);
            }
        });
        tvDegree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDegreePicker(tvDegree);
            }
        });
        tvMajor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMajorPicker(tvMajor);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Reports the current selections without dismissing. The dialog stays open, and tapping
        // again reports again.
        tvConfirmAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFilter(country, degree, major, editText.getText().toString());
                }
            }
        });
        tvSubmit.setOnClickListener(view -> submit(editText, view));
        // requestWindowFeature has to come before setContentView, because Android rejects feature
        // requests once content has been added.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    private void showCountryPicker(TextView textView) {
        // options1 in the callback indexes this list, and the list order is the wheel order. Index
        // 0, "全部", is the reset entry.
        List<String> countryList = Arrays.asList("全部", "英国", "美国", "澳大利亚", "加拿大",
                "中国香港", "日本", "德国", "法国", "新西兰", "爱尔兰", "新加坡"
                , "韩国", "马来西亚", "中国澳门", "泰国", "俄罗斯", "荷兰", "意大利", "西班牙",
                "瑞士", "丹麦", "瑞典", "挪威", "芬兰", "比利时", "匈牙利", "迪拜", "中国高考");
        OptionsPickerBuilder pvCustomOptions = new OptionsPickerBuilder(context,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Example: choosing index 2 stores that entry in country and turns the
                        // text black; choosing index 0 clears country and restores grey
                        // placeholder text.
                        if (countryList.get(options1).equalsIgnoreCase("全部")) {
                            textView.setText("请选择国家/地区");
                            textView.setTextColor(Color.parseColor("#aaaaaa"));
                            country = "";
                        } else {
                            textView.setText(countryList.get(options1));
                            textView.setTextColor(Color.parseColor("#000000"));
                            country = countryList.get(options1);
                        }
                    }
                });
        // Styles the picker: resource colors for cancel and submit, a white title bar and text
        // size 20, with isDialog(true) set.
        pvCustomOptions.setCancelColor(context.getResources().getColor(R.color.tab_text_color));
        pvCustomOptions.setSubmitColor(context.getResources().getColor(R.color.black));
        pvCustomOptions.setTitleBgColor(Color.WHITE);
        pvCustomOptions.setContentTextSize(20);
        pvCustomOptions.isDialog(true);
        pvCustomOptions.setSubmitText("确定");
        // A new picker is built on every tap, and the builder is given no initial selection, so
        // the previous choice is not carried over.
        OptionsPickerView pickerView = pvCustomOptions.build();
        pickerView.setPicker(countryList);
        pickerView.show();

    }

    private void showDegreePicker(TextView textView) {
        // Same pattern as the country picker: index 0 clears degree, and any other entry becomes
        // the degree value.
        List<String> degreeList = Arrays.asList("全部", "博士", "研究生", "本科", "预科", "高中", "初中", "小学",
                "幼儿园");
        OptionsPickerBuilder pvCustomOptions = new OptionsPickerBuilder(context,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        if (degreeList.get(options1).equalsIgnoreCase("全部")) {
                            textView.setText("请选择申请专业");
                            textView.setTextColor(Color.parseColor("#aaaaaa"));
                            degree = "";
                        } else {
                            textView.setText(degreeList.get(options1));
                            textView.setTextColor(Color.parseColor("#000000"));
                            degree = degreeList.get(options1);
                        }
                    }
                });
        pvCustomOptions.setCancelColor(context.getResources().getColor(R.color.tab_text_color));
        pvCustomOptions.setSubmitColor(context.getResources().getColor(R.color.black));
        pvCustomOptions.setTitleBgColor(Color.WHITE);
        pvCustomOptions.setContentTextSize(20);
        pvCustomOptions.isDialog(true);
        pvCustomOptions.setSubmitText("确定");
        OptionsPickerView pickerView = pvCustomOptions.build();
        pickerView.setPicker(degreeList);
        pickerView.show();
    }

    private void showMajorPicker(TextView textView) {
        // Same pattern again: index 0 clears major, and any other entry is stored as the major
        // value.
        List<String> majorList = Arrays.asList("全部", "艺术设计", "医学", "商科与经济学", "人文社科", "理科",
                "工科", "其他");
        OptionsPickerBuilder pvCustomOptions = new OptionsPickerBuilder(context,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        if (majorList.get(options1).equalsIgnoreCase("全部")) {
                            textView.setText("请选择专业方向");
                            textView.setTextColor(Color.parseColor("#aaaaaa"));
                            major = "";
                        } else {
                            textView.setText(majorList.get(options1));
                            textView.setTextColor(Color.parseColor("#000000"));
                            major = majorList.get(options1);
                        }
                    }
                });
        pvCustomOptions.setCancelColor(context.getResources().getColor(R.color.tab_text_color));
        pvCustomOptions.setSubmitColor(context.getResources().getColor(R.color.black));
        pvCustomOptions.setTitleBgColor(Color.WHITE);
        pvCustomOptions.setContentTextSize(20);
        pvCustomOptions.isDialog(true);
        pvCustomOptions.setSubmitText("确定");
        OptionsPickerView pickerView = pvCustomOptions.build();
        pickerView.setPicker(majorList);
        pickerView.show();
    }

    public void setListener(OnFilterListener listener) {
        this.listener = listener;
    }

    /**
     * Delegates straight to Dialog.show with no added behaviour.
     */
    @Override
    public void show() {
        super.show();
    }
}
