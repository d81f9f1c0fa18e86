package com.branotra.sm.data.checkout.domain;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.checkout.CheckoutRepository;
import com.branotra.sm.data.user.GetUserUseCase;

import provider.ProvidersModuleBase;

import io.reactivex.subjects.b_2;
import io.reactivex.subjects.d;

import app.address.AddressSelectionManager;

/**
 * Supplies CreateCheckoutUseCase. The address selection manager is sixth and the analytics tracker
 * seventh, the reverse of the old-version factory, so argument lists from one factory cannot be
 * reused in the other unchanged.
 */
public final class CreateCheckoutUseCase_Factory implements ProvidersModuleBase<CreateCheckoutUseCase> {
  private final ProvidersModuleBase<b_2> cartInfoSubjectProvider;

  private final ProvidersModuleBase<CheckoutRepository> checkoutRepositoryProvider;

  private final ProvidersModuleBase<d> cartInfoErrorSubjectProvider;

  private final ProvidersModuleBase<GetUserUseCase> getUserUseCaseProvider;

  private final ProvidersModuleBase<CompanyStore> companyStoreProvider;

  private final ProvidersModuleBase<AddressSelectionManager> addressSelectionManagerProvider;

  private final ProvidersModuleBase<AnalyticsTracker> analyticsWorkerProvider;

  /**
   * Reachable only through create(). It stores the providers without a null check and without
   * resolving them.
   */
  private CreateCheckoutUseCase_Factory(
      ProvidersModuleBase<b_2> cartInfoSubjectProvider,
      ProvidersModuleBase<CheckoutRepository> checkoutRepositoryProvider,
      ProvidersModuleBase<d> cartInfoErrorSubjectProvider,
      ProvidersModuleBase<GetUserUseCase> getUserUseCaseProvider,
      ProvidersModuleBase<CompanyStore> companyStoreProvider,
      ProvidersModuleBase<AddressSelectionManager> addressSelectionManagerProvider,
      ProvidersModuleBase<AnalyticsTracker> analyticsWorkerProvider) {
    this.cartInfoSubjectProvider = cartInfoSubjectProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.cartInfoErrorSubjectProvider = cartInfoErrorSubjectProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.companyStoreProvider = companyStoreProvider;
    this.addressSelectionManagerProvider = addressSelectionManagerProvider;
    this.analyticsWorkerProvider = analyticsWorkerProvider;
  }

  @Override
  public CreateCheckoutUseCase get() {
    // Each call asks all seven providers again and builds a new use case. Sharing of the
    // repository, subjects or tracker is up to the providers.
    return newInstance(cartInfoSubjectProvider.get(), checkoutRepositoryProvider.get(), cartInfoErrorSubjectProvider.get(), getUserUseCaseProvider.get(), companyStoreProvider.get(), addressSelectionManagerProvider.get(), analyticsWorkerProvider.get());
  }

  public static CreateCheckoutUseCase_Factory create(
      ProvidersModuleBase<b_2> cartInfoSubjectProvider,
      ProvidersModuleBase<CheckoutRepository> checkoutRepositoryProvider,
      ProvidersModuleBase<d> cartInfoErrorSubjectProvider,
      ProvidersModuleBase<GetUserUseCase> getUserUseCaseProvider,
      ProvidersModuleBase<CompanyStore> companyStoreProvider,
      ProvidersModuleBase<AddressSelectionManager> addressSelectionManagerProvider,
      ProvidersModuleBase<AnalyticsTracker> analyticsWorkerProvider) {
    return new CreateCheckoutUseCase_Factory(cartInfoSubjectProvider, checkoutRepositoryProvider, cartInfoErrorSubjectProvider, getUserUseCaseProvider, companyStoreProvider, addressSelectionManagerProvider, analyticsWorkerProvider);
  }

  /**
   * Bypasses the providers for callers with ready instances. Parameters mirror the constructor,
   * with the tracker last.
   */
  public static CreateCheckoutUseCase newInstance(b_2 cartInfoSubject,
      CheckoutRepository checkoutRepository, d cartInfoErrorSubject,
      GetUserUseCase getUserUseCase, CompanyStore companyStore,
      AddressSelectionManager addressSelectionManager, AnalyticsTracker worker) {
    return new CreateCheckoutUseCase(cartInfoSubject, checkoutRepository, cartInfoErrorSubject, getUserUseCase, companyStore, addressSelectionManager, worker);
  }
}
