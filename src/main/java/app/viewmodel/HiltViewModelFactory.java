/*
 * Builds a Hilt-bound view model for a requested class. Each create call makes a SavedStateHandle
 * from the extras, puts it with the component's dependencies into a new ScreenInjector, and builds
 * a map from class name to provider out of that injector. The full class name picks the provider.
 * A class in the assisted map would instead be built by a creation callback read from the extras
 * under DelegatingViewModelFactory.creationKey. Every mismatch between the two bindings and the
 * callback goes to StateChecks.fail, and each new view model gets a closeable that runs a fresh
 * CloseableRegistry's checkCleared when it is cleared.
 */
package app.viewmodel;

import app.resources.ScreenInjector;
import dagger.hilt.EntryPoints;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

import checks.StateChecks;

import com.google.common.collect.ImmutableMap;

import java.io.Closeable;

import food.FavoriteFoodCartHandler;
import logging.Logger2;
import dagger.internal.Provider;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {

  /**
   * Supplies appDependencies and sharedComponent to each ScreenInjector. The same component serves
   * every create call, while the SavedStateHandle differs per call.
   */
  public final FavoriteFoodCartHandler component;

  /**
   * Only stores the component; no injector or provider map exists until create runs.
   */
  public HiltViewModelFactory(FavoriteFoodCartHandler component) {
    this.component = component;
  }

    /**
     * Overrides only the extras form of create. It returns a view model that already carries its
     * clear hook. When modelClass is null or a binding check fails, it reaches a fail call and
     * then returns null if that call returns.
     */
    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
      // Both are left unset here and assigned inside the branches below, so each path that reaches
      // the return has set viewModel.
      ViewModel viewModel;
      Object assistedFactory;
      // One registry per created view model. Its only link out is the closeable added just before
      // the return, so its checkCleared runs when this view model is cleared, on the main thread
      // as checkCleared requires.
      CloseableRegistry closeRegistry = new CloseableRegistry();

      // androidx builds the handle from the owner entries and the view model key carried in
      // extras, and throws IllegalArgumentException when one of those entries is missing.
      SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);
      // getClass() serves as a null check: a null handle fails here with NullPointerException
      // instead of later inside the injector.
      savedStateHandle.getClass();

      // The handle made by this call goes into a new injector, so each created view model sees the
      // handle built from its own extras, while appDependencies and sharedComponent come from the
      // shared component.
      ScreenInjector createdInjector = new ScreenInjector(component.appDependencies, component.sharedComponent, savedStateHandle);
      // EntryPoints.get hands back the injector itself (it is a GeneratedComponent).
      ScreenInjector screenInjector = EntryPoints.get(createdInjector, ScreenInjector.class);

      // Null check on the entry point, in the same way as the handle above, before its provider
      // fields are read.
      screenInjector.getClass();
      // 191 is the entry count: provider0 through provider190 makes 191 entries. Keep this value
      // and the entry list in step.
      // Maps view model class names to their providers
      ImmutableMap.Builder<String, Provider> builder = ImmutableMap.builderWithExpectedSize(191);
      // Each entry pairs a fully qualified name with the provider field whose number is the
      // entry's position, counting from provider0. A new entry needs a matching provider field,
      // its own put and a raised expected size.
      builder.put("com.branotra.sm.ui.account.settings.accountDelete.AccountDeleteViewModel2", screenInjector.provider0);
      builder.put("com.branotra.sm.ui.account.settings.accountDelete.AccountDeleteRequestedViewModel", screenInjector.provider1);
      // Lookup is exact string equality on the full name, with no prefix matching, so
      // AccountDeleteViewModel and AccountDeleteViewModel2 above are separate keys with separate
      // providers.
      builder.put("com.branotra.sm.ui.account.settings.accountDelete.AccountDeleteViewModel", screenInjector.provider2);
      builder.put("com.branotra.sm.ui.account.settings.history.AccountLoginHistoryViewModel", screenInjector.provider3);
      builder.put("com.branotra.sm.ui.account.AccountViewModel", screenInjector.provider4);
      builder.put("com.branotra.sm.ui.checkout.payment.wallet.ActivateWalletAgreementViewModel", screenInjector.provider5);
      builder.put("com.branotra.sm.ui.lottery.active.ActiveLotteriesViewModel", screenInjector.provider6);
      builder.put("com.branotra.sm.ui.lottery.active.detail.ActiveLotteryDetailViewModel", screenInjector.provider7);
      builder.put("com.branotra.sm.ui.home.fragment.banners.AdViewBannerImageViewModel", screenInjector.provider8);
      builder.put("com.branotra.sm.ui.addlocationform.AddLocationViewModel", screenInjector.provider9);
      builder.put("com.branotra.sm.ui.account.cards.addcard.AddCardViewModel", screenInjector.provider10);
      builder.put("com.branotra.sm.ui.checkout.payment.wallet.AddCreditCardViewModel", screenInjector.provider11);
      builder.put("com.branotra.sm.ui.account.addresses.AddressFormViewModel", screenInjector.provider12);
      builder.put("com.branotra.sm.ui.productlist.aggregations.AggregationsViewModel", screenInjector.provider13);
      builder.put("com.branotra.sm.ui.lottery.cart.identityverification.agreement.AgreementViewModel", screenInjector.provider14);
      builder.put("com.branotra.sm.ui.cart.alternativechoice.AlternativeChoiceViewModel", screenInjector.provider15);
      builder.put("com.branotra.sm.ui.food.restaurantdetail.alternativeRestaurants.AlternativeRestaurantViewModel", screenInjector.provider16);
      builder.put("com.branotra.sm.ui.otp.CheckoutOtpViewModel", screenInjector.provider17);
      builder.put("com.branotra.sm.ui.authentication.AuthViewModel", screenInjector.provider18);
      builder.put("com.branotra.sm.ui.home.fragment.banners.BannerViewModel", screenInjector.provider19);
      // Same pattern as the two AccountDelete entries: BannerViewModel and BannerViewModel2 differ
      // only by the trailing 2 and map to provider19 and provider20.
      builder.put("com.branotra.sm.ui.home.fragment.banners.BannerViewModel2", screenInjector.provider20);
      builder.put("com.branotra.sm.ui.otp.CountdownViewModel", screenInjector.provider21);
      // This key lies outside the com.branotra.sm.ui package tree; the lookup treats it like any
      // other name.
      builder.put("app.ui.misc.ScreenViewViewModel", screenInjector.provider22);
      builder.put("com.branotra.sm.ui.productlist.brandinfo.BrandInfoViewModel", screenInjector.provider23);
      builder.put("com.branotra.sm.ui.campaigns.detail.CampaignDetailViewModel", screenInjector.provider24);
      // Keys need not end in ViewModel. Whatever class has exactly this name is looked up here,
      // and what its provider returns is cast to ViewModel at creation.
      builder.put("com.branotra.sm.ui.campaigns.BannerCampaignState", screenInjector.provider25);
      builder.put("com.branotra.sm.ui.campaigns.root_pager.RootPagerViewModel", screenInjector.provider26);
      builder.put("com.branotra.sm.ui.campaigns.CampaignsViewModel", screenInjector.provider27);
      builder.put("com.branotra.sm.ui.cannotlogin.CannotLoginViewModel", screenInjector.provider28);
      builder.put("com.branotra.sm.ui.account.cards.cardnotlinked.CardNotLinkedViewModel", screenInjector.provider29);
      builder.put("com.branotra.sm.ui.account.cards.CardsViewModel", screenInjector.provider30);
      builder.put("com.branotra.sm.ui.cart.buytogether.BuyTogetherViewModel", screenInjector.provider31);
      builder.put("com.branotra.sm.ui.cart.fragment.CartViewModel", screenInjector.provider32);
      builder.put("com.branotra.sm.ui.categorytree.CategoryViewModel", screenInjector.provider33);
      builder.put("com.branotra.sm.ui.account.settings.email.EmailSettingsViewModel", screenInjector.provider34);
      builder.put("com.branotra.sm.ui.checkout.payment.changepaymenttype.ChangePaymentTypeViewModel", screenInjector.provider35);
      builder.put("com.branotra.sm.ui.checkout.payment.CheckoutPaymentViewModel", screenInjector.provider36);
      builder.put("com.branotra.sm.ui.checkout.success.CheckoutSuccessViewModel", screenInjector.provider37);
      builder.put("com.branotra.sm.ui.checkout.timeselection.TimeSelectionViewModel", screenInjector.provider38);
      builder.put("com.branotra.sm.ui.gartaro.ChefRecommendationViewModel", screenInjector.provider39);
      builder.put("com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartViewModel", screenInjector.provider40);
      builder.put("com.branotra.sm.ui.cms.CmsViewModel", screenInjector.provider41);
      builder.put("com.branotra.sm.ui.cms.search.CmsSearchViewModel", screenInjector.provider42);
      // Long nested package paths are part of the key: a class moved to another package gets a new
      // getName value and no longer finds this entry.
      builder.put("com.branotra.sm.ui.food.orders.orderrate.commentpostingcriteria.CommentPostingCriteriaViewModel", screenInjector.provider43);
      builder.put("com.branotra.sm.ui.checkout.success.completeregistration.CompleteRegistrationViewModel", screenInjector.provider44);
      builder.put("com.branotra.sm.ui.continuecheckoutanonymously.ContinueCheckoutAnonymouslyViewModel", screenInjector.provider45);
      builder.put("com.branotra.sm.ui.campaigns.coupon.CouponViewModel", screenInjector.provider46);
      builder.put("com.branotra.sm.ui.campaigns.create.CreateCampaignViewModel", screenInjector.provider47);
      builder.put("com.branotra.sm.ui.campaigns.crossretentioncampaign.CrossRetentionListViewModel", screenInjector.provider48);
      builder.put("com.branotra.sm.ui.food.cuisines.CuisinesViewModel", screenInjector.provider49);
      builder.put("com.branotra.sm.ui.deeplink.DeepLinkViewModel", screenInjector.provider50);
      builder.put("com.branotra.sm.ui.cart.deliveryfee.DeliveryFeeViewModel", screenInjector.provider51);
      builder.put("com.branotra.sm.ui.saveRegion.deliveryPreferences.DeliveryPreferencesViewModel", screenInjector.provider52);
      builder.put("com.branotra.sm.ui.account.demands.DemandFormViewModel", screenInjector.provider53);
      builder.put("com.branotra.sm.ui.account.referral.detailsandconditions.DetailsAndConditionsViewModel", screenInjector.provider54);
      builder.put("com.branotra.sm.ui.dynamicBanners.DynamicBannersViewModel", screenInjector.provider55);
      builder.put("com.branotra.sm.ui.endpoint.EndpointSelectionViewModel", screenInjector.provider56);
      builder.put("com.branotra.sm.ui.account.enlightenment.EnlightenmentInfoViewModel", screenInjector.provider57);
      builder.put("com.branotra.sm.ui.account.support.faq.FaqViewModel", screenInjector.provider58);
      builder.put("com.branotra.sm.ui.account.favoritedynamicpages.FavoriteDynamicPageViewModel", screenInjector.provider59);
      builder.put("com.branotra.sm.ui.food.favourites.favoritefoods.FavoriteFoodsViewModel", screenInjector.provider60);
      builder.put("com.branotra.sm.ui.food.favourites.favoriterestaurant.FavoriteRestaurantsViewModel", screenInjector.provider61);
      builder.put("com.branotra.sm.ui.followanonymousorder.FollowAnonymousOrderViewModel", screenInjector.provider62);
      builder.put("com.branotra.sm.ui.food.badge.FoodBadgeViewModel", screenInjector.provider63);
      builder.put("com.branotra.sm.ui.food.cart.FoodCartViewModel", screenInjector.provider64);
      builder.put("com.branotra.sm.ui.food.fooddetail.FoodDetailViewModel", screenInjector.provider65);
      builder.put("com.branotra.sm.ui.food.favourites.FoodFavouritesViewModel", screenInjector.provider66);
      builder.put("com.branotra.sm.ui.food.foodorderdetail.FoodOrderDetailViewModel", screenInjector.provider67);
      builder.put("com.branotra.sm.ui.food.orders.FoodOrdersViewModel", screenInjector.provider68);
      // Shares its simple name with the account.referral.statsscreen entry further down. The keys
      // differ only by package, so they neither collide nor trip buildOrThrow.
      builder.put("com.branotra.sm.ui.food.referral.stats.ReferralStatsViewModel", screenInjector.provider69);
      builder.put("com.branotra.sm.ui.food.referral.FoodReferralViewModel", screenInjector.provider70);
      builder.put("com.branotra.sm.ui.food.search.FoodSearchViewModel", screenInjector.provider71);
      builder.put("com.branotra.sm.ui.food.FoodViewModel", screenInjector.provider72);
      builder.put("com.branotra.sm.ui.map.GoogleMapViewModel", screenInjector.provider73);
      builder.put("com.branotra.sm.ui.guide.GuideViewModel", screenInjector.provider74);
      builder.put("com.branotra.sm.ui.account.helpandsupport.HelpAndSupportViewModel", screenInjector.provider75);
      // The livechat package holds another LiveChatViewModel key. Which provider runs depends on
      // the package of the requested class.
      builder.put("com.branotra.sm.ui.account.helpandsupport.LiveChatViewModel", screenInjector.provider76);
      // Three entries differ only by package or suffix, activity.HomeViewModel,
      // activity.HomeViewModel2 and fragment.ui.HomeViewModel, and map to provider77, provider78
      // and provider79 in that order.
      builder.put("com.branotra.sm.ui.home.activity.HomeViewModel", screenInjector.provider77);
      builder.put("com.branotra.sm.ui.home.activity.HomeViewModel2", screenInjector.provider78);
      builder.put("com.branotra.sm.ui.home.fragment.ui.HomeViewModel", screenInjector.provider79);
      builder.put("com.branotra.sm.ui.map.HuaweiMapViewModel", screenInjector.provider80);
      builder.put("com.branotra.sm.ui.lottery.cart.identityverification.IdentityVerificationViewModel", screenInjector.provider81);
      builder.put("com.branotra.sm.ui.inbox.all.InboxAllViewModel", screenInjector.provider82);
      builder.put("com.branotra.sm.ui.inbox.campaign.InboxCampaignsViewModel", screenInjector.provider83);
      builder.put("com.branotra.sm.ui.campaigns.CampaignsTabsState", screenInjector.provider84);
      // The list subpackage and its parent package each hold an InfiniteScrollViewModel key,
      // resolved to provider85 and provider86 by full name.
      builder.put("com.branotra.sm.ui.infinitescroll.list.InfiniteScrollViewModel", screenInjector.provider85);
      builder.put("com.branotra.sm.ui.infinitescroll.InfiniteScrollViewModel", screenInjector.provider86);
      builder.put("com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress.InvoiceAddressViewModel", screenInjector.provider87);
      builder.put("com.branotra.sm.ui.checkout.payment.invoice.invoicelist.InvoiceAddressListViewModel", screenInjector.provider88);
      builder.put("com.branotra.sm.ui.kurban.KurbanCheckoutViewModel", screenInjector.provider89);
      builder.put("com.branotra.sm.ui.livechat.LiveChatViewModel", screenInjector.provider90);
      builder.put("com.branotra.sm.ui.location.LocationPermissionViewModel", screenInjector.provider91);
      builder.put("com.branotra.sm.ui.food.FoodStabilityMarker", screenInjector.provider92);
      // A UserNotLoggedInDialogViewModel also appears under cart.usernotloggedin with provider182.
      // The package decides which provider runs.
      builder.put("com.branotra.sm.ui.food.loginorregister.UserNotLoggedInDialogViewModel", screenInjector.provider93);
      builder.put("com.branotra.sm.ui.otp.LoginOtpViewModel", screenInjector.provider94);
      builder.put("com.branotra.sm.ui.login.LoginViewModel", screenInjector.provider95);
      builder.put("com.branotra.sm.ui.lottery.cart.LotteryCartViewModel", screenInjector.provider96);
      builder.put("com.branotra.sm.ui.lottery.home.LotteryEventsViewModel", screenInjector.provider97);
      builder.put("com.branotra.sm.ui.lottery.home.LotteryViewModel", screenInjector.provider98);
      builder.put("com.branotra.sm.ui.lottery.result.LotteryResultViewModel", screenInjector.provider99);
      builder.put("com.branotra.sm.ui.lottery.ticket.TicketViewModel", screenInjector.provider100);
      builder.put("com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceViewModel", screenInjector.provider101);
      builder.put("com.branotra.sm.ui.introduction.onboarding.OnboardingViewModel", screenInjector.provider102);
      builder.put("com.branotra.sm.ui.mccregistration.mccOtp.MccOtpViewModel", screenInjector.provider103);
      builder.put("com.branotra.sm.ui.mccregistration.MoneyGoldViewModel", screenInjector.provider104);
      builder.put("com.branotra.sm.ui.membershipagreement.MembershipAgreementViewModel", screenInjector.provider105);
      builder.put("com.branotra.sm.ui.moneypay.result.MoneyPayResultViewModel", screenInjector.provider106);
      builder.put("com.branotra.sm.ui.account.moneywallet.MoneyWalletProfileViewModel", screenInjector.provider107);
      // The survey package holds a second SurveyViewModel key, with provider177; this one resolves
      // to provider108.
      builder.put("com.branotra.sm.ui.new_survey.SurveyViewModel", screenInjector.provider108);
      builder.put("com.branotra.sm.ui.account.settings.permissions.PermissionsViewModel", screenInjector.provider109);
      builder.put("com.branotra.sm.ui.nps.NpsViewModel", screenInjector.provider110);
      builder.put("com.branotra.sm.ui.checkout.payment.otp.OtpViewModel2", screenInjector.provider111);
      builder.put("com.branotra.sm.ui.ordercapacity.OrderCapacityViewModel", screenInjector.provider112);
      builder.put("com.branotra.sm.ui.orderdetail.orderDetailContactForm.OrderDetailContactFormViewModel", screenInjector.provider113);
      builder.put("com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailViewModel", screenInjector.provider114);
      builder.put("com.branotra.sm.ui.account.orders.list.OrderListViewModel", screenInjector.provider115);
      builder.put("com.branotra.sm.ui.checkout.payment.ordernote.OrderNoteViewModel", screenInjector.provider116);
      builder.put("com.branotra.sm.ui.orderdetail.ordertrack.OrderTrackViewModel", screenInjector.provider117);
      builder.put("com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceViewModel", screenInjector.provider118);
      builder.put("com.branotra.sm.ui.notificationpermission.PermissionComposableSingletons", screenInjector.provider119);
      builder.put("com.branotra.sm.ui.account.settings.personal.PersonalDetailsViewModel", screenInjector.provider120);
      builder.put("com.branotra.sm.ui.pickupstore.map.PickupStoreGoogleMapViewModel", screenInjector.provider121);
      builder.put("com.branotra.sm.ui.pickupstore.map.PickupStoreMapViewModel", screenInjector.provider122);
      // The campaigns package holds this PickupStoreViewModel2. It differs in package and suffix
      // from pickupstore.PickupStoreViewModel two entries below, so the two do not clash.
      builder.put("com.branotra.sm.ui.campaigns.PickupStoreViewModel2", screenInjector.provider123);
      builder.put("com.branotra.sm.ui.pickupstore.search.PickupStoreSearchViewModel", screenInjector.provider124);
      builder.put("com.branotra.sm.ui.pickupstore.PickupStoreViewModel", screenInjector.provider125);
      builder.put("com.branotra.sm.ui.account.credits.points.PointsViewModel", screenInjector.provider126);
      builder.put("com.branotra.sm.ui.infinitescroll.list.productadvice.ProductAdviceViewModel", screenInjector.provider127);
      builder.put("com.branotra.sm.ui.productdetail.ProductDetailViewModel", screenInjector.provider128);
      builder.put("com.branotra.sm.ui.productlist.ProductListViewModel", screenInjector.provider129);
      builder.put("com.branotra.sm.ui.cart.productnote.ProductNoteViewModel", screenInjector.provider130);
      builder.put("com.branotra.sm.ui.pulpo_ar.PulpoARViewModel", screenInjector.provider131);
      builder.put("com.branotra.sm.ui.pulpo_ar.PulpoARViewModel2", screenInjector.provider132);
      builder.put("com.branotra.sm.ui.food.restaurantlist.quickfilter.QuickFilterViewModel", screenInjector.provider133);
      builder.put("com.branotra.sm.ui.food.orders.orderrate.RateFoodOrderViewModel", screenInjector.provider134);
      builder.put("com.branotra.sm.ui.rateorder.RateOrderViewModel", screenInjector.provider135);
      builder.put("com.branotra.sm.ui.recommendationcart.RecommendationCartViewModel", screenInjector.provider136);
      builder.put("com.branotra.sm.ui.recommendationconceptcart.RecommendationConceptCartViewModel", screenInjector.provider137);
      builder.put("com.branotra.sm.ui.account.referral.statsscreen.ReferralStatsViewModel", screenInjector.provider138);
      builder.put("com.branotra.sm.ui.account.referral.ReferralViewModel", screenInjector.provider139);
      builder.put("com.branotra.sm.ui.account.settings.refund.RefundWalletViewModel", screenInjector.provider140);
      builder.put("com.branotra.sm.ui.account.addresses.AddressEditViewModel", screenInjector.provider141);
      builder.put("com.branotra.sm.ui.otp.RegisterOtpViewModel", screenInjector.provider142);
      builder.put("com.branotra.sm.ui.register.RegisterViewModel", screenInjector.provider143);
      // A second ResetPhoneNumberViewModel sits in the resetphonenumber package on the next line.
      // Both keys stay distinct because the full names differ.
      builder.put("com.branotra.sm.ui.otp.ResetPhoneNumberViewModel", screenInjector.provider144);
      builder.put("com.branotra.sm.ui.resetphonenumber.ResetPhoneNumberViewModel", screenInjector.provider145);
      builder.put("com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailViewModel", screenInjector.provider146);
      builder.put("com.branotra.sm.ui.foodfilterrestaurants.FoodFilterRestaurantsViewModel", screenInjector.provider147);
      builder.put("com.branotra.sm.ui.food.restaurantinfo.RestaurantInfoViewModel", screenInjector.provider148);
      builder.put("com.branotra.sm.ui.food.restaurantlist.RestaurantListViewModel", screenInjector.provider149);
      builder.put("com.branotra.sm.ui.food.restaurantdetail.reviews.RestaurantReviewsViewModel", screenInjector.provider150);
      builder.put("com.branotra.sm.ui.orderdetail.returnshipment.ReturnShipmentViewModel", screenInjector.provider151);
      // Listed next to ReturnShipmentViewModel but keyed by its own name, so the two classes get
      // provider151 and provider152 separately.
      builder.put("com.branotra.sm.ui.orderdetail.returnshipment.ReturnShipmentUiState", screenInjector.provider152);
      builder.put("com.branotra.sm.ui.saveRegion.SaveRegionViewModel", screenInjector.provider153);
      builder.put("com.branotra.sm.ui.lottery.search.LotterySearchViewModel", screenInjector.provider154);
      builder.put("com.branotra.sm.ui.foodsearch.SearchRestaurantViewModel", screenInjector.provider155);
      builder.put("com.branotra.sm.ui.search.SearchViewModel", screenInjector.provider156);
      builder.put("com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchViewModel", screenInjector.provider157);
      // Entries are not kept in strict alphabetical order. Placement has no effect on lookup, so
      // new entries can go anywhere as long as the provider number matches.
      builder.put("com.branotra.sm.ui.serviceselection.search.ProductSearchesViewModel", screenInjector.provider158);
      builder.put("com.branotra.sm.ui.serviceselection.ServiceSelectionViewModel", screenInjector.provider159);
      builder.put("com.branotra.sm.ui.account.settings.SettingsViewModel", screenInjector.provider160);
      builder.put("com.branotra.sm.ui.checkout.CheckoutViewModel", screenInjector.provider161);
      builder.put("com.branotra.sm.ui.food.FoodAddToCartViewModel", screenInjector.provider162);
      builder.put("com.branotra.sm.ui.home.fragment.tabbedshoppinglist.ShoppingListViewModel", screenInjector.provider163);
      builder.put("com.branotra.sm.ui.cart.specialcampaigns.SpecialCampaignsViewModel", screenInjector.provider164);
      builder.put("com.branotra.sm.ui.food.specialoffers.SpecialOffersViewModel", screenInjector.provider165);
      builder.put("com.branotra.sm.ui.splash.SplashViewModel", screenInjector.provider166);
      builder.put("com.branotra.sm.ui.food.stardiscount.StarDiscountViewModel", screenInjector.provider167);
      builder.put("com.branotra.sm.ui.pickupstore.storedetail.PickUpStoreDetailViewModel", screenInjector.provider168);
      builder.put("com.branotra.sm.ui.pickupstore.stores.StoreCardViewModel", screenInjector.provider169);
      builder.put("com.branotra.sm.ui.account.student.adddocument.AddDocumentViewModel", screenInjector.provider170);
      builder.put("com.branotra.sm.ui.account.student.campaign.brand.BrandCampaignViewModel", screenInjector.provider171);
      builder.put("com.branotra.sm.ui.account.student.campaign.featured.StudentCampaignFeaturedDetailViewModel", screenInjector.provider172);
      builder.put("com.branotra.sm.ui.account.student.campaign.reward.StudentCampaignViewModel", screenInjector.provider173);
      builder.put("com.branotra.sm.ui.account.student.verification.profile.StudentVerificationProfileViewModel", screenInjector.provider174);
      builder.put("com.branotra.sm.ui.account.student.verification.StudentVerificationViewModel", screenInjector.provider175);
      builder.put("com.branotra.sm.ui.account.support.SupportViewModel", screenInjector.provider176);
      builder.put("com.branotra.sm.ui.survey.SurveyViewModel", screenInjector.provider177);
      builder.put("com.branotra.sm.ui.common.unavailableitems.UnavailableItemsViewModel", screenInjector.provider178);
      builder.put("com.branotra.sm.ui.updateinvoiceaddress.UpdateInvoiceAddressViewModel", screenInjector.provider179);
      builder.put("com.branotra.sm.ui.updatetimeselection.UpdateTimeSelectionViewModel", screenInjector.provider180);
      // SettingsBaseViewModel and SettingsViewModel are separate keys; requesting one never falls
      // back to the other.
      builder.put("com.branotra.sm.ui.account.settings.SettingsBaseViewModel", screenInjector.provider181);
      builder.put("com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogViewModel", screenInjector.provider182);
      builder.put("com.branotra.sm.ui.account.settings.email.verify.VerifyEmailViewModel", screenInjector.provider183);
      builder.put("com.branotra.sm.ui.checkout.payment.wallet.MasterPassTokenViewModel", screenInjector.provider184);
      builder.put("com.branotra.sm.ui.webview.WebViewViewModel", screenInjector.provider185);
      builder.put("com.branotra.sm.ui.gartaro.recipe.GartaRoRecipeViewModel", screenInjector.provider186);
      builder.put("com.branotra.sm.ui.gartaro.results.GartaRoResultsViewModel", screenInjector.provider187);
      builder.put("com.branotra.sm.ui.gartaro.search.GartaRoViewModel", screenInjector.provider188);
      builder.put("com.branotra.sm.ui.lottery.winner.WinnerLotteriesViewModel", screenInjector.provider189);
      // Last entry, at index 190. Appending continues the numbering at provider191.
      builder.put("com.branotra.sm.ui.serviceselection.wrappedup.WrappedUpViewModel", screenInjector.provider190);
      // buildOrThrow throws IllegalArgumentException if any key was put twice, so one repeated
      // name would make every create call fail here before any lookup.
      ImmutableMap<String, Provider> providerMap = builder.buildOrThrow();

      // A null modelClass skips all lookups and ends at the Logger2.fail call below.
      if (modelClass != null) {
          // getName gives the binary name. For example, CartViewModel.class yields
          // "com.branotra.sm.ui.cart.fragment.CartViewModel", which selects provider32. A nested
          // class would need its "$" form as the key. The result is null for any name not in the
          // map.
          Provider argumentsCreator = providerMap.get(modelClass.getName());
          // Null unless the caller stored a callback in extras under the shared creationKey
          // instance.
          Function1 creationCallback = (Function1)extras.get(DelegatingViewModelFactory.creationKey);

          // Fetches the entry point again only to null-check it; the returned value is not kept.
          EntryPoints.get(createdInjector, ScreenInjector.class).getClass();
          // The assisted map has no entries, so this is null for every class and creation takes
          // the provider branch below.
          assistedFactory = ImmutableMap.of().get(modelClass);
          
          // Provider path: a class with no assisted factory must have no creation callback and
          // must have a provider in the name map.
          if (assistedFactory == null) {
              // A callback is only used with an assisted factory, so receiving one for a
              // provider-bound class is reported as a mismatch.
              if (creationCallback != null) {
                  StateChecks.fail(modelClass.getName(), "Found creation callback but class ", " does not have an assisted factory specified in @HiltViewModel.");
                  return null;
              }

              // Reached when DelegatingViewModelFactory routed a class that appears in its class
              // map but not in this name map. The two lists have to name the same classes.
              if (argumentsCreator == null) {
                  StateChecks.fail(modelClass.getName(), "Expected the @HiltViewModel-annotated class ", " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                  return null;
              }

              // The provider builds the instance from the injector made for this call, and the
              // result is cast to ViewModel.
              viewModel = (ViewModel)argumentsCreator.get();

          } else {
              // Assisted path: one class may not have both a provider and an assisted factory.
              if (argumentsCreator != null) {
                  StateChecks.fail(modelClass.getName(), "Found the @HiltViewModel-annotated class ", " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                  return null;
              }

              // An assisted factory cannot be used without a callback, since only the callback
              // knows how to call it.
              if (creationCallback == null) {
                  StateChecks.fail(modelClass.getName(), "Found @HiltViewModel-annotated class ", " using @AssistedInject but no creation callback was provided in CreationExtras.");
                  return null;
              }

              // The callback receives the assisted factory and must return the view model, which
              // is cast to ViewModel.
              viewModel = (ViewModel)creationCallback.invoke(assistedFactory);
          }

          // ViewModel closes its closeables when it is cleared, which runs checkCleared and
          // notifies the registry's listeners. Without this line the registry would never be told
          // of the clear.
          viewModel.addCloseable((Closeable)closeRegistry::checkCleared);

          return viewModel;
      }

      // Reports the null key; a null return follows if the fail call returns.
      Logger2.fail("Key must be a class");
      return null;
  }
}
