/*
 * Builds the app's dependency graph. The constructor asks LayoutInflaterHelper.create for one
 * provider per numeric id, passes this with each call, and keeps each result in a public final
 * field. Every create call gets this while the constructor is still running, so the order of the
 * assignments decides which fields are already set when a given create runs. The user cache helper
 * is reached through a DelegateFactory that is filled in partway through, and the pending action
 * queue comes from a field initializer instead of an id. Callers read providers from the fields or
 * call the create methods, which combine provider values with fresh helper objects;
 * getMasterpassPhoneNumber reads the cached user directly.
 */
package app.resources;

import android.content.SharedPreferences;
import android.location.Geocoder;
import app.endpoints.TabResolver;
import app.fragment.CrmServicePolicy;
import app.helpsupport.SupportItemsBuilder;
import app.navigation.UniqueIdGenerator;
import app.order.state.OrderStateHolder;
import app.search.state.SearchFilterState;
import app.story.StoryConfigProvider;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.analytics.BannerSeenEventBatcher;
import com.branotra.sm.analytics.facebook.FacebookContentMapper;
import com.branotra.sm.data.MigrateCookie;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.branotra.sm.data.RequestResponseHandler;
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase;
import com.branotra.sm.data.api.AccountService;
import com.branotra.sm.data.api.AgreementService;
import com.branotra.sm.data.api.AgreementUserEdgeService;
import com.branotra.sm.data.api.AppStateService;
import com.branotra.sm.data.api.AudiencesService;
import com.branotra.sm.data.api.AuthenticationService;
import com.branotra.sm.data.api.BannerService;
import com.branotra.sm.data.api.ButtonClickService;
import com.branotra.sm.data.api.CampaignService;
import com.branotra.sm.data.api.CartService;
import com.branotra.sm.data.api.CategoryService;
import com.branotra.sm.data.api.ClaimService;
import com.branotra.sm.data.api.CustomTextsService;
import com.branotra.sm.data.api.DeliveryAddressService;
import com.branotra.sm.data.api.DeviceService;
import com.branotra.sm.data.api.DynamicPageService;
import com.branotra.sm.data.api.EnforcementService;
import com.branotra.sm.data.api.FaqService;
import com.branotra.sm.data.api.FavoriteDynamicPageService;
import com.branotra.sm.data.api.FavouritePickUpStoreService;
import com.branotra.sm.data.api.FavouriteService;
import com.branotra.sm.data.api.FeedbackUserEdgeService;
import com.branotra.sm.data.api.GameService;
import com.branotra.sm.data.api.GartaRoService;
import com.branotra.sm.data.api.GuideService;
import com.branotra.sm.data.api.ImpressionService;
import com.branotra.sm.data.api.InboxService;
import com.branotra.sm.data.api.InboxUserEdgeService;
import com.branotra.sm.data.api.InvoiceAddressService;
import com.branotra.sm.data.api.LiveChatService;
import com.branotra.sm.data.api.LocationService;
import com.branotra.sm.data.api.LotteryService;
import com.branotra.sm.data.api.LotteryServiceWithUserEdge;
import com.branotra.sm.data.api.LoyaltyProgramsService;
import com.branotra.sm.data.api.MarketingCloudService;
import com.branotra.sm.data.api.MoneyService;
import com.branotra.sm.data.api.NewSurveyService;
import com.branotra.sm.data.api.NpsService;
import com.branotra.sm.data.api.OnBoardingService;
import com.branotra.sm.data.api.OrderBFFService;
import com.branotra.sm.data.api.OrderService;
import com.branotra.sm.data.api.PickUpStoreService;
import com.branotra.sm.data.api.ProductService;
import com.branotra.sm.data.api.PulpoARService;
import com.branotra.sm.data.api.RecommendationsService;
import com.branotra.sm.data.api.ReminderService;
import com.branotra.sm.data.api.ScreenViewService;
import com.branotra.sm.data.api.SearchService;
import com.branotra.sm.data.api.ShowCasesService;
import com.branotra.sm.data.api.StarDiscountService;
import com.branotra.sm.data.api.SurveyService;
import com.branotra.sm.data.cart.domain.ChangeCartUseCase;
import com.branotra.sm.data.cart.domain.GetCartCustomTextUseCase;
import com.branotra.sm.data.cart.domain.GetCartUseCase;
import com.branotra.sm.data.cart.domain.LotteryChangeCartUseCase;
import com.branotra.sm.data.cart.domain.ResetCartUseCase;
import com.branotra.sm.data.cart.domain.UpdateCartInfoScreenUseCase;
import com.branotra.sm.data.checkout.domain.CompleteRegistrationUseCase;
import com.branotra.sm.data.checkout.domain.CreateAdditionCheckoutUseCase;
import com.branotra.sm.data.checkout.domain.CreateAnonymousCheckoutUseCase;
import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCase;
import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCaseOldVersion;
import com.branotra.sm.data.checkout.domain.GetCheckoutEtaUseCase;
import com.branotra.sm.data.checkout.domain.wallet.GetMoneyPayAccessTokenUseCase;
import com.branotra.sm.data.checkout.domain.wallet.GetMoneyPayLoanAccessTokenUseCase;
import com.branotra.sm.data.checkout.domain.wallet.GetWalletProfileUseCase;
import com.branotra.sm.data.common.domain.GetStatePackItemsUseCase;
import com.branotra.sm.data.company.domain.GetServiceSelectionCustomTextsUseCase;
import com.branotra.sm.data.customtexts.datasource.CustomTextsLocalDataSource;
import com.branotra.sm.data.customtexts.datasource.CustomTextsRemoteDataSource;
import com.branotra.sm.data.datasource.RecommendationRemoteDataSource;
import com.branotra.sm.data.eta.GetEtaUseCase;
import com.branotra.sm.data.food.FoodBffService;
import com.branotra.sm.data.food.FoodCartRepository;
import com.branotra.sm.data.food.FoodCartService;
import com.branotra.sm.data.food.FoodRepository;
import com.branotra.sm.data.food.FoodService;
import com.branotra.sm.data.food.StoreFeedbackService;
import com.branotra.sm.data.food.cart.FoodCartInfo;
import com.branotra.sm.data.food.domain.AllCuisinesAndPaymentMethodsManager;
import com.branotra.sm.data.food.domain.FoodChangeCartUseCase;
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase;
import com.branotra.sm.data.home.domain.GetActiveOrdersUseCase;
import com.branotra.sm.data.home.domain.GetKurbanProductsUseCase;
import com.branotra.sm.data.home.domain.GetUnratedOrdersUseCase;
import com.branotra.sm.data.home.domain.RecommendProductsUseCase;
import com.branotra.sm.data.home.model.CartStatusUpdate;
import com.branotra.sm.data.interceptor.ReferrerInterceptor;
import com.branotra.sm.data.interceptor.ServicePathInterceptor;
import com.branotra.sm.data.introduction.policy.IntroShownStore;
import com.branotra.sm.data.location.LocationInfoCacheHelper;
import com.branotra.sm.data.location.datasource.LocationInfoLocalDataSource;
import com.branotra.sm.data.location.datasource.LocationInfoRemoteDataSource;
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase;
import com.branotra.sm.data.location.domain.SetNearestLocationUseCase;
import com.branotra.sm.data.lottery.domain.GetLotteryGeneralWinnerAdapterItemsUseCase;
import com.branotra.sm.data.map.MapTypeStore;
import com.branotra.sm.data.map.datasource.GeocoderDataSource;
import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.data.model.response.cart.CartInfoScreen;
import com.branotra.sm.data.product.domain.ProductDetailOptionUseCase;
import com.branotra.sm.data.repository.AccountRepository;
import com.branotra.sm.data.repository.AgreementRepository;
import com.branotra.sm.data.repository.AppStateRepository;
import com.branotra.sm.data.repository.AudiencesRepository;
import com.branotra.sm.data.repository.AuthenticationRepository;
import com.branotra.sm.data.repository.BannerRepository;
import com.branotra.sm.data.repository.CampaignRepository;
import com.branotra.sm.data.repository.CartRepository;
import com.branotra.sm.data.repository.ClaimRepository;
import com.branotra.sm.data.repository.CompanyRepository;
import com.branotra.sm.data.repository.CustomTextsRepository;
import com.branotra.sm.data.repository.DeliveryAddressRepository;
import com.branotra.sm.data.repository.EnforcementRepository;
import com.branotra.sm.data.repository.FaqRepository;
import com.branotra.sm.data.repository.FavouritePickUpStoreRepository;
import com.branotra.sm.data.repository.FavouriteRepository;
import com.branotra.sm.data.repository.GameRepository;
import com.branotra.sm.data.repository.InboxRepository;
import com.branotra.sm.data.repository.InvoiceAddressRepository;
import com.branotra.sm.data.repository.LocationRepository;
import com.branotra.sm.data.repository.LotteryRepository;
import com.branotra.sm.data.repository.LoyaltyProgramsRepository;
import com.branotra.sm.data.repository.MarketingCloudRepository;
import com.branotra.sm.data.repository.MoneyRepository;
import com.branotra.sm.data.repository.OrderRepository;
import com.branotra.sm.data.repository.PickUpStoreRepository;
import com.branotra.sm.data.repository.ProductRepository;
import com.branotra.sm.data.repository.RecommendationsRepository;
import com.branotra.sm.data.repository.ScreenViewRepository;
import com.branotra.sm.data.search.SearchRepository;
import com.branotra.sm.data.splash.AppSettingsMapper;
import com.branotra.sm.data.sslpinning.SslCertificateHandler;
import com.branotra.sm.data.stardiscount.domain.GetStarDiscountStoreProgressUseCase;
import com.branotra.sm.data.user.GetUserUseCase;
import com.branotra.sm.data.user.ReferralService;
import com.branotra.sm.data.user.UserCacheHelper;
import com.branotra.sm.data.user.UserEdgeRepository;
import com.branotra.sm.data.user.UserEdgeService;
import com.branotra.sm.data.user.UserRepository;
import com.branotra.sm.data.user.UserService;
import com.branotra.sm.data.user.datasource.UserRemoteDataSource;
import com.branotra.sm.data.user.domain.LoginOnWebUseCase;
import com.branotra.sm.data.user.domain.LoginUseCase;
import com.branotra.sm.data.user.domain.LogoutUseCase;
import com.branotra.sm.data.user.domain.RegisterOnWebUseCase;
import com.branotra.sm.data.user.domain.RegisterUseCase;
import com.branotra.sm.data.user.domain.ResetPhoneNumberUseCase;
import com.branotra.sm.database.AppDatabase;
import com.branotra.sm.deeplink.CompanyHolder;
import com.branotra.sm.deeplink.DeepLinkResolver;
import com.branotra.sm.deeplink.UriSupportChecker;
import com.branotra.sm.manager.AppSessionObserver;
import com.branotra.sm.manager.FavouritePickUpStoreManager;
import com.branotra.sm.manager.MarketingCloudManager;
import com.branotra.sm.manager.MixpanelTracker;
import com.branotra.sm.manager.ProductReminderManager;
import com.branotra.sm.manager.RestaurantEventLauncher;
import com.branotra.sm.manager.ToastMessageHelper;
import com.branotra.sm.manager.ad.AdDisplayPolicy;
import com.branotra.sm.ui.authentication.SessionCookieHelper;
import com.branotra.sm.ui.checkout.payment.MasterPassManager;
import com.branotra.sm.ui.deeplink.DeepLinkHandler;
import com.branotra.sm.ui.foodsearch.SearchAreaState;
import com.branotra.sm.ui.productlist.BannerItem;
import com.branotra.sm.ui.productlist.note.ProductNoteUpdater;
import com.branotra.sm.util.StateEmitter;
import com.branotra.sm.util.SharedUtils;
import com.branotra.sm.util.SheetLists;
import com.datadog.android.okhttp.DatadogInterceptor;
import com.datadog.android.okhttp.trace.TracingInterceptor;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DelegateFactory;
import dagger.internal.Provider;
import app.address.AddressSelectionManager;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import mobile.MobileServiceProvider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import permission.PermissionManager;
import permission.PermissionStore;
import app.settings.PreferenceStore;
import retrofit2.Retrofit;
import analytics.SlugProvider;
import app.location.LocationChecker;
import com.google.gson.Gson;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.api.CheckoutService;
import com.branotra.sm.data.api.DeliveriesService;
import com.branotra.sm.data.api.MoneyPayService;
import com.branotra.sm.data.api.StateService;
import com.branotra.sm.data.cart.UnAvailableItemsErrorHandler;
import com.branotra.sm.data.checkout.CheckoutErrorHandler;
import com.branotra.sm.data.checkout.CheckoutRepository;
import com.branotra.sm.data.checkout.InstantDiscountErrorHandler;
import com.branotra.sm.data.checkout.datasource.CheckoutLocalDataSource;
import com.branotra.sm.data.checkout.datasource.CheckoutRemoteDataSource;
import com.branotra.sm.data.checkout.exception.MoneyPayErrorHandler;
import com.branotra.sm.data.model.response.User;
import com.branotra.sm.data.repository.DeliveriesRepository;
import com.branotra.sm.data.repository.MoneyPayRepository;
import com.branotra.sm.data.repository.StateRepository;
import com.branotra.sm.data.user.datasource.UserLocalDataSource;
import com.branotra.sm.data.user.model.UserInfo;
import com.branotra.sm.location.LastLocation;
import com.branotra.sm.location.LocationSource;
import com.branotra.sm.location.LocationTracker;
import com.branotra.sm.manager.CurrentActivityTracker;
import helpers.LayoutInflaterHelper;
import injection.ComponentEntryPoint;
import modules.ComponentModule;
import scopes.ComponentEntryScope;

/**
 * Holds the application context module and a fixed set of providers, all built in the constructor
 * and never reassigned. Fields are public, so other classes read providers directly. Each create
 * method below builds a fresh object on every call.
 */
public final class AppDependencies implements BannerSheetKt, ComponentModule, ComponentEntryPoint, ComponentEntryScope, GeneratedComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
   /**
    * Set to this as the first constructor step after super(), so it is already non-null when the
    * first create call receives the graph; being final, it equals this for the whole life of the
    * object.
    */
   public final AppDependencies self;
   /**
    * Holds the application context that every singleton built from this graph receives.
    */
   public final ApplicationContextModule applicationContextModule;
   /**
    * Filled by the very first create call, id 4, ahead of ids 3 and 2 on the next lines; like
    * every field here it is final, so its provider is fixed once the constructor returns.
    */
   public final Provider<SharedPreferences> sharedPreferencesProvider;
   /**
    * Typed with the app.settings PreferenceStore import; the manager-package class of the same
    * simple name lives in preferenceHolderProvider, so the two fields are not interchangeable even
    * though their type names read alike.
    */
   public final Provider<PreferenceStore> preferenceStoreProvider;
   /**
    * createLocationManager reads this on each call and passes its value as the fifth and last
    * LocationTracker argument.
    */
   public final Provider<CompanyStore> companyStoreProvider;
   public final Provider<FacebookContentMapper> facebookContentMapperProvider;
   public final Provider<MigrateCookie> migrateCookieProvider;
   /**
    * Its value is the fourth argument that createLocationManager hands to LocationTracker.
    */
   public final Provider<LastLocation> lastLocationProvider;
   /**
    * A BehaviorSubject replays its latest item to each new subscriber. This field and
    * campaignSubjectProvider share the type BehaviorSubject<Object>, so they can be told apart
    * only by field name, which maps to ids 15 and 138.
    */
   public final Provider<BehaviorSubject<Object>> recipientSubjectProvider;
   /**
    * Declared with type AddressSelectionManager and filled from id 14, one step after the subject
    * at id 15 that is assigned just before it.
    */
   public final Provider<AddressSelectionManager> deliveryRecipientHolderProvider;
   /**
    * Written out in full because the simple name PreferenceStore is already bound to the
    * app.settings import used by preferenceStoreProvider.
    */
   public final Provider<com.branotra.sm.manager.PreferenceStore> preferenceHolderProvider;
   /**
    * Provider 6 is set into this delegate after the providers that depend on it are created.
    */
   public final DelegateFactory<UserCacheHelper> userCacheHelperProvider;
   public final Provider<UniqueIdGenerator> uniqueIdGeneratorProvider;
   public final Provider<ReferrerInterceptor> referrerInterceptorProvider;
   public final Provider<ServicePathInterceptor> servicePathInterceptorProvider;
   /**
    * Array-typed, so one get yields a whole Interceptor[] at once; it comes from id 20, just
    * before the cookie jar and the Datadog, tracing and certificate providers at ids 21 to 24.
    */
   public final Provider<Interceptor[]> interceptorsProvider;
   public final Provider<PersistentCookieJar> cookieJarProvider;
   public final Provider<DatadogInterceptor> datadogInterceptorProvider;
   public final Provider<TracingInterceptor> tracingInterceptorProvider;
   public final Provider<SslCertificateHandler> sslCertificateHandlerProvider;
   public final Provider<OkHttpClient> okHttpClientProvider;
   /**
    * Also read by createCheckoutRepository, which gives its value to a new CheckoutErrorHandler on
    * each call.
    */
   public final Provider<Gson> gsonProvider;
   public final Provider<TabResolver> tabResolverProvider;
   /**
    * First of three Retrofit providers, from id 10; edgeRetrofitProvider (28) and
    * bffRetrofitProvider (136) have the same type, so a consumer can pick the right one only by
    * field, not by type.
    */
   public final Provider<Retrofit> retrofitProvider;
   public final Provider<UserService> userServiceProvider;
   /**
    * Second Retrofit provider, filled from id 28.
    */
   public final Provider<Retrofit> edgeRetrofitProvider;
   public final Provider<UserEdgeService> userEdgeServiceProvider;
   public final Provider<ReferralService> referralServiceProvider;
   public final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;
   /**
    * getMasterpassPhoneNumber calls get on this and reads the cached user from the result on every
    * call; the method keeps no copy of its own.
    */
   public final Provider<UserLocalDataSource> userLocalDataSourceProvider;
   public final Provider<UserRepository> userRepositoryProvider;
   /**
    * Firebase Analytics from id 31, the first id created after setDelegate fills the user cache
    * helper.
    */
   public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
   public final Provider<MarketingCloudService> marketingCloudServiceProvider;
   public final Provider<MarketingCloudRepository> marketingCloudRepositoryProvider;
   public final Provider<UriSupportChecker> uriSupportCheckerProvider;
   public final Provider<SearchFilterState> searchFilterStateProvider;
   public final Provider<OrderStateHolder> orderStateHolderProvider;
   public final Provider<MixpanelTracker> mixpanelTrackerProvider;
   public final Provider<MarketingCloudManager> marketingCloudManagerProvider;
   /**
    * Holds the manager-package AnalyticsTracker from id 1. This is a different type from the
    * analytics-package AnalyticsTracker in analyticsTrackerProvider (id 0), even though the simple
    * names match.
    */
   public final Provider<com.branotra.sm.manager.AnalyticsTracker> analyticsManagerProvider;
   public final Provider<AnalyticsTracker> analyticsTrackerProvider;
   public final Provider<DeepLinkResolver> deepLinkResolverProvider;
   /**
    * Holds the deeplink-package DeepLinkHandler from id 39; deepLinkHandlerProvider holds the
    * ui.deeplink type of the same simple name, from id 53.
    */
   public final Provider<com.branotra.sm.deeplink.DeepLinkHandler> deepLinkDispatcherProvider;
   /**
    * Read by createLocationManager as the first LocationTracker argument, ahead of
    * locationCheckerProvider and locationSourceProvider, which fill the second and third
    * arguments.
    */
   public final Provider<CurrentActivityTracker> currentActivityTrackerProvider;
   public final Provider<LocationChecker> locationCheckerProvider;
   public final Provider<LocationSource> locationSourceProvider;
   public final Provider<MapTypeStore> mapTypeStoreProvider;
   public final Provider<AppStateService> appStateServiceProvider;
   public final Provider<AppStateRepository> appStateRepositoryProvider;
   /**
    * Holds a SlugProvider provider from id 48; appSessionObserverProvider (45) is created after it
    * and after ids 46 and 47.
    */
   public final Provider<SlugProvider> analyticsWorkerProvider;
   public final Provider<AppSessionObserver> appSessionObserverProvider;
   public final Provider<MasterPassManager> masterPassManagerProvider;
   public final Provider<CrmServicePolicy> crmServicePolicyProvider;
   public final Provider<StateEmitter> stateEmitterProvider;
   public final Provider<com.branotra.sm.util.BottomSheetManager> bottomSheetManagerProvider;
   public final Provider<DeepLinkHandler> deepLinkHandlerProvider;
   public final Provider<PermissionStore> permissionStoreProvider;
   public final Provider<PermissionManager> permissionManagerProvider;
   public final Provider<ReminderService> reminderServiceProvider;
   public final Provider<ProductReminderManager> productReminderManagerProvider;
   public final Provider<FavouriteService> favouriteServiceProvider;
   public final Provider<FavouriteRepository> favouriteRepositoryProvider;
   public final Provider<ProductService> productServiceProvider;
   public final Provider<ProductRepository> productRepositoryProvider;
   public final Provider<AppDatabase> appDatabaseProvider;
   public final Provider<CustomTextsLocalDataSource> customTextsLocalDataSourceProvider;
   public final Provider<CustomTextsService> customTextsServiceProvider;
   public final Provider<CustomTextsRemoteDataSource> customTextsRemoteDataSourceProvider;
   public final Provider<CustomTextsRepository> customTextsRepositoryProvider;
   public final Provider<MobileServiceProvider> mobileServiceProviderProvider;
   public final Provider<FavouritePickUpStoreService> favouritePickUpStoreServiceProvider;
   public final Provider<FavouritePickUpStoreRepository> favouritePickUpStoreRepositoryProvider;
   public final Provider<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider;
   public final Provider<RestaurantEventLauncher> restaurantEventLauncherProvider;
   public final Provider<SharedUtils> sharedUtilsProvider;
   public final Provider<AdDisplayPolicy> adDisplayPolicyProvider;
   public final Provider<ToastMessageHelper> toastMessageHelperProvider;
   /**
    * createDeliveriesRepository wraps this value in a new DeliveriesRepository on every call.
    */
   public final Provider<DeliveriesService> deliveriesServiceProvider;
   public final Provider<GetEtaUseCase> getEtaUseCaseProvider;
   public final Provider<BannerSeenEventBatcher> bannerSeenEventBatcherProvider;
   public final Provider<CompanyHolder> companyHolderProvider;
   public final Provider<BannerItem> bannerItemProvider;
   public final Provider<UserEdgeRepository> userEdgeRepositoryProvider;
   public final Provider<ScreenViewService> screenViewServiceProvider;
   public final Provider<ScreenViewRepository> screenViewRepositoryProvider;
   public final Provider<LocationService> locationServiceProvider;
   /** The app-wide queue of actions a product list runs once it is back on screen (one instance). */
   public final Provider<com.branotra.sm.ui.productlist.PendingActionQueue> pendingActionQueueProvider =
         dagger.internal.DoubleCheck.provider((Provider<com.branotra.sm.ui.productlist.PendingActionQueue>) com.branotra.sm.ui.productlist.PendingActionQueue::new);
   public final Provider<LocationInfoLocalDataSource> locationInfoLocalDataSourceProvider;
   public final Provider<LocationInfoRemoteDataSource> locationInfoRemoteDataSourceProvider;
   public final Provider<LocationRepository> locationRepositoryProvider;
   public final Provider<LocationInfoCacheHelper> locationInfoCacheHelperProvider;
   public final Provider<AuthenticationService> authenticationServiceProvider;
   public final Provider<AuthenticationRepository> authenticationRepositoryProvider;
   public final Provider<GetUserUseCase> getUserUseCaseProvider;
   /**
    * New subscribers get the last CartInfo at once. productQuantitySubjectProvider has the same
    * item type but is a PublishSubject, which delivers only items sent after subscribing.
    */
   public final Provider<BehaviorSubject<CartInfo>> cartSubjectProvider;
   public final Provider<PublishSubject<CartInfo>> productQuantitySubjectProvider;
   public final Provider<PublishSubject<CartInfoScreen>> priorityItemClickedSubjectProvider;
   public final Provider<CartService> cartServiceProvider;
   public final Provider<CartRepository> cartRepositoryProvider;
   /**
    * Shares the type PublishSubject<Throwable> with dvkProductClickedSubjectProvider, so the two
    * can be told apart only by field name, which maps to ids 98 and 113.
    */
   public final Provider<PublishSubject<Throwable>> giveAwayProductClickedSubjectProvider;
   public final Provider<GetCartUseCase> getCartUseCaseProvider;
   public final Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;
   public final Provider<LogoutUseCase> logoutUseCaseProvider;
   public final Provider<ClaimService> claimServiceProvider;
   public final Provider<ClaimRepository> claimRepositoryProvider;
   public final Provider<MoneyService> moneyServiceProvider;
   public final Provider<MoneyRepository> moneyRepositoryProvider;
   /**
    * A BehaviorSubject, so a late subscriber still gets the last StudentResponseModel sent; it is
    * the only subject of that item type in this graph.
    */
   public final Provider<BehaviorSubject<com.branotra.sm.data.user.model.StudentResponseModel>> studentSubjectProvider;
   public final Provider<AgreementUserEdgeService> agreementUserEdgeServiceProvider;
   public final Provider<AgreementService> agreementServiceProvider;
   public final Provider<AgreementRepository> agreementRepositoryProvider;
   public final Provider<LotteryService> lotteryServiceProvider;
   public final Provider<LotteryServiceWithUserEdge> lotteryServiceWithUserEdgeProvider;
   public final Provider<LotteryRepository> lotteryRepositoryProvider;
   public final Provider<PublishSubject<CartStatusUpdate>> openCartSubjectProvider;
   public final Provider<PublishSubject<Throwable>> dvkProductClickedSubjectProvider;
   public final Provider<LotteryChangeCartUseCase> lotteryChangeCartUseCaseProvider;
   public final Provider<DeliveryAddressService> deliveryAddressServiceProvider;
   public final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;
   public final Provider<SelectLocationPreferenceUseCase> selectLocationPreferenceUseCaseProvider;
   public final Provider<RequestResponseHandler> requestResponseHandlerProvider;
   public final Provider<InvoiceAddressService> invoiceAddressServiceProvider;
   public final Provider<InvoiceAddressRepository> invoiceAddressRepositoryProvider;
   public final Provider<GetCartCustomTextUseCase> getCartCustomTextUseCaseProvider;
   /**
    * createCheckoutRepository reads this on each call and passes its value as the last
    * CheckoutRepository argument.
    */
   public final Provider<CheckoutService> checkoutServiceProvider;
   /**
    * createCheckoutRepository passes its value as the fifth argument, right before the checkout
    * service.
    */
   public final Provider<CheckoutRemoteDataSource> checkoutRemoteDataSourceProvider;
   public final Provider<CreateAnonymousCheckoutUseCase> createAnonymousCheckoutUseCaseProvider;
   public final Provider<SessionCookieHelper> sessionCookieHelperProvider;
   public final Provider<LoginOnWebUseCase> loginOnWebUseCaseProvider;
   public final Provider<RegisterOnWebUseCase> registerOnWebUseCaseProvider;
   public final Provider<BannerService> bannerServiceProvider;
   public final Provider<BannerRepository> bannerRepositoryProvider;
   public final Provider<StateService> stateServiceProvider;
   public final Provider<GetStatePackItemsUseCase> getStatePackItemsUseCaseProvider;
   public final Provider<SetNearestLocationUseCase> setNearestLocationUseCaseProvider;
   public final Provider<ChangeCompanyUseCase> changeCompanyUseCaseProvider;
   public final Provider<FoodService> foodServiceProvider;
   /**
    * Third Retrofit provider, id 136, assigned before foodBffServiceProvider (135).
    */
   public final Provider<Retrofit> bffRetrofitProvider;
   public final Provider<FoodBffService> foodBffServiceProvider;
   public final Provider<StoreFeedbackService> storeFeedbackServiceProvider;
   public final Provider<FoodRepository> foodRepositoryProvider;
   /**
    * Shares the BehaviorSubject<Object> type with recipientSubjectProvider; it is created from id
    * 138, before the campaign service (140) and repository (139).
    */
   public final Provider<BehaviorSubject<Object>> campaignSubjectProvider;
   public final Provider<CampaignService> campaignServiceProvider;
   public final Provider<CampaignRepository> campaignRepositoryProvider;
   public final Provider<StoryConfigProvider> storyConfigProviderProvider;
   /**
    * Carries kotlin.Unit, so subscribers learn only that something was sent, not a value; as a
    * PublishSubject it delivers nothing sent before they subscribe.
    */
   public final Provider<PublishSubject<kotlin.Unit>> cartUpdatedSubjectProvider;
   public final Provider<ChangeCartUseCase> changeCartUseCaseProvider;
   public final Provider<UpdateCartInfoScreenUseCase> updateCartInfoScreenUseCaseProvider;
   public final Provider<CreateCheckoutUseCase> createCheckoutUseCaseProvider;
   public final Provider<CreateAdditionCheckoutUseCase> createAdditionCheckoutUseCaseProvider;
   public final Provider<ResetCartUseCase> resetCartUseCaseProvider;
   public final Provider<RecommendationsService> recommendationsServiceProvider;
   public final Provider<RecommendationRemoteDataSource> recommendationRemoteDataSourceProvider;
   public final Provider<RecommendationsRepository> recommendationsRepositoryProvider;
   public final Provider<ButtonClickService> buttonClickServiceProvider;
   public final Provider<CategoryService> categoryServiceProvider;
   public final Provider<AccountService> accountServiceProvider;
   public final Provider<AccountRepository> accountRepositoryProvider;
   /**
    * createMoneyPayRepository reads this on every call and pairs its value with a new
    * MoneyPayErrorHandler.
    */
   public final Provider<MoneyPayService> moneyPayServiceProvider;
   public final Provider<GetMoneyPayAccessTokenUseCase> getMoneyPayAccessTokenUseCaseProvider;
   public final Provider<GetCheckoutEtaUseCase> getCheckoutEtaUseCaseProvider;
   public final Provider<OrderService> orderServiceProvider;
   public final Provider<OrderBFFService> orderBffServiceProvider;
   public final Provider<OrderRepository> orderRepositoryProvider;
   /**
    * foodCartSubjectProvider (161) replays the last FoodCartInfo to late subscribers.
    * foodCartMessageSubjectProvider (179) has the same item type but is a PublishSubject and
    * delivers only later items.
    */
   public final Provider<BehaviorSubject<FoodCartInfo>> foodCartSubjectProvider;
   public final Provider<GetMoneyPayLoanAccessTokenUseCase> getMoneyPayLoanAccessTokenUseCaseProvider;
   public final Provider<NewSurveyService> newSurveyServiceProvider;
   public final Provider<NpsService> npsServiceProvider;
   public final Provider<GartaRoService> gartaRoServiceProvider;
   public final Provider<ProductNoteUpdater> productNoteUpdaterProvider;
   public final Provider<DynamicPageService> dynamicPageServiceProvider;
   public final Provider<FavoriteDynamicPageService> favoriteDynamicPageServiceProvider;
   public final Provider<CompleteRegistrationUseCase> completeRegistrationUseCaseProvider;
   public final Provider<InboxService> inboxServiceProvider;
   public final Provider<InboxUserEdgeService> inboxUserEdgeServiceProvider;
   public final Provider<InboxRepository> inboxRepositoryProvider;
   public final Provider<FeedbackUserEdgeService> feedbackUserEdgeServiceProvider;
   public final Provider<FaqService> faqServiceProvider;
   public final Provider<FaqRepository> faqRepositoryProvider;
   public final Provider<ImpressionService> impressionServiceProvider;
   public final Provider<FoodCartService> foodCartServiceProvider;
   public final Provider<FoodCartRepository> foodCartRepositoryProvider;
   public final Provider<PublishSubject<FoodCartInfo>> foodCartMessageSubjectProvider;
   public final Provider<GetStarDiscountStoreProgressUseCase> getStarDiscountStoreProgressUseCaseProvider;
   public final Provider<FoodChangeCartUseCase> foodChangeCartUseCaseProvider;
   public final Provider<SupportItemsBuilder> supportItemsBuilderProvider;
   public final Provider<AllCuisinesAndPaymentMethodsManager> allCuisinesAndPaymentMethodsManagerProvider;
   public final Provider<GetActiveOrdersUseCase> getActiveOrdersUseCaseProvider;
   public final Provider<GetUnratedOrdersUseCase> getUnratedOrdersUseCaseProvider;
   public final Provider<SearchService> searchServiceProvider;
   public final Provider<SearchRepository> searchRepositoryProvider;
   /**
    * The Android platform Geocoder from id 189; geocoderDataSourceProvider (188) is created right
    * after it.
    */
   public final Provider<Geocoder> geocoderProvider;
   public final Provider<GeocoderDataSource> geocoderDataSourceProvider;
   public final Provider<GuideService> guideServiceProvider;
   public final Provider<LiveChatService> liveChatServiceProvider;
   public final Provider<StarDiscountService> starDiscountServiceProvider;
   public final Provider<AppSettingsMapper> appSettingsMapperProvider;
   public final Provider<ShowCasesService> showCasesServiceProvider;
   public final Provider<CompanyRepository> companyRepositoryProvider;
   public final Provider<SurveyService> surveyServiceProvider;
   public final Provider<GetKurbanProductsUseCase> getKurbanProductsUseCaseProvider;
   public final Provider<RecommendProductsUseCase> recommendProductsUseCaseProvider;
   /**
    * A separate provider from id 199 kept beside createCheckoutUseCaseProvider (145); both exist
    * at once, and a consumer picks one by field.
    */
   public final Provider<CreateCheckoutUseCaseOldVersion> createCheckoutUseCaseOldVersionProvider;
   public final Provider<LoginUseCase> loginUseCaseProvider;
   public final Provider<GetLotteryGeneralWinnerAdapterItemsUseCase> getLotteryGeneralWinnerAdapterItemsUseCaseProvider;
   public final Provider<OnBoardingService> onBoardingServiceProvider;
   public final Provider<LoyaltyProgramsService> loyaltyProgramsServiceProvider;
   public final Provider<LoyaltyProgramsRepository> loyaltyProgramsRepositoryProvider;
   public final Provider<EnforcementService> enforcementServiceProvider;
   public final Provider<EnforcementRepository> enforcementRepositoryProvider;
   public final Provider<GetWalletProfileUseCase> getWalletProfileUseCaseProvider;
   public final Provider<PickUpStoreService> pickUpStoreServiceProvider;
   public final Provider<PickUpStoreRepository> pickUpStoreRepositoryProvider;
   public final Provider<ProductDetailOptionUseCase> productDetailOptionUseCaseProvider;
   public final Provider<PulpoARService> pulpoARServiceProvider;
   public final Provider<RegisterUseCase> registerUseCaseProvider;
   public final Provider<ResetPhoneNumberUseCase> resetPhoneNumberUseCaseProvider;
   public final Provider<SearchAreaState> searchAreaStateProvider;
   public final Provider<GetServiceSelectionCustomTextsUseCase> getServiceSelectionCustomTextsUseCaseProvider;
   public final Provider<AudiencesService> audiencesServiceProvider;
   public final Provider<AudiencesRepository> audiencesRepositoryProvider;
   public final Provider<IntroShownStore> introShownStoreProvider;
   public final Provider<DeviceService> deviceServiceProvider;
   public final Provider<SheetLists> sheetListsProvider;
   public final Provider<GameService> gameServiceProvider;
   public final Provider<GameRepository> gameRepositoryProvider;

   /**
    * Ids 0 to 222 are each passed to create exactly once. Provider 6 is the only one set
    * through a delegate after creation. The calls keep the order written, because each create
    * receives this before the constructor has finished.
    */
   public AppDependencies(ApplicationContextModule applicationContextModule) {
      super();
      this.self = this;
      // Stored before any create call, so a create that reaches the module through this, or
      // through unwrap, finds it already set.
      this.applicationContextModule = applicationContextModule;
      // From here on each line hands this to create. A create that reads a field of this sees null
      // for any field assigned later in this constructor, so moving a line can change what that
      // create finds.
      this.sharedPreferencesProvider = LayoutInflaterHelper.create(this, 4);
      this.preferenceStoreProvider = LayoutInflaterHelper.create(this, 3);
      // A field is tied to its provider by the id only: companyStoreProvider is id 2,
      // lastLocationProvider 13, gsonProvider 25 and currentActivityTrackerProvider 41.
      this.companyStoreProvider = LayoutInflaterHelper.create(this, 2);
      this.facebookContentMapperProvider = LayoutInflaterHelper.create(this, 5);
      this.migrateCookieProvider = LayoutInflaterHelper.create(this, 12);
      this.lastLocationProvider = LayoutInflaterHelper.create(this, 13);
      // Id 15 is created before id 14 on the next line, so the subject field is set before
      // deliveryRecipientHolderProvider is created.
      this.recipientSubjectProvider = LayoutInflaterHelper.create(this, 15);
      this.deliveryRecipientHolderProvider = LayoutInflaterHelper.create(this, 14);
      this.preferenceHolderProvider = LayoutInflaterHelper.create(this, 16);
      // The delegate exists before userRepositoryProvider through provider 7 are created but gets
      // its value only after them, so it is empty for that whole stretch.
      this.userCacheHelperProvider = new DelegateFactory<>();
      // Id 18 goes before id 17; the interceptor, cookie jar and certificate providers then follow
      // in id order up to 24.
      this.uniqueIdGeneratorProvider = LayoutInflaterHelper.create(this, 18);
      this.referrerInterceptorProvider = LayoutInflaterHelper.create(this, 17);
      this.servicePathInterceptorProvider = LayoutInflaterHelper.create(this, 19);
      this.interceptorsProvider = LayoutInflaterHelper.create(this, 20);
      this.cookieJarProvider = LayoutInflaterHelper.create(this, 21);
      this.datadogInterceptorProvider = LayoutInflaterHelper.create(this, 22);
      this.tracingInterceptorProvider = LayoutInflaterHelper.create(this, 23);
      this.sslCertificateHandlerProvider = LayoutInflaterHelper.create(this, 24);
      // Id 11 is created only after ids 17 to 24: the unique id generator, referrer, service path,
      // interceptor array, cookie jar, Datadog, tracing and certificate providers. All of those
      // fields are already non-null here.
      this.okHttpClientProvider = LayoutInflaterHelper.create(this, 11);
      this.gsonProvider = LayoutInflaterHelper.create(this, 25);
      this.tabResolverProvider = LayoutInflaterHelper.create(this, 26);
      // Retrofit (10) is set before userServiceProvider (9); the edge pair below repeats this
      // order with 28 and then 27.
      this.retrofitProvider = LayoutInflaterHelper.create(this, 10);
      this.userServiceProvider = LayoutInflaterHelper.create(this, 9);
      this.edgeRetrofitProvider = LayoutInflaterHelper.create(this, 28);
      this.userEdgeServiceProvider = LayoutInflaterHelper.create(this, 27);
      this.referralServiceProvider = LayoutInflaterHelper.create(this, 29);
      // The remote user data source (8) goes before the local one (30), and both go before
      // userRepositoryProvider (7).
      this.userRemoteDataSourceProvider = LayoutInflaterHelper.create(this, 8);
      this.userLocalDataSourceProvider = LayoutInflaterHelper.create(this, 30);
      this.userRepositoryProvider = LayoutInflaterHelper.create(this, 7);
      // The delegate may only be set once: setDelegate throws IllegalStateException on a second call.
      DelegateFactory.setDelegate(this.userCacheHelperProvider, LayoutInflaterHelper.create(this, 6));
      this.firebaseAnalyticsProvider = LayoutInflaterHelper.create(this, 31);
      this.marketingCloudServiceProvider = LayoutInflaterHelper.create(this, 34);
      this.marketingCloudRepositoryProvider = LayoutInflaterHelper.create(this, 33);
      this.uriSupportCheckerProvider = LayoutInflaterHelper.create(this, 35);
      this.searchFilterStateProvider = LayoutInflaterHelper.create(this, 36);
      this.orderStateHolderProvider = LayoutInflaterHelper.create(this, 38);
      this.mixpanelTrackerProvider = LayoutInflaterHelper.create(this, 37);
      // Id 32 comes last in its run, after ids 31 and 33 to 38, which include the marketing cloud
      // service (34) and repository (33).
      this.marketingCloudManagerProvider = LayoutInflaterHelper.create(this, 32);
      // Ids 1 and 0 are created only after id 32, well after most higher ids.
      this.analyticsManagerProvider = LayoutInflaterHelper.create(this, 1);
      this.analyticsTrackerProvider = LayoutInflaterHelper.create(this, 0);
      // Id 40 precedes id 39, so the resolver field is set before deepLinkDispatcherProvider is
      // created.
      this.deepLinkResolverProvider = LayoutInflaterHelper.create(this, 40);
      this.deepLinkDispatcherProvider = LayoutInflaterHelper.create(this, 39);
      this.currentActivityTrackerProvider = LayoutInflaterHelper.create(this, 41);
      this.locationCheckerProvider = LayoutInflaterHelper.create(this, 43);
      this.locationSourceProvider = LayoutInflaterHelper.create(this, 44);
      // Id 42 is created after 43 and 44, the location checker and location source.
      this.mapTypeStoreProvider = LayoutInflaterHelper.create(this, 42);
      this.appStateServiceProvider = LayoutInflaterHelper.create(this, 47);
      this.appStateRepositoryProvider = LayoutInflaterHelper.create(this, 46);
      this.analyticsWorkerProvider = LayoutInflaterHelper.create(this, 48);
      // Id 45 follows ids 46 to 48: the app state service, the app state repository and
      // analyticsWorkerProvider.
      this.appSessionObserverProvider = LayoutInflaterHelper.create(this, 45);
      this.masterPassManagerProvider = LayoutInflaterHelper.create(this, 49);
      this.crmServicePolicyProvider = LayoutInflaterHelper.create(this, 50);
      this.stateEmitterProvider = LayoutInflaterHelper.create(this, 51);
      this.bottomSheetManagerProvider = LayoutInflaterHelper.create(this, 52);
      this.deepLinkHandlerProvider = LayoutInflaterHelper.create(this, 53);
      this.permissionStoreProvider = LayoutInflaterHelper.create(this, 55);
      this.permissionManagerProvider = LayoutInflaterHelper.create(this, 54);
      // From here most groups follow one pattern: a service one id higher is created just before
      // the repository or manager one id lower, as in 57 then 56, 59 then 58, and 61 then 60.
      this.reminderServiceProvider = LayoutInflaterHelper.create(this, 57);
      this.productReminderManagerProvider = LayoutInflaterHelper.create(this, 56);
      this.favouriteServiceProvider = LayoutInflaterHelper.create(this, 59);
      this.favouriteRepositoryProvider = LayoutInflaterHelper.create(this, 58);
      this.productServiceProvider = LayoutInflaterHelper.create(this, 61);
      this.productRepositoryProvider = LayoutInflaterHelper.create(this, 60);
      // Four ids, 63 to 66, are set before customTextsRepositoryProvider at 62; the database at 64
      // is the first of them.
      this.appDatabaseProvider = LayoutInflaterHelper.create(this, 64);
      this.customTextsLocalDataSourceProvider = LayoutInflaterHelper.create(this, 63);
      this.customTextsServiceProvider = LayoutInflaterHelper.create(this, 66);
      this.customTextsRemoteDataSourceProvider = LayoutInflaterHelper.create(this, 65);
      this.customTextsRepositoryProvider = LayoutInflaterHelper.create(this, 62);
      this.mobileServiceProviderProvider = LayoutInflaterHelper.create(this, 67);
      this.favouritePickUpStoreServiceProvider = LayoutInflaterHelper.create(this, 70);
      this.favouritePickUpStoreRepositoryProvider = LayoutInflaterHelper.create(this, 69);
      // Id 68 follows its repository (69) and service (70).
      this.favouritePickUpStoreManagerProvider = LayoutInflaterHelper.create(this, 68);
      this.restaurantEventLauncherProvider = LayoutInflaterHelper.create(this, 71);
      this.sharedUtilsProvider = LayoutInflaterHelper.create(this, 72);
      this.adDisplayPolicyProvider = LayoutInflaterHelper.create(this, 73);
      this.toastMessageHelperProvider = LayoutInflaterHelper.create(this, 74);
      this.deliveriesServiceProvider = LayoutInflaterHelper.create(this, 76);
      // Id 75 follows id 76, so deliveriesServiceProvider is already set here.
      this.getEtaUseCaseProvider = LayoutInflaterHelper.create(this, 75);
      this.bannerSeenEventBatcherProvider = LayoutInflaterHelper.create(this, 77);
      this.companyHolderProvider = LayoutInflaterHelper.create(this, 78);
      this.bannerItemProvider = LayoutInflaterHelper.create(this, 79);
      this.userEdgeRepositoryProvider = LayoutInflaterHelper.create(this, 80);
      this.screenViewServiceProvider = LayoutInflaterHelper.create(this, 82);
      this.screenViewRepositoryProvider = LayoutInflaterHelper.create(this, 81);
      this.locationServiceProvider = LayoutInflaterHelper.create(this, 85);
      this.locationInfoLocalDataSourceProvider = LayoutInflaterHelper.create(this, 86);
      this.locationInfoRemoteDataSourceProvider = LayoutInflaterHelper.create(this, 87);
      this.locationRepositoryProvider = LayoutInflaterHelper.create(this, 84);
      // Id 84 waits for ids 85 to 87, and id 83 follows it.
      this.locationInfoCacheHelperProvider = LayoutInflaterHelper.create(this, 83);
      this.authenticationServiceProvider = LayoutInflaterHelper.create(this, 90);
      this.authenticationRepositoryProvider = LayoutInflaterHelper.create(this, 89);
      this.getUserUseCaseProvider = LayoutInflaterHelper.create(this, 91);
      this.cartSubjectProvider = LayoutInflaterHelper.create(this, 93);
      this.productQuantitySubjectProvider = LayoutInflaterHelper.create(this, 94);
      this.priorityItemClickedSubjectProvider = LayoutInflaterHelper.create(this, 95);
      this.cartServiceProvider = LayoutInflaterHelper.create(this, 97);
      this.cartRepositoryProvider = LayoutInflaterHelper.create(this, 96);
      this.giveAwayProductClickedSubjectProvider = LayoutInflaterHelper.create(this, 98);
      // Id 92 comes only after ids 93 to 98: the three cart subjects, the cart service and
      // repository, and the giveaway subject.
      this.getCartUseCaseProvider = LayoutInflaterHelper.create(this, 92);
      this.getSelectedAddressUseCaseProvider = LayoutInflaterHelper.create(this, 99);
      // Id 88 is created after every id from 89 to 99, which includes the authentication pair,
      // getUserUseCaseProvider and the cart group above.
      this.logoutUseCaseProvider = LayoutInflaterHelper.create(this, 88);
      this.claimServiceProvider = LayoutInflaterHelper.create(this, 101);
      this.claimRepositoryProvider = LayoutInflaterHelper.create(this, 100);
      this.moneyServiceProvider = LayoutInflaterHelper.create(this, 103);
      this.moneyRepositoryProvider = LayoutInflaterHelper.create(this, 102);
      this.studentSubjectProvider = LayoutInflaterHelper.create(this, 104);
      this.agreementUserEdgeServiceProvider = LayoutInflaterHelper.create(this, 106);
      this.agreementServiceProvider = LayoutInflaterHelper.create(this, 107);
      // Id 105 follows both agreement services, 106 and 107; the lottery group below repeats this
      // with 109 and 110 before 108.
      this.agreementRepositoryProvider = LayoutInflaterHelper.create(this, 105);
      this.lotteryServiceProvider = LayoutInflaterHelper.create(this, 109);
      this.lotteryServiceWithUserEdgeProvider = LayoutInflaterHelper.create(this, 110);
      this.lotteryRepositoryProvider = LayoutInflaterHelper.create(this, 108);
      this.openCartSubjectProvider = LayoutInflaterHelper.create(this, 112);
      this.dvkProductClickedSubjectProvider = LayoutInflaterHelper.create(this, 113);
      // Id 111 follows the two subjects at 112 and 113.
      this.lotteryChangeCartUseCaseProvider = LayoutInflaterHelper.create(this, 111);
      this.deliveryAddressServiceProvider = LayoutInflaterHelper.create(this, 115);
      this.deliveryAddressRepositoryProvider = LayoutInflaterHelper.create(this, 114);
      this.selectLocationPreferenceUseCaseProvider = LayoutInflaterHelper.create(this, 116);
      this.requestResponseHandlerProvider = LayoutInflaterHelper.create(this, 117);
      this.invoiceAddressServiceProvider = LayoutInflaterHelper.create(this, 119);
      this.invoiceAddressRepositoryProvider = LayoutInflaterHelper.create(this, 118);
      this.getCartCustomTextUseCaseProvider = LayoutInflaterHelper.create(this, 120);
      this.checkoutServiceProvider = LayoutInflaterHelper.create(this, 123);
      this.checkoutRemoteDataSourceProvider = LayoutInflaterHelper.create(this, 122);
      // The checkout chain runs backwards: service 123, remote data source 122, then id 121.
      this.createAnonymousCheckoutUseCaseProvider = LayoutInflaterHelper.create(this, 121);
      this.sessionCookieHelperProvider = LayoutInflaterHelper.create(this, 124);
      this.loginOnWebUseCaseProvider = LayoutInflaterHelper.create(this, 125);
      this.registerOnWebUseCaseProvider = LayoutInflaterHelper.create(this, 126);
      this.bannerServiceProvider = LayoutInflaterHelper.create(this, 128);
      this.bannerRepositoryProvider = LayoutInflaterHelper.create(this, 127);
      this.stateServiceProvider = LayoutInflaterHelper.create(this, 131);
      this.getStatePackItemsUseCaseProvider = LayoutInflaterHelper.create(this, 130);
      this.setNearestLocationUseCaseProvider = LayoutInflaterHelper.create(this, 132);
      // Id 129 comes after ids 130 to 132.
      this.changeCompanyUseCaseProvider = LayoutInflaterHelper.create(this, 129);
      this.foodServiceProvider = LayoutInflaterHelper.create(this, 134);
      this.bffRetrofitProvider = LayoutInflaterHelper.create(this, 136);
      this.foodBffServiceProvider = LayoutInflaterHelper.create(this, 135);
      this.storeFeedbackServiceProvider = LayoutInflaterHelper.create(this, 137);
      // Id 133 follows ids 134 to 137, which include the third Retrofit at 136.
      this.foodRepositoryProvider = LayoutInflaterHelper.create(this, 133);
      this.campaignSubjectProvider = LayoutInflaterHelper.create(this, 138);
      this.campaignServiceProvider = LayoutInflaterHelper.create(this, 140);
      this.campaignRepositoryProvider = LayoutInflaterHelper.create(this, 139);
      this.storyConfigProviderProvider = LayoutInflaterHelper.create(this, 141);
      this.cartUpdatedSubjectProvider = LayoutInflaterHelper.create(this, 143);
      // Id 142 follows 143, the cartUpdatedSubjectProvider subject.
      this.changeCartUseCaseProvider = LayoutInflaterHelper.create(this, 142);
      this.updateCartInfoScreenUseCaseProvider = LayoutInflaterHelper.create(this, 144);
      this.createCheckoutUseCaseProvider = LayoutInflaterHelper.create(this, 145);
      this.createAdditionCheckoutUseCaseProvider = LayoutInflaterHelper.create(this, 146);
      this.resetCartUseCaseProvider = LayoutInflaterHelper.create(this, 147);
      this.recommendationsServiceProvider = LayoutInflaterHelper.create(this, 150);
      this.recommendationRemoteDataSourceProvider = LayoutInflaterHelper.create(this, 149);
      // Id 148 follows its remote data source (149), which in turn follows the service (150).
      this.recommendationsRepositoryProvider = LayoutInflaterHelper.create(this, 148);
      this.buttonClickServiceProvider = LayoutInflaterHelper.create(this, 151);
      this.categoryServiceProvider = LayoutInflaterHelper.create(this, 152);
      this.accountServiceProvider = LayoutInflaterHelper.create(this, 154);
      this.accountRepositoryProvider = LayoutInflaterHelper.create(this, 153);
      this.moneyPayServiceProvider = LayoutInflaterHelper.create(this, 156);
      this.getMoneyPayAccessTokenUseCaseProvider = LayoutInflaterHelper.create(this, 155);
      this.getCheckoutEtaUseCaseProvider = LayoutInflaterHelper.create(this, 157);
      this.orderServiceProvider = LayoutInflaterHelper.create(this, 159);
      this.orderBffServiceProvider = LayoutInflaterHelper.create(this, 160);
      // Id 158 follows both order services, 159 and 160.
      this.orderRepositoryProvider = LayoutInflaterHelper.create(this, 158);
      this.foodCartSubjectProvider = LayoutInflaterHelper.create(this, 161);
      this.getMoneyPayLoanAccessTokenUseCaseProvider = LayoutInflaterHelper.create(this, 162);
      this.newSurveyServiceProvider = LayoutInflaterHelper.create(this, 163);
      this.npsServiceProvider = LayoutInflaterHelper.create(this, 164);
      this.gartaRoServiceProvider = LayoutInflaterHelper.create(this, 165);
      this.productNoteUpdaterProvider = LayoutInflaterHelper.create(this, 166);
      this.dynamicPageServiceProvider = LayoutInflaterHelper.create(this, 167);
      this.favoriteDynamicPageServiceProvider = LayoutInflaterHelper.create(this, 168);
      this.completeRegistrationUseCaseProvider = LayoutInflaterHelper.create(this, 169);
      this.inboxServiceProvider = LayoutInflaterHelper.create(this, 171);
      this.inboxUserEdgeServiceProvider = LayoutInflaterHelper.create(this, 172);
      // Id 170 follows the two inbox services at 171 and 172.
      this.inboxRepositoryProvider = LayoutInflaterHelper.create(this, 170);
      this.feedbackUserEdgeServiceProvider = LayoutInflaterHelper.create(this, 173);
      this.faqServiceProvider = LayoutInflaterHelper.create(this, 175);
      this.faqRepositoryProvider = LayoutInflaterHelper.create(this, 174);
      this.impressionServiceProvider = LayoutInflaterHelper.create(this, 176);
      this.foodCartServiceProvider = LayoutInflaterHelper.create(this, 178);
      this.foodCartRepositoryProvider = LayoutInflaterHelper.create(this, 177);
      this.foodCartMessageSubjectProvider = LayoutInflaterHelper.create(this, 179);
      this.getStarDiscountStoreProgressUseCaseProvider = LayoutInflaterHelper.create(this, 181);
      // Id 180 follows id 181, the star discount store progress use case.
      this.foodChangeCartUseCaseProvider = LayoutInflaterHelper.create(this, 180);
      this.supportItemsBuilderProvider = LayoutInflaterHelper.create(this, 182);
      this.allCuisinesAndPaymentMethodsManagerProvider = LayoutInflaterHelper.create(this, 183);
      this.getActiveOrdersUseCaseProvider = LayoutInflaterHelper.create(this, 184);
      this.getUnratedOrdersUseCaseProvider = LayoutInflaterHelper.create(this, 185);
      this.searchServiceProvider = LayoutInflaterHelper.create(this, 187);
      this.searchRepositoryProvider = LayoutInflaterHelper.create(this, 186);
      this.geocoderProvider = LayoutInflaterHelper.create(this, 189);
      this.geocoderDataSourceProvider = LayoutInflaterHelper.create(this, 188);
      this.guideServiceProvider = LayoutInflaterHelper.create(this, 190);
      this.liveChatServiceProvider = LayoutInflaterHelper.create(this, 191);
      this.starDiscountServiceProvider = LayoutInflaterHelper.create(this, 192);
      this.appSettingsMapperProvider = LayoutInflaterHelper.create(this, 193);
      this.showCasesServiceProvider = LayoutInflaterHelper.create(this, 195);
      // Id 194 follows the show cases service at 195.
      this.companyRepositoryProvider = LayoutInflaterHelper.create(this, 194);
      this.surveyServiceProvider = LayoutInflaterHelper.create(this, 196);
      this.getKurbanProductsUseCaseProvider = LayoutInflaterHelper.create(this, 197);
      this.recommendProductsUseCaseProvider = LayoutInflaterHelper.create(this, 198);
      this.createCheckoutUseCaseOldVersionProvider = LayoutInflaterHelper.create(this, 199);
      this.loginUseCaseProvider = LayoutInflaterHelper.create(this, 200);
      this.getLotteryGeneralWinnerAdapterItemsUseCaseProvider = LayoutInflaterHelper.create(this, 201);
      this.onBoardingServiceProvider = LayoutInflaterHelper.create(this, 202);
      this.loyaltyProgramsServiceProvider = LayoutInflaterHelper.create(this, 204);
      this.loyaltyProgramsRepositoryProvider = LayoutInflaterHelper.create(this, 203);
      this.enforcementServiceProvider = LayoutInflaterHelper.create(this, 206);
      this.enforcementRepositoryProvider = LayoutInflaterHelper.create(this, 205);
      this.getWalletProfileUseCaseProvider = LayoutInflaterHelper.create(this, 207);
      this.pickUpStoreServiceProvider = LayoutInflaterHelper.create(this, 209);
      this.pickUpStoreRepositoryProvider = LayoutInflaterHelper.create(this, 208);
      this.productDetailOptionUseCaseProvider = LayoutInflaterHelper.create(this, 210);
      this.pulpoARServiceProvider = LayoutInflaterHelper.create(this, 211);
      this.registerUseCaseProvider = LayoutInflaterHelper.create(this, 212);
      this.resetPhoneNumberUseCaseProvider = LayoutInflaterHelper.create(this, 213);
      this.searchAreaStateProvider = LayoutInflaterHelper.create(this, 214);
      this.getServiceSelectionCustomTextsUseCaseProvider = LayoutInflaterHelper.create(this, 215);
      this.audiencesServiceProvider = LayoutInflaterHelper.create(this, 217);
      this.audiencesRepositoryProvider = LayoutInflaterHelper.create(this, 216);
      this.introShownStoreProvider = LayoutInflaterHelper.create(this, 218);
      this.deviceServiceProvider = LayoutInflaterHelper.create(this, 219);
      this.sheetListsProvider = LayoutInflaterHelper.create(this, 220);
      this.gameServiceProvider = LayoutInflaterHelper.create(this, 222);
      // Final create call, id 221, made after gameServiceProvider at 222; once it returns, every
      // field of this object holds its value.
      this.gameRepositoryProvider = LayoutInflaterHelper.create(this, 221);
   }

   /**
    * Returns the application context module the graph was built with. Throws
    * NullPointerException if dependencies is null.
    */
   public static ApplicationContextModule unwrap(AppDependencies dependencies) {
      // Reads only the final field set in the constructor, so every call on one graph returns the
      // same module object.
      return dependencies.applicationContextModule;
   }

   public final CheckoutRepository createCheckoutRepository() {
      // Each call makes a new CheckoutLocalDataSource, CheckoutErrorHandler,
      // InstantDiscountErrorHandler and UnAvailableItemsErrorHandler, so two repositories never
      // share those four. The Gson, remote data source and service come from providers (ids 25,
      // 122, 123), and whether those are shared depends on the providers. Calling this through the
      // this handed to create before the constructor ends would throw NullPointerException on any
      // of these fields not yet assigned.
      return new CheckoutRepository(
         new CheckoutLocalDataSource(),
         new CheckoutErrorHandler(this.gsonProvider.get()),
         new InstantDiscountErrorHandler(),
         new UnAvailableItemsErrorHandler(),
         this.checkoutRemoteDataSourceProvider.get(),
         this.checkoutServiceProvider.get()
      );
   }

   public final DeliveriesRepository createDeliveriesRepository() {
      // Builds a new DeliveriesRepository around the value of deliveriesServiceProvider (id 76);
      // whether that value is shared between calls depends on the provider, not on this method.
      return new DeliveriesRepository(this.deliveriesServiceProvider.get());
   }

   public final LocationTracker createLocationManager() {
      // Returns a new LocationTracker on each call, built from five provider values in this
      // argument order: activity tracker (41), location checker (43), location source (44), last
      // location (13) and company store (2).
      return new LocationTracker(
         this.currentActivityTrackerProvider.get(),
         this.locationCheckerProvider.get(),
         this.locationSourceProvider.get(),
         this.lastLocationProvider.get(),
         this.companyStoreProvider.get()
      );
   }

   public final MoneyPayRepository createMoneyPayRepository() {
      // A new MoneyPayErrorHandler is made on each call, while the service comes from the provider
      // at id 156.
      return new MoneyPayRepository(
         this.moneyPayServiceProvider.get(),
         new MoneyPayErrorHandler()
      );
   }

   // Prefers the cached user's Masterpass phone number, falling back to the account phone number.
   public final String getMasterpassPhoneNumber() {
      // Gets the local data source from its provider on every call instead of keeping one; the
      // method holds no state of its own.
      UserLocalDataSource source = this.userLocalDataSourceProvider.get();
      // A null result is handled: user then stays null and the method ends with an empty string.
      UserInfo userFromCache = source.getCachedUser();
      User user = null;
      if (userFromCache != null) {
         user = userFromCache.getUser();
      }

      String text = null;
      if (user != null) {
         text = user.getMasterpassPhoneNumber();
      }

      String phoneNumber;
      // An empty number from getMasterpassPhoneNumber counts as missing. With that value "" and an
      // account number "A", the next branch returns "A".
      if (text != null && text.length() > 0) {
         phoneNumber = user.getMasterpassPhoneNumber();
      } else if (user != null) {
         phoneNumber = user.getPhoneNumber();
      } else {
         phoneNumber = null;
      }

      // Turns every null outcome into "", so callers never get null. No cached user, a UserInfo
      // whose user is null, or a user with neither number all end here as an empty string.
      if (phoneNumber == null) {
         phoneNumber = "";
      }

      return phoneNumber;
   }

   public final StateRepository createStateRepository() {
      return new StateRepository(this.stateServiceProvider.get());
   }

   /** Hilt's flags that switch off the fragment getContext fix: no module contributes one, so the set is empty. */
   @Override
   public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
      // Collections.emptySet is immutable, so a caller that tries to add to the returned set gets
      // UnsupportedOperationException.
      return java.util.Collections.emptySet();
   }
}
