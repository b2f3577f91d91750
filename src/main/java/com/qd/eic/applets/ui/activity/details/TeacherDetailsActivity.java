/*
 * Overrides onPause2, shareMiniProgram and showPoster with empty bodies, so none of them loads
 * data, shares or shows a poster.
 */
package com.qd.eic.applets.ui.activity.details;

public class TeacherDetailsActivity extends BaseDetailsActivity {
    @Override
    public void onPause2() {
    }

    @Override
    public void shareMiniProgram() {
    }

    @Override
    public void showPoster() {
    }
}
