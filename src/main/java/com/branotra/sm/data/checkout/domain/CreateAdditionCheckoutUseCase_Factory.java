/*
 * Produces CreateAdditionCheckoutUseCase objects from three providers: a BehaviorSubject for cart
 * info, the checkout repository and a PublishSubject for cart info errors. create() builds the
 * factory, and get() resolves the three providers in that order on each call before handing them
 * to newInstance(), which runs the constructor.
 */
package com.branotra.sm.data.checkout.domain;

import com.branotra.sm.data.checkout.CheckoutRepository;

import dagger.internal.Provider;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public final class CreateAdditionCheckoutUseCase_Factory implements Provider<CreateAdditionCheckoutUseCase> {
  /**
   * Both subject types are raw, with no type arguments, so nothing here checks what element type
   * the bound subjects emit.
   */
  private final Provider<BehaviorSubject> cartInfoSubjectProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<PublishSubject> cartInfoErrorSubjectProvider;

  private CreateAdditionCheckoutUseCase_Factory(
      Provider<BehaviorSubject> cartInfoSubjectProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<PublishSubject> cartInfoErrorSubjectProvider) {
    this.cartInfoSubjectProvider = cartInfoSubjectProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.cartInfoErrorSubjectProvider = cartInfoErrorSubjectProvider;
  }

  @Override
  public CreateAdditionCheckoutUseCase get() {
    // Each call returns a new use case. Whether two use cases share the same subjects depends on
    // how the subject providers are bound.
    return newInstance(cartInfoSubjectProvider.get(), checkoutRepositoryProvider.get(), cartInfoErrorSubjectProvider.get());
  }

  public static CreateAdditionCheckoutUseCase_Factory create(
      Provider<BehaviorSubject> cartInfoSubjectProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<PublishSubject> cartInfoErrorSubjectProvider) {
    return new CreateAdditionCheckoutUseCase_Factory(cartInfoSubjectProvider, checkoutRepositoryProvider, cartInfoErrorSubjectProvider);
  }

  public static CreateAdditionCheckoutUseCase newInstance(BehaviorSubject cartInfoSubject,
      CheckoutRepository checkoutRepository, PublishSubject cartInfoErrorSubject) {
    return new CreateAdditionCheckoutUseCase(cartInfoSubject, checkoutRepository, cartInfoErrorSubject);
  }
}
