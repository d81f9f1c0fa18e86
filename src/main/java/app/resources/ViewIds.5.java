package app.resources;

/**
 * Holds the int identifiers for views, one public static field per name, read through the class
 * name. The class is abstract, so it cannot be instantiated directly. Code looks views up by these
 * values, so each name must keep the value its references expect.
 */
public abstract class ViewIds {

    /**
     * These fields are public static but not final, so they are not compile-time constants. Every
     * read goes through the field at run time, and any code can reassign one, which changes the
     * value for every later reader. Because they are not constant expressions, they also cannot be
     * used as case labels in a switch statement; compare them with if/else instead.
     */
    public static int imageViewRateAppSlogan = 2131429169;
    public static int imageViewRateFoodOrderRestaurant = 2131429170;
    public static int imageViewReceipt = 2131429171;
    public static int imageViewReferralAction = 2131429172;
    public static int imageViewReferralIcon = 2131429173;
    public static int imageViewReferralIllustration = 2131429174;
    public static int imageViewRefundMoneyPayIcon = 2131429175;
    public static int imageViewRefundPreferenceArrow = 2131429176;
    public static int imageViewRegionToolTipAnchor = 2131429177;
    public static int imageViewRemoveSearch = 2131429178;
    public static int imageViewRepeatIcon = 2131429179;
    public static int imageViewRestaurantDetailBadgeChevronRight = 2131429180;
    /**
     * No two fields in this class share a value. Keep it so when adding entries, because a lookup
     * by a repeated value could not tell the two views apart.
     */
    public static int imageViewRestaurantDetailBadgeDiscountBadgeLeft = 2131429181;
    public static int imageViewRestaurantDetailCrossRetentionNavigateDetails = 2131429182;
    public static int imageViewRestaurantDetailDetailedBadgeChevronRight = 2131429183;
    public static int imageViewRestaurantDetailDetailedBadgeIcon = 2131429184;
    public static int imageViewRestaurantDetailDetailedBadgeSpecialIcon = 2131429185;
    public static int imageViewRestaurantDetailInformation = 2131429186;
    public static int imageViewRestaurantDetailRatingStar = 2131429187;
    public static int imageViewRestaurantListFilterTagsRemove = 2131429188;
    /**
     * The restaurant-list show-bigger and show-smaller fields are distinct from the restaurants
     * and star-discount-restaurants pairs further down. Each of the six names holds its own value,
     * so toggling one list's view size must use that list's pair.
     */
    public static int imageViewRestaurantListShowBigger = 2131429189;
    public static int imageViewRestaurantListShowSmaller = 2131429190;
    public static int imageViewRestaurantMenu = 2131429191;
    public static int imageViewRestaurantMenuAddToCart = 2131429192;
    public static int imageViewRestaurantMenuCategoryBrandIcon = 2131429193;
    public static int imageViewRestaurantRatingStar = 2131429194;
    public static int imageViewRestaurantsShowBigger = 2131429195;
    public static int imageViewRestaurantsShowSmaller = 2131429196;
    public static int imageViewScheduledDeliveryVan = 2131429197;
    public static int imageViewSearchInlineBanner = 2131429198;
    public static int imageViewSearchNotFound = 2131429199;
    public static int imageViewSearchRestaurantBack = 2131429200;
    public static int imageViewSearchRestaurantInlineBanner = 2131429201;
    public static int imageViewSelectIcon = 2131429202;
    public static int imageViewServiceSelectionCompanyIcon = 2131429203;
    public static int imageViewServiceSelectionCompanyImage = 2131429204;
    public static int imageViewServiceSelectionNewInfo = 2131429205;
    public static int imageViewServiceSelectionSearchSearchResultBack = 2131429206;
    public static int imageViewServiceSelectionTopLogo = 2131429207;
    public static int imageViewShoppingBag = 2131429208;
    public static int imageViewSmallHelpAndSupportArrow = 2131429209;
    public static int imageViewSmallHelpAndSupportIcon = 2131429210;
    public static int imageViewSolidCheck = 2131429211;
    public static int imageViewSpecialCategoryRounded = 2131429212;
    public static int imageViewSpecialOfferDetailPhoto = 2131429213;
    public static int imageViewSpecialOffersItemOfferPhoto = 2131429214;
    public static int imageViewSpendEasily = 2131429215;
    public static int imageViewSplashEndpointSelection = 2131429216;
    public static int imageViewSponsoredIcon = 2131429217;
    public static int imageViewStagedDeliveryCourier = 2131429218;
    public static int imageViewStarDiscountHeader = 2131429219;
    public static int imageViewStarDiscountRestaurantsShowBigger = 2131429220;
    public static int imageViewStarDiscountRestaurantsShowSmaller = 2131429221;
    public static int imageViewStarDiscountWidgetClose = 2131429222;
    public static int imageViewStatusIcon = 2131429223;
    public static int imageViewStatusIconBackground = 2131429224;
    public static int imageViewStore = 2131429225;
    public static int imageViewStoreFeature = 2131429226;
    public static int imageViewStoreIcon = 2131429227;
    public static int imageViewStoreLocation = 2131429228;
    public static int imageViewStudentAddDocumentLogo = 2131429229;
    public static int imageViewStudentBrandCampaign = 2131429230;
    public static int imageViewStudentCampaignDetail = 2131429231;
    public static int imageViewStudentCampaignDetailDismiss = 2131429232;
    public static int imageViewStudentGuideExpand = 2131429233;
    public static int imageViewStudentInfoGraduationHat = 2131429234;
    public static int imageViewStudentInfoUnimoneyLogo = 2131429235;
    public static int imageViewStudentRegistrationClose = 2131429236;
    public static int imageViewStudentRegistrationDivider = 2131429237;
    public static int imageViewSuccessIcon = 2131429238;
    public static int imageViewSurveySubmitted = 2131429239;
    public static int imageViewTicketImage = 2131429240;
    public static int imageViewTimeSelectionGiftedHoursClock = 2131429241;
    public static int imageViewTimeSelectionGiftedHoursExpand = 2131429242;
    public static int imageViewToolbarFavorite = 2131429243;
    public static int imageViewToolbarNavigateBack = 2131429244;
    public static int imageViewToolbarSearch = 2131429245;
    public static int imageViewToolbarStudentVerificationNavigateBack = 2131429246;
    public static int imageViewToolbarStudentVerificationProfile = 2131429247;
    public static int imageViewTopBanner = 2131429248;
    public static int imageViewTopNotch = 2131429249;
    public static int imageViewTwoButtonDialog = 2131429250;
    public static int imageViewTwoStepIndicatorDivider = 2131429251;
    public static int imageViewUnavailableItemDialogCloseButton = 2131429252;
    public static int imageViewUnavailableProductIcon = 2131429253;
    public static int imageViewUndeliveredItemsImage = 2131429254;
    public static int imageViewUniMoneyAccountDirectAction = 2131429255;
    public static int imageViewUniMoneyAccountLogo = 2131429256;
    public static int imageViewUnimoneyVerificationStateBadge = 2131429257;
    public static int imageViewWalletPreference = 2131429258;
    public static int imageViewWarning = 2131429259;
    public static int imageViewGartaRoBanner = 2131429260;
    public static int imageViewGartaRoBarcodeSearch = 2131429261;
    public static int imageViewGartaRoErrorSearch = 2131429262;
    public static int imageViewGartaRoOnboardingNext = 2131429263;
    public static int imageViewGartaRoSearch = 2131429264;
    public static int imageViewGartaRoSearchEndIcon = 2131429265;
    public static int imageViewGartaRoSearchLogo = 2131429266;
    public static int imageViewWhatsappLogo = 2131429267;
    /**
     * Values rise in declaration order but are not contiguous: 2131429267 is followed by
     * 2131429269 here, skipping 2131429268. Never derive one identifier from another by adding or
     * subtracting an offset. Read the field by name.
     */
    public static int image_view_product = 2131429269;
    public static int imageviewMigrosLogo = 2131429271;
    /**
     * imgView is a separate identifier from ivProduct, image_view_product and the imageView
     * fields. Short or abbreviated names map to their own views and are not aliases of longer
     * ones.
     */
    public static int imgView = 2131429272;
    public static int inboxCampaignInfoImageView = 2131429274;
    public static int inboxCampaignsRecyclerView = 2131429275;
    public static int inboxLayout = 2131429276;
    public static int inboxNotificationDateTextView = 2131429277;
    public static int inboxNotificationDescriptionTextView = 2131429278;
    public static int inboxNotificationTitleTextView = 2131429279;
    public static int inboxView = 2131429280;
    public static int inboxViewServiceSelection = 2131429281;
    /**
     * Several include fields name the same kind of block for different screens, such as the cart,
     * product detail and cart product insurance cards. Each holds its own value, so code for one
     * screen must use that screen's field.
     */
    public static int includeCartInsuranceCard = 2131429282;
    public static int includeCompanyBaseRecommendationTazedirektMoneyViewLayout = 2131429283;
    public static int includeDigitalShoppingCode = 2131429284;
    public static int includeLayoutBottomCartPage = 2131429285;
    public static int includeLayoutCartProductInsuranceCard = 2131429286;
    public static int includeLayoutPolicySms = 2131429287;
    public static int includeLotteryEmptyCart = 2131429288;
    public static int includeMoneyPoints = 2131429289;
    public static int includeMoneyWalletPreference = 2131429290;
    public static int includeOrderSummary = 2131429291;
    public static int includePickupStoreInfo = 2131429292;
    public static int includeProductDetailProductInsuranceCard = 2131429293;
    public static int includeProductListMoneyViewLayout = 2131429294;
    public static int includeQuickBuyPayment = 2131429295;
    public static int includeQuickBuySuccess = 2131429296;
    /**
     * The star-discount widget has separate minute and second fields, and a second pair for its
     * progress variant, four values in all. Updating the timer must address the pair that matches
     * the widget in use.
     */
    public static int includeStarDiscountProgressWidgetMinute = 2131429297;
    public static int includeStarDiscountProgressWidgetSecond = 2131429298;
    public static int includeStarDiscountWidgetMinute = 2131429299;
    public static int includeStarDiscountWidgetSecond = 2131429300;
    public static int includeToolbar = 2131429301;
    public static int infoIcon = 2131429305;
    public static int infoTextView = 2131429306;
    public static int infoTitle = 2131429307;
    public static int info_button = 2131429308;
    public static int informationRateAndCommentsView = 2131429309;
    public static int informationViewContactLiveChatAndWhatsapp = 2131429310;
    public static int informationViewCreatedByGartaRo = 2131429311;
    public static int informationViewGiftedHoursCouponDetail = 2131429312;
    public static int informationViewHelpAndSupportContactNumber = 2131429313;
    public static int informationViewScheduledDeliverySelectRightTime = 2131429314;
    public static int informationViewSupportContactNumber = 2131429315;
    public static int informationViewText = 2131429316;
    public static int inputLayoutEndpointSelectionCustom = 2131429320;
    public static int installmentOptionTextView = 2131429322;
    public static int installmentRecyclerView = 2131429323;
    public static int installmentSubTitle = 2131429324;
    public static int installmentTitle = 2131429325;
    public static int instantDiscountAmount = 2131429326;
    public static int instantDiscountTextView = 2131429327;
    public static int instructionInfoContainer = 2131429328;
    public static int invoiceAddressTypeTabLayout = 2131429330;
    public static int itemOptionTextView = 2131429334;
    public static int itemStatusLayout = 2131429335;
    public static int itemStatusTextView = 2131429336;
    public static int itemVariantColorTextview = 2131429337;
    public static int itemVariantImageView = 2131429338;
    public static int ivBankProvisionInfo = 2131429340;
    public static int ivBannerImage = 2131429341;
    public static int ivClose = 2131429342;
    public static int ivDescription = 2131429343;
    public static int ivEdit = 2131429344;
    public static int ivEditBag = 2131429345;
    public static int ivEmail = 2131429346;
    public static int ivFoodReferralIcon = 2131429347;
    public static int ivLogo = 2131429349;
    public static int ivMotorcycle = 2131429350;
    public static int ivOnBoarding = 2131429351;
    public static int ivProduct = 2131429352;
    /**
     * ivReferralIcon and ivReferralIllustration are separate from imageViewReferralIcon and
     * imageViewReferralIllustration, which hold lower values. Near-identical names here never
     * share an identifier.
     */
    public static int ivReferralIcon = 2131429353;
    public static int ivReferralIllustration = 2131429354;
    public static int ivRestaurant = 2131429355;
    public static int ivTick = 2131429357;
    public static int ivWidgetClose = 2131429358;
    public static int iv_arrow = 2131429359;
    public static int iv_banner_image = 2131429360;
    public static int iv_bottom_info_image = 2131429361;
    public static int iv_card_icon = 2131429362;
    /**
     * iv_close (2131429363) and ivClose (2131429342) are different fields with different values. A
     * view found by one will not be found by the other, so pick the one the caller's view actually
     * uses.
     */
    public static int iv_close = 2131429363;
    public static int iv_delete_masterpass_card = 2131429364;
    public static int iv_goto_detail = 2131429365;
    public static int iv_hourglass = 2131429366;
    public static int iv_how_top_image = 2131429367;
    public static int iv_icon = 2131429368;
    public static int iv_image = 2131429369;
    public static int iv_mcc_cards = 2131429370;
    public static int iv_mcc_unverified = 2131429371;
    public static int iv_product_image = 2131429372;
    public static int iv_reason_top_image = 2131429373;
    public static int iv_survey_image = 2131429374;
    /**
     * iv_tick (2131429375) is distinct from ivTick (2131429357). Likewise, iv_banner_image differs
     * from ivBannerImage, and the two cannot be swapped.
     */
    public static int iv_tick = 2131429375;
    public static int iv_top_handler = 2131429376;
    public static int kkyDescriptionTextView = 2131429380;
    public static int kurbaExtraServiceCheckBox = 2131429381;
    public static int kurbanDonationInfoDescription = 2131429382;
    public static int kurbanExtraServiceCardView = 2131429383;
    public static int kurbanExtraServiceConfirmText = 2131429384;
    public static int kurbanExtraServiceDescription = 2131429385;
    public static int kurbanExtraServiceImage = 2131429386;
    public static int kurbanExtraServiceInfo = 2131429387;
    public static int kurbanExtraServiceTitle = 2131429388;
    public static int kurbanNameErrorText = 2131429389;
    public static int kurbanNoteCardView = 2131429390;
    public static int kurbanNoteEditTextLayout = 2131429391;
    public static int kurbanNoteImage = 2131429392;
    public static int kurbanNoteInfoImage = 2131429393;
    public static int kurbanNoteInfoText = 2131429394;
    public static int kurbanNoteTitle = 2131429395;
    public static int kurbanOnboardingCarView = 2131429396;
    public static int kurbanPhoneErrorText = 2131429397;
    public static int kurbanPhoneNoEditTextLayout = 2131429398;
    public static int kurbanProductCardView = 2131429399;
    public static int kurbanRepresentativeCheckBox = 2131429400;
    public static int kurbanRepresentativeConfirmText = 2131429401;
    public static int kurbanRepresentativeEditText = 2131429402;
    public static int kurbanRepresentativePhoneNoEditText = 2131429403;
    public static int kvkkAgreementCheckBox = 2131429404;
    public static int kvkkAgreementTextView = 2131429405;
    public static int kvkkTextView = 2131429406;
    public static int languageAppSettingsButton = 2131429408;
    public static int lastMileCardView = 2131429410;
    public static int lastMileImageView = 2131429411;
    public static int lastNameEditText = 2131429412;
    public static int lastNameEditTextLayout = 2131429413;
    public static int lastSearchesTextView = 2131429414;
    /**
     * Despite its generic name, this is one specific identifier, 2131429415. It is not a shared or
     * default value, and other layout fields do not fall back to it.
     */
    public static int layout = 2131429415;
    public static int layoutAddToCart = 2131429416;
    public static int layoutAddressShipment = 2131429417;
    public static int layoutAddressShipmentLottery = 2131429418;
    public static int layoutBottom = 2131429419;
    public static int layoutButton = 2131429420;
    /**
     * The checkout time-selection fields come in instant and scheduled pairs, and also split into
     * selected and selection variants. They are six separate values, and none stands for another.
     */
    public static int layoutCheckoutSelectTimeSelectedInstantDelivery = 2131429421;
    public static int layoutCheckoutSelectTimeSelectedScheduledDelivery = 2131429422;
    public static int layoutCheckoutTimeSelectionCart = 2131429423;
    public static int layoutCheckoutTimeSelectionInstantDelivery = 2131429424;
    public static int layoutCheckoutTimeSelectionScheduledDelivery = 2131429425;
    public static int layoutChips = 2131429426;
    public static int layoutDistrict = 2131429427;
    public static int layoutElectronicInvoiceForm = 2131429428;
    public static int layoutEmptyCart = 2131429429;
    public static int layoutErrorMessage = 2131429430;
    public static int layoutFoodActiveOrder = 2131429431;
    public static int layoutFoodHomeOrderHistory = 2131429432;
    public static int layoutFoodInfo = 2131429433;
    public static int layoutFoundation = 2131429434;
    public static int layoutGiftedHoursCouponDiscountDetail = 2131429435;
    public static int layoutGiftedHoursCouponTermsOfUse = 2131429436;
    public static int layoutInfo = 2131429437;
    public static int layoutInstallment = 2131429438;
    public static int layoutItemCmsSearch = 2131429439;
    public static int layoutItemOrderIssue = 2131429440;
    public static int layoutLanguage = 2131429441;
    public static int layoutLotteryCartTotalPrice = 2131429442;
    public static int layoutMasterpass = 2131429443;
    public static int layoutMasterpassLogo = 2131429444;
    public static int layoutMoneyPointsHeader = 2131429445;
    public static int layoutOrderCapacityInstantDelivery = 2131429446;
    public static int layoutOrderCapacityScheduledDelivery = 2131429447;
    public static int layoutOrderDetail = 2131429448;
    public static int layoutOrderNote = 2131429449;
    public static int layoutOrderTrackBottomContent = 2131429450;
    public static int layoutPickPoint = 2131429451;
    public static int layoutProtectEnvironment = 2131429452;
    public static int layoutRateSuggestion = 2131429453;
    public static int layoutRestaurantSearchResultItemInfo = 2131429454;
    public static int layoutSpace = 2131429455;
    public static int layoutStarDiscountExpandableButton = 2131429456;
    public static int layoutStudentBrandCampaigns = 2131429457;
    public static int layoutStudentVerificationCrossRetention = 2131429458;
    public static int layoutStudentVerificationState = 2131429459;
    public static int layoutTagDiscountBadge = 2131429460;
    public static int layoutTimeSelected = 2131429461;
    public static int layoutTimeSelectionGiftedHours = 2131429462;
    public static int layoutTimeUnselected = 2131429463;
    public static int layoutUniMoneyAccount = 2131429464;
    public static int layoutUniMoneyVerificationState = 2131429465;
    public static int layoutViewPagerBanner = 2131429466;
    public static int layoutGartaRo = 2131429467;
    public static int layout_company_selection = 2131429468;
    public static int layout_food_order_list_empty_content = 2131429469;
    public static int layout_quick_buttons = 2131429470;
    public static int leaveToDoorInformationImageView = 2131429471;
    public static int leaveToDoorSwitch = 2131429472;
    public static int leaveToDoorTitleTextView = 2131429473;
    public static int leftSideBorderFrameLayout = 2131429475;
    public static int likeImageview = 2131429485;
    /**
     * lineView and lineView2 are consecutive values, 2131429488 and 2131429489, but the suffix
     * carries no meaning in code. Refer to each by its own name rather than by the numeric
     * relation.
     */
    public static int lineView = 2131429488;
    public static int lineView2 = 2131429489;
    public static int linearLayout = 2131429491;
    public static int linearLayoutActionButtons = 2131429492;
    public static int linearLayoutActionItems = 2131429493;
    public static int linearLayoutActionsForms = 2131429494;
    public static int linearLayoutAddAndContinue = 2131429495;
    public static int linearLayoutAddNewInvoiceAddress = 2131429496;
    public static int linearLayoutAddNewInvoiceAddressCompanyOffice = 2131429497;
    public static int linearLayoutAddNewInvoiceAddressNameAndSurname = 2131429498;
    public static int linearLayoutAllCuisines = 2131429499;
    public static int linearLayoutAllRestaurants = 2131429500;
    public static int linearLayoutAllRestaurantsItemParent = 2131429501;
    public static int linearLayoutAllRestaurantsItemRating = 2131429502;
    public static int linearLayoutAllRestaurantsShrinkedItemDeliveryMigrosDelivers = 2131429503;
    public static int linearLayoutAllRestaurantsShrinkedItemDeliveryRestaurantDelivers = 2131429504;
    public static int linearLayoutAllRestaurantsShrinkedItemRating = 2131429505;
    public static int linearLayoutAllUndeliveredItemsInfo = 2131429506;
    public static int linearLayoutAnonymousTicketDrawDate = 2131429507;
    public static int linearLayoutArrivalTime = 2131429508;
    public static int linearLayoutAutoCompleteResults = 2131429509;
    public static int linearLayoutBeforeTyping = 2131429510;
    public static int linearLayoutBottomBadgeWrapper = 2131429511;
    public static int linearLayoutBottomButtons = 2131429512;
    public static int linearLayoutButtonContainer = 2131429513;
    /**
     * linearLayoutButtons, linearLayoutButtonContainer, linearLayoutBottomButtons and
     * linearLayoutActionButtons are all distinct. Code must pick the exact field for the container
     * it means, not a similarly named one.
     */
    public static int linearLayoutButtons = 2131429514;
    public static int linearLayoutCampaignDetails = 2131429515;
    public static int linearLayoutCampaignRestaurantsItemDeliveryMigrosDelivers = 2131429516;
    public static int linearLayoutCampaignRestaurantsItemDeliveryRestaurantDelivers = 2131429517;
    public static int linearLayoutCampaignRestaurantsItemParent = 2131429518;
    public static int linearLayoutCampaignRestaurantsItemRating = 2131429519;
    public static int linearLayoutCancelOrder = 2131429520;
    public static int linearLayoutCartItems = 2131429521;
    public static int linearLayoutCartMainContainer = 2131429522;
    public static int linearLayoutCategoryProductSuggestionCrmDiscount = 2131429523;
    public static int linearLayoutCategoryProductSuggestionCrossDiscountBadge = 2131429524;
    public static int linearLayoutCategoryProductSuggestionPriceLayout = 2131429525;
    public static int linearLayoutCheckoutSuccessSeeTickets = 2131429526;
    /**
     * linearLayoutClosed, linearLayoutClosedShrinked and linearLayoutClosedFavoriteFoodRestaurant
     * are three separate values. Showing or hiding one has no effect through the others.
     */
    public static int linearLayoutClosed = 2131429527;
    public static int linearLayoutClosedFavoriteFoodRestaurant = 2131429528;
    public static int linearLayoutClosedShrinked = 2131429529;
    public static int linearLayoutCmsContainer = 2131429530;
    public static int linearLayoutCmsImageBottomWithText = 2131429531;
    public static int linearLayoutCmsImageLeftWithText = 2131429532;
    public static int linearLayoutCmsImageRightWithText = 2131429533;
    public static int linearLayoutCmsImageTopWithText = 2131429534;
    public static int linearLayoutCode = 2131429535;
    public static int linearLayoutCompanyBaseRecommendationTazedirektCrmDiscountBadge = 2131429536;
    public static int linearLayoutCompanyBaseRecommendationTazedirektCrossDiscountBadge = 2131429537;
    public static int linearLayoutCompat = 2131429538;
    /**
     * linearLayoutCompat3 follows linearLayoutCompat directly in value, 2131429538 then
     * 2131429539. The digit is part of the name only and does not index into anything.
     */
    public static int linearLayoutCompat3 = 2131429539;
    public static int linearLayoutCompatBadgeContainer = 2131429540;
    public static int linearLayoutContactForm = 2131429541;
    public static int linearLayoutContainer = 2131429542;
    public static int linearLayoutCreateReturnRequest = 2131429543;
    public static int linearLayoutCreditCardRefundInfo = 2131429544;
    public static int linearLayoutCrmDiscountBadge = 2131429545;
    public static int linearLayoutCrossAndCrmBadgeContainer = 2131429546;
    public static int linearLayoutCrossDiscountBadge = 2131429547;
    public static int linearLayoutCrossPromotedBadge = 2131429548;
    public static int linearLayoutCrossRetention = 2131429549;
    public static int linearLayoutCrossRetentionTitle = 2131429550;
    public static int linearLayoutCrossRetentionVerticalDirectionContainer = 2131429551;
    public static int linearLayoutCuisinesParent = 2131429552;
}
