/*
 * Supplies GetAllCuisinesUseCase instances built from a FoodRepository, a ChainRestaurantsMapper
 * and an AllCuisinesAndPaymentMethodsManager, each resolved from its provider when get is called.
 * The manager provider fits AllCuisinesAndPaymentMethodsManager_Factory, and the repository
 * provider fits FoodRepository_Factory.
 */
package com.branotra.sm.data.food.domain;

import com.branotra.sm.data.food.FoodRepository;
import com.branotra.sm.data.food.mapper.ChainRestaurantsMapper;

import dagger.internal.Provider;

public final class GetAllCuisinesUseCase_Factory implements Provider<GetAllCuisinesUseCase> {
  private final Provider<FoodRepository> foodRepositoryProvider;

  private final Provider<ChainRestaurantsMapper> chainRestaurantsMapperProvider;

  /**
   * Any Provider of the manager works here; when it is AllCuisinesAndPaymentMethodsManager_Factory
   * itself, each get call below also builds a new manager with its own repository.
   */
  private final Provider<AllCuisinesAndPaymentMethodsManager> allCuisinesAndPaymentMethodsManagerProvider;

  private GetAllCuisinesUseCase_Factory(Provider<FoodRepository> foodRepositoryProvider,
      Provider<ChainRestaurantsMapper> chainRestaurantsMapperProvider,
      Provider<AllCuisinesAndPaymentMethodsManager> allCuisinesAndPaymentMethodsManagerProvider) {
    this.foodRepositoryProvider = foodRepositoryProvider;
    this.chainRestaurantsMapperProvider = chainRestaurantsMapperProvider;
    this.allCuisinesAndPaymentMethodsManagerProvider = allCuisinesAndPaymentMethodsManagerProvider;
  }

  @Override
  public GetAllCuisinesUseCase get() {
    // Resolves the repository, then the mapper, then the manager, and constructs a fresh use case;
    // an exception from any provider skips construction.
    return newInstance(foodRepositoryProvider.get(), chainRestaurantsMapperProvider.get(), allCuisinesAndPaymentMethodsManagerProvider.get());
  }

  public static GetAllCuisinesUseCase_Factory create(
      Provider<FoodRepository> foodRepositoryProvider,
      Provider<ChainRestaurantsMapper> chainRestaurantsMapperProvider,
      Provider<AllCuisinesAndPaymentMethodsManager> allCuisinesAndPaymentMethodsManagerProvider) {
    return new GetAllCuisinesUseCase_Factory(foodRepositoryProvider, chainRestaurantsMapperProvider, allCuisinesAndPaymentMethodsManagerProvider);
  }

  /**
   * Builds the use case from collaborators the caller already holds; the argument order
   * (repository, mapper, manager) must match the GetAllCuisinesUseCase constructor.
   */
  public static GetAllCuisinesUseCase newInstance(FoodRepository foodRepository,
      ChainRestaurantsMapper chainRestaurantsMapper,
      AllCuisinesAndPaymentMethodsManager allCuisinesAndPaymentMethodsManager) {
    return new GetAllCuisinesUseCase(foodRepository, chainRestaurantsMapper, allCuisinesAndPaymentMethodsManager);
  }
}
