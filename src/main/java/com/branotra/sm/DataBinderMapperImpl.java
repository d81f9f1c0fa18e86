package com.branotra.sm;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartSlider;
import com.branotra.sm.ui.common.StepIndicator;
import com.branotra.sm.view.OrderNoteButton;
import databinding.LayoutBagPriceReasonBinding;
import databinding.LayoutFoodOrderListEmptyContentBinding;
import databinding.LayoutPickUpStoresAndFavoritesViewBinding;
import databinding.StepIndicatorViewBinding;
import databinding.LayoutCheckoutSelectTimeSelectedBinding;
import databinding.LayoutCartBottomPlasticBagInfoBinding;
import databinding.LayoutGiftCardBinding;
import databinding.ViewClickAndCollectAttributeBinding;
import databinding.LayoutCheckoutSelectTimeUnselectedBinding;
import databinding.LayoutProductDetailHeaderBinding;
import databinding.LayoutCartPageBottomBinding;
import databinding.LayoutCheckoutSnackbarBinding;
import databinding.LayoutHeaderEcosystemDetailBinding;
import databinding.ViewInstallmentNewBinding;
import databinding.LayoutCheckoutStepIndicatorsBinding;
import databinding.LayoutProtectEnvironmentBinding;
import databinding.LayoutCheckoutAddressBinding;
import databinding.LayoutCheckoutStepViewBinding;
import databinding.LayoutInformationViewBinding;
import databinding.LayoutRecommendProductsSnackbarBinding;
import databinding.ViewLayoutSpaceBinding;
import databinding.ItemSearchAppbarBinding;
import databinding.LayoutCheckoutAddressDistrictBinding;
import databinding.LayoutCheckoutWalletBinding;
import databinding.LayoutRegionCardBinding;
import databinding.LayoutInstantDeliveryBinding;
import databinding.LayoutCheckoutAddressFoundationBinding;
import databinding.LayoutChecksAndPointInboxBinding;
import databinding.LayoutSearchPlaceBinding;
import databinding.LayoutCustomSnackbarBinding;
import databinding.LayoutMasterpassExistingNotLinkedBinding;
import databinding.LayoutCheckoutAddressPickPointBinding;
import databinding.LayoutToolbarBinding;
import databinding.LayoutDeliveryFormBinding;
import databinding.LayoutMembershipAgreementInfoBinding;
import databinding.ItemWinnerLotteryBinding;
import databinding.LayoutCheckoutAddressShipmentBinding;
import databinding.LayoutTwoStepIndicatorBinding;
import databinding.LayoutDeliveryPreferencesTooltipBinding;
import databinding.LayoutMoneyPayWalletBlockedUserBinding;
import databinding.ItemWinnerLotteryHeaderBinding;
import databinding.LayoutCheckoutAddressShipmentLotteryBinding;
import databinding.LayoutUnderCuisinesPlaceholderBinding;
import databinding.LayoutFoodActiveOrderBinding;
import databinding.LayoutOrderNoteBinding;
import databinding.LayoutActivateWalletBinding;
import databinding.LayoutCheckoutFoodDeliveryMethodBinding;
import databinding.LayoutUserInfoFormBinding;
import databinding.LayoutFoodBadgeBinding;
import databinding.LayoutActiveOrderBinding;
import databinding.LayoutCheckoutLoanPaymentBinding;
import databinding.LayoutOrderSummaryProductsInCartBinding;
import databinding.LayoutWalletInfoBinding;
import databinding.LayoutFoodBadgeSmallBinding;
import databinding.LayoutAddCreditCardToWalletBinding;
import databinding.LayoutCheckoutOtherPaymentBinding;
import databinding.LayoutFoodHomeDeliveryAddressCardBinding;
import databinding.LayoutPickUpStoreListViewBinding;
import databinding.LayoutWidgetVerifyEmailBinding;
import databinding.LayoutCheckoutPaymentUnselectedDefaultBinding;
import databinding.LayoutBagInfoHowPricesDeterminedBinding;
import databinding.LayoutFoodNumberPickerBinding;
import databinding.LayoutPickUpStoreWithNavigationBinding;
import databinding.MoneyPayFragmentBinding;
import databinding.LayoutCheckoutSelectTimeBinding;
import net.cachapa.expandablelayout.ExpandableLayout;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import androidx.cardview.widget.CardView;
import androidx.compose.runtime.a_2;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import pelriren.masterpass.attributes.MasterPassEditText;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputLayout;
import com.branotra.sm.ui.common.NumberPickerButton;
import com.branotra.sm.view.InformationView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import eg.DialogUnavailableItemsBinding;
import eg.FragmentAgreementTextBinding;
import eg.FragmentBarcodeScannerBinding;
import eg.CardViewPickUpStoreMapBinding;
import eg.FragmentAiLoadingBinding;
import eg.AccountButtonBinding;
import eg.FragmentAccountBinding;
import eg.AccountNotificationSettingsBinding;
import eg.CompanyBasedDsaRecommendationViewBinding;
import eg.FragmentAiOnboardingBinding;
import eg.FragmentAccountLoginHistoryBinding;
import eg.AccountPersonalDetailsBinding;
import eg.CrossRetentionLayoutBinding;
import eg.FragmentAiRecipeDetailBinding;
import eg.FragmentActivateWalletAgreementBinding;
import eg.AccountPointsBinding;
import eg.CustomAlertDialogViewBinding;
import eg.FragmentAiResultsBinding;
import eg.FragmentActiveLotteriesBinding;
import eg.AccountSettingsBinding;
import eg.CustomFoodTagLayoutBinding;
import eg.FragmentAiSearchBinding;
import eg.FragmentActiveLotteryDetailBinding;
import eg.FragmentAllStoresListBinding;
import eg.DialogConfirmLocationBinding;
import eg.FragmentAddCardBinding;
import eg.FragmentAnonymousLotterySearchResultBinding;
import eg.ActivityWebviewBinding;
import eg.DialogFoodMinimumOrderAmountBinding;
import eg.FragmentAddCreditCardToWalletBinding;
import eg.FragmentAuthenticationBinding;
import eg.BottomSheetDialogAttributeDetailBinding;
import eg.DialogLocationPermissionBinding;
import eg.FragmentAddLocationFormAnonymousBinding;
import eg.FragmentBagInfoBinding;
import eg.BottomSheetDialogFragmentStarDiscountBinding;
import eg.DialogLocationPermissionFoodBinding;
import eg.FragmentAddLocationFormBinding;
import eg.FragmentBagInfoSw600dpBinding;
import eg.BottomSheetDialogSurveyBinding;
import eg.DialogMccRegistrationSuccessBinding;
import eg.FragmentAddNewInvoiceAddressBinding;
import eg.FragmentBannerGoogleMapBinding;
import eg.BottomSheetKurbanSlaughteringConditionsBinding;
import eg.DialogOrderDiscountDetailBinding;
import eg.FragmentAddressFormBinding;
import eg.FragmentBannerHuaweiMapBinding;
import eg.BagInfoSubBindingOne;
import eg.DialogPopUpBannerBinding;
import eg.FragmentAddressListBinding;
import eg.FragmentBannerImageBinding;
import eg.CardViewPickUpStoreBinding;
import eg.BagInfoSubBindingTwo;
import me.relex.circleindicator.CircleIndicator;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import androidx.databinding.ViewStubProxy;
import androidx.viewbinding.ViewBindings;
import com.fentavio.peltedor.PeltedorView;
import app.binding2.IncludedLayoutBinding;
import com.branotra.sm.ui.checkout.payment.pointcheques.FixFocusErrorNestedScrollView;
import com.branotra.sm.ui.common.VisiblePositionsRecyclerView;
import com.branotra.sm.ui.common.VisibleRectNestedScrollView;
import com.branotra.sm.ui.common.expandablerecyclerview.ExpandableRecyclerView;
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget;
import com.branotra.sm.ui.nps.widget.NpsRatingView;
import com.branotra.sm.view.MoneyCardMembershipView;
import com.branotra.sm.view.StagedDeliveryView;
import com.branotra.sm.view.browsebutton.BrowseButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import databindings.CartIncludeBinding;
import databindings.DigitalShoppingCodeContentBinding;
import databindings.FragmentBaseActionBarBinding;
import databindings.FragmentBaseBinding;
import databindings.FragmentBaseOtpBinding;
import databindings.FragmentBottomSheetAgreementBinding;
import databindings.FragmentBottomSheetAlternativeChoiceBinding;
import databindings.FragmentBottomSheetAlternativeRestaurantsBinding;
import databindings.FragmentBottomSheetBaseBinding;
import databindings.FragmentBottomSheetCancelReasonBinding;
import databindings.FragmentBottomSheetCardNotLinkedBinding;
import databindings.FragmentBottomSheetCheckoutDiscountInfoBinding;
import databindings.FragmentBottomSheetChequeDetailBinding;
import databindings.FragmentBottomSheetCommentPostingCriteriaBinding;
import databindings.FragmentBottomSheetCompleteRegistrationBinding;
import databindings.FragmentBottomSheetConfirmDonationBinding;
import databindings.FragmentBottomSheetDeleteConfirmationBinding;
import databindings.FragmentBottomSheetDeleteRequestedBinding;
import databindings.FragmentBottomSheetDeliveryFeeBinding;
import databindings.FragmentBottomSheetDeliveryPreferencesBinding;
import databindings.FragmentBottomSheetDigitalShoppingCodeBinding;
import databindings.FragmentBottomSheetEtaQueueBinding;
import databindings.FragmentBottomSheetFinalizedLotteryDetailBinding;
import databindings.FragmentBottomSheetFoodBadgeInfoBinding;
import databindings.FragmentBottomSheetLanguageSelectionBinding;
import databindings.FragmentBottomSheetLiveChatSuggestionBinding;
import databindings.FragmentBottomSheetLocationPermissionInfoBinding;
import databindings.FragmentBottomSheetLoginOrRegisterBinding;
import databindings.FragmentBottomSheetMembershipAgreementBinding;
import databindings.FragmentBottomSheetMyTicketDetailBinding;
import databindings.FragmentBottomSheetNoMoneyPointsBinding;
import databindings.FragmentBottomSheetNpsBinding;
import databindings.FragmentBottomSheetOrderDeliveredBinding;
import databindings.FragmentBottomSheetOrderDetailContactFormReasonSelectBinding;
import databindings.FragmentBottomSheetOrderListTimeFilterBinding;
import databindings.FragmentBottomSheetPointsChequesChoiceBinding;
import databindings.FragmentBottomSheetPulpoArBinding;
import databindings.FragmentBottomSheetRepeatOrderBinding;
import databindings.FragmentBottomSheetReturnShipmentBinding;
import databindings.FragmentBottomSheetUnusableCouponBinding;
import databindings.FragmentBottomSheetUseMoneyPointsBinding;
import databindings.FragmentBottomSheetUserNotLoggedInBinding;
import databindings.FragmentBottomSheetWalletBalanceInfoBinding;
import databindings.FragmentBrandInfoBinding;
import databindings.FragmentBrandListBinding;
import databindings.FragmentCampaignDetailBinding;
import databindings.FragmentCampaignDetailLandBinding;
import databindings.FragmentCampaignsBinding;
import databindings.FragmentCampaignsRootBinding;
import databindings.FragmentCannotLoginNewBinding;
import databindings.FragmentCardsBinding;
import databindings.FragmentCartBinding;
import databindings.FragmentCartCampaignDetailBinding;
import databindings.ToolbarContentBinding;
import databindings.UseMoneyPointsContentBinding;
import viewbindings.EcosystemMoneyDiscountBinding;
import android.widget.ViewFlipper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.github.barteksc.pdfviewer.PDFView;
import com.branotra.sm.ui.common.ClickAndCollectAttributeView;
import com.branotra.sm.ui.common.PaginatedRecyclerView;
import com.branotra.sm.ui.common.TimeSelectionView;
import com.branotra.sm.ui.food.FoodNumberPicker;
import com.branotra.sm.ui.food.stardiscount.StarDiscountProgressWidget;
import com.branotra.sm.ui.foodsearch.FoodSearchBarView;
import bindings.FoodOrdersSearchBarBinding;
import bindings.FragmentCategoryTreeBinding;
import bindings.FragmentChangeEmailBinding;
import bindings.FragmentCheckoutPaymentBinding;
import bindings.FragmentCheckoutSuccessBinding;
import bindings.FragmentCheckoutTimeSelectionBinding;
import bindings.FragmentCmsBinding;
import bindings.FragmentCmsSearchBinding;
import bindings.FragmentCompanyOnboardingBinding;
import bindings.FragmentCouponBinding;
import bindings.FragmentCreateCampaignBinding;
import bindings.FragmentCreditCardThreeDBinding;
import bindings.FragmentCrossRetentionCampaignListBinding;
import bindings.FragmentCrossRetentionDetailBinding;
import bindings.FragmentCuisinesBinding;
import bindings.FragmentDeleteAccountBinding;
import bindings.FragmentDeliveryAddressListBinding;
import bindings.FragmentDeliveryFormBinding;
import bindings.FragmentDemandSuggestionBinding;
import bindings.FragmentDetailsAndConditionsBinding;
import bindings.FragmentDialogAgreementBinding;
import bindings.FragmentDialogBankingCardBinding;
import bindings.FragmentDialogMoneyPayAgreementBinding;
import bindings.FragmentDynamicBannerBinding;
import bindings.FragmentDynamicContentBinding;
import bindings.FragmentEcosystemDetailBinding;
import bindings.FragmentElectronicInvoiceFormBinding;
import bindings.FragmentEndpointSelectionBinding;
import bindings.FragmentExpiredCampaignBinding;
import bindings.FragmentFamousRestaurantsBinding;
import bindings.FragmentFavoriteFoodsBinding;
import bindings.FragmentFavoriteRestaurantsBinding;
import bindings.FragmentFollowAnonymousOrderBinding;
import bindings.FragmentFoodBinding;
import bindings.FragmentFoodCartBinding;
import bindings.FragmentFoodDetailBinding;
import bindings.FragmentFoodFavouritesPagerBinding;
import bindings.FragmentFoodOrderDeliveredBinding;
import bindings.FragmentFoodOrderDetailBinding;
import bindings.FragmentFoodOrdersBinding;
import bindings.FragmentFoodSearchResultBinding;
import bindings.FragmentForceAgreementUpdateBinding;
import bindings.FragmentFullScreenCampaignDetailBinding;
import bindings.FragmentGeneralPropertyBinding;
import bindings.FragmentGenericBottomSheetBinding;
import bindings.FragmentGoogleMapBinding;
import bindings.FragmentGoogleMapPickupStorePreviewMapBinding;
import bindings.FragmentGoogleMapPreviewBinding;
import bindings.FragmentGoogleOrderTrackBinding;
import bindings.FragmentGroupByFaqBinding;
import bindings.FragmentGuideBinding;
import bindings.GoogleMapSearchBarBinding;
import views.RestaurantCardBinding;
import android.widget.Space;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import cards.CardButtonBinding;
import layouts.LayoutButtonBinding;
import com.google.android.material.divider.MaterialDivider;
import com.branotra.sm.common.HeaderCardView;
import com.branotra.sm.ui.cms.dynamicpagepart.CmsContainerCardView;
import com.branotra.sm.ui.food.fooddetail.FragmentComponentEntry;
import com.branotra.sm.ui.home.fragment.region.RegionCardView;
import com.branotra.sm.ui.home.fragment.views.AppbarTextInputLayout;
import com.branotra.sm.ui.home.fragment.views.InboxView;
import com.branotra.sm.ui.lottery.ticket.LotteryTicketsFilterChipGroup;
import com.branotra.sm.ui.timeperiod.PastTimePeriodView;
import com.branotra.sm.view.CompanyToolbar;
import com.branotra.sm.view.EmptyListView;
import com.branotra.sm.view.ad.AdView;
import databinding.CheckoutTimeSelectionHeaderBinding;
import databinding.CheckoutTimeSelectionSummaryBinding;
import databinding.FragmentHealthyLifeJourneyBinding;
import databinding.FragmentHelpAndSupportBinding;
import databinding.FragmentHelpAndSupportWebBinding;
import databinding.FragmentHomeBinding;
import databinding.FragmentHuaweiMapBinding;
import databinding.FragmentHuaweiMapPreviewBinding;
import databinding.FragmentHuaweiOrderTrackBinding;
import databinding.FragmentHuaweiPickupStorePreviewMapBinding;
import databinding.FragmentIdentityVerificationBinding;
import databinding.FragmentInboxAllBinding;
import databinding.FragmentInboxBinding;
import databinding.FragmentInboxCampaignInfoBinding;
import databinding.FragmentInboxCampaignsBinding;
import databinding.FragmentInfiniteScrollItemBinding;
import databinding.FragmentInfiniteScrollListBinding;
import databinding.FragmentInstalmentInfoBinding;
import databinding.FragmentInvoiceAddressListBinding;
import databinding.FragmentInvoiceFormBinding;
import databinding.FragmentInvoiceListBinding;
import databinding.FragmentKurbanExtraServiceBinding;
import databinding.FragmentKurbanExtraServiceInfoBinding;
import databinding.FragmentKurbanRepresentativeBinding;
import databinding.FragmentKurbanRepresentativeInfoBinding;
import databinding.FragmentLanguageAndAppSettingsBinding;
import databinding.FragmentLiveChatBinding;
import databinding.FragmentLiveChatWelcomeBinding;
import databinding.FragmentLocationNotVerifiedDialogBinding;
import databinding.FragmentLocationPermissionBinding;
import databinding.FragmentLoginBinding;
import databinding.FragmentLotteryActionBarBinding;
import databinding.FragmentLotteryCartBinding;
import databinding.FragmentLotteryHomeBinding;
import databinding.FragmentLotteryResultBinding;
import databinding.FragmentLotteryTicketsBinding;
import databinding.FragmentMccRegistrationBinding;
import databinding.FragmentMoneyGoldLandingBinding;
import databinding.FragmentMoneyGoldSubscriptionResultBinding;
import databinding.FragmentMoneyLandingPageBinding;
import databinding.FragmentMoneyOtpBinding;
import databinding.FragmentMoneyWalletOnboardingBinding;
import databinding.FragmentMoneyWalletProfileBinding;
import databinding.FragmentNpsThanksBottomSheetDialogBinding;
import databinding.FragmentOrderCapacityBinding;
import databinding.FragmentOrderDetailBinding;
import databinding.FragmentOrderDetailContactFormBinding;
import databinding.FragmentOrderIssueDetailsBinding;
import databinding.FragmentOrderListBinding;
import databinding.FragmentOrderNoteSelectBinding;
import databinding.FragmentOrderProductsBinding;
import databinding.FragmentOrderRatedBottomSheetFragmentBinding;
import databinding.HomeCampaignBinding;
import databinding.HomeCategoryBinding;
import databinding.HomeFeaturedSectionBinding;
import databinding.HomeHeroBinding;
import databinding.HomeServiceBinding;
import databinding.HomeTopBannerBinding;
import databinding.LotteryCartTotalBinding;
import databinding.MccRegistrationFormBinding;
import android.widget.ImageButton;
import androidx.appcompat.widget.AppCompatEditText;
import com.branotra.sm.ui.pickupstore.storedetail.featuredhighlights.FeaturedHighlightsCardView;
import com.branotra.sm.ui.pickupstore.storedetail.timeslot.PickupStoreClosestDeliveryTimeSlotCardView;
import databinding.FragmentRateOrderBinding;
import databinding.FragmentSearchBinding;
import databinding.FragmentSpecialOffersListBinding;
import databinding.FragmentPickupStoreHuaweiMapBinding;
import databinding.FragmentReceiptFormBinding;
import databinding.FragmentSearchByTicketNumberBinding;
import databinding.FragmentSpeechRecognitionBinding;
import databinding.FragmentPickupStoreHuaweiSearchPlaceBinding;
import databinding.FragmentRecommendationCartBinding;
import databinding.FragmentSearchRestaurantBinding;
import databinding.FragmentStoreDetailBinding;
import databinding.FragmentProductBoxBinding;
import databinding.FragmentReferralBinding;
import databinding.FragmentSelectBagTypeBinding;
import databinding.FragmentStudentAddDocumentBinding;
import databinding.FragmentProductDetailBinding;
import databinding.FragmentReferralStatsBinding;
import databinding.FragmentServiceSelectionBinding;
import databinding.FragmentStudentRegistrationPagerBinding;
import databinding.FragmentProductDetailListBinding;
import databinding.FragmentRegisterBinding;
import databinding.FragmentServiceSelectionSearchBinding;
import databinding.FragmentSupportBinding;
import databinding.FragmentProductDetailTableInfoBinding;
import databinding.FragmentRestaurantDetailBinding;
import databinding.FragmentServiceSelectionSearchResultPagerBinding;
import databinding.FragmentProductDetailVideoBinding;
import databinding.FragmentRestaurantInfoBinding;
import databinding.FragmentServiceSelectionSearchResultsBinding;
import databinding.FragmentOtpNewBinding;
import databinding.FragmentProductFilterAggregationListBinding;
import databinding.FragmentRestaurantListBinding;
import databinding.FragmentShoppingListTabBinding;
import databinding.FragmentPaymentChoiceBinding;
import databinding.FragmentProductFilterNewBinding;
import databinding.FragmentRestaurantReviewsBinding;
import databinding.FragmentSpecialCampaignDetailsBinding;
import databinding.FragmentPermissionBinding;
import databinding.FragmentProductListBinding;
import databinding.FragmentRestaurantsFiltersBinding;
import databinding.FragmentSpecialCampaignsBinding;
import databinding.FragmentPickupStoreBinding;
import databinding.FragmentProductNoteBinding;
import databinding.FragmentReturnShipmentBinding;
import databinding.FragmentSpecialOfferDetailBinding;
import databinding.FragmentPickupStoreGoogleMapBinding;
import databinding.FragmentRateFoodOrderBinding;
import databinding.FragmentSaveRegionBinding;
import databinding.FragmentSpecialOffersBinding;
import databinding.FragmentPickupStoreGoogleSearchPlaceBinding;
import androidx.appcompat.widget.AppCompatButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.branotra.sm.ui.common.crossretention.CrossRetentionProgressIndicator;
import com.branotra.sm.ui.food.FoodTagLayout;
import com.branotra.sm.view.SelectableCardView;
import eg.WinnerLotteriesFragmentBinding;
import eg.CheckoutTimeHourIntervalItemBinding;
import eg.CheckoutDiscountItemBinding;
import eg.FaqRedirectItemBinding;
import eg.AccountLoginHistoryItemBinding;
import eg.CheckoutTimeSlotItemBinding;
import eg.CheckoutLoanPaymentOptionItemBinding;
import eg.FavoriteFoodMenuRowItemBinding;
import eg.ActiveLotteryItemBinding;
import eg.CheckoutMoneypayBannerItemBinding;
import eg.FoodActiveOrderItemBinding;
import eg.CheckoutPaymentTypeEmptyItemBinding;
import eg.CmsSearchResultItemBinding;
import eg.FoodAtOrderItemBinding;
import eg.CheckoutPaymentTypeGarantipayItemBinding;
import eg.CouponItemBinding;
import eg.FoodCartItemBinding;
import eg.AlternativeChoiceItemBinding;
import eg.CheckoutPaymentTypeOnDeliveryPaymentItemBinding;
import eg.CreateCampaignCategoryItemBinding;
import eg.SurveyFragmentBinding;
import eg.CheckoutPaymentTypeOnlinePaymentItemBinding;
import eg.CancelReasonItemBinding;
import eg.CrossRetentionCampaignItemBinding;
import eg.UpdateInvoiceAddressFragmentBinding;
import eg.CheckoutPaymentTypeCreditCardItemBinding;
import eg.DynamicBadgeItemBinding;
import eg.CategoryItemBinding;
import eg.UpdatePhoneNumberFragmentBinding;
import eg.CheckoutPaymentTypeMasterpassItemBinding;
import eg.DynamicBannerItemBinding;
import eg.CategoryForMacroItemBinding;
import eg.UpdateTimeSelectionFragmentBinding;
import eg.CheckoutPaymentTypeRowItemBinding;
import eg.EcosystemCampaignTaskItemBinding;
import eg.CategoryForMionItemBinding;
import eg.VerificationStateStudentFragmentBinding;
import eg.CheckoutPointAndChequesDigitalShoppingCodeItemBinding;
import eg.CategoryHomeItemBinding;
import eg.EndpointItemBinding;
import eg.VerifyEmailFragmentBinding;
import eg.CheckoutPointAndChequesMoneyPointItemBinding;
import eg.CategoryHomeHemenItemBinding;
import eg.CheckoutPointAndChequesMoneyProCardItemBinding;
import eg.FamousRestaurantWithFoodItemBinding;
import eg.WalletCardsFragmentBinding;
import eg.CheckoutPointAndChequesPersonalBondItemBinding;
import eg.CategoryViewAllItemBinding;
import eg.CheckoutPointAndChequesRowItemBinding;
import eg.FaqItemBinding;
import databinding.ItemFoodMenuExcludeBinding;
import databinding.ItemFoodMenuFreeOptionalBinding;
import databinding.ItemFoodMenuOptionalBinding;
import databinding.ItemFoodMenuRequiredBinding;
import databinding.ItemGiftCardCouponRowBinding;
import databinding.ItemHelpAndSupportBinding;
import databinding.ItemHelpAndSupportSmallBinding;
import databinding.ItemInstallmentBinding;
import com.branotra.sm.res.databinding.ItemInstallmentNewBinding;
import databinding.ItemLotteryTicketBinding;
import app.binding2.ItemMasterpassCardBinding;
import databinding.ItemMenuFreeOptionBinding;
import databinding.ItemMenuOptionCheckboxBinding;
import databinding.ItemMenuOptionRadioBinding;
import databinding.ItemNpsRatingBinding;
import databinding.ItemNpsReasonBinding;
import databinding.ItemOrderDetailBasketBinding;
import databinding.ItemOrderIssueBinding;
import databinding.ItemOrderUnratedListBinding;
import databinding.ItemPaymentMethodBinding;
import app.binding2.ItemPaymentTypeOnDeliveryRowBinding;
import databinding.ItemPickUpStoreSearchPlaceBinding;
import databinding.ItemProductListKurbanBinding;
import databinding.ItemQuestionBinding;
import databinding.ItemRefundCreditCardBinding;
import databinding.ItemRefundMoneyPayBinding;
import databinding.ItemRestaurantDetailBadgeBinding;
import databinding.ItemRestaurantFilterKitchenBinding;
import databinding.ItemRestaurantFilterPaymentMethodBinding;
import databinding.ItemRestaurantLegalDetailBinding;
import databinding.ItemRestaurantMenuBinding;
import databinding.ItemRestaurantMenuCategoryBinding;
import databinding.ItemRestaurantsFilterOptionsBinding;
import databinding.ItemSaveRegionAddressesBinding;
import databinding.ItemSearchPlaceBinding;
import databinding.ItemServiceSelectionHorizontalLargeBinding;
import databinding.ItemServiceSelectionHorizontalLargeTripleBinding;
import databinding.ItemServiceSelectionNormalBinding;
import databinding.ItemServiceSelectionVerticalLargeBinding;
import databinding.ItemSpecialCampaignBinding;
import databinding.ItemSpecialCategoryBinding;
import databinding.ItemSpecialCategoryRoundedBinding;
import databinding.ItemStaticCampaignBinding;
import databinding.ItemSupportBinding;
import databinding.ItemTazedirektFaqTitleBinding;
import databinding.ItemTimeslotBinding;
import databinding.ItemUnavailableProductBinding;
import databinding.ItemUserCampaignBinding;
import databinding.ItemWalletMasterpassCardBinding;

/**
 * The table maps R.layout resource ids (keys) to small sequential ints (values). Lookups go
 * through binary search on the key, so they cost O(log n) over the 414 entries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The initial capacity of 414 equals the number of put calls below, so the backing arrays never
   * grow during class initialisation. Adding or removing an entry without changing this number
   * still works, but the array then either reallocates once or carries unused slots.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(414);

  static {
    // Numbering starts at 1, not 0, because SparseIntArray.get(key) returns 0 for a key that was
    // never put. A lookup result of 0 therefore always means "layout not in this table" and can
    // never be mistaken for a real entry.
    layoutIds.put(R.layout.account_button, 1);
    layoutIds.put(R.layout.account_notification_settings, 2);
    layoutIds.put(R.layout.account_personal_details, 3);
    layoutIds.put(R.layout.account_points, 4);
    layoutIds.put(R.layout.account_settings, 5);
    layoutIds.put(R.layout.activity_webview, 6);
    layoutIds.put(R.layout.bottom_sheet_dialog_attribute_detail, 7);
    layoutIds.put(R.layout.bottom_sheet_dialog_fragment_star_discount, 8);
    layoutIds.put(R.layout.bottom_sheet_dialog_survey, 9);
    layoutIds.put(R.layout.bottom_sheet_kurban_slaughtering_conditions, 10);
    layoutIds.put(R.layout.card_view_pick_up_store, 11);
    layoutIds.put(R.layout.card_view_pick_up_store_map, 12);
    layoutIds.put(R.layout.company_based_dsa_recommendation_view, 13);
    layoutIds.put(R.layout.cross_retention_layout, 14);
    layoutIds.put(R.layout.custom_alert_dialog_view, 15);
    layoutIds.put(R.layout.custom_food_tag_layout, 16);
    layoutIds.put(R.layout.dialog_confirm_location, 17);
    layoutIds.put(R.layout.dialog_food_minimum_order_amount, 18);
    layoutIds.put(R.layout.dialog_location_permission, 19);
    layoutIds.put(R.layout.dialog_location_permission_food, 20);
    layoutIds.put(R.layout.dialog_mcc_registration_success, 21);
    layoutIds.put(R.layout.dialog_order_discount_detail, 22);
    layoutIds.put(R.layout.dialog_pop_up_banner, 23);
    layoutIds.put(R.layout.dialog_unavailable_items, 24);
    // Layouts prefixed fragment_ take values 25 to 258, which is 234 entries.
    layoutIds.put(R.layout.fragment_account, 25);
    layoutIds.put(R.layout.fragment_account_login_history, 26);
    layoutIds.put(R.layout.fragment_activate_wallet_agreement, 27);
    layoutIds.put(R.layout.fragment_active_lotteries, 28);
    layoutIds.put(R.layout.fragment_active_lottery_detail, 29);
    layoutIds.put(R.layout.fragment_add_card, 30);
    layoutIds.put(R.layout.fragment_add_credit_card_to_wallet, 31);
    layoutIds.put(R.layout.fragment_add_location_form, 32);
    layoutIds.put(R.layout.fragment_add_location_form_anonymous, 33);
    layoutIds.put(R.layout.fragment_add_new_invoice_address, 34);
    layoutIds.put(R.layout.fragment_address_form, 35);
    layoutIds.put(R.layout.fragment_address_list, 36);
    layoutIds.put(R.layout.fragment_agreement_text, 37);
    layoutIds.put(R.layout.fragment_ai_loading, 38);
    layoutIds.put(R.layout.fragment_ai_onboarding, 39);
    layoutIds.put(R.layout.fragment_ai_recipe_detail, 40);
    layoutIds.put(R.layout.fragment_ai_results, 41);
    layoutIds.put(R.layout.fragment_ai_search, 42);
    layoutIds.put(R.layout.fragment_all_stores_list, 43);
    layoutIds.put(R.layout.fragment_anonymous_lottery_search_result, 44);
    layoutIds.put(R.layout.fragment_authentication, 45);
    layoutIds.put(R.layout.fragment_bag_info, 46);
    layoutIds.put(R.layout.fragment_banner_google_map, 47);
    layoutIds.put(R.layout.fragment_banner_huawei_map, 48);
    layoutIds.put(R.layout.fragment_banner_image, 49);
    layoutIds.put(R.layout.fragment_barcode_scanner, 50);
    layoutIds.put(R.layout.fragment_base, 51);
    layoutIds.put(R.layout.fragment_base_action_bar, 52);
    layoutIds.put(R.layout.fragment_base_otp, 53);
    layoutIds.put(R.layout.fragment_bottom_sheet_agreement, 54);
    layoutIds.put(R.layout.fragment_bottom_sheet_alternative_choice, 55);
    layoutIds.put(R.layout.fragment_bottom_sheet_alternative_restaurants, 56);
    layoutIds.put(R.layout.fragment_bottom_sheet_base, 57);
    layoutIds.put(R.layout.fragment_bottom_sheet_cancel_reason, 58);
    layoutIds.put(R.layout.fragment_bottom_sheet_card_not_linked, 59);
    layoutIds.put(R.layout.fragment_bottom_sheet_checkout_discount_info, 60);
    layoutIds.put(R.layout.fragment_bottom_sheet_cheque_detail, 61);
    layoutIds.put(R.layout.fragment_bottom_sheet_comment_posting_criteria, 62);
    layoutIds.put(R.layout.fragment_bottom_sheet_complete_registration, 63);
    layoutIds.put(R.layout.fragment_bottom_sheet_confirm_donation, 64);
    layoutIds.put(R.layout.fragment_bottom_sheet_delete_confirmation, 65);
    layoutIds.put(R.layout.fragment_bottom_sheet_delete_requested, 66);
    layoutIds.put(R.layout.fragment_bottom_sheet_delivery_fee, 67);
    layoutIds.put(R.layout.fragment_bottom_sheet_delivery_preferences, 68);
    layoutIds.put(R.layout.fragment_bottom_sheet_digital_shopping_code, 69);
    layoutIds.put(R.layout.fragment_bottom_sheet_eta_queue, 70);
    layoutIds.put(R.layout.fragment_bottom_sheet_finalized_lottery_detail, 71);
    layoutIds.put(R.layout.fragment_bottom_sheet_food_badge_info, 72);
    layoutIds.put(R.layout.fragment_bottom_sheet_language_selection, 73);
    layoutIds.put(R.layout.fragment_bottom_sheet_live_chat_suggestion, 74);
    layoutIds.put(R.layout.fragment_bottom_sheet_location_permission_info, 75);
    layoutIds.put(R.layout.fragment_bottom_sheet_login_or_register, 76);
    layoutIds.put(R.layout.fragment_bottom_sheet_membership_agreement, 77);
    layoutIds.put(R.layout.fragment_bottom_sheet_my_ticket_detail, 78);
    layoutIds.put(R.layout.fragment_bottom_sheet_no_money_points, 79);
    layoutIds.put(R.layout.fragment_bottom_sheet_nps, 80);
    layoutIds.put(R.layout.fragment_bottom_sheet_order_delivered, 81);
    layoutIds.put(R.layout.fragment_bottom_sheet_order_detail_contact_form_reason_select, 82);
    layoutIds.put(R.layout.fragment_bottom_sheet_order_list_time_filter, 83);
    layoutIds.put(R.layout.fragment_bottom_sheet_points_cheques_choice, 84);
    layoutIds.put(R.layout.fragment_bottom_sheet_pulpo_ar, 85);
    layoutIds.put(R.layout.fragment_bottom_sheet_repeat_order, 86);
    layoutIds.put(R.layout.fragment_bottom_sheet_return_shipment, 87);
    layoutIds.put(R.layout.fragment_bottom_sheet_unusable_coupon, 88);
    layoutIds.put(R.layout.fragment_bottom_sheet_use_money_points, 89);
    layoutIds.put(R.layout.fragment_bottom_sheet_user_not_logged_in, 90);
    layoutIds.put(R.layout.fragment_bottom_sheet_wallet_balance_info, 91);
    layoutIds.put(R.layout.fragment_brand_info, 92);
    layoutIds.put(R.layout.fragment_brand_list, 93);
    layoutIds.put(R.layout.fragment_campaign_detail, 94);
    layoutIds.put(R.layout.fragment_campaigns, 95);
    layoutIds.put(R.layout.fragment_campaigns_root, 96);
    layoutIds.put(R.layout.fragment_cannot_login_new, 97);
    layoutIds.put(R.layout.fragment_cards, 98);
    layoutIds.put(R.layout.fragment_cart, 99);
    layoutIds.put(R.layout.fragment_cart_campaign_detail, 100);
    layoutIds.put(R.layout.fragment_category_tree, 101);
    layoutIds.put(R.layout.fragment_change_email, 102);
    layoutIds.put(R.layout.fragment_checkout_payment, 103);
    layoutIds.put(R.layout.fragment_checkout_success, 104);
    layoutIds.put(R.layout.fragment_checkout_time_selection, 105);
    layoutIds.put(R.layout.fragment_cms, 106);
    layoutIds.put(R.layout.fragment_cms_search, 107);
    layoutIds.put(R.layout.fragment_company_onboarding, 108);
    layoutIds.put(R.layout.fragment_coupon, 109);
    layoutIds.put(R.layout.fragment_create_campaign, 110);
    layoutIds.put(R.layout.fragment_credit_card_three_d, 111);
    layoutIds.put(R.layout.fragment_cross_retention_campaign_list, 112);
    layoutIds.put(R.layout.fragment_cross_retention_detail, 113);
    layoutIds.put(R.layout.fragment_cuisines, 114);
    layoutIds.put(R.layout.fragment_delete_account, 115);
    layoutIds.put(R.layout.fragment_delivery_address_list, 116);
    layoutIds.put(R.layout.fragment_delivery_form, 117);
    layoutIds.put(R.layout.fragment_demand_suggestion, 118);
    layoutIds.put(R.layout.fragment_details_and_conditions, 119);
    layoutIds.put(R.layout.fragment_dialog_agreement, 120);
    layoutIds.put(R.layout.fragment_dialog_banking_card, 121);
    layoutIds.put(R.layout.fragment_dialog_money_pay_agreement, 122);
    layoutIds.put(R.layout.fragment_dynamic_banner, 123);
    layoutIds.put(R.layout.fragment_dynamic_content, 124);
    layoutIds.put(R.layout.fragment_ecosystem_detail, 125);
    layoutIds.put(R.layout.fragment_electronic_invoice_form, 126);
    layoutIds.put(R.layout.fragment_endpoint_selection, 127);
    layoutIds.put(R.layout.fragment_expired_campaign, 128);
    layoutIds.put(R.layout.fragment_famous_restaurants, 129);
    layoutIds.put(R.layout.fragment_favorite_foods, 130);
    layoutIds.put(R.layout.fragment_favorite_restaurants, 131);
    layoutIds.put(R.layout.fragment_follow_anonymous_order, 132);
    layoutIds.put(R.layout.fragment_food, 133);
    layoutIds.put(R.layout.fragment_food_cart, 134);
    layoutIds.put(R.layout.fragment_food_detail, 135);
    layoutIds.put(R.layout.fragment_food_favourites_pager, 136);
    layoutIds.put(R.layout.fragment_food_order_delivered, 137);
    layoutIds.put(R.layout.fragment_food_order_detail, 138);
    layoutIds.put(R.layout.fragment_food_orders, 139);
    layoutIds.put(R.layout.fragment_food_search_result, 140);
    layoutIds.put(R.layout.fragment_force_agreement_update, 141);
    layoutIds.put(R.layout.fragment_full_screen_campaign_detail, 142);
    layoutIds.put(R.layout.fragment_general_property, 143);
    layoutIds.put(R.layout.fragment_generic_bottom_sheet, 144);
    layoutIds.put(R.layout.fragment_google_map, 145);
    layoutIds.put(R.layout.fragment_google_map_pickup_store_preview_map, 146);
    layoutIds.put(R.layout.fragment_google_map_preview, 147);
    layoutIds.put(R.layout.fragment_google_order_track, 148);
    layoutIds.put(R.layout.fragment_group_by_faq, 149);
    layoutIds.put(R.layout.fragment_guide, 150);
    layoutIds.put(R.layout.fragment_healthy_life_journey, 151);
    layoutIds.put(R.layout.fragment_help_and_support, 152);
    layoutIds.put(R.layout.fragment_help_and_support_web, 153);
    layoutIds.put(R.layout.fragment_home, 154);
    layoutIds.put(R.layout.fragment_huawei_map, 155);
    layoutIds.put(R.layout.fragment_huawei_map_preview, 156);
    layoutIds.put(R.layout.fragment_huawei_order_track, 157);
    layoutIds.put(R.layout.fragment_huawei_pickup_store_preview_map, 158);
    layoutIds.put(R.layout.fragment_identity_verification, 159);
    layoutIds.put(R.layout.fragment_inbox, 160);
    layoutIds.put(R.layout.fragment_inbox_all, 161);
    layoutIds.put(R.layout.fragment_inbox_campaign_info, 162);
    layoutIds.put(R.layout.fragment_inbox_campaigns, 163);
    layoutIds.put(R.layout.fragment_infinite_scroll_item, 164);
    layoutIds.put(R.layout.fragment_infinite_scroll_list, 165);
    layoutIds.put(R.layout.fragment_instalment_info, 166);
    layoutIds.put(R.layout.fragment_invoice_address_list, 167);
    layoutIds.put(R.layout.fragment_invoice_form, 168);
    layoutIds.put(R.layout.fragment_invoice_list, 169);
    layoutIds.put(R.layout.fragment_kurban_extra_service, 170);
    layoutIds.put(R.layout.fragment_kurban_extra_service_info, 171);
    layoutIds.put(R.layout.fragment_kurban_representative, 172);
    layoutIds.put(R.layout.fragment_kurban_representative_info, 173);
    layoutIds.put(R.layout.fragment_language_and_app_settings, 174);
    layoutIds.put(R.layout.fragment_live_chat, 175);
    layoutIds.put(R.layout.fragment_live_chat_welcome, 176);
    layoutIds.put(R.layout.fragment_location_not_verified_dialog, 177);
    layoutIds.put(R.layout.fragment_location_permission, 178);
    layoutIds.put(R.layout.fragment_login, 179);
    layoutIds.put(R.layout.fragment_lottery_action_bar, 180);
    layoutIds.put(R.layout.fragment_lottery_cart, 181);
    layoutIds.put(R.layout.fragment_lottery_home, 182);
    layoutIds.put(R.layout.fragment_lottery_result, 183);
    layoutIds.put(R.layout.fragment_lottery_tickets, 184);
    layoutIds.put(R.layout.fragment_mcc_registration, 185);
    layoutIds.put(R.layout.fragment_money_gold_landing, 186);
    layoutIds.put(R.layout.fragment_money_gold_subscription_result, 187);
    layoutIds.put(R.layout.fragment_money_landing_page, 188);
    layoutIds.put(R.layout.fragment_money_otp, 189);
    layoutIds.put(R.layout.fragment_money_wallet_onboarding, 190);
    layoutIds.put(R.layout.fragment_money_wallet_profile, 191);
    layoutIds.put(R.layout.fragment_nps_thanks_bottom_sheet_dialog, 192);
    layoutIds.put(R.layout.fragment_order_capacity, 193);
    layoutIds.put(R.layout.fragment_order_detail, 194);
    layoutIds.put(R.layout.fragment_order_detail_contact_form, 195);
    layoutIds.put(R.layout.fragment_order_issue_details, 196);
    layoutIds.put(R.layout.fragment_order_list, 197);
    layoutIds.put(R.layout.fragment_order_note_select, 198);
    layoutIds.put(R.layout.fragment_order_products, 199);
    layoutIds.put(R.layout.fragment_order_rated_bottom_sheet_fragment, 200);
    layoutIds.put(R.layout.fragment_otp_new, 201);
    layoutIds.put(R.layout.fragment_payment_choice, 202);
    layoutIds.put(R.layout.fragment_permission, 203);
    layoutIds.put(R.layout.fragment_pickup_store, 204);
    layoutIds.put(R.layout.fragment_pickup_store_google_map, 205);
    layoutIds.put(R.layout.fragment_pickup_store_google_search_place, 206);
    layoutIds.put(R.layout.fragment_pickup_store_huawei_map, 207);
    layoutIds.put(R.layout.fragment_pickup_store_huawei_search_place, 208);
    layoutIds.put(R.layout.fragment_product_box, 209);
    layoutIds.put(R.layout.fragment_product_detail, 210);
    layoutIds.put(R.layout.fragment_product_detail_list, 211);
    layoutIds.put(R.layout.fragment_product_detail_table_info, 212);
    layoutIds.put(R.layout.fragment_product_detail_video, 213);
    layoutIds.put(R.layout.fragment_product_filter_aggregation_list, 214);
    layoutIds.put(R.layout.fragment_product_filter_new, 215);
    layoutIds.put(R.layout.fragment_product_list, 216);
    layoutIds.put(R.layout.fragment_product_note, 217);
    layoutIds.put(R.layout.fragment_rate_food_order, 218);
    layoutIds.put(R.layout.fragment_rate_order, 219);
    layoutIds.put(R.layout.fragment_receipt_form, 220);
    layoutIds.put(R.layout.fragment_recommendation_cart, 221);
    layoutIds.put(R.layout.fragment_referral, 222);
    layoutIds.put(R.layout.fragment_referral_stats, 223);
    layoutIds.put(R.layout.fragment_register, 224);
    layoutIds.put(R.layout.fragment_restaurant_detail, 225);
    layoutIds.put(R.layout.fragment_restaurant_info, 226);
    layoutIds.put(R.layout.fragment_restaurant_list, 227);
    layoutIds.put(R.layout.fragment_restaurant_reviews, 228);
    layoutIds.put(R.layout.fragment_restaurants_filters, 229);
    layoutIds.put(R.layout.fragment_return_shipment, 230);
    layoutIds.put(R.layout.fragment_save_region, 231);
    layoutIds.put(R.layout.fragment_search, 232);
    layoutIds.put(R.layout.fragment_search_by_ticket_number, 233);
    layoutIds.put(R.layout.fragment_search_restaurant, 234);
    layoutIds.put(R.layout.fragment_select_bag_type, 235);
    layoutIds.put(R.layout.fragment_service_selection, 236);
    layoutIds.put(R.layout.fragment_service_selection_search, 237);
    layoutIds.put(R.layout.fragment_service_selection_search_result_pager, 238);
    layoutIds.put(R.layout.fragment_service_selection_search_results, 239);
    layoutIds.put(R.layout.fragment_shopping_list_tab, 240);
    layoutIds.put(R.layout.fragment_special_campaign_details, 241);
    layoutIds.put(R.layout.fragment_special_campaigns, 242);
    layoutIds.put(R.layout.fragment_special_offer_detail, 243);
    layoutIds.put(R.layout.fragment_special_offers, 244);
    layoutIds.put(R.layout.fragment_special_offers_list, 245);
    layoutIds.put(R.layout.fragment_speech_recognition, 246);
    layoutIds.put(R.layout.fragment_store_detail, 247);
    layoutIds.put(R.layout.fragment_student_add_document, 248);
    layoutIds.put(R.layout.fragment_student_registration_pager, 249);
    layoutIds.put(R.layout.fragment_support, 250);
    layoutIds.put(R.layout.fragment_survey, 251);
    layoutIds.put(R.layout.fragment_update_invoice_address, 252);
    layoutIds.put(R.layout.fragment_update_phone_number, 253);
    layoutIds.put(R.layout.fragment_update_time_selection, 254);
    layoutIds.put(R.layout.fragment_verification_state_student, 255);
    layoutIds.put(R.layout.fragment_verify_email, 256);
    layoutIds.put(R.layout.fragment_wallet_cards, 257);
    layoutIds.put(R.layout.fragment_winner_lotteries, 258);
    // Layouts prefixed item_ take values 259 to 352, which is 94 entries.
    layoutIds.put(R.layout.item_account_login_history, 259);
    layoutIds.put(R.layout.item_active_lottery, 260);
    layoutIds.put(R.layout.item_alternative_choice, 261);
    layoutIds.put(R.layout.item_cancel_reason, 262);
    layoutIds.put(R.layout.item_category, 263);
    layoutIds.put(R.layout.item_category_for_macro, 264);
    layoutIds.put(R.layout.item_category_for_mion, 265);
    layoutIds.put(R.layout.item_category_home, 266);
    layoutIds.put(R.layout.item_category_home_hemen, 267);
    layoutIds.put(R.layout.item_category_view_all, 268);
    layoutIds.put(R.layout.item_checkout_discount, 269);
    layoutIds.put(R.layout.item_checkout_loan_payment_option, 270);
    layoutIds.put(R.layout.item_checkout_moneypay_banner, 271);
    layoutIds.put(R.layout.item_checkout_payment_type_empty, 272);
    layoutIds.put(R.layout.item_checkout_payment_type_garantipay, 273);
    layoutIds.put(R.layout.item_checkout_payment_type_on_delivery_payment, 274);
    layoutIds.put(R.layout.item_checkout_payment_type_online_payment, 275);
    layoutIds.put(R.layout.item_checkout_payment_type_online_payment_credit_card, 276);
    layoutIds.put(R.layout.item_checkout_payment_type_online_payment_masterpass, 277);
    layoutIds.put(R.layout.item_checkout_payment_type_row, 278);
    layoutIds.put(R.layout.item_checkout_point_and_cheques_digital_shopping_code, 279);
    layoutIds.put(R.layout.item_checkout_point_and_cheques_money_point, 280);
    layoutIds.put(R.layout.item_checkout_point_and_cheques_money_pro_card, 281);
    layoutIds.put(R.layout.item_checkout_point_and_cheques_personal_bond, 282);
    layoutIds.put(R.layout.item_checkout_point_and_cheques_row, 283);
    layoutIds.put(R.layout.item_checkout_time_hour_interval, 284);
    layoutIds.put(R.layout.item_checkout_time_slot, 285);
    layoutIds.put(R.layout.item_cms_search_result, 286);
    layoutIds.put(R.layout.item_coupon, 287);
    layoutIds.put(R.layout.item_create_campaign_category, 288);
    layoutIds.put(R.layout.item_cross_retention_campaign, 289);
    layoutIds.put(R.layout.item_dynamic_badge, 290);
    layoutIds.put(R.layout.item_dynamic_banner, 291);
    layoutIds.put(R.layout.item_ecosystem_campaign_task, 292);
    layoutIds.put(R.layout.item_endpoint, 293);
    layoutIds.put(R.layout.item_famous_restaurant_with_food, 294);
    layoutIds.put(R.layout.item_faq, 295);
    layoutIds.put(R.layout.item_faq_redirect, 296);
    layoutIds.put(R.layout.item_favorite_food_menu_row, 297);
    layoutIds.put(R.layout.item_food_active_order, 298);
    layoutIds.put(R.layout.item_food_at_order, 299);
    layoutIds.put(R.layout.item_food_cart, 300);
    layoutIds.put(R.layout.item_food_menu_exclude, 301);
    layoutIds.put(R.layout.item_food_menu_free_optional, 302);
    layoutIds.put(R.layout.item_food_menu_optional, 303);
    layoutIds.put(R.layout.item_food_menu_required, 304);
    layoutIds.put(R.layout.item_gift_card_coupon_row, 305);
    layoutIds.put(R.layout.item_help_and_support, 306);
    layoutIds.put(R.layout.item_help_and_support_small, 307);
    layoutIds.put(R.layout.item_installment, 308);
    layoutIds.put(R.layout.item_installment_new, 309);
    layoutIds.put(R.layout.item_lottery_ticket, 310);
    layoutIds.put(R.layout.item_masterpass_card, 311);
    layoutIds.put(R.layout.item_menu_free_option, 312);
    layoutIds.put(R.layout.item_menu_option_checkbox, 313);
    layoutIds.put(R.layout.item_menu_option_radio, 314);
    layoutIds.put(R.layout.item_nps_rating, 315);
    layoutIds.put(R.layout.item_nps_reason, 316);
    layoutIds.put(R.layout.item_order_detail_basket, 317);
    layoutIds.put(R.layout.item_order_issue, 318);
    layoutIds.put(R.layout.item_order_unrated_list, 319);
    layoutIds.put(R.layout.item_payment_method, 320);
    layoutIds.put(R.layout.item_payment_type_on_delivery_row, 321);
    layoutIds.put(R.layout.item_pick_up_store_search_place, 322);
    layoutIds.put(R.layout.item_product_list_kurban, 323);
    layoutIds.put(R.layout.item_question, 324);
    layoutIds.put(R.layout.item_refund_credit_card, 325);
    layoutIds.put(R.layout.item_refund_money_pay, 326);
    layoutIds.put(R.layout.item_restaurant_detail_badge, 327);
    layoutIds.put(R.layout.item_restaurant_filter_kitchen, 328);
    layoutIds.put(R.layout.item_restaurant_filter_payment_method, 329);
    layoutIds.put(R.layout.item_restaurant_legal_detail, 330);
    layoutIds.put(R.layout.item_restaurant_menu, 331);
    layoutIds.put(R.layout.item_restaurant_menu_category, 332);
    layoutIds.put(R.layout.item_restaurants_filter_options, 333);
    layoutIds.put(R.layout.item_save_region_addresses, 334);
    layoutIds.put(R.layout.item_search_appbar, 335);
    layoutIds.put(R.layout.item_search_place, 336);
    layoutIds.put(R.layout.item_service_selection_horizontal_large, 337);
    layoutIds.put(R.layout.item_service_selection_horizontal_large_triple, 338);
    layoutIds.put(R.layout.item_service_selection_normal, 339);
    layoutIds.put(R.layout.item_service_selection_vertical_large, 340);
    layoutIds.put(R.layout.item_special_campaign, 341);
    layoutIds.put(R.layout.item_special_category, 342);
    layoutIds.put(R.layout.item_special_category_rounded, 343);
    layoutIds.put(R.layout.item_static_campaign, 344);
    layoutIds.put(R.layout.item_support, 345);
    layoutIds.put(R.layout.item_tazedirekt_faq_title, 346);
    layoutIds.put(R.layout.item_timeslot, 347);
    layoutIds.put(R.layout.item_unavailable_product, 348);
    layoutIds.put(R.layout.item_user_campaign, 349);
    layoutIds.put(R.layout.item_wallet_masterpass_card, 350);
    layoutIds.put(R.layout.item_winner_lottery, 351);
    layoutIds.put(R.layout.item_winner_lottery_header, 352);
    // Layouts prefixed layout_ take values 353 to 409. The remaining prefixes, money_pay_, step_
    // and view_, follow from 410 to 414 in alphabetical order.
    layoutIds.put(R.layout.layout_activate_wallet, 353);
    layoutIds.put(R.layout.layout_active_order, 354);
    layoutIds.put(R.layout.layout_add_credit_card_to_wallet, 355);
    layoutIds.put(R.layout.layout_bag_info_how_prices_determined, 356);
    layoutIds.put(R.layout.layout_bag_price_reason, 357);
    layoutIds.put(R.layout.layout_cart_bottom_plastic_bag_info, 358);
    layoutIds.put(R.layout.layout_cart_page_bottom, 359);
    layoutIds.put(R.layout.layout_checkout_address, 360);
    layoutIds.put(R.layout.layout_checkout_address_district, 361);
    layoutIds.put(R.layout.layout_checkout_address_foundation, 362);
    layoutIds.put(R.layout.layout_checkout_address_pick_point, 363);
    layoutIds.put(R.layout.layout_checkout_address_shipment, 364);
    layoutIds.put(R.layout.layout_checkout_address_shipment_lottery, 365);
    layoutIds.put(R.layout.layout_checkout_food_delivery_method, 366);
    layoutIds.put(R.layout.layout_checkout_loan_payment, 367);
    layoutIds.put(R.layout.layout_checkout_other_payment, 368);
    layoutIds.put(R.layout.layout_checkout_payment_unselected_default, 369);
    layoutIds.put(R.layout.layout_checkout_select_time, 370);
    layoutIds.put(R.layout.layout_checkout_select_time_selected, 371);
    layoutIds.put(R.layout.layout_checkout_select_time_unselected, 372);
    layoutIds.put(R.layout.layout_checkout_snackbar, 373);
    layoutIds.put(R.layout.layout_checkout_step_indicators, 374);
    layoutIds.put(R.layout.layout_checkout_step_view, 375);
    layoutIds.put(R.layout.layout_checkout_wallet, 376);
    layoutIds.put(R.layout.layout_checks_and_point_inbox, 377);
    layoutIds.put(R.layout.layout_custom_snackbar, 378);
    layoutIds.put(R.layout.layout_delivery_form, 379);
    layoutIds.put(R.layout.layout_delivery_preferences_tooltip, 380);
    layoutIds.put(R.layout.layout_food_active_order, 381);
    layoutIds.put(R.layout.layout_food_badge, 382);
    layoutIds.put(R.layout.layout_food_badge_small, 383);
    layoutIds.put(R.layout.layout_food_home_delivery_address_card, 384);
    layoutIds.put(R.layout.layout_food_number_picker, 385);
    layoutIds.put(R.layout.layout_food_order_list_empty_content, 386);
    layoutIds.put(R.layout.layout_gift_card, 387);
    layoutIds.put(R.layout.layout_header_ecosystem_detail, 388);
    layoutIds.put(R.layout.layout_information_view, 389);
    layoutIds.put(R.layout.layout_instant_delivery, 390);
    layoutIds.put(R.layout.layout_masterpass_existing_not_linked, 391);
    layoutIds.put(R.layout.layout_membership_agreement_info, 392);
    layoutIds.put(R.layout.layout_money_pay_wallet_blocked_user, 393);
    layoutIds.put(R.layout.layout_order_note, 394);
    layoutIds.put(R.layout.layout_order_summary_products_in_cart, 395);
    layoutIds.put(R.layout.layout_pick_up_store_list_view, 396);
    layoutIds.put(R.layout.layout_pick_up_store_with_navigation, 397);
    layoutIds.put(R.layout.layout_pick_up_stores_and_favorites_view, 398);
    layoutIds.put(R.layout.layout_product_detail_header, 399);
    layoutIds.put(R.layout.layout_protect_environment, 400);
    layoutIds.put(R.layout.layout_recommend_products_snackbar, 401);
    layoutIds.put(R.layout.layout_region_card, 402);
    layoutIds.put(R.layout.layout_search_place, 403);
    layoutIds.put(R.layout.layout_toolbar, 404);
    layoutIds.put(R.layout.layout_two_step_indicator, 405);
    layoutIds.put(R.layout.layout_under_cuisines_placeholder, 406);
    layoutIds.put(R.layout.layout_user_info_form, 407);
    layoutIds.put(R.layout.layout_wallet_info, 408);
    layoutIds.put(R.layout.layout_widget_verify_email, 409);
    layoutIds.put(R.layout.money_pay_fragment, 410);
    layoutIds.put(R.layout.step_indicator_view, 411);
    layoutIds.put(R.layout.view_click_and_collect_attribute, 412);
    layoutIds.put(R.layout.view_installment_new, 413);
    // This is the last entry, and its value equals the capacity passed at construction. The values
    // form a gap-free run from 1 to 414, one per layout. Each new layout needs a value not already
    // used here, or two layouts would map to the same number.
    layoutIds.put(R.layout.view_layout_space, 414);
  }

  /**
   * Resolves a layout resource id plus an inflated view, or view array, to the ViewDataBinding for
   * that layout. A layout is accepted only when its id has a nonzero entry in layoutIds and the root
   * view's tag equals "layout/<name>_0". The tag is checked even when the id is known, so a view
   * whose tag names a different layout fails instead of being bound as the wrong type.
   */
  /**
   * Single-root entry point. Returns null for an unmapped id or for a local index with no case.
   * Throws RuntimeException when the view has no tag, and IllegalArgumentException when the tag
   * names a different layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why 0 means "unknown" and local
    // indices start at 1.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero or negative values skip every check and reach the final return null, so an unregistered
    // id never reads the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once, before any case clears it. Every comparison below uses this copy.
      final Object tag = view.getTag();
      if(tag == null) {
        // Checked before dispatch, so a view without a tag fails here in every group, including
        // the groups handed to the helper methods.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of fifty.
      switch((localizedLayoutId - 1) / 50) {
        // Worked grouping: index 1 gives 0/50 = 0 and index 50 gives 49/50 = 0, so both land here.
        // Index 51 gives 50/50 = 1 and goes to createBinding. Subtracting 1 first keeps each
        // multiple of fifty at the top of its own group, e.g. 400 gives 399/50 = 7.
        case 0: {
          return bindLayoutByTag(component, view, localizedLayoutId, tag);
        }
        // Local indices 51 to 100.
        case 1: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        // Local indices 101 to 150.
        case 2: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        // Local indices 151 to 200.
        case 3: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        // Local indices 201 to 250.
        case 4: {
          return bindLayout(component, view, localizedLayoutId, tag);
        }
        // Local indices 251 to 300.
        case 5: {
          return bindViewByLayoutTag(component, view, localizedLayoutId, tag);
        }
        // Local indices 301 to 350, including 335 (334/50 = 6), which also has an array form in
        // the second getDataBinder.
        case 6: {
          return createBinding3(component, view, localizedLayoutId, tag);
        }
        // Local indices 351 to 400 are handled inline. Each case accepts exactly one tag string;
        // any other tag throws, and the message carries the received tag.
        case 7: {
          switch(localizedLayoutId) {
            case 351: {
              if ("layout/item_winner_lottery_0".equals(tag)) {
                // Bindings built with the (view, component) constructor skip the dirty-flag,
                // tag-clearing, setRootTag and invalidateAll steps that are written out inline for
                // other layouts in this switch.
                return new ItemWinnerLotteryBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for item_winner_lottery is invalid. Received: " + tag);
            }
            case 352: {
              if ("layout/item_winner_lottery_header_0".equals(tag)) {
                return new ItemWinnerLotteryHeaderBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for item_winner_lottery_header is invalid. Received: " + tag);
            }
            case 353: {
              if ("layout/layout_activate_wallet_0".equals(tag)) {
                return new LayoutActivateWalletBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_activate_wallet is invalid. Received: " + tag);
            }
            case 354: {
              if ("layout/layout_active_order_0".equals(tag)) {
                return new LayoutActiveOrderBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_active_order is invalid. Received: " + tag);
            }
            case 355: {
              if ("layout/layout_add_credit_card_to_wallet_0".equals(tag)) {
                return new LayoutAddCreditCardToWalletBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_add_credit_card_to_wallet is invalid. Received: " + tag);
            }
            case 356: {
              if ("layout/layout_bag_info_how_prices_determined_0".equals(tag)) {
                return new LayoutBagInfoHowPricesDeterminedBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_bag_info_how_prices_determined is invalid. Received: " + tag);
            }
            case 357: {
              if ("layout/layout_bag_price_reason_0".equals(tag)) {
                return new LayoutBagPriceReasonBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_bag_price_reason is invalid. Received: " + tag);
            }
            case 358: {
              if ("layout/layout_cart_bottom_plastic_bag_info_0".equals(tag)) {
                return new LayoutCartBottomPlasticBagInfoBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_cart_bottom_plastic_bag_info is invalid. Received: " + tag);
            }
            case 359: {
              if ("layout/layout_cart_page_bottom_0".equals(tag)) {
                return new LayoutCartPageBottomBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_cart_page_bottom is invalid. Received: " + tag);
            }
            case 360: {
              if ("layout/layout_checkout_address_0".equals(tag)) {
                return new LayoutCheckoutAddressBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_address is invalid. Received: " + tag);
            }
            case 361: {
              if ("layout/layout_checkout_address_district_0".equals(tag)) {
                return new LayoutCheckoutAddressDistrictBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_address_district is invalid. Received: " + tag);
            }
            case 362: {
              if ("layout/layout_checkout_address_foundation_0".equals(tag)) {
                return new LayoutCheckoutAddressFoundationBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_address_foundation is invalid. Received: " + tag);
            }
            case 363: {
              if ("layout/layout_checkout_address_pick_point_0".equals(tag)) {
                Object viewsWithIds = LayoutCheckoutAddressPickPointBinding.sViewsWithIds;
                // mapBindings walks the view tree and fills an array of 12 slots, indices 0 to 11.
                // The trailing "_0" in the root tag puts the root at slot 0. This call must come
                // before the root tag is cleared below, because the root is found by that tag. A
                // slot left empty casts to null without an exception.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, LayoutCheckoutAddressPickPointBinding.sViewsWithIds);
                MaterialCardView card2 = (MaterialCardView) bindings[2];
                MaterialCardView card3 = (MaterialCardView) bindings[3];
                ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
                ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
                AppCompatImageView image11 = (AppCompatImageView) bindings[11];
                AppCompatImageView image4 = (AppCompatImageView) bindings[4];
                LinearLayoutCompat root0 = (LinearLayoutCompat) bindings[0];
                MaterialTextView text6 = (MaterialTextView) bindings[6];
                MaterialTextView text7 = (MaterialTextView) bindings[7];
                MaterialTextView text10 = (MaterialTextView) bindings[10];
                MaterialTextView text9 = (MaterialTextView) bindings[9];
                MaterialTextView text1 = (MaterialTextView) bindings[1];
                // Views are passed by position, not by name. Swapping two arguments of the same
                // type, such as text6 and text7, still compiles but wires the wrong views.
                LayoutCheckoutAddressPickPointBinding binding = new LayoutCheckoutAddressPickPointBinding(component, view, card2, layout8, image4, root0, text6, text7,
                    text10, text9, text1);
                // -1L sets all 64 bits, so every dirty flag reads as set until the first
                // executeBindings.
                binding.mDirtyFlags = -1L;
                // Cleared only after the tag comparison and after mapBindings have both used it.
                // After this, the "layout/..._0" string no longer sits on the bound root.
                binding.rootView.setTag(null);
                // Stores this binding on the root view so it can be looked up from the view. This
                // happens before invalidateAll, so the binding is reachable before a rebind is
                // requested.
                binding.setRootTag(view);
                // Requests a full rebind. With every flag set, every expression in the layout is
                // evaluated on the first pass.
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_checkout_address_pick_point is invalid. Received: " + tag);
            }
            case 364: {
              if ("layout/layout_checkout_address_shipment_0".equals(tag)) {
                return new LayoutCheckoutAddressShipmentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_address_shipment is invalid. Received: " + tag);
            }
            case 365: {
              if ("layout/layout_checkout_address_shipment_lottery_0".equals(tag)) {
                return new LayoutCheckoutAddressShipmentLotteryBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_address_shipment_lottery is invalid. Received: " + tag);
            }
            case 366: {
              if ("layout/layout_checkout_food_delivery_method_0".equals(tag)) {
                return new LayoutCheckoutFoodDeliveryMethodBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_food_delivery_method is invalid. Received: " + tag);
            }
            case 367: {
              if ("layout/layout_checkout_loan_payment_0".equals(tag)) {
                return new LayoutCheckoutLoanPaymentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_loan_payment is invalid. Received: " + tag);
            }
            case 368: {
              if ("layout/layout_checkout_other_payment_0".equals(tag)) {
                return new LayoutCheckoutOtherPaymentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_other_payment is invalid. Received: " + tag);
            }
            case 369: {
              if ("layout/layout_checkout_payment_unselected_default_0".equals(tag)) {
                return new LayoutCheckoutPaymentUnselectedDefaultBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_payment_unselected_default is invalid. Received: " + tag);
            }
            case 370: {
              if ("layout/layout_checkout_select_time_0".equals(tag)) {
                return new LayoutCheckoutSelectTimeBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_select_time is invalid. Received: " + tag);
            }
            case 371: {
              if ("layout/layout_checkout_select_time_selected_0".equals(tag)) {
                return new LayoutCheckoutSelectTimeSelectedBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_select_time_selected is invalid. Received: " + tag);
            }
            case 372: {
              if ("layout/layout_checkout_select_time_unselected_0".equals(tag)) {
                return new LayoutCheckoutSelectTimeUnselectedBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_select_time_unselected is invalid. Received: " + tag);
            }
            case 373: {
              if ("layout/layout_checkout_snackbar_0".equals(tag)) {
                Object viewsWithIds = LayoutCheckoutSnackbarBinding.sViewsWithIds;
                // Three slots: the root ConstraintLayout at 0, an ImageView at 1 and a TextView at
                // 2.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutCheckoutSnackbarBinding.sViewsWithIds);
                ImageView image1 = (ImageView) bindings[1];
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                TextView text2 = (TextView) bindings[2];
                LayoutCheckoutSnackbarBinding binding = new LayoutCheckoutSnackbarBinding(component, view, root0);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_checkout_snackbar is invalid. Received: " + tag);
            }
            case 374: {
              if ("layout/layout_checkout_step_indicators_0".equals(tag)) {
                return new LayoutCheckoutStepIndicatorsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_step_indicators is invalid. Received: " + tag);
            }
            case 375: {
              if ("layout/layout_checkout_step_view_0".equals(tag)) {
                return new LayoutCheckoutStepViewBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_step_view is invalid. Received: " + tag);
            }
            case 376: {
              if ("layout/layout_checkout_wallet_0".equals(tag)) {
                return new LayoutCheckoutWalletBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_checkout_wallet is invalid. Received: " + tag);
            }
            case 377: {
              if ("layout/layout_checks_and_point_inbox_0".equals(tag)) {
                Object viewsWithIds = LayoutChecksAndPointInboxBinding.sViewsWithIds;
                // Wrapping the single view in a one-element array sends this layout through the
                // same array constructor as case 377 of the multi-view getDataBinder.
                View[] views = {view};
                return new LayoutChecksAndPointInboxBinding(component, views);
              }
              throw new IllegalArgumentException("The tag for layout_checks_and_point_inbox is invalid. Received: " + tag);
            }
            case 378: {
              if ("layout/layout_custom_snackbar_0".equals(tag)) {
                Object viewsWithIds = LayoutCustomSnackbarBinding.sViewsWithIds;
                // Same three-slot shape as layout_checkout_snackbar: root at 0, ImageView at 1,
                // TextView at 2.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutCustomSnackbarBinding.sViewsWithIds);
                ImageView image1 = (ImageView) bindings[1];
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                TextView text2 = (TextView) bindings[2];
                LayoutCustomSnackbarBinding binding = new LayoutCustomSnackbarBinding(component, view, root0);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_custom_snackbar is invalid. Received: " + tag);
            }
            case 379: {
              if ("layout/layout_delivery_form_0".equals(tag)) {
                Object viewsWithIds = LayoutDeliveryFormBinding.sViewsWithIds;
                // Six slots, 0 to 5. The root is a ConstraintLayout at 0, and a RecyclerView sits
                // at 4.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, LayoutDeliveryFormBinding.sViewsWithIds);
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                ImageView image3 = (ImageView) bindings[3];
                LinearLayout layout5 = (LinearLayout) bindings[5];
                RecyclerView list4 = (RecyclerView) bindings[4];
                MaterialTextView text2 = (MaterialTextView) bindings[2];
                MaterialTextView text1 = (MaterialTextView) bindings[1];
                // Argument order is root0, layout5, list4, text2, text1. The two MaterialTextViews
                // are distinguished only by position.
                LayoutDeliveryFormBinding binding = new LayoutDeliveryFormBinding(component, view, root0, layout5, list4, text2, text1);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_delivery_form is invalid. Received: " + tag);
            }
            case 380: {
              if ("layout/layout_delivery_preferences_tooltip_0".equals(tag)) {
                return new LayoutDeliveryPreferencesTooltipBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_delivery_preferences_tooltip is invalid. Received: " + tag);
            }
            case 381: {
              if ("layout/layout_food_active_order_0".equals(tag)) {
                Object viewsWithIds = LayoutFoodActiveOrderBinding.sViewsWithIds;
                // Fifteen slots, indices 0 to 14. Slot 11 is cast only to View, so any view type
                // is accepted there. Every other slot needs its exact widget type or the cast
                // throws ClassCastException.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null, LayoutFoodActiveOrderBinding.sViewsWithIds);
                AppCompatImageView image7 = (AppCompatImageView) bindings[7];
                MaterialTextView text9 = (MaterialTextView) bindings[9];
                AppCompatTextView text8 = (AppCompatTextView) bindings[8];
                MaterialTextView text10 = (MaterialTextView) bindings[10];
                ConstraintLayout layout12 = (ConstraintLayout) bindings[12];
                View view11 = (View) bindings[11];
                ImageView image4 = (ImageView) bindings[4];
                ImageView image13 = (ImageView) bindings[13];
                LinearLayout root0 = (LinearLayout) bindings[0];
                MaterialCardView card1 = (MaterialCardView) bindings[1];
                MaterialCardView card6 = (MaterialCardView) bindings[6];
                MaterialTextView text3 = (MaterialTextView) bindings[3];
                MaterialTextView text14 = (MaterialTextView) bindings[14];
                RecyclerView list5 = (RecyclerView) bindings[5];
                RelativeLayout layout2 = (RelativeLayout) bindings[2];
                // Thirteen views follow component and view, in positional order. The root
                // LinearLayout is passed as root0.
                LayoutFoodActiveOrderBinding binding = new LayoutFoodActiveOrderBinding(component, view, text9, text10, layout12, view11, image4, root0, card1,
                    card6, text3, list5, layout2);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_food_active_order is invalid. Received: " + tag);
            }
            case 382: {
              if ("layout/layout_food_badge_0".equals(tag)) {
                Object viewsWithIds = LayoutFoodBadgeBinding.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutFoodBadgeBinding.sViewsWithIds);
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                TextView text1 = (TextView) bindings[1];
                // The badge and the small badge take the same arguments in the same order (root0,
                // image2, text1). The two cases differ only in tag and binding class.
                LayoutFoodBadgeBinding binding = new LayoutFoodBadgeBinding(component, view, root0, image2, text1);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_food_badge is invalid. Received: " + tag);
            }
            case 383: {
              if ("layout/layout_food_badge_small_0".equals(tag)) {
                Object viewsWithIds = LayoutFoodBadgeSmallBinding.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutFoodBadgeSmallBinding.sViewsWithIds);
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                TextView text1 = (TextView) bindings[1];
                LayoutFoodBadgeSmallBinding binding = new LayoutFoodBadgeSmallBinding(component, view, root0, image2, text1);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_food_badge_small is invalid. Received: " + tag);
            }
            case 384: {
              if ("layout/layout_food_home_delivery_address_card_0".equals(tag)) {
                Object viewsWithIds = LayoutFoodHomeDeliveryAddressCardBinding.sViewsWithIds;
                // Seven slots, 0 to 6. The root and slot 1 are both ConstraintLayouts, so their
                // order in the array matters.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, LayoutFoodHomeDeliveryAddressCardBinding.sViewsWithIds);
                ImageView image5 = (ImageView) bindings[5];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                MaterialTextView text3 = (MaterialTextView) bindings[3];
                ImageView image2 = (ImageView) bindings[2];
                MaterialTextView text4 = (MaterialTextView) bindings[4];
                MaterialTextView text6 = (MaterialTextView) bindings[6];
                LayoutFoodHomeDeliveryAddressCardBinding binding = new LayoutFoodHomeDeliveryAddressCardBinding(component, view, root0);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_food_home_delivery_address_card is invalid. Received: " + tag);
            }
            case 385: {
              if ("layout/layout_food_number_picker_0".equals(tag)) {
                Object viewsWithIds = LayoutFoodNumberPickerBinding.sViewsWithIds;
                // Five slots: root LinearLayout at 0, ShapeableImageViews at 1 and 4, TextView at
                // 2, ProgressBar at 3.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, LayoutFoodNumberPickerBinding.sViewsWithIds);
                ShapeableImageView image4 = (ShapeableImageView) bindings[4];
                ShapeableImageView image1 = (ShapeableImageView) bindings[1];
                LinearLayout root0 = (LinearLayout) bindings[0];
                ProgressBar progress3 = (ProgressBar) bindings[3];
                TextView text2 = (TextView) bindings[2];
                // image4 comes before image1 in the argument list. Both are ShapeableImageView, so
                // a swap would compile.
                LayoutFoodNumberPickerBinding binding = new LayoutFoodNumberPickerBinding(component, view, image4, image1, root0, progress3, text2);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_food_number_picker is invalid. Received: " + tag);
            }
            case 386: {
              if ("layout/layout_food_order_list_empty_content_0".equals(tag)) {
                return new LayoutFoodOrderListEmptyContentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_food_order_list_empty_content is invalid. Received: " + tag);
            }
            case 387: {
              if ("layout/layout_gift_card_0".equals(tag)) {
                Object viewsWithIds = LayoutGiftCardBinding.sViewsWithIds;
                // Eleven slots, 0 to 10. Here the root itself is a MaterialCardView, not a layout
                // group.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, LayoutGiftCardBinding.sViewsWithIds);
                MaterialCardView root0 = (MaterialCardView) bindings[0];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
                ImageView image4 = (ImageView) bindings[4];
                ImageView image10 = (ImageView) bindings[10];
                ImageView image2 = (ImageView) bindings[2];
                ImageView image7 = (ImageView) bindings[7];
                View view5 = (View) bindings[5];
                TextView text3 = (TextView) bindings[3];
                TextView text9 = (TextView) bindings[9];
                TextView text8 = (TextView) bindings[8];
                LayoutGiftCardBinding binding = new LayoutGiftCardBinding(component, view, root0, layout1, layout6, image4, image10, view5, text3,
                    text9, text8);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_gift_card is invalid. Received: " + tag);
            }
            case 388: {
              if ("layout/layout_header_ecosystem_detail_0".equals(tag)) {
                return new LayoutHeaderEcosystemDetailBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_header_ecosystem_detail is invalid. Received: " + tag);
            }
            case 389: {
              if ("layout/layout_information_view_0".equals(tag)) {
                Object viewsWithIds = LayoutInformationViewBinding.sViewsWithIds;
                // Three slots, with an AppCompatImageView at 1 and a MaterialTextView at 2.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutInformationViewBinding.sViewsWithIds);
                AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                MaterialTextView text2 = (MaterialTextView) bindings[2];
                LayoutInformationViewBinding binding = new LayoutInformationViewBinding(component, view, image1, root0, text2);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_information_view is invalid. Received: " + tag);
            }
            case 390: {
              if ("layout/layout_instant_delivery_0".equals(tag)) {
                Object viewsWithIds = LayoutInstantDeliveryBinding.sViewsWithIds;
                // Twelve slots, 0 to 11. The root is a MaterialCardView, and slot 1 must be an
                // AppCompatRadioButton.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, LayoutInstantDeliveryBinding.sViewsWithIds);
                MaterialCardView root0 = (MaterialCardView) bindings[0];
                ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
                ConstraintLayout layout9 = (ConstraintLayout) bindings[9];
                ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
                AppCompatImageView image5 = (AppCompatImageView) bindings[5];
                AppCompatRadioButton radio1 = (AppCompatRadioButton) bindings[1];
                View view11 = (View) bindings[11];
                AppCompatTextView text8 = (AppCompatTextView) bindings[8];
                MaterialTextView text4 = (MaterialTextView) bindings[4];
                AppCompatTextView text10 = (AppCompatTextView) bindings[10];
                AppCompatTextView text7 = (AppCompatTextView) bindings[7];
                AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                LayoutInstantDeliveryBinding binding = new LayoutInstantDeliveryBinding(component, view, root0, layout9, layout6, image5, radio1, view11,
                    text8, text4, text10, text7, text3);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_instant_delivery is invalid. Received: " + tag);
            }
            case 391: {
              if ("layout/layout_masterpass_existing_not_linked_0".equals(tag)) {
                Object viewsWithIds = LayoutMasterpassExistingNotLinkedBinding.sViewsWithIds;
                // Four slots, 0 to 3, with a MaterialButton at 3.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LayoutMasterpassExistingNotLinkedBinding.sViewsWithIds);
                MaterialButton button3 = (MaterialButton) bindings[3];
                AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                AppCompatTextView text2 = (AppCompatTextView) bindings[2];
                LayoutMasterpassExistingNotLinkedBinding binding = new LayoutMasterpassExistingNotLinkedBinding(component, view, button3, root0, text2);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_masterpass_existing_not_linked is invalid. Received: " + tag);
            }
            case 392: {
              if ("layout/layout_membership_agreement_info_0".equals(tag)) {
                return new LayoutMembershipAgreementInfoBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_membership_agreement_info is invalid. Received: " + tag);
            }
            case 393: {
              if ("layout/layout_money_pay_wallet_blocked_user_0".equals(tag)) {
                Object viewsWithIds = LayoutMoneyPayWalletBlockedUserBinding.sViewsWithIds;
                // Two slots: the root at 0 and one MaterialTextView at 1.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, LayoutMoneyPayWalletBlockedUserBinding.sViewsWithIds);
                MaterialTextView text1 = (MaterialTextView) bindings[1];
                LayoutMoneyPayWalletBlockedUserBinding binding = new LayoutMoneyPayWalletBlockedUserBinding(component, view, text1);
                binding.mDirtyFlags = -1L;
                ((MaterialCardView) bindings[0]).setTag(null);
                // Here the root is cleared through bindings[0], not rootView. The layout's root
                // must be a MaterialCardView, or the cast above throws ClassCastException before
                // setRootTag runs.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_money_pay_wallet_blocked_user is invalid. Received: " + tag);
            }
            case 394: {
              if ("layout/layout_order_note_0".equals(tag)) {
                Object viewsWithIds = LayoutOrderNoteBinding.sViewsWithIds;
                // Four slots. Slot 3 must be the app's own OrderNoteButton, and slot 1 an
                // EditText.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LayoutOrderNoteBinding.sViewsWithIds);
                OrderNoteButton button3 = (OrderNoteButton) bindings[3];
                EditText edit1 = (EditText) bindings[1];
                MaterialTextView text2 = (MaterialTextView) bindings[2];
                LayoutOrderNoteBinding binding = new LayoutOrderNoteBinding(component, view, button3, edit1, text2);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                // The root was cleared through a ConstraintLayout cast, so this layout's root must
                // be a ConstraintLayout.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_order_note is invalid. Received: " + tag);
            }
            case 395: {
              if ("layout/layout_order_summary_products_in_cart_0".equals(tag)) {
                Object viewsWithIds = LayoutOrderSummaryProductsInCartBinding.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, LayoutOrderSummaryProductsInCartBinding.sViewsWithIds);
                LinearLayout root0 = (LinearLayout) bindings[0];
                RecyclerView list1 = (RecyclerView) bindings[1];
                LayoutOrderSummaryProductsInCartBinding binding = new LayoutOrderSummaryProductsInCartBinding(component, view, root0, list1);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_order_summary_products_in_cart is invalid. Received: " + tag);
            }
            case 396: {
              if ("layout/layout_pick_up_store_list_view_0".equals(tag)) {
                return new LayoutPickUpStoreListViewBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_pick_up_store_list_view is invalid. Received: " + tag);
            }
            case 397: {
              if ("layout/layout_pick_up_store_with_navigation_0".equals(tag)) {
                Object viewsWithIds = LayoutPickUpStoreWithNavigationBinding.sViewsWithIds;
                // Sixteen slots, 0 to 15. Slot 13 holds an ExpandableLayout from the net.cachapa
                // library, and slot 10 accepts any View.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, LayoutPickUpStoreWithNavigationBinding.sViewsWithIds);
                MaterialCardView card2 = (MaterialCardView) bindings[2];
                MaterialCardView root0 = (MaterialCardView) bindings[0];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                ConstraintLayout layout11 = (ConstraintLayout) bindings[11];
                View view10 = (View) bindings[10];
                ExpandableLayout expandable13 = (ExpandableLayout) bindings[13];
                AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                LinearLayout layout8 = (LinearLayout) bindings[8];
                LinearLayout layout4 = (LinearLayout) bindings[4];
                MaterialTextView text6 = (MaterialTextView) bindings[6];
                MaterialTextView text5 = (MaterialTextView) bindings[5];
                MaterialTextView text14 = (MaterialTextView) bindings[14];
                MaterialTextView text15 = (MaterialTextView) bindings[15];
                MaterialTextView text7 = (MaterialTextView) bindings[7];
                TextView text9 = (TextView) bindings[9];
                MaterialTextView text12 = (MaterialTextView) bindings[12];
                LayoutPickUpStoreWithNavigationBinding binding = new LayoutPickUpStoreWithNavigationBinding(component, view, root0, view10, expandable13, image3, layout8,
                    text6, text5, text14, text15, text7, text9, text12);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_pick_up_store_with_navigation is invalid. Received: " + tag);
            }
            case 398: {
              if ("layout/layout_pick_up_stores_and_favorites_view_0".equals(tag)) {
                Object viewsWithIds = LayoutPickUpStoresAndFavoritesViewBinding.sViewsWithIds;
                // Six slots. The TabLayout is at 1, TabItems are at 2 and 3, and a
                // FragmentContainerView is at 5.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, LayoutPickUpStoresAndFavoritesViewBinding.sViewsWithIds);
                TabItem tab2 = (TabItem) bindings[2];
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                View view4 = (View) bindings[4];
                TabItem tab3 = (TabItem) bindings[3];
                FragmentContainerView container5 = (FragmentContainerView) bindings[5];
                TabLayout tabs1 = (TabLayout) bindings[1];
                LayoutPickUpStoresAndFavoritesViewBinding binding = new LayoutPickUpStoresAndFavoritesViewBinding(component, view, root0, view4, tabs1);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_pick_up_stores_and_favorites_view is invalid. Received: " + tag);
            }
            case 399: {
              if ("layout/layout_product_detail_header_0".equals(tag)) {
                return new LayoutProductDetailHeaderBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_product_detail_header is invalid. Received: " + tag);
            }
            case 400: {
              if ("layout/layout_protect_environment_0".equals(tag)) {
                Object viewsWithIds = LayoutProtectEnvironmentBinding.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, LayoutProtectEnvironmentBinding.sViewsWithIds);
                MaterialCheckBox check1 = (MaterialCheckBox) bindings[1];
                // Two slots: the root at 0 and a MaterialCheckBox at 1.
                LayoutProtectEnvironmentBinding binding = new LayoutProtectEnvironmentBinding(component, view, check1);
                binding.mDirtyFlags = -1L;
                ((MaterialCardView) bindings[0]).setTag(null);
                // The root was cleared through a MaterialCardView cast, so the layout's root must
                // be that type.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_protect_environment is invalid. Received: " + tag);
            }
          }
          break;
        }
        // Local indices 401 to 450. Only 401 to 414 have cases; 415 to 450 break out and reach
        // return null.
        case 8: {
          switch(localizedLayoutId) {
            case 401: {
              if ("layout/layout_recommend_products_snackbar_0".equals(tag)) {
                Object viewsWithIds = LayoutRecommendProductsSnackbarBinding.sViewsWithIds;
                // Same three-slot shape as the other snackbars: root at 0, ImageView at 1,
                // TextView at 2.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutRecommendProductsSnackbarBinding.sViewsWithIds);
                ImageView image1 = (ImageView) bindings[1];
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                TextView text2 = (TextView) bindings[2];
                LayoutRecommendProductsSnackbarBinding binding = new LayoutRecommendProductsSnackbarBinding(component, view, root0);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_recommend_products_snackbar is invalid. Received: " + tag);
            }
            case 402: {
              if ("layout/layout_region_card_0".equals(tag)) {
                return new LayoutRegionCardBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_region_card is invalid. Received: " + tag);
            }
            case 403: {
              if ("layout/layout_search_place_0".equals(tag)) {
                Object viewsWithIds = LayoutSearchPlaceBinding.sViewsWithIds;
                // Three slots. The root ConstraintLayout at 0 is cleared below through a cast.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, LayoutSearchPlaceBinding.sViewsWithIds);
                RecyclerView list1 = (RecyclerView) bindings[1];
                MaterialTextView text2 = (MaterialTextView) bindings[2];
                // This constructor takes view before component, the reverse of the other inline
                // constructors here.
                LayoutSearchPlaceBinding binding = new LayoutSearchPlaceBinding(view, component, list1, text2);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_search_place is invalid. Received: " + tag);
            }
            case 404: {
              if ("layout/layout_toolbar_0".equals(tag)) {
                Object viewsWithIds = LayoutToolbarBinding.sViewsWithIds;
                // Twelve slots, 0 to 11. The MaterialToolbar is at 1, and slots 8 and 11 accept
                // any View.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, LayoutToolbarBinding.sViewsWithIds);
                View view8 = (View) bindings[8];
                ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
                ImageView image4 = (ImageView) bindings[4];
                ImageView image3 = (ImageView) bindings[3];
                ImageView image10 = (ImageView) bindings[10];
                ImageView image9 = (ImageView) bindings[9];
                ImageView image2 = (ImageView) bindings[2];
                TextView text7 = (TextView) bindings[7];
                TextView text6 = (TextView) bindings[6];
                MaterialToolbar toolbar1 = (MaterialToolbar) bindings[1];
                View view11 = (View) bindings[11];
                LayoutToolbarBinding binding = new LayoutToolbarBinding(component, view, view8, layout5, image4, image3, image10, image2, text7,
                    text6, toolbar1, view11);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                // The root was cleared through a ConstraintLayout cast, so this layout's root must
                // be a ConstraintLayout.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
            }
            case 405: {
              if ("layout/layout_two_step_indicator_0".equals(tag)) {
                Object viewsWithIds = LayoutTwoStepIndicatorBinding.sViewsWithIds;
                // Six slots. The four AppCompatTextViews sit at 1, 2, 4 and 5, and the constructor
                // takes them in that order.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, LayoutTwoStepIndicatorBinding.sViewsWithIds);
                ConstraintLayout root0 = (ConstraintLayout) bindings[0];
                AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                AppCompatTextView text1 = (AppCompatTextView) bindings[1];
                AppCompatTextView text2 = (AppCompatTextView) bindings[2];
                AppCompatTextView text4 = (AppCompatTextView) bindings[4];
                AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                LayoutTwoStepIndicatorBinding binding = new LayoutTwoStepIndicatorBinding(component, view, root0, text1, text2, text4, text5);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_two_step_indicator is invalid. Received: " + tag);
            }
            case 406: {
              if ("layout/layout_under_cuisines_placeholder_0".equals(tag)) {
                Object viewsWithIds = LayoutUnderCuisinesPlaceholderBinding.sViewsWithIds;
                // Forty-five slots, indices 0 to 44. The root LinearLayout is at 0, a
                // DynamicPagePartSlider at 16 and a plain View at 15.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 45, null, LayoutUnderCuisinesPlaceholderBinding.sViewsWithIds);
                ImageView image33 = (ImageView) bindings[33];
                ImageView image36 = (ImageView) bindings[36];
                ImageView image3 = (ImageView) bindings[3];
                ImageView image6 = (ImageView) bindings[6];
                ImageView image26 = (ImageView) bindings[26];
                ImageView image29 = (ImageView) bindings[29];
                ImageView image10 = (ImageView) bindings[10];
                ImageView image13 = (ImageView) bindings[13];
                ImageView image40 = (ImageView) bindings[40];
                ImageView image43 = (ImageView) bindings[43];
                ImageView image19 = (ImageView) bindings[19];
                ImageView image22 = (ImageView) bindings[22];
                LinearLayout layout31 = (LinearLayout) bindings[31];
                LinearLayout layout1 = (LinearLayout) bindings[1];
                LinearLayout layout24 = (LinearLayout) bindings[24];
                LinearLayout layout8 = (LinearLayout) bindings[8];
                LinearLayout layout38 = (LinearLayout) bindings[38];
                LinearLayout layout17 = (LinearLayout) bindings[17];
                MaterialTextView text35 = (MaterialTextView) bindings[35];
                MaterialTextView text34 = (MaterialTextView) bindings[34];
                MaterialTextView text5 = (MaterialTextView) bindings[5];
                MaterialTextView text4 = (MaterialTextView) bindings[4];
                MaterialTextView text28 = (MaterialTextView) bindings[28];
                MaterialTextView text27 = (MaterialTextView) bindings[27];
                MaterialTextView text12 = (MaterialTextView) bindings[12];
                MaterialTextView text11 = (MaterialTextView) bindings[11];
                MaterialTextView text42 = (MaterialTextView) bindings[42];
                MaterialTextView text41 = (MaterialTextView) bindings[41];
                MaterialTextView text21 = (MaterialTextView) bindings[21];
                MaterialTextView text20 = (MaterialTextView) bindings[20];
                RecyclerView list37 = (RecyclerView) bindings[37];
                RecyclerView list7 = (RecyclerView) bindings[7];
                RecyclerView list30 = (RecyclerView) bindings[30];
                RecyclerView list14 = (RecyclerView) bindings[14];
                RecyclerView list44 = (RecyclerView) bindings[44];
                RecyclerView list23 = (RecyclerView) bindings[23];
                RelativeLayout layout32 = (RelativeLayout) bindings[32];
                RelativeLayout layout2 = (RelativeLayout) bindings[2];
                RelativeLayout layout25 = (RelativeLayout) bindings[25];
                RelativeLayout layout9 = (RelativeLayout) bindings[9];
                RelativeLayout layout39 = (RelativeLayout) bindings[39];
                RelativeLayout layout18 = (RelativeLayout) bindings[18];
                DynamicPagePartSlider slider16 = (DynamicPagePartSlider) bindings[16];
                View view15 = (View) bindings[15];
                // Forty views follow component and view. Many share a type (twelve ImageViews,
                // twelve MaterialTextViews, six RecyclerViews), so their positional order is the
                // only thing tying each one to its slot.
                LayoutUnderCuisinesPlaceholderBinding binding = new LayoutUnderCuisinesPlaceholderBinding(component, view, image33, image36, image3, image6,
                    image26, image29, image10, image13, image40, image43, image19, image22, layout31, layout1, layout24,
                    layout8, layout38, layout17, text35, text34, text5, text4, text28, text27, text12, text11, text42,
                    text41, text21, text20, list37, list7, list30, list14, list44, list23, slider16, view15);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                // The root was cleared through a LinearLayout cast, so this layout's root must be
                // a LinearLayout.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_under_cuisines_placeholder is invalid. Received: " + tag);
            }
            case 407: {
              if ("layout/layout_user_info_form_0".equals(tag)) {
                Object viewsWithIds = LayoutUserInfoFormBinding.sViewsWithIds;
                // Sixteen slots, 0 to 15. The RadioGroup is at 13, its MaterialRadioButtons at 14
                // and 15, and TextInputEditTexts at 4, 7 and 9.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, LayoutUserInfoFormBinding.sViewsWithIds);
                ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                TextInputEditText input9 = (TextInputEditText) bindings[9];
                TextInputEditText input7 = (TextInputEditText) bindings[7];
                TextInputEditText input4 = (TextInputEditText) bindings[4];
                MaterialRadioButton radio14 = (MaterialRadioButton) bindings[14];
                MaterialRadioButton radio15 = (MaterialRadioButton) bindings[15];
                RadioGroup group13 = (RadioGroup) bindings[13];
                TextView text11 = (TextView) bindings[11];
                TextView text10 = (TextView) bindings[10];
                TextView text12 = (TextView) bindings[12];
                TextView text5 = (TextView) bindings[5];
                TextView text2 = (TextView) bindings[2];
                TextView text6 = (TextView) bindings[6];
                TextView text8 = (TextView) bindings[8];
                // The three input fields are passed as input9, input7, input4, in that order.
                // Reordering them compiles but swaps which field each binding property refers to.
                LayoutUserInfoFormBinding binding = new LayoutUserInfoFormBinding(component, view, layout1, input9, input7, input4, radio14, radio15,
                    group13, text11, text10, text12, text5, text6, text8);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                // The root was cleared through a ConstraintLayout cast, so this layout's root must
                // be a ConstraintLayout.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_user_info_form is invalid. Received: " + tag);
            }
            case 408: {
              if ("layout/layout_wallet_info_0".equals(tag)) {
                Object viewsWithIds = LayoutWalletInfoBinding.sViewsWithIds;
                // Fourteen slots, 0 to 13. Slot 9 must be a ConstraintLayout Barrier and slot 7 an
                // AppCompatCheckBox.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null, LayoutWalletInfoBinding.sViewsWithIds);
                Barrier barrier9 = (Barrier) bindings[9];
                MaterialButton button5 = (MaterialButton) bindings[5];
                AppCompatCheckBox check7 = (AppCompatCheckBox) bindings[7];
                ConstraintLayout layout11 = (ConstraintLayout) bindings[11];
                ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
                AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                MaterialTextView text10 = (MaterialTextView) bindings[10];
                MaterialTextView text3 = (MaterialTextView) bindings[3];
                MaterialTextView text4 = (MaterialTextView) bindings[4];
                MaterialTextView text1 = (MaterialTextView) bindings[1];
                TextView text13 = (TextView) bindings[13];
                TextView text12 = (TextView) bindings[12];
                MaterialTextView text8 = (MaterialTextView) bindings[8];
                LayoutWalletInfoBinding binding = new LayoutWalletInfoBinding(component, view, button5, check7, layout11, image2, text10, text3, text4, text8);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                // The root was cleared through a LinearLayout cast, so this layout's root must be
                // a LinearLayout.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_wallet_info is invalid. Received: " + tag);
            }
            case 409: {
              if ("layout/layout_widget_verify_email_0".equals(tag)) {
                Object viewsWithIds = LayoutWidgetVerifyEmailBinding.sViewsWithIds;
                // Seven slots, with MaterialButtons at 4 and 5. The constructor takes button5
                // before button4.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, LayoutWidgetVerifyEmailBinding.sViewsWithIds);
                MaterialButton button5 = (MaterialButton) bindings[5];
                MaterialButton button4 = (MaterialButton) bindings[4];
                AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                AppCompatImageView image6 = (AppCompatImageView) bindings[6];
                MaterialTextView text3 = (MaterialTextView) bindings[3];
                MaterialTextView text2 = (MaterialTextView) bindings[2];
                LayoutWidgetVerifyEmailBinding binding = new LayoutWidgetVerifyEmailBinding(component, view, button5, button4, image6, text3, text2);
                binding.mDirtyFlags = -1L;
                ((MaterialCardView) bindings[0]).setTag(null);
                // The root was cleared through a MaterialCardView cast, so this layout's root must
                // be that type.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for layout_widget_verify_email is invalid. Received: " + tag);
            }
            case 410: {
              if ("layout/money_pay_fragment_0".equals(tag)) {
                Object viewsWithIds = MoneyPayFragmentBinding.sViewsWithIds;
                // Two slots: the root ConstraintLayout at 0 and a WebView at 1.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, MoneyPayFragmentBinding.sViewsWithIds);
                WebView web1 = (WebView) bindings[1];
                MoneyPayFragmentBinding binding = new MoneyPayFragmentBinding(component, view, web1);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for money_pay_fragment is invalid. Received: " + tag);
            }
            case 411: {
              if ("layout/step_indicator_view_0".equals(tag)) {
                Object viewsWithIds = StepIndicatorViewBinding.sViewsWithIds;
                // Three slots. The app's own StepIndicator is at 1 and a RelativeLayout is at 2.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, StepIndicatorViewBinding.sViewsWithIds);
                RelativeLayout layout2 = (RelativeLayout) bindings[2];
                StepIndicator indicator1 = (StepIndicator) bindings[1];
                StepIndicatorViewBinding binding = new StepIndicatorViewBinding(component, view, layout2, indicator1);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                // The root was cleared through a LinearLayout cast, so this layout's root must be
                // a LinearLayout.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for step_indicator_view is invalid. Received: " + tag);
            }
            case 412: {
              if ("layout/view_click_and_collect_attribute_0".equals(tag)) {
                Object viewsWithIds = ViewClickAndCollectAttributeBinding.sViewsWithIds;
                // Six slots, 0 to 5. The root is a MaterialCardView, and a FrameLayout sits at 4.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ViewClickAndCollectAttributeBinding.sViewsWithIds);
                MaterialButton button3 = (MaterialButton) bindings[3];
                MaterialCardView root0 = (MaterialCardView) bindings[0];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                FrameLayout frame4 = (FrameLayout) bindings[4];
                AppCompatImageView image5 = (AppCompatImageView) bindings[5];
                TextView text2 = (TextView) bindings[2];
                ViewClickAndCollectAttributeBinding binding = new ViewClickAndCollectAttributeBinding(component, view, button3, root0, frame4, image5, text2);
                binding.mDirtyFlags = -1L;
                binding.rootView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_click_and_collect_attribute is invalid. Received: " + tag);
            }
            case 413: {
              if ("layout/view_installment_new_0".equals(tag)) {
                Object viewsWithIds = ViewInstallmentNewBinding.sViewsWithIds;
                // Ten slots, 0 to 9. Guidelines sit at 4 and 5, and the RecyclerView at 9 is the
                // only view passed to the constructor.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, ViewInstallmentNewBinding.sViewsWithIds);
                Guideline guideline5 = (Guideline) bindings[5];
                Guideline guideline4 = (Guideline) bindings[4];
                MaterialTextView text6 = (MaterialTextView) bindings[6];
                RecyclerView list9 = (RecyclerView) bindings[9];
                MaterialTextView text2 = (MaterialTextView) bindings[2];
                MaterialTextView text1 = (MaterialTextView) bindings[1];
                ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                MaterialTextView text7 = (MaterialTextView) bindings[7];
                MaterialTextView text8 = (MaterialTextView) bindings[8];
                ViewInstallmentNewBinding binding = new ViewInstallmentNewBinding(component, view, list9);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                // The root was cleared through a ConstraintLayout cast, so this layout's root must
                // be a ConstraintLayout.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_installment_new is invalid. Received: " + tag);
            }
            case 414: {
              if ("layout/view_layout_space_0".equals(tag)) {
                // One slot and no id table, so the root at index 0 is the only view collected.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                ViewLayoutSpaceBinding binding = new ViewLayoutSpaceBinding(component, view, 0);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                // The root was cleared through a LinearLayout cast, so this layout's root must be
                // a LinearLayout.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for view_layout_space is invalid. Received: " + tag);
            }
          }
          break;
        }
      }
    }
    // Reached for an unmapped id (index 0) and for an index with no case in its group, e.g. 415 to
    // 450, or anything from 451 up, which gives group 9 or higher.
    return null;
  }

  /**
   * Multi-root entry point, taking an array of top-level views. Only local indices 335
   * (item_search_appbar) and 377 (layout_checks_and_point_inbox) are accepted. Any other known
   * index returns null without a tag check.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the id lookup, so no tag is read and nothing
    // throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on views[1] onward are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the local index directly rather than on its group of fifty, since only two
      // cases exist.
      switch(localizedLayoutId) {
        case  335: {
          if ("layout/item_search_appbar_0".equals(tag)) {
            // In the single-view method, index 335 falls in group 6 (334/50 = 6) and is handed to
            // createBinding3. This case is its array form.
            return new ItemSearchAppbarBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for item_search_appbar is invalid. Received: " + tag);
        }
        case  377: {
          if ("layout/layout_checks_and_point_inbox_0".equals(tag)) {
            // This is the same array constructor that case 377 of the single-view method reaches
            // by wrapping its view in a one-element array.
            return new LayoutChecksAndPointInboxBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_checks_and_point_inbox is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unmapped ids and for any mapped layout other than these two.
    return null;
  }

  /**
   * Returns the layout resource id that a root tag such as "layout/account_button_0" or
   * "layout-land/fragment_campaign_detail_0" names, or 0 when it names no layout in layoutIds.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null || !tag.startsWith("layout") || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
      return 0;
    }
    try {
      int id = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
      return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * Builds the generated binding for each internal layout id, after checking that the root view's
   * tag names the expected layout file.
   */
  /**
   * These internal ids run densely from 1 to 50 and are the case labels of the switch below. Each
   * value must stay unique, because two equal constants would give duplicate case labels and the
   * switch would not compile.
   */
  private static final int LAYOUT_ACCOUNTBUTTON = 1;

  private static final int LAYOUT_ACCOUNTNOTIFICATIONSETTINGS = 2;

  private static final int LAYOUT_ACCOUNTPERSONALDETAILS = 3;

  private static final int LAYOUT_ACCOUNTPOINTS = 4;

  private static final int LAYOUT_ACCOUNTSETTINGS = 5;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 6;

  private static final int LAYOUT_BOTTOMSHEETDIALOGATTRIBUTEDETAIL = 7;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSTARDISCOUNT = 8;

  private static final int LAYOUT_BOTTOMSHEETDIALOGSURVEY = 9;

  private static final int LAYOUT_BOTTOMSHEETKURBANSLAUGHTERINGCONDITIONS = 10;

  private static final int LAYOUT_CARDVIEWPICKUPSTORE = 11;

  private static final int LAYOUT_CARDVIEWPICKUPSTOREMAP = 12;

  private static final int LAYOUT_COMPANYBASEDDSARECOMMENDATIONVIEW = 13;

  private static final int LAYOUT_CROSSRETENTIONLAYOUT = 14;

  private static final int LAYOUT_CUSTOMALERTDIALOGVIEW = 15;

  private static final int LAYOUT_CUSTOMFOODTAGLAYOUT = 16;

  private static final int LAYOUT_DIALOGCONFIRMLOCATION = 17;

  private static final int LAYOUT_DIALOGFOODMINIMUMORDERAMOUNT = 18;

  private static final int LAYOUT_DIALOGLOCATIONPERMISSION = 19;

  private static final int LAYOUT_DIALOGLOCATIONPERMISSIONFOOD = 20;

  private static final int LAYOUT_DIALOGMCCREGISTRATIONSUCCESS = 21;

  private static final int LAYOUT_DIALOGORDERDISCOUNTDETAIL = 22;

  private static final int LAYOUT_DIALOGPOPUPBANNER = 23;

  private static final int LAYOUT_DIALOGUNAVAILABLEITEMS = 24;

  private static final int LAYOUT_FRAGMENTACCOUNT = 25;

  private static final int LAYOUT_FRAGMENTACCOUNTLOGINHISTORY = 26;

  private static final int LAYOUT_FRAGMENTACTIVATEWALLETAGREEMENT = 27;

  private static final int LAYOUT_FRAGMENTACTIVELOTTERIES = 28;

  private static final int LAYOUT_FRAGMENTACTIVELOTTERYDETAIL = 29;

  private static final int LAYOUT_FRAGMENTADDCARD = 30;

  private static final int LAYOUT_FRAGMENTADDCREDITCARDTOWALLET = 31;

  private static final int LAYOUT_FRAGMENTADDLOCATIONFORM = 32;

  private static final int LAYOUT_FRAGMENTADDLOCATIONFORMANONYMOUS = 33;

  private static final int LAYOUT_FRAGMENTADDNEWINVOICEADDRESS = 34;

  private static final int LAYOUT_FRAGMENTADDRESSFORM = 35;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 36;

  private static final int LAYOUT_FRAGMENTAGREEMENTTEXT = 37;

  private static final int LAYOUT_FRAGMENTAILOADING = 38;

  private static final int LAYOUT_FRAGMENTAIONBOARDING = 39;

  private static final int LAYOUT_FRAGMENTAIRECIPEDETAIL = 40;

  private static final int LAYOUT_FRAGMENTAIRESULTS = 41;

  private static final int LAYOUT_FRAGMENTAISEARCH = 42;

  private static final int LAYOUT_FRAGMENTALLSTORESLIST = 43;

  private static final int LAYOUT_FRAGMENTANONYMOUSLOTTERYSEARCHRESULT = 44;

  private static final int LAYOUT_FRAGMENTAUTHENTICATION = 45;

  private static final int LAYOUT_FRAGMENTBAGINFO = 46;

  private static final int LAYOUT_FRAGMENTBANNERGOOGLEMAP = 47;

  private static final int LAYOUT_FRAGMENTBANNERHUAWEIMAP = 48;

  private static final int LAYOUT_FRAGMENTBANNERIMAGE = 49;

  private static final int LAYOUT_FRAGMENTBARCODESCANNER = 50;

  /**
   * Public, static and mutable, so a single array is shared by every mapper. 414 is only the
   * starting capacity, and SparseIntArray grows past it. SparseIntArray is not synchronized, so
   * any concurrent writes and reads need outside coordination.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(414);

  // Creates the binding for the internal layout ids 1 to 50 once the view's tag has been checked.
  public static ViewDataBinding bindLayoutByTag(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Precondition: view is the root of a layout inflated through data binding, and layoutId is
    // one of the constants above. Every case checks the tag before it maps any view, so a wrong
    // tag never leaves a partly built binding.
    switch (layoutId) {
      case  LAYOUT_ACCOUNTBUTTON: {
        // The literal is on the left, so a null tag compares false instead of throwing a
        // NullPointerException, and a view without a tag reaches the IllegalArgumentException
        // below. The match is exact, so the folder prefix and the _0 suffix must both agree.
        if ("layout/account_button_0".equals(tag)) {
          Object viewsWithIds = AccountButtonBinding.sViewsWithIds;
          // The count is the length of the returned array. Here 9 gives slots 0 to 8, and every
          // index read below must stay under it. Slot 0 is always the root of the layout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, AccountButtonBinding.sViewsWithIds);
          // Each cast runs when its line executes. If the element at an index changes type in the
          // layout, binding fails here with a ClassCastException instead of at first use.
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          ImageView view1 = (ImageView) bindings[2];
          MaterialTextView view2 = (MaterialTextView) bindings[3];
          RelativeLayout layout1 = (RelativeLayout) bindings[1];
          AppCompatImageView view3 = (AppCompatImageView) bindings[8];
          MaterialTextView view4 = (MaterialTextView) bindings[6];
          MaterialTextView view5 = (MaterialTextView) bindings[5];
          LinearLayout layout2 = (LinearLayout) bindings[4];
          MaterialTextView view6 = (MaterialTextView) bindings[7];
          // Constructor arguments follow the binding class's parameter order, not the slot order.
          // For example, view4, view5 and view6 come from slots 6, 5 and 7.
          AccountButtonBinding binding = new AccountButtonBinding(view, view1, layout, component, view4, view5, view6);
          // -1L sets all 64 dirty bits, so the first evaluation treats every bound expression as
          // changed.
          binding.mDirtyFlags = -1L;
          // Clears the marker tag from the root once the views have been mapped. Keep it before
          // setRootTag, which also writes to the root view's tags.
          binding.rootLayout.setTag(null);
          // Registers this binding on the root view so the binding can later be found from the
          // view.
          binding.setRootTag(view);
          // Runs last so that the first pass sees a fully built binding with every field already
          // set.
          binding.invalidateAll();
          return binding;
        }
        // Reached when the tag is null or names another layout or resource folder. The received
        // tag goes into the exception so the mismatch can be seen.
        throw new IllegalArgumentException(a_2.m(tag, "The tag for account_button is invalid. Received: "));
      }
      case  LAYOUT_ACCOUNTNOTIFICATIONSETTINGS: {
        if ("layout/account_notification_settings_0".equals(tag)) {
          // This binding is built from the root view and the component alone, and no view array is
          // read for it in this method. The other cases that return a constructor call directly
          // follow the same pattern.
          return new AccountNotificationSettingsBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for account_notification_settings is invalid. Received: "));
      }
      case  LAYOUT_ACCOUNTPERSONALDETAILS: {
        if ("layout/account_personal_details_0".equals(tag)) {
          return new AccountPersonalDetailsBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for account_personal_details is invalid. Received: "));
      }
      case  LAYOUT_ACCOUNTPOINTS: {
        if ("layout/account_points_0".equals(tag)) {
          return new AccountPointsBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for account_points is invalid. Received: "));
      }
      case  LAYOUT_ACCOUNTSETTINGS: {
        if ("layout/account_settings_0".equals(tag)) {
          return new AccountSettingsBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for account_settings is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for activity_webview is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETDIALOGATTRIBUTEDETAIL: {
        if ("layout/bottom_sheet_dialog_attribute_detail_0".equals(tag)) {
          return new BottomSheetDialogAttributeDetailBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for bottom_sheet_dialog_attribute_detail is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTSTARDISCOUNT: {
        if ("layout/bottom_sheet_dialog_fragment_star_discount_0".equals(tag)) {
          return new BottomSheetDialogFragmentStarDiscountBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for bottom_sheet_dialog_fragment_star_discount is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETDIALOGSURVEY: {
        if ("layout/bottom_sheet_dialog_survey_0".equals(tag)) {
          return new BottomSheetDialogSurveyBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for bottom_sheet_dialog_survey is invalid. Received: "));
      }
      case  LAYOUT_BOTTOMSHEETKURBANSLAUGHTERINGCONDITIONS: {
        if ("layout/bottom_sheet_kurban_slaughtering_conditions_0".equals(tag)) {
          Object viewsWithIds = BottomSheetKurbanSlaughteringConditionsBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, BottomSheetKurbanSlaughteringConditionsBinding.sViewsWithIds);
          MaterialButton button = (MaterialButton) bindings[3];
          View view1 = (View) bindings[2];
          WebView view2 = (WebView) bindings[1];
          BottomSheetKurbanSlaughteringConditionsBinding binding = new BottomSheetKurbanSlaughteringConditionsBinding(component, view, button, view1, view2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for bottom_sheet_kurban_slaughtering_conditions is invalid. Received: "));
      }
      case  LAYOUT_CARDVIEWPICKUPSTORE: {
        if ("layout/card_view_pick_up_store_0".equals(tag)) {
          return new CardViewPickUpStoreBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for card_view_pick_up_store is invalid. Received: "));
      }
      case  LAYOUT_CARDVIEWPICKUPSTOREMAP: {
        if ("layout/card_view_pick_up_store_map_0".equals(tag)) {
          return new CardViewPickUpStoreMapBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for card_view_pick_up_store_map is invalid. Received: "));
      }
      case  LAYOUT_COMPANYBASEDDSARECOMMENDATIONVIEW: {
        if ("layout/company_based_dsa_recommendation_view_0".equals(tag)) {
          Object viewsWithIds = CompanyBasedDsaRecommendationViewBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, CompanyBasedDsaRecommendationViewBinding.sViewsWithIds);
          LinearLayout layout = (LinearLayout) bindings[3];
          RecyclerView view1 = (RecyclerView) bindings[4];
          LinearLayout layout1 = (LinearLayout) bindings[5];
          ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
          Barrier barrier = (Barrier) bindings[2];
          MaterialTextView view2 = (MaterialTextView) bindings[1];
          CompanyBasedDsaRecommendationViewBinding binding = new CompanyBasedDsaRecommendationViewBinding(view, layout2, component, view1, view2);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for company_based_dsa_recommendation_view is invalid. Received: "));
      }
      case  LAYOUT_CROSSRETENTIONLAYOUT: {
        if ("layout/cross_retention_layout_0".equals(tag)) {
          return new CrossRetentionLayoutBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for cross_retention_layout is invalid. Received: "));
      }
      case  LAYOUT_CUSTOMALERTDIALOGVIEW: {
        if ("layout/custom_alert_dialog_view_0".equals(tag)) {
          Object viewsWithIds = CustomAlertDialogViewBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, CustomAlertDialogViewBinding.sViewsWithIds);
          LinearLayout layout = (LinearLayout) bindings[5];
          AppCompatImageView view1 = (AppCompatImageView) bindings[1];
          LinearLayout layout1 = (LinearLayout) bindings[0];
          ImageView view2 = (ImageView) bindings[2];
          MaterialTextView view3 = (MaterialTextView) bindings[6];
          MaterialTextView view4 = (MaterialTextView) bindings[7];
          AppCompatTextView view5 = (AppCompatTextView) bindings[4];
          AppCompatTextView view6 = (AppCompatTextView) bindings[3];
          CustomAlertDialogViewBinding binding = new CustomAlertDialogViewBinding(component, view, layout, view1, layout1, view2, view3, view4, view5, view6);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for custom_alert_dialog_view is invalid. Received: "));
      }
      case  LAYOUT_CUSTOMFOODTAGLAYOUT: {
        if ("layout/custom_food_tag_layout_0".equals(tag)) {
          Object viewsWithIds = CustomFoodTagLayoutBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, CustomFoodTagLayoutBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          AppCompatImageView view1 = (AppCompatImageView) bindings[1];
          TextView view2 = (TextView) bindings[2];
          CustomFoodTagLayoutBinding binding = new CustomFoodTagLayoutBinding(component, view, layout, view1, view2);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for custom_food_tag_layout is invalid. Received: "));
      }
      case  LAYOUT_DIALOGCONFIRMLOCATION: {
        if ("layout/dialog_confirm_location_0".equals(tag)) {
          return new DialogConfirmLocationBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_confirm_location is invalid. Received: "));
      }
      case  LAYOUT_DIALOGFOODMINIMUMORDERAMOUNT: {
        if ("layout/dialog_food_minimum_order_amount_0".equals(tag)) {
          return new DialogFoodMinimumOrderAmountBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_food_minimum_order_amount is invalid. Received: "));
      }
      case  LAYOUT_DIALOGLOCATIONPERMISSION: {
        if ("layout/dialog_location_permission_0".equals(tag)) {
          return new DialogLocationPermissionBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_location_permission is invalid. Received: "));
      }
      case  LAYOUT_DIALOGLOCATIONPERMISSIONFOOD: {
        if ("layout/dialog_location_permission_food_0".equals(tag)) {
          return new DialogLocationPermissionFoodBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_location_permission_food is invalid. Received: "));
      }
      case  LAYOUT_DIALOGMCCREGISTRATIONSUCCESS: {
        if ("layout/dialog_mcc_registration_success_0".equals(tag)) {
          Object viewsWithIds = DialogMccRegistrationSuccessBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, DialogMccRegistrationSuccessBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          ImageView view1 = (ImageView) bindings[1];
          DialogMccRegistrationSuccessBinding binding = new DialogMccRegistrationSuccessBinding(component, view, layout);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_mcc_registration_success is invalid. Received: "));
      }
      case  LAYOUT_DIALOGORDERDISCOUNTDETAIL: {
        if ("layout/dialog_order_discount_detail_0".equals(tag)) {
          return new DialogOrderDiscountDetailBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_order_discount_detail is invalid. Received: "));
      }
      case  LAYOUT_DIALOGPOPUPBANNER: {
        if ("layout/dialog_pop_up_banner_0".equals(tag)) {
          Object viewsWithIds = DialogPopUpBannerBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, DialogPopUpBannerBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          ImageView view1 = (ImageView) bindings[1];
          ImageView view2 = (ImageView) bindings[2];
          DialogPopUpBannerBinding binding = new DialogPopUpBannerBinding(component, view, layout, view1, view2);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_pop_up_banner is invalid. Received: "));
      }
      case  LAYOUT_DIALOGUNAVAILABLEITEMS: {
        if ("layout/dialog_unavailable_items_0".equals(tag)) {
          Object viewsWithIds = DialogUnavailableItemsBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, DialogUnavailableItemsBinding.sViewsWithIds);
          MaterialButton button = (MaterialButton) bindings[9];
          MaterialButton button1 = (MaterialButton) bindings[10];
          MaterialButton button2 = (MaterialButton) bindings[8];
          CardView view1 = (CardView) bindings[0];
          ConstraintLayout layout = (ConstraintLayout) bindings[6];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[7];
          RecyclerView view2 = (RecyclerView) bindings[4];
          MaterialTextView view3 = (MaterialTextView) bindings[2];
          MaterialTextView view4 = (MaterialTextView) bindings[3];
          MaterialTextView view5 = (MaterialTextView) bindings[5];
          MaterialTextView view6 = (MaterialTextView) bindings[1];
          DialogUnavailableItemsBinding binding = new DialogUnavailableItemsBinding(component, view, button, button1, button2, view1, layout1, view2, view3, view4,
              view5, view6);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for dialog_unavailable_items is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_account is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTACCOUNTLOGINHISTORY: {
        if ("layout/fragment_account_login_history_0".equals(tag)) {
          Object viewsWithIds = FragmentAccountLoginHistoryBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentAccountLoginHistoryBinding.sViewsWithIds);
          MaterialTextView view1 = (MaterialTextView) bindings[2];
          ConstraintLayout layout = (ConstraintLayout) bindings[1];
          RecyclerView view2 = (RecyclerView) bindings[3];
          FragmentAccountLoginHistoryBinding binding = new FragmentAccountLoginHistoryBinding(component, view, view2);
          binding.mDirtyFlags = -1L;
          ((NestedScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_account_login_history is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTACTIVATEWALLETAGREEMENT: {
        if ("layout/fragment_activate_wallet_agreement_0".equals(tag)) {
          return new FragmentActivateWalletAgreementBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_activate_wallet_agreement is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTACTIVELOTTERIES: {
        if ("layout/fragment_active_lotteries_0".equals(tag)) {
          // There is no sViewsWithIds and the count is 1. The RecyclerView is the layout's root
          // and its only mapped view, so slot 0 holds it.
          RecyclerView view1 = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          FragmentActiveLotteriesBinding binding = new FragmentActiveLotteriesBinding(component, view, view1);
          binding.mDirtyFlags = -1L;
          // This field holds the root view, so clearing its tag is the same as clearing the root's
          // tag.
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_active_lotteries is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTACTIVELOTTERYDETAIL: {
        if ("layout/fragment_active_lottery_detail_0".equals(tag)) {
          Object viewsWithIds = FragmentActiveLotteryDetailBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, FragmentActiveLotteryDetailBinding.sViewsWithIds);
          MaterialButton button = (MaterialButton) bindings[7];
          ConstraintLayout layout = (ConstraintLayout) bindings[5];
          ImageView view1 = (ImageView) bindings[2];
          LinearLayout layout1 = (LinearLayout) bindings[1];
          NumberPickerButton button1 = (NumberPickerButton) bindings[8];
          TextView view2 = (TextView) bindings[6];
          View view3 = (View) bindings[4];
          WebView view4 = (WebView) bindings[3];
          FragmentActiveLotteryDetailBinding binding = new FragmentActiveLotteryDetailBinding(component, view, button, view1, button1, view2, view3, view4);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_active_lottery_detail is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDCARD: {
        if ("layout/fragment_add_card_0".equals(tag)) {
          return new FragmentAddCardBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_add_card is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDCREDITCARDTOWALLET: {
        if ("layout/fragment_add_credit_card_to_wallet_0".equals(tag)) {
          Object viewsWithIds = FragmentAddCreditCardToWalletBinding.sViewsWithIds;
          // 21 slots give indices 0 to 20, and the button at slot 20 is the highest one read. The
          // two MasterPass fields sit at slots 17 and 18.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 21, null, FragmentAddCreditCardToWalletBinding.sViewsWithIds);
          TextInputEditText text = (TextInputEditText) bindings[4];
          TextInputLayout layout = (TextInputLayout) bindings[3];
          MaterialCardView view1 = (MaterialCardView) bindings[1];
          AppCompatCheckBox box = (AppCompatCheckBox) bindings[15];
          TextInputEditText text1 = (TextInputEditText) bindings[8];
          TextInputLayout layout1 = (TextInputLayout) bindings[7];
          TextInputEditText text2 = (TextInputEditText) bindings[6];
          TextInputLayout layout2 = (TextInputLayout) bindings[5];
          TextInputEditText text3 = (TextInputEditText) bindings[14];
          TextInputLayout layout3 = (TextInputLayout) bindings[13];
          View view2 = (View) bindings[19];
          AutoCompleteTextView view3 = (AutoCompleteTextView) bindings[10];
          TextInputLayout layout4 = (TextInputLayout) bindings[9];
          AutoCompleteTextView view4 = (AutoCompleteTextView) bindings[12];
          TextInputLayout layout5 = (TextInputLayout) bindings[11];
          MasterPassEditText text4 = (MasterPassEditText) bindings[17];
          MasterPassEditText text5 = (MasterPassEditText) bindings[18];
          MaterialButton button = (MaterialButton) bindings[20];
          MaterialTextView view5 = (MaterialTextView) bindings[2];
          MaterialTextView view6 = (MaterialTextView) bindings[16];
          // Arguments follow the constructor's order. The MasterPass fields from slots 17 and 18
          // come before the text fields from slots 4, 8, 6 and 14.
          FragmentAddCreditCardToWalletBinding binding = new FragmentAddCreditCardToWalletBinding(view, view2, view3, view4, box, component, text4, text5, button, text, text1,
              text2, text3, layout3);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_add_credit_card_to_wallet is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDLOCATIONFORM: {
        if ("layout/fragment_add_location_form_0".equals(tag)) {
          Object viewsWithIds = FragmentAddLocationFormBinding.sViewsWithIds;
          // 30 slots give indices 0 to 29, and the button at slot 29 is the highest one read.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 30, null, FragmentAddLocationFormBinding.sViewsWithIds);
          TextInputEditText text = (TextInputEditText) bindings[20];
          TextInputLayout layout = (TextInputLayout) bindings[19];
          TextInputEditText text1 = (TextInputEditText) bindings[22];
          TextInputEditText text2 = (TextInputEditText) bindings[14];
          TextInputLayout layout1 = (TextInputLayout) bindings[13];
          AutoCompleteTextView view1 = (AutoCompleteTextView) bindings[6];
          TextInputLayout layout2 = (TextInputLayout) bindings[5];
          AutoCompleteTextView view2 = (AutoCompleteTextView) bindings[10];
          TextInputLayout layout3 = (TextInputLayout) bindings[9];
          View view3 = (View) bindings[28];
          TextInputEditText text3 = (TextInputEditText) bindings[18];
          TextInputLayout layout4 = (TextInputLayout) bindings[17];
          TextInputEditText text4 = (TextInputEditText) bindings[12];
          TextInputEditText text5 = (TextInputEditText) bindings[25];
          TextInputLayout layout5 = (TextInputLayout) bindings[24];
          TextInputEditText text6 = (TextInputEditText) bindings[16];
          TextInputLayout layout6 = (TextInputLayout) bindings[15];
          TextInputEditText text7 = (TextInputEditText) bindings[27];
          TextInputLayout layout7 = (TextInputLayout) bindings[26];
          FragmentContainerView view4 = (FragmentContainerView) bindings[2];
          MaterialButton button = (MaterialButton) bindings[29];
          ScrollView view5 = (ScrollView) bindings[1];
          TextInputLayout layout8 = (TextInputLayout) bindings[21];
          TextInputLayout layout9 = (TextInputLayout) bindings[11];
          AutoCompleteTextView view6 = (AutoCompleteTextView) bindings[8];
          TextInputLayout layout10 = (TextInputLayout) bindings[7];
          MaterialTextView view7 = (MaterialTextView) bindings[4];
          MaterialTextView view8 = (MaterialTextView) bindings[3];
          MaterialTextView view9 = (MaterialTextView) bindings[23];
          // The argument order is the constructor's, not the slot order. For example, text from
          // slot 20 comes before text2 from slot 14.
          FragmentAddLocationFormBinding binding = new FragmentAddLocationFormBinding(component, view, text, layout, text1, text2, layout1, view1, layout2, view2,
              view3, text3, layout4, text4, text5, layout5, text6, layout6, text7, layout7, button, view5,
              layout8, layout9, view6, view8);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_add_location_form is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDLOCATIONFORMANONYMOUS: {
        if ("layout/fragment_add_location_form_anonymous_0".equals(tag)) {
          Object viewsWithIds = FragmentAddLocationFormAnonymousBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 23, null, FragmentAddLocationFormAnonymousBinding.sViewsWithIds);
          MaterialButton button = (MaterialButton) bindings[22];
          MaterialCardView view1 = (MaterialCardView) bindings[5];
          View view2 = (View) bindings[21];
          TextInputEditText text = (TextInputEditText) bindings[17];
          TextInputEditText text1 = (TextInputEditText) bindings[13];
          TextInputEditText text2 = (TextInputEditText) bindings[19];
          TextInputEditText text3 = (TextInputEditText) bindings[15];
          Group group = (Group) bindings[2];
          AppCompatImageView view3 = (AppCompatImageView) bindings[6];
          MaterialTextView view4 = (MaterialTextView) bindings[9];
          MaterialCardView view5 = (MaterialCardView) bindings[4];
          ScrollView view6 = (ScrollView) bindings[1];
          TextInputLayout layout = (TextInputLayout) bindings[12];
          TextInputLayout layout1 = (TextInputLayout) bindings[16];
          TextInputLayout layout2 = (TextInputLayout) bindings[18];
          TextInputLayout layout3 = (TextInputLayout) bindings[14];
          MaterialTextView view7 = (MaterialTextView) bindings[8];
          MaterialTextView view8 = (MaterialTextView) bindings[3];
          MaterialTextView view9 = (MaterialTextView) bindings[7];
          MaterialTextView view10 = (MaterialTextView) bindings[20];
          MaterialTextView view11 = (MaterialTextView) bindings[10];
          MaterialTextView view12 = (MaterialTextView) bindings[11];
          FragmentAddLocationFormAnonymousBinding binding = new FragmentAddLocationFormAnonymousBinding(component, view, button, view1, view2, text, text1, text2, text3, group, view3,
              view4, view5, view7, view8, view9, view10, view11);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_add_location_form_anonymous is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDNEWINVOICEADDRESS: {
        if ("layout/fragment_add_new_invoice_address_0".equals(tag)) {
          Object viewsWithIds = FragmentAddNewInvoiceAddressBinding.sViewsWithIds;
          // 36 slots give indices 0 to 35, and the button at slot 35 is the highest one read.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 36, null, FragmentAddNewInvoiceAddressBinding.sViewsWithIds);
          AutoCompleteTextView view1 = (AutoCompleteTextView) bindings[21];
          AutoCompleteTextView view2 = (AutoCompleteTextView) bindings[25];
          AutoCompleteTextView view3 = (AutoCompleteTextView) bindings[23];
          TextInputLayout layout = (TextInputLayout) bindings[28];
          MaterialButton button = (MaterialButton) bindings[35];
          View view4 = (View) bindings[34];
          LinearLayout layout1 = (LinearLayout) bindings[5];
          LinearLayout layout2 = (LinearLayout) bindings[13];
          LinearLayout layout3 = (LinearLayout) bindings[8];
          NestedScrollView view5 = (NestedScrollView) bindings[1];
          TabItem item = (TabItem) bindings[4];
          TabItem item1 = (TabItem) bindings[3];
          TabLayout layout4 = (TabLayout) bindings[2];
          TextInputEditText text = (TextInputEditText) bindings[7];
          TextInputEditText text1 = (TextInputEditText) bindings[29];
          TextInputEditText text2 = (TextInputEditText) bindings[15];
          TextInputEditText text3 = (TextInputEditText) bindings[33];
          TextInputEditText text4 = (TextInputEditText) bindings[31];
          TextInputEditText text5 = (TextInputEditText) bindings[10];
          TextInputEditText text6 = (TextInputEditText) bindings[27];
          TextInputEditText text7 = (TextInputEditText) bindings[12];
          TextInputEditText text8 = (TextInputEditText) bindings[17];
          TextInputEditText text9 = (TextInputEditText) bindings[19];
          TextInputLayout layout5 = (TextInputLayout) bindings[20];
          TextInputLayout layout6 = (TextInputLayout) bindings[14];
          TextInputLayout layout7 = (TextInputLayout) bindings[24];
          TextInputLayout layout8 = (TextInputLayout) bindings[32];
          TextInputLayout layout9 = (TextInputLayout) bindings[30];
          TextInputLayout layout10 = (TextInputLayout) bindings[6];
          TextInputLayout layout11 = (TextInputLayout) bindings[9];
          TextInputLayout layout12 = (TextInputLayout) bindings[26];
          TextInputLayout layout13 = (TextInputLayout) bindings[11];
          TextInputLayout layout14 = (TextInputLayout) bindings[16];
          TextInputLayout layout15 = (TextInputLayout) bindings[22];
          TextInputLayout layout16 = (TextInputLayout) bindings[18];
          FragmentAddNewInvoiceAddressBinding binding = new FragmentAddNewInvoiceAddressBinding(component, view, view1, view2, view3, button, view4, layout2, layout3, layout4,
              text, text1, text2, text3, text4, text5, text6, text7, text8, text9, layout16);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_add_new_invoice_address is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDRESSFORM: {
        if ("layout/fragment_address_form_0".equals(tag)) {
          Object viewsWithIds = FragmentAddressFormBinding.sViewsWithIds;
          // 40 slots give indices 0 to 39, the largest array in this method. The button at slot 39
          // is the highest one read.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 40, null, FragmentAddressFormBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[5];
          TextInputEditText text = (TextInputEditText) bindings[8];
          MaterialButton button = (MaterialButton) bindings[39];
          TextInputEditText text1 = (TextInputEditText) bindings[33];
          TextInputLayout layout1 = (TextInputLayout) bindings[32];
          AutoCompleteTextView view1 = (AutoCompleteTextView) bindings[25];
          TextInputLayout layout2 = (TextInputLayout) bindings[24];
          ConstraintLayout layout3 = (ConstraintLayout) bindings[16];
          TextInputLayout layout4 = (TextInputLayout) bindings[17];
          TextInputEditText text2 = (TextInputEditText) bindings[18];
          TabItem item = (TabItem) bindings[3];
          AutoCompleteTextView view2 = (AutoCompleteTextView) bindings[29];
          TextInputLayout layout5 = (TextInputLayout) bindings[28];
          View view3 = (View) bindings[4];
          View view4 = (View) bindings[38];
          TextInputEditText text3 = (TextInputEditText) bindings[37];
          TextInputLayout layout6 = (TextInputLayout) bindings[36];
          TextInputEditText text4 = (TextInputEditText) bindings[31];
          TextInputEditText text5 = (TextInputEditText) bindings[35];
          TextInputLayout layout7 = (TextInputLayout) bindings[34];
          TextInputEditText text6 = (TextInputEditText) bindings[15];
          TextInputLayout layout8 = (TextInputLayout) bindings[14];
          TabLayout layout9 = (TabLayout) bindings[1];
          TextInputEditText text7 = (TextInputEditText) bindings[11];
          TextInputLayout layout10 = (TextInputLayout) bindings[10];
          ConstraintLayout layout11 = (ConstraintLayout) bindings[9];
          TabItem item1 = (TabItem) bindings[2];
          TextInputEditText text8 = (TextInputEditText) bindings[13];
          TextInputLayout layout12 = (TextInputLayout) bindings[12];
          TextInputEditText text9 = (TextInputEditText) bindings[22];
          TextInputLayout layout13 = (TextInputLayout) bindings[21];
          TextInputEditText text10 = (TextInputEditText) bindings[20];
          TextInputLayout layout14 = (TextInputLayout) bindings[19];
          TextInputLayout layout15 = (TextInputLayout) bindings[7];
          TextInputLayout layout16 = (TextInputLayout) bindings[30];
          MaterialTextView view5 = (MaterialTextView) bindings[23];
          MaterialTextView view6 = (MaterialTextView) bindings[6];
          AutoCompleteTextView view7 = (AutoCompleteTextView) bindings[27];
          TextInputLayout layout17 = (TextInputLayout) bindings[26];
          FragmentAddressFormBinding binding = new FragmentAddressFormBinding(component, view, text, button, text1, view1, layout3, text2, view2, view3,
              view4, text3, text4, text5, text6, layout9, text7, layout11, text8, text9, text10, view7);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_address_form is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTADDRESSLIST: {
        if ("layout/fragment_address_list_0".equals(tag)) {
          Object viewsWithIds = FragmentAddressListBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, FragmentAddressListBinding.sViewsWithIds);
          TabLayout layout = (TabLayout) bindings[1];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
          TabItem item = (TabItem) bindings[2];
          View view1 = (View) bindings[5];
          TabItem item1 = (TabItem) bindings[3];
          TextView view2 = (TextView) bindings[6];
          ViewPager2 pager = (ViewPager2) bindings[4];
          FragmentAddressListBinding binding = new FragmentAddressListBinding(component, view, layout, layout1, view1, view2, pager);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_address_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTAGREEMENTTEXT: {
        if ("layout/fragment_agreement_text_0".equals(tag)) {
          Object viewsWithIds = FragmentAgreementTextBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentAgreementTextBinding.sViewsWithIds);
          MaterialButton button = (MaterialButton) bindings[3];
          View view1 = (View) bindings[2];
          WebView view2 = (WebView) bindings[1];
          FragmentAgreementTextBinding binding = new FragmentAgreementTextBinding(component, view, button, view1, view2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_agreement_text is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTAILOADING: {
        if ("layout/fragment_ai_loading_0".equals(tag)) {
          Object viewsWithIds = FragmentAiLoadingBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, FragmentAiLoadingBinding.sViewsWithIds);
          LottieAnimationView view1 = (LottieAnimationView) bindings[2];
          AppCompatTextView view2 = (AppCompatTextView) bindings[1];
          FragmentAiLoadingBinding binding = new FragmentAiLoadingBinding(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_ai_loading is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTAIONBOARDING: {
        if ("layout/fragment_ai_onboarding_0".equals(tag)) {
          Object viewsWithIds = FragmentAiOnboardingBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, FragmentAiOnboardingBinding.sViewsWithIds);
          MaterialButton button = (MaterialButton) bindings[5];
          ConstraintLayout layout = (ConstraintLayout) bindings[3];
          AppCompatImageView view1 = (AppCompatImageView) bindings[4];
          CircleIndicator indicator = (CircleIndicator) bindings[6];
          MaterialTextView view2 = (MaterialTextView) bindings[1];
          ViewPager pager = (ViewPager) bindings[2];
          FragmentAiOnboardingBinding binding = new FragmentAiOnboardingBinding(component, view, button, view1, indicator, view2, pager);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_ai_onboarding is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTAIRECIPEDETAIL: {
        if ("layout/fragment_ai_recipe_detail_0".equals(tag)) {
          Object viewsWithIds = FragmentAiRecipeDetailBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, FragmentAiRecipeDetailBinding.sViewsWithIds);
          InformationView view1 = (InformationView) bindings[1];
          AppCompatTextView view2 = (AppCompatTextView) bindings[3];
          AppCompatTextView view3 = (AppCompatTextView) bindings[2];
          AppCompatTextView view4 = (AppCompatTextView) bindings[5];
          AppCompatTextView view5 = (AppCompatTextView) bindings[4];
          FragmentAiRecipeDetailBinding binding = new FragmentAiRecipeDetailBinding(component, view, view2, view4);
          binding.mDirtyFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_ai_recipe_detail is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTAIRESULTS: {
        if ("layout/fragment_ai_results_0".equals(tag)) {
          return new FragmentAiResultsBinding(view, component);
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_ai_results is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTAISEARCH: {
        if ("layout/fragment_ai_search_0".equals(tag)) {
          Object viewsWithIds = FragmentAiSearchBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, FragmentAiSearchBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) bindings[1];
          AppCompatImageView view2 = (AppCompatImageView) bindings[8];
          LottieAnimationView view3 = (LottieAnimationView) bindings[4];
          TextInputEditText text = (TextInputEditText) bindings[7];
          TextInputLayout layout = (TextInputLayout) bindings[6];
          AppCompatTextView view4 = (AppCompatTextView) bindings[3];
          AppCompatTextView view5 = (AppCompatTextView) bindings[2];
          View view6 = (View) bindings[5];
          FragmentAiSearchBinding binding = new FragmentAiSearchBinding(component, view, view2, text, view6);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_ai_search is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTALLSTORESLIST: {
        if ("layout/fragment_all_stores_list_0".equals(tag)) {
          Object viewsWithIds = FragmentAllStoresListBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, FragmentAllStoresListBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[7];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[2];
          AppCompatImageView view1 = (AppCompatImageView) bindings[8];
          AppCompatImageView view2 = (AppCompatImageView) bindings[3];
          MaterialButton button = (MaterialButton) bindings[6];
          MaterialTextView view3 = (MaterialTextView) bindings[9];
          MaterialTextView view4 = (MaterialTextView) bindings[5];
          MaterialTextView view5 = (MaterialTextView) bindings[4];
          RecyclerView view6 = (RecyclerView) bindings[10];
          TextView view7 = (TextView) bindings[1];
          FragmentAllStoresListBinding binding = new FragmentAllStoresListBinding(component, view, layout, layout1, button, view3, view6, view7);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_all_stores_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTANONYMOUSLOTTERYSEARCHRESULT: {
        if ("layout/fragment_anonymous_lottery_search_result_0".equals(tag)) {
          Object viewsWithIds = FragmentAnonymousLotterySearchResultBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, FragmentAnonymousLotterySearchResultBinding.sViewsWithIds);
          MaterialButton button = (MaterialButton) bindings[5];
          ConstraintLayout layout = (ConstraintLayout) bindings[3];
          View view1 = (View) bindings[4];
          RecyclerView view2 = (RecyclerView) bindings[2];
          TextView view3 = (TextView) bindings[1];
          FragmentAnonymousLotterySearchResultBinding binding = new FragmentAnonymousLotterySearchResultBinding(component, view, button, view1, view2, view3);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_anonymous_lottery_search_result is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTAUTHENTICATION: {
        if ("layout/fragment_authentication_0".equals(tag)) {
          // As with the lottery list, the WebView is the root and the only mapped view, so a count
          // of 1 and slot 0 are enough.
          WebView view1 = (WebView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          FragmentAuthenticationBinding binding = new FragmentAuthenticationBinding(component, view, view1);
          binding.mDirtyFlags = -1L;
          // The field holds the root, so this clears the root's marker tag before the binding
          // registers itself on it.
          binding.webView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_authentication is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTBAGINFO: {
        // Two resource variants share this one internal id, and only the tag tells them apart, by
        // its folder prefix. The sw600dp tag is tested first. A tag that matches neither this one
        // nor the plain tag below ends in the throw.
        if ("layout-sw600dp/fragment_bag_info_0".equals(tag)) {
          Object includes = FragmentBagInfoSw600dpBinding.sIncludes;
          // Because sIncludes is passed along with sViewsWithIds, slots 1 and 2 come back as
          // binding objects for the included layouts rather than as plain views. The count of 13
          // gives slots 0 to 12, and slot 12 is the highest one read.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, FragmentBagInfoSw600dpBinding.sIncludes, FragmentBagInfoSw600dpBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[9];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[3];
          ConstraintLayout layout2 = (ConstraintLayout) bindings[6];
          // In the sw600dp file the first included layout sits at slot 2 and the second at slot 1.
          // The default branch below has them the other way round, so copying one branch into the
          // other would hand each include to the wrong constructor parameter.
          BagInfoSubBindingOne subBindingOne = (BagInfoSubBindingOne) bindings[2];
          ImageView view1 = (ImageView) bindings[10];
          TextView view2 = (TextView) bindings[12];
          TextView view3 = (TextView) bindings[11];
          TextView view4 = (TextView) bindings[5];
          TextView view5 = (TextView) bindings[4];
          TextView view6 = (TextView) bindings[8];
          TextView view7 = (TextView) bindings[7];
          BagInfoSubBindingTwo subBindingTwo = (BagInfoSubBindingTwo) bindings[1];
          FragmentBagInfoSw600dpBinding binding = new FragmentBagInfoSw600dpBinding(component, view, layout1, layout2, subBindingOne, view4, view5, view6, view7, subBindingTwo);
          binding.mDirtyFlags = -1L;
          // Registers the included binding as contained in this one, so its pending updates run
          // when the parent's do. Both includes are linked before invalidateAll, so the first full
          // pass reaches them as well.
          binding.setContainedBinding(binding.firstIncludedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setContainedBinding(binding.secondIncludedBinding);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // This is the tag for the default layout folder. It is tested only after the sw600dp tag
        // did not match.
        if ("layout/fragment_bag_info_0".equals(tag)) {
          Object includes = FragmentBagInfoBinding.sIncludes;
          // This is the same 13-slot mapping as the sw600dp branch, but it uses this class's own
          // sIncludes and sViewsWithIds. The two layout files list their includes in a different
          // order, so the sw600dp tables cannot be reused here.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, FragmentBagInfoBinding.sIncludes, FragmentBagInfoBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[9];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[3];
          ConstraintLayout layout2 = (ConstraintLayout) bindings[6];
          // Here the first include is at slot 1 and the second at slot 2, the reverse of the
          // sw600dp branch above. Keep each branch's indices tied to its own layout file.
          BagInfoSubBindingOne subBindingOne = (BagInfoSubBindingOne) bindings[1];
          ImageView view1 = (ImageView) bindings[10];
          TextView view2 = (TextView) bindings[12];
          TextView view3 = (TextView) bindings[11];
          TextView view4 = (TextView) bindings[5];
          TextView view5 = (TextView) bindings[4];
          TextView view6 = (TextView) bindings[8];
          TextView view7 = (TextView) bindings[7];
          BagInfoSubBindingTwo subBindingTwo = (BagInfoSubBindingTwo) bindings[2];
          FragmentBagInfoBinding binding = new FragmentBagInfoBinding(component, view, layout1, layout2, subBindingOne, view4, view5, view6, view7, subBindingTwo);
          binding.mDirtyFlags = -1L;
          // Links the first include to this binding before the first full pass. The second include
          // is linked in the same way two lines below.
          binding.setContainedBinding(binding.firstIncludedBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setContainedBinding(binding.secondIncludedBinding);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // Reached when the tag is null or comes from a folder other than the two tested above.
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_bag_info is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTBANNERGOOGLEMAP: {
        if ("layout/fragment_banner_google_map_0".equals(tag)) {
          Object viewsWithIds = FragmentBannerGoogleMapBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, FragmentBannerGoogleMapBinding.sViewsWithIds);
          MaterialTextView view1 = (MaterialTextView) bindings[4];
          AppCompatImageView view2 = (AppCompatImageView) bindings[5];
          MapView view3 = (MapView) bindings[1];
          MaterialTextView view4 = (MaterialTextView) bindings[3];
          CardView view5 = (CardView) bindings[2];
          FragmentBannerGoogleMapBinding binding = new FragmentBannerGoogleMapBinding(component, view, view1, view2, view3, view4, view5);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_banner_google_map is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTBANNERHUAWEIMAP: {
        if ("layout/fragment_banner_huawei_map_0".equals(tag)) {
          Object viewsWithIds = FragmentBannerHuaweiMapBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, FragmentBannerHuaweiMapBinding.sViewsWithIds);
          MaterialTextView view1 = (MaterialTextView) bindings[4];
          AppCompatImageView view2 = (AppCompatImageView) bindings[5];
          // The fully qualified name is needed because MapView is already imported from the Google
          // Maps package, and both classes share the simple name.
          com.huawei.hms.maps.MapView view3 = (com.huawei.hms.maps.MapView) bindings[1];
          MaterialTextView view4 = (MaterialTextView) bindings[3];
          CardView view5 = (CardView) bindings[2];
          FragmentBannerHuaweiMapBinding binding = new FragmentBannerHuaweiMapBinding(component, view, view1, view2, view3, view4, view5);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_banner_huawei_map is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTBANNERIMAGE: {
        if ("layout/fragment_banner_image_0".equals(tag)) {
          Object viewsWithIds = FragmentBannerImageBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FragmentBannerImageBinding.sViewsWithIds);
          MaterialCardView view1 = (MaterialCardView) bindings[0];
          ImageView view2 = (ImageView) bindings[1];
          FragmentBannerImageBinding binding = new FragmentBannerImageBinding(component, view, view1, view2);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_banner_image is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTBARCODESCANNER: {
        if ("layout/fragment_barcode_scanner_0".equals(tag)) {
          Object viewsWithIds = FragmentBarcodeScannerBinding.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, FragmentBarcodeScannerBinding.sViewsWithIds);
          DecoratedBarcodeView view1 = (DecoratedBarcodeView) bindings[1];
          ImageView view2 = (ImageView) bindings[2];
          ImageView view3 = (ImageView) bindings[3];
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          TextView view4 = (TextView) bindings[4];
          FragmentBarcodeScannerBinding binding = new FragmentBarcodeScannerBinding(component, view, view1, view2, view3, layout);
          // As in every case, all dirty bits are set before the root is cleared and registered,
          // and invalidateAll runs last.
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.m(tag, "The tag for fragment_barcode_scanner is invalid. Received: "));
      }
    }
    // Any id outside 1 to 50, for example 0 or 51, matches no case. It returns null rather than
    // throwing, so the caller has to read null as "not a layout of this range".
    return null;
  }

    /**
     * Maps layout indices to their binding classes. The method below covers indices 51 to 100, and any
     * other index gets null from it.
     */
    // Creates the binding for layout indices 51 to 100 after checking the view's tag.
    public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutIndex,
            Object tag) {
        // Each case first checks that the root's tag names the layout file expected for that
        // index. The casts after mapBindings rely on a slot order fixed by that layout, so a view
        // from any other layout must be rejected before them.
        switch (layoutIndex) {
            case 51:
                {
                    // The literal sits on the left so a null tag compares false and is reported
                    // through the exception, rather than causing a NullPointerException here.
                    if (!"layout/fragment_base_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_base is invalid. Received: ");
                        // A wrong or missing tag fails here, before anything is mapped or
                        // constructed.
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBaseBinding.sViewsWithIds;
                    // Two slots: 0 is the FrameLayout container and 1 is the ViewStub. There are
                    // no includes, so null goes in the includes position.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentBaseBinding.sViewsWithIds);
                    FrameLayout layout = (FrameLayout) bindings[0];
                    ViewStub stub = (ViewStub) bindings[1];
                    // The stub is wrapped so its later inflation can be tracked. The binding holds
                    // the proxy, not the raw stub.
                    ViewStubProxy proxy = new ViewStubProxy(stub);
                    FragmentBaseBinding binding = new FragmentBaseBinding(component, view, layout, proxy);
                    // Sets every dirty bit, so no expression counts as already bound.
                    // invalidateAll at the end then asks for the rebind.
                    binding.mDirtyFlags = -1L;
                    // The container carried a tag only so mapBindings could find it. Clearing it
                    // leaves the view's tag unused once mapping is done.
                    binding.container.setTag(null);
                    // Makes this binding the parent of whatever the stub inflates later, so that
                    // content is bound under it.
                    binding.contentStub.setContainingBinding(binding);
                    // Stores this binding on the root view so it can be found again from that
                    // view. It is done after all fields and links are in place.
                    binding.setRootTag(view);
                    // Requests the first full rebind. It comes last in every case so fields, links
                    // and tags are already set when it runs.
                    binding.invalidateAll();
                    return binding;
                }
            case 52:
                {
                    if (!"layout/fragment_base_action_bar_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_base_action_bar is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentBaseActionBarBinding.sIncludes;
                    // Three slots. Passing the includes table makes slot 1 the toolbar include's
                    // binding object instead of a plain view.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3,
                            FragmentBaseActionBarBinding.sIncludes, FragmentBaseActionBarBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    ViewStub stub = (ViewStub) bindings[2];
                    ViewStubProxy proxy = new ViewStubProxy(stub);
                    // Slot 1 is the toolbar binding and slot 2 is the stub. The constructor takes
                    // the proxy before the toolbar.
                    ToolbarContentBinding toolbar = (ToolbarContentBinding) bindings[1];
                    FragmentBaseActionBarBinding binding = new FragmentBaseActionBarBinding(component, view, layout,
                            proxy, toolbar);
                    binding.mDirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.contentStub.setContainingBinding(binding);
                    // Registers the toolbar binding as a child of this one so it is rebound along
                    // with it.
                    binding.setContainedBinding(binding.toolbar);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 53:
                if (!"layout/fragment_base_otp_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_base_otp is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // For this index the binding is built from the view and component alone. No slot
                // array is prepared in this method, and the only check made here is the tag.
                return new FragmentBaseOtpBinding(view, component);
            case 54:
                if (!"layout/fragment_bottom_sheet_agreement_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_bottom_sheet_agreement is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetAgreementBinding(view, component);
            case 55:
                if (!"layout/fragment_bottom_sheet_alternative_choice_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_alternative_choice is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetAlternativeChoiceBinding(view, component);
            case 56:
                if (!"layout/fragment_bottom_sheet_alternative_restaurants_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_alternative_restaurants is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetAlternativeRestaurantsBinding(view, component);
            case 57:
                if (!"layout/fragment_bottom_sheet_base_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_bottom_sheet_base is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetBaseBinding(view, component);
            case 58:
                if (!"layout/fragment_bottom_sheet_cancel_reason_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_cancel_reason is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetCancelReasonBinding(view, component);
            case 59:
                if (!"layout/fragment_bottom_sheet_card_not_linked_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_card_not_linked is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetCardNotLinkedBinding(view, component);
            case 60:
                if (!"layout/fragment_bottom_sheet_checkout_discount_info_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_checkout_discount_info is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetCheckoutDiscountInfoBinding(view, component);
            case 61:
                if (!"layout/fragment_bottom_sheet_cheque_detail_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_cheque_detail is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetChequeDetailBinding(view, component);
            case 62:
                if (!"layout/fragment_bottom_sheet_comment_posting_criteria_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_comment_posting_criteria is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetCommentPostingCriteriaBinding(view, component);
            case 63:
                if (!"layout/fragment_bottom_sheet_complete_registration_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_complete_registration is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetCompleteRegistrationBinding(view, component);
            case 64:
                if (!"layout/fragment_bottom_sheet_confirm_donation_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_confirm_donation is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetConfirmDonationBinding(view, component);
            case 65:
                {
                    if (!"layout/fragment_bottom_sheet_delete_confirmation_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_delete_confirmation is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetDeleteConfirmationBinding.sViewsWithIds;
                    // Five slots: the root LinearLayout at 0, the two texts at 1 and 2, and the
                    // buttons at 3 and 4. The constructor takes slot 4 before slot 3.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                            FragmentBottomSheetDeleteConfirmationBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[4];
                    MaterialButton button1 = (MaterialButton) bindings[3];
                    LinearLayout layout = (LinearLayout) bindings[0];
                    MaterialTextView view1 = (MaterialTextView) bindings[1];
                    MaterialTextView view2 = (MaterialTextView) bindings[2];
                    FragmentBottomSheetDeleteConfirmationBinding binding =
                            new FragmentBottomSheetDeleteConfirmationBinding(component, view, button, button1, layout,
                                    view1, view2);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 66:
                if (!"layout/fragment_bottom_sheet_delete_requested_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_delete_requested is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetDeleteRequestedBinding(view, component);
            case 67:
                if (!"layout/fragment_bottom_sheet_delivery_fee_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_delivery_fee is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetDeliveryFeeBinding(view, component);
            case 68:
                if (!"layout/fragment_bottom_sheet_delivery_preferences_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_delivery_preferences is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetDeliveryPreferencesBinding(view, component);
            case 69:
                {
                    if (!"layout/fragment_bottom_sheet_digital_shopping_code_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_digital_shopping_code is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentBottomSheetDigitalShoppingCodeBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3,
                            FragmentBottomSheetDigitalShoppingCodeBinding.sIncludes,
                            FragmentBottomSheetDigitalShoppingCodeBinding.sViewsWithIds);
                    // Slot 1 is cast to a binding type, not a View, because the includes table was
                    // passed to mapBindings.
                    DigitalShoppingCodeContentBinding content = (DigitalShoppingCodeContentBinding) bindings[1];
                    LinearLayout layout = (LinearLayout) bindings[0];
                    TextView view1 = (TextView) bindings[2];
                    FragmentBottomSheetDigitalShoppingCodeBinding binding =
                            new FragmentBottomSheetDigitalShoppingCodeBinding(component, view, content, layout);
                    binding.mDirtyFlags = -1L;
                    // Registers the included shopping-code content as a child so it rebinds with
                    // this binding.
                    binding.setContainedBinding(binding.shoppingCodeContent);
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 70:
                if (!"layout/fragment_bottom_sheet_eta_queue_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_bottom_sheet_eta_queue is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetEtaQueueBinding(view, component);
            case 71:
                if (!"layout/fragment_bottom_sheet_finalized_lottery_detail_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_finalized_lottery_detail is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetFinalizedLotteryDetailBinding(view, component);
            case 72:
                if (!"layout/fragment_bottom_sheet_food_badge_info_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_food_badge_info is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetFoodBadgeInfoBinding(view, component);
            case 73:
                {
                    if (!"layout/fragment_bottom_sheet_language_selection_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_language_selection is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetLanguageSelectionBinding.sViewsWithIds;
                    // Five slots with the root LinearLayout at 0. The constructor takes the
                    // buttons as slot 3 then slot 4, and the radio buttons as slot 2 then slot 1.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                            FragmentBottomSheetLanguageSelectionBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[3];
                    MaterialButton button1 = (MaterialButton) bindings[4];
                    LinearLayout layout = (LinearLayout) bindings[0];
                    MaterialRadioButton button2 = (MaterialRadioButton) bindings[2];
                    MaterialRadioButton button3 = (MaterialRadioButton) bindings[1];
                    FragmentBottomSheetLanguageSelectionBinding binding =
                            new FragmentBottomSheetLanguageSelectionBinding(component, view, button, button1, layout,
                                    button2, button3);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 74:
                {
                    if (!"layout/fragment_bottom_sheet_live_chat_suggestion_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_live_chat_suggestion is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetLiveChatSuggestionBinding.sViewsWithIds;
                    // Five slots. The root ConstraintLayout at 0 is not a constructor argument, so
                    // its tag is cleared straight from the array.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                            FragmentBottomSheetLiveChatSuggestionBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[4];
                    InformationView view1 = (InformationView) bindings[3];
                    MaterialTextView view2 = (MaterialTextView) bindings[2];
                    MaterialTextView view3 = (MaterialTextView) bindings[1];
                    FragmentBottomSheetLiveChatSuggestionBinding binding =
                            new FragmentBottomSheetLiveChatSuggestionBinding(component, view, button, view1, view2,
                                    view3);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 75:
                {
                    if (!"layout/fragment_bottom_sheet_location_permission_info_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_location_permission_info is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetLocationPermissionInfoBinding.sViewsWithIds;
                    // Two slots: the root LinearLayout at 0 and the button at 1.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentBottomSheetLocationPermissionInfoBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[1];
                    LinearLayout layout = (LinearLayout) bindings[0];
                    FragmentBottomSheetLocationPermissionInfoBinding binding =
                            new FragmentBottomSheetLocationPermissionInfoBinding(component, view, button, layout);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 76:
                if (!"layout/fragment_bottom_sheet_login_or_register_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_bottom_sheet_login_or_register is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBottomSheetLoginOrRegisterBinding(view, component);
            case 77:
                {
                    if (!"layout/fragment_bottom_sheet_membership_agreement_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_membership_agreement is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetMembershipAgreementBinding.sViewsWithIds;
                    // 13 slots: the NestedScrollView root at 0, the content ConstraintLayout at 1,
                    // and texts, checkboxes and buttons at 2 to 12.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null,
                            FragmentBottomSheetMembershipAgreementBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[10];
                    MaterialButton button1 = (MaterialButton) bindings[12];
                    MaterialCheckBox box = (MaterialCheckBox) bindings[6];
                    MaterialCheckBox box1 = (MaterialCheckBox) bindings[8];
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    MaterialTextView view1 = (MaterialTextView) bindings[11];
                    MaterialTextView view2 = (MaterialTextView) bindings[7];
                    MaterialTextView view3 = (MaterialTextView) bindings[9];
                    MaterialTextView view4 = (MaterialTextView) bindings[2];
                    MaterialTextView view5 = (MaterialTextView) bindings[4];
                    MaterialTextView view6 = (MaterialTextView) bindings[3];
                    MaterialTextView view7 = (MaterialTextView) bindings[5];
                    FragmentBottomSheetMembershipAgreementBinding binding =
                            new FragmentBottomSheetMembershipAgreementBinding(component, view, button, button1, box,
                                    box1, layout, view1, view2, view3, view4, view5, view6, view7);
                    binding.mDirtyFlags = -1L;
                    ((NestedScrollView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 78:
                {
                    if (!"layout/fragment_bottom_sheet_my_ticket_detail_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_my_ticket_detail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetMyTicketDetailBinding.sViewsWithIds;
                    // 19 slots, 0 to 18, with the ConstraintLayout root at 0. The WebView is at 16
                    // and the tab layout at 2.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, null,
                            FragmentBottomSheetMyTicketDetailBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[18];
                    MaterialButton button1 = (MaterialButton) bindings[12];
                    View view1 = (View) bindings[5];
                    ImageView view2 = (ImageView) bindings[15];
                    ImageView view3 = (ImageView) bindings[9];
                    LinearLayout layout = (LinearLayout) bindings[14];
                    LinearLayoutCompat compat = (LinearLayoutCompat) bindings[8];
                    LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[11];
                    LinearLayout layout1 = (LinearLayout) bindings[7];
                    NestedScrollView view4 = (NestedScrollView) bindings[6];
                    RecyclerView view5 = (RecyclerView) bindings[13];
                    TabItem item = (TabItem) bindings[4];
                    TabLayout layout2 = (TabLayout) bindings[2];
                    TabItem item1 = (TabItem) bindings[3];
                    MaterialTextView view6 = (MaterialTextView) bindings[10];
                    View view7 = (View) bindings[17];
                    View view8 = (View) bindings[1];
                    WebView view9 = (WebView) bindings[16];
                    FragmentBottomSheetMyTicketDetailBinding binding = new FragmentBottomSheetMyTicketDetailBinding(
                            component, view, button, button1, view1, view2, view3, layout, compat, compat1, layout1,
                            view5, layout2, view6, view7, view8, view9);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 79:
                {
                    if (!"layout/fragment_bottom_sheet_no_money_points_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_no_money_points is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetNoMoneyPointsBinding.sViewsWithIds;
                    // Two slots: the root LinearLayout at 0 and an ImageView at 1.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentBottomSheetNoMoneyPointsBinding.sViewsWithIds);
                    ImageView view1 = (ImageView) bindings[1];
                    FragmentBottomSheetNoMoneyPointsBinding binding =
                            new FragmentBottomSheetNoMoneyPointsBinding(component, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 80:
                {
                    if (!"layout/fragment_bottom_sheet_nps_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_bottom_sheet_nps is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetNpsBinding.sViewsWithIds;
                    // 13 slots, 0 to 12, with the root ConstraintLayout at 0. The rating view is
                    // at 5 and the list at 11.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null,
                            FragmentBottomSheetNpsBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[12];
                    ConstraintLayout layout = (ConstraintLayout) bindings[2];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[9];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[6];
                    ImageView view1 = (ImageView) bindings[1];
                    NpsRatingView view2 = (NpsRatingView) bindings[5];
                    RecyclerView view3 = (RecyclerView) bindings[11];
                    TextView view4 = (TextView) bindings[4];
                    TextView view5 = (TextView) bindings[3];
                    TextView view6 = (TextView) bindings[8];
                    TextView view7 = (TextView) bindings[7];
                    TextView view8 = (TextView) bindings[10];
                    FragmentBottomSheetNpsBinding binding = new FragmentBottomSheetNpsBinding(component, view, button,
                            layout1, view1, view2, view3, view4, view5, view8);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 81:
                {
                    if (!"layout/fragment_bottom_sheet_order_delivered_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_order_delivered is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetOrderDeliveredBinding.sViewsWithIds;
                    // Nine slots, 0 to 8, with the root ConstraintLayout at 0 and the button at 8.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                            FragmentBottomSheetOrderDeliveredBinding.sViewsWithIds);
                    MaterialTextView view1 = (MaterialTextView) bindings[7];
                    MaterialTextView view2 = (MaterialTextView) bindings[6];
                    MaterialTextView view3 = (MaterialTextView) bindings[5];
                    MaterialTextView view4 = (MaterialTextView) bindings[4];
                    MaterialTextView view5 = (MaterialTextView) bindings[3];
                    MaterialTextView view6 = (MaterialTextView) bindings[2];
                    MaterialButton button = (MaterialButton) bindings[8];
                    ImageView view7 = (ImageView) bindings[1];
                    FragmentBottomSheetOrderDeliveredBinding binding = new FragmentBottomSheetOrderDeliveredBinding(
                            view, component, button, view1, view2, view4);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 82:
                {
                    if (!"layout/fragment_bottom_sheet_order_detail_contact_form_reason_select_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_order_detail_contact_form_reason_select is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetOrderDetailContactFormReasonSelectBinding.sViewsWithIds;
                    // Two slots: the root LinearLayoutCompat at 0 and the list at 1.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentBottomSheetOrderDetailContactFormReasonSelectBinding.sViewsWithIds);
                    RecyclerView view1 = (RecyclerView) bindings[1];
                    FragmentBottomSheetOrderDetailContactFormReasonSelectBinding binding =
                            new FragmentBottomSheetOrderDetailContactFormReasonSelectBinding(component, view, view1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 83:
                {
                    if (!"layout/fragment_bottom_sheet_order_list_time_filter_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_order_list_time_filter is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetOrderListTimeFilterBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentBottomSheetOrderListTimeFilterBinding.sViewsWithIds);
                    RecyclerView view1 = (RecyclerView) bindings[1];
                    FragmentBottomSheetOrderListTimeFilterBinding binding =
                            new FragmentBottomSheetOrderListTimeFilterBinding(component, view, view1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 84:
                {
                    if (!"layout/fragment_bottom_sheet_points_cheques_choice_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_points_cheques_choice is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetPointsChequesChoiceBinding.sViewsWithIds;
                    // Seven slots. Slot 0 is the root scroll view, which the binding exposes as
                    // scrollView.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                            FragmentBottomSheetPointsChequesChoiceBinding.sViewsWithIds);
                    MaterialCardView view1 = (MaterialCardView) bindings[5];
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    FixFocusErrorNestedScrollView view2 = (FixFocusErrorNestedScrollView) bindings[0];
                    ExpandableRecyclerView view3 = (ExpandableRecyclerView) bindings[6];
                    MaterialTextView view4 = (MaterialTextView) bindings[3];
                    MaterialTextView view5 = (MaterialTextView) bindings[4];
                    MaterialTextView view6 = (MaterialTextView) bindings[2];
                    FragmentBottomSheetPointsChequesChoiceBinding binding =
                            new FragmentBottomSheetPointsChequesChoiceBinding(component, view, layout, view2, view3);
                    binding.mDirtyFlags = -1L;
                    binding.scrollView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 85:
                {
                    if (!"layout/fragment_bottom_sheet_pulpo_ar_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_pulpo_ar is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetPulpoArBinding.sViewsWithIds;
                    // Three slots: the root LinearLayout at 0, the text at 1 and the button at 2.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                            FragmentBottomSheetPulpoArBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[2];
                    TextView view1 = (TextView) bindings[1];
                    FragmentBottomSheetPulpoArBinding binding =
                            new FragmentBottomSheetPulpoArBinding(component, view, button, view1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 86:
                {
                    if (!"layout/fragment_bottom_sheet_repeat_order_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_repeat_order is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetRepeatOrderBinding.sViewsWithIds;
                    // Three slots with the root ConstraintLayout at 0 and the button at 2.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                            FragmentBottomSheetRepeatOrderBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[2];
                    ShapeableImageView view1 = (ShapeableImageView) bindings[1];
                    FragmentBottomSheetRepeatOrderBinding binding =
                            new FragmentBottomSheetRepeatOrderBinding(component, view, button);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 87:
                {
                    if (!"layout/fragment_bottom_sheet_return_shipment_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_return_shipment is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetReturnShipmentBinding.sViewsWithIds;
                    // Five slots with the root ConstraintLayout at 0. The FrameLayout at 1 goes to
                    // the constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                            FragmentBottomSheetReturnShipmentBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[4];
                    FrameLayout layout = (FrameLayout) bindings[1];
                    MaterialTextView view1 = (MaterialTextView) bindings[2];
                    MaterialTextView view2 = (MaterialTextView) bindings[3];
                    FragmentBottomSheetReturnShipmentBinding binding = new FragmentBottomSheetReturnShipmentBinding(
                            component, view, button, layout, view1, view2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 88:
                {
                    if (!"layout/fragment_bottom_sheet_unusable_coupon_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_unusable_coupon is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetUnusableCouponBinding.sViewsWithIds;
                    // Five slots with the root LinearLayoutCompat at 0 and the two buttons at 3
                    // and 4.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                            FragmentBottomSheetUnusableCouponBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[3];
                    MaterialButton button1 = (MaterialButton) bindings[4];
                    AppCompatImageView view1 = (AppCompatImageView) bindings[1];
                    MaterialTextView view2 = (MaterialTextView) bindings[2];
                    FragmentBottomSheetUnusableCouponBinding binding = new FragmentBottomSheetUnusableCouponBinding(
                            view, component, button, button1, view2);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 89:
                {
                    if (!"layout/fragment_bottom_sheet_use_money_points_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_use_money_points is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentBottomSheetUseMoneyPointsBinding.sIncludes;
                    // Seven slots with includes. Slot 1 is the money-points content binding and
                    // slot 0 is the root LinearLayout.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 7,
                            FragmentBottomSheetUseMoneyPointsBinding.sIncludes,
                            FragmentBottomSheetUseMoneyPointsBinding.sViewsWithIds);
                    LinearLayout layout = (LinearLayout) bindings[0];
                    ImageView view1 = (ImageView) bindings[4];
                    UseMoneyPointsContentBinding content = (UseMoneyPointsContentBinding) bindings[1];
                    LinearLayout layout1 = (LinearLayout) bindings[3];
                    TextView view2 = (TextView) bindings[2];
                    TextView view3 = (TextView) bindings[6];
                    TextView view4 = (TextView) bindings[5];
                    FragmentBottomSheetUseMoneyPointsBinding binding = new FragmentBottomSheetUseMoneyPointsBinding(
                            component, view, layout, content, view3);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    // Links the money-points content binding to this one so it rebinds with it. It
                    // is done after rootLayout's tag is cleared.
                    binding.setContainedBinding(binding.moneyPointsContent);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 90:
                {
                    if (!"layout/fragment_bottom_sheet_user_not_logged_in_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_user_not_logged_in is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetUserNotLoggedInBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                            FragmentBottomSheetUserNotLoggedInBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[4];
                    MaterialButton button = (MaterialButton) bindings[8];
                    MaterialButton button1 = (MaterialButton) bindings[3];
                    MaterialButton button2 = (MaterialButton) bindings[2];
                    MaterialTextView view1 = (MaterialTextView) bindings[6];
                    MaterialTextView view2 = (MaterialTextView) bindings[1];
                    View view3 = (View) bindings[5];
                    View view4 = (View) bindings[7];
                    FragmentBottomSheetUserNotLoggedInBinding binding = new FragmentBottomSheetUserNotLoggedInBinding(
                            component, view, layout, button, button1, button2, view2, view3, view4);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 91:
                {
                    if (!"layout/fragment_bottom_sheet_wallet_balance_info_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_bottom_sheet_wallet_balance_info is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBottomSheetWalletBalanceInfoBinding.sViewsWithIds;
                    // 20 slots, 0 to 19. The five Groups sit at 1, 4, 7, 10 and 13, and the root
                    // ConstraintLayout is at 0.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 20, null,
                            FragmentBottomSheetWalletBalanceInfoBinding.sViewsWithIds);
                    Group group = (Group) bindings[1];
                    Group group1 = (Group) bindings[7];
                    Group group2 = (Group) bindings[4];
                    Group group3 = (Group) bindings[10];
                    Group group4 = (Group) bindings[13];
                    View view1 = (View) bindings[16];
                    MaterialTextView view2 = (MaterialTextView) bindings[15];
                    MaterialTextView view3 = (MaterialTextView) bindings[14];
                    MaterialTextView view4 = (MaterialTextView) bindings[3];
                    MaterialTextView view5 = (MaterialTextView) bindings[2];
                    MaterialTextView view6 = (MaterialTextView) bindings[9];
                    MaterialTextView view7 = (MaterialTextView) bindings[8];
                    MaterialTextView view8 = (MaterialTextView) bindings[6];
                    MaterialTextView view9 = (MaterialTextView) bindings[5];
                    MaterialTextView view10 = (MaterialTextView) bindings[18];
                    MaterialTextView view11 = (MaterialTextView) bindings[17];
                    MaterialTextView view12 = (MaterialTextView) bindings[19];
                    MaterialTextView view13 = (MaterialTextView) bindings[12];
                    MaterialTextView view14 = (MaterialTextView) bindings[11];
                    FragmentBottomSheetWalletBalanceInfoBinding binding =
                            new FragmentBottomSheetWalletBalanceInfoBinding(component, view, group, group1, group2,
                                    group3, group4, view1, view2, view4, view6, view8, view10, view12, view13);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 92:
                {
                    if (!"layout/fragment_brand_info_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_brand_info is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBrandInfoBinding.sViewsWithIds;
                    // Five slots with the ScrollView root at 0. The YouTube player view is at 3.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                            FragmentBrandInfoBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    AppCompatImageView view1 = (AppCompatImageView) bindings[2];
                    AppCompatTextView view2 = (AppCompatTextView) bindings[4];
                    YouTubePlayerView view3 = (YouTubePlayerView) bindings[3];
                    FragmentBrandInfoBinding binding = new FragmentBrandInfoBinding(component, view, view1, view2,
                            view3);
                    binding.mDirtyFlags = -1L;
                    ((ScrollView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 93:
                {
                    if (!"layout/fragment_brand_list_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_brand_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentBrandListBinding.sViewsWithIds;
                    // Two slots: the ConstraintLayout root at 0 and the list at 1.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentBrandListBinding.sViewsWithIds);
                    RecyclerView view1 = (RecyclerView) bindings[1];
                    FragmentBrandListBinding binding = new FragmentBrandListBinding(component, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 94:
                {
                    // Both orientations share index 94, so the tag picks the variant. The
                    // landscape tag is tried first and builds a different binding class from a
                    // 9-slot map. Any other tag must then be the portrait one.
                    if ("layout-land/fragment_campaign_detail_0".equals(tag)) {
                        Object viewsWithIds = FragmentCampaignDetailLandBinding.sViewsWithIds;
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                                FragmentCampaignDetailLandBinding.sViewsWithIds);
                        MaterialTextView view1 = (MaterialTextView) bindings[4];
                        AppCompatImageView view2 = (AppCompatImageView) bindings[2];
                        LinearLayout layout = (LinearLayout) bindings[1];
                        MaterialTextView view3 = (MaterialTextView) bindings[3];
                        ConstraintLayout layout1 = (ConstraintLayout) bindings[6];
                        MaterialTextView view4 = (MaterialTextView) bindings[8];
                        AppCompatImageView view5 = (AppCompatImageView) bindings[7];
                        MaterialButton button = (MaterialButton) bindings[5];
                        // Two constructor positions that the portrait branch fills with views get
                        // null here. Code reading those fields must handle null when the landscape
                        // layout is in use.
                        FragmentCampaignDetailLandBinding binding = new FragmentCampaignDetailLandBinding(component,
                                view, null, view1, view2, view3, layout1, view4, view5, null, button);
                        binding.mDirtyFlags = -1L;
                        ((NestedScrollView) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // A tag that matches neither variant, including a null tag, ends here.
                    if (!"layout/fragment_campaign_detail_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_campaign_detail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentCampaignDetailBinding.sViewsWithIds;
                    // There are 12 slots in portrait against 9 in landscape, and the same role
                    // sits at a different index in each. The button is slot 8 here and slot 5 in
                    // the landscape map, so the two cast lists cannot be shared.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
                            FragmentCampaignDetailBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[6];
                    MaterialTextView view1 = (MaterialTextView) bindings[5];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[3];
                    LinearLayout layout1 = (LinearLayout) bindings[2];
                    MaterialTextView view3 = (MaterialTextView) bindings[4];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[9];
                    MaterialTextView view4 = (MaterialTextView) bindings[11];
                    AppCompatImageView view5 = (AppCompatImageView) bindings[10];
                    NestedScrollView view6 = (NestedScrollView) bindings[1];
                    View view7 = (View) bindings[7];
                    MaterialButton button = (MaterialButton) bindings[8];
                    FragmentCampaignDetailBinding binding = new FragmentCampaignDetailBinding(component, view, layout,
                            view1, view2, view3, layout2, view4, view5, view7, button);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 95:
                {
                    if (!"layout/fragment_campaigns_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_campaigns is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentCampaignsBinding.sViewsWithIds;
                    // 20 slots. Slot 2 holds the ecosystem include's raw view, which is checked by
                    // hand below. Slots 0 and 1 have their tags cleared at the end.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 20, null,
                            FragmentCampaignsBinding.sViewsWithIds);
                    HorizontalScrollView view1 = (HorizontalScrollView) bindings[5];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[18];
                    ConstraintLayout layout = (ConstraintLayout) bindings[17];
                    AppCompatImageView view3 = (AppCompatImageView) bindings[13];
                    LinearLayout layout1 = (LinearLayout) bindings[12];
                    MaterialTextView view4 = (MaterialTextView) bindings[14];
                    // Slot 2 is read as a plain object because no includes table was passed for
                    // this layout. It arrives as a bare View or null, and its binding is assembled
                    // by hand below.
                    Object ecosystemObject = bindings[2];
                    EcosystemMoneyDiscountBinding ecosystemBinding;
                    // Binds the included ecosystem card, failing on the first required child that is missing.
                    ecosystem: {
                        if (ecosystemObject != null) {
                            View ecosystemView = (View) ecosystemObject;
                            // missingId is set just before each lookup, so when a lookup returns
                            // null the message names exactly that child. Example: the coin image
                            // is found but the show-details image is not, so missingId holds
                            // imageViewEcosystemShowDetails and the message names it.
                            int missingId = R.id.imageViewEcosystemMoneyCoin;
                            AppCompatImageView moneyCoinImage = (AppCompatImageView) ViewBindings.findChildViewById(
                                    ecosystemView, R.id.imageViewEcosystemMoneyCoin);
                            if (moneyCoinImage != null) {
                                missingId = R.id.imageViewEcosystemShowDetails;
                                // This child and the texts layout below are checked for presence
                                // only; neither is passed to the EcosystemMoneyDiscountBinding
                                // constructor.
                                if ((AppCompatImageView) ViewBindings.findChildViewById(ecosystemView,
                                        R.id.imageViewEcosystemShowDetails) != null) {
                                    missingId = R.id.linearLayoutEcosystemMoneyDiscountTexts;
                                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(ecosystemView,
                                            R.id.linearLayoutEcosystemMoneyDiscountTexts) != null) {
                                        missingId = R.id.linearLayoutEcosystemTasksContainer;
                                        LinearLayoutCompat tasksContainer =
                                                (LinearLayoutCompat) ViewBindings.findChildViewById(ecosystemView,
                                                        R.id.linearLayoutEcosystemTasksContainer);
                                        if (tasksContainer != null) {
                                            missingId = R.id.textViewEcosystemCompleteSpecialTasksEarnMoney;
                                            AppCompatTextView earnMoneyText =
                                                    (AppCompatTextView) ViewBindings.findChildViewById(ecosystemView,
                                                            R.id.textViewEcosystemCompleteSpecialTasksEarnMoney);
                                            if (earnMoneyText != null) {
                                                missingId = R.id.textViewEcosystemMoneyDiscount;
                                                AppCompatTextView moneyDiscountText =
                                                        (AppCompatTextView) ViewBindings.findChildViewById(
                                                                ecosystemView, R.id.textViewEcosystemMoneyDiscount);
                                                if (moneyDiscountText != null) {
                                                    missingId = R.id.textViewEcosystemMoneyLabel;
                                                    AppCompatTextView moneyLabelText =
                                                            (AppCompatTextView) ViewBindings.findChildViewById(
                                                                    ecosystemView, R.id.textViewEcosystemMoneyLabel);
                                                    if (moneyLabelText != null) {
                                                        missingId = R.id.textViewEcosystemTasksContinue;
                                                        AppCompatTextView tasksContinueText =
                                                                (AppCompatTextView) ViewBindings.findChildViewById(
                                                                        ecosystemView,
                                                                        R.id.textViewEcosystemTasksContinue);
                                                        if (tasksContinueText != null) {
                                                            // The include's root is cast to CardView. A root of
                                                            // another type fails here with ClassCastException,
                                                            // not with the missing-view message.
                                                            CardView ecosystemCard = (CardView) ecosystemView;
                                                            ecosystemBinding = new EcosystemMoneyDiscountBinding(
                                                                    ecosystemCard, moneyCoinImage, tasksContainer,
                                                                    earnMoneyText, moneyDiscountText, moneyLabelText,
                                                                    tasksContinueText, 5);
                                                            // Leaving the labelled block here skips both the
                                                            // throw below and the null assignment after it, so
                                                            // only a fully found include reaches the
                                                            // constructor.
                                                            break ecosystem;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when one of the lookups above returned null.
                            // getResourceName turns missingId into its full resource name for the
                            // message.
                            String message = "Missing required view with ID: "
                                    .concat(ecosystemView.getResources().getResourceName(missingId));
                            throw new NullPointerException(message);
                        }
                        // Reached only when slot 2 itself was null, not when a child is missing.
                        ecosystemBinding = null;
                    }
                    AppCompatImageView view5 = (AppCompatImageView) bindings[10];
                    LinearLayout layout2 = (LinearLayout) bindings[9];
                    MaterialTextView view6 = (MaterialTextView) bindings[11];
                    NestedScrollView view7 = (NestedScrollView) bindings[3];
                    RecyclerView view8 = (RecyclerView) bindings[16];
                    PeltedorView view9 = (PeltedorView) bindings[4];
                    AppCompatImageView view10 = (AppCompatImageView) bindings[7];
                    LinearLayout layout3 = (LinearLayout) bindings[6];
                    MaterialTextView view11 = (MaterialTextView) bindings[8];
                    MaterialTextView view12 = (MaterialTextView) bindings[19];
                    RecyclerView view13 = (RecyclerView) bindings[15];
                    FragmentCampaignsBinding binding = new FragmentCampaignsBinding(component, view, view1, layout,
                            view3, layout1, view4, ecosystemBinding, view5, layout2, view6, view7, view8, view9,
                            view10, layout3, view11, view12, view13);
                    // Neither slot 0 nor slot 1 is cleared through a field; both are cast from the
                    // array on the next lines.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((LinearLayout) bindings[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 96:
                {
                    if (!"layout/fragment_campaigns_root_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_campaigns_root is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentCampaignsRootBinding.sViewsWithIds;
                    // Six slots: the root at 0, the tab layout at 2, the pager at 4 and the widget
                    // at 5.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                            FragmentCampaignsRootBinding.sViewsWithIds);
                    StarDiscountWidget widget = (StarDiscountWidget) bindings[5];
                    TabLayout layout = (TabLayout) bindings[2];
                    View view1 = (View) bindings[3];
                    View view2 = (View) bindings[1];
                    ViewPager2 pager = (ViewPager2) bindings[4];
                    // This constructor takes the view first and the component fourth.
                    FragmentCampaignsRootBinding binding = new FragmentCampaignsRootBinding(view, view1, view2,
                            component, pager, layout, widget);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 97:
                {
                    if (!"layout/fragment_cannot_login_new_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_cannot_login_new is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentCannotLoginNewBinding.sViewsWithIds;
                    // Eight slots with the root ConstraintLayout at 0 and the edit text at 3.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                            FragmentCannotLoginNewBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[7];
                    MaterialTextView view1 = (MaterialTextView) bindings[6];
                    MaterialTextView view2 = (MaterialTextView) bindings[5];
                    MaterialTextView view3 = (MaterialTextView) bindings[1];
                    TextInputEditText text = (TextInputEditText) bindings[3];
                    TextInputLayout layout = (TextInputLayout) bindings[2];
                    MaterialButton button1 = (MaterialButton) bindings[4];
                    FragmentCannotLoginNewBinding binding = new FragmentCannotLoginNewBinding(component, view, button,
                            text, button1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 98:
                {
                    if (!"layout/fragment_cards_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_cards is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentCardsBinding.sViewsWithIds;
                    // Six slots with the root ConstraintLayout at 0. The Barrier is at 3.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                            FragmentCardsBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[4];
                    Barrier barrier = (Barrier) bindings[3];
                    RecyclerView view1 = (RecyclerView) bindings[2];
                    MaterialTextView view2 = (MaterialTextView) bindings[5];
                    MaterialTextView view3 = (MaterialTextView) bindings[1];
                    FragmentCardsBinding binding = new FragmentCardsBinding(component, view, button, view1, view2,
                            view3);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 99:
                {
                    if (!"layout/fragment_cart_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_cart is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentCartBinding.sIncludes;
                    // 56 slots, 0 to 55. Because the includes table is passed, slot 4 comes back
                    // as the cart include's binding object. Slot 3 comes back as a plain view that
                    // is handled on its own below.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 56, FragmentCartBinding.sIncludes,
                            FragmentCartBinding.sViewsWithIds);
                    BrowseButton button = (BrowseButton) bindings[39];
                    MaterialButton button1 = (MaterialButton) bindings[53];
                    MaterialButton button2 = (MaterialButton) bindings[22];
                    MaterialCardView view1 = (MaterialCardView) bindings[24];
                    MaterialCardView view2 = (MaterialCardView) bindings[14];
                    AppCompatCheckBox box = (AppCompatCheckBox) bindings[7];
                    ConstraintLayout layout = (ConstraintLayout) bindings[6];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[43];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[51];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[25];
                    ConstraintLayout layout4 = (ConstraintLayout) bindings[40];
                    ConstraintLayout layout5 = (ConstraintLayout) bindings[10];
                    ConstraintLayout layout6 = (ConstraintLayout) bindings[46];
                    View view3 = (View) bindings[9];
                    AppCompatImageView view4 = (AppCompatImageView) bindings[11];
                    AppCompatImageView view5 = (AppCompatImageView) bindings[16];
                    ImageView view6 = (ImageView) bindings[19];
                    AppCompatImageView view7 = (AppCompatImageView) bindings[26];
                    CartIncludeBinding cartInclude = (CartIncludeBinding) bindings[4];
                    Object includedView = bindings[3];
                    // A null slot stays null instead of being handed to IncludedLayoutBinding.bind.
                    IncludedLayoutBinding includedBinding = includedView != null ? IncludedLayoutBinding.bind((View) includedView) : null;
                    ConstraintLayout layout7 = (ConstraintLayout) bindings[18];
                    LinearLayout layout8 = (LinearLayout) bindings[2];
                    LinearLayout layout9 = (LinearLayout) bindings[44];
                    MoneyCardMembershipView view8 = (MoneyCardMembershipView) bindings[41];
                    VisiblePositionsRecyclerView view9 = (VisiblePositionsRecyclerView) bindings[23];
                    RecyclerView view10 = (RecyclerView) bindings[36];
                    RecyclerView view11 = (RecyclerView) bindings[32];
                    RecyclerView view12 = (RecyclerView) bindings[34];
                    RecyclerView view13 = (RecyclerView) bindings[38];
                    RecyclerView view14 = (RecyclerView) bindings[17];
                    RelativeLayout layout10 = (RelativeLayout) bindings[1];
                    RelativeLayout layout11 = (RelativeLayout) bindings[54];
                    RelativeLayout layout12 = (RelativeLayout) bindings[0];
                    VisibleRectNestedScrollView view15 = (VisibleRectNestedScrollView) bindings[5];
                    StagedDeliveryView view16 = (StagedDeliveryView) bindings[42];
                    MaterialTextView view17 = (MaterialTextView) bindings[52];
                    MaterialTextView view18 = (MaterialTextView) bindings[27];
                    TextView view19 = (TextView) bindings[8];
                    MaterialTextView view20 = (MaterialTextView) bindings[12];
                    MaterialTextView view21 = (MaterialTextView) bindings[29];
                    MaterialTextView view22 = (MaterialTextView) bindings[20];
                    MaterialTextView view23 = (MaterialTextView) bindings[35];
                    TextView view24 = (TextView) bindings[55];
                    MaterialTextView view25 = (MaterialTextView) bindings[30];
                    MaterialTextView view26 = (MaterialTextView) bindings[31];
                    MaterialTextView view27 = (MaterialTextView) bindings[45];
                    MaterialTextView view28 = (MaterialTextView) bindings[37];
                    MaterialTextView view29 = (MaterialTextView) bindings[33];
                    MaterialTextView view30 = (MaterialTextView) bindings[21];
                    MaterialTextView view31 = (MaterialTextView) bindings[28];
                    MaterialTextView view32 = (MaterialTextView) bindings[15];
                    MaterialTextView view33 = (MaterialTextView) bindings[48];
                    MaterialTextView view34 = (MaterialTextView) bindings[49];
                    MaterialTextView view35 = (MaterialTextView) bindings[47];
                    View view36 = (View) bindings[13];
                    View view37 = (View) bindings[50];
                    FragmentCartBinding binding = new FragmentCartBinding(component, view, button, button1, button2,
                            view1, view2, box, layout, layout1, layout2, layout3, layout4, layout5, view3, cartInclude,
                            includedBinding, layout7, layout8, layout9, view8, view9, view10, view11, view12, view14,
                            layout10, layout12, view15, view16, view17, view19, view20, view21, view22, view23, view25,
                            view26, view27, view29, view30, view31, view32, view33, view34, view36, view37);
                    binding.mDirtyFlags = -1L;
                    // Links the cart include so it is rebound with this binding. The three layouts
                    // below are reached through fields, and their tags are cleared next.
                    binding.setContainedBinding(binding.cartInclude);
                    binding.contentLayout.setTag(null);
                    binding.headerLayout.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 100:
                if (!"layout/fragment_cart_campaign_detail_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_cart_campaign_detail is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentCartCampaignDetailBinding(view, component);
            // Indices outside 51 to 100 are not handled here, and null tells the caller that no
            // binding was made.
            default:
                return null;
        }
    }

    /**
     * Maps the fragment layout ids below to their bindings. Each id must appear exactly once in the
     * switch of createBinding2, and its case must check the tag of the same layout. Otherwise a view
     * would be cast into the wrong binding class.
     */
    /**
     * The ids run without gaps from 101 to 150, fifty layouts in all. Any id outside that range,
     * such as 100 or 151, reaches the default branch and yields null.
     */
    private static final int LAYOUT_FRAGMENTCATEGORYTREE = 101;
    private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 102;
    private static final int LAYOUT_FRAGMENTCHECKOUTPAYMENT = 103;
    private static final int LAYOUT_FRAGMENTCHECKOUTSUCCESS = 104;
    private static final int LAYOUT_FRAGMENTCHECKOUTTIMESELECTION = 105;
    private static final int LAYOUT_FRAGMENTCMS = 106;
    private static final int LAYOUT_FRAGMENTCMSSEARCH = 107;
    private static final int LAYOUT_FRAGMENTCOMPANYONBOARDING = 108;
    private static final int LAYOUT_FRAGMENTCOUPON = 109;
    private static final int LAYOUT_FRAGMENTCREATECAMPAIGN = 110;
    private static final int LAYOUT_FRAGMENTCREDITCARDTHREED = 111;
    private static final int LAYOUT_FRAGMENTCROSSRETENTIONCAMPAIGNLIST = 112;
    private static final int LAYOUT_FRAGMENTCROSSRETENTIONDETAIL = 113;
    private static final int LAYOUT_FRAGMENTCUISINES = 114;
    private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 115;
    private static final int LAYOUT_FRAGMENTDELIVERYADDRESSLIST = 116;
    private static final int LAYOUT_FRAGMENTDELIVERYFORM = 117;
    private static final int LAYOUT_FRAGMENTDEMANDSUGGESTION = 118;
    private static final int LAYOUT_FRAGMENTDETAILSANDCONDITIONS = 119;
    private static final int LAYOUT_FRAGMENTDIALOGAGREEMENT = 120;
    private static final int LAYOUT_FRAGMENTDIALOGBANKINGCARD = 121;
    private static final int LAYOUT_FRAGMENTDIALOGMONEYPAYAGREEMENT = 122;
    private static final int LAYOUT_FRAGMENTDYNAMICBANNER = 123;
    private static final int LAYOUT_FRAGMENTDYNAMICCONTENT = 124;
    private static final int LAYOUT_FRAGMENTECOSYSTEMDETAIL = 125;
    private static final int LAYOUT_FRAGMENTELECTRONICINVOICEFORM = 126;
    private static final int LAYOUT_FRAGMENTENDPOINTSELECTION = 127;
    private static final int LAYOUT_FRAGMENTEXPIREDCAMPAIGN = 128;
    private static final int LAYOUT_FRAGMENTFAMOUSRESTAURANTS = 129;
    private static final int LAYOUT_FRAGMENTFAVORITEFOODS = 130;
    private static final int LAYOUT_FRAGMENTFAVORITERESTAURANTS = 131;
    private static final int LAYOUT_FRAGMENTFOLLOWANONYMOUSORDER = 132;
    private static final int LAYOUT_FRAGMENTFOOD = 133;
    private static final int LAYOUT_FRAGMENTFOODCART = 134;
    private static final int LAYOUT_FRAGMENTFOODDETAIL = 135;
    private static final int LAYOUT_FRAGMENTFOODFAVOURITESPAGER = 136;
    private static final int LAYOUT_FRAGMENTFOODORDERDELIVERED = 137;
    private static final int LAYOUT_FRAGMENTFOODORDERDETAIL = 138;
    private static final int LAYOUT_FRAGMENTFOODORDERS = 139;
    private static final int LAYOUT_FRAGMENTFOODSEARCHRESULT = 140;
    private static final int LAYOUT_FRAGMENTFORCEAGREEMENTUPDATE = 141;
    private static final int LAYOUT_FRAGMENTFULLSCREENCAMPAIGNDETAIL = 142;
    private static final int LAYOUT_FRAGMENTGENERALPROPERTY = 143;
    private static final int LAYOUT_FRAGMENTGENERICBOTTOMSHEET = 144;
    private static final int LAYOUT_FRAGMENTGOOGLEMAP = 145;
    private static final int LAYOUT_FRAGMENTGOOGLEMAPPICKUPSTOREPREVIEWMAP = 146;
    private static final int LAYOUT_FRAGMENTGOOGLEMAPPREVIEW = 147;
    private static final int LAYOUT_FRAGMENTGOOGLEORDERTRACK = 148;
    private static final int LAYOUT_FRAGMENTGROUPBYFAQ = 149;
    private static final int LAYOUT_FRAGMENTGUIDE = 150;

    // Creates the binding for a fragment layout id after checking the view's tag; other ids give null.
    public static ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Every case checks the tag before any view is cast, so a view inflated from a different
        // layout file fails early with a readable message. The literal is the receiver of equals,
        // so a null tag also fails the check and throws IllegalArgumentException rather than
        // NullPointerException.
        switch (layoutId) {
            case LAYOUT_FRAGMENTCATEGORYTREE:
                if (!"layout/fragment_category_tree_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_category_tree is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Layouts without extra wiring here hand the view and component straight to the
                // binding constructor.
                return new FragmentCategoryTreeBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTCHANGEEMAIL:
                if (!"layout/fragment_change_email_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_change_email is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentChangeEmailBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTCHECKOUTPAYMENT:
                if (!"layout/fragment_checkout_payment_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_checkout_payment is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentCheckoutPaymentBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTCHECKOUTSUCCESS:
                if (!"layout/fragment_checkout_success_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_checkout_success is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentCheckoutSuccessBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTCHECKOUTTIMESELECTION:
                {
                    if (!"layout/fragment_checkout_time_selection_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_checkout_time_selection is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // The includes table is passed so mapBindings can place included layouts in
                    // their slots. The count of 17 gives slots 0 to 16, so every index read below
                    // must stay under 17.
                    Object includes = FragmentCheckoutTimeSelectionBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 17,
                            FragmentCheckoutTimeSelectionBinding.sIncludes, FragmentCheckoutTimeSelectionBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
                    ClickAndCollectAttributeView attributeView8 = (ClickAndCollectAttributeView) bindings[8];
                    MaterialCheckBox checkBox14 = (MaterialCheckBox) bindings[14];
                    MaterialTextView textView15 = (MaterialTextView) bindings[15];
                    MaterialButton button16 = (MaterialButton) bindings[16];
                    View view10 = (View) bindings[10];
                    MaterialCheckBox checkBox12 = (MaterialCheckBox) bindings[12];
                    MaterialTextView textView13 = (MaterialTextView) bindings[13];
                    // Slot 2 may be empty. Its view goes to IncludedLayoutBinding.bind only when present, and included2
                    // stays null otherwise.
                    Object includedView2 = bindings[2];
                    IncludedLayoutBinding included2 = includedView2 != null ? IncludedLayoutBinding.bind((View) includedView2) : null;
                    // Slot 4 is cast straight to a binding, so mapBindings must already have built
                    // one for it from sIncludes. Slot 3, by contrast, is a plain View, and its
                    // binding is created here through bind, or left null when the slot is empty.
                    CheckoutTimeSelectionSummaryBinding summaryBinding = (CheckoutTimeSelectionSummaryBinding) bindings[4];
                    Object includedView3 = bindings[3];
                    CheckoutTimeSelectionHeaderBinding headerBinding = includedView3 != null
                            ? CheckoutTimeSelectionHeaderBinding.bind((View) includedView3) : null;
                    LinearLayoutCompat linearLayoutCompat1 = (LinearLayoutCompat) bindings[1];
                    ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
                    AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
                    ConstraintLayout constraintLayout11 = (ConstraintLayout) bindings[11];
                    LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                    TimeSelectionView timeSelectionView9 = (TimeSelectionView) bindings[9];
                    FragmentCheckoutTimeSelectionBinding binding = new FragmentCheckoutTimeSelectionBinding(bindingComponent,
                            view, constraintLayout5, attributeView8, checkBox14, textView15, button16, view10, checkBox12,
                            textView13, included2, summaryBinding, headerBinding, linearLayoutCompat1, constraintLayout6,
                            linearLayout0, timeSelectionView9);
                    // -1L sets all 64 bits of the dirty mask. Every bound expression then counts
                    // as changed until the first rebind clears it.
                    binding.mDirtyFlags = -1L;
                    // The summary include is registered as a contained binding before
                    // invalidateAll, so it takes part in this binding's first pass.
                    binding.setContainedBinding(binding.timeSelectionSummary);
                    // These tags were used by mapBindings to find the views. Clearing them leaves
                    // the views without binding data in their tags.
                    binding.contentLayout.setTag(null);
                    binding.rootLayout.setTag(null);
                    // setRootTag links the root view to this binding before the first invalidate,
                    // so the binding can later be found from the view.
                    binding.setRootTag(view);
                    // invalidateAll comes last, after fields, contained bindings and tags are set,
                    // so the first rebind sees a complete binding.
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTCMS:
                if (!"layout/fragment_cms_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_cms is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentCmsBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTCMSSEARCH:
                if (!"layout/fragment_cms_search_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_cms_search is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentCmsSearchBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTCOMPANYONBOARDING:
                {
                    if (!"layout/fragment_company_onboarding_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_company_onboarding is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentCompanyOnboardingBinding.sViewsWithIds;
                    // No includes table is passed because this layout reads only plain views. A
                    // count of 8 gives slots 0 to 7.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
                            FragmentCompanyOnboardingBinding.sViewsWithIds);
                    AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
                    MaterialButton button6 = (MaterialButton) bindings[6];
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    ViewPager pager3 = (ViewPager) bindings[3];
                    CircleIndicator indicator7 = (CircleIndicator) bindings[7];
                    MaterialTextView textView2 = (MaterialTextView) bindings[2];
                    MaterialTextView textView1 = (MaterialTextView) bindings[1];
                    FragmentCompanyOnboardingBinding binding = new FragmentCompanyOnboardingBinding(bindingComponent, view,
                            imageView5, button6, constraintLayout0, pager3, indicator7, textView2, textView1);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTCOUPON:
                if (!"layout/fragment_coupon_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_coupon is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentCouponBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTCREATECAMPAIGN:
                {
                    if (!"layout/fragment_create_campaign_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_create_campaign is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentCreateCampaignBinding.sViewsWithIds;
                    // A count of 27 gives slots 0 to 26. Both index 26, the highest read, and
                    // index 0, the root, must stay inside that range.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 27, null,
                            FragmentCreateCampaignBinding.sViewsWithIds);
                    LinearLayout linearLayout11 = (LinearLayout) bindings[11];
                    ImageView imageView7 = (ImageView) bindings[7];
                    ConstraintLayout constraintLayout20 = (ConstraintLayout) bindings[20];
                    MaterialTextView textView8 = (MaterialTextView) bindings[8];
                    MaterialTextView textView9 = (MaterialTextView) bindings[9];
                    MaterialTextView textView4 = (MaterialTextView) bindings[4];
                    ImageView imageView21 = (ImageView) bindings[21];
                    CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
                    MaterialButton button19 = (MaterialButton) bindings[19];
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    MaterialCardView cardView12 = (MaterialCardView) bindings[12];
                    MaterialTextView textView13 = (MaterialTextView) bindings[13];
                    ImageView imageView22 = (ImageView) bindings[22];
                    MaterialTextView textView10 = (MaterialTextView) bindings[10];
                    ProgressBar progressBar1 = (ProgressBar) bindings[1];
                    MaterialTextView textView18 = (MaterialTextView) bindings[18];
                    RecyclerView recyclerView5 = (RecyclerView) bindings[5];
                    MaterialCardView cardView14 = (MaterialCardView) bindings[14];
                    MaterialTextView textView15 = (MaterialTextView) bindings[15];
                    MaterialButton button6 = (MaterialButton) bindings[6];
                    MaterialButton button26 = (MaterialButton) bindings[26];
                    MaterialTextView textView24 = (MaterialTextView) bindings[24];
                    MaterialTextView textView25 = (MaterialTextView) bindings[25];
                    MaterialTextView textView23 = (MaterialTextView) bindings[23];
                    MaterialCardView cardView16 = (MaterialCardView) bindings[16];
                    MaterialTextView textView17 = (MaterialTextView) bindings[17];
                    ViewFlipper flipper2 = (ViewFlipper) bindings[2];
                    FragmentCreateCampaignBinding binding = new FragmentCreateCampaignBinding(bindingComponent, view,
                            imageView7, textView9, imageView21, coordinatorLayout0, button19, cardView12, textView13,
                            progressBar1, textView18, recyclerView5, cardView14, textView15, button6, button26, textView24,
                            textView25, cardView16, textView17, flipper2);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTCREDITCARDTHREED:
                if (!"layout/fragment_credit_card_three_d_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_credit_card_three_d is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentCreditCardThreeDBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTCROSSRETENTIONCAMPAIGNLIST:
                {
                    if (!"layout/fragment_cross_retention_campaign_list_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_cross_retention_campaign_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // With a count of 1 and neither an includes nor an ids table, only slot 0 is
                    // mapped, and that slot is the root RecyclerView.
                    RecyclerView recyclerView0 = (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
                    FragmentCrossRetentionCampaignListBinding binding = new FragmentCrossRetentionCampaignListBinding(
                            bindingComponent, view, recyclerView0);
                    binding.mDirtyFlags = -1L;
                    binding.recyclerView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTCROSSRETENTIONDETAIL:
                if (!"layout/fragment_cross_retention_detail_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_cross_retention_detail is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentCrossRetentionDetailBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTCUISINES:
                if (!"layout/fragment_cuisines_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_cuisines is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentCuisinesBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTDELETEACCOUNT:
                if (!"layout/fragment_delete_account_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_delete_account is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentDeleteAccountBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTDELIVERYADDRESSLIST:
                if (!"layout/fragment_delivery_address_list_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_delivery_address_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentDeliveryAddressListBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTDELIVERYFORM:
                if (!"layout/fragment_delivery_form_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_delivery_form is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentDeliveryFormBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTDEMANDSUGGESTION:
                if (!"layout/fragment_demand_suggestion_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_demand_suggestion is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentDemandSuggestionBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTDETAILSANDCONDITIONS:
                {
                    if (!"layout/fragment_details_and_conditions_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_details_and_conditions is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentDetailsAndConditionsBinding.sViewsWithIds;
                    // A count of 2 covers only the root in slot 0 and one child in slot 1.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                            FragmentDetailsAndConditionsBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    TextView textView1 = (TextView) bindings[1];
                    FragmentDetailsAndConditionsBinding binding = new FragmentDetailsAndConditionsBinding(bindingComponent,
                            view, constraintLayout0, textView1);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTDIALOGAGREEMENT:
                if (!"layout/fragment_dialog_agreement_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_dialog_agreement is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentDialogAgreementBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTDIALOGBANKINGCARD:
                if (!"layout/fragment_dialog_banking_card_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_dialog_banking_card is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentDialogBankingCardBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTDIALOGMONEYPAYAGREEMENT:
                if (!"layout/fragment_dialog_money_pay_agreement_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_dialog_money_pay_agreement is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentDialogMoneyPayAgreementBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTDYNAMICBANNER:
                if (!"layout/fragment_dynamic_banner_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_dynamic_banner is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentDynamicBannerBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTDYNAMICCONTENT:
                if (!"layout/fragment_dynamic_content_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_dynamic_content is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentDynamicContentBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTECOSYSTEMDETAIL:
                {
                    if (!"layout/fragment_ecosystem_detail_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_ecosystem_detail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    RecyclerView recyclerView0 = (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
                    FragmentEcosystemDetailBinding binding = new FragmentEcosystemDetailBinding(bindingComponent, view,
                            recyclerView0);
                    binding.mDirtyFlags = -1L;
                    binding.recyclerView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTELECTRONICINVOICEFORM:
                {
                    if (!"layout/fragment_electronic_invoice_form_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_electronic_invoice_form is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentElectronicInvoiceFormBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                            FragmentElectronicInvoiceFormBinding.sViewsWithIds);
                    PDFView pdfView1 = (PDFView) bindings[1];
                    FragmentElectronicInvoiceFormBinding binding = new FragmentElectronicInvoiceFormBinding(bindingComponent,
                            view, pdfView1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTENDPOINTSELECTION:
                if (!"layout/fragment_endpoint_selection_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_endpoint_selection is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentEndpointSelectionBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTEXPIREDCAMPAIGN:
                {
                    if (!"layout/fragment_expired_campaign_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_expired_campaign is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentExpiredCampaignBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
                            FragmentExpiredCampaignBinding.sViewsWithIds);
                    ImageView imageView4 = (ImageView) bindings[4];
                    MaterialButton button8 = (MaterialButton) bindings[8];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    ImageView imageView5 = (ImageView) bindings[5];
                    ImageView imageView3 = (ImageView) bindings[3];
                    CoordinatorLayout coordinatorLayout1 = (CoordinatorLayout) bindings[1];
                    TextView textView7 = (TextView) bindings[7];
                    TextView textView6 = (TextView) bindings[6];
                    FragmentExpiredCampaignBinding binding = new FragmentExpiredCampaignBinding(bindingComponent, view,
                            imageView4, button8, constraintLayout2, constraintLayout0);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFAMOUSRESTAURANTS:
                if (!"layout/fragment_famous_restaurants_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_famous_restaurants is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentFamousRestaurantsBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTFAVORITEFOODS:
                {
                    if (!"layout/fragment_favorite_foods_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_favorite_foods is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentFavoriteFoodsBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null,
                            FragmentFavoriteFoodsBinding.sViewsWithIds);
                    MaterialButton button9 = (MaterialButton) bindings[9];
                    MaterialButton button6 = (MaterialButton) bindings[6];
                    LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                    LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                    MaterialTextView textView8 = (MaterialTextView) bindings[8];
                    RecyclerView recyclerView4 = (RecyclerView) bindings[4];
                    SwipeRefreshLayout swipeRefreshLayout0 = (SwipeRefreshLayout) bindings[0];
                    TextView textView2 = (TextView) bindings[2];
                    FragmentFavoriteFoodsBinding binding = new FragmentFavoriteFoodsBinding(bindingComponent, view, button9,
                            button6, linearLayout7, linearLayout1, linearLayout3, recyclerView4, swipeRefreshLayout0,
                            textView2);
                    binding.mDirtyFlags = -1L;
                    binding.swipeRefreshLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFAVORITERESTAURANTS:
                if (!"layout/fragment_favorite_restaurants_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_favorite_restaurants is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentFavoriteRestaurantsBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTFOLLOWANONYMOUSORDER:
                {
                    if (!"layout/fragment_follow_anonymous_order_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_follow_anonymous_order is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentFollowAnonymousOrderBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                            FragmentFollowAnonymousOrderBinding.sViewsWithIds);
                    TextInputEditText textInput4 = (TextInputEditText) bindings[4];
                    TextInputLayout inputLayout3 = (TextInputLayout) bindings[3];
                    TextInputEditText textInput2 = (TextInputEditText) bindings[2];
                    TextInputLayout inputLayout1 = (TextInputLayout) bindings[1];
                    MaterialButton button5 = (MaterialButton) bindings[5];
                    // The constructor here takes the view before the component, unlike most cases,
                    // so the argument order must follow this class's constructor.
                    FragmentFollowAnonymousOrderBinding binding = new FragmentFollowAnonymousOrderBinding(view,
                            bindingComponent, button5, textInput4, textInput2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFOOD:
                if (!"layout/fragment_food_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_food is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentFoodBinding(view, bindingComponent);
            case LAYOUT_FRAGMENTFOODCART:
                {
                    if (!"layout/fragment_food_cart_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_food_cart is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentFoodCartBinding.sViewsWithIds;
                    // A count of 30 gives slots 0 to 29. Index 29, the highest read, must stay
                    // under 30.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 30, null,
                            FragmentFoodCartBinding.sViewsWithIds);
                    View view21 = (View) bindings[21];
                    ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
                    MaterialButton button22 = (MaterialButton) bindings[22];
                    MaterialCardView cardView9 = (MaterialCardView) bindings[9];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
                    // Slot 2 holds the root view of the included restaurant card, or null when the
                    // layout has none.
                    Object restaurantCardView = bindings[2];
                    RestaurantCardBinding restaurantCard;
                    // Binds the optional included restaurant card; a missing child view fails with its resource name.
                    bindRestaurantCard: {
                        if (restaurantCardView != null) {
                            View cardRoot = (View) restaurantCardView;
                            // missingId is set before each lookup, so when a lookup returns null
                            // the exception names exactly that child. For example, if the detail
                            // button is found but the root layout is not, the message names
                            // cart_restaurant_card_root_layout.
                            int missingId = R.id.buttonRestaurantDetail;
                            MaterialButton detailButton = (MaterialButton) ViewBindings.findChildViewById(cardRoot,
                                    R.id.buttonRestaurantDetail);
                            if (detailButton != null) {
                                missingId = R.id.cart_restaurant_card_root_layout;
                                ConstraintLayout cardRootLayout = (ConstraintLayout) ViewBindings.findChildViewById(cardRoot,
                                        R.id.cart_restaurant_card_root_layout);
                                if (cardRootLayout != null) {
                                    missingId = R.id.linearLayoutRestaurantName;
                                    // The name row is looked up only to confirm it exists; its
                                    // view is not kept.
                                    if ((LinearLayout) ViewBindings.findChildViewById(cardRoot,
                                            R.id.linearLayoutRestaurantName) != null) {
                                        missingId = R.id.materialTextViewRestaurantName;
                                        MaterialTextView nameTextView = (MaterialTextView) ViewBindings.findChildViewById(cardRoot,
                                                R.id.materialTextViewRestaurantName);
                                        if (nameTextView != null) {
                                            missingId = R.id.shapeableImageViewPhoto;
                                            ShapeableImageView photoImageView = (ShapeableImageView) ViewBindings.findChildViewById(cardRoot,
                                                    R.id.shapeableImageViewPhoto);
                                            if (photoImageView != null) {
                                                // The cast requires the included root itself to be a
                                                // MaterialCardView. Any other root type throws
                                                // ClassCastException here rather than the
                                                // missing-view error.
                                                MaterialCardView cardView = (MaterialCardView) cardRoot;
                                                restaurantCard = new RestaurantCardBinding(cardView, detailButton,
                                                        cardRootLayout, nameTextView, photoImageView, 3);
                                                // Leaving the labeled block skips both the throw and
                                                // the null assignment below, so restaurantCard is
                                                // assigned exactly once on every path.
                                                break bindRestaurantCard;
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when the card root exists but one of the four child
                            // lookups returned null. getResourceName turns the id into its
                            // resource name for the message.
                            String message = "Missing required view with ID: "
                                    .concat(cardRoot.getResources().getResourceName(missingId));
                            throw new NullPointerException(message);
                        }
                        // Reached only when slot 2 is empty, so an absent include gives a null
                        // card instead of an error.
                        restaurantCard = null;
                    }
                    View view8 = (View) bindings[8];
                    AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
                    MaterialTextView textView7 = (MaterialTextView) bindings[7];
                    View view15 = (View) bindings[15];
                    ConstraintLayout constraintLayout23 = (ConstraintLayout) bindings[23];
                    ImageView imageView14 = (ImageView) bindings[14];
                    ImageView imageView24 = (ImageView) bindings[24];
                    LinearLayout linearLayout13 = (LinearLayout) bindings[13];
                    RecyclerView recyclerView12 = (RecyclerView) bindings[12];
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
                    RecyclerView recyclerView10 = (RecyclerView) bindings[10];
                    NestedScrollView scrollView4 = (NestedScrollView) bindings[4];
                    StarDiscountWidget widget28 = (StarDiscountWidget) bindings[28];
                    StarDiscountProgressWidget progressWidget17 = (StarDiscountProgressWidget) bindings[17];
                    StarDiscountProgressWidget progressWidget29 = (StarDiscountProgressWidget) bindings[29];
                    MaterialButton button27 = (MaterialButton) bindings[27];
                    MaterialTextView textView11 = (MaterialTextView) bindings[11];
                    MaterialTextView textView26 = (MaterialTextView) bindings[26];
                    MaterialTextView textView25 = (MaterialTextView) bindings[25];
                    MaterialTextView textView19 = (MaterialTextView) bindings[19];
                    TextView textView20 = (TextView) bindings[20];
                    TextView textView18 = (TextView) bindings[18];
                    FragmentFoodCartBinding binding = new FragmentFoodCartBinding(bindingComponent, view, view21, button22,
                            constraintLayout3, restaurantCard, view8, textView7, view15, constraintLayout23, imageView14,
                            linearLayout13, recyclerView12, constraintLayout5, recyclerView10, widget28, progressWidget17,
                            progressWidget29, button27, textView11, textView19, textView20);
                    // Both slot 0 and slot 1 carry tags from mapBindings, and both are cleared
                    // below.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFOODDETAIL:
                {
                    if (!"layout/fragment_food_detail_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_food_detail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentFoodDetailBinding.sViewsWithIds;
                    // A count of 27 gives slots 0 to 26. Index 26, the highest read, must stay
                    // under 27.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 27, null,
                            FragmentFoodDetailBinding.sViewsWithIds);
                    View view25 = (View) bindings[25];
                    ConstraintLayout constraintLayout22 = (ConstraintLayout) bindings[22];
                    MaterialButton button26 = (MaterialButton) bindings[26];
                    MaterialCardView cardView15 = (MaterialCardView) bindings[15];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                    ConstraintLayout constraintLayout14 = (ConstraintLayout) bindings[14];
                    ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
                    TextInputEditText textInput18 = (TextInputEditText) bindings[18];
                    FoodNumberPicker picker20 = (FoodNumberPicker) bindings[20];
                    AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                    AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                    LinearLayout linearLayout10 = (LinearLayout) bindings[10];
                    RecyclerView recyclerView13 = (RecyclerView) bindings[13];
                    NestedScrollView scrollView1 = (NestedScrollView) bindings[1];
                    StarDiscountProgressWidget progressWidget21 = (StarDiscountProgressWidget) bindings[21];
                    MaterialTextView textView9 = (MaterialTextView) bindings[9];
                    TextView textView7 = (TextView) bindings[7];
                    TextView textView11 = (TextView) bindings[11];
                    TextView textView12 = (TextView) bindings[12];
                    MaterialTextView textView8 = (MaterialTextView) bindings[8];
                    MaterialTextView textView6 = (MaterialTextView) bindings[6];
                    MaterialTextView textView5 = (MaterialTextView) bindings[5];
                    MaterialTextView textView17 = (MaterialTextView) bindings[17];
                    MaterialTextView textView19 = (MaterialTextView) bindings[19];
                    TextView textView24 = (TextView) bindings[24];
                    TextView textView23 = (TextView) bindings[23];
                    FragmentFoodDetailBinding binding = new FragmentFoodDetailBinding(bindingComponent, view, view25,
                            button26, constraintLayout14, textInput18, picker20, imageView4, imageView3, linearLayout10,
                            recyclerView13, scrollView1, progressWidget21, textView9, textView11, textView12, textView8,
                            textView6, textView5, textView19, textView24);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFOODFAVOURITESPAGER:
                {
                    if (!"layout/fragment_food_favourites_pager_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_food_favourites_pager is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentFoodFavouritesPagerBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                            FragmentFoodFavouritesPagerBinding.sViewsWithIds);
                    View view3 = (View) bindings[3];
                    View view1 = (View) bindings[1];
                    StarDiscountWidget widget5 = (StarDiscountWidget) bindings[5];
                    TabLayout tabLayout2 = (TabLayout) bindings[2];
                    ViewPager2 pager4 = (ViewPager2) bindings[4];
                    // This constructor takes two views before the component and the pager before
                    // the tab layout, so the argument order must follow this class's constructor.
                    FragmentFoodFavouritesPagerBinding binding = new FragmentFoodFavouritesPagerBinding(view, view3, view1,
                            bindingComponent, pager4, tabLayout2, widget5);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFOODORDERDELIVERED:
                {
                    if (!"layout/fragment_food_order_delivered_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_food_order_delivered is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentFoodOrderDeliveredBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
                            FragmentFoodOrderDeliveredBinding.sViewsWithIds);
                    ImageView imageView1 = (ImageView) bindings[1];
                    MaterialButton button8 = (MaterialButton) bindings[8];
                    MaterialTextView textView6 = (MaterialTextView) bindings[6];
                    MaterialTextView textView5 = (MaterialTextView) bindings[5];
                    MaterialTextView textView4 = (MaterialTextView) bindings[4];
                    MaterialTextView textView3 = (MaterialTextView) bindings[3];
                    MaterialTextView textView2 = (MaterialTextView) bindings[2];
                    MaterialTextView textView7 = (MaterialTextView) bindings[7];
                    FragmentFoodOrderDeliveredBinding binding = new FragmentFoodOrderDeliveredBinding(view,
                            bindingComponent, button8, textView6, textView4, textView7);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFOODORDERDETAIL:
                {
                    if (!"layout/fragment_food_order_detail_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_food_order_detail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentFoodOrderDetailBinding.sViewsWithIds;
                    // A count of 69 gives slots 0 to 68. Index 68, the highest read, must stay
                    // under 69, or reading it goes past the array.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 69, null,
                            FragmentFoodOrderDetailBinding.sViewsWithIds);
                    MaterialButton button68 = (MaterialButton) bindings[68];
                    MaterialButton button17 = (MaterialButton) bindings[17];
                    MaterialButton button16 = (MaterialButton) bindings[16];
                    MaterialButton button18 = (MaterialButton) bindings[18];
                    MaterialCardView cardView44 = (MaterialCardView) bindings[44];
                    MaterialCardView cardView35 = (MaterialCardView) bindings[35];
                    MaterialCardView cardView39 = (MaterialCardView) bindings[39];
                    MaterialCardView cardView28 = (MaterialCardView) bindings[28];
                    MaterialCardView cardView37 = (MaterialCardView) bindings[37];
                    MaterialCardView cardView2 = (MaterialCardView) bindings[2];
                    MaterialCardView cardView49 = (MaterialCardView) bindings[49];
                    MaterialCardView cardView26 = (MaterialCardView) bindings[26];
                    MaterialCardView cardView6 = (MaterialCardView) bindings[6];
                    ConstraintLayout constraintLayout63 = (ConstraintLayout) bindings[63];
                    View view22 = (View) bindings[22];
                    View view62 = (View) bindings[62];
                    Group group56 = (Group) bindings[56];
                    ShapeableImageView imageView8 = (ShapeableImageView) bindings[8];
                    AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                    ImageView imageView65 = (ImageView) bindings[65];
                    LinearLayout linearLayout67 = (LinearLayout) bindings[67];
                    LinearLayout linearLayout23 = (LinearLayout) bindings[23];
                    LinearLayout linearLayout19 = (LinearLayout) bindings[19];
                    LinearLayout linearLayout13 = (LinearLayout) bindings[13];
                    LinearLayout linearLayout10 = (LinearLayout) bindings[10];
                    ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
                    LinearLayout linearLayout31 = (LinearLayout) bindings[31];
                    LinearLayout linearLayout29 = (LinearLayout) bindings[29];
                    LinearLayout linearLayout33 = (LinearLayout) bindings[33];
                    RecyclerView recyclerView21 = (RecyclerView) bindings[21];
                    RecyclerView recyclerView36 = (RecyclerView) bindings[36];
                    RecyclerView recyclerView38 = (RecyclerView) bindings[38];
                    NestedScrollView scrollView1 = (NestedScrollView) bindings[1];
                    TextView textView24 = (TextView) bindings[24];
                    TextView textView25 = (TextView) bindings[25];
                    MaterialTextView textView20 = (MaterialTextView) bindings[20];
                    MaterialTextView textView15 = (MaterialTextView) bindings[15];
                    MaterialTextView textView14 = (MaterialTextView) bindings[14];
                    MaterialTextView textView12 = (MaterialTextView) bindings[12];
                    MaterialTextView textView11 = (MaterialTextView) bindings[11];
                    MaterialTextView textView27 = (MaterialTextView) bindings[27];
                    MaterialTextView textView9 = (MaterialTextView) bindings[9];
                    MaterialTextView textView61 = (MaterialTextView) bindings[61];
                    MaterialTextView textView32 = (MaterialTextView) bindings[32];
                    MaterialTextView textView30 = (MaterialTextView) bindings[30];
                    MaterialTextView textView5 = (MaterialTextView) bindings[5];
                    MaterialTextView textView4 = (MaterialTextView) bindings[4];
                    MaterialTextView textView34 = (MaterialTextView) bindings[34];
                    MaterialTextView textView47 = (MaterialTextView) bindings[47];
                    MaterialTextView textView42 = (MaterialTextView) bindings[42];
                    MaterialTextView textView45 = (MaterialTextView) bindings[45];
                    MaterialTextView textView55 = (MaterialTextView) bindings[55];
                    MaterialTextView textView54 = (MaterialTextView) bindings[54];
                    MaterialTextView textView58 = (MaterialTextView) bindings[58];
                    MaterialTextView textView57 = (MaterialTextView) bindings[57];
                    MaterialTextView textView46 = (MaterialTextView) bindings[46];
                    MaterialTextView textView41 = (MaterialTextView) bindings[41];
                    MaterialTextView textView53 = (MaterialTextView) bindings[53];
                    MaterialTextView textView52 = (MaterialTextView) bindings[52];
                    MaterialTextView textView40 = (MaterialTextView) bindings[40];
                    MaterialTextView textView66 = (MaterialTextView) bindings[66];
                    MaterialTextView textView51 = (MaterialTextView) bindings[51];
                    MaterialTextView textView50 = (MaterialTextView) bindings[50];
                    MaterialTextView textView43 = (MaterialTextView) bindings[43];
                    MaterialTextView textView64 = (MaterialTextView) bindings[64];
                    MaterialTextView textView48 = (MaterialTextView) bindings[48];
                    MaterialTextView textView60 = (MaterialTextView) bindings[60];
                    MaterialTextView textView59 = (MaterialTextView) bindings[59];
                    FragmentFoodOrderDetailBinding binding = new FragmentFoodOrderDetailBinding(bindingComponent, view,
                            button68, button17, button16, button18, cardView35, cardView39, cardView28, cardView37,
                            cardView26, view22, view62, group56, imageView8, imageView3, imageView65, linearLayout67,
                            linearLayout19, linearLayout31, linearLayout29, linearLayout33, recyclerView21, recyclerView36,
                            recyclerView38, textView25, textView20, textView15, textView12, textView9, textView61,
                            textView32, textView30, textView5, textView34, textView47, textView42, textView55, textView54,
                            textView58, textView46, textView41, textView53, textView66, textView51, textView43,
                            textView48, textView60);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFOODORDERS:
                {
                    if (!"layout/fragment_food_orders_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_food_orders is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentFoodOrdersBinding.sIncludes;
                    // The includes table is passed so that slot 2 comes back as a
                    // FoodOrdersSearchBarBinding rather than a plain view.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7,
                            FragmentFoodOrdersBinding.sIncludes, FragmentFoodOrdersBinding.sViewsWithIds);
                    EditText editText3 = (EditText) bindings[3];
                    FoodOrdersSearchBarBinding searchBar = (FoodOrdersSearchBarBinding) bindings[2];
                    RecyclerView recyclerView5 = (RecyclerView) bindings[5];
                    StarDiscountWidget widget6 = (StarDiscountWidget) bindings[6];
                    TextView textView4 = (TextView) bindings[4];
                    FragmentFoodOrdersBinding binding = new FragmentFoodOrdersBinding(bindingComponent, view, editText3,
                            searchBar, recyclerView5, widget6, textView4);
                    binding.mDirtyFlags = -1L;
                    // The search bar include is registered before the tags are cleared and before
                    // invalidateAll, so the include is covered by the first rebind.
                    binding.setContainedBinding(binding.searchBar);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((LinearLayout) bindings[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFOODSEARCHRESULT:
                {
                    if (!"layout/fragment_food_search_result_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_food_search_result is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentFoodSearchResultBinding.sViewsWithIds;
                    // A count of 15 gives slots 0 to 14. Index 14, the highest read, must stay
                    // under 15.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 15, null,
                            FragmentFoodSearchResultBinding.sViewsWithIds);
                    FoodSearchBarView searchBarView1 = (FoodSearchBarView) bindings[1];
                    ImageView imageView9 = (ImageView) bindings[9];
                    LinearLayout linearLayout8 = (LinearLayout) bindings[8];
                    LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                    LottieAnimationView animationView7 = (LottieAnimationView) bindings[7];
                    MaterialTextView textView11 = (MaterialTextView) bindings[11];
                    MaterialTextView textView10 = (MaterialTextView) bindings[10];
                    MaterialTextView textView14 = (MaterialTextView) bindings[14];
                    MaterialTextView textView5 = (MaterialTextView) bindings[5];
                    RecyclerView recyclerView2 = (RecyclerView) bindings[2];
                    PaginatedRecyclerView recyclerView6 = (PaginatedRecyclerView) bindings[6];
                    RecyclerView recyclerView3 = (RecyclerView) bindings[3];
                    RelativeLayout relativeLayout12 = (RelativeLayout) bindings[12];
                    RelativeLayout relativeLayout13 = (RelativeLayout) bindings[13];
                    FragmentFoodSearchResultBinding binding = new FragmentFoodSearchResultBinding(bindingComponent, view,
                            searchBarView1, imageView9, linearLayout8, linearLayout4, animationView7, textView11,
                            textView10, textView5, recyclerView2, recyclerView6, recyclerView3, relativeLayout12,
                            relativeLayout13);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFORCEAGREEMENTUPDATE:
                {
                    if (!"layout/fragment_force_agreement_update_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_force_agreement_update is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentForceAgreementUpdateBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                            FragmentForceAgreementUpdateBinding.sViewsWithIds);
                    MaterialButton button4 = (MaterialButton) bindings[4];
                    TextView textView1 = (TextView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    WebView webView3 = (WebView) bindings[3];
                    FragmentForceAgreementUpdateBinding binding = new FragmentForceAgreementUpdateBinding(bindingComponent,
                            view, webView3);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTFULLSCREENCAMPAIGNDETAIL:
                {
                    if (!"layout/fragment_full_screen_campaign_detail_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_full_screen_campaign_detail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentFullScreenCampaignDetailBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                            FragmentFullScreenCampaignDetailBinding.sViewsWithIds);
                    AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                    AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                    FragmentFullScreenCampaignDetailBinding binding = new FragmentFullScreenCampaignDetailBinding(
                            bindingComponent, view, imageView1, textView3, textView2);
                    binding.mDirtyFlags = -1L;
                    ((ScrollView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTGENERALPROPERTY:
                {
                    if (!"layout/fragment_general_property_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_general_property is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentGeneralPropertyBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                            FragmentGeneralPropertyBinding.sViewsWithIds);
                    MaterialTextView textView1 = (MaterialTextView) bindings[1];
                    WebView webView2 = (WebView) bindings[2];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
                    MaterialTextView textView4 = (MaterialTextView) bindings[4];
                    FragmentGeneralPropertyBinding binding = new FragmentGeneralPropertyBinding(bindingComponent, view,
                            textView1, webView2, constraintLayout3, textView4);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTGENERICBOTTOMSHEET:
                {
                    if (!"layout/fragment_generic_bottom_sheet_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_generic_bottom_sheet is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentGenericBottomSheetBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                            FragmentGenericBottomSheetBinding.sViewsWithIds);
                    View view1 = (View) bindings[1];
                    WebView webView2 = (WebView) bindings[2];
                    FragmentGenericBottomSheetBinding binding = new FragmentGenericBottomSheetBinding(bindingComponent, view,
                            view1, webView2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTGOOGLEMAP:
                {
                    if (!"layout/fragment_google_map_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_google_map is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentGoogleMapBinding.sIncludes;
                    // The includes table makes slot 1 a GoogleMapSearchBarBinding. That binding is
                    // registered as contained below, before invalidateAll.
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 16,
                            FragmentGoogleMapBinding.sIncludes, FragmentGoogleMapBinding.sViewsWithIds);
                    MaterialButton button15 = (MaterialButton) bindings[15];
                    ImageView imageView10 = (ImageView) bindings[10];
                    View view11 = (View) bindings[11];
                    LinearLayout linearLayout12 = (LinearLayout) bindings[12];
                    LinearLayout linearLayout9 = (LinearLayout) bindings[9];
                    LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                    GoogleMapSearchBarBinding searchBar = (GoogleMapSearchBarBinding) bindings[1];
                    ImageView imageView8 = (ImageView) bindings[8];
                    Group group5 = (Group) bindings[5];
                    MapView mapView6 = (MapView) bindings[6];
                    TextInputEditText textInput4 = (TextInputEditText) bindings[4];
                    TextInputLayout inputLayout3 = (TextInputLayout) bindings[3];
                    MaterialTextView textView13 = (MaterialTextView) bindings[13];
                    MaterialTextView textView14 = (MaterialTextView) bindings[14];
                    MaterialToolbar toolbar2 = (MaterialToolbar) bindings[2];
                    FragmentGoogleMapBinding binding = new FragmentGoogleMapBinding(bindingComponent, view, button15,
                            imageView10, view11, linearLayout9, linearLayout7, searchBar, group5, mapView6, textInput4,
                            inputLayout3, textView13, textView14, toolbar2);
                    binding.mDirtyFlags = -1L;
                    // The include is registered before invalidateAll so that it is rebound
                    // together with this binding.
                    binding.setContainedBinding(binding.searchBar);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTGOOGLEMAPPICKUPSTOREPREVIEWMAP:
                {
                    if (!"layout/fragment_google_map_pickup_store_preview_map_0".equals(tag)) {
                        // This literal must match the file name in the tag check above so the
                        // message names the right layout.
                        String message = a_2.m(tag,
                                "The tag for fragment_google_map_pickup_store_preview_map is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentGoogleMapPickupStorePreviewMapBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                            FragmentGoogleMapPickupStorePreviewMapBinding.sViewsWithIds);
                    MapView mapView1 = (MapView) bindings[1];
                    FragmentGoogleMapPickupStorePreviewMapBinding binding = new FragmentGoogleMapPickupStorePreviewMapBinding(
                            bindingComponent, view, mapView1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTGOOGLEMAPPREVIEW:
                {
                    if (!"layout/fragment_google_map_preview_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_google_map_preview is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentGoogleMapPreviewBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                            FragmentGoogleMapPreviewBinding.sViewsWithIds);
                    MapView mapView1 = (MapView) bindings[1];
                    FragmentGoogleMapPreviewBinding binding = new FragmentGoogleMapPreviewBinding(bindingComponent, view,
                            mapView1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTGOOGLEORDERTRACK:
                {
                    if (!"layout/fragment_google_order_track_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_google_order_track is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentGoogleOrderTrackBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                            FragmentGoogleOrderTrackBinding.sViewsWithIds);
                    // Slot 1 may be empty. Its view goes to OrderTrackBinding.bind only when present, and included1
                    // stays null otherwise.
                    Object includedView1 = bindings[1];
                    app.binding2.OrderTrackBinding included1 = includedView1 != null ? app.binding2.OrderTrackBinding.bind((View) includedView1) : null;
                    MapView mapView2 = (MapView) bindings[2];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
                    MaterialCardView cardView3 = (MaterialCardView) bindings[3];
                    MaterialTextView textView5 = (MaterialTextView) bindings[5];
                    View view6 = (View) bindings[6];
                    FragmentGoogleOrderTrackBinding binding = new FragmentGoogleOrderTrackBinding(bindingComponent, view,
                            included1, mapView2, constraintLayout0, cardView3, textView5, view6);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTGROUPBYFAQ:
                {
                    if (!"layout/fragment_group_by_faq_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_group_by_faq is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentGroupByFaqBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                            FragmentGroupByFaqBinding.sViewsWithIds);
                    RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                    FragmentGroupByFaqBinding binding = new FragmentGroupByFaqBinding(bindingComponent, view, recyclerView1);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case LAYOUT_FRAGMENTGUIDE:
                {
                    if (!"layout/fragment_guide_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_guide is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentGuideBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                            FragmentGuideBinding.sViewsWithIds);
                    RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                    // The root layout is passed in from slot 0 and cleared through
                    // binding.rootLayout. Both must refer to the same view.
                    FragmentGuideBinding binding = new FragmentGuideBinding(view, constraintLayout0, bindingComponent,
                            recyclerView1);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            default:
                // An unknown layout id yields null rather than an exception, so callers must
                // handle a null binding.
                return null;
        }
    }

    /**
     * Builds the binding for layout ids 151 to 200. Each case first requires the view's tag to be
     * the exact "layout/<name>_0" string recorded for that layout. A null or different tag throws
     * IllegalArgumentException with the received tag appended, so a view inflated from another
     * layout is never bound with the wrong binding class. Ids outside this range reach the default
     * and yield null.
     */
    public static ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
            int layoutId, Object tag) {
        switch (layoutId) {
            case 151:
                // equals is called on the literal, so a null tag simply fails the check and throws
                // IllegalArgumentException rather than NullPointerException.
                if (!"layout/fragment_healthy_life_journey_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_healthy_life_journey is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Simple layouts take the view and component directly, with no slot mapping in
                // this method. Note that these constructors take (view, component), while most
                // expanded cases below take (component, view).
                return new FragmentHealthyLifeJourneyBinding(view, component);
            case 152:
                if (!"layout/fragment_help_and_support_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_help_and_support is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentHelpAndSupportBinding(view, component);
            case 153:
                if (!"layout/fragment_help_and_support_web_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_help_and_support_web is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentHelpAndSupportWebBinding(view, component);
            case 154:
                {
                    if (!"layout/fragment_home_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_home is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includedLayouts = FragmentHomeBinding.INCLUDED_LAYOUTS;
                    // mapBindings walks the inflated tree once and fills an array of 58 slots,
                    // indexes 0 to 57, one per tagged or id-bearing view. Every index read below
                    // must stay under 58 and match the slot order fixed by INCLUDED_LAYOUTS and
                    // VIEW_IDS. Because INCLUDED_LAYOUTS is passed, slots for data-bound includes
                    // already hold binding objects, which is why several are cast directly to
                    // binding types.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 58,
                            FragmentHomeBinding.INCLUDED_LAYOUTS, FragmentHomeBinding.VIEW_IDS);
                    // Each cast must match the view class at that slot in the layout. A mismatch
                    // fails here with ClassCastException during inflation rather than later when
                    // the field is used.
                    HomeTopBannerBinding topBanner = (HomeTopBannerBinding) bindings[9];
                    AdView view1 = (AdView) bindings[51];
                    AdView view2 = (AdView) bindings[40];
                    AppbarTextInputLayout layout = (AppbarTextInputLayout) bindings[22];
                    MaterialButton button = (MaterialButton) bindings[56];
                    CmsContainerCardView view3 = (CmsContainerCardView) bindings[38];
                    CompanyToolbar toolbar = (CompanyToolbar) bindings[15];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[26];
                    LinearLayout layout2 = (LinearLayout) bindings[2];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[52];
                    HomeFeaturedSectionBinding featuredSection = (HomeFeaturedSectionBinding) bindings[10];
                    HomeCategoryBinding category = (HomeCategoryBinding) bindings[6];
                    RecyclerView view4 = (RecyclerView) bindings[32];
                    ImageView view5 = (ImageView) bindings[55];
                    LinearLayoutCompat compat = (LinearLayoutCompat) bindings[23];
                    InboxView view6 = (InboxView) bindings[24];
                    MaterialTextView view7 = (MaterialTextView) bindings[19];
                    MaterialCardView view8 = (MaterialCardView) bindings[34];
                    // Slot 5 holds the raw root View of an include that is not data-bound, so its
                    // binding is assembled by hand below rather than arriving from mapBindings as
                    // a binding object.
                    Object aiBannerObject = bindings[5];
                    CardButtonBinding aiBanner;
                    // Labeled block whose only normal exit with a built binding is the break
                    // below. Falling out of the nested checks always reaches the throw, and a null
                    // slot skips straight to the null assignment.
                    aiBannerBlock: {
                        if (aiBannerObject != null) {
                            View aiBannerView = (View) aiBannerObject;
                            MaterialButton tryNowButton = (MaterialButton) ViewBindings.findChildViewById(aiBannerView,
                                    R.id.buttonAiTryNow);
                            // missingId is advanced just before each lookup, so when a check fails
                            // it names the first child not found. The children are checked in a
                            // fixed order: try-now button, banner image, limited-access text, then
                            // what-to-cook text. A present include with any of them absent throws
                            // instead of producing a half-built binding.
                            int missingId;
                            if (tryNowButton != null) {
                                missingId = R.id.imageViewAiBanner;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(aiBannerView, R.id.imageViewAiBanner)
                                        != null) {
                                    missingId = R.id.textViewAiLimitedAccess;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(aiBannerView,
                                            R.id.textViewAiLimitedAccess) != null) {
                                        missingId = R.id.textViewAiGartaRo;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(aiBannerView,
                                                R.id.textViewAiGartaRo) != null) {
                                            // All four children were found. Only the try-now
                                            // button is kept in the binding; the other three are
                                            // checked for presence only. The cast of the include
                                            // root to CardView must match the root element of the
                                            // included layout, or it fails here with
                                            // ClassCastException.
                                            CardView aiBannerCard = (CardView) aiBannerView;
                                            aiBanner = new CardButtonBinding(22, aiBannerCard, tryNowButton);
                                            break aiBannerBlock;
                                        }
                                    }
                                }
                            } else {
                                missingId = R.id.buttonAiTryNow;
                            }
                            // getResourceName gives the full "package:id/name" form of the missing
                            // id, so the message says which view the included layout lacks.
                            String message = "Missing required view with ID: "
                                    .concat(aiBannerView.getResources().getResourceName(missingId));
                            throw new NullPointerException(message);
                        }
                        // Reached only when slot 5 was null, meaning this layout variant has no
                        // such include. The field is then left null, so users of the binding must
                        // allow for it.
                        aiBanner = null;
                    }
                    ConstraintLayout layout4 = (ConstraintLayout) bindings[21];
                    HomeCampaignBinding campaign = (HomeCampaignBinding) bindings[7];
                    LinearLayout layout5 = (LinearLayout) bindings[1];
                    VisibleRectNestedScrollView view9 = (VisibleRectNestedScrollView) bindings[14];
                    HomeServiceBinding service = (HomeServiceBinding) bindings[11];
                    LinearLayout layout6 = (LinearLayout) bindings[33];
                    // Slot 4 follows the same hand-built pattern with a single required child. A
                    // present include without that image throws; an absent include leaves the
                    // field null.
                    Object pulpoHeaderObject = bindings[4];
                    FragmentComponentEntry pulpoHeader;
                    if (pulpoHeaderObject != null) {
                        View pulpoHeaderView = (View) pulpoHeaderObject;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(pulpoHeaderView, R.id.imageViewPulpoHeader)
                                == null) {
                            String message = "Missing required view with ID: "
                                    .concat(pulpoHeaderView.getResources().getResourceName(R.id.imageViewPulpoHeader));
                            throw new NullPointerException(message);
                        }
                        ConstraintLayout pulpoHeaderLayout = (ConstraintLayout) pulpoHeaderView;
                        // The include root must be a ConstraintLayout; any other root type fails
                        // this cast.
                        pulpoHeader = new FragmentComponentEntry(pulpoHeaderLayout, 21);
                    } else {
                        pulpoHeader = null;
                    }
                    RecyclerView view10 = (RecyclerView) bindings[57];
                    RecyclerView view11 = (RecyclerView) bindings[42];
                    RecyclerView view12 = (RecyclerView) bindings[20];
                    RecyclerView view13 = (RecyclerView) bindings[31];
                    RecyclerView view14 = (RecyclerView) bindings[43];
                    RegionCardView view15 = (RegionCardView) bindings[17];
                    ConstraintLayout layout7 = (ConstraintLayout) bindings[0];
                    MaterialButton button1 = (MaterialButton) bindings[37];
                    RecyclerView view16 = (RecyclerView) bindings[47];
                    VisiblePositionsRecyclerView view17 = (VisiblePositionsRecyclerView) bindings[48];
                    DynamicPagePartSlider slider = (DynamicPagePartSlider) bindings[50];
                    DynamicPagePartSlider slider1 = (DynamicPagePartSlider) bindings[46];
                    DynamicPagePartSlider slider2 = (DynamicPagePartSlider) bindings[49];
                    DynamicPagePartSlider slider3 = (DynamicPagePartSlider) bindings[45];
                    DynamicPagePartSlider slider4 = (DynamicPagePartSlider) bindings[39];
                    DynamicPagePartSlider slider5 = (DynamicPagePartSlider) bindings[44];
                    MaterialCardView view18 = (MaterialCardView) bindings[53];
                    MaterialTextView view19 = (MaterialTextView) bindings[54];
                    MaterialTextView view20 = (MaterialTextView) bindings[18];
                    PeltedorView view21 = (PeltedorView) bindings[25];
                    SwipeRefreshLayout layout8 = (SwipeRefreshLayout) bindings[13];
                    TabLayout layout9 = (TabLayout) bindings[35];
                    MaterialTextView view22 = (MaterialTextView) bindings[41];
                    TextView view23 = (TextView) bindings[28];
                    TextView view24 = (TextView) bindings[30];
                    TextView view25 = (TextView) bindings[16];
                    TextView view26 = (TextView) bindings[12];
                    ViewPager2 pager = (ViewPager2) bindings[29];
                    ViewPager2 pager1 = (ViewPager2) bindings[27];
                    ViewPager2 pager2 = (ViewPager2) bindings[36];
                    HomeHeroBinding hero = (HomeHeroBinding) bindings[8];
                    // Slot 3 is a third hand-bound include. A null slot leaves the field null
                    // instead of failing.
                    Object includeObject = bindings[3];
                    IncludedLayoutBinding includedBinding;
                    if (includeObject != null) {
                        includedBinding = IncludedLayoutBinding.bind((View) includeObject);
                    } else {
                        includedBinding = null;
                    }
                    // The argument order must match the constructor's parameter order exactly.
                    // Several arguments share a type, so a swap would compile but wire the wrong
                    // view to the wrong field.
                    FragmentHomeBinding binding = new FragmentHomeBinding(component, view, topBanner, view1, view2,
                            layout, button, view3, toolbar, layout1, layout2, layout3, featuredSection, category, view4,
                            view5, view6, view7, view8, aiBanner, layout4, campaign, layout5, view9, service, layout6,
                            pulpoHeader, view10, view11, view12, view13, view14, view15, layout7, button1, view16,
                            view17, slider, slider1, slider2, slider3, slider4, slider5, view18, view20, view21, layout8,
                            layout9, view22, view23, view24, view26, pager, pager1, pager2, hero, includedBinding);
                    // -1L sets all 64 dirty bits, so every binding expression counts as changed on
                    // the first pass regardless of which variables are later set.
                    binding.dirtyFlags = -1L;
                    // Each data-bound include is registered with this binding so that its pending
                    // bindings run together with the parent's.
                    binding.setContainedBinding(binding.homeTopBanner);
                    // Tags on bound views served only to let mapBindings find them. They are
                    // cleared once the slots are filled so the views carry no leftover layout
                    // markers.
                    binding.sectionContainer.setTag(null);
                    binding.setContainedBinding(binding.homeFeaturedSection);
                    binding.setContainedBinding(binding.homeCategory);
                    binding.setContainedBinding(binding.homeCampaign);
                    binding.contentContainer.setTag(null);
                    binding.setContainedBinding(binding.homeService);
                    binding.rootLayout.setTag(null);
                    binding.setContainedBinding(binding.homeHero);
                    // Records this binding on the root view so it can be looked up from the view
                    // later. This comes after the child tags are cleared and after all fields are
                    // set.
                    binding.setRootTag(view);
                    // Schedules the first run of all binding expressions. Combined with the
                    // all-ones dirty flags, nothing is skipped on that run.
                    binding.invalidateAll();
                    return binding;
                }
            case 155:
                if (!"layout/fragment_huawei_map_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_huawei_map is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentHuaweiMapBinding(view, component);
            case 156:
                if (!"layout/fragment_huawei_map_preview_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_huawei_map_preview is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentHuaweiMapPreviewBinding(view, component);
            case 157:
                {
                    if (!"layout/fragment_huawei_order_track_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_huawei_order_track is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentHuaweiOrderTrackBinding.VIEW_IDS;
                    // With null passed for the included layouts, none of the 7 slots is a
                    // data-bound include, so every slot is a plain View or null. The include in
                    // slot 1 is therefore bound by hand.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                            FragmentHuaweiOrderTrackBinding.VIEW_IDS);
                    Object includeObject = bindings[1];
                    // A null slot leaves the included binding null instead of failing.
                    app.binding2.OrderTrackBinding includedBinding = includeObject != null ? app.binding2.OrderTrackBinding.bind((View) includeObject) : null;
                    com.huawei.hms.maps.MapView view1 = (com.huawei.hms.maps.MapView) bindings[2];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[4];
                    MaterialCardView view2 = (MaterialCardView) bindings[3];
                    MaterialTextView view3 = (MaterialTextView) bindings[5];
                    View view4 = (View) bindings[6];
                    FragmentHuaweiOrderTrackBinding binding = new FragmentHuaweiOrderTrackBinding(component, view,
                            includedBinding, view1, layout, view2, view3, view4);
                    binding.dirtyFlags = -1L;
                    // rootLayout refers to the same view as slot 0, and its tag is cleared before
                    // the root tag is recorded.
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 158:
                if (!"layout/fragment_huawei_pickup_store_preview_map_0".equals(tag)) {
                    String message = a_2.m(tag,
                            "The tag for fragment_huawei_pickup_store_preview_map is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentHuaweiPickupStorePreviewMapBinding(view, component);
            case 159:
                if (!"layout/fragment_identity_verification_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_identity_verification is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentIdentityVerificationBinding(view, component);
            case 160:
                if (!"layout/fragment_inbox_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_inbox is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentInboxBinding(view, component);
            case 161:
                if (!"layout/fragment_inbox_all_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_inbox_all is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentInboxAllBinding(view, component);
            case 162:
                if (!"layout/fragment_inbox_campaign_info_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_inbox_campaign_info is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentInboxCampaignInfoBinding(view, component);
            case 163:
                if (!"layout/fragment_inbox_campaigns_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_inbox_campaigns is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentInboxCampaignsBinding(view, component);
            case 164:
                {
                    if (!"layout/fragment_infinite_scroll_item_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_infinite_scroll_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentInfiniteScrollItemBinding.VIEW_IDS;
                    // Three slots: 0 is the root, 1 the tab layout and 2 the list. Each index must
                    // match VIEW_IDS order.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                            FragmentInfiniteScrollItemBinding.VIEW_IDS);
                    RecyclerView view1 = (RecyclerView) bindings[2];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    TabLayout layout1 = (TabLayout) bindings[1];
                    FragmentInfiniteScrollItemBinding binding = new FragmentInfiniteScrollItemBinding(component, view,
                            view1, layout, layout1);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 165:
                if (!"layout/fragment_infinite_scroll_list_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_infinite_scroll_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentInfiniteScrollListBinding(view, component);
            case 166:
                if (!"layout/fragment_instalment_info_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_instalment_info is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentInstalmentInfoBinding(view, component);
            case 167:
                if (!"layout/fragment_invoice_address_list_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_invoice_address_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentInvoiceAddressListBinding(view, component);
            case 168:
                if (!"layout/fragment_invoice_form_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_invoice_form is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentInvoiceFormBinding(view, component);
            case 169:
                if (!"layout/fragment_invoice_list_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_invoice_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentInvoiceListBinding(view, component);
            case 170:
                if (!"layout/fragment_kurban_extra_service_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_kurban_extra_service is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentKurbanExtraServiceBinding(view, component);
            case 171:
                if (!"layout/fragment_kurban_extra_service_info_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_kurban_extra_service_info is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentKurbanExtraServiceInfoBinding(view, component);
            case 172:
                if (!"layout/fragment_kurban_representative_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_kurban_representative is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentKurbanRepresentativeBinding(view, component);
            case 173:
                if (!"layout/fragment_kurban_representative_info_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_kurban_representative_info is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentKurbanRepresentativeInfoBinding(view, component);
            case 174:
                if (!"layout/fragment_language_and_app_settings_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_language_and_app_settings is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentLanguageAndAppSettingsBinding(view, component);
            case 175:
                {
                    if (!"layout/fragment_live_chat_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_live_chat is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentLiveChatBinding.VIEW_IDS;
                    // Two slots: the root and the web view.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentLiveChatBinding.VIEW_IDS);
                    WebView view1 = (WebView) bindings[1];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    FragmentLiveChatBinding binding = new FragmentLiveChatBinding(component, view, view1, layout);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 176:
                {
                    if (!"layout/fragment_live_chat_welcome_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_live_chat_welcome is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentLiveChatWelcomeBinding.VIEW_IDS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentLiveChatWelcomeBinding.VIEW_IDS);
                    MaterialButton button = (MaterialButton) bindings[1];
                    FragmentLiveChatWelcomeBinding binding = new FragmentLiveChatWelcomeBinding(component, view, button);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 177:
                if (!"layout/fragment_location_not_verified_dialog_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_location_not_verified_dialog is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentLocationNotVerifiedDialogBinding(view, component);
            case 178:
                if (!"layout/fragment_location_permission_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_location_permission is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentLocationPermissionBinding(view, component);
            case 179:
                {
                    if (!"layout/fragment_login_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_login is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentLoginBinding.VIEW_IDS;
                    // Ten slots, 0 to 9. Slot 0 is the root, cleared below.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
                            FragmentLoginBinding.VIEW_IDS);
                    MaterialTextView view1 = (MaterialTextView) bindings[6];
                    MaterialTextView view2 = (MaterialTextView) bindings[7];
                    MaterialButton button = (MaterialButton) bindings[5];
                    MaterialTextView view3 = (MaterialTextView) bindings[2];
                    MaterialTextView view4 = (MaterialTextView) bindings[1];
                    TextInputEditText text = (TextInputEditText) bindings[4];
                    TextInputLayout layout = (TextInputLayout) bindings[3];
                    MaterialTextView view5 = (MaterialTextView) bindings[8];
                    MaterialTextView view6 = (MaterialTextView) bindings[9];
                    // This constructor takes (view, component) first, unlike the neighbouring
                    // cases, and its remaining parameter order must be matched exactly.
                    FragmentLoginBinding binding = new FragmentLoginBinding(view, component, button, text, view1, view2,
                            view6);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 180:
                {
                    if (!"layout/fragment_lottery_action_bar_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_lottery_action_bar is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentLotteryActionBarBinding.VIEW_IDS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                            FragmentLotteryActionBarBinding.VIEW_IDS);
                    CompanyToolbar toolbar = (CompanyToolbar) bindings[1];
                    ViewStub stub = (ViewStub) bindings[2];
                    // The stub is wrapped in a proxy so the layout it inflates later can itself be
                    // bound.
                    ViewStubProxy proxy = new ViewStubProxy(stub);
                    FragmentLotteryActionBarBinding binding = new FragmentLotteryActionBarBinding(component, view,
                            toolbar, proxy);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // This makes this binding the parent of whatever the stub later inflates. It
                    // runs after the binding exists and before the binding is handed out, so it
                    // applies even if the stub is inflated right after return.
                    binding.viewStub.setContainingBinding(binding);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 181:
                {
                    if (!"layout/fragment_lottery_cart_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_lottery_cart is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentLotteryCartBinding.VIEW_IDS;
                    // Eleven slots with no data-bound includes, so both include slots arrive as
                    // raw Views and are bound by hand.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
                            FragmentLotteryCartBinding.VIEW_IDS);
                    AppCompatCheckBox box = (AppCompatCheckBox) bindings[5];
                    ConstraintLayout layout = (ConstraintLayout) bindings[4];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    // Slot 3 uses the same hand-built pattern as the home banner. missingId is
                    // preset before the first lookup here instead of being set in an else branch,
                    // and the effect is the same: the first absent child is the one reported.
                    Object emptyCartObject = bindings[3];
                    LayoutButtonBinding emptyCart;
                    emptyCartBlock: {
                        if (emptyCartObject != null) {
                            View emptyCartView = (View) emptyCartObject;
                            // The order of checks is: display-active button, empty-cart icon, then
                            // the primary and secondary info texts. Only the button is passed to
                            // the binding.
                            int missingId = R.id.buttonDisplayActiveLottery;
                            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(emptyCartView,
                                    R.id.buttonDisplayActiveLottery);
                            if (button != null) {
                                missingId = R.id.imageViewLotteryEmptyCartIcon;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(emptyCartView,
                                        R.id.imageViewLotteryEmptyCartIcon) != null) {
                                    missingId = R.id.textViewLotteryEmptyCartInfo;
                                    if ((MaterialTextView) ViewBindings.findChildViewById(emptyCartView,
                                            R.id.textViewLotteryEmptyCartInfo) != null) {
                                        missingId = R.id.textViewLotteryEmptyCartInfoSecondary;
                                        if ((MaterialTextView) ViewBindings.findChildViewById(emptyCartView,
                                                R.id.textViewLotteryEmptyCartInfoSecondary) != null) {
                                            ConstraintLayout layout2 = (ConstraintLayout) emptyCartView;
                                            emptyCart = new LayoutButtonBinding(24, layout2, button);
                                            break emptyCartBlock;
                                        }
                                    }
                                }
                            }
                            String message = "Missing required view with ID: "
                                    .concat(emptyCartView.getResources().getResourceName(missingId));
                            throw new NullPointerException(message);
                        }
                        emptyCart = null;
                    }
                    // Slot 2 is checked for five children. The barrier and the price label are
                    // checked for presence only, while the confirm button, the total price text
                    // and the divider are kept. The divider is looked up as a plain View, so any
                    // view type with that id satisfies the check.
                    Object cartTotalObject = bindings[2];
                    LotteryCartTotalBinding cartTotal;
                    cartTotalBlock: {
                        if (cartTotalObject != null) {
                            View cartTotalView = (View) cartTotalObject;
                            int missingId = R.id.barrierLotteryCartPrice;
                            if ((Barrier) ViewBindings.findChildViewById(cartTotalView, R.id.barrierLotteryCartPrice) != null) {
                                missingId = R.id.buttonLotteryCartConfirm;
                                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(cartTotalView,
                                        R.id.buttonLotteryCartConfirm);
                                if (button != null) {
                                    missingId = R.id.textViewLotteryCartTotalPrice;
                                    MaterialTextView view2 = (MaterialTextView) ViewBindings.findChildViewById(cartTotalView,
                                            R.id.textViewLotteryCartTotalPrice);
                                    if (view2 != null) {
                                        missingId = R.id.textViewLotteryCartTotalPriceLabel;
                                        if ((MaterialTextView) ViewBindings.findChildViewById(cartTotalView,
                                                R.id.textViewLotteryCartTotalPriceLabel) != null) {
                                            missingId = R.id.viewLotteryCartPriceDivider;
                                            View view3 = ViewBindings.findChildViewById(cartTotalView,
                                                    R.id.viewLotteryCartPriceDivider);
                                            if (view3 != null) {
                                                ConstraintLayout layout2 = (ConstraintLayout) cartTotalView;
                                                cartTotal = new LotteryCartTotalBinding(layout2, button, view2, view3, 1);
                                                break cartTotalBlock;
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when one of the five children is absent; the message
                            // names the first one missing in check order.
                            String message = "Missing required view with ID: "
                                    .concat(cartTotalView.getResources().getResourceName(missingId));
                            throw new NullPointerException(message);
                        }
                        // Reached only for a null slot, meaning the include is absent from this
                        // variant.
                        cartTotal = null;
                    }
                    LinearLayoutCompat compat = (LinearLayoutCompat) bindings[8];
                    VisibleRectNestedScrollView view1 = (VisibleRectNestedScrollView) bindings[9];
                    RecyclerView view2 = (RecyclerView) bindings[10];
                    MaterialTextView view3 = (MaterialTextView) bindings[6];
                    View view4 = (View) bindings[7];
                    // emptyCart and cartTotal may be null here when their includes are absent.
                    FragmentLotteryCartBinding binding = new FragmentLotteryCartBinding(component, view, box, layout,
                            layout1, emptyCart, cartTotal, compat, view2, view3, view4);
                    binding.dirtyFlags = -1L;
                    // Both the content layout in slot 4 and the root in slot 0 have their tags
                    // cleared.
                    binding.contentLayout.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 182:
                {
                    if (!"layout/fragment_lottery_home_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_lottery_home is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentLotteryHomeBinding.VIEW_IDS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                            FragmentLotteryHomeBinding.VIEW_IDS);
                    TabLayout layout = (TabLayout) bindings[1];
                    ViewPager2 pager = (ViewPager2) bindings[2];
                    FragmentLotteryHomeBinding binding = new FragmentLotteryHomeBinding(component, view, layout, pager);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 183:
                {
                    if (!"layout/fragment_lottery_result_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_lottery_result is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentLotteryResultBinding.VIEW_IDS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentLotteryResultBinding.VIEW_IDS);
                    RecyclerView view1 = (RecyclerView) bindings[1];
                    FragmentLotteryResultBinding binding = new FragmentLotteryResultBinding(component, view, view1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 184:
                {
                    if (!"layout/fragment_lottery_tickets_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_lottery_tickets is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentLotteryTicketsBinding.VIEW_IDS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                            FragmentLotteryTicketsBinding.VIEW_IDS);
                    LotteryTicketsFilterChipGroup group = (LotteryTicketsFilterChipGroup) bindings[3];
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    MaterialDivider divider = (MaterialDivider) bindings[4];
                    EmptyListView view1 = (EmptyListView) bindings[7];
                    HorizontalScrollView view2 = (HorizontalScrollView) bindings[2];
                    PastTimePeriodView view3 = (PastTimePeriodView) bindings[5];
                    RecyclerView view4 = (RecyclerView) bindings[6];
                    FragmentLotteryTicketsBinding binding = new FragmentLotteryTicketsBinding(component, view, group,
                            view1, view3, view4);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 185:
                {
                    if (!"layout/fragment_mcc_registration_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_mcc_registration is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includedLayouts = FragmentMccRegistrationBinding.INCLUDED_LAYOUTS;
                    // Forty slots, 0 to 39. Slot 2 holds a data-bound include and arrives as a
                    // binding object, so it is cast rather than built by hand.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 40,
                            FragmentMccRegistrationBinding.INCLUDED_LAYOUTS, FragmentMccRegistrationBinding.VIEW_IDS);
                    MaterialTextView view1 = (MaterialTextView) bindings[19];
                    MaterialButton button = (MaterialButton) bindings[39];
                    MaterialCheckBox box = (MaterialCheckBox) bindings[35];
                    ConstraintLayout layout = (ConstraintLayout) bindings[30];
                    MaterialCheckBox box1 = (MaterialCheckBox) bindings[37];
                    TextView view2 = (TextView) bindings[38];
                    View view3 = (View) bindings[18];
                    TextInputEditText text = (TextInputEditText) bindings[31];
                    TextView view4 = (TextView) bindings[34];
                    MaterialTextView view5 = (MaterialTextView) bindings[15];
                    View view6 = (View) bindings[10];
                    AppCompatImageView view7 = (AppCompatImageView) bindings[12];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[28];
                    Barrier barrier = (Barrier) bindings[22];
                    MaterialCheckBox box2 = (MaterialCheckBox) bindings[20];
                    MaterialTextView view8 = (MaterialTextView) bindings[21];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[9];
                    AppCompatImageView view9 = (AppCompatImageView) bindings[13];
                    Barrier barrier1 = (Barrier) bindings[25];
                    MaterialCheckBox box3 = (MaterialCheckBox) bindings[23];
                    MaterialTextView view10 = (MaterialTextView) bindings[24];
                    MaterialButton button1 = (MaterialButton) bindings[27];
                    MaterialTextView view11 = (MaterialTextView) bindings[26];
                    MaterialTextView view12 = (MaterialTextView) bindings[14];
                    MaterialTextView view13 = (MaterialTextView) bindings[11];
                    MaterialCardView view14 = (MaterialCardView) bindings[16];
                    AppCompatImageView view15 = (AppCompatImageView) bindings[6];
                    MaterialTextView view16 = (MaterialTextView) bindings[4];
                    MaterialTextView view17 = (MaterialTextView) bindings[5];
                    MaterialTextView view18 = (MaterialTextView) bindings[7];
                    MaterialTextView view19 = (MaterialTextView) bindings[8];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                    MaterialTextView view20 = (MaterialTextView) bindings[17];
                    TextView view21 = (TextView) bindings[32];
                    TextView view22 = (TextView) bindings[33];
                    TextView view23 = (TextView) bindings[36];
                    TextView view24 = (TextView) bindings[29];
                    MccRegistrationFormBinding registrationForm = (MccRegistrationFormBinding) bindings[2];
                    FragmentMccRegistrationBinding binding = new FragmentMccRegistrationBinding(component, view, button,
                            box, box1, view2, view3, text, view4, view6, layout1, box2, view8, layout2, box3, view10,
                            button1, view11, view16, view17, view18, view19, layout3, view20, view21, view22, view23,
                            registrationForm);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    // Ties the registration form binding to this one so its pending bindings run
                    // together with this binding's.
                    binding.setContainedBinding(binding.registrationForm);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 186:
                {
                    if (!"layout/fragment_money_gold_landing_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_money_gold_landing is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentMoneyGoldLandingBinding.VIEW_IDS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                            FragmentMoneyGoldLandingBinding.VIEW_IDS);
                    MaterialButton button = (MaterialButton) bindings[2];
                    WebView view1 = (WebView) bindings[1];
                    FragmentMoneyGoldLandingBinding binding = new FragmentMoneyGoldLandingBinding(component, view,
                            button, view1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 187:
                {
                    if (!"layout/fragment_money_gold_subscription_result_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_money_gold_subscription_result is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentMoneyGoldSubscriptionResultBinding.VIEW_IDS;
                    // Thirteen slots, 0 to 12. Slot 0 is the root, cleared below.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null,
                            FragmentMoneyGoldSubscriptionResultBinding.VIEW_IDS);
                    Barrier barrier = (Barrier) bindings[4];
                    MaterialTextView view1 = (MaterialTextView) bindings[7];
                    ConstraintLayout layout = (ConstraintLayout) bindings[8];
                    MaterialTextView view2 = (MaterialTextView) bindings[11];
                    AppCompatImageView view3 = (AppCompatImageView) bindings[9];
                    MaterialTextView view4 = (MaterialTextView) bindings[10];
                    AppCompatImageView view5 = (AppCompatImageView) bindings[5];
                    MaterialButton button = (MaterialButton) bindings[12];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    MaterialTextView view6 = (MaterialTextView) bindings[3];
                    MaterialTextView view7 = (MaterialTextView) bindings[6];
                    AppCompatImageView view8 = (AppCompatImageView) bindings[2];
                    FragmentMoneyGoldSubscriptionResultBinding binding = new FragmentMoneyGoldSubscriptionResultBinding(
                            component, view, view1, layout, button, layout1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 188:
                {
                    if (!"layout/fragment_money_landing_page_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_money_landing_page is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentMoneyLandingPageBinding.VIEW_IDS;
                    // Nine slots, 0 to 8.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                            FragmentMoneyLandingPageBinding.VIEW_IDS);
                    RecyclerView view1 = (RecyclerView) bindings[6];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[8];
                    AppCompatImageView view3 = (AppCompatImageView) bindings[1];
                    LinearLayoutCompat compat = (LinearLayoutCompat) bindings[3];
                    MaterialTextView view4 = (MaterialTextView) bindings[5];
                    MaterialTextView view5 = (MaterialTextView) bindings[4];
                    LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[2];
                    MaterialButton button = (MaterialButton) bindings[7];
                    FragmentMoneyLandingPageBinding binding = new FragmentMoneyLandingPageBinding(component, view, view1,
                            view2, view4, view5, button);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 189:
                {
                    if (!"layout/fragment_money_otp_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_money_otp is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentMoneyOtpBinding.VIEW_IDS;
                    // Eleven slots, 0 to 10. The toolbar here is the appcompat Toolbar, not the
                    // app's own toolbar view.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
                            FragmentMoneyOtpBinding.VIEW_IDS);
                    Barrier barrier = (Barrier) bindings[9];
                    MaterialTextView view1 = (MaterialTextView) bindings[7];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[2];
                    TextInputEditText text = (TextInputEditText) bindings[6];
                    TextInputLayout layout = (TextInputLayout) bindings[5];
                    MaterialTextView view3 = (MaterialTextView) bindings[8];
                    TextView view4 = (TextView) bindings[4];
                    AppCompatTextView view5 = (AppCompatTextView) bindings[3];
                    Toolbar toolbar = (Toolbar) bindings[1];
                    MaterialButton button = (MaterialButton) bindings[10];
                    FragmentMoneyOtpBinding binding = new FragmentMoneyOtpBinding(component, view, view1, view2, text,
                            view3, button);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 190:
                {
                    if (!"layout/fragment_money_wallet_onboarding_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_money_wallet_onboarding is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentMoneyWalletOnboardingBinding.VIEW_IDS;
                    // Six slots. Slot 0 doubles as rootLayout, so it is cleared through the field
                    // below.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                            FragmentMoneyWalletOnboardingBinding.VIEW_IDS);
                    AppCompatImageView view1 = (AppCompatImageView) bindings[4];
                    ConstraintLayout layout = (ConstraintLayout) bindings[3];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                    ViewPager pager = (ViewPager) bindings[2];
                    CircleIndicator indicator = (CircleIndicator) bindings[5];
                    MaterialTextView view2 = (MaterialTextView) bindings[1];
                    FragmentMoneyWalletOnboardingBinding binding = new FragmentMoneyWalletOnboardingBinding(component,
                            view, view1, layout1, pager, indicator, view2);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 191:
                {
                    if (!"layout/fragment_money_wallet_profile_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_money_wallet_profile is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentMoneyWalletProfileBinding.VIEW_IDS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentMoneyWalletProfileBinding.VIEW_IDS);
                    WebView view1 = (WebView) bindings[1];
                    FragmentMoneyWalletProfileBinding binding = new FragmentMoneyWalletProfileBinding(component, view,
                            view1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 192:
                {
                    if (!"layout/fragment_nps_thanks_bottom_sheet_dialog_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_nps_thanks_bottom_sheet_dialog is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentNpsThanksBottomSheetDialogBinding.VIEW_IDS;
                    // Five slots, 0 to 4.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                            FragmentNpsThanksBottomSheetDialogBinding.VIEW_IDS);
                    ConstraintLayout layout = (ConstraintLayout) bindings[2];
                    ImageView view1 = (ImageView) bindings[3];
                    ImageView view2 = (ImageView) bindings[1];
                    MaterialTextView view3 = (MaterialTextView) bindings[4];
                    FragmentNpsThanksBottomSheetDialogBinding binding = new FragmentNpsThanksBottomSheetDialogBinding(
                            component, view, view2, view3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 193:
                {
                    if (!"layout/fragment_order_capacity_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_order_capacity is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Both INCLUDED_LAYOUTS and VIEW_IDS are used for this layout. Slot 3 arrives
                    // as a binding object (a data-bound include), while slot 2 arrives as a raw
                    // View and is bound through its static bind. Only the data-bound one is
                    // registered with setContainedBinding below.
                    Object includedLayouts = FragmentOrderCapacityBinding.INCLUDED_LAYOUTS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 11,
                            FragmentOrderCapacityBinding.INCLUDED_LAYOUTS, FragmentOrderCapacityBinding.VIEW_IDS);
                    MaterialButton button = (MaterialButton) bindings[10];
                    ConstraintLayout layout = (ConstraintLayout) bindings[4];
                    AppCompatImageView view1 = (AppCompatImageView) bindings[5];
                    CheckoutTimeSelectionSummaryBinding timeSelectionSummary =
                            (CheckoutTimeSelectionSummaryBinding) bindings[3];
                    Object timeSelectionHeaderObject = bindings[2];
                    // A null slot 2 leaves the header null instead of calling bind on null.
                    CheckoutTimeSelectionHeaderBinding timeSelectionHeader = timeSelectionHeaderObject != null
                            ? CheckoutTimeSelectionHeaderBinding.bind((View) timeSelectionHeaderObject) : null;
                    LinearLayoutCompat compat = (LinearLayoutCompat) bindings[1];
                    Space space = (Space) bindings[8];
                    MaterialTextView view2 = (MaterialTextView) bindings[7];
                    MaterialTextView view3 = (MaterialTextView) bindings[6];
                    View view4 = (View) bindings[9];
                    FragmentOrderCapacityBinding binding = new FragmentOrderCapacityBinding(component, view, button,
                            layout, view1, timeSelectionSummary, timeSelectionHeader, compat, view2, view3, view4);
                    binding.dirtyFlags = -1L;
                    // Only the summary is a data binding and can be contained; the header binding
                    // is a plain view binding.
                    binding.setContainedBinding(binding.timeSelectionSummary);
                    binding.contentLayout.setTag(null);
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 194:
                if (!"layout/fragment_order_detail_0".equals(tag)) {
                    String message = a_2.m(tag, "The tag for fragment_order_detail is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Built directly from the view and component, with no slot mapping in this method.
                return new FragmentOrderDetailBinding(view, component);
            case 195:
                {
                    if (!"layout/fragment_order_detail_contact_form_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_order_detail_contact_form is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentOrderDetailContactFormBinding.VIEW_IDS;
                    // Fifteen slots, 0 to 14. Each text field and its input layout sit in separate
                    // slots, and both must be cast to their own types.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null,
                            FragmentOrderDetailContactFormBinding.VIEW_IDS);
                    ConstraintLayout layout = (ConstraintLayout) bindings[9];
                    TextInputEditText text = (TextInputEditText) bindings[6];
                    TextInputEditText text1 = (TextInputEditText) bindings[2];
                    TextInputEditText text2 = (TextInputEditText) bindings[4];
                    TextInputEditText text3 = (TextInputEditText) bindings[13];
                    TextInputEditText text4 = (TextInputEditText) bindings[8];
                    AppCompatImageView view1 = (AppCompatImageView) bindings[11];
                    MaterialButton button = (MaterialButton) bindings[14];
                    TextInputLayout layout1 = (TextInputLayout) bindings[5];
                    TextInputLayout layout2 = (TextInputLayout) bindings[1];
                    TextInputLayout layout3 = (TextInputLayout) bindings[3];
                    TextInputLayout layout4 = (TextInputLayout) bindings[12];
                    TextInputLayout layout5 = (TextInputLayout) bindings[7];
                    TextView view2 = (TextView) bindings[10];
                    FragmentOrderDetailContactFormBinding binding = new FragmentOrderDetailContactFormBinding(component,
                            view, layout, text, text1, text2, text3, text4, button, layout4, view2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 196:
                {
                    if (!"layout/fragment_order_issue_details_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_order_issue_details is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentOrderIssueDetailsBinding.VIEW_IDS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                            FragmentOrderIssueDetailsBinding.VIEW_IDS);
                    MaterialButton button = (MaterialButton) bindings[4];
                    LinearLayoutCompat compat = (LinearLayoutCompat) bindings[3];
                    RecyclerView view1 = (RecyclerView) bindings[2];
                    TextView view2 = (TextView) bindings[1];
                    FragmentOrderIssueDetailsBinding binding = new FragmentOrderIssueDetailsBinding(component, view,
                            button, view1, view2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 197:
                {
                    if (!"layout/fragment_order_list_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_order_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentOrderListBinding.VIEW_IDS;
                    // Nineteen slots, 0 to 18, including a ComposeView at slot 6.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, null,
                            FragmentOrderListBinding.VIEW_IDS);
                    ComposeView view1 = (ComposeView) bindings[6];
                    ConstraintLayout layout = (ConstraintLayout) bindings[14];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[10];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[1];
                    TextInputEditText text = (TextInputEditText) bindings[3];
                    ImageView view2 = (ImageView) bindings[15];
                    ImageView view3 = (ImageView) bindings[11];
                    LinearLayoutCompat compat = (LinearLayoutCompat) bindings[4];
                    MaterialButton button = (MaterialButton) bindings[18];
                    FrameLayout layout3 = (FrameLayout) bindings[9];
                    RecyclerView view4 = (RecyclerView) bindings[8];
                    MaterialButton button1 = (MaterialButton) bindings[13];
                    TextInputLayout layout4 = (TextInputLayout) bindings[2];
                    TextView view5 = (TextView) bindings[17];
                    TextView view6 = (TextView) bindings[16];
                    MaterialTextView view7 = (MaterialTextView) bindings[7];
                    AppCompatTextView view8 = (AppCompatTextView) bindings[5];
                    TextView view9 = (TextView) bindings[12];
                    FragmentOrderListBinding binding = new FragmentOrderListBinding(component, view, view1, layout,
                            layout1, text, compat, button, layout3, view4, button1, view7, view8, view9);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 198:
                {
                    if (!"layout/fragment_order_note_select_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_order_note_select is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentOrderNoteSelectBinding.VIEW_IDS;
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                            FragmentOrderNoteSelectBinding.VIEW_IDS);
                    RecyclerView view1 = (RecyclerView) bindings[1];
                    FragmentOrderNoteSelectBinding binding = new FragmentOrderNoteSelectBinding(component, view, view1);
                    binding.dirtyFlags = -1L;
                    ((NestedScrollView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 199:
                {
                    if (!"layout/fragment_order_products_0".equals(tag)) {
                        String message = a_2.m(tag, "The tag for fragment_order_products is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentOrderProductsBinding.VIEW_IDS;
                    // Four slots: the root, header card, list and button.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                            FragmentOrderProductsBinding.VIEW_IDS);
                    MaterialButton button = (MaterialButton) bindings[3];
                    HeaderCardView view1 = (HeaderCardView) bindings[1];
                    RecyclerView view2 = (RecyclerView) bindings[2];
                    FragmentOrderProductsBinding binding = new FragmentOrderProductsBinding(component, view, button,
                            view2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 200:
                {
                    if (!"layout/fragment_order_rated_bottom_sheet_fragment_0".equals(tag)) {
                        String message = a_2.m(tag,
                                "The tag for fragment_order_rated_bottom_sheet_fragment is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentOrderRatedBottomSheetFragmentBinding.VIEW_IDS;
                    // Three slots: the root, an image and a text view.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                            FragmentOrderRatedBottomSheetFragmentBinding.VIEW_IDS);
                    MaterialTextView view1 = (MaterialTextView) bindings[2];
                    ImageView view2 = (ImageView) bindings[1];
                    FragmentOrderRatedBottomSheetFragmentBinding binding =
                            new FragmentOrderRatedBottomSheetFragmentBinding(component, view, view1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            // Ids not in 151 to 200 are not handled by this method; null signals that no binding
            // was built.
            default:
                return null;
        }
    }

    /**
     * Maps a layout id from 201 to 250 to its binding. Each case first checks that the root view's tag
     * names the expected layout, so a view from another layout is rejected with
     * IllegalArgumentException instead of being bound with wrong casts. An id outside that range
     * returns null.
     */
    // Views that are cast but not handed to a binding's constructor are still type-checked here.
    public static ViewDataBinding bindLayout(DataBindingComponent component,View view,int layoutId,Object tag){switch(layoutId){case 201:{if(!"layout/fragment_otp_new_0".equals(tag)){
                        // The literal is the receiver of equals, so a null tag fails the check and
                        // throws here instead of raising NullPointerException.
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_otp_new is invalid. Received: "));}
                    // Layouts that need no extra handling pass the root view and component
                    // straight to the binding's constructor. Here the view comes first and the
                    // component second, the reverse of the constructors used further down.
                    return new FragmentOtpNewBinding(view,component);}
            case 202:{if(!"layout/fragment_payment_choice_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_payment_choice is invalid. Received: "));}
                    return new FragmentPaymentChoiceBinding(view,component);}
            case 203:{if(!"layout/fragment_permission_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_permission is invalid. Received: "));}
                    return new FragmentPermissionBinding(view,component);}
            case 204:{if(!"layout/fragment_pickup_store_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_pickup_store is invalid. Received: "));}
                    return new FragmentPickupStoreBinding(view,component);}
            case 205:{if(!"layout/fragment_pickup_store_google_map_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_pickup_store_google_map is invalid. Received: "));}
                    return new FragmentPickupStoreGoogleMapBinding(view,component);}
            case 206:{if(!"layout/fragment_pickup_store_google_search_place_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_pickup_store_google_search_place is invalid. Received: "));}
                    return new FragmentPickupStoreGoogleSearchPlaceBinding(view,component);}
            case 207:{if(!"layout/fragment_pickup_store_huawei_map_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_pickup_store_huawei_map is invalid. Received: "));}
                    return new FragmentPickupStoreHuaweiMapBinding(view,component);}
            case 208:{if(!"layout/fragment_pickup_store_huawei_search_place_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_pickup_store_huawei_search_place is invalid. Received: "));}
                    return new FragmentPickupStoreHuaweiSearchPlaceBinding(view,component);}
            case 209:{if(!"layout/fragment_product_box_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_product_box is invalid. Received: "));}
                    return new FragmentProductBoxBinding(view,component);}
            case 210:{if(!"layout/fragment_product_detail_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_product_detail is invalid. Received: "));}
                    return new FragmentProductDetailBinding(view,component);}
            case 211:{if(!"layout/fragment_product_detail_list_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_product_detail_list is invalid. Received: "));}
                    // The count is the length of the returned array and must be one more than the
                    // highest index read below: 8 slots cover bindings[0] to bindings[7]. A
                    // smaller count makes the later reads throw ArrayIndexOutOfBoundsException.
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,8,null,FragmentProductDetailListBinding.sViewsWithIds);
                    ImageButton imageButtonAt2=(ImageButton)bindings[2];
                    ConstraintLayout constraintLayoutAt5=(ConstraintLayout)bindings[5];
                    ConstraintLayout constraintLayoutAt1=(ConstraintLayout)bindings[1];
                    // Arguments follow the constructor's parameter order, not the array order, so
                    // bindings[4] comes before bindings[6]. Swapping two views of the same type
                    // still compiles and casts but wires each field to the wrong view.
                    FragmentProductDetailListBinding binding=new FragmentProductDetailListBinding(component,view,(ImageButton)bindings[4],(TabLayout)bindings[6],(CoordinatorLayout)bindings[0],(ViewPager2)bindings[7],(AppCompatTextView)bindings[3]);
                    // -1L sets all 64 bits, so every bound expression starts out dirty and the
                    // first binding pass evaluates all of them, not just the ones flagged later.
                    binding.mDirtyFlags=-1L;
                    // rootLayout is the same view as bindings[0]. Its plain tag held the layout
                    // name checked above and is cleared once the views have been found.
                    binding.rootLayout.setTag(null);
                    // Attaches this binding to the root view, so a lookup from that view finds
                    // this instance.
                    binding.setRootTag(view);
                    // This runs last, after the dirty flags and the root association are set, so
                    // the scheduled rebind sees a fully built binding.
                    binding.invalidateAll();
                    return binding;}
            case 212:{if(!"layout/fragment_product_detail_table_info_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_product_detail_table_info is invalid. Received: "));}
                    return new FragmentProductDetailTableInfoBinding(view,component);}
            case 213:{if(!"layout/fragment_product_detail_video_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_product_detail_video is invalid. Received: "));}
                    return new FragmentProductDetailVideoBinding(view,component);}
            case 214:{if(!"layout/fragment_product_filter_aggregation_list_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_product_filter_aggregation_list is invalid. Received: "));}
                    return new FragmentProductFilterAggregationListBinding(view,component);}
            case 215:{if(!"layout/fragment_product_filter_new_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_product_filter_new is invalid. Received: "));}
                    return new FragmentProductFilterNewBinding(view,component);}
            case 216:{if(!"layout/fragment_product_list_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_product_list is invalid. Received: "));}
                    return new FragmentProductListBinding(view,component);}
            case 217:{if(!"layout/fragment_product_note_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_product_note is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,9,null,FragmentProductNoteBinding.sViewsWithIds);
                    // bindings[7] and bindings[5] are both plain View, and bindings[6] and
                    // bindings[8] are both MaterialButton. Swapping either pair compiles and casts
                    // cleanly yet binds the wrong widget.
                    FragmentProductNoteBinding binding=new FragmentProductNoteBinding(component,view,(ConstraintLayout)bindings[4],(View)bindings[7],(MaterialButton)bindings[6],(TextInputLayout)bindings[2],(TextInputEditText)bindings[3],(MaterialTextView)bindings[1],(MaterialButton)bindings[8],(View)bindings[5]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 218:{if(!"layout/fragment_rate_food_order_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_rate_food_order is invalid. Received: "));}
                    return new FragmentRateFoodOrderBinding(view,component);}
            case 219:{if(!"layout/fragment_rate_order_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_rate_order is invalid. Received: "));}
                    return new FragmentRateOrderBinding(view,component);}
            case 220:{if(!"layout/fragment_receipt_form_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_receipt_form is invalid. Received: "));}
                    // Two slots: the root at index 0 and the single mapped ImageView at index 1.
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,2,null,FragmentReceiptFormBinding.sViewsWithIds);
                    FragmentReceiptFormBinding binding=new FragmentReceiptFormBinding(component,view,(ImageView)bindings[1]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 221:{if(!"layout/fragment_recommendation_cart_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_recommendation_cart is invalid. Received: "));}
                    return new FragmentRecommendationCartBinding(view,component);}
            case 222:{if(!"layout/fragment_referral_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_referral is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,8,null,FragmentReferralBinding.sViewsWithIds);
                    ImageView imageViewAt1=(ImageView)bindings[1];
                    // bindings[0] is the root and is passed in as a LinearLayout. It is the same
                    // view that is cleared through rootLayout below.
                    FragmentReferralBinding binding=new FragmentReferralBinding(component,view,(MaterialButton)bindings[5],(MaterialButton)bindings[6],(LinearLayout)bindings[0],(NestedScrollView)bindings[3],(MaterialTextView)bindings[7],(TextView)bindings[2],(TextView)bindings[4]);
                    binding.mDirtyFlags=-1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 223:{if(!"layout/fragment_referral_stats_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_referral_stats is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,6,null,FragmentReferralStatsBinding.sViewsWithIds);
                    CardView cardViewAt2=(CardView)bindings[2];
                    ImageView imageViewAt1=(ImageView)bindings[1];
                    FragmentReferralStatsBinding binding=new FragmentReferralStatsBinding(component,view,(ConstraintLayout)bindings[0],(TextView)bindings[5],(TextView)bindings[4],(TextView)bindings[3]);
                    binding.mDirtyFlags=-1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 224:{if(!"layout/fragment_register_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_register is invalid. Received: "));}
                    // 18 slots cover indices 0 to 17, and bindings[17] is the highest one read.
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,18,null,FragmentRegisterBinding.sViewsWithIds);
                    TextInputLayout textInputLayoutAt7=(TextInputLayout)bindings[7];
                    MaterialCheckBox checkBoxAt9=(MaterialCheckBox)bindings[9];
                    LinearLayout linearLayoutAt13=(LinearLayout)bindings[13];
                    TextInputLayout textInputLayoutAt5=(TextInputLayout)bindings[5];
                    // Many arguments share a type, such as the MaterialTextViews at 15, 4, 3, 10,
                    // 12, 2 and 17. Correct binding depends on position, not on the cast.
                    FragmentRegisterBinding binding=new FragmentRegisterBinding(component,view,(MaterialCheckBox)bindings[14],(MaterialTextView)bindings[15],(MaterialTextView)bindings[4],(MaterialTextView)bindings[3],(TextInputEditText)bindings[8],(ImageView)bindings[1],(MaterialTextView)bindings[10],(TextInputEditText)bindings[6],(MaterialCheckBox)bindings[11],(MaterialTextView)bindings[12],(MaterialTextView)bindings[2],(MaterialButton)bindings[16],(ScrollView)bindings[0],(MaterialTextView)bindings[17]);
                    binding.mDirtyFlags=-1L;
                    // rootScrollView is bindings[0], the ScrollView root mapped above.
                    binding.rootScrollView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 225:{if(!"layout/fragment_restaurant_detail_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_restaurant_detail is invalid. Received: "));}
                    return new FragmentRestaurantDetailBinding(view,component);}
            case 226:{if(!"layout/fragment_restaurant_info_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_restaurant_info is invalid. Received: "));}
                    return new FragmentRestaurantInfoBinding(view,component);}
            case 227:{if(!"layout/fragment_restaurant_list_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_restaurant_list is invalid. Received: "));}
                    // 8 slots cover indices 0 to 7, and bindings[7], the StarDiscountWidget, is
                    // the highest read.
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,8,null,FragmentRestaurantListBinding.sViewsWithIds);
                    MaterialTextView textViewAt4=(MaterialTextView)bindings[4];
                    MaterialTextView textViewAt6=(MaterialTextView)bindings[6];
                    // bindings[1] must be a FoodSearchBarView and bindings[2] a
                    // PaginatedRecyclerView. The casts fail if the layout uses a plain widget at
                    // either position.
                    FragmentRestaurantListBinding binding=new FragmentRestaurantListBinding(component,view,(FoodSearchBarView)bindings[1],(LinearLayout)bindings[3],(PaginatedRecyclerView)bindings[2],(RelativeLayout)bindings[5],(StarDiscountWidget)bindings[7]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 228:{if(!"layout/fragment_restaurant_reviews_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_restaurant_reviews is invalid. Received: "));}
                    return new FragmentRestaurantReviewsBinding(view,component);}
            case 229:{if(!"layout/fragment_restaurants_filters_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_restaurants_filters is invalid. Received: "));}
                    return new FragmentRestaurantsFiltersBinding(view,component);}
            case 230:{if(!"layout/fragment_return_shipment_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_return_shipment is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,15,null,FragmentReturnShipmentBinding.sViewsWithIds);
                    AppCompatImageView imageViewAt3=(AppCompatImageView)bindings[3];
                    LinearLayoutCompat linearLayoutAt12=(LinearLayoutCompat)bindings[12];
                    MaterialTextView textViewAt4=(MaterialTextView)bindings[4];
                    LinearLayoutCompat linearLayoutAt5=(LinearLayoutCompat)bindings[5];
                    FragmentReturnShipmentBinding binding=new FragmentReturnShipmentBinding(component,view,(MaterialButton)bindings[13],(AppCompatImageView)bindings[6],(RelativeLayout)bindings[1],(TextView)bindings[2],(AppCompatImageView)bindings[9],(MaterialTextView)bindings[7],(MaterialTextView)bindings[8],(MaterialButton)bindings[14],(MaterialTextView)bindings[10],(MaterialTextView)bindings[11]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 231:{if(!"layout/fragment_save_region_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_save_region is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,12,null,FragmentSaveRegionBinding.sViewsWithIds);
                    MaterialTextView textViewAt10=(MaterialTextView)bindings[10];
                    MaterialTextView textViewAt8=(MaterialTextView)bindings[8];
                    RecyclerView recyclerViewAt11=(RecyclerView)bindings[11];
                    // bindings[0] is a NestedScrollView here, stored as rootScrollView. The
                    // register layout's root is a plain ScrollView.
                    FragmentSaveRegionBinding binding=new FragmentSaveRegionBinding(component,view,(RecyclerView)bindings[2],(MaterialTextView)bindings[4],(MaterialButton)bindings[6],(MaterialTextView)bindings[5],(View)bindings[7],(View)bindings[9],(ConstraintLayout)bindings[3],(NestedScrollView)bindings[0],(MaterialTextView)bindings[1]);
                    binding.mDirtyFlags=-1L;
                    binding.rootScrollView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 232:{if(!"layout/fragment_search_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_search is invalid. Received: "));}
                    // 30 slots cover indices 0 to 29, and bindings[29] is the highest read. The
                    // root at index 0 is a ScrollView and is cleared through a cast below.
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,30,null,FragmentSearchBinding.sViewsWithIds);
                    CardView cardViewAt20=(CardView)bindings[20];
                    AppCompatImageView imageViewAt12=(AppCompatImageView)bindings[12];
                    MaterialTextView textViewAt16=(MaterialTextView)bindings[16];
                    ConstraintLayout constraintLayoutAt1=(ConstraintLayout)bindings[1];
                    MaterialTextView textViewAt14=(MaterialTextView)bindings[14];
                    AppCompatTextView textViewAt13=(AppCompatTextView)bindings[13];
                    MaterialTextView textViewAt22=(MaterialTextView)bindings[22];
                    MaterialTextView textViewAt24=(MaterialTextView)bindings[24];
                    FragmentSearchBinding binding=new FragmentSearchBinding(component,view,(MaterialTextView)bindings[8],(MaterialTextView)bindings[17],(ConstraintLayout)bindings[10],(ConstraintLayout)bindings[19],(ConstraintLayout)bindings[11],(View)bindings[9],(Group)bindings[28],(Group)bindings[26],(AppCompatImageView)bindings[21],(View)bindings[7],(RecyclerView)bindings[29],(RecyclerView)bindings[25],(ConstraintLayout)bindings[5],(RecyclerView)bindings[18],(TextInputEditText)bindings[4],(TextInputLayout)bindings[3],(MaterialTextView)bindings[15],(MaterialToolbar)bindings[2],(Group)bindings[27],(RecyclerView)bindings[23],(MaterialTextView)bindings[6]);
                    binding.mDirtyFlags=-1L;
                    ((ScrollView)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 233:{if(!"layout/fragment_search_by_ticket_number_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_search_by_ticket_number is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,6,null,FragmentSearchByTicketNumberBinding.sViewsWithIds);
                    MaterialButton searchButton=(MaterialButton)bindings[5];
                    TextInputEditText editTextAt2=(TextInputEditText)bindings[2];
                    TextInputEditText editTextAt4=(TextInputEditText)bindings[4];
                    TextInputLayout textInputLayoutAt1=(TextInputLayout)bindings[1];
                    TextInputLayout textInputLayoutAt3=(TextInputLayout)bindings[3];
                    // This constructor takes the view first and the component second, then the
                    // three views. That is the reverse of the component-first constructors around
                    // it.
                    FragmentSearchByTicketNumberBinding binding=new FragmentSearchByTicketNumberBinding(view,component,searchButton,editTextAt2,editTextAt4);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 234:{if(!"layout/fragment_search_restaurant_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_search_restaurant is invalid. Received: "));}
                    // 24 slots cover indices 0 to 23, and bindings[23] is the highest read.
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,24,null,FragmentSearchRestaurantBinding.sViewsWithIds);
                    ImageView imageViewAt5=(ImageView)bindings[5];
                    MaterialTextView textViewAt19=(MaterialTextView)bindings[19];
                    FragmentSearchRestaurantBinding binding=new FragmentSearchRestaurantBinding(component,view,(CardView)bindings[17],(View)bindings[11],(FoodSearchBarView)bindings[1],(FrameLayout)bindings[2],(AppCompatImageView)bindings[18],(LinearLayoutCompat)bindings[3],(LinearLayout)bindings[10],(LinearLayoutCompat)bindings[12],(RecyclerView)bindings[9],(RecyclerView)bindings[23],(RecyclerView)bindings[7],(RecyclerView)bindings[21],(RecyclerView)bindings[14],(RecyclerView)bindings[16],(LinearLayoutCompat)bindings[4],(MaterialTextView)bindings[8],(MaterialTextView)bindings[6],(MaterialTextView)bindings[13],(MaterialTextView)bindings[22],(AppCompatTextView)bindings[20],(MaterialTextView)bindings[15]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 235:{if(!"layout/fragment_select_bag_type_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_select_bag_type is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,21,null,FragmentSelectBagTypeBinding.sViewsWithIds);
                    LinearLayout linearLayoutAt16=(LinearLayout)bindings[16];
                    // Three MaterialCardViews, three MaterialRadioButtons and ten
                    // MaterialTextViews go in out of index order, for example 18 before 17 and 20
                    // before 19. Each position must match its constructor parameter, because a
                    // wrong index of the same type is not caught by the cast.
                    FragmentSelectBagTypeBinding binding=new FragmentSelectBagTypeBinding(component,view,(MaterialCardView)bindings[6],(MaterialCardView)bindings[11],(MaterialCardView)bindings[1],(AppCompatImageView)bindings[7],(AppCompatImageView)bindings[12],(AppCompatImageView)bindings[2],(MaterialRadioButton)bindings[8],(MaterialRadioButton)bindings[13],(MaterialRadioButton)bindings[3],(MaterialTextView)bindings[18],(MaterialTextView)bindings[17],(MaterialTextView)bindings[20],(MaterialTextView)bindings[19],(MaterialTextView)bindings[10],(MaterialTextView)bindings[9],(MaterialTextView)bindings[15],(MaterialTextView)bindings[14],(MaterialTextView)bindings[5],(MaterialTextView)bindings[4]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 236:{if(!"layout/fragment_service_selection_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_service_selection is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,21,null,FragmentServiceSelectionBinding.sViewsWithIds);
                    ImageView imageViewAt10=(ImageView)bindings[10];
                    ConstraintLayout constraintLayoutAt12=(ConstraintLayout)bindings[12];
                    ConstraintLayout constraintLayoutAt6=(ConstraintLayout)bindings[6];
                    ShapeableImageView shapeableImageViewAt7=(ShapeableImageView)bindings[7];
                    ImageView imageViewAt11=(ImageView)bindings[11];
                    ImageView imageViewAt2=(ImageView)bindings[2];
                    TextView textViewAt13=(TextView)bindings[13];
                    MaterialTextView textViewAt9=(MaterialTextView)bindings[9];
                    MaterialTextView textViewAt8=(MaterialTextView)bindings[8];
                    ConstraintLayout constraintLayoutAt5=(ConstraintLayout)bindings[5];
                    // 21 slots cover indices 0 to 20. bindings[20] is read here, and bindings[0]
                    // is read as the root below.
                    FragmentServiceSelectionBinding binding=new FragmentServiceSelectionBinding(component,view,(AppbarTextInputLayout)bindings[19],(FrameLayout)bindings[15],(InboxView)bindings[3],(LinearLayout)bindings[1],(RecyclerView)bindings[20],(TextView)bindings[18],(ViewPager2)bindings[17],(View)bindings[16],(View)bindings[14],(View)bindings[4]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 237:{if(!"layout/fragment_service_selection_search_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_service_selection_search is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,12,null,FragmentServiceSelectionSearchBinding.sViewsWithIds);
                    RelativeLayout relativeLayoutAt1=(RelativeLayout)bindings[1];
                    FragmentServiceSelectionSearchBinding binding=new FragmentServiceSelectionSearchBinding(component,view,(View)bindings[6],(ImageView)bindings[4],(ImageView)bindings[2],(LinearLayoutCompat)bindings[7],(AppCompatEditText)bindings[3],(RecyclerView)bindings[9],(MaterialTextView)bindings[8],(MaterialTextView)bindings[10],(RecyclerView)bindings[11],(LinearLayoutCompat)bindings[5]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 238:{if(!"layout/fragment_service_selection_search_result_pager_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_service_selection_search_result_pager is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,11,null,FragmentServiceSelectionSearchResultPagerBinding.sViewsWithIds);
                    ConstraintLayout constraintLayoutAt1=(ConstraintLayout)bindings[1];
                    ImageView imageViewAt6=(ImageView)bindings[6];
                    LinearLayout linearLayoutAt5=(LinearLayout)bindings[5];
                    MaterialTextView textViewAt8=(MaterialTextView)bindings[8];
                    FragmentServiceSelectionSearchResultPagerBinding binding=new FragmentServiceSelectionSearchResultPagerBinding(component,view,(MaterialTextView)bindings[10],(MaterialTextView)bindings[7],(RecyclerView)bindings[4],(RecyclerView)bindings[3],(RelativeLayout)bindings[9],(TextView)bindings[2]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 239:{if(!"layout/fragment_service_selection_search_results_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_service_selection_search_results is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,15,null,FragmentServiceSelectionSearchResultsBinding.sViewsWithIds);
                    ImageView imageViewAt10=(ImageView)bindings[10];
                    RelativeLayout relativeLayoutAt1=(RelativeLayout)bindings[1];
                    FragmentServiceSelectionSearchResultsBinding binding=new FragmentServiceSelectionSearchResultsBinding(component,view,(ImageView)bindings[4],(ImageView)bindings[2],(LinearLayout)bindings[9],(MaterialTextView)bindings[14],(MaterialTextView)bindings[12],(MaterialTextView)bindings[11],(AppCompatEditText)bindings[3],(RecyclerView)bindings[8],(RecyclerView)bindings[7],(RelativeLayout)bindings[13],(TabLayout)bindings[5],(TextView)bindings[6]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 240:{if(!"layout/fragment_shopping_list_tab_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_shopping_list_tab is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,2,null,FragmentShoppingListTabBinding.sViewsWithIds);
                    // The single mapped child must be a VisiblePositionsRecyclerView, not a plain
                    // RecyclerView, for this cast to succeed.
                    FragmentShoppingListTabBinding binding=new FragmentShoppingListTabBinding(component,view,(VisiblePositionsRecyclerView)bindings[1]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 241:{if(!"layout/fragment_special_campaign_details_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_special_campaign_details is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,4,null,FragmentSpecialCampaignDetailsBinding.sViewsWithIds);
                    // bindings[0] is a FrameLayout root passed as rootLayout, and the
                    // NestedScrollView sits at index 1.
                    FragmentSpecialCampaignDetailsBinding binding=new FragmentSpecialCampaignDetailsBinding(component,view,(MaterialTextView)bindings[3],(FrameLayout)bindings[0],(NestedScrollView)bindings[1],(MaterialTextView)bindings[2]);
                    binding.mDirtyFlags=-1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 242:{if(!"layout/fragment_special_campaigns_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_special_campaigns is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,9,null,FragmentSpecialCampaignsBinding.sViewsWithIds);
                    ConstraintLayout constraintLayoutAt6=(ConstraintLayout)bindings[6];
                    RecyclerView recyclerView=(RecyclerView)bindings[5];
                    ImageButton imageButton=(ImageButton)bindings[4];
                    MaterialButton materialButton=(MaterialButton)bindings[8];
                    View viewAt7=(View)bindings[7];
                    ConstraintLayout constraintLayoutAt1=(ConstraintLayout)bindings[1];
                    MaterialTextView textView=(MaterialTextView)bindings[3];
                    ConstraintLayout constraintLayoutAt2=(ConstraintLayout)bindings[2];
                    // This constructor uses its own argument order, with the component fourth. The
                    // named locals follow that order, not the array indices.
                    FragmentSpecialCampaignsBinding binding=new FragmentSpecialCampaignsBinding(view,viewAt7,imageButton,component,recyclerView,materialButton,textView);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 243:{if(!"layout/fragment_special_offer_detail_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_special_offer_detail is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,5,null,FragmentSpecialOfferDetailBinding.sViewsWithIds);
                    FragmentSpecialOfferDetailBinding binding=new FragmentSpecialOfferDetailBinding(component,view,(ImageView)bindings[1],(MaterialTextView)bindings[3],(MaterialTextView)bindings[2],(RelativeLayout)bindings[4]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 244:{if(!"layout/fragment_special_offers_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_special_offers is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,3,null,FragmentSpecialOffersBinding.sViewsWithIds);
                    NestedScrollView scrollViewAt1=(NestedScrollView)bindings[1];
                    FragmentSpecialOffersBinding binding=new FragmentSpecialOffersBinding(component,view,(RecyclerView)bindings[2]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 245:{if(!"layout/fragment_special_offers_list_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_special_offers_list is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,2,null,FragmentSpecialOffersListBinding.sViewsWithIds);
                    FragmentSpecialOffersListBinding binding=new FragmentSpecialOffersListBinding(component,view,(RecyclerView)bindings[1]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 246:{if(!"layout/fragment_speech_recognition_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_speech_recognition is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,6,null,FragmentSpeechRecognitionBinding.sViewsWithIds);
                    ImageView imageView=(ImageView)bindings[4];
                    TextView textViewAt2=(TextView)bindings[2];
                    LottieAnimationView animationViewAt3=(LottieAnimationView)bindings[3];
                    TextView textViewAt5=(TextView)bindings[5];
                    // bindings[3] and bindings[1] are both LottieAnimationView. The constructor
                    // takes bindings[3], through animationViewAt3, before bindings[1], so their
                    // positions must not be swapped.
                    FragmentSpeechRecognitionBinding binding=new FragmentSpeechRecognitionBinding(component,view,imageView,textViewAt2,animationViewAt3,(LottieAnimationView)bindings[1]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 247:{if(!"layout/fragment_store_detail_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_store_detail is invalid. Received: "));}
                    // 25 slots cover indices 0 to 24, and bindings[24] is the first argument
                    // passed.
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,25,null,FragmentStoreDetailBinding.sViewsWithIds);
                    LinearLayout linearLayoutAt10=(LinearLayout)bindings[10];
                    FragmentContainerView containerViewAt9=(FragmentContainerView)bindings[9];
                    MaterialCardView cardViewAt8=(MaterialCardView)bindings[8];
                    MaterialTextView textViewAt3=(MaterialTextView)bindings[3];
                    MaterialTextView textViewAt21=(MaterialTextView)bindings[21];
                    MaterialToolbar toolbarAt1=(MaterialToolbar)bindings[1];
                    ScrollView scrollViewAt7=(ScrollView)bindings[7];
                    // bindings[16] and bindings[18] are view classes of this app. The layout must
                    // inflate exactly those classes at these positions, or the casts throw
                    // ClassCastException.
                    FragmentStoreDetailBinding binding=new FragmentStoreDetailBinding(component,view,(MaterialButton)bindings[24],(ConstraintLayout)bindings[20],(View)bindings[23],(View)bindings[15],(View)bindings[17],(View)bindings[19],(View)bindings[5],(Group)bindings[6],(AppCompatImageView)bindings[4],(AppCompatImageView)bindings[2],(MaterialButton)bindings[14],(MaterialTextView)bindings[13],(MaterialTextView)bindings[12],(MaterialTextView)bindings[11],(PickupStoreClosestDeliveryTimeSlotCardView)bindings[16],(FeaturedHighlightsCardView)bindings[18],(RecyclerView)bindings[22]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 248:{if(!"layout/fragment_student_add_document_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_student_add_document is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,18,null,FragmentStudentAddDocumentBinding.sViewsWithIds);
                    AppCompatImageView imageViewAt1=(AppCompatImageView)bindings[1];
                    MaterialTextView textViewAt2=(MaterialTextView)bindings[2];
                    TextView textViewAt9=(TextView)bindings[9];
                    FragmentStudentAddDocumentBinding binding=new FragmentStudentAddDocumentBinding(component,view,(MaterialCheckBox)bindings[13],(MaterialCheckBox)bindings[15],(ConstraintLayout)bindings[7],(FrameLayout)bindings[4],(TextInputEditText)bindings[11],(TextInputEditText)bindings[6],(TextInputEditText)bindings[8],(TextInputLayout)bindings[10],(TextInputLayout)bindings[5],(MaterialTextView)bindings[14],(MaterialTextView)bindings[12],(MaterialTextView)bindings[3],(MaterialTextView)bindings[16],(MaterialTextView)bindings[17]);
                    binding.mDirtyFlags=-1L;
                    ((ScrollView)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 249:{if(!"layout/fragment_student_registration_pager_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_student_registration_pager is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,13,null,FragmentStudentRegistrationPagerBinding.sViewsWithIds);
                    ConstraintLayout constraintLayoutAt3=(ConstraintLayout)bindings[3];
                    AppCompatImageView imageViewAt6=(AppCompatImageView)bindings[6];
                    MaterialToolbar toolbarAt1=(MaterialToolbar)bindings[1];
                    FragmentStudentRegistrationPagerBinding binding=new FragmentStudentRegistrationPagerBinding(component,view,(MaterialButton)bindings[12],(AppCompatImageView)bindings[2],(AppCompatTextView)bindings[7],(AppCompatTextView)bindings[8],(AppCompatTextView)bindings[4],(AppCompatTextView)bindings[5],(ViewPager2)bindings[10],(View)bindings[11],(View)bindings[9]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            case 250:{if(!"layout/fragment_support_0".equals(tag)){
                        throw new IllegalArgumentException(a_2.m(tag,"The tag for fragment_support is invalid. Received: "));}
                    Object[] bindings=ViewDataBinding.mapBindings(component,view,15,null,FragmentSupportBinding.sViewsWithIds);
                    AppCompatImageView imageViewAt5=(AppCompatImageView)bindings[5];
                    AppCompatImageView imageViewAt10=(AppCompatImageView)bindings[10];
                    LinearLayoutCompat linearLayoutAt3=(LinearLayoutCompat)bindings[3];
                    AppCompatTextView textViewAt12=(AppCompatTextView)bindings[12];
                    AppCompatTextView textViewAt11=(AppCompatTextView)bindings[11];
                    FragmentSupportBinding binding=new FragmentSupportBinding(component,view,(ConstraintLayout)bindings[4],(ConstraintLayout)bindings[1],(ConstraintLayout)bindings[9],(InformationView)bindings[2],(InformationView)bindings[14],(Space)bindings[8],(RecyclerView)bindings[13],(AppCompatTextView)bindings[7],(AppCompatTextView)bindings[6]);
                    binding.mDirtyFlags=-1L;
                    ((ConstraintLayout)bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;}
            // An id outside 201 to 250 returns null instead of throwing, so callers must handle a
            // null binding.
            default:return null;}
    }

    /**
     * Binding lookup for layouts numbered 251 to 300. Each number accepts exactly one root tag. The
     * cases run in alphabetical order of layout name, from fragment_survey to item_food_cart.
     */
    // Creates the binding for the layout at the given index after checking the root view's tag.
    public static ViewDataBinding bindViewByLayoutTag(DataBindingComponent dataBindingComponent, View view,
                                                      int layoutId, Object tag) {
        // A layoutId outside 251..300 falls through the switch and gets null, but a known layoutId
        // with the wrong tag throws. Callers therefore have to tell a number not handled here
        // (null) apart from a view that does not match its number (exception).
        switch (layoutId) {
            case 251:
                // The literal comes first, so a null tag fails the comparison and reaches the
                // exception instead of causing a NullPointerException. The match is exact: only
                // the "_0" tag of fragment_survey is accepted, so another suffix or another
                // layout's tag is rejected.
                if ("layout/fragment_survey_0".equals(tag)) {
                    // In this form the binding's own constructor takes (view, component) and does
                    // its own setup. Nothing in this method maps views, clears the tag or sets
                    // dirty flags for these cases.
                    return new SurveyFragmentBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for fragment_survey is invalid. Received: "));
            case 252:
                // Mapped cases test the negated condition and throw first. Everything after the if
                // runs only when the root carries exactly
                // "layout/fragment_update_invoice_address_0".
                if (!"layout/fragment_update_invoice_address_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for fragment_update_invoice_address is invalid. Received: "));
                }

                // mapBindings returns one array slot per bound view, 6 here. It fills the slots by
                // walking the root's hierarchy, and views found only by android:id land in the
                // slots given by UpdateInvoiceAddressFragmentBinding.viewsWithIds. The count must
                // be larger than the highest slot read below, which is 5. The null fourth argument
                // means no included layouts are mapped.
                Object[] mapBindings0 = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null,
                        UpdateInvoiceAddressFragmentBinding.viewsWithIds);
                // Each cast fixes the view class expected in that slot. If the layout changes a
                // view's class, the cast throws ClassCastException at bind time instead of binding
                // the wrong widget. A slot the layout leaves empty casts to null without error and
                // that null is what gets passed on.
                TextView textView0 = (TextView) mapBindings0[4];
                AppCompatButton appCompatButton0 = (AppCompatButton) mapBindings0[5];
                LinearLayout linearLayout0 = (LinearLayout) mapBindings0[2];
                RecyclerView recyclerView0 = (RecyclerView) mapBindings0[3];
                LinearLayout linearLayout1 = (LinearLayout) mapBindings0[0];
                ScrollView scrollView0 = (ScrollView) mapBindings0[1];
                // The constructor is positional and does not follow slot order: slot 4 is passed
                // first, then 5, 3 and finally slot 0. Swapping two arguments of the same type
                // would still compile and bind the wrong views.
                UpdateInvoiceAddressFragmentBinding updateInvoiceAddressFragmentBinding0 = new UpdateInvoiceAddressFragmentBinding(
                        dataBindingComponent, view, textView0, appCompatButton0, recyclerView0, linearLayout1);
                // -1L sets all 64 bits (0xFFFFFFFFFFFFFFFF), so every tracked binding expression
                // counts as changed on the first execution.
                updateInvoiceAddressFragmentBinding0.dirtyFlags = -1L;
                // Clears the "layout/..._0" tag on the root now that it has been matched. As a
                // result, handing this same root view to this method a second time fails the tag
                // check and throws.
                updateInvoiceAddressFragmentBinding0.rootView.setTag(null);
                // Attaches the binding to its root view so it can be found from the view later.
                // This step runs after the clear above, so the clear cannot remove it.
                updateInvoiceAddressFragmentBinding0.setRootTag(view);
                // Asks for a full rebind. Together with the flags set above, the next pass applies
                // every bound value instead of leaving layout defaults in place.
                updateInvoiceAddressFragmentBinding0.invalidateAll();
                return updateInvoiceAddressFragmentBinding0;
            case 253:
                if ("layout/fragment_update_phone_number_0".equals(tag)) {
                    return new UpdatePhoneNumberFragmentBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(a_2.m(tag,
                        "The tag for fragment_update_phone_number is invalid. Received: "));
            case 254:
                if (!"layout/fragment_update_time_selection_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for fragment_update_time_selection is invalid. Received: "));
                }

                // 13 slots, indices 0 to 12. Slot 12, the MaterialButton, is the highest read, so
                // 13 is the smallest count that fits.
                Object[] mapBindings1 = ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null,
                        UpdateTimeSelectionFragmentBinding.viewsWithIds);
                CardView cardView0 = (CardView) mapBindings1[7];
                ConstraintLayout constraintLayout0 = (ConstraintLayout) mapBindings1[1];
                ConstraintLayout constraintLayout1 = (ConstraintLayout) mapBindings1[2];
                ConstraintLayout constraintLayout2 = (ConstraintLayout) mapBindings1[8];
                // A cast to plain View accepts any widget class in slot 11, so this slot never
                // fails on a type change.
                View view2 = (View) mapBindings1[11];
                LinearLayout linearLayout2 = (LinearLayout) mapBindings1[10];
                // Slot 0 is the root of this layout, and the cast requires it to be a
                // ConstraintLayout or a subclass.
                ConstraintLayout constraintLayout3 = (ConstraintLayout) mapBindings1[0];
                MaterialTextView materialTextView0 = (MaterialTextView) mapBindings1[5];
                TextView textView1 = (TextView) mapBindings1[6];
                MaterialTextView materialTextView1 = (MaterialTextView) mapBindings1[4];
                TextView textView2 = (TextView) mapBindings1[3];
                TimeSelectionView timeSelectionView0 = (TimeSelectionView) mapBindings1[9];
                MaterialButton materialButton0 = (MaterialButton) mapBindings1[12];
                // Argument order again differs from slot order: slot 11 is passed before slot 0,
                // and slot 5 before slot 4.
                UpdateTimeSelectionFragmentBinding updateTimeSelectionFragmentBinding0 = new UpdateTimeSelectionFragmentBinding(
                        dataBindingComponent, view, view2, constraintLayout3, materialTextView0, materialTextView1,
                        timeSelectionView0, materialButton0);
                updateTimeSelectionFragmentBinding0.dirtyFlags = -1L;
                updateTimeSelectionFragmentBinding0.rootView.setTag(null);
                updateTimeSelectionFragmentBinding0.setRootTag(view);
                updateTimeSelectionFragmentBinding0.invalidateAll();
                return updateTimeSelectionFragmentBinding0;
            case 255:
                if ("layout/fragment_verification_state_student_0".equals(tag)) {
                    return new VerificationStateStudentFragmentBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(a_2.m(tag,
                        "The tag for fragment_verification_state_student is invalid. Received: "));
            case 256:
                if ("layout/fragment_verify_email_0".equals(tag)) {
                    return new VerifyEmailFragmentBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(a_2.m(tag,
                        "The tag for fragment_verify_email is invalid. Received: "));
            case 257:
                if ("layout/fragment_wallet_cards_0".equals(tag)) {
                    return new WalletCardsFragmentBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(a_2.m(tag,
                        "The tag for fragment_wallet_cards is invalid. Received: "));
            case 258:
                if ("layout/fragment_winner_lotteries_0".equals(tag)) {
                    return new WinnerLotteriesFragmentBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(a_2.m(tag,
                        "The tag for fragment_winner_lotteries is invalid. Received: "));
            case 259:
                if ("layout/item_account_login_history_0".equals(tag)) {
                    return new AccountLoginHistoryItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(a_2.m(tag,
                        "The tag for item_account_login_history is invalid. Received: "));
            case 260:
                if (!"layout/item_active_lottery_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_active_lottery is invalid. Received: "));
                }

                // 13 slots, 0 to 12. The highest, slot 12, holds the NumberPickerButton.
                Object[] mapBindings2 = ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null,
                        ActiveLotteryItemBinding.viewsWithIds);
                ConstraintLayout constraintLayout4 = (ConstraintLayout) mapBindings2[0];
                MaterialCardView materialCardView0 = (MaterialCardView) mapBindings2[11];
                ShapeableImageView shapeableImageView0 = (ShapeableImageView) mapBindings2[2];
                LinearProgressIndicator linearProgressIndicator0 = (LinearProgressIndicator) mapBindings2[8];
                NumberPickerButton numberPickerButton0 = (NumberPickerButton) mapBindings2[12];
                MaterialTextView materialTextView2 = (MaterialTextView) mapBindings2[6];
                MaterialTextView materialTextView3 = (MaterialTextView) mapBindings2[10];
                MaterialTextView materialTextView4 = (MaterialTextView) mapBindings2[4];
                MaterialTextView materialTextView5 = (MaterialTextView) mapBindings2[9];
                MaterialTextView materialTextView6 = (MaterialTextView) mapBindings2[3];
                MaterialTextView materialTextView7 = (MaterialTextView) mapBindings2[5];
                MaterialTextView materialTextView8 = (MaterialTextView) mapBindings2[1];
                MaterialTextView materialTextView9 = (MaterialTextView) mapBindings2[7];
                // Seven of the MaterialTextViews passed here differ only by position. They go in
                // as slots 6, 10, 9, 3, 5, 1 and 7, so reordering the layout's text views means
                // rechecking these arguments one by one.
                ActiveLotteryItemBinding activeLotteryItemBinding0 = new ActiveLotteryItemBinding(dataBindingComponent,
                        view, constraintLayout4, materialCardView0, shapeableImageView0, linearProgressIndicator0,
                        numberPickerButton0, materialTextView2, materialTextView3, materialTextView5, materialTextView6,
                        materialTextView7, materialTextView8, materialTextView9);
                activeLotteryItemBinding0.dirtyFlags = -1L;
                activeLotteryItemBinding0.rootView.setTag(null);
                activeLotteryItemBinding0.setRootTag(view);
                activeLotteryItemBinding0.invalidateAll();
                return activeLotteryItemBinding0;
            case 261:
                if ("layout/item_alternative_choice_0".equals(tag)) {
                    return new AlternativeChoiceItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(a_2.m(tag,
                        "The tag for item_alternative_choice is invalid. Received: "));
            case 262:
                if (!"layout/item_cancel_reason_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_cancel_reason is invalid. Received: "));
                }

                // Two slots. Slot 0 is the root SelectableCardView and slot 1 the text view inside
                // it.
                Object[] mapBindings3 = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
                        CancelReasonItemBinding.viewsWithIds);
                SelectableCardView selectableCardView0 = (SelectableCardView) mapBindings3[0];
                MaterialTextView materialTextView10 = (MaterialTextView) mapBindings3[1];
                CancelReasonItemBinding cancelReasonItemBinding0 = new CancelReasonItemBinding(dataBindingComponent,
                        view, selectableCardView0, materialTextView10);
                cancelReasonItemBinding0.dirtyFlags = -1L;
                cancelReasonItemBinding0.rootView.setTag(null);
                cancelReasonItemBinding0.setRootTag(view);
                cancelReasonItemBinding0.invalidateAll();
                return cancelReasonItemBinding0;
            case 263:
                if (!"layout/item_category_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            a_2.m(tag, "The tag for item_category is invalid. Received: "));
                }

                // 4 slots. In item_category the root at slot 0 is a MaterialCardView and is passed
                // last to the constructor.
                Object[] mapBindings4 = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                        CategoryItemBinding.viewsWithIds);
                ImageView imageView0 = (ImageView) mapBindings4[3];
                MaterialTextView materialTextView11 = (MaterialTextView) mapBindings4[2];
                MaterialCardView materialCardView1 = (MaterialCardView) mapBindings4[0];
                ConstraintLayout constraintLayout5 = (ConstraintLayout) mapBindings4[1];
                CategoryItemBinding categoryItemBinding0 = new CategoryItemBinding(dataBindingComponent, view, imageView0,
                        materialTextView11, materialCardView1);
                categoryItemBinding0.dirtyFlags = -1L;
                categoryItemBinding0.rootView.setTag(null);
                categoryItemBinding0.setRootTag(view);
                categoryItemBinding0.invalidateAll();
                return categoryItemBinding0;
            case 264:
                if (!"layout/item_category_for_macro_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_category_for_macro is invalid. Received: "));
                }

                // 5 slots. The root MaterialCardView at slot 0 is passed first, and slot 3 is a
                // plain View that accepts any widget class.
                Object[] mapBindings5 = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null,
                        CategoryForMacroItemBinding.viewsWithIds);
                MaterialCardView materialCardView2 = (MaterialCardView) mapBindings5[0];
                ConstraintLayout constraintLayout6 = (ConstraintLayout) mapBindings5[1];
                ImageView imageView1 = (ImageView) mapBindings5[2];
                MaterialTextView materialTextView12 = (MaterialTextView) mapBindings5[4];
                View view3 = (View) mapBindings5[3];
                CategoryForMacroItemBinding categoryForMacroItemBinding0 = new CategoryForMacroItemBinding(
                        dataBindingComponent, view, materialCardView2, imageView1, materialTextView12, view3);
                categoryForMacroItemBinding0.dirtyFlags = -1L;
                categoryForMacroItemBinding0.rootView.setTag(null);
                categoryForMacroItemBinding0.setRootTag(view);
                categoryForMacroItemBinding0.invalidateAll();
                return categoryForMacroItemBinding0;
            case 265:
                if (!"layout/item_category_for_mion_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_category_for_mion is invalid. Received: "));
                }

                // Same slot layout as item_category: image at 3, text at 2, card root at 0,
                // ConstraintLayout at 1.
                Object[] mapBindings6 = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                        CategoryForMionItemBinding.viewsWithIds);
                ImageView imageView2 = (ImageView) mapBindings6[3];
                MaterialTextView materialTextView13 = (MaterialTextView) mapBindings6[2];
                MaterialCardView materialCardView3 = (MaterialCardView) mapBindings6[0];
                ConstraintLayout constraintLayout7 = (ConstraintLayout) mapBindings6[1];
                CategoryForMionItemBinding categoryForMionItemBinding0 = new CategoryForMionItemBinding(
                        dataBindingComponent, view, imageView2, materialTextView13, materialCardView3);
                categoryForMionItemBinding0.dirtyFlags = -1L;
                categoryForMionItemBinding0.rootView.setTag(null);
                categoryForMionItemBinding0.setRootTag(view);
                categoryForMionItemBinding0.invalidateAll();
                return categoryForMionItemBinding0;
            case 266:
                if (!"layout/item_category_home_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_category_home is invalid. Received: "));
                }

                // Here the root at slot 0 is a ConstraintLayout and the MaterialCardView sits at
                // slot 1, the reverse of item_category.
                Object[] mapBindings7 = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                        CategoryHomeItemBinding.viewsWithIds);
                AppCompatImageView appCompatImageView0 = (AppCompatImageView) mapBindings7[2];
                MaterialTextView materialTextView14 = (MaterialTextView) mapBindings7[3];
                MaterialCardView materialCardView4 = (MaterialCardView) mapBindings7[1];
                ConstraintLayout constraintLayout8 = (ConstraintLayout) mapBindings7[0];
                CategoryHomeItemBinding categoryHomeItemBinding0 = new CategoryHomeItemBinding(dataBindingComponent,
                        view, appCompatImageView0, materialTextView14, materialCardView4, constraintLayout8);
                categoryHomeItemBinding0.dirtyFlags = -1L;
                categoryHomeItemBinding0.rootView.setTag(null);
                categoryHomeItemBinding0.setRootTag(view);
                categoryHomeItemBinding0.invalidateAll();
                return categoryHomeItemBinding0;
            case 267:
                if ("layout/item_category_home_hemen_0".equals(tag)) {
                    return new CategoryHomeHemenItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(a_2.m(tag,
                        "The tag for item_category_home_hemen is invalid. Received: "));
            case 268:
                if (!"layout/item_category_view_all_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_category_view_all is invalid. Received: "));
                }

                // 6 slots, 0 to 5. The root ConstraintLayout at slot 0 is the last constructor
                // argument.
                Object[] mapBindings8 = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null,
                        CategoryViewAllItemBinding.viewsWithIds);
                ImageView imageView3 = (ImageView) mapBindings8[4];
                MaterialTextView materialTextView15 = (MaterialTextView) mapBindings8[5];
                FrameLayout frameLayout0 = (FrameLayout) mapBindings8[3];
                MaterialCardView materialCardView5 = (MaterialCardView) mapBindings8[1];
                ConstraintLayout constraintLayout9 = (ConstraintLayout) mapBindings8[0];
                MaterialTextView materialTextView16 = (MaterialTextView) mapBindings8[2];
                CategoryViewAllItemBinding categoryViewAllItemBinding0 = new CategoryViewAllItemBinding(dataBindingComponent,
                        view, frameLayout0, materialCardView5, constraintLayout9);
                categoryViewAllItemBinding0.dirtyFlags = -1L;
                categoryViewAllItemBinding0.rootView.setTag(null);
                categoryViewAllItemBinding0.setRootTag(view);
                categoryViewAllItemBinding0.invalidateAll();
                return categoryViewAllItemBinding0;
            case 269:
                if (!"layout/item_checkout_discount_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_discount is invalid. Received: "));
                }

                // 13 slots, 0 to 12. The root at slot 0 is a LinearLayout, and slot 12 is the
                // highest read.
                Object[] mapBindings9 = ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null,
                        CheckoutDiscountItemBinding.viewsWithIds);
                MaterialTextView materialTextView17 = (MaterialTextView) mapBindings9[12];
                MaterialCardView materialCardView6 = (MaterialCardView) mapBindings9[1];
                ConstraintLayout constraintLayout10 = (ConstraintLayout) mapBindings9[2];
                MaterialTextView materialTextView18 = (MaterialTextView) mapBindings9[5];
                MaterialTextView materialTextView19 = (MaterialTextView) mapBindings9[11];
                FrameLayout frameLayout1 = (FrameLayout) mapBindings9[3];
                ImageView imageView4 = (ImageView) mapBindings9[7];
                ConstraintLayout constraintLayout11 = (ConstraintLayout) mapBindings9[10];
                ConstraintLayout constraintLayout12 = (ConstraintLayout) mapBindings9[6];
                LinearLayout linearLayout3 = (LinearLayout) mapBindings9[0];
                MaterialTextView materialTextView20 = (MaterialTextView) mapBindings9[8];
                TextView textView3 = (TextView) mapBindings9[4];
                MaterialTextView materialTextView21 = (MaterialTextView) mapBindings9[9];
                CheckoutDiscountItemBinding checkoutDiscountItemBinding0 = new CheckoutDiscountItemBinding(
                        dataBindingComponent, view, frameLayout1, linearLayout3);
                // The clear below casts rootView to LinearLayout. The rootView of this binding
                // must therefore be that LinearLayout, or the clear throws ClassCastException.
                checkoutDiscountItemBinding0.dirtyFlags = -1L;
                checkoutDiscountItemBinding0.rootView.setTag(null);
                checkoutDiscountItemBinding0.setRootTag(view);
                checkoutDiscountItemBinding0.invalidateAll();
                return checkoutDiscountItemBinding0;
            case 270:
                if (!"layout/item_checkout_loan_payment_option_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_loan_payment_option is invalid. Received: "));
                }

                // 4 slots. The root ConstraintLayout at slot 0 is passed first, then the radio
                // button at slot 1.
                Object[] mapBindings10 = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                        CheckoutLoanPaymentOptionItemBinding.viewsWithIds);
                ConstraintLayout constraintLayout13 = (ConstraintLayout) mapBindings10[0];
                MaterialRadioButton materialRadioButton0 = (MaterialRadioButton) mapBindings10[1];
                MaterialTextView materialTextView22 = (MaterialTextView) mapBindings10[3];
                MaterialTextView materialTextView23 = (MaterialTextView) mapBindings10[2];
                CheckoutLoanPaymentOptionItemBinding checkoutLoanPaymentOptionItemBinding0 = new CheckoutLoanPaymentOptionItemBinding(
                        dataBindingComponent, view, constraintLayout13, materialRadioButton0, materialTextView22,
                        materialTextView23);
                checkoutLoanPaymentOptionItemBinding0.dirtyFlags = -1L;
                checkoutLoanPaymentOptionItemBinding0.rootView.setTag(null);
                checkoutLoanPaymentOptionItemBinding0.setRootTag(view);
                checkoutLoanPaymentOptionItemBinding0.invalidateAll();
                return checkoutLoanPaymentOptionItemBinding0;
            case 271:
                if (!"layout/item_checkout_moneypay_banner_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_moneypay_banner is invalid. Received: "));
                }

                // Two slots: the root ConstraintLayout at 0 and an AppCompatImageView at 1.
                Object[] mapBindings11 = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
                        CheckoutMoneypayBannerItemBinding.viewsWithIds);
                AppCompatImageView appCompatImageView1 = (AppCompatImageView) mapBindings11[1];
                // This constructor takes an int after the view in place of mapped views.
                // item_checkout_payment_type_empty and item_checkout_time_hour_interval use the
                // same form.
                CheckoutMoneypayBannerItemBinding checkoutMoneypayBannerItemBinding0 = new CheckoutMoneypayBannerItemBinding(
                        dataBindingComponent, view, 0);
                // From this case on, several roots are cleared through slot 0 of the array rather
                // than through rootView. Slot 0 must hold a ConstraintLayout here or the cast
                // below throws.
                checkoutMoneypayBannerItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings11[0]).setTag(null);
                checkoutMoneypayBannerItemBinding0.setRootTag(view);
                checkoutMoneypayBannerItemBinding0.invalidateAll();
                return checkoutMoneypayBannerItemBinding0;
            case 272:
                if (!"layout/item_checkout_payment_type_empty_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_payment_type_empty is invalid. Received: "));
                }

                // A count of 1 with null in place of viewsWithIds maps only the root. Nothing is
                // looked up by id, and slot 0 is the only valid index.
                Object[] mapBindings12 = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
                CheckoutPaymentTypeEmptyItemBinding checkoutPaymentTypeEmptyItemBinding0 = new CheckoutPaymentTypeEmptyItemBinding(
                        dataBindingComponent, view, 0);
                checkoutPaymentTypeEmptyItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings12[0]).setTag(null);
                checkoutPaymentTypeEmptyItemBinding0.setRootTag(view);
                checkoutPaymentTypeEmptyItemBinding0.invalidateAll();
                return checkoutPaymentTypeEmptyItemBinding0;
            case 273:
                if ("layout/item_checkout_payment_type_garantipay_0".equals(tag)) {
                    return new CheckoutPaymentTypeGarantipayItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(a_2.m(tag,
                        "The tag for item_checkout_payment_type_garantipay is invalid. Received: "));
            case 274:
                if (!"layout/item_checkout_payment_type_on_delivery_payment_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_payment_type_on_delivery_payment is invalid. Received: "));
                }

                // 4 slots. Only the RecyclerView at slot 1 is passed to the constructor, and the
                // root at slot 0 is cleared through the array.
                Object[] mapBindings13 = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                        CheckoutPaymentTypeOnDeliveryPaymentItemBinding.viewsWithIds);
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) mapBindings13[2];
                RecyclerView recyclerView1 = (RecyclerView) mapBindings13[1];
                MaterialTextView materialTextView24 = (MaterialTextView) mapBindings13[3];
                CheckoutPaymentTypeOnDeliveryPaymentItemBinding checkoutPaymentTypeOnDeliveryPaymentItemBinding0 = new CheckoutPaymentTypeOnDeliveryPaymentItemBinding(
                        dataBindingComponent, view, recyclerView1);
                checkoutPaymentTypeOnDeliveryPaymentItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings13[0]).setTag(null);
                checkoutPaymentTypeOnDeliveryPaymentItemBinding0.setRootTag(view);
                checkoutPaymentTypeOnDeliveryPaymentItemBinding0.invalidateAll();
                return checkoutPaymentTypeOnDeliveryPaymentItemBinding0;
            case 275:
                if (!"layout/item_checkout_payment_type_online_payment_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_payment_type_online_payment is invalid. Received: "));
                }

                // 2 slots: the root ConstraintLayout at 0 and the RecyclerView at 1.
                Object[] mapBindings14 = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
                        CheckoutPaymentTypeOnlinePaymentItemBinding.viewsWithIds);
                RecyclerView recyclerView2 = (RecyclerView) mapBindings14[1];
                CheckoutPaymentTypeOnlinePaymentItemBinding checkoutPaymentTypeOnlinePaymentItemBinding0 = new CheckoutPaymentTypeOnlinePaymentItemBinding(
                        dataBindingComponent, view, recyclerView2);
                checkoutPaymentTypeOnlinePaymentItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings14[0]).setTag(null);
                checkoutPaymentTypeOnlinePaymentItemBinding0.setRootTag(view);
                checkoutPaymentTypeOnlinePaymentItemBinding0.invalidateAll();
                return checkoutPaymentTypeOnlinePaymentItemBinding0;
            case 276:
                if (!"layout/item_checkout_payment_type_online_payment_credit_card_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_payment_type_online_payment_credit_card is invalid. Received: "));
                }

                // The largest layout here: 33 slots, indices 0 to 32. The two MasterPassEditText
                // views sit at slots 31 and 32, so a count below 33 makes those reads throw
                // ArrayIndexOutOfBoundsException.
                Object[] mapBindings15 = ViewDataBinding.mapBindings(dataBindingComponent, view, 33, null,
                        CheckoutPaymentTypeCreditCardItemBinding.viewsWithIds);
                AutoCompleteTextView autoCompleteTextView0 = (AutoCompleteTextView) mapBindings15[11];
                AutoCompleteTextView autoCompleteTextView1 = (AutoCompleteTextView) mapBindings15[13];
                MaterialButton materialButton1 = (MaterialButton) mapBindings15[29];
                MaterialCardView materialCardView7 = (MaterialCardView) mapBindings15[1];
                AppCompatCheckBox appCompatCheckBox0 = (AppCompatCheckBox) mapBindings15[25];
                MaterialCheckBox materialCheckBox0 = (MaterialCheckBox) mapBindings15[20];
                MaterialCheckBox materialCheckBox1 = (MaterialCheckBox) mapBindings15[22];
                MaterialCheckBox materialCheckBox2 = (MaterialCheckBox) mapBindings15[17];
                ConstraintLayout constraintLayout14 = (ConstraintLayout) mapBindings15[18];
                ConstraintLayout constraintLayout15 = (ConstraintLayout) mapBindings15[2];
                ConstraintLayout constraintLayout16 = (ConstraintLayout) mapBindings15[24];
                ConstraintLayout constraintLayout17 = (ConstraintLayout) mapBindings15[5];
                ConstraintLayout constraintLayout18 = (ConstraintLayout) mapBindings15[16];
                MasterPassEditText masterPassEditText0 = (MasterPassEditText) mapBindings15[31];
                MasterPassEditText masterPassEditText1 = (MasterPassEditText) mapBindings15[32];
                MaterialRadioButton materialRadioButton1 = (MaterialRadioButton) mapBindings15[3];
                TextInputEditText textInputEditText0 = (TextInputEditText) mapBindings15[28];
                TextInputEditText textInputEditText1 = (TextInputEditText) mapBindings15[9];
                TextInputEditText textInputEditText2 = (TextInputEditText) mapBindings15[7];
                TextInputEditText textInputEditText3 = (TextInputEditText) mapBindings15[15];
                TextInputLayout textInputLayout0 = (TextInputLayout) mapBindings15[27];
                TextInputLayout textInputLayout1 = (TextInputLayout) mapBindings15[8];
                TextInputLayout textInputLayout2 = (TextInputLayout) mapBindings15[6];
                TextInputLayout textInputLayout3 = (TextInputLayout) mapBindings15[14];
                TextInputLayout textInputLayout4 = (TextInputLayout) mapBindings15[10];
                TextInputLayout textInputLayout5 = (TextInputLayout) mapBindings15[12];
                MaterialTextView materialTextView25 = (MaterialTextView) mapBindings15[30];
                AppCompatTextView appCompatTextView0 = (AppCompatTextView) mapBindings15[19];
                MaterialTextView materialTextView26 = (MaterialTextView) mapBindings15[21];
                MaterialTextView materialTextView27 = (MaterialTextView) mapBindings15[4];
                MaterialTextView materialTextView28 = (MaterialTextView) mapBindings15[23];
                MaterialTextView materialTextView29 = (MaterialTextView) mapBindings15[26];
                // The views go in an order that mixes slots. For example, the TextInputLayouts are
                // passed as slots 27, 14, 10 and 12, and the TextInputEditTexts as slots 28, 9, 7
                // and 15. Because arguments of the same type are interchangeable at compile time,
                // a misordered one still builds.
                CheckoutPaymentTypeCreditCardItemBinding checkoutPaymentTypeCreditCardItemBinding0 = new CheckoutPaymentTypeCreditCardItemBinding(
                        dataBindingComponent, view, autoCompleteTextView0, autoCompleteTextView1, materialButton1,
                        materialCardView7, appCompatCheckBox0, materialCheckBox0, materialCheckBox1, materialCheckBox2,
                        constraintLayout14, constraintLayout15, constraintLayout16, constraintLayout17, masterPassEditText0,
                        masterPassEditText1, materialRadioButton1, textInputEditText0, textInputEditText1, textInputEditText2,
                        textInputEditText3, textInputLayout0, textInputLayout3, textInputLayout4, textInputLayout5,
                        materialTextView25, materialTextView26, materialTextView28, materialTextView29);
                checkoutPaymentTypeCreditCardItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings15[0]).setTag(null);
                checkoutPaymentTypeCreditCardItemBinding0.setRootTag(view);
                checkoutPaymentTypeCreditCardItemBinding0.invalidateAll();
                return checkoutPaymentTypeCreditCardItemBinding0;
            case 277:
                if (!"layout/item_checkout_payment_type_online_payment_masterpass_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_payment_type_online_payment_masterpass is invalid. Received: "));
                }

                // 7 slots, 0 to 6. The RecyclerView at slot 6 is the highest read.
                Object[] mapBindings16 = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null,
                        CheckoutPaymentTypeMasterpassItemBinding.viewsWithIds);
                MaterialButton materialButton2 = (MaterialButton) mapBindings16[5];
                ConstraintLayout constraintLayout19 = (ConstraintLayout) mapBindings16[1];
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) mapBindings16[2];
                RecyclerView recyclerView3 = (RecyclerView) mapBindings16[6];
                AppCompatTextView appCompatTextView1 = (AppCompatTextView) mapBindings16[4];
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings16[3];
                CheckoutPaymentTypeMasterpassItemBinding checkoutPaymentTypeMasterpassItemBinding0 = new CheckoutPaymentTypeMasterpassItemBinding(
                        dataBindingComponent, view, materialButton2, constraintLayout19, recyclerView3, appCompatTextView2);
                checkoutPaymentTypeMasterpassItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings16[0]).setTag(null);
                checkoutPaymentTypeMasterpassItemBinding0.setRootTag(view);
                checkoutPaymentTypeMasterpassItemBinding0.invalidateAll();
                return checkoutPaymentTypeMasterpassItemBinding0;
            case 278:
                if (!"layout/item_checkout_payment_type_row_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_payment_type_row is invalid. Received: "));
                }

                // 5 slots. The root ConstraintLayout at slot 0 is passed first and also cleared
                // through rootView.
                Object[] mapBindings17 = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null,
                        CheckoutPaymentTypeRowItemBinding.viewsWithIds);
                ConstraintLayout constraintLayout20 = (ConstraintLayout) mapBindings17[0];
                AppCompatImageView appCompatImageView4 = (AppCompatImageView) mapBindings17[4];
                MaterialRadioButton materialRadioButton2 = (MaterialRadioButton) mapBindings17[1];
                MaterialTextView materialTextView30 = (MaterialTextView) mapBindings17[3];
                MaterialTextView materialTextView31 = (MaterialTextView) mapBindings17[2];
                CheckoutPaymentTypeRowItemBinding checkoutPaymentTypeRowItemBinding0 = new CheckoutPaymentTypeRowItemBinding(
                        dataBindingComponent, view, constraintLayout20, appCompatImageView4, materialRadioButton2,
                        materialTextView30, materialTextView31);
                checkoutPaymentTypeRowItemBinding0.dirtyFlags = -1L;
                checkoutPaymentTypeRowItemBinding0.rootView.setTag(null);
                checkoutPaymentTypeRowItemBinding0.setRootTag(view);
                checkoutPaymentTypeRowItemBinding0.invalidateAll();
                return checkoutPaymentTypeRowItemBinding0;
            case 279:
                if (!"layout/item_checkout_point_and_cheques_digital_shopping_code_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_point_and_cheques_digital_shopping_code is invalid. Received: "));
                }

                // 4 slots. The root ConstraintLayout at 0 is cleared through the array.
                Object[] mapBindings18 = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                        CheckoutPointAndChequesDigitalShoppingCodeItemBinding.viewsWithIds);
                MaterialButton materialButton3 = (MaterialButton) mapBindings18[3];
                TextInputEditText textInputEditText4 = (TextInputEditText) mapBindings18[1];
                TextView textView4 = (TextView) mapBindings18[2];
                // This constructor takes the view before the component, the reverse of its
                // neighbours in this switch, so copying a neighbour's call shape here would not
                // match.
                CheckoutPointAndChequesDigitalShoppingCodeItemBinding checkoutPointAndChequesDigitalShoppingCodeItemBinding0 = new CheckoutPointAndChequesDigitalShoppingCodeItemBinding(
                        view, dataBindingComponent, materialButton3, textInputEditText4);
                checkoutPointAndChequesDigitalShoppingCodeItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings18[0]).setTag(null);
                checkoutPointAndChequesDigitalShoppingCodeItemBinding0.setRootTag(view);
                checkoutPointAndChequesDigitalShoppingCodeItemBinding0.invalidateAll();
                return checkoutPointAndChequesDigitalShoppingCodeItemBinding0;
            case 280:
                if (!"layout/item_checkout_point_and_cheques_money_point_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_point_and_cheques_money_point is invalid. Received: "));
                }

                // 8 slots, 0 to 7. There are two MaterialButtons, at 7 and 5, and they are passed
                // in that order.
                Object[] mapBindings19 = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null,
                        CheckoutPointAndChequesMoneyPointItemBinding.viewsWithIds);
                MaterialButton materialButton4 = (MaterialButton) mapBindings19[7];
                MaterialButton materialButton5 = (MaterialButton) mapBindings19[5];
                ConstraintLayout constraintLayout21 = (ConstraintLayout) mapBindings19[6];
                LinearLayout linearLayout4 = (LinearLayout) mapBindings19[4];
                TextInputEditText textInputEditText5 = (TextInputEditText) mapBindings19[1];
                TextView textView5 = (TextView) mapBindings19[2];
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) mapBindings19[3];
                CheckoutPointAndChequesMoneyPointItemBinding checkoutPointAndChequesMoneyPointItemBinding0 = new CheckoutPointAndChequesMoneyPointItemBinding(
                        dataBindingComponent, view, materialButton4, materialButton5, textInputEditText5, appCompatTextView3);
                checkoutPointAndChequesMoneyPointItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings19[0]).setTag(null);
                checkoutPointAndChequesMoneyPointItemBinding0.setRootTag(view);
                checkoutPointAndChequesMoneyPointItemBinding0.invalidateAll();
                return checkoutPointAndChequesMoneyPointItemBinding0;
            case 281:
                if (!"layout/item_checkout_point_and_cheques_money_pro_card_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_point_and_cheques_money_pro_card is invalid. Received: "));
                }

                // Same slot layout as the personal bond case below: edit text at 1, text at 2,
                // ConstraintLayout at 3, buttons at 4 and 5, AppCompatTextView at 6, with 7 slots
                // in all.
                Object[] mapBindings20 = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null,
                        CheckoutPointAndChequesMoneyProCardItemBinding.viewsWithIds);
                MaterialButton materialButton6 = (MaterialButton) mapBindings20[4];
                MaterialButton materialButton7 = (MaterialButton) mapBindings20[5];
                ConstraintLayout constraintLayout22 = (ConstraintLayout) mapBindings20[3];
                TextInputEditText textInputEditText6 = (TextInputEditText) mapBindings20[1];
                TextView textView6 = (TextView) mapBindings20[2];
                AppCompatTextView appCompatTextView4 = (AppCompatTextView) mapBindings20[6];
                CheckoutPointAndChequesMoneyProCardItemBinding checkoutPointAndChequesMoneyProCardItemBinding0 = new CheckoutPointAndChequesMoneyProCardItemBinding(
                        dataBindingComponent, view, materialButton6, materialButton7, textInputEditText6,
                        appCompatTextView4);
                checkoutPointAndChequesMoneyProCardItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings20[0]).setTag(null);
                checkoutPointAndChequesMoneyProCardItemBinding0.setRootTag(view);
                checkoutPointAndChequesMoneyProCardItemBinding0.invalidateAll();
                return checkoutPointAndChequesMoneyProCardItemBinding0;
            case 282:
                if (!"layout/item_checkout_point_and_cheques_personal_bond_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_point_and_cheques_personal_bond is invalid. Received: "));
                }

                // 7 slots, matching the money pro card case slot for slot. A layout change to one
                // of the two does not change the other's mapping.
                Object[] mapBindings21 = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null,
                        CheckoutPointAndChequesPersonalBondItemBinding.viewsWithIds);
                MaterialButton materialButton8 = (MaterialButton) mapBindings21[4];
                MaterialButton materialButton9 = (MaterialButton) mapBindings21[5];
                ConstraintLayout constraintLayout23 = (ConstraintLayout) mapBindings21[3];
                TextInputEditText textInputEditText7 = (TextInputEditText) mapBindings21[1];
                TextView textView7 = (TextView) mapBindings21[2];
                AppCompatTextView appCompatTextView5 = (AppCompatTextView) mapBindings21[6];
                CheckoutPointAndChequesPersonalBondItemBinding checkoutPointAndChequesPersonalBondItemBinding0 = new CheckoutPointAndChequesPersonalBondItemBinding(
                        dataBindingComponent, view, materialButton8, materialButton9, textInputEditText7,
                        appCompatTextView5);
                checkoutPointAndChequesPersonalBondItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings21[0]).setTag(null);
                checkoutPointAndChequesPersonalBondItemBinding0.setRootTag(view);
                checkoutPointAndChequesPersonalBondItemBinding0.invalidateAll();
                return checkoutPointAndChequesPersonalBondItemBinding0;
            case 283:
                if (!"layout/item_checkout_point_and_cheques_row_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_point_and_cheques_row is invalid. Received: "));
                }

                // 6 slots. Slot 1 is a plain View, and two AppCompatImageViews sit at 5 and 2.
                Object[] mapBindings22 = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null,
                        CheckoutPointAndChequesRowItemBinding.viewsWithIds);
                ConstraintLayout constraintLayout24 = (ConstraintLayout) mapBindings22[0];
                AppCompatImageView appCompatImageView5 = (AppCompatImageView) mapBindings22[5];
                AppCompatImageView appCompatImageView6 = (AppCompatImageView) mapBindings22[2];
                View view4 = (View) mapBindings22[1];
                MaterialTextView materialTextView32 = (MaterialTextView) mapBindings22[4];
                MaterialTextView materialTextView33 = (MaterialTextView) mapBindings22[3];
                CheckoutPointAndChequesRowItemBinding checkoutPointAndChequesRowItemBinding0 = new CheckoutPointAndChequesRowItemBinding(
                        dataBindingComponent, view, constraintLayout24, appCompatImageView5, appCompatImageView6,
                        view4, materialTextView32, materialTextView33);
                // The clear below casts rootView to ConstraintLayout, so the root passed at slot 0
                // must be one.
                checkoutPointAndChequesRowItemBinding0.dirtyFlags = -1L;
                checkoutPointAndChequesRowItemBinding0.rootView.setTag(null);
                checkoutPointAndChequesRowItemBinding0.setRootTag(view);
                checkoutPointAndChequesRowItemBinding0.invalidateAll();
                return checkoutPointAndChequesRowItemBinding0;
            case 284:
                if (!"layout/item_checkout_time_hour_interval_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_time_hour_interval is invalid. Received: "));
                }

                // 8 slots, 0 to 7. There are MaterialCardViews at 6 and 1.
                Object[] mapBindings23 = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null,
                        CheckoutTimeHourIntervalItemBinding.viewsWithIds);
                MaterialCardView materialCardView8 = (MaterialCardView) mapBindings23[6];
                ConstraintLayout constraintLayout25 = (ConstraintLayout) mapBindings23[2];
                MaterialCardView materialCardView9 = (MaterialCardView) mapBindings23[1];
                MaterialRadioButton materialRadioButton3 = (MaterialRadioButton) mapBindings23[3];
                TextView textView8 = (TextView) mapBindings23[7];
                MaterialTextView materialTextView34 = (MaterialTextView) mapBindings23[5];
                MaterialTextView materialTextView35 = (MaterialTextView) mapBindings23[4];
                // Uses the int-argument constructor, as item_checkout_moneypay_banner does.
                CheckoutTimeHourIntervalItemBinding checkoutTimeHourIntervalItemBinding0 = new CheckoutTimeHourIntervalItemBinding(
                        dataBindingComponent, view, 0);
                checkoutTimeHourIntervalItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings23[0]).setTag(null);
                checkoutTimeHourIntervalItemBinding0.setRootTag(view);
                checkoutTimeHourIntervalItemBinding0.invalidateAll();
                return checkoutTimeHourIntervalItemBinding0;
            case 285:
                if (!"layout/item_checkout_time_slot_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_checkout_time_slot is invalid. Received: "));
                }

                // 7 slots. The root ConstraintLayout at slot 0 is the only view passed to the
                // constructor.
                Object[] mapBindings24 = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null,
                        CheckoutTimeSlotItemBinding.viewsWithIds);
                MaterialCardView materialCardView10 = (MaterialCardView) mapBindings24[1];
                ConstraintLayout constraintLayout26 = (ConstraintLayout) mapBindings24[0];
                ConstraintLayout constraintLayout27 = (ConstraintLayout) mapBindings24[3];
                ImageView imageView5 = (ImageView) mapBindings24[2];
                MaterialTextView materialTextView36 = (MaterialTextView) mapBindings24[5];
                MaterialTextView materialTextView37 = (MaterialTextView) mapBindings24[4];
                MaterialTextView materialTextView38 = (MaterialTextView) mapBindings24[6];
                CheckoutTimeSlotItemBinding checkoutTimeSlotItemBinding0 = new CheckoutTimeSlotItemBinding(
                        dataBindingComponent, view, constraintLayout26);
                checkoutTimeSlotItemBinding0.dirtyFlags = -1L;
                checkoutTimeSlotItemBinding0.rootView.setTag(null);
                checkoutTimeSlotItemBinding0.setRootTag(view);
                checkoutTimeSlotItemBinding0.invalidateAll();
                return checkoutTimeSlotItemBinding0;
            case 286:
                if (!"layout/item_cms_search_result_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_cms_search_result is invalid. Received: "));
                }

                // 5 slots. The root at slot 0 is a MaterialCardView, and it is cleared through the
                // array below.
                Object[] mapBindings25 = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null,
                        CmsSearchResultItemBinding.viewsWithIds);
                ImageView imageView6 = (ImageView) mapBindings25[4];
                ShapeableImageView shapeableImageView1 = (ShapeableImageView) mapBindings25[1];
                TextView textView9 = (TextView) mapBindings25[3];
                TextView textView10 = (TextView) mapBindings25[2];
                CmsSearchResultItemBinding cmsSearchResultItemBinding0 = new CmsSearchResultItemBinding(
                        dataBindingComponent, view, imageView6, shapeableImageView1, textView9, textView10);
                cmsSearchResultItemBinding0.dirtyFlags = -1L;
                ((MaterialCardView) mapBindings25[0]).setTag(null);
                cmsSearchResultItemBinding0.setRootTag(view);
                cmsSearchResultItemBinding0.invalidateAll();
                return cmsSearchResultItemBinding0;
            case 287:
                if (!"layout/item_coupon_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            a_2.m(tag, "The tag for item_coupon is invalid. Received: "));
                }

                // 19 slots, 0 to 18. Slot 18, a FrameLayout, is the highest read. There are four
                // FrameLayouts (18, 7, 5, 12) and two plain Views (3, 13), so their constructor
                // positions are easy to confuse.
                Object[] mapBindings26 = ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null,
                        CouponItemBinding.viewsWithIds);
                FrameLayout frameLayout2 = (FrameLayout) mapBindings26[18];
                ConstraintLayout constraintLayout28 = (ConstraintLayout) mapBindings26[14];
                ConstraintLayout constraintLayout29 = (ConstraintLayout) mapBindings26[2];
                AppCompatImageView appCompatImageView7 = (AppCompatImageView) mapBindings26[4];
                LinearLayoutCompat linearLayoutCompat0 = (LinearLayoutCompat) mapBindings26[11];
                ConstraintLayout constraintLayout30 = (ConstraintLayout) mapBindings26[1];
                MaterialTextView materialTextView39 = (MaterialTextView) mapBindings26[9];
                FrameLayout frameLayout3 = (FrameLayout) mapBindings26[7];
                MaterialTextView materialTextView40 = (MaterialTextView) mapBindings26[8];
                MaterialTextView materialTextView41 = (MaterialTextView) mapBindings26[17];
                MaterialTextView materialTextView42 = (MaterialTextView) mapBindings26[15];
                MaterialTextView materialTextView43 = (MaterialTextView) mapBindings26[16];
                MaterialTextView materialTextView44 = (MaterialTextView) mapBindings26[10];
                FrameLayout frameLayout4 = (FrameLayout) mapBindings26[5];
                View view5 = (View) mapBindings26[3];
                TextView textView11 = (TextView) mapBindings26[6];
                View view6 = (View) mapBindings26[13];
                FrameLayout frameLayout5 = (FrameLayout) mapBindings26[12];
                // The first two arguments after the view are slots 18 and 4, not 0 and 1. Keep
                // this list in step with the constructor's parameter order rather than with slot
                // order.
                CouponItemBinding couponItemBinding0 = new CouponItemBinding(dataBindingComponent, view, frameLayout2,
                        appCompatImageView7, constraintLayout30, materialTextView39, frameLayout3, materialTextView40,
                        materialTextView41, materialTextView42, materialTextView43, materialTextView44, frameLayout4,
                        view5, textView11, view6, frameLayout5);
                couponItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings26[0]).setTag(null);
                couponItemBinding0.setRootTag(view);
                couponItemBinding0.invalidateAll();
                return couponItemBinding0;
            case 288:
                if (!"layout/item_create_campaign_category_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_create_campaign_category is invalid. Received: "));
                }

                // 2 slots. The radio button at 1 comes before the root MaterialCardView at 0 in
                // the constructor.
                Object[] mapBindings27 = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
                        CreateCampaignCategoryItemBinding.viewsWithIds);
                MaterialRadioButton materialRadioButton4 = (MaterialRadioButton) mapBindings27[1];
                MaterialCardView materialCardView11 = (MaterialCardView) mapBindings27[0];
                CreateCampaignCategoryItemBinding createCampaignCategoryItemBinding0 = new CreateCampaignCategoryItemBinding(
                        dataBindingComponent, view, materialRadioButton4, materialCardView11);
                createCampaignCategoryItemBinding0.dirtyFlags = -1L;
                createCampaignCategoryItemBinding0.rootView.setTag(null);
                createCampaignCategoryItemBinding0.setRootTag(view);
                createCampaignCategoryItemBinding0.invalidateAll();
                return createCampaignCategoryItemBinding0;
            case 289:
                if (!"layout/item_cross_retention_campaign_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_cross_retention_campaign is invalid. Received: "));
                }

                // 18 slots, 0 to 17. The root at slot 0 is a MaterialCardView, cleared through the
                // array, with further MaterialCardViews at 10, 15 and 5.
                Object[] mapBindings28 = ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null,
                        CrossRetentionCampaignItemBinding.viewsWithIds);
                MaterialCardView materialCardView12 = (MaterialCardView) mapBindings28[10];
                MaterialCardView materialCardView13 = (MaterialCardView) mapBindings28[15];
                MaterialCardView materialCardView14 = (MaterialCardView) mapBindings28[5];
                ConstraintLayout constraintLayout31 = (ConstraintLayout) mapBindings28[14];
                ConstraintLayout constraintLayout32 = (ConstraintLayout) mapBindings28[4];
                CrossRetentionProgressIndicator crossRetentionProgressIndicator0 = (CrossRetentionProgressIndicator) mapBindings28[12];
                AppCompatImageView appCompatImageView8 = (AppCompatImageView) mapBindings28[2];
                AppCompatImageView appCompatImageView9 = (AppCompatImageView) mapBindings28[16];
                AppCompatImageView appCompatImageView10 = (AppCompatImageView) mapBindings28[6];
                LinearLayout linearLayout5 = (LinearLayout) mapBindings28[3];
                LinearLayout linearLayout6 = (LinearLayout) mapBindings28[1];
                LinearLayout linearLayout7 = (LinearLayout) mapBindings28[7];
                AppCompatTextView appCompatTextView6 = (AppCompatTextView) mapBindings28[11];
                AppCompatTextView appCompatTextView7 = (AppCompatTextView) mapBindings28[17];
                MaterialTextView materialTextView45 = (MaterialTextView) mapBindings28[9];
                TextView textView12 = (TextView) mapBindings28[8];
                AppCompatTextView appCompatTextView8 = (AppCompatTextView) mapBindings28[13];
                // The CrossRetentionProgressIndicator from slot 12 is passed third, between the
                // cards from slots 5 and 2.
                CrossRetentionCampaignItemBinding crossRetentionCampaignItemBinding0 = new CrossRetentionCampaignItemBinding(
                        dataBindingComponent, view, materialCardView13, materialCardView14, crossRetentionProgressIndicator0,
                        appCompatImageView8, appCompatImageView9, appCompatImageView10, linearLayout6, linearLayout7,
                        appCompatTextView6, appCompatTextView7, materialTextView45, textView12, appCompatTextView8);
                crossRetentionCampaignItemBinding0.dirtyFlags = -1L;
                ((MaterialCardView) mapBindings28[0]).setTag(null);
                crossRetentionCampaignItemBinding0.setRootTag(view);
                crossRetentionCampaignItemBinding0.invalidateAll();
                return crossRetentionCampaignItemBinding0;
            case 290:
                if (!"layout/item_dynamic_badge_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            a_2.m(tag, "The tag for item_dynamic_badge is invalid. Received: "));
                }

                // As with item_checkout_payment_type_empty, a count of 1 and no id lookup apply.
                // The single slot is the root FoodTagLayout, which is handed to the constructor
                // and then cleared through rootView, so rootView must be a FoodTagLayout.
                Object[] mapBindings29 = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
                FoodTagLayout foodTagLayout0 = (FoodTagLayout) mapBindings29[0];
                DynamicBadgeItemBinding dynamicBadgeItemBinding0 = new DynamicBadgeItemBinding(dataBindingComponent,
                        view, foodTagLayout0);
                dynamicBadgeItemBinding0.dirtyFlags = -1L;
                dynamicBadgeItemBinding0.rootView.setTag(null);
                dynamicBadgeItemBinding0.setRootTag(view);
                dynamicBadgeItemBinding0.invalidateAll();
                return dynamicBadgeItemBinding0;
            case 291:
                if (!"layout/item_dynamic_banner_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            a_2.m(tag, "The tag for item_dynamic_banner is invalid. Received: "));
                }

                // 2 slots: the root MaterialCardView at 0 and the ImageView at 1.
                Object[] mapBindings30 = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
                        DynamicBannerItemBinding.viewsWithIds);
                ImageView imageView7 = (ImageView) mapBindings30[1];
                DynamicBannerItemBinding dynamicBannerItemBinding0 = new DynamicBannerItemBinding(dataBindingComponent,
                        view, imageView7);
                dynamicBannerItemBinding0.dirtyFlags = -1L;
                ((MaterialCardView) mapBindings30[0]).setTag(null);
                dynamicBannerItemBinding0.setRootTag(view);
                dynamicBannerItemBinding0.invalidateAll();
                return dynamicBannerItemBinding0;
            case 292:
                if (!"layout/item_ecosystem_campaign_task_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_ecosystem_campaign_task is invalid. Received: "));
                }

                // 5 slots. The root ConstraintLayout at slot 0 is passed and also cleared through
                // rootView.
                Object[] mapBindings31 = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null,
                        EcosystemCampaignTaskItemBinding.viewsWithIds);
                ConstraintLayout constraintLayout33 = (ConstraintLayout) mapBindings31[0];
                ShapeableImageView shapeableImageView2 = (ShapeableImageView) mapBindings31[1];
                AppCompatImageView appCompatImageView11 = (AppCompatImageView) mapBindings31[3];
                AppCompatTextView appCompatTextView9 = (AppCompatTextView) mapBindings31[4];
                AppCompatTextView appCompatTextView10 = (AppCompatTextView) mapBindings31[2];
                EcosystemCampaignTaskItemBinding ecosystemCampaignTaskItemBinding0 = new EcosystemCampaignTaskItemBinding(
                        dataBindingComponent, view, constraintLayout33, shapeableImageView2, appCompatTextView9,
                        appCompatTextView10);
                ecosystemCampaignTaskItemBinding0.dirtyFlags = -1L;
                ecosystemCampaignTaskItemBinding0.rootView.setTag(null);
                ecosystemCampaignTaskItemBinding0.setRootTag(view);
                ecosystemCampaignTaskItemBinding0.invalidateAll();
                return ecosystemCampaignTaskItemBinding0;
            case 293:
                if (!"layout/item_endpoint_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            a_2.m(tag, "The tag for item_endpoint is invalid. Received: "));
                }

                // 4 slots. The root ConstraintLayout at 0 is cleared through the array, and the
                // two TextViews at 1 and 2 are passed in slot order.
                Object[] mapBindings32 = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                        EndpointItemBinding.viewsWithIds);
                AppCompatImageView appCompatImageView12 = (AppCompatImageView) mapBindings32[3];
                TextView textView13 = (TextView) mapBindings32[1];
                TextView textView14 = (TextView) mapBindings32[2];
                EndpointItemBinding endpointItemBinding0 = new EndpointItemBinding(dataBindingComponent, view,
                        appCompatImageView12, textView13, textView14);
                endpointItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings32[0]).setTag(null);
                endpointItemBinding0.setRootTag(view);
                endpointItemBinding0.invalidateAll();
                return endpointItemBinding0;
            case 294:
                if (!"layout/item_famous_restaurant_with_food_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_famous_restaurant_with_food is invalid. Received: "));
                }

                // 15 slots, 0 to 14. The root at slot 0 is a LinearLayout, and there are two
                // ShapeableImageViews, at 14 and 2.
                Object[] mapBindings33 = ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null,
                        FamousRestaurantWithFoodItemBinding.viewsWithIds);
                MaterialCardView materialCardView15 = (MaterialCardView) mapBindings33[11];
                ConstraintLayout constraintLayout34 = (ConstraintLayout) mapBindings33[1];
                ImageView imageView8 = (ImageView) mapBindings33[9];
                ImageView imageView9 = (ImageView) mapBindings33[7];
                ShapeableImageView shapeableImageView3 = (ShapeableImageView) mapBindings33[14];
                LinearLayout linearLayout8 = (LinearLayout) mapBindings33[8];
                LinearLayout linearLayout9 = (LinearLayout) mapBindings33[4];
                MaterialTextView materialTextView46 = (MaterialTextView) mapBindings33[6];
                MaterialTextView materialTextView47 = (MaterialTextView) mapBindings33[10];
                MaterialTextView materialTextView48 = (MaterialTextView) mapBindings33[5];
                MaterialTextView materialTextView49 = (MaterialTextView) mapBindings33[3];
                ShapeableImageView shapeableImageView4 = (ShapeableImageView) mapBindings33[2];
                MaterialTextView materialTextView50 = (MaterialTextView) mapBindings33[13];
                MaterialTextView materialTextView51 = (MaterialTextView) mapBindings33[12];
                FamousRestaurantWithFoodItemBinding famousRestaurantWithFoodItemBinding0 = new FamousRestaurantWithFoodItemBinding(
                        dataBindingComponent, view, constraintLayout34, imageView8, linearLayout8, linearLayout9,
                        materialTextView46, materialTextView47, materialTextView48, materialTextView49, shapeableImageView4,
                        materialTextView50, materialTextView51);
                famousRestaurantWithFoodItemBinding0.dirtyFlags = -1L;
                ((LinearLayout) mapBindings33[0]).setTag(null);
                famousRestaurantWithFoodItemBinding0.setRootTag(view);
                famousRestaurantWithFoodItemBinding0.invalidateAll();
                return famousRestaurantWithFoodItemBinding0;
            case 295:
                if (!"layout/item_faq_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            a_2.m(tag, "The tag for item_faq is invalid. Received: "));
                }

                // 3 slots. The text views are passed as slot 2 then slot 1.
                Object[] mapBindings34 = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null,
                        FaqItemBinding.viewsWithIds);
                MaterialTextView materialTextView52 = (MaterialTextView) mapBindings34[2];
                MaterialTextView materialTextView53 = (MaterialTextView) mapBindings34[1];
                FaqItemBinding faqItemBinding0 = new FaqItemBinding(dataBindingComponent, view, materialTextView52,
                        materialTextView53);
                faqItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings34[0]).setTag(null);
                faqItemBinding0.setRootTag(view);
                faqItemBinding0.invalidateAll();
                return faqItemBinding0;
            case 296:
                if (!"layout/item_faq_redirect_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_faq_redirect is invalid. Received: "));
                }

                // 4 slots. The root at slot 0 is a LinearLayout, while a ConstraintLayout sits at
                // slot 1.
                Object[] mapBindings35 = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
                        FaqRedirectItemBinding.viewsWithIds);
                ConstraintLayout constraintLayout35 = (ConstraintLayout) mapBindings35[1];
                View view7 = (View) mapBindings35[3];
                MaterialTextView materialTextView54 = (MaterialTextView) mapBindings35[2];
                FaqRedirectItemBinding faqRedirectItemBinding0 = new FaqRedirectItemBinding(dataBindingComponent,
                        view, view7, materialTextView54);
                faqRedirectItemBinding0.dirtyFlags = -1L;
                ((LinearLayout) mapBindings35[0]).setTag(null);
                faqRedirectItemBinding0.setRootTag(view);
                faqRedirectItemBinding0.invalidateAll();
                return faqRedirectItemBinding0;
            case 297:
                if (!"layout/item_favorite_food_menu_row_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_favorite_food_menu_row is invalid. Received: "));
                }

                // 10 slots, 0 to 9. The plain View at slot 9 is the highest read.
                Object[] mapBindings36 = ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null,
                        FavoriteFoodMenuRowItemBinding.viewsWithIds);
                ConstraintLayout constraintLayout36 = (ConstraintLayout) mapBindings36[1];
                ShapeableImageView shapeableImageView5 = (ShapeableImageView) mapBindings36[8];
                ShapeableImageView shapeableImageView6 = (ShapeableImageView) mapBindings36[5];
                LinearLayout linearLayout10 = (LinearLayout) mapBindings36[4];
                MaterialTextView materialTextView55 = (MaterialTextView) mapBindings36[3];
                MaterialTextView materialTextView56 = (MaterialTextView) mapBindings36[7];
                MaterialTextView materialTextView57 = (MaterialTextView) mapBindings36[6];
                MaterialTextView materialTextView58 = (MaterialTextView) mapBindings36[2];
                View view8 = (View) mapBindings36[9];
                FavoriteFoodMenuRowItemBinding favoriteFoodMenuRowItemBinding0 = new FavoriteFoodMenuRowItemBinding(
                        dataBindingComponent, view, shapeableImageView5, materialTextView55, materialTextView56,
                        materialTextView57, materialTextView58, view8);
                favoriteFoodMenuRowItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings36[0]).setTag(null);
                favoriteFoodMenuRowItemBinding0.setRootTag(view);
                favoriteFoodMenuRowItemBinding0.invalidateAll();
                return favoriteFoodMenuRowItemBinding0;
            case 298:
                if (!"layout/item_food_active_order_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_food_active_order is invalid. Received: "));
                }

                // 8 slots, 0 to 7. The MaterialButton at slot 7 is passed first.
                Object[] mapBindings37 = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null,
                        FoodActiveOrderItemBinding.viewsWithIds);
                MaterialButton materialButton10 = (MaterialButton) mapBindings37[7];
                ImageView imageView10 = (ImageView) mapBindings37[1];
                LinearLayout linearLayout11 = (LinearLayout) mapBindings37[2];
                ImageView imageView11 = (ImageView) mapBindings37[6];
                MaterialTextView materialTextView59 = (MaterialTextView) mapBindings37[5];
                MaterialTextView materialTextView60 = (MaterialTextView) mapBindings37[4];
                MaterialTextView materialTextView61 = (MaterialTextView) mapBindings37[3];
                FoodActiveOrderItemBinding foodActiveOrderItemBinding0 = new FoodActiveOrderItemBinding(
                        dataBindingComponent, view, materialButton10, imageView10, imageView11, materialTextView59,
                        materialTextView60, materialTextView61);
                foodActiveOrderItemBinding0.dirtyFlags = -1L;
                ((ConstraintLayout) mapBindings37[0]).setTag(null);
                foodActiveOrderItemBinding0.setRootTag(view);
                foodActiveOrderItemBinding0.invalidateAll();
                return foodActiveOrderItemBinding0;
            case 299:
                if (!"layout/item_food_at_order_0".equals(tag)) {
                    throw new IllegalArgumentException(a_2.m(tag,
                            "The tag for item_food_at_order is invalid. Received: "));
                }

                // 10 slots, 0 to 9. The root LinearLayout at 0 is cleared through the array, and
                // the plain View at slot 9 is passed first.
                Object[] mapBindings38 = ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null,
                        FoodAtOrderItemBinding.viewsWithIds);
                View view9 = (View) mapBindings38[9];
                ShapeableImageView shapeableImageView7 = (ShapeableImageView) mapBindings38[1];
                LinearLayout linearLayout12 = (LinearLayout) mapBindings38[2];
                MaterialTextView materialTextView62 = (MaterialTextView) mapBindings38[7];
                MaterialTextView materialTextView63 = (MaterialTextView) mapBindings38[5];
                MaterialTextView materialTextView64 = (MaterialTextView) mapBindings38[4];
                MaterialTextView materialTextView65 = (MaterialTextView) mapBindings38[3];
                MaterialTextView materialTextView66 = (MaterialTextView) mapBindings38[6];
                MaterialTextView materialTextView67 = (MaterialTextView) mapBindings38[8];
                FoodAtOrderItemBinding foodAtOrderItemBinding0 = new FoodAtOrderItemBinding(dataBindingComponent,
                        view, view9, shapeableImageView7, materialTextView62, materialTextView63, materialTextView64,
                        materialTextView65, materialTextView66, materialTextView67);
                foodAtOrderItemBinding0.dirtyFlags = -1L;
                ((LinearLayout) mapBindings38[0]).setTag(null);
                foodAtOrderItemBinding0.setRootTag(view);
                foodAtOrderItemBinding0.invalidateAll();
                return foodAtOrderItemBinding0;
            case 300:
                if (!"layout/item_food_cart_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            a_2.m(tag, "The tag for item_food_cart is invalid. Received: "));
                }

                // 14 slots, 0 to 13. The FoodNumberPicker at slot 9 is passed first, and the plain
                // View at slot 13 is the highest read.
                Object[] mapBindings39 = ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null,
                        FoodCartItemBinding.viewsWithIds);
                FoodNumberPicker foodNumberPicker0 = (FoodNumberPicker) mapBindings39[9];
                ConstraintLayout constraintLayout37 = (ConstraintLayout) mapBindings39[10];
                View view10 = (View) mapBindings39[13];
                AppCompatImageView appCompatImageView13 = (AppCompatImageView) mapBindings39[1];
                AppCompatImageView appCompatImageView14 = (AppCompatImageView) mapBindings39[11];
                LinearLayout linearLayout13 = (LinearLayout) mapBindings39[2];
                MaterialTextView materialTextView68 = (MaterialTextView) mapBindings39[4];
                MaterialTextView materialTextView69 = (MaterialTextView) mapBindings39[8];
                MaterialTextView materialTextView70 = (MaterialTextView) mapBindings39[5];
                MaterialTextView materialTextView71 = (MaterialTextView) mapBindings39[12];
                MaterialTextView materialTextView72 = (MaterialTextView) mapBindings39[3];
                MaterialTextView materialTextView73 = (MaterialTextView) mapBindings39[6];
                MaterialTextView materialTextView74 = (MaterialTextView) mapBindings39[7];
                FoodCartItemBinding foodCartItemBinding0 = new FoodCartItemBinding(dataBindingComponent, view,
                        foodNumberPicker0, constraintLayout37, view10, materialTextView68, materialTextView69,
                        materialTextView70, materialTextView71, materialTextView72, materialTextView73,
                        materialTextView74);
                foodCartItemBinding0.dirtyFlags = -1L;
                ((LinearLayout) mapBindings39[0]).setTag(null);
                foodCartItemBinding0.setRootTag(view);
                foodCartItemBinding0.invalidateAll();
                return foodCartItemBinding0;
        }
        // Reached only for a layoutId without a case here; the result is null and no exception is
        // thrown.
        return null;
    }

    // Creates the binding for the internal layout ids 301 to 350 once the view's tag has been checked.
    public static ViewDataBinding createBinding3(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        switch (layoutId) {
            case 301:
                if ("layout/item_food_menu_exclude_0".equals(tag)) {
                    return new ItemFoodMenuExcludeBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_food_menu_exclude is invalid. Received: "));
            case 302:
                if ("layout/item_food_menu_free_optional_0".equals(tag)) {
                    return new ItemFoodMenuFreeOptionalBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_food_menu_free_optional is invalid. Received: "));
            case 303:
                if ("layout/item_food_menu_optional_0".equals(tag)) {
                    return new ItemFoodMenuOptionalBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_food_menu_optional is invalid. Received: "));
            case 304:
                if ("layout/item_food_menu_required_0".equals(tag)) {
                    return new ItemFoodMenuRequiredBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_food_menu_required is invalid. Received: "));
            case 305:
                if ("layout/item_gift_card_coupon_row_0".equals(tag)) {
                    return new ItemGiftCardCouponRowBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_gift_card_coupon_row is invalid. Received: "));
            case 306:
                if ("layout/item_help_and_support_0".equals(tag)) {
                    return new ItemHelpAndSupportBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_help_and_support is invalid. Received: "));
            case 307:
                if ("layout/item_help_and_support_small_0".equals(tag)) {
                    return new ItemHelpAndSupportSmallBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_help_and_support_small is invalid. Received: "));
            case 308:
                if ("layout/item_installment_0".equals(tag)) {
                    return new ItemInstallmentBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_installment is invalid. Received: "));
            case 309:
                if ("layout/item_installment_new_0".equals(tag)) {
                    return new ItemInstallmentNewBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_installment_new is invalid. Received: "));
            case 310:
                if ("layout/item_lottery_ticket_0".equals(tag)) {
                    return new ItemLotteryTicketBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_lottery_ticket is invalid. Received: "));
            case 311:
                if ("layout/item_masterpass_card_0".equals(tag)) {
                    return new ItemMasterpassCardBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_masterpass_card is invalid. Received: "));
            case 312:
                if ("layout/item_menu_free_option_0".equals(tag)) {
                    return new ItemMenuFreeOptionBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_menu_free_option is invalid. Received: "));
            case 313:
                if ("layout/item_menu_option_checkbox_0".equals(tag)) {
                    return new ItemMenuOptionCheckboxBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_menu_option_checkbox is invalid. Received: "));
            case 314:
                if ("layout/item_menu_option_radio_0".equals(tag)) {
                    return new ItemMenuOptionRadioBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_menu_option_radio is invalid. Received: "));
            case 315:
                if ("layout/item_nps_rating_0".equals(tag)) {
                    return new ItemNpsRatingBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_nps_rating is invalid. Received: "));
            case 316:
                if ("layout/item_nps_reason_0".equals(tag)) {
                    return new ItemNpsReasonBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_nps_reason is invalid. Received: "));
            case 317:
                if ("layout/item_order_detail_basket_0".equals(tag)) {
                    return new ItemOrderDetailBasketBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_order_detail_basket is invalid. Received: "));
            case 318:
                if ("layout/item_order_issue_0".equals(tag)) {
                    return new ItemOrderIssueBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_order_issue is invalid. Received: "));
            case 319:
                if ("layout/item_order_unrated_list_0".equals(tag)) {
                    return new ItemOrderUnratedListBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_order_unrated_list is invalid. Received: "));
            case 320:
                if ("layout/item_payment_method_0".equals(tag)) {
                    return new ItemPaymentMethodBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_payment_method is invalid. Received: "));
            case 321:
                if ("layout/item_payment_type_on_delivery_row_0".equals(tag)) {
                    return new ItemPaymentTypeOnDeliveryRowBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_payment_type_on_delivery_row is invalid. Received: "));
            case 322:
                if ("layout/item_pick_up_store_search_place_0".equals(tag)) {
                    return new ItemPickUpStoreSearchPlaceBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_pick_up_store_search_place is invalid. Received: "));
            case 323:
                if ("layout/item_product_list_kurban_0".equals(tag)) {
                    return new ItemProductListKurbanBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_product_list_kurban is invalid. Received: "));
            case 324:
                if ("layout/item_question_0".equals(tag)) {
                    return new ItemQuestionBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_question is invalid. Received: "));
            case 325:
                if ("layout/item_refund_credit_card_0".equals(tag)) {
                    return new ItemRefundCreditCardBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_refund_credit_card is invalid. Received: "));
            case 326:
                if ("layout/item_refund_money_pay_0".equals(tag)) {
                    return new ItemRefundMoneyPayBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_refund_money_pay is invalid. Received: "));
            case 327:
                if ("layout/item_restaurant_detail_badge_0".equals(tag)) {
                    return new ItemRestaurantDetailBadgeBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_restaurant_detail_badge is invalid. Received: "));
            case 328:
                if ("layout/item_restaurant_filter_kitchen_0".equals(tag)) {
                    return new ItemRestaurantFilterKitchenBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_restaurant_filter_kitchen is invalid. Received: "));
            case 329:
                if ("layout/item_restaurant_filter_payment_method_0".equals(tag)) {
                    return new ItemRestaurantFilterPaymentMethodBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_restaurant_filter_payment_method is invalid. Received: "));
            case 330:
                if ("layout/item_restaurant_legal_detail_0".equals(tag)) {
                    return new ItemRestaurantLegalDetailBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_restaurant_legal_detail is invalid. Received: "));
            case 331:
                if ("layout/item_restaurant_menu_0".equals(tag)) {
                    return new ItemRestaurantMenuBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_restaurant_menu is invalid. Received: "));
            case 332:
                if ("layout/item_restaurant_menu_category_0".equals(tag)) {
                    return new ItemRestaurantMenuCategoryBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_restaurant_menu_category is invalid. Received: "));
            case 333:
                if ("layout/item_restaurants_filter_options_0".equals(tag)) {
                    return new ItemRestaurantsFilterOptionsBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_restaurants_filter_options is invalid. Received: "));
            case 334:
                if ("layout/item_save_region_addresses_0".equals(tag)) {
                    return new ItemSaveRegionAddressesBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_save_region_addresses is invalid. Received: "));
            case 335:
                if ("layout/item_search_appbar_0".equals(tag)) {
                    // Same array constructor as the multi-view getDataBinder uses for this index.
                    View[] views = {view};
                    return new ItemSearchAppbarBinding(component, views);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_search_appbar is invalid. Received: "));
            case 336:
                if ("layout/item_search_place_0".equals(tag)) {
                    return new ItemSearchPlaceBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_search_place is invalid. Received: "));
            case 337:
                if ("layout/item_service_selection_horizontal_large_0".equals(tag)) {
                    return new ItemServiceSelectionHorizontalLargeBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_service_selection_horizontal_large is invalid. Received: "));
            case 338:
                if ("layout/item_service_selection_horizontal_large_triple_0".equals(tag)) {
                    return new ItemServiceSelectionHorizontalLargeTripleBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_service_selection_horizontal_large_triple is invalid. Received: "));
            case 339:
                if ("layout/item_service_selection_normal_0".equals(tag)) {
                    return new ItemServiceSelectionNormalBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_service_selection_normal is invalid. Received: "));
            case 340:
                if ("layout/item_service_selection_vertical_large_0".equals(tag)) {
                    return new ItemServiceSelectionVerticalLargeBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_service_selection_vertical_large is invalid. Received: "));
            case 341:
                if ("layout/item_special_campaign_0".equals(tag)) {
                    return new ItemSpecialCampaignBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_special_campaign is invalid. Received: "));
            case 342:
                if ("layout/item_special_category_0".equals(tag)) {
                    return new ItemSpecialCategoryBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_special_category is invalid. Received: "));
            case 343:
                if ("layout/item_special_category_rounded_0".equals(tag)) {
                    return new ItemSpecialCategoryRoundedBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_special_category_rounded is invalid. Received: "));
            case 344:
                if ("layout/item_static_campaign_0".equals(tag)) {
                    return new ItemStaticCampaignBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_static_campaign is invalid. Received: "));
            case 345:
                if ("layout/item_support_0".equals(tag)) {
                    return new ItemSupportBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_support is invalid. Received: "));
            case 346:
                if ("layout/item_tazedirekt_faq_title_0".equals(tag)) {
                    return new ItemTazedirektFaqTitleBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_tazedirekt_faq_title is invalid. Received: "));
            case 347:
                if ("layout/item_timeslot_0".equals(tag)) {
                    return new ItemTimeslotBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_timeslot is invalid. Received: "));
            case 348:
                if ("layout/item_unavailable_product_0".equals(tag)) {
                    return new ItemUnavailableProductBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_unavailable_product is invalid. Received: "));
            case 349:
                if ("layout/item_user_campaign_0".equals(tag)) {
                    return new ItemUserCampaignBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_user_campaign is invalid. Received: "));
            case 350:
                if ("layout/item_wallet_masterpass_card_0".equals(tag)) {
                    return new ItemWalletMasterpassCardBinding(view, component);
                }
                throw new IllegalArgumentException(
                        a_2.m(tag, "The tag for item_wallet_masterpass_card is invalid. Received: "));
        }
        return null;
    }
}
