package app.resources;

/*
 * Public static int view id constants.
 */
public abstract class ViewIds {
    /**
     * Every field here is public static but not final, so none is a compile-time constant. Callers
     * read the current value at run time, and the fields cannot be used as switch case labels. Any
     * code in the process can overwrite one, and every later reader then sees the new value. The
     * class is abstract and holds only static state, so it is used through its fields rather than
     * through instances.
     */
    public static int textViewGartaRoRecipeTitle = 2131432123;
    public static int textViewGartaRoRequiredIngredients = 2131432124;
    public static int textViewGartaRoRequirementsAndRecipeTitle = 2131432125;
    public static int textViewGartaRoSearchAnimationLabel = 2131432126;
    public static int textViewGartaRoSearchDescription = 2131432127;
    public static int textViewGartaRoStockInformation = 2131432128;
    public static int textViewGartaRoTitleBarcodeSearch = 2131432129;
    public static int textViewGartaRoGartaRo = 2131432130;
    public static int textViewWhatsappSubTitle = 2131432131;
    public static int textViewWhatsappTitle = 2131432132;
    public static int textViewWinnerLotteriesTopBanner = 2131432133;
    public static int textViewWinnerTicketCode = 2131432134;
    public static int textViewWinnerTicketNumber = 2131432135;
    public static int textViewWinningTickets = 2131432136;
    public static int textViewWithDiscount = 2131432137;
    public static int textViewWithoutDiscount = 2131432138;
    public static int textWalletAdvantages = 2131432139;
    public static int textWalletEasyReturn = 2131432140;
    public static int textWalletSecureFatPayment = 2131432141;
    /**
     * Values are not consecutive. text_area is 2131432142 but the next field, text_view, is
     * 2131432146, a step of 4. An id therefore cannot be worked out from a neighbour by adding
     * one.
     */
    public static int text_area = 2131432142;
    public static int text_view = 2131432146;
    public static int text_view_price = 2131432147;
    public static int text_view_title = 2131432148;
    /**
     * This name sorts after text_view_title because its fourth character 'v' is greater than 't'.
     * That places it after the whole "text" group even though it reads like a member of it.
     */
    public static int texviewPopularFilters = 2131432155;
    public static int thirdQuotaCardView = 2131432157;
    public static int thirdQuotaTextView = 2131432158;
    public static int tickImage = 2131432159;
    public static int ticketButton = 2131432160;
    public static int timeSelectionView = 2131432162;
    public static int timeSlotDayRecyclerView = 2131432163;
    public static int timeSlotFullInfoConstraint = 2131432164;
    public static int timeSlotFullInfoText = 2131432165;
    public static int title = 2131432166;
    public static int titleBarrier = 2131432167;
    /**
     * titleTextView (2131432169) and title_text_view (2131432174) are separate fields with
     * different values. A lookup made with one never matches a view tagged with the other. The
     * same holds for title, tvTitle, tv_title and text_view_title.
     */
    public static int titleTextView = 2131432169;
    public static int titleWalletAdvantages = 2131432170;
    public static int titleWalletEasyReturn = 2131432171;
    public static int titleWalletSecureFatPayment = 2131432172;
    public static int title_text_view = 2131432174;
    public static int toBeMoneyMembershipView = 2131432175;
    public static int toggle_switches_container = 2131432179;
    public static int toolbar = 2131432180;
    public static int toolbarStudentCampaignDetail = 2131432181;
    public static int toolbarStudentRegistrationPager = 2131432182;
    public static int toolbarTitle = 2131432183;
    public static int tooltipTitleTextView = 2131432184;
    /**
     * Short, generic names such as top, vertical, view and wrap_content are ids from the same
     * rising sequence as the rest. Their values mean no more than any other entry's.
     */
    public static int top = 2131432185;
    public static int topContentBarrier = 2131432186;
    public static int topDivider = 2131432187;
    public static int topHandler = 2131432188;
    public static int totalCheckoutPriceTextView = 2131432193;
    public static int totalPaymentTextView = 2131432194;
    public static int totalPriceTextView = 2131432195;
    public static int totalPriceTitleTextView = 2131432196;
    public static int totalTextView = 2131432197;
    public static int townSpinner = 2131432199;
    public static int townSpinnerLayout = 2131432200;
    public static int townTextView = 2131432201;
    public static int trackOrdersButton = 2131432202;
    public static int trendKeywords = 2131432217;
    public static int trendKeywordsGroup = 2131432218;
    public static int trendKeywordsRecyclerView = 2131432219;
    public static int trendKeywordsServiceSelection = 2131432220;
    public static int trendKeywordsServiceSelectionRecyclerView = 2131432221;
    public static int tvAddress = 2131432223;
    public static int tvAddressInfo = 2131432224;
    public static int tvAddressInfoTitle = 2131432225;
    public static int tvAlertMessage = 2131432226;
    public static int tvAlternativeRestaurantsText = 2131432227;
    public static int tvApproxValue = 2131432228;
    public static int tvAutoComplete = 2131432229;
    public static int tvBirthDate = 2131432230;
    public static int tvCampaignsCount = 2131432231;
    public static int tvCartMinRevenue = 2131432232;
    public static int tvCashAmount = 2131432233;
    public static int tvCashAmountTitle = 2131432234;
    public static int tvConfirmedPhoneTextView = 2131432235;
    public static int tvContactlessDelivery = 2131432236;
    public static int tvCounter = 2131432237;
    public static int tvCustomerServicePhone = 2131432238;
    public static int tvDeliveryAddressTitle = 2131432239;
    public static int tvDeliveryFeeAmount = 2131432240;
    public static int tvDeliveryFeeTitle = 2131432241;
    public static int tvDeliveryInfo = 2131432242;
    public static int tvDeliveryInfoDesc = 2131432243;
    public static int tvDeliveryPrice = 2131432244;
    public static int tvDeliveryPriceOld = 2131432245;
    public static int tvDeliveryPriceTitle = 2131432246;
    public static int tvDescription = 2131432247;
    public static int tvDialogTitle = 2131432248;
    public static int tvDiscountedPrice = 2131432249;
    public static int tvEmptyCampaignText = 2131432250;
    public static int tvErrorBar = 2131432251;
    public static int tvEta = 2131432252;
    public static int tvEtaTitle = 2131432253;
    public static int tvExplanation = 2131432254;
    public static int tvFinalPrice = 2131432255;
    public static int tvFinalPriceValue = 2131432256;
    public static int tvFoodReferralPart1 = 2131432257;
    public static int tvFoodReferralPart2 = 2131432258;
    public static int tvHaveAccountRegister = 2131432259;
    public static int tvHaveNoAccountRegister = 2131432260;
    public static int tvKurbanCondition = 2131432261;
    public static int tvKurbanDescription = 2131432262;
    public static int tvLotteryDate = 2131432263;
    public static int tvMasterpassDescription = 2131432264;
    public static int tvMemberConfirmedPhoneTextView = 2131432265;
    public static int tvMenuCategoryTitle = 2131432266;
    public static int tvMenuDetail = 2131432267;
    public static int tvMenuTitle = 2131432268;
    public static int tvMessage = 2131432269;
    public static int tvMinutesText = 2131432270;
    public static int tvMoneyAmount = 2131432271;
    public static int tvMoneyProAmount = 2131432272;
    public static int tvMoneyProTitle = 2131432273;
    public static int tvMoneyTitle = 2131432274;
    /**
     * tvName (2131432275) and tv_name (2131432362) differ only in naming style but hold different
     * ids. They are not interchangeable.
     */
    public static int tvName = 2131432275;
    public static int tvNoTax = 2131432276;
    public static int tvNote = 2131432277;
    public static int tvNoteTitle = 2131432278;
    public static int tvOrderAmount = 2131432279;
    public static int tvOrderAmountTitle = 2131432280;
    public static int tvOrderBagCount = 2131432281;
    public static int tvOrderBagPrice = 2131432282;
    public static int tvOrderBagTitle = 2131432283;
    public static int tvOrderNoteCounter = 2131432284;
    public static int tvOrderNoteTitle = 2131432285;
    public static int tvOrderPaymentMethod = 2131432286;
    public static int tvOrderSummaryCount = 2131432287;
    public static int tvOrderSummaryTitle = 2131432288;
    public static int tvPackageFoodMaterial = 2131432289;
    public static int tvPaymentMethodTitle = 2131432290;
    public static int tvPersonalInfoTitle = 2131432291;
    public static int tvPersonnelBonusAmount = 2131432292;
    public static int tvPersonnelBonusTitle = 2131432293;
    public static int tvPhoneNumber = 2131432294;
    public static int tvPrice = 2131432295;
    public static int tvPrizeCount = 2131432296;
    public static int tvPrizeName = 2131432297;
    public static int tvProductName = 2131432298;
    public static int tvProductTitle = 2131432299;
    /**
     * The numeric suffixes are part of the names only. tvReferralPart2 and tvReferralPart5 hold
     * the adjacent values 2131432301 and 2131432302, so the digit says nothing about the value.
     */
    public static int tvReferralPart1 = 2131432300;
    public static int tvReferralPart2 = 2131432301;
    public static int tvReferralPart5 = 2131432302;
    public static int tvReferralPart6 = 2131432303;
    public static int tvReferralPartOne = 2131432304;
    public static int tvReferralPartTwo = 2131432305;
    public static int tvReferralStatsBody = 2131432306;
    public static int tvReferralStatsCount = 2131432307;
    public static int tvReferralStatsTitle = 2131432308;
    public static int tvRegister = 2131432309;
    public static int tvRemainValueText = 2131432310;
    public static int tvRemainingTime = 2131432311;
    public static int tvRestaurantName = 2131432312;
    public static int tvRestaurantNameShort = 2131432313;
    public static int tvSearchCancel = 2131432314;
    public static int tvShoppingProcessTitle = 2131432315;
    public static int tvSkip = 2131432316;
    public static int tvSoldTicketStatus = 2131432317;
    /**
     * The value skips from 2131432317 to 2131432319 here. Code that walks these ids must not
     * assume a step of one.
     */
    public static int tvTitle = 2131432319;
    public static int tvTotalPrice = 2131432320;
    public static int tvTotalPriceTitle = 2131432321;
    public static int tvTotalText = 2131432322;
    public static int tvTotalWalletBalance = 2131432323;
    public static int tvTotalWalletBalanceTitle = 2131432324;
    public static int tvWalletBalanceDescription = 2131432325;
    public static int tvWalletCashbackAmount = 2131432326;
    public static int tvWalletCashbackTitle = 2131432327;
    public static int tvWidgetEmailVerifyDesc = 2131432328;
    public static int tvWidgetEmailVerifyTitle = 2131432329;
    public static int tv_alert = 2131432330;
    public static int tv_birthday_title = 2131432331;
    public static int tv_bottom_info_text = 2131432332;
    public static int tv_bottom_info_title = 2131432333;
    public static int tv_brand_info_description = 2131432334;
    public static int tv_card_number_title = 2131432335;
    public static int tv_card_owner_title = 2131432336;
    public static int tv_choose = 2131432337;
    public static int tv_clear_button = 2131432338;
    public static int tv_confirm_phone_number = 2131432339;
    public static int tv_deletion_message = 2131432340;
    public static int tv_description = 2131432341;
    public static int tv_dialog_message = 2131432342;
    public static int tv_dialog_title = 2131432343;
    public static int tv_dislike = 2131432344;
    public static int tv_dismiss_cancellation = 2131432345;
    public static int tv_email = 2131432346;
    public static int tv_expired_campaign_description = 2131432347;
    public static int tv_expired_campaign_title = 2131432348;
    public static int tv_filter_title = 2131432349;
    public static int tv_gender_title = 2131432350;
    public static int tv_help_tip = 2131432351;
    public static int tv_how_question = 2131432352;
    public static int tv_how_text = 2131432353;
    public static int tv_how_text_question = 2131432354;
    public static int tv_how_text_title = 2131432355;
    public static int tv_how_title = 2131432356;
    public static int tv_like = 2131432357;
    public static int tv_masked_card_number = 2131432358;
    public static int tv_mcc_sub_title = 2131432359;
    public static int tv_member_phone_number_title = 2131432360;
    public static int tv_message = 2131432361;
    public static int tv_name = 2131432362;
    public static int tv_name_title = 2131432363;
    public static int tv_nutritional_facts_title = 2131432364;
    public static int tv_page_title = 2131432365;
    public static int tv_permit_aggreement = 2131432366;
    public static int tv_phone = 2131432367;
    public static int tv_phone_number = 2131432368;
    public static int tv_phone_number_title = 2131432369;
    public static int tv_pick_region_warning = 2131432370;
    public static int tv_product_list_brand_desc = 2131432371;
    public static int tv_product_list_brand_title = 2131432372;
    public static int tv_product_list_desc = 2131432373;
    public static int tv_product_name = 2131432374;
    public static int tv_prompt = 2131432375;
    public static int tv_reason_question = 2131432376;
    public static int tv_reason_text = 2131432377;
    public static int tv_reason_text_question = 2131432378;
    public static int tv_reason_text_title = 2131432379;
    public static int tv_reason_title = 2131432380;
    public static int tv_selected_filters = 2131432381;
    public static int tv_surname_title = 2131432382;
    public static int tv_survey_description = 2131432383;
    public static int tv_survey_question = 2131432384;
    /**
     * tv_title (2131432385) is distinct from tvTitle (2131432319) despite the matching words.
     * Choose the field whose value matches the view being looked up.
     */
    public static int tv_title = 2131432385;
    public static int tv_topic = 2131432386;
    public static int tv_value = 2131432387;
    public static int twoSectionsConstraint = 2131432388;
    public static int twoStepIndicatorRateOrder = 2131432389;
    public static int txt_badge_left = 2131432390;
    public static int txt_badge_right = 2131432391;
    public static int underCuisinesLayout = 2131432394;
    public static int unitConversionTextView = 2131432396;
    /**
     * unit_conversion_text_view (2131432397) and unitConversionTextView (2131432396) are
     * neighbours in value but still two different ids.
     */
    public static int unit_conversion_text_view = 2131432397;
    public static int unit_switch = 2131432398;
    public static int unusableCouponImageView = 2131432401;
    public static int unusableCouponInfoTextView = 2131432402;
    public static int updateButton = 2131432404;
    public static int updateContactArrowImageView = 2131432405;
    public static int updateContactLayout = 2131432406;
    public static int updateContactTextView = 2131432407;
    public static int updateEmailArrowImageView = 2131432408;
    public static int updateEmailLayout = 2131432409;
    public static int updateEmailTextView = 2131432410;
    public static int useCurrentLocation = 2131432411;
    public static int user_info_layout = 2131432413;
    public static int usernameTextView = 2131432417;
    public static int valueTextView = 2131432419;
    public static int variantColorCheckFrameLayout = 2131432420;
    public static int variantColorCountTextview = 2131432421;
    public static int variantColorLinearLayout = 2131432422;
    public static int variantColorTextview = 2131432423;
    public static int variantColorTitleTextview = 2131432424;
    public static int verifiedTextView = 2131432425;
    public static int verifyButton = 2131432426;
    public static int verifyEmailLayout = 2131432427;
    public static int versionInfoTextView = 2131432428;
    public static int vertical = 2131432429;
    public static int view = 2131432432;
    /**
     * The digit in view4 is part of its name, not its position. view4 holds 2131432433 simply
     * because it sorts right after view (2131432432).
     */
    public static int view4 = 2131432433;
    public static int viewAlignerBottom = 2131432434;
    public static int viewAllTextView = 2131432435;
    public static int viewAutoCompleteDivider = 2131432436;
    public static int viewBorder = 2131432437;
    public static int viewBottomConstraintTouchBar = 2131432438;
    public static int viewBulletFirst = 2131432439;
    public static int viewBulletSecond = 2131432440;
    public static int viewCartStatus = 2131432441;
    public static int viewClickAddToCartArea = 2131432442;
    public static int viewCrossRetentionCampaignConditionsSpacer = 2131432443;
    public static int viewCrossRetentionCampaignEarningGoalSpacer = 2131432444;
    public static int viewDeliveryAddressDivider = 2131432445;
    public static int viewDeliveryPriceSpace = 2131432446;
    public static int viewDivider = 2131432447;
    public static int viewDividerActions = 2131432448;
    public static int viewDividerBottom = 2131432449;
    public static int viewDividerButtonInformativeTurnBack = 2131432450;
    public static int viewDividerCampaignsRootBottom = 2131432451;
    public static int viewDividerCampaignsRootTop = 2131432452;
    public static int viewDividerChips = 2131432453;
    public static int viewDividerFilter = 2131432454;
    public static int viewDividerOrderSummary = 2131432455;
    public static int viewDividerPastTop = 2131432456;
    public static int viewDividerProductInsuranceBottomSheet = 2131432457;
    public static int viewDividerTop = 2131432458;
    public static int viewEmpty = 2131432459;
    public static int viewExpandTouchArea = 2131432460;
    public static int viewExpandableCartInfoSeperator = 2131432461;
    public static int viewFavoriteFoodClickAddToCartArea = 2131432462;
    public static int viewFlipperRegionCard = 2131432463;
    public static int viewFoodBottomSheetBadgeInfoBadge = 2131432464;
    public static int viewFoodFavoriteMenuDivider = 2131432465;
    public static int viewFoodHomeSearchBarBottomMargin = 2131432466;
    public static int viewGiftedHoursCouponDetailDivider = 2131432467;
    public static int viewHorizontalDivider = 2131432468;
    public static int viewHorizontalDividerBottom = 2131432469;
    public static int viewHorizontalDividerInfo = 2131432470;
    public static int viewHorizontalDividerOrderInfoBottom = 2131432471;
    public static int viewHorizontalDividerOrderInfoTop = 2131432472;
    public static int viewHorizontalDividerTop = 2131432473;
    public static int viewKurbanConditionClickArea = 2131432474;
    public static int viewLeftBar = 2131432475;
    public static int viewLine = 2131432476;
    public static int viewLineOrderInfo = 2131432477;
    public static int viewLotteryCartPriceDivider = 2131432478;
    public static int viewMapPreviewFragmentContainerClickableArea = 2131432479;
    public static int viewNonStickyMargin = 2131432480;
    public static int viewOrderCapacitySeparator = 2131432481;
    public static int viewPager = 2131432482;
    /**
     * The "2" in names such as viewPager2HomeBanner is part of the name, not an index. These
     * fields sort among the other viewPager entries by character order, with '2' coming before
     * uppercase letters.
     */
    public static int viewPager2HomeBanner = 2131432483;
    public static int viewPager2HomeInlineBanners = 2131432484;
    public static int viewPager2ImagesSliderBanner = 2131432485;
    public static int viewPagerAddressList = 2131432486;
    public static int viewPagerBanner = 2131432487;
    public static int viewPagerCampaignsRoot = 2131432488;
    public static int viewPagerCheckoutPaymentBanner = 2131432489;
    public static int viewPagerFoodCampaigns = 2131432490;
    public static int viewPagerFoodFavourites = 2131432491;
    public static int viewPagerImageSlider = 2131432492;
    public static int viewPagerInbox = 2131432493;
    public static int viewPagerInfiniteScrollList = 2131432494;
    public static int viewPagerOnBoarding = 2131432495;
    public static int viewPagerPickupStoreCampaigns = 2131432496;
    public static int viewPagerStudentRegistrationPager = 2131432497;
    public static int viewPagerTabbedShoppingList = 2131432498;
    public static int viewPopularFoodsTopDivider = 2131432499;
    public static int viewProductListSuggestionOverlay = 2131432500;
    public static int viewProductSafetyDivider = 2131432501;
    public static int viewRecommendationCartAddButtonDivider = 2131432502;
    public static int viewRootBottomSheet = 2131432503;
    public static int viewSeparatorBottom = 2131432504;
    public static int viewSeparatorDeliveryType = 2131432505;
    public static int viewSeparatorPaymentMethods = 2131432506;
    public static int viewSeparatorPopularFilters = 2131432507;
    public static int viewSeparatorRestaurantScore = 2131432508;
    public static int viewSeparatorTop = 2131432509;
    public static int viewSeperatorMiddle = 2131432510;
    public static int viewSpacer = 2131432511;
    public static int viewStarDiscountWidgetTopDivider = 2131432512;
    public static int viewStatusBarColorLayout = 2131432513;
    public static int viewStubContent = 2131432514;
    public static int viewStudentCampaignDetailBottomDivider = 2131432515;
    public static int viewStudentCampaignDetailDivider = 2131432516;
    public static int viewStudentInfoTopAnchor = 2131432517;
    public static int viewStudentRegistrationActionButtonDivider = 2131432518;
    public static int viewStudentRegistrationStepIndicatorsDivider = 2131432519;
    public static int viewStudentVerificationDeniedDivider = 2131432520;
    public static int viewStudentVerificationProfileDivider = 2131432521;
    public static int viewSwitcher = 2131432522;
    public static int viewTopDivider = 2131432523;
    public static int viewTopDividerMenu = 2131432524;
    public static int viewTopWebBottomSheet = 2131432525;
    public static int viewTransparent = 2131432526;
    public static int viewVerticalDivider = 2131432527;
    public static int viewVerticalDividerLeft = 2131432528;
    public static int viewVerticalDividerOrderInfoLeft = 2131432529;
    public static int viewVerticalDividerOrderInfoRight = 2131432530;
    public static int viewVerticalDividerRight = 2131432531;
    public static int viewGartaRoRequiredIngredientsBackgroundAlpha = 2131432532;
    public static int viewWinnerLotteryHeaderBackground = 2131432533;
    public static int viewYoutubeOverlay = 2131432534;
    public static int viewYoutubeUnclickBottom = 2131432535;
    public static int viewYoutubeUnclickTop = 2131432536;
    public static int view_order_addition = 2131432538;
    /**
     * This is the largest step between neighbours: 2131432538 for view_order_addition, then
     * 2131432555 here, a difference of 17. Ranges between ids are not densely filled.
     */
    public static int voiceSearchButton = 2131432555;
    public static int voiceSearchServiceSelectionSearchButton = 2131432556;
    public static int walletBlockedUserLayout = 2131432557;
    public static int walletInfoLayout = 2131432558;
    public static int walletView = 2131432559;
    public static int warningTextView = 2131432560;
    public static int webView = 2131432562;
    /**
     * webViewAgreement (2131432563) and webviewAgreement (2131432581) differ only in the case of
     * one letter. Their values are 18 apart, and the wrong choice silently finds no view or a
     * different one.
     */
    public static int webViewAgreement = 2131432563;
    public static int webViewAuthentication = 2131432564;
    public static int webViewBottomSheet = 2131432565;
    public static int webViewChefRecommendation = 2131432566;
    public static int webViewContent = 2131432567;
    public static int webViewCreditCardThreeD = 2131432568;
    public static int webViewCrossRetentionCampaignConditions = 2131432569;
    public static int webViewCrossRetentionCampaignEarningGoal = 2131432570;
    public static int webViewDiscountDetail = 2131432571;
    public static int webViewDrawCombinedDescription = 2131432572;
    public static int webViewFinalizedLotteryDrawCombinedDescription = 2131432573;
    public static int webViewHealthyLife = 2131432574;
    public static int webViewHelpAndSupportWeb = 2131432575;
    public static int webViewLotteryInformative = 2131432576;
    public static int webViewProfile = 2131432577;
    /**
     * webview (2131432580) is a separate id from webView (2131432562). Because 'V' sorts before
     * 'v', all the webView* fields come before this one.
     */
    public static int webview = 2131432580;
    public static int webviewAgreement = 2131432581;
    public static int whereToDeliverOrderTextView = 2131432584;
    public static int why_layout = 2131432586;
    public static int widgetEmailVerify = 2131432588;
    public static int widgetStorePickUpInfo = 2131432589;
    /**
     * wrap_content is an ordinary positive id in this sequence, 2131432596. It carries no size
     * meaning, and any same-named constant elsewhere has a different value.
     */
    public static int wrap_content = 2131432596;
    public static int youtubePlayerView = 2131432602;
    public static int yp_brand_video_player = 2131432603;
    public static int zoomImageView = 2131432604;
    /**
     * The zxing_ fields sort last because 'z' is the highest leading character used. Their values
     * also rise with a step of 10 (2131432607 to 2131432617).
     */
    public static int zxing_barcode_surface = 2131432607;
    /**
     * The largest value, 2131432617, is 16,051,030 below Integer.MAX_VALUE (2147483647), so every
     * id here is positive and fits in an int. Arithmetic on ids can still overflow if the added
     * amount exceeds that margin.
     */
    public static int zxing_viewfinder_view = 2131432617;
}
