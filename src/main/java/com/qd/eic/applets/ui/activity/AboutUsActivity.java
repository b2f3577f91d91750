package com.qd.eic.applets.ui.activity;

import com.qd.eic.applets.ui.activity.user.AboutActivity;

/**
 * 关于我们 under the name the settings and the personal area open: the same screen as
 * user.AboutActivity, bound through AboutActivity_ViewBinding.
 */
public class AboutUsActivity extends AboutActivity {
}
