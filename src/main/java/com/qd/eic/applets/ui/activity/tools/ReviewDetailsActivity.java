package com.qd.eic.applets.ui.activity.tools;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qd.eic.applets.R;
import com.qd.eic.applets.model.ListIeltsBean;
import com.qd.eic.applets.ui.activity.BaseActivity;

/**
 * 机经回顾详情. Shows the review entry that IELTSReviewAdapter passes whole under "item": its title,
 * exam time and the listening, speaking, reading and writing parts. A part shows only when its is_
 * flag is 1 and its content is not empty; the content is HTML.
 */
public class ReviewDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_hearing)
    TextView tv_hearing;
    @BindView(R.id.tv_oral_language)
    TextView tv_oral_language;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_write)
    TextView tv_write;

    ListIeltsBean.DataBean item;

    @Override
    public void refresh() {
        title = "机经回顾";
        item = (ListIeltsBean.DataBean) getIntent().getSerializableExtra("item");
        // The list row's title: exam time, title, then 速递版 for type 0 and 完整版 otherwise.
        tv_title.setText(item.examination_time_one + item.title + (item.type == 0 ? "速递版" : "完整版"));
        tv_time.setText(item.examination_time);
        showPart(tv_hearing, "听力", item.is_hearing, item.hearing_content);
        showPart(tv_oral_language, "口语", item.is_oral_language, item.oral_language_content);
        showPart(tv_read, "阅读", item.is_read, item.read_content);
        showPart(tv_write, "写作", item.is_write, item.write_content);
    }

    /**
     * The part's name in bold on the first line, its HTML content below.
     */
    private void showPart(TextView view, String name, int flag, String content) {
        if (flag == 1 && !TextUtils.isEmpty(content)) {
            view.setVisibility(View.VISIBLE);
            view.setText(Html.fromHtml("<b>" + name + "</b><br/>" + content));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_details;
    }
}
