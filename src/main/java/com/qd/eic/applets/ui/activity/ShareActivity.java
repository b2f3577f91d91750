/*
 * Shows the share layout from d with no click handlers or setup: k and q are empty and h returns
 * null.
 */
package com.qd.eic.applets.ui.activity;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.qd.eic.applets.R;

public class ShareActivity extends XActivity {
    @Override
    public int d() {
        return R.layout.activity_share;
    }

    @Override
    public void k() {

    }

    @Override
    public void q(Bundle savedInstanceState) {

    }

    @Override
    public Object h() {
        return null;
    }
}
