/*
 * Static factory methods for the account-area view models and related objects. Each method calls
 * new on its target class, passing its parameters in the order they are declared, so every call
 * returns a fresh instance and nothing is cached. The methods keep no state and do no checks, so a
 * null dependency reaches the constructor unchanged. Adding a constructor parameter to any target
 * means adding it to the matching method here at the same position.
 */
package com.branotra.sm.ui.account;

import android.content.Context;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.RequestResponseHandler;
import com.branotra.sm.data.checkout.CheckoutRepository;
import com.branotra.sm.data.checkout.domain.wallet.ActivateUserWalletUseCase;
import com.branotra.sm.data.checkout.domain.wallet.CheckUserWalletUseCase;
import com.branotra.sm.data.checkout.domain.wallet.GetMoneyPayAccessTokenUseCase;
import com.branotra.sm.data.checkout.domain.wallet.GetWalletProfileUseCase;
import com.branotra.sm.data.eta.GetEtaUseCase;
import com.branotra.sm.data.helpandsupport.HelpAndSupportItemFactoryCustomTextUseCase;
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase;
import com.branotra.sm.data.location.domain.SetRegionPointUseCase;
import com.branotra.sm.data.masterpass.MasterPassRepository;
import com.branotra.sm.data.repository.AccountRepository;
import com.branotra.sm.data.repository.AgreementRepository;
import com.branotra.sm.data.repository.ClaimRepository;
import com.branotra.sm.data.repository.CustomTextsRepository;
import com.branotra.sm.data.repository.DeliveryAddressRepository;
import com.branotra.sm.data.repository.DynamicPageRepository;
import com.branotra.sm.data.repository.FaqRepository;
import com.branotra.sm.data.repository.FavoriteDynamicPageRepository;
import com.branotra.sm.data.repository.FeedbackRepository;
import com.branotra.sm.data.repository.InvoiceAddressRepository;
import com.branotra.sm.data.repository.LiveChatRepository;
import com.branotra.sm.data.repository.LocationRepository;
import com.branotra.sm.data.repository.MoneyRepository;
import com.branotra.sm.data.repository.OrderRepository;
import com.branotra.sm.data.user.GetUserUseCase;
import com.branotra.sm.data.user.UserEdgeRepository;
import com.branotra.sm.data.user.UserRepository;
import com.branotra.sm.data.user.domain.AccountPageGetCustomTextUseCase;
import com.branotra.sm.data.user.domain.GetUserPhoneNumberUseCase;
import com.branotra.sm.data.user.domain.LoginOnWebUseCase;
import com.branotra.sm.data.user.domain.LogoutUseCase;
import com.branotra.sm.data.user.domain.RegisterOnWebUseCase;
import com.branotra.sm.ui.account.addresses.AddressEditViewModel;
import com.branotra.sm.ui.account.addresses.AddressFormViewModel;
import com.branotra.sm.ui.account.cards.CardsViewModel;
import com.branotra.sm.ui.account.cards.addcard.AddCardViewModel;
import com.branotra.sm.ui.account.cards.cardnotlinked.CardNotLinkedViewModel;
import com.branotra.sm.ui.account.credits.points.PointsViewModel;
import com.branotra.sm.ui.account.demands.DemandFormViewModel;
import com.branotra.sm.ui.account.enlightenment.EnlightenmentInfoViewModel;
import com.branotra.sm.ui.account.favoritedynamicpages.FavoriteDynamicPageViewModel;
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportViewModel;
import com.branotra.sm.ui.account.helpandsupport.LiveChatViewModel;
import com.branotra.sm.ui.account.moneywallet.MoneyWalletProfileViewModel;
import com.branotra.sm.ui.account.orders.list.OrderListViewModel;
import com.branotra.sm.ui.account.referral.ReferralViewModel;
import com.branotra.sm.ui.account.referral.detailsandconditions.DetailsAndConditionsViewModel;
import com.branotra.sm.ui.account.referral.statsscreen.ReferralStatsViewModel;
import com.branotra.sm.ui.account.settings.accountDelete.AccountDeleteViewModel2;
import com.branotra.sm.ui.account.settings.accountDelete.AccountDeleteRequestedViewModel;
import com.branotra.sm.ui.account.settings.accountDelete.AccountDeleteViewModel;
import com.branotra.sm.ui.account.settings.email.EmailSettingsViewModel;
import com.branotra.sm.ui.account.settings.history.AccountLoginHistoryViewModel;
import com.branotra.sm.ui.account.settings.permissions.PermissionsViewModel;
import com.branotra.sm.ui.account.settings.personal.PersonalDetailsViewModel;
import com.branotra.sm.ui.account.settings.refund.RefundWalletViewModel;
import com.branotra.sm.ui.account.support.faq.FaqViewModel;
import com.branotra.sm.ui.addlocationform.AddLocationViewModel;
import com.branotra.sm.ui.authentication.AuthViewModel;
import com.branotra.sm.ui.authentication.SessionCookieHelper;
import com.branotra.sm.ui.campaigns.BannerCampaignState;

import app.address.AddressSelectionManager;
import app.helpsupport.SupportItemsBuilder;
import app.navigation.UniqueIdGenerator;
import app.search.state.SearchFilterState;
import app.settings.PreferenceStore;

public abstract class AccountViewModelFactory implements dagger.internal.Provider {

   /**
    * Passes eleven dependencies. Location, delivery address, user, ETA and region-point use cases
    * are combined with preferences, analytics, response handling and the company store.
    */
   public static AddLocationViewModel provideAddLocationForm(
           LocationRepository locationRepository,
           DeliveryAddressRepository deliveryAddressRepository,
           GetUserUseCase getUserUseCase,
           SelectLocationPreferenceUseCase selectLocationPreferenceUseCase,
           GetEtaUseCase getEtaUseCase,
           AddressSelectionManager addressSelectionManager,
           PreferenceStore preferenceStore,
           AnalyticsTracker analyticsTracker,
           RequestResponseHandler requestResponseHandler,
           CompanyStore companyStore,
           SetRegionPointUseCase setRegionPointUseCase) {
      return new AddLocationViewModel(locationRepository, deliveryAddressRepository, getUserUseCase, selectLocationPreferenceUseCase, getEtaUseCase, addressSelectionManager, preferenceStore, analyticsTracker, requestResponseHandler, companyStore, setRegionPointUseCase);
   }

   /**
    * The only method here that takes a Context. It forwards it, together with search state, the
    * session cookie helper and the web login and registration use cases.
    */
   public static AuthViewModel provideAuthentication(
           Context context,
           SearchFilterState searchFilterState,
           AddressSelectionManager addressSelectionManager,
           SessionCookieHelper sessionManager,
           DeliveryAddressRepository deliveryAddressRepository,
           LoginOnWebUseCase loginOnWebUseCase,
           RegisterOnWebUseCase registerOnWebUseCase,
           UserRepository userRepository,
           RequestResponseHandler requestResponseHandler) {
      return new AuthViewModel(context, searchFilterState, addressSelectionManager, sessionManager, deliveryAddressRepository, loginOnWebUseCase, registerOnWebUseCase, userRepository, requestResponseHandler);
   }

   /**
    * Needs no dependencies, so it returns a new BannerCampaignState on every call.
    */
   public static BannerCampaignState provideCampaigns() {
      return new BannerCampaignState();
   }

   /**
    * Returns an AccountViewModel, not a logout-specific class. The RxJava BehaviorSubject is
    * passed as its last argument, named eventBus.
    */
   public static AccountViewModel provideAccountLogout(
           GetUserUseCase getUserUseCase, MoneyRepository moneyRepository,
           LogoutUseCase logoutUseCase,
           CompanyStore companyStore,
           io.reactivex.subjects.BehaviorSubject eventBus) {
      return new AccountViewModel(getUserUseCase, moneyRepository, logoutUseCase, companyStore, eventBus);
   }

   /**
    * Returns an AddressFormViewModel that uses both the invoice and delivery address repositories,
    * plus the region-point and location-preference use cases.
    */
   public static AddressFormViewModel provideAddresses(
           InvoiceAddressRepository invoiceAddressRepository,
           DeliveryAddressRepository deliveryAddressRepository,
           RequestResponseHandler requestResponseHandler,
           SelectLocationPreferenceUseCase selectLocationPreferenceUseCase,
           SetRegionPointUseCase setRegionPointUseCase,
           AnalyticsTracker analyticsTracker,
           AddressSelectionManager addressSelectionManager,
           UserRepository userRepository) {
      return new AddressFormViewModel(invoiceAddressRepository, deliveryAddressRepository, requestResponseHandler, selectLocationPreferenceUseCase, setRegionPointUseCase, analyticsTracker, addressSelectionManager, userRepository);
   }

   /**
    * Returns an AddressEditViewModel that needs the location repository as well as the invoice
    * address repository.
    */
   public static AddressEditViewModel provideAddressList(
           LocationRepository locationRepository,
           InvoiceAddressRepository invoiceAddressRepository,
           GetUserUseCase getUserUseCase,
           RequestResponseHandler requestResponseHandler) {
      return new AddressEditViewModel(locationRepository, invoiceAddressRepository, getUserUseCase, requestResponseHandler);
   }

   /**
    * Combines the checkout repository and the MasterPass repository for the saved-cards screen.
    */
   public static CardsViewModel provideCards(
           CheckoutRepository checkoutRepository,
           MasterPassRepository masterPassRepository) {
      return new CardsViewModel(checkoutRepository, masterPassRepository);
   }

   /**
    * Pairs MasterPass with the use case that fetches the user's phone number.
    */
   public static AddCardViewModel provideAddCard(
           MasterPassRepository masterPassRepository,
           GetUserPhoneNumberUseCase getUserPhoneNumberUseCase) {
      return new AddCardViewModel(masterPassRepository, getUserPhoneNumberUseCase);
   }

   /**
    * Only the MasterPass repository is needed for this model.
    */
   public static CardNotLinkedViewModel provideCardNotLinked(
           MasterPassRepository masterPassRepository) {
      return new CardNotLinkedViewModel(masterPassRepository);
   }

   /**
    * The money repository is the only input.
    */
   public static PointsViewModel providePointsCredits(
           MoneyRepository moneyRepository) {
      return new PointsViewModel(moneyRepository);
   }

   /**
    * Takes the user use case and the feedback repository.
    */
   public static DemandFormViewModel provideDemands(
      GetUserUseCase getUserUseCase, FeedbackRepository feedbackRepository) {
      return new DemandFormViewModel(getUserUseCase, feedbackRepository);
   }

   /**
    * Built from the agreement repository alone.
    */
   public static EnlightenmentInfoViewModel provideEnlightenment(
           AgreementRepository agreementRepository) {
      return new EnlightenmentInfoViewModel(agreementRepository);
   }

   /**
    * Analytics goes first, then the dynamic-page and favourite dynamic-page repositories.
    */
   public static FavoriteDynamicPageViewModel provideFavoriteDynamicPages(
           AnalyticsTracker analyticsTracker,
           DynamicPageRepository dynamicPageRepository,
           FavoriteDynamicPageRepository favoriteDynamicPageRepository) {
      return new FavoriteDynamicPageViewModel(analyticsTracker, dynamicPageRepository, favoriteDynamicPageRepository);
   }

   /**
    * Takes a SupportItemsBuilder and the custom-text use case, in that order.
    */
   public static HelpAndSupportViewModel provideHelpAndSupport(
           SupportItemsBuilder supportItemsBuilder,
           HelpAndSupportItemFactoryCustomTextUseCase customTextFactory) {
      return new HelpAndSupportViewModel(supportItemsBuilder, customTextFactory);
   }

   /**
    * Wraps the live chat repository.
    */
   public static LiveChatViewModel provideLiveChat(
           LiveChatRepository liveChatRepository) {
      return new LiveChatViewModel(liveChatRepository);
   }

   /**
    * Needs only the wallet-profile use case.
    */
   public static MoneyWalletProfileViewModel provideMoneyWallet(
           GetWalletProfileUseCase getWalletProfileUseCase) {
      return new MoneyWalletProfileViewModel(getWalletProfileUseCase);
   }

   /**
    * Backed by the order repository alone.
    */
   public static OrderListViewModel provideOrders(
           OrderRepository orderRepository) {
      return new OrderListViewModel(orderRepository);
   }

   /**
    * Uses both the user repository and the user edge repository, plus a UniqueIdGenerator and the
    * account-page custom-text use case.
    */
   public static ReferralViewModel provideReferral(
           UserRepository userRepository,
           UserEdgeRepository userEdgeRepository,
           UniqueIdGenerator uniqueIdGenerator,
           AccountPageGetCustomTextUseCase customTextUseCase) {
      return new ReferralViewModel(userRepository, userEdgeRepository, uniqueIdGenerator, customTextUseCase);
   }

   /**
    * Shares the account-page custom-text use case type with provideReferral.
    */
   public static DetailsAndConditionsViewModel provideReferralDetails(
           AccountPageGetCustomTextUseCase customTextUseCase) {
      return new DetailsAndConditionsViewModel(customTextUseCase);
   }

   /**
    * Reads from the user repository only.
    */
   public static ReferralStatsViewModel provideReferralStats(
           UserRepository userRepository) {
      return new ReferralStatsViewModel(userRepository);
   }

   /**
    * Returns AccountDeleteViewModel2, built from the user edge repository and the custom texts
    * repository.
    */
   public static AccountDeleteViewModel2 provideAccountDelete(
           UserEdgeRepository userEdgeRepository,
           CustomTextsRepository customTextsRepository) {
      return new AccountDeleteViewModel2(userEdgeRepository, customTextsRepository);
   }

   /**
    * Needs only the logout use case.
    */
   public static AccountDeleteRequestedViewModel provideAccountDeleteLogout(
           LogoutUseCase logoutUseCase) {
      return new AccountDeleteRequestedViewModel(logoutUseCase);
   }

   /**
    * Returns AccountDeleteViewModel, which takes only the custom texts repository.
    */
   public static AccountDeleteViewModel provideAccountDeleteTexts(
           CustomTextsRepository customTextsRepository) {
      return new AccountDeleteViewModel(customTextsRepository);
   }

   /**
    * Takes the account, user and user edge repositories and the response handler, in that order.
    */
   public static EmailSettingsViewModel provideEmailSettings(
           AccountRepository accountRepository,
           UserRepository userRepository,
           UserEdgeRepository userEdgeRepository,
           RequestResponseHandler requestResponseHandler) {
      return new EmailSettingsViewModel(accountRepository, userRepository, userEdgeRepository, requestResponseHandler);
   }

   /**
    * Built from the claim repository alone.
    */
   public static AccountLoginHistoryViewModel provideHistory(
           ClaimRepository claimRepository) {
      return new AccountLoginHistoryViewModel(claimRepository);
   }

   /**
    * Combines the user edge and account repositories with PreferenceStore.
    */
   public static PermissionsViewModel providePermissions(
           UserEdgeRepository userEdgeRepository,
           AccountRepository accountRepository,
           PreferenceStore preferenceStore) {
      return new PermissionsViewModel(userEdgeRepository, accountRepository, preferenceStore);
   }

   /**
    * Takes the user use case, the account repository and analytics.
    */
   public static PersonalDetailsViewModel providePersonalSettings(
           GetUserUseCase getUserUseCase,
           AccountRepository accountRepository,
           AnalyticsTracker analyticsTracker) {
      return new PersonalDetailsViewModel(getUserUseCase, accountRepository, analyticsTracker);
   }

   /**
    * Takes the account repository and three wallet use cases: access token, wallet check and
    * wallet activation.
    */
   public static RefundWalletViewModel provideRefund(
           AccountRepository accountRepository,
           GetMoneyPayAccessTokenUseCase accessTokenUseCase,
           CheckUserWalletUseCase checkWalletUseCase,
           ActivateUserWalletUseCase activateWalletUseCase) {
      return new RefundWalletViewModel(accountRepository, accessTokenUseCase, checkWalletUseCase, activateWalletUseCase);
   }

   /**
    * The FAQ repository is its only input.
    */
   public static FaqViewModel provideFaq(
           FaqRepository faqRepository) {
      return new FaqViewModel(faqRepository);
   }
}
