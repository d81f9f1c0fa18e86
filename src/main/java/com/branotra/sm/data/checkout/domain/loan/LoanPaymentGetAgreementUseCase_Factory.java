/*
 * Builds LoanPaymentGetAgreementUseCase objects for Dagger, taking the CheckoutRepository from a
 * supplied provider. Callers get the factory through create and then call get, or they call
 * newInstance directly when they already hold a repository.
 */
package com.branotra.sm.data.checkout.domain.loan;

import com.branotra.sm.data.checkout.CheckoutRepository;

import dagger.internal.Provider;

public final class LoanPaymentGetAgreementUseCase_Factory implements Provider {
  private final Provider checkoutRepositoryProvider;

  private LoanPaymentGetAgreementUseCase_Factory(Provider checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public LoanPaymentGetAgreementUseCase get() {
    // Each call asks the provider again and constructs a new use case, so nothing is cached here.
    return newInstance((CheckoutRepository) checkoutRepositoryProvider.get());
  }

  public static LoanPaymentGetAgreementUseCase_Factory create(
      Provider checkoutRepositoryProvider) {
    return new LoanPaymentGetAgreementUseCase_Factory(checkoutRepositoryProvider);
  }

  public static LoanPaymentGetAgreementUseCase newInstance(CheckoutRepository checkoutRepository) {
    return new LoanPaymentGetAgreementUseCase(checkoutRepository);
  }
}
