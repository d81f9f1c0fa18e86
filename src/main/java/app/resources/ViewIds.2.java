package app.resources;

/**
 * View ID constants, each set to the resource ID of a card, cart, checkout
 * or other screen element.
 */
public abstract class ViewIds {
    /**
     * These fields are static but not final, so none is a compile-time constant. A switch case
     * label cannot name one; compare with if/else on the value instead. Other classes read the
     * field when they run rather than getting the number inlined, so a reassignment anywhere is
     * seen by every later read. Each value is meant to pick out one element, so no two fields here
     * share a number.
     */
    public static int cardViewOrderItems = 2131427885;
    public static int cardViewOrderNote = 2131427886;
    public static int cardViewOrderNumberText = 2131427887;
    public static int cardViewOrderRating = 2131427888;
    public static int cardViewOrderRefunds = 2131427889;
    public static int cardViewOrderResultDescription = 2131427890;
    public static int cardViewOrderResultFaq = 2131427891;
    public static int cardViewOrderStatus = 2131427892;
    public static int cardViewOrderSummary = 2131427893;
    public static int cardViewOtherPayment = 2131427894;
    public static int cardViewPaperBag = 2131427895;
    public static int cardViewPickupCheckout = 2131427896;
    public static int cardViewPickupStoreInfo = 2131427897;
    public static int cardViewPlasticBag = 2131427898;
    public static int cardViewPointsOrCheques = 2131427899;
    public static int cardViewPolicySms = 2131427900;
    public static int cardViewProduct = 2131427901;
    public static int cardViewProductImage = 2131427902;
    public static int cardViewProductList = 2131427903;
    public static int cardViewProductListAddToCartButton = 2131427904;
    public static int cardViewProductListImage = 2131427905;
    public static int cardViewProductListNewProductBadge = 2131427906;
    public static int cardViewProductsInCart = 2131427907;
    public static int cardViewQuickBuyInfo = 2131427908;
    public static int cardViewQuickBuySuccess = 2131427909;
    public static int cardViewRateOrder = 2131427910;
    public static int cardViewReceipt = 2131427911;
    public static int cardViewRecipeRecommendation = 2131427912;
    public static int cardViewReferralCard = 2131427913;
    public static int cardViewRefundWallet = 2131427914;
    public static int cardViewReorder = 2131427915;
    public static int cardViewRestaurantDetailBadgeDiscountBadgeLeft = 2131427916;
    public static int cardViewRestaurantDetailCommentsAndRate = 2131427917;
    public static int cardViewRestaurantDetailDetailedBadge = 2131427918;
    public static int cardViewRestaurantDetailDetailedSpecialBadge = 2131427919;
    public static int cardViewRestaurantInfo = 2131427920;
    public static int cardViewRestaurantListShowBigger = 2131427921;
    public static int cardViewRestaurantListShowSmaller = 2131427922;
    /**
     * This and the next field differ by one letter (Card/Cart) but hold different values,
     * 2131427923 and 2131427924. A typo in either name compiles and silently targets the other
     * element.
     */
    public static int cardViewReturnToCard = 2131427923;
    public static int cardViewReturnToCart = 2131427924;
    public static int cardViewRoot = 2131427925;
    public static int cardViewRootQuickAction = 2131427926;
    public static int cardViewSavedAddress = 2131427927;
    public static int cardViewScheduledDelivery = 2131427928;
    public static int cardViewSearchInlineBanner = 2131427929;
    public static int cardViewSearchRestaurantInlineBanner = 2131427930;
    public static int cardViewSeeAllOrders = 2131427931;
    public static int cardViewShowMoreButton = 2131427932;
    public static int cardViewSpecialDiscounts = 2131427933;
    public static int cardViewSponsoredLogo = 2131427934;
    public static int cardViewStarDiscountShrink = 2131427935;
    public static int cardViewStoreIcon = 2131427936;
    public static int cardViewStoreRoot = 2131427937;
    public static int cardViewTickImage = 2131427938;
    public static int cardViewTimeSlotCampaign = 2131427939;
    public static int cardViewTimeSlotSelection = 2131427940;
    public static int cardViewTitle = 2131427941;
    public static int cardViewTopBar = 2131427942;
    public static int cardViewUnimoneyVerificationStateContainer = 2131427943;
    public static int cardViewWallet = 2131427944;
    public static int cardViewWalletPaymentSuccess = 2131427945;
    public static int cardViewWalletPaymentSuccessBarrier = 2131427946;
    /**
     * Fields are ordered by plain character code, so uppercase letters sort before '_' and '_'
     * sorts before lowercase letters. This puts cardsButton after
     * cardViewWalletPaymentSuccessBarrier, since 's' comes after 'V'. Keep that order when adding
     * a field so the list still scans predictably.
     */
    public static int cardsButton = 2131427947;
    public static int cardsRecyclerView = 2131427948;
    /**
     * No field in this class holds 2131427949, the number between cardsRecyclerView and this one.
     */
    public static int cartAction = 2131427950;
    public static int cartCampaignDivider = 2131427951;
    public static int cartDeleteAction = 2131427952;
    public static int cartDiscountAmount = 2131427953;
    public static int cartDiscountTextView = 2131427954;
    public static int cartFavoriteAction = 2131427955;
    public static int cartLayout = 2131427956;
    public static int cartViewCategoryProductSuggestionProductImage = 2131427957;
    /**
     * The snake_case names sort after the camelCase cartView... names, because '_' comes after
     * 'V'. They are separate fields with their own values, not aliases.
     */
    public static int cart_bottom_sheet = 2131427958;
    public static int cart_restaurant_card = 2131427959;
    public static int cart_restaurant_score = 2131427960;
    public static int cashPaymentTextView = 2131427961;
    public static int categoryRadioButton = 2131427962;
    public static int categoryTextView = 2131427963;
    public static int categoryTitleTextView = 2131427964;
    /**
     * category_image_view and category_title_text_view (2131427967) are distinct from
     * categoryTitleTextView (2131427964). Matching names by sound or case-folding would pick the
     * wrong element.
     */
    public static int category_image_view = 2131427965;
    public static int category_recycler_view = 2131427966;
    public static int category_title_text_view = 2131427967;
    public static int cbMasterpass = 2131427968;
    public static int cb_permit_aggreement = 2131427969;
    public static int center = 2131427970;
    /**
     * The numbering jumps here from center at 2131427970 to 2131427980, so nine numbers in between
     * are not held by any field shown here.
     */
    public static int checkAndPointConstraintLayout = 2131427980;
    public static int checkBoxDistanceSalesAgreement = 2131427981;
    public static int checkBoxInsuranceAgreement = 2131427982;
    public static int checkBoxKurbanAgreement = 2131427983;
    public static int checkBoxMenuFreeOption = 2131427984;
    public static int checkBoxPriorInformationCondition = 2131427985;
    public static int checkBoxProductInsurance = 2131427986;
    public static int checkBoxUseMasterpass = 2131427987;
    public static int checkBoxUsePrimaryBonus = 2131427988;
    public static int checkBoxUseSecondaryBonus = 2131427989;
    public static int checkBoxUseThreeDSecure = 2131427990;
    public static int checkBoxWalletUsage = 2131427991;
    public static int checkCircleImageView = 2131427992;
    /**
     * This is a separate ID from checkBoxMenuFreeOption and the other checkBox... fields. The
     * spelling "checkbox" versus "checkBox" is part of the name and must match exactly.
     */
    public static int checkboxAgreement = 2131427994;
    public static int checkboxCommunication = 2131427995;
    public static int checkboxItemDelete = 2131427996;
    public static int checkboxLotteryItemDelete = 2131427997;
    public static int checkboxOption = 2131427998;
    public static int checkboxPayment = 2131427999;
    public static int checkboxSelectionForDeletion = 2131428000;
    public static int checkboxStudentAddCommercialPermission = 2131428001;
    public static int checkboxStudentAddExplicitConsentAccept = 2131428002;
    public static int checkoutAmountTextView = 2131428004;
    public static int checkoutSuccessText = 2131428005;
    public static int checkoutTimeSlotConstraint = 2131428006;
    public static int checksFrameLayout = 2131428007;
    public static int checksOrPoints = 2131428008;
    public static int chipGroupExclude = 2131428009;
    public static int chipGroupTicket = 2131428010;
    public static int chipRecentSearch = 2131428011;
    public static int chipTrendyKeywords = 2131428012;
    public static int chooseDeliveryAddressTextView = 2131428013;
    public static int chooseDifferentRegionButton = 2131428014;
    public static int chooseSavedAddressTextView = 2131428015;
    public static int circularProgressIndicatorCrossRetentionDetail = 2131428018;
    public static int cityNameTextView = 2131428019;
    public static int citySpinner = 2131428020;
    public static int citySpinnerLayout = 2131428021;
    public static int citySpinnerTextLayout = 2131428022;
    public static int clAddress = 2131428023;
    public static int clBankProvisionInfo = 2131428024;
    public static int clChoices = 2131428025;
    public static int clFoodReferralBanner = 2131428026;
    public static int clMain = 2131428027;
    public static int clMccInfoLayout = 2131428028;
    public static int clMenuInfo = 2131428029;
    public static int clNote = 2131428030;
    public static int clOrderSummary = 2131428031;
    public static int clOrderSummaryRoot = 2131428032;
    public static int clPaymentMethod = 2131428033;
    public static int clPaymentOptions = 2131428034;
    public static int clPhoneInfoLayout = 2131428035;
    public static int clQuickBuyInfo = 2131428036;
    public static int clReferralBanner = 2131428037;
    public static int clRestaurantDetail = 2131428038;
    public static int clRestaurantName = 2131428039;
    public static int clUnsubscribedMccMessageLayout = 2131428040;
    public static int clUseCouponCode = 2131428041;
    /**
     * The cl_ names sort after every clX camelCase name, such as clUseCouponCode at 2131428041,
     * because '_' comes after uppercase letters.
     */
    public static int cl_bag_info_bottom = 2131428042;
    public static int cl_bag_price_how_button = 2131428043;
    public static int cl_bag_price_reason_button = 2131428044;
    public static int cl_brand_main_layout = 2131428045;
    public static int cl_card_detail_layout = 2131428046;
    public static int cl_main_bottom_sheet = 2131428047;
    public static int cl_main_constraint = 2131428048;
    public static int cl_member_phone_number_layout = 2131428049;
    public static int cl_nutritional_facts_values = 2131428050;
    public static int cl_phone_number_layout = 2131428051;
    public static int cl_product_list_brand = 2131428052;
    public static int cl_product_name = 2131428053;
    public static int cl_root = 2131428054;
    /**
     * cl_root (2131428054) and cl_root_view (2131428055) are two different elements, not one name
     * with a suffix.
     */
    public static int cl_root_view = 2131428055;
    public static int clearLastSearchesTextView = 2131428056;
    public static int clickAndCollectView = 2131428058;
    public static int clippedImageView = 2131428061;
    public static int closeButton = 2131428063;
    /**
     * closeImageView is 2131428064 and close_image_view on the next line is 2131428066. The two
     * names differ only in style but refer to different elements.
     */
    public static int closeImageView = 2131428064;
    public static int close_image_view = 2131428066;
    /**
     * closesTimeCargoTextView sorts before closestDeliveryTimeSlot because 'T' (uppercase) comes
     * before 't'.
     */
    public static int closesTimeCargoTextView = 2131428067;
    public static int closestDeliveryTimeSlot = 2131428069;
    public static int closestDeliveryTitle = 2131428070;
    public static int closestTimeSlotConstraint = 2131428071;
    public static int collapsingToolbarLayout = 2131428078;
    public static int collectionInformationTextView = 2131428079;
    /**
     * The numbering jumps from 2131428079 to 2131428093 here, so consecutive fields are not
     * consecutive numbers.
     */
    public static int commentPostingBodyTextView = 2131428093;
    public static int commentPostingTitleTextView = 2131428094;
    /**
     * Names containing "communication" appear more than once with different values:
     * communicationAgreementCheckBox 2131428095, communicationCheckbox 2131428097, and
     * checkboxCommunication 2131427995. Look each one up by its exact name.
     */
    public static int communicationAgreementCheckBox = 2131428095;
    public static int communicationAgreementTextView = 2131428096;
    public static int communicationCheckbox = 2131428097;
    public static int communicationTextView = 2131428098;
    public static int companyBasedProductsLinearLayout = 2131428099;
    public static int companyBasedProductsRecyclerView = 2131428100;
    public static int companyInfoLayout = 2131428101;
    public static int companyLogoImageView = 2131428102;
    public static int companyLogoSuffixTextView = 2131428103;
    public static int companyNameTextLayout = 2131428104;
    public static int companyNameTextView = 2131428105;
    public static int companyToolbar = 2131428106;
    public static int companyToolbarFood = 2131428107;
    public static int companyToolbarHome = 2131428108;
    public static int completeRegistrationButton = 2131428109;
    public static int completeRegistrationConstraint = 2131428110;
    public static int completeRegistrationTitle = 2131428111;
    public static int composeStockOutNotification = 2131428112;
    public static int composeToast = 2131428113;
    public static int composeView = 2131428114;
    public static int composeViewCategoryFilterChips = 2131428115;
    public static int composeViewCouponCodeTextField = 2131428116;
    public static int composeViewDemandFragmentSpinner = 2131428117;
    public static int composeViewDiscountList = 2131428118;
    public static int composeViewDynamicShowcases = 2131428119;
    public static int composeViewEmbeddedNewSurveyOrderSuccess = 2131428120;
    public static int composeViewFilterAggregations = 2131428121;
    public static int composeViewFoodCartCouponList = 2131428122;
    public static int composeViewFoodDiscountCampaignProduct = 2131428123;
    public static int composeViewFreeFoodCard = 2131428124;
    public static int composeViewHomeGartaRo = 2131428125;
    public static int composeViewInsuranceLastStep = 2131428126;
    public static int composeViewItemsAtBasket = 2131428127;
    public static int composeViewMacroOnBoarding = 2131428128;
    public static int composeViewMacroOnBoardingPreference = 2131428129;
    public static int composeViewNewSurveyBottomSheetLayout = 2131428130;
    public static int composeViewPrivilege = 2131428131;
    public static int composeViewProductListRemindStockOut = 2131428132;
    public static int composeViewRateOrderReasons = 2131428133;
    public static int composeViewRecommendProductsWidget = 2131428134;
    public static int composeViewRecommendedProductsCard = 2131428135;
    public static int composeViewRestaurantQuickFilter = 2131428136;
    public static int composeViewTabView = 2131428137;
    public static int composeViewGartaRoLoading = 2131428138;
    public static int confirmButton = 2131428142;
    /**
     * Names spelled "constrainLayout..." sort before "constraintLayout..." and are separate
     * fields. For example, constrainLayoutDeletePanel is 2131428148 while
     * constraintLayoutDeletePanel is 2131428200.
     */
    public static int constrainLayoutChangePreference = 2131428146;
    public static int constrainLayoutCheckBox = 2131428147;
    public static int constrainLayoutDeletePanel = 2131428148;
    public static int constrainLayoutDeliveryPrice = 2131428149;
    public static int constrainLayoutProductDetailCrossRecommendations = 2131428150;
    public static int constrainLayoutProductDetailSimilarRecommendation = 2131428151;
    public static int constrainLayoutStudentIdentityNumberConfirmed = 2131428152;
    /**
     * constraintLayout on its own holds 2131428154, which differs from every constraintLayoutX
     * field below it.
     */
    public static int constraintLayout = 2131428154;
    public static int constraintLayoutAboveList = 2131428155;
    public static int constraintLayoutAccountDelete = 2131428156;
    public static int constraintLayoutActions = 2131428157;
    public static int constraintLayoutActionsReturnAndContact = 2131428158;
    public static int constraintLayoutActionsRoot = 2131428159;
    public static int constraintLayoutActiveLottery = 2131428160;
    public static int constraintLayoutActiveLotteryDetailTicketCart = 2131428161;
    public static int constraintLayoutAddToCart = 2131428162;
    public static int constraintLayoutAddToCartContainer = 2131428163;
    public static int constraintLayoutAdditionModeLayout = 2131428164;
    public static int constraintLayoutAddressListParent = 2131428165;
    public static int constraintLayoutAddressShipmentLottery = 2131428166;
    public static int constraintLayoutAllDeliveredItems = 2131428167;
    public static int constraintLayoutAllRestaurants = 2131428168;
    public static int constraintLayoutAlternativeChoice = 2131428169;
    public static int constraintLayoutBagInfoHeader = 2131428170;
    public static int constraintLayoutBankPoints = 2131428171;
    public static int constraintLayoutBlockedUser = 2131428172;
    public static int constraintLayoutBottomCartRoot = 2131428173;
    public static int constraintLayoutBottomInfoLayout = 2131428174;
    public static int constraintLayoutButtons = 2131428175;
    public static int constraintLayoutCardDetail = 2131428176;
    public static int constraintLayoutCargoTracking = 2131428177;
    public static int constraintLayoutCargoTrackingDetail = 2131428178;
    public static int constraintLayoutCart = 2131428179;
    public static int constraintLayoutCartCampaign = 2131428180;
    public static int constraintLayoutCartStatus = 2131428181;
    public static int constraintLayoutCategoryProductSuggestionAddToCart = 2131428182;
    public static int constraintLayoutCategoryRoot = 2131428183;
    public static int constraintLayoutCertificate = 2131428184;
    public static int constraintLayoutCheckoutInfo = 2131428185;
    public static int constraintLayoutCheckoutInfoAndCopyCouponParent = 2131428186;
    public static int constraintLayoutCheckoutSuccessDeliveryContent = 2131428187;
    public static int constraintLayoutCheckoutSuccessLotteryContent = 2131428188;
    public static int constraintLayoutClickAndCollect = 2131428189;
    public static int constraintLayoutCmsSearchNews = 2131428190;
    public static int constraintLayoutCompanyBaseRecommendationTazedirektAddToCart = 2131428191;
    public static int constraintLayoutContent = 2131428192;
    public static int constraintLayoutCoupon = 2131428193;
    public static int constraintLayoutCourierDeliveryOption = 2131428194;
    public static int constraintLayoutCreditCardRefund = 2131428195;
    public static int constraintLayoutCrossRetentionRoot = 2131428196;
    public static int constraintLayoutCrossRetentionSponsored = 2131428197;
    public static int constraintLayoutCrossRetentionTopImageAndButton = 2131428198;
    public static int constraintLayoutDayCardView = 2131428199;
    /**
     * This has the same suffix as constrainLayoutDeletePanel (2131428148) but its own value,
     * 2131428200. Code that finds one panel by ID will not find the other.
     */
    public static int constraintLayoutDeletePanel = 2131428200;
    public static int constraintLayoutDeliveryAddress = 2131428201;
    public static int constraintLayoutDeliveryAddressContainer = 2131428202;
    public static int constraintLayoutDeliveryForm = 2131428203;
    public static int constraintLayoutDeliveryFoundation = 2131428204;
    /**
     * constraintLayoutParent is a distinct element from constraintLayoutMain (2131428254) and
     * cl_main_constraint (2131428048), despite the similar meaning of the names.
     */
    public static int constraintLayoutDeliveryInfo = 2131428205;
    public static int constraintLayoutDeliveryPriceCart = 2131428206;
    public static int constraintLayoutDeliveryShipment = 2131428207;
    public static int constraintLayoutDeliveryTime = 2131428208;
    public static int constraintLayoutDeliveryTimeDistrict = 2131428209;
    public static int constraintLayoutDeliveryType = 2131428210;
    public static int constraintLayoutDescription = 2131428211;
    public static int constraintLayoutDigitalCode = 2131428212;
    public static int constraintLayoutDiscountsLayout = 2131428213;
    public static int constraintLayoutDividerForBrand = 2131428214;
    public static int constraintLayoutEcoSystemCampaignTaskRoot = 2131428215;
    public static int constraintLayoutEdsaMain = 2131428216;
    public static int constraintLayoutEmptyProductListLayout = 2131428217;
    public static int constraintLayoutEmptyStoreView = 2131428218;
    public static int constraintLayoutErrorContainer = 2131428219;
    public static int constraintLayoutFamousRestaurantItemRestaurantInfo = 2131428220;
    public static int constraintLayoutFavoriteFoodImage = 2131428221;
    public static int constraintLayoutFavoriteFoodRestaurantContainer = 2131428222;
    public static int constraintLayoutFavouriteDynamicPagesEmptyView = 2131428223;
    public static int constraintLayoutFiltersFoodHome = 2131428224;
    public static int constraintLayoutFoodActiveOrderRateSuggestion = 2131428225;
    public static int constraintLayoutFoodCartEmptyStarWidget = 2131428226;
    public static int constraintLayoutFoodDiscountCampaignDividerBottom = 2131428227;
    public static int constraintLayoutFoodDiscountCampaignDividerTop = 2131428228;
    public static int constraintLayoutFoodFavoriteInfo = 2131428229;
    public static int constraintLayoutFoodFavoriteToolTip = 2131428230;
    public static int constraintLayoutFoodHomeShowContent = 2131428231;
    public static int constraintLayoutFoodTags = 2131428232;
    public static int constraintLayoutHeavyOrderInfo = 2131428233;
    public static int constraintLayoutHelpAndSupportWebRoot = 2131428234;
    public static int constraintLayoutHemenEta = 2131428235;
    public static int constraintLayoutHemenEtaRemainingTime = 2131428236;
    public static int constraintLayoutHomeInlineBanner = 2131428237;
    public static int constraintLayoutInfo = 2131428238;
    public static int constraintLayoutInstantDeliveryContainer = 2131428239;
    public static int constraintLayoutInstantDeliveryErrorContainer = 2131428240;
    public static int constraintLayoutInstantDeliverySuccessContainer = 2131428241;
    public static int constraintLayoutInvoiceAddress = 2131428242;
    public static int constraintLayoutInvoiceListAddressItem = 2131428243;
    public static int constraintLayoutItemHelpAndSupportRoot = 2131428244;
    public static int constraintLayoutItemOrderCapacityDay = 2131428245;
    public static int constraintLayoutItemSmallHelpAndSupportRoot = 2131428246;
    public static int constraintLayoutListInfoBar = 2131428247;
    public static int constraintLayoutLiveChat = 2131428248;
    public static int constraintLayoutLoanPayment = 2131428249;
    public static int constraintLayoutLoanPaymentOption = 2131428250;
    public static int constraintLayoutLoanPaymentUnSelected = 2131428251;
    public static int constraintLayoutLotteryButtons = 2131428252;
    public static int constraintLayoutLotteryCart = 2131428253;
    public static int constraintLayoutMain = 2131428254;
    public static int constraintLayoutMainPrice = 2131428255;
    public static int constraintLayoutMasterpass = 2131428256;
    public static int constraintLayoutMasterpassSaveCard = 2131428257;
    public static int constraintLayoutMenuHeader = 2131428258;
    public static int constraintLayoutMenuInfo = 2131428259;
    public static int constraintLayoutMenuRoot = 2131428260;
    public static int constraintLayoutMoneyBannerBackground = 2131428261;
    public static int constraintLayoutMoneyPayRefund = 2131428262;
    public static int constraintLayoutNavigationButtons = 2131428263;
    public static int constraintLayoutNewCreditCard = 2131428264;
    public static int constraintLayoutNoCmsResult = 2131428265;
    public static int constraintLayoutNoInternet = 2131428266;
    public static int constraintLayoutNotRegisteredUser = 2131428267;
    public static int constraintLayoutNoteAndFoodNumberPicker = 2131428268;
    public static int constraintLayoutNpsMainContainer = 2131428269;
    public static int constraintLayoutNpsReasons = 2131428270;
    public static int constraintLayoutNpsSuggestTexts = 2131428271;
    public static int constraintLayoutNpsThanks = 2131428272;
    public static int constraintLayoutOrderAdditionRoot = 2131428273;
    public static int constraintLayoutOrderDetail = 2131428274;
    public static int constraintLayoutOrderDetailBasketWithMoneyPrice = 2131428275;
    public static int constraintLayoutOrderDetailTop = 2131428276;
    public static int constraintLayoutOrderInfo = 2131428277;
    public static int constraintLayoutOrderNote = 2131428278;
    public static int constraintLayoutOrderStatus = 2131428279;
    public static int constraintLayoutOrderSummary = 2131428280;
    public static int constraintLayoutOtherPayment = 2131428281;
    public static int constraintLayoutOtherPaymentUnSelected = 2131428282;
    public static int constraintLayoutParent = 2131428283;
    public static int constraintLayoutPaymentMethod = 2131428284;
    public static int constraintLayoutPermissionLocation = 2131428285;
    public static int constraintLayoutPesticideAnalysis = 2131428286;
    public static int constraintLayoutPickUpCompanyStore = 2131428287;
}
