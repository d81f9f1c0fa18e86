/*
 * Collects static factory methods that build the view models and UI-state holders for many
 * screens, from search and product lists through order detail, one-time-password checks,
 * pickup-store maps and registration. Each method takes every dependency as a parameter and passes
 * them, unchanged and in the same order, to one constructor. Every call returns a fresh instance,
 * with nothing cached or shared between calls. The class holds no state, so calls may come in any
 * order, and choosing which repository, store or subject instance reaches a view model is left to
 * the caller.
 */
package com.branotra.sm.ui.notificationpermission;

import android.content.Context;

import app.address.AddressSelectionManager;
import app.helpsupport.SupportItemsBuilder;
import app.navigation.UniqueIdGenerator;
import app.order.state.OrderStateHolder;
import app.settings.PreferenceStore;
import app.story.StoryConfigProvider;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.CultureStore;
import com.branotra.sm.data.RequestResponseHandler;
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase;
import com.branotra.sm.data.api.ButtonClickService;
import com.branotra.sm.data.banner.domain.SendBannersCountAndRankUseCase;
import com.branotra.sm.data.banner.domain.SendClickExternalBannerUseCase;
import com.branotra.sm.data.cart.domain.ChangeCartUseCase;
import com.branotra.sm.data.checkout.domain.CreateAnonymousCheckoutUseCase;
import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCase;
import com.branotra.sm.data.common.domain.ClickAndCollectGetCustomTextUseCase;
import com.branotra.sm.data.helpandsupport.HelpAndSupportItemFactoryCustomTextUseCase;
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase;
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase;
import com.branotra.sm.data.orderdetail.OrderDetailCustomTextUseCase;
import com.branotra.sm.data.ordernotes.OrderNotesLocalDataSource;
import com.branotra.sm.data.product.domain.ProductDetailOptionUseCase;
import com.branotra.sm.data.repository.AgreementRepository;
import com.branotra.sm.data.repository.AuthenticationRepository;
import com.branotra.sm.data.repository.BannerRepository;
import com.branotra.sm.data.repository.CategoryRepository;
import com.branotra.sm.data.repository.CustomTextsRepository;
import com.branotra.sm.data.repository.DeliveriesRepository;
import com.branotra.sm.data.repository.DeliveryAddressRepository;
import com.branotra.sm.data.repository.DynamicPageRepository;
import com.branotra.sm.data.repository.FavoriteDynamicPageRepository;
import com.branotra.sm.data.repository.FavouriteRepository;
import com.branotra.sm.data.repository.FeedbackRepository;
import com.branotra.sm.data.repository.LocationRepository;
import com.branotra.sm.data.repository.OrderRepository;
import com.branotra.sm.data.repository.PickUpStoreRepository;
import com.branotra.sm.data.repository.ProductRepository;
import com.branotra.sm.data.repository.PulpoARRepository;
import com.branotra.sm.data.repository.RecommendProductsRepository;
import com.branotra.sm.data.repository.RecommendationsRepository;
import com.branotra.sm.data.search.SearchByBarcodeUseCase;
import com.branotra.sm.data.search.SearchRepository;
import com.branotra.sm.data.time.TimeFormatter;
import com.branotra.sm.data.user.UserEdgeRepository;
import com.branotra.sm.data.user.UserRepository;
import com.branotra.sm.data.user.domain.RegisterUseCase;
import com.branotra.sm.data.user.domain.ResetPhoneNumberUseCase;
import com.branotra.sm.deeplink.DeepLinkHandler;
import com.branotra.sm.location.LastLocation;
import com.branotra.sm.location.LocationTracker;
import com.branotra.sm.manager.FavouritePickUpStoreManager;
import com.branotra.sm.ui.nps.NpsViewModel;
import com.branotra.sm.ui.ordercapacity.OrderCapacityViewModel;
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailViewModel;
import com.branotra.sm.ui.orderdetail.orderDetailContactForm.OrderDetailContactFormViewModel;
import com.branotra.sm.ui.orderdetail.ordertrack.OrderTrackViewModel;
import com.branotra.sm.ui.orderdetail.returnshipment.ReturnShipmentUiState;
import com.branotra.sm.ui.orderdetail.returnshipment.ReturnShipmentViewModel;
import com.branotra.sm.ui.otp.CheckoutOtpViewModel;
import com.branotra.sm.ui.otp.CountdownViewModel;
import com.branotra.sm.ui.otp.RegisterOtpViewModel;
import com.branotra.sm.ui.pickupstore.PickupStoreViewModel;
import com.branotra.sm.ui.pickupstore.map.PickupStoreGoogleMapViewModel;
import com.branotra.sm.ui.pickupstore.map.PickupStoreMapViewModel;
import com.branotra.sm.ui.pickupstore.search.PickupStoreSearchViewModel;
import com.branotra.sm.ui.productdetail.ProductDetailViewModel;
import com.branotra.sm.ui.productlist.ProductListViewModel;
import com.branotra.sm.ui.productlist.aggregations.AggregationsViewModel;
import com.branotra.sm.ui.productlist.brandinfo.BrandInfoViewModel;
import com.branotra.sm.ui.productlist.note.ProductNoteUpdater;
import com.branotra.sm.ui.pulpo_ar.PulpoARViewModel;
import com.branotra.sm.ui.pulpo_ar.PulpoARViewModel2;
import com.branotra.sm.ui.rateorder.RateOrderViewModel;
import com.branotra.sm.ui.recommendationcart.RecommendationCartViewModel;
import com.branotra.sm.ui.recommendationconceptcart.RecommendationConceptCartViewModel;
import com.branotra.sm.ui.register.RegisterViewModel;
import com.branotra.sm.ui.resetphonenumber.ResetPhoneNumberViewModel;
import com.branotra.sm.ui.saveRegion.SaveRegionViewModel;
import com.branotra.sm.ui.saveRegion.deliveryPreferences.DeliveryPreferencesViewModel;
import com.branotra.sm.ui.search.SearchViewModel;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * Every method here is static, so none needs an instance, and being abstract the class itself
 * cannot be built with new.
 */
public abstract class FragmentProvidersModule implements dagger.internal.Provider {

    /**
     * Builds the resetphonenumber package's view model from the edge user repository alone;
     * newResetPhoneNumberOtpViewModel builds the same-named class from the otp package instead.
     */
    public static ResetPhoneNumberViewModel newResetPhoneNumberViewModel(final UserEdgeRepository userEdgeRepository) {
        return new ResetPhoneNumberViewModel(userEdgeRepository);
    }

    /**
     * Passes five dependencies through in constructor order; the same
     * SelectLocationPreferenceUseCase type also feeds the order-detail and both pickup-store map
     * factories below.
     */
    public static SaveRegionViewModel newSaveRegionViewModel(final RequestResponseHandler requestResponseHandler, final LocationRepository locationRepository, final SelectLocationPreferenceUseCase selectLocationPreferenceUseCase, final PreferenceStore preferenceStore, final AnalyticsTracker analyticsTracker) {
        return new SaveRegionViewModel(requestResponseHandler, locationRepository, selectLocationPreferenceUseCase, preferenceStore, analyticsTracker);
    }

    /**
     * The delivery address repository is the only collaborator, and the same repository type also
     * reaches newRegisterOtpViewModel.
     */
    public static DeliveryPreferencesViewModel newDeliveryPreferencesViewModel(final DeliveryAddressRepository deliveryAddressRepository) {
        return new DeliveryPreferencesViewModel(deliveryAddressRepository);
    }

    /**
     * Forwards nine collaborators in constructor order, sharing the banner repository, cart-change
     * use case, product repository and id generator types with newProductListViewModel.
     */
    public static SearchViewModel newSearchViewModel(final RequestResponseHandler requestResponseHandler, final SearchRepository searchRepository, final BannerRepository bannerRepository, final SearchByBarcodeUseCase searchByBarcodeUseCase, final ChangeCartUseCase changeCartUseCase, final ProductRepository productRepository, final AnalyticsTracker analyticsTracker, final CompanyStore companyStore, final UniqueIdGenerator uniqueIdGenerator) {
        return new SearchViewModel(requestResponseHandler, searchRepository, bannerRepository, searchByBarcodeUseCase, changeCartUseCase, productRepository, analyticsTracker, companyStore, uniqueIdGenerator);
    }

    /**
     * Takes no arguments and returns a new PermissionComposableSingletons on every call; nothing
     * here keeps a single instance, so any reuse depends on the caller.
     */
    public static PermissionComposableSingletons newPermissionComposableSingletons() {
        return new PermissionComposableSingletons();
    }

    /**
     * The parameter type is com.branotra.sm.manager.AnalyticsTracker, a different class from the
     * imported com.branotra.sm.analytics.AnalyticsTracker the other factories take, so one cannot
     * be passed where the other is expected.
     */
    public static NpsViewModel newNpsViewModel(final com.branotra.sm.manager.AnalyticsTracker npsManager) {
        return new NpsViewModel(npsManager);
    }

    /**
     * Combines the deliveries repository with the AddressSelectionManager, the same manager type
     * passed to the register OTP factory and both pickup-store map factories.
     */
    public static OrderCapacityViewModel newOrderCapacityViewModel(final DeliveriesRepository deliveriesRepository, final AddressSelectionManager addressSelectionManager) {
        return new OrderCapacityViewModel(deliveriesRepository, addressSelectionManager);
    }

    /**
     * Ten arguments pass straight through, among them the order repository, local order notes, the
     * OrderStateHolder and the two custom-text use cases for order detail and help-and-support
     * items.
     */
    public static OrderDetailViewModel newOrderDetailViewModel(final OrderRepository orderRepository, final CompanyStore companyStore, final RequestResponseHandler requestResponseHandler, final SelectLocationPreferenceUseCase selectLocationPreferenceUseCase, final CultureStore cultureStore, final OrderNotesLocalDataSource orderNotesLocalDataSource, final OrderStateHolder orderStateHolder, final SupportItemsBuilder supportItemsBuilder, final HelpAndSupportItemFactoryCustomTextUseCase helpAndSupportItemFactoryCustomTextUseCase, final OrderDetailCustomTextUseCase orderDetailCustomTextUseCase) {
        return new OrderDetailViewModel(orderRepository, companyStore, requestResponseHandler, selectLocationPreferenceUseCase, cultureStore, orderNotesLocalDataSource, orderStateHolder, supportItemsBuilder, helpAndSupportItemFactoryCustomTextUseCase, orderDetailCustomTextUseCase);
    }

    /**
     * Only the feedback repository reaches the contact form; newRateOrderViewModel receives the
     * same repository type.
     */
    public static OrderDetailContactFormViewModel newOrderDetailContactFormViewModel(final FeedbackRepository feedbackRepository) {
        return new OrderDetailContactFormViewModel(feedbackRepository);
    }

    /**
     * Order tracking depends only on the order repository, as does newReturnShipmentViewModel.
     */
    public static OrderTrackViewModel newOrderTrackViewModel(final OrderRepository orderRepository) {
        return new OrderTrackViewModel(orderRepository);
    }

    /**
     * Same single dependency as newOrderTrackViewModel; the screen's separate state object comes
     * from newReturnShipmentUiState.
     */
    public static ReturnShipmentViewModel newReturnShipmentViewModel(final OrderRepository orderRepository) {
        return new ReturnShipmentViewModel(orderRepository);
    }

    /**
     * Takes nothing and returns a fresh ReturnShipmentUiState holding whatever its no-argument
     * constructor sets, so no state is shared with an instance made by an earlier call.
     */
    public static ReturnShipmentUiState newReturnShipmentUiState() {
        return new ReturnShipmentUiState();
    }

    /**
     * Takes CreateAnonymousCheckoutUseCase, whereas CreateCheckoutUseCase goes to the product
     * detail and product list factories instead.
     */
    public static CheckoutOtpViewModel newCheckoutOtpViewModel(final AuthenticationRepository authenticationRepository, final CreateAnonymousCheckoutUseCase createAnonymousCheckoutUseCase, final CompanyStore companyStore) {
        return new CheckoutOtpViewModel(authenticationRepository, createAnonymousCheckoutUseCase, companyStore);
    }

    /**
     * The countdown receives only a TimeFormatter; no clock or scheduler is supplied through this
     * factory.
     */
    public static CountdownViewModel newCountdownViewModel(final TimeFormatter timeFormatter) {
        return new CountdownViewModel(timeFormatter);
    }

    /**
     * Forwards the register use case, authentication repository, address selection manager and
     * delivery address repository, in that order.
     */
    public static RegisterOtpViewModel newRegisterOtpViewModel(final RegisterUseCase registerUseCase, final AuthenticationRepository authenticationRepository, final AddressSelectionManager addressSelectionManager, final DeliveryAddressRepository deliveryAddressRepository) {
        return new RegisterOtpViewModel(registerUseCase, authenticationRepository, addressSelectionManager, deliveryAddressRepository);
    }

    /**
     * Written fully qualified because the imported simple name ResetPhoneNumberViewModel already
     * refers to the resetphonenumber class returned by newResetPhoneNumberViewModel.
     */
    public static com.branotra.sm.ui.otp.ResetPhoneNumberViewModel newResetPhoneNumberOtpViewModel(final ResetPhoneNumberUseCase resetPhoneNumberUseCase, final UserEdgeRepository userEdgeRepository) {
        return new com.branotra.sm.ui.otp.ResetPhoneNumberViewModel(resetPhoneNumberUseCase, userEdgeRepository);
    }

    /**
     * Four arguments; the LocationTracker and ChangeCompanyUseCase types are also shared by the
     * two map factories that follow.
     */
    public static PickupStoreViewModel newPickupStoreViewModel(final BannerRepository bannerRepository, final LocationTracker locationTracker, final ChangeCompanyUseCase changeCompanyUseCase, final PickUpStoreRepository pickUpStoreRepository) {
        return new PickupStoreViewModel(bannerRepository, locationTracker, changeCompanyUseCase, pickUpStoreRepository);
    }

    /**
     * Takes the same eleven parameter types in the same order as newPickupStoreMapViewModel; the
     * two differ only in which class they construct.
     */
    public static PickupStoreGoogleMapViewModel newPickupStoreGoogleMapViewModel(final AnalyticsTracker analyticsTracker, final CompanyStore companyStore, final RequestResponseHandler requestResponseHandler, final GetSelectedAddressUseCase getSelectedAddressUseCase, final ChangeCompanyUseCase changeCompanyUseCase, final SelectLocationPreferenceUseCase selectLocationPreferenceUseCase, final PickUpStoreRepository pickUpStoreRepository, final LocationTracker locationTracker, final LastLocation lastLocation, final FavouritePickUpStoreManager favouritePickUpStoreManager, final AddressSelectionManager addressSelectionManager) {
        return new PickupStoreGoogleMapViewModel(analyticsTracker, companyStore, requestResponseHandler, getSelectedAddressUseCase, changeCompanyUseCase, selectLocationPreferenceUseCase, pickUpStoreRepository, locationTracker, lastLocation, favouritePickUpStoreManager, addressSelectionManager);
    }

    /**
     * Mirrors newPickupStoreGoogleMapViewModel argument for argument, including LastLocation and
     * FavouritePickUpStoreManager.
     */
    public static PickupStoreMapViewModel newPickupStoreMapViewModel(final AnalyticsTracker analyticsTracker, final CompanyStore companyStore, final RequestResponseHandler requestResponseHandler, final GetSelectedAddressUseCase getSelectedAddressUseCase, final ChangeCompanyUseCase changeCompanyUseCase, final SelectLocationPreferenceUseCase selectLocationPreferenceUseCase, final PickUpStoreRepository pickUpStoreRepository, final LocationTracker locationTracker, final LastLocation lastLocation, final FavouritePickUpStoreManager favouritePickUpStoreManager, final AddressSelectionManager addressSelectionManager) {
        return new PickupStoreMapViewModel(analyticsTracker, companyStore, requestResponseHandler, getSelectedAddressUseCase, changeCompanyUseCase, selectLocationPreferenceUseCase, pickUpStoreRepository, locationTracker, lastLocation, favouritePickUpStoreManager, addressSelectionManager);
    }

    /**
     * Only the LocationTracker is passed; this view model gets no repository from its factory.
     */
    public static PickupStoreSearchViewModel newPickupStoreSearchViewModel(final LocationTracker locationTracker) {
        return new PickupStoreSearchViewModel(locationTracker);
    }

    /**
     * Nineteen arguments, the longest list here. The raw BehaviorSubject b2 and PublishSubject d
     * sit third and fifth, and since they are untyped any subject compiles in those slots, so
     * which stream each carries is fixed only by the caller. The DeepLinkHandler parameter keeps
     * the name deepLinkDispatcher and is forwarded as is.
     */
    public static ProductDetailViewModel newProductDetailViewModel(final ProductRepository productRepository, final RequestResponseHandler requestResponseHandler, final BehaviorSubject b2, final ChangeCartUseCase changeCartUseCase, final PublishSubject d, final AnalyticsTracker analyticsTracker, final CategoryRepository categoryRepository, final RecommendationsRepository recommendationsRepository, final ProductNoteUpdater productNoteUpdater, final ProductDetailOptionUseCase productDetailOptionUseCase, final ClickAndCollectGetCustomTextUseCase clickAndCollectGetCustomTextUseCase, final UniqueIdGenerator uniqueIdGenerator, final FavouriteRepository favouriteRepository, final SendBannersCountAndRankUseCase sendBannersCountAndRankUseCase, final SendClickExternalBannerUseCase sendClickExternalBannerUseCase, final DeepLinkHandler deepLinkDispatcher, final DynamicPageRepository dynamicPageRepository, final CreateCheckoutUseCase createCheckoutUseCase, final FavoriteDynamicPageRepository favoriteDynamicPageRepository) {
        return new ProductDetailViewModel(productRepository, requestResponseHandler, b2, changeCartUseCase, d, analyticsTracker, categoryRepository, recommendationsRepository, productNoteUpdater, productDetailOptionUseCase, clickAndCollectGetCustomTextUseCase, uniqueIdGenerator, favouriteRepository, sendBannersCountAndRankUseCase, sendClickExternalBannerUseCase, deepLinkDispatcher, dynamicPageRepository, createCheckoutUseCase, favoriteDynamicPageRepository);
    }

    /**
     * The only factory here taking an android Context, passed first; the raw BehaviorSubject b2 is
     * third, a slot type also taken by newProductDetailViewModel and both recommendation cart
     * factories, so all four can be handed one shared subject if the caller chooses.
     */
    public static ProductListViewModel newProductListViewModel(final Context context, final CompanyStore companyStore, final BehaviorSubject b2, final ChangeCartUseCase changeCartUseCase, final ProductRepository productRepository, final BannerRepository bannerRepository, final AnalyticsTracker analyticsTracker, final UniqueIdGenerator uniqueIdGenerator, final SendBannersCountAndRankUseCase sendBannersCountAndRankUseCase, final SendClickExternalBannerUseCase sendClickExternalBannerUseCase, final ClickAndCollectGetCustomTextUseCase clickAndCollectGetCustomTextUseCase, final ProductNoteUpdater productNoteUpdater, final RequestResponseHandler requestResponseHandler, final DeepLinkHandler deepLinkDispatcher, final StoryConfigProvider storyConfigProvider, final DynamicPageRepository dynamicPageRepository, final CreateCheckoutUseCase createCheckoutUseCase, final FavoriteDynamicPageRepository favoriteDynamicPageRepository) {
        return new ProductListViewModel(context, companyStore, b2, changeCartUseCase, productRepository, bannerRepository, analyticsTracker, uniqueIdGenerator, sendBannersCountAndRankUseCase, sendClickExternalBannerUseCase, clickAndCollectGetCustomTextUseCase, productNoteUpdater, requestResponseHandler, deepLinkDispatcher, storyConfigProvider, dynamicPageRepository, createCheckoutUseCase, favoriteDynamicPageRepository);
    }

    /**
     * No dependencies; each call yields an independent AggregationsViewModel.
     */
    public static AggregationsViewModel newAggregationsViewModel() {
        return new AggregationsViewModel();
    }

    /**
     * Brand info receives the product repository together with the shared request/response
     * handler.
     */
    public static BrandInfoViewModel newBrandInfoViewModel(final ProductRepository productRepository, final RequestResponseHandler requestResponseHandler) {
        return new BrandInfoViewModel(productRepository, requestResponseHandler);
    }

    /**
     * Two collaborators, the button-click service and the id generator, forwarded in that order.
     */
    public static PulpoARViewModel newPulpoARViewModel(final ButtonClickService buttonClickService, final UniqueIdGenerator uniqueIdGenerator) {
        return new PulpoARViewModel(buttonClickService, uniqueIdGenerator);
    }

    /**
     * Same arguments as newPulpoARViewModel plus a PulpoARRepository placed first; the two view
     * model classes are separate, so which one a screen gets depends on which factory is called.
     */
    public static PulpoARViewModel2 newPulpoARViewModel2(final PulpoARRepository pulpoARRepository, final ButtonClickService buttonClickService, final UniqueIdGenerator uniqueIdGenerator) {
        return new PulpoARViewModel2(pulpoARRepository, buttonClickService, uniqueIdGenerator);
    }

    /**
     * Five arguments; the feedback and order repositories both reach the rating screen, alongside
     * analytics, the company store and the id generator.
     */
    public static RateOrderViewModel newRateOrderViewModel(final AnalyticsTracker analyticsTracker, final FeedbackRepository feedbackRepository, final OrderRepository orderRepository, final CompanyStore companyStore, final UniqueIdGenerator uniqueIdGenerator) {
        return new RateOrderViewModel(analyticsTracker, feedbackRepository, orderRepository, companyStore, uniqueIdGenerator);
    }

    /**
     * Cart-change use case first, then the raw BehaviorSubject; in
     * newRecommendationConceptCartViewModel the subject is instead second of three.
     */
    public static RecommendationCartViewModel newRecommendationCartViewModel(final ChangeCartUseCase changeCartUseCase, final BehaviorSubject b2) {
        return new RecommendationCartViewModel(changeCartUseCase, b2);
    }

    /**
     * Forwards the recommended products repository, the raw subject, then the custom texts
     * repository, in that order.
     */
    public static RecommendationConceptCartViewModel newRecommendationConceptCartViewModel(final RecommendProductsRepository recommendProductsRepository, final BehaviorSubject b2, final CustomTextsRepository customTextsRepository) {
        return new RecommendationConceptCartViewModel(recommendProductsRepository, b2, customTextsRepository);
    }

    /**
     * Takes agreements, user data and authentication; unlike newRegisterOtpViewModel it takes no
     * RegisterUseCase.
     */
    public static RegisterViewModel newRegisterViewModel(final AgreementRepository agreementRepository, final UserRepository userRepository, final AuthenticationRepository authenticationRepository) {
        return new RegisterViewModel(agreementRepository, userRepository, authenticationRepository);
    }
}
