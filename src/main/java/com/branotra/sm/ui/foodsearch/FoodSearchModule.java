/*
 * Builds view model objects for many screens: each public static method takes a view model's
 * collaborators as parameters and passes them straight to that view model's constructor. The class
 * keeps no state and caches nothing, and every call creates a new instance, so any sharing or
 * scoping of instances is up to the caller that supplies the arguments. Several methods take the
 * same kinds of inputs, such as RequestResponseHandler, repositories and raw RxJava subjects named
 * for cart changes, so one object from the caller can reach several view models. No method calls
 * another, so they can be called in any order.
 */
package com.branotra.sm.ui.foodsearch;

import app.address.AddressSelectionManager;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.RequestResponseHandler;
import com.branotra.sm.data.address.domain.GetAddressListUseCase;
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase;
import com.branotra.sm.data.banner.domain.SendBannersCountAndRankUseCase;
import com.branotra.sm.data.banner.domain.SendClickExternalBannerUseCase;
import com.branotra.sm.data.cart.domain.ChangeCartUseCase;
import com.branotra.sm.data.cart.domain.GetCartUseCase;
import com.branotra.sm.data.cart.domain.LotteryChangeCartUseCase;
import com.branotra.sm.data.checkout.CheckoutRepository;
import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCase;
import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCaseOldVersion;
import com.branotra.sm.data.checkout.domain.CreateLotteryAnonymousCheckoutSingleUseCase;
import com.branotra.sm.data.common.domain.GetStatePackItemsUseCase;
import com.branotra.sm.data.company.domain.GetCompanyShowCasesUseCase;
import com.branotra.sm.data.eta.GetEtaUseCase;
import com.branotra.sm.data.food.FoodRepository;
import com.branotra.sm.data.food.domain.GetAllCuisinesUseCase;
import com.branotra.sm.data.food.domain.GetChainRestaurantsUseCase;
import com.branotra.sm.data.home.RefreshSettingsPackUseCase;
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase;
import com.branotra.sm.data.home.domain.GetActiveOrdersUseCase;
import com.branotra.sm.data.home.domain.GetKurbanProductsUseCase;
import com.branotra.sm.data.home.domain.GetSingleUserGoalUseCase;
import com.branotra.sm.data.home.domain.GetUnratedOrdersUseCase;
import com.branotra.sm.data.home.domain.GetUserGoalCampaignUseCase;
import com.branotra.sm.data.home.domain.LocationPermissionUseCase;
import com.branotra.sm.data.home.domain.RecommendProductsUseCase;
import com.branotra.sm.data.introduction.onboarding.domain.GetOnBoardingCategoryUseCase;
import com.branotra.sm.data.introduction.onboarding.domain.GetOnBoardingPropertiesUseCase;
import com.branotra.sm.data.location.domain.SetNearestLocationUseCase;
import com.branotra.sm.data.map.MapTypeStore;
import com.branotra.sm.data.map.domain.SelectLocationUseCase;
import com.branotra.sm.data.masterpass.domain.SendSponsorImpressionUseCase;
import com.branotra.sm.data.nps.domain.usecase.GetNpsUseCase;
import com.branotra.sm.data.nps.domain.usecase.SendNpsAnswerUseCase;
import com.branotra.sm.data.product.domain.GetCategorizedProductsUseCase;
import com.branotra.sm.data.repository.AccountRepository;
import com.branotra.sm.data.repository.AgreementRepository;
import com.branotra.sm.data.repository.AppStateRepository;
import com.branotra.sm.data.repository.BannerRepository;
import com.branotra.sm.data.repository.ButtonClickRepository;
import com.branotra.sm.data.repository.CampaignRepository;
import com.branotra.sm.data.repository.CategoryRepository;
import com.branotra.sm.data.repository.CompanyRepository;
import com.branotra.sm.data.repository.DeliveriesRepository;
import com.branotra.sm.data.repository.DeliveryAddressRepository;
import com.branotra.sm.data.repository.DynamicPageRepository;
import com.branotra.sm.data.repository.EnforcementRepository;
import com.branotra.sm.data.repository.FavouriteRepository;
import com.branotra.sm.data.repository.FeedbackRepository;
import com.branotra.sm.data.repository.GuideRepository;
import com.branotra.sm.data.repository.InboxRepository;
import com.branotra.sm.data.repository.LiveChatRepository;
import com.branotra.sm.data.repository.LocationRepository;
import com.branotra.sm.data.repository.LotteryRepository;
import com.branotra.sm.data.repository.LoyaltyProgramsRepository;
import com.branotra.sm.data.repository.MoneyRepository;
import com.branotra.sm.data.repository.OnBoardingRepository;
import com.branotra.sm.data.repository.OrderRepository;
import com.branotra.sm.data.repository.ProductRepository;
import com.branotra.sm.data.repository.StarDiscountRepository;
import com.branotra.sm.data.repository.StateRepository;
import com.branotra.sm.data.repository.SurveyRepository;
import com.branotra.sm.data.search.SearchRepository;
import com.branotra.sm.data.stardiscount.domain.GetStarDiscountDetailUseCase;
import com.branotra.sm.data.user.GetUserUseCase;
import com.branotra.sm.data.user.UserEdgeRepository;
import com.branotra.sm.data.user.UserRepository;
import com.branotra.sm.data.user.domain.AccountPageGetCustomTextUseCase;
import com.branotra.sm.data.user.domain.LogoutUseCase;
import com.branotra.sm.deeplink.DeepLinkHandler;
import com.branotra.sm.location.LastLocation;
import com.branotra.sm.location.LocationTracker;
import com.branotra.sm.manager.FavouritePickUpStoreManager;
import com.branotra.sm.manager.ProductReminderManager;
import com.branotra.sm.ui.checkout.payment.MasterPassManager;
import com.branotra.sm.ui.guide.GuideViewModel;
import com.branotra.sm.ui.home.activity.HomeViewModel2;
import com.branotra.sm.ui.home.activity.HomeViewModel;
import com.branotra.sm.ui.home.fragment.banners.AdViewBannerImageViewModel;
import com.branotra.sm.ui.home.fragment.banners.BannerViewModel2;
import com.branotra.sm.ui.home.fragment.banners.BannerViewModel;
import com.branotra.sm.ui.inbox.all.InboxAllViewModel;
import com.branotra.sm.ui.inbox.campaign.InboxCampaignsViewModel;
import com.branotra.sm.ui.infinitescroll.InfiniteScrollViewModel;
import com.branotra.sm.ui.infinitescroll.list.productadvice.ProductAdviceViewModel;
import com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceViewModel;
import com.branotra.sm.ui.introduction.onboarding.OnboardingViewModel;
import com.branotra.sm.ui.kurban.KurbanCheckoutViewModel;
import com.branotra.sm.ui.livechat.LiveChatViewModel;
import com.branotra.sm.ui.lottery.active.ActiveLotteriesViewModel;
import com.branotra.sm.ui.lottery.active.detail.ActiveLotteryDetailViewModel;
import com.branotra.sm.ui.lottery.cart.identityverification.IdentityVerificationViewModel;
import com.branotra.sm.ui.lottery.cart.identityverification.agreement.AgreementViewModel;
import com.branotra.sm.ui.lottery.search.LotterySearchViewModel;
import com.branotra.sm.ui.lottery.ticket.TicketViewModel;
import com.branotra.sm.ui.map.GoogleMapViewModel;
import com.branotra.sm.ui.map.HuaweiMapViewModel;
import com.branotra.sm.ui.mccregistration.MoneyGoldViewModel;
import com.branotra.sm.ui.mccregistration.mccOtp.MccOtpViewModel;
import com.branotra.sm.ui.membershipagreement.MembershipAgreementViewModel;
import com.branotra.sm.ui.moneypay.result.MoneyPayResultViewModel;
import com.branotra.sm.ui.new_survey.SurveyViewModel;
import com.branotra.sm.ui.productlist.note.ProductNoteUpdater;
import format.NumberFormatter;
import app.order.state.OrderStateHolder;
import app.settings.PreferenceStore;
import dagger.internal.Provider;
import app.story.StoryConfigProvider;
import app.navigation.UniqueIdGenerator;

/**
 * Holds static factory methods only, which are called on the class itself. Because the class is
 * abstract, it can't be instantiated with new.
 */
public abstract class FoodSearchModule implements Provider {

    /**
     * Returns a new SearchRestaurantViewModel on each call, built from search, food, product and
     * banner sources plus SearchAreaState and three use cases. SearchRestaurantViewModel and
     * SearchAreaState sit in this same package, so neither needs an import.
     */
    public static SearchRestaurantViewModel provideFoodSearch(final SearchRepository searchRepository,
                                                              final RequestResponseHandler requestResponseHandler,
                                                              final FoodRepository foodRepository,
                                                              final ProductRepository productRepository,
                                                              final BannerRepository bannerRepository,
                                                              final SearchAreaState searchAreaState,
                                                              final GetChainRestaurantsUseCase getChainRestaurantsUseCase,
                                                              final SendSponsorImpressionUseCase sendSponsorImpressionUseCase,
                                                              final GetAllCuisinesUseCase getAllCuisinesUseCase) {
        // No argument is checked for null here. Each value goes straight to the constructor in
        // declared order, so a null from the caller reaches the view model unchanged and is
        // handled, or not, there.
        return new SearchRestaurantViewModel(searchRepository, requestResponseHandler, foodRepository, productRepository, bannerRepository, searchAreaState, getChainRestaurantsUseCase, sendSponsorImpressionUseCase, getAllCuisinesUseCase);
    }

    /**
     * GuideRepository is the only constructor argument, and each call wraps the caller's
     * repository object in a separate GuideViewModel.
     */
    public static GuideViewModel provideGuide(final GuideRepository guideRepository) {
        return new GuideViewModel(guideRepository);
    }

    /**
     * Builds the activity-level HomeViewModel, which is the class imported by simple name. The
     * fragment view model with the same simple name is reached by its full package path in
     * provideHomeFragment. The shared request handler, address selection, star-discount lookups,
     * company change, location and order repositories and two use cases are forwarded unchanged in
     * declaration order.
     */
    public static HomeViewModel provideHomeActivity(final RequestResponseHandler requestResponseHandler,
                                                    final AddressSelectionManager addressSelectionManager,
                                                    final GetStarDiscountDetailUseCase getStarDiscountDetailUseCase,
                                                    final StarDiscountRepository starDiscountRepository,
                                                    final ChangeCompanyUseCase changeCompanyUseCase,
                                                    final LocationRepository locationRepository,
                                                    final OrderRepository orderRepository,
                                                    final AccountPageGetCustomTextUseCase accountPageGetCustomTextUseCase,
                                                    final GetStatePackItemsUseCase getStatePackItemsUseCase) {
        return new HomeViewModel(requestResponseHandler, addressSelectionManager, getStarDiscountDetailUseCase, starDiscountRepository, changeCompanyUseCase, locationRepository, orderRepository, accountPageGetCustomTextUseCase, getStatePackItemsUseCase);
    }

    /**
     * This provider takes three parameters of type io.reactivex.subjects.PublishSubject and three of type
     * io.reactivex.subjects.BehaviorSubject. Swapping two of the same type still compiles, so only the
     * parameter names keep loadingSubject, errorSubject and successSubject apart, and likewise
     * cartSubject, selectedTabSubject and refreshSubject.
     */
    public static HomeViewModel2 provideHomeScreen(final OrderStateHolder orderStateHolder,
                                                        final CompanyStore companyStore,
                                                        final io.reactivex.subjects.BehaviorSubject cartSubject,
                                                        final io.reactivex.subjects.PublishSubject loadingSubject,
                                                        final io.reactivex.subjects.PublishSubject errorSubject,
                                                        final io.reactivex.subjects.PublishSubject successSubject,
                                                        final io.reactivex.subjects.BehaviorSubject selectedTabSubject,
                                                        final GetCartUseCase getCartUseCase,
                                                        final CategoryRepository categoryRepository,
                                                        final ProductRepository productRepository,
                                                        final DynamicPageRepository dynamicPageRepository,
                                                        final OrderRepository orderRepository,
                                                        final CheckoutRepository checkoutRepository,
                                                        final RefreshSettingsPackUseCase refreshSettingsPackUseCase,
                                                        final UserRepository userRepository,
                                                        final io.reactivex.subjects.BehaviorSubject refreshSubject,
                                                        final UniqueIdGenerator uniqueIdGenerator,
                                                        final GetCompanyShowCasesUseCase getCompanyShowCasesUseCase,
                                                        final GetUserGoalCampaignUseCase getUserGoalCampaignUseCase,
                                                        final RequestResponseHandler requestResponseHandler,
                                                        final AppStateRepository appStateRepository,
                                                        final AddressSelectionManager addressSelectionManager,
                                                        final DeliveryAddressRepository deliveryAddressRepository) {
        // The subject parameters are raw types with no type argument, so the compiler can't check
        // what element type each subject carries either. A subject with the wrong content type is
        // accepted here, and any mismatch shows only at runtime where its values are used. In
        // RxJava a BehaviorSubject (cartSubject, selectedTabSubject, refreshSubject) replays its
        // latest value to a new subscriber, while a PublishSubject (loading, error, success)
        // delivers only values emitted after subscription.
        return new HomeViewModel2(orderStateHolder, companyStore, cartSubject, loadingSubject, errorSubject, successSubject, selectedTabSubject, getCartUseCase, categoryRepository, productRepository, dynamicPageRepository, orderRepository, checkoutRepository, refreshSettingsPackUseCase, userRepository, refreshSubject, uniqueIdGenerator, getCompanyShowCasesUseCase, getUserGoalCampaignUseCase, requestResponseHandler, appStateRepository, addressSelectionManager, deliveryAddressRepository);
    }

    /**
     * Takes no dependencies, so each call returns an independent AdViewBannerImageViewModel made
     * by its no-argument constructor.
     */
    public static AdViewBannerImageViewModel provideAdViewBannerImage() {
        return new AdViewBannerImageViewModel();
    }

    /**
     * Builds the banner list view model, forwarding its inputs in declared order. BannerRepository
     * also goes to the search, infinite scroll and fragment home view models, and DeepLinkHandler
     * and ChangeCompanyUseCase also go to provideHomeFragment. If the caller supplies one instance
     * of each, all of those view models see the same object.
     */
    public static BannerViewModel provideBannerList(final BannerRepository bannerRepository,
                                                    final UniqueIdGenerator uniqueIdGenerator,
                                                    final DeepLinkHandler deepLinkHandler,
                                                    final ChangeCompanyUseCase changeCompanyUseCase,
                                                    final DeliveryAddressRepository deliveryAddressRepository) {
        return new BannerViewModel(bannerRepository, uniqueIdGenerator, deepLinkHandler, changeCompanyUseCase, deliveryAddressRepository);
    }

    /**
     * BannerViewModel2 is built from LocationTracker and LastLocation together with address
     * selection, the selected-address use case and the request handler, in parameter order. The
     * same location pair is also taken by the fragment HomeViewModel and by both map view models.
     */
    public static BannerViewModel2 provideBannerLocation(final LocationTracker locationTracker,
                                                                final LastLocation lastLocation,
                                                                final AddressSelectionManager addressSelectionManager,
                                                                final GetSelectedAddressUseCase getSelectedAddressUseCase,
                                                                final RequestResponseHandler requestResponseHandler) {
        return new BannerViewModel2(locationTracker, lastLocation, addressSelectionManager, getSelectedAddressUseCase, requestResponseHandler);
    }

    /**
     * The return type and constructor use the full package name because HomeViewModel as a simple
     * name already refers to the imported activity class, and Java rejects a second single-type
     * import of the same simple name. The parameter named homeDependency has type NumberFormatter
     * and goes right after buttonClickRepository. cartChangeSubject is a raw BehaviorSubject whose
     * element type the compiler can't check. If the caller passes one subject here and to
     * provideProductList, provideActiveLottery and provideActiveLotteryDetail, all of them observe
     * the same cart changes.
     */
    public static com.branotra.sm.ui.home.fragment.ui.HomeViewModel provideHomeFragment(final StoryConfigProvider storyConfigProvider,
                                                            final RequestResponseHandler requestResponseHandler,
                                                            final ChangeCartUseCase changeCartUseCase,
                                                            final GetUserUseCase getUserUseCase,
                                                            final io.reactivex.subjects.BehaviorSubject cartChangeSubject,
                                                            final GetCartUseCase getCartUseCase,
                                                            final UserRepository userRepository,
                                                            final BannerRepository bannerRepository,
                                                            final ProductRepository productRepository,
                                                            final OrderRepository orderRepository,
                                                            final DeliveryAddressRepository deliveryAddressRepository,
                                                            final ChangeCompanyUseCase changeCompanyUseCase,
                                                            final CategoryRepository categoryRepository,
                                                            final LocationTracker locationTracker,
                                                            final CompanyStore companyStore,
                                                            final LastLocation lastLocation,
                                                            final SurveyRepository surveyRepository,
                                                            final GetAddressListUseCase getAddressListUseCase,
                                                            final GetSelectedAddressUseCase getSelectedAddressUseCase,
                                                            final SetNearestLocationUseCase setNearestLocationUseCase,
                                                            final AddressSelectionManager addressSelectionManager,
                                                            final GetEtaUseCase getEtaUseCase,
                                                            final GetActiveOrdersUseCase getActiveOrdersUseCase,
                                                            final GetUnratedOrdersUseCase getUnratedOrdersUseCase,
                                                            final GetKurbanProductsUseCase getKurbanProductsUseCase,
                                                            final PreferenceStore preferenceStore,
                                                            final AgreementRepository agreementRepository,
                                                            final GetSingleUserGoalUseCase getSingleUserGoalUseCase,
                                                            final RecommendProductsUseCase recommendProductsUseCase,
                                                            final OrderStateHolder orderStateHolder,
                                                            final FavouriteRepository favouriteRepository,
                                                            final StateRepository stateRepository,
                                                            final SendBannersCountAndRankUseCase sendBannersCountAndRankUseCase,
                                                            final SendClickExternalBannerUseCase sendClickExternalBannerUseCase,
                                                            final ProductNoteUpdater productNoteUpdater,
                                                            final DynamicPageRepository dynamicPageRepository,
                                                            final UniqueIdGenerator uniqueIdGenerator,
                                                            final DeepLinkHandler deepLinkHandler,
                                                            final LocationPermissionUseCase locationPermissionUseCase,
                                                            final MapTypeStore mapTypeStore,
                                                            final GetNpsUseCase getNpsUseCase,
                                                            final SendNpsAnswerUseCase sendNpsAnswerUseCase,
                                                            final ButtonClickRepository buttonClickRepository,
                                                            final NumberFormatter homeDependency,
                                                            final FavouritePickUpStoreManager favouritePickUpStoreManager,
                                                            final CreateCheckoutUseCase createCheckoutUseCase,
                                                            final CompanyRepository companyRepository,
                                                            final ProductReminderManager productReminderManager,
                                                            final DeliveriesRepository deliveriesRepository,
                                                            final AnalyticsTracker analyticsTracker
    ) {
        // The argument list mirrors the parameter list one to one and in the same order. When a
        // dependency is added to the (fragment) HomeViewModel constructor, it must be added at the
        // matching position in both lists.
        return new com.branotra.sm.ui.home.fragment.ui.HomeViewModel(
                storyConfigProvider,
                requestResponseHandler,
                changeCartUseCase,
                getUserUseCase,
                cartChangeSubject,
                getCartUseCase,
                userRepository,
                bannerRepository,
                productRepository,
                orderRepository,
                deliveryAddressRepository,
                changeCompanyUseCase,
                categoryRepository,
                locationTracker,
                companyStore,
                lastLocation,
                surveyRepository,
                getAddressListUseCase,
                getSelectedAddressUseCase,
                setNearestLocationUseCase,
                addressSelectionManager,
                getEtaUseCase,
                getActiveOrdersUseCase,
                getUnratedOrdersUseCase,
                getKurbanProductsUseCase,
                preferenceStore,
                agreementRepository,
                getSingleUserGoalUseCase,
                recommendProductsUseCase,
                orderStateHolder,
                favouriteRepository,
                stateRepository,
                sendBannersCountAndRankUseCase,
                sendClickExternalBannerUseCase,
                productNoteUpdater,
                dynamicPageRepository,
                analyticsTracker, // the view model takes the analytics tracker here (no UniqueIdGenerator)
                deepLinkHandler,
                locationPermissionUseCase,
                mapTypeStore,
                getNpsUseCase,
                sendNpsAnswerUseCase,
                buttonClickRepository,
                homeDependency,
                favouritePickUpStoreManager,
                createCheckoutUseCase,
                companyRepository,
                productReminderManager,
                deliveriesRepository,
                analyticsTracker
        );
    }

    /**
     * Builds the inbox list view model from the inbox and campaign repositories, a
     * UniqueIdGenerator and the request handler. UniqueIdGenerator is also taken by
     * provideHomeScreen, provideBannerList and provideInboxCampaign, so one generator instance
     * from the caller can be seen by several view models.
     */
    public static InboxAllViewModel provideInboxAll(final InboxRepository inboxRepository,
                                                    final CampaignRepository campaignRepository,
                                                    final UniqueIdGenerator uniqueIdGenerator,
                                                    final RequestResponseHandler requestResponseHandler) {
        return new InboxAllViewModel(inboxRepository, campaignRepository, uniqueIdGenerator, requestResponseHandler);
    }

    /**
     * Unlike provideInboxAll, this takes no CampaignRepository and no request handler. It passes
     * only the inbox repository and the id generator, in declared order.
     */
    public static InboxCampaignsViewModel provideInboxCampaign(final InboxRepository inboxRepository,
                                                               final UniqueIdGenerator uniqueIdGenerator) {
        return new InboxCampaignsViewModel(inboxRepository, uniqueIdGenerator);
    }

    /**
     * Builds the InfiniteScrollViewModel imported from the infinitescroll package, using the
     * request handler and the banner repository. A second class with the same simple name lives in
     * infinitescroll.list and is built by provideProductList. They are different types, so a value
     * of one can never stand where the other is expected.
     */
    public static InfiniteScrollViewModel provideInfiniteScroll(final RequestResponseHandler requestResponseHandler,
                                                                final BannerRepository bannerRepository) {
        return new InfiniteScrollViewModel(requestResponseHandler, bannerRepository);
    }

    /**
     * Uses the full package name because InfiniteScrollViewModel is already imported from the
     * parent package. The list variant takes a raw BehaviorSubject for cart changes plus the
     * categorized products use case, the cart-changing use case and the favourite, product and
     * dynamic page repositories, all forwarded unchanged. Because a BehaviorSubject replays its
     * last value, any subscription to it gets the most recent cart emission at once, provided the
     * subject already holds one.
     */
    public static com.branotra.sm.ui.infinitescroll.list.InfiniteScrollViewModel provideProductList(final io.reactivex.subjects.BehaviorSubject cartChangeSubject,
                                                          final GetCategorizedProductsUseCase getCategorizedProductsUseCase,
                                                          final ChangeCartUseCase changeCartUseCase,
                                                          final FavouriteRepository favouriteRepository,
                                                          final ProductRepository productRepository,
                                                          final DynamicPageRepository dynamicPageRepository) {
        return new com.branotra.sm.ui.infinitescroll.list.InfiniteScrollViewModel(cartChangeSubject, getCategorizedProductsUseCase, changeCartUseCase, favouriteRepository, productRepository, dynamicPageRepository);
    }

    /**
     * Pairs the feedback repository with the user repository. Each call returns a new
     * ProductAdviceViewModel, so two screens don't share its state unless the caller reuses the
     * returned object.
     */
    public static ProductAdviceViewModel provideProductAdvice(final FeedbackRepository feedbackRepository,
                                                              final UserRepository userRepository) {
        return new ProductAdviceViewModel(feedbackRepository, userRepository);
    }

    /**
     * OnBoardingRepository is the only input, and the same type is also handed to
     * provideMacroOnboardingPreference. If the caller passes one repository object to both, the
     * two onboarding view models work against the same object.
     */
    public static OnboardingViewModel provideOnBoarding(final OnBoardingRepository onBoardingRepository) {
        return new OnboardingViewModel(onBoardingRepository);
    }

    /**
     * Arguments go to the constructor in the order repository, properties use case, category use
     * case, recommendation use case, tracker, matching the parameter list.
     * RecommendProductsUseCase is the same type that provideHomeFragment receives.
     * AnalyticsTracker is also taken by the lottery detail, identity verification, ticket, OTP and
     * fragment home providers.
     */
    public static MacroOnboardingPreferenceViewModel provideMacroOnboardingPreference(
            final OnBoardingRepository onBoardingRepository,
            final GetOnBoardingPropertiesUseCase getOnBoardingPropertiesUseCase,
            final GetOnBoardingCategoryUseCase getOnBoardingCategoryUseCase,
            final RecommendProductsUseCase recommendProductsUseCase, final AnalyticsTracker analyticsTracker) {
        return new MacroOnboardingPreferenceViewModel(
                onBoardingRepository,
                getOnBoardingPropertiesUseCase,
                getOnBoardingCategoryUseCase,
                recommendProductsUseCase,
                analyticsTracker);
    }

    /**
     * Takes CreateCheckoutUseCaseOldVersion, a type distinct from the CreateCheckoutUseCase passed
     * to provideHomeFragment and provideLotteryIdentityVerification. The Kurban checkout view
     * model therefore gets a different checkout use case object from those two, followed by the
     * request handler and the agreement repository.
     */
    public static KurbanCheckoutViewModel provideKurban(final CreateCheckoutUseCaseOldVersion createCheckoutUseCaseOldVersion,
                                                        final RequestResponseHandler requestResponseHandler,
                                                        final AgreementRepository agreementRepository) {
        return new KurbanCheckoutViewModel(createCheckoutUseCaseOldVersion, requestResponseHandler, agreementRepository);
    }

    /**
     * Wraps the LiveChatRepository, which no other provider in this class takes, so this is the
     * only view model built from it here.
     */
    public static LiveChatViewModel provideLiveChat(final LiveChatRepository liveChatRepository) {
        return new LiveChatViewModel(liveChatRepository);
    }

    /**
     * Builds the active lotteries list from the lottery repository, the lottery cart use case and
     * the cart change subject. LotteryChangeCartUseCase is a different type from the
     * ChangeCartUseCase given to the fragment home and product list view models. The subject,
     * however, is the same raw BehaviorSubject type, so if the caller passes one subject, lottery
     * and regular product screens share it.
     */
    public static ActiveLotteriesViewModel provideActiveLottery(final LotteryRepository lotteryRepository,
                                                                final LotteryChangeCartUseCase lotteryChangeCartUseCase,
                                                                final io.reactivex.subjects.BehaviorSubject cartChangeSubject) {
        return new ActiveLotteriesViewModel(lotteryRepository, lotteryChangeCartUseCase, cartChangeSubject);
    }

    /**
     * Takes the same inputs as provideActiveLottery plus the AnalyticsTracker. The tracker sits
     * second in both the parameter list and the constructor call, ahead of the cart use case and
     * the subject.
     */
    public static ActiveLotteryDetailViewModel provideActiveLotteryDetail(final LotteryRepository lotteryRepository, final AnalyticsTracker analyticsTracker,
                                                                          final LotteryChangeCartUseCase lotteryChangeCartUseCase,
                                                                          final io.reactivex.subjects.BehaviorSubject cartChangeSubject) {
        return new ActiveLotteryDetailViewModel(lotteryRepository, analyticsTracker, lotteryChangeCartUseCase, cartChangeSubject);
    }

    /**
     * Passes both CreateCheckoutUseCase and CreateLotteryAnonymousCheckoutSingleUseCase, side by
     * side with the user and checkout repositories and the tracker. Every argument keeps the
     * position it has in the parameter list.
     */
    public static IdentityVerificationViewModel provideLotteryIdentityVerification(final CreateCheckoutUseCase createCheckoutUseCase,
                                                                                   final CreateLotteryAnonymousCheckoutSingleUseCase createLotteryAnonymousCheckoutSingleUseCase,
                                                                                   final UserRepository userRepository,
                                                                                   final CheckoutRepository checkoutRepository,
                                                                                   final AnalyticsTracker analyticsTracker) {
        return new IdentityVerificationViewModel(createCheckoutUseCase, createLotteryAnonymousCheckoutSingleUseCase, userRepository, checkoutRepository,analyticsTracker);
    }

    /**
     * Built from LotteryRepository alone. A caller that passes one repository object to every
     * lottery provider gives this view model and the search, list, detail and ticket view models
     * the same object.
     */
    public static AgreementViewModel provideLotteryAgreement(final LotteryRepository lotteryRepository) {
        return new AgreementViewModel(lotteryRepository);
    }

    /**
     * Takes only the LotteryRepository. Together with provideLotteryAgreement, it is one of the
     * two providers whose sole input is that repository.
     */
    public static LotterySearchViewModel provideLotterySearch(final LotteryRepository lotteryRepository) {
        return new LotterySearchViewModel(lotteryRepository);
    }

    /**
     * The ticket view model gets the AnalyticsTracker in addition to the lottery repository, in
     * that order.
     */
    public static TicketViewModel provideLotteryTicket(final LotteryRepository lotteryRepository, final AnalyticsTracker analyticsTracker) {
        return new TicketViewModel(lotteryRepository, analyticsTracker);
    }

    /**
     * Returns HuaweiMapViewModel, built from the same three inputs in the same order as
     * GoogleMapViewModel in provideLocationMap. The two differ only in the class constructed, so
     * which map view model a screen gets depends on which provider the caller invokes.
     */
    public static HuaweiMapViewModel provideSelectLocation(final SelectLocationUseCase selectLocationUseCase,
                                                           final LastLocation lastLocation,
                                                           final LocationTracker locationTracker) {
        return new HuaweiMapViewModel(selectLocationUseCase, lastLocation, locationTracker);
    }

    /**
     * Builds GoogleMapViewModel with SelectLocationUseCase, LastLocation and LocationTracker.
     * LastLocation and LocationTracker are the same types given to provideBannerLocation and
     * provideHomeFragment, so one tracker object from the caller can feed the map, banner and home
     * view models together.
     */
    public static GoogleMapViewModel provideLocationMap(final SelectLocationUseCase selectLocationUseCase,
                                                        final LastLocation lastLocation,
                                                        final LocationTracker locationTracker) {
        return new GoogleMapViewModel(selectLocationUseCase, lastLocation, locationTracker);
    }

    /**
     * The parameter named repository is the AccountRepository and goes first, followed by the user
     * use case and the agreement, loyalty programs and money repositories. In provideMccOtp a
     * parameter with the same name holds a MoneyRepository instead, so the name alone doesn't say
     * which repository is meant.
     */
    public static MoneyGoldViewModel provideMccRegistration(final AccountRepository repository,
                                                            final GetUserUseCase getUserUseCase,
                                                            final AgreementRepository agreementRepository,
                                                            final LoyaltyProgramsRepository loyaltyProgramsRepository,
                                                            final MoneyRepository moneyRepository) {
        return new MoneyGoldViewModel(repository, getUserUseCase, agreementRepository, loyaltyProgramsRepository, moneyRepository);
    }

    /**
     * Builds MccOtpViewModel from the money repository, the user use case, the MasterPassManager
     * and the tracker. MasterPassManager is taken by no other provider in this class.
     */
    public static MccOtpViewModel provideMccOtp(final MoneyRepository repository,
                                                final GetUserUseCase getUserUseCase,
                                                final MasterPassManager masterPassManager,
                                                final AnalyticsTracker analyticsTracker) {
        return new MccOtpViewModel(repository, getUserUseCase, masterPassManager, analyticsTracker);
    }

    /**
     * Combines the agreement and enforcement repositories with LogoutUseCase and UserRepository.
     * LogoutUseCase appears in no other provider, so this is the only view model in the class
     * handed the logout use case.
     */
    public static MembershipAgreementViewModel provideMembershipAgreement(final AgreementRepository agreementRepository,
                                                                          final EnforcementRepository enforcementRepository,
                                                                          final LogoutUseCase logoutUseCase,
                                                                          final UserRepository userRepository) {
        return new MembershipAgreementViewModel(agreementRepository, enforcementRepository, logoutUseCase, userRepository);
    }

    /**
     * Builds the payment result view model from UserEdgeRepository and LoyaltyProgramsRepository.
     * The loyalty repository is the same type given to provideMccRegistration, so one object from
     * the caller can serve both.
     */
    public static MoneyPayResultViewModel provideMoneyPayResult(final UserEdgeRepository userEdgeRepository,
                                                                final LoyaltyProgramsRepository loyaltyProgramsRepository) {
        return new MoneyPayResultViewModel(userEdgeRepository, loyaltyProgramsRepository);
    }

    /**
     * Like provideAdViewBannerImage, this takes nothing and calls the no-argument constructor, so
     * each SurveyViewModel it returns receives no injected dependency from this method.
     */
    public static SurveyViewModel provideNewSurvey() {
        return new SurveyViewModel();
    }


}
