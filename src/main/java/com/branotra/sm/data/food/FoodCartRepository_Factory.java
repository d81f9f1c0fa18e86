package com.branotra.sm.data.food;

import app.shared.ProvidersModuleBase;

/**
 * Supplies FoodCartRepository, which takes a FoodCartService and a FoodBffService.
 */
public final class FoodCartRepository_Factory implements ProvidersModuleBase<FoodCartRepository> {
  private final ProvidersModuleBase<FoodCartService> foodCartServiceProvider;

  private final ProvidersModuleBase<FoodBffService> foodBffServiceProvider;

  private FoodCartRepository_Factory(
      ProvidersModuleBase<FoodCartService> foodCartServiceProvider,
      ProvidersModuleBase<FoodBffService> foodBffServiceProvider) {
    this.foodCartServiceProvider = foodCartServiceProvider;
    this.foodBffServiceProvider = foodBffServiceProvider;
  }

  /**
   * The cart service is resolved before the FoodBffService. Each call yields a new repository, so
   * a single shared instance must come from the providers or the callers.
   */
  @Override
  public FoodCartRepository get() {
    return newInstance(foodCartServiceProvider.get(), foodBffServiceProvider.get());
  }

  public static FoodCartRepository_Factory create(
      ProvidersModuleBase<FoodCartService> foodCartServiceProvider,
      ProvidersModuleBase<FoodBffService> foodBffServiceProvider) {
    return new FoodCartRepository_Factory(foodCartServiceProvider, foodBffServiceProvider);
  }

  public static FoodCartRepository newInstance(FoodCartService foodCartService,
      FoodBffService foodBffService) {
    return new FoodCartRepository(foodCartService, foodBffService);
  }
}
