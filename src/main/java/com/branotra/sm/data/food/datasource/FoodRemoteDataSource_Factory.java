package com.branotra.sm.data.food.datasource;

import com.branotra.sm.data.food.FoodService;

import app.shared.ProvidersModuleBase;

/**
 * Supplies FoodRemoteDataSource from a FoodService provider. The service is resolved only when get
 * is called, not when the factory is built.
 */
public final class FoodRemoteDataSource_Factory implements ProvidersModuleBase<FoodRemoteDataSource> {
  private final ProvidersModuleBase<FoodService> foodServiceProvider;

  private FoodRemoteDataSource_Factory(ProvidersModuleBase<FoodService> foodServiceProvider) {
    this.foodServiceProvider = foodServiceProvider;
  }

  @Override
  public FoodRemoteDataSource get() {
    return newInstance(foodServiceProvider.get());
  }

  public static FoodRemoteDataSource_Factory create(
      ProvidersModuleBase<FoodService> foodServiceProvider) {
    return new FoodRemoteDataSource_Factory(foodServiceProvider);
  }

  public static FoodRemoteDataSource newInstance(FoodService foodService) {
    return new FoodRemoteDataSource(foodService);
  }
}
