/*
 * Binds 86 view fields of TestCenterDetailsNewActivity from a root view and releases them in
 * unbind. The base details binding runs first. Each field is then found by resource id and cast to
 * its declared type: a banner, a sticky scroll container, text and image views, RecyclerViews,
 * LinearLayout sections and a Tencent map view. unbind nulls the same 86 fields in the same order,
 * then hands over to the base unbind; a second call throws.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.widget.MyRatImageView;
import com.qd.eic.applets.widget.StickyScrollView;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.youth.banner.Banner;

public class TestCenterDetailsNewActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    /**
     * Non-null from construction until the first unbind. unbind uses a null here to detect a
     * repeated call.
     */
    private TestCenterDetailsNewActivity target;

    /**
     * Lookups run top to bottom. The first missing or mistyped view throws an exception naming its
     * quoted field, and every field after it stays unset, so the layout must hold each id listed
     * here with a matching view class.
     */
    public TestCenterDetailsNewActivity_ViewBinding(TestCenterDetailsNewActivity testCenterDetailsNewActivity, View view) {
        super(testCenterDetailsNewActivity, view);
        this.target = testCenterDetailsNewActivity;
        // Cast to the com.youth.banner Banner class, so the layout's view under this id must be
        // that class or a subclass of it.
        testCenterDetailsNewActivity.banner = Utils.findRequiredViewAsType(view, 2131361943, "field 'banner'", Banner.class);
        // Uses the same id as StrategyActivity's scroll but is cast to StickyScrollView, not
        // NestedScrollView. Each binding casts within its own layout, so the two layouts can use
        // different classes under one id.
        testCenterDetailsNewActivity.scroll = Utils.findRequiredViewAsType(view, 2131362793, "field 'scroll'", StickyScrollView.class);
        // tv_title shares its id with StrategyDetailsActivity's tv_title and is looked up within
        // this activity's root view only.
        testCenterDetailsNewActivity.tv_title = Utils.findRequiredViewAsType(view, 2131363244, "field 'tv_title'", TextView.class);
        testCenterDetailsNewActivity.tv_title_3 = Utils.findRequiredViewAsType(view, 2131363247, "field 'tv_title_3'", TextView.class);
        testCenterDetailsNewActivity.tv_tag_1 = Utils.findRequiredViewAsType(view, 2131363231, "field 'tv_tag_1'", TextView.class);
        testCenterDetailsNewActivity.tv_tag_2 = Utils.findRequiredViewAsType(view, 2131363232, "field 'tv_tag_2'", TextView.class);
        // tv_address, tv_phone and tv_location are three separate lookups. The ll_location layout
        // with a related name is bound on its own further down.
        testCenterDetailsNewActivity.tv_address = Utils.findRequiredViewAsType(view, 2131362926, "field 'tv_address'", TextView.class);
        testCenterDetailsNewActivity.tv_phone = Utils.findRequiredViewAsType(view, 2131363141, "field 'tv_phone'", TextView.class);
        testCenterDetailsNewActivity.tv_location = Utils.findRequiredViewAsType(view, 2131363074, "field 'tv_location'", TextView.class);
        testCenterDetailsNewActivity.tv_short_cut_dec = Utils.findRequiredViewAsType(view, 2131363207, "field 'tv_short_cut_dec'", TextView.class);
        testCenterDetailsNewActivity.tv_article = Utils.findRequiredViewAsType(view, 2131362937, "field 'tv_article'", TextView.class);
        testCenterDetailsNewActivity.tv_live_title = Utils.findRequiredViewAsType(view, 2131363072, "field 'tv_live_title'", TextView.class);
        testCenterDetailsNewActivity.tv_live_time = Utils.findRequiredViewAsType(view, 2131363071, "field 'tv_live_time'", TextView.class);
        testCenterDetailsNewActivity.tv_teacher_name = Utils.findRequiredViewAsType(view, 2131363235, "field 'tv_teacher_name'", TextView.class);
        testCenterDetailsNewActivity.tv_look_title = Utils.findRequiredViewAsType(view, 2131363088, "field 'tv_look_title'", TextView.class);
        // The look items pair by suffix: tv_look_item_title_N here, tv_look_item_info_N below and
        // iv_look_item_N further down, for N from 1 to 4. Each is a separate required lookup.
        testCenterDetailsNewActivity.tv_look_item_title_1 = Utils.findRequiredViewAsType(view, 2131363083, "field 'tv_look_item_title_1'", TextView.class);
        testCenterDetailsNewActivity.tv_look_item_title_2 = Utils.findRequiredViewAsType(view, 2131363084, "field 'tv_look_item_title_2'", TextView.class);
        testCenterDetailsNewActivity.tv_look_item_title_3 = Utils.findRequiredViewAsType(view, 2131363085, "field 'tv_look_item_title_3'", TextView.class);
        testCenterDetailsNewActivity.tv_look_item_title_4 = Utils.findRequiredViewAsType(view, 2131363086, "field 'tv_look_item_title_4'", TextView.class);
        testCenterDetailsNewActivity.tv_look_item_info_1 = Utils.findRequiredViewAsType(view, 2131363079, "field 'tv_look_item_info_1'", TextView.class);
        testCenterDetailsNewActivity.tv_look_item_info_2 = Utils.findRequiredViewAsType(view, 2131363080, "field 'tv_look_item_info_2'", TextView.class);
        testCenterDetailsNewActivity.tv_look_item_info_3 = Utils.findRequiredViewAsType(view, 2131363081, "field 'tv_look_item_info_3'", TextView.class);
        testCenterDetailsNewActivity.tv_look_item_info_4 = Utils.findRequiredViewAsType(view, 2131363082, "field 'tv_look_item_info_4'", TextView.class);
        testCenterDetailsNewActivity.tv_look_title_1 = Utils.findRequiredViewAsType(view, 2131363089, "field 'tv_look_title_1'", TextView.class);
        testCenterDetailsNewActivity.tv_look_title_info = Utils.findRequiredViewAsType(view, 2131363090, "field 'tv_look_title_info'", TextView.class);
        // The numbered daka titles and infos are looked up from 3 down to 1, each title just
        // before the info of the same number. The order only decides which missing view is
        // reported first.
        testCenterDetailsNewActivity.tv_daka_title = Utils.findRequiredViewAsType(view, 2131362996, "field 'tv_daka_title'", TextView.class);
        testCenterDetailsNewActivity.tv_daka_title_3 = Utils.findRequiredViewAsType(view, 2131362999, "field 'tv_daka_title_3'", TextView.class);
        testCenterDetailsNewActivity.tv_daka_info_3 = Utils.findRequiredViewAsType(view, 2131362995, "field 'tv_daka_info_3'", TextView.class);
        testCenterDetailsNewActivity.tv_daka_title_2 = Utils.findRequiredViewAsType(view, 2131362998, "field 'tv_daka_title_2'", TextView.class);
        testCenterDetailsNewActivity.tv_daka_info_2 = Utils.findRequiredViewAsType(view, 2131362994, "field 'tv_daka_info_2'", TextView.class);
        testCenterDetailsNewActivity.tv_daka_title_1 = Utils.findRequiredViewAsType(view, 2131362997, "field 'tv_daka_title_1'", TextView.class);
        testCenterDetailsNewActivity.tv_daka_info_1 = Utils.findRequiredViewAsType(view, 2131362993, "field 'tv_daka_info_1'", TextView.class);
        testCenterDetailsNewActivity.tv_class_title = Utils.findRequiredViewAsType(view, 2131362964, "field 'tv_class_title'", TextView.class);
        testCenterDetailsNewActivity.iv_video = Utils.findRequiredViewAsType(view, 2131362291, "field 'iv_video'", ImageView.class);
        testCenterDetailsNewActivity.iv_teacher = Utils.findRequiredViewAsType(view, 2131362284, "field 'iv_teacher'", ImageView.class);
        testCenterDetailsNewActivity.iv_look_item_1 = Utils.findRequiredViewAsType(view, 2131362251, "field 'iv_look_item_1'", ImageView.class);
        testCenterDetailsNewActivity.iv_look_item_2 = Utils.findRequiredViewAsType(view, 2131362252, "field 'iv_look_item_2'", ImageView.class);
        testCenterDetailsNewActivity.iv_look_item_3 = Utils.findRequiredViewAsType(view, 2131362253, "field 'iv_look_item_3'", ImageView.class);
        testCenterDetailsNewActivity.iv_look_item_4 = Utils.findRequiredViewAsType(view, 2131362254, "field 'iv_look_item_4'", ImageView.class);
        testCenterDetailsNewActivity.iv_look_1 = Utils.findRequiredViewAsType(view, 2131362250, "field 'iv_look_1'", ImageView.class);
        testCenterDetailsNewActivity.iv_btn = Utils.findRequiredViewAsType(view, 2131362206, "field 'iv_btn'", ImageView.class);
        // iv_class_1 and iv_class_2 are cast to the app's MyRatImageView, not a plain ImageView. A
        // view of another class under these ids makes the lookup throw.
        testCenterDetailsNewActivity.iv_class_1 = Utils.findRequiredViewAsType(view, 2131362209, "field 'iv_class_1'", MyRatImageView.class);
        testCenterDetailsNewActivity.iv_class_2 = Utils.findRequiredViewAsType(view, 2131362210, "field 'iv_class_2'", MyRatImageView.class);
        // Eight RecyclerViews follow. rv_tab uses the same id as StrategyActivity's rv_tab, and
        // rv_tab_map is a separate id bound on its own.
        testCenterDetailsNewActivity.rv_tag = Utils.findRequiredViewAsType(view, 2131362766, "field 'rv_tag'", RecyclerView.class);
        testCenterDetailsNewActivity.rv_3 = Utils.findRequiredViewAsType(view, 2131362667, "field 'rv_3'", RecyclerView.class);
        testCenterDetailsNewActivity.rv_test_center = Utils.findRequiredViewAsType(view, 2131362769, "field 'rv_test_center'", RecyclerView.class);
        testCenterDetailsNewActivity.rv_tab = Utils.findRequiredViewAsType(view, 2131362754, "field 'rv_tab'", RecyclerView.class);
        testCenterDetailsNewActivity.rv_image = Utils.findRequiredViewAsType(view, 2131362703, "field 'rv_image'", RecyclerView.class);
        testCenterDetailsNewActivity.rv_test = Utils.findRequiredViewAsType(view, 2131362768, "field 'rv_test'", RecyclerView.class);
        testCenterDetailsNewActivity.rv_tab_map = Utils.findRequiredViewAsType(view, 2131362762, "field 'rv_tab_map'", RecyclerView.class);
        testCenterDetailsNewActivity.rv_map_list = Utils.findRequiredViewAsType(view, 2131362730, "field 'rv_map_list'", RecyclerView.class);
        // tv_more_b, tv_more_w, ll_more_b and ll_more_w are four distinct ids, so the text views
        // and the layouts with matching suffixes are bound independently.
        testCenterDetailsNewActivity.tv_more_b = Utils.findRequiredViewAsType(view, 2131363111, "field 'tv_more_b'", TextView.class);
        testCenterDetailsNewActivity.tv_more_w = Utils.findRequiredViewAsType(view, 2131363119, "field 'tv_more_w'", TextView.class);
        testCenterDetailsNewActivity.ll_more_b = Utils.findRequiredViewAsType(view, 2131362388, "field 'll_more_b'", LinearLayout.class);
        testCenterDetailsNewActivity.ll_more_w = Utils.findRequiredViewAsType(view, 2131362391, "field 'll_more_w'", LinearLayout.class);
        testCenterDetailsNewActivity.ll_1 = Utils.findRequiredViewAsType(view, 2131362314, "field 'll_1'", LinearLayout.class);
        testCenterDetailsNewActivity.ll_2 = Utils.findRequiredViewAsType(view, 2131362316, "field 'll_2'", LinearLayout.class);
        testCenterDetailsNewActivity.ll_short_cut_dec = Utils.findRequiredViewAsType(view, 2131362448, "field 'll_short_cut_dec'", LinearLayout.class);
        testCenterDetailsNewActivity.ll_location = Utils.findRequiredViewAsType(view, 2131362377, "field 'll_location'", LinearLayout.class);
        testCenterDetailsNewActivity.ll_article = Utils.findRequiredViewAsType(view, 2131362334, "field 'll_article'", LinearLayout.class);
        testCenterDetailsNewActivity.ll_look = Utils.findRequiredViewAsType(view, 2131362382, "field 'll_look'", LinearLayout.class);
        testCenterDetailsNewActivity.ll_live = Utils.findRequiredViewAsType(view, 2131362374, "field 'll_live'", LinearLayout.class);
        testCenterDetailsNewActivity.ll_class = Utils.findRequiredViewAsType(view, 2131362346, "field 'll_class'", LinearLayout.class);
        testCenterDetailsNewActivity.ll_daka = Utils.findRequiredViewAsType(view, 2131362353, "field 'll_daka'", LinearLayout.class);
        // ll_item_3_4 has its own id, distinct from ll_item_3 and ll_item_4, and is bound between
        // them.
        testCenterDetailsNewActivity.ll_item_1 = Utils.findRequiredViewAsType(view, 2131362365, "field 'll_item_1'", LinearLayout.class);
        testCenterDetailsNewActivity.ll_item_2 = Utils.findRequiredViewAsType(view, 2131362366, "field 'll_item_2'", LinearLayout.class);
        testCenterDetailsNewActivity.ll_item_3 = Utils.findRequiredViewAsType(view, 2131362367, "field 'll_item_3'", LinearLayout.class);
        testCenterDetailsNewActivity.ll_item_3_4 = Utils.findRequiredViewAsType(view, 2131362368, "field 'll_item_3_4'", LinearLayout.class);
        testCenterDetailsNewActivity.ll_item_4 = Utils.findRequiredViewAsType(view, 2131362369, "field 'll_item_4'", LinearLayout.class);
        testCenterDetailsNewActivity.ll_map = Utils.findRequiredViewAsType(view, 2131362384, "field 'll_map'", LinearLayout.class);
        testCenterDetailsNewActivity.ll_3 = Utils.findRequiredViewAsType(view, 2131362317, "field 'll_3'", LinearLayout.class);
        testCenterDetailsNewActivity.ll_4 = Utils.findRequiredViewAsType(view, 2131362318, "field 'll_4'", LinearLayout.class);
        testCenterDetailsNewActivity.ll_more_map = Utils.findRequiredViewAsType(view, 2131362389, "field 'll_more_map'", LinearLayout.class);
        // The three tv_banner_N views and ll_banner have their own ids, separate from the Banner
        // bound at the top of the constructor.
        testCenterDetailsNewActivity.tv_banner_1 = Utils.findRequiredViewAsType(view, 2131362938, "field 'tv_banner_1'", TextView.class);
        testCenterDetailsNewActivity.tv_banner_2 = Utils.findRequiredViewAsType(view, 2131362939, "field 'tv_banner_2'", TextView.class);
        testCenterDetailsNewActivity.tv_banner_3 = Utils.findRequiredViewAsType(view, 2131362940, "field 'tv_banner_3'", TextView.class);
        testCenterDetailsNewActivity.ll_banner = Utils.findRequiredViewAsType(view, 2131362337, "field 'll_banner'", LinearLayout.class);
        testCenterDetailsNewActivity.ll_like = Utils.findRequiredViewAsType(view, 2131362371, "field 'll_like'", LinearLayout.class);
        testCenterDetailsNewActivity.iv_like = Utils.findRequiredViewAsType(view, 2131362245, "field 'iv_like'", ImageView.class);
        testCenterDetailsNewActivity.tv_like = Utils.findRequiredViewAsType(view, 2131363066, "field 'tv_like'", TextView.class);
        // tv_copy is cast to ImageView despite its tv_ prefix, so the activity must use it as an
        // image view. A TextView under this id would make this lookup throw.
        testCenterDetailsNewActivity.tv_copy = Utils.findRequiredViewAsType(view, 2131362983, "field 'tv_copy'", ImageView.class);
        // tv_more_down and iv_more_down are bound with tv_commit_info between them, so the lookup
        // order does not follow the name pairs.
        testCenterDetailsNewActivity.tv_more_down = Utils.findRequiredViewAsType(view, 2131363115, "field 'tv_more_down'", TextView.class);
        testCenterDetailsNewActivity.tv_commit_info = Utils.findRequiredViewAsType(view, 2131362974, "field 'tv_commit_info'", TextView.class);
        testCenterDetailsNewActivity.iv_more_down = Utils.findRequiredViewAsType(view, 2131362259, "field 'iv_more_down'", ImageView.class);
        testCenterDetailsNewActivity.ll_more = Utils.findRequiredViewAsType(view, 2131362387, "field 'll_more'", LinearLayout.class);
        // mMapView is the Tencent map SDK MapView. It is looked up last, so every other field is
        // already set if this one fails.
        testCenterDetailsNewActivity.mMapView = Utils.findRequiredViewAsType(view, 2131362498, "field 'mMapView'", MapView.class);
    }

    /**
     * Clears the activity's references to the bound views. This method only assigns null and makes
     * no call on the views or the map before the base unbind runs.
     */
    @Override
    public void unbind() {
        // The local copy lets this.target be nulled at once, while the fields are still cleared
        // through target.
        TestCenterDetailsNewActivity target = this.target;
        if (target != null) {
            // Nulling this.target before anything else sends any later unbind call to the
            // exception at the end.
            this.target = null;
            // Fields are cleared in constructor order. The order has no effect, since each step is
            // a plain assignment.
            target.banner = null;
            target.scroll = null;
            target.tv_title = null;
            target.tv_title_3 = null;
            target.tv_tag_1 = null;
            target.tv_tag_2 = null;
            target.tv_address = null;
            target.tv_phone = null;
            target.tv_location = null;
            target.tv_short_cut_dec = null;
            target.tv_article = null;
            target.tv_live_title = null;
            target.tv_live_time = null;
            target.tv_teacher_name = null;
            target.tv_look_title = null;
            target.tv_look_item_title_1 = null;
            target.tv_look_item_title_2 = null;
            target.tv_look_item_title_3 = null;
            target.tv_look_item_title_4 = null;
            target.tv_look_item_info_1 = null;
            target.tv_look_item_info_2 = null;
            target.tv_look_item_info_3 = null;
            target.tv_look_item_info_4 = null;
            target.tv_look_title_1 = null;
            target.tv_look_title_info = null;
            target.tv_daka_title = null;
            target.tv_daka_title_3 = null;
            target.tv_daka_info_3 = null;
            target.tv_daka_title_2 = null;
            target.tv_daka_info_2 = null;
            target.tv_daka_title_1 = null;
            target.tv_daka_info_1 = null;
            target.tv_class_title = null;
            target.iv_video = null;
            target.iv_teacher = null;
            target.iv_look_item_1 = null;
            target.iv_look_item_2 = null;
            target.iv_look_item_3 = null;
            target.iv_look_item_4 = null;
            target.iv_look_1 = null;
            target.iv_btn = null;
            target.iv_class_1 = null;
            target.iv_class_2 = null;
            target.rv_tag = null;
            target.rv_3 = null;
            target.rv_test_center = null;
            target.rv_tab = null;
            target.rv_image = null;
            target.rv_test = null;
            target.rv_tab_map = null;
            target.rv_map_list = null;
            target.tv_more_b = null;
            target.tv_more_w = null;
            target.ll_more_b = null;
            target.ll_more_w = null;
            target.ll_1 = null;
            target.ll_2 = null;
            target.ll_short_cut_dec = null;
            target.ll_location = null;
            target.ll_article = null;
            target.ll_look = null;
            target.ll_live = null;
            target.ll_class = null;
            target.ll_daka = null;
            target.ll_item_1 = null;
            target.ll_item_2 = null;
            target.ll_item_3 = null;
            target.ll_item_3_4 = null;
            target.ll_item_4 = null;
            target.ll_map = null;
            target.ll_3 = null;
            target.ll_4 = null;
            target.ll_more_map = null;
            target.tv_banner_1 = null;
            target.tv_banner_2 = null;
            target.tv_banner_3 = null;
            target.ll_banner = null;
            target.ll_like = null;
            target.iv_like = null;
            target.tv_like = null;
            target.tv_copy = null;
            target.tv_more_down = null;
            target.tv_commit_info = null;
            target.iv_more_down = null;
            target.ll_more = null;
            // mMapView is cleared last, matching its place at the end of the constructor.
            target.mMapView = null;
            // The base unbind runs only after all 86 subclass fields are cleared, the reverse of
            // the constructor, where it ran first.
            super.unbind();
            return;
        }
        // Reached only when this.target was already null, which means unbind is being called a
        // second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
