package androidx.loader;

public final class R {

    private R() {
    }
    public static final class attr {
        public static int alpha = 2130968646;
        public static int font = 2130969289;
        public static int fontProviderAuthority = 2130969291;
        public static int fontProviderCerts = 2130969292;
        public static int fontProviderFetchStrategy = 2130969294;
        public static int fontProviderFetchTimeout = 2130969295;
        public static int fontProviderPackage = 2130969296;
        public static int fontProviderQuery = 2130969297;
        public static int fontStyle = 2130969299;
        public static int fontVariationSettings = 2130969300;
        public static int fontWeight = 2130969301;
        public static int ttcIndex = 2130970378;

        private attr() {
        }
    }
    public static final class color {
        public static int notification_action_color_filter = 2131101084;
        public static int notification_icon_bg_color = 2131101085;
        public static int ripple_material_light = 2131101500;
        public static int secondary_text_default_material_light = 2131101502;

        private color() {
        }
    }
    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165338;
        public static int compat_button_inset_vertical_material = 2131165339;
        public static int compat_button_padding_horizontal_material = 2131165340;
        public static int compat_button_padding_vertical_material = 2131165341;
        public static int compat_control_corner_material = 2131165342;
        public static int compat_notification_large_icon_max_height = 2131165343;
        public static int compat_notification_large_icon_max_width = 2131165344;
        public static int notification_action_icon_size = 2131166586;
        public static int notification_action_text_size = 2131166587;
        public static int notification_big_circle_margin = 2131166588;
        public static int notification_content_margin_start = 2131166589;
        public static int notification_large_icon_height = 2131166590;
        public static int notification_large_icon_width = 2131166591;
        public static int notification_main_column_padding_top = 2131166592;
        public static int notification_media_narrow_margin = 2131166593;
        public static int notification_right_icon_size = 2131166594;
        public static int notification_right_side_padding_top = 2131166595;
        public static int notification_small_icon_background_padding = 2131166596;
        public static int notification_small_icon_size_as_large = 2131166597;
        public static int notification_subtext_size = 2131166598;
        public static int notification_top_pad = 2131166599;
        public static int notification_top_pad_large_text = 2131166600;

        private dimen() {
        }
    }
    public static final class drawable {
        public static int notification_action_background = 2131232193;
        public static int notification_bg = 2131232194;
        public static int notification_bg_low = 2131232195;
        public static int notification_bg_low_normal = 2131232196;
        public static int notification_bg_low_pressed = 2131232197;
        public static int notification_bg_normal = 2131232198;
        public static int notification_bg_normal_pressed = 2131232199;
        public static int notification_icon_background = 2131232200;
        public static int notification_template_icon_bg = 2131232202;
        public static int notification_template_icon_low_bg = 2131232203;
        public static int notification_tile_bg = 2131232204;
        public static int notify_panel_notification_icon_bg = 2131232206;

        private drawable() {
        }
    }
    public static final class Id {
        public static int action_container = 2131427414;
        public static int action_divider = 2131427416;
        public static int action_image = 2131427420;
        public static int action_text = 2131427434;
        public static int actions = 2131427435;
        public static int async = 2131427515;
        public static int blocking = 2131427581;
        public static int chronometer = 2131428016;
        public static int forever = 2131428698;
        public static int icon = 2131428846;
        public static int icon_group = 2131428862;
        public static int info = 2131429304;
        public static int italic = 2131429333;
        public static int line1 = 2131429486;
        public static int line3 = 2131429487;
        public static int normal = 2131430160;
        public static int notification_background = 2131430165;
        public static int notification_main_column = 2131430167;
        public static int notification_main_column_container = 2131430168;
        public static int right_icon = 2131430757;
        public static int right_side = 2131430758;
        public static int tag_transition_group = 2131431142;
        public static int tag_unhandled_key_event_manager = 2131431143;
        public static int tag_unhandled_key_listeners = 2131431144;
        public static int text = 2131431154;
        public static int text2 = 2131431155;
        public static int time = 2131432161;
        public static int title = 2131432166;

        private Id() {
        }
    }
    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131492946;

        private integer() {
        }
    }
    public static final class layout {
        public static int notification_action = 2131624754;
        public static int notification_action_tombstone = 2131624755;
        public static int notification_template_custom_big = 2131624763;
        public static int notification_template_icon_group = 2131624764;
        public static int notification_template_part_chronometer = 2131624768;
        public static int notification_template_part_time = 2131624769;

        private layout() {
        }
    }
    public static final class string {
        public static int status_bar_notification_info_overflow = 2131954393;

        private string() {
        }
    }
    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132017765;
        public static int TextAppearance_Compat_Notification_Info = 2132017766;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017768;
        public static int TextAppearance_Compat_Notification_Time = 2132017771;
        public static int TextAppearance_Compat_Notification_Title = 2132017773;
        public static int Widget_Compat_NotificationActionContainer = 2132018237;
        public static int Widget_Compat_NotificationActionText = 2132018238;

        private style() {
        }
    }
    public static final class styleable {
        public static int[] ColorStateListItem = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, 2130968646, 2130969443};
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = {2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298};
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] FontFamilyFont = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, 2130969289, 2130969299, 2130969300, 2130969301, 2130970378};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int[] GradientColor = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int[] GradientColorItem = {android.R.attr.color, android.R.attr.offset};
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;

        private styleable() {
        }
    }
}
