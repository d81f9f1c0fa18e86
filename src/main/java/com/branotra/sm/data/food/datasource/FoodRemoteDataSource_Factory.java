/*
 * Supplies FoodRemoteDataSource instances, each wrapping the FoodService returned by the single
 * provider when get is called.
 */
package com.branotra.sm.data.food.datasource;

import com.branotra.sm.data.food.FoodService;

import dagger.internal.Provider;

public final class FoodRemoteDataSource_Factory implements Provider<FoodRemoteDataSource> {
  private final Provider<FoodService> foodServiceProvider;

  private FoodRemoteDataSource_Factory(Provider<FoodService> foodServiceProvider) {
    this.foodServiceProvider = foodServiceProvider;
  }

  @Override
  public FoodRemoteDataSource get() {
    // A new data source per call, with the service fetched again each time, so sharing of the
    // service depends entirely on the provider.
    return newInstance(foodServiceProvider.get());
  }

  public static FoodRemoteDataSource_Factory create(
      Provider<FoodService> foodServiceProvider) {
    return new FoodRemoteDataSource_Factory(foodServiceProvider);
  }

  public static FoodRemoteDataSource newInstance(FoodService foodService) {
    return new FoodRemoteDataSource(foodService);
  }
}
