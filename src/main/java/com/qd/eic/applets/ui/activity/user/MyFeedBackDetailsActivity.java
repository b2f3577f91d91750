/*
 * Shows one submitted feedback item from the FeedBackBean passed in the intent under suggestInfo.
 * refresh sets up the two attachment grids and fills the text fields and counters. It then calls
 * updateStatus for the review state. The image and video sections are revealed only when the
 * matching comma-separated URL string is non-empty.
 */
package com.qd.eic.applets.ui.activity.user;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.e.b;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.SuggestDetailsAdapter;
import com.qd.eic.applets.model.FeedBackBean;
import com.qd.eic.applets.ui.activity.BaseActivity;

public class MyFeedBackDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.tv_type_2)
    TextView tv_type_2;
    @BindView(R.id.tv_question_size)
    TextView tv_question_size;
    @BindView(R.id.tv_image_size)
    TextView tv_image_size;
    @BindView(R.id.tv_video_size)
    TextView tv_video_size;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.et_question)
    EditText et_question;
    @BindView(R.id.et_deal)
    EditText et_deal;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.rv_video)
    RecyclerView rv_video;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.ll_image)
    LinearLayout ll_image;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    /**
     * Set in refresh before updateStatus runs, which reads its state.
     */
    FeedBackBean feedBack;
    SuggestDetailsAdapter videoAdapter;
    SuggestDetailsAdapter imageAdapter;

    @Override
    public int getLayoutId() {
        return 2131558585;
    }

    /**
     * Three-column grid used for both attachment lists.
     */
    private void setupRecycler(RecyclerView recyclerView, SuggestDetailsAdapter adapter) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Maps states 1, 2 and 3 to an icon, a label and a colour. State 1 hides the price row; 2
     * shows it with +5 and 3 with +0. Any other state leaves these views as the layout set them.
     */
    public void updateStatus() {
        switch (feedBack.state) {
            case 1:
                b.a().c(iv_status, "https://img.sample-host.example/img/116c1258beae44599480a9d477adfcbe", null);
                tv_status.setText("未审核");
                tv_status.setTextColor(Color.parseColor("#0032dc"));
                ll_price.setVisibility(View.GONE);
                break;
            case 2:
                b.a().c(iv_status, "https://img.sample-host.example/img/83ed318bd2b7429f9014e7220e130990", null);
                tv_status.setText("审核通过");
                tv_status.setTextColor(Color.parseColor("#0032dc"));
                ll_price.setVisibility(View.VISIBLE);
                tv_price.setText("+5");
                tv_price.setTextColor(context.getResources().getColor(2131099692));
                break;
            case 3:
                b.a().c(iv_status, "https://img.sample-host.example/img/944b3c5a01f84ec587f78ab597a953a2", null);
                tv_status.setText("审核驳回");
                tv_status.setTextColor(Color.parseColor("#d13a3a"));
                ll_price.setVisibility(View.VISIBLE);
                tv_price.setText("+0");
                tv_price.setTextColor(context.getResources().getColor(2131099686));
                break;
        }
    }

    /**
     * Exactly one type view is selected for 0 or 1; any other value selects neither.
     */
    public void updateTypeTabs(int selectPos) {
        tv_type_1.setSelected(selectPos == 0);
        tv_type_2.setSelected(selectPos == 1);
    }

    @Override
    public void refresh() {
        title = "反馈意见详情";
        // The cast requires the extra under suggestInfo to be a FeedBackBean.
        feedBack = (FeedBackBean) getIntent().getSerializableExtra("suggestInfo");
        updateTypeTabs(feedBack.type);
        imageAdapter = new SuggestDetailsAdapter(context, 0);
        videoAdapter = new SuggestDetailsAdapter(context, 1);
        setupRecycler(rv_image, imageAdapter);
        setupRecycler(rv_video, videoAdapter);
        et_question.setText(feedBack.desc);
        // The counter shows the description length against 300; a 42-character desc gives 42/300.
        // desc must be non-null here.
        tv_question_size.setText(feedBack.desc.length() + "/300");
        et_deal.setText(feedBack.proposal);
        // The remark is written only when non-empty, so an empty one keeps whatever the layout
        // shows.
        if (!TextUtils.isEmpty(feedBack.remark)) {
            et_remark.setText(feedBack.remark);
        }
        updateStatus();
        if (!TextUtils.isEmpty(feedBack.imageUrls)) {
            // Split on commas: a,b gives two URLs and 2/3. String.split drops trailing empty
            // entries, so a,b, also gives two.
            String[] strList = feedBack.imageUrls.split(",");
            ll_image.setVisibility(View.VISIBLE);
            imageAdapter.setData(strList);
            tv_image_size.setText(strList.length + "/3");
        }
        if (!TextUtils.isEmpty(feedBack.videoUrls)) {
            String[] strList = feedBack.videoUrls.split(",");
            ll_video.setVisibility(View.VISIBLE);
            videoAdapter.setData(strList);
            tv_video_size.setText(strList.length + "/3");
        }
    }
}
