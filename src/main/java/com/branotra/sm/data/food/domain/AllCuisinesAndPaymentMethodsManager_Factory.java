/*
 * Supplies AllCuisinesAndPaymentMethodsManager instances built around a FoodRepository from its
 * provider. Because this class implements Provider of that manager, it fits the manager provider
 * that GetAllCuisinesUseCase_Factory takes.
 */
package com.branotra.sm.data.food.domain;

import com.branotra.sm.data.food.FoodRepository;

import dagger.internal.Provider;

public final class AllCuisinesAndPaymentMethodsManager_Factory implements Provider<AllCuisinesAndPaymentMethodsManager> {
  private final Provider<FoodRepository> foodRepositoryProvider;

  private AllCuisinesAndPaymentMethodsManager_Factory(
      Provider<FoodRepository> foodRepositoryProvider) {
    this.foodRepositoryProvider = foodRepositoryProvider;
  }

  @Override
  public AllCuisinesAndPaymentMethodsManager get() {
    // Each call builds a separate manager, so if this factory is handed straight to
    // GetAllCuisinesUseCase_Factory, every use case built there gets its own manager rather than a
    // shared one.
    return newInstance(foodRepositoryProvider.get());
  }

  public static AllCuisinesAndPaymentMethodsManager_Factory create(
      Provider<FoodRepository> foodRepositoryProvider) {
    return new AllCuisinesAndPaymentMethodsManager_Factory(foodRepositoryProvider);
  }

  /**
   * Wraps a repository the caller already holds, without going through a provider.
   */
  public static AllCuisinesAndPaymentMethodsManager newInstance(FoodRepository foodRepository) {
    return new AllCuisinesAndPaymentMethodsManager(foodRepository);
  }
}
