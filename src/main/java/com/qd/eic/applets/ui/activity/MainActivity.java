package com.qd.eic.applets.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.fragment.CountryFragment;
import com.qd.eic.applets.ui.fragment.HomeNewFragment;
import com.qd.eic.applets.ui.fragment.LocalFragment;
import com.qd.eic.applets.ui.fragment.LookNewFragment;
import com.qd.eic.applets.ui.fragment.MineHostFragment;

import java.util.concurrent.TimeUnit;

/**
 * 主页: five bottom tabs, each a fragment shown and hidden in one container. The tabs follow
 * the tab layouts: main → HomeNewFragment, look → LookNewFragment, video → CountryFragment (its
 * video and the study countries), serve → LocalFragment (the local branch's services), mine →
 * MineHostFragment. The extra "id" = "tab,subtab" opens a tab; the sub-tab goes to pref "look",
 * which LookNewFragment reads when shown.
 */
public class MainActivity extends XActivity {
    public static final String[] TABS = {"main", "look", "video", "serve", "mine"};
    private static final int[] TAB_VIEWS = {R.id.tab_main, R.id.tab_look, R.id.tab_video, R.id.tab_serve, R.id.tab_mine};

    private final Fragment[] fragments = new Fragment[TABS.length];
    public int current = -1;

    @Override
    public int d() {
        return R.layout.activity_main;
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public void k() {
        for (int i = 0; i < TAB_VIEWS.length; i++) {
            final int index = i;
            RxView.clicks(findViewById(TAB_VIEWS[i])).throttleFirst(1, TimeUnit.SECONDS).subscribe(s -> select(index));
        }
    }

    @Override
    public void q(Bundle savedInstanceState) {
        for (int i = 0; i < TABS.length; i++) {
            fragments[i] = getSupportFragmentManager().findFragmentByTag(TABS[i]);
        }
        if (fragments[0] == null) fragments[0] = new HomeNewFragment();
        if (fragments[1] == null) fragments[1] = new LookNewFragment();
        if (fragments[2] == null) fragments[2] = new CountryFragment();
        if (fragments[3] == null) fragments[3] = new LocalFragment();
        if (fragments[4] == null) fragments[4] = new MineHostFragment();
        select(tabOf(getIntent().getStringExtra("id")));
    }

    /**
     * The tab named before the comma of "tab,subtab" (0 when absent or unknown); the sub-tab is
     * stored as pref "look".
     */
    public int tabOf(String id) {
        if (TextUtils.isEmpty(id) || !id.contains(",")) {
            return 0;
        }
        String[] parts = id.split(",", 2);
        SharedPref.getInstance(g).putString("look", parts[1]);
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i].equalsIgnoreCase(parts[0])) {
                return i;
            }
        }
        return 0;
    }

    public void select(int index) {
        if (index == current) {
            return;
        }
        // a tab's fragment is added when first shown, so that it is hidden only once its view exists
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                if (fragments[i].isAdded()) {
                    transaction.show(fragments[i]);
                } else {
                    transaction.add(R.id.main_container, fragments[i], TABS[i]);
                }
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
            View tab = findViewById(TAB_VIEWS[i]);
            tab.setSelected(i == index);
        }
        transaction.commitNow();
        current = index;
    }
}
