/*
 * Holds a flat table of named int fields, loosely grouped as radii, spacings, font sizes, plain
 * dp_ and sp_ sizes, and per-screen image, card and button sizes, for other code to read by name.
 * No method here computes or reads anything. The initializers set the values when the class is
 * first initialized. Each value is a large opaque int rather than the measurement its name
 * suggests. Because the fields are static but not final, each name is one shared, writable slot
 * for the whole program.
 */
package app.resources;

public abstract class DimensionResources {
    /**
     * The class is abstract, so this public constructor runs only when a subclass instance is
     * created. Nothing here needs an instance, since every other member is static.
     */
    public DimensionResources() {
    }

    /**
     * These fields are static but not final, so they are not compile-time constants. The compiler
     * does not inline them into callers, each read fetches the current value, and they cannot be
     * used as switch case labels. An assignment anywhere changes the value that every reader sees.
     */
    public static int contract_radius = 2131165345;
    public static int dash_radius = 2131165350;
    public static int radius_large = 2131166643;
    public static int radius_medium = 2131166644;
    public static int radius_normal = 2131166645;
    public static int radius_normal_larger = 2131166646;
    public static int radius_small = 2131166647;
    public static int radius_tiny = 2131166648;
    /**
     * dp_48 and dp_96 are declared among the radius fields, but their values, 2131165487 and
     * 2131165518, fall inside the run of the other dp_ fields further down. Declaration order here
     * says nothing about value order.
     */
    public static int dp_48 = 2131165487;
    public static int dp_96 = 2131165518;
    public static int picker_radius = 2131166612;
    public static int spinner_radius = 2131166718;
    /**
     * spacing_largest is declared apart from the other spacing fields, yet its value 2131166703
     * sits between spacing_larger (2131166702) and spacing_medium (2131166704), inside that
     * group's run.
     */
    public static int spacing_largest = 2131166703;
    public static int spinner_height = 2131166717;
    /**
     * Value order follows the alphabetical order of the names, not size. radius_12dp, radius_16dp
     * and radius_8dp hold 2131166640, 2131166641 and 2131166642, so the 8dp entry has the largest
     * number. Comparing two fields with < or > tells nothing about which dimension is larger.
     */
    public static int radius_12dp = 2131166640;
    public static int radius_16dp = 2131166641;
    public static int radius_8dp = 2131166642;
    public static int step_indicator_radius = 2131166792;
    public static int button_corner_radius = 2131165296;
    public static int thickness_8dp = 2131166800;
    public static int thickness_2dp = 2131166799;
    /**
     * The spacing group behaves the same way: values rise alphabetically from spacing_36dp at
     * 2131166695 to spacing_very_large at 2131166716. So spacing_tiny (2131166714) holds a larger
     * number than spacing_large (2131166701). Pick a field by its name, not by ordering values.
     */
    public static int spacing_normal = 2131166705;
    public static int spacing_medium = 2131166704;
    public static int spacing_36dp = 2131166695;
    public static int spacing_large = 2131166701;
    public static int spacing_huge = 2131166699;
    public static int spacing_hugest = 2131166700;
    public static int spacing_very_large = 2131166716;
    public static int spacing_too_largest = 2131166715;
    public static int spacing_tiny = 2131166714;
    public static int spacing_tiniest = 2131166713;
    public static int spacing_smaller = 2131166711;
    public static int spacing_smallest = 2131166712;
    public static int spacing_slightly_small = 2131166707;
    public static int spacing_slightly_smaller = 2131166708;
    public static int spacing_slightly_tiny = 2131166709;
    public static int spacing_small = 2131166710;
    public static int spacing_slightly_large = 2131166706;
    public static int spacing_larger = 2131166702;
    public static int spacing_almost_large = 2131166697;
    public static int spacing_almost_huge = 2131166696;
    public static int spacing_almost_normal = 2131166698;
    public static int smart_life_assistant_logo_height = 2131166682;
    public static int lottery_bottom_sheet_height_large = 2131165617;
    public static int height_toolbar = 2131165591;
    /**
     * dp_1 holds 2131165410, not 1. In no dp_ or sp_ field does the number in the name equal the
     * field's value, so the int cannot stand in for a length in arithmetic.
     */
    public static int dp_1 = 2131165410;
    public static int all_cuisines_image_height = 2131165287;
    public static int all_cuisines_image_width = 2131165288;
    public static int all_restaurants_image_height = 2131165289;
    public static int all_restaurants_shrinked_image_height = 2131165290;
    public static int all_restaurants_shrinked_image_width = 2131165291;
    public static int dynamic_categories_height = 2131165520;
    public static int famous_restaurants_image_width = 2131165530;
    public static int bullet_size_tiny = 2131165295;
    public static int cuisines_image_height = 2131165346;
    public static int cuisines_image_width = 2131165347;
    public static int cuisines_top_banner_image_height = 2131165348;
    public static int cuisines_top_banner_image_width = 2131165349;
    public static int campaign_restaurants_item_height = 2131165306;
    public static int campaign_restaurants_item_width = 2131165307;
    public static int dynamic_categories_image_height = 2131165521;
    public static int dynamic_categories_image_width = 2131165522;
    public static int dynamic_categories_width = 2131165523;
    public static int campaign_restaurants_image_height = 2131165305;
    public static int dp_104 = 2131165414;
    public static int dp_40 = 2131165483;
    public static int dp_70 = 2131165505;
    public static int sp_12 = 2131166685;
    public static int sp_1 = 2131166683;
    public static int default_card_view_stroke_width = 2131165353;
    public static int dp_13 = 2131165424;
    public static int sp_32 = 2131166691;
    public static int dp_100 = 2131165413;
    public static int dp_10 = 2131165411;
    public static int dp_14 = 2131165429;
    public static int dp_17 = 2131165439;
    public static int dp_50 = 2131165489;
    public static int favorite_food_restaurants_image_height = 2131165534;
    public static int favorite_food_restaurants_image_width = 2131165535;
    public static int dp_23 = 2131165452;
    public static int dp_29 = 2131165464;
    public static int famous_restaurants_image_height = 2131165529;
    public static int dp_5 = 2131165488;
    public static int highlighted_filter_card_height = 2131165596;
    /**
     * negative_dp_90 holds the positive value 2131166584. The sign exists only in the name, and
     * the int itself carries no direction.
     */
    public static int negative_dp_90 = 2131166584;
    public static int quick_action_card_height = 2131166638;
    public static int quick_action_card_radius = 2131166639;
    public static int dp_85 = 2131165511;
    public static int dp_21 = 2131165449;
    public static int cardview_elevation_3dp = 2131165312;
    public static int cardview_radius = 2131165314;
    public static int dp_54 = 2131165492;
    public static int dp_20 = 2131165447;
    public static int sp_7 = 2131166693;
    public static int dp_16 = 2131165435;
    public static int dp_139 = 2131165428;
    public static int dp_8 = 2131165509;
    public static int category_right_icon = 2131165317;
    public static int category_icon = 2131165316;
    public static int chip_corner_radius = 2131165319;
    public static int dp_3 = 2131165466;
    public static int dp_2 = 2131165446;
    public static int sp_16 = 2131166687;
    public static int button_height_tall = 2131165302;
    public static int cardview_elevation_small = 2131165313;
    public static int dp_42 = 2131165484;
    public static int dp_11 = 2131165416;
    public static int address_item_radius = 2131165271;
    public static int food_coupon_bottom_sheet_content_max_height = 2131165552;
    public static int sp_8 = 2131166694;
    /**
     * The font_ fields also rise in alphabetical order: font_huge is 2131165536 and font_tiny is
     * 2131165547. The smallest number therefore belongs to the largest-sounding name.
     */
    public static int font_small = 2131165542;
    public static int max_width_for_form = 2131166271;
    public static int margin_xs = 2131166232;
    public static int negative_dp_16 = 2131166577;
    public static int dp_32 = 2131165471;
    public static int negative_dp_4 = 2131166580;
    public static int dp_60 = 2131165497;
    public static int font_smaller = 2131165543;
    /**
     * dp_0 is 2131165407, not zero, so a test such as value == 0 does not match it. No field in
     * this class holds zero.
     */
    public static int dp_0 = 2131165407;
    public static int font_largest = 2131165539;
    public static int font_larger = 2131165538;
    public static int font_normal = 2131165541;
    public static int negative_dp_2 = 2131166579;
    /**
     * An int cannot carry a fraction, so dp_0_01, dp_0_5, dp_7_5 and dp_10_5 show the fractional
     * part only in their names. Their values, such as 2131165408 here, are whole numbers like
     * every other field.
     */
    public static int dp_0_01 = 2131165408;
    public static int sp_6 = 2131166692;
    public static int dp_7 = 2131165503;
    public static int category_cell_height = 2131165315;
    public static int font_tiny = 2131165547;
    public static int food_icon_button_width = 2131165555;
    public static int negative_dp_6 = 2131166582;
    public static int new_address_button_height = 2131166585;
    public static int dp_18 = 2131165443;
    public static int font_step_granularity = 2131165545;
    public static int negative_dp_10 = 2131166575;
    public static int account_button_margin = 2131165265;
    public static int dp_12 = 2131165420;
    public static int button_width_tall = 2131165304;
    public static int font_little_tiny = 2131165540;
    public static int add_cart_btn_height = 2131165269;
    public static int food_special_offer_image_height = 2131165559;
    public static int button_height = 2131165297;
    public static int button_radius = 2131165303;
    public static int food_banner_image_width = 2131165551;
    public static int font_large = 2131165537;
    public static int maya_button_height = 2131166272;
    public static int top_bar_radius = 2131166811;
    public static int highlighted_filter_card_radius = 2131165597;
    public static int account_padding = 2131165268;
    public static int sp_11 = 2131166684;
    public static int button_height_short = 2131165299;
    public static int font_smallest = 2131165544;
    public static int sp_17 = 2131166688;
    public static int image_icon_small_size = 2131165606;
    public static int clear_spacing = 2131165320;
    public static int font_tiniest = 2131165546;
    public static int font_huge = 2131165536;
    public static int negative_dp_5 = 2131166581;
    public static int dp_44 = 2131165485;
    /**
     * The negative_dp_ values follow the text order of the suffix, not its numeric size.
     * negative_dp_10, _12, _16 and _18 (2131166575 to 2131166578) come before negative_dp_2 at
     * 2131166579, and negative_dp_90 at 2131166584 comes last.
     */
    public static int negative_dp_12 = 2131166576;
    public static int dp_0_5 = 2131165409;
    public static int dp_68 = 2131165502;
    public static int button_height_smallest = 2131165301;
    public static int dp_10_5 = 2131165412;
    public static int food_tooltip_width = 2131165560;
    public static int negative_dp_18 = 2131166578;
    public static int dp_58 = 2131165495;
    public static int dp_64 = 2131165500;
    public static int image_icon_normal_size = 2131165605;
    public static int dp_25 = 2131165455;
    public static int button_height_normal = 2131165298;
    public static int button_height_small = 2131165300;
    public static int order_issue_width = 2131166601;
    public static int checkbox_width = 2131165318;
    public static int account_icon_margin = 2131165266;
    public static int dp_88 = 2131165514;
    public static int account_item_height = 2131165267;
    public static int dp_86 = 2131165512;
    public static int add_note_radius = 2131165270;
    public static int card_corner_radius = 2131165308;
    /**
     * From here to the end of the class, values rise with each line, from dp_106 at 2131165415 to
     * under_cuisine_badge_width at 2131166814. The one exception is dp_7_5, whose value 2131165504
     * sits below that of dp_75 just before it.
     */
    public static int dp_106 = 2131165415;
    public static int dp_110 = 2131165417;
    public static int dp_112 = 2131165418;
    public static int dp_117 = 2131165419;
    public static int dp_120 = 2131165421;
    public static int dp_126 = 2131165422;
    public static int dp_128 = 2131165423;
    public static int dp_130 = 2131165425;
    public static int dp_132 = 2131165426;
    public static int dp_136 = 2131165427;
    public static int dp_140 = 2131165430;
    public static int dp_142 = 2131165431;
    public static int dp_144 = 2131165432;
    public static int dp_15 = 2131165433;
    public static int dp_150 = 2131165434;
    public static int dp_160 = 2131165436;
    public static int dp_164 = 2131165437;
    public static int dp_166 = 2131165438;
    public static int dp_170 = 2131165440;
    public static int dp_172 = 2131165441;
    public static int dp_178 = 2131165442;
    public static int dp_180 = 2131165444;
    public static int dp_19 = 2131165445;
    public static int dp_200 = 2131165448;
    public static int dp_210 = 2131165450;
    public static int dp_22 = 2131165451;
    public static int dp_232 = 2131165453;
    public static int dp_24 = 2131165454;
    public static int dp_256 = 2131165456;
    public static int dp_26 = 2131165457;
    public static int dp_264 = 2131165458;
    public static int dp_27 = 2131165459;
    public static int dp_272 = 2131165460;
    public static int dp_28 = 2131165461;
    public static int dp_280 = 2131165462;
    public static int dp_288 = 2131165463;
    public static int dp_297 = 2131165465;
    public static int dp_30 = 2131165467;
    public static int dp_304 = 2131165468;
    public static int dp_310 = 2131165469;
    public static int dp_319 = 2131165470;
    public static int dp_33 = 2131165472;
    public static int dp_34 = 2131165473;
    public static int dp_340 = 2131165474;
    public static int dp_343 = 2131165475;
    public static int dp_35 = 2131165476;
    public static int dp_350 = 2131165477;
    public static int dp_36 = 2131165478;
    public static int dp_360 = 2131165479;
    public static int dp_38 = 2131165480;
    public static int dp_39 = 2131165481;
    public static int dp_4 = 2131165482;
    public static int dp_45 = 2131165486;
    public static int dp_51 = 2131165490;
    public static int dp_52 = 2131165491;
    public static int dp_56 = 2131165493;
    public static int dp_57 = 2131165494;
    public static int dp_6 = 2131165496;
    public static int dp_62 = 2131165498;
    public static int dp_63 = 2131165499;
    public static int dp_66 = 2131165501;
    public static int dp_72 = 2131165506;
    public static int dp_74 = 2131165507;
    public static int dp_75 = 2131165508;
    public static int dp_7_5 = 2131165504;
    public static int dp_80 = 2131165510;
    public static int dp_87 = 2131165513;
    public static int dp_9 = 2131165515;
    public static int dp_90 = 2131165516;
    public static int dp_95 = 2131165517;
    public static int dp_97 = 2131165519;
    public static int edit_text_height_normal = 2131165524;
    public static int edt_account_padding = 2131165525;
    public static int famous_restaurants_food_cover_image_height = 2131165528;
    public static int food_badge_layout_height_small = 2131165548;
    public static int food_badge_layout_text_size_normal = 2131165549;
    public static int food_banner_image_height = 2131165550;
    public static int food_home_empty_content_bottom_margin = 2131165553;
    public static int food_icon_button_height = 2131165554;
    public static int food_order_history_card_width = 2131165556;
    public static int food_order_list_menu_image_height = 2131165557;
    public static int food_order_list_menu_image_width = 2131165558;
    public static int hemen_triple_grid_product_height = 2131165592;
    public static int image_icon_medium_size = 2131165604;
    public static int image_icon_smallest_size = 2131165607;
    public static int message_text_size = 2131166376;
    public static int negative_dp_8 = 2131166583;
    public static int recommended_product_image_height = 2131166650;
    public static int selected_card_view_stroke_width = 2131166669;
    public static int service_selection_icon_max_height = 2131166670;
    public static int sla_double_grid_product_height = 2131166677;
    public static int sp_22 = 2131166689;
    public static int sp_29 = 2131166690;
    public static int sub_message_text_size = 2131166793;
    public static int support_tool_tip_elevation = 2131166798;
    public static int top_bar_elevation = 2131166809;
    public static int top_bar_max_elevation = 2131166810;
    public static int unavailable_items_list_max_height = 2131166812;
    public static int under_cuisine_badge_height = 2131166813;
    /**
     * At 2131166814 this is the largest value in the class. It is still below Integer.MAX_VALUE
     * (2147483647), so every initializer fits an int without overflow.
     */
    public static int under_cuisine_badge_width = 2131166814;
}
