/*
 * Builds view models and state holders for the campaign, cart, checkout, payment, CMS and category
 * screens through static factory methods, and each method passes its parameters, in the same
 * order, to one constructor. Every method shown is static, so callers need no instance of this
 * abstract class. Each call creates a new object, and nothing is kept between calls. Arguments
 * pass through unchecked and unchanged. The BehaviorSubject and PublishSubject parameters are raw
 * types, so a subject with the wrong element type still compiles.
 */
package com.branotra.sm.ui.campaigns;

import android.app.Application;
import android.content.Context;

import app.address.AddressSelectionManager;
import com.branotra.sm.ui.checkout.payment.adapters.paymenttype.PaymentTypeRowMapper;
import app.navigation.UniqueIdGenerator;
import app.order.state.OrderStateHolder;
import app.settings.PreferenceStore;
import app.story.StoryConfigProvider;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.CultureStore;
import com.branotra.sm.data.RequestResponseHandler;
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase;
import com.branotra.sm.data.campaign.domain.GetStaticCampaignsUseCase;
import com.branotra.sm.data.cart.domain.ChangeCartUseCase;
import com.branotra.sm.data.cart.domain.GetCartCustomTextUseCase;
import com.branotra.sm.data.cart.domain.GetCartUseCase;
import com.branotra.sm.data.cart.domain.ResetCartUseCase;
import com.branotra.sm.data.cart.domain.UpdateCartInfoScreenUseCase;
import com.branotra.sm.data.checkout.CheckoutRepository;
import com.branotra.sm.data.checkout.GetQueueEtaUseCase;
import com.branotra.sm.data.checkout.domain.CompleteRegistrationUseCase;
import com.branotra.sm.data.checkout.domain.CreateAdditionCheckoutUseCase;
import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCase;
import com.branotra.sm.data.checkout.domain.GetCheckoutEtaUseCase;
import com.branotra.sm.data.checkout.domain.loan.LoanPaymentGetAgreementUseCase;
import com.branotra.sm.data.checkout.domain.loan.LoanPaymentUseCase;
import com.branotra.sm.data.checkout.domain.wallet.ActivateUserWalletUseCase;
import com.branotra.sm.data.checkout.domain.wallet.CheckUserWalletUseCase;
import com.branotra.sm.data.checkout.domain.wallet.GetMasterpassTokenUseCase;
import com.branotra.sm.data.checkout.domain.wallet.GetMoneyPayAccessTokenUseCase;
import com.branotra.sm.data.checkout.domain.wallet.GetMoneyPayLoanAccessTokenUseCase;
import com.branotra.sm.data.checkout.domain.wallet.GetWalletBalanceDetailUseCase;
import com.branotra.sm.data.common.domain.ClickAndCollectGetCustomTextUseCase;
import com.branotra.sm.data.common.domain.GetStatePackItemsUseCase;
import com.branotra.sm.data.eta.GetEtaUseCase;
import com.branotra.sm.data.food.FoodRepository;
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase;
import com.branotra.sm.data.home.domain.GetUserGoalCampaignUseCase;
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase;
import com.branotra.sm.data.masterpass.MasterPassRepository;
import com.branotra.sm.data.masterpass.domain.AddCardToMasterPassUseCase;
import com.branotra.sm.data.masterpass.domain.DeleteMasterPassCardUseCase;
import com.branotra.sm.data.masterpass.domain.GetCardsUseCase;
import com.branotra.sm.data.masterpass.domain.LinkCardUseCase;
import com.branotra.sm.data.masterpass.domain.MasterPassPayUseCase;
import com.branotra.sm.data.masterpass.domain.RetrieveMasterpassTokenUseCase;
import com.branotra.sm.data.new_survey.domain.usecase.GetNewSurveyUseCase;
import com.branotra.sm.data.new_survey.domain.usecase.SendNewSurveyAnswerUseCase;
import com.branotra.sm.data.ordernotes.OrderNotesLocalDataSource;
import com.branotra.sm.data.repository.AccountRepository;
import com.branotra.sm.data.repository.AgreementRepository;
import com.branotra.sm.data.repository.BannerRepository;
import com.branotra.sm.data.repository.ButtonClickRepository;
import com.branotra.sm.data.repository.CampaignRepository;
import com.branotra.sm.data.repository.CartRepository;
import com.branotra.sm.data.repository.CategoryRepository;
import com.branotra.sm.data.repository.DeliveriesRepository;
import com.branotra.sm.data.repository.DeliveryAddressRepository;
import com.branotra.sm.data.repository.DynamicPageRepository;
import com.branotra.sm.data.repository.FavoriteDynamicPageRepository;
import com.branotra.sm.data.repository.FavouriteRepository;
import com.branotra.sm.data.repository.InboxRepository;
import com.branotra.sm.data.repository.InvoiceAddressRepository;
import com.branotra.sm.data.repository.LocationRepository;
import com.branotra.sm.data.repository.MoneyPayRepository;
import com.branotra.sm.data.repository.MoneyRepository;
import com.branotra.sm.data.repository.OrderRepository;
import com.branotra.sm.data.repository.PickUpStoreRepository;
import com.branotra.sm.data.repository.ProductRepository;
import com.branotra.sm.data.repository.RecommendationsRepository;
import com.branotra.sm.data.repository.StateRepository;
import com.branotra.sm.data.user.GetUserUseCase;
import com.branotra.sm.data.user.UserEdgeRepository;
import com.branotra.sm.data.user.UserRepository;
import com.branotra.sm.location.LastLocation;
import com.branotra.sm.ui.campaigns.coupon.CouponViewModel;
import com.branotra.sm.ui.campaigns.create.CreateCampaignViewModel;
import com.branotra.sm.ui.campaigns.crossretentioncampaign.CrossRetentionListViewModel;
import com.branotra.sm.ui.campaigns.detail.CampaignDetailViewModel;
import com.branotra.sm.ui.campaigns.root_pager.RootPagerViewModel;
import com.branotra.sm.ui.cannotlogin.CannotLoginViewModel;
import com.branotra.sm.ui.cart.alternativechoice.AlternativeChoiceViewModel;
import com.branotra.sm.ui.cart.buytogether.BuyTogetherViewModel;
import com.branotra.sm.ui.cart.deliveryfee.DeliveryFeeViewModel;
import com.branotra.sm.ui.cart.fragment.CartViewModel;
import com.branotra.sm.ui.cart.productnote.ProductNoteViewModel;
import com.branotra.sm.ui.cart.stageddelivery.StagedDeliveryState;
import com.branotra.sm.ui.categorytree.CategoryViewModel;
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentViewModel;
import com.branotra.sm.ui.checkout.payment.MasterPassManager;
import com.branotra.sm.ui.checkout.payment.adapters.pointcheques.domain.PointsChequesRowBuilder;
import com.branotra.sm.ui.checkout.payment.changepaymenttype.ChangePaymentTypeViewModel;
import com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress.InvoiceAddressViewModel;
import com.branotra.sm.ui.checkout.payment.invoice.invoicelist.InvoiceAddressListViewModel;
import com.branotra.sm.ui.checkout.payment.ordernote.OrderNoteViewModel;
import com.branotra.sm.ui.checkout.payment.otp.OtpViewModel2;
import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceViewModel;
import com.branotra.sm.ui.checkout.payment.wallet.ActivateWalletAgreementViewModel;
import com.branotra.sm.ui.checkout.payment.wallet.AddCreditCardViewModel;
import com.branotra.sm.ui.checkout.success.CheckoutSuccessViewModel;
import com.branotra.sm.ui.checkout.success.completeregistration.CompleteRegistrationViewModel;
import com.branotra.sm.ui.checkout.timeselection.TimeSelectionViewModel;
import com.branotra.sm.ui.cms.CmsViewModel;
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartViewModel;
import com.branotra.sm.ui.productlist.note.ProductNoteUpdater;

import dagger.internal.Provider;

/**
 * This class helps injection of constructor based ViewModels
 *
 * @see dagger.internal.Provider
 */
public abstract class CampaignViewModelFactory implements Provider {
    /**
     * Passes the checkout repository and both use cases to TimeSelectionViewModel in the order
     * they are declared. This factory keeps no reference to any of them.
     */
    public static TimeSelectionViewModel createTimeSelectionViewModel(CheckoutRepository checkoutRepository, ClickAndCollectGetCustomTextUseCase clickAndCollectGetCustomTextUseCase, GetStatePackItemsUseCase getStatePackItemsUseCase) {
        return new TimeSelectionViewModel(checkoutRepository, clickAndCollectGetCustomTextUseCase, getStatePackItemsUseCase);
    }

    /**
     * Passes ten dependencies by position to CmsViewModel. cartUpdatedSubject and
     * productPricingCacheSubject are both raw BehaviorSubject parameters, so only their position
     * tells them apart, and swapping them at a call site compiles without error.
     */
    public static CmsViewModel createCmsPageViewModel(DynamicPageRepository dynamicPageRepository,
                                                      FavoriteDynamicPageRepository favoriteDynamicPageRepository,
                                                      ProductRepository productRepository,
                                                      ChangeCartUseCase changeCartUseCase,
                                                      ProductNoteUpdater productNoteUpdater,
                                                      UniqueIdGenerator uniqueIdGenerator,
                                                      RequestResponseHandler requestResponseHandler,
                                                      io.reactivex.subjects.BehaviorSubject cartUpdatedSubject,
                                                      io.reactivex.subjects.BehaviorSubject productPricingCacheSubject,
                                                      StoryConfigProvider storyConfigProvider) {
        // The argument order here must match the parameter list exactly, because the two subjects
        // sit next to each other with the same type.
        return new CmsViewModel(dynamicPageRepository, favoriteDynamicPageRepository, productRepository, changeCartUseCase, productNoteUpdater, uniqueIdGenerator, requestResponseHandler, cartUpdatedSubject, productPricingCacheSubject, storyConfigProvider);
    }

    /**
     * Takes the same dependencies as createCmsPageViewModel, minus the two page repositories and
     * the story config provider. It hands them to DynamicPagePartViewModel in that order. Here
     * too, the two BehaviorSubject parameters differ only by position.
     */
    public static DynamicPagePartViewModel createDynamicPagePartViewModel(ProductRepository productRepository,
                                                                          ChangeCartUseCase changeCartUseCase,
                                                                          ProductNoteUpdater productNoteUpdater,
                                                                          UniqueIdGenerator uniqueIdGenerator,
                                                                          RequestResponseHandler requestResponseHandler,
                                                                          io.reactivex.subjects.BehaviorSubject cartUpdatedSubject,
                                                                          io.reactivex.subjects.BehaviorSubject productPricingCacheSubject) {
        return new DynamicPagePartViewModel(productRepository, changeCartUseCase, productNoteUpdater, uniqueIdGenerator, requestResponseHandler, cartUpdatedSubject, productPricingCacheSubject);
    }

    /**
     * Passes thirteen dependencies to CampaignsViewModel. The argument list matches the
     * declaration one for one, so adding a dependency means editing both lists and every call
     * site.
     */
    public static CampaignsViewModel createCampaignsViewModel(
            CampaignRepository campaignRepository,
            UserRepository userRepository,
            GetUserUseCase getUserUseCase,
            CompanyStore companyStore,
            GetStaticCampaignsUseCase getStaticCampaignsUseCase,
            AddressSelectionManager addressSelectionManager,
            PreferenceStore preferenceStore,
            StoryConfigProvider storyConfigProvider,
            MoneyRepository moneyRepository,
            RequestResponseHandler requestResponseHandler,
            BannerRepository bannerRepository,
            UniqueIdGenerator uniqueIdGenerator,
            AnalyticsTracker analyticsTracker
    ) {
        return new CampaignsViewModel(
                campaignRepository,
                userRepository,
                getUserUseCase,
                companyStore,
                getStaticCampaignsUseCase,
                addressSelectionManager,
                preferenceStore,
                storyConfigProvider,
                moneyRepository,
                requestResponseHandler,
                bannerRepository,
                uniqueIdGenerator,
                analyticsTracker
        );
    }

    /**
     * Returns a new CampaignsTabsState from its no-argument constructor. No dependency is needed,
     * and each call gives a separate instance, so callers of this method never share one.
     */
    public static CampaignsTabsState createBlankViewModel() {
        return new CampaignsTabsState();
    }

    /**
     * Builds a PickupStoreViewModel2 from the pickup-store repository and a Context. The Context
     * is forwarded as given, and its kind is left to the caller.
     */
    public static PickupStoreViewModel2 createPickUpStoreViewModel(PickUpStoreRepository repository, Context context) {
        return new PickupStoreViewModel2(repository, context);
    }

    /**
     * Passes the inbox repository, user repository, id generator and company-change use case, in
     * that order, to CouponViewModel.
     */
    public static CouponViewModel createCouponViewModel(
            InboxRepository inboxRepository,
            UserRepository userRepository,
            UniqueIdGenerator uniqueIdGenerator,
            ChangeCompanyUseCase changeCompanyUseCase
    ) {
        return new CouponViewModel(inboxRepository, userRepository, uniqueIdGenerator, changeCompanyUseCase);
    }

    /**
     * Needs only the money repository and the company store, and passes both unchanged to
     * CreateCampaignViewModel.
     */
    public static CreateCampaignViewModel createCreateCampaignViewModel(
            MoneyRepository moneyRepository,
            CompanyStore companyStore
    ) {
        return new CreateCampaignViewModel(moneyRepository, companyStore);
    }

    /**
     * Hands the response handler first, then the user goal campaign use case, to
     * CrossRetentionListViewModel.
     */
    public static CrossRetentionListViewModel createCrossRetentionViewModel(RequestResponseHandler requestResponseHandler, GetUserGoalCampaignUseCase getUserGoalCampaignUseCase) {
        return new CrossRetentionListViewModel(requestResponseHandler, getUserGoalCampaignUseCase);
    }

    /**
     * Passes the food repository, company store, money repository and response handler to
     * CampaignDetailViewModel in declaration order.
     */
    public static CampaignDetailViewModel createCampaignDetailViewModel(
            FoodRepository foodRepository,
            CompanyStore companyStore,
            MoneyRepository moneyRepository,
            RequestResponseHandler requestResponseHandler
    ) {
        return new CampaignDetailViewModel(foodRepository, companyStore, moneyRepository, requestResponseHandler);
    }

    /**
     * Gives RootPagerViewModel the raw cart-update BehaviorSubject, the user repository and the
     * company store. Because the subject is raw, any BehaviorSubject is accepted at compile time.
     */
    public static RootPagerViewModel createRootPagerViewModel(io.reactivex.subjects.BehaviorSubject cartUpdateSubject, UserRepository userRepository, CompanyStore companyStore) {
        return new RootPagerViewModel(cartUpdateSubject, userRepository, companyStore);
    }

    /**
     * Wraps the single UserEdgeRepository in a new CannotLoginViewModel.
     */
    public static CannotLoginViewModel createCannotLoginViewModel(UserEdgeRepository userEdgeRepository) {
        return new CannotLoginViewModel(userEdgeRepository);
    }

    /**
     * Builds AlternativeChoiceViewModel from the cart custom-text use case alone.
     * createCartViewModel takes the same use case type as its twenty-third argument.
     */
    public static AlternativeChoiceViewModel createAlternativeChoiceViewModel(
            GetCartCustomTextUseCase getCartCustomTextUseCase
    ) {
        return new AlternativeChoiceViewModel(getCartCustomTextUseCase);
    }

    /**
     * Gives BuyTogetherViewModel the cart repository and the change and get cart use cases. The
     * two use cases have different types, so putting them in the wrong order fails to compile.
     */
    public static BuyTogetherViewModel createBuyTogetherViewModel(CartRepository cartRepository, ChangeCartUseCase changeCartUseCase, GetCartUseCase getCartUseCase) {
        return new BuyTogetherViewModel(cartRepository, changeCartUseCase, getCartUseCase);
    }

    /**
     * Creates a DeliveryFeeViewModel backed only by the deliveries repository.
     */
    public static DeliveryFeeViewModel createDeliveryFeeViewModel(DeliveriesRepository deliveriesRepository) {
        return new DeliveryFeeViewModel(deliveriesRepository);
    }

    /**
     * Passes twenty-four dependencies by position to CartViewModel. Of its three raw subjects,
     * cartInfoPublisher is a BehaviorSubject, while subject and subject2 are both PublishSubject.
     * Those two differ only by position, so the compiler cannot catch them being swapped.
     */
    public static CartViewModel createCartViewModel(
            GetCartUseCase getCartUseCase,
            ChangeCartUseCase changeCartUseCase,
            UpdateCartInfoScreenUseCase updateCartInfoScreenUseCase,
            io.reactivex.subjects.BehaviorSubject cartInfoPublisher,
            io.reactivex.subjects.PublishSubject subject,
            io.reactivex.subjects.PublishSubject subject2,
            CreateCheckoutUseCase createCheckoutUseCase,
            CreateAdditionCheckoutUseCase createDraftYemekOrderCheckoutUseCase,
            UserRepository userRepository,
            AnalyticsTracker analyticsTracker,
            RequestResponseHandler requestResponseHandler,
            GetEtaUseCase getEtaUseCase,
            ResetCartUseCase resetCartUseCase,
            GetSelectedAddressUseCase getSelectedAddressUseCase,
            AddressSelectionManager addressSelectionManager,
            RecommendationsRepository recommendationsRepository,
            UniqueIdGenerator uniqueIdGenerator,
            OrderStateHolder orderStateHolder,
            GetStatePackItemsUseCase getStatePackItemsUseCase,
            StagedDeliveryState stagedDeliveryState,
            FavouriteRepository favoriteRepository,
            ButtonClickRepository buttonClickRepository,
            GetCartCustomTextUseCase getCartCustomTextUseCase,
            ProductRepository productRepository
    ) {
        // The CreateAdditionCheckoutUseCase arrives as createDraftYemekOrderCheckoutUseCase and
        // goes eighth, right after createCheckoutUseCase. Every argument keeps its declared slot.
        return new CartViewModel(
                getCartUseCase,
                changeCartUseCase,
                updateCartInfoScreenUseCase,
                cartInfoPublisher,
                subject,
                subject2,
                createCheckoutUseCase,
                createDraftYemekOrderCheckoutUseCase,
                userRepository,
                analyticsTracker,
                requestResponseHandler,
                getEtaUseCase,
                resetCartUseCase,
                getSelectedAddressUseCase,
                addressSelectionManager,
                recommendationsRepository,
                uniqueIdGenerator,
                orderStateHolder,
                getStatePackItemsUseCase,
                stagedDeliveryState,
                favoriteRepository,
                buttonClickRepository,
                getCartCustomTextUseCase,
                productRepository
        );
    }

    /**
     * Passes the ProductNoteUpdater, named productPropertyUpdater here, to ProductNoteViewModel.
     * The CMS and dynamic page part factories above also take this updater type.
     */
    public static ProductNoteViewModel createProductNoteViewModel(ProductNoteUpdater productPropertyUpdater) {
        return new ProductNoteViewModel(productPropertyUpdater);
    }

    /**
     * Builds CategoryViewModel from the category repository alone.
     */
    public static CategoryViewModel createCategoryTreeViewModel(CategoryRepository categoryRepository) {
        return new CategoryViewModel(categoryRepository);
    }

    /**
     * Passes thirty-two arguments by position to CheckoutPaymentViewModel. Some differ only by
     * their slot. masterPassRepository and masterpassRepository are both MasterPassRepository, in
     * positions eighteen and thirty. The Gson arrives as firebaseRemoteConfig, just before the
     * String collectionDiningKey. The NumberFormatter comes last, as operationTypesSingleton. Call
     * sites must keep this exact order.
     */
    public static CheckoutPaymentViewModel createPaymentViewModel(
            Application app,
            OrderNotesLocalDataSource orderNotesLocalDataSource,
            GetCheckoutEtaUseCase getCheckoutEtaUseCase,
            AgreementRepository agreementRepository,
            DeliveryAddressRepository deliveryAddressRepository,
            CheckoutRepository checkoutRepository,
            AnalyticsTracker analyticsTracker,
            PointsChequesRowBuilder pointsChequesRowBuilder,
            LoanPaymentGetAgreementUseCase loanPaymentGetAgreementUseCase,
            LoanPaymentUseCase loanPaymentUseCase,
            MasterPassPayUseCase payMasterPassUseCase,
            OrderRepository orderRepository,
            com.google.gson.Gson firebaseRemoteConfig,
            String collectionDiningKey,
            io.reactivex.subjects.BehaviorSubject buttonClickPublisher,
            GetQueueEtaUseCase getQueueEtaUseCase,
            LastLocation lastLocation,
            MasterPassRepository masterPassRepository,
            GetWalletBalanceDetailUseCase getWalletBalanceDetailUseCase,
            GetMoneyPayAccessTokenUseCase getAccessTokenUseCase,
            GetMoneyPayLoanAccessTokenUseCase getMoneyPayLoanAccessTokenUseCase,
            CheckUserWalletUseCase checkUserWalletUseCase,
            ActivateUserWalletUseCase activateUserWalletUseCase,
            GetMasterpassTokenUseCase getMasterpassTokenUseCase,
            CompanyStore companyStore,
            OrderStateHolder orderStateHolder,
            MoneyPayRepository moneyPayRepository,
            UniqueIdGenerator uniqueIdGenerator,
            RetrieveMasterpassTokenUseCase retrieveMasterpassTokenUseCase,
            MasterPassRepository masterpassRepository,
            GetCardsUseCase getCardsUseCase,
            format.NumberFormatter operationTypesSingleton
    ) {
        // The Application leads and the NumberFormatter closes the list, so the constructor call
        // matches the declaration one for one.
        return new CheckoutPaymentViewModel(app,
                orderNotesLocalDataSource,
                getCheckoutEtaUseCase,
                agreementRepository,
                deliveryAddressRepository,
                checkoutRepository,
                analyticsTracker,
                pointsChequesRowBuilder,
                loanPaymentGetAgreementUseCase,
                loanPaymentUseCase,
                payMasterPassUseCase,
                orderRepository,
                firebaseRemoteConfig,
                collectionDiningKey,
                buttonClickPublisher,
                getQueueEtaUseCase,
                lastLocation,
                masterPassRepository,
                getWalletBalanceDetailUseCase,
                getAccessTokenUseCase,
                getMoneyPayLoanAccessTokenUseCase,
                checkUserWalletUseCase,
                activateUserWalletUseCase,
                getMasterpassTokenUseCase,
                companyStore,
                orderStateHolder,
                moneyPayRepository,
                uniqueIdGenerator,
                retrieveMasterpassTokenUseCase,
                masterpassRepository,
                getCardsUseCase,
                operationTypesSingleton);
    }

    /**
     * Passes nine wallet and payment dependencies to ChangePaymentTypeViewModel. Here the
     * CompanyStore comes before the Application, unlike createPaymentViewModel and
     * createPaymentChoiceViewModel, where the Application leads. The constructor call keeps this
     * same order.
     */
    public static ChangePaymentTypeViewModel createChangePaymentTypeViewModel(
            CompanyStore companyStore,
            Application app,
            MasterPassRepository masterPassRepository,
            GetMoneyPayAccessTokenUseCase getAccessTokenUseCase,
            CheckUserWalletUseCase checkUserWalletUseCase,
            GetMasterpassTokenUseCase getMasterpassTokenUseCase,
            MoneyPayRepository moneyPayRepository,
            ActivateUserWalletUseCase activateUserWalletUseCase,
            GetWalletBalanceDetailUseCase getWalletBalanceDetailUseCase) {
        return new ChangePaymentTypeViewModel(companyStore,
                app,
                masterPassRepository,
                getAccessTokenUseCase,
                checkUserWalletUseCase,
                getMasterpassTokenUseCase,
                moneyPayRepository,
                activateUserWalletUseCase,
                getWalletBalanceDetailUseCase);
    }

    /**
     * Builds InvoiceAddressViewModel from the location repository first, then the invoice address
     * repository.
     */
    public static InvoiceAddressViewModel createInvoiceAddAddressViewModel(LocationRepository locationRepository, InvoiceAddressRepository invoiceAddressRepository) {
        return new InvoiceAddressViewModel(locationRepository, invoiceAddressRepository);
    }

    /**
     * Builds InvoiceAddressListViewModel from the invoice address repository and the checkout
     * repository. createInvoiceAddAddressViewModel takes the same invoice repository type.
     */
    public static InvoiceAddressListViewModel createInvoiceListViewModel(InvoiceAddressRepository invoiceAddressRepository, CheckoutRepository checkoutRepository) {
        return new InvoiceAddressListViewModel(invoiceAddressRepository, checkoutRepository);
    }

    /**
     * Gives OrderNoteViewModel the local order-notes data source. createPaymentViewModel takes
     * this same type as its second argument.
     */
    public static OrderNoteViewModel createOrderNoteViewModel(OrderNotesLocalDataSource orderNotesLocalDataSource) {
        return new OrderNoteViewModel(orderNotesLocalDataSource);
    }

    /**
     * Builds OtpViewModel2 from the account repository, a MasterPassManager and a
     * MasterPassRepository, passed in that order.
     */
    public static OtpViewModel2 createOtpViewModel(AccountRepository accountRepository, MasterPassManager masterPassManager, MasterPassRepository masterPassRepository) {
        return new OtpViewModel2(accountRepository, masterPassManager, masterPassRepository);
    }

    /**
     * Passes eleven dependencies to PaymentChoiceViewModel. The Application comes first and the
     * CompanyStore last. The PaymentTypeRowMapper is received as paymentBinder, and the card link,
     * delete, add, token and list use cases sit among the nine arguments in between.
     */
    public static PaymentChoiceViewModel createPaymentChoiceViewModel(Application app,
                                                                      PaymentTypeRowMapper paymentBinder,
                                                                      GetUserUseCase getUserUseCase,
                                                                      LinkCardUseCase linkCardUseCase,
                                                                      DeleteMasterPassCardUseCase deleteMasterPassCardUseCase,
                                                                      AddCardToMasterPassUseCase addCardToMasterPassUseCase,
                                                                      CheckoutRepository checkoutRepository,
                                                                      RetrieveMasterpassTokenUseCase retrieveMasterpassTokenUseCase,
                                                                      MasterPassRepository masterpassRepository,
                                                                      GetCardsUseCase getCardsUseCase,
                                                                      CompanyStore companyStore) {
        return new PaymentChoiceViewModel(app,
                paymentBinder,
                getUserUseCase,
                linkCardUseCase,
                deleteMasterPassCardUseCase,
                addCardToMasterPassUseCase,
                checkoutRepository,
                retrieveMasterpassTokenUseCase,
                masterpassRepository,
                getCardsUseCase,
                companyStore);
    }

    /**
     * Returns an ActivateWalletAgreementViewModel backed only by the agreement repository.
     */
    public static ActivateWalletAgreementViewModel createWalletViewModel(AgreementRepository agreementRepository) {
        return new ActivateWalletAgreementViewModel(agreementRepository);
    }

    /**
     * Returns an AddCreditCardViewModel that receives only the MasterPassRepository.
     */
    public static AddCreditCardViewModel createMasterPassWalletViewModel(MasterPassRepository masterPassRepository) {
        return new AddCreditCardViewModel(masterPassRepository);
    }

    /**
     * Passes fifteen dependencies to CheckoutSuccessViewModel, starting with the raw button-click
     * BehaviorSubject and ending with the account repository.
     */
    public static CheckoutSuccessViewModel createSuccessViewModel(io.reactivex.subjects.BehaviorSubject buttonClickSubject,
                                                                  OrderRepository orderRepository,
                                                                  UserRepository userRepository,
                                                                  GetUserUseCase getUserUseCase,
                                                                  CultureStore cultureStore,
                                                                  UserEdgeRepository userEdgeRepository,
                                                                  CompanyStore companyStore,
                                                                  BannerRepository bannerRepository,
                                                                  SelectLocationPreferenceUseCase selectLocationPreferenceUseCase,
                                                                  AnalyticsTracker analyticsTracker,
                                                                  OrderStateHolder orderStateHolder,
                                                                  StateRepository stateRepository,
                                                                  GetNewSurveyUseCase getNewSurveyUseCase,
                                                                  SendNewSurveyAnswerUseCase sendNewSurveyAnswerUseCase,
                                                                  AccountRepository accountRepository) {
        // The call spreads its arguments over three lines but keeps the declared order exactly.
        return new CheckoutSuccessViewModel(buttonClickSubject, orderRepository, userRepository, getUserUseCase, cultureStore, userEdgeRepository, companyStore,
                bannerRepository, selectLocationPreferenceUseCase, analyticsTracker, orderStateHolder, stateRepository, getNewSurveyUseCase, sendNewSurveyAnswerUseCase,
                accountRepository);
    }

    /**
     * Builds CompleteRegistrationViewModel from the agreement repository, the registration use
     * case and the address selection manager, in that order.
     */
    public static CompleteRegistrationViewModel createCompleteRegistrationViewModel(AgreementRepository agreementRepository,
                                                                                    CompleteRegistrationUseCase completeRegistrationUseCase,
                                                                                    AddressSelectionManager addressSelectionManager) {
        return new CompleteRegistrationViewModel(agreementRepository, completeRegistrationUseCase, addressSelectionManager);
    }
}
