/*
 * Creates CreateCheckoutUseCaseOldVersion objects from seven providers: the cart info subjects,
 * checkout repository, user use case, CompanyStore, analytics tracker and address selection
 * manager. create() is the sole way to get a factory because the constructor is private. On each
 * get(), the seven providers are resolved in declaration order and passed to newInstance(), which
 * calls the constructor, so every call yields a new use case. newInstance() is public and can
 * build one directly from dependencies that are already resolved.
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

public final class CreateCheckoutUseCaseOldVersion_Factory implements Provider<CreateCheckoutUseCaseOldVersion> {
  /**
   * Raw BehaviorSubject and PublishSubject types mean the emitted element types are not checked at
   * this level.
   */
  private final Provider<BehaviorSubject> cartInfoSubjectProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<PublishSubject> cartInfoErrorSubjectProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<CompanyStore> companyStoreProvider;

  /**
   * Supplies the AnalyticsTracker, which the use case receives as its worker argument.
   */
  private final Provider<AnalyticsTracker> analyticsWorkerProvider;

  private final Provider<AddressSelectionManager> addressSelectionManagerProvider;

  private CreateCheckoutUseCaseOldVersion_Factory(
      Provider<BehaviorSubject> cartInfoSubjectProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<PublishSubject> cartInfoErrorSubjectProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CompanyStore> companyStoreProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider,
      Provider<AddressSelectionManager> addressSelectionManagerProvider) {
    // No null checks here; a null provider fails only when get() dereferences it.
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
    // Resolution order matters only for side effects and failures: an exception from any provider
    // stops the providers after it from being called.
    return newInstance(cartInfoSubjectProvider.get(), checkoutRepositoryProvider.get(), cartInfoErrorSubjectProvider.get(), getUserUseCaseProvider.get(), companyStoreProvider.get(), analyticsWorkerProvider.get(), addressSelectionManagerProvider.get());
  }

  public static CreateCheckoutUseCaseOldVersion_Factory create(
      Provider<BehaviorSubject> cartInfoSubjectProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<PublishSubject> cartInfoErrorSubjectProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CompanyStore> companyStoreProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider,
      Provider<AddressSelectionManager> addressSelectionManagerProvider) {
    return new CreateCheckoutUseCaseOldVersion_Factory(cartInfoSubjectProvider, checkoutRepositoryProvider, cartInfoErrorSubjectProvider, getUserUseCaseProvider, companyStoreProvider, analyticsWorkerProvider, addressSelectionManagerProvider);
  }

  public static CreateCheckoutUseCaseOldVersion newInstance(BehaviorSubject cartInfoSubject,
      CheckoutRepository checkoutRepository, PublishSubject cartInfoErrorSubject,
      GetUserUseCase getUserUseCase, CompanyStore companyStore, AnalyticsTracker worker,
      AddressSelectionManager addressSelectionManager) {
    // Here the tracker comes before AddressSelectionManager, which is the reverse of
    // CreateCheckoutUseCase_Factory; keep the order matched to this class's own constructor when
    // editing.
    return new CreateCheckoutUseCaseOldVersion(cartInfoSubject, checkoutRepository, cartInfoErrorSubject, getUserUseCase, companyStore, worker, addressSelectionManager);
  }
}
