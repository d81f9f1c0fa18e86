/*
 * Builds CreateAnonymousCheckoutUseCase objects from the cart info BehaviorSubject, the checkout
 * repository, the cart info error PublishSubject and a CompanyStore. The private constructor keeps
 * create() as the only way to get a factory. get() resolves all four providers on every call and
 * delegates construction to newInstance().
 */
package com.branotra.sm.data.checkout.domain;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.checkout.CheckoutRepository;

import dagger.internal.Provider;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public final class CreateAnonymousCheckoutUseCase_Factory implements Provider<CreateAnonymousCheckoutUseCase> {
  private final Provider<BehaviorSubject> cartInfoSubjectProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<PublishSubject> cartInfoErrorSubjectProvider;

  /**
   * The CompanyStore provider is the one this factory takes beyond the subjects and repository,
   * and its value is passed last.
   */
  private final Provider<CompanyStore> companyStoreProvider;

  private CreateAnonymousCheckoutUseCase_Factory(
      Provider<BehaviorSubject> cartInfoSubjectProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<PublishSubject> cartInfoErrorSubjectProvider,
      Provider<CompanyStore> companyStoreProvider) {
    this.cartInfoSubjectProvider = cartInfoSubjectProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.cartInfoErrorSubjectProvider = cartInfoErrorSubjectProvider;
    this.companyStoreProvider = companyStoreProvider;
  }

  @Override
  public CreateAnonymousCheckoutUseCase get() {
    // Providers are resolved left to right, so if an earlier one throws, companyStoreProvider is
    // never called and no use case is built.
    return newInstance(cartInfoSubjectProvider.get(), checkoutRepositoryProvider.get(), cartInfoErrorSubjectProvider.get(), companyStoreProvider.get());
  }

  public static CreateAnonymousCheckoutUseCase_Factory create(
      Provider<BehaviorSubject> cartInfoSubjectProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<PublishSubject> cartInfoErrorSubjectProvider,
      Provider<CompanyStore> companyStoreProvider) {
    return new CreateAnonymousCheckoutUseCase_Factory(cartInfoSubjectProvider, checkoutRepositoryProvider, cartInfoErrorSubjectProvider, companyStoreProvider);
  }

  public static CreateAnonymousCheckoutUseCase newInstance(BehaviorSubject cartInfoSubject,
      CheckoutRepository checkoutRepository, PublishSubject cartInfoErrorSubject,
      CompanyStore companyStore) {
    // Parameter order mirrors get(); changing the use case constructor requires changing both.
    return new CreateAnonymousCheckoutUseCase(cartInfoSubject, checkoutRepository, cartInfoErrorSubject, companyStore);
  }
}
