/*
 * Supplies FavoriteRestaurantUseCase instances, each built on the RestaurantEventLauncher returned
 * by the factory's single provider.
 */
package com.branotra.sm.data.food.domain;

import com.branotra.sm.manager.RestaurantEventLauncher;

import dagger.internal.Provider;

public final class FavoriteRestaurantUseCase_Factory implements Provider<FavoriteRestaurantUseCase> {
  private final Provider<RestaurantEventLauncher> favoriteRestaurantManagerProvider;

  private FavoriteRestaurantUseCase_Factory(
      Provider<RestaurantEventLauncher> favoriteRestaurantManagerProvider) {
    this.favoriteRestaurantManagerProvider = favoriteRestaurantManagerProvider;
  }

  @Override
  public FavoriteRestaurantUseCase get() {
    // Each call asks the provider for a launcher and wraps it in a new use case; whether use cases
    // share one launcher depends on that provider.
    return newInstance(favoriteRestaurantManagerProvider.get());
  }

  public static FavoriteRestaurantUseCase_Factory create(
      Provider<RestaurantEventLauncher> favoriteRestaurantManagerProvider) {
    return new FavoriteRestaurantUseCase_Factory(favoriteRestaurantManagerProvider);
  }

  /**
   * Builds the use case from a launcher the caller already holds, bypassing the provider.
   */
  public static FavoriteRestaurantUseCase newInstance(
      RestaurantEventLauncher favoriteRestaurantManager) {
    return new FavoriteRestaurantUseCase(favoriteRestaurantManager);
  }
}
