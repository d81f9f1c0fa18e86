package app.resources;

// View resource identifiers for recycler views, layouts, cards and other widgets.
public abstract class ViewIds {
    /**
     * Holds int view ids as public static fields that are not final. They are therefore not
     * compile-time constants: javac does not copy their values into other classes, every read
     * fetches the field's current value, and none of them can be used as a case label in a switch.
     * Any assignment at runtime changes the id that every later reader sees. The class is abstract
     * and has only static members, so it is never created with new and is read through the class
     * name. Across this list the values run from 2131430524 to 2131431069, a span of 545. All are
     * positive and well inside int range. Values rise in the same order as the names sort by
     * character code, which is why mixed spellings of similar names end up far apart.
     */
    public static int recyclerViewCuisinesTopBanner = 2131430524;
    public static int recyclerViewDeliveryAddressList = 2131430525;
    public static int recyclerViewDeliveryDays = 2131430526;
    public static int recyclerViewDeliveryFee = 2131430527;
    public static int recyclerViewDeliveryFormUndeliveredItems = 2131430528;
    public static int recyclerViewDeliveryTimeSlots = 2131430529;
    public static int recyclerViewDynamicBanners = 2131430530;
    public static int recyclerViewEcoSystemCampaignDetail = 2131430531;
    public static int recyclerViewEdsa = 2131430532;
    public static int recyclerViewEndpointSelection = 2131430533;
    public static int recyclerViewFamousRestaurants = 2131430534;
    public static int recyclerViewFaq = 2131430535;
    public static int recyclerViewFavoriteFoodRestaurantMenu = 2131430536;
    public static int recyclerViewFavoriteRestaurants = 2131430537;
    public static int recyclerViewFavouriteDynamicPages = 2131430538;
    public static int recyclerViewFeaturedHighlights = 2131430539;
    public static int recyclerViewFinalizedLotteryWinnerTickets = 2131430540;
    public static int recyclerViewFoodActiveOrder = 2131430541;
    public static int recyclerViewFoodCartEmptyRestaurantList = 2131430542;
    public static int recyclerViewFoodCouponDetailProductsList = 2131430543;
    public static int recyclerViewFoodFavourites = 2131430544;
    public static int recyclerViewFoodHomeOrderHistory = 2131430545;
    public static int recyclerViewFoodMinimumOrderAmountRecommendations = 2131430546;
    public static int recyclerViewFoodOrderDetailSupportItems = 2131430547;
    public static int recyclerViewFoodOrderDiscounts = 2131430548;
    public static int recyclerViewFoodOrderList = 2131430549;
    public static int recyclerViewFoodSearchTrendKeywords = 2131430550;
    /**
     * recyclerViewFoodsResult and the next field, recyclerViewFoodsResults, differ only by a
     * trailing s but are separate ids (2131430551 and 2131430552). A lookup with one never finds a
     * view registered under the other.
     */
    public static int recyclerViewFoodsResult = 2131430551;
    public static int recyclerViewFoodsResults = 2131430552;
    public static int recyclerViewFreeBoxFieldFood = 2131430553;
    public static int recyclerViewFreeDeliveryRecommendations = 2131430554;
    public static int recyclerViewHelpAndSupport = 2131430555;
    public static int recyclerViewHighlightedFilters = 2131430556;
    public static int recyclerViewHomeCategories = 2131430557;
    public static int recyclerViewInfiniteProducts = 2131430558;
    public static int recyclerViewInstallmentInfo = 2131430559;
    public static int recyclerViewInstallmentPrice = 2131430560;
    public static int recyclerViewInvoiceAddressList = 2131430561;
    public static int recyclerViewInvoiceAddresses = 2131430562;
    public static int recyclerViewItemOrderCapacityDayTimeSlots = 2131430563;
    public static int recyclerViewItems = 2131430564;
    public static int recyclerViewKitchens = 2131430565;
    public static int recyclerViewLegalDetails = 2131430566;
    public static int recyclerViewLoanPaymentOption = 2131430567;
    public static int recyclerViewLotteryCartTicket = 2131430568;
    public static int recyclerViewLotteryResult = 2131430569;
    public static int recyclerViewMasterpassCard = 2131430570;
    public static int recyclerViewMayaRecommendations = 2131430571;
    public static int recyclerViewNearbyRestaurants = 2131430572;
    public static int recyclerViewNpsReasonItems = 2131430573;
    public static int recyclerViewOptions = 2131430574;
    public static int recyclerViewOrderDetailSupportItems = 2131430575;
    public static int recyclerViewOrderDiscounts = 2131430576;
    public static int recyclerViewOrderIssueStatuses = 2131430577;
    public static int recyclerViewOrderIssues = 2131430578;
    public static int recyclerViewOrderRefunds = 2131430579;
    public static int recyclerViewPaymentMethods = 2131430580;
    public static int recyclerViewPaymentTypes = 2131430581;
    public static int recyclerViewPickupStoreFilter = 2131430582;
    public static int recyclerViewPointsOrCheques = 2131430583;
    public static int recyclerViewPopularFoodItems = 2131430584;
    public static int recyclerViewPreviouslyAddedProducts = 2131430585;
    public static int recyclerViewProductDetailCategory = 2131430586;
    public static int recyclerViewProductDetailCrossRecommendations = 2131430587;
    public static int recyclerViewProductDetailList = 2131430588;
    public static int recyclerViewProductDetailMayaRecommendations = 2131430589;
    public static int recyclerViewProductDetailSimilarRecommendations = 2131430590;
    public static int recyclerViewProducts = 2131430591;
    /**
     * recyclerViewProdutcs is its own field, distinct from recyclerViewProducts (2131430592
     * against 2131430591). The spelling is part of the identifier, so renaming it changes every
     * reference to it.
     */
    public static int recyclerViewProdutcs = 2131430592;
    public static int recyclerViewProgressBar = 2131430593;
    public static int recyclerViewQuickActions = 2131430594;
    public static int recyclerViewRateFoodOrderDelivery = 2131430595;
    public static int recyclerViewRateFoodOrderService = 2131430596;
    public static int recyclerViewRateFoodOrderTaste = 2131430597;
    public static int recyclerViewRecommendation = 2131430598;
    public static int recyclerViewRecommendationCart = 2131430599;
    public static int recyclerViewRecommendations = 2131430600;
    public static int recyclerViewRecommendationsForCart = 2131430601;
    public static int recyclerViewRestaurantDetailBadges = 2131430602;
    public static int recyclerViewRestaurantDetailDetailedBadges = 2131430603;
    public static int recyclerViewRestaurantList = 2131430604;
    public static int recyclerViewRestaurantReviews = 2131430605;
    public static int recyclerViewRestaurantSearchResultItemChild = 2131430606;
    public static int recyclerViewRestaurantsResult = 2131430607;
    public static int recyclerViewScheduledDeliveryDays = 2131430608;
    public static int recyclerViewSearchChainRestaurants = 2131430609;
    public static int recyclerViewSearchHistory = 2131430610;
    public static int recyclerViewSearchRestaurantTrendKeywords = 2131430611;
    public static int recyclerViewSearchResult = 2131430612;
    public static int recyclerViewSearchResultList = 2131430613;
    public static int recyclerViewSearchResultsCuisines = 2131430614;
    public static int recyclerViewServiceSelection = 2131430615;
    public static int recyclerViewServiceSelectionSearchHistory = 2131430616;
    public static int recyclerViewShoppingList = 2131430617;
    public static int recyclerViewSortByOptions = 2131430618;
    public static int recyclerViewSpecialDiscounts = 2131430619;
    public static int recyclerViewSpecialOffers = 2131430620;
    public static int recyclerViewSpecialOffersList = 2131430621;
    public static int recyclerViewStarDiscountRestaurants = 2131430622;
    public static int recyclerViewStoreList = 2131430623;
    public static int recyclerViewStoreServices = 2131430624;
    public static int recyclerViewStudentBrandCampaigns = 2131430625;
    public static int recyclerViewStudentVerificationGuides = 2131430626;
    public static int recyclerViewSuggestedRestaurants = 2131430627;
    public static int recyclerViewTickets = 2131430628;
    public static int recyclerViewTimeSelectionGiftedHours = 2131430629;
    public static int recyclerViewTimeSlots = 2131430630;
    public static int recyclerViewUnRated = 2131430631;
    public static int recyclerViewUnRatedHemen = 2131430632;
    public static int recyclerViewUnavailableItemDialogItems = 2131430633;
    /**
     * The UnderCuisines suffixes sort as words, not by position: Fifth, First, Fourth, Second,
     * Sixth, Third. First is 2131430635 while Fifth is 2131430634. Picking one of the six by index
     * needs an explicit name mapping, because adding n to First's value does not give the nth one.
     */
    public static int recyclerViewUnderCuisinesFifth = 2131430634;
    public static int recyclerViewUnderCuisinesFirst = 2131430635;
    public static int recyclerViewUnderCuisinesFourth = 2131430636;
    public static int recyclerViewUnderCuisinesSecond = 2131430637;
    public static int recyclerViewUnderCuisinesSixth = 2131430638;
    public static int recyclerViewUnderCuisinesThird = 2131430639;
    public static int recyclerViewViewOrderDetailBasketCampaignChips = 2131430640;
    public static int recyclerViewGartaRoIngredients = 2131430641;
    public static int recyclerViewWinnerLotteries = 2131430642;
    public static int referralInvitationTextView = 2131430659;
    public static int regionCardView = 2131430660;
    public static int regionInfoCardView = 2131430661;
    public static int regionTextView = 2131430662;
    public static int registerButton = 2131430663;
    public static int registerMoneyButton = 2131430664;
    public static int registrationSuccessConstraint = 2131430665;
    public static int registrationSuccessTextView = 2131430666;
    public static int regular_price_text_view = 2131430667;
    public static int relativeLayoutAllRestaurantsItem = 2131430668;
    public static int relativeLayoutBrandBadges = 2131430669;
    public static int relativeLayoutCampaignRestaurantsItem = 2131430670;
    public static int relativeLayoutCampaignRestaurantsItemMore = 2131430671;
    public static int relativeLayoutCart = 2131430672;
    public static int relativeLayoutFavoriteFoodRestaurantPhoto = 2131430673;
    public static int relativeLayoutFoodActiveOrdersParent = 2131430674;
    public static int relativeLayoutFoodHomeEmptyContent = 2131430675;
    public static int relativeLayoutFoodHomeNearbyRestaurants = 2131430676;
    public static int relativeLayoutFoodHomeNoResultSelectAnotherAddress = 2131430677;
    /**
     * The six relativeLayoutFoodHomeUnderCuisines ids follow the same word order as the
     * recyclerViewUnderCuisines ids above. First is 2131430679 and Fifth is 2131430678, so the two
     * groups can only be paired by name, never by offset.
     */
    public static int relativeLayoutFoodHomeUnderCuisinesFifth = 2131430678;
    public static int relativeLayoutFoodHomeUnderCuisinesFirst = 2131430679;
    public static int relativeLayoutFoodHomeUnderCuisinesFourth = 2131430680;
    public static int relativeLayoutFoodHomeUnderCuisinesSecond = 2131430681;
    public static int relativeLayoutFoodHomeUnderCuisinesSixth = 2131430682;
    public static int relativeLayoutFoodHomeUnderCuisinesThird = 2131430683;
    public static int relativeLayoutFoodOrderEmptyContent = 2131430684;
    public static int relativeLayoutFoodOrderListItemButtons = 2131430685;
    public static int relativeLayoutFoodOrderListItemParent = 2131430686;
    public static int relativeLayoutFoodOrderListShowAllRestaurants = 2131430687;
    public static int relativeLayoutItemStatus = 2131430688;
    public static int relativeLayoutLegalDetail = 2131430689;
    public static int relativeLayoutProductDetailHeaderSaleable = 2131430690;
    public static int relativeLayoutProductListSaleable = 2131430691;
    public static int relativeLayoutRateFoodOrderImageBadge = 2131430692;
    public static int relativeLayoutRegistrationBenefits = 2131430693;
    public static int relativeLayoutRestaurantSearchResultRemoveFilter = 2131430694;
    public static int relativeLayoutRestaurantSearchResultShowAllRestaurants = 2131430695;
    public static int relativeLayoutRoot = 2131430696;
    public static int relativeLayoutRootScreenCart = 2131430697;
    public static int relativeLayoutService = 2131430698;
    public static int relativeLayoutServiceSelectionSearchResultParent = 2131430699;
    public static int relativeLayoutServiceSelectionSearchResultShowAllRestaurants = 2131430700;
    public static int relativeLayoutShrinkedPhoto = 2131430701;
    public static int relativeLayoutSpecialOfferDetailGoToRestaurants = 2131430702;
    public static int relativeLayoutSpeed = 2131430703;
    public static int relativeLayoutTaste = 2131430704;
    public static int remainingTime = 2131430705;
    public static int remainingTimeCardView = 2131430706;
    public static int remainingTimeText = 2131430707;
    public static int restaurantAnswerCardView = 2131430718;
    public static int restaurantAnswerTextView = 2131430719;
    public static int restaurantDiscountBadge = 2131430720;
    public static int restaurantDiscountBadgeRestaurantDetail = 2131430721;
    public static int returnCodeCopyImageView = 2131430723;
    public static int returnCodeLabelTextView = 2131430724;
    public static int returnCodeTextView = 2131430725;
    public static int returnHomeButton = 2131430726;
    public static int returnInfoImageView = 2131430727;
    public static int returnInfoLayout = 2131430728;
    public static int returnInfoTextView = 2131430729;
    public static int returnOrderDetailButton = 2131430730;
    public static int returnShipmentButton = 2131430731;
    public static int returnShipmentExpirationCodeTextView = 2131430732;
    public static int returnShipmentIconFrameLayout = 2131430733;
    public static int returnShipmentInfoTextView = 2131430734;
    public static int returnShipmentProcessFollowUpInfoTextView = 2131430735;
    public static int rewardTextView = 2131430751;
    public static int rgGenderGroup = 2131430752;
    public static int richTextView = 2131430753;
    public static int rightArrowImageView = 2131430755;
    /**
     * root, rootLayout and root_layout are three different ids (2131430777, 2131430783 and
     * 2131430789). Code that finds a view by one of them does not match the other two.
     */
    public static int root = 2131430777;
    public static int rootCardView = 2131430778;
    public static int rootCardViewSpecialCategoryRounded = 2131430779;
    public static int rootConstraintLayout = 2131430780;
    public static int rootConstraintSpecialCategoryRounded = 2131430781;
    public static int rootLayout = 2131430783;
    public static int rootLinearLayoutReferral = 2131430784;
    public static int rootSpecialCategoryCardView = 2131430785;
    /**
     * root_card_view (2131430786) and rootCardView (2131430778) are separate fields. The
     * underscore form sorts after every camelCase rootX name because '_' is code 95, above the
     * uppercase letters (65 to 90).
     */
    public static int root_card_view = 2131430786;
    public static int root_constraint = 2131430787;
    public static int root_frame_layout = 2131430788;
    public static int root_layout = 2131430789;
    public static int root_scroll_view = 2131430790;
    public static int rowCartDiscount = 2131430793;
    public static int rowDeliveryOrderAmount = 2131430794;
    public static int rowDeliveryPrice = 2131430795;
    public static int rowInstantDiscount = 2131430796;
    public static int rowMigrosDiscountQuick = 2131430797;
    public static int rowProductCount = 2131430798;
    public static int rowSpecialDiscount = 2131430799;
    public static int rowStarDiscount = 2131430800;
    public static int rvActiveLottery = 2131430804;
    public static int rvAutoComplete = 2131430805;
    public static int rvCartItems = 2131430806;
    public static int rvCategories = 2131430807;
    public static int rvFreeOptions = 2131430808;
    public static int rvLoginHistory = 2131430809;
    public static int rvMenuCategory = 2131430810;
    public static int rvNote = 2131430811;
    /**
     * Underscore names follow camelCase names with the same prefix, since '_' (95) sorts after
     * uppercase letters and before lowercase ones (97 to 122). For example, rvNote is 2131430811
     * and rv_aggregation_groups is 2131430812.
     */
    public static int rv_aggregation_groups = 2131430812;
    public static int rv_attribute_tags = 2131430813;
    public static int saveButton = 2131430815;
    public static int save_cart_button = 2131430816;
    public static int save_product_note_button = 2131430819;
    public static int savedAddressesRecyclerView = 2131430820;
    public static int scaleRatingBarRateFoodOrderDelivery = 2131430823;
    public static int scaleRatingBarRateFoodOrderService = 2131430824;
    public static int scaleRatingBarRateFoodOrderTaste = 2131430825;
    public static int scannerTitleTextView = 2131430827;
    public static int screen_account_root_layout = 2131430829;
    public static int screen_checkout_timeslot_root_layout = 2131430830;
    public static int screen_faq = 2131430831;
    public static int screen_home_root_layout = 2131430832;
    public static int scroll = 2131430833;
    /**
     * scrollView and scrollview differ only in letter case. Java identifiers are case-sensitive,
     * so these are two fields with different values (2131430836 and 2131430851), and using the
     * wrong one finds a different view or none.
     */
    public static int scrollView = 2131430836;
    public static int scrollViewAddLocationForm = 2131430837;
    public static int scrollViewCheckoutSuccess = 2131430838;
    public static int scrollViewFilters = 2131430839;
    public static int scrollViewFoodCouponDetailContent = 2131430840;
    public static int scrollViewFoodRateOrder = 2131430841;
    public static int scrollViewFoodSearchResultEmptyView = 2131430842;
    public static int scrollViewMain = 2131430843;
    public static int scrollViewProductInsuranceBottomSheet = 2131430844;
    public static int scrollViewRateOrder = 2131430845;
    public static int scrollViewReferralText = 2131430846;
    public static int scrollViewRegister = 2131430847;
    public static int scrollview = 2131430851;
    public static int searchBarConstraintLayout = 2131430852;
    public static int searchHistoryRecyclerView = 2131430853;
    public static int searchLayout = 2131430854;
    public static int searchTextInputEditText = 2131430855;
    public static int searchTextInputLayout = 2131430856;
    public static int secondQuotaCardView = 2131430867;
    public static int secondQuotaTextView = 2131430868;
    public static int secondaryPaymentTypeTextView = 2131430869;
    public static int sectioning_adapter_tag_key_view_viewholder = 2131430871;
    public static int seeAllButton = 2131430872;
    public static int seeAllOrdersTextView = 2131430873;
    public static int seeAllResults = 2131430874;
    public static int seekBarDeliveryDuration = 2131430877;
    public static int seekBarMinCost = 2131430878;
    public static int seekBarScore = 2131430879;
    public static int selectCategoryButton = 2131430880;
    public static int selectTimeView = 2131430881;
    public static int selectableCardViewRoot = 2131430883;
    public static int sendButton = 2131430887;
    public static int sendCodeAgainTextView = 2131430888;
    public static int separator = 2131430889;
    public static int separatorInformationViewBottom = 2131430890;
    public static int separatorInformationViewTop = 2131430891;
    public static int separatorItemOrderCapacityDayBottom = 2131430892;
    public static int separatorWalletBalance = 2131430893;
    public static int serviceSelectionConstraintLayout = 2131430894;
    public static int serviceSelectionFrameLayout = 2131430895;
    public static int serviceSelectionQrView = 2131430896;
    public static int shapeableBottomMButton = 2131430897;
    public static int shapeableImageViewAllRestaurantsShrinkedPhoto = 2131430898;
    public static int shapeableImageViewBanner = 2131430899;
    public static int shapeableImageViewFamousRestaurantItemPhoto = 2131430900;
    public static int shapeableImageViewFavoriteFoodRestaurantPhoto = 2131430901;
    public static int shapeableImageViewFoodOrderListItemPhoto = 2131430902;
    public static int shapeableImageViewSpecialOffersItemDetail = 2131430903;
    /**
     * shapeableImageViewText1 to shapeableImageViewText5 are consecutive, running 2131430904 to
     * 2131430908, so Text1 plus 4 equals Text5 here. This holds only while no other name sorts
     * between them, so reference each one by name.
     */
    public static int shapeableImageViewText1 = 2131430904;
    public static int shapeableImageViewText2 = 2131430905;
    public static int shapeableImageViewText3 = 2131430906;
    public static int shapeableImageViewText4 = 2131430907;
    public static int shapeableImageViewText5 = 2131430908;
    public static int shareAction = 2131430909;
    public static int shimmerLayoutSkeletonLoading = 2131430913;
    public static int shipmentInfoLinearLayout = 2131430914;
    public static int shopping_list_name_text_view = 2131430915;
    /**
     * shopping_list_recycler_view and recyclerViewShoppingList are distinct ids (2131430916 and
     * 2131430617) despite naming the same kind of widget.
     */
    public static int shopping_list_recycler_view = 2131430916;
    public static int shopping_list_show_all_text_view = 2131430917;
    public static int shopping_lists_banners_recycler_view = 2131430918;
    public static int shopping_lists_recycler_view = 2131430919;
    public static int showMoreButton = 2131430923;
    public static int showMoreTextView = 2131430924;
    public static int showOrderButton = 2131430925;
    public static int showProductsButton = 2131430926;
    public static int showStarDiscountWidgetCart = 2131430927;
    public static int similarProductPreferencesLayout = 2131430929;
    public static int sliderAllRestaurantsItemHeroProducts = 2131430934;
    public static int sliderAllRestaurantsItemShrinkedHeroProducts = 2131430935;
    public static int sliderBannerViewPager2 = 2131430936;
    public static int sliderDynamicPagePart = 2131430937;
    /**
     * The sliderDynamicPagePart variants are separate ids, each for its own slider. Top, Bottom
     * and Middle, with or without a suffix, do not share a value; Top is 2131430942 and
     * TopForHemen is 2131430943.
     */
    public static int sliderDynamicPagePartBottomBackup = 2131430938;
    public static int sliderDynamicPagePartBottomForHemen = 2131430939;
    public static int sliderDynamicPagePartMiddleBackup = 2131430940;
    public static int sliderDynamicPagePartMiddleForHemen = 2131430941;
    public static int sliderDynamicPagePartTop = 2131430942;
    public static int sliderDynamicPagePartTopForHemen = 2131430943;
    public static int sliderFoodHomeHeroProducts = 2131430944;
    public static int sliderIndicator = 2131430945;
    public static int sliderShoppingListDynamicPagePart = 2131430946;
    public static int smsSwitch = 2131430950;
    public static int smsTextView = 2131430951;
    public static int soundWavesView = 2131430957;
    public static int spaceCenterDivider = 2131430959;
    public static int spaceOrderCapacitySeparatorDivider = 2131430960;
    public static int spaceStagedDeliveryViewBetweenCurrentTierAndNextTier = 2131430961;
    public static int spaceStagedDeliveryViewBetweenNextTierAndDeliveryPercentage = 2131430962;
    public static int spacer = 2131430967;
    public static int spacerAgreements = 2131430968;
    public static int spacerView = 2131430969;
    public static int specialCategoryImageView = 2131430970;
    public static int specialCategoryTitleTextView = 2131430971;
    public static int specialDiscountAmount = 2131430972;
    public static int specialDiscountTextView = 2131430973;
    public static int stagedDeliveryViewCart = 2131431036;
    public static int starDiscountProgressWidget = 2131431039;
    public static int starDiscountProgressWidgetEmptyCart = 2131431040;
    public static int starDiscountProgressWidgetFoodDetail = 2131431041;
    public static int starDiscountProgressWidgetRestaurantDetail = 2131431042;
    public static int starDiscountWidgetCampaigns = 2131431043;
    public static int starDiscountWidgetFavourite = 2131431044;
    public static int starDiscountWidgetFood = 2131431045;
    public static int starDiscountWidgetOrders = 2131431046;
    public static int starDiscountWidgetRestaurantList = 2131431047;
    public static int starImage = 2131431048;
    public static int startCheckableImageButton = 2131431050;
    public static int startDiscountWidgetBottomSheet = 2131431051;
    public static int startShoppingButton = 2131431053;
    /**
     * start_shopping_button (2131431057) and startShoppingButton (2131431053) are different
     * fields. Referencing the wrong one targets a different view.
     */
    public static int start_shopping_button = 2131431057;
    public static int stepOneNumberTextView = 2131431061;
    public static int stepOneTitleTextView = 2131431062;
    public static int stepTwoNumberTextView = 2131431063;
    public static int stepTwoTitleTextView = 2131431064;
    public static int stepsConstraint = 2131431065;
    public static int stockOutInfoView = 2131431067;
    public static int stockOutProductView = 2131431068;
    public static int stock_out_product_text_view = 2131431069;
}
