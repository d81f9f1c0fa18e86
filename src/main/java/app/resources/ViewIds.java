package app.resources;

/**
 * Holds one int id per name, all as static fields of an abstract class. Nothing here needs an
 * instance. The fields are neither final nor compile-time constants, so they cannot be used as
 * switch case labels. Callers read the current value at run time rather than a copy fixed when
 * they were compiled. Assigning to any field changes the id every later reader sees, and no check
 * here stops two names from ending up with the same value.
 */
public abstract class ViewIds {
    /**
     * Upper-case names come first because entries are ordered by character code, and every
     * upper-case letter sorts before every lower-case one. Across this table the values rise in
     * the same order as the names.
     */
    public static int INTERACTABLE = 2131427337;

    /**
     * This differs from INTERACTABLE by 2, not 1. Compare against each id by equality and never
     * treat the pair as a flag or a range.
     */
    public static int NON_INTERACTABLE = 2131427339;

    public static int accountLoginHistory = 2131427393;

    public static int accountLoginHistoryArrowImageView = 2131427394;

    public static int accountLoginHistoryTextView = 2131427395;

    public static int accountSettingsButton = 2131427396;

    public static int actionGo = 2131427400;

    public static int actionNone = 2131427401;

    public static int actionSearch = 2131427402;

    /**
     * The underscore sorts after upper-case letters but before lower-case ones, so this entry
     * follows actionSearch. At the sixth character, 'S' (83) is below '_' (95). A new name
     * inserted out of this order breaks the rule that values rise with names.
     */
    public static int action_account = 2131427404;

    public static int action_campaigns = 2131427412;

    public static int action_cart = 2131427413;

    /**
     * Values are not consecutive. action_cart is 2131427413 and this one is 2131427417, a step of
     * 4. No id can be derived from its neighbour by adding an offset, even where a run looks
     * consecutive.
     */
    public static int action_empty = 2131427417;

    public static int action_explore = 2131427418;

    public static int action_help_desk = 2131427419;

    public static int action_lottery_home = 2131427421;

    public static int action_lottery_result = 2131427422;

    public static int action_lottery_ticket = 2131427423;

    public static int action_migros = 2131427426;

    public static int action_my_orders = 2131427430;

    public static int action_products = 2131427431;

    public static int activateWalletLayout = 2131427436;

    public static int activeOrderLayout = 2131427437;

    public static int adView = 2131427440;

    public static int adViewBanner = 2131427441;

    public static int adViewHomeBottom = 2131427442;

    public static int adViewHomeTop = 2131427443;

    public static int adViewProductDetail = 2131427444;

    public static int addCardButton = 2131427446;

    public static int addCreditCardToWalletLayout = 2131427447;

    /**
     * addToCartButton, add_to_cart_button, btnAddToCart and buttonAddToCart are four separate
     * entries with four different values. A lookup by one of them never matches a view registered
     * under another.
     */
    public static int addToCartButton = 2131427448;

    public static int addToCartFrameLayout = 2131427449;

    /**
     * Like add_to_cart_button below, this follows the camelCase "add..." entries because '_' sorts
     * above 'T'. It comes before "address..." because '_' sorts below 'r'.
     */
    public static int add_button = 2131427450;

    public static int add_image_view = 2131427451;

    public static int add_to_cart_button = 2131427452;

    public static int addressCardView = 2131427453;

    public static int addressDetailsTextView = 2131427454;

    public static int addressDirectionEditText = 2131427455;

    public static int addressDirectionEditTextLayout = 2131427456;

    public static int addressForm = 2131427457;

    public static int addressHeaderTextView = 2131427458;

    public static int addressLayout = 2131427459;

    public static int addressNameEditText = 2131427460;

    public static int addressNotificationTextView = 2131427461;

    public static int addressTabLayout = 2131427462;

    public static int addressView = 2131427463;

    public static int address_container = 2131427464;

    public static int address_description = 2131427465;

    public static int addressesButton = 2131427468;

    public static int addressesRecyclerView = 2131427469;

    public static int advantageImageView = 2131427474;

    public static int advantageOfMoneyRecyclerView = 2131427475;

    public static int advantageTextView = 2131427476;

    public static int alertDialogButtonContainer = 2131427477;

    public static int allowNotificationsButton = 2131427485;

    public static int amountsLinearLayout = 2131427489;

    public static int answerTextView = 2131427495;

    public static int appBarLayoutFoodCart = 2131427498;

    public static int appBarLayoutStudentVerification = 2131427499;

    public static int appCompatImageView = 2131427500;

    public static int appCompatImageViewFoodActiveOrderCheck = 2131427501;

    public static int appCompatTextViewFoodActiveOrderDate = 2131427502;

    public static int appCompatTextViewFoodActiveOrderDelivered = 2131427503;

    public static int appCompatTextViewFoodActiveOrderProductInfo = 2131427504;

    public static int appbar = 2131427505;

    public static int appbarConstraint = 2131427506;

    public static int appbarFoodTextInputLayout = 2131427507;

    public static int appbarTextInputLayout = 2131427508;

    public static int applyButton = 2131427509;

    public static int arrow = 2131427511;

    /**
     * arrow, arrow2 and arrow3 happen to run 2131427511, 2131427512, 2131427513. The gaps
     * elsewhere mean this cannot be relied on when looping over numbered ids.
     */
    public static int arrow2 = 2131427512;

    public static int arrow3 = 2131427513;

    public static int autoCompleteTextViewAddNewInvoiceAddressCity = 2131427521;

    public static int autoCompleteTextViewAddNewInvoiceAddressDistrict = 2131427522;

    public static int autoCompleteTextViewAddNewInvoiceAddressTown = 2131427523;

    public static int autoCompleteTextViewExpirationMonth = 2131427524;

    public static int autoCompleteTextViewExpirationYear = 2131427525;

    public static int backButton = 2131427550;

    public static int backButtonImageView = 2131427551;

    public static int backImageView = 2131427552;

    /**
     * badgeLayout (2131427554) and badge_layout (2131427556) differ only in spelling style but are
     * distinct ids. Swapping one for the other matches a different view or none.
     */
    public static int badgeLayout = 2131427554;

    public static int badgeRootLinearLayout = 2131427555;

    public static int badge_layout = 2131427556;

    public static int ballotCheckButton = 2131427557;

    public static int bannerCardView = 2131427558;

    public static int bannerImageView = 2131427559;

    public static int banner_list_custom_recycler_view = 2131427560;

    public static int barcodeImageButton = 2131427561;

    public static int barcodeScannerView = 2131427562;

    public static int barcodeSearchButton = 2131427563;

    public static int barrier = 2131427564;

    public static int barrierDeliveryShipment = 2131427565;

    public static int barrierLotteryCartPrice = 2131427566;

    public static int barrierNoteEdit = 2131427567;

    public static int barrierPickUpStoreCampaignDetail = 2131427568;

    public static int barrierProductsInCart = 2131427569;

    public static int barrierTitle = 2131427570;

    public static int barrierWalletUsage = 2131427571;

    public static int baseToolbarViewForClick = 2131427572;

    public static int beMemberOfMoneyGoldTextView = 2131427574;

    public static int bellIconImageView = 2131427577;

    public static int bottom = 2131427583;

    public static int bottomBannerCardView = 2131427584;

    public static int bottomBannerImage = 2131427585;

    public static int bottomBorder = 2131427586;

    public static int bottomButtonsBarrier = 2131427587;

    public static int bottomConstraint = 2131427588;

    public static int bottomLayout = 2131427589;

    public static int bottomSeparateView = 2131427590;

    public static int bottomSheetCheckoutOptions = 2131427592;

    public static int bottomSheetLayout = 2131427593;

    public static int bottom_aligner_view = 2131427595;

    public static int bottom_divider = 2131427596;

    public static int bottom_navigation = 2131427597;

    public static int browseAgreementButton = 2131427604;

    public static int browseButton = 2131427605;

    public static int btnAddToCart = 2131427611;

    public static int btnApply = 2131427612;

    public static int btnCancel = 2131427613;

    public static int btnCheckoutButton = 2131427614;

    public static int btnClickAndCollectAttribute = 2131427615;

    public static int btnConfirmAgreement = 2131427616;

    /**
     * btnDelete is 2131427617 and btn_delete is 2131427630. They are two different ids despite the
     * similar names.
     */
    public static int btnDelete = 2131427617;

    public static int btnGroupOrder = 2131427618;

    public static int btnLiveSupport = 2131427619;

    public static int btnNext = 2131427620;

    public static int btnOrderNote = 2131427621;

    public static int btnSave = 2131427622;

    public static int btnStartShopping = 2131427623;

    public static int btnUpdate = 2131427624;

    public static int btnWidgetEmailNotShowAgain = 2131427625;

    public static int btnWidgetEmailVerify = 2131427626;

    public static int btn_cancel_order = 2131427627;

    /**
     * The btn_ entries sort after every btnX entry because '_' (95) is above any upper-case
     * letter. That places btn_cancel_order after btnWidgetEmailVerify.
     */
    public static int btn_close = 2131427628;

    public static int btn_continue = 2131427629;

    public static int btn_delete = 2131427630;

    public static int btn_go_campaign_bottom_sheet = 2131427631;

    public static int btn_send = 2131427632;

    public static int btn_view_products = 2131427633;

    public static int bubbleIconTextView = 2131427634;

    public static int buildingNoEditText = 2131427635;

    public static int buildingNoEditTextLayout = 2131427636;

    public static int buttonAccountMyFavoriteFoods = 2131427638;

    public static int buttonActivateAgreement = 2131427639;

    public static int buttonActivatePolicy = 2131427640;

    public static int buttonActivateWallet = 2131427641;

    public static int buttonActiveLotteryDetailAddTicketToCart = 2131427642;

    public static int buttonAdd = 2131427643;

    public static int buttonAddAndContinue = 2131427644;

    public static int buttonAddCart = 2131427645;

    public static int buttonAddItem = 2131427646;

    public static int buttonAddNewCreditCard = 2131427647;

    public static int buttonAddNewInvoiceAddress = 2131427648;

    public static int buttonAddNewInvoiceAddressSave = 2131427649;

    /**
     * buttonAddToCart is 2131427650 and btnAddToCart is 2131427611. The "btn" and "button"
     * prefixes form separate groups with separate values.
     */
    public static int buttonAddToCart = 2131427650;

    public static int buttonAddToCartAllCmsShoppingList = 2131427651;

    public static int buttonAdditionalOrder = 2131427652;

    public static int buttonAllowLocationPermission = 2131427653;

    public static int buttonAlternativeRestaurants = 2131427654;

    public static int buttonApply = 2131427655;

    public static int buttonApplyFilters = 2131427656;

    public static int buttonApproveCart = 2131427657;

    public static int buttonBack = 2131427658;

    public static int buttonBackToSearchByTicketNumber = 2131427659;

    public static int buttonBuyNowElektronik = 2131427660;

    public static int buttonCancel = 2131427661;

    public static int buttonCancelAdditionMode = 2131427662;

    public static int buttonCancelOrderReason = 2131427663;

    public static int buttonChangeCard = 2131427664;

    public static int buttonChangePaymentType = 2131427665;

    public static int buttonCheckoutLotteryAddInvoiceAddress = 2131427666;

    public static int buttonCheckoutSuccessFaq = 2131427667;

    public static int buttonCheckoutSuccessGoToOrderDetail = 2131427668;

    public static int buttonChefRecommendation = 2131427669;

    public static int buttonClearAllFilters = 2131427670;

    public static int buttonCmsContainer = 2131427671;

    public static int buttonCmsItem = 2131427672;

    public static int buttonConfirm = 2131427673;

    public static int buttonConfirmMoneyPayAgreement = 2131427674;

    public static int buttonConfirmVerify = 2131427675;

    public static int buttonConstraintLayout = 2131427676;

    public static int buttonContactUs = 2131427677;

    public static int buttonContinue = 2131427678;

    public static int buttonContinueShopping = 2131427679;

    public static int buttonContinueWithAnonymousUser = 2131427680;

    public static int buttonCrossRetentionCallToAction = 2131427681;

    public static int buttonCrossRetentionDetail = 2131427682;

    public static int buttonDeleteProductNote = 2131427683;

    public static int buttonDeliveryAddressListAddNew = 2131427684;

    public static int buttonDiscountDetail = 2131427685;

    public static int buttonDisplayActiveLottery = 2131427686;

    public static int buttonEcoSystemDetailNavigateCampaignDetail = 2131427687;

    public static int buttonEdit = 2131427688;

    public static int buttonEndpointSelectionCancel = 2131427689;

    public static int buttonEndpointSelectionDone = 2131427690;

    public static int buttonEnterAddress = 2131427691;

    public static int buttonExploreCategories = 2131427692;

    public static int buttonFavoriteRestaurantsGoBack = 2131427693;

    public static int buttonFavoriteRestaurantsGoBackForOpens = 2131427694;

    public static int buttonFoodBottomSheetBadgeInfoBadge = 2131427695;

    public static int buttonFoodCouponDetailAddMoreProduct = 2131427696;

    public static int buttonFoodCouponDetailRemove = 2131427697;

    public static int buttonFoodCouponDetailUse = 2131427698;

    public static int buttonFoodFavouritesGoBack = 2131427699;

    public static int buttonGiftedHoursCouponDetailOkay = 2131427700;

    public static int buttonGoBack = 2131427701;

    public static int buttonHelpAndSupportRequests = 2131427702;

    public static int buttonHeroProduct = 2131427703;

    public static int buttonHowCanICollectMyPrize = 2131427704;

    public static int buttonInvitationStatusReferral = 2131427705;

    public static int buttonInviteYourFriends = 2131427706;

    public static int buttonInviteYourFriendsReferral = 2131427707;

    public static int buttonInvoiceAddressListAddNew = 2131427708;

    public static int buttonItemRestaurantDetail = 2131427709;

    public static int buttonLayout = 2131427710;

    public static int buttonLiveChat = 2131427711;

    public static int buttonLocationPermissionGoToSettings = 2131427712;

    public static int buttonLotteryCartConfirm = 2131427713;

    public static int buttonMakeAdditionToOrder = 2131427714;

    public static int buttonMasterpassAllow = 2131427715;

    public static int buttonMasterpassSaveCard = 2131427716;

    public static int buttonMoneyPayQrLoginOrRegister = 2131427717;

    public static int buttonMoneyPointAll = 2131427718;

    public static int buttonNavigateContent = 2131427719;

    public static int buttonNavigateMoneyWallet = 2131427720;

    public static int buttonNavigateRefundWallet = 2131427721;

    public static int buttonNavigateToWallet = 2131427722;

    public static int buttonNo = 2131427723;

    public static int buttonNpsSend = 2131427724;

    public static int buttonNumberPicker = 2131427725;

    public static int buttonOk = 2131427726;

    public static int buttonOkDeliveryFee = 2131427727;

    public static int buttonOrderCapacityReturnShopping = 2131427728;

    public static int buttonOrderDetailCancelOrderNew = 2131427729;

    /**
     * A value is skipped here: buttonOrderDetailCancelOrderNew is 2131427729 and this entry is
     * 2131427731. It is another place where an offset from a neighbour would give the wrong id.
     */
    public static int buttonPaymentContinue = 2131427731;

    public static int buttonPickUpStore = 2131427732;

    public static int buttonPickUpStoreSearchArea = 2131427733;

    public static int buttonPickupStoreShowMap = 2131427734;

    public static int buttonPrimaryTwoButtonDialog = 2131427735;

    public static int buttonProceed = 2131427736;

    public static int buttonProceedToDeleteAccount = 2131427737;

    public static int buttonProductSafetyImage = 2131427738;

    public static int buttonPulpoARDialogTryNow = 2131427739;

    public static int buttonQueueAndPay = 2131427740;

    public static int buttonRate = 2131427741;

    public static int buttonRateOrder = 2131427742;

    public static int buttonRateOrderContinue = 2131427743;

    public static int buttonRecommendationCartAddProducts = 2131427744;

    public static int buttonRefundMoneyPayWallet = 2131427745;

    public static int buttonRepeatOrder = 2131427746;

    public static int buttonRestaurantDetail = 2131427747;

    public static int buttonRetry = 2131427748;

    public static int buttonReturnHome = 2131427749;

    public static int buttonReturnToCart = 2131427750;

    public static int buttonSaveProductNote = 2131427751;

    public static int buttonSearchByTicketNumber = 2131427752;

    public static int buttonSecondaryTwoButtonDialog = 2131427753;

    public static int buttonSeeDetail = 2131427754;

    public static int buttonSendCart = 2131427755;

    public static int buttonSkipVerify = 2131427756;

    public static int buttonStartShopping = 2131427757;

    public static int buttonStudentCampaignDetailJoin = 2131427758;

    public static int buttonStudentCampaignDetailTakeCoupon = 2131427759;

    public static int buttonStudentInfoAction = 2131427760;

    public static int buttonStudentRegistrationAction = 2131427761;

    public static int buttonStudentVerificationDeniedAddNewDocument = 2131427762;

    public static int buttonStudentVerificationJoinOrUpdateAction = 2131427763;

    public static int buttonStudentVerificationProfileJoin = 2131427764;

    public static int buttonSubtract = 2131427765;

    public static int buttonSuggestProduct = 2131427766;

    public static int buttonSupplierInfo = 2131427767;

    public static int buttonSurveyComplete = 2131427768;

    public static int buttonTrackOrder = 2131427769;

    public static int buttonUnavailableItemDialogGoToCartFromCheckout = 2131427770;

    public static int buttonUserNotRegister = 2131427771;

    public static int buttonVerification = 2131427772;

    public static int buttonVerificationContinueWithSameInfo = 2131427773;

    public static int buttonVerifyIdentityAgain = 2131427774;

    public static int buttonViewProducts = 2131427775;

    public static int buttonGartaRoErrorButton = 2131427776;

    public static int buttonGartaRoLearnHowToDoIt = 2131427777;

    public static int buttonGartaRoOnboardingStartShopping = 2131427778;

    public static int buttonGartaRoSeeOtherAdvice = 2131427779;

    public static int buttonGartaRoTryAgain = 2131427780;

    public static int buttonGartaRoTryNow = 2131427781;

    public static int buttonYes = 2131427782;

    public static int buttonsLayout = 2131427783;

    /**
     * buttonsLayout and buttons_constraint sit side by side with the values 2131427783 and
     * 2131427784. The plural "buttons" entries follow every "button..." entry because 's' sorts
     * after all upper-case letters.
     */
    public static int buttons_constraint = 2131427784;

    public static int buyProductButton = 2131427785;

    public static int callCenterButton = 2131427787;

    public static int campaignAmountTextView = 2131427789;

    public static int campaignChip = 2131427790;

    public static int campaignChipGroup = 2131427791;

    public static int campaignChipsRecyclerView = 2131427792;

    public static int campaignDescriptionTextView = 2131427793;

    public static int campaignImageCardView = 2131427794;

    public static int campaignImageView = 2131427795;

    public static int campaignLayout = 2131427796;

    public static int campaignTitleTextView = 2131427797;

    public static int campaignsImageView = 2131427798;

    public static int campaigns_recycler_view = 2131427799;

    public static int cannotLoginTextView = 2131427802;

    public static int cantRememberDescTextView = 2131427803;

    public static int cantRememberTextView = 2131427804;

    public static int cardClickAndCollect = 2131427805;

    public static int cardFoodOrderHistoryRestaurantIcon = 2131427806;

    public static int cardLinkButton = 2131427807;

    public static int cardName = 2131427808;

    public static int cardNameEditText = 2131427809;

    public static int cardNameTextInputLayout = 2131427810;

    public static int cardNotLinkedDescription = 2131427811;

    public static int cardNotLinkedTitle = 2131427812;

    /**
     * cardView is a prefix of every cardViewX name below it, and a shorter prefix always sorts
     * first. Its value, 2131427813, is therefore lower than any of theirs.
     */
    public static int cardView = 2131427813;

    public static int cardViewActivateWallet = 2131427814;

    public static int cardViewAdViewBannerImage = 2131427815;

    public static int cardViewAdd = 2131427816;

    public static int cardViewAddressListSavedAddress = 2131427817;

    public static int cardViewAlternativeChoice = 2131427818;

    public static int cardViewAnotherMasterpass = 2131427819;

    public static int cardViewBanner = 2131427820;

    public static int cardViewBannerImage = 2131427821;

    public static int cardViewBottomLayout = 2131427822;

    public static int cardViewButtonCategoryProductSuggestionAddToCart = 2131427823;

    public static int cardViewButtonLayout = 2131427824;

    public static int cardViewCancelReason = 2131427825;

    public static int cardViewCargoTrackingDetail = 2131427826;

    public static int cardViewCategoryHomeEkstra = 2131427827;

    public static int cardViewCategoryHomeHemen = 2131427828;

    public static int cardViewCategoryHomeSanalMarket = 2131427829;

    public static int cardViewCategoryRoot = 2131427830;

    public static int cardViewCategorySanalMarket = 2131427831;

    public static int cardViewCheckoutSuccessOrderResultDescription = 2131427832;

    public static int cardViewCheckoutSuccessSeeTickets = 2131427833;

    public static int cardViewCheckoutSuccessText = 2131427834;

    public static int cardViewChecksOrPoints = 2131427835;

    public static int cardViewChefRecommendation = 2131427836;

    public static int cardViewClothBag = 2131427837;

    public static int cardViewCmsContainer = 2131427838;

    public static int cardViewCmsImageBottomWithText = 2131427839;

    public static int cardViewCmsImageLeftWithText = 2131427840;

    public static int cardViewCmsImageRightWithText = 2131427841;

    public static int cardViewCmsImageTopWithText = 2131427842;

    public static int cardViewCompanyBaseRecommendationTazedirektAddToCartButton = 2131427843;

    public static int cardViewCompanyBaseRecommendationTazedirektProduct = 2131427844;

    public static int cardViewCompleteRegistration = 2131427845;

    public static int cardViewCreditCartThreeDHeader = 2131427846;

    public static int cardViewCrossRetentionCampaignCompletion = 2131427847;

    public static int cardViewCrossRetentionCompanyLogo = 2131427848;

    public static int cardViewCrossRetentionSponsoredLogo = 2131427849;

    public static int cardViewDayBadge = 2131427850;

    public static int cardViewDeliveryAddress = 2131427851;

    public static int cardViewDeliveryMethod = 2131427852;

    public static int cardViewDeliveryTimeChange = 2131427853;

    public static int cardViewDescription = 2131427854;

    public static int cardViewDetailTitle = 2131427855;

    public static int cardViewEcoSystemDetailDiscountMoneyTextContainer = 2131427856;

    public static int cardViewEndpointSelectionActionButtons = 2131427857;

    public static int cardViewFavoriteDynamicPage = 2131427858;

    public static int cardViewFilterButton = 2131427859;

    public static int cardViewFoodBottomSheetBadgeInfoBadgeIcon = 2131427860;

    public static int cardViewFoodOrderHistoryItemCount = 2131427861;

    public static int cardViewFoodReferralCard = 2131427862;

    public static int cardViewGoOrderDetail = 2131427863;

    public static int cardViewHeroProduct = 2131427864;

    public static int cardViewHeroProductLogo = 2131427865;

    public static int cardViewHighlightedFilter = 2131427866;

    public static int cardViewInstantDelivery = 2131427867;

    public static int cardViewInsuranceError = 2131427868;

    public static int cardViewInsuranceProtectYourDeviceCart = 2131427869;

    public static int cardViewInvoiceAddressChange = 2131427870;

    public static int cardViewInvoiceType = 2131427871;

    public static int cardViewLayoutInsuranceOnBottomSheet = 2131427872;

    public static int cardViewLayoutInsuranceOnCartProduct = 2131427873;

    public static int cardViewLoanPayment = 2131427874;

    public static int cardViewLoanPaymentFee = 2131427875;

    public static int cardViewLoanPaymentSuccess = 2131427876;

    public static int cardViewLoanTotalBalance = 2131427877;

    public static int cardViewMoneyPayAgreement = 2131427878;

    public static int cardViewNote = 2131427879;

    public static int cardViewNoteEditLayout = 2131427880;

    public static int cardViewNpsReasonItem = 2131427881;

    public static int cardViewOrderDetailBasketProductCount = 2131427882;

    public static int cardViewOrderDetailTitle = 2131427883;

    public static int cardViewOrderInfo = 2131427884;
}
