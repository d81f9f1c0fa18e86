/*
 * Holds a flat table of named int constants, one per style name, with no behaviour of its own. The
 * class is abstract and has only static fields, so it is read through the class name and never
 * needs an instance. Every value is a fixed literal; nothing here computes or checks one.
 */
package app.resources;

/**
 * The fields are public static but not final, so they are not compile-time constants: any code can
 * reassign them at runtime, each read sees the current value, and they cannot serve as switch case
 * labels or annotation arguments.
 */
public abstract class StyleIds {
    /**
     * Fields are declared in ASCII name order, with uppercase before lowercase, which is why the
     * lowercase names sit at the end; values are neither in that order nor contiguous, e.g.
     * 2132017152 here is followed by 2132017170.
     */
    public static int AddNoteSubTitleStyle = 2132017152;
    public static int AppBarOverlay = 2132017170;
    /**
     * Adjacent values such as 2132017451 and 2132017452 come only from the literals; nothing
     * derives one from another, so editing one leaves its neighbours unchanged.
     */
    public static int BottomSheetStyle = 2132017451;
    public static int BottomSheetTheme = 2132017452;
    public static int ButtonOutlined_SanalMarket = 2132017461;
    public static int ButtonOutlined_SanalMarket_Negative = 2132017462;
    public static int ButtonOutlined_Yemek_Negative = 2132017463;
    public static int Button_Icon_SanalMarket = 2132017453;
    public static int Button_SanalMarket = 2132017454;
    public static int Button_SanalMarket_Black = 2132017455;
    public static int Button_SanalMarket_Blue = 2132017456;
    public static int Button_SanalMarket_Green = 2132017457;
    public static int Button_SanalMarket_Small = 2132017458;
    public static int Button_Yemek = 2132017459;
    public static int Button_Yemek_Disabled = 2132017460;
    public static int CardView_Outlined_Migros = 2132017467;
    public static int CardView_Outlined_SanalMarket = 2132017468;
    public static int CardView_SanalMarket = 2132017469;
    public static int CardView_SkeletonLoading = 2132017470;
    public static int CheckBox_SanalMarket = 2132017471;
    public static int Chip_Filter = 2132017472;
    public static int DatePickerDialogTheme = 2132017473;
    public static int DetailImageStyle = 2132017474;
    /**
     * Name order and value order can disagree: FoodOrder_CardView sorts before Food_Chip_Choice
     * because 'O' (79) precedes '_' (95) in ASCII, yet its value 2132017480 is one larger than
     * 2132017479.
     */
    public static int FoodOrder_CardView = 2132017480;
    public static int Food_Chip_Choice = 2132017479;
    public static int ImagePreviewerTheme = 2132017482;
    public static int LoadingDialogTheme = 2132017486;
    /**
     * LoadingDialogTheme2 is a separate constant, 2132017487, one above LoadingDialogTheme; the
     * trailing digit is part of the name, not an index.
     */
    public static int LoadingDialogTheme2 = 2132017487;
    public static int MigrosRatingBar = 2132017556;
    public static int OnboardTextStyle = 2132017563;
    public static int PopupOverlay = 2132017585;
    public static int RadioButton_SanalMarket = 2132017589;
    public static int SanalMarket_Chip_Action = 2132017607;
    public static int SanalMarket_Toolbar = 2132017608;
    /**
     * The two ShapeAppearanceModel_ fields (2132017689, 2132017690) come before
     * ShapeAppearance_App_Card_RestaurantDiscount even though its 2132017609 is smaller, since 'M'
     * precedes '_' in ASCII.
     */
    public static int ShapeAppearanceModel_Rounded_DP4 = 2132017689;
    public static int ShapeAppearanceModel_Rounded_Normal_Larger = 2132017690;
    public static int ShapeAppearance_App_Card_RestaurantDiscount = 2132017609;
    public static int SwitchStyle = 2132017716;
    public static int TextAppearance_Nps_Survey_Item_Number = 2132017885;
    public static int TextAppearance_SanalMarket_AlertDialogDescription1 = 2132017886;
    public static int TextAppearance_SanalMarket_Badge_Title = 2132017887;
    public static int TextAppearance_SanalMarket_Body2 = 2132017888;
    public static int TextAppearance_SanalMarket_Body2_LowerCase = 2132017889;
    public static int TextAppearance_SanalMarket_Body2_Medium = 2132017890;
    public static int TextAppearance_SanalMarket_Body2_Regular = 2132017891;
    public static int TextAppearance_SanalMarket_Button = 2132017892;
    public static int TextAppearance_SanalMarket_Caption1 = 2132017895;
    public static int TextAppearance_SanalMarket_Caption1_Black = 2132017896;
    public static int TextAppearance_SanalMarket_Caption1_Medium = 2132017897;
    public static int TextAppearance_SanalMarket_Caption1_SmallLetterSpacingActive = 2132017898;
    public static int TextAppearance_SanalMarket_Caption1_SmallLetterSpacingPassive = 2132017899;
    public static int TextAppearance_SanalMarket_Caption2 = 2132017900;
    public static int TextAppearance_SanalMarket_Caption2_Black = 2132017901;
    public static int TextAppearance_SanalMarket_Caption_Medium = 2132017893;
    public static int TextAppearance_SanalMarket_Caption_Regular = 2132017894;
    public static int TextAppearance_SanalMarket_Headline1 = 2132017902;
    public static int TextAppearance_SanalMarket_Headline2 = 2132017903;
    public static int TextAppearance_SanalMarket_Headline3 = 2132017904;
    public static int TextAppearance_SanalMarket_Headline4 = 2132017905;
    public static int TextAppearance_SanalMarket_Overline = 2132017906;
    public static int TextAppearance_SanalMarket_Overline2 = 2132017907;
    public static int TextAppearance_SanalMarket_Subtitle1 = 2132017908;
    public static int TextAppearance_SanalMarket_Subtitle1_White = 2132017909;
    public static int TextAppearance_SanalMarket_Subtitle2 = 2132017910;
    public static int TextAppearance_SanalMarket_Subtitle2_TabLayout = 2132017911;
    public static int TextAppearance_System_Sponsored = 2132017912;
    public static int TextAppearance_Yemek_Free_Badge = 2132017916;
    public static int TextAppearance_Yemek_Free_Badge_Card = 2132017917;
    public static int TextAppearance_Yemek_Free_Delivery_Badge = 2132017918;
    public static int TextAppearance_Yemek_Free_Delivery_Badge_Description = 2132017919;
    public static int TextAppearance_Yemek_Free_Info_Card = 2132017920;
    public static int TextButton_SanalMarket = 2132017921;
    public static int TextInputEditText_SanalMarket = 2132017922;
    public static int TextInputLayoutDropdown_SanalMarket = 2132017924;
    public static int TextInputLayout_SanalMarket = 2132017923;
    /**
     * The Theme_ entries run consecutively from 2132018031 to 2132018041, eleven values for eleven
     * names in declaration order.
     */
    public static int Theme_Migros_BaseTheme = 2132018031;
    public static int Theme_Migros_Elektronik = 2132018032;
    public static int Theme_Migros_Hemen = 2132018033;
    public static int Theme_Migros_Kurban = 2132018034;
    public static int Theme_Migros_Lottery = 2132018035;
    public static int Theme_Migros_MacroCenter = 2132018036;
    public static int Theme_Migros_Mion = 2132018037;
    public static int Theme_Migros_Pet = 2132018038;
    public static int Theme_Migros_SanalMarket = 2132018039;
    public static int Theme_Migros_Tazedirekt = 2132018040;
    public static int Theme_Migros_Yemek = 2132018041;
    public static int WindowAnimationTransition = 2132018577;
    /**
     * roundedCorners16dp sorts before roundedCorners3dp because names compare character by
     * character and '1' precedes '3'; values 2132018589 to 2132018598 follow that same order.
     */
    public static int roundedCorners16dp = 2132018589;
    public static int roundedCorners3dp = 2132018590;
    public static int roundedCorners4dp = 2132018591;
    public static int roundedCorners5dp = 2132018592;
    public static int roundedCorners6dp = 2132018593;
    public static int roundedCorners8dp = 2132018594;
    public static int roundedCornersLeft = 2132018595;
    public static int roundedCornersRight = 2132018596;
    public static int roundedCornersTop = 2132018597;
    public static int rounded_corner = 2132018598;
    /**
     * This last value, 2132018600, skips 2132018599; no field here holds the skipped value.
     */
    public static int tabBarTitleLowerCase = 2132018600;
}
