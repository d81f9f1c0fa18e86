/*
 * Creates SaveCheckoutAddressUseCase objects from four stored providers. The constructor or
 * create() keeps the providers. Each get() call asks every provider for a value, casts it to the
 * type the use case needs and passes the four values to newInstance(). Callers that already hold
 * the dependencies can call newInstance() directly and skip the providers.
 */
package com.branotra.sm.data.checkout.domain;

import com.branotra.sm.data.checkout.CheckoutRepository;
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase;
import com.branotra.sm.data.user.UserRepository;

public final class SaveCheckoutAddressUseCase_Factory implements hj.c {
  private final gk.a_2 checkoutRepositoryProvider;

  private final gk.a_2 userRepositoryProvider;

  /**
   * The provider's value is cast to a raw BehaviorSubject, so the type of item it emits is never
   * checked here.
   */
  private final gk.a_2 cartInfoSubjectProvider;

  private final gk.a_2 selectLocationPreferenceUseCaseProvider;

  public SaveCheckoutAddressUseCase_Factory(
      gk.a_2 checkoutRepositoryProvider,
      gk.a_2 userRepositoryProvider,
      gk.a_2 cartInfoSubjectProvider,
      gk.a_2 selectLocationPreferenceUseCaseProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartInfoSubjectProvider = cartInfoSubjectProvider;
    this.selectLocationPreferenceUseCaseProvider = selectLocationPreferenceUseCaseProvider;
  }

  @Override
  public SaveCheckoutAddressUseCase get() {
    // Providers are read in constructor-parameter order, and a new use case is built on every call
    // with no caching. The casts are only checked at runtime, so a provider that returns another
    // type throws ClassCastException here rather than at construction.
    return newInstance((CheckoutRepository) checkoutRepositoryProvider.get(), (UserRepository) userRepositoryProvider.get(), (io.reactivex.subjects.BehaviorSubject) cartInfoSubjectProvider.get(), (SelectLocationPreferenceUseCase) selectLocationPreferenceUseCaseProvider.get());
  }

  public static SaveCheckoutAddressUseCase_Factory create(
      gk.a_2 checkoutRepositoryProvider,
      gk.a_2 userRepositoryProvider,
      gk.a_2 cartInfoSubjectProvider,
      gk.a_2 selectLocationPreferenceUseCaseProvider) {
    return new SaveCheckoutAddressUseCase_Factory(checkoutRepositoryProvider, userRepositoryProvider, cartInfoSubjectProvider, selectLocationPreferenceUseCaseProvider);
  }

  public static SaveCheckoutAddressUseCase newInstance(CheckoutRepository checkoutRepository,
      UserRepository userRepository, io.reactivex.subjects.BehaviorSubject cartInfoSubject,
      SelectLocationPreferenceUseCase selectLocationPreferenceUseCase) {
    return new SaveCheckoutAddressUseCase(checkoutRepository, userRepository, cartInfoSubject, selectLocationPreferenceUseCase);
  }
}
