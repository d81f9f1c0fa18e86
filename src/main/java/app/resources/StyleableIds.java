/*
 * Pairs int arrays with index constants: each array lists the int entries of one named group, and
 * each Group_name int gives a position within the array sharing its prefix. Index fields without
 * an initializer take Java's default 0, so they mark the first slot. A caller must read an array
 * with an index from the same group; nothing here checks bounds or pairing.
 */
package app.resources;

/**
 * Every field is public static and non-final, so reassigning an array or an index at runtime
 * changes what later readers see, and writing an element changes the one shared array.
 */
public abstract class StyleableIds {
    /**
     * AccountButton_acbtn_icon has no initializer and so is 0, the first of indices 0 to 3 that
     * match the four entries of AccountButton.
     */
    public static int AccountButton_acbtn_icon;
    public static int AccountButton_acbtn_showBadge = 1;
    public static int AccountButton_acbtn_subText = 2;
    public static int AccountButton_acbtn_text = 3;
    public static int AppbarTextInputLayout_hintText;
    public static int AppbarTextInputLayout_ime_options = 1;
    public static int AppbarTextInputLayout_input_type = 2;
    public static int AppbarTextInputLayout_maxLength = 3;
    public static int AppbarTextInputLayout_searchIconSrc = 4;
    public static int AppbarTextInputLayout_showBarcode = 5;
    public static int AppbarTextInputLayout_showMicrophone = 6;
    /**
     * Here slot 0 is BaseToggleSwitch_android_textSize, declared two lines below its siblings;
     * declaration follows name order, not index order, so read the assigned number rather than the
     * position to find a slot.
     */
    public static int BaseToggleSwitch_activeBgColor = 1;
    public static int BaseToggleSwitch_activeTextColor = 2;
    public static int BaseToggleSwitch_android_textSize;
    public static int BaseToggleSwitch_cornerRadius = 3;
    public static int BaseToggleSwitch_inactiveBgColor = 4;
    public static int BaseToggleSwitch_inactiveTextColor = 5;
    public static int BaseToggleSwitch_separatorColor = 6;
    public static int BaseToggleSwitch_textToggleCenter = 7;
    public static int BaseToggleSwitch_textToggleLeft = 8;
    public static int BaseToggleSwitch_textToggleRight = 9;
    public static int BaseToggleSwitch_toggleWidth = 10;
    public static int CouponLayout_couponBackgroundColor;
    public static int CouponLayout_couponCornerRadius = 1;
    public static int CouponLayout_couponCutBeginPercentage = 2;
    public static int CouponLayout_couponCutRadius = 3;
    public static int CouponLayout_couponCutStrokeColor = 4;
    public static int CouponLayout_couponCutStrokeHeight = 5;
    public static int CouponLayout_couponCutStrokeSpacing = 6;
    public static int CouponLayout_couponCutStrokeWidth = 7;
    public static int CouponLayout_couponElevation = 8;
    public static int CouponLayout_couponShadowColor = 9;
    /**
     * CustomView and FlexibleCropImageView have one-entry arrays, so their only index is 0.
     */
    public static int CustomView_numberPickerButton;
    public static int DynamicPagePartSlider_customHorizontalMargin;
    public static int DynamicPagePartSlider_indicatorEndMargin = 1;
    public static int FixedAspectRatioFrameLayout_aspectRatioHeight;
    public static int FixedAspectRatioFrameLayout_aspectRatioWidth = 1;
    public static int FlexibleCropImageView_isTopCropEnabled;
    public static int FoodNumberPicker_maxValue;
    public static int FoodNumberPicker_minValue = 1;
    public static int FoodTagLayout_tagBackground;
    public static int FoodTagLayout_tagIcon = 1;
    public static int FoodTagLayout_tagIsLeft = 2;
    public static int FoodTagLayout_tagIsSmall = 3;
    public static int FoodTagLayout_tagText = 4;
    public static int FoodTagLayout_tagTextColor = 5;
    public static int InboxView_bellHeight;
    public static int InboxView_bellIcon = 1;
    public static int InboxView_bellPadding = 2;
    public static int InboxView_bellWidth = 3;
    public static int InboxView_bubbleBackground = 4;
    public static int InboxView_bubbleHeight = 5;
    public static int InboxView_bubbleTranslationX = 6;
    public static int InboxView_bubbleTranslationY = 7;
    public static int InboxView_bubbleWidth = 8;
    public static int InboxView_inboxBackground = 9;
    public static int InboxView_inboxMinHeight = 10;
    public static int InboxView_inboxMinWidth = 11;
    public static int InformationView_android_textColor;
    public static int InformationView_backgroundTintColor = 1;
    public static int InformationView_description = 2;
    public static int InformationView_expandVertically = 3;
    public static int InformationView_icon = 4;
    public static int InformationView_iconAlignment = 5;
    public static int InformationView_iconVisible = 6;
    public static int InformationView_infoLayoutBackgroundDrawable = 7;
    public static int InformationView_infoLayoutPadding = 8;
    /**
     * NumberPickerButton spans indices 0 through 15 over its sixteen entries, with
     * android_textSize, declared next, in slot 0.
     */
    public static int NumberPickerButton_add_drawable = 1;
    public static int NumberPickerButton_android_textSize;
    public static int NumberPickerButton_background_drawable = 2;
    public static int NumberPickerButton_delete_drawable = 3;
    public static int NumberPickerButton_divider_value = 4;
    public static int NumberPickerButton_integer_priority = 5;
    public static int NumberPickerButton_is_Lottery = 6;
    public static int NumberPickerButton_margin = 7;
    public static int NumberPickerButton_max_value = 8;
    public static int NumberPickerButton_min_value = 9;
    public static int NumberPickerButton_show_unit = 10;
    public static int NumberPickerButton_step = 11;
    public static int NumberPickerButton_subtract_drawable = 12;
    public static int NumberPickerButton_text_color = 13;
    public static int NumberPickerButton_text_drawable = 14;
    /**
     * Index 15 is the last slot; a new entry appended to the array would take 16, while inserting
     * one mid-array would leave existing indices pointing at the wrong entries.
     */
    public static int NumberPickerButton_value = 15;
    public static int StarDiscountWidget_close_icon;
    public static int StarDiscountWidget_star_discount_background = 1;
    public static int StarDiscountWidget_star_discount_backgroundTint = 2;
    public static int StarDiscountWidget_star_discount_top_divider_color = 3;
    public static int StarDiscountWidget_state = 4;
    public static int dashesView_color;
    public static int dashesView_dashGap = 1;
    public static int dashesView_dashLength = 2;
    public static int dashesView_dashOrientation = 3;
    public static int dashesView_dashRadius = 4;
    public static int dashesView_dashThickness = 5;
    /**
     * error_state_error is 0 and pairs with the one-entry error array.
     */
    public static int error_state_error;
    /**
     * Entries in every array run in ascending numeric order, e.g. 2130968578 to 2130968581 for
     * AccountButton, and the index constants follow that order, so an entry inserted mid-array
     * shifts every later index.
     */
    public static int[] AccountButton = {2130968578, 2130968579, 2130968580, 2130968581};
    public static int[] AppbarTextInputLayout = {2130969340, 2130969375, 2130969397, 2130969674, 2130969973, 2130970031,
            2130970038};
    /**
     * BaseToggleSwitch and NumberPickerButton both begin with 16842901, and InformationView with
     * 16842904; being the smallest, these fill slot 0, matching the android_-prefixed index names
     * that are 0.
     */
    public static int[] BaseToggleSwitch = {16842901, 2130968619, 2130968621, 2130969036, 2130969376, 2130969377,
            2130969983, 2130970273, 2130970274, 2130970275, 2130970329};
    public static int[] CouponLayout = {2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053,
            2130969054, 2130969055, 2130969056, 2130969057};
    public static int[] CustomView = {2130969772};
    public static int[] DynamicPagePartSlider = {2130969069, 2130969389};
    public static int[] FixedAspectRatioFrameLayout = {2130968663, 2130968664};
    public static int[] FlexibleCropImageView = {2130969405};
    public static int[] FoodNumberPicker = {2130969678, 2130969693};
    public static int[] FoodTagLayout = {2130970184, 2130970185, 2130970186, 2130970187, 2130970188, 2130970189};
    /**
     * InboxView holds twelve entries for indices 0 to 11, with inboxMinWidth the last.
     */
    public static int[] InboxView = {2130968731, 2130968732, 2130968733, 2130968734, 2130968759, 2130968760, 2130968761,
            2130968762, 2130968763, 2130969378, 2130969379, 2130969380};
    public static int[] InformationView = {16842904, 2130968693, 2130969098, 2130969186, 2130969354, 2130969355,
            2130969364, 2130969393, 2130969394};
    public static int[] NumberPickerButton = {16842901, 2130968632, 2130968695, 2130969094, 2130969115, 2130969399,
            2130969406, 2130969605, 2130969681, 2130969695, 2130970043, 2130970121, 2130970142, 2130970276, 2130970277,
            2130970395};
    public static int[] StarDiscountWidget = {2130968882, 2130970095, 2130970096, 2130970097, 2130970107};
    public static int[] dashesView = {2130968898, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081};
    public static int[] error = {2130970113};
}
