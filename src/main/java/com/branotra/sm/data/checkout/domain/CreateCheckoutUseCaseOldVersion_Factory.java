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
 * Supplies CreateCheckoutUseCaseOldVersion. It has the same seven dependency types as
 * CreateCheckoutUseCase_Factory, but here the analytics tracker comes before the address selection
 * manager, the reverse of that factory. Keep each factory's order in step with its own
 * constructor, not with the other factory.
 */
public final class CreateCheckoutUseCaseOldVersion_Factory implements ProvidersModuleBase<CreateCheckoutUseCaseOldVersion> {
  private final ProvidersModuleBase<b_2> cartInfoSubjectProvider;

  private final ProvidersModuleBase<CheckoutRepository> checkoutRepositoryProvider;

  private final ProvidersModuleBase<d> cartInfoErrorSubjectProvider;

  private final ProvidersModuleBase<GetUserUseCase> getUserUseCaseProvider;

  private final ProvidersModuleBase<CompanyStore> companyStoreProvider;

  private final ProvidersModuleBase<AnalyticsTracker> analyticsWorkerProvider;

  private final ProvidersModuleBase<AddressSelectionManager> addressSelectionManagerProvider;

  /**
   * Stores the seven providers unchecked. A null provider shows up only when get() resolves it.
   */
  private CreateCheckoutUseCaseOldVersion_Factory(
      ProvidersModuleBase<b_2> cartInfoSubjectProvider,
      ProvidersModuleBase<CheckoutRepository> checkoutRepositoryProvider,
      ProvidersModuleBase<d> cartInfoErrorSubjectProvider,
      ProvidersModuleBase<GetUserUseCase> getUserUseCaseProvider,
      ProvidersModuleBase<CompanyStore> companyStoreProvider,
      ProvidersModuleBase<AnalyticsTracker> analyticsWorkerProvider,
      ProvidersModuleBase<AddressSelectionManager> addressSelectionManagerProvider) {
    this.cartInfoSubjectProvider = cartInfoSubjectProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.cartInfoErrorSubjectProvider = cartInfoErrorSubjectProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.companyStoreProvider = companyStoreProvider;
    this.analyticsWorkerProvider = analyticsWorkerProvider;
    this.addressSelectionManagerProvider = addressSelectionManagerProvider;
  }

  @Override
  public CreateCheckoutUseCaseOldVersion get() {
    // Resolves all seven providers on every call and returns a fresh instance. Nothing is cached
    // between calls.
    return newInstance(cartInfoSubjectProvider.get(), checkoutRepositoryProvider.get(), cartInfoErrorSubjectProvider.get(), getUserUseCaseProvider.get(), companyStoreProvider.get(), analyticsWorkerProvider.get(), addressSelectionManagerProvider.get());
  }

  public static CreateCheckoutUseCaseOldVersion_Factory create(
      ProvidersModuleBase<b_2> cartInfoSubjectProvider,
      ProvidersModuleBase<CheckoutRepository> checkoutRepositoryProvider,
      ProvidersModuleBase<d> cartInfoErrorSubjectProvider,
      ProvidersModuleBase<GetUserUseCase> getUserUseCaseProvider,
      ProvidersModuleBase<CompanyStore> companyStoreProvider,
      ProvidersModuleBase<AnalyticsTracker> analyticsWorkerProvider,
      ProvidersModuleBase<AddressSelectionManager> addressSelectionManagerProvider) {
    return new CreateCheckoutUseCaseOldVersion_Factory(cartInfoSubjectProvider, checkoutRepositoryProvider, cartInfoErrorSubjectProvider, getUserUseCaseProvider, companyStoreProvider, analyticsWorkerProvider, addressSelectionManagerProvider);
  }

  /**
   * For callers that hold already-resolved dependencies. The argument order is fixed by the
   * old-version constructor: the tracker comes sixth and the address selection manager seventh.
   */
  public static CreateCheckoutUseCaseOldVersion newInstance(b_2 cartInfoSubject,
      CheckoutRepository checkoutRepository, d cartInfoErrorSubject,
      GetUserUseCase getUserUseCase, CompanyStore companyStore, AnalyticsTracker worker,
      AddressSelectionManager addressSelectionManager) {
    return new CreateCheckoutUseCaseOldVersion(cartInfoSubject, checkoutRepository, cartInfoErrorSubject, getUserUseCase, companyStore, worker, addressSelectionManager);
  }
}
