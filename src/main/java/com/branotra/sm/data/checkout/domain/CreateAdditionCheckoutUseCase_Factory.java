package com.branotra.sm.data.checkout.domain;

import com.branotra.sm.data.checkout.CheckoutRepository;

import provider.ProvidersModuleBase;

import io.reactivex.subjects.b_2;
import io.reactivex.subjects.d;

/**
 * Supplies CreateAdditionCheckoutUseCase from three providers, which are resolved only when get()
 * runs.
 */
public final class CreateAdditionCheckoutUseCase_Factory implements ProvidersModuleBase<CreateAdditionCheckoutUseCase> {
  private final ProvidersModuleBase<b_2> cartInfoSubjectProvider;

  private final ProvidersModuleBase<CheckoutRepository> checkoutRepositoryProvider;

  private final ProvidersModuleBase<d> cartInfoErrorSubjectProvider;

  private CreateAdditionCheckoutUseCase_Factory(
      ProvidersModuleBase<b_2> cartInfoSubjectProvider,
      ProvidersModuleBase<CheckoutRepository> checkoutRepositoryProvider,
      ProvidersModuleBase<d> cartInfoErrorSubjectProvider) {
    this.cartInfoSubjectProvider = cartInfoSubjectProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.cartInfoErrorSubjectProvider = cartInfoErrorSubjectProvider;
  }

  @Override
  public CreateAdditionCheckoutUseCase get() {
    // Each call resolves all three providers and builds a new use case. The two subject providers
    // feed the first and third constructor arguments.
    return newInstance(cartInfoSubjectProvider.get(), checkoutRepositoryProvider.get(), cartInfoErrorSubjectProvider.get());
  }

  public static CreateAdditionCheckoutUseCase_Factory create(
      ProvidersModuleBase<b_2> cartInfoSubjectProvider,
      ProvidersModuleBase<CheckoutRepository> checkoutRepositoryProvider,
      ProvidersModuleBase<d> cartInfoErrorSubjectProvider) {
    return new CreateAdditionCheckoutUseCase_Factory(cartInfoSubjectProvider, checkoutRepositoryProvider, cartInfoErrorSubjectProvider);
  }

  /**
   * Takes resolved instances directly and bypasses the providers.
   */
  public static CreateAdditionCheckoutUseCase newInstance(b_2 cartInfoSubject,
      CheckoutRepository checkoutRepository, d cartInfoErrorSubject) {
    return new CreateAdditionCheckoutUseCase(cartInfoSubject, checkoutRepository, cartInfoErrorSubject);
  }
}
