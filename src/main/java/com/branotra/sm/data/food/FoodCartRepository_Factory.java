/*
 * Supplies FoodCartRepository instances built from a FoodCartService and a FoodBffService, both
 * fetched from providers at the time get is called.
 */
package com.branotra.sm.data.food;

import dagger.internal.Provider;

public final class FoodCartRepository_Factory implements Provider<FoodCartRepository> {
  private final Provider<FoodCartService> foodCartServiceProvider;

  private final Provider<FoodBffService> foodBffServiceProvider;

  private FoodCartRepository_Factory(
      Provider<FoodCartService> foodCartServiceProvider,
      Provider<FoodBffService> foodBffServiceProvider) {
    this.foodCartServiceProvider = foodCartServiceProvider;
    this.foodBffServiceProvider = foodBffServiceProvider;
  }

  @Override
  public FoodCartRepository get() {
    // The cart service provider runs before the BFF service provider because arguments are
    // evaluated left to right; each call constructs a new repository around whatever those
    // providers return.
    return newInstance(foodCartServiceProvider.get(), foodBffServiceProvider.get());
  }

  public static FoodCartRepository_Factory create(
      Provider<FoodCartService> foodCartServiceProvider,
      Provider<FoodBffService> foodBffServiceProvider) {
    return new FoodCartRepository_Factory(foodCartServiceProvider, foodBffServiceProvider);
  }

  /**
   * Direct construction from two services the caller already holds, used by get so the constructor
   * call lives in one place.
   */
  public static FoodCartRepository newInstance(FoodCartService foodCartService,
      FoodBffService foodBffService) {
    return new FoodCartRepository(foodCartService, foodBffService);
  }
}
