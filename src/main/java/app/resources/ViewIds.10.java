package app.resources;

// View ID constants. This run declares the static int fields for delivery, discount, food, lottery,
// money and order related text views.
public abstract class ViewIds {
    /**
     * The class is abstract and has only static members, so it is never instantiated. Each field
     * is read as ViewIds.textViewDeliveryFeeAmount.
     */
    public static int textViewDeliveryFeeAmount = 2131431450;
    public static int textViewDeliveryFeeAmountWithDiscount = 2131431451;
    public static int textViewDeliveryFeeDescription = 2131431452;
    public static int textViewDeliveryFeeTitle = 2131431453;
    public static int textViewDeliveryFormSubtitle = 2131431454;
    public static int textViewDeliveryFormTitle = 2131431455;
    public static int textViewDeliveryFoundationDescription = 2131431456;
    public static int textViewDeliveryFoundationName = 2131431457;
    public static int textViewDeliveryFoundationTitle = 2131431458;
    public static int textViewDeliveryInfo = 2131431459;
    public static int textViewDeliveryMethodLabel = 2131431460;
    public static int textViewDeliveryMethodValue = 2131431461;
    public static int textViewDeliveryMinAmount = 2131431462;
    public static int textViewDeliveryOrderAmountQuick = 2131431463;
    public static int textViewDeliveryOrderAmountTitleQuick = 2131431464;
    public static int textViewDeliveryPrice = 2131431465;
    public static int textViewDeliveryPriceAmount = 2131431466;
    public static int textViewDeliveryPriceQuick = 2131431467;
    public static int textViewDeliveryPriceTitle = 2131431468;
    public static int textViewDeliveryPriceTitleQuick = 2131431469;
    public static int textViewDeliveryRange = 2131431470;
    public static int textViewDeliveryShipmentDescription = 2131431471;
    public static int textViewDeliveryShipmentTitle = 2131431472;
    public static int textViewDeliveryTime = 2131431473;
    public static int textViewDeliveryTimeChange = 2131431474;
    public static int textViewDeliveryTimeDescription = 2131431475;
    public static int textViewDeliveryTimeTitle = 2131431476;
    public static int textViewDeliveryTitle = 2131431477;
    public static int textViewDepositDescription = 2131431478;
    /**
     * Generic names such as textViewDescription and textViewDescriptionTitle are separate fields
     * with separate values. They do not alias any of the more specific description fields above or
     * below them.
     */
    public static int textViewDescription = 2131431479;
    public static int textViewDescriptionTitle = 2131431480;
    public static int textViewDetailsAndConditionsReferral = 2131431481;
    public static int textViewDigitalCode = 2131431482;
    public static int textViewDigitalCodeDescription = 2131431483;
    public static int textViewDigitalCodeDescriptionMoneyPoint = 2131431484;
    public static int textViewDiscountAmount = 2131431485;
    public static int textViewDiscountDecisionInfo = 2131431486;
    public static int textViewDiscountDecisionMessage = 2131431487;
    public static int textViewDiscountDecisionTitle = 2131431488;
    public static int textViewDiscountDescription = 2131431489;
    public static int textViewDiscountName = 2131431490;
    public static int textViewDiscountPrice = 2131431491;
    public static int textViewDiscountTitle = 2131431492;
    /**
     * Names are ordered by character code, not by dictionary order. Uppercase letters come before
     * lowercase ones, so textViewDiscountWarningTitle ('W') precedes textViewDiscountedPrice
     * ('e'), and its value 2131431495 is one below 2131431496.
     */
    public static int textViewDiscountWarningDescription = 2131431493;
    public static int textViewDiscountWarningMessage = 2131431494;
    public static int textViewDiscountWarningTitle = 2131431495;
    public static int textViewDiscountedPrice = 2131431496;
    public static int textViewDistanceFromLocationInfo = 2131431497;
    public static int textViewDistanceSalesAgreement = 2131431498;
    public static int textViewDoNotRingTheBell = 2131431499;
    public static int textViewDoNotRingTheBellDescription = 2131431500;
    public static int textViewDrawDate = 2131431501;
    public static int textViewDrawnInfo = 2131431502;
    /**
     * The same ordering puts textViewEcoSystem... ('S') ahead of textViewEcosystem... ('s'). These
     * are distinct fields with distinct values, 2131431503 to 2131431507 against 2131431508 to
     * 2131431511, despite differing only in case.
     */
    public static int textViewEcoSystemCampaignTaskState = 2131431503;
    public static int textViewEcoSystemCampaignTaskTitle = 2131431504;
    public static int textViewEcoSystemDetailCompleteTasksEarnMoney = 2131431505;
    public static int textViewEcoSystemDetailMoneyDiscount = 2131431506;
    public static int textViewEcoSystemDetailTasksContinue = 2131431507;
    public static int textViewEcosystemCompleteSpecialTasksEarnMoney = 2131431508;
    public static int textViewEcosystemMoneyDiscount = 2131431509;
    public static int textViewEcosystemMoneyLabel = 2131431510;
    public static int textViewEcosystemTasksContinue = 2131431511;
    public static int textViewEdsaTitle = 2131431512;
    public static int textViewEmptyDescription = 2131431513;
    public static int textViewEmptyReview = 2131431514;
    public static int textViewEmptySearchResultMessage = 2131431515;
    public static int textViewErrorMessage = 2131431516;
    public static int textViewEtaRemainingTime = 2131431517;
    public static int textViewExpirationDateLabel = 2131431518;
    public static int textViewExpirationDateValue = 2131431519;
    public static int textViewExplanation = 2131431520;
    public static int textViewFamousRestaurantDescription = 2131431521;
    public static int textViewFavoriteDynamicPageTitle = 2131431522;
    public static int textViewFavoriteFoodCartTotalBadge = 2131431523;
    public static int textViewFavoriteFoodRestaurantIsPromoted = 2131431524;
    public static int textViewFavoriteFoodRestaurantStatusText = 2131431525;
    public static int textViewFavoriteRestaurantsTitle = 2131431526;
    public static int textViewFeaturedHighlightName = 2131431527;
    public static int textViewFeaturedHighlightTitle = 2131431528;
    public static int textViewFeedBack = 2131431529;
    public static int textViewFilter = 2131431530;
    public static int textViewFilterTitle = 2131431531;
    public static int textViewFinalPrice = 2131431532;
    public static int textViewFirstMessage = 2131431533;
    public static int textViewFoodAtOrderRefund = 2131431534;
    public static int textViewFoodBottomSheetBadgeInfoBadgeCopyCouponButton = 2131431535;
    public static int textViewFoodBottomSheetBadgeInfoBadgeCoupon = 2131431536;
    public static int textViewFoodBottomSheetBadgeInfoBadgeDescription = 2131431537;
    public static int textViewFoodBottomSheetBadgeInfoBadgeDetails = 2131431538;
    public static int textViewFoodBottomSheetBadgeInfoBadgeReminderInfo = 2131431539;
    public static int textViewFoodBottomSheetBadgeInfoBadgeTitle = 2131431540;
    public static int textViewFoodCartEmptyMessage = 2131431541;
    public static int textViewFoodCartEmptyRestaurantListHeader = 2131431542;
    public static int textViewFoodCartPriceExpandableDiscount = 2131431543;
    public static int textViewFoodCartPriceExpandableDiscountTitle = 2131431544;
    public static int textViewFoodCartPriceExpandableFreeDiscountText = 2131431545;
    public static int textViewFoodCouponDetailAmount = 2131431546;
    public static int textViewFoodCouponDetailCurrency = 2131431547;
    public static int textViewFoodCouponDetailFinishDate = 2131431548;
    public static int textViewFoodCouponDetailForYou = 2131431549;
    public static int textViewFoodCouponDetailGlobalBadgeText = 2131431550;
    public static int textViewFoodCouponDetailMaxDiscountAmount = 2131431551;
    public static int textViewFoodCouponDetailMinAmount = 2131431552;
    public static int textViewFoodCouponDetailPaymentType = 2131431553;
    public static int textViewFoodCouponDetailProductsTitle = 2131431554;
    public static int textViewFoodCouponDetailTermsOfUse = 2131431555;
    public static int textViewFoodDeliveryFeeAmount = 2131431556;
    public static int textViewFoodDetail = 2131431557;
    public static int textViewFoodDetailPopularBadge = 2131431558;
    public static int textViewFoodDiscountCampaignDesc = 2131431559;
    public static int textViewFoodDiscountCampaignTitle = 2131431560;
    public static int textViewFoodFavoriteMenuDetail = 2131431561;
    public static int textViewFoodFavoriteMenuDiscountedPrice = 2131431562;
    public static int textViewFoodFavoriteMenuPrice = 2131431563;
    public static int textViewFoodFavoriteMenuTitle = 2131431564;
    /**
     * textViewFoodFavoriteMenuTitle and textViewFoodFavouritesTitle differ in spelling and are
     * separate fields. Their ids are 2131431564 and 2131431565, adjacent only because "Favori"
     * sorts just before "Favou".
     */
    public static int textViewFoodFavouritesTitle = 2131431565;
    public static int textViewFoodInfoDescription = 2131431566;
    public static int textViewFoodMinimumOrderAmountBody = 2131431567;
    public static int textViewFoodMinimumOrderAmountRecommendationsTitle = 2131431568;
    public static int textViewFoodMinimumOrderAmountTitle = 2131431569;
    public static int textViewFoodName = 2131431570;
    public static int textViewFoodOrderDetailInformationSlip = 2131431571;
    public static int textViewFoodOrderDetailInvoiceForm = 2131431572;
    public static int textViewFoodOrderDetailSupportNewBadge = 2131431573;
    public static int textViewFoodOrderHistoryItemCount = 2131431574;
    public static int textViewFoodOrderHistoryItemNames = 2131431575;
    public static int textViewFoodOrderHistoryPoint = 2131431576;
    public static int textViewFoodOrderHistoryRate = 2131431577;
    public static int textViewFoodOrderHistoryRepeat = 2131431578;
    public static int textViewFoodOrderHistoryRestaurantName = 2131431579;
    public static int textViewFoodOrderHistoryReviewerCount = 2131431580;
    public static int textViewFoodOrderHistoryTitle = 2131431581;
    public static int textViewFoodOrderListHelpTitle = 2131431582;
    public static int textViewFoodProductDiscountTitle = 2131431583;
    public static int textViewFoodProductDiscountValue = 2131431584;
    public static int textViewFoodRateCommentPostingCriteria = 2131431585;
    public static int textViewFoodReferralLeftCount = 2131431586;
    public static int textViewFoodReferralLeftTitle = 2131431587;
    public static int textViewFoodReferralPart6 = 2131431588;
    public static int textViewFoodReferralStatsBody = 2131431589;
    public static int textViewFoodSearchTrendKeywords = 2131431590;
    public static int textViewFoodTitle = 2131431591;
    public static int textViewFreeBadgeDescription = 2131431592;
    public static int textViewFreeBadgeDetails = 2131431593;
    public static int textViewFreeBadgeText = 2131431594;
    public static int textViewFreeDeliveryRecommendationsTitle = 2131431595;
    public static int textViewFullScreenDetailDescription = 2131431596;
    public static int textViewFullScreenDetailTitle = 2131431597;
    public static int textViewGetReturnRequest = 2131431598;
    public static int textViewGiftedHoursCouponDetailDescription = 2131431599;
    public static int textViewGiftedHoursCouponDetailExpireDate = 2131431600;
    public static int textViewGiftedHoursCouponDetailPrice = 2131431601;
    public static int textViewGiftedHoursCouponDetailTermsOfUse = 2131431602;
    public static int textViewGiftedHoursCouponDetailTitle = 2131431603;
    public static int textViewGlobalCouponBadge = 2131431604;
    public static int textViewGlobalCouponName = 2131431605;
    public static int textViewGoogleMapAddressInfo = 2131431606;
    public static int textViewGoogleMapOrderLocationInfo = 2131431607;
    public static int textViewGorInanDiscountTitle = 2131431608;
    public static int textViewGorInanDiscountValue = 2131431609;
    public static int textViewHeavyOrderInfoMessage = 2131431610;
    public static int textViewHelpAndSupportHeader = 2131431611;
    public static int textViewHelpAndSupportNewBadge = 2131431612;
    public static int textViewHelpAndSupportSubtitle = 2131431613;
    public static int textViewHelpAndSupportSubtitleSecond = 2131431614;
    public static int textViewHelpAndSupportTitle = 2131431615;
    public static int textViewHemenEtaTitle = 2131431616;
    public static int textViewHeroProductSponsored = 2131431617;
    public static int textViewHeroProductSubtitle = 2131431618;
    public static int textViewHeroProductTitle = 2131431619;
    public static int textViewHighlightedFilterName = 2131431620;
    public static int textViewHomeCategoriesTitle = 2131431621;
    public static int textViewHomeInlineBannerIndicator = 2131431622;
    public static int textViewHours = 2131431623;
    public static int textViewHuaweiMapAddressInfo = 2131431624;
    public static int textViewHuaweiMapOrderLocationInfo = 2131431625;
    public static int textViewIdentityVerificationMustFieldsInfo = 2131431626;
    public static int textViewIdentityVerificationShortInfo = 2131431627;
    public static int textViewIdentityVerificationShortInfoLogin = 2131431628;
    /**
     * Values follow the sorted names, not any order the names suggest. textViewInfoPartThree gets
     * 2131431630, which is below textViewInfoPartTwo at 2131431631, so the numbers cannot be used
     * to order the parts.
     */
    public static int textViewInfoPartOne = 2131431629;
    public static int textViewInfoPartThree = 2131431630;
    public static int textViewInfoPartTwo = 2131431631;
    public static int textViewInitialPrice = 2131431632;
    public static int textViewInstallmentCount = 2131431633;
    public static int textViewInstallmentCountTitle = 2131431634;
    public static int textViewInstallmentInfo = 2131431635;
    public static int textViewInstantDeliveryError = 2131431636;
    public static int textViewInstantDeliveryPrice = 2131431637;
    public static int textViewInstantDeliveryServiceClosed = 2131431638;
    public static int textViewInstantDeliveryTime = 2131431639;
    public static int textViewInstantDeliveryTitle = 2131431640;
    public static int textViewInstantDiscountAmountQuick = 2131431641;
    public static int textViewInstantDiscountQuick = 2131431642;
    public static int textViewInstantRefundDescription = 2131431643;
    public static int textViewInstantRefundTitle = 2131431644;
    public static int textViewInsuranceAgreement = 2131431645;
    public static int textViewInsuranceBottomSheetDescription = 2131431646;
    public static int textViewInsuranceDescription = 2131431647;
    public static int textViewInsuranceDisclosureInfo = 2131431648;
    public static int textViewInsuranceError = 2131431649;
    public static int textViewInsurancePolicyInfo = 2131431650;
    public static int textViewInsuranceProtectYourDeviceCart = 2131431651;
    public static int textViewInsuranceSubTitle = 2131431652;
    public static int textViewInternetErrorDescription = 2131431653;
    public static int textViewInternetErrorTitle = 2131431654;
    public static int textViewInvoiceAddress = 2131431655;
    public static int textViewInvoiceAddressChange = 2131431656;
    public static int textViewInvoiceAddressDescription = 2131431657;
    public static int textViewInvoiceAddressName = 2131431658;
    public static int textViewInvoiceAddressPhone = 2131431659;
    public static int textViewInvoiceAddressTitle = 2131431660;
    public static int textViewInvoiceInformation = 2131431661;
    public static int textViewInvoiceType = 2131431662;
    public static int textViewIssueNumber = 2131431663;
    public static int textViewIssueStatus = 2131431664;
    public static int textViewIssueStatusChangeDate = 2131431665;
    public static int textViewIssueStatusTitle = 2131431666;
    public static int textViewItemBadge = 2131431667;
    public static int textViewItemCount = 2131431668;
    public static int textViewItemEndpointTitle = 2131431669;
    public static int textViewItemEndpointUrl = 2131431670;
    public static int textViewItemGiftedHoursCouponCurrency = 2131431671;
    public static int textViewItemGiftedHoursCouponPrice = 2131431672;
    public static int textViewItemGiftedHoursCouponTimeSlot = 2131431673;
    public static int textViewItemOrderCapacityDayAllTimeSlotsFull = 2131431674;
    public static int textViewItemOrderCapacityDaySimplifiedDate = 2131431675;
    public static int textViewItemRestaurantInfo = 2131431676;
    public static int textViewItemStatus = 2131431677;
    public static int textViewKitchens = 2131431678;
    public static int textViewLanguage = 2131431679;
    public static int textViewLegalDescriptionInfo = 2131431680;
    public static int textViewLegalDetails = 2131431681;
    public static int textViewLegalTitle = 2131431682;
    public static int textViewLegalValue = 2131431683;
    public static int textViewLiveChatSubTitle = 2131431684;
    public static int textViewLiveChatTitle = 2131431685;
    public static int textViewLoanBalanceValue = 2131431686;
    public static int textViewLoanPaymentFeeDescription = 2131431687;
    public static int textViewLoanPaymentOptionErrorDescription = 2131431688;
    public static int textViewLoanPaymentOptionTitle = 2131431689;
    public static int textViewLoanPaymentSubTitle = 2131431690;
    public static int textViewLoanPaymentSuccessDesc = 2131431691;
    public static int textViewLoanPaymentSuccessSubDesc = 2131431692;
    public static int textViewLoanPaymentTitle = 2131431693;
    public static int textViewLocationPermissionDescription = 2131431694;
    public static int textViewLocationPermissionTitle = 2131431695;
    public static int textViewLotteryApproxPrizeValue = 2131431696;
    public static int textViewLotteryCartDate = 2131431697;
    public static int textViewLotteryCartTicketPrice = 2131431698;
    public static int textViewLotteryCartTotalPrice = 2131431699;
    public static int textViewLotteryCartTotalPriceLabel = 2131431700;
    public static int textViewLotteryCheckoutInfo = 2131431701;
    public static int textViewLotteryEmptyCartInfo = 2131431702;
    public static int textViewLotteryEmptyCartInfoSecondary = 2131431703;
    public static int textViewLotteryIdentityVerificationInfo = 2131431704;
    public static int textViewLotteryNoEndDate = 2131431705;
    public static int textViewLotteryTicketName = 2131431706;
    public static int textViewLotteryTitle = 2131431707;
    public static int textViewMaskedCardNumber = 2131431708;
    public static int textViewMasterpassDescription = 2131431709;
    public static int textViewMasterpassPhoneNumber = 2131431710;
    public static int textViewMayaShoppingListTitle = 2131431711;
    public static int textViewMenuCheckboxOptionBadge = 2131431712;
    public static int textViewMenuDetail = 2131431713;
    public static int textViewMenuFreeOptionBadge = 2131431714;
    public static int textViewMenuFreeOptionName = 2131431715;
    public static int textViewMenuItemFreeBadge = 2131431716;
    public static int textViewMenuItemInfo = 2131431717;
    public static int textViewMenuItemTitle = 2131431718;
    public static int textViewMenuPopularBadge = 2131431719;
    public static int textViewMenuRadioOptionBadge = 2131431720;
    public static int textViewMenuTitle = 2131431721;
    public static int textViewMessage = 2131431722;
    /**
     * Fields sharing a prefix, such as the textViewMigrosDiscount group, hold consecutive values
     * only because no other name sorts between them. A value range does not mark a group in any
     * wider sense.
     */
    public static int textViewMigrosDiscount = 2131431723;
    public static int textViewMigrosDiscountAmountQuick = 2131431724;
    public static int textViewMigrosDiscountQuick = 2131431725;
    public static int textViewMigrosDiscountTitle = 2131431726;
    public static int textViewMigrosDiscountValue = 2131431727;
    public static int textViewMinAmountLabel = 2131431728;
    public static int textViewMinAmountValue = 2131431729;
    public static int textViewMinCost = 2131431730;
    public static int textViewMoneyBadge = 2131431731;
    public static int textViewMoneyBannerAmount = 2131431732;
    public static int textViewMoneyBannerRegistrationTitle = 2131431733;
    public static int textViewMoneyMembershipCTA = 2131431734;
    public static int textViewMoneyPayQrLoginOrRegisterTitle = 2131431735;
    public static int textViewMoneyPayQrTitle = 2131431736;
    public static int textViewMoneyPayRefund = 2131431737;
    public static int textViewMoneyPayRefundDate = 2131431738;
    public static int textViewMoneyPointsAmount = 2131431739;
    public static int textViewMoneyPointsTitle = 2131431740;
    public static int textViewMoneyWalletTitle = 2131431741;
    public static int textViewMonthlyAmount = 2131431742;
    public static int textViewMonthlyAmountTitle = 2131431743;
    public static int textViewMonthlyPayment = 2131431744;
    public static int textViewMyLotteryDrawStatus = 2131431745;
    public static int textViewMyLotteryTicketCode = 2131431746;
    public static int textViewMyLotteryTicketStatus = 2131431747;
    public static int textViewName = 2131431748;
    public static int textViewNearStore = 2131431749;
    public static int textViewNewBadge = 2131431750;
    public static int textViewNoCmsResultSubtitle = 2131431751;
    public static int textViewNoCmsResultTitle = 2131431752;
    public static int textViewNote = 2131431753;
    public static int textViewNoteCounter = 2131431754;
    public static int textViewNpsBottomSheetContent = 2131431755;
    public static int textViewNpsBottomSheetTitle = 2131431756;
    public static int textViewNpsExactlySuggest = 2131431757;
    public static int textViewNpsNotSuggest = 2131431758;
    public static int textViewNpsRatingViewItem = 2131431759;
    public static int textViewNpsReasonItem = 2131431760;
    public static int textViewNpsReasonsTitle = 2131431761;
    public static int textViewNpsThanks = 2131431762;
    public static int textViewOptionName = 2131431763;
    public static int textViewOptional = 2131431764;
    public static int textViewOrderAdditionCancel = 2131431765;
    public static int textViewOrderAdditionInfo = 2131431766;
    public static int textViewOrderAdditionTitle = 2131431767;
    public static int textViewOrderAmount = 2131431768;
    public static int textViewOrderAmountTitle = 2131431769;
    public static int textViewOrderCapacityDeliveryAddress = 2131431770;
    public static int textViewOrderCapacityDeliveryAddressLabel = 2131431771;
    public static int textViewOrderDate = 2131431772;
    public static int textViewOrderDateTitle = 2131431773;
    public static int textViewOrderDetail = 2131431774;
    public static int textViewOrderDetailBasketProductCount = 2131431775;
    public static int textViewOrderDetailBasketProductTitle = 2131431776;
    public static int textViewOrderDetailBasketWithMoneyRegularPrice = 2131431777;
    public static int textViewOrderDetailInformationSlip = 2131431778;
    public static int textViewOrderDetailInvoiceForm = 2131431779;
    public static int textViewOrderDetailLabel = 2131431780;
    public static int textViewOrderDetailRateOrderTitle = 2131431781;
    public static int textViewOrderDetailSupportNewBadge = 2131431782;
    /**
     * This is the last field of the run, at 2131431783, which is 333 above the first. That matches
     * the 334 fields declared. The largest value is still 16051864 below Integer.MAX_VALUE
     * (2147483647), so every id here is a positive int.
     */
    public static int textViewOrderNo = 2131431783;
}
