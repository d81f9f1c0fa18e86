package com.branotra.sm.data.checkout.domain;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.checkout.CheckoutRepository;

import provider.ProvidersModuleBase;

import io.reactivex.subjects.b_2;
import io.reactivex.subjects.d;

/**
 * Has the same three dependencies as the addition-checkout factory, plus a CompanyStore provider
 * as the fourth constructor argument.
 */
public final class CreateAnonymousCheckoutUseCase_Factory implements ProvidersModuleBase<CreateAnonymousCheckoutUseCase> {
  private final ProvidersModuleBase<b_2> cartInfoSubjectProvider;

  private final ProvidersModuleBase<CheckoutRepository> checkoutRepositoryProvider;

  private final ProvidersModuleBase<d> cartInfoErrorSubjectProvider;

  private final ProvidersModuleBase<CompanyStore> companyStoreProvider;

  /**
   * Only create() reaches this constructor. Providers are kept without a null check, so a missing
   * one surfaces as a NullPointerException in get(), not here.
   */
  private CreateAnonymousCheckoutUseCase_Factory(
      ProvidersModuleBase<b_2> cartInfoSubjectProvider,
      ProvidersModuleBase<CheckoutRepository> checkoutRepositoryProvider,
      ProvidersModuleBase<d> cartInfoErrorSubjectProvider,
      ProvidersModuleBase<CompanyStore> companyStoreProvider) {
    this.cartInfoSubjectProvider = cartInfoSubjectProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.cartInfoErrorSubjectProvider = cartInfoErrorSubjectProvider;
    this.companyStoreProvider = companyStoreProvider;
  }

  @Override
  public CreateAnonymousCheckoutUseCase get() {
    // Returns a new use case on every call. The providers decide whether the repository, subjects
    // and company store are shared.
    return newInstance(cartInfoSubjectProvider.get(), checkoutRepositoryProvider.get(), cartInfoErrorSubjectProvider.get(), companyStoreProvider.get());
  }

  public static CreateAnonymousCheckoutUseCase_Factory create(
      ProvidersModuleBase<b_2> cartInfoSubjectProvider,
      ProvidersModuleBase<CheckoutRepository> checkoutRepositoryProvider,
      ProvidersModuleBase<d> cartInfoErrorSubjectProvider,
      ProvidersModuleBase<CompanyStore> companyStoreProvider) {
    return new CreateAnonymousCheckoutUseCase_Factory(cartInfoSubjectProvider, checkoutRepositoryProvider, cartInfoErrorSubjectProvider, companyStoreProvider);
  }

  public static CreateAnonymousCheckoutUseCase newInstance(b_2 cartInfoSubject,
      CheckoutRepository checkoutRepository, d cartInfoErrorSubject,
      CompanyStore companyStore) {
    return new CreateAnonymousCheckoutUseCase(cartInfoSubject, checkoutRepository, cartInfoErrorSubject, companyStore);
  }
}
