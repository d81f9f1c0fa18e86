/*
 * Gives names to a set of int identifiers, each held in a public static field of a class that
 * cannot be created with new, so callers read them as AttrResources.name. None of the fields is
 * final, so none is a compile-time constant, none can serve as a switch case label or annotation
 * value, and any code with access can overwrite one for the whole process. Down the list the
 * values only increase, in the same order as the names sort by character code, but with gaps, so
 * no value can be derived from its neighbour.
 */
package app.resources;

/**
 * Declared abstract with only the implicit constructor, so new AttrResources() does not compile; a
 * subclass could still be declared, but it would share these static fields rather than get its own
 * copies.
 */
public abstract class AttrResources {
    /**
     * The first four values run without gaps, 2130968578 to 2130968581, then the next field jumps
     * to 2130968619, a gap of 38; unbroken runs like this are the exception, so adding one to a
     * field does not reliably give another field's value.
     */
    public static int acbtn_icon = 2130968578;
    public static int acbtn_showBadge = 2130968579;
    public static int acbtn_subText = 2130968580;
    public static int acbtn_text = 2130968581;
    public static int activeBgColor = 2130968619;
    public static int activeTextColor = 2130968621;
    public static int add_drawable = 2130968632;
    public static int aspectRatioHeight = 2130968663;
    public static int aspectRatioWidth = 2130968664;
    public static int backgroundBrandColorPrimary50 = 2130968679;
    public static int backgroundColorInformationText = 2130968681;
    public static int backgroundColorMainCategoryTab = 2130968682;
    public static int backgroundColorSelectedSubCategoryItem = 2130968683;
    public static int backgroundTintColor = 2130968693;
    public static int background_drawable = 2130968695;
    public static int bellHeight = 2130968731;
    public static int bellIcon = 2130968732;
    public static int bellPadding = 2130968733;
    public static int bellWidth = 2130968734;
    public static int brandColorInfo = 2130968757;
    public static int bubbleBackground = 2130968759;
    public static int bubbleHeight = 2130968760;
    public static int bubbleTranslationX = 2130968761;
    public static int bubbleTranslationY = 2130968762;
    public static int bubbleWidth = 2130968763;
    public static int chipBorderColorSelected = 2130968828;
    public static int chipBorderedTextColor = 2130968829;
    public static int close_icon = 2130968882;
    /**
     * The bare color field shares a prefix with colorActionBar and the other color-prefixed fields
     * below, yet each holds its own number (2130968898 here, 2130968900 next), so names that
     * merely start the same do not share an identifier.
     */
    public static int color = 2130968898;
    public static int colorActionBar = 2130968900;
    public static int colorAgreementLogo = 2130968901;
    public static int colorOnActionBar = 2130968912;
    public static int colorPrimaryTransparent = 2130968944;
    public static int colorStatusBarComment = 2130968952;
    /**
     * cornerRadius (2130969036) and couponCornerRadius (2130969049) are different identifiers, so
     * using one name in place of the other looks up a different entry.
     */
    public static int cornerRadius = 2130969036;
    public static int couponBackgroundColor = 2130969048;
    public static int couponCornerRadius = 2130969049;
    /**
     * The six couponCut fields happen to be consecutive, 2130969050 to 2130969055, only because
     * their names sort next to each other; each is still written out as its own literal.
     */
    public static int couponCutBeginPercentage = 2130969050;
    public static int couponCutRadius = 2130969051;
    public static int couponCutStrokeColor = 2130969052;
    public static int couponCutStrokeHeight = 2130969053;
    public static int couponCutStrokeSpacing = 2130969054;
    public static int couponCutStrokeWidth = 2130969055;
    public static int couponElevation = 2130969056;
    public static int couponShadowColor = 2130969057;
    public static int customHorizontalMargin = 2130969069;
    public static int dashGap = 2130969077;
    public static int dashLength = 2130969078;
    public static int dashOrientation = 2130969079;
    public static int dashRadius = 2130969080;
    public static int dashThickness = 2130969081;
    public static int delete_drawable = 2130969094;
    public static int description = 2130969098;
    public static int divider_value = 2130969115;
    public static int emptyCartImage = 2130969156;
    public static int emptyCouponImage = 2130969157;
    public static int errorColor = 2130969175;
    public static int expandVertically = 2130969186;
    public static int hintText = 2130969340;
    public static int icon = 2130969354;
    public static int iconAlignment = 2130969355;
    public static int iconVisible = 2130969364;
    public static int ime_options = 2130969375;
    public static int inactiveBgColor = 2130969376;
    public static int inactiveTextColor = 2130969377;
    public static int inboxBackground = 2130969378;
    public static int inboxMinHeight = 2130969379;
    public static int inboxMinWidth = 2130969380;
    public static int indicatorEndMargin = 2130969389;
    public static int infoLayoutBackgroundDrawable = 2130969393;
    public static int infoLayoutPadding = 2130969394;
    public static int input_type = 2130969397;
    public static int integer_priority = 2130969399;
    public static int isTopCropEnabled = 2130969405;
    public static int is_Lottery = 2130969406;
    public static int liveChatIconShadowColor = 2130969571;
    public static int margin = 2130969605;
    public static int maxLength = 2130969674;
    /**
     * maxValue (2130969678) and max_value (2130969681) are separate fields three apart, ordered
     * this way because an upper-case letter comes before the underscore in character order; using
     * one for the other silently reads another entry.
     */
    public static int maxValue = 2130969678;
    public static int max_value = 2130969681;
    /**
     * Likewise minValue (2130969693) and min_value (2130969695) are different identifiers.
     */
    public static int minValue = 2130969693;
    public static int min_value = 2130969695;
    public static int native_dialog_text_color = 2130969755;
    public static int npsReasonItemSelectItemTextColor = 2130969766;
    public static int npsReasonItemUnselectItemStrokeColor = 2130969767;
    public static int npsReasonItemUnselectItemTextColor = 2130969768;
    public static int numberPickerBackground = 2130969771;
    public static int numberPickerButton = 2130969772;
    public static int onboardingIndicatorUnselected = 2130969782;
    public static int onboardingSkipTextColor = 2130969783;
    public static int onboardingStartButtonBackgroundColor = 2130969784;
    public static int onboardingStartButtonTextColor = 2130969785;
    public static int orderDetailImage = 2130969787;
    public static int pinCircleColor = 2130969816;
    public static int primaryCompatibilityColor = 2130969904;
    public static int productListScrollbarColor = 2130969905;
    public static int radioButtonCircleColor = 2130969917;
    public static int radioButtonSelectedCircleColor = 2130969918;
    public static int recommendationAddToCartButtonColor = 2130969928;
    public static int searchIconSrc = 2130969973;
    public static int separatorColor = 2130969983;
    /**
     * The values cross from 2130969983 to 2130970031 here and still keep rising, so comparing two
     * fields by size only tells their position in this list.
     */
    public static int showBarcode = 2130970031;
    public static int showMicrophone = 2130970038;
    public static int show_unit = 2130970043;
    public static int star_discount_background = 2130970095;
    public static int star_discount_backgroundTint = 2130970096;
    public static int star_discount_top_divider_color = 2130970097;
    /**
     * state (2130970107) and state_error (2130970113) are distinct identifiers six apart, not a
     * base value plus an offset.
     */
    public static int state = 2130970107;
    public static int state_error = 2130970113;
    public static int step = 2130970121;
    public static int storyBorderColor = 2130970124;
    public static int subtract_drawable = 2130970142;
    public static int switchButtonActiveTextColor = 2130970149;
    public static int tagBackground = 2130970184;
    public static int tagIcon = 2130970185;
    public static int tagIsLeft = 2130970186;
    public static int tagIsSmall = 2130970187;
    public static int tagText = 2130970188;
    public static int tagTextColor = 2130970189;
    public static int textColorSelectedSubCategoryItem = 2130970256;
    public static int textToggleCenter = 2130970273;
    public static int textToggleLeft = 2130970274;
    public static int textToggleRight = 2130970275;
    public static int text_color = 2130970276;
    public static int text_drawable = 2130970277;
    public static int toggleWidth = 2130970329;
    public static int toolbarLogo = 2130970331;
    public static int toolbarLogoHeight = 2130970332;
    public static int toolbarMenuItemColor = 2130970333;
    public static int value = 2130970395;
    public static int welcomeDescription = 2130970420;
    /**
     * Last and largest value, 2130970421; as a non-volatile static int, a write to it from one
     * thread is only guaranteed visible to another thread after some synchronizing action.
     */
    public static int whiteCompatibilityColor = 2130970421;
}
