/*
 * Gives names to a set of integer values so other code can refer to them as ViewIds.someName
 * instead of writing the literal. The class holds only public static int fields, each set to a
 * literal, with no methods, so there is no control flow and no call order to respect. The shared
 * state is the fields themselves: one copy per loaded class, readable and writable by any code
 * that can see this public class. Values generally rise down the file, from 2131427337 in the
 * first field to 2131432617 in the last. Nothing in the class checks ranges, uniqueness or which
 * field a value belongs to.
 */
package app.resources;

/**
 * The class is abstract, but no constructor is declared, so the compiler supplies a public
 * no-argument one and a subclass can still be written. A field read through a subclass name, such
 * as Sub.toolbar, reaches this same static storage. The first read of any field here triggers
 * class initialization, which runs every assignment below in textual order. No initializer reads
 * another field, so the order of those assignments does not change any value.
 */
public abstract class ViewIds {
    /**
     * Each field in this class is static int without final, so none is a compile-time constant.
     * Readers fetch the current value at run time instead of having it inlined, and none can be
     * used as a case label in a switch, which requires a constant expression. INTERACTABLE
     * (2131427337) and NON_INTERACTABLE (2131427339) have opposite names, but nothing links their
     * values: a test for either state must compare against the named field itself.
     */
    public static int INTERACTABLE = 2131427337;

    /**
     * Because the field is neither final nor volatile, any class can assign a new value to it. A
     * write made in one thread is not guaranteed to be seen by another thread unless both use some
     * synchronization. Every later read anywhere in the program sees the reassigned value, not the
     * literal shown here.
     */
    public static int NON_INTERACTABLE = 2131427339;

    /**
     * accountLoginHistory, accountLoginHistoryArrowImageView and accountLoginHistoryTextView hold
     * the consecutive values 2131427393, 2131427394 and 2131427395. They share a prefix, but each
     * is an independent field. Code that needs the arrow or the text must name that field and
     * cannot reach it from accountLoginHistory.
     */
    public static int accountLoginHistory = 2131427393;

    public static int accountLoginHistoryArrowImageView = 2131427394;

    public static int accountLoginHistoryTextView = 2131427395;

    public static int accountSettingsButton = 2131427396;

    /**
     * actionGo, actionNone and actionSearch (2131427400 to 2131427402) use camelCase, while the
     * action_ fields that follow use underscores. A text search for "action_" finds only the
     * second family, so both spellings need to be searched when tracing where an "action" value is
     * used.
     */
    public static int actionGo = 2131427400;

    public static int actionNone = 2131427401;

    public static int actionSearch = 2131427402;

    /**
     * action_account is 2131427404 and action_campaigns is 2131427412. The seven values in between
     * belong to no field here, so the action_ family is not a dense block that can be walked by
     * counting.
     */
    public static int action_account = 2131427404;

    public static int action_campaigns = 2131427412;

    /**
     * action_cart (2131427413) and cartAction (2131427950) use the same two words in reverse
     * order, and their values differ by 537. Comparing an incoming value with one does not cover
     * the other.
     */
    public static int action_cart = 2131427413;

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

    /**
     * adView is 2131427440, then adViewBanner, adViewHomeBottom, adViewHomeTop and
     * adViewProductDetail take 2131427441 to 2131427444. HomeBottom gets a lower value than
     * HomeTop because the values in this run follow the alphabetical order of the names, not any
     * other meaning of the words.
     */
    public static int adView = 2131427440;

    public static int adViewBanner = 2131427441;

    public static int adViewHomeBottom = 2131427442;

    public static int adViewHomeTop = 2131427443;

    public static int adViewProductDetail = 2131427444;

    public static int addCardButton = 2131427446;

    public static int addCreditCardToWalletLayout = 2131427447;

    /**
     * addToCartButton (2131427448) and add_to_cart_button (2131427452) differ only in naming
     * style, yet their values differ by 4. btnAddToCart (2131427611), buttonAddToCart
     * (2131427650), buttonAddCart (2131427645) and cvAddToCart (2131428448) are further separate
     * values. A handler keyed on one of these ints does not react to the others.
     */
    public static int addToCartButton = 2131427448;

    public static int addToCartFrameLayout = 2131427449;

    /**
     * add_button (2131427450) and buttonAdd (2131427643) are two distinct fields. Its natural
     * partner subtract_button is far away at 2131431088, so paired controls here do not sit next
     * to each other in value.
     */
    public static int add_button = 2131427450;

    /**
     * add_image_view is 2131427451, while subtract_image_view is 2131431089. The two names mirror
     * each other, but their values share no fixed offset with add_button and subtract_button:
     * 2131427451 − 2131427450 = 1, but 2131431089 − 2131431088 is also 1 only by chance of
     * ordering.
     */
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

    /**
     * addressView (2131427463), address_container (2131427464) and address_description
     * (2131427465) are adjacent values with mixed naming styles. Adjacency comes from where the
     * names sort, not from any relation the code enforces.
     */
    public static int addressView = 2131427463;

    public static int address_container = 2131427464;

    public static int address_description = 2131427465;

    /**
     * addressesButton (2131427468) and addressesRecyclerView (2131427469) are separate from
     * savedAddressesRecyclerView (2131430820). Code that looks up a list by one of these names
     * gets only that value.
     */
    public static int addressesButton = 2131427468;

    public static int addressesRecyclerView = 2131427469;

    public static int advantageImageView = 2131427474;

    public static int advantageOfMoneyRecyclerView = 2131427475;

    public static int advantageTextView = 2131427476;

    public static int alertDialogButtonContainer = 2131427477;

    public static int allowNotificationsButton = 2131427485;

    public static int amountsLinearLayout = 2131427489;

    public static int answerTextView = 2131427495;

    /**
     * appBarLayoutFoodCart (2131427498) spells "Bar" with a capital B, while appbar (2131427505),
     * appbarConstraint and appbarTextInputLayout use a lowercase b. Java names are case-sensitive,
     * so appBarConstraint would not compile; the exact spelling shown must be used.
     */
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

    /**
     * arrow, arrow2 and arrow3 take 2131427511 to 2131427513 and have no arrow1; the unnumbered
     * field is the first of the three. imageArrow1 to imageArrow3 (2131428874 to 2131428876) use a
     * different numbering, where a "1" does exist.
     */
    public static int arrow = 2131427511;

    public static int arrow2 = 2131427512;

    public static int arrow3 = 2131427513;

    public static int autoCompleteTextViewAddNewInvoiceAddressCity = 2131427521;

    public static int autoCompleteTextViewAddNewInvoiceAddressDistrict = 2131427522;

    public static int autoCompleteTextViewAddNewInvoiceAddressTown = 2131427523;

    /**
     * autoCompleteTextViewExpirationMonth (2131427524) and expirationMonthAutoCompleteTextView
     * (2131428642) use the same words in a different order and hold different values. The same
     * holds for the Year pair: 2131427525 against 2131428645.
     */
    public static int autoCompleteTextViewExpirationMonth = 2131427524;

    public static int autoCompleteTextViewExpirationYear = 2131427525;

    /**
     * backButton (2131427550), backButtonImageView (2131427551) and backImageView (2131427552) are
     * separate from buttonBack (2131427658), iconBack (2131428849), imageBack (2131428878) and
     * imageViewBack (2131428920). Matching any "back" value needs the exact field that was used
     * where the value was assigned.
     */
    public static int backButton = 2131427550;

    public static int backButtonImageView = 2131427551;

    public static int backImageView = 2131427552;

    /**
     * badgeLayout (2131427554) and badge_layout (2131427556) differ only in naming style.
     * badgeRootLinearLayout (2131427555) sits between them, so even a name-style conversion cannot
     * map one value onto the other.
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

    /**
     * barrier (2131427564) is the unqualified member of a run in which barrierDeliveryShipment to
     * barrierWalletUsage follow at 2131427565 to 2131427571. titleBarrier (2131432167) and
     * topContentBarrier (2131432186) sit far away because their names sort under other letters.
     */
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

    /**
     * bottom is 2131427583 and top is 2131432185. The two opposite names have no arithmetic
     * relation, so neither can be derived from the other.
     */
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

    /**
     * The btn prefix (btnAddToCart 2131427611 through btn_view_products 2131427633) and the button
     * prefix (from buttonAccountMyFavoriteFoods 2131427638) both name buttons. They form separate
     * runs, so searching one prefix misses fields named with the other.
     */
    public static int btnAddToCart = 2131427611;

    public static int btnApply = 2131427612;

    /**
     * btnCancel (2131427613), buttonCancel (2131427661) and dialog_cancel (2131428490) are three
     * distinct cancel values. A check against one does not match a value taken from another.
     */
    public static int btnCancel = 2131427613;

    public static int btnCheckoutButton = 2131427614;

    public static int btnClickAndCollectAttribute = 2131427615;

    public static int btnConfirmAgreement = 2131427616;

    /**
     * btnDelete (2131427617) and btn_delete (2131427630) differ only by case and an underscore,
     * and their values are 13 apart. Both exist, so choosing the wrong one compiles without error
     * but yields a different int.
     */
    public static int btnDelete = 2131427617;

    public static int btnGroupOrder = 2131427618;

    public static int btnLiveSupport = 2131427619;

    /**
     * btnNext (2131427620) has no buttonNext counterpart in this class, unlike most btn fields.
     */
    public static int btnNext = 2131427620;

    public static int btnOrderNote = 2131427621;

    /**
     * btnSave (2131427622) is distinct from saveButton (2131430815), save_cart_button
     * (2131430816), save_product_note_button (2131430819) and buttonSaveProductNote (2131427751).
     */
    public static int btnSave = 2131427622;

    /**
     * Four separate start-shopping values exist: btnStartShopping (2131427623),
     * buttonStartShopping (2131427757), startShoppingButton (2131431053) and start_shopping_button
     * (2131431057). A listener keyed on one int is not triggered by the others.
     */
    public static int btnStartShopping = 2131427623;

    /**
     * btnUpdate (2131427624) and updateButton (2131432404) are unrelated values under similar
     * names.
     */
    public static int btnUpdate = 2131427624;

    public static int btnWidgetEmailNotShowAgain = 2131427625;

    public static int btnWidgetEmailVerify = 2131427626;

    public static int btn_cancel_order = 2131427627;

    /**
     * btn_close (2131427628) differs from closeButton (2131428063), imageViewClose (2131428953),
     * ivClose (2131429342) and iv_close (2131429363). Each close name is its own int.
     */
    public static int btn_close = 2131427628;

    /**
     * btn_continue (2131427629), buttonContinue (2131427678), continueButton (2131428402) and
     * continue_cart_button (2131428403) are four separate values.
     */
    public static int btn_continue = 2131427629;

    public static int btn_delete = 2131427630;

    public static int btn_go_campaign_bottom_sheet = 2131427631;

    public static int btn_send = 2131427632;

    public static int btn_view_products = 2131427633;

    /**
     * bubbleIconTextView (2131427634) and iconBubble (2131428850) share the word "bubble" but hold
     * unrelated values.
     */
    public static int bubbleIconTextView = 2131427634;

    /**
     * buildingNoEditText (2131427635) and buildingNoEditTextLayout (2131427636) are consecutive,
     * as are many edit-and-layout pairs. emailEditText (2131428587) and emailTextInputLayout
     * (2131428590) are three apart, with emailSwitch and emailTextInputEditText between them, so
     * the pairs do not keep a fixed spacing.
     */
    public static int buildingNoEditText = 2131427635;

    public static int buildingNoEditTextLayout = 2131427636;

    public static int buttonAccountMyFavoriteFoods = 2131427638;

    public static int buttonActivateAgreement = 2131427639;

    public static int buttonActivatePolicy = 2131427640;

    public static int buttonActivateWallet = 2131427641;

    public static int buttonActiveLotteryDetailAddTicketToCart = 2131427642;

    /**
     * buttonAdd (2131427643) and add_button (2131427450) are separate fields with different
     * values.
     */
    public static int buttonAdd = 2131427643;

    public static int buttonAddAndContinue = 2131427644;

    /**
     * buttonAddCart (2131427645) and buttonAddToCart (2131427650) differ by one word in the name
     * and by 5 in value. Both exist, so the shorter name is not an alias of the longer one.
     */
    public static int buttonAddCart = 2131427645;

    public static int buttonAddItem = 2131427646;

    public static int buttonAddNewCreditCard = 2131427647;

    public static int buttonAddNewInvoiceAddress = 2131427648;

    public static int buttonAddNewInvoiceAddressSave = 2131427649;

    public static int buttonAddToCart = 2131427650;

    public static int buttonAddToCartAllCmsShoppingList = 2131427651;

    public static int buttonAdditionalOrder = 2131427652;

    public static int buttonAllowLocationPermission = 2131427653;

    public static int buttonAlternativeRestaurants = 2131427654;

    public static int buttonApply = 2131427655;

    public static int buttonApplyFilters = 2131427656;

    public static int buttonApproveCart = 2131427657;

    /**
     * buttonBack (2131427658), buttonGoBack (2131427701) and go_back_button (2131428756) are three
     * distinct values.
     */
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

    /**
     * buttonConfirm (2131427673) and confirmButton (2131428142) are distinct values under
     * reordered words.
     */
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

    /**
     * buttonEdit (2131427688) and ivEdit (2131429344) are separate fields; ivEditBag (2131429345)
     * is separate again.
     */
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

    /**
     * buttonNo (2131427723) and buttonYes (2131427782) are 59 apart. Their values follow name
     * sorting, so a yes/no pair cannot be recognised from adjacent values.
     */
    public static int buttonNo = 2131427723;

    public static int buttonNpsSend = 2131427724;

    public static int buttonNumberPicker = 2131427725;

    /**
     * buttonOk (2131427726) and okButton (2131430190) use reordered words and hold different
     * values.
     */
    public static int buttonOk = 2131427726;

    public static int buttonOkDeliveryFee = 2131427727;

    public static int buttonOrderCapacityReturnShopping = 2131427728;

    public static int buttonOrderDetailCancelOrderNew = 2131427729;

    public static int buttonPaymentContinue = 2131427731;

    public static int buttonPickUpStore = 2131427732;

    public static int buttonPickUpStoreSearchArea = 2131427733;

    public static int buttonPickupStoreShowMap = 2131427734;

    /**
     * buttonPrimaryTwoButtonDialog (2131427735) and buttonSecondaryTwoButtonDialog (2131427753)
     * are 18 apart, so the primary and secondary pair are not adjacent.
     */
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

    /**
     * buttonSubtract (2131427765) and subtract_button (2131431088) are separate values; the same
     * split exists for add, with buttonAdd 2131427643 and add_button 2131427450.
     */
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

    /**
     * The buttonGartaRo fields take 2131427776 to 2131427781, placed between buttonViewProducts
     * (2131427775) and buttonYes (2131427782). The values keep rising, but these names break the
     * alphabetical order of the surrounding button fields, so a scan by name order can miss them.
     */
    public static int buttonGartaRoErrorButton = 2131427776;

    public static int buttonGartaRoLearnHowToDoIt = 2131427777;

    public static int buttonGartaRoOnboardingStartShopping = 2131427778;

    public static int buttonGartaRoSeeOtherAdvice = 2131427779;

    public static int buttonGartaRoTryAgain = 2131427780;

    public static int buttonGartaRoTryNow = 2131427781;

    public static int buttonYes = 2131427782;

    /**
     * buttonsLayout (2131427783) and buttonLayout (2131427710) differ by a single "s" and hold
     * different values. buttons_constraint (2131427784) is a third field.
     */
    public static int buttonsLayout = 2131427783;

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

    /**
     * cardClickAndCollect (2131427805), clickAndCollectView (2131428058) and
     * constraintLayoutClickAndCollect (2131428189) are three separate values.
     */
    public static int cardClickAndCollect = 2131427805;

    public static int cardFoodOrderHistoryRestaurantIcon = 2131427806;

    public static int cardLinkButton = 2131427807;

    public static int cardName = 2131427808;

    public static int cardNameEditText = 2131427809;

    public static int cardNameTextInputLayout = 2131427810;

    public static int cardNotLinkedDescription = 2131427811;

    public static int cardNotLinkedTitle = 2131427812;

    /**
     * cardView (2131427813) is the unqualified member of the large cardView run that starts with
     * cardViewActivateWallet at 2131427814. A prefix search for "cardView" returns this field
     * along with all the qualified ones.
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

    /**
     * cardViewCategoryRoot (2131427830) and cardViewRoot (2131427925) are separate fields, as are
     * cardViewRootQuickAction (2131427926) and cardViewStoreRoot (2131427937).
     */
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

    /**
     * cardViewCreditCartThreeDHeader (2131427846) spells "Cart" where
     * textViewCreditCardThreeDTitle (2131431420) spells "Card". A search for "CreditCardThreeD"
     * finds only the latter, and a reference must use the spelling shown.
     */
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

    /**
     * View ID constants, each set to the resource ID of a card, cart, checkout
     * or other screen element.
     */
    public static int cardViewOrderItems = 2131427885;
    public static int cardViewOrderNote = 2131427886;
    public static int cardViewOrderNumberText = 2131427887;
    public static int cardViewOrderRating = 2131427888;
    public static int cardViewOrderRefunds = 2131427889;
    public static int cardViewOrderResultDescription = 2131427890;
    public static int cardViewOrderResultFaq = 2131427891;
    public static int cardViewOrderStatus = 2131427892;
    public static int cardViewOrderSummary = 2131427893;
    public static int cardViewOtherPayment = 2131427894;
    public static int cardViewPaperBag = 2131427895;
    public static int cardViewPickupCheckout = 2131427896;
    public static int cardViewPickupStoreInfo = 2131427897;
    public static int cardViewPlasticBag = 2131427898;
    public static int cardViewPointsOrCheques = 2131427899;
    public static int cardViewPolicySms = 2131427900;
    public static int cardViewProduct = 2131427901;
    public static int cardViewProductImage = 2131427902;
    public static int cardViewProductList = 2131427903;
    public static int cardViewProductListAddToCartButton = 2131427904;
    public static int cardViewProductListImage = 2131427905;
    public static int cardViewProductListNewProductBadge = 2131427906;
    public static int cardViewProductsInCart = 2131427907;
    public static int cardViewQuickBuyInfo = 2131427908;
    public static int cardViewQuickBuySuccess = 2131427909;
    public static int cardViewRateOrder = 2131427910;
    public static int cardViewReceipt = 2131427911;
    public static int cardViewRecipeRecommendation = 2131427912;
    public static int cardViewReferralCard = 2131427913;
    public static int cardViewRefundWallet = 2131427914;
    public static int cardViewReorder = 2131427915;
    public static int cardViewRestaurantDetailBadgeDiscountBadgeLeft = 2131427916;
    public static int cardViewRestaurantDetailCommentsAndRate = 2131427917;
    public static int cardViewRestaurantDetailDetailedBadge = 2131427918;
    public static int cardViewRestaurantDetailDetailedSpecialBadge = 2131427919;
    public static int cardViewRestaurantInfo = 2131427920;
    public static int cardViewRestaurantListShowBigger = 2131427921;
    public static int cardViewRestaurantListShowSmaller = 2131427922;
    /**
     * cardViewReturnToCard (2131427923) and cardViewReturnToCart (2131427924) differ by one letter
     * in the name and by one in value. Both exist, so mixing them up still compiles.
     */
    public static int cardViewReturnToCard = 2131427923;
    public static int cardViewReturnToCart = 2131427924;
    public static int cardViewRoot = 2131427925;
    public static int cardViewRootQuickAction = 2131427926;
    public static int cardViewSavedAddress = 2131427927;
    public static int cardViewScheduledDelivery = 2131427928;
    public static int cardViewSearchInlineBanner = 2131427929;
    public static int cardViewSearchRestaurantInlineBanner = 2131427930;
    public static int cardViewSeeAllOrders = 2131427931;
    public static int cardViewShowMoreButton = 2131427932;
    public static int cardViewSpecialDiscounts = 2131427933;
    public static int cardViewSponsoredLogo = 2131427934;
    public static int cardViewStarDiscountShrink = 2131427935;
    public static int cardViewStoreIcon = 2131427936;
    public static int cardViewStoreRoot = 2131427937;
    public static int cardViewTickImage = 2131427938;
    public static int cardViewTimeSlotCampaign = 2131427939;
    public static int cardViewTimeSlotSelection = 2131427940;
    public static int cardViewTitle = 2131427941;
    public static int cardViewTopBar = 2131427942;
    public static int cardViewUnimoneyVerificationStateContainer = 2131427943;
    public static int cardViewWallet = 2131427944;
    public static int cardViewWalletPaymentSuccess = 2131427945;
    public static int cardViewWalletPaymentSuccessBarrier = 2131427946;
    public static int cardsButton = 2131427947;
    public static int cardsRecyclerView = 2131427948;
    /**
     * cartAction (2131427950) and cartFavoriteAction (2131427955) are separate from favoriteAction
     * (2131428656).
     */
    public static int cartAction = 2131427950;
    public static int cartCampaignDivider = 2131427951;
    public static int cartDeleteAction = 2131427952;
    public static int cartDiscountAmount = 2131427953;
    public static int cartDiscountTextView = 2131427954;
    public static int cartFavoriteAction = 2131427955;
    public static int cartLayout = 2131427956;
    public static int cartViewCategoryProductSuggestionProductImage = 2131427957;
    /**
     * cart_bottom_sheet (2131427958) is unrelated to bottomSheetLayout (2131427593) and
     * bottomSheetCheckoutOptions (2131427592).
     */
    public static int cart_bottom_sheet = 2131427958;
    public static int cart_restaurant_card = 2131427959;
    public static int cart_restaurant_score = 2131427960;
    public static int cashPaymentTextView = 2131427961;
    public static int categoryRadioButton = 2131427962;
    public static int categoryTextView = 2131427963;
    public static int categoryTitleTextView = 2131427964;
    public static int category_image_view = 2131427965;
    public static int category_recycler_view = 2131427966;
    public static int category_title_text_view = 2131427967;
    public static int cbMasterpass = 2131427968;
    /**
     * cb_permit_aggreement (2131427969) and tv_permit_aggreement (2131432366) share the same name
     * stem, so a search on that exact stem finds both. A search with another spelling of the stem
     * finds neither.
     */
    public static int cb_permit_aggreement = 2131427969;
    /**
     * center (2131427970) is a single word with no qualifier. Like horizontal and vertical, it is
     * just an int, not a layout setting.
     */
    public static int center = 2131427970;
    public static int checkAndPointConstraintLayout = 2131427980;
    public static int checkBoxDistanceSalesAgreement = 2131427981;
    public static int checkBoxInsuranceAgreement = 2131427982;
    public static int checkBoxKurbanAgreement = 2131427983;
    public static int checkBoxMenuFreeOption = 2131427984;
    public static int checkBoxPriorInformationCondition = 2131427985;
    public static int checkBoxProductInsurance = 2131427986;
    public static int checkBoxUseMasterpass = 2131427987;
    public static int checkBoxUsePrimaryBonus = 2131427988;
    public static int checkBoxUseSecondaryBonus = 2131427989;
    public static int checkBoxUseThreeDSecure = 2131427990;
    public static int checkBoxWalletUsage = 2131427991;
    public static int checkCircleImageView = 2131427992;
    /**
     * The checkBox fields with a capital B take 2131427981 to 2131427991, and the checkbox fields
     * with a lowercase b take 2131427994 to 2131428002. Java treats these as different names, so a
     * reference must match the case.
     */
    public static int checkboxAgreement = 2131427994;
    public static int checkboxCommunication = 2131427995;
    public static int checkboxItemDelete = 2131427996;
    public static int checkboxLotteryItemDelete = 2131427997;
    public static int checkboxOption = 2131427998;
    public static int checkboxPayment = 2131427999;
    public static int checkboxSelectionForDeletion = 2131428000;
    public static int checkboxStudentAddCommercialPermission = 2131428001;
    public static int checkboxStudentAddExplicitConsentAccept = 2131428002;
    public static int checkoutAmountTextView = 2131428004;
    public static int checkoutSuccessText = 2131428005;
    public static int checkoutTimeSlotConstraint = 2131428006;
    public static int checksFrameLayout = 2131428007;
    public static int checksOrPoints = 2131428008;
    public static int chipGroupExclude = 2131428009;
    public static int chipGroupTicket = 2131428010;
    public static int chipRecentSearch = 2131428011;
    public static int chipTrendyKeywords = 2131428012;
    public static int chooseDeliveryAddressTextView = 2131428013;
    public static int chooseDifferentRegionButton = 2131428014;
    public static int chooseSavedAddressTextView = 2131428015;
    public static int circularProgressIndicatorCrossRetentionDetail = 2131428018;
    public static int cityNameTextView = 2131428019;
    /**
     * citySpinner, citySpinnerLayout and citySpinnerTextLayout take 2131428020 to 2131428022.
     * districtSpinner (2131428509) and townSpinner (2131432199) each have only a matching Layout
     * field, so code written for the city trio does not carry over to them.
     */
    public static int citySpinner = 2131428020;
    public static int citySpinnerLayout = 2131428021;
    public static int citySpinnerTextLayout = 2131428022;
    /**
     * clOrderSummary (2131428031), clOrderSummaryRoot (2131428032), constraintLayoutOrderSummary
     * (2131428280) and includeOrderSummary (2131429291) are four separate values. The cl prefix
     * does not alias the constraintLayout prefix.
     */
    public static int clAddress = 2131428023;
    public static int clBankProvisionInfo = 2131428024;
    public static int clChoices = 2131428025;
    public static int clFoodReferralBanner = 2131428026;
    public static int clMain = 2131428027;
    public static int clMccInfoLayout = 2131428028;
    public static int clMenuInfo = 2131428029;
    public static int clNote = 2131428030;
    public static int clOrderSummary = 2131428031;
    public static int clOrderSummaryRoot = 2131428032;
    public static int clPaymentMethod = 2131428033;
    public static int clPaymentOptions = 2131428034;
    public static int clPhoneInfoLayout = 2131428035;
    public static int clQuickBuyInfo = 2131428036;
    public static int clReferralBanner = 2131428037;
    public static int clRestaurantDetail = 2131428038;
    public static int clRestaurantName = 2131428039;
    public static int clUnsubscribedMccMessageLayout = 2131428040;
    public static int clUseCouponCode = 2131428041;
    public static int cl_bag_info_bottom = 2131428042;
    public static int cl_bag_price_how_button = 2131428043;
    public static int cl_bag_price_reason_button = 2131428044;
    public static int cl_brand_main_layout = 2131428045;
    public static int cl_card_detail_layout = 2131428046;
    public static int cl_main_bottom_sheet = 2131428047;
    public static int cl_main_constraint = 2131428048;
    public static int cl_member_phone_number_layout = 2131428049;
    public static int cl_nutritional_facts_values = 2131428050;
    public static int cl_phone_number_layout = 2131428051;
    public static int cl_product_list_brand = 2131428052;
    public static int cl_product_name = 2131428053;
    /**
     * cl_root (2131428054) and cl_root_view (2131428055) are distinct from root (2131430777) and
     * the other root fields.
     */
    public static int cl_root = 2131428054;
    public static int cl_root_view = 2131428055;
    public static int clearLastSearchesTextView = 2131428056;
    public static int clickAndCollectView = 2131428058;
    public static int clippedImageView = 2131428061;
    public static int closeButton = 2131428063;
    /**
     * closeImageView (2131428064) and close_image_view (2131428066) differ only in naming style.
     * No field holds 2131428065 between them.
     */
    public static int closeImageView = 2131428064;
    public static int close_image_view = 2131428066;
    public static int closesTimeCargoTextView = 2131428067;
    public static int closestDeliveryTimeSlot = 2131428069;
    public static int closestDeliveryTitle = 2131428070;
    public static int closestTimeSlotConstraint = 2131428071;
    public static int collapsingToolbarLayout = 2131428078;
    public static int collectionInformationTextView = 2131428079;
    public static int commentPostingBodyTextView = 2131428093;
    public static int commentPostingTitleTextView = 2131428094;
    public static int communicationAgreementCheckBox = 2131428095;
    public static int communicationAgreementTextView = 2131428096;
    public static int communicationCheckbox = 2131428097;
    public static int communicationTextView = 2131428098;
    public static int companyBasedProductsLinearLayout = 2131428099;
    public static int companyBasedProductsRecyclerView = 2131428100;
    public static int companyInfoLayout = 2131428101;
    public static int companyLogoImageView = 2131428102;
    public static int companyLogoSuffixTextView = 2131428103;
    public static int companyNameTextLayout = 2131428104;
    public static int companyNameTextView = 2131428105;
    public static int companyToolbar = 2131428106;
    public static int companyToolbarFood = 2131428107;
    public static int companyToolbarHome = 2131428108;
    public static int completeRegistrationButton = 2131428109;
    public static int completeRegistrationConstraint = 2131428110;
    public static int completeRegistrationTitle = 2131428111;
    /**
     * composeView (2131428114) is followed by composeViewCategoryFilterChips to composeViewTabView
     * (2131428115 to 2131428137). composeViewGartaRoLoading (2131428138) comes last despite its
     * name, so it falls outside alphabetical order.
     */
    public static int composeStockOutNotification = 2131428112;
    public static int composeToast = 2131428113;
    public static int composeView = 2131428114;
    public static int composeViewCategoryFilterChips = 2131428115;
    public static int composeViewCouponCodeTextField = 2131428116;
    public static int composeViewDemandFragmentSpinner = 2131428117;
    public static int composeViewDiscountList = 2131428118;
    public static int composeViewDynamicShowcases = 2131428119;
    public static int composeViewEmbeddedNewSurveyOrderSuccess = 2131428120;
    public static int composeViewFilterAggregations = 2131428121;
    public static int composeViewFoodCartCouponList = 2131428122;
    public static int composeViewFoodDiscountCampaignProduct = 2131428123;
    public static int composeViewFreeFoodCard = 2131428124;
    public static int composeViewHomeGartaRo = 2131428125;
    public static int composeViewInsuranceLastStep = 2131428126;
    public static int composeViewItemsAtBasket = 2131428127;
    public static int composeViewMacroOnBoarding = 2131428128;
    public static int composeViewMacroOnBoardingPreference = 2131428129;
    public static int composeViewNewSurveyBottomSheetLayout = 2131428130;
    public static int composeViewPrivilege = 2131428131;
    public static int composeViewProductListRemindStockOut = 2131428132;
    public static int composeViewRateOrderReasons = 2131428133;
    public static int composeViewRecommendProductsWidget = 2131428134;
    public static int composeViewRecommendedProductsCard = 2131428135;
    public static int composeViewRestaurantQuickFilter = 2131428136;
    public static int composeViewTabView = 2131428137;
    public static int composeViewGartaRoLoading = 2131428138;
    public static int confirmButton = 2131428142;
    /**
     * The constrainLayout fields, spelled without a t after "constrain", take 2131428146 to
     * 2131428152. constrainLayoutDeletePanel (2131428148) and constraintLayoutDeletePanel
     * (2131428200) both exist with different values, so one letter selects a different int.
     */
    public static int constrainLayoutChangePreference = 2131428146;
    public static int constrainLayoutCheckBox = 2131428147;
    public static int constrainLayoutDeletePanel = 2131428148;
    public static int constrainLayoutDeliveryPrice = 2131428149;
    public static int constrainLayoutProductDetailCrossRecommendations = 2131428150;
    public static int constrainLayoutProductDetailSimilarRecommendation = 2131428151;
    public static int constrainLayoutStudentIdentityNumberConfirmed = 2131428152;
    /**
     * constraintLayout (2131428154) is the unqualified member of its run. constraintLayoutMain
     * (2131428254), constraintLayoutParent (2131428283) and constraintLayoutRoot (2131428329) are
     * separate values, not aliases of it.
     */
    public static int constraintLayout = 2131428154;
    public static int constraintLayoutAboveList = 2131428155;
    public static int constraintLayoutAccountDelete = 2131428156;
    public static int constraintLayoutActions = 2131428157;
    public static int constraintLayoutActionsReturnAndContact = 2131428158;
    public static int constraintLayoutActionsRoot = 2131428159;
    public static int constraintLayoutActiveLottery = 2131428160;
    public static int constraintLayoutActiveLotteryDetailTicketCart = 2131428161;
    public static int constraintLayoutAddToCart = 2131428162;
    public static int constraintLayoutAddToCartContainer = 2131428163;
    public static int constraintLayoutAdditionModeLayout = 2131428164;
    public static int constraintLayoutAddressListParent = 2131428165;
    public static int constraintLayoutAddressShipmentLottery = 2131428166;
    public static int constraintLayoutAllDeliveredItems = 2131428167;
    public static int constraintLayoutAllRestaurants = 2131428168;
    public static int constraintLayoutAlternativeChoice = 2131428169;
    public static int constraintLayoutBagInfoHeader = 2131428170;
    public static int constraintLayoutBankPoints = 2131428171;
    public static int constraintLayoutBlockedUser = 2131428172;
    public static int constraintLayoutBottomCartRoot = 2131428173;
    public static int constraintLayoutBottomInfoLayout = 2131428174;
    public static int constraintLayoutButtons = 2131428175;
    public static int constraintLayoutCardDetail = 2131428176;
    public static int constraintLayoutCargoTracking = 2131428177;
    public static int constraintLayoutCargoTrackingDetail = 2131428178;
    public static int constraintLayoutCart = 2131428179;
    public static int constraintLayoutCartCampaign = 2131428180;
    public static int constraintLayoutCartStatus = 2131428181;
    public static int constraintLayoutCategoryProductSuggestionAddToCart = 2131428182;
    public static int constraintLayoutCategoryRoot = 2131428183;
    public static int constraintLayoutCertificate = 2131428184;
    public static int constraintLayoutCheckoutInfo = 2131428185;
    public static int constraintLayoutCheckoutInfoAndCopyCouponParent = 2131428186;
    public static int constraintLayoutCheckoutSuccessDeliveryContent = 2131428187;
    public static int constraintLayoutCheckoutSuccessLotteryContent = 2131428188;
    public static int constraintLayoutClickAndCollect = 2131428189;
    public static int constraintLayoutCmsSearchNews = 2131428190;
    public static int constraintLayoutCompanyBaseRecommendationTazedirektAddToCart = 2131428191;
    public static int constraintLayoutContent = 2131428192;
    public static int constraintLayoutCoupon = 2131428193;
    public static int constraintLayoutCourierDeliveryOption = 2131428194;
    public static int constraintLayoutCreditCardRefund = 2131428195;
    public static int constraintLayoutCrossRetentionRoot = 2131428196;
    public static int constraintLayoutCrossRetentionSponsored = 2131428197;
    public static int constraintLayoutCrossRetentionTopImageAndButton = 2131428198;
    public static int constraintLayoutDayCardView = 2131428199;
    public static int constraintLayoutDeletePanel = 2131428200;
    public static int constraintLayoutDeliveryAddress = 2131428201;
    public static int constraintLayoutDeliveryAddressContainer = 2131428202;
    public static int constraintLayoutDeliveryForm = 2131428203;
    public static int constraintLayoutDeliveryFoundation = 2131428204;
    public static int constraintLayoutDeliveryInfo = 2131428205;
    public static int constraintLayoutDeliveryPriceCart = 2131428206;
    public static int constraintLayoutDeliveryShipment = 2131428207;
    public static int constraintLayoutDeliveryTime = 2131428208;
    public static int constraintLayoutDeliveryTimeDistrict = 2131428209;
    public static int constraintLayoutDeliveryType = 2131428210;
    public static int constraintLayoutDescription = 2131428211;
    public static int constraintLayoutDigitalCode = 2131428212;
    public static int constraintLayoutDiscountsLayout = 2131428213;
    public static int constraintLayoutDividerForBrand = 2131428214;
    public static int constraintLayoutEcoSystemCampaignTaskRoot = 2131428215;
    public static int constraintLayoutEdsaMain = 2131428216;
    public static int constraintLayoutEmptyProductListLayout = 2131428217;
    public static int constraintLayoutEmptyStoreView = 2131428218;
    public static int constraintLayoutErrorContainer = 2131428219;
    public static int constraintLayoutFamousRestaurantItemRestaurantInfo = 2131428220;
    public static int constraintLayoutFavoriteFoodImage = 2131428221;
    public static int constraintLayoutFavoriteFoodRestaurantContainer = 2131428222;
    public static int constraintLayoutFavouriteDynamicPagesEmptyView = 2131428223;
    public static int constraintLayoutFiltersFoodHome = 2131428224;
    public static int constraintLayoutFoodActiveOrderRateSuggestion = 2131428225;
    public static int constraintLayoutFoodCartEmptyStarWidget = 2131428226;
    public static int constraintLayoutFoodDiscountCampaignDividerBottom = 2131428227;
    public static int constraintLayoutFoodDiscountCampaignDividerTop = 2131428228;
    public static int constraintLayoutFoodFavoriteInfo = 2131428229;
    public static int constraintLayoutFoodFavoriteToolTip = 2131428230;
    public static int constraintLayoutFoodHomeShowContent = 2131428231;
    public static int constraintLayoutFoodTags = 2131428232;
    public static int constraintLayoutHeavyOrderInfo = 2131428233;
    public static int constraintLayoutHelpAndSupportWebRoot = 2131428234;
    public static int constraintLayoutHemenEta = 2131428235;
    public static int constraintLayoutHemenEtaRemainingTime = 2131428236;
    public static int constraintLayoutHomeInlineBanner = 2131428237;
    public static int constraintLayoutInfo = 2131428238;
    public static int constraintLayoutInstantDeliveryContainer = 2131428239;
    public static int constraintLayoutInstantDeliveryErrorContainer = 2131428240;
    public static int constraintLayoutInstantDeliverySuccessContainer = 2131428241;
    public static int constraintLayoutInvoiceAddress = 2131428242;
    public static int constraintLayoutInvoiceListAddressItem = 2131428243;
    public static int constraintLayoutItemHelpAndSupportRoot = 2131428244;
    public static int constraintLayoutItemOrderCapacityDay = 2131428245;
    public static int constraintLayoutItemSmallHelpAndSupportRoot = 2131428246;
    public static int constraintLayoutListInfoBar = 2131428247;
    public static int constraintLayoutLiveChat = 2131428248;
    public static int constraintLayoutLoanPayment = 2131428249;
    public static int constraintLayoutLoanPaymentOption = 2131428250;
    public static int constraintLayoutLoanPaymentUnSelected = 2131428251;
    public static int constraintLayoutLotteryButtons = 2131428252;
    public static int constraintLayoutLotteryCart = 2131428253;
    public static int constraintLayoutMain = 2131428254;
    public static int constraintLayoutMainPrice = 2131428255;
    public static int constraintLayoutMasterpass = 2131428256;
    public static int constraintLayoutMasterpassSaveCard = 2131428257;
    public static int constraintLayoutMenuHeader = 2131428258;
    public static int constraintLayoutMenuInfo = 2131428259;
    public static int constraintLayoutMenuRoot = 2131428260;
    public static int constraintLayoutMoneyBannerBackground = 2131428261;
    public static int constraintLayoutMoneyPayRefund = 2131428262;
    public static int constraintLayoutNavigationButtons = 2131428263;
    public static int constraintLayoutNewCreditCard = 2131428264;
    public static int constraintLayoutNoCmsResult = 2131428265;
    public static int constraintLayoutNoInternet = 2131428266;
    public static int constraintLayoutNotRegisteredUser = 2131428267;
    public static int constraintLayoutNoteAndFoodNumberPicker = 2131428268;
    public static int constraintLayoutNpsMainContainer = 2131428269;
    public static int constraintLayoutNpsReasons = 2131428270;
    public static int constraintLayoutNpsSuggestTexts = 2131428271;
    public static int constraintLayoutNpsThanks = 2131428272;
    public static int constraintLayoutOrderAdditionRoot = 2131428273;
    public static int constraintLayoutOrderDetail = 2131428274;
    public static int constraintLayoutOrderDetailBasketWithMoneyPrice = 2131428275;
    public static int constraintLayoutOrderDetailTop = 2131428276;
    public static int constraintLayoutOrderInfo = 2131428277;
    public static int constraintLayoutOrderNote = 2131428278;
    public static int constraintLayoutOrderStatus = 2131428279;
    public static int constraintLayoutOrderSummary = 2131428280;
    public static int constraintLayoutOtherPayment = 2131428281;
    public static int constraintLayoutOtherPaymentUnSelected = 2131428282;
    public static int constraintLayoutParent = 2131428283;
    public static int constraintLayoutPaymentMethod = 2131428284;
    public static int constraintLayoutPermissionLocation = 2131428285;
    public static int constraintLayoutPesticideAnalysis = 2131428286;
    public static int constraintLayoutPickUpCompanyStore = 2131428287;

    // Public static int view id constants for constraint layouts and other named views.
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
    /**
     * The constraintLayoutGartaRo fields (2131428373 to 2131428376) sit between
     * constraintLayoutWarning (2131428372) and the next constraintLayoutW field (2131428377).
     * Their values keep the rise, but the names break the alphabetical order of the run.
     */
    public static int constraintLayoutGartaRoBarcodeSearch = 2131428373;
    public static int constraintLayoutGartaRoError = 2131428374;
    public static int constraintLayoutGartaRoSearch = 2131428375;
    public static int constraintLayoutGartaRoSearchResults = 2131428376;
    public static int constraintLayoutWhatsapp = 2131428377;
    public static int constraintLayoutWinnerLotteryCard = 2131428378;
    /**
     * constraintLayoutbadgeContainer (2131428379) has a lowercase b after the prefix, unlike
     * linearLayoutCompatBadgeContainer (2131429540). The name must be written exactly as shown.
     */
    public static int constraintLayoutbadgeContainer = 2131428379;
    public static int constraintMoneyMembershipHeader = 2131428380;
    public static int contactlessDeliveryCheckBox = 2131428385;
    public static int contactlessDeliveryCheckBoxText = 2131428386;
    public static int containerCardView = 2131428388;
    public static int containerCardViewCmsItem = 2131428389;
    public static int containerCardViewHeroProduct = 2131428390;
    public static int containerCoordinatorLayout = 2131428391;
    public static int containerDialog = 2131428392;
    public static int containerFrameLayout = 2131428393;
    public static int container_home = 2131428394;
    public static int contentImageView = 2131428396;
    public static int contentView = 2131428398;
    public static int contentViewActionBar = 2131428399;
    public static int contentWebView = 2131428400;
    public static int continueButton = 2131428402;
    public static int continue_cart_button = 2131428403;
    /**
     * contraintLayoutScheduledDeliveryTimeSelectionContainer (2131428405) begins with "contraint".
     * A search for "constraintLayoutScheduledDelivery" returns 2131428330 and 2131428331 but not
     * this field.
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
    /**
     * The cv prefix run (cvAddToCart 2131428448 to cvReferralStats 2131428453) and the cv_ run
     * (cv_header 2131428454 to cv_top_bar 2131428457) are separate from the cardView fields.
     */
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
    /**
     * descriptionTextView (2131428481) and description_text_view (2131428482) are adjacent values
     * with different naming styles. textViewDescription (2131431479), tvDescription (2131432247),
     * tv_description (2131432341) and textDescription (2131431157) are further separate values.
     */
    public static int descriptionTextView = 2131428481;
    public static int description_text_view = 2131428482;
    /**
     * dialog_accept is 2131428488 and dialog_cancel is 2131428490. No field here holds 2131428489.
     */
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
    /**
     * divider, divider1, divider2 and divider4 take 2131428511 to 2131428514, and no divider3
     * exists. divider4 is therefore divider + 3, not + 4: the digit in a name is not an offset
     * from the unnumbered field.
     */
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
    /**
     * dividerView (2131428538) and divider_view (2131428540) differ only in style, with
     * dividerViewTop (2131428539) between them. viewDivider (2131432447) is yet another value.
     */
    public static int dividerView = 2131428538;
    public static int dividerViewTop = 2131428539;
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
    /**
     * Email input appears as editTextEmail (2131428570), emailEditText (2131428587),
     * emailTextInputEditText (2131428589) and et_email (2131428621). currentEmailEditText
     * (2131428438) and newEmailEditText (2131430149) are also separate.
     */
    public static int editTextEmail = 2131428570;
    public static int editTextEndpointSelectionCustom = 2131428571;
    public static int editTextFirstName = 2131428572;
    public static int editTextFoodOrderList = 2131428573;
    public static int editTextFoodSearchBar = 2131428574;
    public static int editTextLastName = 2131428575;
    public static int editTextNote = 2131428576;
    /**
     * Phone input appears as editTextPhone (2131428577), editTextPhoneNumber (2131428578), etPhone
     * (2131428619), et_phone_number (2131428625) and phoneNumberEditText (2131430294). Each is a
     * distinct int.
     */
    public static int editTextPhone = 2131428577;
    public static int editTextPhoneNumber = 2131428578;
    public static int editTextStreet = 2131428579;
    /**
     * editTextSurname (2131428580) and editTextLastName (2131428575) both exist, as do
     * surnameEditText (2131431104) and lastNameEditText (2131429412). The two words are not merged
     * under one value.
     */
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
    /**
     * etLastName (2131428615) and et_last_name (2131428622) are separate, as are etName
     * (2131428617) and et_name (2131428624). The camelCase and underscore forms never share a
     * value.
     */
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
    public static int etaConstraintLayout = 2131428626;
    /**
     * expand_touch_area (2131428633) and viewExpandTouchArea (2131432460) are separate values for
     * similar names.
     */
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
    /**
     * food_swipe_container (2131428697) and swipe_container (2131431108) are distinct.
     * swipeRefreshLayoutFoodFavouritesResultInfo (2131431107) is a third.
     */
    public static int food_swipe_container = 2131428697;
    public static int fragmentContainerStores = 2131428699;
    public static int fragmentContainerView = 2131428700;
    public static int fragmentContainerViewMacroOnboarding = 2131428701;
    public static int fragmentContainerViewOrderTrack = 2131428702;
    public static int fragmentContainerViewPreviewMap = 2131428703;
    public static int frameImageView = 2131428705;
    /**
     * frameLayout (2131428706) is separate from frameLayoutMain (2131428722), containerFrameLayout
     * (2131428393) and root_frame_layout (2131430788).
     */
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
    /**
     * gorInanImageview (2131428760) ends in a lowercase "view", and gorInanView (2131428761) is
     * its neighbour. groupGorInanDiscount (2131428773) and imageViewProductListGorInan
     * (2131429156) are separate values.
     */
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
     * guidelin2 (2131428790) holds a lower value than guideline1 (2131428791), because "guidelin2"
     * sorts before "guideline1". The digit in either name gives no clue to the value.
     */
    public static int guidelin2 = 2131428790;
    public static int guideline1 = 2131428791;
    public static int guidelineCheckoutTypeImageLeft = 2131428792;

    /**
     * Public static int view identifier constants.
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
	 * guideline_left (2131428804) and guideline_right (2131428805) are separate from
	 * guidelineCheckoutTypeImageLeft and guidelineCheckoutTypeImageRight (2131428792 and
	 * 2131428793).
	 */
	public static int guideline_left = 2131428804;
	public static int guideline_right = 2131428805;
	public static int headerBackgroundImageView = 2131428808;
	public static int headerLayout = 2131428809;
	public static int headerLinearLayout = 2131428810;
	public static int healthyLifeJourneyButton = 2131428812;
	public static int healthyLifePeltedorView = 2131428813;
	public static int helloTextView = 2131428814;
	public static int helpAndSupportButton = 2131428815;
	public static int hemenOrderTrackView = 2131428816;
	public static int historyGroup = 2131428822;
	/**
	 * horizontal (2131428826) and vertical (2131432429) are plain ints named after directions.
	 * Their values have no relation to each other or to any orientation setting.
	 */
	public static int horizontal = 2131428826;
	public static int horizontalScrollViewTicketChip = 2131428827;
	public static int horizontalTicketsLayout = 2131428828;
	public static int hoursIntervalRecyclerView = 2131428830;
	public static int how_border_view = 2131428831;
	public static int how_layout = 2131428832;
	public static int icSearchResultButton = 2131428844;
	public static int ic_information = 2131428845;
	/**
	 * icon (2131428846), iconLayout (2131428858), icon_image_view (2131428863), imageViewIcon
	 * (2131429075) and iv_icon (2131429368) are five separate values.
	 */
	public static int icon = 2131428846;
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
	public static int icon_image_view = 2131428863;
	public static int identityNumberEditText = 2131428865;
	public static int identityNumberTextInputLayout = 2131428866;
	public static int im_brand_info = 2131428870;
	public static int im_product_list_brand_image = 2131428871;
	public static int imageAd = 2131428873;
	/**
	 * imageArrow1 to imageArrow3 are 2131428874 to 2131428876. Unlike arrow/arrow2/arrow3, this
	 * family includes a 1, and imageArrowDown (2131428877) follows right after.
	 */
	public static int imageArrow1 = 2131428874;
	public static int imageArrow2 = 2131428875;
	public static int imageArrow3 = 2131428876;
	public static int imageArrowDown = 2131428877;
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
	public static int imageOnBoarding = 2131428893;
	public static int imageStatus = 2131428894;
	/**
	 * imageStep1 to imageStep4 are 2131428895 to 2131428898, and textStep1 to textStep4 are
	 * 2131431249 to 2131431252. Step k is base + (k − 1) in each family, but the bases differ by
	 * 2131431249 − 2131428895 = 2354, so one family cannot be derived from the other.
	 */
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
	/**
	 * imageViewBack (2131428920) and imageViewBackButton (2131428921) are distinct from
	 * backButtonImageView (2131427551), even though two of them use the same words.
	 */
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
	/**
	 * imageViewClose (2131428953) and imageViewCloseButton (2131428954) are adjacent but separate.
	 * A handler set up for one does not cover the other.
	 */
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
	 * The UnderCuisines badge fields take their values in alphabetical order of the ordinal words:
	 * Fifth 2131429041, First 2131429043, Fourth 2131429045, Second 2131429047, Sixth 2131429049,
	 * Third 2131429051. Fifth is below First, so position cannot be computed from the value. The
	 * same applies to the other UnderCuisines runs.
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
	public static int imageViewRateAppClose = 2131429168;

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
    public static int imageViewRestaurantDetailBadgeDiscountBadgeLeft = 2131429181;
    public static int imageViewRestaurantDetailCrossRetentionNavigateDetails = 2131429182;
    public static int imageViewRestaurantDetailDetailedBadgeChevronRight = 2131429183;
    public static int imageViewRestaurantDetailDetailedBadgeIcon = 2131429184;
    public static int imageViewRestaurantDetailDetailedBadgeSpecialIcon = 2131429185;
    public static int imageViewRestaurantDetailInformation = 2131429186;
    public static int imageViewRestaurantDetailRatingStar = 2131429187;
    public static int imageViewRestaurantListFilterTagsRemove = 2131429188;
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
     * Product images appear as imageViewProduct (2131429150), image_view_product (2131429269),
     * ivProduct (2131429352), iv_product_image (2131429372), productImageView (2131430410) and
     * product_image_view (2131430430). These are six separate values.
     */
    public static int image_view_product = 2131429269;
    public static int imageviewMigrosLogo = 2131429271;
    /**
     * imgView (2131429272) is a short generic name with no other field sharing its value.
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
    public static int includeStarDiscountProgressWidgetMinute = 2131429297;
    public static int includeStarDiscountProgressWidgetSecond = 2131429298;
    public static int includeStarDiscountWidgetMinute = 2131429299;
    public static int includeStarDiscountWidgetSecond = 2131429300;
    public static int includeToolbar = 2131429301;
    /**
     * Information controls appear as ic_information (2131428845), imageViewInfoIcon (2131429077),
     * infoIcon (2131429305) and info_button (2131429308). Each is distinct.
     */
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
    /**
     * ivClose (2131429342) and iv_close (2131429363) are separate values. The same holds for
     * ivTick (2131429357) and iv_tick (2131429375), and tickImage (2131432159) is a third tick
     * value.
     */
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
    public static int ivReferralIcon = 2131429353;
    public static int ivReferralIllustration = 2131429354;
    public static int ivRestaurant = 2131429355;
    public static int ivTick = 2131429357;
    public static int ivWidgetClose = 2131429358;
    public static int iv_arrow = 2131429359;
    public static int iv_banner_image = 2131429360;
    public static int iv_bottom_info_image = 2131429361;
    public static int iv_card_icon = 2131429362;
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
    public static int iv_tick = 2131429375;
    public static int iv_top_handler = 2131429376;
    public static int kkyDescriptionTextView = 2131429380;
    /**
     * kurbaExtraServiceCheckBox (2131429381) is spelled "kurba", while its neighbours use "kurban"
     * (kurbanExtraServiceCardView to kurbanExtraServiceTitle, 2131429383 to 2131429388). A search
     * for "kurbanExtraService" does not find this field.
     */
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
     * layout (2131429415) is the unqualified member of the layout run. It shares no value with
     * linearLayout (2131429491), mainLayout (2131429779) or rootLayout (2131430783).
     */
    public static int layout = 2131429415;
    public static int layoutAddToCart = 2131429416;
    public static int layoutAddressShipment = 2131429417;
    public static int layoutAddressShipmentLottery = 2131429418;
    public static int layoutBottom = 2131429419;
    public static int layoutButton = 2131429420;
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
    /**
     * likeImageview (2131429485) is separate from tv_like (2131432357), and tv_dislike
     * (2131432344) has no image counterpart here.
     */
    public static int likeImageview = 2131429485;
    /**
     * lineView (2131429488) and lineView2 (2131429489) have no lineView1. viewLine (2131432476)
     * and viewLineOrderInfo (2131432477) are separate values.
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
    /**
     * linearLayoutCompat (2131429538) and linearLayoutCompat3 (2131429539) are consecutive with no
     * Compat2 between them. The 3 in the name is not an offset.
     */
    public static int linearLayoutCompat = 2131429538;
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

    // Integer resource identifiers for views.
    public static int linearLayoutDelivery = 2131429553;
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
     * The two linerLayoutAllRestaurantsItemDelivery fields (2131429719 and 2131429720) begin with
     * "linerLayout". They are not found by a search for "linearLayoutAllRestaurants", which covers
     * 2131429500 to 2131429505.
     */
    public static int linerLayoutAllRestaurantsItemDeliveryMigrosDelivers = 2131429719;
    public static int linerLayoutAllRestaurantsItemDeliveryRestaurantDelivers = 2131429720;
    public static int liveChatConnectButton = 2131429726;
    public static int liveChatWebView = 2131429727;
    public static int liveChatWebViewRoot = 2131429728;
    public static int llCheckBoxArea = 2131429731;
    public static int llCompleteAndVerifyWrapper = 2131429732;
    public static int llInboxContainer = 2131429733;
    public static int llPickPoint = 2131429734;
    public static int llPicker = 2131429735;
    public static int llReferralText = 2131429736;
    public static int ll_header = 2131429737;
    /**
     * load_more_load_fail_view (2131429739), load_more_loading_view (2131429740) and
     * loading_progress (2131429744) are separate from progressBar (2131430438).
     */
    public static int load_more_load_fail_view = 2131429739;
    public static int load_more_loading_view = 2131429740;
    public static int loading_progress = 2131429744;
    public static int loanPaymentView = 2131429746;
    public static int locationMarkerImageView = 2131429748;
    public static int locationPermission = 2131429749;
    public static int locationPermissionLayout = 2131429750;
    public static int locationResultsRecyclerView = 2131429751;
    public static int locationSearchState = 2131429752;

    public static int loggedInUserGroup = 2131429753;
    public static int loggedInUserGroupForLotteryVertical = 2131429754;
    public static int loggedOutUserGroup = 2131429755;
    public static int loggedOutUserGroupForLotteryVertical = 2131429756;
    /**
     * loginButton (2131429757), loginOrSignUpButton (2131429759), registerButton (2131430663) and
     * logoutButton (2131429768) are separate values.
     */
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
     * main (2131429777), mainConstraint (2131429778), mainLayout (2131429779), main_coordinator
     * (2131429780) and main_layout (2131429781) are consecutive. mainLayout and main_layout differ
     * only in style and are two apart.
     */
    public static int main = 2131429777;
    public static int mainConstraint = 2131429778;
    public static int mainLayout = 2131429779;
    public static int main_coordinator = 2131429780;
    public static int main_layout = 2131429781;
    public static int main_price_layout = 2131429782;
    public static int main_scroll_view = 2131429783;

    /**
     * mapPin (2131429784) is unrelated to currentLocationPin (2131428440) and
     * imageViewCurrentLocationPin (2131428988).
     */
    public static int mapPin = 2131429784;
    public static int mapPreviewFragmentContainer = 2131429785;
    public static int mapPreviewFragmentContainerStoreDetails = 2131429786;
    public static int mapState = 2131429787;
    public static int mapView = 2131429788;
    public static int mapViewGooglePreview = 2131429789;
    public static int mapViewHuaweiPreview = 2131429790;

    public static int marketingNotificationTextview = 2131429791;

    public static int masterPassEditSmsCode = 2131429794;
    public static int masterPassEditTextCreditCardNumber = 2131429795;
    public static int masterPassEditTextCvv = 2131429796;
    public static int masterPassExistingNotLinkedLayout = 2131429797;
    public static int masterpassCheckBox = 2131429798;
    public static int masterpassDescription = 2131429799;
    public static int masterpassIconImage = 2131429800;
    public static int masterpassWebView = 2131429801;

    /**
     * materialButton (2131429804) is the unqualified member of the materialButton run (2131429805
     * to 2131429810).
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
    public static int materialCheckBoxProtectEnvironment = 2131429816;
    public static int materialCheckboxRateFoodOrderItem = 2131429817;


    /**
     * materialTextToolbarTittle (2131429818) is spelled with a double t and is separate from
     * toolbarTitle (2131432183). A search for "ToolbarTitle" finds only the latter.
     */
    public static int materialTextToolbarTittle = 2131429818;
    /**
     * materialTextView (2131429819) and materialTextView3 (2131429820) are consecutive with no
     * materialTextView2.
     */
    public static int materialTextView = 2131429819;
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

    // View identifier constants for food, money, product, store and recycler views.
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
    /**
     * materialTextViewTimeSloth (2131429957) and materialTextViewTimeSlothDay (2131429958) use
     * "Sloth" and are separate from textViewTimeSlots (2131432068). A search for "TimeSlot" does
     * catch both, because "Sloth" begins with "Slot".
     */
    public static int materialTextViewTimeSloth = 2131429957;
    public static int materialTextViewTimeSlothDay = 2131429958;
    public static int materialTextViewTotalReviewsCount = 2131429959;
    public static int materialTextViewWhichProductSee = 2131429960;
    /**
     * materialToolbar (2131429961), toolbar (2131432180) and includeToolbar (2131429301) are three
     * distinct toolbar values.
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
    public static int monthlyPaymentTextView = 2131430084;
    public static int more_item_text_view = 2131430086;
    public static int myCreditsButton = 2131430111;
    public static int myFavoritesButton = 2131430112;
    public static int myMoneyCardsButton = 2131430113;
    public static int myOrdersButton = 2131430114;
    public static int myPointsButton = 2131430115;
    /**
     * nameEditText (2131430116), nameEditTextLayout (2131430117) and nameTextView (2131430118) are
     * consecutive. textViewName (2131431748), tvName (2131432275) and tv_name (2131432362) are
     * further separate name values.
     */
    public static int nameEditText = 2131430116;
    public static int nameEditTextLayout = 2131430117;
    public static int nameTextView = 2131430118;
    /**
     * negativeButton (2131430131) and positiveButton (2131430386) are 255 apart, so a dialog's two
     * buttons cannot be located from one another's value.
     */
    public static int negativeButton = 2131430131;
    /**
     * nestedScrollView (2131430132) is separate from nestedScrollViewRoot (2131430139) and the
     * other nestedScrollView fields.
     */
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
    public static int notification_badge = 2131430166;
    public static int notificationsRecyclerView = 2131430169;
    public static int npsRatingView = 2131430171;
    public static int number = 2131430172;
    /**
     * numberPickerButton (2131430173) and number_picker_button (2131430183) are separate.
     * number_picker_layout (2131430184) sits next to the underscore form, not the camelCase one.
     */
    public static int numberPickerButton = 2131430173;
    public static int numberPickerButtonActiveLotteryDetail = 2131430174;
    public static int numberPickerButtonCart = 2131430175;
    public static int numberPickerButtonCategoryProductSuggestion = 2131430176;
    public static int numberPickerButtonCompanyBaseRecommendationTazedirekt = 2131430177;
    public static int numberPickerButtonInsurance = 2131430178;
    public static int numberPickerButtonLotteryCart = 2131430179;
    public static int numberPickerButtonProductList = 2131430180;
    public static int numberPickerButtonRecommendation = 2131430181;
    public static int number_counter_text_view = 2131430182;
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
    /**
     * orderAmount (2131430226), textViewOrderAmount (2131431768) and tvOrderAmount (2131432279)
     * are three distinct order-amount values.
     */
    public static int orderAmount = 2131430226;
    public static int orderAmountTitle = 2131430227;
    public static int orderCircumstanceCardView = 2131430228;
    public static int orderCodeTextInputEditText = 2131430229;
    public static int orderCodeTextInputLayout = 2131430230;
    public static int orderDate = 2131430231;
    public static int orderDateTitle = 2131430232;
    /**
     * The order stage fields follow name sorting: orderDelivered (2131430233 to 2131430236),
     * orderInDelivery (2131430239 to 2131430241) and orderPreparing (2131430248 to 2131430250).
     * Their order says nothing about the stages, and Delivered has a Title field that the other
     * two lack.
     */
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
    public static int point_value = 2131430383;
    public static int positiveButton = 2131430386;
    public static int priceDisplayView = 2131430390;
    /**
     * priceLayout (2131430391), priceRootLayout (2131430392) and price_layout (2131430393) are
     * consecutive. priceLayout and price_layout differ only in style and are two apart.
     */
    public static int priceLayout = 2131430391;
    public static int priceRootLayout = 2131430392;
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
    /**
     * Product names appear as productNameTextView (2131430411), product_name_text_view
     * (2131430433), textViewProductName (2131431872), tvProductName (2131432298) and
     * tv_product_name (2131432374).
     */
    public static int productNameTextView = 2131430411;
    public static int productNoteButton = 2131430412;
    public static int productNoteButtonCategoryProductSuggestion = 2131430413;
    public static int productNoteButtonCompanyBaseRecommendationTazedirekt = 2131430414;
    public static int productNoteButtonProductDetail = 2131430415;
    public static int productNoteButtonProductList = 2131430416;
    /**
     * productNoteButtonProductList (2131430416) and productNoteButtonProductListV2 (2131430417)
     * are adjacent but separate. Code for one list form must use its own field.
     */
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
    public static int product_card_view = 2131430428;
    public static int product_detail_layout = 2131430429;
    public static int product_image_view = 2131430430;
    public static int product_list_custom_recycler_view = 2131430431;
    public static int product_list_title_textView = 2131430432;
    public static int product_name_text_view = 2131430433;
    public static int product_note_delete_button = 2131430434;
    public static int product_note_edit_text = 2131430435;
    public static int products_recycler_view = 2131430436;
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
     * radio (2131430453), radioButton (2131430454) and radio_text (2131430474) are separate.
     * radioButtonSelect (2131430469) is another unqualified-sounding option.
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
     * rbFemale (2131430491) and rbMale (2131430492) sit far from rgGenderGroup (2131430752), so
     * the group and its options are not adjacent.
     */
    public static int rbFemale = 2131430491;
    public static int rbMale = 2131430492;
    public static int rcMenus = 2131430493;
    public static int reason_border_view = 2131430494;
    public static int receiptAddressButton = 2131430495;
    public static int recognizerTitleTextView = 2131430496;
    public static int recommendationsRecyclerView = 2131430497;
    /**
     * recyclerView (2131430499) is the unqualified member of the large recyclerView run.
     * recommendationsRecyclerView (2131430497) sorts just before it and is separate from
     * recyclerViewRecommendations (2131430600).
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
     * recyclerViewCuisine (2131430522) and recyclerViewCuisines (2131430523) differ by a trailing
     * "s" and by one in value.
     */
    public static int recyclerViewCuisine = 2131430522;
    public static int recyclerViewCuisines = 2131430523;

    // View resource identifiers for recycler views, layouts, cards and other widgets.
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
     * recyclerViewFoodsResult (2131430551) and recyclerViewFoodsResults (2131430552) differ only
     * by a final "s". Both exist, so either compiles.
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
    /**
     * recyclerViewProducts (2131430591) and recyclerViewProdutcs (2131430592) differ by two
     * swapped letters and by one in value. Both are valid names and must not be treated as one.
     */
    public static int recyclerViewProducts = 2131430591;
    public static int recyclerViewProdutcs = 2131430592;
    public static int recyclerViewProgressBar = 2131430593;
    public static int recyclerViewQuickActions = 2131430594;
    public static int recyclerViewRateFoodOrderDelivery = 2131430595;
    public static int recyclerViewRateFoodOrderService = 2131430596;
    public static int recyclerViewRateFoodOrderTaste = 2131430597;
    /**
     * recyclerViewRecommendation (2131430598), recyclerViewRecommendationCart (2131430599),
     * recyclerViewRecommendations (2131430600) and recyclerViewRecommendationsForCart (2131430601)
     * are four adjacent but distinct values.
     */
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
     * Root containers appear as root (2131430777), rootCardView (2131430778), rootConstraintLayout
     * (2131430780), rootLayout (2131430783), root_card_view (2131430786), root_constraint
     * (2131430787) and root_layout (2131430789). The style variants never share a value.
     */
    public static int root = 2131430777;
    public static int rootCardView = 2131430778;
    public static int rootCardViewSpecialCategoryRounded = 2131430779;
    public static int rootConstraintLayout = 2131430780;
    public static int rootConstraintSpecialCategoryRounded = 2131430781;
    public static int rootLayout = 2131430783;
    public static int rootLinearLayoutReferral = 2131430784;
    public static int rootSpecialCategoryCardView = 2131430785;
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
    /**
     * The rv prefix (rvActiveLottery 2131430804 to rvNote 2131430811) overlaps in meaning with
     * recyclerView names. For example, rvCartItems (2131430806) is separate from
     * recyclerViewCartItems (2131430513).
     */
    public static int rvActiveLottery = 2131430804;
    public static int rvAutoComplete = 2131430805;
    public static int rvCartItems = 2131430806;
    public static int rvCategories = 2131430807;
    public static int rvFreeOptions = 2131430808;
    public static int rvLoginHistory = 2131430809;
    public static int rvMenuCategory = 2131430810;
    public static int rvNote = 2131430811;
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
    /**
     * The four screen_ fields take 2131430829 to 2131430832. screen_faq (2131430831) is the only
     * one without a root_layout suffix.
     */
    public static int screen_account_root_layout = 2131430829;
    public static int screen_checkout_timeslot_root_layout = 2131430830;
    public static int screen_faq = 2131430831;
    public static int screen_home_root_layout = 2131430832;
    /**
     * scroll (2131430833), scrollView (2131430836) and scrollview (2131430851) are separate
     * fields. Java is case-sensitive, so scrollView and scrollview are different names with values
     * 15 apart.
     */
    public static int scroll = 2131430833;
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
    /**
     * searchBarConstraintLayout (2131430852) and constraintLayoutSearchBar (2131428334) are the
     * same words reordered, with unrelated values.
     */
    public static int searchBarConstraintLayout = 2131430852;
    public static int searchHistoryRecyclerView = 2131430853;
    public static int searchLayout = 2131430854;
    /**
     * searchTextInputEditText (2131430855) and textInputEditTextSearch (2131431175) are separate,
     * as are searchTextInputLayout (2131430856) and textInputLayoutSearch (2131431226).
     */
    public static int searchTextInputEditText = 2131430855;
    public static int searchTextInputLayout = 2131430856;
    /**
     * firstQuotaCardView is 2131428667, secondQuotaCardView 2131430867 and thirdQuotaCardView
     * 2131432157. The steps are 2200 and then 1290, so no stride links the ordinals.
     */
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
    /**
     * separator (2131430889), viewSeparatorBottom (2131432504) and viewSeperatorMiddle
     * (2131432510) are separate. The last uses "Seperator", so a search for "Separator" misses it.
     */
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
     * shapeableImageViewText1 to shapeableImageViewText5 are consecutive, 2131430904 to
     * 2131430908.
     */
    public static int shapeableImageViewText1 = 2131430904;
    public static int shapeableImageViewText2 = 2131430905;
    public static int shapeableImageViewText3 = 2131430906;
    public static int shapeableImageViewText4 = 2131430907;
    public static int shapeableImageViewText5 = 2131430908;
    /**
     * shareAction (2131430909), publishAction (2131430446), favoriteAction (2131428656) and
     * cartAction (2131427950) are unrelated values in the action naming style.
     */
    public static int shareAction = 2131430909;
    public static int shimmerLayoutSkeletonLoading = 2131430913;
    public static int shipmentInfoLinearLayout = 2131430914;
    public static int shopping_list_name_text_view = 2131430915;
    public static int shopping_list_recycler_view = 2131430916;
    public static int shopping_list_show_all_text_view = 2131430917;
    public static int shopping_lists_banners_recycler_view = 2131430918;
    public static int shopping_lists_recycler_view = 2131430919;
    /**
     * showMoreButton (2131430923) and showMoreTextView (2131430924) are adjacent. textViewShowMore
     * (2131431969) and cardViewShowMoreButton (2131427932) are separate values.
     */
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
    public static int sliderDynamicPagePartBottomBackup = 2131430938;
    public static int sliderDynamicPagePartBottomForHemen = 2131430939;
    public static int sliderDynamicPagePartMiddleBackup = 2131430940;
    public static int sliderDynamicPagePartMiddleForHemen = 2131430941;
    public static int sliderDynamicPagePartTop = 2131430942;
    public static int sliderDynamicPagePartTopForHemen = 2131430943;
    public static int sliderFoodHomeHeroProducts = 2131430944;
    public static int sliderIndicator = 2131430945;
    public static int sliderShoppingListDynamicPagePart = 2131430946;
    /**
     * smsSwitch (2131430950), emailSwitch (2131428588) and phoneSwitch (2131430296) are three
     * switch values with no shared spacing.
     */
    public static int smsSwitch = 2131430950;
    public static int smsTextView = 2131430951;
    public static int soundWavesView = 2131430957;
    public static int spaceCenterDivider = 2131430959;
    public static int spaceOrderCapacitySeparatorDivider = 2131430960;
    public static int spaceStagedDeliveryViewBetweenCurrentTierAndNextTier = 2131430961;
    public static int spaceStagedDeliveryViewBetweenNextTierAndDeliveryPercentage = 2131430962;
    /**
     * spacer (2131430967), spacerAgreements (2131430968) and spacerView (2131430969) are separate
     * from viewSpacer (2131432511) and layoutSpace (2131429455).
     */
    public static int spacer = 2131430967;
    public static int spacerAgreements = 2131430968;
    public static int spacerView = 2131430969;
    public static int specialCategoryImageView = 2131430970;
    public static int specialCategoryTitleTextView = 2131430971;
    public static int specialDiscountAmount = 2131430972;
    public static int specialDiscountTextView = 2131430973;
    public static int stagedDeliveryViewCart = 2131431036;
    /**
     * starDiscountProgressWidget (2131431039) starts the star-discount run that ends at
     * starDiscountWidgetRestaurantList (2131431047). startDiscountWidgetBottomSheet (2131431051),
     * with "start", falls outside it, after starImage and startCheckableImageButton.
     */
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
    public static int start_shopping_button = 2131431057;
    /**
     * stepOneNumberTextView, stepOneTitleTextView, stepTwoNumberTextView and stepTwoTitleTextView
     * take 2131431061 to 2131431064. One comes before Two only because of alphabetical order.
     */
    public static int stepOneNumberTextView = 2131431061;
    public static int stepOneTitleTextView = 2131431062;
    public static int stepTwoNumberTextView = 2131431063;
    public static int stepTwoTitleTextView = 2131431064;
    public static int stepsConstraint = 2131431065;
    public static int stockOutInfoView = 2131431067;
    public static int stockOutProductView = 2131431068;
    public static int stock_out_product_text_view = 2131431069;

    // Layout view ids.
  public static int storeAddressTextView = 2131431071;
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
   * successTextView (2131431094) and successTextView2 (2131431095) are adjacent.
   * successTitleTextView (2131431097) is separate again.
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
   * tabLayout (2131431113) and tabsLayout (2131431127) differ by one letter and are 14 apart.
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
  /**
   * text (2131431154) is a single-word field. text_area (2131432142) and text_view (2131432146)
   * are unrelated to it.
   */
  public static int text = 2131431154;
  public static int textAnotherCard = 2131431156;
  public static int textDescription = 2131431157;
  public static int textInfo = 2131431159;
  /**
   * textInputEditText (2131431160) is the unqualified member.
   * textInputEditTextAddNewInvoiceAddressName (2131431161) and
   * textInputEdittextAddNewInvoiceAddressNameField (2131431189) differ in both letter case and
   * suffix.
   */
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
  /**
   * textInputEditVerificationName (2131431184) lacks the "Text" that its siblings carry, such as
   * textInputEditTextVerificationSurname (2131431182). A search for
   * "textInputEditTextVerification" misses it.
   */
  public static int textInputEditVerificationName = 2131431184;
  /**
   * The textInputEdittext fields with a lowercase t (2131431185 to 2131431193) are separate from
   * the textInputEditText fields. Java reads the case difference as a different name.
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
  /**
   * textShownPrice (2131431245) and textViewShownPrice (2131431970) are separate values.
   */
  public static int textShownPrice = 2131431245;
  public static int textStep1 = 2131431249;
  public static int textStep2 = 2131431250;
  public static int textStep3 = 2131431251;
  public static int textStep4 = 2131431252;
  public static int textSwitcherLabel = 2131431253;
  /**
   * Titles appear as textTitle (2131431254), textViewTitle (2131432069), text_view_title
   * (2131432148), title (2131432166), titleTextView (2131432169), title_text_view (2131432174),
   * tvTitle (2131432319) and tv_title (2131432385). These are eight distinct values.
   */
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
  /**
   * textViewAnotherCard (2131431300), textAnotherCard (2131431156) and radioButtonAnotherCard
   * (2131430456) are separate.
   */
  public static int textViewAnotherCard = 2131431300;
  public static int textViewAnswer = 2131431301;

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
  /**
   * textViewDate (2131431438) and dateTextView (2131428461) use reordered words and hold unrelated
   * values.
   */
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
  public static int textViewDeliveryFee = 2131431449;

    // View ID constants. This run declares the static int fields for delivery, discount, food, lottery,
    // money and order related text views.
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
    /**
     * Final prices appear as final_price_text_view (2131428664), textViewFinalPrice (2131431532)
     * and tvFinalPrice (2131432255). tvFinalPriceValue (2131432256) is a fourth.
     */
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
     * textViewInfoPartOne (2131431629), textViewInfoPartThree (2131431630) and textViewInfoPartTwo
     * (2131431631) follow alphabetical order, so Three holds a lower value than Two.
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
    /**
     * textViewMessage (2131431722), tvMessage (2131432269) and tv_message (2131432361) are three
     * separate message values.
     */
    public static int textViewMessage = 2131431722;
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
    public static int textViewOrderNo = 2131431783;

    /**
     * View identifier constants for order, payment, product, restaurant, store, student, wallet and related screens.
     */
    public static int textViewOrderNoTitle = 2131431784;
    public static int textViewOrderNoteTitle = 2131431785;
    public static int textViewOrderPaymentCardNumber = 2131431786;
    public static int textViewOrderPaymentMethod = 2131431787;
    public static int textViewOrderStatus = 2131431788;
    public static int textViewOrderStatusTitle = 2131431789;
    public static int textViewOrderSummaryGiftedHoursLabel = 2131431790;
    public static int textViewOrderSummaryGiftedHoursValue = 2131431791;
    public static int textViewOrderSummaryProductCount = 2131431792;
    public static int textViewOrderSummaryTitle = 2131431793;
    public static int textViewOtherPaymentSubTitle = 2131431794;
    public static int textViewOtherPaymentTitle = 2131431795;
    public static int textViewPaperBagDescription = 2131431796;
    public static int textViewPaperBagTitle = 2131431797;
    public static int textViewPaymentDescription = 2131431798;
    public static int textViewPaymentMethodLabel = 2131431799;
    public static int textViewPaymentMethodTitle = 2131431800;
    public static int textViewPaymentMethodValue = 2131431801;
    public static int textViewPaymentMethods = 2131431802;
    public static int textViewPaymentTitle = 2131431803;
    public static int textViewPersonalInfo = 2131431804;
    public static int textViewPersonalInfoDetail = 2131431805;
    public static int textViewPickUpStoreClusterCount = 2131431806;
    public static int textViewPickupDescription = 2131431807;
    public static int textViewPickupFilterName = 2131431808;
    public static int textViewPickupInvoiceAddress = 2131431809;
    public static int textViewPickupInvoiceAddressTitle = 2131431810;
    public static int textViewPickupStoreCampaignDetail = 2131431811;
    public static int textViewPickupStoreCampaignTitle = 2131431812;
    public static int textViewPickupStoreSeeCampaign = 2131431813;
    public static int textViewPlasticBagDescription = 2131431814;
    public static int textViewPlasticBagInfo = 2131431815;
    public static int textViewPlasticBagTitle = 2131431816;
    public static int textViewPlasticBagWarning = 2131431817;
    public static int textViewPointsOrChequesDescriptionFirst = 2131431818;
    public static int textViewPointsOrChequesDescriptionSecond = 2131431819;
    public static int textViewPointsOrChequesSubtitle = 2131431820;
    public static int textViewPopularFoodDiscountedPrice = 2131431821;
    public static int textViewPopularFoodName = 2131431822;
    public static int textViewPopularFoodRealPrice = 2131431823;
    public static int textViewPopularFoodTopBadge = 2131431824;
    public static int textViewPopularFoodsCartTotalBadge = 2131431825;
    public static int textViewPopularFoodsDesc = 2131431826;
    public static int textViewPopularFoodsHeader = 2131431827;
    public static int textViewPopupMessage = 2131431828;
    public static int textViewPreviouslyAddedProductsForCartTitle = 2131431829;
    /**
     * textViewPrice (2131431830), text_view_price (2131432147) and tvPrice (2131432295) are
     * distinct.
     */
    public static int textViewPrice = 2131431830;
    public static int textViewPriceDefault = 2131431831;
    public static int textViewPriceLeftForFreeDelivery = 2131431832;
    public static int textViewPriceWithoutMoney = 2131431833;
    public static int textViewPriorInformationCondition = 2131431834;
    public static int textViewProductCount = 2131431835;
    public static int textViewProductDetailCrossProductsAll = 2131431836;
    public static int textViewProductDetailCrossProductsTitle = 2131431837;
    public static int textViewProductDetailDescription = 2131431838;
    public static int textViewProductDetailGeneralStockInformation = 2131431839;
    public static int textViewProductDetailGiftProduct = 2131431840;
    public static int textViewProductDetailGiftProductTitle = 2131431841;
    public static int textViewProductDetailHeaderSaleable = 2131431842;
    public static int textViewProductDetailPesticideAnalysis = 2131431843;
    public static int textViewProductDetailProductCampaignTitle = 2131431844;
    public static int textViewProductDetailProductInsuranceTitle = 2131431845;
    public static int textViewProductDetailSeeMore = 2131431846;
    public static int textViewProductDetailSimilarProductsAll = 2131431847;
    public static int textViewProductDetailSimilarProductsTitle = 2131431848;
    public static int textViewProductDetailStockInformation = 2131431849;
    public static int textViewProductDetailStockLegalAmountDescription = 2131431850;
    public static int textViewProductDetailTitle = 2131431851;
    public static int textViewProductInsuranceAmountOnCartProduct = 2131431852;
    public static int textViewProductInsuranceBottomSheetDescription = 2131431853;
    public static int textViewProductInsurancePrice = 2131431854;
    public static int textViewProductInsurancePriceOnBottomSheet = 2131431855;
    public static int textViewProductInsurancePriceOnCartProduct = 2131431856;
    public static int textViewProductInsuranceTitle = 2131431857;
    public static int textViewProductInsuranceTitleOnBottomSheet = 2131431858;
    public static int textViewProductInsuranceTitleOnCartProduct = 2131431859;
    public static int textViewProductListCrmDiscount = 2131431860;
    public static int textViewProductListCrossDiscountBadge = 2131431861;
    public static int textViewProductListFinalPrice = 2131431862;
    public static int textViewProductListPriceWithoutMoney = 2131431863;
    public static int textViewProductListProductBrand = 2131431864;
    public static int textViewProductListProductName = 2131431865;
    public static int textViewProductListSaleable = 2131431866;
    public static int textViewProductListSponsoredProduct = 2131431867;
    public static int textViewProductListStockOutProduct = 2131431868;
    public static int textViewProductListSuggestionDescription = 2131431869;
    public static int textViewProductListSuggestionTitle = 2131431870;
    public static int textViewProductListUnitConversion = 2131431871;
    public static int textViewProductName = 2131431872;
    public static int textViewProductNoteProductName = 2131431873;
    public static int textViewProductNoteTitle = 2131431874;
    public static int textViewProductSafetyInfo = 2131431875;
    public static int textViewPulpoARBottomSheetDescription = 2131431876;
    public static int textViewQuestion = 2131431877;
    public static int textViewQuickActionTitle = 2131431878;
    public static int textViewQuickBuyBrand = 2131431879;
    public static int textViewQuickBuyDescription = 2131431880;
    public static int textViewQuickBuySuccessDescription = 2131431881;
    public static int textViewQuickBuyTitle = 2131431882;
    public static int textViewQuickOrderDescription = 2131431883;
    public static int textViewQuickOrderTitle = 2131431884;
    public static int textViewRateDeliveryConsultantTitle = 2131431885;
    public static int textViewRateOrderDisliked = 2131431886;
    public static int textViewRateOrderLiked = 2131431887;
    public static int textViewRateOrderRemainedCharSize = 2131431888;
    public static int textViewRateOrderTitle = 2131431889;
    public static int textViewRateTitle = 2131431890;
    public static int textViewReadKVKK = 2131431891;
    public static int textViewReceipt = 2131431892;
    public static int textViewRecipeRecommendationSubTitle = 2131431893;
    public static int textViewRecipeRecommendationTitle = 2131431894;
    public static int textViewRecommendationCartTitle = 2131431895;
    public static int textViewRecommendationTitle = 2131431896;
    public static int textViewRecommendationsForCartTitle = 2131431897;
    public static int textViewRecommendationsTitle = 2131431898;
    public static int textViewReferralHeader = 2131431899;
    public static int textViewReferralInfo = 2131431900;
    public static int textViewReferralPartOne = 2131431901;
    public static int textViewReferralPartTwo = 2131431902;
    public static int textViewRefundPreference = 2131431903;
    public static int textViewRefundPreferenceNewBadge = 2131431904;
    public static int textViewRefundWalletDescription = 2131431905;
    public static int textViewRefundWalletTitle = 2131431906;
    public static int textViewRegionCardError = 2131431907;
    public static int textViewRegionCardErrorBar = 2131431908;
    public static int textViewRegionCardErrorOutsideFlipper = 2131431909;
    public static int textViewRegionCardInstantDeliveryTimeSlot = 2131431910;
    public static int textViewRegionCardInstantDeliveryTitle = 2131431911;
    public static int textViewRegionCardStandardDeliveryTimeSlot = 2131431912;
    public static int textViewRegionCardStandardDeliveryTitle = 2131431913;
    public static int textViewRegionToolTipTitle = 2131431914;
    /**
     * textViewRegularPrice (2131431915) and regular_price_text_view (2131430667) are separate
     * values.
     */
    public static int textViewRegularPrice = 2131431915;
    public static int textViewRemindLater = 2131431916;
    public static int textViewRemovableDiscount = 2131431917;
    public static int textViewRemoveGiftedHours = 2131431918;
    public static int textViewRestaurantDescription = 2131431919;
    public static int textViewRestaurantDetailBadgeDiscount = 2131431920;
    public static int textViewRestaurantDetailCommentsNumber = 2131431921;
    public static int textViewRestaurantDetailCrossRetentionDescription = 2131431922;
    public static int textViewRestaurantDetailCrossRetentionProgressSummary = 2131431923;
    public static int textViewRestaurantDetailCrossRetentionTitle = 2131431924;
    public static int textViewRestaurantDetailDetailedBadgeAmount = 2131431925;
    public static int textViewRestaurantDetailDetailedBadgeDescription = 2131431926;
    public static int textViewRestaurantDetailDetailedBadgeSpecialTitle = 2131431927;
    public static int textViewRestaurantDetailDetailedBadgeTitle = 2131431928;
    public static int textViewRestaurantDetailPoint = 2131431929;
    public static int textViewRestaurantDetailRestaurantStatus = 2131431930;
    public static int textViewRestaurantDiscountCompletedText = 2131431931;
    public static int textViewRestaurantDiscountProgress = 2131431932;
    public static int textViewRestaurantMenuCartTotalBadge = 2131431933;
    public static int textViewRestaurantName = 2131431934;
    public static int textViewRestaurantRatingScore = 2131431935;
    public static int textViewRestaurantServiceRating = 2131431936;
    public static int textViewRestaurantSpeedRating = 2131431937;
    public static int textViewRestaurantTasteRating = 2131431938;
    public static int textViewRestaurantType = 2131431939;
    public static int textViewResultCount = 2131431940;
    public static int textViewReturnInfo = 2131431941;
    public static int textViewScheduledDeliveryTime = 2131431942;
    public static int textViewScheduledDeliveryTitle = 2131431943;
    public static int textViewScore = 2131431944;
    public static int textViewSearchChainRestaurantsTitle = 2131431945;
    public static int textViewSearchCount = 2131431946;
    public static int textViewSearchQuery = 2131431947;
    public static int textViewSearchRestaurantIsPromoted = 2131431948;
    public static int textViewSearchRestaurantTrendKeywords = 2131431949;
    public static int textViewSearchGartaRoDescription = 2131431950;
    public static int textViewSearchGartaRoTitle = 2131431951;
    public static int textViewSecondaryMessage = 2131431952;
    public static int textViewSecondaryPaymentType = 2131431953;
    public static int textViewSecondaryPaymentTypeQuick = 2131431954;
    public static int textViewSelectAllFilters = 2131431955;
    public static int textViewSelectedAlternativeProduct = 2131431956;
    public static int textViewSelectedCardText = 2131431957;
    public static int textViewSelectedDiscountRemove = 2131431958;
    public static int textViewSelectedDiscountTitle = 2131431959;
    public static int textViewSelectedDiscountValue = 2131431960;
    public static int textViewSelectedLanguageText = 2131431961;
    public static int textViewServicePriceAmount = 2131431962;
    public static int textViewServicePriceDescription = 2131431963;
    public static int textViewServicePriceTitle = 2131431964;
    public static int textViewServiceRate = 2131431965;
    public static int textViewShoppingBagInfo = 2131431966;
    public static int textViewShowBalance = 2131431967;
    public static int textViewShowBalanceDetails = 2131431968;
    public static int textViewShowMore = 2131431969;
    public static int textViewShownPrice = 2131431970;
    public static int textViewSlotFull = 2131431971;
    public static int textViewSmallHelpAndSupportSubtitle = 2131431972;
    public static int textViewSmallHelpAndSupportTitle = 2131431973;
    public static int textViewSort = 2131431974;
    public static int textViewSortBy = 2131431975;
    public static int textViewSpecialCategoryRounded = 2131431976;
    public static int textViewSpecialDiscount = 2131431977;
    public static int textViewSpecialDiscountAmountQuick = 2131431978;
    public static int textViewSpecialDiscountQuick = 2131431979;
    public static int textViewSpecialDiscountTitle = 2131431980;
    public static int textViewSpeedRate = 2131431981;
    public static int textViewSpendEasilyDescription = 2131431982;
    public static int textViewSpendEasilyTitle = 2131431983;
    public static int textViewSponsoredBadge = 2131431984;
    public static int textViewStagedDeliveryCompletedDeliveryPrice = 2131431985;
    public static int textViewStagedDeliveryCompletedDeliveryTitle = 2131431986;
    public static int textViewStagedDeliveryCurrentTierText = 2131431987;
    public static int textViewStagedDeliveryNextTierText = 2131431988;
    public static int textViewStarDiscount = 2131431989;
    public static int textViewStarDiscountAmount = 2131431990;
    public static int textViewStarDiscountAmountQuick = 2131431991;
    public static int textViewStarDiscountCountDown = 2131431992;
    public static int textViewStarDiscountCountDownLabel = 2131431993;
    public static int textViewStarDiscountProgressDiscountMessage = 2131431994;
    public static int textViewStarDiscountProgressNextDiscount = 2131431995;
    public static int textViewStarDiscountQuick = 2131431996;
    public static int textViewStarDiscountRestaurantsTitle = 2131431997;
    public static int textViewStarDiscountTitle = 2131431998;
    public static int textViewStarDiscountValue = 2131431999;
    public static int textViewStarDiscountWidgetInfo = 2131432000;
    public static int textViewStatus = 2131432001;
    public static int textViewStatusInfo = 2131432002;
    public static int textViewStatusTitle = 2131432003;
    /**
     * textViewStockOutProduct (2131432004) and stock_out_product_text_view (2131431069) are
     * separate, as is textViewProductListStockOutProduct (2131431868).
     */
    public static int textViewStockOutProduct = 2131432004;
    public static int textViewStockOutProductWarningMessage = 2131432005;
    public static int textViewStoreAddressName = 2131432006;
    public static int textViewStoreAnswerOne = 2131432007;
    public static int textViewStoreAnswerTwo = 2131432008;
    public static int textViewStoreDetailedAddress = 2131432009;
    public static int textViewStoreGetDirections = 2131432010;
    public static int textViewStoreName = 2131432011;
    public static int textViewStoreQuestion = 2131432012;
    public static int textViewStudentAddCommercialPermission = 2131432013;
    public static int textViewStudentAddDocumentAgreements = 2131432014;
    public static int textViewStudentAddDocumentBarcodeDescription = 2131432015;
    public static int textViewStudentAddDocumentNonInclusivePrograms = 2131432016;
    public static int textViewStudentAddExplicitConsentAccept = 2131432017;
    public static int textViewStudentAddUniMoneyDescription = 2131432018;
    public static int textViewStudentBrandCampaignsDescription = 2131432019;
    public static int textViewStudentBrandCampaignsTitle = 2131432020;
    public static int textViewStudentCampaignDetailCopyCoupon = 2131432021;
    public static int textViewStudentCampaignDetailCouponCode = 2131432022;
    public static int textViewStudentCampaignDetailExpirationDate = 2131432023;
    public static int textViewStudentCampaignDetailExpirationLabel = 2131432024;
    public static int textViewStudentCampaignDetailMoneyAmount = 2131432025;
    public static int textViewStudentCampaignDetailTermsOfUseContent = 2131432026;
    public static int textViewStudentCampaignDetailTermsOfUseLabel = 2131432027;
    public static int textViewStudentCampaignDetailTitle = 2131432028;
    public static int textViewStudentCampaignMoneyAmountLabel = 2131432029;
    public static int textViewStudentGuideAnswer = 2131432030;
    public static int textViewStudentGuideQuestion = 2131432031;
    public static int textViewStudentIdentityNumberConfirmed = 2131432032;
    public static int textViewStudentInfoDescription = 2131432033;
    public static int textViewStudentRegistrationAddDocumentBadge = 2131432034;
    public static int textViewStudentRegistrationAddDocumentTitle = 2131432035;
    public static int textViewStudentRegistrationRegisterMoneyBadge = 2131432036;
    public static int textViewStudentRegistrationRegisterMoneyTitle = 2131432037;
    public static int textViewStudentVerificationAllStudentPrivileges = 2131432038;
    public static int textViewStudentVerificationDeniedDescription = 2131432039;
    public static int textViewStudentVerificationDetailsAndConditions = 2131432040;
    public static int textViewStudentVerificationGuidesTitle = 2131432041;
    public static int textViewStudentVerificationHeader = 2131432042;
    public static int textViewStudentVerificationLeaveProgram = 2131432043;
    public static int textViewStudentVerificationProfileDescription = 2131432044;
    public static int textViewSubCategoryTabItemTitle = 2131432045;
    public static int textViewSubDescription = 2131432046;
    /**
     * textViewSubTitle (2131432047) and textViewSubtitle (2131432048) differ only in the case of
     * one letter. Both exist, and subtitleTextView (2131431087) is a third value.
     */
    public static int textViewSubTitle = 2131432047;
    public static int textViewSubtitle = 2131432048;
    public static int textViewSuccessSubtitle = 2131432049;
    public static int textViewSuccessTitle = 2131432050;
    public static int textViewSupportToolTip = 2131432051;
    public static int textViewSupportToolTipDescription = 2131432052;
    public static int textViewSupportToolTipTitle = 2131432053;
    public static int textViewSurveyAnswerEmptyError = 2131432054;
    public static int textViewSurveyQuestion = 2131432055;
    public static int textViewTasteRate = 2131432056;
    public static int textViewTazedirekHead = 2131432057;
    public static int textViewTermsAndConditions = 2131432058;
    public static int textViewTicketNoAndDateTitle = 2131432059;
    public static int textViewTicketNoAndDateValue = 2131432060;
    public static int textViewTicketNumber = 2131432061;
    public static int textViewTicketPrice = 2131432062;
    public static int textViewTicketTitle = 2131432063;
    public static int textViewTimeInterval = 2131432064;
    public static int textViewTimePeriod = 2131432065;
    public static int textViewTimeSelectionGiftedHoursTitle = 2131432066;
    public static int textViewTimeSlotCampaign = 2131432067;
    public static int textViewTimeSlots = 2131432068;
    public static int textViewTitle = 2131432069;
    public static int textViewTitleDeliveryType = 2131432070;
    public static int textViewTitleMoneyPayAgreement = 2131432071;
    public static int textViewToolbarAddressText = 2131432072;
    public static int textViewToolbarAddressTitle = 2131432073;
    public static int textViewTotalAmount = 2131432074;
    public static int textViewTotalCheckoutPrice = 2131432075;
    public static int textViewTotalPayment = 2131432076;
    /**
     * textViewTotalPrice (2131432077), totalPriceTextView (2131432195) and tvTotalPrice
     * (2131432320) are three distinct values.
     */
    public static int textViewTotalPrice = 2131432077;
    public static int textViewTotalPriceTitle = 2131432078;
    public static int textViewTotalTitle = 2131432079;
    public static int textViewTwoButtonDialogMessage = 2131432080;
    public static int textViewTwoButtonDialogTitle = 2131432081;
    public static int textViewTwoStepIndicatorStepOneBadge = 2131432082;
    public static int textViewTwoStepIndicatorStepOneTitle = 2131432083;
    public static int textViewTwoStepIndicatorStepTwoBadge = 2131432084;
    public static int textViewTwoStepIndicatorStepTwoTitle = 2131432085;
    public static int textViewUnavailableItemDialogDescription = 2131432086;
    public static int textViewUnavailableItemDialogPriceLeftForCheckout = 2131432087;
    public static int textViewUnavailableItemDialogTitle = 2131432088;
    public static int textViewUnavailableProductName = 2131432089;
    public static int textViewUnavailableRemovedProductCount = 2131432090;
    public static int textViewUndeliverableItemCountText = 2131432091;
    public static int textViewUndeliveredItemsMoreItems = 2131432092;
    public static int textViewUniMoneyAccountDescription = 2131432093;
    public static int textViewUnimoneyVerificationStateDescription = 2131432094;
    public static int textViewUnimoneyVerificationStateTitle = 2131432095;
    public static int textViewUnitPrice = 2131432096;
    public static int textViewUpdateDescriptionInsurance = 2131432097;
    public static int textViewUpdateInsurance = 2131432098;
    public static int textViewUseCurrentLocation = 2131432099;
    public static int textViewUseMasterpassDescription = 2131432100;
    public static int textViewUserNotRegisterDescription = 2131432101;
    public static int textViewUserNotRegisterTitle = 2131432102;
    public static int textViewValidCompaniesLabel = 2131432103;
    public static int textViewValidCompaniesValue = 2131432104;
    public static int textViewWalletAgreementErrorText = 2131432105;
    public static int textViewWalletBlockedUserMessage = 2131432106;
    public static int textViewWalletDescription = 2131432107;
    public static int textViewWalletInfo = 2131432108;
    public static int textViewWalletProFlexAmount = 2131432109;
    public static int textViewWalletProFlexTitle = 2131432110;
    public static int textViewWalletSubTitle = 2131432111;
    public static int textViewWalletTitle = 2131432112;
    public static int textViewWalletUsage = 2131432113;
    public static int textViewWarning = 2131432114;
    public static int textViewGartaRoErrorDescription = 2131432115;
    public static int textViewGartaRoErrorEmoji = 2131432116;
    public static int textViewGartaRoErrorTitle = 2131432117;
    public static int textViewGartaRoIngredientsItems = 2131432118;
    public static int textViewGartaRoIngredientsTitle = 2131432119;
    public static int textViewGartaRoLimitedAccess = 2131432120;
    public static int textViewGartaRoOnboardingSkip = 2131432121;
    public static int textViewGartaRoRecipeSteps = 2131432122;

    /*
     * Public static int view id constants.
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
    public static int text_area = 2131432142;
    public static int text_view = 2131432146;
    public static int text_view_price = 2131432147;
    public static int text_view_title = 2131432148;
    /**
     * texviewPopularFilters (2131432155) starts with "texview". A search for "textView" or
     * "PopularFilter" written with the usual prefix misses it, while viewSeparatorPopularFilters
     * (2131432507) is found.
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
    public static int titleTextView = 2131432169;
    public static int titleWalletAdvantages = 2131432170;
    public static int titleWalletEasyReturn = 2131432171;
    public static int titleWalletSecureFatPayment = 2131432172;
    public static int title_text_view = 2131432174;
    public static int toBeMoneyMembershipView = 2131432175;
    public static int toggle_switches_container = 2131432179;
    /**
     * toolbar (2131432180) and toolbarTitle (2131432183) are not adjacent:
     * toolbarStudentCampaignDetail and toolbarStudentRegistrationPager sit between them.
     */
    public static int toolbar = 2131432180;
    public static int toolbarStudentCampaignDetail = 2131432181;
    public static int toolbarStudentRegistrationPager = 2131432182;
    public static int toolbarTitle = 2131432183;
    public static int tooltipTitleTextView = 2131432184;
    /**
     * top (2131432185) has no fixed relation to bottom (2131427583), topDivider (2131432187) or
     * topHandler (2131432188).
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
     * tvReferralPart1, tvReferralPart2, tvReferralPart5 and tvReferralPart6 are consecutive,
     * 2131432300 to 2131432303. Part5 is Part1 + 2, not + 4.
     */
    public static int tvReferralPart1 = 2131432300;
    public static int tvReferralPart2 = 2131432301;
    public static int tvReferralPart5 = 2131432302;
    public static int tvReferralPart6 = 2131432303;
    /**
     * tvReferralPartOne (2131432304) and tvReferralPartTwo (2131432305) exist alongside
     * tvReferralPart1 and tvReferralPart2. The word and digit forms are different fields.
     */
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
    /**
     * tv_dislike (2131432344) and tv_like (2131432357) are 13 apart. The pair is unrelated to
     * textViewRateOrderDisliked and textViewRateOrderLiked (2131431886 and 2131431887).
     */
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
    public static int tv_title = 2131432385;
    public static int tv_topic = 2131432386;
    public static int tv_value = 2131432387;
    public static int twoSectionsConstraint = 2131432388;
    public static int twoStepIndicatorRateOrder = 2131432389;
    /**
     * txt_badge_left (2131432390) and txt_badge_right (2131432391) are the only fields here with
     * the txt_ prefix.
     */
    public static int txt_badge_left = 2131432390;
    public static int txt_badge_right = 2131432391;
    public static int underCuisinesLayout = 2131432394;
    /**
     * unitConversionTextView (2131432396) and unit_conversion_text_view (2131432397) differ only
     * in style. textViewProductListUnitConversion (2131431871) is a third value.
     */
    public static int unitConversionTextView = 2131432396;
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
    /**
     * useCurrentLocation (2131432411) and textViewUseCurrentLocation (2131432099) are separate
     * fields.
     */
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
    /**
     * view (2131432432) and view4 (2131432433) are consecutive with no view1 to view3. The digit
     * is not an offset.
     */
    public static int view = 2131432432;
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
    /**
     * viewPager (2131432482) is the unqualified member of the viewPager run. viewPager2HomeBanner
     * (2131432483) uses the digit as part of the name, not as an index.
     */
    public static int viewPager = 2131432482;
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
    /**
     * viewGartaRoRequiredIngredientsBackgroundAlpha (2131432532) sits between
     * viewVerticalDividerRight (2131432531) and viewWinnerLotteryHeaderBackground (2131432533).
     * The value keeps the rise, but the name breaks the alphabetical order.
     */
    public static int viewGartaRoRequiredIngredientsBackgroundAlpha = 2131432532;
    public static int viewWinnerLotteryHeaderBackground = 2131432533;
    public static int viewYoutubeOverlay = 2131432534;
    public static int viewYoutubeUnclickBottom = 2131432535;
    public static int viewYoutubeUnclickTop = 2131432536;
    public static int view_order_addition = 2131432538;
    public static int voiceSearchButton = 2131432555;
    public static int voiceSearchServiceSelectionSearchButton = 2131432556;
    public static int walletBlockedUserLayout = 2131432557;
    public static int walletInfoLayout = 2131432558;
    public static int walletView = 2131432559;
    public static int warningTextView = 2131432560;
    /**
     * webView (2131432562) and webview (2131432580) differ only in case, as do webViewAgreement
     * (2131432563) and webviewAgreement (2131432581). Each pair holds two different ints.
     */
    public static int webView = 2131432562;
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
    public static int webview = 2131432580;
    public static int webviewAgreement = 2131432581;
    public static int whereToDeliverOrderTextView = 2131432584;
    public static int why_layout = 2131432586;
    public static int widgetEmailVerify = 2131432588;
    public static int widgetStorePickUpInfo = 2131432589;
    /**
     * wrap_content (2131432596) is an ordinary int field like the rest. Its name carries no
     * meaning in code and its value is in the same range as its neighbours.
     */
    public static int wrap_content = 2131432596;
    public static int youtubePlayerView = 2131432602;
    public static int yp_brand_video_player = 2131432603;
    public static int zoomImageView = 2131432604;
    /**
     * zxing_barcode_surface (2131432607) and zxing_viewfinder_view (2131432617) are 10 apart. The
     * last field ends the class, and no initializer runs after it.
     */
    public static int zxing_barcode_surface = 2131432607;
    public static int zxing_viewfinder_view = 2131432617;
}
