/*
 * Presenter tied to HomeFragment through XPresent, with no methods of its own.
 */
package com.qd.eic.applets.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.qd.eic.applets.ui.fragment.HomeFragment;

public class HomeFragmentPresenter extends XPresent<HomeFragment> {

}
