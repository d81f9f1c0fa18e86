/*
 * Static factories, each returning one new screen model built from the arguments it is given. No
 * method caches or validates anything, so a null argument goes straight into the constructor and
 * every call yields a fresh instance. Several factories take the same kinds of dependency, such as
 * the cart BehaviorSubject, FoodRepository or AllCuisinesAndPaymentMethodsManager; whether those
 * screens share one object depends entirely on what the caller passes. Most parameter lists mirror
 * their constructor position by position, so a new constructor argument must be added here in the
 * same slot.
 */
package com.branotra.sm.ui.cms.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.address.AddressSelectionManager;
import app.endpoints.TabResolver;
import app.helpsupport.SupportItemsBuilder;
import app.navigation.UniqueIdGenerator;
import app.order.state.OrderStateHolder;
import app.settings.PreferenceStore;
import com.branotra.sm.analytics.AnalyticsContext;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.CultureStore;
import com.branotra.sm.data.RequestResponseHandler;
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase;
import com.branotra.sm.data.cart.domain.FoodGetCartUseCase;
import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCase;
import com.branotra.sm.data.eta.GetEtaUseCase;
import com.branotra.sm.data.food.FoodCartRepository;
import com.branotra.sm.data.food.FoodRepository;
import com.branotra.sm.data.food.domain.AllCuisinesAndPaymentMethodsManager;
import com.branotra.sm.data.food.domain.FavoriteFoodUseCase;
import com.branotra.sm.data.food.domain.FavoriteRestaurantUseCase;
import com.branotra.sm.data.food.domain.FoodChangeCartUseCase;
import com.branotra.sm.data.food.domain.GetAllCuisinesUseCase;
import com.branotra.sm.data.helpandsupport.HelpAndSupportItemFactoryCustomTextUseCase;
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase;
import com.branotra.sm.data.home.domain.GetActiveOrdersUseCase;
import com.branotra.sm.data.home.domain.GetSingleUserGoalUseCase;
import com.branotra.sm.data.home.domain.GetUnratedOrdersUseCase;
import com.branotra.sm.data.home.domain.LocationPermissionUseCase;
import com.branotra.sm.data.home.mapper.UserGoalMapper;
import com.branotra.sm.data.location.domain.SetNearestLocationUseCase;
import com.branotra.sm.data.masterpass.domain.SendSponsorImpressionUseCase;
import com.branotra.sm.data.new_survey.domain.usecase.GetNewSurveyUseCase;
import com.branotra.sm.data.new_survey.domain.usecase.SendNewSurveyAnswerUseCase;
import com.branotra.sm.data.nps.domain.usecase.GetNpsUseCase;
import com.branotra.sm.data.nps.domain.usecase.SendNpsAnswerUseCase;
import com.branotra.sm.data.repository.AgreementRepository;
import com.branotra.sm.data.repository.AuthenticationRepository;
import com.branotra.sm.data.repository.BannerRepository;
import com.branotra.sm.data.repository.ButtonClickRepository;
import com.branotra.sm.data.repository.DeliveryAddressRepository;
import com.branotra.sm.data.repository.DynamicPageRepository;
import com.branotra.sm.data.repository.FavoriteDynamicPageRepository;
import com.branotra.sm.data.repository.OrderRepository;
import com.branotra.sm.data.repository.ProductRepository;
import com.branotra.sm.data.search.GetSearchAreaPromotesUseCase;
import com.branotra.sm.data.stardiscount.domain.GetStarDiscountStoreProgressUseCase;
import com.branotra.sm.data.user.GetUserUseCase;
import com.branotra.sm.data.user.UserEdgeRepository;
import com.branotra.sm.data.user.UserRepository;
import com.branotra.sm.data.user.domain.AccountPageGetCustomTextUseCase;
import com.branotra.sm.data.user.domain.AuthenticationDialogGetCustomTextUseCase;
import com.branotra.sm.location.LastLocation;
import com.branotra.sm.ui.food.FoodStabilityMarker;
import com.branotra.sm.ui.foodsearch.SearchAreaState;
import com.branotra.sm.util.BottomSheetManager;
import dagger.internal.Provider;

public abstract class ViewModelFactories implements Provider {

    /**
     * The repository is handed over unchanged; this is the only model here built from
     * BannerRepository alone.
     */
    public static com.branotra.sm.ui.dynamicBanners.DynamicBannersViewModel createDynamicBanners(final BannerRepository bannerRepository) {
        return new com.branotra.sm.ui.dynamicBanners.DynamicBannersViewModel(bannerRepository);
    }

    /**
     * The AnalyticsContext argument is cast to AnalyticsTracker before the call, so an object that
     * is only an AnalyticsContext fails with ClassCastException here rather than inside the view
     * model.
     */
    public static com.branotra.sm.ui.cms.search.CmsSearchViewModel createDynamicPageDetail(final AnalyticsContext analyticsContext, final DynamicPageRepository dynamicPageRepository, final FavoriteDynamicPageRepository favoriteDynamicPageRepository) {
        return new com.branotra.sm.ui.cms.search.CmsSearchViewModel((com.branotra.sm.analytics.AnalyticsTracker) analyticsContext, dynamicPageRepository, favoriteDynamicPageRepository);
    }

    /**
     * RequestResponseHandler is the sole dependency; the same handler type also feeds createFood,
     * createFoodSearch, createFoodDetail and createFoodCuisines.
     */
    public static com.branotra.sm.ui.food.orders.orderrate.commentpostingcriteria.CommentPostingCriteriaViewModel createCommentPostingCriteria(final RequestResponseHandler requestResponseHandler) {
        return new com.branotra.sm.ui.food.orders.orderrate.commentpostingcriteria.CommentPostingCriteriaViewModel(requestResponseHandler);
    }

    /**
     * cartSubject is a raw BehaviorSubject, so its element type is not checked at compile time.
     * The food, search, cart, restaurant detail and favourite foods factories take the same
     * subject type, and a BehaviorSubject replays its latest item to each new subscriber.
     */
    public static com.branotra.sm.ui.food.orders.FoodOrdersViewModel createFoodOrders(final OrderRepository orderRepository, final FoodRepository foodRepository, final io.reactivex.subjects.BehaviorSubject cartSubject, final ButtonClickRepository buttonClickRepository, final UniqueIdGenerator analyticsHelper) {
        return new com.branotra.sm.ui.food.orders.FoodOrdersViewModel(orderRepository, foodRepository, cartSubject, buttonClickRepository, analyticsHelper);
    }

    /**
     * Both arguments pass through unchanged; createReferral also takes
     * AccountPageGetCustomTextUseCase, so one instance can serve both referral screens.
     */
    public static com.branotra.sm.ui.food.referral.stats.ReferralStatsViewModel createReferralStats(final UserRepository userRepository, final AccountPageGetCustomTextUseCase accountPageGetCustomTextUseCase) {
        return new com.branotra.sm.ui.food.referral.stats.ReferralStatsViewModel(userRepository, accountPageGetCustomTextUseCase);
    }

    /**
     * Thirty-two arguments pass straight through in constructor order. AnalyticsContext goes in
     * uncast here, while createDynamicPageDetail casts the same type to AnalyticsTracker.
     */
    public static com.branotra.sm.ui.food.FoodViewModel createFood(final RequestResponseHandler requestResponseHandler, final ChangeCompanyUseCase changeCompanyUseCase, final UserRepository userRepository, final UserEdgeRepository userEdgeRepository, final GetUserUseCase getUserUseCase, final BannerRepository bannerRepository, final FoodRepository foodRepository, final FoodGetCartUseCase foodGetCartUseCase, final AddressSelectionManager addressSelectionManager, final PreferenceStore preferenceStore, final GetActiveOrdersUseCase getActiveOrdersUseCase, final GetUnratedOrdersUseCase getUnratedOrdersUseCase, final SetNearestLocationUseCase setNearestLocationUseCase, final GetSelectedAddressUseCase getSelectedAddressUseCase, final io.reactivex.subjects.BehaviorSubject cartSubject, final GetSingleUserGoalUseCase getSingleUserGoalUseCase, final AnalyticsContext analyticsContext, final OrderStateHolder orderStateHolder, final LocationPermissionUseCase locationPermissionUseCase, final BottomSheetManager bottomSheetManager, final UniqueIdGenerator analyticsHelper, final DynamicPageRepository dynamicPageRepository, final DeliveryAddressRepository deliveryAddressRepository, final FavoriteRestaurantUseCase favoriteRestaurantUseCase, final GetSearchAreaPromotesUseCase getAreaPromotesUseCase, final OrderRepository orderRepository, final GetNpsUseCase getNpsUseCase, final SendNpsAnswerUseCase sendNpsAnswerUseCase, final ButtonClickRepository buttonClickRepository, final GetAllCuisinesUseCase getAllCuisinesUseCase, final SendSponsorImpressionUseCase sendSponsorImpressionUseCase, final AllCuisinesAndPaymentMethodsManager allCuisinesSelectionManager) {
        return new com.branotra.sm.ui.food.FoodViewModel(requestResponseHandler, changeCompanyUseCase, userRepository, userEdgeRepository, getUserUseCase, bannerRepository, foodRepository, foodGetCartUseCase, addressSelectionManager, preferenceStore, getActiveOrdersUseCase, getUnratedOrdersUseCase, setNearestLocationUseCase, getSelectedAddressUseCase, cartSubject, getSingleUserGoalUseCase, analyticsContext, orderStateHolder, locationPermissionUseCase, bottomSheetManager, analyticsHelper, dynamicPageRepository, deliveryAddressRepository, favoriteRestaurantUseCase, getAreaPromotesUseCase, orderRepository, getNpsUseCase, sendNpsAnswerUseCase, buttonClickRepository, getAllCuisinesUseCase, sendSponsorImpressionUseCase, allCuisinesSelectionManager);
    }

    /**
     * The parameter named SearchAreaState has the same name as its type. In the constructor call
     * the name resolves to the parameter, so the view model receives the argument the caller
     * passed.
     */
    public static com.branotra.sm.ui.food.restaurantlist.RestaurantListViewModel createRestaurantList(final FoodRepository foodRepository, final BannerRepository bannerRepository, final FavoriteRestaurantUseCase favoriteRestaurantUseCase, final SearchAreaState SearchAreaState, final SendSponsorImpressionUseCase sendSponsorImpressionUseCase, final AllCuisinesAndPaymentMethodsManager allCuisinesSelectionManager, final AnalyticsContext analyticsContext) {
        return new com.branotra.sm.ui.food.restaurantlist.RestaurantListViewModel(foodRepository, bannerRepository, favoriteRestaurantUseCase, SearchAreaState, sendSponsorImpressionUseCase, allCuisinesSelectionManager, analyticsContext);
    }

    /**
     * SavedStateHandle comes first and is forwarded as is, so the view model works on the same
     * handle the caller obtained.
     */
    public static com.branotra.sm.ui.foodfilterrestaurants.FoodFilterRestaurantsViewModel createFoodFilterRestaurants(final SavedStateHandle savedStateHandle, final FoodRepository foodRepository, final AllCuisinesAndPaymentMethodsManager allCuisinesSelectionManager, final UniqueIdGenerator analyticsHelper) {
        return new com.branotra.sm.ui.foodfilterrestaurants.FoodFilterRestaurantsViewModel(savedStateHandle, foodRepository, allCuisinesSelectionManager, analyticsHelper);
    }

    /**
     * Takes AnalyticsTracker directly rather than AnalyticsContext, plus CompanyStore next to the
     * cart subject; all thirteen arguments are forwarded in order.
     */
    public static com.branotra.sm.ui.food.search.FoodSearchViewModel createFoodSearch(final RequestResponseHandler requestResponseHandler, final FoodRepository foodRepository, final BannerRepository bannerRepository, final com.branotra.sm.analytics.AnalyticsTracker analyticsWorker, final ProductRepository productRepository, final UniqueIdGenerator analyticsHelper, final FavoriteRestaurantUseCase favoriteRestaurantUseCase, final SendSponsorImpressionUseCase sendSponsorImpressionUseCase, final GetNewSurveyUseCase getNewSurveyUseCase, final SendNewSurveyAnswerUseCase sendNewSurveyAnswerUseCase, final CompanyStore companyStore, final io.reactivex.subjects.BehaviorSubject cartSubject, final AllCuisinesAndPaymentMethodsManager allCuisinesSelectionManager) {
        return new com.branotra.sm.ui.food.search.FoodSearchViewModel(requestResponseHandler, foodRepository, bannerRepository, analyticsWorker, productRepository, analyticsHelper, favoriteRestaurantUseCase, sendSponsorImpressionUseCase, getNewSurveyUseCase, sendNewSurveyAnswerUseCase, companyStore, cartSubject, allCuisinesSelectionManager);
    }

    /**
     * Two subjects come in: the cart BehaviorSubject, which replays its latest item, and a raw
     * PublishSubject, which delivers only items emitted after subscription. The parameter named
     * analyticsContext is typed AnalyticsTracker.
     */
    public static com.branotra.sm.ui.food.cart.FoodCartViewModel createFoodCart(final FoodCartRepository foodCartRepository, final io.reactivex.subjects.BehaviorSubject cartSubject, final io.reactivex.subjects.PublishSubject cartUpdateSubject, final FoodChangeCartUseCase foodChangeCartUseCase, final GetEtaUseCase getEtaUseCase, final CreateCheckoutUseCase createCheckoutUseCase, final com.branotra.sm.analytics.AnalyticsTracker analyticsContext, final GetSelectedAddressUseCase getSelectedAddressUseCase, final GetStarDiscountStoreProgressUseCase getStarDiscountStoreProgressUseCase, final FoodGetCartUseCase foodGetCartUseCase, final UniqueIdGenerator analyticsHelper, final FavoriteRestaurantUseCase favoriteRestaurantUseCase, final CompanyStore companyStore) {
        return new com.branotra.sm.ui.food.cart.FoodCartViewModel(foodCartRepository, cartSubject, cartUpdateSubject, foodChangeCartUseCase, getEtaUseCase, createCheckoutUseCase, analyticsContext, getSelectedAddressUseCase, getStarDiscountStoreProgressUseCase, foodGetCartUseCase, analyticsHelper, favoriteRestaurantUseCase, companyStore);
    }

    /**
     * Both repositories are forwarded unchanged; OrderRepository is also taken by
     * createFoodOrders, createFood, createFoodOrderDetail and createFollowAnonymousOrder.
     */
    public static com.branotra.sm.ui.food.orders.orderrate.RateFoodOrderViewModel createOrderRate(final OrderRepository orderRepository, final FoodRepository foodRepository) {
        return new com.branotra.sm.ui.food.orders.orderrate.RateFoodOrderViewModel(orderRepository, foodRepository);
    }

    /**
     * No dependencies are passed; each call just runs the no-argument constructor.
     */
    public static com.branotra.sm.ui.food.favourites.FoodFavouritesViewModel createFoodFavourites() {
        return new com.branotra.sm.ui.food.favourites.FoodFavouritesViewModel();
    }

    /**
     * Like createFoodFavourites, this needs no arguments and returns a fresh instance per call.
     */
    public static com.branotra.sm.ui.food.badge.FoodBadgeViewModel createFoodBadge() {
        return new com.branotra.sm.ui.food.badge.FoodBadgeViewModel();
    }

    /**
     * Forwards both user repositories, UniqueIdGenerator and the account page text use case in
     * order; createFood takes the same two user repositories.
     */
    public static com.branotra.sm.ui.food.referral.FoodReferralViewModel createReferral(final UserRepository userRepository, final UserEdgeRepository userEdgeRepository, final UniqueIdGenerator analyticsHelper, final AccountPageGetCustomTextUseCase accountPageGetCustomTextUseCase) {
        return new com.branotra.sm.ui.food.referral.FoodReferralViewModel(userRepository, userEdgeRepository, analyticsHelper, accountPageGetCustomTextUseCase);
    }

    /**
     * Forwards six dependencies in order, CultureStore last; it is the only factory that takes
     * SupportItemsBuilder, the help text use case or CultureStore.
     */
    public static com.branotra.sm.ui.food.foodorderdetail.FoodOrderDetailViewModel createFoodOrderDetail(final AddressSelectionManager addressSelectionManager, final FoodRepository foodRepository, final OrderRepository orderRepository, final SupportItemsBuilder supportItemsBuilder, final HelpAndSupportItemFactoryCustomTextUseCase helpAndSupportItemFactoryCustomTextUseCase, final CultureStore cultureStore) {
        return new com.branotra.sm.ui.food.foodorderdetail.FoodOrderDetailViewModel(addressSelectionManager, foodRepository, orderRepository, supportItemsBuilder, helpAndSupportItemFactoryCustomTextUseCase, cultureStore);
    }

    /**
     * LastLocation and UserGoalMapper are taken only by this factory; the cart subject is the same
     * raw BehaviorSubject type the other cart-aware factories take.
     */
    public static com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailViewModel createRestaurantDetail(final FoodRepository foodRepository, final GetStarDiscountStoreProgressUseCase getStarDiscountStoreProgressUseCase, final LastLocation lastLocation, final UserRepository userRepository, final UserGoalMapper userGoalMapper, final io.reactivex.subjects.BehaviorSubject cartSubject) {
        return new com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailViewModel(foodRepository, getStarDiscountStoreProgressUseCase, lastLocation, userRepository, userGoalMapper, cartSubject);
    }

    /**
     * FoodRepository alone is forwarded; createRestaurantReviews has the same single-dependency
     * shape.
     */
    public static com.branotra.sm.ui.food.restaurantinfo.RestaurantInfoViewModel createRestaurantInfo(final FoodRepository foodRepository) {
        return new com.branotra.sm.ui.food.restaurantinfo.RestaurantInfoViewModel(foodRepository);
    }

    /**
     * No dependencies; each call returns a fresh instance from the no-argument constructor.
     */
    public static com.branotra.sm.ui.food.restaurantdetail.alternativeRestaurants.AlternativeRestaurantViewModel createAlternativeRestaurants() {
        return new com.branotra.sm.ui.food.restaurantdetail.alternativeRestaurants.AlternativeRestaurantViewModel();
    }

    /**
     * Forwards only FoodRepository, as createRestaurantInfo does.
     */
    public static com.branotra.sm.ui.food.restaurantdetail.reviews.RestaurantReviewsViewModel createRestaurantReviews(final FoodRepository foodRepository) {
        return new com.branotra.sm.ui.food.restaurantdetail.reviews.RestaurantReviewsViewModel(foodRepository);
    }

    /**
     * FavoriteFoodUseCase is taken only here and goes last, after the repository and handler.
     */
    public static com.branotra.sm.ui.food.fooddetail.FoodDetailViewModel createFoodDetail(final FoodRepository foodRepository, final RequestResponseHandler requestResponseHandler, final FavoriteFoodUseCase favoriteFoodUseCase) {
        return new com.branotra.sm.ui.food.fooddetail.FoodDetailViewModel(foodRepository, requestResponseHandler, favoriteFoodUseCase);
    }

    /**
     * Forwards four dependencies, including the cart subject and SendSponsorImpressionUseCase,
     * which createFood, createRestaurantList, createFoodSearch and createFavoriteRestaurants also
     * take.
     */
    public static com.branotra.sm.ui.food.favourites.favoritefoods.FavoriteFoodsViewModel createFavoriteFoods(final FoodRepository foodRepository, final UniqueIdGenerator analyticsHelper, final SendSponsorImpressionUseCase sendSponsorImpressionUseCase, final io.reactivex.subjects.BehaviorSubject cartSubject) {
        return new com.branotra.sm.ui.food.favourites.favoritefoods.FavoriteFoodsViewModel(foodRepository, analyticsHelper, sendSponsorImpressionUseCase, cartSubject);
    }

    /**
     * Forwards the handler, repository and UniqueIdGenerator in that order.
     */
    public static com.branotra.sm.ui.food.cuisines.CuisinesViewModel createFoodCuisines(final RequestResponseHandler requestResponseHandler, final FoodRepository foodRepository, final UniqueIdGenerator analyticsHelper) {
        return new com.branotra.sm.ui.food.cuisines.CuisinesViewModel(requestResponseHandler, foodRepository, analyticsHelper);
    }

    /**
     * TabResolver is the only input, and no other factory here takes it.
     */
    public static com.branotra.sm.ui.endpoint.EndpointSelectionViewModel createEndpoint(final TabResolver tabResolver) {
        return new com.branotra.sm.ui.endpoint.EndpointSelectionViewModel(tabResolver);
    }

    /**
     * Forwards three dependencies unchanged; createFood, createRestaurantList, createFoodSearch
     * and createFoodCart also take FavoriteRestaurantUseCase.
     */
    public static com.branotra.sm.ui.food.favourites.favoriterestaurant.FavoriteRestaurantsViewModel createFavoriteRestaurants(final FoodRepository foodRepository, final FavoriteRestaurantUseCase favoriteRestaurantUseCase, final SendSponsorImpressionUseCase sendSponsorImpressionUseCase) {
        return new com.branotra.sm.ui.food.favourites.favoriterestaurant.FavoriteRestaurantsViewModel(foodRepository, favoriteRestaurantUseCase, sendSponsorImpressionUseCase);
    }

    /**
     * The selection manager is the sole input. createFood, createRestaurantList,
     * createFoodFilterRestaurants and createFoodSearch also take it, so passing one shared
     * instance gives the quick filter and those screens the same object.
     */
    public static com.branotra.sm.ui.food.restaurantlist.quickfilter.QuickFilterViewModel createQuickFilter(final AllCuisinesAndPaymentMethodsManager allCuisinesSelectionManager) {
        return new com.branotra.sm.ui.food.restaurantlist.quickfilter.QuickFilterViewModel(allCuisinesSelectionManager);
    }

    /**
     * GetUserUseCase alone is forwarded; createFood takes the same use case type.
     */
    public static com.branotra.sm.ui.deeplink.DeepLinkViewModel createDeepLink(final GetUserUseCase getUserUseCase) {
        return new com.branotra.sm.ui.deeplink.DeepLinkViewModel(getUserUseCase);
    }

    /**
     * Four dependencies are forwarded in order; createFoodCart also takes
     * GetSelectedAddressUseCase and CompanyStore.
     */
    public static com.branotra.sm.ui.continuecheckoutanonymously.ContinueCheckoutAnonymouslyViewModel createContinueCheckoutAnonymously(final AuthenticationRepository authenticationRepository, final AgreementRepository agreementRepository, final GetSelectedAddressUseCase getSelectedAddressUseCase, final CompanyStore companyStore) {
        return new com.branotra.sm.ui.continuecheckoutanonymously.ContinueCheckoutAnonymouslyViewModel(authenticationRepository, agreementRepository, getSelectedAddressUseCase, companyStore);
    }

    /**
     * The result is a FoodStabilityMarker from its no-argument constructor, not a view model built
     * from the arguments.
     */
    public static FoodStabilityMarker createAuthenticationDialog(final AuthenticationDialogGetCustomTextUseCase authenticationDialogGetCustomTextUseCase, final DeliveryAddressRepository addressRepository) {
        FoodStabilityMarker marker = new FoodStabilityMarker();
        new MutableLiveData<>();
        new MutableLiveData<>();
        return marker;
    }

    /**
     * OrderRepository is the sole dependency and is forwarded unchanged.
     */
    public static com.branotra.sm.ui.followanonymousorder.FollowAnonymousOrderViewModel createFollowAnonymousOrder(final OrderRepository orderRepository) {
        return new com.branotra.sm.ui.followanonymousorder.FollowAnonymousOrderViewModel(orderRepository);
    }

}
