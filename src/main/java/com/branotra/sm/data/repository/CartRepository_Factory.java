/*
 * Builds CartRepository objects from a CartService provider and two error-handler providers, one
 * for UnAvailableItemsErrorHandler and one for CartErrorHandler. create() stores them without
 * calling any of them. get() queries all three in argument order, casts each result and passes
 * them to newInstance(), so each call constructs a new repository.
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.CartService;
import com.branotra.sm.data.cart.CartErrorHandler;
import com.branotra.sm.data.cart.UnAvailableItemsErrorHandler;

import dagger.internal.Provider;

public final class CartRepository_Factory implements Provider {
  private final Provider cartServiceProvider;

  /**
   * Second constructor argument, cast to UnAvailableItemsErrorHandler in get().
   */
  private final Provider unAvailableItemsErrorHandlerProvider;

  /**
   * Third constructor argument, cast to CartErrorHandler in get().
   */
  private final Provider cartErrorHandlerProvider;

  private CartRepository_Factory(Provider cartServiceProvider,
                                 Provider unAvailableItemsErrorHandlerProvider,
                                 Provider cartErrorHandlerProvider) {
    this.cartServiceProvider = cartServiceProvider;
    this.unAvailableItemsErrorHandlerProvider = unAvailableItemsErrorHandlerProvider;
    this.cartErrorHandlerProvider = cartErrorHandlerProvider;
  }

  @Override
  public CartRepository get() {
    // A null from any provider passes its cast unchanged and reaches the CartRepository
    // constructor.
    return newInstance((CartService) cartServiceProvider.get(),
            (UnAvailableItemsErrorHandler) unAvailableItemsErrorHandlerProvider.get(),
            (CartErrorHandler) cartErrorHandlerProvider.get());
  }

  public static CartRepository_Factory create(Provider cartServiceProvider,
                                              Provider unAvailableItemsErrorHandlerProvider, Provider cartErrorHandlerProvider) {
    // All three parameters are Provider, so a swap compiles and shows up only as ClassCastException in
    // get().
    return new CartRepository_Factory(cartServiceProvider, unAvailableItemsErrorHandlerProvider, cartErrorHandlerProvider);
  }

  public static CartRepository newInstance(CartService cartService, UnAvailableItemsErrorHandler unAvailableItemsErrorHandler,
                                           CartErrorHandler cartErrorHandler) {
    return new CartRepository(cartService, unAvailableItemsErrorHandler, cartErrorHandler);
  }
}
