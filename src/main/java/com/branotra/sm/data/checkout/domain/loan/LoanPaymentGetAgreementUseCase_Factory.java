package com.branotra.sm.data.checkout.domain.loan;

import com.branotra.sm.data.checkout.CheckoutRepository;

import dr.c;

public final class LoanPaymentGetAgreementUseCase_Factory implements c {
  private final c checkoutRepositoryProvider;

  private LoanPaymentGetAgreementUseCase_Factory(c checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public LoanPaymentGetAgreementUseCase get() {
    // Builds a new use case on every call. The cast throws ClassCastException if the provider
    // yields an object that is not a CheckoutRepository.
    return newInstance((CheckoutRepository) checkoutRepositoryProvider.get());
  }

  /**
   * The provider is stored unchecked, so a null one fails only once get() runs.
   */
  public static LoanPaymentGetAgreementUseCase_Factory create(
      c checkoutRepositoryProvider) {
    return new LoanPaymentGetAgreementUseCase_Factory(checkoutRepositoryProvider);
  }

  public static LoanPaymentGetAgreementUseCase newInstance(CheckoutRepository checkoutRepository) {
    return new LoanPaymentGetAgreementUseCase(checkoutRepository);
  }
}
