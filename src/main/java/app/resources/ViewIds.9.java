package app.resources;

// Layout view ids.
public abstract class ViewIds {

  /**
   * Every field is static but not final, so none is a compile-time constant. Callers read the
   * value at run time rather than having it copied in, none can be used as a case label in a
   * switch, and any code can overwrite one. The fields are not volatile, so a write from one
   * thread has no guarantee of being seen by another without outside synchronization. The class is
   * abstract only so that it cannot be created with new; everything is reached through the class
   * name.
   */
  public static int storeAddressTextView = 2131431071;
  /**
   * No two fields hold the same number, and that must stay true when a field is added or changed.
   * Two views sharing an id could not be told apart by comparing ids. Going down the file, the
   * values rise in the same order as the names sorted by character code: upper case sorts before
   * '_', and '_' sorts before lower case. For example, tabsLayout (2131431127) comes before
   * tabs_shopping_list (2131431129).
   */
  public static int storeInfoCardView = 2131431072;
  public static int storeInfoTitleTextView = 2131431073;
  public static int storeNameTextView = 2131431074;
  public static int storePickCardView = 2131431075;
  public static int storePickImageView = 2131431076;
  public static int storePickSubTitleTextView = 2131431077;
  public static int storePickTextView = 2131431078;
  public static int storePickTitleTextView = 2131431079;
  public static int storesTabLayout = 2131431080;
  public static int peltedorView = 2131431081;

  /**
   * The values are not contiguous. peltedorView is 2131431081 and sub_text is 2131431083, with no
   * field holding 2131431082. So an id must never be worked out by adding an offset to a
   * neighbouring field; refer to the field by name instead.
   */
  public static int sub_text = 2131431083;
  public static int subscribedPhoneNumberTextView = 2131431086;
  public static int subtitleTextView = 2131431087;
  public static int subtract_button = 2131431088;
  public static int subtract_image_view = 2131431089;
  public static int successConstraint = 2131431090;
  public static int successDescriptionTextView = 2131431091;
  public static int successImage = 2131431092;
  public static int successRewardTextView = 2131431093;
  public static int successTextView = 2131431094;
  /**
   * successTextView and successTextView2 hold 2131431094 and 2131431095. The trailing digit makes
   * a separate field, not a second use of the same id, and each must be used where its own view is
   * meant.
   */
  public static int successTextView2 = 2131431095;
  public static int successTickImage = 2131431096;
  public static int successTitleTextView = 2131431097;

  public static int supportImageView = 2131431099;
  public static int supportPhoneNumber = 2131431100;
  public static int supportRecyclerView = 2131431101;
  public static int supportTextLayout = 2131431103;
  public static int surnameEditText = 2131431104;
  public static int surnameEditTextLayout = 2131431105;
  public static int swipeRefreshLayoutFoodFavouritesResultInfo = 2131431107;
  public static int swipe_container = 2131431108;
  public static int switchDoNotRingTheBell = 2131431109;
  public static int switchDoNotRingTheBellTd = 2131431110;
  public static int switchRefundWallet = 2131431111;
  /**
   * tabLayout, tabLayoutInfo and tabsLayout look alike but hold 2131431113, 2131431122 and
   * 2131431127. All three are plain ints, so passing the wrong one compiles without complaint and
   * fails only when the view is looked up.
   */
  public static int tabLayout = 2131431113;
  public static int tabLayoutActiveCompanies = 2131431114;
  public static int tabLayoutAddNewInvoiceAddress = 2131431115;
  public static int tabLayoutCampaignsRootElements = 2131431116;
  public static int tabLayoutFoodCouponDetail = 2131431117;
  public static int tabLayoutFoodFavouritesFragment = 2131431118;
  public static int tabLayoutGiftedHoursCouponDetail = 2131431119;
  public static int tabLayoutInboxElements = 2131431120;
  public static int tabLayoutInfiniteProducts = 2131431121;
  public static int tabLayoutInfo = 2131431122;
  public static int tabLayoutTicketDetail = 2131431123;
  public static int tabbedProductDetailListViewPager = 2131431126;
  public static int tabsLayout = 2131431127;
  public static int tabs_shopping_list = 2131431129;

  public static int taxNumberTextView = 2131431146;
  public static int taxNumberTextViewLayout = 2131431147;
  public static int taxOfficeTextView = 2131431148;
  public static int taxOfficeTextViewLayout = 2131431149;
  public static int termUsageTextView = 2131431150;
  public static int termUsageTitleTextView = 2131431151;
  public static int text = 2131431154;
  public static int textAnotherCard = 2131431156;
  public static int textDescription = 2131431157;
  public static int textInfo = 2131431159;
  public static int textInputEditText = 2131431160;
  public static int textInputEditTextAddNewInvoiceAddressName = 2131431161;
  public static int textInputEditTextAmount = 2131431162;
  public static int textInputEditTextCmsSearch = 2131431163;
  public static int textInputEditTextComment = 2131431164;
  public static int textInputEditTextCreditCardMasterPassName = 2131431165;
  public static int textInputEditTextCreditCardNumber = 2131431166;
  public static int textInputEditTextCreditCardOwnerName = 2131431167;
  public static int textInputEditTextCvvCode = 2131431168;
  public static int textInputEditTextDigitalCode = 2131431169;
  public static int textInputEditTextLotteryOrderNumber = 2131431170;
  public static int textInputEditTextLotteryTicketNumber = 2131431171;
  public static int textInputEditTextProductNoteText = 2131431172;
  public static int textInputEditTextRateOrderFoodComment = 2131431173;
  public static int textInputEditTextRecipeSearch = 2131431174;
  public static int textInputEditTextSearch = 2131431175;
  public static int textInputEditTextServiceSelectionSearch = 2131431176;
  public static int textInputEditTextStudentAddBarcodeNumber = 2131431177;
  public static int textInputEditTextStudentAddDocumentIdentityNumber = 2131431178;
  public static int textInputEditTextStudentAddDocumentIdentityNumberConfirmed = 2131431179;
  public static int textInputEditTextVerificationBirthday = 2131431180;
  public static int textInputEditTextVerificationIdentityNumber = 2131431181;
  public static int textInputEditTextVerificationSurname = 2131431182;
  public static int textInputEditTextGartaRoSearch = 2131431183;
  public static int textInputEditVerificationName = 2131431184;
  /**
   * Fields from here through textInputEdittextAddNewInvoiceIdentificationIdNumber spell the prefix
   * with a lower-case t. The textInputEditText fields above use an upper-case T. Each spelling is
   * a different field with its own value, so 2131431161 and 2131431189 are not interchangeable,
   * even though both names refer to an invoice address name.
   */
  public static int textInputEdittextAddNewInvoiceAddressBuildingNo = 2131431185;
  public static int textInputEdittextAddNewInvoiceAddressCompanyName = 2131431186;
  public static int textInputEdittextAddNewInvoiceAddressDoorNumber = 2131431187;
  public static int textInputEdittextAddNewInvoiceAddressFloor = 2131431188;
  public static int textInputEdittextAddNewInvoiceAddressNameField = 2131431189;
  public static int textInputEdittextAddNewInvoiceAddressStreet = 2131431190;
  public static int textInputEdittextAddNewInvoiceAddressSurnameField = 2131431191;
  public static int textInputEdittextAddNewInvoiceAddressTaxOffice = 2131431192;
  public static int textInputEdittextAddNewInvoiceIdentificationIdNumber = 2131431193;
  public static int textInputLayoutAddNewInvoiceAddressCity = 2131431194;
  public static int textInputLayoutAddNewInvoiceAddressCompanyName = 2131431195;
  public static int textInputLayoutAddNewInvoiceAddressDistrict = 2131431196;
  public static int textInputLayoutAddNewInvoiceAddressDoorNumber = 2131431197;
  public static int textInputLayoutAddNewInvoiceAddressFloor = 2131431198;
  public static int textInputLayoutAddNewInvoiceAddressName = 2131431199;
  public static int textInputLayoutAddNewInvoiceAddressNameField = 2131431200;
  public static int textInputLayoutAddNewInvoiceAddressStreet = 2131431201;
  public static int textInputLayoutAddNewInvoiceAddressSurnameField = 2131431202;
  public static int textInputLayoutAddNewInvoiceAddressTaxOffice = 2131431203;
  public static int textInputLayoutAddNewInvoiceAddressTown = 2131431204;
  public static int textInputLayoutAddNewInvoiceIdentificationIdNumber = 2131431205;
  public static int textInputLayoutCmsSearch = 2131431206;
  public static int textInputLayoutCreditCardMasterPassName = 2131431207;
  public static int textInputLayoutCreditCardNumber = 2131431208;
  public static int textInputLayoutCreditCardOwnerName = 2131431209;
  public static int textInputLayoutCvv = 2131431210;
  public static int textInputLayoutEmail = 2131431211;
  public static int textInputLayoutExpirationMonth = 2131431212;
  public static int textInputLayoutExpirationYear = 2131431213;
  public static int textInputLayoutFirstName = 2131431214;
  public static int textInputLayoutLastName = 2131431215;
  public static int textInputLayoutLotteryOrderNumber = 2131431216;
  public static int textInputLayoutLotteryTicketNumber = 2131431217;
  public static int textInputLayoutMail = 2131431218;
  public static int textInputLayoutNote = 2131431219;
  public static int textInputLayoutPhone = 2131431220;
  public static int textInputLayoutPhoneNumber = 2131431221;
  public static int textInputLayoutProductNoteText = 2131431222;
  public static int textInputLayoutRateOrderComment = 2131431223;
  public static int textInputLayoutRateOrderFoodComment = 2131431224;
  public static int textInputLayoutRecipeSearch = 2131431225;
  public static int textInputLayoutSearch = 2131431226;
  public static int textInputLayoutServiceSelectionSearch = 2131431227;
  public static int textInputLayoutStreet = 2131431228;
  public static int textInputLayoutStudentAddDocumentBarcodeNumber = 2131431229;
  public static int textInputLayoutStudentAddDocumentIdentityNumber = 2131431230;
  public static int textInputLayoutSurname = 2131431231;
  public static int textInputLayoutVerificationBirthday = 2131431232;
  public static int textInputLayoutVerificationIdentityNumber = 2131431233;
  public static int textInputLayoutVerificationName = 2131431234;
  public static int textInputLayoutVerificationSurname = 2131431235;
  public static int textInputLayoutGartaRoSearch = 2131431236;
  public static int textMasterpassDescription = 2131431237;
  public static int textOrderRated = 2131431238;
  public static int textOrderResultDescription = 2131431239;
  public static int textPriceWithMoney = 2131431240;
  public static int textPriceWithMoneyCurrency = 2131431241;
  public static int textPriceWithoutMoney = 2131431242;
  public static int textRateSuggestionTitle = 2131431243;
  public static int textReason = 2131431244;
  public static int textShownPrice = 2131431245;
  /**
   * textStep1 to textStep4 run from 2131431249 to 2131431252 with no skip. However, textShownPrice
   * just before them is 2131431245, so being next to each other in the file does not imply
   * consecutive values. Loops over the steps should list the four fields by name rather than count
   * up from textStep1.
   */
  public static int textStep1 = 2131431249;
  public static int textStep2 = 2131431250;
  public static int textStep3 = 2131431251;
  public static int textStep4 = 2131431252;
  public static int textSwitcherLabel = 2131431253;
  public static int textTitle = 2131431254;
  public static int textTooltip = 2131431255;
  public static int textViewAboutBagCountDescription = 2131431257;
  public static int textViewAboutBagCountTitle = 2131431258;
  public static int textViewAboutBagPriceDescription = 2131431259;
  public static int textViewAboutBagPriceTitle = 2131431260;
  public static int textViewAccountDelete = 2131431261;
  public static int textViewAccountLoginHistoryLastLoginDate = 2131431262;
  public static int textViewAccountLoginHistoryLoginDate = 2131431263;
  public static int textViewAccountLoginHistoryLoginSuccess = 2131431264;
  public static int textViewActionButton = 2131431265;
  public static int textViewActivateOptionDescription = 2131431266;
  public static int textViewActivateOptionTitle = 2131431267;
  public static int textViewActiveLotteryDetailTicketPrice = 2131431268;
  public static int textViewAddNote = 2131431269;
  public static int textViewAddProductNote = 2131431270;
  public static int textViewAdditionInfo = 2131431271;
  public static int textViewAdditionalCheckoutInfo = 2131431272;
  public static int textViewAddressDescription = 2131431273;
  public static int textViewAddressDetail = 2131431274;
  public static int textViewAddressInfoTitle = 2131431275;
  public static int textViewAddressListAddressDetail = 2131431276;
  public static int textViewAddressListAddressName = 2131431277;
  public static int textViewAddressListTitle = 2131431278;
  public static int textViewAddressName = 2131431279;
  public static int textViewAddressShipmentLotteryDescription = 2131431280;
  public static int textViewAddressShipmentLotteryLabel = 2131431281;
  public static int textViewAddressShipmentLotteryTitle = 2131431282;
  public static int textViewAggregationGroupTitle = 2131431283;
  public static int textViewAgreement = 2131431284;
  public static int textViewAgreementWarning = 2131431285;
  public static int textViewAllCuisinesItemName = 2131431286;
  public static int textViewAllRestaurantsItemIsPromoted = 2131431287;
  public static int textViewAllRestaurantsShrinkedIsPromoted = 2131431288;
  public static int textViewAllRestaurantsShrinkedStatusText = 2131431289;
  public static int textViewAllRestaurantsStatusText = 2131431290;
  public static int textViewAlternativeProductTitle = 2131431291;
  public static int textViewAmount = 2131431292;
  public static int textViewAmountCurrency = 2131431293;
  public static int textViewAnonymousDrawDate = 2131431294;
  public static int textViewAnonymousDrawName = 2131431295;
  public static int textViewAnonymousDrawTicketCode = 2131431296;
  public static int textViewAnonymousLotterySearchResultTitle = 2131431297;
  public static int textViewAnonymousTicketPurchaseDate = 2131431298;
  public static int textViewAnonymousTicketStatus = 2131431299;
  public static int textViewAnotherCard = 2131431300;
  public static int textViewAnswer = 2131431301;

  /**
   * textViewAutoCompleteName and textViewAutocompleteFoodTitle differ only in the case of one
   * letter. Java names are case-sensitive, so these are separate fields with separate values
   * (2131431302 and 2131431304). The sort order above places the upper-case spelling first.
   */
  public static int textViewAutoCompleteName = 2131431302;
  public static int textViewAutoCompleteType = 2131431303;
  public static int textViewAutocompleteFoodTitle = 2131431304;
  public static int textViewAutocompleteRestaurantTitle = 2131431305;
  public static int textViewBadgeContentText = 2131431306;
  public static int textViewBadgeDescription = 2131431307;
  public static int textViewBalance = 2131431308;
  public static int textViewBankPointsTitle = 2131431309;
  public static int textViewBankProvisionDescription = 2131431310;
  public static int textViewBankProvisionTitle = 2131431311;
  public static int textViewBlockedUserMessage = 2131431312;
  public static int textViewBottomDesc = 2131431313;

  public static int textViewBottomInfo = 2131431314;
  public static int textViewBottomSheetDeleteConfirmationDetail = 2131431315;
  public static int textViewBottomSheetDeleteConfirmationExpireDate = 2131431316;
  public static int textViewBrowse = 2131431317;
  public static int textViewBrowseButtonProductPlusNumber = 2131431318;
  public static int textViewBuyTogetherTitle = 2131431319;

  public static int textViewCallingInfo = 2131431320;
  public static int textViewCampaignRestaurantsItemIsPromoted = 2131431321;
  public static int textViewCampaignsCount = 2131431322;

  public static int textViewCancelDeletion = 2131431323;
  public static int textViewCancelOrder = 2131431324;
  public static int textViewCancelReason = 2131431325;
  public static int textViewCancelReasonTitle = 2131431326;
  public static int textViewCardBonusInfo = 2131431327;
  public static int textViewCardName = 2131431328;
  public static int textViewCardNumber = 2131431329;
  public static int textViewCardSecondaryBonusInfo = 2131431330;
  public static int textViewCardTitle = 2131431331;
  public static int textViewCargoTrackingNo = 2131431332;
  public static int textViewCargoTrackingNoTitle = 2131431333;
  public static int textViewCargoTrackingTitle = 2131431334;
  public static int textViewCartAmountTitle = 2131431335;
  public static int textViewCartBottomGiftedHoursLabel = 2131431336;
  public static int textViewCartBottomGiftedHoursValue = 2131431337;
  public static int textViewCartDiscountAmountQuick = 2131431338;
  public static int textViewCartDiscountQuick = 2131431339;
  public static int textViewCartDiscountTitle = 2131431340;
  public static int textViewCartDiscountValue = 2131431341;
  public static int textViewCartItemCount = 2131431342;
  public static int textViewCartItems = 2131431343;
  public static int textViewCartProductCountQuick = 2131431344;
  public static int textViewCartProductCountTitleQuick = 2131431345;
  public static int textViewCartStatus = 2131431346;
  public static int textViewCartTotal = 2131431347;
  public static int textViewCategoryHomeEkstraTitle = 2131431348;
  public static int textViewCategoryHomeHemenTitle = 2131431349;
  public static int textViewCategoryHomeSanalMarketTitle = 2131431350;
  public static int textViewCategoryProductSuggestionCrmDiscount = 2131431351;
  public static int textViewCategoryProductSuggestionCrossDiscount = 2131431352;
  public static int textViewCategoryProductSuggestionFinalPrice = 2131431353;
  public static int textViewCategoryProductSuggestionPriceWithoutMoney = 2131431354;
  public static int textViewCategoryProductSuggestionProductTitle = 2131431355;
  public static int textViewCategorySanalMarketTitle = 2131431356;
  public static int textViewCategoryTitle = 2131431357;
  public static int textViewCertificate = 2131431358;
  public static int textViewChainRestaurantName = 2131431359;
  public static int textViewChainRestaurantSponsored = 2131431360;
  public static int textViewChangePaymentTypeTitle = 2131431361;
  public static int textViewChangePreference = 2131431362;
  public static int textViewCheckoutAmountTitle = 2131431363;
  public static int textViewCheckoutDiscountShortDescription = 2131431364;
  public static int textViewCheckoutSuccessGiftedHoursLabel = 2131431365;
  public static int textViewCheckoutSuccessGiftedHoursValue = 2131431366;
  public static int textViewCheckoutSuccessOrderPriceTitle = 2131431367;
  public static int textViewCheckoutSuccessOrderResultDescription = 2131431368;
  public static int textViewCheckoutSuccessOrderResultTitle = 2131431369;
  public static int textViewCheckoutSuccessSeeTickets = 2131431370;
  public static int textViewClearLastSearches = 2131431371;
  public static int textViewClickAndCollectAttribute = 2131431372;
  public static int textViewClosestTimeSlotInformation = 2131431373;
  public static int textViewClosestTimeSlotTitle = 2131431374;
  public static int textViewClothBagDescription = 2131431375;
  public static int textViewClothBagTitle = 2131431376;
  public static int textViewCmsChefSubTitle = 2131431377;
  public static int textViewCmsChefTitle = 2131431378;
  public static int textViewCmsContainerSubtitle = 2131431379;
  public static int textViewCmsImageBottomWithTextDescription = 2131431380;
  public static int textViewCmsImageBottomWithTextTitle = 2131431381;
  public static int textViewCmsImageLeftWithTextDescription = 2131431382;
  public static int textViewCmsImageLeftWithTextTitle = 2131431383;

  public static int textViewCmsImageRightWithTextDescription = 2131431384;
  public static int textViewCmsImageRightWithTextTitle = 2131431385;
  public static int textViewCmsImageTopWithTextDescription = 2131431386;
  public static int textViewCmsImageTopWithTextTitle = 2131431387;
  public static int textViewCmsIngredientItem = 2131431388;
  public static int textViewCmsItemTitle = 2131431389;
  public static int textViewCmsSearchDescription = 2131431390;
  public static int textViewCmsSearchFilterTitle = 2131431391;
  public static int textViewCmsSearchNewsTitle = 2131431392;
  public static int textViewCmsSearchResultCount = 2131431393;
  public static int textViewCmsSearchRoot = 2131431394;
  public static int textViewCmsSearchTitle = 2131431395;
  public static int textViewCode = 2131431396;
  public static int textViewCompanyBaseRecommendationTazedirektCrmDiscountBadge = 2131431397;
  public static int textViewCompanyBaseRecommendationTazedirektCrossDiscountBadge = 2131431398;
  public static int textViewCompanyBaseRecommendationTazedirektProductName = 2131431399;
  public static int textViewCompanyBaseRecommendationTazedirektSponsoredBadge = 2131431400;
  public static int textViewCompanyBaseRecommendationTazedirektStockOutProduct = 2131431401;
  public static int textViewCompanyBaseRecommendationTazedirektUnitConversion = 2131431402;
  public static int textViewCompanyStoreCouponCode = 2131431403;
  public static int textViewCompanyStoreCouponInfo = 2131431404;
  public static int textViewCompanyStoreCouponName = 2131431405;
  public static int textViewCompanyStoreName = 2131431406;
  public static int textViewCompanyToolbarHemenReferral = 2131431407;
  public static int textViewConfirmAgreement = 2131431408;
  public static int textViewConfirmCommunication = 2131431409;
  public static int textViewConflictDiscountMessage = 2131431410;
  public static int textViewContactlessDelivery = 2131431411;
  public static int textViewCopyCode = 2131431412;
  public static int textViewCountBubble = 2131431413;
  public static int textViewCouponDiscount = 2131431414;
  public static int textViewCouponDiscountTitle = 2131431415;

  public static int textViewCouponDiscountValue = 2131431416;
  public static int textViewCreateReturnRequest = 2131431417;
  public static int textViewCreditCardRefund = 2131431418;
  public static int textViewCreditCardRefundBankReferenceNumber = 2131431419;
  public static int textViewCreditCardThreeDTitle = 2131431420;
  public static int textViewCrmDiscount = 2131431421;
  public static int textViewCrmDiscountBadge = 2131431422;
  public static int textViewCrossDiscountBadge = 2131431423;
  public static int textViewCrossPromotedBadge = 2131431424;
  public static int textViewCrossRetentionAll = 2131431425;
  public static int textViewCrossRetentionBody = 2131431426;
  public static int textViewCrossRetentionCampaigns = 2131431427;
  public static int textViewCrossRetentionDescription = 2131431428;
  public static int textViewCrossRetentionProgressFirstNumber = 2131431429;
  public static int textViewCrossRetentionProgressSecondNumber = 2131431430;
  public static int textViewCrossRetentionProgressSummary = 2131431431;
  public static int textViewCrossRetentionRemainingTime = 2131431432;
  public static int textViewCrossRetentionSponsoredTitle = 2131431433;
  public static int textViewCrossRetentionTitle = 2131431434;
  public static int textViewCrossRetentionTotalEarningText = 2131431435;
  public static int textViewCrossRetentionVerticalDirection = 2131431436;
  public static int textViewCustomFoodTagDiscount = 2131431437;
  public static int textViewDate = 2131431438;
  public static int textViewDay = 2131431439;
  public static int textViewDayAllTimeSlotsFull = 2131431440;

  public static int textViewDeliveryAddressDescription = 2131431441;
  public static int textViewDeliveryAddressDetail = 2131431442;
  public static int textViewDeliveryAddressName = 2131431443;
  public static int textViewDeliveryAddressPhone = 2131431444;
  public static int textViewDeliveryAddressTitle = 2131431445;
  public static int textViewDeliveryAddressValidationMessage = 2131431446;
  public static int textViewDeliveryDay = 2131431447;
  public static int textViewDeliveryDuration = 2131431448;
  /**
   * textViewDeliveryFee holds the largest value in the class, 2131431449. Integer.MAX_VALUE is
   * 2147483647, which leaves a gap of only 16052198. Any int arithmetic that adds more than that
   * to one of these ids wraps to a negative number. No field holds zero or a negative value, so 0
   * never matches any id here.
   */
  public static int textViewDeliveryFee = 2131431449;
}
