/*
 * Presenter tied to WelcomeActivity through XPresent, with no methods of its own.
 */
package com.qd.eic.applets.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.qd.eic.applets.ui.activity.WelcomeActivity;

public class WelcomePresenter extends XPresent<WelcomeActivity> {
}
