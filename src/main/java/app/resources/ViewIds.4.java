package app.resources;

/**
 * Public static int view identifier constants.
 */
public abstract class ViewIds {
	/**
	 * Each field is a static int read as ViewIds.name, and the abstract class cannot be
	 * instantiated. The fields are not final, so they are not compile-time constants. Java rejects
	 * them as switch case labels, and any assignment to one changes the value that every later
	 * reader sees.
	 */
	public static int guidelineCheckoutTypeImageRight = 2131428793;
	public static int guidelineCut = 2131428794;
	public static int guidelineDeliveryInfo = 2131428795;
	public static int guidelineFirst = 2131428796;
	public static int guidelineHorizontal = 2131428797;
	public static int guidelineHorizontalBottom = 2131428798;
	public static int guidelineScrollToTopBottom = 2131428799;
	public static int guidelineSecond = 2131428800;
	public static int guidelineVertical = 2131428801;
	public static int guidelineVerticalEnd = 2131428802;
	public static int guidelineWinnerLotteryHeaderBackground = 2131428803;
	/**
	 * guideline_left comes after guidelineWinnerLotteryHeaderBackground because '_' (95) sorts
	 * after 'W' (87). guideline_right follows it because 'l' comes before 'r'.
	 */
	public static int guideline_left = 2131428804;
	public static int guideline_right = 2131428805;
	/**
	 * 2131428806 and 2131428807 are skipped after guideline_right (2131428805). Neighbouring
	 * fields are therefore not always one apart, and no value here can be derived by adding an
	 * offset to another.
	 */
	public static int headerBackgroundImageView = 2131428808;
	public static int headerLayout = 2131428809;
	public static int headerLinearLayout = 2131428810;
	public static int healthyLifeJourneyButton = 2131428812;
	public static int healthyLifePeltedorView = 2131428813;
	public static int helloTextView = 2131428814;
	public static int helpAndSupportButton = 2131428815;
	public static int hemenOrderTrackView = 2131428816;
	/**
	 * 2131428817 through 2131428821, five values, belong to no field between hemenOrderTrackView
	 * and historyGroup.
	 */
	public static int historyGroup = 2131428822;
	public static int horizontal = 2131428826;
	public static int horizontalScrollViewTicketChip = 2131428827;
	public static int horizontalTicketsLayout = 2131428828;
	public static int hoursIntervalRecyclerView = 2131428830;
	public static int how_border_view = 2131428831;
	public static int how_layout = 2131428832;
	/**
	 * The widest gap in the file is here: 2131428833 through 2131428843, eleven values, are unused
	 * between how_layout and icSearchResultButton.
	 */
	public static int icSearchResultButton = 2131428844;
	/**
	 * ic_information follows icSearchResultButton because 'S' (83) sorts before '_' (95). icon
	 * follows ic_information because '_' sorts before 'o'.
	 */
	public static int ic_information = 2131428845;
	public static int icon = 2131428846;
	/**
	 * A name that is a prefix of a longer one sorts first, as icon does before
	 * iconArrowDigitalCode.
	 */
	public static int iconArrowDigitalCode = 2131428847;
	public static int iconArrowMoney = 2131428848;
	public static int iconBack = 2131428849;
	public static int iconBubble = 2131428850;
	public static int iconCloseDiscountConflictDialog = 2131428851;
	public static int iconCloseDiscountWarningDialog = 2131428852;
	public static int iconDiscountTag = 2131428853;
	public static int iconFavorite = 2131428854;
	public static int iconGift = 2131428855;
	public static int iconInfoConflictDiscount = 2131428856;
	public static int iconInfoDiscountDecision = 2131428857;
	public static int iconLayout = 2131428858;
	public static int iconMigrosDelivery = 2131428859;
	public static int iconMoney = 2131428860;
	public static int iconRelativeLayout = 2131428861;
	/**
	 * icon_image_view sorts after iconRelativeLayout because 'R' comes before '_'. The value
	 * 2131428862 between them is unused.
	 */
	public static int icon_image_view = 2131428863;
	public static int identityNumberEditText = 2131428865;
	public static int identityNumberTextInputLayout = 2131428866;
	/**
	 * im_brand_info precedes imageAd because '_' sorts before 'a'. The two im_ fields sit at
	 * 2131428870 and 2131428871, and 2131428872 is left unused before imageAd.
	 */
	public static int im_brand_info = 2131428870;
	public static int im_product_list_brand_image = 2131428871;
	/**
	 * From imageAd to the end of the file the values are contiguous with no gaps.
	 * imageViewRateAppClose, 295 fields further on, holds 2131428873 + 295 = 2131429168.
	 */
	public static int imageAd = 2131428873;
	/**
	 * Numbered names order by their digit, so imageArrow1 to imageArrow3 hold 2131428874 to
	 * 2131428876 in sequence. imageStep1 to imageStep4 below follow the same pattern.
	 */
	public static int imageArrow1 = 2131428874;
	public static int imageArrow2 = 2131428875;
	public static int imageArrow3 = 2131428876;
	public static int imageArrowDown = 2131428877;
	/**
	 * imageBack, iconBack and imageViewBack are separate fields with distinct values (2131428878,
	 * 2131428849 and 2131428920). A reference to one never yields another's value.
	 */
	public static int imageBack = 2131428878;
	public static int imageBackPress = 2131428879;
	public static int imageBanner = 2131428880;
	public static int imageButtonHelpAndSupport = 2131428881;
	public static int imageButtonRecommendationCartBack = 2131428882;
	public static int imageButtonRecommendationCartClose = 2131428883;
	public static int imageButtonReload = 2131428884;
	public static int imageCardViewSpecialCategoryRounded = 2131428885;
	public static int imageCargoProvider = 2131428886;
	public static int imageElectronicInvoiceForm = 2131428887;
	public static int imageInfo = 2131428888;
	public static int imageLottery = 2131428889;
	public static int imageMapMark = 2131428890;
	public static int imageMasterpassLogo = 2131428891;
	public static int imageMoneyRectangle = 2131428892;
	/**
	 * imageOnBoarding here and imageViewOnboarding further down differ in letter case as well as
	 * prefix. They are separate fields with separate values.
	 */
	public static int imageOnBoarding = 2131428893;
	public static int imageStatus = 2131428894;
	public static int imageStep1 = 2131428895;
	public static int imageStep2 = 2131428896;
	public static int imageStep3 = 2131428897;
	public static int imageStep4 = 2131428898;
	public static int imageViewAccountCallCenter = 2131428899;
	public static int imageViewAccountDelete = 2131428900;
	public static int imageViewAccountEndpointSelection = 2131428901;
	public static int imageViewActionButton = 2131428902;
	public static int imageViewActivateOption = 2131428903;
	public static int imageViewActiveOrderSpannableArrow = 2131428904;
	public static int imageViewAllCuisines = 2131428905;
	public static int imageViewAllCuisinesItemPhoto = 2131428906;
	public static int imageViewAllRestaurantsFavorite = 2131428907;
	public static int imageViewAllRestaurantsItemFav = 2131428908;
	public static int imageViewAllRestaurantsItemMigrosDelivers = 2131428909;
	public static int imageViewAllRestaurantsItemPhoto = 2131428910;
	public static int imageViewAllRestaurantsItemRestaurantDelivers = 2131428911;
	public static int imageViewAllRestaurantsShrinkedFavorite = 2131428912;
	public static int imageViewAllRestaurantsShrinkedItemMigrosDelivers = 2131428913;
	public static int imageViewAllRestaurantsShrinkedItemRestaurantDelivers = 2131428914;
	public static int imageViewAllRestaurantsShrinkedStatusIcon = 2131428915;
	public static int imageViewAllRestaurantsStatusIcon = 2131428916;
	public static int imageViewArrow = 2131428917;
	public static int imageViewArrowIndicator = 2131428918;
	public static int imageViewArrowLanguage = 2131428919;
	public static int imageViewBack = 2131428920;
	public static int imageViewBackButton = 2131428921;
	public static int imageViewBadgeImage = 2131428922;
	public static int imageViewBagInfoButton = 2131428923;
	public static int imageViewBankLogo = 2131428924;
	public static int imageViewBanner = 2131428925;
	public static int imageViewBottom = 2131428926;
	public static int imageViewBrandBadgeSmallIcon = 2131428927;
	public static int imageViewBrowseButtonProductImage = 2131428928;
	public static int imageViewCampaignRestaurantsFavorite = 2131428929;
	public static int imageViewCampaignRestaurantsItemFav = 2131428930;
	public static int imageViewCampaignRestaurantsItemMigrosDelivers = 2131428931;
	public static int imageViewCampaignRestaurantsItemPhoto = 2131428932;
	public static int imageViewCampaignRestaurantsItemRestaurantDelivers = 2131428933;
	public static int imageViewCancelOrderIcon = 2131428934;
	public static int imageViewCardIcon = 2131428935;
	public static int imageViewCardLogo = 2131428936;
	public static int imageViewCargoCompany = 2131428937;
	public static int imageViewCartStatusInfo = 2131428938;
	public static int imageViewCategory = 2131428939;
	public static int imageViewCategoryHomeEkstraIcon = 2131428940;
	public static int imageViewCategoryHomeHemenIcon = 2131428941;
	public static int imageViewCategoryHomeSanalMarketIcon = 2131428942;
	public static int imageViewCategoryProductSuggestionProduct = 2131428943;
	public static int imageViewCategorySanalMarketIcon = 2131428944;
	public static int imageViewCertificate = 2131428945;
	public static int imageViewChainRestaurantLogo = 2131428946;
	public static int imageViewCheck = 2131428947;
	public static int imageViewCheckoutType = 2131428948;
	public static int imageViewChevronRight = 2131428949;
	public static int imageViewChevronRightStoreDetail = 2131428950;
	public static int imageViewClearSearch = 2131428951;
	public static int imageViewClickAndCollectAttribute = 2131428952;
	public static int imageViewClose = 2131428953;
	public static int imageViewCloseButton = 2131428954;
	public static int imageViewClosePriceChangeWarning = 2131428955;
	public static int imageViewClothBag = 2131428956;
	public static int imageViewCmsContainerBackground = 2131428957;
	public static int imageViewCmsContainerLogo = 2131428958;
	public static int imageViewCmsImageBottomWithText = 2131428959;
	public static int imageViewCmsImageLeftWithText = 2131428960;
	public static int imageViewCmsImageRightWithText = 2131428961;
	public static int imageViewCmsImageTopWithText = 2131428962;
	public static int imageViewCmsItem = 2131428963;
	public static int imageViewCmsSearchFavorite = 2131428964;
	public static int imageViewCmsSearchNewsFavorite = 2131428965;
	public static int imageViewCmsSearchNewsNavigate = 2131428966;
	public static int imageViewCmsSearchNewsThumbnail = 2131428967;
	public static int imageViewCmsSearchThumbnail = 2131428968;
	public static int imageViewCmsSlaItem = 2131428969;
	/**
	 * This name ends in "Product" with an uppercase 'P' (80), so it sorts before the next field,
	 * whose tail begins with a lowercase 'i' (105).
	 */
	public static int imageViewCompanyBaseRecommendationTazedirektProduct = 2131428970;
	public static int imageViewCompanyBaseRecommendationTazedirekticonFavorite = 2131428971;
	public static int imageViewCompanyIcon = 2131428972;
	public static int imageViewCompanyLogo = 2131428973;
	public static int imageViewCompanyStore = 2131428974;
	public static int imageViewContactFormIcon = 2131428975;
	public static int imageViewCouponDetail = 2131428976;
	public static int imageViewCouponInfo = 2131428977;
	public static int imageViewCreateReturnRequestIcon = 2131428978;
	public static int imageViewCreditCardThreeDClose = 2131428979;
	public static int imageViewCrossRetentionBanner = 2131428980;
	public static int imageViewCrossRetentionCompanyLogo = 2131428981;
	public static int imageViewCrossRetentionNavigateAllCampaigns = 2131428982;
	public static int imageViewCrossRetentionNavigateCompany = 2131428983;
	public static int imageViewCrossRetentionNavigateDetails = 2131428984;
	public static int imageViewCrossRetentionSponsoredLogo = 2131428985;
	public static int imageViewCuisinesItemPhoto = 2131428986;
	public static int imageViewCuisinesTopPageBannerItemPhoto = 2131428987;
	public static int imageViewCurrentLocationPin = 2131428988;
	public static int imageViewDayBadge = 2131428989;
	public static int imageViewDeleteMasterpassCard = 2131428990;
	public static int imageViewDeliveryAddress = 2131428991;
	public static int imageViewDeliveryFeeInfo = 2131428992;
	public static int imageViewDeliveryFormOpenFormButton = 2131428993;
	public static int imageViewDeliveryIcon = 2131428994;
	public static int imageViewDeliveryShipmentCourier = 2131428995;
	public static int imageViewDeliveryTimeChange = 2131428996;
	public static int imageViewDeliveryToVehicle = 2131428997;
	public static int imageViewDescription = 2131428998;
	public static int imageViewDiscountBadgeLeft = 2131428999;
	public static int imageViewDrawAsset = 2131429000;
	public static int imageViewDynamicBanner = 2131429001;
	/**
	 * The imageViewEcoSystem fields come before imageViewEcosystemMoneyCoin because 'S' sorts
	 * before 's'. Java identifiers are case-sensitive, so the two spellings name different fields,
	 * and a reference with the wrong case does not compile.
	 */
	public static int imageViewEcoSystemCampaignTaskIcon = 2131429002;
	public static int imageViewEcoSystemCampaignTaskShowDetails = 2131429003;
	public static int imageViewEcoSystemDetailBanner = 2131429004;
	public static int imageViewEcoSystemDetailMoneyIcon = 2131429005;
	public static int imageViewEcosystemMoneyCoin = 2131429006;
	public static int imageViewEcosystemShowDetails = 2131429007;
	public static int imageViewEmptyCartBackground = 2131429008;
	public static int imageViewEmptyIcon = 2131429009;
	public static int imageViewEmptyImage = 2131429010;
	public static int imageViewEmptyResult = 2131429011;
	public static int imageViewEmptyResultWithFilterTags = 2131429012;
	public static int imageViewEndIcon = 2131429013;
	public static int imageViewError = 2131429014;
	public static int imageViewExpandCollapse = 2131429015;
	public static int imageViewFamousRestaurantItemCoverPhoto = 2131429016;
	public static int imageViewFamousRestaurantItemMore = 2131429017;
	public static int imageViewFavorite = 2131429018;
	public static int imageViewFavoriteDynamicPage = 2131429019;
	public static int imageViewFavoriteDynamicPageBookmark = 2131429020;
	public static int imageViewFavoriteFoodMenu = 2131429021;
	public static int imageViewFavoriteFoodRestaurantFavorite = 2131429022;
	public static int imageViewFavoriteFoodRestaurantItemMigrosDelivers = 2131429023;
	public static int imageViewFavoriteFoodRestaurantItemRestaurantDelivers = 2131429024;
	public static int imageViewFavoriteFoodRestaurantStatusIcon = 2131429025;
	public static int imageViewFeaturedHighlightIcon = 2131429026;
	public static int imageViewFilterIcon = 2131429027;
	public static int imageViewFilterRestaurants = 2131429028;
	public static int imageViewFinalizedLotteryDrawAsset = 2131429029;
	public static int imageViewFood = 2131429030;
	public static int imageViewFoodActiveOrderRateStar = 2131429031;
	public static int imageViewFoodActiveOrderStatus = 2131429032;
	public static int imageViewFoodBottomSheetBadgeInfoBadgeIcon = 2131429033;
	public static int imageViewFoodBottomSheetBadgeInfoMigrosDelivery = 2131429034;
	public static int imageViewFoodBottomSheetBadgeInfoRestaurantDelivery = 2131429035;
	public static int imageViewFoodCartEmptyIcon = 2131429036;
	public static int imageViewFoodDetailFavorite = 2131429037;
	public static int imageViewFoodDiscountCampaignIcon = 2131429038;
	public static int imageViewFoodFavoriteMenuIconAdd = 2131429039;
	public static int imageViewFoodHomeOrderHistoryIcon = 2131429040;
	/**
	 * The six imageViewFoodHomeUnderCuisines pairs are ordered by the spelled-out ordinal (Fifth,
	 * First, Fourth, Second, Sixth, Third), not by number. Each Badge field sits one below its
	 * ShowAll partner, e.g. 2131429041 and 2131429042.
	 */
	public static int imageViewFoodHomeUnderCuisinesFifthBadge = 2131429041;
	public static int imageViewFoodHomeUnderCuisinesFifthShowAll = 2131429042;
	public static int imageViewFoodHomeUnderCuisinesFirstBadge = 2131429043;
	public static int imageViewFoodHomeUnderCuisinesFirstShowAll = 2131429044;
	public static int imageViewFoodHomeUnderCuisinesFourthBadge = 2131429045;
	public static int imageViewFoodHomeUnderCuisinesFourthShowAll = 2131429046;
	public static int imageViewFoodHomeUnderCuisinesSecondBadge = 2131429047;
	public static int imageViewFoodHomeUnderCuisinesSecondShowAll = 2131429048;
	public static int imageViewFoodHomeUnderCuisinesSixthBadge = 2131429049;
	public static int imageViewFoodHomeUnderCuisinesSixthShowAll = 2131429050;
	public static int imageViewFoodHomeUnderCuisinesThirdBadge = 2131429051;
	public static int imageViewFoodHomeUnderCuisinesThirdShowAll = 2131429052;
	public static int imageViewFoodInfoChevron = 2131429053;
	public static int imageViewFoodMinimumOrderAmountRecommendationsClose = 2131429054;
	public static int imageViewFoodOrderDetailRestaurantLogo = 2131429055;
	public static int imageViewFoodOrderHistoryRestaurantIcon = 2131429056;
	public static int imageViewFoodOrderListItemStatusIcon = 2131429057;
	public static int imageViewFoodOrderSuccess = 2131429058;
	public static int imageViewFoodReferralAction = 2131429059;
	public static int imageViewFoodReferralIllustration = 2131429060;
	public static int imageViewFoodSearchBarClearQuery = 2131429061;
	public static int imageViewFoodSearchBarFilter = 2131429062;
	public static int imageViewFoodSearchBarFilterIndicator = 2131429063;
	public static int imageViewFoodSearchBarIcon = 2131429064;
	public static int imageViewFullScreenDetailBanner = 2131429065;
	public static int imageViewGetReturnRequestIcon = 2131429066;
	public static int imageViewHeavyOrder = 2131429067;
	public static int imageViewHelpAndSupportArrow = 2131429068;
	public static int imageViewHelpAndSupportIcon = 2131429069;
	public static int imageViewHemenEtaIcon = 2131429070;
	public static int imageViewHeroProduct = 2131429071;
	public static int imageViewHeroProductBackground = 2131429072;
	public static int imageViewHeroProductLogo = 2131429073;
	public static int imageViewHighlightedFilterIcon = 2131429074;
	public static int imageViewIcon = 2131429075;
	public static int imageViewIconBackground = 2131429076;
	public static int imageViewInfoIcon = 2131429077;
	public static int imageViewInformationSlipIcon = 2131429078;
	public static int imageViewInstantDeliveryVan = 2131429079;
	public static int imageViewInstantRefund = 2131429080;
	public static int imageViewInsuranceBrandLogoOnBottomSheet = 2131429081;
	public static int imageViewInsuranceBrandLogoOnCartProduct = 2131429082;
	public static int imageViewInsuranceIcon = 2131429083;
	public static int imageViewInsuranceRightArrow = 2131429084;
	public static int imageViewInsuranceShieldBottomSheet = 2131429085;
	public static int imageViewInsuranceShieldCart = 2131429086;
	public static int imageViewInvoiceAddress = 2131429087;
	public static int imageViewInvoiceAddressChange = 2131429088;
	public static int imageViewIssueArrow = 2131429089;
	public static int imageViewIssueStatusIcon = 2131429090;
	public static int imageViewItemEndpointSelected = 2131429091;
	public static int imageViewItemGiftedHoursCouponDetails = 2131429092;
	public static int imageViewItemRestaurantLogo = 2131429093;
	public static int imageViewKitchen = 2131429094;
	public static int imageViewLanguageSettingsIcon = 2131429095;
	public static int imageViewLiveChatLogo = 2131429096;
	public static int imageViewLoanPaymentLogo = 2131429097;
	public static int imageViewLocationCircle = 2131429098;
	public static int imageViewLocationPermission = 2131429099;
	public static int imageViewLogo = 2131429100;
	public static int imageViewLotteryCart = 2131429101;
	public static int imageViewLotteryEmptyCartIcon = 2131429102;
	public static int imageViewLotteryPrize = 2131429103;
	public static int imageViewMasterpassLogo = 2131429104;
	public static int imageViewMayaLogo = 2131429105;
	public static int imageViewMenu = 2131429106;
	public static int imageViewMigrosDeliveryIcon = 2131429107;
	public static int imageViewMigroskop = 2131429108;
	public static int imageViewMoney = 2131429109;
	public static int imageViewMoneyBannerDirectAction = 2131429110;
	public static int imageViewMoneyBannerLogo = 2131429111;
	public static int imageViewMoneyCoin = 2131429112;
	public static int imageViewMoneyGoldDirectAction = 2131429113;
	public static int imageViewMoneyGoldLogo = 2131429114;
	public static int imageViewMoneyIcon = 2131429115;
	public static int imageViewMoneyMembershipButton = 2131429116;
	public static int imageViewMoneyPayLogo = 2131429117;
	public static int imageViewMoneyPayQrLoginOrRegister = 2131429118;
	public static int imageViewMoneyPayQrService = 2131429119;
	public static int imageViewMoneyWallet = 2131429120;
	public static int imageViewMoneyWalletLogo = 2131429121;
	public static int imageViewMyLotteryDrawStatusIcon = 2131429122;
	public static int imageViewNavigationArrow = 2131429123;
	public static int imageViewNextIssueIcon = 2131429124;
	public static int imageViewNoCmsResultBackground = 2131429125;
	public static int imageViewNoInternet = 2131429126;
	public static int imageViewNpsClose = 2131429127;
	public static int imageViewNpsRatingViewItem = 2131429128;
	public static int imageViewNpsThanksCheck = 2131429129;
	public static int imageViewNpsThanksClose = 2131429130;
	public static int imageViewOnboarding = 2131429131;
	public static int imageViewOrderCapacityLocationIcon = 2131429132;
	public static int imageViewOrderDetailBasketProduct = 2131429133;
	public static int imageViewOrderStatus = 2131429134;
	public static int imageViewPaperBag = 2131429135;
	public static int imageViewPastIssueIcon = 2131429136;
	public static int imageViewPayment = 2131429137;
	public static int imageViewPaymentLogo = 2131429138;
	public static int imageViewPickUpStore = 2131429139;
	public static int imageViewPickupFilterIcon = 2131429140;
	public static int imageViewPickupStoreCampaignIcon = 2131429141;
	public static int imageViewPickupStoreSeeCampaign = 2131429142;
	public static int imageViewPlasticBag = 2131429143;
	public static int imageViewPopUpBanner = 2131429144;
	public static int imageViewPopUpBannerClose = 2131429145;
	public static int imageViewPopularFoodAddCart = 2131429146;
	public static int imageViewPopularFoodImage = 2131429147;
	public static int imageViewPopularFoodsIcon = 2131429148;
	public static int imageViewPriceAndDiscountArrowIndicator = 2131429149;
	public static int imageViewProduct = 2131429150;
	public static int imageViewProductDetailMayaLogo = 2131429151;
	public static int imageViewProductInsuranceBrandLogo = 2131429152;
	public static int imageViewProductInsuranceInfo = 2131429153;
	public static int imageViewProductInsuranceInfoOnBottomSheet = 2131429154;
	public static int imageViewProductListFavorite = 2131429155;
	public static int imageViewProductListGorInan = 2131429156;
	public static int imageViewProductListProductImage = 2131429157;
	public static int imageViewProductListSuggestionQuestionMark = 2131429158;
	public static int imageViewProductNote = 2131429159;
	public static int imageViewProductNoteImage = 2131429160;
	public static int imageViewProductSafetyInfo = 2131429161;
	public static int imageViewProductsInCartButton = 2131429162;
	public static int imageViewPulpoHeader = 2131429163;
	public static int imageViewQuickActionIcon = 2131429164;
	public static int imageViewQuickBuy = 2131429165;
	public static int imageViewQuickBuyTruck = 2131429166;
	public static int imageViewRafflePrize = 2131429167;
	/**
	 * This is the largest value in the class, 2131429168. It is 375 above the first field's
	 * 2131428793, while the class holds 347 fields, which reflects the gaps noted above.
	 */
	public static int imageViewRateAppClose = 2131429168;
}
