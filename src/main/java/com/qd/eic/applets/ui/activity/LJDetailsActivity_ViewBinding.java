/*
 * ButterKnife-style view binding for LJDetailsActivity. The constructor first lets
 * BaseActivity_ViewBinding bind the inherited views, then looks up each view this activity
 * declares in the inflated root and stores it in the matching activity field. unbind reverses this
 * by clearing every one of those fields and then handing over to the superclass. The two calls
 * must come in that order: construct once after the layout exists, and unbind once when the views
 * are no longer needed.
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.widget.StickyScrollView;
import com.youth.banner.Banner;

/**
 * Extends the base activity binding, so the views declared on the base activity are bound and
 * released by the superclass, and only this activity's own fields are handled here.
 */
public class LJDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only so that unbind can reach the activity; unbind sets it to null, which is how a
     * second unbind call is detected.
     */
    private LJDetailsActivity target;

    /**
     * The root view passed in must already contain every id looked up below, since each lookup is
     * a required one.
     */
    public LJDetailsActivity_ViewBinding(LJDetailsActivity lJDetailsActivity, View view) {
        // Runs before any lookup here, so the base fields are in place first and are released last
        // in unbind.
        super(lJDetailsActivity, view);
        // Stored only after the super call returns; if any lookup below throws, the activity is
        // left partly bound.
        this.target = lJDetailsActivity;
        // findRequiredViewAsType throws when the id is missing from the layout or the view is not
        // of the given class, and the quoted field name is used in that error message. The cast
        // after it only narrows the generic return type.
        lJDetailsActivity.iv_banner = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
        // Bound as the custom StickyScrollView from the widget package, so the layout must use
        // that class for this id, not a plain ScrollView.
        lJDetailsActivity.scroll = (StickyScrollView) Utils.findRequiredViewAsType(view, R.id.scroll, "field 'scroll'", StickyScrollView.class);
        lJDetailsActivity.rv_tab = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        lJDetailsActivity.rv_tab_1 = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rv_tab_1, "field 'rv_tab_1'", RecyclerView.class);
        lJDetailsActivity.rv_tab_2 = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rv_tab_2, "field 'rv_tab_2'", RecyclerView.class);
        lJDetailsActivity.rv_list_1 = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rv_list_1, "field 'rv_list_1'", RecyclerView.class);
        // Two Banner fields, banner and banner4_1 further down, are bound from different ids, and
        // each needs its own view in the layout.
        lJDetailsActivity.banner = (Banner) Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", Banner.class);
        lJDetailsActivity.rv_4 = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rv_4, "field 'rv_4'", RecyclerView.class);
        lJDetailsActivity.rv_5 = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rv_5, "field 'rv_5'", RecyclerView.class);
        lJDetailsActivity.rv_6 = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rv_6, "field 'rv_6'", RecyclerView.class);
        lJDetailsActivity.ll_1 = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_1, "field 'll_1'", LinearLayout.class);
        lJDetailsActivity.ll_2 = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_2, "field 'll_2'", LinearLayout.class);
        lJDetailsActivity.ll_3 = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_3, "field 'll_3'", LinearLayout.class);
        lJDetailsActivity.ll_4 = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_4, "field 'll_4'", LinearLayout.class);
        lJDetailsActivity.ll_5 = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_5, "field 'll_5'", LinearLayout.class);
        lJDetailsActivity.ll_6 = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_6, "field 'll_6'", LinearLayout.class);
        lJDetailsActivity.ll_6_1 = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_6_1, "field 'll_6_1'", LinearLayout.class);
        lJDetailsActivity.ll_6_2 = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_6_2, "field 'll_6_2'", LinearLayout.class);
        lJDetailsActivity.ll_6_3 = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_6_3, "field 'll_6_3'", LinearLayout.class);
        lJDetailsActivity.ll_6_4 = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_6_4, "field 'll_6_4'", LinearLayout.class);
        lJDetailsActivity.iv_6_1 = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_6_1, "field 'iv_6_1'", ImageView.class);
        lJDetailsActivity.tv_6_1 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_6_1, "field 'tv_6_1'", TextView.class);
        lJDetailsActivity.tv_6_2 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_6_2, "field 'tv_6_2'", TextView.class);
        lJDetailsActivity.tv_6_3 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_6_3, "field 'tv_6_3'", TextView.class);
        lJDetailsActivity.tv_6_4 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_6_4, "field 'tv_6_4'", TextView.class);
        lJDetailsActivity.tv_6_5 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_6_5, "field 'tv_6_5'", TextView.class);
        lJDetailsActivity.tv_look_more = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_look_more, "field 'tv_look_more'", TextView.class);
        lJDetailsActivity.ll_exchange_rate = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_exchange_rate, "field 'll_exchange_rate'", LinearLayout.class);
        lJDetailsActivity.ll_exchange_rate1 = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_exchange_rate1, "field 'll_exchange_rate1'", LinearLayout.class);
        lJDetailsActivity.iv_coin_1 = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_coin_1, "field 'iv_coin_1'", ImageView.class);
        lJDetailsActivity.iv_coin_2 = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_coin_2, "field 'iv_coin_2'", ImageView.class);
        lJDetailsActivity.tv_exchange_rate = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_exchange_rate, "field 'tv_exchange_rate'", TextView.class);
        lJDetailsActivity.tv_coin_1 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_coin_1, "field 'tv_coin_1'", TextView.class);
        lJDetailsActivity.tv_coin_2 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_coin_2, "field 'tv_coin_2'", TextView.class);
        // The two EditText fields are the only editable views bound here; every other field is an
        // ImageView, TextView, LinearLayout, RecyclerView, Banner or the sticky scroll view.
        lJDetailsActivity.et_coin_1 = (EditText) Utils.findRequiredViewAsType(view, R.id.et_coin_1, "field 'et_coin_1'", EditText.class);
        lJDetailsActivity.et_coin_2 = (EditText) Utils.findRequiredViewAsType(view, R.id.et_coin_2, "field 'et_coin_2'", EditText.class);
        lJDetailsActivity.tv_time = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        lJDetailsActivity.tv_live_more = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_live_more, "field 'tv_live_more'", TextView.class);
        lJDetailsActivity.banner4_1 = (Banner) Utils.findRequiredViewAsType(view, R.id.banner4_1, "field 'banner4_1'", Banner.class);
    }

    /**
     * Releases the view references so the activity no longer holds on to its view hierarchy once
     * the views are gone.
     */
    @Override // com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding, butterknife.Unbinder
    public void unbind() {
        LJDetailsActivity lJDetailsActivity = this.target;
        // A second call finds target already null and fails fast instead of clearing the fields
        // again or repeating super.unbind.
        if (lJDetailsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that this instance counts as unbound even if a later step
        // fails.
        this.target = null;
        // Each field set in the constructor is set to null here in the same order; a field added
        // there must also be cleared here.
        lJDetailsActivity.iv_banner = null;
        lJDetailsActivity.scroll = null;
        lJDetailsActivity.rv_tab = null;
        lJDetailsActivity.rv_tab_1 = null;
        lJDetailsActivity.rv_tab_2 = null;
        lJDetailsActivity.rv_list_1 = null;
        lJDetailsActivity.banner = null;
        lJDetailsActivity.rv_4 = null;
        lJDetailsActivity.rv_5 = null;
        lJDetailsActivity.rv_6 = null;
        lJDetailsActivity.ll_1 = null;
        lJDetailsActivity.ll_2 = null;
        lJDetailsActivity.ll_3 = null;
        lJDetailsActivity.ll_4 = null;
        lJDetailsActivity.ll_5 = null;
        lJDetailsActivity.ll_6 = null;
        lJDetailsActivity.ll_6_1 = null;
        lJDetailsActivity.ll_6_2 = null;
        lJDetailsActivity.ll_6_3 = null;
        lJDetailsActivity.ll_6_4 = null;
        lJDetailsActivity.iv_6_1 = null;
        lJDetailsActivity.tv_6_1 = null;
        lJDetailsActivity.tv_6_2 = null;
        lJDetailsActivity.tv_6_3 = null;
        lJDetailsActivity.tv_6_4 = null;
        lJDetailsActivity.tv_6_5 = null;
        lJDetailsActivity.tv_look_more = null;
        lJDetailsActivity.ll_exchange_rate = null;
        lJDetailsActivity.ll_exchange_rate1 = null;
        lJDetailsActivity.iv_coin_1 = null;
        lJDetailsActivity.iv_coin_2 = null;
        lJDetailsActivity.tv_exchange_rate = null;
        lJDetailsActivity.tv_coin_1 = null;
        lJDetailsActivity.tv_coin_2 = null;
        lJDetailsActivity.et_coin_1 = null;
        lJDetailsActivity.et_coin_2 = null;
        lJDetailsActivity.tv_time = null;
        lJDetailsActivity.tv_live_more = null;
        lJDetailsActivity.banner4_1 = null;
        // Called last so the base activity's views are released only after this subclass has
        // dropped its own references.
        super.unbind();
    }
}
