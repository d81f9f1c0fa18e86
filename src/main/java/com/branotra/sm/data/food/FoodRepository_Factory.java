/*
 * Supplies FoodRepository instances from three services (food, BFF and store feedback), each
 * resolved from its provider only when get runs. Several factories in this document take a
 * Provider of FoodRepository, and this factory can serve as that provider; if it does, each of
 * them receives its own new repository.
 */
package com.branotra.sm.data.food;

import dagger.internal.Provider;

public final class FoodRepository_Factory implements Provider<FoodRepository> {
  private final Provider<FoodService> foodServiceProvider;

  private final Provider<FoodBffService> foodBffServiceProvider;

  private final Provider<StoreFeedbackService> storeFeedbackServiceProvider;

  private FoodRepository_Factory(Provider<FoodService> foodServiceProvider,
      Provider<FoodBffService> foodBffServiceProvider,
      Provider<StoreFeedbackService> storeFeedbackServiceProvider) {
    this.foodServiceProvider = foodServiceProvider;
    this.foodBffServiceProvider = foodBffServiceProvider;
    this.storeFeedbackServiceProvider = storeFeedbackServiceProvider;
  }

  @Override
  public FoodRepository get() {
    // Resolves the food, BFF and store feedback providers in that order and builds a fresh
    // repository; an exception from any provider leaves nothing constructed.
    return newInstance(foodServiceProvider.get(), foodBffServiceProvider.get(), storeFeedbackServiceProvider.get());
  }

  public static FoodRepository_Factory create(Provider<FoodService> foodServiceProvider,
      Provider<FoodBffService> foodBffServiceProvider,
      Provider<StoreFeedbackService> storeFeedbackServiceProvider) {
    return new FoodRepository_Factory(foodServiceProvider, foodBffServiceProvider, storeFeedbackServiceProvider);
  }

  /**
   * Builds a repository from already resolved services; the order food, BFF, store feedback must
   * match the FoodRepository constructor.
   */
  public static FoodRepository newInstance(FoodService foodService, FoodBffService foodBffService,
      StoreFeedbackService storeFeedbackService) {
    return new FoodRepository(foodService, foodBffService, storeFeedbackService);
  }
}
