/*
 * Builds and hands out the objects that belong to one AppCompatActivity, taking app-wide services
 * from AppDependencies and a SharedComponent. The constructor stores those three inputs first. It
 * then creates eight navigation and bottom-sheet providers, each a DependencyProvider given this
 * component and an index, and wraps each in DoubleCheck so its object is built at most once per
 * component. ensureInitialized forces four of those objects into existence, while
 * storeDetailAnalytics, createCartHelper, createStoreParams and createViewModelFactory build fresh
 * objects on every call. createViewModelFactory pairs a fixed map of view model class names with a
 * FavoriteFoodCartHandler built from the same app and shared dependencies.
 */
package app.resources;

import androidx.appcompat.app.AppCompatActivity;

import com.branotra.sm.util.BottomSheetManager;
import dagger.hilt.internal.GeneratedComponent;
import entrypoints.BaseActivityEntryPoint;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import fragmentnav.FragmentNavigator2;
import navigation.CheckoutFragmentBackStackManager;
import navigation.FragmentNavigatorHost;
import navigation.FragmentNavigatorHostHolder;
import navigation.FragmentStackNavigator;
import navigation.NavigationStackHolder;
import navigation.RootFragmentTabs;

import com.google.common.collect.ImmutableMap;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.checkout.CheckoutComponentEntryPoint;
import com.branotra.sm.ui.deeplink.DeepLinkCallback;
import com.branotra.sm.ui.home.activity.HomeActivityComponent;
import com.branotra.sm.ui.splash.SplashComponent;
import food.FavoriteFoodCartHandler;
import injection.ActivityEntryPoint;
import injection.ScopedEntryPoint;
import misc.UiMiscEntryPoint;
import provision.ViewModelClassMap;
import scope.ActivityScopeMarker;
import text.StoreTextProvider;
import app.viewmodel.ComponentPair;
import viewmodel.ViewModelComponent;

/**
 * One instance serves one activity. The activity is fixed at construction, and every scoped
 * provider caches its object inside this instance, so a new activity needs a new component rather
 * than a reused one.
 */
public final class ActivityComponent implements UiMiscEntryPoint, CheckoutComponentEntryPoint, DeepLinkCallback, HomeActivityComponent, SplashComponent, ViewModelComponent, ActivityEntryPoint, ScopedEntryPoint, ActivityScopeMarker, BaseActivityEntryPoint, GeneratedComponent {
   /**
    * App-wide dependencies. storeDetailAnalytics reads analyticsTrackerProvider from it,
    * createStoreParams reads companyStoreProvider, and createViewModelFactory passes the whole
    * object to FavoriteFoodCartHandler.
    */
   public final AppDependencies appDependencies;

   /**
    * Within this class it is only passed on, as the second argument of FavoriteFoodCartHandler in
    * createViewModelFactory.
    */
   public final SharedComponent sharedComponent;

   /**
    * Refers to this very instance; it is the first field the constructor sets.
    */
   public final ActivityComponent self;

   /**
    * The activity this component serves. It is read lazily by activityHolderProvider's lambda and
    * directly by createStoreParams.
    */
   public final AppCompatActivity activity;

   /**
    * Scoped provider for DependencyProvider index 1; ensureInitialized reads it first.
    */
   public final Provider<NavigationStackHolder> navigationStackHolderProvider;

   /**
    * Scoped provider for index 0; ensureInitialized reads it third.
    */
   public final Provider<CheckoutFragmentBackStackManager> checkoutFragmentBackStackManagerProvider;

   /**
    * Scoped provider for index 4; ensureInitialized does not read it.
    */
   public final Provider<FragmentNavigatorHostHolder> fragmentNavigatorHostHolderProvider;

   /**
    * Scoped provider for index 3; ensureInitialized does not read it.
    */
   public final Provider<FragmentNavigatorHost> fragmentNavigatorHostProvider;

   /**
    * Scoped provider for index 6; ensureInitialized does not read it.
    */
   public final Provider<RootFragmentTabs> rootFragmentTabsProvider;

   /**
    * Scoped provider for index 5; ensureInitialized does not read it.
    */
   public final Provider<FragmentStackNavigator> fragmentStackNavigatorProvider;

   /**
    * Scoped provider for index 2; ensureInitialized reads it second.
    */
   public final Provider<FragmentNavigator2> fragmentNavigatorProvider;

   /**
    * Scoped provider for index 7; ensureInitialized reads it last.
    */
   public final Provider<BottomSheetManager> bottomSheetManagerProvider;
   /** The activity's ActivityHolder, one per component (read when first asked for). */
   public final Provider<com.branotra.sm.util.ActivityHolder> activityHolderProvider =
         DoubleCheck.provider((Provider<com.branotra.sm.util.ActivityHolder>) () -> new com.branotra.sm.util.ActivityHolder(ActivityComponent.this.activity));

   /**
    * Field initializers such as activityHolderProvider run before this body, while activity is
    * still null. That is harmless only because the lambda reads activity when get() is first
    * called, so that get() must not happen before the assignment below. No argument is checked for
    * null here: a null appDependencies surfaces only when a method reads one of its providers, and
    * a null activity would be handed to ActivityHolder and StoreTextProvider as is.
    */
   public ActivityComponent(AppDependencies appDependencies, final SharedComponent sharedComponent,
                            final AppCompatActivity activity) {
      this.self = this;
      // appDependencies, sharedComponent and activity are assigned before any provider is created. Each
      // provider receives this while the constructor is still running, so moving these assignments
      // below the providers would leave the fields null for any provider that reads them during
      // its own construction.
      this.appDependencies = appDependencies;
      this.sharedComponent = sharedComponent;
      this.activity = activity;
      // Each provider gets a distinct index from 0 to 7, and the group argument is always 0. The
      // indices do not follow field order; a provider is matched to its object by this index.
      this.navigationStackHolderProvider = scoped(new DependencyProvider(this, 1, 0));
      this.checkoutFragmentBackStackManagerProvider = scoped(new DependencyProvider(this, 0, 0));
      this.fragmentNavigatorHostHolderProvider = scoped(new DependencyProvider(this, 4, 0));
      this.fragmentNavigatorHostProvider = scoped(new DependencyProvider(this, 3, 0));
      this.rootFragmentTabsProvider = scoped(new DependencyProvider(this, 6, 0));
      this.fragmentStackNavigatorProvider = scoped(new DependencyProvider(this, 5, 0));
      this.fragmentNavigatorProvider = scoped(new DependencyProvider(this, 2, 0));
      this.bottomSheetManagerProvider = scoped(new DependencyProvider(this, 7, 0));
   }

   /**
    * Wraps a provider of this component so that it creates its object once per activity.
    */
   @SuppressWarnings("unchecked")
   private static <T> Provider<T> scoped(DependencyProvider provider) {
      // DoubleCheck.provider returns a wrapper that calls the given provider on the first get(),
      // caches the result and returns that same object on every later get(), with locking so
      // concurrent first calls still build it once. The cast through Provider<?> is unchecked, so
      // the compiler cannot confirm that an index yields the field's type. A wrong pairing would
      // only appear at runtime, as a ClassCastException where a get() result is used as T.
      return (Provider<T>) (Provider<?>) DoubleCheck.provider(provider);
   }

   /** Builds the store detail screen's analytics over the app's AnalyticsTracker (Hilt_StoreDetailFragment). */
   public final analytics.StoreDetailAnalyticsTracker storeDetailAnalytics() {
      // Each call builds a new StoreDetailAnalyticsTracker and calls get() on the app's analytics
      // tracker provider at that moment. Whether the tracker itself is shared across calls depends
      // on that provider, not on this method.
      return new analytics.StoreDetailAnalyticsTracker(this.appDependencies.analyticsTrackerProvider.get());
   }

   /** Builds a new CartHelper on every call (Hilt_CartFragment keeps it on the cart screen). */
   public final cart.CartHelper createCartHelper() {
      // No state from this component is used, so each caller gets an independent CartHelper and
      // none is cached here.
      return new cart.CartHelper();
   }

   /**
    * Builds a new StoreTextProvider on every call, filled with this component's activity and the
    * CompanyStore taken from appDependencies.
    */
   public final StoreTextProvider createStoreParams() {
      // The fields are filled after the no-argument constructor runs, so the object is incomplete
      // until both assignments below have run. Each call produces a separate instance; nothing is
      // cached in the component.
      StoreTextProvider storeTextProvider = new StoreTextProvider();
      storeTextProvider.activityContext = this.activity;
      // The cast throws ClassCastException if companyStoreProvider.get() returns anything other than a
      // CompanyStore.
      storeTextProvider.companyStore = this.appDependencies.companyStoreProvider.get();
      return storeTextProvider;
   }

   /**
    * Creates this activity's scoped objects now (each provider is scoped, so this happens once):
    * Hilt_HomeActivity calls it before it reads the providers that rely on the navigation being set
    * up.
    */
   public final void ensureInitialized() {
      // The results are discarded: each get() is called only so that its DoubleCheck wrapper
      // creates and caches the object. Calling ensureInitialized again returns the cached objects
      // and creates nothing new.
      navigationStackHolderProvider.get();
      fragmentNavigatorProvider.get();
      checkoutFragmentBackStackManagerProvider.get();
      // The providers for indices 3 to 6 (host holder, host, root tabs, stack navigator) are not
      // read directly here. They are created whenever something first calls get() on them.
      bottomSheetManagerProvider.get();
   }

   /**
    * Builds a new map and handler on every call and caches neither in the component. Keys are
    * fully qualified class names, each mapped to true, so a lookup matches only an exact name. For
    * example, com.branotra.sm.ui.home.activity.HomeViewModel and
    * com.branotra.sm.ui.home.fragment.ui.HomeViewModel are two separate keys, and a name absent
    * from the list has no entry, so get on the map returns null for it.
    */
   public final ComponentPair createViewModelFactory() {
      // The size hint 191 equals the number of builder.put calls below. When a view model is added
      // or removed, update the number together with the list.
      // Class names of the view models this component can provide
      ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(191);
      // ImmutableMap keeps insertion order, so iterating the finished map follows this list rather
      // than alphabetical order. New names can go anywhere in the list as long as the size hint is
      // updated.
      builder.put("com.branotra.sm.ui.account.settings.accountDelete.AccountDeleteViewModel2", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.settings.accountDelete.AccountDeleteRequestedViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.settings.accountDelete.AccountDeleteViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.settings.history.AccountLoginHistoryViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.AccountViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.checkout.payment.wallet.ActivateWalletAgreementViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.lottery.active.ActiveLotteriesViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.lottery.active.detail.ActiveLotteryDetailViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.home.fragment.banners.AdViewBannerImageViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.addlocationform.AddLocationViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.cards.addcard.AddCardViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.checkout.payment.wallet.AddCreditCardViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.addresses.AddressFormViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.productlist.aggregations.AggregationsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.lottery.cart.identityverification.agreement.AgreementViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.cart.alternativechoice.AlternativeChoiceViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.restaurantdetail.alternativeRestaurants.AlternativeRestaurantViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.otp.CheckoutOtpViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.authentication.AuthViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.home.fragment.banners.BannerViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.home.fragment.banners.BannerViewModel2", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.otp.CountdownViewModel", Boolean.valueOf(true));
      builder.put("app.ui.misc.ScreenViewViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.productlist.brandinfo.BrandInfoViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.campaigns.detail.CampaignDetailViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.campaigns.BannerCampaignState", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.campaigns.root_pager.RootPagerViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.campaigns.CampaignsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.cannotlogin.CannotLoginViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.cards.cardnotlinked.CardNotLinkedViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.cards.CardsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.cart.buytogether.BuyTogetherViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.cart.fragment.CartViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.categorytree.CategoryViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.settings.email.EmailSettingsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.checkout.payment.changepaymenttype.ChangePaymentTypeViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.checkout.payment.CheckoutPaymentViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.checkout.success.CheckoutSuccessViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.checkout.timeselection.TimeSelectionViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.gartaro.ChefRecommendationViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.cms.CmsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.cms.search.CmsSearchViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.orders.orderrate.commentpostingcriteria.CommentPostingCriteriaViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.checkout.success.completeregistration.CompleteRegistrationViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.continuecheckoutanonymously.ContinueCheckoutAnonymouslyViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.campaigns.coupon.CouponViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.campaigns.create.CreateCampaignViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.campaigns.crossretentioncampaign.CrossRetentionListViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.cuisines.CuisinesViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.deeplink.DeepLinkViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.cart.deliveryfee.DeliveryFeeViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.saveRegion.deliveryPreferences.DeliveryPreferencesViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.demands.DemandFormViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.referral.detailsandconditions.DetailsAndConditionsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.dynamicBanners.DynamicBannersViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.endpoint.EndpointSelectionViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.enlightenment.EnlightenmentInfoViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.support.faq.FaqViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.favoritedynamicpages.FavoriteDynamicPageViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.favourites.favoritefoods.FavoriteFoodsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.favourites.favoriterestaurant.FavoriteRestaurantsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.followanonymousorder.FollowAnonymousOrderViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.badge.FoodBadgeViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.cart.FoodCartViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.fooddetail.FoodDetailViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.favourites.FoodFavouritesViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.foodorderdetail.FoodOrderDetailViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.orders.FoodOrdersViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.referral.stats.ReferralStatsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.referral.FoodReferralViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.search.FoodSearchViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.FoodViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.map.GoogleMapViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.guide.GuideViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.helpandsupport.HelpAndSupportViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.helpandsupport.LiveChatViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.home.activity.HomeViewModel", Boolean.valueOf(true));
      // HomeViewModel and HomeViewModel2 are distinct strings, so each needs its own put; the
      // fragment-level HomeViewModel on the next line is a third key.
      builder.put("com.branotra.sm.ui.home.activity.HomeViewModel2", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.home.fragment.ui.HomeViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.map.HuaweiMapViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.lottery.cart.identityverification.IdentityVerificationViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.inbox.all.InboxAllViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.inbox.campaign.InboxCampaignsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.campaigns.CampaignsTabsState", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.infinitescroll.list.InfiniteScrollViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.infinitescroll.InfiniteScrollViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress.InvoiceAddressViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.checkout.payment.invoice.invoicelist.InvoiceAddressListViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.kurban.KurbanCheckoutViewModel", Boolean.valueOf(true));
      // Same simple name as the account.helpandsupport LiveChatViewModel listed above; the package
      // keeps the two keys distinct. Removing one must use its full name.
      builder.put("com.branotra.sm.ui.livechat.LiveChatViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.location.LocationPermissionViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.FoodStabilityMarker", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.loginorregister.UserNotLoggedInDialogViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.otp.LoginOtpViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.login.LoginViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.lottery.cart.LotteryCartViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.lottery.home.LotteryEventsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.lottery.home.LotteryViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.lottery.result.LotteryResultViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.lottery.ticket.TicketViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.introduction.onboarding.OnboardingViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.mccregistration.mccOtp.MccOtpViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.mccregistration.MoneyGoldViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.membershipagreement.MembershipAgreementViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.moneypay.result.MoneyPayResultViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.moneywallet.MoneyWalletProfileViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.new_survey.SurveyViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.settings.permissions.PermissionsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.nps.NpsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.checkout.payment.otp.OtpViewModel2", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.ordercapacity.OrderCapacityViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.orderdetail.orderDetailContactForm.OrderDetailContactFormViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.orders.list.OrderListViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.checkout.payment.ordernote.OrderNoteViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.orderdetail.ordertrack.OrderTrackViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.notificationpermission.PermissionComposableSingletons", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.settings.personal.PersonalDetailsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.pickupstore.map.PickupStoreGoogleMapViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.pickupstore.map.PickupStoreMapViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.campaigns.PickupStoreViewModel2", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.pickupstore.search.PickupStoreSearchViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.pickupstore.PickupStoreViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.credits.points.PointsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.infinitescroll.list.productadvice.ProductAdviceViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.productdetail.ProductDetailViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.productlist.ProductListViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.cart.productnote.ProductNoteViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.pulpo_ar.PulpoARViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.pulpo_ar.PulpoARViewModel2", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.restaurantlist.quickfilter.QuickFilterViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.orders.orderrate.RateFoodOrderViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.rateorder.RateOrderViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.recommendationcart.RecommendationCartViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.recommendationconceptcart.RecommendationConceptCartViewModel", Boolean.valueOf(true));
      // Shares its simple name with the food.referral.stats ReferralStatsViewModel; both full
      // names are registered.
      builder.put("com.branotra.sm.ui.account.referral.statsscreen.ReferralStatsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.referral.ReferralViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.settings.refund.RefundWalletViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.addresses.AddressEditViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.otp.RegisterOtpViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.register.RegisterViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.otp.ResetPhoneNumberViewModel", Boolean.valueOf(true));
      // Shares its simple name with the otp ResetPhoneNumberViewModel on the previous line; both
      // are separate entries.
      builder.put("com.branotra.sm.ui.resetphonenumber.ResetPhoneNumberViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.foodfilterrestaurants.FoodFilterRestaurantsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.restaurantinfo.RestaurantInfoViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.restaurantlist.RestaurantListViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.restaurantdetail.reviews.RestaurantReviewsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.orderdetail.returnshipment.ReturnShipmentViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.orderdetail.returnshipment.ReturnShipmentUiState", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.saveRegion.SaveRegionViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.lottery.search.LotterySearchViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.foodsearch.SearchRestaurantViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.search.SearchViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.serviceselection.search.ProductSearchesViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.serviceselection.ServiceSelectionViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.settings.SettingsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.checkout.CheckoutViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.FoodAddToCartViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.home.fragment.tabbedshoppinglist.ShoppingListViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.cart.specialcampaigns.SpecialCampaignsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.specialoffers.SpecialOffersViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.splash.SplashViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.food.stardiscount.StarDiscountViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.pickupstore.storedetail.PickUpStoreDetailViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.pickupstore.stores.StoreCardViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.student.adddocument.AddDocumentViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.student.campaign.brand.BrandCampaignViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.student.campaign.featured.StudentCampaignFeaturedDetailViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.student.campaign.reward.StudentCampaignViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.student.verification.profile.StudentVerificationProfileViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.student.verification.StudentVerificationViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.support.SupportViewModel", Boolean.valueOf(true));
      // Shares its simple name with the new_survey SurveyViewModel above; both are separate
      // entries.
      builder.put("com.branotra.sm.ui.survey.SurveyViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.common.unavailableitems.UnavailableItemsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.updateinvoiceaddress.UpdateInvoiceAddressViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.updatetimeselection.UpdateTimeSelectionViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.settings.SettingsBaseViewModel", Boolean.valueOf(true));
      // Shares its simple name with the food.loginorregister UserNotLoggedInDialogViewModel; both
      // full names are registered.
      builder.put("com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.account.settings.email.verify.VerifyEmailViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.checkout.payment.wallet.MasterPassTokenViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.webview.WebViewViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.gartaro.recipe.GartaRoRecipeViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.gartaro.results.GartaRoResultsViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.gartaro.search.GartaRoViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.lottery.winner.WinnerLotteriesViewModel", Boolean.valueOf(true));
      builder.put("com.branotra.sm.ui.serviceselection.wrappedup.WrappedUpViewModel", Boolean.valueOf(true));
      // buildOrThrow throws IllegalArgumentException if the same string was put twice. Adding a
      // name that is already listed therefore fails on the first call of this method instead of
      // silently replacing the earlier entry.
      ImmutableMap<String, Boolean> viewModelKeys = builder.buildOrThrow();
      // The class map receives the finished ImmutableMap, so no names can be added to or removed
      // from it after this point.
      ViewModelClassMap classMap = new ViewModelClassMap(viewModelKeys);
      // The handler receives appDependencies and the shared component, but not this component or its
      // activity directly.
      FavoriteFoodCartHandler handler = new FavoriteFoodCartHandler(this.appDependencies, this.sharedComponent);
      // Both parts are created in this same call, so every ComponentPair returned carries its own
      // map and handler instances.
      return new ComponentPair(classMap, handler);
   }
}
