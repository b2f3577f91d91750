/*
 * Titled screen with four tabs, each backed by its own fragment in a pager that the TabLayout
 * follows. refresh sets the title and calls initTabs, which fills the titles and fragments lists
 * in matching order. It then builds the pager adapter from them with the support fragment manager
 * and links the tabs to the pager.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.d_2;

import com.google.android.material.tabs.TabLayout;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.ui.fragment.answer.BrotherAnswerFragment;
import com.qd.eic.applets.ui.fragment.answer.LXVideoFragment;
import com.qd.eic.applets.ui.fragment.answer.TopicFragment;
import com.qd.eic.applets.ui.fragment.look.BrotherFragment;
import com.qd.eic.applets.widget.NoSwipeViewPager;

import java.util.ArrayList;
import java.util.List;

public class AnswerActivity extends BaseActivity {
    @BindView
    ImageView iv_back;
    @BindView
    TextView tv_header_title;
    @BindView
    TabLayout tl_style;
    @BindView
    NoSwipeViewPager vp;

    private d_2 pagerAdapter;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.answer_activity_layout;
    }

    /**
     * Titles and fragments are added in the same order, so index i of each list describes one tab;
     * both lists are appended to, not cleared, on each call.
     */
    public void initTabs() {
        titles.add("学长攻略");
        titles.add("学长问答");
        titles.add("学长话题");
        titles.add("学长视频");
        fragments.add(new BrotherFragment());
        fragments.add(new BrotherAnswerFragment());
        fragments.add(new TopicFragment());
        fragments.add(new LXVideoFragment());
        // 3. 配置ViewPager的适配器
        pagerAdapter = new d_2(getSupportFragmentManager(),
                fragments, titles.toArray(new String[titles.size()]));
        // setupWithViewPager takes its tab labels from the pager's adapter, so the adapter is set
        // first.
        vp.setAdapter(pagerAdapter);

        // 4. 共用一份数据（titles、fragments）
        tl_style.setupWithViewPager(vp);
    }

    @Override
    public void refresh() {
        title = "师哥师姐";
        initTabs();
    }
}
