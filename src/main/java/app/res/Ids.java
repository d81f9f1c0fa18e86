/*
 * Named int ids held as public static fields of an abstract class and read as Ids.name. The fields
 * are not final, so they are not compile-time constants. None can serve as a switch case label,
 * and any assignment to one changes what every later read sees. Values rise strictly in field
 * order, and no two are equal.
 */
package app.res;

public abstract class Ids {
    /**
     * This entry and the 32 custom-action entries after it take 33 consecutive values, 2131427360
     * through 2131427392.
     */
    public static int accessibility_action_clickable_span = 2131427360;
    public static int accessibility_custom_action_0 = 2131427361;
    public static int accessibility_custom_action_1 = 2131427362;
    public static int accessibility_custom_action_10 = 2131427363;
    public static int accessibility_custom_action_11 = 2131427364;
    public static int accessibility_custom_action_12 = 2131427365;
    public static int accessibility_custom_action_13 = 2131427366;
    public static int accessibility_custom_action_14 = 2131427367;
    public static int accessibility_custom_action_15 = 2131427368;
    public static int accessibility_custom_action_16 = 2131427369;
    public static int accessibility_custom_action_17 = 2131427370;
    public static int accessibility_custom_action_18 = 2131427371;
    public static int accessibility_custom_action_19 = 2131427372;
    /**
     * Order follows the names as strings, not the numeric suffix: _19 is 2131427372 and _2 comes
     * next at 2131427373. So the suffix cannot be turned into an id by adding it to the _0 value.
     */
    public static int accessibility_custom_action_2 = 2131427373;
    public static int accessibility_custom_action_20 = 2131427374;
    public static int accessibility_custom_action_21 = 2131427375;
    public static int accessibility_custom_action_22 = 2131427376;
    public static int accessibility_custom_action_23 = 2131427377;
    public static int accessibility_custom_action_24 = 2131427378;
    public static int accessibility_custom_action_25 = 2131427379;
    public static int accessibility_custom_action_26 = 2131427380;
    public static int accessibility_custom_action_27 = 2131427381;
    public static int accessibility_custom_action_28 = 2131427382;
    public static int accessibility_custom_action_29 = 2131427383;
    public static int accessibility_custom_action_3 = 2131427384;
    public static int accessibility_custom_action_30 = 2131427385;
    public static int accessibility_custom_action_31 = 2131427386;
    public static int accessibility_custom_action_4 = 2131427387;
    public static int accessibility_custom_action_5 = 2131427388;
    public static int accessibility_custom_action_6 = 2131427389;
    public static int accessibility_custom_action_7 = 2131427390;
    public static int accessibility_custom_action_8 = 2131427391;
    public static int accessibility_custom_action_9 = 2131427392;
    /**
     * From here on the values skip: the accessibility run ends at 2131427392 and this entry is
     * 2131427405. Likewise action_bar_title at 2131427411 is followed by action_container at
     * 2131427414, so no id can be computed from a neighbour by offset.
     */
    public static int action_bar = 2131427405;
    public static int action_bar_activity_content = 2131427406;
    public static int action_bar_container = 2131427407;
    public static int action_bar_root = 2131427408;
    public static int action_bar_spinner = 2131427409;
    public static int action_bar_subtitle = 2131427410;
    public static int action_bar_title = 2131427411;
    public static int action_container = 2131427414;
    public static int action_context_bar = 2131427415;
    public static int action_divider = 2131427416;
    public static int action_image = 2131427420;
    public static int action_menu_divider = 2131427424;
    public static int action_menu_presenter = 2131427425;
    public static int action_mode_bar = 2131427427;
    public static int action_mode_bar_stub = 2131427428;
    public static int action_mode_close_button = 2131427429;
    public static int action_text = 2131427434;
    public static int actions = 2131427435;
    public static int activity_chooser_view_content = 2131427438;
    public static int add = 2131427445;
    public static int alertTitle = 2131427478;
    public static int async = 2131427515;
    public static int backgroundView = 2131427553;
    public static int blocking = 2131427581;
    public static int bottom = 2131427583;
    public static int buttonPanel = 2131427730;
    public static int checkbox = 2131427993;
    public static int checked = 2131428003;
    public static int chronometer = 2131428016;
    public static int content = 2131428395;
    public static int contentPanel = 2131428397;
    public static int custom = 2131428444;
    public static int customPanel = 2131428445;
    public static int decor_content_parent = 2131428466;
    public static int default_activity_button = 2131428468;
    public static int dialog_button = 2131428489;
    public static int dismissContainer = 2131428507;
    public static int edit_query = 2131428582;
    public static int end = 2131428604;
    public static int expand_activities_button = 2131428631;
    public static int expanded_menu = 2131428640;
    public static int forever = 2131428698;
    public static int ghost_view = 2131428749;
    public static int ghost_view_holder = 2131428750;
    public static int group_divider = 2131428787;
    public static int home = 2131428823;
    public static int icon = 2131428846;
    public static int icon_group = 2131428862;
    public static int image = 2131428872;
    /**
     * A large jump, from image at 2131428872 to this entry at 2131429270, yet alphabetical field
     * order still matches rising value.
     */
    public static int imagesPager = 2131429270;
    public static int info = 2131429304;
    public static int italic = 2131429333;
    public static int left = 2131429474;
    public static int line1 = 2131429486;
    public static int line3 = 2131429487;
    public static int listMode = 2131429721;
    public static int list_item = 2131429722;
    public static int message = 2131430031;
    public static int multiply = 2131430110;
    public static int none = 2131430159;
    public static int normal = 2131430160;
    public static int notification_background = 2131430165;
    public static int notification_main_column = 2131430167;
    public static int notification_main_column_container = 2131430168;
    public static int off = 2131430186;
    public static int on = 2131430191;
    public static int parentPanel = 2131430270;
    public static int parent_matrix = 2131430272;
    public static int progress_circular = 2131430442;
    public static int progress_horizontal = 2131430443;
    public static int radio = 2131430453;
    public static int right = 2131430754;
    public static int right_icon = 2131430757;
    public static int right_side = 2131430758;
    public static int rootContainer = 2131430782;
    public static int save_non_transition_alpha = 2131430817;
    public static int save_overlay_view = 2131430818;
    public static int screen = 2131430828;
    public static int scrollIndicatorDown = 2131430834;
    public static int scrollIndicatorUp = 2131430835;
    public static int scrollView = 2131430836;
    /**
     * search_badge through search_voice_btn hold ten consecutive values, 2131430857 to 2131430866,
     * in the same order as their names.
     */
    public static int search_badge = 2131430857;
    public static int search_bar = 2131430858;
    public static int search_button = 2131430859;
    public static int search_close_btn = 2131430860;
    public static int search_edit_frame = 2131430861;
    public static int search_go_btn = 2131430862;
    public static int search_mag_icon = 2131430863;
    public static int search_plate = 2131430864;
    public static int search_src_text = 2131430865;
    public static int search_voice_btn = 2131430866;
    public static int select_dialog_listview = 2131430882;
    public static int shortcut = 2131430920;
    public static int spacer = 2131430967;
    public static int split_action_bar = 2131430976;
    public static int src_atop = 2131430981;
    public static int src_in = 2131430982;
    public static int src_over = 2131430983;
    public static int start = 2131431049;
    public static int submenuarrow = 2131431084;
    public static int submit_area = 2131431085;
    public static int tabMode = 2131431124;
    public static int tag_accessibility_actions = 2131431131;
    public static int tag_accessibility_clickable_spans = 2131431132;
    public static int tag_accessibility_heading = 2131431133;
    public static int tag_accessibility_pane_title = 2131431134;
    public static int tag_screen_reader_focusable = 2131431139;
    public static int tag_transition_group = 2131431142;
    public static int tag_unhandled_key_event_manager = 2131431143;
    public static int tag_unhandled_key_listeners = 2131431144;
    /**
     * text and text2 are adjacent values, 2131431154 and 2131431155, and textSpacerNoButtons
     * follows at 2131431246.
     */
    public static int text = 2131431154;
    public static int text2 = 2131431155;
    public static int textSpacerNoButtons = 2131431246;
    public static int textSpacerNoTitle = 2131431247;
    /**
     * The step from textSpacerNoTitle at 2131431247 to time at 2131432161 is 914, the widest gap
     * between neighbouring fields in the class.
     */
    public static int time = 2131432161;
    public static int title = 2131432166;
    public static int titleDividerNoCustom = 2131432168;
    public static int title_template = 2131432173;
    public static int top = 2131432185;
    public static int topPanel = 2131432189;
    public static int transitionImageContainer = 2131432203;
    public static int transitionImageView = 2131432204;
    public static int transition_current_scene = 2131432208;
    public static int transition_layout_save = 2131432210;
    public static int transition_position = 2131432212;
    public static int transition_scene_layoutid_cache = 2131432213;
    public static int transition_transform = 2131432214;
    public static int unchecked = 2131432393;
    public static int uniform = 2131432395;
    public static int up = 2131432403;
    /**
     * Largest value in the class, ending the strictly rising sequence that starts at 2131427360.
     */
    public static int wrap_content = 2131432596;
}
