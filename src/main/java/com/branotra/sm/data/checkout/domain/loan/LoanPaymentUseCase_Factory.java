/*
 * Builds LoanPaymentUseCase objects for Dagger from two providers, one for CompanyStore and one
 * for CheckoutRepository. create wraps the providers, and get resolves both on each call and hands
 * them to newInstance, which also works without Dagger.
 */
package com.branotra.sm.data.checkout.domain.loan;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.checkout.CheckoutRepository;

import dagger.internal.Provider;

public final class LoanPaymentUseCase_Factory implements Provider {
  private final Provider companyStoreProvider;

  private final Provider checkoutRepositoryProvider;

  private LoanPaymentUseCase_Factory(Provider companyStoreProvider,
      Provider checkoutRepositoryProvider) {
    this.companyStoreProvider = companyStoreProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public LoanPaymentUseCase get() {
    // Providers are resolved in constructor order, company store first; a provider that yields the
    // wrong type fails here with a ClassCastException.
    return newInstance((CompanyStore) companyStoreProvider.get(),
        (CheckoutRepository) checkoutRepositoryProvider.get());
  }

  public static LoanPaymentUseCase_Factory create(Provider companyStoreProvider,
      Provider checkoutRepositoryProvider) {
    return new LoanPaymentUseCase_Factory(companyStoreProvider, checkoutRepositoryProvider);
  }

  public static LoanPaymentUseCase newInstance(CompanyStore companyStore,
      CheckoutRepository checkoutRepository) {
    return new LoanPaymentUseCase(companyStore, checkoutRepository);
  }
}
