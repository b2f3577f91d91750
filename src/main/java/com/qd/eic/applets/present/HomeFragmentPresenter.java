package com.qd.eic.applets.present;

import cn.droidlover.xdroidmvp.h.g_2;

import com.qd.eic.applets.ui.fragment.HomeFragment;

/**
 * Presenter tied to HomeFragment that adds nothing to its base class.
 */
public class HomeFragmentPresenter extends g_2<HomeFragment> {

}
