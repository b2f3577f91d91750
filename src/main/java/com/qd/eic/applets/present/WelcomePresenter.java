package com.qd.eic.applets.present;

import cn.droidlover.xdroidmvp.h.g_2;

import com.qd.eic.applets.ui.activity.WelcomeActivity;

public class WelcomePresenter extends g_2<WelcomeActivity> {
}
