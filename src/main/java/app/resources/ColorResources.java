/*
 * Gives names to int identifiers held in public static fields; all but the last four are literals
 * that only increase down the list while the names run in character-code order. The last four
 * instead copy the same-named fields of the R.color class in another package when this class is
 * initialized. No field is final, so none is a compile-time constant or a valid switch case label,
 * and any code with access can reassign one for the whole process; similar names such as info_500,
 * brand_color_info_500 and system_color_info_500 all hold different numbers.
 */
package app.resources;

/**
 * Abstract with no declared constructor, so it cannot be created with new; its static fields are
 * reached through the class name.
 */
public abstract class ColorResources {
    /**
     * The literals start here at 2131099675, and the second jumps from 2131099676 to 2131099681, a
     * gap of 5; neighbours differ by varying steps, so no field can be found by arithmetic on
     * another.
     */
    public static int addictive_restaurant_background_color = 2131099675;
    public static int addictive_restaurant_badge_background = 2131099676;
    public static int alice_blue = 2131099681;
    public static int attribute_stroke_color = 2131099684;
    public static int background_color_category_tab_alpha_25 = 2131099685;
    public static int bag_selection_button_question_text_color = 2131099690;
    public static int bag_selection_button_title_text_color = 2131099691;
    /**
     * Names sort as text, not by their numeric suffix: basic_50 (2131099696) lands after basic_400
     * (2131099695) and before basic_500 (2131099697), so the suffix says nothing about where a
     * value falls.
     */
    public static int basic_100 = 2131099692;
    public static int basic_200 = 2131099693;
    public static int basic_300 = 2131099694;
    public static int basic_400 = 2131099695;
    public static int basic_50 = 2131099696;
    public static int basic_500 = 2131099697;
    public static int basic_600 = 2131099698;
    public static int basic_700 = 2131099699;
    public static int basic_800 = 2131099700;
    /**
     * The basic_color_ fields are a separate set from the basic_ ones above: basic_100 is
     * 2131099692 while basic_color_100 is 2131099701, so the two prefixes are not interchangeable.
     */
    public static int basic_color_100 = 2131099701;
    public static int basic_color_200 = 2131099702;
    public static int basic_color_250 = 2131099703;
    public static int basic_color_300 = 2131099704;
    public static int basic_color_300_half_transparent = 2131099705;
    public static int basic_color_400 = 2131099706;
    public static int basic_color_50 = 2131099707;
    public static int basic_color_500 = 2131099708;
    public static int basic_color_700 = 2131099709;
    public static int basic_color_800 = 2131099710;
    /**
     * The _v2 variant is its own value, 2131099711, directly after basic_color_800 at 2131099710;
     * switching to it changes the identifier a caller receives.
     */
    public static int basic_color_800_v2 = 2131099711;
    public static int basic_color_900 = 2131099712;
    public static int basic_color_900_transparent = 2131099713;
    /**
     * basic_color_black (2131099714) is a different field from the plain black further down at
     * 2131099724.
     */
    public static int basic_color_black = 2131099714;
    public static int basic_color_black_half_transparent = 2131099715;
    public static int basic_color_black_transparent = 2131099716;
    public static int basic_color_black_transparent_20 = 2131099717;
    public static int basic_color_vertical_background = 2131099718;
    public static int basic_color_white = 2131099719;
    public static int basic_color_white_shadow = 2131099720;
    public static int basic_color_white_transparent = 2131099721;
    public static int basic_color_white_transparent_background = 2131099722;
    public static int beige = 2131099723;
    public static int black = 2131099724;
    public static int border_primary = 2131099725;
    public static int bottom_navigation_title_state_selector = 2131099726;
    public static int bottom_navigation_title_state_selector_mion = 2131099727;
    /**
     * The brand_color_ families begin here, and within each family the steps sort as text, so a
     * _50 entry comes before _500 but after any _100 to _400 entries.
     */
    public static int brand_color_error_50 = 2131099728;
    public static int brand_color_error_500 = 2131099729;
    public static int brand_color_error_500_transparent = 2131099730;
    public static int brand_color_error_600 = 2131099731;
    public static int brand_color_error_600_transparent = 2131099732;
    public static int brand_color_error_700 = 2131099733;
    /**
     * A _v2 entry directly follows its base step, 2131099734 then 2131099735, and each is a
     * distinct identifier.
     */
    public static int brand_color_hemen_100 = 2131099734;
    public static int brand_color_hemen_100_v2 = 2131099735;
    public static int brand_color_hemen_200 = 2131099736;
    public static int brand_color_hemen_300 = 2131099737;
    public static int brand_color_hemen_300_v2 = 2131099738;
    public static int brand_color_hemen_50 = 2131099739;
    public static int brand_color_hemen_500 = 2131099740;
    public static int brand_color_hemen_600 = 2131099741;
    public static int brand_color_hemen_700 = 2131099742;
    /**
     * The _opacity_8 and _transparent variants get their own numbers, 2131099743 and 2131099744,
     * after the plain 700 step at 2131099742, not values computed from it.
     */
    public static int brand_color_hemen_700_opacity_8 = 2131099743;
    public static int brand_color_hemen_700_transparent = 2131099744;
    /**
     * brand_color_info_500 (2131099746) has no relation in value to info_500 (2131100225) or
     * system_color_info_500 (2131101533) further down; choosing by the shared info part of the
     * name gives three different identifiers.
     */
    public static int brand_color_info_50 = 2131099745;
    public static int brand_color_info_500 = 2131099746;
    public static int brand_color_info_600 = 2131099747;
    public static int brand_color_info_600_transparent = 2131099748;
    public static int brand_color_info_700 = 2131099749;
    public static int brand_color_info_900 = 2131099750;
    public static int brand_color_kurban_100 = 2131099751;
    public static int brand_color_kurban_200 = 2131099752;
    /**
     * A _25 step sorts as text after _200 and before _300, so its value 2131099753 sits between
     * 2131099752 and 2131099754.
     */
    public static int brand_color_kurban_25 = 2131099753;
    public static int brand_color_kurban_300 = 2131099754;
    public static int brand_color_kurban_400 = 2131099755;
    public static int brand_color_kurban_50 = 2131099756;
    public static int brand_color_kurban_500 = 2131099757;
    public static int brand_color_kurban_600 = 2131099758;
    public static int brand_color_kurban_700 = 2131099759;
    public static int brand_color_kurban_700_transparent = 2131099760;
    public static int brand_color_kurban_800 = 2131099761;
    public static int brand_color_kurban_900 = 2131099762;
    public static int brand_color_macro_online_700 = 2131099763;
    public static int brand_color_macro_online_800 = 2131099764;
    public static int brand_color_masterpass = 2131099765;
    public static int brand_color_masterpass_background = 2131099766;
    public static int brand_color_migros_200 = 2131099767;
    public static int brand_color_migros_200_transparent = 2131099768;
    public static int brand_color_migroskop_700 = 2131099769;
    public static int brand_color_migroskop_700_transparent = 2131099770;
    public static int brand_color_money_50 = 2131099771;
    public static int brand_color_money_700 = 2131099772;
    public static int brand_color_money_800 = 2131099773;
    public static int brand_color_pet_100 = 2131099774;
    public static int brand_color_pet_200 = 2131099775;
    public static int brand_color_pet_300 = 2131099776;
    public static int brand_color_pet_400 = 2131099777;
    public static int brand_color_pet_50 = 2131099778;
    public static int brand_color_pet_500 = 2131099779;
    public static int brand_color_pet_600 = 2131099780;
    public static int brand_color_pet_700 = 2131099781;
    public static int brand_color_pet_700_transparent = 2131099782;
    public static int brand_color_pet_800 = 2131099783;
    /**
     * The _light_50 and _secondary_900 entries sort after every plain numeric step of their
     * family, taking 2131099784 and 2131099785 after _800 at 2131099783.
     */
    public static int brand_color_pet_light_50 = 2131099784;
    public static int brand_color_pet_secondary_900 = 2131099785;
    /**
     * brand_color_primary_ is a different set from primary_colors_ further down:
     * brand_color_primary_200 is 2131099787 but primary_colors_200 is 2131101136.
     */
    public static int brand_color_primary_100 = 2131099786;
    public static int brand_color_primary_200 = 2131099787;
    public static int brand_color_primary_300 = 2131099788;
    public static int brand_color_primary_400 = 2131099789;
    public static int brand_color_primary_50 = 2131099790;
    public static int brand_color_primary_500 = 2131099791;
    public static int brand_color_primary_600 = 2131099792;
    public static int brand_color_primary_700 = 2131099793;
    public static int brand_color_primary_700_transparent = 2131099794;
    public static int brand_color_primary_800 = 2131099795;
    public static int brand_color_tazedirekt_100 = 2131099796;
    public static int brand_color_tazedirekt_200 = 2131099797;
    public static int brand_color_tazedirekt_300 = 2131099798;
    public static int brand_color_tazedirekt_400 = 2131099799;
    public static int brand_color_tazedirekt_50 = 2131099800;
    public static int brand_color_tazedirekt_500 = 2131099801;
    public static int brand_color_tazedirekt_600 = 2131099802;
    public static int brand_color_tazedirekt_700 = 2131099803;
    public static int brand_color_tazedirekt_700_transparent = 2131099804;
    public static int brand_color_tazedirekt_900 = 2131099805;
    public static int brand_color_yemek_400 = 2131099806;
    public static int brand_color_yemek_50 = 2131099807;
    public static int brand_color_yemek_700 = 2131099808;
    public static int brand_color_yemek_700_black = 2131099809;
    public static int brand_color_yemek_700_transparent = 2131099810;
    public static int brand_color_yemek_800 = 2131099811;
    /**
     * The plural brand_colors_ prefix sorts after every brand_color_ entry because the underscore
     * precedes the letter s in character order; its values, from 2131099812, continue the same
     * rising sequence.
     */
    public static int brand_colors_macro_50 = 2131099812;
    public static int brand_colors_macro_center_500 = 2131099813;
    public static int brand_colors_macro_center_600 = 2131099814;
    public static int brand_colors_macro_center_700 = 2131099815;
    public static int brand_colors_macro_center_700_transparent = 2131099816;
    public static int brand_colors_macro_center_900 = 2131099817;
    public static int brand_colors_macro_center_black_transparent = 2131099818;
    public static int brand_colors_mion_100 = 2131099819;
    public static int brand_colors_mion_200 = 2131099820;
    public static int brand_colors_mion_300 = 2131099821;
    public static int brand_colors_mion_400 = 2131099822;
    public static int brand_colors_mion_50 = 2131099823;
    public static int brand_colors_mion_500 = 2131099824;
    public static int brand_colors_mion_600 = 2131099825;
    public static int brand_colors_mion_700 = 2131099826;
    public static int brand_colors_mion_700_transparent = 2131099827;
    public static int brand_colors_mion_800 = 2131099828;
    public static int brand_colors_mion_secondary_100 = 2131099829;
    public static int brand_colors_mion_secondary_200 = 2131099830;
    public static int brand_colors_secondary_macro_center_700 = 2131099831;
    /**
     * The values jump here from 2131099831 to 2131099844, a gap of 13, so the literals do not form
     * one unbroken range.
     */
    public static int button_outlined_stroke = 2131099844;
    public static int button_restaurant_detail_food_add = 2131099845;
    public static int button_restaurant_detail_food_add_background = 2131099846;
    public static int cement = 2131099853;
    public static int chip_stroke_color_selector = 2131099854;
    public static int chip_text_color_selector = 2131099855;
    public static int company_based_products_background_elektronik = 2131099885;
    public static int coupon_frame_color = 2131099886;
    public static int cross_campaigns_background_color = 2131099887;
    public static int curve_background_color = 2131099888;
    public static int curve_shadow_color = 2131099889;
    public static int dark_green_500 = 2131099890;
    public static int dark_green_600 = 2131099891;
    public static int dark_green_700 = 2131099892;
    public static int dark_green_800 = 2131099893;
    public static int dark_green_900 = 2131099894;
    public static int dark_grey = 2131099895;
    public static int dark_grey_text_color = 2131099896;
    public static int dark_sage = 2131099897;
    public static int dark_salmon = 2131099898;
    public static int dark_sky_blue = 2131099899;
    public static int dashes_color = 2131099900;
    public static int eggshell = 2131099945;
    /**
     * error_800 (2131099949) is a different field from the brand_color_error_ steps above, such as
     * brand_color_error_700 at 2131099733.
     */
    public static int error_800 = 2131099949;
    public static int error_pink_border = 2131099952;
    public static int error_pink_text = 2131099953;
    public static int error_red = 2131099954;
    public static int fill_info = 2131099955;
    public static int filter_button_text_color_selector = 2131099956;
    public static int food_cancel_text_color = 2131099957;
    public static int food_chip_stroke_color_selector = 2131099958;
    public static int food_chip_text_color_selector = 2131099959;
    public static int food_famous_food_color = 2131099960;
    public static int food_referral_button_background = 2131099961;
    public static int food_separator_grey = 2131099962;
    public static int food_sponsored_product_stroke_color = 2131099963;
    public static int gifted_hours_container_color = 2131099966;
    /**
     * Between gifted_hours_container_color (2131099966) and greyish_brown_1 (2131100208) the
     * values skip 242, the largest gap so far, yet they keep rising.
     */
    public static int greyish_brown_1 = 2131100208;
    public static int greyish_brown_2 = 2131100209;
    public static int greyish_brown_3 = 2131100210;
    public static int greyish_brown_4 = 2131100211;
    public static int greyscale = 2131100212;
    public static int ice = 2131100222;
    public static int info_400 = 2131100223;
    public static int info_50 = 2131100224;
    public static int info_500 = 2131100225;
    public static int info_600 = 2131100226;
    public static int info_700 = 2131100227;
    public static int info_800 = 2131100228;
    public static int info_success_green = 2131100229;
    public static int lawn_green = 2131100230;
    public static int light_red = 2131100231;
    public static int lighter_green = 2131100232;
    /**
     * The widest skip in the list, from 2131100232 to 2131100841, a difference of 609.
     */
    public static int macaroni_and_cheese = 2131100841;
    public static int macro_onboarding_background_color = 2131100842;
    public static int macroonline_50 = 2131100843;
    public static int maya_primary = 2131101008;
    public static int mcc = 2131101009;
    public static int mion_basic_color_800 = 2131101023;
    public static int mion_bottom_navigation_unselected_color = 2131101024;
    public static int mion_switch_uncheck_thump_color = 2131101025;
    public static int mion_switch_uncheck_track_color = 2131101026;
    public static int money_pay_primary_blue = 2131101027;
    public static int money_pay_tertiary_blue = 2131101028;
    /**
     * The three nps_ select colors hold consecutive values, 2131101087 to 2131101089, each its own
     * literal.
     */
    public static int nps_high_survey_item_select_color = 2131101087;
    public static int nps_low_survey_item_select_color = 2131101088;
    public static int nps_normal_survey_item_select_color = 2131101089;
    public static int number_picker_text_color_selector = 2131101090;
    public static int order_issue_text_color = 2131101091;
    public static int outlined_stroke_color = 2131101092;
    public static int outlined_stroke_color_for_search_input = 2131101093;
    public static int pale_brown = 2131101094;
    /**
     * primary_color_alpha_75 (2131101135) sorts before primary_colors_200 because the underscore
     * precedes s, and neither is related in value to the brand_color_primary_ set.
     */
    public static int primary_color_alpha_75 = 2131101135;
    public static int primary_colors_200 = 2131101136;
    public static int primary_colors_300 = 2131101137;
    /**
     * The values jump by 352 here, from 2131101137 to 2131101489; radio_button_circle_color is
     * also a different field from AttrResources.radioButtonCircleColor (2130969917).
     */
    public static int radio_button_circle_color = 2131101489;
    public static int radio_button_text_color = 2131101490;
    public static int rate_background_good_color = 2131101491;
    public static int refund_wallet_background_color = 2131101492;
    public static int restaurant_closed_transparent_background = 2131101493;
    public static int restaurant_closed_transparent_background_dark = 2131101494;
    /**
     * The four restaurant_rate_ fields run bad, excellent, good, normal in text order, so their
     * values rising from 2131101495 to 2131101498 do not follow any ranking the words suggest.
     */
    public static int restaurant_rate_bad = 2131101495;
    public static int restaurant_rate_excellent = 2131101496;
    public static int restaurant_rate_good = 2131101497;
    public static int restaurant_rate_normal = 2131101498;
    public static int selector_color_primary_basic_color_300 = 2131101505;
    public static int selector_ecosystem_campaign_task_complete_color = 2131101506;
    public static int selector_ecosystem_campaign_task_continues_color = 2131101507;
    /**
     * separator_color (2131101508) is not AttrResources.separatorColor (2130969983); the literals
     * of the two classes fall in ranges that do not overlap, so a field of one never equals a
     * literal field of the other.
     */
    public static int separator_color = 2131101508;
    public static int skeleton_loading_color = 2131101512;
    public static int smart_life_assistant_background_placeholder_color = 2131101513;
    public static int splash_screen_gradient_end_color = 2131101514;
    public static int splash_screen_gradient_start_color = 2131101515;
    public static int splash_status_bar_color = 2131101516;
    public static int sponsored_product_stroke_color = 2131101517;
    public static int staged_delivery_progress_indicator_track_color = 2131101518;
    public static int star_discount_border_color = 2131101519;
    public static int success_600 = 2131101520;
    public static int success_700 = 2131101521;
    public static int super_restaurant_badge_background = 2131101522;
    public static int system_color_info_100 = 2131101529;
    public static int system_color_info_200 = 2131101530;
    public static int system_color_info_300 = 2131101531;
    public static int system_color_info_50 = 2131101532;
    public static int system_color_info_500 = 2131101533;
    public static int system_color_success_100 = 2131101534;
    public static int system_color_success_200 = 2131101535;
    /**
     * The success 200 step has three fields, plain, _transparent and _v2, at 2131101535 to
     * 2131101537, each a separate identifier.
     */
    public static int system_color_success_200_transparent = 2131101536;
    public static int system_color_success_200_v2 = 2131101537;
    public static int system_color_success_50 = 2131101538;
    public static int system_color_success_600 = 2131101539;
    public static int system_color_success_600_transparent = 2131101540;
    public static int system_color_success_800 = 2131101541;
    public static int system_color_warning_50 = 2131101542;
    public static int tab = 2131101543;
    public static int tazedirekt_secondary = 2131101544;
    /**
     * The text_ fields sort description, heading, primary, secondary, tertiary, and their values
     * 2131101545 to 2131101549 follow that order exactly.
     */
    public static int text_description = 2131101545;
    public static int text_heading = 2131101546;
    public static int text_primary = 2131101547;
    public static int text_secondary = 2131101548;
    public static int text_tertiary = 2131101549;
    /**
     * transparent (2131101552) is one named identifier; the many _transparent variants above are
     * separate fields with their own values.
     */
    public static int transparent = 2131101552;
    public static int very_light_pink = 2131101555;
    public static int wallet_basic_color = 2131101556;
    public static int wallet_info_border_color = 2131101557;
    public static int wallet_transparent_background = 2131101558;
    public static int yellow_400 = 2131101559;
    public static int yellow_500 = 2131101560;
    public static int yellow_600 = 2131101561;
    public static int yellow_700 = 2131101562;
    public static int yellow_800 = 2131101563;
    /**
     * Non-volatile like every field here: a value written at runtime by one thread is only
     * guaranteed visible to another after a synchronizing action.
     */
    public static int yellow_900 = 2131101564;
    public static int yemek_300 = 2131101565;
    public static int yemek_50 = 2131101566;
    /**
     * 2131101567 is the highest literal in the class.
     */
    public static int yemek_700 = 2131101567;
    /**
     * This and the next three fields copy an int from the same-named field of the R.color class in
     * another package when ColorResources is initialized; afterwards the two fields are
     * independent, so reassigning either does not change the other.
     */
    public static int rate_order_rate_red_nice_color = com.branotra.sm.R.color.rate_order_rate_red_nice_color;
    /**
     * Unlike the literals above, this value is not written in this class and need not continue the
     * rising sequence, so code that compares identifiers by size cannot assume it comes after
     * 2131101567.
     */
    public static int rate_order_saffron_yellow_color = com.branotra.sm.R.color.rate_order_saffron_yellow_color;
    /**
     * If the source field holds a compile-time constant, the compiler writes that number here
     * directly; otherwise reading ColorResources first also causes that R.color class to be
     * initialized.
     */
    public static int rate_order_castleton_green_color = com.branotra.sm.R.color.rate_order_castleton_green_color;
    /**
     * black_60 is distinct from black (2131099724) and basic_color_black (2131099714); the shared
     * word implies no shared value.
     */
    public static int black_60 = com.branotra.sm.R.color.black_60;
}
