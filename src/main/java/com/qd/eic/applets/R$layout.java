/*
 * Maps each layout resource name to the int id that Android layout APIs such as
 * Activity.setContentView, Dialog.setContentView and LayoutInflater.inflate accept, so callers can
 * name a layout by a field rather than by a string looked up at run time. The class has no state
 * and no behaviour. Each field is a public static final int with a literal initializer, so javac
 * treats each one as a compile-time constant. Field names run in lexical order by character code.
 * The values share the upper half 0x7f0d, and the lower half counts up by one per declaration,
 * from 0x0000 at a_empty to 0x02e6 at x_view_recycler_content_layout; turning an id into inflated
 * views is done by the platform's Resources and LayoutInflater, not here.
 */
package com.qd.eic.applets;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated and acts purely as a namespace for the constants. Because each field is a
 * compile-time constant, javac copies the number into each class that reads it instead of loading
 * this class at run time. A class compiled against an older table keeps the older number until it
 * is recompiled, and that stale number may then point at a different layout or at none. Constants
 * like these can also serve as case labels in a switch, which a non-constant field could not.
 */
public final class R$layout {
    /**
     * First entry, with lower half 0x0000, yet the full value is 0x7f0d0000 = 2131558400 and not
     * 0. It therefore never matches the 0 that Android resource APIs read as "no resource", so a
     * caller that tests a layout id against 0 to mean unset still sees this one as set. The top
     * byte 0x7f leaves the int sign bit clear, so each value in this table is positive; the
     * largest, 0x7f0d02e6 = 2131559142, stays below Integer.MAX_VALUE = 2147483647.
     */
    public static final int a_empty = 0x7f0d0000;
    /**
     * Sorts after a_empty because the order compares character codes: '_' (0x5F) is below 'b'
     * (0x62), so "a_" comes before "ab". The abc_ run that follows takes lower halves 0x0001
     * through 0x001c, which is 28 entries. Each number comes from the field's position in this
     * sorted list, not from its prefix, so fields that look related by name get neighbouring
     * numbers only when they also sort next to each other.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0001;
    public static final int abc_action_bar_up_container = 0x7f0d0002;
    public static final int abc_action_menu_item_layout = 0x7f0d0003;
    public static final int abc_action_menu_layout = 0x7f0d0004;
    public static final int abc_action_mode_bar = 0x7f0d0005;
    public static final int abc_action_mode_close_item_material = 0x7f0d0006;
    public static final int abc_activity_chooser_view = 0x7f0d0007;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d0008;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0009;
    public static final int abc_alert_dialog_material = 0x7f0d000a;
    public static final int abc_alert_dialog_title_material = 0x7f0d000b;
    public static final int abc_cascading_menu_item_layout = 0x7f0d000c;
    public static final int abc_dialog_title_material = 0x7f0d000d;
    public static final int abc_expanded_menu_layout = 0x7f0d000e;
    public static final int abc_list_menu_item_checkbox = 0x7f0d000f;
    public static final int abc_list_menu_item_icon = 0x7f0d0010;
    public static final int abc_list_menu_item_layout = 0x7f0d0011;
    public static final int abc_list_menu_item_radio = 0x7f0d0012;
    public static final int abc_popup_menu_header_item_layout = 0x7f0d0013;
    public static final int abc_popup_menu_item_layout = 0x7f0d0014;
    public static final int abc_screen_content_include = 0x7f0d0015;
    public static final int abc_screen_simple = 0x7f0d0016;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0017;
    public static final int abc_screen_toolbar = 0x7f0d0018;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0019;
    public static final int abc_search_view = 0x7f0d001a;
    public static final int abc_select_dialog_material = 0x7f0d001b;
    public static final int abc_tooltip = 0x7f0d001c;
    /**
     * Starts the activity_ run at lower half 0x001d = 29, directly after the 29 entries made up of
     * a_empty and the abc_ run. The run ends at activity_wrong_word, 0x00cb, giving 175 entries.
     * An id only chooses which layout XML gets inflated; nothing in this table binds an activity_
     * name to any Activity class, so the same int works just as well with LayoutInflater.inflate
     * or Dialog.setContentView.
     */
    public static final int activity_a_level_detials = 0x7f0d001d;
    public static final int activity_a_level_serve = 0x7f0d001e;
    public static final int activity_about = 0x7f0d001f;
    public static final int activity_about_us = 0x7f0d0020;
    public static final int activity_active = 0x7f0d0021;
    public static final int activity_activity_details = 0x7f0d0022;
    public static final int activity_address = 0x7f0d0023;
    public static final int activity_address_edit = 0x7f0d0024;
    public static final int activity_answer = 0x7f0d0025;
    public static final int activity_answer_details = 0x7f0d0026;
    public static final int activity_answer_list = 0x7f0d0027;
    public static final int activity_appoint = 0x7f0d0028;
    public static final int activity_base = 0x7f0d0029;
    public static final int activity_base_details = 0x7f0d002a;
    public static final int activity_base_info = 0x7f0d002b;
    public static final int activity_base_list = 0x7f0d002c;
    public static final int activity_base_select_list = 0x7f0d002d;
    public static final int activity_base_select_list_nest = 0x7f0d002e;
    public static final int activity_book = 0x7f0d002f;
    public static final int activity_book_content = 0x7f0d0030;
    public static final int activity_book_main = 0x7f0d0031;
    public static final int activity_brush_work = 0x7f0d0032;
    public static final int activity_brushword_detail = 0x7f0d0033;
    public static final int activity_brushword_index = 0x7f0d0034;
    public static final int activity_brushword_recite = 0x7f0d0035;
    public static final int activity_case = 0x7f0d0036;
    public static final int activity_case_details = 0x7f0d0037;
    /**
     * Sorts right after activity_case_details because a name that is a prefix of a longer one
     * comes first, so the two take 0x0037 and 0x0038. Adjacent values carry no meaning beyond this
     * sort order. Code must not compute one layout id from another by adding or subtracting, since
     * the neighbour of an id is simply whichever name sorts next.
     */
    public static final int activity_case_details2 = 0x7f0d0038;
    public static final int activity_case_major = 0x7f0d0039;
    public static final int activity_check_answers = 0x7f0d003a;
    public static final int activity_class_details = 0x7f0d003b;
    public static final int activity_collection = 0x7f0d003c;
    public static final int activity_collection_new = 0x7f0d003d;
    public static final int activity_common_details = 0x7f0d003e;
    public static final int activity_consolidate_details = 0x7f0d003f;
    public static final int activity_consolidate_list = 0x7f0d0040;
    public static final int activity_consolidate_word_spell = 0x7f0d0041;
    public static final int activity_consolidate_word_spell2 = 0x7f0d0042;
    public static final int activity_consultant_detail = 0x7f0d0043;
    public static final int activity_consultant_list = 0x7f0d0044;
    public static final int activity_contract_details = 0x7f0d0045;
    public static final int activity_country = 0x7f0d0046;
    public static final int activity_create_order = 0x7f0d0047;
    public static final int activity_create_result = 0x7f0d0048;
    public static final int activity_create_result1 = 0x7f0d0049;
    public static final int activity_data_push = 0x7f0d004a;
    public static final int activity_details_info = 0x7f0d004b;
    public static final int activity_eic_brand = 0x7f0d004c;
    public static final int activity_english_case = 0x7f0d004d;
    public static final int activity_exam_pass = 0x7f0d004e;
    public static final int activity_exam_training_center = 0x7f0d004f;
    public static final int activity_exam_training_details = 0x7f0d0050;
    public static final int activity_exam_training_list = 0x7f0d0051;
    public static final int activity_give_coin = 0x7f0d0052;
    public static final int activity_good_news = 0x7f0d0053;
    public static final int activity_good_news1 = 0x7f0d0054;
    public static final int activity_guide_list = 0x7f0d0055;
    public static final int activity_history = 0x7f0d0056;
    public static final int activity_history_new = 0x7f0d0057;
    public static final int activity_home_more = 0x7f0d0058;
    /**
     * Comes before activity_ielts_review because the digit '9' (0x39) sorts below '_' (0x5F). That
     * gives lower halves 0x0059 and 0x005a, even though the underscore name reads like an earlier
     * entry. The name is used exactly as spelled; any caller that refers to this layout must use
     * this identifier.
     */
    public static final int activity_ielts9 = 0x7f0d0059;
    public static final int activity_ielts_review = 0x7f0d005a;
    public static final int activity_ielts_text = 0x7f0d005b;
    public static final int activity_image = 0x7f0d005c;
    public static final int activity_index = 0x7f0d005d;
    public static final int activity_info_third = 0x7f0d005e;
    public static final int activity_info_us = 0x7f0d005f;
    public static final int activity_info_us_details = 0x7f0d0060;
    public static final int activity_introduction = 0x7f0d0061;
    public static final int activity_jian_17 = 0x7f0d0062;
    public static final int activity_jjhg = 0x7f0d0063;
    public static final int activity_join_us = 0x7f0d0064;
    public static final int activity_join_us_campus = 0x7f0d0065;
    public static final int activity_join_us_list = 0x7f0d0066;
    public static final int activity_join_us_social = 0x7f0d0067;
    public static final int activity_language_study = 0x7f0d0068;
    public static final int activity_lelts_index = 0x7f0d0069;
    public static final int activity_live_details = 0x7f0d006a;
    public static final int activity_live_list = 0x7f0d006b;
    public static final int activity_lj = 0x7f0d006c;
    public static final int activity_lj_details = 0x7f0d006d;
    public static final int activity_login = 0x7f0d006e;
    public static final int activity_lxvideo_details = 0x7f0d006f;
    public static final int activity_main = 0x7f0d0070;
    public static final int activity_major = 0x7f0d0071;
    public static final int activity_major_analysis = 0x7f0d0072;
    public static final int activity_major_list = 0x7f0d0073;
    public static final int activity_major_news = 0x7f0d0074;
    public static final int activity_memorizing_over = 0x7f0d0075;
    public static final int activity_memorizing_words = 0x7f0d0076;
    public static final int activity_message = 0x7f0d0077;
    public static final int activity_message_list = 0x7f0d0078;
    public static final int activity_minority_language = 0x7f0d0079;
    public static final int activity_mipush = 0x7f0d007a;
    public static final int activity_my_coin = 0x7f0d007b;
    public static final int activity_my_coupon = 0x7f0d007c;
    public static final int activity_my_integral = 0x7f0d007d;
    public static final int activity_my_old_crd = 0x7f0d007e;
    public static final int activity_my_prize = 0x7f0d007f;
    public static final int activity_my_product = 0x7f0d0080;
    public static final int activity_my_product_new = 0x7f0d0081;
    public static final int activity_my_research = 0x7f0d0082;
    public static final int activity_news_details = 0x7f0d0083;
    public static final int activity_news_share = 0x7f0d0084;
    public static final int activity_order_details = 0x7f0d0085;
    public static final int activity_order_list = 0x7f0d0086;
    public static final int activity_pdf = 0x7f0d0087;
    public static final int activity_plan = 0x7f0d0088;
    public static final int activity_planning = 0x7f0d0089;
    public static final int activity_prefect_case = 0x7f0d008a;
    public static final int activity_prefect_case_list = 0x7f0d008b;
    public static final int activity_product_details = 0x7f0d008c;
    public static final int activity_product_details2 = 0x7f0d008d;
    public static final int activity_product_list = 0x7f0d008e;
    public static final int activity_product_package = 0x7f0d008f;
    public static final int activity_query_case = 0x7f0d0090;
    public static final int activity_questionnaire = 0x7f0d0091;
    public static final int activity_questionnaire_details = 0x7f0d0092;
    public static final int activity_rank_select_list = 0x7f0d0093;
    public static final int activity_ranking_comparison = 0x7f0d0094;
    public static final int activity_ranking_list = 0x7f0d0095;
    public static final int activity_recite_words = 0x7f0d0096;
    public static final int activity_remark_details = 0x7f0d0097;
    public static final int activity_remark_edit = 0x7f0d0098;
    public static final int activity_remark_list = 0x7f0d0099;
    public static final int activity_report_details = 0x7f0d009a;
    public static final int activity_report_edit = 0x7f0d009b;
    public static final int activity_report_list = 0x7f0d009c;
    public static final int activity_review_details = 0x7f0d009d;
    /**
     * activity_revite_w is a prefix of the next field, activity_revite_words_1, so it sorts first
     * and takes 0x009e against 0x009f. Both names are used exactly as spelled, and a caller has to
     * match each spelling character for character, since javac resolves fields only by exact name.
     */
    public static final int activity_revite_w = 0x7f0d009e;
    public static final int activity_revite_words_1 = 0x7f0d009f;
    public static final int activity_rule_coin = 0x7f0d00a0;
    public static final int activity_rule_integral = 0x7f0d00a1;
    public static final int activity_school = 0x7f0d00a2;
    public static final int activity_school_details = 0x7f0d00a3;
    public static final int activity_search = 0x7f0d00a4;
    public static final int activity_search_new = 0x7f0d00a5;
    public static final int activity_search_ward = 0x7f0d00a6;
    public static final int activity_select_book = 0x7f0d00a7;
    public static final int activity_select_book_index = 0x7f0d00a8;
    public static final int activity_select_info = 0x7f0d00a9;
    public static final int activity_select_way = 0x7f0d00aa;
    public static final int activity_serve = 0x7f0d00ab;
    public static final int activity_setting = 0x7f0d00ac;
    public static final int activity_share = 0x7f0d00ad;
    public static final int activity_shop_details = 0x7f0d00ae;
    public static final int activity_shopping = 0x7f0d00af;
    public static final int activity_speaking_details = 0x7f0d00b0;
    public static final int activity_speaking_list = 0x7f0d00b1;
    public static final int activity_stafficon = 0x7f0d00b2;
    public static final int activity_stafficon_rule_integral = 0x7f0d00b3;
    public static final int activity_stafficon_rule_recode = 0x7f0d00b4;
    public static final int activity_store = 0x7f0d00b5;
    public static final int activity_strategy = 0x7f0d00b6;
    public static final int activity_strategy_details = 0x7f0d00b7;
    public static final int activity_suggest = 0x7f0d00b8;
    public static final int activity_suggest_details = 0x7f0d00b9;
    public static final int activity_talent_evaluation = 0x7f0d00ba;
    public static final int activity_test = 0x7f0d00bb;
    public static final int activity_test_center_details_new = 0x7f0d00bc;
    public static final int activity_test_market = 0x7f0d00bd;
    public static final int activity_testing_centre_map = 0x7f0d00be;
    public static final int activity_tools = 0x7f0d00bf;
    public static final int activity_topic_list = 0x7f0d00c0;
    public static final int activity_unit_home = 0x7f0d00c1;
    public static final int activity_user_guide = 0x7f0d00c2;
    public static final int activity_video = 0x7f0d00c3;
    public static final int activity_video_fragment = 0x7f0d00c4;
    public static final int activity_video_type = 0x7f0d00c5;
    public static final int activity_web_view = 0x7f0d00c6;
    public static final int activity_welcome = 0x7f0d00c7;
    public static final int activity_word_details = 0x7f0d00c8;
    public static final int activity_write_details = 0x7f0d00c9;
    public static final int activity_write_list = 0x7f0d00ca;
    public static final int activity_wrong_word = 0x7f0d00cb;
    /**
     * Starts the adapter_ run at lower half 0x00cc = 204 and ends it at adapter_xyp_video, 0x0203,
     * giving 312 entries, the longest run in this table. When one of these ids is passed to
     * LayoutInflater.inflate(id, parent, false), the call returns the inflated view and uses
     * parent only to build layout params. With true it attaches the view and returns parent
     * itself, which is why per-item inflation for list adapters passes false.
     */
    public static final int adapter_a_level_banner = 0x7f0d00cc;
    public static final int adapter_about = 0x7f0d00cd;
    public static final int adapter_about_2 = 0x7f0d00ce;
    public static final int adapter_about_3 = 0x7f0d00cf;
    public static final int adapter_about_4 = 0x7f0d00d0;
    public static final int adapter_about_4_child = 0x7f0d00d1;
    public static final int adapter_about_4_child_2 = 0x7f0d00d2;
    public static final int adapter_about_city = 0x7f0d00d3;
    public static final int adapter_about_city_2 = 0x7f0d00d4;
    public static final int adapter_about_tab = 0x7f0d00d5;
    public static final int adapter_active_item = 0x7f0d00d6;
    public static final int adapter_active_manner = 0x7f0d00d7;
    public static final int adapter_address = 0x7f0d00d8;
    public static final int adapter_advantage = 0x7f0d00d9;
    public static final int adapter_advantages = 0x7f0d00da;
    public static final int adapter_advantages_e = 0x7f0d00db;
    public static final int adapter_advantages_e_tips = 0x7f0d00dc;
    public static final int adapter_air_ticket = 0x7f0d00dd;
    public static final int adapter_air_ticket_index = 0x7f0d00de;
    public static final int adapter_appoint_course = 0x7f0d00df;
    public static final int adapter_article = 0x7f0d00e0;
    public static final int adapter_award = 0x7f0d00e1;
    public static final int adapter_award_img = 0x7f0d00e2;
    public static final int adapter_banner = 0x7f0d00e3;
    public static final int adapter_banner_home_news = 0x7f0d00e4;
    public static final int adapter_book = 0x7f0d00e5;
    public static final int adapter_book_left = 0x7f0d00e6;
    public static final int adapter_book_main = 0x7f0d00e7;
    public static final int adapter_book_main2 = 0x7f0d00e8;
    public static final int adapter_book_tab_1 = 0x7f0d00e9;
    public static final int adapter_book_tab_2 = 0x7f0d00ea;
    public static final int adapter_brother = 0x7f0d00eb;
    public static final int adapter_case = 0x7f0d00ec;
    public static final int adapter_case2 = 0x7f0d00ed;
    public static final int adapter_case_home = 0x7f0d00ee;
    public static final int adapter_case_item = 0x7f0d00ef;
    public static final int adapter_case_kp = 0x7f0d00f0;
    public static final int adapter_case_kp_child_1 = 0x7f0d00f1;
    public static final int adapter_case_kp_child_2 = 0x7f0d00f2;
    public static final int adapter_case_list = 0x7f0d00f3;
    public static final int adapter_case_new = 0x7f0d00f4;
    public static final int adapter_case_new_more = 0x7f0d00f5;
    public static final int adapter_case_select = 0x7f0d00f6;
    public static final int adapter_case_select_child = 0x7f0d00f7;
    public static final int adapter_case_string = 0x7f0d00f8;
    public static final int adapter_case_success = 0x7f0d00f9;
    public static final int adapter_case_success_list = 0x7f0d00fa;
    public static final int adapter_catalogue = 0x7f0d00fb;
    public static final int adapter_check_answers = 0x7f0d00fc;
    public static final int adapter_class = 0x7f0d00fd;
    public static final int adapter_class_1 = 0x7f0d00fe;
    public static final int adapter_class_h = 0x7f0d00ff;
    public static final int adapter_class_live = 0x7f0d0100;
    public static final int adapter_class_live_new = 0x7f0d0101;
    public static final int adapter_class_live_status = 0x7f0d0102;
    public static final int adapter_class_new = 0x7f0d0103;
    public static final int adapter_class_new2 = 0x7f0d0104;
    public static final int adapter_collection = 0x7f0d0105;
    public static final int adapter_collection_1 = 0x7f0d0106;
    /**
     * Character-by-character order puts adapter_collection_10 through _13 (0x0107 to 0x010a) ahead
     * of adapter_collection_2 (0x010b), because '1' sorts below '2' before the second digit is
     * ever compared. The number in a field's name therefore does not predict its position or its
     * value here.
     */
    public static final int adapter_collection_10 = 0x7f0d0107;
    public static final int adapter_collection_11 = 0x7f0d0108;
    public static final int adapter_collection_12 = 0x7f0d0109;
    public static final int adapter_collection_13 = 0x7f0d010a;
    public static final int adapter_collection_2 = 0x7f0d010b;
    public static final int adapter_collection_3 = 0x7f0d010c;
    public static final int adapter_collection_4 = 0x7f0d010d;
    public static final int adapter_collection_8 = 0x7f0d010e;
    public static final int adapter_common_details_news = 0x7f0d010f;
    public static final int adapter_consolidata_list = 0x7f0d0110;
    public static final int adapter_cooperation_school = 0x7f0d0111;
    public static final int adapter_cooperation_school_child = 0x7f0d0112;
    public static final int adapter_country_product = 0x7f0d0113;
    public static final int adapter_country_select = 0x7f0d0114;
    public static final int adapter_country_select2 = 0x7f0d0115;
    public static final int adapter_coupon = 0x7f0d0116;
    public static final int adapter_coupon_new = 0x7f0d0117;
    public static final int adapter_data_push = 0x7f0d0118;
    public static final int adapter_domestic = 0x7f0d0119;
    public static final int adapter_domestic_detail = 0x7f0d011a;
    public static final int adapter_domestic_detail_child = 0x7f0d011b;
    public static final int adapter_eic_bean = 0x7f0d011c;
    public static final int adapter_es_info = 0x7f0d011d;
    public static final int adapter_exam_pass = 0x7f0d011e;
    public static final int adapter_exam_tab = 0x7f0d011f;
    public static final int adapter_exam_tong = 0x7f0d0120;
    public static final int adapter_exam_training = 0x7f0d0121;
    public static final int adapter_exam_training_h = 0x7f0d0122;
    public static final int adapter_exam_training_t = 0x7f0d0123;
    public static final int adapter_express_info = 0x7f0d0124;
    public static final int adapter_foreign = 0x7f0d0125;
    public static final int adapter_foreign_child = 0x7f0d0126;
    public static final int adapter_good_details = 0x7f0d0127;
    public static final int adapter_good_news = 0x7f0d0128;
    public static final int adapter_good_select = 0x7f0d0129;
    public static final int adapter_goods = 0x7f0d012a;
    public static final int adapter_goods_mine = 0x7f0d012b;
    public static final int adapter_guide_list = 0x7f0d012c;
    public static final int adapter_high_word = 0x7f0d012d;
    public static final int adapter_history = 0x7f0d012e;
    public static final int adapter_hot_activity = 0x7f0d012f;
    public static final int adapter_hot_banner = 0x7f0d0130;
    public static final int adapter_hot_content = 0x7f0d0131;
    public static final int adapter_hot_content_image = 0x7f0d0132;
    public static final int adapter_hot_spot = 0x7f0d0133;
    public static final int adapter_hot_video_live = 0x7f0d0134;
    public static final int adapter_ielts_review = 0x7f0d0135;
    public static final int adapter_image = 0x7f0d0136;
    public static final int adapter_image_1 = 0x7f0d0137;
    public static final int adapter_image_h = 0x7f0d0138;
    public static final int adapter_image_video = 0x7f0d0139;
    public static final int adapter_info_us_details = 0x7f0d013a;
    public static final int adapter_jian_17 = 0x7f0d013b;
    public static final int adapter_join_us = 0x7f0d013c;
    public static final int adapter_live = 0x7f0d013d;
    public static final int adapter_lj = 0x7f0d013e;
    public static final int adapter_look_country = 0x7f0d013f;
    public static final int adapter_major = 0x7f0d0140;
    public static final int adapter_major_analysis = 0x7f0d0141;
    public static final int adapter_major_list = 0x7f0d0142;
    public static final int adapter_major_list_item_h = 0x7f0d0143;
    public static final int adapter_major_list_item_v = 0x7f0d0144;
    public static final int adapter_major_list_new = 0x7f0d0145;
    public static final int adapter_major_local = 0x7f0d0146;
    public static final int adapter_major_new = 0x7f0d0147;
    public static final int adapter_map_list = 0x7f0d0148;
    public static final int adapter_map_list_title = 0x7f0d0149;
    public static final int adapter_map_tab = 0x7f0d014a;
    public static final int adapter_memorizing_over = 0x7f0d014b;
    public static final int adapter_message = 0x7f0d014c;
    public static final int adapter_monthly = 0x7f0d014d;
    public static final int adapter_my_feedback = 0x7f0d014e;
    public static final int adapter_my_integral = 0x7f0d014f;
    public static final int adapter_my_integral_2 = 0x7f0d0150;
    public static final int adapter_my_old_recommend = 0x7f0d0151;
    public static final int adapter_my_prize = 0x7f0d0152;
    public static final int adapter_my_push_content = 0x7f0d0153;
    public static final int adapter_my_select_tab = 0x7f0d0154;
    public static final int adapter_my_select_tab_pop = 0x7f0d0155;
    public static final int adapter_my_select_tab_pop_child = 0x7f0d0156;
    public static final int adapter_my_select_tab_pop_child_2 = 0x7f0d0157;
    public static final int adapter_my_select_tab_pop_child_3 = 0x7f0d0158;
    public static final int adapter_my_select_tab_pop_child_4 = 0x7f0d0159;
    public static final int adapter_my_select_tab_pop_child_5 = 0x7f0d015a;
    public static final int adapter_my_share = 0x7f0d015b;
    public static final int adapter_my_task = 0x7f0d015c;
    public static final int adapter_news = 0x7f0d015d;
    public static final int adapter_news_1 = 0x7f0d015e;
    public static final int adapter_news_canvas = 0x7f0d015f;
    public static final int adapter_news_look_banner = 0x7f0d0160;
    public static final int adapter_news_rank = 0x7f0d0161;
    public static final int adapter_news_s = 0x7f0d0162;
    public static final int adapter_news_search = 0x7f0d0163;
    public static final int adapter_news_select = 0x7f0d0164;
    public static final int adapter_news_tab = 0x7f0d0165;
    /**
     * Worked case of lexical order against numeric suffixes: adapter_news_tab10 is 0x0166 while
     * adapter_news_tab2 is 0x0170. adapter_news_tab2 + 1 gives 0x0171, which is
     * adapter_news_tab20, not adapter_news_tab3 (0x0172). Any code that walks tabs by adding to an
     * id would therefore land on the wrong layout, so each tab needs its field named explicitly.
     */
    public static final int adapter_news_tab10 = 0x7f0d0166;
    public static final int adapter_news_tab11 = 0x7f0d0167;
    public static final int adapter_news_tab12 = 0x7f0d0168;
    public static final int adapter_news_tab13 = 0x7f0d0169;
    public static final int adapter_news_tab14 = 0x7f0d016a;
    public static final int adapter_news_tab15 = 0x7f0d016b;
    public static final int adapter_news_tab16 = 0x7f0d016c;
    public static final int adapter_news_tab17 = 0x7f0d016d;
    public static final int adapter_news_tab18 = 0x7f0d016e;
    public static final int adapter_news_tab19 = 0x7f0d016f;
    public static final int adapter_news_tab2 = 0x7f0d0170;
    public static final int adapter_news_tab20 = 0x7f0d0171;
    public static final int adapter_news_tab3 = 0x7f0d0172;
    public static final int adapter_news_tab4 = 0x7f0d0173;
    public static final int adapter_news_tab5 = 0x7f0d0174;
    public static final int adapter_news_tab6 = 0x7f0d0175;
    public static final int adapter_news_tab7 = 0x7f0d0176;
    /**
     * adapter_news_tab7_1 falls between adapter_news_tab7 (0x0176) and adapter_news_tab8 (0x0178)
     * at 0x0177. That happens because the longer name extends tab7 and '_' sorts below any further
     * character that "tab8" could supply at that position.
     */
    public static final int adapter_news_tab7_1 = 0x7f0d0177;
    public static final int adapter_news_tab8 = 0x7f0d0178;
    public static final int adapter_news_tab9 = 0x7f0d0179;
    public static final int adapter_news_tab_case = 0x7f0d017a;
    public static final int adapter_news_tab_collection = 0x7f0d017b;
    public static final int adapter_news_tab_consultant = 0x7f0d017c;
    public static final int adapter_news_tab_guide = 0x7f0d017d;
    public static final int adapter_news_tab_history = 0x7f0d017e;
    public static final int adapter_news_tab_home = 0x7f0d017f;
    public static final int adapter_news_tab_local = 0x7f0d0180;
    public static final int adapter_news_tab_news = 0x7f0d0181;
    public static final int adapter_news_tab_rank = 0x7f0d0182;
    public static final int adapter_news_tab_video = 0x7f0d0183;
    public static final int adapter_news_tab_video_tab2 = 0x7f0d0184;
    public static final int adapter_news_word_settting = 0x7f0d0185;
    public static final int adapter_option_1 = 0x7f0d0186;
    public static final int adapter_option_1_r = 0x7f0d0187;
    public static final int adapter_option_1_r_iv = 0x7f0d0188;
    public static final int adapter_option_2 = 0x7f0d0189;
    public static final int adapter_option_title_1 = 0x7f0d018a;
    public static final int adapter_option_title_2 = 0x7f0d018b;
    public static final int adapter_option_type_1 = 0x7f0d018c;
    public static final int adapter_option_type_2 = 0x7f0d018d;
    public static final int adapter_option_type_3 = 0x7f0d018e;
    public static final int adapter_order = 0x7f0d018f;
    public static final int adapter_plan_country = 0x7f0d0190;
    public static final int adapter_popup_country = 0x7f0d0191;
    public static final int adapter_product = 0x7f0d0192;
    public static final int adapter_product_key_value = 0x7f0d0193;
    public static final int adapter_product_list = 0x7f0d0194;
    public static final int adapter_product_list2 = 0x7f0d0195;
    public static final int adapter_product_list_select = 0x7f0d0196;
    public static final int adapter_product_list_select_1 = 0x7f0d0197;
    public static final int adapter_product_list_select_2 = 0x7f0d0198;
    public static final int adapter_product_plan = 0x7f0d0199;
    public static final int adapter_push_list = 0x7f0d019a;
    public static final int adapter_push_list_book = 0x7f0d019b;
    public static final int adapter_push_list_image = 0x7f0d019c;
    public static final int adapter_push_list_school = 0x7f0d019d;
    public static final int adapter_question_type_1 = 0x7f0d019e;
    public static final int adapter_question_type_2 = 0x7f0d019f;
    public static final int adapter_question_type_4 = 0x7f0d01a0;
    public static final int adapter_question_type_5 = 0x7f0d01a1;
    public static final int adapter_question_type_6 = 0x7f0d01a2;
    public static final int adapter_questionnaire = 0x7f0d01a3;
    public static final int adapter_questions = 0x7f0d01a4;
    public static final int adapter_questions_1 = 0x7f0d01a5;
    public static final int adapter_questions_answer = 0x7f0d01a6;
    public static final int adapter_rank_list = 0x7f0d01a7;
    public static final int adapter_ranking = 0x7f0d01a8;
    public static final int adapter_ranking_list = 0x7f0d01a9;
    public static final int adapter_ranking_tab = 0x7f0d01aa;
    public static final int adapter_ranking_tab_pop_item = 0x7f0d01ab;
    public static final int adapter_recommend = 0x7f0d01ac;
    public static final int adapter_record_list = 0x7f0d01ad;
    public static final int adapter_report = 0x7f0d01ae;
    public static final int adapter_report_catalogue = 0x7f0d01af;
    public static final int adapter_report_catalogue_child = 0x7f0d01b0;
    public static final int adapter_report_catalogue_dialog = 0x7f0d01b1;
    public static final int adapter_report_catalogue_dialog_child = 0x7f0d01b2;
    public static final int adapter_report_list = 0x7f0d01b3;
    public static final int adapter_research = 0x7f0d01b4;
    public static final int adapter_school = 0x7f0d01b5;
    public static final int adapter_school2 = 0x7f0d01b6;
    public static final int adapter_school_details = 0x7f0d01b7;
    public static final int adapter_school_info = 0x7f0d01b8;
    public static final int adapter_school_rank = 0x7f0d01b9;
    public static final int adapter_school_top = 0x7f0d01ba;
    public static final int adapter_search = 0x7f0d01bb;
    public static final int adapter_search_1 = 0x7f0d01bc;
    /**
     * The three-digit suffixes sort by their first differing character, so adapter_search_101
     * through _104 (0x01bd to 0x01c0) come before adapter_search_12 (0x01c1) and adapter_search_2
     * (0x01c2). As with the news tabs, the suffix reads like a number but has no bearing on the
     * value.
     */
    public static final int adapter_search_101 = 0x7f0d01bd;
    public static final int adapter_search_102 = 0x7f0d01be;
    public static final int adapter_search_103 = 0x7f0d01bf;
    public static final int adapter_search_104 = 0x7f0d01c0;
    public static final int adapter_search_12 = 0x7f0d01c1;
    public static final int adapter_search_2 = 0x7f0d01c2;
    public static final int adapter_search_3 = 0x7f0d01c3;
    public static final int adapter_search_4 = 0x7f0d01c4;
    public static final int adapter_search_6 = 0x7f0d01c5;
    public static final int adapter_search_8 = 0x7f0d01c6;
    public static final int adapter_search_9 = 0x7f0d01c7;
    public static final int adapter_search_tag = 0x7f0d01c8;
    public static final int adapter_search_tag2 = 0x7f0d01c9;
    public static final int adapter_select_book = 0x7f0d01ca;
    public static final int adapter_select_book_c = 0x7f0d01cb;
    public static final int adapter_select_image = 0x7f0d01cc;
    public static final int adapter_select_info = 0x7f0d01cd;
    public static final int adapter_select_info_city = 0x7f0d01ce;
    public static final int adapter_select_way = 0x7f0d01cf;
    public static final int adapter_shared_data = 0x7f0d01d0;
    public static final int adapter_shared_data2 = 0x7f0d01d1;
    public static final int adapter_speaking = 0x7f0d01d2;
    public static final int adapter_special = 0x7f0d01d3;
    public static final int adapter_spreaking_sound = 0x7f0d01d4;
    public static final int adapter_staff_icon_rule = 0x7f0d01d5;
    public static final int adapter_staff_icon_rule_child = 0x7f0d01d6;
    public static final int adapter_strategy = 0x7f0d01d7;
    public static final int adapter_strategy_1 = 0x7f0d01d8;
    public static final int adapter_string = 0x7f0d01d9;
    public static final int adapter_string_index = 0x7f0d01da;
    public static final int adapter_study_report = 0x7f0d01db;
    public static final int adapter_suggest = 0x7f0d01dc;
    public static final int adapter_suggest_details = 0x7f0d01dd;
    public static final int adapter_tab_string_4 = 0x7f0d01de;
    public static final int adapter_tag_9 = 0x7f0d01df;
    public static final int adapter_teacher = 0x7f0d01e0;
    public static final int adapter_test_center_remark = 0x7f0d01e1;
    public static final int adapter_test_marketing = 0x7f0d01e2;
    public static final int adapter_test_marketing_d = 0x7f0d01e3;
    public static final int adapter_test_tab1 = 0x7f0d01e4;
    public static final int adapter_tool_local = 0x7f0d01e5;
    public static final int adapter_tools = 0x7f0d01e6;
    public static final int adapter_tools_country = 0x7f0d01e7;
    public static final int adapter_tools_country_p = 0x7f0d01e8;
    public static final int adapter_tools_edit = 0x7f0d01e9;
    public static final int adapter_tools_study_1 = 0x7f0d01ea;
    public static final int adapter_tools_study_2 = 0x7f0d01eb;
    public static final int adapter_topic = 0x7f0d01ec;
    public static final int adapter_topic_list = 0x7f0d01ed;
    public static final int adapter_tuijian = 0x7f0d01ee;
    public static final int adapter_unit_list = 0x7f0d01ef;
    public static final int adapter_user_guide = 0x7f0d01f0;
    public static final int adapter_user_guide_child = 0x7f0d01f1;
    public static final int adapter_user_guide_tab = 0x7f0d01f2;
    public static final int adapter_user_guide_tab_pop = 0x7f0d01f3;
    public static final int adapter_video = 0x7f0d01f4;
    public static final int adapter_video_hot = 0x7f0d01f5;
    public static final int adapter_video_list = 0x7f0d01f6;
    public static final int adapter_video_tab = 0x7f0d01f7;
    public static final int adapter_wfs = 0x7f0d01f8;
    public static final int adapter_words = 0x7f0d01f9;
    public static final int adapter_words_answer = 0x7f0d01fa;
    public static final int adapter_words_child = 0x7f0d01fb;
    public static final int adapter_words_child_new = 0x7f0d01fc;
    public static final int adapter_words_new = 0x7f0d01fd;
    public static final int adapter_write_index = 0x7f0d01fe;
    public static final int adapter_write_list = 0x7f0d01ff;
    /**
     * Lower half 0x0200 = 512. The count crosses a byte boundary here with no gap or change of
     * pattern, so the value is plain int arithmetic: 0x7f0d0000 + 512 = 2131558912. Comparisons
     * and switch labels on these ids therefore behave like any other int.
     */
    public static final int adapter_wrong_words = 0x7f0d0200;
    public static final int adapter_wrong_words_child = 0x7f0d0201;
    public static final int adapter_xyp_questions = 0x7f0d0202;
    public static final int adapter_xyp_video = 0x7f0d0203;
    /**
     * adapterr_consultant follows the entire adapter_ run because '_' (0x5F) sorts below 'r'
     * (0x72). Its lower half 0x0204 comes right after adapter_xyp_video at 0x0203. The double r is
     * part of the identifier as declared, and callers reach this layout only through that exact
     * spelling.
     */
    public static final int adapterr_consultant = 0x7f0d0204;
    public static final int amu_text_bubble = 0x7f0d0205;
    /**
     * Opens a short custom_ run from 0x0206 to 0x0209. custom_dialog comes first because it is a
     * prefix of the two longer dialog names, and custom_download_layout comes last since 'o' sorts
     * after 'i'. Dialog.setContentView(int) and AlertDialog.Builder.setView(int) both take an id
     * of this kind and inflate it into the dialog's window.
     */
    public static final int custom_dialog = 0x7f0d0206;
    public static final int custom_dialog_one_layout = 0x7f0d0207;
    public static final int custom_dialog_two_layout = 0x7f0d0208;
    public static final int custom_download_layout = 0x7f0d0209;
    /**
     * Fields with prefixes such as design_, exo_, mtrl_ and notification_ share the same table and
     * the same number range as the rest. Code reads them the same way, through the same int type.
     * No field or type separates them, so the prefix is the only thing that groups them, and their
     * numbers come purely from alphabetical position, here 0x020a through 0x0217.
     */
    public static final int design_bottom_navigation_item = 0x7f0d020a;
    public static final int design_bottom_sheet_dialog = 0x7f0d020b;
    public static final int design_layout_snackbar = 0x7f0d020c;
    public static final int design_layout_snackbar_include = 0x7f0d020d;
    public static final int design_layout_tab_icon = 0x7f0d020e;
    public static final int design_layout_tab_text = 0x7f0d020f;
    public static final int design_menu_item_action_area = 0x7f0d0210;
    public static final int design_navigation_item = 0x7f0d0211;
    public static final int design_navigation_item_header = 0x7f0d0212;
    public static final int design_navigation_item_separator = 0x7f0d0213;
    public static final int design_navigation_item_subheader = 0x7f0d0214;
    public static final int design_navigation_menu = 0x7f0d0215;
    public static final int design_navigation_menu_item = 0x7f0d0216;
    public static final int design_text_input_password_icon = 0x7f0d0217;
    /**
     * Starts the dialog_ run at 0x0218 and ends it at dialog_write_dialog, 0x023e, giving 39
     * entries. Variants such as dialog_image_close, dialog_image_close2, dialog_image_close_c and
     * dialog_image_close_new are distinct layouts with distinct ids. Choosing the wrong suffix
     * compiles without complaint and only shows up as a different layout at run time.
     */
    public static final int dialog_ad = 0x7f0d0218;
    public static final int dialog_address_del = 0x7f0d0219;
    public static final int dialog_answers_commit = 0x7f0d021a;
    public static final int dialog_case_index = 0x7f0d021b;
    public static final int dialog_catalogue = 0x7f0d021c;
    public static final int dialog_common = 0x7f0d021d;
    public static final int dialog_common_answers = 0x7f0d021e;
    public static final int dialog_country = 0x7f0d021f;
    public static final int dialog_eic_brand = 0x7f0d0220;
    public static final int dialog_evaluation = 0x7f0d0221;
    public static final int dialog_express_info = 0x7f0d0222;
    public static final int dialog_get_pic_style = 0x7f0d0223;
    public static final int dialog_good_select = 0x7f0d0224;
    public static final int dialog_image_close = 0x7f0d0225;
    public static final int dialog_image_close2 = 0x7f0d0226;
    public static final int dialog_image_close_c = 0x7f0d0227;
    public static final int dialog_image_close_new = 0x7f0d0228;
    public static final int dialog_image_show_tips = 0x7f0d0229;
    public static final int dialog_join_us = 0x7f0d022a;
    public static final int dialog_logout = 0x7f0d022b;
    public static final int dialog_my_contact_box = 0x7f0d022c;
    public static final int dialog_my_contact_box2 = 0x7f0d022d;
    public static final int dialog_new_details = 0x7f0d022e;
    public static final int dialog_popup_country = 0x7f0d022f;
    public static final int dialog_query_date = 0x7f0d0230;
    public static final int dialog_remark_edit = 0x7f0d0231;
    public static final int dialog_select_coupon = 0x7f0d0232;
    public static final int dialog_share = 0x7f0d0233;
    public static final int dialog_shop_address_select = 0x7f0d0234;
    public static final int dialog_show_intro_test = 0x7f0d0235;
    public static final int dialog_test_select = 0x7f0d0236;
    public static final int dialog_text = 0x7f0d0237;
    public static final int dialog_text1 = 0x7f0d0238;
    public static final int dialog_tips = 0x7f0d0239;
    public static final int dialog_tips_1 = 0x7f0d023a;
    public static final int dialog_words_setting = 0x7f0d023b;
    public static final int dialog_words_setting_new = 0x7f0d023c;
    public static final int dialog_words_unit = 0x7f0d023d;
    public static final int dialog_write_dialog = 0x7f0d023e;
    /**
     * downloading_layout sits between the dialog_ and exo_ runs because "do" sorts after "di" and
     * before any name starting with 'e'. That gives it 0x023f, one past dialog_write_dialog.
     */
    public static final int downloading_layout = 0x7f0d023f;
    public static final int exo_list_divider = 0x7f0d0240;
    public static final int exo_player_control_view = 0x7f0d0241;
    public static final int exo_player_view = 0x7f0d0242;
    public static final int exo_styled_player_control_ffwd_button = 0x7f0d0243;
    public static final int exo_styled_player_control_rewind_button = 0x7f0d0244;
    public static final int exo_styled_player_control_view = 0x7f0d0245;
    public static final int exo_styled_player_view = 0x7f0d0246;
    public static final int exo_styled_settings_list = 0x7f0d0247;
    public static final int exo_styled_settings_list_item = 0x7f0d0248;
    public static final int exo_styled_sub_settings_list_item = 0x7f0d0249;
    public static final int exo_track_selection_dialog = 0x7f0d024a;
    /**
     * Starts the fragment_ run at 0x024b and ends it at fragment_xiaobai, 0x0270, giving 38
     * entries. An id of this kind can go to the AndroidX Fragment(int contentLayoutId)
     * constructor, whose default onCreateView inflates it into the container. Otherwise it goes to
     * inflate(id, container, false) inside onCreateView, because the fragment manager attaches the
     * returned view itself.
     */
    public static final int fragment_brother = 0x7f0d024b;
    public static final int fragment_brother_answer = 0x7f0d024c;
    public static final int fragment_country = 0x7f0d024d;
    public static final int fragment_home = 0x7f0d024e;
    public static final int fragment_home_new = 0x7f0d024f;
    public static final int fragment_hot_spot = 0x7f0d0250;
    public static final int fragment_image = 0x7f0d0251;
    public static final int fragment_local = 0x7f0d0252;
    public static final int fragment_look = 0x7f0d0253;
    public static final int fragment_look_new = 0x7f0d0254;
    public static final int fragment_lx_video = 0x7f0d0255;
    public static final int fragment_major = 0x7f0d0256;
    public static final int fragment_mine = 0x7f0d0257;
    public static final int fragment_mine_change = 0x7f0d0258;
    public static final int fragment_mine_in = 0x7f0d0259;
    public static final int fragment_mine_out = 0x7f0d025a;
    public static final int fragment_ranking = 0x7f0d025b;
    public static final int fragment_report = 0x7f0d025c;
    public static final int fragment_review = 0x7f0d025d;
    public static final int fragment_select_info = 0x7f0d025e;
    public static final int fragment_serve = 0x7f0d025f;
    public static final int fragment_special = 0x7f0d0260;
    public static final int fragment_topic = 0x7f0d0261;
    public static final int fragment_video = 0x7f0d0262;
    public static final int fragment_video_base = 0x7f0d0263;
    public static final int fragment_video_compass = 0x7f0d0264;
    public static final int fragment_video_country = 0x7f0d0265;
    public static final int fragment_video_examination = 0x7f0d0266;
    public static final int fragment_video_hot = 0x7f0d0267;
    public static final int fragment_video_live = 0x7f0d0268;
    public static final int fragment_video_new = 0x7f0d0269;
    public static final int fragment_video_perfession = 0x7f0d026a;
    public static final int fragment_video_power_enhanced = 0x7f0d026b;
    public static final int fragment_video_select = 0x7f0d026c;
    public static final int fragment_video_tuijian = 0x7f0d026d;
    public static final int fragment_video_university = 0x7f0d026e;
    public static final int fragment_video_vip = 0x7f0d026f;
    public static final int fragment_xiaobai = 0x7f0d0270;
    public static final int include_pickerview_topbar = 0x7f0d0271;
    public static final int item_eic_brand_chapter = 0x7f0d0272;
    public static final int item_eic_brand_child = 0x7f0d0273;
    public static final int item_guide_marker_card = 0x7f0d0274;
    public static final int layout_basepickerview = 0x7f0d0275;
    public static final int layout_float_1 = 0x7f0d0276;
    public static final int layout_loading_dialog = 0x7f0d0277;
    /**
     * line, at 0x0278, is a single-word name; line_margin_20 follows at 0x0279 because "line" is
     * its prefix. Short names like this are only unique within this class, so callers have to
     * qualify them with the class to tell them apart from same-named fields elsewhere.
     */
    public static final int line = 0x7f0d0278;
    public static final int line_margin_20 = 0x7f0d0279;
    public static final int mtrl_layout_snackbar = 0x7f0d027a;
    public static final int mtrl_layout_snackbar_include = 0x7f0d027b;
    public static final int no_data_view = 0x7f0d027c;
    /**
     * The notification_ run spans 0x027d to 0x028b. An id of this kind is what
     * RemoteViews(packageName, layoutId) takes. The number is only meaningful inside the package
     * whose resource table assigned it, so it must be paired with this app's own package name.
     */
    public static final int notification_action = 0x7f0d027d;
    public static final int notification_action_tombstone = 0x7f0d027e;
    public static final int notification_media_action = 0x7f0d027f;
    public static final int notification_media_cancel_action = 0x7f0d0280;
    public static final int notification_template_big_media = 0x7f0d0281;
    public static final int notification_template_big_media_custom = 0x7f0d0282;
    public static final int notification_template_big_media_narrow = 0x7f0d0283;
    public static final int notification_template_big_media_narrow_custom = 0x7f0d0284;
    public static final int notification_template_custom_big = 0x7f0d0285;
    public static final int notification_template_icon_group = 0x7f0d0286;
    public static final int notification_template_lines_media = 0x7f0d0287;
    public static final int notification_template_media = 0x7f0d0288;
    public static final int notification_template_media_custom = 0x7f0d0289;
    public static final int notification_template_part_chronometer = 0x7f0d028a;
    public static final int notification_template_part_time = 0x7f0d028b;
    /**
     * pickerview_options sorts before pickerview_time because 'o' comes before 't'. The picture_
     * run follows at 0x028e because "pic" sorts after "pick" stops matching at the fourth
     * character, where 't' (0x74) is above 'k' (0x6B).
     */
    public static final int pickerview_options = 0x7f0d028c;
    public static final int pickerview_time = 0x7f0d028d;
    public static final int picture_activity_external_preview = 0x7f0d028e;
    public static final int picture_activity_video_play = 0x7f0d028f;
    public static final int picture_album_folder_item = 0x7f0d0290;
    public static final int picture_alert_dialog = 0x7f0d0291;
    public static final int picture_audio_dialog = 0x7f0d0292;
    public static final int picture_bottom_bar = 0x7f0d0293;
    public static final int picture_camera_view = 0x7f0d0294;
    public static final int picture_dialog_camera_selected = 0x7f0d0295;
    public static final int picture_empty = 0x7f0d0296;
    public static final int picture_image_grid_item = 0x7f0d0297;
    public static final int picture_image_preview = 0x7f0d0298;
    public static final int picture_item_camera = 0x7f0d0299;
    public static final int picture_new_bottom_bar = 0x7f0d029a;
    public static final int picture_new_title_bar = 0x7f0d029b;
    public static final int picture_play_audio = 0x7f0d029c;
    public static final int picture_preview = 0x7f0d029d;
    public static final int picture_prompt_dialog = 0x7f0d029e;
    public static final int picture_selector = 0x7f0d029f;
    public static final int picture_title_bar = 0x7f0d02a0;
    public static final int picture_wechat_preview_gallery = 0x7f0d02a1;
    public static final int picture_wechat_style_preview = 0x7f0d02a2;
    public static final int picture_wechat_style_selector = 0x7f0d02a3;
    public static final int picture_wind_base_dialog = 0x7f0d02a4;
    public static final int picture_window_folder = 0x7f0d02a5;
    /**
     * score_custorm is used exactly as spelled, at 0x02a6, just before the select_dialog_ trio
     * (0x02a7 to 0x02a9), since "sc" sorts below "se".
     */
    public static final int score_custorm = 0x7f0d02a6;
    public static final int select_dialog_item_material = 0x7f0d02a7;
    public static final int select_dialog_multichoice_material = 0x7f0d02a8;
    public static final int select_dialog_singlechoice_material = 0x7f0d02a9;
    public static final int snack_bar_layout = 0x7f0d02aa;
    /**
     * An ArrayAdapter constructed with only a resource id expects the inflated layout's root to be
     * a TextView and throws IllegalStateException otherwise. An id like this one therefore belongs
     * with the constructor that also names a TextView id whenever the layout's root is a
     * container.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0d02ab;
    public static final int tab_look = 0x7f0d02ac;
    public static final int tab_main = 0x7f0d02ad;
    public static final int tab_mine = 0x7f0d02ae;
    public static final int tab_serve = 0x7f0d02af;
    public static final int tab_video = 0x7f0d02b0;
    /**
     * tag at 0x02b1 is followed by tag_1 through tag_4 (0x02b2 to 0x02b5) and then tag_blue,
     * because the digits 0x31 to 0x34 sort below 'b' (0x62). Likewise tag_red precedes tag_red_no,
     * tag_red_s and tag_red_s_1, each longer name coming after its own prefix.
     */
    public static final int tag = 0x7f0d02b1;
    public static final int tag_1 = 0x7f0d02b2;
    public static final int tag_2 = 0x7f0d02b3;
    public static final int tag_3 = 0x7f0d02b4;
    public static final int tag_4 = 0x7f0d02b5;
    public static final int tag_blue = 0x7f0d02b6;
    public static final int tag_red = 0x7f0d02b7;
    public static final int tag_red_no = 0x7f0d02b8;
    public static final int tag_red_s = 0x7f0d02b9;
    public static final int tag_red_s_1 = 0x7f0d02ba;
    public static final int title = 0x7f0d02bb;
    /**
     * The ucrop_ run covers 0x02bc to 0x02c2. Within it, ucrop_layout_rotate_wheel comes before
     * ucrop_layout_scale_wheel, and ucrop_picture_gf_adapter_edit_list falls between
     * ucrop_layout_scale_wheel and ucrop_view, all by plain character order with no grouping by
     * what the layouts contain.
     */
    public static final int ucrop_activity_photobox = 0x7f0d02bc;
    public static final int ucrop_aspect_ratio = 0x7f0d02bd;
    public static final int ucrop_controls = 0x7f0d02be;
    public static final int ucrop_layout_rotate_wheel = 0x7f0d02bf;
    public static final int ucrop_layout_scale_wheel = 0x7f0d02c0;
    public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0d02c1;
    public static final int ucrop_view = 0x7f0d02c2;
    /**
     * The umeng_ run (0x02c3 to 0x02cc) precedes the two upush_ fields at 0x02cd and 0x02ce,
     * because 'm' sorts below 'p' at the second character.
     */
    public static final int umeng_dl_layout = 0x7f0d02c3;
    public static final int umeng_dl_ntf_layout = 0x7f0d02c4;
    public static final int umeng_dl_simple_layout = 0x7f0d02c5;
    public static final int umeng_dl_web_layout = 0x7f0d02c6;
    public static final int umeng_fi_layout = 0x7f0d02c7;
    public static final int umeng_interstitial_btm_layout = 0x7f0d02c8;
    public static final int umeng_interstitial_layout = 0x7f0d02c9;
    public static final int umeng_ntf_layout = 0x7f0d02ca;
    public static final int umeng_splash_layout = 0x7f0d02cb;
    public static final int umeng_web_layout = 0x7f0d02cc;
    public static final int upush_bar_image_notification = 0x7f0d02cd;
    public static final int upush_notification_banner = 0x7f0d02ce;
    /**
     * The video_ run spans 0x02cf to 0x02d6. video_brightness comes first because 'b' is below
     * 'l', and the video_layout_ names sort among themselves by their next word: ad, custom,
     * normal, sample_ad, standard.
     */
    public static final int video_brightness = 0x7f0d02cf;
    public static final int video_layout_ad = 0x7f0d02d0;
    public static final int video_layout_custom = 0x7f0d02d1;
    public static final int video_layout_normal = 0x7f0d02d2;
    public static final int video_layout_sample_ad = 0x7f0d02d3;
    public static final int video_layout_standard = 0x7f0d02d4;
    public static final int video_progress_dialog = 0x7f0d02d5;
    public static final int video_volume_dialog = 0x7f0d02d6;
    /**
     * The view_ run spans 0x02d7 to 0x02e4. view_my_select_box comes before its pop variants, and
     * view_my_select_box_pop precedes view_my_select_box_pop_2, _3 and _4. As elsewhere, each
     * suffix is a separate layout with its own id.
     */
    public static final int view_case_pop = 0x7f0d02d7;
    public static final int view_consultant = 0x7f0d02d8;
    public static final int view_memorizing_words = 0x7f0d02d9;
    public static final int view_my_menu = 0x7f0d02da;
    public static final int view_my_select_box = 0x7f0d02db;
    public static final int view_my_select_box_pop = 0x7f0d02dc;
    public static final int view_my_select_box_pop_2 = 0x7f0d02dd;
    public static final int view_my_select_box_pop_3 = 0x7f0d02de;
    public static final int view_my_select_box_pop_4 = 0x7f0d02df;
    public static final int view_news = 0x7f0d02e0;
    public static final int view_ranking_pop = 0x7f0d02e1;
    public static final int view_spreaking_sound = 0x7f0d02e2;
    public static final int view_text_title = 0x7f0d02e3;
    public static final int view_user_guide_pop = 0x7f0d02e4;
    /**
     * Names beginning with x_ come last because 'x' sorts above every other leading letter used in
     * this table, so x_view_footer_load_more_simple takes 0x02e5.
     */
    public static final int x_view_footer_load_more_simple = 0x7f0d02e5;
    /**
     * Last and highest entry: lower half 0x02e6 = 742, so the table holds 743 fields numbered 0
     * through 742. The full value is 0x7f0d02e6 = 2131559142.
     */
    public static final int x_view_recycler_content_layout = 0x7f0d02e6;

    /**
     * The only constructor. Being private and empty, it stops other classes from creating
     * instances, which nothing here needs anyway, since each field is static and read through the
     * class name.
     */
    private R$layout() {}
}
