package app.resources;

// Integer resource identifiers for views.
public abstract class ViewIds {

    /**
     * Each field's value rises with the case-sensitive character order of its name, where
     * uppercase sorts before lowercase and digits before letters. For example,
     * linearLayoutEcoSystem... (2131429563) comes before linearLayoutEcosystem... (2131429564),
     * and linearLayoutIRestaurant... (2131429616) comes before linearLayoutIdentity...
     * (2131429617). A new entry therefore belongs at its sorted name position, with a value
     * between its neighbours.
     */
    public static int linearLayoutDelivery = 2131429553;
    /**
     * Names that differ only in letter case or wording stay separate fields with separate values.
     * This one is 2131429554, while linearLayoutDelivery above is 2131429553.
     */
    public static int linearLayoutDeliveryChoices = 2131429554;
    public static int linearLayoutDeliveryFormUndeliveredItemsInfo = 2131429555;
    public static int linearLayoutDeliveryInfo = 2131429556;
    public static int linearLayoutDeliveryItems = 2131429557;
    public static int linearLayoutDeliveryToVehicle = 2131429558;
    public static int linearLayoutDescription = 2131429559;
    public static int linearLayoutDigitalShoppingCode = 2131429560;
    public static int linearLayoutDiscountInfo = 2131429561;
    public static int linearLayoutDsaSponsoredBadge = 2131429562;
    public static int linearLayoutEcoSystemDetailInformativeContainer = 2131429563;
    public static int linearLayoutEcosystemMoneyDiscountTexts = 2131429564;
    public static int linearLayoutEcosystemTasksContainer = 2131429565;
    public static int linearLayoutEdsaSponsoredBadge = 2131429566;
    public static int linearLayoutExpandableCartItems = 2131429567;
    public static int linearLayoutFamousRestaurantItemFoodInfo = 2131429568;
    public static int linearLayoutFamousRestaurantItemRating = 2131429569;
    public static int linearLayoutFavoriteFoodRestaurantItemDeliveryMigrosDelivers = 2131429570;
    public static int linearLayoutFavoriteFoodRestaurantItemDeliveryRestaurantDelivers = 2131429571;
    public static int linearLayoutFavoriteFoodRestaurantItemRating = 2131429572;
    public static int linearLayoutFavoritesResultInfo = 2131429573;
    public static int linearLayoutFilter = 2131429574;
    public static int linearLayoutFilters = 2131429575;
    public static int linearLayoutFinalizedLotteryCampaignDetails = 2131429576;
    public static int linearLayoutFoodActiveOrdersRoot = 2131429577;
    public static int linearLayoutFoodBottomSheetBadgeInfoBadgeCopyCoupon = 2131429578;
    public static int linearLayoutFoodCartItems = 2131429579;
    public static int linearLayoutFoodCouponDetailButtonLayout = 2131429580;
    public static int linearLayoutFoodCouponDetailCompanyList = 2131429581;
    public static int linearLayoutFoodCouponDetailContent = 2131429582;
    public static int linearLayoutFoodFavoriteContent = 2131429583;
    public static int linearLayoutFoodFavoriteMenuPrice = 2131429584;
    public static int linearLayoutFoodFavouritesResultEmptyView = 2131429585;
    public static int linearLayoutFoodFavouritesResults = 2131429586;
    public static int linearLayoutFoodHomeSearchBar = 2131429587;
    public static int linearLayoutFoodHomeSecureContent = 2131429588;
    public static int linearLayoutFoodHomeUnderCuisinesFifth = 2131429589;
    public static int linearLayoutFoodHomeUnderCuisinesFirst = 2131429590;
    public static int linearLayoutFoodHomeUnderCuisinesFourth = 2131429591;
    public static int linearLayoutFoodHomeUnderCuisinesSecond = 2131429592;
    public static int linearLayoutFoodHomeUnderCuisinesSixth = 2131429593;
    public static int linearLayoutFoodHomeUnderCuisinesThird = 2131429594;
    public static int linearLayoutFoodInfo = 2131429595;
    public static int linearLayoutFoodInfoDescription = 2131429596;
    public static int linearLayoutFoodOrderDetailLiveSupport = 2131429597;
    public static int linearLayoutFoodOrderDetailSlipAndInvoiceView = 2131429598;
    public static int linearLayoutFoodOrderDetailSupportView = 2131429599;
    public static int linearLayoutFoodOrderHistoryAll = 2131429600;
    public static int linearLayoutFoodSearchResultEmptyView = 2131429601;
    public static int linearLayoutFoodSearchResultOpenEmptyView = 2131429602;
    public static int linearLayoutFoodSearchResultView = 2131429603;
    public static int linearLayoutFoodSearchTrendKeywords = 2131429604;
    public static int linearLayoutFoodSearchWithFilterTagsResultEmptyView = 2131429605;
    public static int linearLayoutFreeBadge = 2131429606;
    public static int linearLayoutFreeDeliveryInfo = 2131429607;
    public static int linearLayoutGetReturnRequest = 2131429608;
    public static int linearLayoutGoToMaya = 2131429609;
    public static int linearLayoutGoogleMapAddressInfo = 2131429610;
    public static int linearLayoutGoogleMapCurrentLocationTooltip = 2131429611;
    public static int linearLayoutGoogleMapPinTooltip = 2131429612;
    public static int linearLayoutHuaweiMapAddressInfo = 2131429613;
    public static int linearLayoutHuaweiMapCurrentLocationTooltip = 2131429614;
    public static int linearLayoutHuaweiMapPinTooltip = 2131429615;
    public static int linearLayoutIRestaurantDetailBadgeItemTextContainer = 2131429616;
    public static int linearLayoutIdentityVerificationField = 2131429617;
    public static int linearLayoutInformationSlip = 2131429618;
    public static int linearLayoutLegalDetails = 2131429619;
    public static int linearLayoutLiveChat = 2131429620;
    public static int linearLayoutLoanPaymentTitle = 2131429621;
    public static int linearLayoutLotteryCartTicket = 2131429622;
    public static int linearLayoutMayaRecommendations = 2131429623;
    public static int linearLayoutMigrosAllDelivery = 2131429624;
    public static int linearLayoutMigrosDelivery = 2131429625;
    public static int linearLayoutMinCost = 2131429626;
    public static int linearLayoutMoneyBadge = 2131429627;
    public static int linearLayoutMoneyPayQrLoginOrRegister = 2131429628;
    public static int linearLayoutMoneyViewGreatPrice = 2131429629;
    public static int linearLayoutMoneyViewGreatPriceLarge = 2131429630;
    public static int linearLayoutMyLotteryDrawStatus = 2131429631;
    public static int linearLayoutMyLotteryTicket = 2131429632;
    public static int linearLayoutMyLotteryWon = 2131429633;
    public static int linearLayoutNewInfo = 2131429634;
    public static int linearLayoutNoCmsResultGoToMaya = 2131429635;
    public static int linearLayoutOnlyOpen = 2131429636;
    public static int linearLayoutOrder = 2131429637;
    public static int linearLayoutOrderCapacityDeliveryContainers = 2131429638;
    public static int linearLayoutOrderData = 2131429639;
    public static int linearLayoutOrderDate = 2131429640;
    public static int linearLayoutOrderDetailSlipAndInvoiceView = 2131429641;
    public static int linearLayoutOrderDetailSupportView = 2131429642;
    public static int linearLayoutOrderIssues = 2131429643;
    public static int linearLayoutOrderNo = 2131429644;
    public static int linearLayoutOtherPaymentTitle = 2131429645;
    public static int linearLayoutParent = 2131429646;
    public static int linearLayoutPayWithQr = 2131429647;
    public static int linearLayoutPaymentType = 2131429648;
    public static int linearLayoutPickUpStoreCoupon = 2131429649;
    public static int linearLayoutPickupStoreSeeCampaign = 2131429650;
    public static int linearLayoutPrice = 2131429651;
    public static int linearLayoutPriceChangeWarning = 2131429652;
    public static int linearLayoutPriceDisplay = 2131429653;
    public static int linearLayoutPriceWithMoney = 2131429654;
    public static int linearLayoutProductDetailCrossRecommendations = 2131429655;
    public static int linearLayoutProductDetailMayaRecommendations = 2131429656;
    public static int linearLayoutProductDetailSimilarRecommendations = 2131429657;
    public static int linearLayoutProductFooters = 2131429658;
    public static int linearLayoutProductHeaders = 2131429659;
    public static int linearLayoutProductListCrmDiscount = 2131429660;
    public static int linearLayoutProductListCrossDiscountBadge = 2131429661;
    public static int linearLayoutProductListMain = 2131429662;
    public static int linearLayoutProductListSponsored = 2131429663;
    public static int linearLayoutPromotionRestaurants = 2131429664;
    public static int linearLayoutQuickOrderInfo = 2131429665;
    public static int linearLayoutRateFoodOrderRatings = 2131429666;
    public static int linearLayoutRateFoodOrderRestaurantInfo = 2131429667;
    public static int linearLayoutRateFoodOrderSend = 2131429668;
    public static int linearLayoutRateOrderButton = 2131429669;
    public static int linearLayoutRateYourOrder = 2131429670;
    public static int linearLayoutReferralBanner = 2131429671;
    public static int linearLayoutReferralText = 2131429672;
    public static int linearLayoutRegistrationBenefits = 2131429673;
    public static int linearLayoutRestaurant = 2131429674;
    public static int linearLayoutRestaurantDelivery = 2131429675;
    public static int linearLayoutRestaurantDetailCommentsBackground = 2131429676;
    public static int linearLayoutRestaurantDetailDetailedBadge = 2131429677;
    public static int linearLayoutRestaurantDetailOutOfService = 2131429678;
    public static int linearLayoutRestaurantInfoAbout = 2131429679;
    public static int linearLayoutRestaurantNameRow = 2131429680;
    public static int linearLayoutRestaurantResults = 2131429681;
    public static int linearLayoutReviewerIcon = 2131429682;
    public static int linearLayoutRoot = 2131429683;
    public static int linearLayoutScore = 2131429684;
    public static int linearLayoutSearchHistory = 2131429685;
    public static int linearLayoutServiceRate = 2131429686;
    public static int linearLayoutServiceSelectionSearchResultEmptyView = 2131429687;
    public static int linearLayoutSimilarAndCrossProducts = 2131429688;
    public static int linearLayoutSpeedRate = 2131429689;
    public static int linearLayoutStagedDeliveryCompleted = 2131429690;
    public static int linearLayoutStarAndBarometerRoot = 2131429691;
    public static int linearLayoutStarDiscountProgressWidgetCountDown = 2131429692;
    public static int linearLayoutStarDiscountWidgetCountDown = 2131429693;
    public static int linearLayoutStatusInfo = 2131429694;
    public static int linearLayoutStatusTitle = 2131429695;
    public static int linearLayoutStoreAddress = 2131429696;
    public static int linearLayoutStoreGetDirectionsButton = 2131429697;
    public static int linearLayoutStoreInfo = 2131429698;
    public static int linearLayoutStudentCampaignDetailCouponContainer = 2131429699;
    public static int linearLayoutStudentVerificationProfileShareWithFriend = 2131429700;
    public static int linearLayoutStudentVerificationProfileUpdateDocument = 2131429701;
    public static int linearLayoutSurveyButton = 2131429702;
    public static int linearLayoutTasksContainer = 2131429703;
    public static int linearLayoutTasteRate = 2131429704;
    public static int linearLayoutTicketDrawDate = 2131429705;
    public static int linearLayoutTicketInfo = 2131429706;
    public static int linearLayoutTierInfo = 2131429707;
    public static int linearLayoutTimePeriod = 2131429708;
    public static int linearLayoutTimeSlots = 2131429709;
    public static int linearLayoutUndeliverableItems = 2131429710;
    public static int linearLayoutUnderCuisineClosed = 2131429711;
    public static int linearLayoutWalletTitle = 2131429712;
    public static int linearLayoutWinnerTicketNumber = 2131429713;
    public static int linearLayoutWithMoney = 2131429714;
    public static int linearProgressIndicator = 2131429715;
    public static int linearProgressIndicatorBadgeDiscountProgress = 2131429716;
    public static int linearProgressIndicatorStagedDeliveryPercentage = 2131429717;
    public static int linearProgressIndicatorStarDiscountProgress = 2131429718;
    /**
     * These names start with "liner", which sorts after every "linear" name because 'r' follows
     * 'a'. That is why they come after linearProgressIndicatorStarDiscountProgress (2131429718).
     */
    public static int linerLayoutAllRestaurantsItemDeliveryMigrosDelivers = 2131429719;
    public static int linerLayoutAllRestaurantsItemDeliveryRestaurantDelivers = 2131429720;
    /**
     * The sequence jumps from 2131429720 to 2131429726 here, so the five values 2131429721 to
     * 2131429725 belong to no field in this class.
     */
    public static int liveChatConnectButton = 2131429726;
    public static int liveChatWebView = 2131429727;
    public static int liveChatWebViewRoot = 2131429728;
    /**
     * The values 2131429729 and 2131429730 are skipped before this entry.
     */
    public static int llCheckBoxArea = 2131429731;
    public static int llCompleteAndVerifyWrapper = 2131429732;
    public static int llInboxContainer = 2131429733;
    public static int llPickPoint = 2131429734;
    public static int llPicker = 2131429735;
    public static int llReferralText = 2131429736;
    /**
     * The underscore in ll_header sorts after every uppercase letter, so this entry follows
     * llReferralText and gets the next value (2131429737).
     */
    public static int ll_header = 2131429737;
    /**
     * The value 2131429738 is skipped, so this entry takes 2131429739.
     */
    public static int load_more_load_fail_view = 2131429739;
    public static int load_more_loading_view = 2131429740;
    /**
     * The three values 2131429741 to 2131429743 are skipped before loading_progress.
     */
    public static int loading_progress = 2131429744;
    /**
     * The values 2131429745 above and 2131429747 below are skipped, so this entry and
     * locationMarkerImageView each sit alone.
     */
    public static int loanPaymentView = 2131429746;
    public static int locationMarkerImageView = 2131429748;
    public static int locationPermission = 2131429749;
    public static int locationPermissionLayout = 2131429750;
    public static int locationResultsRecyclerView = 2131429751;
    public static int locationSearchState = 2131429752;

    /**
     * The blank line above breaks no sequence. This value (2131429753) follows locationSearchState
     * (2131429752) directly.
     */
    public static int loggedInUserGroup = 2131429753;
    public static int loggedInUserGroupForLotteryVertical = 2131429754;
    public static int loggedOutUserGroup = 2131429755;
    public static int loggedOutUserGroupForLotteryVertical = 2131429756;
    public static int loginButton = 2131429757;
    public static int loginDescriptionTextView = 2131429758;
    public static int loginOrSignUpButton = 2131429759;
    public static int loginTextView = 2131429760;
    public static int loginUserConstraint = 2131429761;
    public static int logoImageView = 2131429762;
    public static int logoRedClock = 2131429763;
    public static int logoWalletAdvantages = 2131429764;
    public static int logoWalletEasyReturn = 2131429765;
    public static int logoWalletInfo = 2131429766;
    public static int logoWalletSecureFatPayment = 2131429767;
    public static int logoutButton = 2131429768;
    public static int lottieCircleSuccess = 2131429769;
    public static int lottieFoodNearbyRestaurantsLoading = 2131429770;
    public static int lottieFoodSearchResultLoading = 2131429771;
    public static int lottieHorizontalStatus = 2131429772;
    public static int lottieGartaRoSearchAnimation = 2131429773;


    /**
     * The sequence jumps from 2131429773 to 2131429777, leaving three unused values. main,
     * mainLayout, main_layout and main_coordinator are four distinct fields with four distinct
     * values, so each must be spelled exactly.
     */
    public static int main = 2131429777;
    public static int mainConstraint = 2131429778;
    public static int mainLayout = 2131429779;
    public static int main_coordinator = 2131429780;
    /**
     * main_layout (2131429781) and mainLayout (2131429779) differ only by the underscore and
     * letter case, yet they hold different values.
     */
    public static int main_layout = 2131429781;
    public static int main_price_layout = 2131429782;
    public static int main_scroll_view = 2131429783;

    /**
     * This value continues directly from main_scroll_view (2131429783) despite the blank line.
     */
    public static int mapPin = 2131429784;
    public static int mapPreviewFragmentContainer = 2131429785;
    public static int mapPreviewFragmentContainerStoreDetails = 2131429786;
    public static int mapState = 2131429787;
    public static int mapView = 2131429788;
    public static int mapViewGooglePreview = 2131429789;
    public static int mapViewHuaweiPreview = 2131429790;

    public static int marketingNotificationTextview = 2131429791;

    /**
     * The values 2131429792 and 2131429793 are skipped before this group.
     */
    public static int masterPassEditSmsCode = 2131429794;
    public static int masterPassEditTextCreditCardNumber = 2131429795;
    public static int masterPassEditTextCvv = 2131429796;
    public static int masterPassExistingNotLinkedLayout = 2131429797;
    /**
     * masterpassCheckBox follows masterPassExistingNotLinkedLayout because uppercase 'P' sorts
     * before lowercase 'p'. The two spellings form separate runs.
     */
    public static int masterpassCheckBox = 2131429798;
    public static int masterpassDescription = 2131429799;
    public static int masterpassIconImage = 2131429800;
    public static int masterpassWebView = 2131429801;

    /**
     * The values 2131429802 and 2131429803 are skipped before this group.
     */
    public static int materialButton = 2131429804;
    public static int materialButtonAction = 2131429805;
    public static int materialButtonFoodOrderRateOrder = 2131429806;
    public static int materialButtonGoSettings = 2131429807;
    public static int materialButtonInformativeTurnBack = 2131429808;
    public static int materialButtonRateFoodOrderSend = 2131429809;
    public static int materialButtonStoreGetDirections = 2131429810;
    public static int materialCardView = 2131429811;
    public static int materialCardViewDeliveryToVehicle = 2131429812;
    public static int materialCardViewFoodHomeActiveOrder = 2131429813;
    public static int materialCardViewFoodHomeUnratedOrder = 2131429814;
    public static int materialCardViewMap = 2131429815;
    /**
     * materialCheckBox... (2131429816) precedes materialCheckbox... (2131429817) only because 'B'
     * sorts before 'b'.
     */
    public static int materialCheckBoxProtectEnvironment = 2131429816;
    public static int materialCheckboxRateFoodOrderItem = 2131429817;


    /**
     * This value (2131429818) follows the previous field's value (2131429817) directly, across the
     * two blank lines.
     */
    public static int materialTextToolbarTittle = 2131429818;
    public static int materialTextView = 2131429819;
    /**
     * The digit in materialTextView3 sorts before any letter, so it sits between materialTextView
     * and materialTextViewAddressTitle.
     */
    public static int materialTextView3 = 2131429820;
    public static int materialTextViewAddressTitle = 2131429821;
    public static int materialTextViewAllCuisines = 2131429822;
    public static int materialTextViewAllRestaurantsItemDeliveryMigrosDeliversMinPriceLimitText = 2131429823;
    public static int materialTextViewAllRestaurantsItemDeliveryRestaurantDeliversMinPriceLimitText = 2131429824;

    public static int materialTextViewAllRestaurantsItemMigrosDeliversDeliveryTimeText = 2131429825;
    public static int materialTextViewAllRestaurantsItemMigrosDeliversDot = 2131429826;
    public static int materialTextViewAllRestaurantsItemRatingCommentCountText = 2131429827;
    public static int materialTextViewAllRestaurantsItemRatingText = 2131429828;
    public static int materialTextViewAllRestaurantsItemRestaurantDeliversDeliveryTimeText = 2131429829;
    public static int materialTextViewAllRestaurantsItemRestaurantDeliversDot = 2131429830;
    public static int materialTextViewAllRestaurantsItemRestaurantName = 2131429831;

    /**
     * The "Shrinked" entries repeat the field set of the AllRestaurantsItem group above, each with
     * its own value starting at 2131429832. Only the name distinguishes them.
     */
    public static int materialTextViewAllRestaurantsShrinkedItemDeliveryMigrosDeliversMinPriceLimitText = 2131429832;
    public static int materialTextViewAllRestaurantsShrinkedItemDeliveryRestaurantDeliversMinPriceLimitText = 2131429833;

    public static int materialTextViewAllRestaurantsShrinkedItemMigrosDeliversDeliveryTimeText = 2131429834;
    public static int materialTextViewAllRestaurantsShrinkedItemMigrosDeliversDot = 2131429835;
    public static int materialTextViewAllRestaurantsShrinkedItemRatingCommentCountText = 2131429836;
    public static int materialTextViewAllRestaurantsShrinkedItemRatingText = 2131429837;
    public static int materialTextViewAllRestaurantsShrinkedItemRestaurantDeliversDeliveryTimeText = 2131429838;
    public static int materialTextViewAllRestaurantsShrinkedItemRestaurantDeliversDot = 2131429839;
    public static int materialTextViewAllRestaurantsShrinkedItemRestaurantName = 2131429840;
    public static int materialTextViewCampaignRestaurantsItemDeliveryMigrosDeliversMinPriceLimitText = 2131429841;
    public static int materialTextViewCampaignRestaurantsItemDeliveryRestaurantDeliversMinPriceLimitText = 2131429842;

    /**
     * Values run on from 2131429842 with no gap, even where blank lines split the list.
     */
    public static int materialTextViewCampaignRestaurantsItemDeliveryRestaurantDeliversTimeText = 2131429843;
    public static int materialTextViewCampaignRestaurantsItemMigrosDeliversDeliveryTimeText = 2131429844;
    public static int materialTextViewCampaignRestaurantsItemMigrosDeliversDot = 2131429845;
    public static int materialTextViewCampaignRestaurantsItemRatingCommentCountText = 2131429846;
    public static int materialTextViewCampaignRestaurantsItemRatingText = 2131429847;
    public static int materialTextViewCampaignRestaurantsItemRestaurantDeliversDot = 2131429848;
    public static int materialTextViewCampaignRestaurantsItemRestaurantName = 2131429849;
    public static int materialTextViewCouponInfoDescriptionCurrent = 2131429850;
    public static int materialTextViewCouponInfoDescriptionNext = 2131429851;
    public static int materialTextViewCuisinesItemName = 2131429852;
    public static int materialTextViewDeliveryToVehicle = 2131429853;
    public static int materialTextViewDescription = 2131429854;
    public static int materialTextViewDistance = 2131429855;

    public static int materialTextViewFamousRestaurantCountText = 2131429856;
    public static int materialTextViewFamousRestaurantItemCommentCountText = 2131429857;
    public static int materialTextViewFamousRestaurantItemFoodText = 2131429858;
    public static int materialTextViewFamousRestaurantItemRatingText = 2131429859;
    public static int materialTextViewFamousRestaurantItemRestaurantName = 2131429860;
    public static int materialTextViewFavoriteFoodRestaurantItemDeliveryMigrosDeliversMinPriceLimitText = 2131429861;
    public static int materialTextViewFavoriteFoodRestaurantItemDeliveryRestaurantDeliversMinPriceLimitText = 2131429862;

    public static int materialTextViewFavoriteFoodRestaurantItemMigrosDeliversDeliveryTimeText = 2131429863;
    public static int materialTextViewFavoriteFoodRestaurantItemMigrosDeliversDot = 2131429864;
    public static int materialTextViewFavoriteFoodRestaurantItemRatingCommentCountText = 2131429865;
    public static int materialTextViewFavoriteFoodRestaurantItemRatingText = 2131429866;
    public static int materialTextViewFavoriteFoodRestaurantItemRestaurantDeliversDeliveryTimeText = 2131429867;
    public static int materialTextViewFavoriteFoodRestaurantItemRestaurantDeliversDot = 2131429868;
    public static int materialTextViewFavoriteFoodRestaurantItemRestaurantName = 2131429869;
    public static int materialTextViewFoodActiveOrderButton = 2131429870;
    public static int materialTextViewFoodActiveOrderDate = 2131429871;
    public static int materialTextViewFoodActiveOrderRateText = 2131429872;
    public static int materialTextViewFoodActiveOrderRestaurantName = 2131429873;
    public static int materialTextViewFoodActiveOrderStatus = 2131429874;
    public static int materialTextViewFoodActiveOrdersTitle = 2131429875;
    public static int materialTextViewFoodFavouritesResultEmptyDescription = 2131429876;
    public static int materialTextViewFoodHomeNearbyRestaurantsTitle = 2131429877;
}
