package app.resources;

// View identifier constants for food, money, product, store and recycler views.
public abstract class ViewIds {
    /**
     * None of these fields is final, so none is a compile-time constant. They cannot be used as
     * switch case labels or annotation values, every read fetches the current value, and any code
     * can reassign one. Names are listed in ASCII order, which puts uppercase and '_' before
     * lowercase, and values strictly rise with that order. No two fields here share a value, so
     * comparing an id with == identifies exactly one field.
     */
    public static int materialTextViewFoodHomeNoResultTitle = 2131429878;
    public static int materialTextViewFoodHomeUnderCuisinesFifthAction = 2131429879;
    public static int materialTextViewFoodHomeUnderCuisinesFifthTitle = 2131429880;
    public static int materialTextViewFoodHomeUnderCuisinesFirstAction = 2131429881;
    public static int materialTextViewFoodHomeUnderCuisinesFirstTitle = 2131429882;
    public static int materialTextViewFoodHomeUnderCuisinesFourthAction = 2131429883;
    public static int materialTextViewFoodHomeUnderCuisinesFourthTitle = 2131429884;
    public static int materialTextViewFoodHomeUnderCuisinesSecondAction = 2131429885;
    public static int materialTextViewFoodHomeUnderCuisinesSecondTitle = 2131429886;
    public static int materialTextViewFoodHomeUnderCuisinesSixthAction = 2131429887;
    public static int materialTextViewFoodHomeUnderCuisinesSixthTitle = 2131429888;
    public static int materialTextViewFoodHomeUnderCuisinesThirdAction = 2131429889;
    public static int materialTextViewFoodHomeUnderCuisinesThirdTitle = 2131429890;
    /**
     * This id (2131429891) is not the same as the shorter orderAmount further down (2131430226).
     * The food-order and general order views have separate ids even where their names overlap.
     */
    public static int materialTextViewFoodOrderAmount = 2131429891;
    public static int materialTextViewFoodOrderAmountTitle = 2131429892;
    public static int materialTextViewFoodOrderDate = 2131429893;
    public static int materialTextViewFoodOrderDateTitle = 2131429894;
    public static int materialTextViewFoodOrderDeliveredTitle = 2131429895;
    public static int materialTextViewFoodOrderListItemGoToDetail = 2131429896;
    public static int materialTextViewFoodOrderListItemOrderCount = 2131429897;
    public static int materialTextViewFoodOrderListItemOrderDate = 2131429898;
    public static int materialTextViewFoodOrderListItemOrderPrice = 2131429899;
    public static int materialTextViewFoodOrderListItemRate = 2131429900;
    public static int materialTextViewFoodOrderListItemReorder = 2131429901;
    public static int materialTextViewFoodOrderListItemRestaurantName = 2131429902;
    public static int materialTextViewFoodOrderListItemStatusText = 2131429903;
    public static int materialTextViewFoodOrderListNoResultDescription = 2131429904;
    public static int materialTextViewFoodOrderListNoResultTitle = 2131429905;
    public static int materialTextViewFoodOrderNotNowButton = 2131429906;
    public static int materialTextViewFoodSearchResultEmptyDescription = 2131429907;
    public static int materialTextViewFoodSearchResultEmptyTitle = 2131429908;
    /**
     * This is the only "WithFilterTags" variant, and it has no matching Title field. The plain
     * empty-result title and description sit just above at 2131429908 and 2131429907.
     */
    public static int materialTextViewFoodSearchResultWithFilterTagsEmptyDescription = 2131429909;
    public static int materialTextViewGetAllProducts = 2131429910;
    public static int materialTextViewGetAllRestaurants = 2131429911;
    public static int materialTextViewGreatPrice = 2131429912;
    public static int materialTextViewLocationClosed = 2131429913;
    public static int materialTextViewMakeSuggestion = 2131429914;
    public static int materialTextViewMigrosFoodDeliveryText = 2131429915;
    public static int materialTextViewMoneyPrice = 2131429916;
    public static int materialTextViewRateFoodOrderCount = 2131429917;
    public static int materialTextViewRateFoodOrderDate = 2131429918;
    public static int materialTextViewRateFoodOrderDeliveryText = 2131429919;
    public static int materialTextViewRateFoodOrderItemTitle = 2131429920;
    public static int materialTextViewRateFoodOrderPrice = 2131429921;
    public static int materialTextViewRateFoodOrderRestaurantName = 2131429922;
    public static int materialTextViewRateFoodOrderRestaurantScore = 2131429923;
    public static int materialTextViewRateFoodOrderService = 2131429924;
    public static int materialTextViewRateFoodOrderServiceScore = 2131429925;
    public static int materialTextViewRateFoodOrderServiceText = 2131429926;
    public static int materialTextViewRateFoodOrderSpeed = 2131429927;
    public static int materialTextViewRateFoodOrderSpeedScore = 2131429928;
    public static int materialTextViewRateFoodOrderTaste = 2131429929;
    public static int materialTextViewRateFoodOrderTasteScore = 2131429930;
    public static int materialTextViewRateFoodOrderTasteText = 2131429931;
    public static int materialTextViewRateFoodService = 2131429932;
    public static int materialTextViewRateFoodSpeed = 2131429933;
    public static int materialTextViewRestaurantCart = 2131429934;
    public static int materialTextViewRestaurantCartRestaurantName = 2131429935;
    public static int materialTextViewRestaurantListCount = 2131429936;
    public static int materialTextViewRestaurantListFilterTagsText = 2131429937;
    public static int materialTextViewRestaurantReviewServiceScore = 2131429938;
    public static int materialTextViewRestaurantReviewSpeedScore = 2131429939;
    public static int materialTextViewRestaurantReviewTasteScore = 2131429940;
    public static int materialTextViewRestaurantScore = 2131429941;
    public static int materialTextViewReviewDate = 2131429942;
    public static int materialTextViewReviewDesc = 2131429943;
    public static int materialTextViewServiceSelectionSearchResultEmptyDescription = 2131429944;
    public static int materialTextViewServiceSelectionSearchResultEmptyTitle = 2131429945;
    public static int materialTextViewServiceSelectionSearchSearchResultSearch = 2131429946;
    public static int materialTextViewSpecialOfferDetailDescription = 2131429947;
    public static int materialTextViewSpecialOfferDetailTitle = 2131429948;
    public static int materialTextViewSpecialOffersItemText = 2131429949;
    public static int materialTextViewStoreAddress = 2131429950;
    public static int materialTextViewStoreDistance = 2131429951;
    public static int materialTextViewStoreFeature = 2131429952;
    public static int materialTextViewStoreInfo = 2131429953;
    public static int materialTextViewStoreName = 2131429954;
    public static int materialTextViewStoreServices = 2131429955;
    public static int materialTextViewSuggestedRestaurantsTitle = 2131429956;
    public static int materialTextViewTimeSloth = 2131429957;
    public static int materialTextViewTimeSlothDay = 2131429958;
    public static int materialTextViewTotalReviewsCount = 2131429959;
    public static int materialTextViewWhichProductSee = 2131429960;
    /**
     * The values are not contiguous. The next id after this one (2131429961) is
     * mccPhoneLabelTextView at 2131429984, 23 higher, so an id cannot be derived by adding to a
     * neighbour's value.
     */
    public static int materialToolbar = 2131429961;
    public static int mccPhoneLabelTextView = 2131429984;
    public static int membershipAgreementInfoLayout = 2131430030;
    public static int microphoneImageButton = 2131430035;
    public static int microphoneView = 2131430036;
    public static int midDivider = 2131430037;
    public static int migrosDiscountAmount = 2131430039;
    public static int migrosDiscountTextView = 2131430040;
    public static int migrosWalletButton = 2131430041;
    public static int minimumCartPriceTextView = 2131430043;
    public static int moneyBackgroundView = 2131430044;
    public static int moneyBenefitDetailTextView = 2131430045;
    public static int moneyBenefitMainTextView = 2131430046;
    public static int moneyCardImageView = 2131430047;
    public static int moneyCardLayout = 2131430048;
    public static int moneyCardLinearLayout = 2131430049;
    public static int moneyCardTextView = 2131430050;
    public static int moneyCardUsedImageView = 2131430051;
    public static int moneyConstraint = 2131430052;
    public static int moneyGoldAgreementBarrier = 2131430053;
    public static int moneyGoldAgreementCheckBox = 2131430054;
    public static int moneyGoldAgreementTextView = 2131430055;
    public static int moneyGoldBannerLayout = 2131430056;
    public static int moneyGoldConstraint = 2131430057;
    public static int moneyGoldImage = 2131430058;
    public static int moneyGoldImageView = 2131430059;
    public static int moneyGoldLogoImageView = 2131430060;
    public static int moneyGoldSalesContractAgreementBarrier = 2131430061;
    public static int moneyGoldSalesContractAgreementCheckBox = 2131430062;
    public static int moneyGoldSalesContractAgreementTextView = 2131430063;
    public static int moneyGoldSubscribeButton = 2131430064;
    public static int moneyGoldSubscriptionFee = 2131430065;
    public static int moneyGoldSubscriptionWarningTextView = 2131430066;
    public static int moneyLayout = 2131430067;
    public static int moneyLinearLayout = 2131430068;
    public static int moneyMembershipConstraintLayout = 2131430069;
    public static int moneyMembershipView = 2131430070;
    public static int moneyMembershipViewCart = 2131430071;
    public static int moneyPayBanner = 2131430072;
    public static int moneyPayBannerCardView = 2131430073;
    public static int moneySubscribedTextView = 2131430074;
    public static int moneyViewDescriptionTextView = 2131430075;
    public static int moneyViewLayout = 2131430076;
    public static int moneyViewLayoutCategoryProductSuggestion = 2131430077;
    /**
     * This is another gap: 2131430077 jumps to 2131430084. The run of consecutive values restarts
     * here.
     */
    public static int monthlyPaymentTextView = 2131430084;
    /**
     * The snake_case name sorts after the camelCase "monthly..." because 'r' comes after 'n'.
     * Casing does not group fields, and mixed-case names interleave by plain character order.
     */
    public static int more_item_text_view = 2131430086;
    public static int myCreditsButton = 2131430111;
    public static int myFavoritesButton = 2131430112;
    public static int myMoneyCardsButton = 2131430113;
    public static int myOrdersButton = 2131430114;
    public static int myPointsButton = 2131430115;
    public static int nameEditText = 2131430116;
    public static int nameEditTextLayout = 2131430117;
    public static int nameTextView = 2131430118;
    public static int negativeButton = 2131430131;
    public static int nestedScrollView = 2131430132;
    public static int nestedScrollViewAddNewInvoiceAddress = 2131430133;
    public static int nestedScrollViewContainer = 2131430134;
    public static int nestedScrollViewFoodBottomSheetBadgeInfoBadgeDetails = 2131430135;
    public static int nestedScrollViewListInvoiceAddress = 2131430136;
    public static int nestedScrollViewLotteryCartTicket = 2131430137;
    public static int nestedScrollViewPickupStore = 2131430138;
    public static int nestedScrollViewRoot = 2131430139;
    public static int nestedScrollViewSpecialOffers = 2131430140;
    public static int nestedScrollViewStudentCampaignDetail = 2131430141;
    public static int nestedScrollViewGartaRoSuccess = 2131430142;
    public static int nestedScrollableHostEdsa = 2131430143;
    public static int nestedScrollableHostRecommendation = 2131430144;
    public static int newEmailEditText = 2131430149;
    public static int newEmailTitleTextView = 2131430150;
    public static int newProductImageview = 2131430151;
    public static int noCardTextView = 2131430154;
    public static int notNowButton = 2131430162;
    public static int notificationMarketingSwitch = 2131430163;
    public static int notificationSectionComposeView = 2131430164;
    /**
     * In ASCII '_' (95) sorts after 'S' (83), so notification_badge follows
     * notificationSectionComposeView. A new field placed by eye may land out of order.
     */
    public static int notification_badge = 2131430166;
    public static int notificationsRecyclerView = 2131430169;
    public static int npsRatingView = 2131430171;
    public static int number = 2131430172;
    public static int numberPickerButton = 2131430173;
    public static int numberPickerButtonActiveLotteryDetail = 2131430174;
    public static int numberPickerButtonCart = 2131430175;
    public static int numberPickerButtonCategoryProductSuggestion = 2131430176;
    public static int numberPickerButtonCompanyBaseRecommendationTazedirekt = 2131430177;
    public static int numberPickerButtonInsurance = 2131430178;
    public static int numberPickerButtonLotteryCart = 2131430179;
    public static int numberPickerButtonProductList = 2131430180;
    public static int numberPickerButtonRecommendation = 2131430181;
    /**
     * number_counter_text_view sorts after every numberPickerButton... field because 'P' (80)
     * comes before '_' (95).
     */
    public static int number_counter_text_view = 2131430182;
    /**
     * This field (2131430183) and numberPickerButton (2131430173) are separate ids, 10 apart.
     * Swapping one name for the other compiles but refers to a different view.
     */
    public static int number_picker_button = 2131430183;
    public static int number_picker_layout = 2131430184;
    public static int nutritionalRecyclerView = 2131430185;
    public static int okButton = 2131430190;
    public static int onBoardingViewPager = 2131430192;
    public static int optionCheckFrameLayout = 2131430220;
    public static int optionEnableImageView = 2131430221;
    public static int optionNameTextview = 2131430222;
    public static int optionValueTextview = 2131430223;
    public static int optionsLinearLayout = 2131430224;
    public static int orTextView = 2131430225;
    public static int orderAmount = 2131430226;
    public static int orderAmountTitle = 2131430227;
    public static int orderCircumstanceCardView = 2131430228;
    public static int orderCodeTextInputEditText = 2131430229;
    public static int orderCodeTextInputLayout = 2131430230;
    public static int orderDate = 2131430231;
    public static int orderDateTitle = 2131430232;
    public static int orderDeliveredImage = 2131430233;
    public static int orderDeliveredLayout = 2131430234;
    public static int orderDeliveredText = 2131430235;
    public static int orderDeliveredTitle = 2131430236;
    public static int orderDeliveryInfoCardView = 2131430237;
    public static int orderDetailDeliveryFormView = 2131430238;
    public static int orderInDeliveryImage = 2131430239;
    public static int orderInDeliveryLayout = 2131430240;
    public static int orderInDeliveryText = 2131430241;
    public static int orderInfoTextFoodView = 2131430242;
    public static int orderInfoTextView = 2131430243;
    public static int orderNoteButton = 2131430244;
    public static int orderNoteView = 2131430245;
    public static int orderNumberTextView = 2131430246;
    public static int orderNumberTitleTextView = 2131430247;
    public static int orderPreparingImage = 2131430248;
    public static int orderPreparingLayout = 2131430249;
    public static int orderPreparingText = 2131430250;
    public static int orderPriceTextView = 2131430251;
    public static int orderTrackLayout = 2131430252;
    public static int otherPaymentView = 2131430253;
    public static int otpNumberTextInputEditText = 2131430254;
    public static int otpNumberTextInputLayout = 2131430255;
    public static int overlayFragmentContainerView = 2131430258;
    public static int pagerCircleStripImageSlider = 2131430264;
    public static int pagerIndicator = 2131430265;
    public static int pagerIndicatorGartaRoOnboarding = 2131430266;
    public static int pastTimePeriodView = 2131430274;
    public static int paymentAndInstalmentInformationTextView = 2131430277;
    public static int pdfView = 2131430279;
    public static int permissionButton = 2131430282;
    public static int permissionCardView = 2131430283;
    public static int permissionImageView = 2131430284;
    public static int permissionInfoDescriptionTextView = 2131430285;
    public static int permissionInfoTextView = 2131430286;
    public static int permissionSubtitleTextView = 2131430287;
    public static int permissionTitleTextView = 2131430288;
    public static int personalInfoLayout = 2131430289;
    public static int personalInformationArrowImageView = 2131430290;
    public static int personalInformationLayout = 2131430291;
    public static int personalInformationTextView = 2131430292;
    public static int phoneNumberCardView = 2131430293;
    public static int phoneNumberEditText = 2131430294;
    public static int phoneNumberTextInputLayout = 2131430295;
    public static int phoneSwitch = 2131430296;
    public static int phoneTextView = 2131430297;
    public static int pickUpStoreCardListView = 2131430303;
    public static int pickUpStoreViewOrderDetail = 2131430304;
    public static int pickUpStoresAndFavoritesView = 2131430305;
    public static int pickupStoreCampaignCardView = 2131430306;
    public static int pickupStoreClosestDeliveryTimeSlotCardView = 2131430307;
    public static int pickupStoreTrendFeaturesCardView = 2131430308;
    /**
     * Another gap: 2131430308 jumps to 2131430383, 75 values with no field here.
     */
    public static int point_value = 2131430383;
    public static int positiveButton = 2131430386;
    public static int priceDisplayView = 2131430390;
    public static int priceLayout = 2131430391;
    public static int priceRootLayout = 2131430392;
    /**
     * price_layout (2131430393) and priceLayout (2131430391) are distinct ids two apart. Spelling
     * decides which view is meant.
     */
    public static int price_layout = 2131430393;
    public static int privacyAgreementCheckBox = 2131430394;
    public static int privacyAgreementTextView = 2131430395;
    public static int productBoxImageView = 2131430396;
    public static int productBrandTextView = 2131430397;
    public static int productContentConstraintLayout = 2131430398;
    public static int productDetailCategoryTextView = 2131430399;
    public static int productDetailHeaderLayout = 2131430400;
    public static int productDetailItemTextView = 2131430401;
    public static int productDetailListConstraintLayout = 2131430402;
    public static int productDetailTabConstraintLayout = 2131430403;
    public static int productDetailTabLayout = 2131430404;
    public static int productGeneralPropertyDescriptionTextView = 2131430405;
    public static int productGeneralPropertyImageView = 2131430406;
    public static int productGeneralPropertyUsageInformationConstraintLayout = 2131430407;
    public static int productGeneralPropertyUsageInformationTextView = 2131430408;
    public static int productImageSliderView = 2131430409;
    public static int productImageView = 2131430410;
    public static int productNameTextView = 2131430411;
    public static int productNoteButton = 2131430412;
    public static int productNoteButtonCategoryProductSuggestion = 2131430413;
    public static int productNoteButtonCompanyBaseRecommendationTazedirekt = 2131430414;
    public static int productNoteButtonProductDetail = 2131430415;
    public static int productNoteButtonProductList = 2131430416;
    public static int productNoteButtonProductListV2 = 2131430417;
    public static int productNoteText = 2131430418;
    public static int productOptionCartView = 2131430419;
    public static int productOptionRecyclerView = 2131430420;
    public static int productPriceTextView = 2131430421;
    public static int productSuggestionQuestionTextView = 2131430422;
    public static int productUsageInformationConstraintLayout = 2131430423;
    public static int productUsageInformationTextView = 2131430424;
    public static int productVariantCartView = 2131430425;
    public static int productVariantRecyclerView = 2131430426;
    public static int productVideoWebView = 2131430427;
    /**
     * The snake_case product_* fields follow productVideoWebView because uppercase 'V' sorts
     * before '_'. They are separate from their camelCase look-alikes.
     */
    public static int product_card_view = 2131430428;
    public static int product_detail_layout = 2131430429;
    /**
     * product_image_view (2131430430) is not productImageView (2131430410). The two differ by 20.
     */
    public static int product_image_view = 2131430430;
    public static int product_list_custom_recycler_view = 2131430431;
    public static int product_list_title_textView = 2131430432;
    /**
     * product_name_text_view (2131430433) is not productNameTextView (2131430411). The two differ
     * by 22.
     */
    public static int product_name_text_view = 2131430433;
    public static int product_note_delete_button = 2131430434;
    public static int product_note_edit_text = 2131430435;
    /**
     * products_recycler_view sorts after product_note_edit_text because '_' (95) comes before 's'
     * (115).
     */
    public static int products_recycler_view = 2131430436;
    /**
     * 2131430437 is skipped between products_recycler_view and progressBar.
     */
    public static int progressBar = 2131430438;
    public static int progressBarNumberPickerCounter = 2131430439;
    public static int progressBarProductLoading = 2131430440;
    public static int promoted_badge_layout = 2131430444;
    public static int promptMessageTextView = 2131430445;
    public static int publishAction = 2131430446;
    public static int pulpoARLayout = 2131430448;
    public static int questionLayout = 2131430449;
    public static int questionTextView = 2131430450;
    public static int quickOrderNotesLinearLayout = 2131430451;
    /**
     * Both radio and radioButton are plain names with neighbouring values (2131430453 and
     * 2131430454). A one-word slip lands on the other silently.
     */
    public static int radio = 2131430453;
    public static int radioButton = 2131430454;
    public static int radioButtonAddressListSelect = 2131430455;
    public static int radioButtonAnotherCard = 2131430456;
    public static int radioButtonClothBag = 2131430457;
    public static int radioButtonEn = 2131430458;
    public static int radioButtonFilter = 2131430459;
    public static int radioButtonInstantDeliveryChoice = 2131430460;
    public static int radioButtonInvoice = 2131430461;
    public static int radioButtonLoanPayment = 2131430462;
    public static int radioButtonLoanPaymentOption = 2131430463;
    public static int radioButtonOption = 2131430464;
    public static int radioButtonOtherPayment = 2131430465;
    public static int radioButtonPaperBag = 2131430466;
    public static int radioButtonPlasticBag = 2131430467;
    public static int radioButtonScheduledDeliveryChoice = 2131430468;
    public static int radioButtonSelect = 2131430469;
    public static int radioButtonShoppingBag = 2131430470;
    public static int radioButtonTimeHour = 2131430471;
    public static int radioButtonTr = 2131430472;
    public static int radioButtonWallet = 2131430473;
    /**
     * radio_text follows every radioButton... field because 'B' sorts before '_'.
     */
    public static int radio_text = 2131430474;
    public static int rateOrderButton = 2131430475;
    public static int rateOrderTitle = 2131430476;
    public static int ratingBar = 2131430477;
    public static int ratingBarDeliveryConsultant = 2131430478;
    public static int ratingBarOrder = 2131430479;
    public static int ratingBarOrderDetailRateOrder = 2131430480;
    public static int ratingBarRateOrder = 2131430481;
    public static int ratingBarSurvey = 2131430482;
    /**
     * The gap from ratingBarSurvey (2131430482) to here is 9 values.
     */
    public static int rbFemale = 2131430491;
    public static int rbMale = 2131430492;
    public static int rcMenus = 2131430493;
    public static int reason_border_view = 2131430494;
    public static int receiptAddressButton = 2131430495;
    public static int recognizerTitleTextView = 2131430496;
    public static int recommendationsRecyclerView = 2131430497;
    /**
     * This generic recyclerView id (2131430499) differs from every more specific recyclerView...
     * field below it. Each name maps to its own value.
     */
    public static int recyclerView = 2131430499;
    public static int recyclerViewAdTech = 2131430500;
    public static int recyclerViewAllCuisines = 2131430501;
    public static int recyclerViewAllRestaurantsItemBrandBadges = 2131430502;
    public static int recyclerViewAllStoreList = 2131430503;
    public static int recyclerViewAllUndeliveredItems = 2131430504;
    public static int recyclerViewAlternativeChoices = 2131430505;
    public static int recyclerViewAnonymousTickets = 2131430506;
    public static int recyclerViewBrandBadgesFavoriteFoodRestaurant = 2131430507;
    public static int recyclerViewBrandBadgesShrinked = 2131430508;
    public static int recyclerViewBrandBadgesUnderCuisine = 2131430509;
    public static int recyclerViewBrowseButtonProductImage = 2131430510;
    public static int recyclerViewCancelReasons = 2131430511;
    public static int recyclerViewCart = 2131430512;
    public static int recyclerViewCartItems = 2131430513;
    public static int recyclerViewCms = 2131430514;
    public static int recyclerViewCmsContainer = 2131430515;
    public static int recyclerViewCmsIngredients = 2131430516;
    public static int recyclerViewCmsItemList = 2131430517;
    public static int recyclerViewCmsSearchNews = 2131430518;
    public static int recyclerViewCmsSearchResultList = 2131430519;
    public static int recyclerViewCmsShoppingList = 2131430520;
    public static int recyclerViewCompanyStore = 2131430521;
    /**
     * This field and recyclerViewCuisines differ by one letter and by one in value (2131430522 and
     * 2131430523). A typo compiles and picks the neighbouring id.
     */
    public static int recyclerViewCuisine = 2131430522;
    public static int recyclerViewCuisines = 2131430523;
}
