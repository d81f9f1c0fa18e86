/*
 * Supplies StarDiscountRepository instances for dependency injection by pairing a stored
 * StarDiscountService provider with a static constructor helper; the private constructor leaves
 * create as the only way to obtain a factory.
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.StarDiscountService;

import dagger.internal.Provider;

public final class StarDiscountRepository_Factory implements Provider {
  private final Provider starDiscountServiceProvider;

  private StarDiscountRepository_Factory(Provider starDiscountServiceProvider) {
    this.starDiscountServiceProvider = starDiscountServiceProvider;
  }

  @Override
  public StarDiscountRepository get() {
    // Every call builds a new repository object; whether the underlying service is shared depends
    // only on what the provider returns.
    return newInstance((StarDiscountService) starDiscountServiceProvider.get());
  }

  public static StarDiscountRepository_Factory create(
      Provider starDiscountServiceProvider) {
    return new StarDiscountRepository_Factory(starDiscountServiceProvider);
  }

  /**
   * Callable without any factory or provider; it passes the given service straight to a new
   * repository.
   */
  public static StarDiscountRepository newInstance(StarDiscountService starDiscountService) {
    return new StarDiscountRepository(starDiscountService);
  }
}
