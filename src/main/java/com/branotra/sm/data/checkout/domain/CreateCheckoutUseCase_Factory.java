/*
 * Builds CreateCheckoutUseCase objects from the same seven kinds of dependency as
 * CreateCheckoutUseCaseOldVersion_Factory: the cart info subjects, checkout repository, user use
 * case, CompanyStore, address selection manager and analytics tracker. The private constructor
 * leaves create() as the entry point. Each get() resolves every provider once and delegates to
 * newInstance(), so every call produces a new use case.
 */
package com.branotra.sm.data.checkout.domain;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.checkout.CheckoutRepository;
import com.branotra.sm.data.user.GetUserUseCase;

import dagger.internal.Provider;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import app.address.AddressSelectionManager;

public final class CreateCheckoutUseCase_Factory implements Provider<CreateCheckoutUseCase> {
  /**
   * The subject providers are raw-typed, so no element type is checked for the subjects that get
   * bound.
   */
  private final Provider<BehaviorSubject> cartInfoSubjectProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<PublishSubject> cartInfoErrorSubjectProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<CompanyStore> companyStoreProvider;

  /**
   * AddressSelectionManager comes before the tracker in this class; every parameter list in the
   * file follows that order.
   */
  private final Provider<AddressSelectionManager> addressSelectionManagerProvider;

  private final Provider<AnalyticsTracker> analyticsWorkerProvider;

  private CreateCheckoutUseCase_Factory(
      Provider<BehaviorSubject> cartInfoSubjectProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<PublishSubject> cartInfoErrorSubjectProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CompanyStore> companyStoreProvider,
      Provider<AddressSelectionManager> addressSelectionManagerProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider) {
    // Stored as given, with no null checks; a missing provider surfaces as a NullPointerException
    // from get().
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
    // Arguments are evaluated left to right, so addressSelectionManagerProvider is called before
    // analyticsWorkerProvider, and a throw from either stops construction.
    return newInstance(cartInfoSubjectProvider.get(), checkoutRepositoryProvider.get(), cartInfoErrorSubjectProvider.get(), getUserUseCaseProvider.get(), companyStoreProvider.get(), addressSelectionManagerProvider.get(), analyticsWorkerProvider.get());
  }

  public static CreateCheckoutUseCase_Factory create(
      Provider<BehaviorSubject> cartInfoSubjectProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<PublishSubject> cartInfoErrorSubjectProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CompanyStore> companyStoreProvider,
      Provider<AddressSelectionManager> addressSelectionManagerProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider) {
    return new CreateCheckoutUseCase_Factory(cartInfoSubjectProvider, checkoutRepositoryProvider, cartInfoErrorSubjectProvider, getUserUseCaseProvider, companyStoreProvider, addressSelectionManagerProvider, analyticsWorkerProvider);
  }

  public static CreateCheckoutUseCase newInstance(BehaviorSubject cartInfoSubject,
      CheckoutRepository checkoutRepository, PublishSubject cartInfoErrorSubject,
      GetUserUseCase getUserUseCase, CompanyStore companyStore,
      AddressSelectionManager addressSelectionManager, AnalyticsTracker worker) {
    // The tracker is passed last as worker, matching the constructor order this factory assumes.
    return new CreateCheckoutUseCase(cartInfoSubject, checkoutRepository, cartInfoErrorSubject, getUserUseCase, companyStore, addressSelectionManager, worker);
  }
}
