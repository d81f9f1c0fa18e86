package resources;

/**
 * View identifier constants for order, payment, product, restaurant, store, student, wallet and related screens.
 */
public abstract class CmsSearchResultAdapter {
    /**
     * These fields are static but not final, so they are not compile-time constants. They cannot
     * be used as switch case labels, and javac does not copy their values into other classes. Any
     * code can also reassign one at run time, and every later read then sees the new value.
     */
    public static int textViewOrderNoTitle = 2131431784;
    /**
     * Each field is exactly one more than the field above it, and the fields are sorted by name
     * (textViewOrderNoTitle 2131431784, then textViewOrderNoteTitle 2131431785). To keep the
     * one-step run, a name added in the middle shifts every later value up by one.
     */
    public static int textViewOrderNoteTitle = 2131431785;
    public static int textViewOrderPaymentCardNumber = 2131431786;
    public static int textViewOrderPaymentMethod = 2131431787;
    public static int textViewOrderStatus = 2131431788;
    public static int textViewOrderStatusTitle = 2131431789;
    public static int textViewOrderSummaryGiftedHoursLabel = 2131431790;
    public static int textViewOrderSummaryGiftedHoursValue = 2131431791;
    public static int textViewOrderSummaryProductCount = 2131431792;
    public static int textViewOrderSummaryTitle = 2131431793;
    public static int textViewOtherPaymentSubTitle = 2131431794;
    public static int textViewOtherPaymentTitle = 2131431795;
    public static int textViewPaperBagDescription = 2131431796;
    public static int textViewPaperBagTitle = 2131431797;
    public static int textViewPaymentDescription = 2131431798;
    public static int textViewPaymentMethodLabel = 2131431799;
    public static int textViewPaymentMethodTitle = 2131431800;
    public static int textViewPaymentMethodValue = 2131431801;
    public static int textViewPaymentMethods = 2131431802;
    public static int textViewPaymentTitle = 2131431803;
    public static int textViewPersonalInfo = 2131431804;
    public static int textViewPersonalInfoDetail = 2131431805;
    /**
     * The name order is case-sensitive. textViewPickUpStoreClusterCount sorts before
     * textViewPickupDescription because uppercase 'U' (85) comes before lowercase 'u' (117). Keep
     * that ordinal order when placing a new name.
     */
    public static int textViewPickUpStoreClusterCount = 2131431806;
    public static int textViewPickupDescription = 2131431807;
    public static int textViewPickupFilterName = 2131431808;
    public static int textViewPickupInvoiceAddress = 2131431809;
    public static int textViewPickupInvoiceAddressTitle = 2131431810;
    public static int textViewPickupStoreCampaignDetail = 2131431811;
    public static int textViewPickupStoreCampaignTitle = 2131431812;
    public static int textViewPickupStoreSeeCampaign = 2131431813;
    public static int textViewPlasticBagDescription = 2131431814;
    public static int textViewPlasticBagInfo = 2131431815;
    public static int textViewPlasticBagTitle = 2131431816;
    public static int textViewPlasticBagWarning = 2131431817;
    public static int textViewPointsOrChequesDescriptionFirst = 2131431818;
    public static int textViewPointsOrChequesDescriptionSecond = 2131431819;
    public static int textViewPointsOrChequesSubtitle = 2131431820;
    public static int textViewPopularFoodDiscountedPrice = 2131431821;
    public static int textViewPopularFoodName = 2131431822;
    public static int textViewPopularFoodRealPrice = 2131431823;
    public static int textViewPopularFoodTopBadge = 2131431824;
    /**
     * The cart total badge has more than one field. This one is 2131431825, and
     * textViewRestaurantMenuCartTotalBadge is 2131431933. Each identifies only its own view.
     */
    public static int textViewPopularFoodsCartTotalBadge = 2131431825;
    public static int textViewPopularFoodsDesc = 2131431826;
    public static int textViewPopularFoodsHeader = 2131431827;
    public static int textViewPopupMessage = 2131431828;
    public static int textViewPreviouslyAddedProductsForCartTitle = 2131431829;
    /**
     * textViewPrice, textViewPriceDefault, textViewRegularPrice, textViewShownPrice,
     * textViewUnitPrice and textViewTotalPrice each have their own value. The values are not
     * grouped by meaning; their places in the run come only from name order.
     */
    public static int textViewPrice = 2131431830;
    public static int textViewPriceDefault = 2131431831;
    public static int textViewPriceLeftForFreeDelivery = 2131431832;
    /**
     * textViewPriceWithoutMoney (2131431833) and textViewProductListPriceWithoutMoney (2131431863)
     * are different values. Code that binds one view must use the field that matches the view it
     * looks up, or the lookup finds nothing or the wrong view.
     */
    public static int textViewPriceWithoutMoney = 2131431833;
    public static int textViewPriorInformationCondition = 2131431834;
    public static int textViewProductCount = 2131431835;
    public static int textViewProductDetailCrossProductsAll = 2131431836;
    public static int textViewProductDetailCrossProductsTitle = 2131431837;
    public static int textViewProductDetailDescription = 2131431838;
    public static int textViewProductDetailGeneralStockInformation = 2131431839;
    public static int textViewProductDetailGiftProduct = 2131431840;
    public static int textViewProductDetailGiftProductTitle = 2131431841;
    public static int textViewProductDetailHeaderSaleable = 2131431842;
    public static int textViewProductDetailPesticideAnalysis = 2131431843;
    public static int textViewProductDetailProductCampaignTitle = 2131431844;
    public static int textViewProductDetailProductInsuranceTitle = 2131431845;
    public static int textViewProductDetailSeeMore = 2131431846;
    public static int textViewProductDetailSimilarProductsAll = 2131431847;
    public static int textViewProductDetailSimilarProductsTitle = 2131431848;
    public static int textViewProductDetailStockInformation = 2131431849;
    public static int textViewProductDetailStockLegalAmountDescription = 2131431850;
    public static int textViewProductDetailTitle = 2131431851;
    public static int textViewProductInsuranceAmountOnCartProduct = 2131431852;
    public static int textViewProductInsuranceBottomSheetDescription = 2131431853;
    public static int textViewProductInsurancePrice = 2131431854;
    public static int textViewProductInsurancePriceOnBottomSheet = 2131431855;
    public static int textViewProductInsurancePriceOnCartProduct = 2131431856;
    public static int textViewProductInsuranceTitle = 2131431857;
    public static int textViewProductInsuranceTitleOnBottomSheet = 2131431858;
    public static int textViewProductInsuranceTitleOnCartProduct = 2131431859;
    public static int textViewProductListCrmDiscount = 2131431860;
    public static int textViewProductListCrossDiscountBadge = 2131431861;
    public static int textViewProductListFinalPrice = 2131431862;
    public static int textViewProductListPriceWithoutMoney = 2131431863;
    public static int textViewProductListProductBrand = 2131431864;
    public static int textViewProductListProductName = 2131431865;
    public static int textViewProductListSaleable = 2131431866;
    public static int textViewProductListSponsoredProduct = 2131431867;
    /**
     * This is a separate value from textViewStockOutProduct (2131432004), even though the names
     * end the same way. Swapping the two fields does not raise a compile error because both are
     * plain ints.
     */
    public static int textViewProductListStockOutProduct = 2131431868;
    public static int textViewProductListSuggestionDescription = 2131431869;
    public static int textViewProductListSuggestionTitle = 2131431870;
    public static int textViewProductListUnitConversion = 2131431871;
    /**
     * textViewProductName (2131431872) is distinct from textViewProductListProductName
     * (2131431865) and textViewProductNoteProductName (2131431873). Name order puts "ProductList"
     * before "ProductName", which is why the list field has the lower value.
     */
    public static int textViewProductName = 2131431872;
    public static int textViewProductNoteProductName = 2131431873;
    public static int textViewProductNoteTitle = 2131431874;
    public static int textViewProductSafetyInfo = 2131431875;
    public static int textViewPulpoARBottomSheetDescription = 2131431876;
    public static int textViewQuestion = 2131431877;
    public static int textViewQuickActionTitle = 2131431878;
    public static int textViewQuickBuyBrand = 2131431879;
    public static int textViewQuickBuyDescription = 2131431880;
    public static int textViewQuickBuySuccessDescription = 2131431881;
    public static int textViewQuickBuyTitle = 2131431882;
    public static int textViewQuickOrderDescription = 2131431883;
    public static int textViewQuickOrderTitle = 2131431884;
    public static int textViewRateDeliveryConsultantTitle = 2131431885;
    public static int textViewRateOrderDisliked = 2131431886;
    public static int textViewRateOrderLiked = 2131431887;
    public static int textViewRateOrderRemainedCharSize = 2131431888;
    public static int textViewRateOrderTitle = 2131431889;
    public static int textViewRateTitle = 2131431890;
    public static int textViewReadKVKK = 2131431891;
    public static int textViewReceipt = 2131431892;
    public static int textViewRecipeRecommendationSubTitle = 2131431893;
    public static int textViewRecipeRecommendationTitle = 2131431894;
    /**
     * textViewRecommendationCartTitle, textViewRecommendationTitle,
     * textViewRecommendationsForCartTitle and textViewRecommendationsTitle are four distinct
     * values, 2131431895 through 2131431898. The names differ only by a plural 's' or an added
     * word, so pick the exact one.
     */
    public static int textViewRecommendationCartTitle = 2131431895;
    public static int textViewRecommendationTitle = 2131431896;
    public static int textViewRecommendationsForCartTitle = 2131431897;
    public static int textViewRecommendationsTitle = 2131431898;
    public static int textViewReferralHeader = 2131431899;
    public static int textViewReferralInfo = 2131431900;
    public static int textViewReferralPartOne = 2131431901;
    public static int textViewReferralPartTwo = 2131431902;
    public static int textViewRefundPreference = 2131431903;
    public static int textViewRefundPreferenceNewBadge = 2131431904;
    public static int textViewRefundWalletDescription = 2131431905;
    public static int textViewRefundWalletTitle = 2131431906;
    public static int textViewRegionCardError = 2131431907;
    public static int textViewRegionCardErrorBar = 2131431908;
    public static int textViewRegionCardErrorOutsideFlipper = 2131431909;
    public static int textViewRegionCardInstantDeliveryTimeSlot = 2131431910;
    public static int textViewRegionCardInstantDeliveryTitle = 2131431911;
    public static int textViewRegionCardStandardDeliveryTimeSlot = 2131431912;
    public static int textViewRegionCardStandardDeliveryTitle = 2131431913;
    public static int textViewRegionToolTipTitle = 2131431914;
    public static int textViewRegularPrice = 2131431915;
    public static int textViewRemindLater = 2131431916;
    public static int textViewRemovableDiscount = 2131431917;
    public static int textViewRemoveGiftedHours = 2131431918;
    public static int textViewRestaurantDescription = 2131431919;
    public static int textViewRestaurantDetailBadgeDiscount = 2131431920;
    public static int textViewRestaurantDetailCommentsNumber = 2131431921;
    public static int textViewRestaurantDetailCrossRetentionDescription = 2131431922;
    public static int textViewRestaurantDetailCrossRetentionProgressSummary = 2131431923;
    public static int textViewRestaurantDetailCrossRetentionTitle = 2131431924;
    public static int textViewRestaurantDetailDetailedBadgeAmount = 2131431925;
    public static int textViewRestaurantDetailDetailedBadgeDescription = 2131431926;
    public static int textViewRestaurantDetailDetailedBadgeSpecialTitle = 2131431927;
    public static int textViewRestaurantDetailDetailedBadgeTitle = 2131431928;
    public static int textViewRestaurantDetailPoint = 2131431929;
    public static int textViewRestaurantDetailRestaurantStatus = 2131431930;
    public static int textViewRestaurantDiscountCompletedText = 2131431931;
    public static int textViewRestaurantDiscountProgress = 2131431932;
    public static int textViewRestaurantMenuCartTotalBadge = 2131431933;
    public static int textViewRestaurantName = 2131431934;
    public static int textViewRestaurantRatingScore = 2131431935;
    public static int textViewRestaurantServiceRating = 2131431936;
    public static int textViewRestaurantSpeedRating = 2131431937;
    public static int textViewRestaurantTasteRating = 2131431938;
    public static int textViewRestaurantType = 2131431939;
    /**
     * textViewResultCount (2131431940) and textViewSearchCount (2131431946) are separate values,
     * so setting a count on one leaves the other unchanged.
     */
    public static int textViewResultCount = 2131431940;
    public static int textViewReturnInfo = 2131431941;
    public static int textViewScheduledDeliveryTime = 2131431942;
    public static int textViewScheduledDeliveryTitle = 2131431943;
    public static int textViewScore = 2131431944;
    public static int textViewSearchChainRestaurantsTitle = 2131431945;
    public static int textViewSearchCount = 2131431946;
    public static int textViewSearchQuery = 2131431947;
    public static int textViewSearchRestaurantIsPromoted = 2131431948;
    public static int textViewSearchRestaurantTrendKeywords = 2131431949;
    public static int textViewSearchGartaRoDescription = 2131431950;
    public static int textViewSearchGartaRoTitle = 2131431951;
    public static int textViewSecondaryMessage = 2131431952;
    public static int textViewSecondaryPaymentType = 2131431953;
    public static int textViewSecondaryPaymentTypeQuick = 2131431954;
    public static int textViewSelectAllFilters = 2131431955;
    public static int textViewSelectedAlternativeProduct = 2131431956;
    public static int textViewSelectedCardText = 2131431957;
    public static int textViewSelectedDiscountRemove = 2131431958;
    public static int textViewSelectedDiscountTitle = 2131431959;
    public static int textViewSelectedDiscountValue = 2131431960;
    public static int textViewSelectedLanguageText = 2131431961;
    public static int textViewServicePriceAmount = 2131431962;
    public static int textViewServicePriceDescription = 2131431963;
    public static int textViewServicePriceTitle = 2131431964;
    public static int textViewServiceRate = 2131431965;
    public static int textViewShoppingBagInfo = 2131431966;
    public static int textViewShowBalance = 2131431967;
    public static int textViewShowBalanceDetails = 2131431968;
    public static int textViewShowMore = 2131431969;
    public static int textViewShownPrice = 2131431970;
    public static int textViewSlotFull = 2131431971;
    public static int textViewSmallHelpAndSupportSubtitle = 2131431972;
    public static int textViewSmallHelpAndSupportTitle = 2131431973;
    public static int textViewSort = 2131431974;
    public static int textViewSortBy = 2131431975;
    public static int textViewSpecialCategoryRounded = 2131431976;
    public static int textViewSpecialDiscount = 2131431977;
    public static int textViewSpecialDiscountAmountQuick = 2131431978;
    public static int textViewSpecialDiscountQuick = 2131431979;
    public static int textViewSpecialDiscountTitle = 2131431980;
    public static int textViewSpeedRate = 2131431981;
    public static int textViewSpendEasilyDescription = 2131431982;
    public static int textViewSpendEasilyTitle = 2131431983;
    public static int textViewSponsoredBadge = 2131431984;
    public static int textViewStagedDeliveryCompletedDeliveryPrice = 2131431985;
    public static int textViewStagedDeliveryCompletedDeliveryTitle = 2131431986;
    public static int textViewStagedDeliveryCurrentTierText = 2131431987;
    public static int textViewStagedDeliveryNextTierText = 2131431988;
    public static int textViewStarDiscount = 2131431989;
    public static int textViewStarDiscountAmount = 2131431990;
    public static int textViewStarDiscountAmountQuick = 2131431991;
    public static int textViewStarDiscountCountDown = 2131431992;
    public static int textViewStarDiscountCountDownLabel = 2131431993;
    public static int textViewStarDiscountProgressDiscountMessage = 2131431994;
    public static int textViewStarDiscountProgressNextDiscount = 2131431995;
    public static int textViewStarDiscountQuick = 2131431996;
    public static int textViewStarDiscountRestaurantsTitle = 2131431997;
    public static int textViewStarDiscountTitle = 2131431998;
    public static int textViewStarDiscountValue = 2131431999;
    /**
     * The run crosses from 2131431999 to 2131432000 here with the same one-step increment. Nothing
     * about the change in digits alters how these fields are ordered or compared.
     */
    public static int textViewStarDiscountWidgetInfo = 2131432000;
    public static int textViewStatus = 2131432001;
    public static int textViewStatusInfo = 2131432002;
    public static int textViewStatusTitle = 2131432003;
    public static int textViewStockOutProduct = 2131432004;
    public static int textViewStockOutProductWarningMessage = 2131432005;
    public static int textViewStoreAddressName = 2131432006;
    public static int textViewStoreAnswerOne = 2131432007;
    public static int textViewStoreAnswerTwo = 2131432008;
    public static int textViewStoreDetailedAddress = 2131432009;
    public static int textViewStoreGetDirections = 2131432010;
    public static int textViewStoreName = 2131432011;
    public static int textViewStoreQuestion = 2131432012;
    public static int textViewStudentAddCommercialPermission = 2131432013;
    public static int textViewStudentAddDocumentAgreements = 2131432014;
    public static int textViewStudentAddDocumentBarcodeDescription = 2131432015;
    public static int textViewStudentAddDocumentNonInclusivePrograms = 2131432016;
    public static int textViewStudentAddExplicitConsentAccept = 2131432017;
    public static int textViewStudentAddUniMoneyDescription = 2131432018;
    public static int textViewStudentBrandCampaignsDescription = 2131432019;
    public static int textViewStudentBrandCampaignsTitle = 2131432020;
    public static int textViewStudentCampaignDetailCopyCoupon = 2131432021;
    public static int textViewStudentCampaignDetailCouponCode = 2131432022;
    public static int textViewStudentCampaignDetailExpirationDate = 2131432023;
    public static int textViewStudentCampaignDetailExpirationLabel = 2131432024;
    public static int textViewStudentCampaignDetailMoneyAmount = 2131432025;
    public static int textViewStudentCampaignDetailTermsOfUseContent = 2131432026;
    public static int textViewStudentCampaignDetailTermsOfUseLabel = 2131432027;
    public static int textViewStudentCampaignDetailTitle = 2131432028;
    public static int textViewStudentCampaignMoneyAmountLabel = 2131432029;
    public static int textViewStudentGuideAnswer = 2131432030;
    public static int textViewStudentGuideQuestion = 2131432031;
    public static int textViewStudentIdentityNumberConfirmed = 2131432032;
    public static int textViewStudentInfoDescription = 2131432033;
    public static int textViewStudentRegistrationAddDocumentBadge = 2131432034;
    public static int textViewStudentRegistrationAddDocumentTitle = 2131432035;
    public static int textViewStudentRegistrationRegisterMoneyBadge = 2131432036;
    public static int textViewStudentRegistrationRegisterMoneyTitle = 2131432037;
    public static int textViewStudentVerificationAllStudentPrivileges = 2131432038;
    public static int textViewStudentVerificationDeniedDescription = 2131432039;
    public static int textViewStudentVerificationDetailsAndConditions = 2131432040;
    public static int textViewStudentVerificationGuidesTitle = 2131432041;
    public static int textViewStudentVerificationHeader = 2131432042;
    public static int textViewStudentVerificationLeaveProgram = 2131432043;
    public static int textViewStudentVerificationProfileDescription = 2131432044;
    public static int textViewSubCategoryTabItemTitle = 2131432045;
    public static int textViewSubDescription = 2131432046;
    /**
     * textViewSubTitle and textViewSubtitle differ only in the case of one letter, yet they are
     * separate fields with separate values (2131432047 and 2131432048). A lookup by name that
     * ignores case would merge two distinct views.
     */
    public static int textViewSubTitle = 2131432047;
    /**
     * This field follows textViewSubTitle for the same ordinal reason: 'T' sorts before 't'. Its
     * value is one higher.
     */
    public static int textViewSubtitle = 2131432048;
    public static int textViewSuccessSubtitle = 2131432049;
    public static int textViewSuccessTitle = 2131432050;
    public static int textViewSupportToolTip = 2131432051;
    public static int textViewSupportToolTipDescription = 2131432052;
    public static int textViewSupportToolTipTitle = 2131432053;
    public static int textViewSurveyAnswerEmptyError = 2131432054;
    public static int textViewSurveyQuestion = 2131432055;
    public static int textViewTasteRate = 2131432056;
    public static int textViewTazedirekHead = 2131432057;
    public static int textViewTermsAndConditions = 2131432058;
    public static int textViewTicketNoAndDateTitle = 2131432059;
    public static int textViewTicketNoAndDateValue = 2131432060;
    public static int textViewTicketNumber = 2131432061;
    public static int textViewTicketPrice = 2131432062;
    public static int textViewTicketTitle = 2131432063;
    public static int textViewTimeInterval = 2131432064;
    public static int textViewTimePeriod = 2131432065;
    public static int textViewTimeSelectionGiftedHoursTitle = 2131432066;
    public static int textViewTimeSlotCampaign = 2131432067;
    public static int textViewTimeSlots = 2131432068;
    /**
     * textViewTitle is one of many title fields, such as textViewSubTitle, textViewSubtitle,
     * textViewSuccessTitle and textViewTotalTitle. Its value, 2131432069, comes from its place in
     * name order, not from any link to the other titles.
     */
    public static int textViewTitle = 2131432069;
    public static int textViewTitleDeliveryType = 2131432070;
    public static int textViewTitleMoneyPayAgreement = 2131432071;
    public static int textViewToolbarAddressText = 2131432072;
    public static int textViewToolbarAddressTitle = 2131432073;
    public static int textViewTotalAmount = 2131432074;
    public static int textViewTotalCheckoutPrice = 2131432075;
    public static int textViewTotalPayment = 2131432076;
    public static int textViewTotalPrice = 2131432077;
    public static int textViewTotalPriceTitle = 2131432078;
    public static int textViewTotalTitle = 2131432079;
    public static int textViewTwoButtonDialogMessage = 2131432080;
    public static int textViewTwoButtonDialogTitle = 2131432081;
    public static int textViewTwoStepIndicatorStepOneBadge = 2131432082;
    public static int textViewTwoStepIndicatorStepOneTitle = 2131432083;
    public static int textViewTwoStepIndicatorStepTwoBadge = 2131432084;
    public static int textViewTwoStepIndicatorStepTwoTitle = 2131432085;
    public static int textViewUnavailableItemDialogDescription = 2131432086;
    public static int textViewUnavailableItemDialogPriceLeftForCheckout = 2131432087;
    public static int textViewUnavailableItemDialogTitle = 2131432088;
    public static int textViewUnavailableProductName = 2131432089;
    public static int textViewUnavailableRemovedProductCount = 2131432090;
    public static int textViewUndeliverableItemCountText = 2131432091;
    public static int textViewUndeliveredItemsMoreItems = 2131432092;
    public static int textViewUniMoneyAccountDescription = 2131432093;
    public static int textViewUnimoneyVerificationStateDescription = 2131432094;
    public static int textViewUnimoneyVerificationStateTitle = 2131432095;
    public static int textViewUnitPrice = 2131432096;
    public static int textViewUpdateDescriptionInsurance = 2131432097;
    public static int textViewUpdateInsurance = 2131432098;
    public static int textViewUseCurrentLocation = 2131432099;
    public static int textViewUseMasterpassDescription = 2131432100;
    public static int textViewUserNotRegisterDescription = 2131432101;
    public static int textViewUserNotRegisterTitle = 2131432102;
    public static int textViewValidCompaniesLabel = 2131432103;
    public static int textViewValidCompaniesValue = 2131432104;
    public static int textViewWalletAgreementErrorText = 2131432105;
    public static int textViewWalletBlockedUserMessage = 2131432106;
    public static int textViewWalletDescription = 2131432107;
    public static int textViewWalletInfo = 2131432108;
    public static int textViewWalletProFlexAmount = 2131432109;
    public static int textViewWalletProFlexTitle = 2131432110;
    public static int textViewWalletSubTitle = 2131432111;
    public static int textViewWalletTitle = 2131432112;
    public static int textViewWalletUsage = 2131432113;
    public static int textViewWarning = 2131432114;
    public static int textViewGartaRoErrorDescription = 2131432115;
    public static int textViewGartaRoErrorEmoji = 2131432116;
    public static int textViewGartaRoErrorTitle = 2131432117;
    public static int textViewGartaRoIngredientsItems = 2131432118;
    public static int textViewGartaRoIngredientsTitle = 2131432119;
    public static int textViewGartaRoLimitedAccess = 2131432120;
    public static int textViewGartaRoOnboardingSkip = 2131432121;
    /**
     * This is the last field in the run. It is 338 steps above the first field (2131432122 -
     * 2131431784 = 338), matching the 339 fields, so the run has no gaps and no repeated value. It
     * leaves 2147483647 - 2131432122 = 16051525 of headroom before an int would overflow to a
     * negative value.
     */
    public static int textViewGartaRoRecipeSteps = 2131432122;
}
