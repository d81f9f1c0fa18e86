package app.resources;

// Public static int view id constants for constraint layouts and other named views.
public abstract class ViewIds {
    /**
     * Fields are static but not final, so they are not compile-time constants. javac does not
     * inline them into callers, and they cannot serve as switch case labels or annotation values.
     * Any code in the program may also reassign them. Names are in ASCII order (uppercase before
     * '_', '_' before lowercase), and values rise in that same order, from 2131428288 here upward.
     * Inserting a new field at its sorted place keeps both orderings.
     */
    public static int constraintLayoutPickupCheckoutContent = 2131428288;
    public static int constraintLayoutPickupInvoiceAddress = 2131428289;
    public static int constraintLayoutPoints = 2131428290;
    public static int constraintLayoutPopUpBanner = 2131428291;
    public static int constraintLayoutPopularFoodDivider = 2131428292;
    public static int constraintLayoutPrice = 2131428293;
    public static int constraintLayoutPriceAndDiscount = 2131428294;
    public static int constraintLayoutPriceWithMoney = 2131428295;
    public static int constraintLayoutPriceWithoutMoney = 2131428296;
    public static int constraintLayoutProduct = 2131428297;
    public static int constraintLayoutProductCampaignRoot = 2131428298;
    public static int constraintLayoutProductDescription = 2131428299;
    public static int constraintLayoutProductDetailGiftProduct = 2131428300;
    public static int constraintLayoutProductDetailInformation = 2131428301;
    public static int constraintLayoutProductDetailProductInsurance = 2131428302;
    public static int constraintLayoutProductDetailRoot = 2131428303;
    public static int constraintLayoutProductImageContainer = 2131428304;
    public static int constraintLayoutProductInsuranceCheckArea = 2131428305;
    public static int constraintLayoutProductListMainPrice = 2131428306;
    public static int constraintLayoutProductListProductDetail = 2131428307;
    public static int constraintLayoutProductListProductName = 2131428308;
    public static int constraintLayoutProductListProductSuggestion = 2131428309;
    public static int constraintLayoutProductListStockOutProduct = 2131428310;
    public static int constraintLayoutProductSafetyButtons = 2131428311;
    public static int constraintLayoutProductSuggestion = 2131428312;
    public static int constraintLayoutRate = 2131428313;
    public static int constraintLayoutRateFoodOrder = 2131428314;
    public static int constraintLayoutReason = 2131428315;
    public static int constraintLayoutRecommendationCartAddButtonParent = 2131428316;
    public static int constraintLayoutRecommendationCartRoot = 2131428317;
    public static int constraintLayoutRecommendationCartToolbar = 2131428318;
    public static int constraintLayoutRecommendationMain = 2131428319;
    public static int constraintLayoutRefundInfoRoot = 2131428320;
    public static int constraintLayoutRefundPreference = 2131428321;
    public static int constraintLayoutRegionCardInstantDelivery = 2131428322;
    public static int constraintLayoutRegionCardStandardDelivery = 2131428323;
    public static int constraintLayoutRestaurantDetailBadge = 2131428324;
    public static int constraintLayoutRestaurantDetails = 2131428325;
    public static int constraintLayoutRestaurantDiscount = 2131428326;
    public static int constraintLayoutRestaurantImage = 2131428327;
    public static int constraintLayoutRingTheBellOption = 2131428328;
    public static int constraintLayoutRoot = 2131428329;
    public static int constraintLayoutScheduledDeliveryAdvancedInformationsContainer = 2131428330;
    public static int constraintLayoutScheduledDeliveryBasicInformationContainer = 2131428331;
    public static int constraintLayoutScrollToTop = 2131428332;
    public static int constraintLayoutScrollViewContainer = 2131428333;
    public static int constraintLayoutSearchBar = 2131428334;
    public static int constraintLayoutSearchBarParent = 2131428335;
    public static int constraintLayoutSearchInlineBanner = 2131428336;
    public static int constraintLayoutSearchResult = 2131428337;
    public static int constraintLayoutShowWalletBalanceDetails = 2131428338;
    public static int constraintLayoutShrinkedRoot = 2131428339;
    public static int constraintLayoutSpecialOffersItemParent = 2131428340;
    public static int constraintLayoutSplash = 2131428341;
    public static int constraintLayoutStarDiscountProgressWidget = 2131428342;
    public static int constraintLayoutStarDiscountWidget = 2131428343;
    public static int constraintLayoutStatus = 2131428344;
    public static int constraintLayoutStockOut = 2131428345;
    public static int constraintLayoutStockOutProduct = 2131428346;
    public static int constraintLayoutStoreFeatures = 2131428347;
    public static int constraintLayoutStoreInfo = 2131428348;
    public static int constraintLayoutStoreInfos = 2131428349;
    public static int constraintLayoutStoreQuestion = 2131428350;
    public static int constraintLayoutStoresParent = 2131428351;
    public static int constraintLayoutStudentRegistrationStepIndicators = 2131428352;
    public static int constraintLayoutStudentVerificationProfileContent = 2131428353;
    public static int constraintLayoutSummary = 2131428354;
    public static int constraintLayoutSupportChatLayout = 2131428355;
    public static int constraintLayoutSurveyCompleted = 2131428356;
    public static int constraintLayoutSwitcher = 2131428357;
    public static int constraintLayoutTableInfoTitles = 2131428358;
    public static int constraintLayoutTicketInfo = 2131428359;
    public static int constraintLayoutTimeSelection = 2131428360;
    public static int constraintLayoutToolTip = 2131428361;
    public static int constraintLayoutTopBanner = 2131428362;
    public static int constraintLayoutTopBar = 2131428363;
    public static int constraintLayoutTwoStepIndicatorRoot = 2131428364;
    public static int constraintLayoutUseThreeDSecure = 2131428365;
    public static int constraintLayoutViewPagerBanner = 2131428366;
    public static int constraintLayoutViewPagerFoodCampaigns = 2131428367;
    public static int constraintLayoutWallet = 2131428368;
    public static int constraintLayoutWalletInformation = 2131428369;
    public static int constraintLayoutWalletPaymentSuccess = 2131428370;
    public static int constraintLayoutWalletUnSelected = 2131428371;
    public static int constraintLayoutWarning = 2131428372;
    public static int constraintLayoutGartaRoBarcodeSearch = 2131428373;
    public static int constraintLayoutGartaRoError = 2131428374;
    public static int constraintLayoutGartaRoSearch = 2131428375;
    public static int constraintLayoutGartaRoSearchResults = 2131428376;
    public static int constraintLayoutWhatsapp = 2131428377;
    public static int constraintLayoutWinnerLotteryCard = 2131428378;
    /**
     * This sorts after constraintLayoutWinnerLotteryCard because lowercase 'b' (98) follows
     * uppercase 'W' (87) in ASCII. Its value 2131428379 keeps the ascending run intact.
     */
    public static int constraintLayoutbadgeContainer = 2131428379;
    public static int constraintMoneyMembershipHeader = 2131428380;
    /**
     * Values are not contiguous: 2131428380 above is followed by 2131428385 here. Adjacent fields
     * cannot be assumed to differ by one, and no id can be derived from its neighbour.
     */
    public static int contactlessDeliveryCheckBox = 2131428385;
    public static int contactlessDeliveryCheckBoxText = 2131428386;
    public static int containerCardView = 2131428388;
    public static int containerCardViewCmsItem = 2131428389;
    public static int containerCardViewHeroProduct = 2131428390;
    public static int containerCoordinatorLayout = 2131428391;
    public static int containerDialog = 2131428392;
    public static int containerFrameLayout = 2131428393;
    /**
     * container_home sorts after containerFrameLayout because '_' (95) follows 'F' (70). It is a
     * field of its own, not an alias of any camelCase name around it.
     */
    public static int container_home = 2131428394;
    public static int contentImageView = 2131428396;
    public static int contentView = 2131428398;
    public static int contentViewActionBar = 2131428399;
    public static int contentWebView = 2131428400;
    public static int continueButton = 2131428402;
    /**
     * continue_cart_button (2131428403) and continueButton (2131428402) are distinct fields with
     * distinct values. Choosing one for the other selects a different view.
     */
    public static int continue_cart_button = 2131428403;
    /**
     * This name begins with "contr", so it sorts here after continue_cart_button rather than among
     * the constraintLayoutScheduledDelivery fields. A lookup has to use the exact name as written.
     */
    public static int contraintLayoutScheduledDeliveryTimeSelectionContainer = 2131428405;
    public static int coordinatorLayoutCrossRetentionMain = 2131428407;
    public static int copyCouponFrameLayout = 2131428408;
    public static int countDownTextView = 2131428410;
    public static int couponDetailCardView = 2131428412;
    public static int couponDiscountCurrencyTextView = 2131428413;
    public static int couponDiscountFrameLayout = 2131428414;
    public static int couponDiscountTextView = 2131428415;
    public static int couponInfoButton = 2131428416;
    public static int couponInfoDescriptionTextView = 2131428417;
    public static int couponLayout = 2131428418;
    public static int couponTitleTextView = 2131428419;
    public static int createAccountDescriptionTextView = 2131428421;
    public static int createAccountTextView = 2131428422;
    public static int createCampaignButton = 2131428423;
    public static int createCampaignLayout = 2131428424;
    public static int creditCardNumberEditText = 2131428425;
    public static int creditCardNumberTextInputLayout = 2131428426;
    public static int creditCardOwnerNameEditText = 2131428427;
    public static int creditCardOwnerNameTextInputLayout = 2131428428;
    public static int creditCardPaymentTextView = 2131428429;
    public static int crmDiscountBadge = 2131428430;
    public static int crmDiscountText = 2131428431;
    public static int crossDiscountCardView = 2131428432;
    public static int crossDiscountTextView = 2131428433;
    public static int crossRetentionCompletionProgressBar = 2131428434;
    public static int crossRetentionLayout = 2131428435;
    public static int crossRetentionProgressIndicator = 2131428436;
    public static int currencyTextView = 2131428437;
    public static int currentEmailEditText = 2131428438;
    public static int currentEmailTitleTextView = 2131428439;
    public static int currentLocationPin = 2131428440;
    public static int curveBackground = 2131428442;
    public static int curveBackgroundView = 2131428443;
    public static int custom_account_button = 2131428446;
    public static int cvAddToCart = 2131428448;
    public static int cvBagInfo = 2131428449;
    public static int cvBankProvisionInfo = 2131428450;
    public static int cvOrderInfo = 2131428451;
    public static int cvProductImage = 2131428452;
    public static int cvReferralStats = 2131428453;
    public static int cv_header = 2131428454;
    public static int cv_item = 2131428455;
    public static int cv_switch = 2131428456;
    public static int cv_top_bar = 2131428457;
    public static int cvvCodeEditText = 2131428458;
    public static int cvvTextInputLayout = 2131428459;
    public static int dateTextView = 2131428461;
    public static int deliveryInfoLayout = 2131428469;
    public static int deliveryMethodView = 2131428470;
    public static int deliveryPreferenceConstraint = 2131428471;
    public static int deliveryPreferencesTooltip = 2131428472;
    public static int deliveryPriceTextView = 2131428473;
    public static int deliveryPriceTitleTextView = 2131428474;
    public static int deliveryTypeImageView = 2131428475;
    public static int demandSuccessTextView = 2131428477;
    public static int demandSuggestionsButton = 2131428478;
    public static int descriptionTextView = 2131428481;
    /**
     * description_text_view (2131428482) and descriptionTextView (2131428481) differ by one but
     * are separate ids. Swapping them addresses a different view.
     */
    public static int description_text_view = 2131428482;
    public static int dialog_accept = 2131428488;
    public static int dialog_cancel = 2131428490;
    public static int dialog_delete_product_title_text_view = 2131428491;
    public static int dietaryPreferencesButton = 2131428492;
    public static int discountFab = 2131428500;
    public static int discountFabTextView = 2131428501;
    public static int discountHeader = 2131428502;
    public static int discountName = 2131428503;
    public static int discountPrice = 2131428504;
    public static int discountRateFrameLayout = 2131428505;
    public static int districtSpinner = 2131428509;
    public static int districtSpinnerLayout = 2131428510;
    public static int divider = 2131428511;
    public static int divider1 = 2131428512;
    public static int divider2 = 2131428513;
    public static int divider4 = 2131428514;
    public static int dividerActions = 2131428515;
    public static int dividerAddAndContinue = 2131428516;
    public static int dividerBottom = 2131428517;
    public static int dividerBottomView = 2131428518;
    public static int dividerConstraintLayoutCertificate = 2131428519;
    public static int dividerFilterChips = 2131428520;
    public static int dividerFirstQuick = 2131428521;
    public static int dividerFoodCartEmpty = 2131428522;
    public static int dividerFoodOrderDetailSupportView = 2131428523;
    public static int dividerLegalDetails = 2131428524;
    public static int dividerLinearLayoutStoreAddress = 2131428525;
    public static int dividerOrderDetailSupportView = 2131428526;
    public static int dividerPickupStoreClosestDeliveryTimeSlotCardView = 2131428527;
    public static int dividerPickupStoreFeaturedHighlightsCardView = 2131428528;
    public static int dividerRateOrderTop = 2131428529;
    public static int dividerSecond = 2131428530;
    public static int dividerServiceSelection = 2131428531;
    public static int dividerStore = 2131428532;
    public static int dividerSummary = 2131428533;
    public static int dividerThird = 2131428534;
    public static int dividerTimeSlots = 2131428535;
    public static int dividerToolbar = 2131428536;
    public static int dividerTopView = 2131428537;
    public static int dividerView = 2131428538;
    public static int dividerViewTop = 2131428539;
    /**
     * divider_view (2131428540) and dividerView (2131428538) are likewise separate ids despite the
     * similar names.
     */
    public static int divider_view = 2131428540;
    public static int donationAgreementCheckBox = 2131428541;
    public static int donationCardView = 2131428542;
    public static int donationCardViewImageView = 2131428543;
    public static int dontRingTheBellCheckBox = 2131428544;
    public static int dontRingTheBellCheckBoxText = 2131428545;
    public static int dontRingTheBellInformationImageView = 2131428546;
    public static int dontRingTheBellTitleTextView = 2131428547;
    public static int doorNumberEditText = 2131428548;
    public static int doorNumberTextLayout = 2131428549;
    public static int dynamicPagePartIndicator = 2131428561;
    public static int dynamicPagePartSliderItem = 2131428562;
    public static int dynamicPagePartViewPager = 2131428563;
    public static int editTextEmail = 2131428570;
    public static int editTextEndpointSelectionCustom = 2131428571;
    public static int editTextFirstName = 2131428572;
    public static int editTextFoodOrderList = 2131428573;
    public static int editTextFoodSearchBar = 2131428574;
    public static int editTextLastName = 2131428575;
    public static int editTextNote = 2131428576;
    public static int editTextPhone = 2131428577;
    public static int editTextPhoneNumber = 2131428578;
    public static int editTextStreet = 2131428579;
    public static int editTextSurname = 2131428580;
    public static int editTextSurveyAnswer = 2131428581;
    public static int emailCodeEditText = 2131428585;
    public static int emailCodeTextInputLayout = 2131428586;
    public static int emailEditText = 2131428587;
    public static int emailSwitch = 2131428588;
    public static int emailTextInputEditText = 2131428589;
    public static int emailTextInputLayout = 2131428590;
    public static int emailTextView = 2131428591;
    public static int emailVerificationInformationTextView = 2131428592;
    public static int emailVerifyImageView = 2131428593;
    public static int emptyCartLayout = 2131428595;
    public static int emptyInboxAllImageView = 2131428596;
    public static int emptyInboxAllLayout = 2131428597;
    public static int emptyInboxCampaignConstraintLayout = 2131428598;
    public static int emptyInboxCampaignImageView = 2131428599;
    public static int emptyListView = 2131428600;
    public static int emptyListViewWinnerLotteries = 2131428601;
    public static int endLinearLayout = 2131428605;
    public static int enhancedNestedScrollViewMain = 2131428608;
    public static int enlightenmentInfoButton = 2131428609;
    public static int errorTextView = 2131428613;
    public static int etLastName = 2131428615;
    public static int etMccPhoneNumberEditText = 2131428616;
    public static int etName = 2131428617;
    public static int etOrderNote = 2131428618;
    public static int etPhone = 2131428619;
    public static int etUseCouponCode = 2131428620;
    public static int et_email = 2131428621;
    public static int et_last_name = 2131428622;
    public static int et_message = 2131428623;
    public static int et_name = 2131428624;
    public static int et_phone_number = 2131428625;
    /**
     * etaConstraintLayout sorts after every et_ field because '_' (95) precedes 'a' (97). That
     * places its value 2131428626 above et_phone_number's 2131428625.
     */
    public static int etaConstraintLayout = 2131428626;
    public static int expand_touch_area = 2131428633;
    public static int expandableLayout = 2131428634;
    public static int expandableLayoutCartInfo = 2131428635;
    public static int expandableLayoutSmallButton = 2131428636;
    public static int expandableLayoutStoreAnswers = 2131428637;
    public static int expandableLayoutStudentGuide = 2131428638;
    public static int expandableLayoutTimeSelectionGiftedHours = 2131428639;
    public static int expirationMonthAutoCompleteTextView = 2131428642;
    public static int expirationMonthTextInputLayout = 2131428643;
    public static int expirationTimeTextView = 2131428644;
    public static int expirationYearAutoCompleteTextView = 2131428645;
    public static int expirationYearTextInputLayout = 2131428646;
    public static int extra_text = 2131428647;
    public static int failureConstraint = 2131428649;
    public static int failureDescriptionTextView = 2131428650;
    public static int failureImage = 2131428651;
    public static int failureTextView = 2131428652;
    public static int faqButton = 2131428653;
    public static int faqRecyclerView = 2131428654;
    public static int faqTextView = 2131428655;
    public static int favoriteAction = 2131428656;
    public static int favouriteDynamicPagesButton = 2131428657;
    public static int final_price_text_view = 2131428664;
    public static int firstNameEditText = 2131428665;
    public static int firstNameEditTextLayout = 2131428666;
    public static int firstQuotaCardView = 2131428667;
    public static int firstQuotaTextView = 2131428668;
    public static int floorEditText = 2131428683;
    public static int floorEditTextLayout = 2131428684;
    public static int foodDeliveryProgressView = 2131428687;
    public static int foodDetailDiscountBadge = 2131428688;
    public static int foodHintSliderHome = 2131428689;
    public static int foodHintSliderSearchBar = 2131428690;
    public static int foodNumberPicker = 2131428691;
    public static int foodOrderTrackView = 2131428692;
    public static int foodSearchBarFoodSearchResult = 2131428693;
    public static int foodSearchBarRestaurantList = 2131428694;
    public static int foodSearchBarSearchRestaurant = 2131428695;
    public static int foodTagLayoutDynamicBadge = 2131428696;
    public static int food_swipe_container = 2131428697;
    public static int fragmentContainerStores = 2131428699;
    public static int fragmentContainerView = 2131428700;
    public static int fragmentContainerViewMacroOnboarding = 2131428701;
    public static int fragmentContainerViewOrderTrack = 2131428702;
    public static int fragmentContainerViewPreviewMap = 2131428703;
    public static int frameImageView = 2131428705;
    public static int frameLayout = 2131428706;
    public static int frameLayoutAddressListDeleteAddress = 2131428707;
    public static int frameLayoutAddressListEditAddress = 2131428708;
    public static int frameLayoutAllItemsDeliveredArrow = 2131428709;
    public static int frameLayoutBannerContainer = 2131428710;
    public static int frameLayoutCompanyBaseRecommendationTazedirektProductImage = 2131428711;
    public static int frameLayoutCompanyStoreImage = 2131428712;
    public static int frameLayoutCopyTicketCode = 2131428713;
    public static int frameLayoutFeaturedHighlightIcon = 2131428714;
    public static int frameLayoutFoodCouponDetailGlobalBadge = 2131428715;
    public static int frameLayoutFoodSearchBarFilter = 2131428716;
    public static int frameLayoutFoodSearchBarSearchButton = 2131428717;
    public static int frameLayoutGiftedHoursCouponDetailContent = 2131428718;
    public static int frameLayoutGlobalCouponBadge = 2131428719;
    public static int frameLayoutIconBackground = 2131428720;
    public static int frameLayoutLocationPermissionMap = 2131428721;
    public static int frameLayoutMain = 2131428722;
    public static int frameLayoutMoneyPayQrService = 2131428723;
    public static int frameLayoutPickupStoreCampaignIcon = 2131428724;
    public static int frameLayoutPopularFoodTop = 2131428725;
    public static int frameLayoutProductImage = 2131428726;
    public static int frameLayoutProductInsuranceInfoContainer = 2131428727;
    public static int frameLayoutProductListVariant = 2131428728;
    public static int frameLayoutRestaurantDetailCrossRetention = 2131428729;
    public static int frameLayoutServiceSelectionTop = 2131428730;
    public static int frameLayoutStoreIcon = 2131428731;
    public static int frameLayoutStudentCampaignDetailBottomContainer = 2131428732;
    public static int frameLayoutStudentCampaignDetailCouponContainer = 2131428733;
    public static int frameLayoutStudentIdentityInput = 2131428734;
    public static int frameLayoutStudentVerificationJoinContainer = 2131428735;
    public static int frameLayoutTwoGetOnePay = 2131428736;
    public static int freeBoxCardView = 2131428737;
    public static int freeBoxConstraintLayout = 2131428738;
    public static int freeBoxFieldRecyclerView = 2131428739;
    public static int giveOrderButton = 2131428751;
    public static int goToHomeButton = 2131428753;
    public static int goToMigAsistantButton = 2131428754;
    public static int goToOrderDetailButton = 2131428755;
    public static int go_back_button = 2131428756;
    public static int gorInanImageview = 2131428760;
    public static int gorInanView = 2131428761;
    public static int groupAddressInfo = 2131428765;
    public static int groupAutoComplete = 2131428766;
    public static int groupCartDiscount = 2131428767;
    public static int groupCashAmount = 2131428768;
    public static int groupDeliveryFee = 2131428769;
    public static int groupDigitalCode = 2131428770;
    public static int groupFoodProductDiscount = 2131428771;
    public static int groupGiftedHoursDiscount = 2131428772;
    public static int groupGorInanDiscount = 2131428773;
    public static int groupKurbanViews = 2131428774;
    public static int groupMigrosDiscount = 2131428775;
    public static int groupMoneyBannerNotRegistered = 2131428776;
    public static int groupMoneyPro = 2131428777;
    public static int groupOrderBagChoice = 2131428778;
    public static int groupOrderBagChoiceMacroCenter = 2131428779;
    public static int groupOrderBagChoiceTazeDirektDontShow = 2131428780;
    public static int groupPersonnelBonus = 2131428781;
    public static int groupPickupStoreContent = 2131428782;
    public static int groupServiceFee = 2131428783;
    public static int groupStarDiscount = 2131428784;
    public static int groupWalletCashback = 2131428785;
    public static int groupWalletProFlex = 2131428786;
    /**
     * guidelin2 sorts before guideline1 because '2' (50) precedes 'e' (101). Its value 2131428790
     * is one lower than guideline1's 2131428791, following that order.
     */
    public static int guidelin2 = 2131428790;
    public static int guideline1 = 2131428791;
    /**
     * This is the largest value in the class. It stays positive, with 2147483647 − 2131428792 =
     * 16054855 of room below Integer.MAX_VALUE, so adding small offsets to any of these values
     * cannot overflow int.
     */
    public static int guidelineCheckoutTypeImageLeft = 2131428792;
}
