/*
 * Builds screen view models on demand. Each instance is fixed to one integer id, and get() maps
 * that id to one construction recipe among ids 0 through 190. Dependencies are pulled at call time
 * from four places: singletonComponent's xxxProvider fields and createXxx methods,
 * viewModelComponent's provideXxx methods, and the providers reached through
 * viewModelComponent.component; some helpers are also built inline with new. Each finished view
 * model is completed in one of two ways before it is returned: by
 * ScreenInjector.injectScreenViewViewModel, or by assigning its screenServices, userCacheHelper
 * and locationInfoCacheHelper fields directly. Ids outside the table end in an AssertionError
 * carrying the id.
 */
package app.resources;

import dagger.hilt.android.internal.Contexts;
import app.ui.misc.ScreenViewViewModel;
import format.NumberFormatter;
import dagger.internal.Provider;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CultureStore;
import com.branotra.sm.data.RequestResponseHandler;
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase;
import com.branotra.sm.data.cart.domain.ChangeCartUseCase;
import com.branotra.sm.data.checkout.domain.wallet.GetWalletBalanceDetailUseCase;
import com.branotra.sm.data.common.domain.ClickAndCollectGetCustomTextUseCase;
import com.branotra.sm.data.company.domain.GetCompanyShowCasesUseCase;
import com.branotra.sm.data.food.domain.GetAllCuisinesUseCase;
import com.branotra.sm.data.food.mapper.ChainRestaurantsMapper;
import com.branotra.sm.data.helpandsupport.HelpAndSupportItemFactoryCustomTextUseCase;
import com.branotra.sm.data.home.domain.GetSingleUserGoalUseCase;
import com.branotra.sm.data.home.domain.GetUserGoalCampaignUseCase;
import com.branotra.sm.data.home.domain.LocationPermissionUseCase;
import com.branotra.sm.data.home.mapper.SingleUserGoalMapper;
import com.branotra.sm.data.home.mapper.UserGoalMapper;
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase;
import com.branotra.sm.data.map.domain.SelectLocationUseCase;
import com.branotra.sm.data.masterpass.domain.GetCardsUseCase;
import com.branotra.sm.data.masterpass.domain.RetrieveMasterpassTokenUseCase;
import com.branotra.sm.data.new_survey.domain.usecase.GetNewSurveyUseCase;
import com.branotra.sm.data.new_survey.domain.usecase.SendNewSurveyAnswerUseCase;
import com.branotra.sm.data.new_survey.mapper.NewSurveyMapper;
import com.branotra.sm.data.nps.domain.usecase.GetNpsUseCase;
import com.branotra.sm.data.nps.domain.usecase.SendNpsAnswerUseCase;
import com.branotra.sm.data.ordernotes.OrderNotesLocalDataSource;
import com.branotra.sm.data.repository.BannerRepository;
import com.branotra.sm.data.repository.DeviceRepository;
import com.branotra.sm.data.repository.DynamicPageRepository;
import com.branotra.sm.data.repository.FavoriteDynamicPageRepository;
import com.branotra.sm.data.repository.GuideRepository;
import com.branotra.sm.data.repository.LiveChatRepository;
import com.branotra.sm.data.repository.NewSurveyRepository;
import com.branotra.sm.data.repository.NpsRepository;
import com.branotra.sm.data.repository.PickUpStoreRepository;
import com.branotra.sm.data.repository.RecommendProductsRepository;
import com.branotra.sm.data.repository.StarDiscountRepository;
import com.branotra.sm.data.repository.SurveyRepository;
import com.branotra.sm.data.repository.GartaRoRepository;
import com.branotra.sm.data.splash.InitializeAppUseCase;
import com.branotra.sm.data.stardiscount.domain.GetStarDiscountDetailUseCase;
import com.branotra.sm.data.student.domain.GetStudentUserGoalUseCase;
import com.branotra.sm.data.user.domain.GetUserPhoneNumberUseCase;
import com.branotra.sm.ui.account.addresses.AddressEditViewModel;
import com.branotra.sm.ui.account.addresses.AddressFormViewModel;
import com.branotra.sm.ui.account.AccountViewModel;
import com.branotra.sm.ui.account.AccountViewModelFactory;
import com.branotra.sm.ui.account.settings.accountDelete.AccountDeleteViewModel;
import com.branotra.sm.ui.campaigns.coupon.CouponViewModel;
import com.branotra.sm.ui.campaigns.CampaignViewModelFactory;
import com.branotra.sm.ui.campaigns.PickupStoreViewModel2;
import com.branotra.sm.ui.campaigns.CampaignsTabsState;
import com.branotra.sm.ui.checkout.payment.changepaymenttype.ChangePaymentTypeViewModel;
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentViewModel;
import com.branotra.sm.ui.checkout.payment.wallet.MasterPassTokenViewModel;
import com.branotra.sm.ui.checkout.success.CheckoutSuccessViewModel;
import com.branotra.sm.ui.cms.CmsViewModel;
import com.branotra.sm.ui.cms.search.ViewModelFactories;
import com.branotra.sm.ui.food.cart.FoodCartViewModel;
import com.branotra.sm.ui.food.FoodAddToCartViewModel;
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailViewModel;
import com.branotra.sm.ui.food.FoodViewModel;
import com.branotra.sm.ui.food.FoodStabilityMarker;
import com.branotra.sm.ui.foodsearch.FoodSearchModule;
import com.branotra.sm.ui.home.activity.HomeViewModel;
import com.branotra.sm.ui.home.activity.HomeViewModel2;
import com.branotra.sm.ui.home.fragment.banners.AdViewBannerImageViewModel;
import com.branotra.sm.ui.home.fragment.banners.BannerViewModel;
import com.branotra.sm.ui.home.fragment.banners.BannerViewModel2;
import com.branotra.sm.ui.introduction.onboarding.prefference.MacroOnboardingPreferenceViewModel;
import com.branotra.sm.ui.mccregistration.MoneyGoldViewModel;
import com.branotra.sm.ui.notificationpermission.FragmentProvidersModule;
import com.branotra.sm.ui.otp.RegisterOtpViewModel;
import com.branotra.sm.ui.pickupstore.PickupStoreViewModel;
import com.branotra.sm.ui.pickupstore.map.PickupStoreMapViewModel;
import com.branotra.sm.ui.pickupstore.map.PickupStoreGoogleMapViewModel;
import com.branotra.sm.ui.productlist.ProductListViewModel;
import com.branotra.sm.ui.serviceselection.ServiceSelectionFactory;
import com.branotra.sm.ui.serviceselection.ServiceSelectionViewModel;

/**
 * Implements Dagger's internal Provider with one class for many view model kinds, so the id chosen
 * at construction decides what get() builds. get() returns Object, so a caller must cast the
 * result to the type that belongs to its id. A mismatched cast fails with ClassCastException at
 * the caller, not inside this class.
 */
public final class SwitchingProvider implements Provider {

    /**
     * Main source of dependencies. Branches call get() on its xxxProvider fields, call factory
     * methods on it such as createCheckoutRepository(), createLocationManager() and
     * createStateRepository(), and pass it to AppDependencies.unwrap() to reach
     * applicationContext. It is only read, never replaced.
     */
    public final AppDependencies singletonComponent;
    /**
     * Second dependency source and the partner in every finishing step. Branches call its
     * provideXxx() methods, and reach further providers through its component field. Only ids 147
     * and 179 read its savedStateHandle. It is the first argument to each
     * ScreenInjector.injectScreenViewViewModel call, and it supplies screenServices in the
     * direct-assignment branches.
     */
    public final ScreenInjector viewModelComponent;
    /**
     * Selects the single recipe this instance runs. It is final, so repeated get() calls always
     * take the same branch. Ids 0 through 190 have branches; see get() for how other values fail.
     */
    public final int providerId;

    /**
     * Stores its three arguments without checks. An out-of-range id or a null component is
     * accepted here and only fails later, when get() runs the branch: an AssertionError for an
     * unknown id, or a NullPointerException once a null component is dereferenced.
     */
    public SwitchingProvider(AppDependencies singletonComponent, ScreenInjector viewModelComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.providerId = providerId;
    }

    /**
     * Uses integer division to split the id into a hundreds band: band 0 goes to createInstance(),
     * band 1 to the inner switch, and any other band to the outer default. Java division truncates
     * toward zero, so 164 gives 1, 57 gives 0, 205 gives 2, -3 gives 0 and -120 gives -1. Nothing
     * is cached: each call runs its branch again and fetches every dependency afresh.
     */
    @Override
    public final Object get() {
        // Ids 0-99 are built in createInstance(), ids 100-190 here.
        switch (providerId / 100) {
            // Band 0 also catches ids -1 to -99, because they too divide to 0; createInstance()'s
            // own default rejects them. The ScreenViewViewModel it returns widens to Object here.
            case 0:
                return createInstance();
            // Band 1 spans 100 to 199, but only 100 to 190 have branches, so ids 191 to 199 reach
            // the inner default. Every inner branch either returns or throws, so control never
            // falls from this case into the outer default.
            case 1:
                switch (providerId) {
                    // Lottery ticket view model from FoodSearchModule.provideLotteryTicket, fed
                    // the lottery repository and the analytics tracker. Like every id from 100 to
                    // 163, it is then handed to ScreenInjector.injectScreenViewViewModel before it
                    // is returned.
                    case 100: {
                        com.branotra.sm.ui.lottery.ticket.TicketViewModel viewModel = FoodSearchModule
                                .provideLotteryTicket(singletonComponent.lotteryRepositoryProvider.get(), singletonComponent.analyticsTrackerProvider.get());
                        // The static injection step receives the component together with the new
                        // view model. Because the call sits before return, the caller only ever
                        // receives the object after this step has run.
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    // Onboarding preference view model. Its first three inputs (onboarding
                    // repository, save-preferences use case, get-preferences use case) come from
                    // viewModelComponent provide methods; the last two come from
                    // singletonComponent. Arguments evaluate left to right, so the three provide
                    // calls run before the two provider get() calls.
                    case 101: {
                        MacroOnboardingPreferenceViewModel viewModel = FoodSearchModule
                                .provideMacroOnboardingPreference(viewModelComponent.provideOnboardingRepository(),
                                        viewModelComponent.provideSavePreferencesUseCase(), viewModelComponent.provideGetPreferencesUseCase(),
                                        singletonComponent.recommendProductsUseCaseProvider.get(), singletonComponent.analyticsTrackerProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    // Plain onboarding view model that needs only provideOnboardingRepository(),
                    // the same method id 101 calls. Each id makes its own call.
                    case 102: {
                        com.branotra.sm.ui.introduction.onboarding.OnboardingViewModel viewModel = FoodSearchModule
                                .provideOnBoarding(viewModelComponent.provideOnboardingRepository());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 103: {
                        // Registration OTP view model built by FoodSearchModule from four
                        // singletonComponent providers, including the money repository and the
                        // get-user use case. The tracker is passed last.
                        com.branotra.sm.ui.mccregistration.mccOtp.MccOtpViewModel viewModel = FoodSearchModule
                                .provideMccOtp(singletonComponent.moneyRepositoryProvider.get(), singletonComponent.getUserUseCaseProvider.get(),
                                        singletonComponent.masterPassManagerProvider.get(), singletonComponent.analyticsTrackerProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 104: {
                        // The result is typed MoneyGoldViewModel although the factory is named
                        // provideMccRegistration. It combines the get-user use case with the
                        // account, agreement, loyalty-programs and money repositories, all taken
                        // from singletonComponent.
                        MoneyGoldViewModel viewModel = FoodSearchModule
                                .provideMccRegistration(singletonComponent.accountRepositoryProvider.get(), singletonComponent.getUserUseCaseProvider.get(),
                                        singletonComponent.agreementRepositoryProvider.get(), singletonComponent.loyaltyProgramsRepositoryProvider.get(),
                                        singletonComponent.moneyRepositoryProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 105: {
                        // Membership agreement view model. It takes the logout use case alongside
                        // the agreement, enforcement and user repositories, all from
                        // singletonComponent.
                        com.branotra.sm.ui.membershipagreement.MembershipAgreementViewModel viewModel = FoodSearchModule
                                .provideMembershipAgreement(singletonComponent.agreementRepositoryProvider.get(), singletonComponent.enforcementRepositoryProvider.get(),
                                        singletonComponent.logoutUseCaseProvider.get(), singletonComponent.userRepositoryProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 106: {
                        // Pay-result view model built from only the user-edge and loyalty-programs
                        // repositories.
                        com.branotra.sm.ui.moneypay.result.MoneyPayResultViewModel viewModel = FoodSearchModule
                                .provideMoneyPayResult(singletonComponent.userEdgeRepositoryProvider.get(), singletonComponent.loyaltyProgramsRepositoryProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 107: {
                        // Wallet profile view model, built by AccountViewModelFactory rather than
                        // FoodSearchModule, from the single get-wallet-profile use case.
                        com.branotra.sm.ui.account.moneywallet.MoneyWalletProfileViewModel viewModel = AccountViewModelFactory
                                .provideMoneyWallet(singletonComponent.getWalletProfileUseCaseProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 108: {
                        // FoodSearchModule.provideNewSurvey() takes no arguments, so this branch
                        // does not touch singletonComponent; the injection step is its only
                        // dependency work. Id 177 builds a different SurveyViewModel class, one
                        // that takes a SurveyRepository.
                        com.branotra.sm.ui.new_survey.SurveyViewModel viewModel = FoodSearchModule.provideNewSurvey();
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 109: {
                        // Permissions settings view model. Its three inputs are the user-edge
                        // repository, the account repository and preferenceStoreProvider's store.
                        com.branotra.sm.ui.account.settings.permissions.PermissionsViewModel viewModel = AccountViewModelFactory
                                .providePermissions(singletonComponent.userEdgeRepositoryProvider.get(), singletonComponent.accountRepositoryProvider.get(),
                                        singletonComponent.preferenceStoreProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    // singletonComponent.analyticsManagerProvider is read only in this branch. Ids
                    // 72 and 79 read the field of the same name through
                    // viewModelComponent.component, for SendNpsAnswerUseCase.
                    case 110: {
                        // NpsViewModel receives only the analytics manager from singletonComponent.
                        com.branotra.sm.ui.nps.NpsViewModel viewModel = FragmentProvidersModule
                                .newNpsViewModel(singletonComponent.analyticsManagerProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 111: {
                        // Checkout-payment OTP view model of type OtpViewModel2. Two
                        // singletonComponent providers come first; the single viewModelComponent
                        // provide call is evaluated last.
                        com.branotra.sm.ui.checkout.payment.otp.OtpViewModel2 viewModel = CampaignViewModelFactory
                                .createOtpViewModel(singletonComponent.accountRepositoryProvider.get(), singletonComponent.masterPassManagerProvider.get(),
                                        viewModelComponent.provideMasterPassRepository());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 112: {
                        // Order capacity view model. createDeliveriesRepository() is a
                        // singletonComponent method, not a provider field, and ids 51 and 79 call
                        // it too. Whether each call returns a new repository is up to that method.
                        com.branotra.sm.ui.ordercapacity.OrderCapacityViewModel viewModel = FragmentProvidersModule
                                .newOrderCapacityViewModel(singletonComponent.createDeliveriesRepository(), singletonComponent.deliveryRecipientHolderProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 113: {
                        // Order-detail contact form fed only by
                        // viewModelComponent.provideFeedbackRepository(). Ids 53, 127 and 135 call
                        // the same method, each separately.
                        com.branotra.sm.ui.orderdetail.orderDetailContactForm.OrderDetailContactFormViewModel viewModel = FragmentProvidersModule
                                .newOrderDetailContactFormViewModel(viewModelComponent.provideFeedbackRepository());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 114: {
                        // Order detail view model with ten inputs. Three are built inline with new
                        // on every call: a CultureStore, an OrderNotesLocalDataSource over the app
                        // database from viewModelComponent.component, and a
                        // HelpAndSupportItemFactoryCustomTextUseCase over the custom-texts
                        // repository. So every get() produces new instances of these three,
                        // whatever the providers return for the other inputs.
                        com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailViewModel viewModel = FragmentProvidersModule
                                .newOrderDetailViewModel(singletonComponent.orderRepositoryProvider.get(), singletonComponent.companyStoreProvider.get(),
                                        singletonComponent.requestResponseHandlerProvider.get(), singletonComponent.selectLocationPreferenceUseCaseProvider.get(),
                                        new CultureStore(), new OrderNotesLocalDataSource(viewModelComponent.component.appDatabaseProvider.get()),
                                        singletonComponent.orderStateHolderProvider.get(), singletonComponent.supportItemsBuilderProvider.get(),
                                        new HelpAndSupportItemFactoryCustomTextUseCase(viewModelComponent.component.customTextsRepositoryProvider.get()),
                                        viewModelComponent.provideOrderDetailCustomTextUseCase());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 115: {
                        // Account order list that needs only the order repository. Ids 117, 151
                        // and 180 also depend on that repository alone.
                        com.branotra.sm.ui.account.orders.list.OrderListViewModel viewModel = AccountViewModelFactory
                                .provideOrders(singletonComponent.orderRepositoryProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 116: {
                        // Order note view model. Its only input is a fresh
                        // OrderNotesLocalDataSource around appDatabaseProvider's database, the
                        // same construction ids 36 and 114 use. Each of those branches creates its
                        // own data source object.
                        com.branotra.sm.ui.checkout.payment.ordernote.OrderNoteViewModel viewModel = CampaignViewModelFactory
                                .createOrderNoteViewModel(new OrderNotesLocalDataSource(viewModelComponent.component.appDatabaseProvider.get()));
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 117: {
                        // Order tracking view model, fed only by the order repository.
                        com.branotra.sm.ui.orderdetail.ordertrack.OrderTrackViewModel viewModel = FragmentProvidersModule
                                .newOrderTrackViewModel(singletonComponent.orderRepositoryProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 118: {
                        // Payment choice view model with eleven arguments. The Context from
                        // AppDependencies.unwrap(...).applicationContext goes through Hilt's
                        // Contexts.getApplication, which yields the Application. Two use cases are
                        // assembled inline over
                        // viewModelComponent.component.createCheckoutRepository(), while
                        // singletonComponent.createCheckoutRepository() feeds a separate argument.
                        // Some viewModelComponent provide methods appear more than once in this
                        // list; each appearance is a separate call.
                        com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceViewModel viewModel = CampaignViewModelFactory
                                .createPaymentChoiceViewModel(Contexts.getApplication(AppDependencies.unwrap(singletonComponent).applicationContext),
                                        viewModelComponent.providePaymentBinder(), singletonComponent.getUserUseCaseProvider.get(),
                                        viewModelComponent.provideLinkCardUseCase(), viewModelComponent.provideDeleteMasterPassCardUseCase(),
                                        viewModelComponent.provideAddCardToMasterPassUseCase(), singletonComponent.createCheckoutRepository(),
                                        new RetrieveMasterpassTokenUseCase(viewModelComponent.component.createCheckoutRepository(),
                                                viewModelComponent.provideMasterPassAuthenticator()),
                                        viewModelComponent.provideMasterPassRepository(),
                                        new GetCardsUseCase(viewModelComponent.component.createCheckoutRepository(),
                                                viewModelComponent.provideMasterPassRepository(), viewModelComponent.provideMasterPassAuthenticator()),
                                        singletonComponent.companyStoreProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 119: {
                        // newPermissionComposableSingletons() takes no inputs, yet its result
                        // still passes through the injection step like every other id in this
                        // band.
                        com.branotra.sm.ui.notificationpermission.PermissionComposableSingletons viewModel = FragmentProvidersModule
                                .newPermissionComposableSingletons();
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 120: {
                        // Personal details settings view model, built from the get-user use case,
                        // the account repository and the tracker.
                        com.branotra.sm.ui.account.settings.personal.PersonalDetailsViewModel viewModel = AccountViewModelFactory
                                .providePersonalSettings(singletonComponent.getUserUseCaseProvider.get(), singletonComponent.accountRepositoryProvider.get(),
                                        singletonComponent.analyticsTrackerProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 121: {
                        // Nine dependencies are fetched into locals first. companyStoreProvider
                        // and changeCompanyUseCaseProvider are then read inline while the
                        // arguments are evaluated, so all eleven are resolved before
                        // newPickupStoreGoogleMapViewModel runs. createLocationManager() is a
                        // singletonComponent method; ids 20, 73, 79, 80, 122, 124, 125 and 169
                        // call it too.
                        com.branotra.sm.location.LastLocation locationSettings = singletonComponent.lastLocationProvider.get();
                        PickUpStoreRepository pickUpStoreRepository = singletonComponent.pickUpStoreRepositoryProvider.get();
                        SelectLocationPreferenceUseCase selectLocationPreferenceUseCase = singletonComponent.selectLocationPreferenceUseCaseProvider.get();
                        GetSelectedAddressUseCase getSelectedAddressUseCase = singletonComponent.getSelectedAddressUseCaseProvider.get();
                        RequestResponseHandler requestResponseHandler = singletonComponent.requestResponseHandlerProvider.get();
                        AnalyticsTracker analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
                        com.branotra.sm.location.LocationTracker locationHelper = singletonComponent.createLocationManager();
                        com.branotra.sm.manager.FavouritePickUpStoreManager favouritePickUpStoreManager = singletonComponent.favouritePickUpStoreManagerProvider.get();
                        app.address.AddressSelectionManager userSession = singletonComponent.deliveryRecipientHolderProvider.get();
                        PickupStoreGoogleMapViewModel viewModel = FragmentProvidersModule
                                .newPickupStoreGoogleMapViewModel(analyticsTracker, singletonComponent.companyStoreProvider.get(),
                                        requestResponseHandler, getSelectedAddressUseCase, singletonComponent.changeCompanyUseCaseProvider.get(),
                                        selectLocationPreferenceUseCase, pickUpStoreRepository, locationHelper, locationSettings,
                                        favouritePickUpStoreManager, userSession);
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 122: {
                        // Passes the same eleven arguments, in the same order as id 121, to
                        // newPickupStoreMapViewModel instead. Only the order of the local fetches
                        // differs: here createLocationManager() is called second, where id 121
                        // calls it seventh.
                        com.branotra.sm.location.LastLocation locationSettings = singletonComponent.lastLocationProvider.get();
                        com.branotra.sm.location.LocationTracker locationHelper = singletonComponent.createLocationManager();
                        PickUpStoreRepository pickUpStoreRepository = singletonComponent.pickUpStoreRepositoryProvider.get();
                        SelectLocationPreferenceUseCase selectLocationPreferenceUseCase = singletonComponent.selectLocationPreferenceUseCaseProvider.get();
                        GetSelectedAddressUseCase getSelectedAddressUseCase = singletonComponent.getSelectedAddressUseCaseProvider.get();
                        RequestResponseHandler requestResponseHandler = singletonComponent.requestResponseHandlerProvider.get();
                        AnalyticsTracker analyticsTracker = singletonComponent.analyticsTrackerProvider.get();
                        com.branotra.sm.manager.FavouritePickUpStoreManager favouritePickUpStoreManager = singletonComponent.favouritePickUpStoreManagerProvider.get();
                        app.address.AddressSelectionManager userSession = singletonComponent.deliveryRecipientHolderProvider.get();
                        PickupStoreMapViewModel viewModel = FragmentProvidersModule
                                .newPickupStoreMapViewModel(analyticsTracker, singletonComponent.companyStoreProvider.get(),
                                        requestResponseHandler, getSelectedAddressUseCase, singletonComponent.changeCompanyUseCaseProvider.get(),
                                        selectLocationPreferenceUseCase, pickUpStoreRepository, locationHelper, locationSettings,
                                        favouritePickUpStoreManager, userSession);
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 123: {
                        // PickupStoreViewModel2 receives the raw applicationContext from
                        // AppDependencies.unwrap as is. Ids 35, 36 and 118 instead convert the
                        // context with Contexts.getApplication.
                        PickupStoreViewModel2 viewModel = CampaignViewModelFactory
                                .createPickUpStoreViewModel(singletonComponent.pickUpStoreRepositoryProvider.get(),
                                        AppDependencies.unwrap(singletonComponent).applicationContext);
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 124: {
                        // Pickup store search view model that needs only a location manager from
                        // createLocationManager().
                        com.branotra.sm.ui.pickupstore.search.PickupStoreSearchViewModel viewModel = FragmentProvidersModule
                                .newPickupStoreSearchViewModel(singletonComponent.createLocationManager());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 125: {
                        // PickupStoreViewModel from the pickupstore package, a different class
                        // from id 123's PickupStoreViewModel2. It takes the banner repository, a
                        // location manager, the change-company use case and the pickup store
                        // repository.
                        PickupStoreViewModel viewModel = FragmentProvidersModule
                                .newPickupStoreViewModel(singletonComponent.bannerRepositoryProvider.get(), singletonComponent.createLocationManager(),
                                        singletonComponent.changeCompanyUseCaseProvider.get(), singletonComponent.pickUpStoreRepositoryProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 126: {
                        // Points credits view model built over the money repository.
                        com.branotra.sm.ui.account.credits.points.PointsViewModel viewModel = AccountViewModelFactory
                                .providePointsCredits(singletonComponent.moneyRepositoryProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 127: {
                        // Product advice list. The feedback repository comes from
                        // viewModelComponent and the user repository from singletonComponent.
                        com.branotra.sm.ui.infinitescroll.list.productadvice.ProductAdviceViewModel viewModel = FoodSearchModule
                                .provideProductAdvice(viewModelComponent.provideFeedbackRepository(), singletonComponent.userRepositoryProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 128: {
                        // Product detail view model with nineteen arguments: mostly
                        // singletonComponent providers, plus five viewModelComponent provide calls
                        // and one inline ClickAndCollectGetCustomTextUseCase over the custom-texts
                        // repository. If any provider or provide call throws, the whole
                        // construction is abandoned with that exception.
                        com.branotra.sm.ui.productdetail.ProductDetailViewModel viewModel = FragmentProvidersModule
                                .newProductDetailViewModel(singletonComponent.productRepositoryProvider.get(),
                                        singletonComponent.requestResponseHandlerProvider.get(), singletonComponent.cartSubjectProvider.get(),
                                        singletonComponent.changeCartUseCaseProvider.get(), singletonComponent.productQuantitySubjectProvider.get(),
                                        singletonComponent.analyticsTrackerProvider.get(), viewModelComponent.provideCategoryRepository(),
                                        singletonComponent.recommendationsRepositoryProvider.get(), singletonComponent.productNoteUpdaterProvider.get(),
                                        singletonComponent.productDetailOptionUseCaseProvider.get(),
                                        new ClickAndCollectGetCustomTextUseCase(viewModelComponent.component.customTextsRepositoryProvider.get()),
                                        singletonComponent.uniqueIdGeneratorProvider.get(), singletonComponent.favouriteRepositoryProvider.get(),
                                        viewModelComponent.provideSendBannersCountAndRankUseCase(),
                                        viewModelComponent.provideSendClickExternalBannerUseCase(), singletonComponent.deepLinkDispatcherProvider.get(),
                                        viewModelComponent.provideDynamicPageRepository(), singletonComponent.createCheckoutUseCaseProvider.get(),
                                        viewModelComponent.provideFavoriteDynamicPageRepository());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 129: {
                        // Product list view model with eighteen arguments, starting with the raw
                        // applicationContext. It shares with id 128 the two banner-tracking
                        // provide calls, the inline ClickAndCollectGetCustomTextUseCase and both
                        // dynamic-page repositories. It adds the banner repository and the object
                        // from storyConfigProviderProvider.
                        ProductListViewModel viewModel = FragmentProvidersModule
                                .newProductListViewModel(AppDependencies.unwrap(singletonComponent).applicationContext,
                                        singletonComponent.companyStoreProvider.get(), singletonComponent.cartSubjectProvider.get(),
                                        singletonComponent.changeCartUseCaseProvider.get(), singletonComponent.productRepositoryProvider.get(),
                                        singletonComponent.bannerRepositoryProvider.get(), singletonComponent.analyticsTrackerProvider.get(),
                                        singletonComponent.uniqueIdGeneratorProvider.get(), viewModelComponent.provideSendBannersCountAndRankUseCase(),
                                        viewModelComponent.provideSendClickExternalBannerUseCase(),
                                        new ClickAndCollectGetCustomTextUseCase(viewModelComponent.component.customTextsRepositoryProvider.get()),
                                        singletonComponent.productNoteUpdaterProvider.get(), singletonComponent.requestResponseHandlerProvider.get(),
                                        singletonComponent.deepLinkDispatcherProvider.get(), singletonComponent.storyConfigProviderProvider.get(),
                                        viewModelComponent.provideDynamicPageRepository(), singletonComponent.createCheckoutUseCaseProvider.get(),
                                        viewModelComponent.provideFavoriteDynamicPageRepository());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 130: {
                        // Product note editing view model. productNoteUpdaterProvider, its only
                        // input, is also read by ids 40, 41, 79, 128, 129 and 187.
                        com.branotra.sm.ui.cart.productnote.ProductNoteViewModel viewModel = CampaignViewModelFactory
                                .createProductNoteViewModel(singletonComponent.productNoteUpdaterProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 131: {
                        // AR view model built from the button-click service and the unique id
                        // generator.
                        com.branotra.sm.ui.pulpo_ar.PulpoARViewModel viewModel = FragmentProvidersModule
                                .newPulpoARViewModel(singletonComponent.buttonClickServiceProvider.get(), singletonComponent.uniqueIdGeneratorProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 132: {
                        com.branotra.sm.ui.pulpo_ar.PulpoARViewModel2 viewModel = FragmentProvidersModule
                                .newPulpoARViewModel2(viewModelComponent.providePulpoArRepository(),
                                        singletonComponent.buttonClickServiceProvider.get(), singletonComponent.uniqueIdGeneratorProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 133: {
                        // Restaurant-list quick filter reading the
                        // all-cuisines-and-payment-methods manager. Ids 71, 72, 147 and 149 read
                        // the same singletonComponent field.
                        com.branotra.sm.ui.food.restaurantlist.quickfilter.QuickFilterViewModel viewModel = ViewModelFactories
                                .createQuickFilter(singletonComponent.allCuisinesAndPaymentMethodsManagerProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 134: {
                        // Food order rating view model from the order and food repositories. Id
                        // 135 builds a different class, RateOrderViewModel.
                        com.branotra.sm.ui.food.orders.orderrate.RateFoodOrderViewModel viewModel = ViewModelFactories
                                .createOrderRate(singletonComponent.orderRepositoryProvider.get(), singletonComponent.foodRepositoryProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 135: {
                        // RateOrderViewModel. The tracker is evaluated first, then
                        // viewModelComponent.provideFeedbackRepository(), then the order
                        // repository, company store and unique id generator.
                        com.branotra.sm.ui.rateorder.RateOrderViewModel viewModel = FragmentProvidersModule
                                .newRateOrderViewModel(singletonComponent.analyticsTrackerProvider.get(), viewModelComponent.provideFeedbackRepository(),
                                        singletonComponent.orderRepositoryProvider.get(), singletonComponent.companyStoreProvider.get(),
                                        singletonComponent.uniqueIdGeneratorProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 136: {
                        // Recommendation cart view model that needs only the change-cart use case
                        // and the cart subject.
                        com.branotra.sm.ui.recommendationcart.RecommendationCartViewModel viewModel = FragmentProvidersModule
                                .newRecommendationCartViewModel(singletonComponent.changeCartUseCaseProvider.get(), singletonComponent.cartSubjectProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 137: {
                        // Concept-cart variant. It wraps productServiceProvider's service in a new
                        // RecommendProductsRepository on every call, instead of receiving a
                        // repository from a provider.
                        com.branotra.sm.ui.recommendationconceptcart.RecommendationConceptCartViewModel viewModel = FragmentProvidersModule
                                .newRecommendationConceptCartViewModel(new RecommendProductsRepository(singletonComponent.productServiceProvider.get()),
                                        singletonComponent.cartSubjectProvider.get(), singletonComponent.customTextsRepositoryProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 138: {
                        // Account referral stats built from the user repository alone. Id 69's
                        // food referral stats view model also takes the account-page custom-text
                        // use case.
                        com.branotra.sm.ui.account.referral.statsscreen.ReferralStatsViewModel viewModel = AccountViewModelFactory
                                .provideReferralStats(singletonComponent.userRepositoryProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 139: {
                        // Account referral view model. Id 70 builds the food referral view model
                        // from the same four kinds of input, in the same order.
                        com.branotra.sm.ui.account.referral.ReferralViewModel viewModel = AccountViewModelFactory
                                .provideReferral(singletonComponent.userRepositoryProvider.get(), singletonComponent.userEdgeRepositoryProvider.get(),
                                        singletonComponent.uniqueIdGeneratorProvider.get(), viewModelComponent.provideAccountPageGetCustomTextUseCase());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 140: {
                        // Refund wallet settings view model. The account repository and the pay
                        // access-token use case come from singletonComponent; the check-wallet and
                        // activate-wallet use cases come from viewModelComponent, the same two
                        // provide calls ids 35 and 36 make.
                        com.branotra.sm.ui.account.settings.refund.RefundWalletViewModel viewModel = AccountViewModelFactory
                                .provideRefund(singletonComponent.accountRepositoryProvider.get(), singletonComponent.getMoneyPayAccessTokenUseCaseProvider.get(),
                                        viewModelComponent.provideCheckUserWalletUseCase(), viewModelComponent.provideActivateUserWalletUseCase());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 141: {
                        // The result is typed AddressEditViewModel although the factory is named
                        // provideAddressList. It takes the location and invoice address
                        // repositories, the get-user use case and the request/response handler.
                        AddressEditViewModel viewModel = AccountViewModelFactory
                                .provideAddressList(singletonComponent.locationRepositoryProvider.get(), singletonComponent.invoiceAddressRepositoryProvider.get(),
                                        singletonComponent.getUserUseCaseProvider.get(), singletonComponent.requestResponseHandlerProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 142: {
                        // Registration OTP step built from the register use case, the
                        // authentication repository, the delivery recipient holder and the
                        // delivery address repository.
                        RegisterOtpViewModel viewModel = FragmentProvidersModule
                                .newRegisterOtpViewModel(singletonComponent.registerUseCaseProvider.get(), singletonComponent.authenticationRepositoryProvider.get(),
                                        singletonComponent.deliveryRecipientHolderProvider.get(), singletonComponent.deliveryAddressRepositoryProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 143: {
                        // Registration form view model built from the agreement, user and
                        // authentication repositories.
                        com.branotra.sm.ui.register.RegisterViewModel viewModel = FragmentProvidersModule
                                .newRegisterViewModel(singletonComponent.agreementRepositoryProvider.get(), singletonComponent.userRepositoryProvider.get(),
                                        singletonComponent.authenticationRepositoryProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 144: {
                        // ResetPhoneNumberViewModel from the otp package. Id 145 builds a
                        // different class with the same simple name, from the resetphonenumber
                        // package.
                        com.branotra.sm.ui.otp.ResetPhoneNumberViewModel viewModel = FragmentProvidersModule
                                .newResetPhoneNumberOtpViewModel(singletonComponent.resetPhoneNumberUseCaseProvider.get(),
                                        singletonComponent.userEdgeRepositoryProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 145: {
                        // Phone number reset view model built over the user-edge repository alone.
                        com.branotra.sm.ui.resetphonenumber.ResetPhoneNumberViewModel viewModel = FragmentProvidersModule
                                .newResetPhoneNumberViewModel(singletonComponent.userEdgeRepositoryProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 146: {
                        // Restaurant detail view model with six inputs, one of them a new
                        // UserGoalMapper made on each call. Ids 48, 72, 78, 79 and 175 also create
                        // their own UserGoalMapper.
                        RestaurantDetailViewModel viewModel = ViewModelFactories
                                .createRestaurantDetail(singletonComponent.foodRepositoryProvider.get(),
                                        singletonComponent.getStarDiscountStoreProgressUseCaseProvider.get(), singletonComponent.lastLocationProvider.get(),
                                        singletonComponent.userRepositoryProvider.get(), new UserGoalMapper(), singletonComponent.foodCartSubjectProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 147: {
                        // Restaurant filter view model. Together with id 179 it is one of only two
                        // branches that pass viewModelComponent.savedStateHandle.
                        com.branotra.sm.ui.foodfilterrestaurants.FoodFilterRestaurantsViewModel viewModel = ViewModelFactories
                                .createFoodFilterRestaurants(viewModelComponent.savedStateHandle, singletonComponent.foodRepositoryProvider.get(),
                                        singletonComponent.allCuisinesAndPaymentMethodsManagerProvider.get(), singletonComponent.uniqueIdGeneratorProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 148: {
                        // Restaurant info view model over the food repository only. Id 150's
                        // reviews view model has the same single input.
                        com.branotra.sm.ui.food.restaurantinfo.RestaurantInfoViewModel viewModel = ViewModelFactories
                                .createRestaurantInfo(singletonComponent.foodRepositoryProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 149: {
                        // Restaurant list view model. The food and banner repositories come first,
                        // then two viewModelComponent use cases placed around the search area
                        // state, then the cuisines manager and the tracker.
                        com.branotra.sm.ui.food.restaurantlist.RestaurantListViewModel viewModel = ViewModelFactories
                                .createRestaurantList(singletonComponent.foodRepositoryProvider.get(), singletonComponent.bannerRepositoryProvider.get(),
                                        viewModelComponent.provideFavoriteRestaurantUseCase(), singletonComponent.searchAreaStateProvider.get(),
                                        viewModelComponent.provideSendSponsorImpressionUseCase(),
                                        singletonComponent.allCuisinesAndPaymentMethodsManagerProvider.get(), singletonComponent.analyticsTrackerProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 150: {
                        com.branotra.sm.ui.food.restaurantdetail.reviews.RestaurantReviewsViewModel viewModel = ViewModelFactories
                                .createRestaurantReviews(singletonComponent.foodRepositoryProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 151: {
                        // Return shipment view model over the order repository.
                        com.branotra.sm.ui.orderdetail.returnshipment.ReturnShipmentViewModel viewModel = FragmentProvidersModule
                                .newReturnShipmentViewModel(singletonComponent.orderRepositoryProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 152: {
                        // Return shipment UI state made with no inputs. It still goes through the
                        // injection step, so its type must be accepted by
                        // ScreenInjector.injectScreenViewViewModel's parameter.
                        com.branotra.sm.ui.orderdetail.returnshipment.ReturnShipmentUiState viewModel = FragmentProvidersModule
                                .newReturnShipmentUiState();
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 153: {
                        // Save region view model built from the request/response handler, the
                        // location repository, the select-location preference use case, the
                        // preference store and the tracker.
                        com.branotra.sm.ui.saveRegion.SaveRegionViewModel viewModel = FragmentProvidersModule
                                .newSaveRegionViewModel(singletonComponent.requestResponseHandlerProvider.get(), singletonComponent.locationRepositoryProvider.get(),
                                        singletonComponent.selectLocationPreferenceUseCaseProvider.get(), singletonComponent.preferenceStoreProvider.get(),
                                        singletonComponent.analyticsTrackerProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 154: {
                        // Lottery search over the lottery repository, which ids 6, 7, 14, 99, 100
                        // and 189 also read.
                        com.branotra.sm.ui.lottery.search.LotterySearchViewModel viewModel = FoodSearchModule
                                .provideLotterySearch(singletonComponent.lotteryRepositoryProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 155: {
                        // Restaurant search view model. Eight provider or provide-method inputs
                        // come first. They are followed by an inline GetAllCuisinesUseCase built
                        // from viewModelComponent.component's food repository, a new
                        // ChainRestaurantsMapper and the cuisines manager, the same construction
                        // id 72 uses.
                        com.branotra.sm.ui.foodsearch.SearchRestaurantViewModel viewModel = FoodSearchModule
                                .provideFoodSearch(singletonComponent.searchRepositoryProvider.get(), singletonComponent.requestResponseHandlerProvider.get(),
                                        singletonComponent.foodRepositoryProvider.get(), singletonComponent.productRepositoryProvider.get(),
                                        singletonComponent.bannerRepositoryProvider.get(), singletonComponent.searchAreaStateProvider.get(),
                                        viewModelComponent.provideChainRestaurantsUseCase(), viewModelComponent.provideSendSponsorImpressionUseCase(),
                                        new GetAllCuisinesUseCase(viewModelComponent.component.foodRepositoryProvider.get(), new ChainRestaurantsMapper(),
                                                viewModelComponent.component.allCuisinesAndPaymentMethodsManagerProvider.get()));
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 156: {
                        // General search view model with nine inputs. The barcode-search use case
                        // is its only input from viewModelComponent.
                        com.branotra.sm.ui.search.SearchViewModel viewModel = FragmentProvidersModule
                                .newSearchViewModel(singletonComponent.requestResponseHandlerProvider.get(), singletonComponent.searchRepositoryProvider.get(),
                                        singletonComponent.bannerRepositoryProvider.get(), viewModelComponent.provideSearchByBarcodeUseCase(),
                                        singletonComponent.changeCartUseCaseProvider.get(), singletonComponent.productRepositoryProvider.get(),
                                        singletonComponent.analyticsTrackerProvider.get(), singletonComponent.companyStoreProvider.get(),
                                        singletonComponent.uniqueIdGeneratorProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 157: {
                        // Service selection search view model built from nine singletonComponent
                        // providers, starting with the get-cart use case and ending with the
                        // delivery recipient holder.
                        com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchViewModel viewModel = ServiceSelectionFactory
                                .createServiceSelectionSearchViewModel(singletonComponent.getCartUseCaseProvider.get(), singletonComponent.productRepositoryProvider.get(),
                                        singletonComponent.foodRepositoryProvider.get(), singletonComponent.changeCompanyUseCaseProvider.get(),
                                        singletonComponent.companyStoreProvider.get(), singletonComponent.analyticsTrackerProvider.get(),
                                        singletonComponent.uniqueIdGeneratorProvider.get(), singletonComponent.requestResponseHandlerProvider.get(),
                                        singletonComponent.deliveryRecipientHolderProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 158: {
                        // Product searches list built from the search and product repositories.
                        com.branotra.sm.ui.serviceselection.search.ProductSearchesViewModel viewModel = ServiceSelectionFactory
                                .createProductSearchesViewModel(singletonComponent.searchRepositoryProvider.get(), singletonComponent.productRepositoryProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 159: {
                        // Service selection view model with eighteen inputs. Besides provider
                        // fields, it calls one singletonComponent create method for the pay
                        // repository and two viewModelComponent methods: the dynamic page
                        // repository and the introduction use case.
                        ServiceSelectionViewModel viewModel = ServiceSelectionFactory
                                .createServiceSelectionViewModel(singletonComponent.deliveryRecipientHolderProvider.get(), singletonComponent.changeCompanyUseCaseProvider.get(),
                                        singletonComponent.getServiceSelectionCustomTextsUseCaseProvider.get(), singletonComponent.bannerRepositoryProvider.get(),
                                        singletonComponent.tabResolverProvider.get(), singletonComponent.getUserUseCaseProvider.get(),
                                        singletonComponent.companyRepositoryProvider.get(), singletonComponent.uniqueIdGeneratorProvider.get(),
                                        singletonComponent.requestResponseHandlerProvider.get(), singletonComponent.preferenceStoreProvider.get(),
                                        singletonComponent.audiencesRepositoryProvider.get(), singletonComponent.deliveryAddressRepositoryProvider.get(),
                                        singletonComponent.companyStoreProvider.get(), singletonComponent.createMoneyPayRepository(),
                                        viewModelComponent.provideDynamicPageRepository(), singletonComponent.deepLinkDispatcherProvider.get(),
                                        singletonComponent.searchFilterStateProvider.get(), viewModelComponent.provideGetIntroductionUseCase());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 160: {
                        // From here through id 163, view models are made with a direct constructor
                        // call instead of a factory, but are still finished by ScreenInjector.
                        // SettingsViewModel takes the get-user use case and the account
                        // repository, the same two inputs as id 181's SettingsBaseViewModel.
                        com.branotra.sm.ui.account.settings.SettingsViewModel viewModel = new com.branotra.sm.ui.account.settings.SettingsViewModel(
                                singletonComponent.getUserUseCaseProvider.get(), singletonComponent.accountRepositoryProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 161: {
                        // Checkout view model. Its inputs are the result of
                        // createCheckoutRepository(), the company store, custom texts, the
                        // get-user and logout use cases, and finally
                        // viewModelComponent.provideInvoiceAddressesUseCase().
                        com.branotra.sm.ui.checkout.CheckoutViewModel viewModel = new com.branotra.sm.ui.checkout.CheckoutViewModel(
                                singletonComponent.createCheckoutRepository(), singletonComponent.companyStoreProvider.get(),
                                singletonComponent.customTextsRepositoryProvider.get(), singletonComponent.getUserUseCaseProvider.get(),
                                singletonComponent.logoutUseCaseProvider.get(), viewModelComponent.provideInvoiceAddressesUseCase());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 162: {
                        // Food add-to-cart view model. It uses the food-specific change-cart use
                        // case and the food cart subject, not the general cart pair, together with
                        // the tracker.
                        FoodAddToCartViewModel viewModel = new FoodAddToCartViewModel(singletonComponent.foodChangeCartUseCaseProvider.get(),
                                singletonComponent.foodCartSubjectProvider.get(), singletonComponent.analyticsTrackerProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 163: {
                        // cartSubjectProvider.get() is cast to the raw BehaviorSubject type. If
                        // that provider returned another type, the cast would throw
                        // ClassCastException here, before the constructor runs.
                        com.branotra.sm.ui.home.fragment.tabbedshoppinglist.ShoppingListViewModel viewModel =
                                new com.branotra.sm.ui.home.fragment.tabbedshoppinglist.ShoppingListViewModel(
                                        (io.reactivex.subjects.BehaviorSubject) singletonComponent.cartSubjectProvider.get(), singletonComponent.companyStoreProvider.get(),
                                        singletonComponent.favouriteRepositoryProvider.get(), singletonComponent.analyticsTrackerProvider.get(),
                                        singletonComponent.changeCartUseCaseProvider.get());
                        ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                        return viewModel;
                    }
                    case 164: {
                        // First branch of the direct-assignment style used by ids 164 to 190 and
                        // 97 to 99. There is no ScreenInjector call; instead three fields are set
                        // after construction. The cart subject is fetched into a local before the
                        // change-cart use case, the reverse of the constructor's parameter order.
                        io.reactivex.subjects.BehaviorSubject cartSubject = singletonComponent.cartSubjectProvider.get();
                        ChangeCartUseCase changeCartUseCase = singletonComponent.changeCartUseCaseProvider.get();
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.cart.specialcampaigns.SpecialCampaignsViewModel(changeCartUseCase,
                                cartSubject);
                        // All three assignments run before return, so the caller receives the
                        // object with these fields already set. Because they are accessed through
                        // a ScreenViewViewModel variable, the fields belong to that type and exist
                        // on every class built in this style.
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 165: {
                        // Food special offers view model built from the request/response handler
                        // and the banner repository.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.food.specialoffers.SpecialOffersViewModel(
                                singletonComponent.requestResponseHandlerProvider.get(), singletonComponent.bannerRepositoryProvider.get());
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 166: {
                        // Splash view model with eleven constructor arguments. Three are assembled
                        // inline on every call. InitializeAppUseCase draws on six
                        // viewModelComponent.component sources, including createStateRepository()
                        // and the custom texts. A DeviceRepository wraps the device service.
                        // GetCompanyShowCasesUseCase is built over the company repository and
                        // company store, exactly as id 78 builds it.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.splash.SplashViewModel(singletonComponent.requestResponseHandlerProvider.get(),
                                singletonComponent.analyticsTrackerProvider.get(), singletonComponent.preferenceStoreProvider.get(), singletonComponent.searchFilterStateProvider.get(),
                                singletonComponent.uniqueIdGeneratorProvider.get(), singletonComponent.getUserUseCaseProvider.get(),
                                new InitializeAppUseCase(viewModelComponent.component.createStateRepository(),
                                        viewModelComponent.component.appSettingsMapperProvider.get(), viewModelComponent.component.userRepositoryProvider.get(),
                                        viewModelComponent.component.getStatePackItemsUseCaseProvider.get(),
                                        viewModelComponent.component.customTextsRepositoryProvider.get(), viewModelComponent.component.moneyRepositoryProvider.get()),
                                singletonComponent.changeCompanyUseCaseProvider.get(), new DeviceRepository(viewModelComponent.component.deviceServiceProvider.get()),
                                singletonComponent.appStateRepositoryProvider.get(),
                                new GetCompanyShowCasesUseCase(viewModelComponent.component.companyRepositoryProvider.get(),
                                        viewModelComponent.component.companyStoreProvider.get()));
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 167: {
                        // Star discount view model. A new StarDiscountRepository is wrapped in a
                        // new GetStarDiscountDetailUseCase, the same construction id 77 uses. The
                        // favourite-restaurant and sponsor-impression use cases come from
                        // viewModelComponent.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.food.stardiscount.StarDiscountViewModel(
                                new GetStarDiscountDetailUseCase(new StarDiscountRepository(viewModelComponent.component.starDiscountServiceProvider.get())),
                                viewModelComponent.provideFavoriteRestaurantUseCase(), viewModelComponent.provideSendSponsorImpressionUseCase());
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 168: {
                        // Pickup store detail view model with nine singletonComponent inputs. They
                        // overlap ids 121 and 122 but include neither the location manager nor the
                        // last location.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.pickupstore.storedetail.PickUpStoreDetailViewModel(
                                singletonComponent.pickUpStoreRepositoryProvider.get(), singletonComponent.changeCompanyUseCaseProvider.get(),
                                singletonComponent.selectLocationPreferenceUseCaseProvider.get(), singletonComponent.getSelectedAddressUseCaseProvider.get(),
                                singletonComponent.requestResponseHandlerProvider.get(), singletonComponent.analyticsTrackerProvider.get(),
                                singletonComponent.companyStoreProvider.get(), singletonComponent.deliveryRecipientHolderProvider.get(),
                                singletonComponent.favouritePickUpStoreManagerProvider.get());
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 169: {
                        // Store card view model, like id 168. It takes the last location and a
                        // location manager from createLocationManager(), in place of the
                        // selected-address use case and the delivery recipient holder.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.pickupstore.stores.StoreCardViewModel(
                                singletonComponent.pickUpStoreRepositoryProvider.get(), singletonComponent.changeCompanyUseCaseProvider.get(),
                                singletonComponent.selectLocationPreferenceUseCaseProvider.get(), singletonComponent.requestResponseHandlerProvider.get(),
                                singletonComponent.analyticsTrackerProvider.get(), singletonComponent.companyStoreProvider.get(),
                                singletonComponent.favouritePickUpStoreManagerProvider.get(), singletonComponent.lastLocationProvider.get(),
                                singletonComponent.createLocationManager());
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 170: {
                        // Student document view model built from the agreement, money and
                        // custom-texts repositories, the preference store, the tracker, and the
                        // student subject. Ids 4 and 171 to 175 also receive that student subject.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.account.student.adddocument.AddDocumentViewModel(
                                singletonComponent.agreementRepositoryProvider.get(), singletonComponent.moneyRepositoryProvider.get(),
                                singletonComponent.customTextsRepositoryProvider.get(), singletonComponent.preferenceStoreProvider.get(),
                                singletonComponent.analyticsTrackerProvider.get(), singletonComponent.studentSubjectProvider.get());
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 171: {
                        // Student brand campaign view model: the student subject first, then the
                        // money repository.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.account.student.campaign.brand.BrandCampaignViewModel(
                                singletonComponent.studentSubjectProvider.get(), singletonComponent.moneyRepositoryProvider.get());
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 172: {
                        // Featured student campaign detail view model; the student subject is its
                        // only input.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.account.student.campaign.featured.StudentCampaignFeaturedDetailViewModel(
                                singletonComponent.studentSubjectProvider.get());
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 173: {
                        // Student reward campaign view model built from the student subject, the
                        // company store and the money repository.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.account.student.campaign.reward.StudentCampaignViewModel(
                                singletonComponent.studentSubjectProvider.get(), singletonComponent.companyStoreProvider.get(),
                                singletonComponent.moneyRepositoryProvider.get());
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 174: {
                        // Student verification profile view model built from the student subject
                        // and the custom-texts repository.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.account.student.verification.profile.StudentVerificationProfileViewModel(
                                singletonComponent.studentSubjectProvider.get(), singletonComponent.customTextsRepositoryProvider.get());
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 175: {
                        // Student verification view model with eight inputs, two of them built
                        // inline on every call. One is a GuideRepository over the guide service,
                        // as id 74 builds it. The other is a GetStudentUserGoalUseCase over the
                        // user repository with a new UserGoalMapper.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.account.student.verification.StudentVerificationViewModel(
                                singletonComponent.bannerRepositoryProvider.get(), singletonComponent.moneyRepositoryProvider.get(),
                                singletonComponent.agreementRepositoryProvider.get(), singletonComponent.customTextsRepositoryProvider.get(),
                                new GuideRepository(viewModelComponent.component.guideServiceProvider.get()), singletonComponent.studentSubjectProvider.get(),
                                new GetStudentUserGoalUseCase(viewModelComponent.component.userRepositoryProvider.get(), new UserGoalMapper()),
                                singletonComponent.companyStoreProvider.get());
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 176: {
                        // Support view model. A new app.support2.CompanyFilter, combining the user
                        // repository and the company store, is made on every call and passed
                        // alongside the custom-texts repository.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.account.support.SupportViewModel(
                                new app.support2.CompanyFilter(singletonComponent.userRepositoryProvider.get(), singletonComponent.companyStoreProvider.get()), singletonComponent.customTextsRepositoryProvider.get());
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 177: {
                        // SurveyViewModel from the ui.survey package, built around a new
                        // SurveyRepository over the survey service. Id 79 wraps the same service
                        // the same way.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.survey.SurveyViewModel(
                                new SurveyRepository(viewModelComponent.component.surveyServiceProvider.get()));
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 178: {
                        // Unavailable items view model that needs only the custom texts.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.common.unavailableitems.UnavailableItemsViewModel(
                                singletonComponent.customTextsRepositoryProvider.get());
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 179: {
                        // Invoice address update view model. It takes the invoice address and
                        // order repositories plus viewModelComponent.savedStateHandle; id 147 is
                        // the only other branch that reads that field.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.updateinvoiceaddress.UpdateInvoiceAddressViewModel(
                                singletonComponent.invoiceAddressRepositoryProvider.get(), singletonComponent.orderRepositoryProvider.get(),
                                viewModelComponent.savedStateHandle);
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 180: {
                        // Time selection update view model over the order repository.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.updatetimeselection.UpdateTimeSelectionViewModel(
                                singletonComponent.orderRepositoryProvider.get());
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 181: {
                        // SettingsBaseViewModel takes the same two inputs as id 160, but is
                        // finished by direct field assignment rather than the injection step.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.account.settings.SettingsBaseViewModel(
                                singletonComponent.getUserUseCaseProvider.get(), singletonComponent.accountRepositoryProvider.get());
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 182: {
                        // Not-logged-in dialog from the cart package. Ids 92 and 93 build other
                        // dialog classes from the same two inputs and finish them through the
                        // injection step.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogViewModel(
                                viewModelComponent.provideAuthenticationDialogGetCustomTextUseCase(),
                                singletonComponent.deliveryAddressRepositoryProvider.get());
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 183: {
                        // Email verification view model over the claim repository, which id 3's
                        // login history also uses.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.account.settings.email.verify.VerifyEmailViewModel(
                                singletonComponent.claimRepositoryProvider.get());
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 184: {
                        // Token view model whose two inputs both come from viewModelComponent
                        // provide methods; nothing is taken from singletonComponent.
                        ScreenViewViewModel viewModel = new MasterPassTokenViewModel(viewModelComponent.provideMasterPassRepository(),
                                viewModelComponent.provideMasterpassTokenUseCase());
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 185: {
                        // Web view view model backed by gameRepositoryProvider's repository. No
                        // other branch reads that provider.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.webview.WebViewViewModel(singletonComponent.gameRepositoryProvider.get());
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 186: {
                        // Recipe view model constructed with no arguments, so the three field
                        // assignments are the only dependencies it receives.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.gartaro.recipe.GartaRoRecipeViewModel();
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    // cartSubjectProvider.get() is cast to raw BehaviorSubject, as in id 163, and
                    // would fail with ClassCastException in the same way.
                    case 187: {
                        // A new GartaRoRepository is created per GartaRoResultsViewModel,
                        // apart from the one built in case 39.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.gartaro.results.GartaRoResultsViewModel(
                                singletonComponent.changeCartUseCaseProvider.get(), singletonComponent.productNoteUpdaterProvider.get(),
                                (io.reactivex.subjects.BehaviorSubject) singletonComponent.cartSubjectProvider.get(), singletonComponent.productRepositoryProvider.get(),
                                singletonComponent.favouriteRepositoryProvider.get(),
                                new GartaRoRepository(viewModelComponent.component.gartaRoServiceProvider.get()));
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 188: {
                        // GartaRo search view model built from the request/response handler and
                        // the user repository.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.gartaro.search.GartaRoViewModel(
                                singletonComponent.requestResponseHandlerProvider.get(), singletonComponent.userRepositoryProvider.get());
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 189: {
                        // Winner lotteries view model over the lottery repository.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.lottery.winner.WinnerLotteriesViewModel(
                                singletonComponent.lotteryRepositoryProvider.get());
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    case 190: {
                        // Last id in the table; WrappedUpViewModel takes no constructor arguments.
                        // Without a matching case, id 191 falls to the inner default below.
                        ScreenViewViewModel viewModel = new com.branotra.sm.ui.serviceselection.wrappedup.WrappedUpViewModel();
                        viewModel.screenServices = viewModelComponent.provideScreenServices();
                        viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                        viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                        return viewModel;
                    }
                    default:
                        // Ids 191 to 199 land here. AssertionError's int constructor turns the id
                        // into the message, so the failing value, for example 195, appears in the
                        // stack trace.
                        throw new AssertionError(providerId);
                }
            default:
                // Reached by bands other than 0 and 1: ids 200 and above, and ids -100 and below,
                // since -100 / 100 is -1.
                throw new AssertionError(providerId);
        }
    }

    /**
     * Builds ids 0 to 99. It is public, so it can be called directly, and its return type makes
     * every class built here a ScreenViewViewModel. Cases 0 to 96 are finished by
     * ScreenInjector.injectScreenViewViewModel; cases 97 to 99 by direct field assignment.
     */
    public final ScreenViewViewModel createInstance() {
        switch (providerId) {
            case 0: {
                // AccountDeleteViewModel2 built from the user-edge and custom-texts repositories.
                com.branotra.sm.ui.account.settings.accountDelete.AccountDeleteViewModel2 viewModel = AccountViewModelFactory
                        .provideAccountDelete(singletonComponent.userEdgeRepositoryProvider.get(), singletonComponent.customTextsRepositoryProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 1: {
                // AccountDeleteRequestedViewModel, built from the logout use case only.
                com.branotra.sm.ui.account.settings.accountDelete.AccountDeleteRequestedViewModel viewModel = AccountViewModelFactory
                        .provideAccountDeleteLogout(singletonComponent.logoutUseCaseProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 2: {
                // The class named AccountDeleteViewModel, unlike id 0's AccountDeleteViewModel2,
                // is built by provideAccountDeleteTexts from the custom texts alone.
                AccountDeleteViewModel viewModel = AccountViewModelFactory
                        .provideAccountDeleteTexts(singletonComponent.customTextsRepositoryProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 3: {
                // Login history view model over the claim repository.
                com.branotra.sm.ui.account.settings.history.AccountLoginHistoryViewModel viewModel = AccountViewModelFactory
                        .provideHistory(singletonComponent.claimRepositoryProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 4: {
                // AccountViewModel from provideAccountLogout. Its inputs are the get-user and
                // logout use cases, the money repository, the company store and the student
                // subject.
                AccountViewModel viewModel = AccountViewModelFactory
                        .provideAccountLogout(singletonComponent.getUserUseCaseProvider.get(), singletonComponent.moneyRepositoryProvider.get(),
                                singletonComponent.logoutUseCaseProvider.get(), singletonComponent.companyStoreProvider.get(),
                                singletonComponent.studentSubjectProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 5: {
                // Wallet activation agreement view model that needs only the agreement repository.
                com.branotra.sm.ui.checkout.payment.wallet.ActivateWalletAgreementViewModel viewModel = CampaignViewModelFactory
                        .createWalletViewModel(singletonComponent.agreementRepositoryProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 6: {
                // Active lotteries view model. It takes the lottery repository, the
                // lottery-specific change-cart use case and the general cart subject.
                com.branotra.sm.ui.lottery.active.ActiveLotteriesViewModel viewModel = FoodSearchModule
                        .provideActiveLottery(singletonComponent.lotteryRepositoryProvider.get(), singletonComponent.lotteryChangeCartUseCaseProvider.get(),
                                singletonComponent.cartSubjectProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 7: {
                // Lottery detail view model with the same three inputs as id 6, plus the tracker
                // inserted second.
                com.branotra.sm.ui.lottery.active.detail.ActiveLotteryDetailViewModel viewModel = FoodSearchModule
                        .provideActiveLotteryDetail(singletonComponent.lotteryRepositoryProvider.get(), singletonComponent.analyticsTrackerProvider.get(),
                                singletonComponent.lotteryChangeCartUseCaseProvider.get(), singletonComponent.cartSubjectProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 8: {
                // Ad banner image view model, made with no inputs.
                AdViewBannerImageViewModel viewModel = FoodSearchModule.provideAdViewBannerImage();
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 9: {
                // Add-location form with eleven inputs: ten singletonComponent providers, plus
                // viewModelComponent.provideSetRegionPointUseCase(), which id 12 also calls.
                com.branotra.sm.ui.addlocationform.AddLocationViewModel viewModel = AccountViewModelFactory
                        .provideAddLocationForm(singletonComponent.locationRepositoryProvider.get(), singletonComponent.deliveryAddressRepositoryProvider.get(),
                                singletonComponent.getUserUseCaseProvider.get(), singletonComponent.selectLocationPreferenceUseCaseProvider.get(),
                                singletonComponent.getEtaUseCaseProvider.get(), singletonComponent.deliveryRecipientHolderProvider.get(),
                                singletonComponent.preferenceStoreProvider.get(), singletonComponent.analyticsTrackerProvider.get(),
                                singletonComponent.requestResponseHandlerProvider.get(), singletonComponent.companyStoreProvider.get(),
                                viewModelComponent.provideSetRegionPointUseCase());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 10: {
                // Add-card view model. It takes a repository from viewModelComponent and a new
                // GetUserPhoneNumberUseCase over the user repository, created on every call.
                com.branotra.sm.ui.account.cards.addcard.AddCardViewModel viewModel = AccountViewModelFactory
                        .provideAddCard(viewModelComponent.provideMasterPassRepository(),
                                new GetUserPhoneNumberUseCase(singletonComponent.userRepositoryProvider.get()));
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 11: {
                // Add-credit-card view model for checkout, built over the viewModelComponent card
                // repository only.
                com.branotra.sm.ui.checkout.payment.wallet.AddCreditCardViewModel viewModel = CampaignViewModelFactory
                        .createMasterPassWalletViewModel(viewModelComponent.provideMasterPassRepository());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 12: {
                // Address form with eight inputs. The set-region-point use case is fifth, between
                // the select-location preference use case and the tracker.
                AddressFormViewModel viewModel = AccountViewModelFactory
                        .provideAddresses(singletonComponent.invoiceAddressRepositoryProvider.get(), singletonComponent.deliveryAddressRepositoryProvider.get(),
                                singletonComponent.requestResponseHandlerProvider.get(), singletonComponent.selectLocationPreferenceUseCaseProvider.get(),
                                viewModelComponent.provideSetRegionPointUseCase(), singletonComponent.analyticsTrackerProvider.get(),
                                singletonComponent.deliveryRecipientHolderProvider.get(), singletonComponent.userRepositoryProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 13: {
                // Product-list aggregations view model, made with no inputs.
                com.branotra.sm.ui.productlist.aggregations.AggregationsViewModel viewModel = FragmentProvidersModule
                        .newAggregationsViewModel();
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 14: {
                // Lottery identity agreement view model over the lottery repository.
                com.branotra.sm.ui.lottery.cart.identityverification.agreement.AgreementViewModel viewModel = FoodSearchModule
                        .provideLotteryAgreement(singletonComponent.lotteryRepositoryProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 15: {
                // Cart alternative-choice view model built from the cart custom-text use case
                // only, which id 32 also receives.
                com.branotra.sm.ui.cart.alternativechoice.AlternativeChoiceViewModel viewModel = CampaignViewModelFactory
                        .createAlternativeChoiceViewModel(singletonComponent.getCartCustomTextUseCaseProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 16: {
                // Alternative restaurants view model, made with no inputs.
                com.branotra.sm.ui.food.restaurantdetail.alternativeRestaurants.AlternativeRestaurantViewModel viewModel = ViewModelFactories
                        .createAlternativeRestaurants();
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 17: {
                // Checkout OTP view model built from the authentication repository, the anonymous
                // checkout use case and the company store.
                com.branotra.sm.ui.otp.CheckoutOtpViewModel viewModel = FragmentProvidersModule
                        .newCheckoutOtpViewModel(singletonComponent.authenticationRepositoryProvider.get(),
                                singletonComponent.createAnonymousCheckoutUseCaseProvider.get(), singletonComponent.companyStoreProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 18: {
                // Authentication view model with nine inputs, starting with the raw
                // applicationContext. It also takes the session cookie helper and the login-on-web
                // and register-on-web use cases; no other branch reads these three.
                com.branotra.sm.ui.authentication.AuthViewModel viewModel = AccountViewModelFactory
                        .provideAuthentication(AppDependencies.unwrap(singletonComponent).applicationContext, singletonComponent.searchFilterStateProvider.get(),
                                singletonComponent.deliveryRecipientHolderProvider.get(), singletonComponent.sessionCookieHelperProvider.get(),
                                singletonComponent.deliveryAddressRepositoryProvider.get(), singletonComponent.loginOnWebUseCaseProvider.get(),
                                singletonComponent.registerOnWebUseCaseProvider.get(), singletonComponent.userRepositoryProvider.get(),
                                singletonComponent.requestResponseHandlerProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 19: {
                // Banner list view model. Its inputs are the banner repository, the unique id
                // generator, the deep link dispatcher, the change-company use case and the
                // delivery address repository.
                BannerViewModel viewModel = FoodSearchModule
                        .provideBannerList(singletonComponent.bannerRepositoryProvider.get(), singletonComponent.uniqueIdGeneratorProvider.get(),
                                singletonComponent.deepLinkDispatcherProvider.get(), singletonComponent.changeCompanyUseCaseProvider.get(),
                                singletonComponent.deliveryAddressRepositoryProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 20: {
                // Banner location view model. Its inputs are a location manager, the last
                // location, the delivery recipient holder, the selected-address use case and the
                // request/response handler.
                BannerViewModel2 viewModel = FoodSearchModule
                        .provideBannerLocation(singletonComponent.createLocationManager(), singletonComponent.lastLocationProvider.get(),
                                singletonComponent.deliveryRecipientHolderProvider.get(), singletonComponent.getSelectedAddressUseCaseProvider.get(),
                                singletonComponent.requestResponseHandlerProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 21: {
                // Countdown view model fed by viewModelComponent.provideTimeFormatter(); no other
                // branch calls that method.
                com.branotra.sm.ui.otp.CountdownViewModel viewModel = FragmentProvidersModule
                        .newCountdownViewModel(viewModelComponent.provideTimeFormatter());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 22: {
                // The result is held as ScreenViewViewModel, this method's return type, so no more
                // specific class is named in this branch.
                ScreenViewViewModel viewModel = ServiceSelectionFactory.createScreenViewViewModel();
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 23: {
                // Brand info view model built from the product repository and the request/response
                // handler.
                com.branotra.sm.ui.productlist.brandinfo.BrandInfoViewModel viewModel = FragmentProvidersModule
                        .newBrandInfoViewModel(singletonComponent.productRepositoryProvider.get(), singletonComponent.requestResponseHandlerProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 24: {
                // Campaign detail view model built from the food repository, the company store,
                // the money repository and the request/response handler.
                com.branotra.sm.ui.campaigns.detail.CampaignDetailViewModel viewModel = CampaignViewModelFactory
                        .createCampaignDetailViewModel(singletonComponent.foodRepositoryProvider.get(), singletonComponent.companyStoreProvider.get(),
                                singletonComponent.moneyRepositoryProvider.get(), singletonComponent.requestResponseHandlerProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 25: {
                // BannerCampaignState from AccountViewModelFactory.provideCampaigns(), made with
                // no inputs.
                com.branotra.sm.ui.campaigns.BannerCampaignState viewModel = AccountViewModelFactory.provideCampaigns();
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 26: {
                // Campaign root pager built from the campaign subject, the user repository and the
                // company store. Id 78 also reads the campaign subject.
                com.branotra.sm.ui.campaigns.root_pager.RootPagerViewModel viewModel = CampaignViewModelFactory
                        .createRootPagerViewModel(singletonComponent.campaignSubjectProvider.get(), singletonComponent.userRepositoryProvider.get(),
                                singletonComponent.companyStoreProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 27: {
                // Campaign list view model with thirteen inputs; the static campaigns use case is
                // the only one that comes from viewModelComponent.
                com.branotra.sm.ui.campaigns.CampaignsViewModel viewModel = CampaignViewModelFactory
                        .createCampaignsViewModel(singletonComponent.campaignRepositoryProvider.get(), singletonComponent.userRepositoryProvider.get(),
                                singletonComponent.getUserUseCaseProvider.get(), singletonComponent.companyStoreProvider.get(),
                                viewModelComponent.provideStaticCampaignsUseCase(), singletonComponent.deliveryRecipientHolderProvider.get(),
                                singletonComponent.preferenceStoreProvider.get(), singletonComponent.storyConfigProviderProvider.get(),
                                singletonComponent.moneyRepositoryProvider.get(), singletonComponent.requestResponseHandlerProvider.get(),
                                singletonComponent.bannerRepositoryProvider.get(), singletonComponent.uniqueIdGeneratorProvider.get(),
                                singletonComponent.analyticsTrackerProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 28: {
                // Cannot-login view model over the user-edge repository.
                com.branotra.sm.ui.cannotlogin.CannotLoginViewModel viewModel = CampaignViewModelFactory
                        .createCannotLoginViewModel(singletonComponent.userEdgeRepositoryProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 29: {
                // Card-not-linked view model built from the viewModelComponent card repository
                // only.
                com.branotra.sm.ui.account.cards.cardnotlinked.CardNotLinkedViewModel viewModel = AccountViewModelFactory
                        .provideCardNotLinked(viewModelComponent.provideMasterPassRepository());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 30: {
                // Card list view model. It takes createCheckoutRepository() from
                // singletonComponent plus the viewModelComponent card repository.
                com.branotra.sm.ui.account.cards.CardsViewModel viewModel = AccountViewModelFactory
                        .provideCards(singletonComponent.createCheckoutRepository(), viewModelComponent.provideMasterPassRepository());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 31: {
                // Buy-together view model built from the cart repository and the change-cart and
                // get-cart use cases.
                com.branotra.sm.ui.cart.buytogether.BuyTogetherViewModel viewModel = CampaignViewModelFactory
                        .createBuyTogetherViewModel(singletonComponent.cartRepositoryProvider.get(), singletonComponent.changeCartUseCaseProvider.get(),
                                singletonComponent.getCartUseCaseProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 32: {
                // Cart view model with twenty-four inputs. One is a new StagedDeliveryState made
                // on each call, so every cart view model gets its own instance. The button-click
                // repository is its only input from viewModelComponent.
                com.branotra.sm.ui.cart.fragment.CartViewModel viewModel = CampaignViewModelFactory
                        .createCartViewModel(singletonComponent.getCartUseCaseProvider.get(), singletonComponent.changeCartUseCaseProvider.get(),
                                singletonComponent.updateCartInfoScreenUseCaseProvider.get(), singletonComponent.cartSubjectProvider.get(),
                                singletonComponent.productQuantitySubjectProvider.get(), singletonComponent.priorityItemClickedSubjectProvider.get(),
                                singletonComponent.createCheckoutUseCaseProvider.get(), singletonComponent.createAdditionCheckoutUseCaseProvider.get(),
                                singletonComponent.userRepositoryProvider.get(), singletonComponent.analyticsTrackerProvider.get(),
                                singletonComponent.requestResponseHandlerProvider.get(), singletonComponent.getEtaUseCaseProvider.get(),
                                singletonComponent.resetCartUseCaseProvider.get(), singletonComponent.getSelectedAddressUseCaseProvider.get(),
                                singletonComponent.deliveryRecipientHolderProvider.get(), singletonComponent.recommendationsRepositoryProvider.get(),
                                singletonComponent.uniqueIdGeneratorProvider.get(), singletonComponent.orderStateHolderProvider.get(),
                                singletonComponent.getStatePackItemsUseCaseProvider.get(),
                                new com.branotra.sm.ui.cart.stageddelivery.StagedDeliveryState(),
                                singletonComponent.favouriteRepositoryProvider.get(), viewModelComponent.provideButtonClickRepository(),
                                singletonComponent.getCartCustomTextUseCaseProvider.get(), singletonComponent.productRepositoryProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 33: {
                // Category tree over viewModelComponent.provideCategoryRepository(), which ids 78,
                // 79 and 128 also call.
                com.branotra.sm.ui.categorytree.CategoryViewModel viewModel = CampaignViewModelFactory
                        .createCategoryTreeViewModel(viewModelComponent.provideCategoryRepository());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 34: {
                // Email settings view model built from the account, user and user-edge
                // repositories and the request/response handler.
                com.branotra.sm.ui.account.settings.email.EmailSettingsViewModel viewModel = AccountViewModelFactory
                        .provideEmailSettings(singletonComponent.accountRepositoryProvider.get(), singletonComponent.userRepositoryProvider.get(),
                                singletonComponent.userEdgeRepositoryProvider.get(), singletonComponent.requestResponseHandlerProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 35: {
                // Change payment type view model with nine inputs. The second is the Application
                // obtained through Contexts.getApplication. It also takes a pay repository from a
                // singletonComponent create method, and an inline GetWalletBalanceDetailUseCase
                // built from viewModelComponent.component's access-token use case and that
                // component's own create method.
                ChangePaymentTypeViewModel viewModel = CampaignViewModelFactory
                        .createChangePaymentTypeViewModel(singletonComponent.companyStoreProvider.get(),
                                Contexts.getApplication(AppDependencies.unwrap(singletonComponent).applicationContext),
                                viewModelComponent.provideMasterPassRepository(), singletonComponent.getMoneyPayAccessTokenUseCaseProvider.get(),
                                viewModelComponent.provideCheckUserWalletUseCase(), viewModelComponent.provideMasterpassTokenUseCase(),
                                singletonComponent.createMoneyPayRepository(), viewModelComponent.provideActivateUserWalletUseCase(),
                                new GetWalletBalanceDetailUseCase(viewModelComponent.component.getMoneyPayAccessTokenUseCaseProvider.get(),
                                        viewModelComponent.component.createMoneyPayRepository()));
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 36: {
                // Checkout payment view model with thirty-two inputs. Several helpers are created
                // inline on every call: an OrderNotesLocalDataSource, a
                // GetWalletBalanceDetailUseCase, two use cases over
                // viewModelComponent.component.createCheckoutRepository(), and a NumberFormatter.
                // Some viewModelComponent provide methods appear two or three times; each is a
                // separate call. Because arguments run left to right, a provider that throws late
                // in the list leaves the earlier calls already made.
                CheckoutPaymentViewModel viewModel = CampaignViewModelFactory
                        .createPaymentViewModel(Contexts.getApplication(AppDependencies.unwrap(singletonComponent).applicationContext),
                                new OrderNotesLocalDataSource(viewModelComponent.component.appDatabaseProvider.get()),
                                singletonComponent.getCheckoutEtaUseCaseProvider.get(), singletonComponent.agreementRepositoryProvider.get(),
                                singletonComponent.deliveryAddressRepositoryProvider.get(), singletonComponent.createCheckoutRepository(),
                                singletonComponent.analyticsTrackerProvider.get(), viewModelComponent.providePointChequesUseCase(),
                                viewModelComponent.provideLoanPaymentAgreementUseCase(), viewModelComponent.provideLoanPaymentUseCase(),
                                viewModelComponent.provideMasterPassPayUseCase(), singletonComponent.orderRepositoryProvider.get(),
                                singletonComponent.gsonProvider.get(), singletonComponent.getMasterpassPhoneNumber(),
                                singletonComponent.foodCartSubjectProvider.get(), viewModelComponent.provideQueueEtaUseCase(),
                                singletonComponent.lastLocationProvider.get(), viewModelComponent.provideMasterPassRepository(),
                                new GetWalletBalanceDetailUseCase(viewModelComponent.component.getMoneyPayAccessTokenUseCaseProvider.get(),
                                        viewModelComponent.component.createMoneyPayRepository()),
                                singletonComponent.getMoneyPayAccessTokenUseCaseProvider.get(), singletonComponent.getMoneyPayLoanAccessTokenUseCaseProvider.get(),
                                viewModelComponent.provideCheckUserWalletUseCase(), viewModelComponent.provideActivateUserWalletUseCase(),
                                viewModelComponent.provideMasterpassTokenUseCase(), singletonComponent.companyStoreProvider.get(),
                                singletonComponent.orderStateHolderProvider.get(), singletonComponent.createMoneyPayRepository(),
                                singletonComponent.uniqueIdGeneratorProvider.get(),
                                new RetrieveMasterpassTokenUseCase(viewModelComponent.component.createCheckoutRepository(),
                                        viewModelComponent.provideMasterPassAuthenticator()),
                                viewModelComponent.provideMasterPassRepository(),
                                new GetCardsUseCase(viewModelComponent.component.createCheckoutRepository(),
                                        viewModelComponent.provideMasterPassRepository(), viewModelComponent.provideMasterPassAuthenticator()),
                                new NumberFormatter(2));
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Checkout success view model with fifteen inputs. It builds a new CultureStore and
            // two separate NewSurveyRepository instances over the same new-survey and nps
            // services. One goes to GetNewSurveyUseCase, which also receives userCacheHelper; the
            // other goes to SendNewSurveyAnswerUseCase. Each use case gets its own
            // NewSurveyMapper. Id 71 repeats this construction.
            case 37: {
                CheckoutSuccessViewModel viewModel = CampaignViewModelFactory
                        .createSuccessViewModel(singletonComponent.cartSubjectProvider.get(), singletonComponent.orderRepositoryProvider.get(),
                                singletonComponent.userRepositoryProvider.get(), singletonComponent.getUserUseCaseProvider.get(), new CultureStore(),
                                singletonComponent.userEdgeRepositoryProvider.get(), singletonComponent.companyStoreProvider.get(),
                                singletonComponent.bannerRepositoryProvider.get(), singletonComponent.selectLocationPreferenceUseCaseProvider.get(),
                                singletonComponent.analyticsTrackerProvider.get(), singletonComponent.orderStateHolderProvider.get(),
                                singletonComponent.createStateRepository(),
                                new GetNewSurveyUseCase(new NewSurveyRepository(viewModelComponent.component.newSurveyServiceProvider.get(),
                                        viewModelComponent.component.npsServiceProvider.get()), new NewSurveyMapper(),
                                        viewModelComponent.component.userCacheHelperProvider.get()),
                                new SendNewSurveyAnswerUseCase(new NewSurveyRepository(viewModelComponent.component.newSurveyServiceProvider.get(),
                                        viewModelComponent.component.npsServiceProvider.get()), new NewSurveyMapper()),
                                singletonComponent.accountRepositoryProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Time selection view model. It takes createCheckoutRepository(), an inline
            // ClickAndCollectGetCustomTextUseCase and the state pack items use case.
            case 38: {
                com.branotra.sm.ui.checkout.timeselection.TimeSelectionViewModel viewModel = CampaignViewModelFactory
                        .createTimeSelectionViewModel(singletonComponent.createCheckoutRepository(),
                                new ClickAndCollectGetCustomTextUseCase(viewModelComponent.component.customTextsRepositoryProvider.get()),
                                singletonComponent.getStatePackItemsUseCaseProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Built by ServiceSelectionFactory.createGartaRoProvider, though the result is a
            // ChefRecommendationViewModel; its second input is the order state holder.
            case 39: {
                // The GartaRoRepository is built here; case 187 creates a separate one over the
                // same gartaRoService.
                com.branotra.sm.ui.gartaro.ChefRecommendationViewModel viewModel = ServiceSelectionFactory
                        .createGartaRoProvider(new GartaRoRepository(viewModelComponent.component.gartaRoServiceProvider.get()),
                                singletonComponent.orderStateHolderProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Dynamic page part view model with seven arguments from six distinct providers.
            // cartSubjectProvider is read twice, for the last two arguments; the two get() calls
            // are separate, and whether they return one object depends on that provider.
            case 40: {
                com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartViewModel viewModel = CampaignViewModelFactory
                        .createDynamicPagePartViewModel(singletonComponent.productRepositoryProvider.get(), singletonComponent.changeCartUseCaseProvider.get(),
                                singletonComponent.productNoteUpdaterProvider.get(), singletonComponent.uniqueIdGeneratorProvider.get(),
                                singletonComponent.requestResponseHandlerProvider.get(), singletonComponent.cartSubjectProvider.get(),
                                singletonComponent.cartSubjectProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // CMS page view model. The two dynamic-page repositories from viewModelComponent come
            // first, then the same seven singletonComponent reads as id 40 (including the doubled
            // cart subject), then the story config provider.
            case 41: {
                CmsViewModel viewModel = CampaignViewModelFactory
                        .createCmsPageViewModel(viewModelComponent.provideDynamicPageRepository(),
                                viewModelComponent.provideFavoriteDynamicPageRepository(), singletonComponent.productRepositoryProvider.get(),
                                singletonComponent.changeCartUseCaseProvider.get(), singletonComponent.productNoteUpdaterProvider.get(),
                                singletonComponent.uniqueIdGeneratorProvider.get(), singletonComponent.requestResponseHandlerProvider.get(),
                                singletonComponent.cartSubjectProvider.get(), singletonComponent.cartSubjectProvider.get(),
                                singletonComponent.storyConfigProviderProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // The two repositories are fetched into locals, dynamic page before favourite, and
            // then passed after the tracker. Id 59 fetches them in the opposite order for the same
            // three-argument call.
            case 42: {
                DynamicPageRepository dynamicPageRepository = viewModelComponent.provideDynamicPageRepository();
                FavoriteDynamicPageRepository favoriteDynamicPageRepository = viewModelComponent.provideFavoriteDynamicPageRepository();
                com.branotra.sm.ui.cms.search.CmsSearchViewModel viewModel = ViewModelFactories
                        .createDynamicPageDetail(singletonComponent.analyticsTrackerProvider.get(), dynamicPageRepository,
                                favoriteDynamicPageRepository);
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Comment-posting criteria view model for food order rating; its only input is the
            // request/response handler.
            case 43: {
                com.branotra.sm.ui.food.orders.orderrate.commentpostingcriteria.CommentPostingCriteriaViewModel viewModel = ViewModelFactories
                        .createCommentPostingCriteria(singletonComponent.requestResponseHandlerProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Complete-registration view model for after checkout. Its inputs are the agreement
            // repository, the complete-registration use case and the delivery recipient holder.
            case 44: {
                com.branotra.sm.ui.checkout.success.completeregistration.CompleteRegistrationViewModel viewModel = CampaignViewModelFactory
                        .createCompleteRegistrationViewModel(singletonComponent.agreementRepositoryProvider.get(),
                                singletonComponent.completeRegistrationUseCaseProvider.get(), singletonComponent.deliveryRecipientHolderProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Anonymous checkout continuation view model. Its inputs are the authentication and
            // agreement repositories, the selected-address use case and the company store.
            case 45: {
                com.branotra.sm.ui.continuecheckoutanonymously.ContinueCheckoutAnonymouslyViewModel viewModel = ViewModelFactories
                        .createContinueCheckoutAnonymously(singletonComponent.authenticationRepositoryProvider.get(),
                                singletonComponent.agreementRepositoryProvider.get(), singletonComponent.getSelectedAddressUseCaseProvider.get(),
                                singletonComponent.companyStoreProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Coupon view model built from the inbox repository, the user repository, the unique
            // id generator and the change-company use case.
            case 46: {
                CouponViewModel viewModel = CampaignViewModelFactory
                        .createCouponViewModel(singletonComponent.inboxRepositoryProvider.get(), singletonComponent.userRepositoryProvider.get(),
                                singletonComponent.uniqueIdGeneratorProvider.get(), singletonComponent.changeCompanyUseCaseProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Campaign creation view model built from the money repository and the company store.
            case 47: {
                com.branotra.sm.ui.campaigns.create.CreateCampaignViewModel viewModel = CampaignViewModelFactory
                        .createCreateCampaignViewModel(singletonComponent.moneyRepositoryProvider.get(), singletonComponent.companyStoreProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Cross-retention list view model. It takes the request/response handler plus a new
            // GetUserGoalCampaignUseCase whose mapper argument comes before the user repository,
            // the same order id 78 uses.
            case 48: {
                com.branotra.sm.ui.campaigns.crossretentioncampaign.CrossRetentionListViewModel viewModel = CampaignViewModelFactory
                        .createCrossRetentionViewModel(singletonComponent.requestResponseHandlerProvider.get(),
                                new GetUserGoalCampaignUseCase(new UserGoalMapper(), viewModelComponent.component.userRepositoryProvider.get()));
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Cuisines view model built from the request/response handler, the food repository and
            // the unique id generator.
            case 49: {
                com.branotra.sm.ui.food.cuisines.CuisinesViewModel viewModel = ViewModelFactories
                        .createFoodCuisines(singletonComponent.requestResponseHandlerProvider.get(), singletonComponent.foodRepositoryProvider.get(),
                                singletonComponent.uniqueIdGeneratorProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Deep link view model that needs only the get-user use case.
            case 50: {
                com.branotra.sm.ui.deeplink.DeepLinkViewModel viewModel = ViewModelFactories
                        .createDeepLink(singletonComponent.getUserUseCaseProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Delivery fee view model over createDeliveriesRepository(), which ids 79 and 112 also
            // call.
            case 51: {
                com.branotra.sm.ui.cart.deliveryfee.DeliveryFeeViewModel viewModel = CampaignViewModelFactory
                        .createDeliveryFeeViewModel(singletonComponent.createDeliveriesRepository());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Delivery preferences view model over the delivery address repository.
            case 52: {
                com.branotra.sm.ui.saveRegion.deliveryPreferences.DeliveryPreferencesViewModel viewModel = FragmentProvidersModule
                        .newDeliveryPreferencesViewModel(singletonComponent.deliveryAddressRepositoryProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Demand form view model built from the get-user use case and the viewModelComponent
            // feedback repository.
            case 53: {
                com.branotra.sm.ui.account.demands.DemandFormViewModel viewModel = AccountViewModelFactory
                        .provideDemands(singletonComponent.getUserUseCaseProvider.get(), viewModelComponent.provideFeedbackRepository());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Referral details-and-conditions view model built from the account-page custom-text
            // use case only.
            case 54: {
                com.branotra.sm.ui.account.referral.detailsandconditions.DetailsAndConditionsViewModel viewModel = AccountViewModelFactory
                        .provideReferralDetails(viewModelComponent.provideAccountPageGetCustomTextUseCase());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Dynamic banners view model over the banner repository.
            case 55: {
                com.branotra.sm.ui.dynamicBanners.DynamicBannersViewModel viewModel = ViewModelFactories
                        .createDynamicBanners(singletonComponent.bannerRepositoryProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Endpoint selection view model built from the tab resolver, which id 159 also
            // receives.
            case 56: {
                com.branotra.sm.ui.endpoint.EndpointSelectionViewModel viewModel = ViewModelFactories
                        .createEndpoint(singletonComponent.tabResolverProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Enlightenment info view model over the agreement repository.
            case 57: {
                com.branotra.sm.ui.account.enlightenment.EnlightenmentInfoViewModel viewModel = AccountViewModelFactory
                        .provideEnlightenment(singletonComponent.agreementRepositoryProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // FAQ view model over faqRepositoryProvider's repository; no other branch reads that
            // provider.
            case 58: {
                com.branotra.sm.ui.account.support.faq.FaqViewModel viewModel = AccountViewModelFactory
                        .provideFaq(singletonComponent.faqRepositoryProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Favourite dynamic pages view model; see id 42 for the shared argument shape, with
            // the tracker first.
            case 59: {
                FavoriteDynamicPageRepository favoriteDynamicPageRepository = viewModelComponent.provideFavoriteDynamicPageRepository();
                DynamicPageRepository dynamicPageRepository = viewModelComponent.provideDynamicPageRepository();
                com.branotra.sm.ui.account.favoritedynamicpages.FavoriteDynamicPageViewModel viewModel = AccountViewModelFactory
                        .provideFavoriteDynamicPages(singletonComponent.analyticsTrackerProvider.get(), dynamicPageRepository,
                                favoriteDynamicPageRepository);
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Favourite foods view model built from the food repository, the unique id generator,
            // the sponsor impression use case and the food cart subject.
            case 60: {
                com.branotra.sm.ui.food.favourites.favoritefoods.FavoriteFoodsViewModel viewModel = ViewModelFactories
                        .createFavoriteFoods(singletonComponent.foodRepositoryProvider.get(), singletonComponent.uniqueIdGeneratorProvider.get(),
                                viewModelComponent.provideSendSponsorImpressionUseCase(), singletonComponent.foodCartSubjectProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Favourite restaurants view model built from the food repository and two
            // viewModelComponent use cases.
            case 61: {
                com.branotra.sm.ui.food.favourites.favoriterestaurant.FavoriteRestaurantsViewModel viewModel = ViewModelFactories
                        .createFavoriteRestaurants(singletonComponent.foodRepositoryProvider.get(), viewModelComponent.provideFavoriteRestaurantUseCase(),
                                viewModelComponent.provideSendSponsorImpressionUseCase());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Anonymous order follow-up view model over the order repository.
            case 62: {
                com.branotra.sm.ui.followanonymousorder.FollowAnonymousOrderViewModel viewModel = ViewModelFactories
                        .createFollowAnonymousOrder(singletonComponent.orderRepositoryProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Food badge view model, made with no inputs.
            case 63: {
                com.branotra.sm.ui.food.badge.FoodBadgeViewModel viewModel = ViewModelFactories.createFoodBadge();
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Food cart view model with thirteen inputs, two of them from viewModelComponent: the
            // food get-cart use case and the favourite restaurant use case.
            // foodCartMessageSubjectProvider is read only in this branch.
            case 64: {
                FoodCartViewModel viewModel = ViewModelFactories
                        .createFoodCart(singletonComponent.foodCartRepositoryProvider.get(), singletonComponent.foodCartSubjectProvider.get(),
                                singletonComponent.foodCartMessageSubjectProvider.get(), singletonComponent.foodChangeCartUseCaseProvider.get(),
                                singletonComponent.getEtaUseCaseProvider.get(), singletonComponent.createCheckoutUseCaseProvider.get(),
                                singletonComponent.analyticsTrackerProvider.get(), singletonComponent.getSelectedAddressUseCaseProvider.get(),
                                singletonComponent.getStarDiscountStoreProgressUseCaseProvider.get(), viewModelComponent.provideFoodGetCartUseCase(),
                                singletonComponent.uniqueIdGeneratorProvider.get(), viewModelComponent.provideFavoriteRestaurantUseCase(),
                                singletonComponent.companyStoreProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Food detail view model built from the food repository, the request/response handler
            // and the favourite food use case from viewModelComponent.
            case 65: {
                com.branotra.sm.ui.food.fooddetail.FoodDetailViewModel viewModel = ViewModelFactories
                        .createFoodDetail(singletonComponent.foodRepositoryProvider.get(), singletonComponent.requestResponseHandlerProvider.get(),
                                viewModelComponent.provideFavoriteFoodUseCase());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Food favourites view model, made with no inputs.
            case 66: {
                com.branotra.sm.ui.food.favourites.FoodFavouritesViewModel viewModel = ViewModelFactories.createFoodFavourites();
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Food order detail view model with six inputs. Two are made inline on every call,
            // HelpAndSupportItemFactoryCustomTextUseCase and CultureStore, the same pair id 114
            // builds.
            case 67: {
                com.branotra.sm.ui.food.foodorderdetail.FoodOrderDetailViewModel viewModel = ViewModelFactories
                        .createFoodOrderDetail(singletonComponent.deliveryRecipientHolderProvider.get(), singletonComponent.foodRepositoryProvider.get(),
                                singletonComponent.orderRepositoryProvider.get(), singletonComponent.supportItemsBuilderProvider.get(),
                                new HelpAndSupportItemFactoryCustomTextUseCase(viewModelComponent.component.customTextsRepositoryProvider.get()),
                                new CultureStore());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Food orders view model. It takes the order and food repositories, the food cart
            // subject, the viewModelComponent button-click repository and the unique id generator.
            case 68: {
                com.branotra.sm.ui.food.orders.FoodOrdersViewModel viewModel = ViewModelFactories
                        .createFoodOrders(singletonComponent.orderRepositoryProvider.get(), singletonComponent.foodRepositoryProvider.get(),
                                singletonComponent.foodCartSubjectProvider.get(), viewModelComponent.provideButtonClickRepository(),
                                singletonComponent.uniqueIdGeneratorProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Food referral stats view model built from the user repository and the account-page
            // custom-text use case.
            case 69: {
                com.branotra.sm.ui.food.referral.stats.ReferralStatsViewModel viewModel = ViewModelFactories
                        .createReferralStats(singletonComponent.userRepositoryProvider.get(),
                                viewModelComponent.provideAccountPageGetCustomTextUseCase());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Food referral view model, taking the same four inputs in the same order as id 139.
            case 70: {
                com.branotra.sm.ui.food.referral.FoodReferralViewModel viewModel = ViewModelFactories
                        .createReferral(singletonComponent.userRepositoryProvider.get(), singletonComponent.userEdgeRepositoryProvider.get(),
                                singletonComponent.uniqueIdGeneratorProvider.get(), viewModelComponent.provideAccountPageGetCustomTextUseCase());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Food search view model with thirteen inputs. The survey use cases in the ninth and
            // tenth positions are built exactly as in id 37.
            case 71: {
                com.branotra.sm.ui.food.search.FoodSearchViewModel viewModel = ViewModelFactories
                        .createFoodSearch(singletonComponent.requestResponseHandlerProvider.get(), singletonComponent.foodRepositoryProvider.get(),
                                singletonComponent.bannerRepositoryProvider.get(), singletonComponent.analyticsTrackerProvider.get(),
                                singletonComponent.productRepositoryProvider.get(), singletonComponent.uniqueIdGeneratorProvider.get(),
                                viewModelComponent.provideFavoriteRestaurantUseCase(), viewModelComponent.provideSendSponsorImpressionUseCase(),
                                new GetNewSurveyUseCase(new NewSurveyRepository(viewModelComponent.component.newSurveyServiceProvider.get(),
                                        viewModelComponent.component.npsServiceProvider.get()), new NewSurveyMapper(),
                                        viewModelComponent.component.userCacheHelperProvider.get()),
                                new SendNewSurveyAnswerUseCase(new NewSurveyRepository(viewModelComponent.component.newSurveyServiceProvider.get(),
                                        viewModelComponent.component.npsServiceProvider.get()), new NewSurveyMapper()),
                                singletonComponent.companyStoreProvider.get(), singletonComponent.foodCartSubjectProvider.get(),
                                singletonComponent.allCuisinesAndPaymentMethodsManagerProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // createFood receives thirty-two arguments. The bottom sheet manager and
            // provideSearchAreaPromotesUseCase() are used by no other branch.
            // GetSingleUserGoalUseCase takes its mapper before the user repository, as it does in
            // id 79.
            case 72: {
                // GetNpsUseCase and SendNpsAnswerUseCase each wrap their own NpsRepository over
                // npsService, and only the send use case also gets the analytics manager.
                // LocationPermissionUseCase, GetSingleUserGoalUseCase and GetAllCuisinesUseCase
                // are also built here with new mappers. provideFavoriteRestaurantUseCase() and
                // provideSendSponsorImpressionUseCase() are each called twice.
                FoodViewModel viewModel = ViewModelFactories
                        .createFood(singletonComponent.requestResponseHandlerProvider.get(), singletonComponent.changeCompanyUseCaseProvider.get(),
                                singletonComponent.userRepositoryProvider.get(), singletonComponent.userEdgeRepositoryProvider.get(),
                                singletonComponent.getUserUseCaseProvider.get(), singletonComponent.bannerRepositoryProvider.get(),
                                singletonComponent.foodRepositoryProvider.get(), viewModelComponent.provideFoodGetCartUseCase(),
                                singletonComponent.deliveryRecipientHolderProvider.get(), singletonComponent.preferenceStoreProvider.get(),
                                singletonComponent.getActiveOrdersUseCaseProvider.get(), singletonComponent.getUnratedOrdersUseCaseProvider.get(),
                                singletonComponent.setNearestLocationUseCaseProvider.get(), singletonComponent.getSelectedAddressUseCaseProvider.get(),
                                singletonComponent.foodCartSubjectProvider.get(),
                                new GetSingleUserGoalUseCase(new SingleUserGoalMapper(new UserGoalMapper()),
                                        viewModelComponent.component.userRepositoryProvider.get()),
                                singletonComponent.analyticsTrackerProvider.get(), singletonComponent.orderStateHolderProvider.get(),
                                new LocationPermissionUseCase(viewModelComponent.component.createStateRepository()),
                                singletonComponent.bottomSheetManagerProvider.get(), singletonComponent.uniqueIdGeneratorProvider.get(),
                                viewModelComponent.provideDynamicPageRepository(), singletonComponent.deliveryAddressRepositoryProvider.get(),
                                viewModelComponent.provideFavoriteRestaurantUseCase(), viewModelComponent.provideSearchAreaPromotesUseCase(),
                                singletonComponent.orderRepositoryProvider.get(),
                                new GetNpsUseCase(new NpsRepository(viewModelComponent.component.npsServiceProvider.get())),
                                new SendNpsAnswerUseCase(new NpsRepository(viewModelComponent.component.npsServiceProvider.get()),
                                        viewModelComponent.component.analyticsManagerProvider.get()),
                                viewModelComponent.provideButtonClickRepository(),
                                new GetAllCuisinesUseCase(viewModelComponent.component.foodRepositoryProvider.get(), new ChainRestaurantsMapper(),
                                        viewModelComponent.component.allCuisinesAndPaymentMethodsManagerProvider.get()),
                                viewModelComponent.provideSendSponsorImpressionUseCase(),
                                singletonComponent.allCuisinesAndPaymentMethodsManagerProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 73: {
                // Location map view model. It takes a new SelectLocationUseCase over the geocoder
                // data source, the last location and a location manager. Id 80 passes the same
                // three kinds of input to a different factory method.
                com.branotra.sm.ui.map.GoogleMapViewModel viewModel = FoodSearchModule
                        .provideLocationMap(new SelectLocationUseCase(viewModelComponent.component.geocoderDataSourceProvider.get()),
                                singletonComponent.lastLocationProvider.get(), singletonComponent.createLocationManager());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 74: {
                // Guide view model built around a new GuideRepository over the guide service.
                com.branotra.sm.ui.guide.GuideViewModel viewModel = FoodSearchModule
                        .provideGuide(new GuideRepository(viewModelComponent.component.guideServiceProvider.get()));
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 75: {
                // Help and support view model built from the support items builder and an inline
                // HelpAndSupportItemFactoryCustomTextUseCase.
                com.branotra.sm.ui.account.helpandsupport.HelpAndSupportViewModel viewModel = AccountViewModelFactory
                        .provideHelpAndSupport(singletonComponent.supportItemsBuilderProvider.get(),
                                new HelpAndSupportItemFactoryCustomTextUseCase(viewModelComponent.component.customTextsRepositoryProvider.get()));
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 76: {
                // Account-area live chat view model over a new LiveChatRepository. Id 90 builds a
                // different LiveChatViewModel class the same way, through FoodSearchModule.
                com.branotra.sm.ui.account.helpandsupport.LiveChatViewModel viewModel = AccountViewModelFactory
                        .provideLiveChat(new LiveChatRepository(viewModelComponent.component.liveChatServiceProvider.get()));
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 77: {
                // Home activity view model with nine inputs. Two StarDiscountRepository objects
                // are created per call over the same service: one is wrapped in
                // GetStarDiscountDetailUseCase and one is passed directly, so they are not the
                // same instance.
                HomeViewModel viewModel = FoodSearchModule
                        .provideHomeActivity(singletonComponent.requestResponseHandlerProvider.get(), singletonComponent.deliveryRecipientHolderProvider.get(),
                                new GetStarDiscountDetailUseCase(new StarDiscountRepository(viewModelComponent.component.starDiscountServiceProvider.get())),
                                new StarDiscountRepository(viewModelComponent.component.starDiscountServiceProvider.get()),
                                singletonComponent.changeCompanyUseCaseProvider.get(), singletonComponent.locationRepositoryProvider.get(),
                                singletonComponent.orderRepositoryProvider.get(), viewModelComponent.provideAccountPageGetCustomTextUseCase(),
                                singletonComponent.getStatePackItemsUseCaseProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 78: {
                // Home view model with twenty-three inputs. The give-away product, cart-updated
                // and dvk product subjects are read only here; it also takes the cart, food cart
                // and campaign subjects. Two use cases are built inline on every call.
                HomeViewModel2 viewModel = FoodSearchModule
                        .provideHomeScreen(singletonComponent.orderStateHolderProvider.get(), singletonComponent.companyStoreProvider.get(),
                                singletonComponent.cartSubjectProvider.get(), singletonComponent.giveAwayProductClickedSubjectProvider.get(),
                                singletonComponent.cartUpdatedSubjectProvider.get(), singletonComponent.dvkProductClickedSubjectProvider.get(),
                                singletonComponent.foodCartSubjectProvider.get(), singletonComponent.getCartUseCaseProvider.get(),
                                viewModelComponent.provideCategoryRepository(), singletonComponent.productRepositoryProvider.get(),
                                viewModelComponent.provideDynamicPageRepository(), singletonComponent.orderRepositoryProvider.get(),
                                singletonComponent.createCheckoutRepository(), viewModelComponent.provideRefreshSettingsPackUseCase(),
                                singletonComponent.userRepositoryProvider.get(), singletonComponent.campaignSubjectProvider.get(),
                                singletonComponent.uniqueIdGeneratorProvider.get(),
                                new GetCompanyShowCasesUseCase(viewModelComponent.component.companyRepositoryProvider.get(),
                                        viewModelComponent.component.companyStoreProvider.get()),
                                new GetUserGoalCampaignUseCase(new UserGoalMapper(), viewModelComponent.component.userRepositoryProvider.get()),
                                singletonComponent.requestResponseHandlerProvider.get(), singletonComponent.appStateRepositoryProvider.get(),
                                singletonComponent.deliveryRecipientHolderProvider.get(), singletonComponent.deliveryAddressRepositoryProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 79: {
                // Home fragment view model with fifty arguments, the longest list in this class.
                // Several objects are made inline on every call: a SurveyRepository,
                // GetSingleUserGoalUseCase with nested mappers, LocationPermissionUseCase, the two
                // nps use cases (each with its own NpsRepository, as in id 72) and a
                // NumberFormatter. The kurban products use case, the map type store and the
                // product reminder manager are read only here.
                com.branotra.sm.ui.home.fragment.ui.HomeViewModel viewModel = FoodSearchModule
                        .provideHomeFragment(singletonComponent.storyConfigProviderProvider.get(), singletonComponent.requestResponseHandlerProvider.get(),
                                singletonComponent.changeCartUseCaseProvider.get(), singletonComponent.getUserUseCaseProvider.get(),
                                singletonComponent.cartSubjectProvider.get(), singletonComponent.getCartUseCaseProvider.get(),
                                singletonComponent.userRepositoryProvider.get(), singletonComponent.bannerRepositoryProvider.get(),
                                singletonComponent.productRepositoryProvider.get(), singletonComponent.orderRepositoryProvider.get(),
                                singletonComponent.deliveryAddressRepositoryProvider.get(), singletonComponent.changeCompanyUseCaseProvider.get(),
                                viewModelComponent.provideCategoryRepository(), singletonComponent.createLocationManager(),
                                singletonComponent.companyStoreProvider.get(), singletonComponent.lastLocationProvider.get(),
                                new SurveyRepository(viewModelComponent.component.surveyServiceProvider.get()),
                                viewModelComponent.provideAddressListUseCase(), singletonComponent.getSelectedAddressUseCaseProvider.get(),
                                singletonComponent.setNearestLocationUseCaseProvider.get(), singletonComponent.deliveryRecipientHolderProvider.get(),
                                singletonComponent.getEtaUseCaseProvider.get(), singletonComponent.getActiveOrdersUseCaseProvider.get(),
                                singletonComponent.getUnratedOrdersUseCaseProvider.get(), singletonComponent.getKurbanProductsUseCaseProvider.get(),
                                singletonComponent.preferenceStoreProvider.get(), singletonComponent.agreementRepositoryProvider.get(),
                                new GetSingleUserGoalUseCase(new SingleUserGoalMapper(new UserGoalMapper()),
                                        viewModelComponent.component.userRepositoryProvider.get()),
                                singletonComponent.recommendProductsUseCaseProvider.get(), singletonComponent.orderStateHolderProvider.get(),
                                singletonComponent.favouriteRepositoryProvider.get(), singletonComponent.createStateRepository(),
                                viewModelComponent.provideSendBannersCountAndRankUseCase(),
                                viewModelComponent.provideSendClickExternalBannerUseCase(), singletonComponent.productNoteUpdaterProvider.get(),
                                viewModelComponent.provideDynamicPageRepository(), singletonComponent.uniqueIdGeneratorProvider.get(),
                                singletonComponent.deepLinkDispatcherProvider.get(),
                                new LocationPermissionUseCase(viewModelComponent.component.createStateRepository()),
                                singletonComponent.mapTypeStoreProvider.get(),
                                new GetNpsUseCase(new NpsRepository(viewModelComponent.component.npsServiceProvider.get())),
                                new SendNpsAnswerUseCase(new NpsRepository(viewModelComponent.component.npsServiceProvider.get()),
                                        viewModelComponent.component.analyticsManagerProvider.get()),
                                viewModelComponent.provideButtonClickRepository(), new NumberFormatter(2),
                                singletonComponent.favouritePickUpStoreManagerProvider.get(), singletonComponent.createCheckoutUseCaseProvider.get(),
                                singletonComponent.companyRepositoryProvider.get(), singletonComponent.productReminderManagerProvider.get(),
                                singletonComponent.createDeliveriesRepository(), singletonComponent.analyticsTrackerProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 80: {
                // Location selection view model. It takes the same three kinds of input as id 73,
                // passed to FoodSearchModule.provideSelectLocation, and builds its own
                // SelectLocationUseCase.
                com.branotra.sm.ui.map.HuaweiMapViewModel viewModel = FoodSearchModule
                        .provideSelectLocation(new SelectLocationUseCase(viewModelComponent.component.geocoderDataSourceProvider.get()),
                                singletonComponent.lastLocationProvider.get(), singletonComponent.createLocationManager());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 81: {
                // Lottery identity verification view model. Its inputs are the create-checkout use
                // case, the viewModelComponent lottery identity use case, the user repository,
                // createCheckoutRepository() and the tracker.
                com.branotra.sm.ui.lottery.cart.identityverification.IdentityVerificationViewModel viewModel = FoodSearchModule
                        .provideLotteryIdentityVerification(singletonComponent.createCheckoutUseCaseProvider.get(),
                                viewModelComponent.provideLotteryIdentityUseCase(), singletonComponent.userRepositoryProvider.get(),
                                singletonComponent.createCheckoutRepository(), singletonComponent.analyticsTrackerProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 82: {
                // Inbox view model for all messages, built from the inbox and campaign
                // repositories, the unique id generator and the request/response handler.
                com.branotra.sm.ui.inbox.all.InboxAllViewModel viewModel = FoodSearchModule
                        .provideInboxAll(singletonComponent.inboxRepositoryProvider.get(), singletonComponent.campaignRepositoryProvider.get(),
                                singletonComponent.uniqueIdGeneratorProvider.get(), singletonComponent.requestResponseHandlerProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 83: {
                // Inbox campaigns view model built from the inbox repository and the unique id
                // generator.
                com.branotra.sm.ui.inbox.campaign.InboxCampaignsViewModel viewModel = FoodSearchModule
                        .provideInboxCampaign(singletonComponent.inboxRepositoryProvider.get(), singletonComponent.uniqueIdGeneratorProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 84: {
                // CampaignsTabsState from createBlankViewModel(), made with no inputs.
                CampaignsTabsState viewModel = CampaignViewModelFactory.createBlankViewModel();
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            // Infinite-scroll product list with six inputs. It is the only branch that calls
            // provideGetCategorizedProductsUseCase().
            case 85: {
                // provideGetCategorizedProductsUseCase() and provideDynamicPageRepository() come from
                // viewModelComponent; the cart and product dependencies come from
                // singletonComponent.
                com.branotra.sm.ui.infinitescroll.list.InfiniteScrollViewModel viewModel = FoodSearchModule
                        .provideProductList(singletonComponent.cartSubjectProvider.get(), viewModelComponent.provideGetCategorizedProductsUseCase(),
                                singletonComponent.changeCartUseCaseProvider.get(), singletonComponent.favouriteRepositoryProvider.get(),
                                singletonComponent.productRepositoryProvider.get(), viewModelComponent.provideDynamicPageRepository());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 86: {
                // The banner repository is read into a local before the request/response handler
                // is fetched inline, so the banner provider runs first even though it is the
                // second argument.
                BannerRepository bannerRepository = singletonComponent.bannerRepositoryProvider.get();
                com.branotra.sm.ui.infinitescroll.InfiniteScrollViewModel viewModel = FoodSearchModule
                        .provideInfiniteScroll(singletonComponent.requestResponseHandlerProvider.get(), bannerRepository);
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 87: {
                // Invoice address creation view model built from the location and invoice address
                // repositories.
                com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress.InvoiceAddressViewModel viewModel = CampaignViewModelFactory
                        .createInvoiceAddAddressViewModel(singletonComponent.locationRepositoryProvider.get(),
                                singletonComponent.invoiceAddressRepositoryProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 88: {
                // Invoice address list view model built from the invoice address repository and
                // createCheckoutRepository().
                com.branotra.sm.ui.checkout.payment.invoice.invoicelist.InvoiceAddressListViewModel viewModel = CampaignViewModelFactory
                        .createInvoiceListViewModel(singletonComponent.invoiceAddressRepositoryProvider.get(),
                                singletonComponent.createCheckoutRepository());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 89: {
                // Kurban checkout view model. It takes createCheckoutUseCaseOldVersionProvider's
                // use case, read only here, plus the request/response handler and the agreement
                // repository.
                com.branotra.sm.ui.kurban.KurbanCheckoutViewModel viewModel = FoodSearchModule
                        .provideKurban(singletonComponent.createCheckoutUseCaseOldVersionProvider.get(), singletonComponent.requestResponseHandlerProvider.get(),
                                singletonComponent.agreementRepositoryProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 90: {
                // LiveChatViewModel from the livechat package, built like id 76 with a new
                // LiveChatRepository.
                com.branotra.sm.ui.livechat.LiveChatViewModel viewModel = FoodSearchModule
                        .provideLiveChat(new LiveChatRepository(viewModelComponent.component.liveChatServiceProvider.get()));
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 91: {
                // LocationPermissionViewModel is constructed directly over
                // singletonComponent.createStateRepository(). Ids 72 and 79 instead build
                // LocationPermissionUseCase over viewModelComponent.component's
                // createStateRepository().
                com.branotra.sm.ui.location.LocationPermissionViewModel viewModel = new com.branotra.sm.ui.location.LocationPermissionViewModel(
                        singletonComponent.createStateRepository());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 92: {
                // The authentication dialog is typed FoodStabilityMarker; it takes the same two
                // inputs as ids 93 and 182.
                FoodStabilityMarker viewModel = ViewModelFactories
                        .createAuthenticationDialog(viewModelComponent.provideAuthenticationDialogGetCustomTextUseCase(),
                                singletonComponent.deliveryAddressRepositoryProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 93: {
                // Food not-logged-in dialog constructed directly. Unlike id 182's class with the
                // same simple name, it goes through the injection step.
                com.branotra.sm.ui.food.loginorregister.UserNotLoggedInDialogViewModel viewModel = new com.branotra.sm.ui.food.loginorregister.UserNotLoggedInDialogViewModel(
                        viewModelComponent.provideAuthenticationDialogGetCustomTextUseCase(), singletonComponent.deliveryAddressRepositoryProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 94: {
                // Login OTP view model built from the login use case, the authentication
                // repository and the search filter state.
                com.branotra.sm.ui.otp.LoginOtpViewModel viewModel = new com.branotra.sm.ui.otp.LoginOtpViewModel(
                        singletonComponent.loginUseCaseProvider.get(), singletonComponent.authenticationRepositoryProvider.get(),
                        singletonComponent.searchFilterStateProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 95: {
                // Login view model over the authentication repository alone.
                com.branotra.sm.ui.login.LoginViewModel viewModel = new com.branotra.sm.ui.login.LoginViewModel(
                        singletonComponent.authenticationRepositoryProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 96: {
                // Lottery cart view model with six inputs, the last id in this method finished by
                // the injection step. Its inputs are the get-cart and reset-cart use cases, the
                // lottery change-cart use case, the product quantity subject, the request/response
                // handler and the tracker.
                com.branotra.sm.ui.lottery.cart.LotteryCartViewModel viewModel = new com.branotra.sm.ui.lottery.cart.LotteryCartViewModel(
                        singletonComponent.getCartUseCaseProvider.get(), singletonComponent.resetCartUseCaseProvider.get(),
                        singletonComponent.lotteryChangeCartUseCaseProvider.get(), singletonComponent.productQuantitySubjectProvider.get(),
                        singletonComponent.requestResponseHandlerProvider.get(), singletonComponent.analyticsTrackerProvider.get());
                ScreenInjector.injectScreenViewViewModel(viewModelComponent, viewModel);
                return viewModel;
            }
            case 97: {
                // Ids 97 to 99 use the direct-assignment style of ids 164 to 190.
                // LotteryEventsViewModel takes no constructor arguments, so these three fields are
                // all it receives.
                ScreenViewViewModel viewModel = new com.branotra.sm.ui.lottery.home.LotteryEventsViewModel();
                viewModel.screenServices = viewModelComponent.provideScreenServices();
                viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                return viewModel;
            }
            case 98: {
                // Lottery home view model built from the get-cart use case, the request/response
                // handler and the get-user use case.
                ScreenViewViewModel viewModel = new com.branotra.sm.ui.lottery.home.LotteryViewModel(
                        singletonComponent.getCartUseCaseProvider.get(), singletonComponent.requestResponseHandlerProvider.get(),
                        singletonComponent.getUserUseCaseProvider.get());
                viewModel.screenServices = viewModelComponent.provideScreenServices();
                viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                return viewModel;
            }
            case 99: {
                // Lottery result view model. It takes the general-winner adapter items use case,
                // read only here, and the lottery repository.
                ScreenViewViewModel viewModel = new com.branotra.sm.ui.lottery.result.LotteryResultViewModel(
                        singletonComponent.getLotteryGeneralWinnerAdapterItemsUseCaseProvider.get(), singletonComponent.lotteryRepositoryProvider.get());
                viewModel.screenServices = viewModelComponent.provideScreenServices();
                viewModel.userCacheHelper = viewModelComponent.component.userCacheHelperProvider.get();
                viewModel.locationInfoCacheHelper = viewModelComponent.component.locationInfoCacheHelperProvider.get();
                return viewModel;
            }
            default:
                // Reached by ids -1 to -99 through get(). It is also reached by any id outside 0
                // to 99 when createInstance() is called directly, such as 150, which get() would
                // have sent to the inner switch instead.
                throw new AssertionError(providerId);
        }
    }
}
