/*
 * Declares a table of 674 named int values as public static fields of one abstract class, so other
 * code can read a number by field name. The values rise strictly in declaration order, from
 * 2131623966 at the first field to 2131624842 at the last. They form runs of consecutive numbers
 * separated by gaps of numbers that no field holds. No code here reads or changes the fields.
 * Their only shared state is the fields themselves, which the class initializer sets once, top to
 * bottom, no later than the first read of any of them.
 */
package app.resources;

/**
 * The class is abstract and declares no methods or instance fields, so it cannot be instantiated
 * directly and is used only through its static fields. Every field is public, static and not
 * final, which means none is a compile-time constant. A reader gets the value from the field at
 * run time instead of a copy built into its own class. No field can appear as a switch case label
 * or as an annotation element value, because both need constant expressions. An assignment from
 * any code changes what every later reader sees.
 */
public abstract class LayoutIds {
    /**
     * The six account_ fields hold the consecutive values 2131623966 through 2131623971, one step
     * per field: account_settings minus account_button is 5. account_button holds the smallest
     * value in the class. No two fields share a value only because each literal is larger than the
     * one above it. A new field keeps that rule only if it takes a number that no field holds,
     * which means one from the gaps described further down.
     */
    public static int  account_button = 2131623966;
    public static int  account_notification_settings = 2131623967;
    public static int  account_personal_details = 2131623968;
    public static int  account_point_item = 2131623969;
    public static int  account_refund_wallet = 2131623970;
    public static int  account_settings = 2131623971;
    /**
     * The four activity_ fields are not consecutive: 2131623972, 2131623974, 2131623976 and
     * 2131623977. No field holds 2131623973 or 2131623975, so a search of this class by value for
     * either number finds no name. Counting positions down from account_button does not give a
     * field's value once the first of these gaps is passed.
     */
    public static int  activity_checkout = 2131623972;
    public static int  activity_home = 2131623974;
    public static int  activity_splash = 2131623976;
    public static int  activity_webview = 2131623977;
    /**
     * badge_restaurant_discount holds 2131623990, which follows activity_webview (2131623977)
     * after twelve numbers that no field holds, 2131623978 through 2131623989. It is the only
     * field in its run that does not share its name prefix with its neighbours.
     */
    public static int  badge_restaurant_discount = 2131623990;
    /**
     * The thirteen bottom_sheet_ fields hold the unbroken run 2131623991 through 2131624003.
     * Together with badge_restaurant_discount just above, they make a run of fourteen consecutive
     * values from 2131623990. Every number in that range belongs to exactly one field here.
     */
    public static int  bottom_sheet_dialog_attribute_detail = 2131623991;
    public static int  bottom_sheet_dialog_fragment_star_discount = 2131623992;
    public static int  bottom_sheet_dialog_insurance_protect_device = 2131623993;
    public static int  bottom_sheet_dialog_product_insurance_info = 2131623994;
    public static int  bottom_sheet_dialog_survey = 2131623995;
    public static int  bottom_sheet_gifted_hours_coupon_detail = 2131623996;
    public static int  bottom_sheet_kurban_slaughtering_conditions = 2131623997;
    public static int  bottom_sheet_student_campaign_detail = 2131623998;
    public static int  bottom_sheet_student_featured_campaign_detail = 2131623999;
    public static int  bottom_sheet_student_tbg_campaign_detail = 2131624000;
    public static int  bottom_sheet_student_verification_denied = 2131624001;
    public static int  bottom_sheet_student_verification_profile = 2131624002;
    public static int  bottom_sheet_success_suggestion = 2131624003;
    /**
     * After the three unassigned numbers 2131624004 through 2131624006, the four card_view_ fields
     * hold 2131624007 through 2131624010. The run continues unbroken into the two category_header_
     * fields, ending at 2131624012. That gives six consecutive values in all.
     */
    public static int  card_view_cms_container = 2131624007;
    public static int  card_view_hero_product = 2131624008;
    public static int  card_view_pick_up_store = 2131624009;
    public static int  card_view_pick_up_store_map = 2131624010;
    public static int  category_header_slider_banner_view_pager = 2131624011;
    public static int  category_header_view = 2131624012;
    /**
     * The two company_based_ fields hold 2131624019 and 2131624020, after six numbers that no
     * field holds (2131624013 through 2131624018). Worked check: 2131624019 minus 2131624012 is 7,
     * so six numbers are skipped between the last category_header_ field and this one.
     */
    public static int  company_based_dsa_recommendation_view = 2131624019;
    public static int  company_based_product_recommendation_view = 2131624020;
    /**
     * cross_retention_layout holds 2131624022, skipping 2131624021. The four custom_ fields then
     * hold 2131624023, 2131624024, 2131624026 and 2131624027, skipping 2131624025. This stretch
     * has two single-number gaps within six values, so neighbouring fields here cannot be assumed
     * to differ by one.
     */
    public static int  cross_retention_layout = 2131624022;
    public static int  custom_alert_dialog_view = 2131624023;
    public static int  custom_barcode_scanner = 2131624024;
    public static int  custom_food_tag_layout = 2131624026;
    public static int  custom_view_product_note_adding_button = 2131624027;
    /**
     * The fifteen dialog_ fields hold the unbroken run 2131624043 through 2131624057. Fifteen
     * numbers before them go unused: 2131624028 through 2131624042. Worked check:
     * dialog_unavailable_items minus dialog_add_note_to_product is 14, one less than the field
     * count, as a gapless run requires.
     */
    public static int  dialog_add_note_to_product = 2131624043;
    public static int  dialog_add_to_cart = 2131624044;
    public static int  dialog_cancel_order = 2131624045;
    public static int  dialog_confirm_location = 2131624046;
    public static int  dialog_delete_cart = 2131624047;
    public static int  dialog_delete_product = 2131624048;
    public static int  dialog_food_minimum_order_amount = 2131624049;
    public static int  dialog_generic_two_button = 2131624050;
    public static int  dialog_location_permission = 2131624051;
    public static int  dialog_mcc_registration_success = 2131624052;
    public static int  dialog_phone_confirm = 2131624053;
    public static int  dialog_pop_up_banner = 2131624054;
    public static int  dialog_rate_app = 2131624055;
    public static int  dialog_rooted_device = 2131624056;
    public static int  dialog_unavailable_items = 2131624057;
    /**
     * food_chip_layout holds 2131624060, after the two unused numbers 2131624058 and 2131624059.
     * It starts the longest unbroken run in the class, because the fragment_ fields that follow
     * continue from it without a gap.
     */
    public static int  food_chip_layout = 2131624060;
    /**
     * The 242 fragment_ fields hold every number from 2131624061 through 2131624302, with no gap.
     * Within this block, a field's value is 2131624061 plus its position counted from zero. For
     * example, fragment_base is 22 fields below fragment_account and holds 2131624083. Because the
     * values are literals, inserting a field here renumbers nothing. Such a field still needs a
     * value outside this fully used range to stay distinct.
     */
    public static int  fragment_account = 2131624061;
    public static int  fragment_account_login_history = 2131624062;
    public static int  fragment_activate_wallet_agreement = 2131624063;
    public static int  fragment_active_lotteries = 2131624064;
    public static int  fragment_active_lottery_detail = 2131624065;
    public static int  fragment_ad_view_banner_image = 2131624066;
    public static int  fragment_add_card = 2131624067;
    public static int  fragment_add_credit_card_to_wallet = 2131624068;
    public static int  fragment_add_location_form = 2131624069;
    public static int  fragment_add_location_form_anonymous = 2131624070;
    public static int  fragment_add_new_invoice_address = 2131624071;
    public static int  fragment_address_form = 2131624072;
    public static int  fragment_address_list = 2131624073;
    public static int  fragment_agreement_text = 2131624074;
    public static int  fragment_all_stores_list = 2131624075;
    public static int  fragment_anonymous_lottery_search_result = 2131624076;
    public static int  fragment_authentication = 2131624077;
    public static int  fragment_bag_info = 2131624078;
    public static int  fragment_banner_google_map = 2131624079;
    public static int  fragment_banner_huawei_map = 2131624080;
    public static int  fragment_banner_image = 2131624081;
    public static int  fragment_barcode_scanner = 2131624082;
    public static int  fragment_base = 2131624083;
    public static int  fragment_base_action_bar = 2131624084;
    public static int  fragment_base_otp = 2131624085;
    public static int  fragment_bottom_sheet_agreement = 2131624086;
    public static int  fragment_bottom_sheet_alternative_choice = 2131624087;
    public static int  fragment_bottom_sheet_alternative_restaurants = 2131624088;
    public static int  fragment_bottom_sheet_base = 2131624089;
    public static int  fragment_bottom_sheet_cancel_reason = 2131624090;
    public static int  fragment_bottom_sheet_card_not_linked = 2131624091;
    public static int  fragment_bottom_sheet_checkout_discount_info = 2131624092;
    public static int  fragment_bottom_sheet_cheque_detail = 2131624093;
    public static int  fragment_bottom_sheet_comment_posting_criteria = 2131624094;
    public static int  fragment_bottom_sheet_complete_registration = 2131624095;
    public static int  fragment_bottom_sheet_confirm_donation = 2131624096;
    public static int  fragment_bottom_sheet_delete_confirmation = 2131624097;
    public static int  fragment_bottom_sheet_delete_requested = 2131624098;
    public static int  fragment_bottom_sheet_delivery_fee = 2131624099;
    public static int  fragment_bottom_sheet_delivery_preferences = 2131624100;
    public static int  fragment_bottom_sheet_digital_shopping_code = 2131624101;
    public static int  fragment_bottom_sheet_eta_queue = 2131624102;
    public static int  fragment_bottom_sheet_finalized_lottery_detail = 2131624103;
    public static int  fragment_bottom_sheet_food_badge_info = 2131624104;
    public static int  fragment_bottom_sheet_insurance_success = 2131624105;
    public static int  fragment_bottom_sheet_language_selection = 2131624106;
    public static int  fragment_bottom_sheet_live_chat_suggestion = 2131624107;
    public static int  fragment_bottom_sheet_location_permission_info = 2131624108;
    public static int  fragment_bottom_sheet_login_or_register = 2131624109;
    public static int  fragment_bottom_sheet_membership_agreement = 2131624110;
    public static int  fragment_bottom_sheet_my_ticket_detail = 2131624111;
    public static int  fragment_bottom_sheet_new_survey = 2131624112;
    public static int  fragment_bottom_sheet_no_money_points = 2131624113;
    public static int  fragment_bottom_sheet_nps = 2131624114;
    public static int  fragment_bottom_sheet_order_delivered = 2131624115;
    /**
     * This declaration wraps its initializer onto the next source line but is still a single field
     * holding 2131624116. That value sits exactly between its neighbours, 2131624115 and
     * 2131624117, so the wrapping has no effect on the run.
     */
    public static int  fragment_bottom_sheet_order_detail_contact_form_reason_select =
            2131624116;
    public static int  fragment_bottom_sheet_order_list_time_filter = 2131624117;
    public static int  fragment_bottom_sheet_points_cheques_choice = 2131624118;
    public static int  fragment_bottom_sheet_pulpo_ar = 2131624119;
    public static int  fragment_bottom_sheet_return_shipment = 2131624120;
    public static int  fragment_bottom_sheet_service_price_description = 2131624121;
    public static int  fragment_bottom_sheet_student_info = 2131624122;
    public static int  fragment_bottom_sheet_unusable_coupon = 2131624123;
    public static int  fragment_bottom_sheet_use_money_points = 2131624124;
    public static int  fragment_bottom_sheet_user_not_logged_in = 2131624125;
    public static int  fragment_bottom_sheet_wallet_balance_info = 2131624126;
    public static int  fragment_brand_info = 2131624127;
    public static int  fragment_campaign_detail = 2131624128;
    public static int  fragment_campaigns_root = 2131624129;
    public static int  fragment_cannot_login_new = 2131624130;
    public static int  fragment_cards = 2131624131;
    public static int  fragment_cart = 2131624132;
    public static int  fragment_cart_campaign_detail = 2131624133;
    public static int  fragment_category_tree = 2131624134;
    public static int  fragment_change_email = 2131624135;
    public static int  fragment_change_payment_type = 2131624136;
    public static int  fragment_checkout_payment = 2131624137;
    public static int  fragment_checkout_success = 2131624138;
    public static int  fragment_checkout_time_selection = 2131624139;
    public static int  fragment_chef_recommendation = 2131624140;
    public static int  fragment_cms = 2131624141;
    public static int  fragment_cms_search = 2131624142;
    public static int  fragment_company_onboarding = 2131624143;
    public static int  fragment_create_campaign = 2131624144;
    public static int  fragment_credit_card_three_d = 2131624145;
    public static int  fragment_cross_retention_detail = 2131624146;
    public static int  fragment_cuisines = 2131624147;
    public static int  fragment_delete_account = 2131624148;
    public static int  fragment_delivery_address_list = 2131624149;
    public static int  fragment_delivery_form = 2131624150;
    public static int  fragment_demand_suggestion = 2131624151;
    public static int  fragment_details_and_conditions = 2131624152;
    public static int  fragment_dialog_agreement = 2131624153;
    public static int  fragment_dialog_banking_card = 2131624154;
    public static int  fragment_dialog_money_pay_agreement = 2131624155;
    public static int  fragment_dynamic_banner = 2131624156;
    public static int  fragment_dynamic_content = 2131624157;
    public static int  fragment_ecosystem_detail = 2131624158;
    public static int  fragment_electronic_invoice_form = 2131624159;
    public static int  fragment_endpoint_selection = 2131624160;
    public static int  fragment_expired_campaign = 2131624161;
    public static int  fragment_famous_restaurants = 2131624162;
    public static int  fragment_favorite_dynamic_pages = 2131624163;
    public static int  fragment_favorite_foods = 2131624164;
    public static int  fragment_favorite_restaurants = 2131624165;
    public static int  fragment_follow_anonymous_order = 2131624166;
    public static int  fragment_food = 2131624167;
    public static int  fragment_food_cart = 2131624168;
    public static int  fragment_food_coupon_detail_bottom_sheet = 2131624169;
    public static int  fragment_food_detail = 2131624170;
    public static int  fragment_food_favourites_pager = 2131624171;
    public static int  fragment_food_order_delivered = 2131624172;
    public static int  fragment_food_order_detail = 2131624173;
    public static int  fragment_food_orders = 2131624174;
    public static int  fragment_food_referral = 2131624175;
    public static int  fragment_food_referral_stats = 2131624176;
    public static int  fragment_food_search_result = 2131624177;
    public static int  fragment_full_screen_campaign_detail = 2131624178;
    public static int  fragment_general_property = 2131624179;
    public static int  fragment_generic_bottom_sheet = 2131624180;
    public static int  fragment_google_map = 2131624181;
    public static int  fragment_google_map_pickup_store_preview_map = 2131624182;
    public static int  fragment_google_map_preview = 2131624183;
    public static int  fragment_google_order_track = 2131624184;
    public static int  fragment_group_by_faq = 2131624185;
    public static int  fragment_guide = 2131624186;
    public static int  fragment_healthy_life_journey = 2131624187;
    public static int  fragment_help_and_support = 2131624188;
    public static int  fragment_help_and_support_web = 2131624189;
    /**
     * fragment_home holds 2131624190. That is 129 above fragment_account's 2131624061 and 129
     * fields further down the block, a direct consequence of the block having no gaps.
     */
    public static int  fragment_home = 2131624190;
    public static int  fragment_huawei_map = 2131624191;
    public static int  fragment_huawei_map_preview = 2131624192;
    public static int  fragment_huawei_order_track = 2131624193;
    public static int  fragment_huawei_pickup_store_preview_map = 2131624194;
    public static int  fragment_identity_verification = 2131624195;
    public static int  fragment_inbox = 2131624196;
    public static int  fragment_inbox_all = 2131624197;
    public static int  fragment_inbox_campaign_info = 2131624198;
    public static int  fragment_inbox_campaigns = 2131624199;
    public static int  fragment_infinite_scroll_item = 2131624200;
    public static int  fragment_infinite_scroll_list = 2131624201;
    public static int  fragment_instalment_info = 2131624202;
    public static int  fragment_invoice_address_list = 2131624203;
    public static int  fragment_invoice_form = 2131624204;
    public static int  fragment_invoice_list = 2131624205;
    public static int  fragment_kurban_extra_service = 2131624206;
    public static int  fragment_kurban_extra_service_info = 2131624207;
    public static int  fragment_kurban_representative = 2131624208;
    public static int  fragment_kurban_representative_info = 2131624209;
    public static int  fragment_language_and_app_settings = 2131624210;
    public static int  fragment_live_chat = 2131624211;
    public static int  fragment_live_chat_welcome = 2131624212;
    public static int  fragment_location_not_verified_dialog = 2131624213;
    public static int  fragment_location_permission = 2131624214;
    public static int  fragment_login = 2131624215;
    public static int  fragment_lottery_action_bar = 2131624216;
    public static int  fragment_lottery_cart = 2131624217;
    public static int  fragment_lottery_home = 2131624218;
    public static int  fragment_lottery_result = 2131624219;
    public static int  fragment_lottery_tickets = 2131624220;
    public static int  fragment_macro_on_boarding = 2131624221;
    public static int  fragment_macro_on_boarding_preference = 2131624222;
    public static int  fragment_mcc_registration = 2131624223;
    public static int  fragment_money_gold_landing = 2131624224;
    public static int  fragment_money_gold_subscription_result = 2131624225;
    public static int  fragment_money_landing_page = 2131624226;
    public static int  fragment_money_otp = 2131624227;
    public static int  fragment_money_pay_qr_login_or_register = 2131624228;
    public static int  fragment_money_wallet_onboarding = 2131624229;
    public static int  fragment_money_wallet_profile = 2131624230;
    public static int  fragment_nps_thanks_bottom_sheet_dialog = 2131624231;
    public static int  fragment_order_capacity = 2131624232;
    public static int  fragment_order_detail = 2131624233;
    public static int  fragment_order_detail_contact_form = 2131624234;
    public static int  fragment_order_issue_details = 2131624235;
    public static int  fragment_order_note_select = 2131624236;
    public static int  fragment_order_rated_bottom_sheet_fragment = 2131624237;
    public static int  fragment_otp_new = 2131624238;
    public static int  fragment_payment_choice = 2131624239;
    public static int  fragment_permission = 2131624240;
    public static int  fragment_pickup_store = 2131624241;
    public static int  fragment_pickup_store_google_map = 2131624242;
    public static int  fragment_pickup_store_google_search_place = 2131624243;
    public static int  fragment_pickup_store_huawei_map = 2131624244;
    public static int  fragment_pickup_store_huawei_search_place = 2131624245;
    public static int  fragment_pickup_store_inbox = 2131624246;
    public static int  fragment_product_box = 2131624247;
    public static int  fragment_product_detail = 2131624248;
    public static int  fragment_product_detail_list = 2131624249;
    public static int  fragment_product_detail_product_safety = 2131624250;
    public static int  fragment_product_detail_table_info = 2131624251;
    public static int  fragment_product_detail_video = 2131624252;
    public static int  fragment_product_filter_aggregation_list = 2131624253;
    public static int  fragment_product_filter_new = 2131624254;
    public static int  fragment_product_list = 2131624255;
    public static int  fragment_product_note = 2131624256;
    public static int  fragment_rate_food_order = 2131624257;
    public static int  fragment_rate_order = 2131624258;
    public static int  fragment_receipt_form = 2131624259;
    public static int  fragment_recommendation_cart = 2131624260;
    public static int  fragment_recommendation_concept_cart = 2131624261;
    public static int  fragment_referral = 2131624262;
    public static int  fragment_referral_stats = 2131624263;
    public static int  fragment_register = 2131624264;
    public static int  fragment_restaurant_detail = 2131624265;
    public static int  fragment_restaurant_info = 2131624266;
    public static int  fragment_restaurant_list = 2131624267;
    public static int  fragment_restaurant_reviews = 2131624268;
    public static int  fragment_restaurants_filters = 2131624269;
    public static int  fragment_return_shipment = 2131624270;
    public static int  fragment_save_region = 2131624271;
    public static int  fragment_search = 2131624272;
    public static int  fragment_search_by_ticket_number = 2131624273;
    public static int  fragment_search_restaurant = 2131624274;
    public static int  fragment_select_bag_type = 2131624275;
    public static int  fragment_service_selection = 2131624276;
    public static int  fragment_service_selection_search = 2131624277;
    public static int  fragment_service_selection_search_results = 2131624278;
    public static int  fragment_shopping_list_tab = 2131624279;
    public static int  fragment_special_campaign_details = 2131624280;
    public static int  fragment_special_campaigns = 2131624281;
    public static int  fragment_special_offer_detail = 2131624282;
    public static int  fragment_special_offers = 2131624283;
    public static int  fragment_special_offers_list = 2131624284;
    public static int  fragment_speech_recognition = 2131624285;
    public static int  fragment_store_detail = 2131624286;
    public static int  fragment_student_add_document = 2131624287;
    public static int  fragment_student_registration_pager = 2131624288;
    public static int  fragment_support = 2131624289;
    public static int  fragment_survey = 2131624290;
    public static int  fragment_update_phone_number = 2131624291;
    public static int  fragment_update_time_selection = 2131624292;
    public static int  fragment_verification_state_student = 2131624293;
    public static int  fragment_verify_email = 2131624294;
    public static int  fragment_wallet_cards = 2131624295;
    public static int  fragment_what_to_cook_loading = 2131624296;
    public static int  fragment_what_to_cook_onboarding = 2131624297;
    public static int  fragment_what_to_cook_recipe = 2131624298;
    public static int  fragment_what_to_cook_results = 2131624299;
    public static int  fragment_what_to_cook_search = 2131624300;
    public static int  fragment_winner_lotteries = 2131624301;
    /**
     * fragment_wrap_up holds 2131624302, the last value of the fragment_ run. Counting
     * food_chip_layout at 2131624060, the run covers 243 consecutive numbers. The next six
     * numbers, 2131624303 through 2131624308, are held by no field.
     */
    public static int  fragment_wrap_up = 2131624302;
    /**
     * The 236 item_ fields hold the unbroken run 2131624309 through 2131624544. Worked check:
     * 2131624544 minus 2131624309 is 235, one less than the field count. So within this block,
     * too, position from the first item_ field gives the offset of the value.
     */
    public static int  item_account_login_history = 2131624309;
    public static int  item_active_lottery = 2131624310;
    public static int  item_address = 2131624311;
    public static int  item_adtech_service_selection = 2131624312;
    public static int  item_advantage_of_money = 2131624313;
    public static int  item_all_cuisines = 2131624314;
    public static int  item_all_restaurants = 2131624315;
    public static int  item_all_restaurants_shrinked = 2131624316;
    public static int  item_alternative_choice = 2131624317;
    public static int  item_anonymous_lottery_ticket = 2131624318;
    public static int  item_auto_complete = 2131624319;
    public static int  item_banner = 2131624320;
    public static int  item_brand_badge_small = 2131624321;
    public static int  item_browse_button_plus_number = 2131624322;
    public static int  item_browse_button_product_image = 2131624323;
    public static int  item_campaign_restaurants = 2131624324;
    public static int  item_cancel_reason = 2131624325;
    public static int  item_cart = 2131624326;
    public static int  item_cart_restaurant = 2131624327;
    public static int  item_category = 2131624328;
    public static int  item_category_for_macro = 2131624329;
    public static int  item_category_for_mion = 2131624330;
    public static int  item_category_for_sanal_market = 2131624331;
    public static int  item_category_home = 2131624332;
    public static int  item_category_home_ekstra = 2131624333;
    public static int  item_category_home_hemen = 2131624334;
    public static int  item_category_home_sanal_market = 2131624335;
    public static int  item_category_product_suggestion = 2131624336;
    public static int  item_category_view_all = 2131624337;
    public static int  item_chain_restaurant = 2131624338;
    public static int  item_checkout_discount = 2131624339;
    public static int  item_checkout_loan_payment_option = 2131624340;
    public static int  item_checkout_payment_type_empty = 2131624341;
    public static int  item_checkout_payment_type_garantipay = 2131624342;
    public static int  item_checkout_payment_type_on_delivery_payment = 2131624343;
    public static int  item_checkout_payment_type_online_payment = 2131624344;
    public static int  item_checkout_payment_type_online_payment_credit_card = 2131624345;
    public static int  item_checkout_payment_type_online_payment_masterpass = 2131624346;
    public static int  item_checkout_payment_type_row = 2131624347;
    public static int  item_checkout_point_and_cheques_digital_shopping_code = 2131624348;
    public static int  item_checkout_point_and_cheques_money_point = 2131624349;
    public static int  item_checkout_point_and_cheques_money_pro_card = 2131624350;
    public static int  item_checkout_point_and_cheques_personal_bond = 2131624351;
    public static int  item_checkout_point_and_cheques_row = 2131624352;
    public static int  item_checkout_time_hour_interval = 2131624353;
    public static int  item_checkout_time_slot = 2131624354;
    public static int  item_cms_button = 2131624355;
    public static int  item_cms_container = 2131624356;
    public static int  item_cms_image = 2131624357;
    public static int  item_cms_image_bottom_with_text = 2131624358;
    public static int  item_cms_image_left_with_text = 2131624359;
    public static int  item_cms_image_right_with_text = 2131624360;
    public static int  item_cms_image_top_with_text = 2131624361;
    public static int  item_cms_ingredient_row = 2131624362;
    public static int  item_cms_ingredients = 2131624363;
    public static int  item_cms_item_list = 2131624364;
    public static int  item_cms_search = 2131624365;
    public static int  item_cms_search_news = 2131624366;
    public static int  item_cms_search_result = 2131624367;
    public static int  item_cms_shopping_list = 2131624368;
    public static int  item_cms_sla_image = 2131624369;
    /**
     * item_cms_peltedor holds 2131624370, between item_cms_sla_image (2131624369) and
     * item_cms_video (2131624371). Declaration order here follows value order, not name order. A
     * field placed by name alone could therefore break the rule that values rise down the list.
     */
    public static int  item_cms_peltedor = 2131624370;
    public static int  item_cms_video = 2131624371;
    public static int  item_cms_what_to_cook_recommendation = 2131624372;
    public static int  item_company_based_product = 2131624373;
    public static int  item_company_based_recommendation = 2131624374;
    public static int  item_company_based_recommendation_banner = 2131624375;
    public static int  item_company_based_recommendation_tazedirekt = 2131624376;
    public static int  item_company_onboarding = 2131624377;
    public static int  item_company_onboarding_mion = 2131624378;
    public static int  item_company_pick_up_store = 2131624379;
    public static int  item_company_toolbar_action_icon = 2131624380;
    public static int  item_company_toolbar_hemen_referral = 2131624381;
    public static int  item_create_campaign_category = 2131624382;
    public static int  item_cuisine_wrapper = 2131624383;
    public static int  item_cuisines = 2131624384;
    public static int  item_delivery_fee = 2131624385;
    public static int  item_delivery_form_undelivered_items = 2131624386;
    public static int  item_drink_recommendation = 2131624387;
    public static int  item_dropdown = 2131624388;
    public static int  item_dynamic_badge = 2131624389;
    public static int  item_dynamic_banner = 2131624390;
    public static int  item_dynamic_page_part_slider = 2131624391;
    public static int  item_ecosystem_campaign_task = 2131624392;
    public static int  item_edsa_product_list = 2131624393;
    public static int  item_endpoint = 2131624394;
    public static int  item_famous_restaurant_with_food = 2131624395;
    public static int  item_faq = 2131624396;
    public static int  item_faq_redirect = 2131624397;
    public static int  item_favorite_food_menu_row = 2131624398;
    public static int  item_favorite_food_restaurant_row = 2131624399;
    public static int  item_favourite_dynamic_page = 2131624400;
    public static int  item_filter_category = 2131624401;
    public static int  item_food_active_order = 2131624402;
    public static int  item_food_at_order = 2131624403;
    public static int  item_food_cart = 2131624404;
    public static int  item_food_cart_discount = 2131624405;
    public static int  item_food_cuisine_top_page_banner = 2131624406;
    public static int  item_food_discount_campaign = 2131624407;
    public static int  item_food_home_order_history = 2131624408;
    public static int  item_food_menu_exclude = 2131624409;
    public static int  item_food_menu_free_optional = 2131624410;
    public static int  item_food_menu_optional = 2131624411;
    public static int  item_food_menu_required = 2131624412;
    public static int  item_food_orders = 2131624413;
    public static int  item_food_special_offers = 2131624414;
    public static int  item_foods_result = 2131624415;
    public static int  item_free_box_field = 2131624416;
    public static int  item_gifted_hours_coupon_discount_detail = 2131624417;
    public static int  item_gifted_hours_coupon_terms_of_use = 2131624418;
    public static int  item_global_coupon_company = 2131624419;
    public static int  item_help_and_support = 2131624420;
    public static int  item_help_and_support_small = 2131624421;
    public static int  item_hero_product = 2131624422;
    public static int  item_highlighted_filter = 2131624423;
    public static int  item_horizontal_ticket = 2131624424;
    public static int  item_images_slider = 2131624425;
    public static int  item_inbox_campaigns = 2131624426;
    public static int  item_inbox_notification = 2131624427;
    public static int  item_installment = 2131624428;
    public static int  item_installment_info = 2131624429;
    public static int  item_installment_new = 2131624430;
    public static int  item_installment_price_info = 2131624431;
    public static int  item_invoice_list_address = 2131624432;
    public static int  item_issue_current = 2131624433;
    public static int  item_issue_next = 2131624434;
    public static int  item_issue_past = 2131624435;
    public static int  item_kitchens = 2131624436;
    public static int  item_lottery_cart = 2131624437;
    public static int  item_lottery_result = 2131624438;
    public static int  item_lottery_result_date = 2131624439;
    public static int  item_lottery_ticket = 2131624440;
    public static int  item_lottery_ticket_filter_chip = 2131624441;
    public static int  item_masterpass_card = 2131624442;
    public static int  item_menu_free_option = 2131624443;
    public static int  item_menu_option_checkbox = 2131624444;
    public static int  item_menu_option_radio = 2131624445;
    public static int  item_money_wallet_onboarding = 2131624446;
    public static int  item_my_lottery_ticket = 2131624447;
    public static int  item_notification_list_header = 2131624448;
    public static int  item_nps_rating = 2131624449;
    public static int  item_nps_reason = 2131624450;
    public static int  item_order_capacity_day = 2131624451;
    public static int  item_order_capacity_time_slot = 2131624452;
    public static int  item_order_detail_basket = 2131624453;
    public static int  item_order_detail_basket_chip = 2131624454;
    public static int  item_order_detail_contact_form_reason = 2131624455;
    public static int  item_order_discount = 2131624456;
    public static int  item_order_issue = 2131624457;
    public static int  item_order_note = 2131624458;
    public static int  item_order_unrated_list = 2131624459;
    public static int  item_past_time_period = 2131624460;
    public static int  item_payment_method = 2131624461;
    public static int  item_payment_type_on_delivery_row = 2131624462;
    public static int  item_pick_up_store_search_place = 2131624463;
    public static int  item_pickup_store_filter = 2131624464;
    public static int  item_product_detail_attribute = 2131624465;
    public static int  item_product_detail_campaign_chip = 2131624466;
    public static int  item_product_detail_category = 2131624467;
    public static int  item_product_detail_list = 2131624468;
    public static int  item_product_detail_table_info_value = 2131624469;
    public static int  item_product_footers = 2131624470;
    public static int  item_product_headers = 2131624471;
    public static int  item_product_list_category = 2131624472;
    public static int  item_product_list_elektronik = 2131624473;
    public static int  item_product_list_header = 2131624474;
    public static int  item_product_list_header_tazedirekt = 2131624475;
    public static int  item_product_list_inside_ad_tech = 2131624476;
    public static int  item_product_list_kurban = 2131624477;
    public static int  item_product_list_v2 = 2131624478;
    public static int  item_product_loading = 2131624479;
    public static int  item_product_variant_color = 2131624480;
    public static int  item_product_variant_option = 2131624481;
    public static int  item_question = 2131624482;
    public static int  item_quick_action = 2131624483;
    public static int  item_rate_food_order_complaints = 2131624484;
    public static int  item_recent_search = 2131624485;
    public static int  item_recommendation_product_list = 2131624486;
    public static int  item_recommended_product = 2131624487;
    public static int  item_refund_credit_card = 2131624488;
    public static int  item_refund_money_pay = 2131624489;
    public static int  item_restaurant_delivery_info = 2131624490;
    public static int  item_restaurant_detail_badge = 2131624491;
    public static int  item_restaurant_detail_big_badge = 2131624492;
    public static int  item_restaurant_detail_big_green_badge = 2131624493;
    public static int  item_restaurant_detail_big_special_badge = 2131624494;
    public static int  item_restaurant_filter_kitchen = 2131624495;
    public static int  item_restaurant_filter_payment_method = 2131624496;
    public static int  item_restaurant_legal_detail = 2131624497;
    public static int  item_restaurant_list_filter_tag = 2131624498;
    public static int  item_restaurant_menu = 2131624499;
    public static int  item_restaurant_menu_category = 2131624500;
    public static int  item_restaurant_popular_foods = 2131624501;
    public static int  item_restaurant_reviews = 2131624502;
    public static int  item_restaurant_search_result = 2131624503;
    public static int  item_restaurants_filter_options = 2131624504;
    public static int  item_rich_text = 2131624505;
    public static int  item_save_region_addresses = 2131624506;
    public static int  item_search_appbar = 2131624507;
    public static int  item_search_place = 2131624508;
    public static int  item_service_selection_horizontal_large = 2131624509;
    public static int  item_service_selection_horizontal_large_triple = 2131624510;
    public static int  item_service_selection_new = 2131624511;
    public static int  item_service_selection_normal = 2131624512;
    public static int  item_service_selection_vertical_large = 2131624513;
    public static int  item_shopping_list = 2131624514;
    public static int  item_shopping_list_banner = 2131624515;
    public static int  item_shopping_list_with_banner = 2131624516;
    public static int  item_skeleton_loading_chips = 2131624517;
    public static int  item_skeleton_loading_order_info = 2131624518;
    public static int  item_skeleton_loading_product = 2131624519;
    public static int  item_skeleton_loading_product_top_filters = 2131624520;
    public static int  item_special_campaign = 2131624521;
    public static int  item_special_campaign_preview = 2131624522;
    public static int  item_special_category = 2131624523;
    public static int  item_special_category_rounded = 2131624524;
    public static int  item_special_category_tree = 2131624525;
    public static int  item_star_discount_progress_bar = 2131624526;
    public static int  item_status_progress = 2131624527;
    public static int  item_store_detail_service = 2131624528;
    public static int  item_student_brand_campaign = 2131624529;
    public static int  item_student_guide = 2131624530;
    public static int  item_subcategory = 2131624531;
    public static int  item_support = 2131624532;
    public static int  item_tazedirekt_faq_title = 2131624533;
    public static int  item_time_selection_gifted_hours_coupon = 2131624534;
    public static int  item_time_sloth = 2131624535;
    public static int  item_timeslot = 2131624536;
    public static int  item_trend_keywords = 2131624537;
    public static int  item_unavailable_product = 2131624538;
    public static int  item_view_slider_food_home_query = 2131624539;
    public static int  item_wallet_masterpass_card = 2131624540;
    public static int  item_widget_toggle_switch = 2131624541;
    public static int  item_winner_lottery = 2131624542;
    public static int  item_winner_lottery_header = 2131624543;
    public static int  item_winner_lottery_ticket = 2131624544;
    /**
     * The 121 layout_ fields hold 2131624545 through 2131624665. The first directly follows
     * item_winner_lottery_ticket (2131624544), so the item_ and layout_ blocks together form one
     * unbroken run of 357 values, 2131624309 through 2131624665. Nothing in the fields themselves
     * marks where one prefix group ends and the next begins.
     */
    public static int  layout_activate_wallet = 2131624545;
    public static int  layout_active_order = 2131624546;
    public static int  layout_add_credit_card_to_wallet = 2131624547;
    public static int  layout_bag_info_how_prices_determined = 2131624548;
    public static int  layout_bag_price_reason = 2131624549;
    public static int  layout_bottom_sheet_insurance_card = 2131624550;
    public static int  layout_browse_button = 2131624551;
    public static int  layout_cart_bottom_plastic_bag_info = 2131624552;
    public static int  layout_cart_page_bottom = 2131624553;
    public static int  layout_cart_product_insurance_card = 2131624554;
    public static int  layout_checkout_address = 2131624555;
    public static int  layout_checkout_address_district = 2131624556;
    public static int  layout_checkout_address_foundation = 2131624557;
    public static int  layout_checkout_address_pick_point = 2131624558;
    public static int  layout_checkout_address_shipment = 2131624559;
    public static int  layout_checkout_address_shipment_lottery = 2131624560;
    public static int  layout_checkout_food_delivery_method = 2131624561;
    public static int  layout_checkout_loan_payment = 2131624562;
    public static int  layout_checkout_other_payment = 2131624563;
    public static int  layout_checkout_select_time = 2131624564;
    public static int  layout_checkout_select_time_selected = 2131624565;
    public static int  layout_checkout_select_time_unselected = 2131624566;
    public static int  layout_checkout_snackbar = 2131624567;
    public static int  layout_checkout_wallet = 2131624568;
    public static int  layout_checks_and_point_inbox = 2131624569;
    public static int  layout_company_toolbar = 2131624570;
    public static int  layout_custom_cluster_marker = 2131624571;
    public static int  layout_custom_snackbar = 2131624572;
    public static int  layout_delivery_form = 2131624573;
    public static int  layout_delivery_preferences_tooltip = 2131624574;
    public static int  layout_discount_conflict_dialog = 2131624575;
    public static int  layout_discount_decision_dialog = 2131624576;
    public static int  layout_discount_warning_dialog = 2131624577;
    public static int  layout_dynamic_page_part_slider = 2131624578;
    public static int  layout_ecosystem_campaigns = 2131624579;
    public static int  layout_electronic_invoice_tooltip = 2131624580;
    public static int  layout_empty_list_view = 2131624581;
    public static int  layout_error_message = 2131624582;
    public static int  layout_food_active_order = 2131624583;
    public static int  layout_food_favorite_tooltip = 2131624584;
    public static int  layout_food_home_order_history = 2131624585;
    public static int  layout_food_number_picker = 2131624586;
    public static int  layout_food_order_list_empty_content = 2131624587;
    public static int  layout_food_rate_and_comments_view = 2131624588;
    public static int  layout_food_search_bar = 2131624589;
    public static int  layout_gift_card = 2131624590;
    public static int  layout_header_ecosystem_detail = 2131624591;
    public static int  layout_image_slider = 2131624592;
    public static int  layout_information_view = 2131624593;
    public static int  layout_instant_delivery = 2131624594;
    public static int  layout_leave_to_door_notification = 2131624595;
    public static int  layout_leave_to_door_notification_macrocenter = 2131624596;
    public static int  layout_lottery_cart_total_price = 2131624597;
    public static int  layout_lottery_empty_cart = 2131624598;
    public static int  layout_masterpass_agreement_dialog = 2131624599;
    public static int  layout_masterpass_existing_not_linked = 2131624600;
    public static int  layout_masterpass_three_d = 2131624601;
    public static int  layout_membership_agreement_info = 2131624602;
    public static int  layout_money_banner = 2131624603;
    public static int  layout_money_gold_banner = 2131624604;
    public static int  layout_money_pay_qr = 2131624605;
    public static int  layout_money_pay_wallet_blocked_user = 2131624606;
    public static int  layout_money_view = 2131624607;
    public static int  layout_money_view_large = 2131624608;
    public static int  layout_money_wallet_preference = 2131624609;
    public static int  layout_native_ads = 2131624610;
    public static int  layout_number_picker_button = 2131624611;
    public static int  layout_order_addition_mode = 2131624612;
    public static int  layout_order_note = 2131624613;
    public static int  layout_order_summary = 2131624614;
    public static int  layout_order_summary_products_in_cart = 2131624615;
    public static int  layout_order_track_bottom_content = 2131624616;
    public static int  layout_past_time_period = 2131624617;
    public static int  layout_pick_up_store_campaign_card_view = 2131624618;
    public static int  layout_pick_up_store_closest_delivery_time_slot_day_item = 2131624619;
    /**
     * This declaration and the next each wrap their initializer onto a second source line. They
     * are ordinary single fields holding 2131624620 and 2131624621 and keep the layout_ run
     * unbroken.
     */
    public static int  layout_pick_up_store_closest_delivery_time_slot_range_item =
            2131624620;
    public static int  layout_pick_up_store_closest_delivery_time_slots_card_view =
            2131624621;
    public static int  layout_pick_up_store_featured_highlight_item = 2131624622;
    public static int  layout_pick_up_store_featured_highlights_card = 2131624623;
    public static int  layout_pick_up_store_list_view = 2131624624;
    public static int  layout_pick_up_store_with_navigation = 2131624625;
    public static int  layout_pick_up_stores_and_favorites_view = 2131624626;
    public static int  layout_pickup_store_info = 2131624627;
    public static int  layout_policy_sms = 2131624628;
    public static int  layout_price_display = 2131624629;
    public static int  layout_product_detail_header = 2131624630;
    public static int  layout_product_insurance_card = 2131624631;
    public static int  layout_protect_environment = 2131624632;
    public static int  layout_quick_buy_checkout_payment = 2131624633;
    public static int  layout_quick_buy_checkout_success = 2131624634;
    public static int  layout_recommend_products_snackbar = 2131624635;
    public static int  layout_recommended_cart_tooltip = 2131624636;
    public static int  layout_region_card = 2131624637;
    public static int  layout_region_tooltip = 2131624638;
    public static int  layout_restaurant_delivery_info = 2131624639;
    public static int  layout_restaurant_list_header = 2131624640;
    public static int  layout_restaurant_popular_foods = 2131624641;
    public static int  layout_ring_the_bell_notification = 2131624642;
    public static int  layout_scheduled_delivery = 2131624643;
    public static int  layout_search_place = 2131624644;
    public static int  layout_service_selection_qr_view = 2131624645;
    public static int  layout_similar_product_preferences = 2131624646;
    public static int  layout_skeleton_loading_checkout_success = 2131624647;
    public static int  layout_skeleton_loading_product_list = 2131624648;
    public static int  layout_skeleton_order_detail = 2131624649;
    public static int  layout_special_campaigns_detail_button = 2131624650;
    public static int  layout_staged_delivery_view = 2131624651;
    public static int  layout_star_discount_countdown_item = 2131624652;
    public static int  layout_star_discount_expandable_button = 2131624653;
    public static int  layout_star_discount_restaurant_list_header = 2131624654;
    public static int  layout_student_brand_campaigns = 2131624655;
    public static int  layout_time_selection_gifted_hours = 2131624656;
    public static int  layout_toolbar = 2131624657;
    public static int  layout_two_step_indicator = 2131624658;
    public static int  layout_under_cuisines_placeholder = 2131624659;
    public static int  layout_unimoney_account = 2131624660;
    public static int  layout_unimoney_verification_state = 2131624661;
    public static int  layout_user_info_form = 2131624662;
    public static int  layout_wallet_info = 2131624663;
    public static int  layout_what_to_cook = 2131624664;
    /**
     * layout_widget_verify_email holds 2131624665, the last value of the 357-value run. The
     * following field skips 2131624666, so the run ends here.
     */
    public static int  layout_widget_verify_email = 2131624665;
    /**
     * loading_overlay holds 2131624667. From here to the end of the class, values come in short
     * runs or singly, separated by wider gaps than in the blocks above.
     */
    public static int  loading_overlay = 2131624667;
    /**
     * money_card_membership_view holds 2131624719, after 51 numbers that no field holds
     * (2131624668 through 2131624718). That is the widest gap in the class. money_pay_fragment,
     * just below, holds the next number, 2131624720.
     */
    public static int  money_card_membership_view = 2131624719;
    public static int  money_pay_fragment = 2131624720;
    /**
     * notification_badge_layout holds 2131624756, after a gap of 35 unused numbers, 2131624721
     * through 2131624755. Worked check: 2131624756 minus 2131624720 is 36, one more than the count
     * of skipped numbers.
     */
    public static int  notification_badge_layout = 2131624756;
    /**
     * pulpo_ar_header_layout holds 2131624797, after a gap of 40 unused numbers (2131624757
     * through 2131624796). It stands alone, with no field holding either neighbouring number.
     */
    public static int  pulpo_ar_header_layout = 2131624797;
    /**
     * restaurant_reviews_top_layout holds 2131624809, after eleven unused numbers, 2131624798
     * through 2131624808. It is also a single field with no neighbour one step away on either
     * side.
     */
    public static int  restaurant_reviews_top_layout = 2131624809;
    /**
     * text_view_show_more holds 2131624826, after sixteen unused numbers (2131624810 through
     * 2131624825). It starts a run that the first five view_ fields below continue up to
     * 2131624831.
     */
    public static int  text_view_show_more = 2131624826;
    /**
     * The eleven view_ fields are not all consecutive. The first five hold 2131624827 through
     * 2131624831, then 2131624832 is skipped, and the remaining six hold 2131624833 through
     * 2131624838. So view_installment_new is the only view_ field whose value is two, not one,
     * above the field before it.
     */
    public static int  view_campaign_badge = 2131624827;
    public static int  view_click_and_collect_attribute = 2131624828;
    public static int  view_cross_retention_campaign_completion_progress_bar = 2131624829;
    public static int  view_food_order_track = 2131624830;
    public static int  view_hemen_order_track = 2131624831;
    /**
     * view_installment_new holds 2131624833. No field holds 2131624832, the single unused number
     * inside the view_ block. That one-number gap is the only room within the last stretch of the
     * class for a new distinct value.
     */
    public static int  view_installment_new = 2131624833;
    public static int  view_layout_space = 2131624834;
    public static int  view_linear_campaign_progress = 2131624835;
    public static int  view_load_more = 2131624836;
    public static int  view_order_note = 2131624837;
    public static int  view_time_selection = 2131624838;
    /**
     * wallet_balance_validation_error_layout holds 2131624839, directly after
     * view_time_selection's 2131624838. From view_installment_new onward the run continues
     * unbroken to the last field: ten consecutive values, 2131624833 through 2131624842.
     */
    public static int  wallet_balance_validation_error_layout = 2131624839;
    /**
     * The three widget_ fields hold the consecutive values 2131624840, 2131624841 and 2131624842.
     * The first two share the widget_star_discount prefix and differ by exactly one.
     */
    public static int  widget_star_discount = 2131624840;
    public static int  widget_star_discount_progress = 2131624841;
    /**
     * widget_toggle_switch holds 2131624842, the largest value in the class. The fields span the
     * 877 numbers from 2131623966 up to here, of which 674 are held and 203 are not. Every value
     * fits in an int with 15858805 to spare below Integer.MAX_VALUE (2147483647), so adding the
     * 876-number span to any value cannot overflow.
     */
    public static int  widget_toggle_switch = 2131624842;
}
