/*
 * Binds each view field of a HomeFragment to the view with the matching id inside a given root
 * view, and later clears those fields again. The constructor looks up every view in source and
 * stores it straight into the fragment's fields, failing at once if any id is absent or its view
 * has another type. unbind reverses this by nulling the same fields. The only shared state is the
 * target reference: the constructor sets it and the first unbind clears it, so the two must run in
 * that order and unbind only once.
 */
package com.qd.eic.applets.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.youth.banner.Banner;

/**
 * Each instance serves one HomeFragment; unbind is the Unbinder method callers use to drop the
 * view references this object set.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; non-null from construction until the first unbind call,
     * and that null check doubles as the "already cleared" flag.
     */
    private HomeFragment target;

    /**
     * Looks up every required view eagerly, so a layout missing any of these ids fails here rather
     * than on first use; source must be a root that contains all of them.
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        // Stored before any lookup so unbind can later reach the same fragment; if a lookup
        // throws, the constructor never returns an instance and there is nothing to unbind.
        this.target = target;

        // Each lookup finds the id under source and casts the view to the given class; the quoted
        // field description only appears in the exception thrown when the view is missing or has
        // the wrong type. The fields are assigned directly, so they must be visible from this
        // package, and each declared field type must accept the class passed here, e.g. iv_back
        // must be an ImageView or a supertype of it.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_in_1 = Utils.findRequiredViewAsType(source, R.id.iv_in_1, "field 'iv_in_1'", ImageView.class);
        target.iv_in_2 = Utils.findRequiredViewAsType(source, R.id.iv_in_2, "field 'iv_in_2'", ImageView.class);
        target.iv_in_3 = Utils.findRequiredViewAsType(source, R.id.iv_in_3, "field 'iv_in_3'", ImageView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.tv_main = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tv_main'", TextView.class);
        target.tv_hot_2_title = Utils.findRequiredViewAsType(source, R.id.tv_hot_2_title, "field 'tv_hot_2_title'", TextView.class);
        target.tv_type_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        target.tv_type_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
        target.tv_hot_2_tips = Utils.findRequiredViewAsType(source, R.id.tv_hot_2_tips, "field 'tv_hot_2_tips'", TextView.class);
        target.iv_hot_2 = Utils.findRequiredViewAsType(source, R.id.iv_hot_2, "field 'iv_hot_2'", ImageView.class);
        target.tv_hot_3_title = Utils.findRequiredViewAsType(source, R.id.tv_hot_3_title, "field 'tv_hot_3_title'", TextView.class);
        target.tv_hot_3_tips = Utils.findRequiredViewAsType(source, R.id.tv_hot_3_tips, "field 'tv_hot_3_tips'", TextView.class);
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
        target.iv_hot_3 = Utils.findRequiredViewAsType(source, R.id.iv_hot_3, "field 'iv_hot_3'", ImageView.class);
        target.iv_about_1 = Utils.findRequiredViewAsType(source, R.id.iv_about_1, "field 'iv_about_1'", ImageView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.banner_hot_content = Utils.findRequiredViewAsType(source, R.id.banner_hot_content, "field 'banner_hot_content'", Banner.class);
        target.rv_tools = Utils.findRequiredViewAsType(source, R.id.rv_tools, "field 'rv_tools'", RecyclerView.class);
        target.rv_hot_activity = Utils.findRequiredViewAsType(source, R.id.rv_hot_activity, "field 'rv_hot_activity'", RecyclerView.class);
        target.rv_hot_content = Utils.findRequiredViewAsType(source, R.id.rv_hot_content, "field 'rv_hot_content'", RecyclerView.class);
        target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
        target.rl_shop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_shop'", RelativeLayout.class);
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RelativeLayout.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.ll_hot_2 = Utils.findRequiredViewAsType(source, R.id.ll_hot_2, "field 'll_hot_2'", LinearLayout.class);
        target.ll_hot_3 = Utils.findRequiredViewAsType(source, R.id.ll_hot_3, "field 'll_hot_3'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.ll_content1 = Utils.findRequiredViewAsType(source, R.id.ll_content1, "field 'll_content1'", LinearLayout.class);
        target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
        target.rl_image = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rl_image'", RelativeLayout.class);
        target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", Banner.class);
        target.banner_school = Utils.findRequiredViewAsType(source, R.id.banner_school, "field 'banner_school'", Banner.class);
        target.banner_report = Utils.findRequiredViewAsType(source, R.id.banner_report, "field 'banner_report'", Banner.class);
        target.banner_overseas = Utils.findRequiredViewAsType(source, R.id.banner_overseas, "field 'banner_overseas'", Banner.class);
        target.banner_active = Utils.findRequiredViewAsType(source, R.id.banner_active, "field 'banner_active'", Banner.class);
        target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
        target.tv_advantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tv_advantage'", TextView.class);
        target.rv_advantage = Utils.findRequiredViewAsType(source, R.id.rv_advantage, "field 'rv_advantage'", RecyclerView.class);
        target.rv_case = Utils.findRequiredViewAsType(source, R.id.rv_case, "field 'rv_case'", RecyclerView.class);
        target.rv_tools_1 = Utils.findRequiredViewAsType(source, R.id.rv_tools_1, "field 'rv_tools_1'", RecyclerView.class);
        target.rv_tools_product = Utils.findRequiredViewAsType(source, R.id.rv_tools_product, "field 'rv_tools_product'", RecyclerView.class);
        target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
        target.ll_advantage = Utils.findRequiredViewAsType(source, R.id.ll_advantage, "field 'll_advantage'", LinearLayout.class);
        target.ll_school = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'll_school'", LinearLayout.class);
        target.ll_active = Utils.findRequiredViewAsType(source, R.id.ll_active, "field 'll_active'", LinearLayout.class);
        target.ll_report = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'll_report'", LinearLayout.class);
        target.ll_case = Utils.findRequiredViewAsType(source, R.id.ll_case, "field 'll_case'", LinearLayout.class);
        target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
        target.ll_tools_1 = Utils.findRequiredViewAsType(source, R.id.ll_tools_1, "field 'll_tools_1'", LinearLayout.class);
        target.ll_overseas = Utils.findRequiredViewAsType(source, R.id.ll_overseas, "field 'll_overseas'", LinearLayout.class);
        // Last lookup; once the constructor returns, every listed field is non-null, which the
        // fragment can rely on until unbind runs.
        target.ll_recommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'll_recommend'", LinearLayout.class);
    }

    /**
     * Releases the fragment's view references; it must follow the constructor and may run only
     * once per instance.
     */
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second call finds target already null and throws, so the same bindings cannot be
        // cleared twice without notice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference before clearing the fields, so this object stops
        // pointing at the fragment even though the fragment itself stays alive.
        this.target = null;

        // Every field set in the constructor is nulled here, in the same order, so after unbind
        // the fragment holds no reference to views of the old layout and any later access to these
        // fields sees null. Keep this list in step with the constructor whenever a view is added
        // or removed.
        target.iv_back = null;
        target.iv_in_1 = null;
        target.iv_in_2 = null;
        target.iv_in_3 = null;
        target.iv_icon = null;
        target.tv_header_title = null;
        target.tv_main = null;
        target.tv_hot_2_title = null;
        target.tv_type_1 = null;
        target.tv_type_2 = null;
        target.tv_hot_2_tips = null;
        target.iv_hot_2 = null;
        target.tv_hot_3_title = null;
        target.tv_hot_3_tips = null;
        target.tv_more = null;
        target.iv_hot_3 = null;
        target.iv_about_1 = null;
        target.banner = null;
        target.banner_hot_content = null;
        target.rv_tools = null;
        target.rv_hot_activity = null;
        target.rv_hot_content = null;
        target.rv_product = null;
        target.rl_shop = null;
        target.rv_tab = null;
        target.recycler_view = null;
        target.rv_search = null;
        target.scroll = null;
        target.ll_hot_2 = null;
        target.ll_hot_3 = null;
        target.ll_content = null;
        target.ll_content1 = null;
        target.ll_bg = null;
        target.header = null;
        target.rl_image = null;
        target.banner1 = null;
        target.banner_school = null;
        target.banner_report = null;
        target.banner_overseas = null;
        target.banner_active = null;
        target.tv_product = null;
        target.tv_advantage = null;
        target.rv_advantage = null;
        target.rv_case = null;
        target.rv_tools_1 = null;
        target.rv_tools_product = null;
        target.rv_recommend = null;
        target.ll_advantage = null;
        target.ll_school = null;
        target.ll_active = null;
        target.ll_report = null;
        target.ll_case = null;
        target.ll_product = null;
        target.ll_tools_1 = null;
        target.ll_overseas = null;
        target.ll_recommend = null;
    }
}
